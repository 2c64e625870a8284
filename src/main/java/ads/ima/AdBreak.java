package ads.ima;

import android.util.Log;

import ads.model.VastAd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Raw Comparable: compareTo casts its argument and throws ClassCastException for anything that is
 * not an AdBreak.
 */
public final class AdBreak implements Comparable {
	/**
	 * The separator before milliseconds can be any single character, and at most three digits are
	 * kept. For example "01:02:03.250" gives 3723250 ms and "01:02:03.5" gives 3723500 ms.
	 */
	public static final Pattern timecodePattern = Pattern.compile("([0-9]+):([0-9]+):([0-9]+).?([0-9]{0,3})");

	/**
	 * Offsets are stored in milliseconds:
	 *
	 * "pre" -> -1, "post" -> -2, not yet calculated -> -3
	 *
	 * "45%" -> (ms):
	 * times = (contentDuration / 100) * 45
	 *
	 * "00:01:00" -> (ms):
	 * time = (hh * 60 * 60 * 1000) + (mm * 60 * 1000) + (ss * 1000) + ms;
	 *
	 * "45" -> (ms):
	 * time = secs * 1000
	 */
	public long offsetMs;

	// Data
	public VastAd adBreakData;

	/**
	 * Constructs an AdBreak object
	 *
	 * @param adBreakData Ad Break data defined by user
	 */
	public AdBreak(VastAd adBreakData) {
		this.offsetMs = -3;
		this.adBreakData = adBreakData;
	}

	/**
	 * Calculates the time offset of the ad in milliseconds, in the content stream.
	 * Must be called before comparing AdBreaks
	 *
	 * @param contentDuration Duration of the current content, used for translating percent offset
	 * @return offset in milliseconds
	 */
	public final long calculateOffset(long contentDuration) {
		String offsetStr = adBreakData.offset;
		// A null offset falls through to the whole-seconds branch. Parsing "" fails there and the
		// failure is logged.
		if(offsetStr == null) { offsetStr = ""; }
		
		if (offsetStr.equalsIgnoreCase("pre")) {
			// Pre-roll, time 0
			offsetMs = -1;
		} else if (offsetStr.equalsIgnoreCase("post")) {
			// Post-roll ad break
			offsetMs = -2;
		} else if (offsetStr.contains("%")) {
			// Percent-Offset
			String percentTime = offsetStr.substring(0, offsetStr.indexOf("%"));

			try {
				long percent = Long.parseLong(percentTime);
				// Integer division happens before multiplying: a duration of 12345 ms at 45% gives
				// 123 * 45 = 5535. A value like "12.5%" fails to parse.
				offsetMs = (contentDuration / 100) * percent;

			} catch(NumberFormatException e){
				Log.e("JWPlayerSDK", "Invalid AdBreak offset: " + offsetStr);
			}

		} else if (offsetStr.contains(":")) {
			// HH:MM:SS with optional milliseconds

			Matcher m = timecodePattern.matcher(offsetStr);
			if (m.find()){
				String h = m.group(1);
				String min = m.group(2);
				String s = m.group(3);
				String ms = m.group(4);
				if (ms.isEmpty()) {
					// No milliseconds part
					ms = "0";
				}
				while (ms.length() < 3) {
					ms = ms + "0";
				}

				try {
					offsetMs = Long.parseLong(ms) + (Long.parseLong(s) * 1000) + (Long.parseLong(min) * 60 * 1000) + (Long.parseLong(h) * 60 * 60 * 1000);
				} catch(NumberFormatException e){
					Log.e("JWPlayerSDK", "Invalid AdBreak offset timecode: " + offsetStr);
				}

			} else {
				Log.e("JWPlayerSDK", "Invalid AdBreak offset timecode: " + offsetStr);
			}

		} else if(offsetStr.contains(".")) {
			// Seconds with a fractional part, e.g. 0.5
			int dotPos = offsetStr.indexOf(".");

			// Split string by . into parts
			String secondsStr = offsetStr.substring(0, dotPos);
			String millisStr  = offsetStr.substring(dotPos + 1, offsetStr.length());

			try {
				offsetMs = (Long.parseLong(secondsStr) * 1000);
				// The fraction digits are padded to three and read as milliseconds, so "2.5" gives 2500 ms.
				while (!millisStr.isEmpty() && millisStr.length() < 3) {
					millisStr = millisStr + "0";
				}
				if (millisStr.length() > 3) {
					millisStr = millisStr.substring(0, 3);
				}
				offsetMs += Long.parseLong(millisStr);
			} catch(NumberFormatException e){
				Log.e("JWPlayerSDK", "Invalid AdBreak fractional offset: " + offsetStr);
			}
		} else {
			// Whole seconds
			try {
				offsetMs = Long.parseLong(offsetStr) * 1000;
			} catch(NumberFormatException e){
				Log.e("JWPlayerSDK", "Invalid AdBreak offset: " + offsetStr);
			}
		}
		return offsetMs;
	}

	@Override
	public final int compareTo(Object o) {
		AdBreak otherAdBreak = (AdBreak) o;

		if(offsetMs == -3 || otherAdBreak.offsetMs == -3) {
			throw new UnsupportedOperationException("Cannot compare ImaAdBreaks when offset is unknown. Call ImaAdBreak.calculateOffset() first before comparing ImaAdBreaks");
		}

		// Two pre-rolls, or two post-rolls, compare as equal.
		if(offsetMs == otherAdBreak.offsetMs) {
			return 0;
		} else if(offsetMs == -1 ) {
			// Pre-rolls come first
			return -1;
		} else if(offsetMs == -2) {
			// Post-rolls come after everything
			return 1;
		} else if(otherAdBreak.offsetMs == -1) {
			return 1;
		} else if(otherAdBreak.offsetMs == -2) {
			return -1;
		}

		return Float.compare(offsetMs, otherAdBreak.offsetMs);
	}
}
