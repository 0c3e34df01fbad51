package com.alravik.android.subscriptions.data

import com.alravik.android.core_networking.ContentRetriever
import com.alravik.android.subscriptions.domain.BuildUserBaseUrlUseCase
import com.alravik.android.subscriptions.domain.BuildUserDataUrlUseCase
import com.fasterxml.jackson.databind.ObjectMapper

/** The user's subscription data as the server has it. */
class GupRemoteDataSource(
    private val buildUserBaseUrlUseCase: BuildUserBaseUrlUseCase,
    private val buildUserDataUrlUseCase: BuildUserDataUrlUseCase,
    private val generalService: ContentRetriever.GeneralService,
    private val objectMapper: ObjectMapper
)
