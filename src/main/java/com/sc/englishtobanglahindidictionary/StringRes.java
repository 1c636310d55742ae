/*
 * String entries as static, non-final int fields that hold only an int each, so names such as
 * google_api_key or BASE_URL1 carry no key text or address in this class. Uppercase names come
 * first by character-code order. Values rise strictly from 2131951616 to 2131951937 along the
 * declarations, so every name has its own value.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class StringRes {
    /**
     * ADMOB_AD_INTERTITIAL (2131951616) and ADMOB_AD_INTERTITIAL_INSIDE (2131951617) are separate
     * entries one apart. interstitial_ad_sample and interstitial_ad_unit further down are two
     * more, so each ad name must be matched exactly.
     */
    public static int ADMOB_AD_INTERTITIAL = 2131951616;
    public static int ADMOB_AD_INTERTITIAL_INSIDE = 2131951617;
    public static int ADMOB_APP_OPEN = 2131951618;
    public static int ADMOB_BANNER_ADS = 2131951619;
    public static int ADMOB_NATIVE_AD_UNIT_ID = 2131951620;
    public static int ADMOB_RECTANGLE_BANNER_ADS = 2131951621;
    public static int BASE_URL1 = 2131951622;
    public static int BASE_URL_MEMORY = 2131951623;
    /**
     * action_settings here is 2131951651, while IdRes.action_settings is 2131361865, so the same
     * field name in two classes gives two different values.
     */
    public static int action_settings = 2131951651;
    public static int adinit = 2131951652;
    public static int app_name = 2131951654;
    public static int banner_ad_unit = 2131951657;
    public static int default_notification_channel_id = 2131951688;
    public static int default_web_client_id = 2131951689;
    public static int firebase_database_url = 2131951751;
    public static int gcm_defaultSenderId = 2131951752;
    public static int google_api_key = 2131951753;
    public static int google_app_id = 2131951754;
    public static int google_crash_reporting_api_key = 2131951755;
    public static int google_storage_bucket = 2131951756;
    public static int gujratifont = 2131951757;
    public static int hindi = 2131951759;
    public static int interstitial_ad_sample = 2131951761;
    public static int interstitial_ad_unit = 2131951762;
    public static int key = 2131951764;
    public static int language_not_supported = 2131951765;
    public static int language_pack_missing = 2131951766;
    public static int msg_token_fmt = 2131951811;
    public static int native_ad_unit = 2131951874;
    public static int next_level = 2131951880;
    public static int no_internet_connection = 2131951881;
    public static int orkney = 2131951895;
    public static int process_tts = 2131951904;
    public static int project_id = 2131951905;
    /**
     * The four rate_ fields take the consecutive values 2131951906 to 2131951909, in name order.
     */
    public static int rate_counter = 2131951906;
    public static int rate_msg = 2131951907;
    public static int rate_msg_content = 2131951908;
    public static int rate_review = 2131951909;
    public static int select_matching_text = 2131951921;
    public static int speech_not_supported = 2131951924;
    public static int speech_prompt = 2131951925;
    public static int splashdata = 2131951926;
    public static int splashtitle = 2131951927;
    public static int start_level = 2131951928;
    public static int startappId = 2131951929;
    public static int text_favorites = 2131951931;
    public static int text_online = 2131951932;
    public static int text_rate = 2131951933;
    public static int title_activity_interstial_ad = 2131951934;
    public static int transtitle = 2131951935;
    public static int txtTitle = 2131951936;
    public static int url_shortner = 2131951937;
}
