/*
 * Creates WindowInsetsListener objects around a SystemInsetPadder. The provider is stored at
 * construction and read on every get(), so each listener receives whatever padder the provider
 * returns at that moment, which is new or shared depending on its scope. newInstance lets callers
 * pass a padder directly.
 */
package com.alravik.android.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WindowInsetsListener_Factory implements Factory<WindowInsetsListener> {
  private final Provider<SystemInsetPadder> systemInsetPadderProvider;

  public WindowInsetsListener_Factory(Provider<SystemInsetPadder> systemInsetPadderProvider) {
    this.systemInsetPadderProvider = systemInsetPadderProvider;
  }

  @Override
  public WindowInsetsListener get() {
    return newInstance(systemInsetPadderProvider.get());
  }

  public static WindowInsetsListener_Factory create(
      Provider<SystemInsetPadder> systemInsetPadderProvider) {
    return new WindowInsetsListener_Factory(systemInsetPadderProvider);
  }

  public static WindowInsetsListener newInstance(SystemInsetPadder systemInsetPadder) {
    return new WindowInsetsListener(systemInsetPadder);
  }
}
