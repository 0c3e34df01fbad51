/*
 * Builds WindowInsetsListenerWithBackgroundColor objects from an injected SystemInsetPadder and a
 * background color given by the caller. It does not implement Factory because its get needs that
 * int argument. WindowInsetsListenerWithBackgroundColorFactory_Impl calls get on the caller's
 * behalf.
 */
package com.alravik.android.utils;

import javax.inject.Provider;

public final class WindowInsetsListenerWithBackgroundColor_Factory {
  private final Provider<SystemInsetPadder> systemInsetPadderProvider;

  public WindowInsetsListenerWithBackgroundColor_Factory(
      Provider<SystemInsetPadder> systemInsetPadderProvider) {
    this.systemInsetPadderProvider = systemInsetPadderProvider;
  }

  /**
   * A padder is fetched from the provider on every call. The int is passed through unchanged.
   */
  public WindowInsetsListenerWithBackgroundColor get(int backgroundColor) {
    return newInstance(systemInsetPadderProvider.get(), backgroundColor);
  }

  public static WindowInsetsListenerWithBackgroundColor_Factory create(
      Provider<SystemInsetPadder> systemInsetPadderProvider) {
    return new WindowInsetsListenerWithBackgroundColor_Factory(systemInsetPadderProvider);
  }

  public static WindowInsetsListenerWithBackgroundColor newInstance(
      SystemInsetPadder systemInsetPadder, int backgroundColor) {
    return new WindowInsetsListenerWithBackgroundColor(systemInsetPadder, backgroundColor);
  }
}
