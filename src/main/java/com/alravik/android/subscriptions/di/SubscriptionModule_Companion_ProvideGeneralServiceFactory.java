/*
 * Supplies the ContentRetriever.GeneralService returned by SubscriptionModule's companion, and
 * Preconditions.checkNotNullFromProvides turns a null result into an exception. The factory has no
 * state, so create returns one shared instance that the InstanceHolder idiom builds lazily on
 * first access. Each get() calls the module method again rather than caching its result.
 */
package com.alravik.android.subscriptions.di;

import com.alravik.android.core_networking.ContentRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_Companion_ProvideGeneralServiceFactory implements Factory<ContentRetriever.GeneralService> {
  @Override
  public ContentRetriever.GeneralService get() {
    return provideGeneralService();
  }

  public static SubscriptionModule_Companion_ProvideGeneralServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentRetriever.GeneralService provideGeneralService() {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.Companion.provideGeneralService());
  }

  private static final class InstanceHolder {
    private static final SubscriptionModule_Companion_ProvideGeneralServiceFactory INSTANCE = new SubscriptionModule_Companion_ProvideGeneralServiceFactory();
  }
}
