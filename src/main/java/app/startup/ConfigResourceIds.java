/*
 * Copies two R.xml resource ids, remote_config_defaults and settings_tab, into static int fields.
 */
package app.startup;

public abstract class ConfigResourceIds {
    public static int remote_config_defaults = com.priveria.radionederland.R.xml.remote_config_defaults;
    public static int settings_tab = com.priveria.radionederland.R.xml.settings_tab;
}
