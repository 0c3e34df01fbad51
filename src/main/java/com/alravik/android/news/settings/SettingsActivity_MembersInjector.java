package com.alravik.android.news.settings;

import com.alravik.android.euclid_repository.IPreferencesRepository;
import com.alravik.android.utils.WindowInsetsListener;

/**
 * Sets the fields that SettingsActivity declares; the injectors of its subclasses call these too.
 */
public final class SettingsActivity_MembersInjector {
  public static void injectPreferences(SettingsActivity instance,
      IPreferencesRepository preferences) {
    instance.preferences = preferences;
  }

  public static void injectWindowInsetsListener(SettingsActivity instance,
      WindowInsetsListener windowInsetsListener) {
    instance.windowInsetsListener = windowInsetsListener;
  }
}
