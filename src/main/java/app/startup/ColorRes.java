/*
 * Lists integer values under color names, one public static int each, covering the banner, theme
 * colors, list rows, navigation items, progress bar stops, the sleep dialog and text.
 */
package app.startup;

public abstract class ColorRes {
    /**
     * These fields are static but not final, so they are not constant expressions. They cannot
     * label a switch case, and every read returns whatever value was last assigned.
     */
    public static int background_banner = 2131034141;
    public static int colorBackground = 2131034164;
    public static int colorDelete = 2131034165;
    public static int colorPrimary = 2131034166;
    public static int colorPrimaryVariant = 2131034167;
    public static int colorPrimary_alpha = 2131034168;
    public static int colorSecondary = 2131034169;
    public static int colorTertiary = 2131034170;
    public static int custom_showcase_bg = 2131034182;
    public static int ic_launcher_background = 2131034231;
    public static int list_view_background_activated = 2131034232;
    public static int list_view_background_normal = 2131034233;
    public static int list_view_background_pressed = 2131034234;
    public static int list_view_divider = 2131034235;
    public static int list_view_favorite_ok = 2131034236;
    public static int list_view_textcolor = 2131034237;
    public static int list_view_textcolor_desc = 2131034238;
    public static int list_view_textcolor_title = 2131034239;
    public static int nav_item_default_color = 2131034894;
    public static int nav_item_selected_color = 2131034895;
    public static int progress_bar_centertcolor = 2131034908;
    public static int progress_bar_endcolor = 2131034909;
    public static int progress_bar_startcolor = 2131034910;
    public static int sleep_dialog_background_end = 2131034917;
    public static int sleep_dialog_background_start = 2131034918;
    public static int sleep_dialog_text_color = 2131034919;
    public static int text_color_error = 2131034926;
    public static int text_color_ligth = 2131034927;
    public static int text_color_menu = 2131034928;
}
