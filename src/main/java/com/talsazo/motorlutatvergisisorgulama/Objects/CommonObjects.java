/*
 * Holds app-wide static state. This is the ad configuration strings that GoogleAd reads and the
 * three parsed GuideObject references that SplashActivity sets before MainActivity starts. Each
 * getter returns null until its setter has run, and the references last only as long as the app
 * process.
 */
package com.talsazo.motorlutatvergisisorgulama.Objects;

public class CommonObjects {
    public static final boolean closeAd = false;
    public static final String appId = "YOUR_ADMOB_APP_ID";
    public static final String interstitialKey = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String bannerKey = "YOUR_BANNER_AD_UNIT_ID";

    private static GuideObject reference2019;
    private static GuideObject reference2020;
    private static GuideObject reference2021;

    public static GuideObject getReference2019() {
        return reference2019;
    }

    public static GuideObject getReference2020() {
        return reference2020;
    }

    public static GuideObject getReference2021() {
        return reference2021;
    }

    public static void set2019Reference(GuideObject reference) {
        CommonObjects.reference2019 = reference;
    }

    public static void set2020Reference(GuideObject reference) {
        CommonObjects.reference2020 = reference;
    }

    public static void set2021Reference(GuideObject reference) {
        CommonObjects.reference2021 = reference;
    }
}
