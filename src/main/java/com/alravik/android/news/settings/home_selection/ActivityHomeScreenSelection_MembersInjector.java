/*
 * Fills the injectable fields of an ActivityHomeScreenSelection after the activity has been
 * created, taking one value from each of four providers. The preferences repository and the
 * window-insets listener are written through the static helpers of
 * SettingsActivity_MembersInjector, so those inherited fields are set by the same code the
 * parent's injector uses. The configuration and analytics fields are set by the two static helpers
 * here. Every injectMembers call invokes get() on each provider again, so whether the activity
 * receives shared or new objects depends on how those providers are scoped.
 */
package com.alravik.android.news.settings.home_selection;

import com.alravik.android.configuration.IApplicationConfiguration;
import com.alravik.android.content.IAnalyticsService;
import com.alravik.android.euclid_repository.IPreferencesRepository;
import com.alravik.android.news.settings.SettingsActivity_MembersInjector;
import com.alravik.android.utils.WindowInsetsListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHomeScreenSelection_MembersInjector implements MembersInjector<ActivityHomeScreenSelection> {
  private final Provider<IPreferencesRepository> preferencesProvider;

  private final Provider<WindowInsetsListener> windowInsetsListenerProvider;

  private final Provider<IApplicationConfiguration> configsProvider;

  private final Provider<IAnalyticsService> analyticsProvider;

  public ActivityHomeScreenSelection_MembersInjector(
      Provider<IPreferencesRepository> preferencesProvider,
      Provider<WindowInsetsListener> windowInsetsListenerProvider,
      Provider<IApplicationConfiguration> configsProvider,
      Provider<IAnalyticsService> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.windowInsetsListenerProvider = windowInsetsListenerProvider;
    this.configsProvider = configsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ActivityHomeScreenSelection> create(
      Provider<IPreferencesRepository> preferencesProvider,
      Provider<WindowInsetsListener> windowInsetsListenerProvider,
      Provider<IApplicationConfiguration> configsProvider,
      Provider<IAnalyticsService> analyticsProvider) {
    return new ActivityHomeScreenSelection_MembersInjector(preferencesProvider, windowInsetsListenerProvider, configsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ActivityHomeScreenSelection instance) {
    // Parent-class fields are set first, then this class's own. None of the four setters reads
    // another field, so the order only decides which provider's get() runs first, and which
    // exception surfaces if one of them fails.
    SettingsActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SettingsActivity_MembersInjector.injectWindowInsetsListener(instance, windowInsetsListenerProvider.get());
    injectConfigs(instance, configsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is static so a caller can set the field with a ready-made value and no provider. The
   * value is assigned as is, with no null check here.
   */
  public static void injectConfigs(ActivityHomeScreenSelection instance,
      IApplicationConfiguration configs) {
    instance.configs = configs;
  }

  public static void injectAnalytics(ActivityHomeScreenSelection instance,
      IAnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
