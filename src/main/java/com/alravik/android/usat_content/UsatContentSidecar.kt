/*
 * Wraps each sports-score and weather load in a request built by
 * maybeAddCancelableMainThreadRequest. Each wrapper passes the helper the shared
 * ContentRetriever.retrofitInitializer, the current ContentRetriever.lastRequest and a lambda that
 * calls the matching UsatContent internal loader. Every wrapper then stores the returned request
 * back into ContentRetriever.lastRequest, so each call reads the request left by the previous one
 * and replaces it. All wrappers share that one mutable slot, so the order in which they run
 * decides what the next one receives. Url, cache policy and listener reach the internal loader
 * unchanged.
 */
package com.alravik.android.usat_content

import com.alravik.android.content.CancelableRequest
import com.alravik.android.content.news.nativescores.entities.LeagueFavorites
import com.alravik.android.content.news.nativescores.entities.Leagues
import com.alravik.android.content.news.nativescores.entities.NativeScores
import com.alravik.android.content.news.nativescores.entities.TopicTag
import com.alravik.android.content.news.weather.entities.CurrentConditions
import com.alravik.android.content.news.weather.entities.DailyForecasts
import com.alravik.android.content.news.weather.entities.HourlyForecast
import com.alravik.android.content.news.weather.entities.Location
import com.alravik.android.content.news.weather.entities.RadarImages
import com.alravik.android.core_networking.ContentRetrievalListener
import com.alravik.android.core_networking.ContentRetriever
import com.alravik.android.utils.CancelableFutureTask
import com.alravik.android.utils.maybeAddCancelableMainThreadRequest

/**
 * The lambda only defers UsatContent.loadNativeScoresInternal; it runs if and when the helper
 * invokes it. The safe cast in also writes null into lastRequest when the returned request is not
 * a CancelableFutureTask, so the next wrapper then receives null rather than an older task.
 */
fun loadNativeScores(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<NativeScores>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            { UsatContent.loadNativeScoresInternal(url, caching, listener) })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Same read-then-replace of lastRequest as loadNativeScores, typed for Leagues; a null listener is
 * forwarded as is.
 */
fun loadLeagues(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<Leagues>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            { UsatContent.loadLeaguesInternal(url, caching, listener) })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Overwriting lastRequest here means any later wrapper is given this request, not the one this
 * call was handed.
 */
fun loadLeagueFavorites(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<LeagueFavorites>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            { UsatContent.loadLeagueFavoritesInternal(url, caching, listener) })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Routes to UsatContent.loadTeamTagInternal and delivers a TopicTag, again replacing the shared
 * lastRequest.
 */
fun loadTeamTag(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<TopicTag>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            { UsatContent.loadTeamTagInternal(url, caching, listener) })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

//
// Weather
//

fun loadWeatherCurrentConditions(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<Array<CurrentConditions>>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            { UsatContent.loadWeatherCurrentConditionsInternal(url, caching, listener) })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Radar images follow the sports wrappers exactly; only the internal loader and the listener type
 * differ.
 */
fun loadWeatherRadarImages(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<RadarImages>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            {
                UsatContent.loadWeatherRadarImagesInternal(
                    url,
                    caching,
                    listener
                )
            })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Hourly data arrives as an Array of HourlyForecast, while the daily loader below uses a single
 * DailyForecasts entity.
 */
fun loadWeatherHourlyForecasts(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<Array<HourlyForecast>>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            {
                UsatContent.loadWeatherHourlyForecastsInternal(
                    url,
                    caching,
                    listener
                )
            })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Same pattern with DailyForecasts; the cache policy decides how the internal loader treats cached
 * data.
 */
fun loadWeatherDailyForecasts(
    url: String,
    caching: ContentRetriever.CachePolicy,
    listener: ContentRetrievalListener<DailyForecasts>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            { UsatContent.loadWeatherDailyForecastsInternal(url, caching, listener) })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }

/**
 * Unlike every other wrapper here, this one takes no CachePolicy, so the search loader receives
 * only the url and listener.
 */
fun loadWeatherSearchResults(
    url: String,
    listener: ContentRetrievalListener<Array<Location>>?
): CancelableRequest =
    maybeAddCancelableMainThreadRequest(
            ContentRetriever.retrofitInitializer,
            ContentRetriever.lastRequest,
            {
                UsatContent.loadWeatherSearchResultsInternal(
                    url,
                    listener
                )
            })
        .also { ContentRetriever.lastRequest = it as? CancelableFutureTask }
