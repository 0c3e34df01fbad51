/*
 * Turns a URL into a typed object: each public load names its entity class and a cache policy, and
 * the private load does the work through ContentRetriever's shared service. The policy travels as
 * the request's Cache-Control header, so the HTTP cache decides whether the network is asked.
 * Results reach the listener through Retrofit's callback executor, which ContentRetriever sets to
 * post on the main thread. Every load returns a CancelableRequest over its Retrofit call.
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
import com.alravik.android.core_networking.ContentRetriever.CachePolicy
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** The loads behind UsatContentSidecar's loaders; call them once ContentRetriever is initialized. */
object UsatContent {
    /**
     * Missing fields stay null in the entities and unknown ones are skipped, so extra server
     * fields don't fail a load; one configured ObjectMapper can be shared across threads.
     */
    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun loadNativeScoresInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<NativeScores>?) =
        load(url, caching, listener, NativeScores::class.java)

    fun loadLeaguesInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<Leagues>?) =
        load(url, caching, listener, Leagues::class.java)

    fun loadLeagueFavoritesInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<LeagueFavorites>?) =
        load(url, caching, listener, LeagueFavorites::class.java)

    fun loadTeamTagInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<TopicTag>?) =
        load(url, caching, listener, TopicTag::class.java)

    /**
     * An Array class parses a top-level JSON array: a list of two objects gives two
     * CurrentConditions, and [] gives an empty array.
     */
    fun loadWeatherCurrentConditionsInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<Array<CurrentConditions>>?) =
        load(url, caching, listener, Array<CurrentConditions>::class.java)

    fun loadWeatherRadarImagesInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<RadarImages>?) =
        load(url, caching, listener, RadarImages::class.java)

    fun loadWeatherHourlyForecastsInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<Array<HourlyForecast>>?) =
        load(url, caching, listener, Array<HourlyForecast>::class.java)

    fun loadWeatherDailyForecastsInternal(url: String, caching: CachePolicy, listener: ContentRetrievalListener<DailyForecasts>?) =
        load(url, caching, listener, DailyForecasts::class.java)

    /** Search results are always asked of the network. */
    fun loadWeatherSearchResultsInternal(url: String, listener: ContentRetrievalListener<Array<Location>>?) =
        load(url, CachePolicy.NETWORK_ONLY, listener, Array<Location>::class.java)

    /** GETs the URL and hands the parsed content, or the failure, to the listener on the main thread. */
    private fun <T> load(url: String, caching: CachePolicy, listener: ContentRetrievalListener<T>?, type: Class<T>): CancelableRequest {
        // generalService blocks the calling thread until the HTTP stack is built, and throws if
        // ContentRetriever.start never ran. CACHE_FIRST goes out as max-stale=2147483647,
        // NETWORK_ONLY as no-cache.
        val call = ContentRetriever.generalService.get(url, caching.cacheControl.toString())
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                runCatching {
                    // Any non-2xx status, such as 404, becomes an HttpException and goes to
                    // onContentRetrievalFailed instead of being parsed.
                    if (!response.isSuccessful) throw HttpException(response)
                    // use closes the body even if parsing throws; a parse error, like any other
                    // throw here, ends up in onContentRetrievalFailed, and a null listener drops
                    // either result.
                    response.body()!!.use { mapper.readValue(it.charStream(), type) }
                }.fold({ listener?.onContentRetrieved(it) }, { listener?.onContentRetrievalFailed(it) })
            }

            // Connection errors land here, and so does cancellation: a cancelled call still
            // reports a failure to the listener.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                listener?.onContentRetrievalFailed(t)
            }
        })
        return CancelableRequest(call::cancel)
    }
}
