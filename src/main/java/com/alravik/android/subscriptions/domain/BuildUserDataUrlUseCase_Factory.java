/*
 * Creates BuildUserDataUrlUseCase, which needs no dependencies. create returns the single factory
 * instance held in InstanceHolder, while each get() still constructs a new use case.
 */
package com.alravik.android.subscriptions.domain;

import dagger.internal.Factory;

public final class BuildUserDataUrlUseCase_Factory implements Factory<BuildUserDataUrlUseCase> {
  @Override
  public BuildUserDataUrlUseCase get() {
    return newInstance();
  }

  public static BuildUserDataUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildUserDataUrlUseCase newInstance() {
    return new BuildUserDataUrlUseCase();
  }

  private static final class InstanceHolder {
    private static final BuildUserDataUrlUseCase_Factory INSTANCE = new BuildUserDataUrlUseCase_Factory();
  }
}
