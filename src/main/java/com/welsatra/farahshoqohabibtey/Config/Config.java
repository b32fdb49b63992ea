/*
 * Holds compile-time switches and ad unit identifiers; Method reads the AdMob and Facebook banner
 * and interstitial IDs from here when it builds ad views and load requests.
 */
package com.welsatra.farahshoqohabibtey.Config;

public class Config {

    public static final boolean ENABLE_ADMOB_BANNER = true;
    public static final boolean ENABLE_FACEBOOK_BANNER = true;
    public static final boolean ENABLE_ADMOB_INTERSTITAL = true;
    public static final boolean ENABLE_FACEBOOK_INTERSTITAL = true;

    /**
     * Changing an ID here changes the unit that each banner or interstitial built by Method asks
     * for.
     */
    public static final String ADMOB_BANNER_ID = "admob-banner-id";
    public static final String ADMOB_INTERSTITIAL_ID = "admob-interstitial-id";
    public static final String ADMOB_VIDEO_ID = "admob-video-id";
    public static final String FACEBOOK_BANNER_ID = "fb-banner-id";
    public static final String FACEBOOK_INTERSTITIAL_ID = "fb-interstitial-id";
    public static final String FACEBOOK_VIDEO_ID = "fb-video-id";
}
