/*
 * Copies string resource ids from the generated R.string class of com.priveria.radionederland into
 * static int fields, so code in app.startup can resolve text with getString or
 * getResources().getString through a field of this class instead of naming R directly. Each field
 * is set once, when the class is first initialized, and holds only the numeric id. The text is
 * looked up at each call, so it follows whatever resource configuration the Context has at that
 * moment.
 */
package app.startup;

/**
 * Abstract and holding nothing but static fields, so it is never instantiated and serves only as a
 * lookup table. The fields are public static but not final: the compiler does not inline them as
 * constants, they cannot be used as case labels in a switch, and any code may assign a different
 * id to one, which changes what every later lookup through that field returns.
 */
public abstract class AdIds {
    /**
     * Every field has the same name as the R.string entry it copies, and every initializer reads
     * R.string directly. Removing or renaming a string resource therefore breaks compilation here
     * until the matching field is changed too. Concatenating a field into text gives the number,
     * not the string; always pass it to getString.
     */
    public static int actionbar_sleep = com.priveria.radionederland.R.string.actionbar_sleep;
    public static int actionbar_station_search = com.priveria.radionederland.R.string.actionbar_station_search;
    /**
     * The admob fields are resolved as text like any other string. AdsInitTask passes the text of
     * admobUnitIntersticial to InterstitialAd.load as the ad unit, so editing that resource
     * changes which unit the splash screen requests.
     */
    public static int admobAppId = com.priveria.radionederland.R.string.admobAppId;
    public static int admobUnitBanner = com.priveria.radionederland.R.string.admobUnitBanner;
    public static int admobUnitIntersticial = com.priveria.radionederland.R.string.admobUnitIntersticial;
    public static int ads_key = com.priveria.radionederland.R.string.ads_key;
    public static int api_domain = com.priveria.radionederland.R.string.api_domain;
    public static int api_pais = com.priveria.radionederland.R.string.api_pais;
    public static int api_version = com.priveria.radionederland.R.string.api_version;
    public static int app_name = com.priveria.radionederland.R.string.app_name;
    public static int application_name_unknown = com.priveria.radionederland.R.string.application_name_unknown;
    public static int batterysaver_description = com.priveria.radionederland.R.string.batterysaver_description;
    public static int batterysaver_title = com.priveria.radionederland.R.string.batterysaver_title;
    public static int close_drawer = com.priveria.radionederland.R.string.close_drawer;
    public static int com_google_firebase_crashlytics_mapping_file_id = com.priveria.radionederland.R.string.com_google_firebase_crashlytics_mapping_file_id;
    public static int default_web_client_id = com.priveria.radionederland.R.string.default_web_client_id;
    public static int desc_list_menu_item_icon = com.priveria.radionederland.R.string.desc_list_menu_item_icon;
    public static int draganddrop_description = com.priveria.radionederland.R.string.draganddrop_description;
    public static int draganddrop_title = com.priveria.radionederland.R.string.draganddrop_title;
    public static int emisora_image = com.priveria.radionederland.R.string.emisora_image;
    /**
     * The exit_dialog fields share one prefix, as do the feedback_dialog, like_dialog,
     * rate_dialog, redirect_dialog, sleep_dialog and gdpr_dialog groups below. Since every field
     * is a plain int, looking up the wrong member of a group still compiles and shows the wrong
     * text, so check the full name when wiring a dialog.
     */
    public static int exit_dialog_boton_exit = com.priveria.radionederland.R.string.exit_dialog_boton_exit;
    public static int exit_dialog_boton_negative = com.priveria.radionederland.R.string.exit_dialog_boton_negative;
    public static int exit_dialog_boton_run_background = com.priveria.radionederland.R.string.exit_dialog_boton_run_background;
    public static int exit_dialog_message = com.priveria.radionederland.R.string.exit_dialog_message;
    public static int exit_dialog_title = com.priveria.radionederland.R.string.exit_dialog_title;
    public static int favorite_empty_button_text = com.priveria.radionederland.R.string.favorite_empty_button_text;
    public static int favorite_empty_header1_text = com.priveria.radionederland.R.string.favorite_empty_header1_text;
    public static int favorite_empty_header2_text = com.priveria.radionederland.R.string.favorite_empty_header2_text;
    public static int favorite_empty_header_text = com.priveria.radionederland.R.string.favorite_empty_header_text;
    public static int feedback_dialog_message = com.priveria.radionederland.R.string.feedback_dialog_message;
    public static int feedback_dialog_negative = com.priveria.radionederland.R.string.feedback_dialog_negative;
    public static int feedback_dialog_positive = com.priveria.radionederland.R.string.feedback_dialog_positive;
    public static int feedback_dialog_textarea = com.priveria.radionederland.R.string.feedback_dialog_textarea;
    public static int feedback_dialog_title = com.priveria.radionederland.R.string.feedback_dialog_title;
    public static int firebase_database_url = com.priveria.radionederland.R.string.firebase_database_url;
    public static int gcm_defaultSenderId = com.priveria.radionederland.R.string.gcm_defaultSenderId;
    public static int gdpr_dialog_body_1 = com.priveria.radionederland.R.string.gdpr_dialog_body_1;
    public static int gdpr_dialog_body_2 = com.priveria.radionederland.R.string.gdpr_dialog_body_2;
    public static int gdpr_dialog_body_href = com.priveria.radionederland.R.string.gdpr_dialog_body_href;
    public static int gdpr_dialog_btn_text = com.priveria.radionederland.R.string.gdpr_dialog_btn_text;
    public static int gdpr_dialog_tittle = com.priveria.radionederland.R.string.gdpr_dialog_tittle;
    public static int geoblocked_desc = com.priveria.radionederland.R.string.geoblocked_desc;
    public static int geoblocked_toast = com.priveria.radionederland.R.string.geoblocked_toast;
    public static int google_api_key = com.priveria.radionederland.R.string.google_api_key;
    public static int google_app_id = com.priveria.radionederland.R.string.google_app_id;
    public static int google_crash_reporting_api_key = com.priveria.radionederland.R.string.google_crash_reporting_api_key;
    public static int google_storage_bucket = com.priveria.radionederland.R.string.google_storage_bucket;
    public static int icdrawer = com.priveria.radionederland.R.string.icdrawer;
    public static int image_currently_played_radio = com.priveria.radionederland.R.string.image_currently_played_radio;
    public static int image_warning = com.priveria.radionederland.R.string.image_warning;
    /**
     * label_play, label_pause and label_stop are separate resources from play, pause and stop
     * further down, each with its own id. Editing one text leaves the other unchanged, even if
     * both currently read the same.
     */
    public static int label_loading = com.priveria.radionederland.R.string.label_loading;
    public static int label_pause = com.priveria.radionederland.R.string.label_pause;
    public static int label_play = com.priveria.radionederland.R.string.label_play;
    public static int label_stop = com.priveria.radionederland.R.string.label_stop;
    public static int like_dialog_message = com.priveria.radionederland.R.string.like_dialog_message;
    public static int like_dialog_negative = com.priveria.radionederland.R.string.like_dialog_negative;
    public static int like_dialog_positive = com.priveria.radionederland.R.string.like_dialog_positive;
    public static int like_dialog_title = com.priveria.radionederland.R.string.like_dialog_title;
    public static int mainfragment = com.priveria.radionederland.R.string.mainfragment;
    public static int nav_favorites = com.priveria.radionederland.R.string.nav_favorites;
    public static int nav_rate = com.priveria.radionederland.R.string.nav_rate;
    public static int nav_settings = com.priveria.radionederland.R.string.nav_settings;
    public static int nav_share = com.priveria.radionederland.R.string.nav_share;
    public static int nav_sleep = com.priveria.radionederland.R.string.nav_sleep;
    public static int nav_stations = com.priveria.radionederland.R.string.nav_stations;
    public static int nav_top20 = com.priveria.radionederland.R.string.nav_top20;
    public static int open_drawer = com.priveria.radionederland.R.string.open_drawer;
    public static int pais_name = com.priveria.radionederland.R.string.pais_name;
    public static int pause = com.priveria.radionederland.R.string.pause;
    public static int play = com.priveria.radionederland.R.string.play;
    public static int play_pause = com.priveria.radionederland.R.string.play_pause;
    public static int pref_header_about = com.priveria.radionederland.R.string.pref_header_about;
    public static int pref_header_privacy = com.priveria.radionederland.R.string.pref_header_privacy;
    public static int privacy_policy = com.priveria.radionederland.R.string.privacy_policy;
    public static int privacy_settings = com.priveria.radionederland.R.string.privacy_settings;
    public static int project_id = com.priveria.radionederland.R.string.project_id;
    public static int rate_dialog_message = com.priveria.radionederland.R.string.rate_dialog_message;
    public static int rate_dialog_negative = com.priveria.radionederland.R.string.rate_dialog_negative;
    public static int rate_dialog_neutral = com.priveria.radionederland.R.string.rate_dialog_neutral;
    public static int rate_dialog_positive = com.priveria.radionederland.R.string.rate_dialog_positive;
    public static int rate_dialog_title = com.priveria.radionederland.R.string.rate_dialog_title;
    public static int rate_toast_play_store_missing_error = com.priveria.radionederland.R.string.rate_toast_play_store_missing_error;
    /**
     * ResultListener.showRedirectDialog resolves these two through getResources().getString. It
     * puts them in the dialog arguments under positiveButtonText and negativeButtonText, so they
     * become the labels of the redirect dialog's buttons.
     */
    public static int redirect_dialog_negative = com.priveria.radionederland.R.string.redirect_dialog_negative;
    public static int redirect_dialog_positive = com.priveria.radionederland.R.string.redirect_dialog_positive;
    public static int select_station = com.priveria.radionederland.R.string.select_station;
    public static int sleep_dialog_aceptar = com.priveria.radionederland.R.string.sleep_dialog_aceptar;
    public static int sleep_dialog_cancelar = com.priveria.radionederland.R.string.sleep_dialog_cancelar;
    public static int sleep_dialog_minutos = com.priveria.radionederland.R.string.sleep_dialog_minutos;
    public static int sleep_dialog_tittle = com.priveria.radionederland.R.string.sleep_dialog_tittle;
    public static int splash_button_reintentar = com.priveria.radionederland.R.string.splash_button_reintentar;
    public static int splash_internet_error = com.priveria.radionederland.R.string.splash_internet_error;
    public static int station_error_desc = com.priveria.radionederland.R.string.station_error_desc;
    public static int stop = com.priveria.radionederland.R.string.stop;
    public static int title_terms = com.priveria.radionederland.R.string.title_terms;
    public static int title_version = com.priveria.radionederland.R.string.title_version;
    /**
     * These are ordinary string resources, so the text they hold is picked per resource
     * configuration like every other field here. It is not fixed in code.
     */
    public static int url_privacy = com.priveria.radionederland.R.string.url_privacy;
    public static int url_terms = com.priveria.radionederland.R.string.url_terms;
    /**
     * Like every other field this is an R.string id, so its text is whatever the string resource
     * holds. Nothing here derives it from the installed package's version.
     */
    public static int versionName = com.priveria.radionederland.R.string.versionName;
}
