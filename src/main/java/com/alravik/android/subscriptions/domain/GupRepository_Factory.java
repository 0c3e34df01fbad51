/*
 * Builds GupRepository objects from a local data source, a remote data source, a CoroutineScope
 * and a CoroutineDispatcher. The four providers are captured at construction. Each get() takes one
 * value from each provider and passes them in constructor order to newInstance, so a new
 * repository is made on every call unless the graph caches this factory's output. The scope and
 * dispatcher come from separate providers, so the repository's coroutine context is fixed by
 * whatever the graph binds to those types, not by this class.
 */
package com.alravik.android.subscriptions.domain;

import com.alravik.android.subscriptions.data.GupLocalDataSource;
import com.alravik.android.subscriptions.data.GupRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GupRepository_Factory implements Factory<GupRepository> {
  private final Provider<GupLocalDataSource> gupLocalDataSourceProvider;

  private final Provider<GupRemoteDataSource> gupRemoteDataSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GupRepository_Factory(Provider<GupLocalDataSource> gupLocalDataSourceProvider,
      Provider<GupRemoteDataSource> gupRemoteDataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gupLocalDataSourceProvider = gupLocalDataSourceProvider;
    this.gupRemoteDataSourceProvider = gupRemoteDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GupRepository get() {
    return newInstance(gupLocalDataSourceProvider.get(), gupRemoteDataSourceProvider.get(), scopeProvider.get(), ioDispatcherProvider.get());
  }

  public static GupRepository_Factory create(
      Provider<GupLocalDataSource> gupLocalDataSourceProvider,
      Provider<GupRemoteDataSource> gupRemoteDataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GupRepository_Factory(gupLocalDataSourceProvider, gupRemoteDataSourceProvider, scopeProvider, ioDispatcherProvider);
  }

  /**
   * The parameter is named ioDispatcher, but the dispatcher that actually arrives is whatever the
   * binding for CoroutineDispatcher supplies. This method does not choose one.
   */
  public static GupRepository newInstance(GupLocalDataSource gupLocalDataSource,
      GupRemoteDataSource gupRemoteDataSource, CoroutineScope scope,
      CoroutineDispatcher ioDispatcher) {
    return new GupRepository(gupLocalDataSource, gupRemoteDataSource, scope, ioDispatcher);
  }
}
