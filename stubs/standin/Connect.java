// Backend stand-in, sign-in part: plays Connect (authorize and register pages that redirect to the
// configured callback with a code, the OAuth2 token endpoint for authorization_code with PKCE,
// refresh_token and client_credentials, the logout page) and the socket token endpoint. Tokens are
// JWTs signed HS256 with a key of this server; the users come from data/users.json.
package standin;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Connect {
    private static final Base64.Encoder BASE64URL = Base64.getUrlEncoder().withoutPadding();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendStandIn server;
    private final byte[] key = new byte[32];
    private List<Map<String, Object>> users;
    /** Codes handed out by authorize and not exchanged yet: code to its grant (user, client, redirect, challenge, expiry). */
    private final Map<String, Map<String, Object>> codes = new LinkedHashMap<>();
    /** Refresh tokens issued and not revoked: token to the user's email. */
    public final Map<String, String> refreshTokens = new LinkedHashMap<>();
    /** Socket tokens issued: token to the user's idQUB. */
    public final Map<String, String> socketTokens = new LinkedHashMap<>();
    /** Lifetime of the access and id tokens issued from now on. */
    public long tokenLifetimeSeconds = 3600;

    Connect(BackendStandIn server) {
        this.server = server;
        RANDOM.nextBytes(key);
    }

    MockResponse route(RecordedRequest request, HttpUrl url, String path) throws IOException {
        String connectPath = HttpUrl.get(server.config("connect", "url")).encodedPath();
        String relative = path.startsWith(connectPath) ? path.substring(connectPath.length()) : path;
        if ("GET".equals(request.getMethod()) && relative.equals(server.config("connect", "authEndpoint"))) {
            return authorize(url, false);
        }
        if ("GET".equals(request.getMethod()) && relative.equals(server.config("connect", "registerEndpoint"))) {
            return authorize(url, true);
        }
        if ("POST".equals(request.getMethod()) && relative.equals(server.config("connect", "tokenEndpoint"))) {
            return token(request);
        }
        if ("GET".equals(request.getMethod()) && path.equals("/" + server.config("connect", "disconnectEndpoint"))) {
            return logout(url);
        }
        return BackendStandIn.error(404, "Not found: " + path);
    }

    /**
     * GET authorize|register?response_type=code&client_id&redirect_uri&state&code_challenge[&code_challenge_method][&login_hint]:
     * signs in the user named by login_hint (else the data set's first user), or on register creates
     * that user, and redirects to redirect_uri with a code and the state.
     */
    MockResponse authorize(HttpUrl url, boolean register) throws IOException {
        String redirectUri = url.queryParameter("redirect_uri");
        if (!server.config("connect", "clientId").equals(url.queryParameter("client_id"))) {
            return page(400, "Unknown client " + url.queryParameter("client_id"));
        }
        if (redirectUri == null || !redirectUri.equals(server.config("connect", "callback"))) {
            return page(400, "Redirect URI not registered: " + redirectUri);
        }
        String method = url.queryParameter("code_challenge_method") == null ? "plain" : url.queryParameter("code_challenge_method");
        String challenge = url.queryParameter("code_challenge");
        if (!"code".equals(url.queryParameter("response_type")) || challenge == null || !(method.equals("S256") || method.equals("plain"))) {
            return redirect(redirectUri, "error=invalid_request", url.queryParameter("state"));
        }
        String email = url.queryParameter("login_hint");
        Map<String, Object> user;
        if (register) {
            if (email != null && findUser(email) != null) {
                return page(409, "An account already exists for " + email);
            }
            user = new LinkedHashMap<>();
            user.put("email", email != null ? email : "user" + (users().size() + 1) + "@standin.test");
            user.put("name", "Nouvel utilisateur");
            user.put("idQUB", java.util.UUID.randomUUID().toString());
            user.put("subscriptions", "");
            users().add(user);
        } else {
            user = email != null ? findUser(email) : users().get(0);
            if (user == null) {
                return page(403, "No account for " + email);
            }
        }
        String code = randomToken();
        Map<String, Object> grant = new LinkedHashMap<>();
        grant.put("email", user.get("email"));
        grant.put("redirectUri", redirectUri);
        grant.put("challenge", challenge);
        grant.put("method", method);
        grant.put("expires", now() + 600);
        codes.put(code, grant);
        return redirect(redirectUri, "code=" + code, url.queryParameter("state"));
    }

    /** POST token, form grant_type=authorization_code|refresh_token|client_credentials. */
    MockResponse token(RecordedRequest request) throws IOException {
        Map<String, String> form = form(request.getBody().readUtf8());
        String clientId = form.get("client_id");
        String clientSecret = form.get("client_secret");
        String basic = request.getHeader("Authorization");
        if (basic != null && basic.startsWith("Basic ")) {
            String[] pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            clientId = pair[0];
            clientSecret = pair.length > 1 ? pair[1] : null;
        }
        String grantType = String.valueOf(form.get("grant_type"));
        switch (grantType) {
            case "authorization_code": {
                if (!server.config("connect", "clientId").equals(clientId)) {
                    return oauthError(401, "invalid_client", "Unknown client " + clientId);
                }
                // The code is removed before any other check, so an exchange that fails on expiry,
                // redirect URI or PKCE still uses the code up.
                Map<String, Object> grant = codes.remove(String.valueOf(form.get("code")));
                if (grant == null || ((Number) grant.get("expires")).longValue() < now()) {
                    return oauthError(400, "invalid_grant", "Unknown or expired code");
                }
                if (!grant.get("redirectUri").equals(form.get("redirect_uri"))) {
                    return oauthError(400, "invalid_grant", "redirect_uri differs from the authorization request");
                }
                String verifier = form.get("code_verifier");
                if (verifier == null || !grant.get("challenge").equals(challenge(verifier, (String) grant.get("method")))) {
                    return oauthError(400, "invalid_grant", "PKCE verification failed");
                }
                Map<String, Object> user = findUser((String) grant.get("email"));
                String refreshToken = randomToken();
                refreshTokens.put(refreshToken, (String) user.get("email"));
                return BackendStandIn.json(userTokens(user, clientId, refreshToken));
            }
            case "refresh_token": {
                if (!server.config("connect", "clientId").equals(clientId)) {
                    return oauthError(401, "invalid_client", "Unknown client " + clientId);
                }
                String email = refreshTokens.get(String.valueOf(form.get("refresh_token")));
                Map<String, Object> user = email == null ? null : findUser(email);
                if (user == null) {
                    return oauthError(400, "invalid_grant", "forbidden_access: refresh token unknown or revoked");
                }
                // The refresh grant returns the same refresh token it was given. No method in this
                // class ever removes entries from refreshTokens.
                return BackendStandIn.json(userTokens(user, clientId, form.get("refresh_token")));
            }
            case "client_credentials": {
                boolean guest = server.config("connect", "guestClientId").equals(clientId)
                        && server.config("connect", "guestClientSecret").equals(clientSecret);
                boolean app = server.config("connect", "clientId").equals(clientId)
                        && server.config("connect", "clientSecret").equals(clientSecret);
                if (!guest && !app) {
                    return oauthError(401, "invalid_client", "Bad client credentials");
                }
                // These tokens use the client id as both subject and audience and carry no
                // custom:idQUB, so user() never accepts them as a user's token.
                Map<String, Object> claims = claims(clientId, clientId, "access");
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("access_token", jwt(claims));
                body.put("token_type", "Bearer");
                body.put("expires_in", tokenLifetimeSeconds);
                return BackendStandIn.json(body);
            }
            default:
                return oauthError(400, "unsupported_grant_type", "Unsupported grant type " + grantType);
        }
    }

    /** GET /{disconnectEndpoint}?{logoutQueryParam}=callback&client_id: ends the web session and goes back to the callback. */
    MockResponse logout(HttpUrl url) throws IOException {
        String callback = url.queryParameter(server.config("connect", "logoutQueryParam"));
        if (!server.config("connect", "clientId").equals(url.queryParameter("client_id"))
                || callback == null || !callback.equals(server.config("connect", "disconnectCallback"))) {
            return page(400, "Unknown client or callback");
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", callback);
    }

    /** POST socket token (config socket url + tokenPath), with the user's bearer token: {"socketToken": ...}. */
    MockResponse socketToken(RecordedRequest request) throws IOException {
        Map<String, Object> user = user(request);
        if (user == null) {
            return BackendStandIn.error(401, "A valid user token is required");
        }
        String idQub = (String) user.get("custom:idQUB");
        Map<String, Object> claims = claims(idQub, server.config("socket", "appChannel"), "socket");
        claims.put("channel", server.config("socket", "appChannel"));
        String token = jwt(claims);
        socketTokens.put(token, idQub);
        return BackendStandIn.json(Map.of("socketToken", token));
    }

    /** The claims of the request's valid, unexpired bearer token of a user (one carrying custom:idQUB), or null. */
    public Map<String, Object> user(RecordedRequest request) {
        for (String header : request.getHeaders().values("Authorization")) {
            if (header.regionMatches(true, 0, "Bearer ", 0, 7)) {
                Map<String, Object> claims = verify(header.substring(7).trim());
                if (claims != null && claims.get("custom:idQUB") != null) {
                    return claims;
                }
            }
        }
        return null;
    }

    /** The claims of a token this server signed, if it has not expired; else null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> verify(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII), parts[2].getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        try {
            Map<String, Object> claims = (Map<String, Object>) BackendStandIn.JSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            Object exp = claims == null ? null : claims.get("exp");
            return exp instanceof Number && ((Number) exp).longValue() > now() ? claims : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Id, access and refresh tokens of a user; the id token carries custom:idQUB and the subscriptions the app reads. */
    private Map<String, Object> userTokens(Map<String, Object> user, String clientId, String refreshToken) {
        String idQub = (String) user.get("idQUB");
        Map<String, Object> idClaims = claims(idQub, clientId, "id");
        idClaims.put("custom:idQUB", idQub);
        idClaims.put("subscriptions", user.get("subscriptions"));
        idClaims.put("email", user.get("email"));
        idClaims.put("name", user.get("name"));
        Map<String, Object> accessClaims = claims(idQub, clientId, "access");
        accessClaims.put("custom:idQUB", idQub);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", jwt(accessClaims));
        body.put("id_token", jwt(idClaims));
        body.put("refresh_token", refreshToken);
        body.put("token_type", "Bearer");
        body.put("expires_in", tokenLifetimeSeconds);
        // The scope is a fixed value here, whatever scope the authorization request named.
        body.put("scope", "openid profile email");
        return body;
    }

    private Map<String, Object> claims(String subject, String audience, String use) {
        Map<String, Object> claims = new LinkedHashMap<>();
        long now = now();
        claims.put("iss", server.config("connect", "url"));
        claims.put("sub", subject);
        claims.put("aud", audience);
        claims.put("token_use", use);
        claims.put("iat", now);
        claims.put("exp", now + tokenLifetimeSeconds);
        claims.put("jti", randomToken());
        return claims;
    }

    String jwt(Map<String, Object> claims) {
        String header = BASE64URL.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = BASE64URL.encodeToString(BackendStandIn.JSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + sign(header + "." + payload);
    }

    private String sign(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return BASE64URL.encodeToString(mac.doFinal(input.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 7636: S256 is BASE64URL(SHA-256(verifier)); plain is the verifier itself. */
    static String challenge(String verifier, String method) {
        if ("plain".equals(method)) {
            return verifier;
        }
        try {
            return BASE64URL.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> findUser(String email) throws IOException {
        for (Map<String, Object> user : users()) {
            if (String.valueOf(user.get("email")).equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> users() throws IOException {
        if (users == null) {
            users = new ArrayList<>((List<Map<String, Object>>) BackendStandIn.JSON.fromJson(BackendStandIn.data("users.json")));
        }
        return users;
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] nameValue = pair.split("=", 2);
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    private static MockResponse redirect(String redirectUri, String query, String state) {
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + query
                + (state == null ? "" : "&state=" + HttpUrl.get("http://x/").newBuilder().addQueryParameter("s", state).build().encodedQuery().substring(2));
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    private static MockResponse page(int code, String message) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body><h1>Connect</h1><p>" + message.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>");
    }

    private static MockResponse oauthError(int code, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return BackendStandIn.json(body).setResponseCode(code);
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return BASE64URL.encodeToString(bytes);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
