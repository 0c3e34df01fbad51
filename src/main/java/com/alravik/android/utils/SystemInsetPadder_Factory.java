/*
 * Creates SystemInsetPadder objects, which take no arguments. create shares one stateless factory
 * through InstanceHolder, and each get() constructs a new padder.
 */
package com.alravik.android.utils;

import dagger.internal.Factory;

public final class SystemInsetPadder_Factory implements Factory<SystemInsetPadder> {
  @Override
  public SystemInsetPadder get() {
    return newInstance();
  }

  public static SystemInsetPadder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemInsetPadder newInstance() {
    return new SystemInsetPadder();
  }

  private static final class InstanceHolder {
    private static final SystemInsetPadder_Factory INSTANCE = new SystemInsetPadder_Factory();
  }
}
