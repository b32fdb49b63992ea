/*
 * Holds the string constants shared by the app's screens: endpoint URLs built by appending path
 * segments to BuildConfig.API plus "api/v1/", JSON keys, header names and activity type labels.
 * Three parallel arrays at the end describe the offer tiles by index. The values are compile-time
 * constants apart from the arrays, which are mutable statics.
 */
package com.welsatra.farahshoqohabibtey;

public class Constant_Api {

    public static final String API = BuildConfig.API+ "api/v1/";
    public static final String LOAD_IMAGES = BuildConfig.API + "images/";
    public static final String IMAGES = BuildConfig.API + "storage/images/";
    /**
     * SHOW, CLOSE, RESTART and HIDE are bare words, not URLs, although they sit among the
     * endpoints.
     */
    public static final String SHOW = "show";
    /**
     * Some endpoints end with a slash (ABOUT, HISTORY, the CREDIT_ ones) and some do not (SPIN,
     * CHECK, REWARDS); keep each exactly as written, since callers use the strings unchanged.
     */
    public static final String SPIN = API+"spin";
    public static final String CLOSE = "close";
    public static final String RESTART = "restart";
    public static final String RESET_PASSWORD =API + "reset-password";
    public static final String UPDATE_PASSWORD =API+"update_password";
    public static final String HIDE = "hide";
    public static final String HISTORY =API+"history/";
    public static final String CHECK = API + "check";

    public static final String ABOUT =API+"about/";
    public static final String WEB =API+"web/";
    public static final String VIDEOS =API+"video/";

    public static final String REWARDS =API+"rewards";

    public static final String CHECK_SPIN =API+"checkspin/";
    public static final String REFFERAL_ID = "refferal_id";

    public static final String Authorization = "Authorization";

    public static final String Login = "login";
    public static final String SIGNUP = "signup";
    public static final String TOKEN = "token";

    /**
     * ERROR and MESSAGE both name the JSON key "message".
     */
    public static final String ERROR = "message";

    public static final String REDEEM = API+"reward_request";
    public static final String REWARD_HISTORY =API+"rewards/";
    /**
     * The trailing space separates the scheme from the token when the two are concatenated into an
     * Authorization value.
     */
    public static final String AUTH = "Bearer ";
    public static final String CONTENT_TYPE = "application/json";
    public static final String PHONE = "phone";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String CREDIT_APP =API+"cr_app/";
    public static final String CREDIT_WEB =API+"cr_web/";
    public static final String CREDIT_VIDEO =API+"cr_video/";
    public static final String CREDIT_DAILY =API+"cr_daily/";
    public static final String CREDIT_SPIN =API+"cr_spin/";
    public static final String USER_COIN =API+"user_coin/";

    public static final boolean IS_LOGIN = true;
    public static final String LOGIN_RESPONSE = "response";

    public static final String TYPE_SPIN = "spin";
    public static final String TYPE_TASK = "app";
    public static final String TYPE_VISIT = "visit";
    public static final String TYPE_DAILY = "daily_checkin";
    public static final String TYPE_REWARD = "reward";
    public static final String TYPE_VIDEO = "video";

    public static final String PUSH_POINTS = "pushPoints";
    /**
     * The user id is sent and read under the key "cust_id", not "user_id".
     */
    public static final String USER_ID = "cust_id";

    public static final String MESSAGE = "message";
    public static final String DATA = "data";
    /**
     * RESPONSE names the "success" key, not the response body.
     */
    public static final String RESPONSE = "success";
    public static final String STATUS = "status";
    public static final String AMOUNT = "amount";
    public static final String REMARKS = "remarks";
    public static final String BALANCE = "balance";

    /**
     * Index i of offers_background, offers_title and type together describe one tile, and each
     * array has six entries; adding or removing a tile means changing all three. The first two
     * tiles share a drawable.
     */
    public static int[] offers_background = {R.drawable.myadgem, R.drawable.myadgem, R.drawable.myogads, R.drawable.myspin, R.drawable.mywallte,R.drawable.money};

    /**
     * Titles are single spaces, so tiles show no visible label text.
     */
    public static String[] offers_title ={" "," "," "," "," "," "};
    public static String[] type ={"adgem","offertoro","ogads","spin","reward","whatsup"};

    /**
     * The ABOUT_ keys are read from each entry of the about response's data array; ABOUT_VERSION
     * is not read by the about screen.
     */
    public static final String ABOUT_INFO = "app_description";
    /**
     * VERIFY_OTP is a full URL despite sitting among the JSON keys.
     */
    public static final String VERIFY_OTP = API + "verify-otp";
    public static final String ABOUT_COMPANY = "app_developed";
    public static final String ABOUT_WEBSITE = "app_website";
    public static final String ABOUT_EMAIL = "app_email";
    public static final String ABOUT_PHONE = "app_contact";
    public static final String ABOUT_VERSION = "app_version";

   public static final String APPS =API+"apps/";
}
