/*
 * Lists two integer values under menu names, as mutable public statics.
 */
package app.startup;

public abstract class MenuResources {
    public static int menu_search = 2131558400;
    public static int navigation_menu = 2131558401;
}
