/*
 * View identifiers as static int fields read through the class name; they are not final, though
 * nothing here reassigns them. Fields are declared in character-code order of their names, with
 * uppercase before underscore before lowercase, so EduApp comes before _scroll_view and adView
 * before ad_advertiser. Values rise strictly along that order, so no two fields share a value.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class IdRes {
    /**
     * EduApp holds the lowest value, 2131361796, and wordList at the end holds the highest,
     * 2131362627.
     */
    public static int EduApp = 2131361796;
    /**
     * _scroll_view (2131361807) and scrollview_translate (2131362458) are unrelated entries
     * despite the shared word, so each has to be referenced by its exact name.
     */
    public static int _scroll_view = 2131361807;
    public static int action_favorites = 2131361856;
    public static int action_online = 2131361863;
    /**
     * action_setting (2131361864) and action_settings (2131361865) are separate fields one apart.
     * StringRes has its own action_settings, 2131951651, so the class qualifier decides which
     * value a reference gets.
     */
    public static int action_setting = 2131361864;
    public static int action_settings = 2131361865;
    /**
     * activity_main (2131361870) and activity_splash (2131361871) differ from
     * LayoutRes.activity_main_new (2131558433) and activity_splash_new (2131558437), so the same
     * word in two classes still resolves to different values.
     */
    public static int activity_main = 2131361870;
    public static int activity_splash = 2131361871;
    public static int adView = 2131361872;
    public static int ad_advertiser = 2131361873;
    public static int ad_app_icon = 2131361874;
    public static int ad_body = 2131361875;
    public static int ad_call_to_action = 2131361876;
    public static int ad_choices_container = 2131361877;
    public static int ad_header_rl = 2131361880;
    public static int ad_headline = 2131361881;
    public static int ad_media = 2131361882;
    public static int ad_options_view = 2131361883;
    public static int ad_price = 2131361885;
    public static int ad_stars = 2131361886;
    public static int ad_store = 2131361887;
    public static int adtxt = 2131361892;
    public static int adver_ll = 2131361893;
    public static int adver_rl = 2131361894;
    public static int advertiser_textView = 2131361895;
    public static int adviewwew = 2131361896;
    public static int app_description = 2131361907;
    public static int app_details_txt = 2131361908;
    public static int app_title = 2131361909;
    public static int appbar = 2131361910;
    public static int appinstall_app_icon = 2131361911;
    public static int appinstall_stars = 2131361912;
    public static int back_image = 2131361921;
    public static int bannerAdsLang = 2131361922;
    public static int body_text_view = 2131361939;
    public static int botoom_data = 2131361940;
    /**
     * bottom_navigation here is 2131361942, while MenuRes.bottom_navigation_menu is 2131689472, so
     * the two names are not interchangeable.
     */
    public static int bottom_navigation = 2131361942;
    public static int bottombtn = 2131361943;
    public static int btm_ll = 2131361953;
    public static int btnFav = 2131361954;
    public static int btnOnlineTranslate = 2131361955;
    public static int btnQuote = 2131361956;
    public static int btnSkip = 2131361957;
    public static int btnWordDay = 2131361958;
    public static int btn_ll = 2131361959;
    public static int cameraTxt = 2131361964;
    public static int cancel_button = 2131361966;
    public static int card = 2131361967;
    public static int cardRemove = 2131361968;
    /**
     * cardmean1 (2131361971) and cardmean2 (2131361972) are consecutive but separate, so the digit
     * suffix selects the entry.
     */
    public static int cardmean1 = 2131361971;
    public static int cardmean2 = 2131361972;
    public static int close_img = 2131361990;
    public static int copy_img = 2131362003;
    public static int cta_button = 2131362007;
    public static int cus_banner_ads = 2131362009;
    public static int dialog_adsExit = 2131362027;
    public static int englishEdt = 2131362056;
    public static int english_header_Txt = 2131362057;
    public static int exit_ad = 2131362061;
    public static int fabTCopy = 2131362113;
    public static int fabTShare = 2131362114;
    public static int fab_mike = 2131362115;
    public static int fab_share = 2131362116;
    public static int favlist = 2131362118;
    public static int fbad = 2131362119;
    public static int fit = 2131362124;
    public static int flAdsDetail = 2131362133;
    /**
     * The four fl_adplaceholder fields take the consecutive values 2131362134 to 2131362137, each
     * with its own suffix. fl_adplaceholderscan sorts last because 's' comes after '_'.
     */
    public static int fl_adplaceholderFav = 2131362134;
    public static int fl_adplaceholder_main = 2131362135;
    public static int fl_adplaceholder_trans = 2131362136;
    public static int fl_adplaceholderscan = 2131362137;
    public static int gujmeaingList = 2131362153;
    public static int gujratiEdt = 2131362154;
    public static int header = 2131362156;
    public static int header_ads = 2131362157;
    public static int header_ll = 2131362158;
    public static int hindi_txt = 2131362161;
    public static int icon_image_view = 2131362168;
    public static int imageView = 2131362174;
    public static int image_clear = 2131362175;
    public static int image_voice = 2131362179;
    public static int imagewsa = 2131362180;
    public static int img_share = 2131362181;
    public static int imglightshare = 2131362182;
    public static int install_txt = 2131362188;
    public static int itemll = 2131362195;
    public static int iv_back_random = 2131362196;
    public static int iv_bg = 2131362197;
    public static int iv_bg_img = 2131362198;
    public static int iv_close = 2131362199;
    public static int iv_exit = 2131362200;
    public static int iv_music = 2131362201;
    public static int iv_noway = 2131362202;
    public static int iv_quotes_img = 2131362203;
    public static int iv_rate_now = 2131362204;
    public static int langList = 2131362208;
    public static int leftpoly = 2131362212;
    public static int linearLayoutAdmob = 2131362218;
    public static int listview_background_shape = 2131362222;
    public static int llConversion = 2131362223;
    public static int llFav = 2131362224;
    public static int llMainExitDialog = 2131362225;
    public static int llMore = 2131362226;
    public static int llOnlineTranslate = 2131362227;
    public static int llPolicy = 2131362228;
    public static int llQuote = 2131362229;
    public static int llRate = 2131362230;
    public static int llShare = 2131362231;
    public static int llWordDay = 2131362232;
    public static int ll_hash_tag = 2131362233;
    public static int ll_phrashes = 2131362234;
    public static int llcamera_scan = 2131362235;
    public static int llgallery_scan = 2131362236;
    public static int llma = 2131362237;
    public static int llmain = 2131362238;
    public static int lltrans = 2131362239;
    public static int lltxt = 2131362240;
    public static int llword = 2131362241;
    public static int main_img = 2131362246;
    public static int maincard = 2131362247;
    /**
     * meaingList (2131362273), gujmeaingList (2131362153) and meaning (2131362274) are three
     * distinct entries with near-identical names.
     */
    public static int meaingList = 2131362273;
    public static int meaning = 2131362274;
    public static int media_view_container = 2131362277;
    public static int menu_layout = 2131362278;
    public static int more_txt = 2131362292;
    public static int na_ad = 2131362321;
    public static int nativeBannerAdsVer = 2131362322;
    public static int native_ad_sponsored_label = 2131362324;
    public static int native_item_ll = 2131362334;
    public static int nativefullscreen = 2131362338;
    public static int network_error = 2131362348;
    public static int notext = 2131362357;
    public static int otherlan_header_txt = 2131362388;
    public static int photoTxt = 2131362403;
    public static int progressBar = 2131362409;
    public static int rate = 2131362413;
    public static int relative = 2131362416;
    public static int relativeData = 2131362417;
    public static int results = 2131362420;
    public static int righcontent = 2131362427;
    public static int rightpoly = 2131362432;
    public static int rl1 = 2131362433;
    public static int rl_moreapp = 2131362434;
    public static int rl_rt = 2131362435;
    public static int rlad = 2131362436;
    public static int rlads = 2131362437;
    public static int rlbet = 2131362438;
    public static int rldetailmenu = 2131362439;
    public static int rldnTrans = 2131362440;
    public static int rlimg = 2131362441;
    public static int rlsh = 2131362442;
    public static int rltranslate = 2131362443;
    public static int save_view = 2131362449;
    public static int scrollview_translate = 2131362458;
    public static int searchEdt = 2131362459;
    public static int search_clear_img = 2131362463;
    public static int selected_word_txt = 2131362474;
    /**
     * share (2131362476) and share_img (2131362477) differ by one, and img_share, imglightshare,
     * fab_share and tv_share hold other values still. A reference to the wrong one of these
     * similar names compiles and yields a different identifier.
     */
    public static int share = 2131362476;
    public static int share_img = 2131362477;
    public static int shinebtn = 2131362480;
    public static int shinerl = 2131362481;
    public static int speling = 2131362502;
    public static int speling_ll = 2131362503;
    public static int splashlasttxt = 2131362505;
    public static int splashwelcome = 2131362506;
    public static int sponserRecycler = 2131362509;
    public static int sponser_card_img = 2131362510;
    public static int sponser_desc = 2131362511;
    public static int sponser_image = 2131362512;
    public static int sponser_title = 2131362513;
    public static int square_img = 2131362518;
    /**
     * title, title_text_view, title_txt and toolbar_title map to 2131362569, 2131362572,
     * 2131362573 and 2131362576, so each name picks its own entry.
     */
    public static int title = 2131362569;
    public static int title_text_view = 2131362572;
    public static int title_txt = 2131362573;
    public static int toolbar = 2131362575;
    public static int toolbar_title = 2131362576;
    /**
     * transfer_lang (2131362580), translate (2131362588) and translateBtn (2131362589) are
     * separate entries; translate and translateBtn sit one apart.
     */
    public static int transfer_lang = 2131362580;
    public static int translate = 2131362588;
    public static int translateBtn = 2131362589;
    public static int tv_chapter_name = 2131362591;
    public static int tv_hash_tag = 2131362592;
    public static int tv_share = 2131362593;
    public static int tv_verses_name = 2131362594;
    public static int tvdnTrans = 2131362595;
    /**
     * The txt-prefixed fields run from 2131362596 to 2131362601. txtMeaning and txtQuote come
     * before txt_qoutes because uppercase letters sort before the underscore.
     */
    public static int txtMeaning = 2131362596;
    public static int txtQuote = 2131362597;
    public static int txt_qoutes = 2131362598;
    public static int txtcounter = 2131362599;
    public static int txtlearn = 2131362600;
    public static int txttrans = 2131362601;
    public static int update_bttn = 2131362606;
    public static int view_ract = 2131362611;
    public static int voice_img = 2131362619;
    public static int voice_txt = 2131362620;
    public static int wordList = 2131362627;
}
