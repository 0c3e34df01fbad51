/*
 * Creates BuildUserBaseUrlUseCase objects, giving each one the Function0<Boolean> taken from the
 * stored provider at the moment get() runs.
 */
package com.alravik.android.subscriptions.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class BuildUserBaseUrlUseCase_Factory implements Factory<BuildUserBaseUrlUseCase> {
  private final Provider<Function0<Boolean>> isTestProvider;

  public BuildUserBaseUrlUseCase_Factory(Provider<Function0<Boolean>> isTestProvider) {
    this.isTestProvider = isTestProvider;
  }

  @Override
  public BuildUserBaseUrlUseCase get() {
    return newInstance(isTestProvider.get());
  }

  public static BuildUserBaseUrlUseCase_Factory create(
      Provider<Function0<Boolean>> isTestProvider) {
    return new BuildUserBaseUrlUseCase_Factory(isTestProvider);
  }

  /**
   * The Function0 is passed along without being invoked, so its Boolean is read only when the use
   * case calls it, not when the use case is built.
   */
  public static BuildUserBaseUrlUseCase newInstance(Function0<Boolean> isTest) {
    return new BuildUserBaseUrlUseCase(isTest);
  }
}
