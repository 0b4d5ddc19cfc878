// Stand-in for the ad/billing library's configuration keys.
package ya;

public final class j_2 {
    public static final f_2 k = new f_2("main_sku");
    public static final f_2 l = new f_2("onetime_offer_sku");
    public static final f_2 m = new f_2("onetime_offer_strikethrough_sku");
    public static final f_2 n = new f_2("ad_unit_admob_banner");
    public static final f_2 o = new f_2("ad_unit_admob_interstitial");
    public static final f_2 p = new f_2("ad_unit_admob_native");
    public static final f_2 q = new f_2("ad_unit_admob_rewarded");
    public static final f_2 r = new f_2("ad_unit_admob_banner_exit");
    public static final f_2 s = new f_2("ad_unit_admob_native_exit");
    public static final f_2 v = new f_2("rateus_session_start");
    public static final f_2 w = new f_2("rate_us_mode");
    public static final f_2 y = new f_2("terms_url");
    public static final f_2 z = new f_2("privacy_url");
    public static final f_2 D = new f_2("interstitial_capping_seconds");
    public static final f_2 E = new f_2("interstitial_capping_type");
    public static final f_2 G = new f_2("happy_moment_capping_seconds");
    public static final f_2 J = new f_2("happy_moment_capping_type");
    public static final f_2 X = new f_2("show_relaunch_on_resume");
    public static final f_2 b0 = new f_2("ads_provider");
    public static final f_2 d0 = new f_2("ad_unit_applovin_mrec");
    public static final f_2 o0 = new f_2("rate_us_type");
    public static final f_2 p0 = new f_2("support_email");
    public static final f_2 q0 = new f_2("support_vip_email");
}
