/*
 * Builds GupRemoteDataSource objects from four dependencies: two URL-building use cases, a
 * ContentRetriever.GeneralService and a Jackson ObjectMapper. The providers are stored once at
 * construction. Each get() takes one value from each provider and passes all four to newInstance,
 * which calls the constructor, so this factory caches no instance. The dependency graph wires the
 * factory through create, and newInstance lets callers that already hold the dependencies skip the
 * providers.
 */
package com.alravik.android.subscriptions.data;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alravik.android.core_networking.ContentRetriever;
import com.alravik.android.subscriptions.domain.BuildUserBaseUrlUseCase;
import com.alravik.android.subscriptions.domain.BuildUserDataUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GupRemoteDataSource_Factory implements Factory<GupRemoteDataSource> {
  private final Provider<BuildUserBaseUrlUseCase> buildUserBaseUrlUseCaseProvider;

  private final Provider<BuildUserDataUrlUseCase> buildUserDataUrlUseCaseProvider;

  private final Provider<ContentRetriever.GeneralService> generalServiceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public GupRemoteDataSource_Factory(
      Provider<BuildUserBaseUrlUseCase> buildUserBaseUrlUseCaseProvider,
      Provider<BuildUserDataUrlUseCase> buildUserDataUrlUseCaseProvider,
      Provider<ContentRetriever.GeneralService> generalServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.buildUserBaseUrlUseCaseProvider = buildUserBaseUrlUseCaseProvider;
    this.buildUserDataUrlUseCaseProvider = buildUserDataUrlUseCaseProvider;
    this.generalServiceProvider = generalServiceProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public GupRemoteDataSource get() {
    // Arguments are fetched in constructor order. If any provider throws, the data source is never
    // constructed.
    return newInstance(buildUserBaseUrlUseCaseProvider.get(), buildUserDataUrlUseCaseProvider.get(), generalServiceProvider.get(), objectMapperProvider.get());
  }

  public static GupRemoteDataSource_Factory create(
      Provider<BuildUserBaseUrlUseCase> buildUserBaseUrlUseCaseProvider,
      Provider<BuildUserDataUrlUseCase> buildUserDataUrlUseCaseProvider,
      Provider<ContentRetriever.GeneralService> generalServiceProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new GupRemoteDataSource_Factory(buildUserBaseUrlUseCaseProvider, buildUserDataUrlUseCaseProvider, generalServiceProvider, objectMapperProvider);
  }

  /**
   * Performs no checks of its own. Any handling of null arguments is left to the
   * GupRemoteDataSource constructor.
   */
  public static GupRemoteDataSource newInstance(BuildUserBaseUrlUseCase buildUserBaseUrlUseCase,
      BuildUserDataUrlUseCase buildUserDataUrlUseCase,
      ContentRetriever.GeneralService generalService, ObjectMapper objectMapper) {
    return new GupRemoteDataSource(buildUserBaseUrlUseCase, buildUserDataUrlUseCase, generalService, objectMapper);
  }
}
