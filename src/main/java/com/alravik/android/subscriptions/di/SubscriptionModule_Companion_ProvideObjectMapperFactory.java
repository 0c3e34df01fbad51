/*
 * Supplies the Jackson ObjectMapper from SubscriptionModule's companion, and
 * checkNotNullFromProvides rejects a null return with an exception. create hands out one stateless
 * instance held in InstanceHolder, which the JVM initializes on first use. get() does not cache,
 * so each call asks the module again.
 */
package com.alravik.android.subscriptions.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_Companion_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }

  public static SubscriptionModule_Companion_ProvideObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideObjectMapper() {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.Companion.provideObjectMapper());
  }

  private static final class InstanceHolder {
    private static final SubscriptionModule_Companion_ProvideObjectMapperFactory INSTANCE = new SubscriptionModule_Companion_ProvideObjectMapperFactory();
  }
}
