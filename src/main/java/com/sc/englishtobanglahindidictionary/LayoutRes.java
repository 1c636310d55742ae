/*
 * Layout entries as static, non-final int fields read through the class name. They are declared in
 * name order with strictly rising values, from activity_choose_langauge (2131558428) to
 * simple_list_item (2131558582), so no two names share a value.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class LayoutRes {
    public static int activity_choose_langauge = 2131558428;
    public static int activity_detailnew = 2131558429;
    public static int activity_favourit_list = 2131558430;
    public static int activity_full_screen_holder = 2131558431;
    public static int activity_gad_fullscreen = 2131558432;
    public static int activity_main_new = 2131558433;
    public static int activity_online_translator = 2131558434;
    public static int activity_quote = 2131558435;
    public static int activity_scan_image = 2131558436;
    public static int activity_splash_new = 2131558437;
    /**
     * ad_native_banner_main (2131558438) and ad_native_main (2131558439) are neighbouring values
     * under near-identical names, so swapping them compiles and silently selects the other entry.
     */
    public static int ad_native_banner_main = 2131558438;
    public static int ad_native_main = 2131558439;
    public static int apptoolbar = 2131558442;
    public static int custom_activity_full_screen_ads = 2131558449;
    public static int custom_banner_ads_1 = 2131558450;
    public static int custom_dailog_app_update = 2131558451;
    /**
     * custom_item_sponser_ad, custom_item_verticle_sponser_ad and custom_sponser_ads hold three
     * distinct values: 2131558453, 2131558454 and 2131558459.
     */
    public static int custom_item_sponser_ad = 2131558453;
    public static int custom_item_verticle_sponser_ad = 2131558454;
    public static int custom_no_internet_found_dialog = 2131558455;
    public static int custom_notification_layout = 2131558456;
    public static int custom_short_banner_ads = 2131558457;
    public static int custom_single_ads = 2131558458;
    public static int custom_sponser_ads = 2131558459;
    public static int dialog_layout = 2131558475;
    public static int item_word_list = 2131558488;
    public static int max_nativead = 2131558524;
    public static int rate_dialog = 2131558578;
    public static int simple_list_item = 2131558582;
}
