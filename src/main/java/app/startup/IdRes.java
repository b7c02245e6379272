/*
 * Lists integer view ids under names, one public static int each, for the splash screen, station
 * list rows and tabs, playback controls, the navigation drawer and menus, dialogs, toasts and the
 * ad container.
 */
package app.startup;

public abstract class IdRes {
    /**
     * These are non-final statics, so they are not constant expressions and cannot serve as switch
     * case labels.
     */
    public static int ImageCancelDelete = 2131230725;
    public static int ImageEmisorasFavList = 2131230726;
    public static int ImageEmisorasList = 2131230727;
    public static int LayoutEmisorasList = 2131230728;
    public static int LayoutTopEmisorasList = 2131230729;
    public static int SplashButton = 2131230737;
    public static int SplashImage = 2131230738;
    public static int SplashProgress = 2131230739;
    public static int SplashTextView = 2131230740;
    public static int TextViewEmisorasList = 2131230743;
    public static int TextViewEmisorasListDescription = 2131230744;
    public static int TopImageEmisorasList = 2131230745;
    public static int TopTextViewEmisorasList = 2131230746;
    public static int TopTextViewEmisorasListDescription = 2131230747;
    public static int TopemisorasNumFav = 2131230748;
    public static int ac_botonpause = 2131230749;
    public static int ac_botonplay = 2131230750;
    public static int ac_progressBar = 2131230751;
    /**
     * Other listeners pass this value to the activity's findViewById to reach the container the
     * banner is attached to and whose visibility is toggled.
     */
    public static int ad_view_container = 2131230806;
    public static int button_favorite_empty = 2131230837;
    public static int container1 = 2131230859;
    public static int content = 2131230860;
    public static int drawer_layout = 2131230895;
    public static int drawer_switch = 2131230896;
    public static int emisorasListView = 2131230906;
    public static int emisoras_progress = 2131230907;
    public static int emisoras_tab_layout = 2131230908;
    public static int emisorasfavListView = 2131230909;
    public static int emisorasfav_tab_layout = 2131230910;
    public static int favorite_empty = 2131230921;
    public static int favorites_id = 2131230922;
    public static int feedback = 2131230923;
    public static int frame_container = 2131230938;
    public static int gdpr_dialog_btn = 2131230940;
    public static int gdpr_dialog_txt_body_1 = 2131230941;
    public static int gdpr_dialog_txt_body_2 = 2131230942;
    public static int gdpr_dialog_txt_tittle = 2131230943;
    public static int header_divider = 2131230951;
    public static int imageView = 2131230966;
    public static int imagewarning = 2131230967;
    public static int layoutActionDelete = 2131230978;
    public static int layout_empty_favorites = 2131230979;
    public static int layout_favorites_empty = 2131230980;
    public static int layout_main = 2131230981;
    public static int layout_playback_controls = 2131230982;
    public static int layout_tittle = 2131230983;
    public static int list = 2131230991;
    public static int menu_fragments = 2131231023;
    public static int menu_options = 2131231024;
    /**
     * This menu_search holds a different value from the field of the same name in MenuResources,
     * so the two are not interchangeable.
     */
    public static int menu_search = 2131231025;
    public static int menu_settings = 2131231026;
    public static int menu_sleep = 2131231027;
    public static int message = 2131231028;
    public static int my_awesome_toolbar = 2131231062;
    public static int navigation_view = 2131231070;
    public static int negative_button = 2131231071;
    public static int neutral_button = 2131231072;
    public static int play_pause = 2131231113;
    public static int positive_button = 2131231115;
    public static int rate_id = 2131231124;
    public static int settings_id = 2131231162;
    public static int share_id = 2131231163;
    public static int sleepTime = 2131231173;
    public static int sleep_id = 2131231174;
    public static int station_description = 2131231198;
    public static int station_image = 2131231199;
    public static int station_name = 2131231200;
    /**
     * Top20MenuListener passes this value to navigateTo before enabling the top-20 call on the
     * stations fragment.
     */
    public static int stations_id = 2131231201;
    public static int textView = 2131231229;
    public static int title = 2131231240;
    public static int top20_id = 2131231245;
    public static int topemisorasListView = 2131231247;
    public static int topemisoras_progress = 2131231248;
    public static int topemisoras_tab_layout = 2131231249;
    public static int version = 2131231267;
    public static int warningToast = 2131231275;
}
