/*
 * Robolectric tests for loadNativeScores and loadWeatherSearchResults against a local
 * MockWebServer. Listeners built by listener() insist on being called on the main looper, so the
 * tests pump that looper until results arrive, either through runMainLooperUntil or step by step.
 * The first test swaps ContentRetriever.retrofitInitializer for a gate it controls, which lets
 * loads queue up before initialisation. The second test answers three searches in turn with a good
 * body, an HTTP error and malformed JSON.
 */
package com.alravik.android.usat_content

import android.os.Looper
import com.alravik.android.content.news.nativescores.entities.NativeScores
import com.alravik.android.content.news.weather.entities.Location
import com.alravik.android.core_networking.ContentRetrievalListener
import com.alravik.android.core_networking.ContentRetriever
import com.alravik.android.utils.CancelableFutureTask
import com.fasterxml.jackson.core.JsonProcessingException
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentLoadersTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, and stopServer
     * shuts it down afterwards.
     */
    private val server = MockWebServer()
    /**
     * The main looper stays paused under Robolectric, so posted tasks run only when this shadow is
     * told to run them.
     */
    private val mainLooper = shadowOf(Looper.getMainLooper())

    @After
    fun stopServer() = server.shutdown()

    private fun url(path: String) = server.url(path).toString()

    /** A listener that records what it is told, and checks that it is told on the main thread. */
    private fun <T> listener(record: (Any?) -> Unit) = object : ContentRetrievalListener<T> {
        override fun onContentRetrieved(content: T) = told(content)
        override fun onContentRetrievalFailed(error: Throwable) = told(error)
        // Both callbacks pass through here. check throws IllegalStateException off the main
        // thread, so a delivery on the wrong thread fails the test instead of being recorded.
        private fun told(result: Any?) {
            check(Looper.myLooper() == Looper.getMainLooper())
            record(result)
        }
    }

    /**
     * Results are posted from network threads, so one idle is not enough. The loop runs the main
     * looper and sleeps 10 ms per round for up to 10 s, and the final assert fails the test on
     * timeout.
     */
    private fun runMainLooperUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            mainLooper.idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun scoresQueuedBeforeTheInitializerRunInOrderAndACancelledOneNeverRuns() {
        // There are two responses because only two loads should reach the server. The final
        // request count of 2 confirms that the cancelled load sent nothing.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"league":"NFL","scores":["24-17"],"venue":"x"}""")) }
        val initializer = ContentRetriever.retrofitInitializer
        // The gate wraps the real initializer, which runs only when the test calls gate.run().
        // Until then, every load waits.
        val gate = CancelableFutureTask { initializer.get() }
        ContentRetriever.retrofitInitializer = gate
        val told = mutableListOf<String>()
        // NETWORK_ONLY makes each load go to the server instead of a cache.
        fun load(name: String) = loadNativeScores(url("/$name"), ContentRetriever.CachePolicy.NETWORK_ONLY,
            listener { told += "$name: " + (it as NativeScores).league + " " + it.scores })

        load("first")
        // The middle load is cancelled at once and must reach neither the server nor its listener.
        load("cancelled").cancel()
        load("second")
        mainLooper.idle()
        gate.run()
        // Only the first request may start before the main thread has run it.
        while (mainLooper.isIdle) Thread.sleep(5)
        // The test waits until something is posted after initialisation and runs exactly that one
        // task, after which "/first" must reach the server within 10 s.
        mainLooper.runOneTask()
        assertEquals("/first", server.takeRequest(10, TimeUnit.SECONDS)!!.path)

        runMainLooperUntil { told.size == 2 }
        assertEquals("/second", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        // The results are sorted, so only their contents are checked, not their order. Each entry
        // joins the league with the scores list's string form, "[24-17]".
        assertEquals(listOf("first: NFL [24-17]", "second: NFL [24-17]"), told.sorted())
        assertEquals(2, server.requestCount)
    }

    @Test
    fun weatherSearchDeliversTheLocationsOrTheFailure() {
        // The three responses are consumed in order by the three search() calls below.
        server.enqueue(MockResponse().setBody("""[{"key":"1","name":"Paris"},{"key":"2","name":"Lyon"}]"""))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setBody("{not json"))
        // Each call pumps the main looper until the listener records a result. Because result
        // starts as null, a null delivery would end in a timeout.
        fun search(): Any? {
            var result: Any? = null
            loadWeatherSearchResults(url("/search"), listener<Array<Location>> { result = it })
            runMainLooperUntil { result != null }
            return result
        }

        assertEquals(listOf("Paris", "Lyon"), (search() as Array<*>).map { (it as Location).name })
        // A 404 arrives as retrofit2.HttpException carrying that code, and the malformed body
        // arrives as Jackson's JsonProcessingException.
        assertEquals(404, (search() as retrofit2.HttpException).code())
        assertTrue(search() is JsonProcessingException)
    }
}
