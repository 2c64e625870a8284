/*
 * Holds app and device settings and turns them into a JSONObject with fixed key names. toJson
 * takes the device model from Build.MODEL at call time rather than from a field. Booleans are
 * written as the integers 1 or 0, not as JSON true or false.
 */
package analytics2;

import android.os.Build;

import ads.defaults.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo implements JsonSerializable {
    public String appName;
    public String bundleId;
    public String iosSdkVersion;
    public boolean textToSpeech;
    public boolean systemCaptions;
    public int sdkPlatform;
    public String hardwareAcceleration;

    public DeviceInfo(String appName,
               String bundleId,
               String iosSdkVersion,
               String deviceModel,
               boolean systemCaptions,
               boolean textToSpeech,
               String hardwareAcceleration,
               int sdkPlatform) {
        this.appName = appName;
        this.bundleId = bundleId;
        this.iosSdkVersion = iosSdkVersion;
        this.systemCaptions = systemCaptions;
        this.textToSpeech = textToSpeech;
        this.hardwareAcceleration = hardwareAcceleration;
        this.sdkPlatform = sdkPlatform;
    }

    /**
     * If a put throws, the exception is printed and the object built so far is returned, so
     * callers always get a non-null object, though it may lack later keys.
     */
    @Override
    public final JSONObject toJson() {
        JSONObject deviceInfoJson = new JSONObject();
        try {
            deviceInfoJson.put("applicationname", appName);
            deviceInfoJson.put("bundleId", bundleId);
            deviceInfoJson.put("iossdkversion", iosSdkVersion);
            // Read from the platform on each call; the deviceModel constructor argument is not
            // stored.
            deviceInfoJson.put("deviceModel", android.os.Build.MODEL);
            deviceInfoJson.put("sdkplatform", sdkPlatform);
            // 1 means enabled, 0 means disabled; systemcaptions below follows the same rule.
            deviceInfoJson.put("texttospeech", textToSpeech ? 1 : 0);
            deviceInfoJson.put("systemcaptions", systemCaptions ? 1 : 0);
            deviceInfoJson.put("hardwareacceleration", hardwareAcceleration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deviceInfoJson;
    }
}
