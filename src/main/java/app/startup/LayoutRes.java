/*
 * Lists integer values under layout names, one public static int each, for the warning toast,
 * dialogs, list rows, station tabs, the empty-favorites view, the main fragment, the navigation
 * header and switch, the splash screen and the sleep text view.
 */
package app.startup;

public abstract class LayoutRes {
    public static int custom_toast_warning = 2131427360;
    public static int dialog_custom = 2131427376;
    public static int dialog_gdpr = 2131427377;
    public static int dialog_sendfeedback = 2131427378;
    public static int dialog_sleep = 2131427379;
    public static int emi_rowlistview = 2131427380;
    public static int emi_rowlistview_fav = 2131427381;
    public static int emisoras_tab = 2131427382;
    public static int emisorasfav_tab = 2131427383;
    public static int empty_favorite = 2131427384;
    public static int main_fragment = 2131427395;
    public static int navigation_header = 2131427442;
    public static int navigation_switch = 2131427443;
    public static int splash_screen = 2131427480;
    public static int textview_sleep = 2131427482;
    public static int top20_rowlistview = 2131427483;
    public static int top20emisoras_tab = 2131427484;
}
