/*
 * Lists integer values under drawable names, one public static int each, covering action bar and
 * action icons, dialog backgrounds, drawer and list selectors, navigation icons, progress and
 * toast shapes, and top-list artwork.
 */
package app.startup;

public abstract class DrawableRes {
    /**
     * Like the other id holders, these are mutable statics, so they are read at run time and
     * cannot appear as switch case labels or annotation values.
     */
    public static int ab_search = 2131165225;
    public static int ab_sleep = 2131165226;
    public static int bg_dialog = 2131165311;
    public static int bg_dialog_title = 2131165312;
    public static int drawer_item_background = 2131165352;
    public static int drawer_selector = 2131165353;
    public static int fr_favorites = 2131165354;
    public static int ic_action_cancel_delete_favorite = 2131165358;
    public static int ic_action_delete_favorite = 2131165359;
    public static int ic_action_favorite = 2131165360;
    public static int ic_action_favorite_ok = 2131165361;
    public static int ic_action_pause = 2131165362;
    public static int ic_action_play = 2131165363;
    public static int ic_action_stop = 2131165364;
    public static int ic_block = 2131165367;
    public static int ic_drawer = 2131165376;
    public static int ic_emisoras = 2131165377;
    public static int ic_favorita = 2131165378;
    public static int ic_notification = 2131165387;
    public static int ic_settings = 2131165389;
    public static int ic_share = 2131165390;
    public static int ic_sleep = 2131165391;
    public static int ic_top20 = 2131165392;
    public static int ic_valorar = 2131165393;
    public static int list_view_rounded_normal = 2131165395;
    public static int list_view_rounded_pressed = 2131165396;
    public static int list_view_selector = 2131165397;
    public static int progress = 2131165473;
    public static int shape_warning_toast = 2131165474;
    public static int top25_shape = 2131165478;
    public static int top25_star = 2131165479;
}
