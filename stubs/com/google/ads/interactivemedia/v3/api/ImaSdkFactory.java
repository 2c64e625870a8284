// Stand-in for the Google IMA SDK (not served by any registry): only the members the app calls.
package com.google.ads.interactivemedia.v3.api;

/** Makes the IMA SDK's objects. This stand-in makes plain holders of what is set on them; it loads no ads. */
public final class ImaSdkFactory {
    private static ImaSdkFactory instance;

    private ImaSdkFactory() {
    }

    public static synchronized ImaSdkFactory getInstance() {
        if (instance == null) {
            instance = new ImaSdkFactory();
        }
        return instance;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new Settings();
    }

    public AdsRequest createAdsRequest() {
        return new Request();
    }

    private static final class Settings implements ImaSdkSettings {
        private String language;

        @Override
        public void setLanguage(String language) {
            this.language = language;
        }

        @Override
        public String toString() {
            return "ImaSdkSettings[language=" + language + "]";
        }
    }

    private static final class Request implements AdsRequest {
        private String adTagUrl;

        @Override
        public void setAdTagUrl(String adTagUrl) {
            this.adTagUrl = adTagUrl;
        }

        @Override
        public String getAdTagUrl() {
            return adTagUrl;
        }

        @Override
        public String toString() {
            return "AdsRequest[adTagUrl=" + adTagUrl + "]";
        }
    }
}
