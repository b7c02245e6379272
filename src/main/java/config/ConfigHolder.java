/*
 * Exposes one shared SettingsValue, built with 2, as an interface constant.
 */
package config;

import settings.SettingsValue;

public interface ConfigHolder {
  public static final SettingsValue defaultInstance = new SettingsValue(2);
}
