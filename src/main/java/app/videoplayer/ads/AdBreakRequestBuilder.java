/*
 * Builds a JW Player AdBreak for a video. With no ad base URL it returns an empty break. Otherwise
 * it merges fixed live-stream keys into the custom parameters, URL-encodes them and formats the
 * base URL as a pattern into a single preroll tag. A pattern that fails to format leaves the break
 * without tags.
 */
package app.videoplayer.ads;

import android.net.Uri;
import android.util.Log;

import com.longtailvideo.jwplayer.media.ads.AdBreak;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.videoplayer.VideoPlayerParams;
import kotlin.text.StringsKt;

public final class AdBreakRequestBuilder implements AdRequestBuilder {



  @Override
  public Object build(VideoPlayerParams videoPlayerParams) {

    if (!videoPlayerParams.hasAdsParameters()) {
      AdBreak.Builder builder = new AdBreak.Builder();
      AdBreak adBreak = builder.build();
      return adBreak;
    } else {
      AdBreak.Builder builder = new AdBreak.Builder();

      // This is the map stored in the params, so the putAll below writes plID, duration and show
      // into it, replacing any custom values with the same keys.
      HashMap adTagParameters = videoPlayerParams.getCustomParams();
      HashMap map = new HashMap();
      map.put("plID", "JWP_live");
      map.put("duration", "0");
      map.put("show", "live");
      adTagParameters.putAll(map);

      StringBuilder stringBuilder = new StringBuilder();

      // HashMap iteration order is unspecified, so the order of the key=value pairs can vary.
      for (Map.Entry param : (Set<Map.Entry>)adTagParameters.entrySet() ){
        stringBuilder.append((String) param.getKey());
        stringBuilder.append("=");
        stringBuilder.append((String) param.getValue());
        stringBuilder.append("&");
      }

      // URL-encode the joined parameters without the trailing separator
      String paramsStr = stringBuilder.toString();
      // Uri.encode also escapes = and &, so "a=1&b=2" becomes "a%3D1%26b%3D2", one encoded value.
      String paramsStrEncoded = Uri.encode(StringsKt.removeSuffix(paramsStr, "&"));
      String baseUrl = "";
      try {
        AdsParameters proxy = videoPlayerParams.adsParameters;
        String adTagUrl;
        if (proxy == null || (adTagUrl = proxy.videoAdsBaseUrl) == null) {
          adTagUrl = "";
        }

        Object[] args = new Object[4];
        args[0] = "live/" + (String) adTagParameters.get("studio");
        AdsParameters b2 = videoPlayerParams.adsParameters;

        String epochTimeSeconds;
        if (b2 == null || (epochTimeSeconds = b2.epochTimeSeconds) == null) {
          epochTimeSeconds = "";
        }
        args[1] = epochTimeSeconds;
        String str3 = (String) adTagParameters.get("ttid");
        if (str3 == null) {
          str3 = "";
        }
        args[2] = str3;
        args[3] = paramsStrEncoded;

        // The base URL is a format pattern that takes four strings. With pattern "%s/%s/%s?%s",
        // studio abc, epoch 100 and ttid 7, the result is "live/abc/100/7?" followed by the
        // encoded query. Extra arguments beyond the pattern's specifiers are ignored.
        String str4 = String.format(adTagUrl, Arrays.copyOf(args, 4));
        baseUrl = str4;
      } catch (Exception e) {
        Log.e("AdBreakRequestBuilder", "Could not format the ad tag URL from the ad tag URL pattern", e);
      }
      String str = baseUrl;

      if (!StringsKt.isBlank(str)) {
        String[] tags = {str};
        ArrayList tagList = new ArrayList();
        Collections.addAll(tagList, tags);
        builder.tag(tagList);
        // Only a non-blank URL gets a tag list and the "pre" offset.
        builder.offset("pre");
      }
      AdBreak adBreak = builder.build();
      return adBreak;
    }
  }
}
