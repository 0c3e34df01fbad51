/*
 * Implements WindowInsetsListenerWithBackgroundColorFactory by forwarding each
 * create(backgroundColor) call to the generated delegate factory. The delegate adds the injected
 * SystemInsetPadder, while callers supply the color at runtime. The static create wraps a single
 * Impl in InstanceFactory, so every request for the factory from that provider returns the same
 * object.
 */
package com.alravik.android.utils;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WindowInsetsListenerWithBackgroundColorFactory_Impl implements WindowInsetsListenerWithBackgroundColorFactory {
  private final WindowInsetsListenerWithBackgroundColor_Factory delegateFactory;

  WindowInsetsListenerWithBackgroundColorFactory_Impl(
      WindowInsetsListenerWithBackgroundColor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WindowInsetsListenerWithBackgroundColor create(int backgroundColor) {
    return delegateFactory.get(backgroundColor);
  }

  public static Provider<WindowInsetsListenerWithBackgroundColorFactory> create(
      WindowInsetsListenerWithBackgroundColor_Factory delegateFactory) {
    return InstanceFactory.create(new WindowInsetsListenerWithBackgroundColorFactory_Impl(delegateFactory));
  }
}
