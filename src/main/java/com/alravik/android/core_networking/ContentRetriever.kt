package com.alravik.android.core_networking

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alravik.android.utils.CancelableFutureTask
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/** The HTTP stack that the content loaders share. */
object ContentRetriever {
    /** How a load may use the HTTP cache. */
    enum class CachePolicy(val cacheControl: CacheControl) {
        /** A cached response of any age is used; the network only when none is cached. */
        CACHE_FIRST(CacheControl.Builder().maxStale(Int.MAX_VALUE, TimeUnit.SECONDS).build()),
        /** The network is always asked. */
        NETWORK_ONLY(CacheControl.FORCE_NETWORK)
    }

    interface GeneralService {
        @GET
        fun get(@Url url: String, @Header("Cache-Control") cacheControl: String): Call<ResponseBody>
    }

    /** Builds the HTTP stack on a background thread; loads wait for it. Set by start(). */
    lateinit var retrofitInitializer: CancelableFutureTask

    /** The loader request made last, which the next one waits for. */
    var lastRequest: CancelableFutureTask? = null

    private lateinit var service: GeneralService

    /** The service that retrofitInitializer builds; waits for it. */
    val generalService: GeneralService
        get() {
            retrofitInitializer.get()
            return service
        }

    fun start(context: Context) {
        val cacheDir = File(context.cacheDir, "http")
        retrofitInitializer = CancelableFutureTask {
            val mainHandler = Handler(Looper.getMainLooper())
            service = Retrofit.Builder()
                // Never called: every loader passes an absolute URL.
                .baseUrl("http://localhost/")
                .client(OkHttpClient.Builder().cache(Cache(cacheDir, 10L * 1024 * 1024)).build())
                .callbackExecutor { mainHandler.post(it) }
                .build()
                .create(GeneralService::class.java)
        }
        Thread(retrofitInitializer).start()
    }
}
