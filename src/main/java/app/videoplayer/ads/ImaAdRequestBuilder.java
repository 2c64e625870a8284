/*
 * Builds the IMA SDK ads request list for a video, which always holds exactly one request. Without
 * an ad base URL the request is bare. Otherwise fixed player keys are merged into the custom
 * parameters, which are joined and URL-encoded. The base URL pattern is then formatted with show,
 * epoch, ttid and the encoded query into the request's ad tag URL.
 */
package app.videoplayer.ads;

import android.net.Uri;
import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.videoplayer.VideoPlayerParams;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ImaAdRequestBuilder implements AdRequestBuilder {


  public ImaAdRequestBuilder(ImaSdkFactory imaSdkFactory) {
    this.imaSdkFactory = imaSdkFactory;
  }

  @Override
  public Object build(VideoPlayerParams videoPlayerParams) {
    ArrayList adsRequests;
    if (!videoPlayerParams.hasAdsParameters()) {
      adsRequests = CollectionsKt.arrayListOf(new AdsRequest[]{this.imaSdkFactory.createAdsRequest()});
    } else {
      // Each build call creates a new request from the factory passed to the constructor.
      AdsRequest request = this.imaSdkFactory.createAdsRequest();

      // This writes into the params' own custom map. plID, keyword, category and ssostatus
      // overwrite custom values with the same keys, and keyword is always empty, so it appears as
      // "keyword=" in the query.
      HashMap adTagParameters = videoPlayerParams.getCustomParams();
      HashMap masterParams = new HashMap();
      masterParams.put("plID", "BRIGHTCOVE_PLAYER_ID");
      String baseUrl = "";
      masterParams.put("keyword", "");
      masterParams.put("category", "miscellaneous");
      masterParams.put("ssostatus", "registered");

      adTagParameters.putAll(masterParams);

      StringBuilder stringBuilder = new StringBuilder();

      for (Map.Entry param : (Set<Map.Entry>) adTagParameters.entrySet()) {
        stringBuilder.append((String) param.getKey());
        stringBuilder.append("=");
        stringBuilder.append((String) param.getValue());
        stringBuilder.append("&");
      }
      // URL-encode the joined parameters without the trailing separator
      String paramsStr = stringBuilder.toString();
      String paramsStrEncoded = Uri.encode(StringsKt.removeSuffix(paramsStr, "&"));
      try {
        AdsParameters proxy = videoPlayerParams.adsParameters;
        String string;
        if (proxy == null || (string = proxy.videoAdsBaseUrl) == null) {
          string = "";
        }
        Object[] args = new Object[4];

        // show comes only from the custom parameters, because the fixed keys do not include it. A
        // missing show, epoch or ttid becomes an empty string in the URL.
        String str = (String) adTagParameters.get("show");
        args[0] = str == null ? "" : str;
        AdsParameters b2 = videoPlayerParams.adsParameters;
        String str2;
        if (b2 == null || (str2 = b2.epochTimeSeconds) == null) {
          str2 = "";
        }
        args[1] = str2;
        String str3 = (String) adTagParameters.get("ttid");
        args[2] = str3 == null ? "" : str3;
        args[3] = paramsStrEncoded;

        // A malformed pattern throws here, and the catch logs it and leaves baseUrl at its initial
        // empty string.
        String str4 = String.format(string, Arrays.copyOf(args, 4));
        baseUrl = str4;
      } catch (Exception e) {
        Log.e("ImaAdRequestBuilder", "Could not format the ad tag URL from the ads base URL pattern", e);
      }
      // A failed or empty pattern leaves baseUrl blank, so the request gets no ad tag URL.
      if (!StringsKt.isBlank(baseUrl)) {
        request.setAdTagUrl(baseUrl);
      }
      adsRequests = CollectionsKt.arrayListOf(new AdsRequest[]{request});
    }
    return adsRequests;
  }

  public final ImaSdkFactory imaSdkFactory;
}
