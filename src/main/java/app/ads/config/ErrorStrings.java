/*
 * Builds the player's localized error messages as JSON keyed by the device language, reading six
 * string resources through a weakly held Context. The result has the shape {language: {"errors":
 * {name: message}}}, for example {"fr": {"errors": {...}}} when the default locale's language is
 * fr. PlayerConfig.toJsonWithSettings places this object under "intl".
 */
package app.ads.config;

import android.content.Context;

import com.longtailvideo.jwplayer.h.a;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.defaults.JsonSerializable;
import tv.accedo.ott.flow.tva.quebecor.R;

public final class ErrorStrings implements JsonSerializable {
    /**
     * Held weakly so this object does not keep the Context alive; once the Context is collected,
     * toJson returns an empty object.
     */
    public final WeakReference<Context> contextRef;
    public ErrorStrings(Context context) {
        contextRef = new WeakReference<>(context);
    }
    @Override
    public final JSONObject toJson() {
        try {
            Context context = contextRef.get();
            if (context == null) {
                return new JSONObject();
            }
            JSONObject json = new JSONObject();
            String locale = Locale.getDefault().getLanguage();
            JSONObject errorsObject = new JSONObject();
            JSONObject errors = new JSONObject();
            // An empty resource string becomes null, and org.json's put with a null value removes
            // the key, so blank messages are left out instead of being sent as empty text.
            errors.put(a.badConnection.name(), context.getString(R.string.jw_error_bad_connection).isEmpty() ? null : context.getString(R.string.jw_error_bad_connection));
            errors.put(a.cantLoadPlayer.name(), context.getString(R.string.jw_error_cant_load_player).isEmpty() ? null : context.getString(R.string.jw_error_cant_load_player));
            errors.put(a.cantPlayVideo.name(), context.getString(R.string.jw_error_cant_play_video).isEmpty() ? null : context.getString(R.string.jw_error_cant_play_video));
            errors.put(a.liveStreamDown.name(), context.getString(R.string.jw_error_live_stream_down).isEmpty() ? null : context.getString(R.string.jw_error_live_stream_down));
            errors.put(a.protectedContent.name(), context.getString(R.string.jw_error_protected_content).isEmpty() ? null : context.getString(R.string.jw_error_protected_content));
            errors.put(a.technicalError.name(), context.getString(R.string.jw_error_technical_error).isEmpty() ? null : context.getString(R.string.jw_error_technical_error));
            errorsObject.put("errors", errors);
            json.put(locale, errorsObject);
            return json;
        } catch (JSONException e) {
            // Any JSON failure yields an empty object rather than a partial one.
            e.getMessage();
            return new JSONObject();
        }
    }
}
