/*
 * Reports finished track streams and keeps failed reports in preferences for a later retry. login
 * builds one event, serializes it as a JSON array and tries to send it at once. A failed or
 * throwing send adds that JSON to the stored set. logout, also reached after each successful live
 * send, resends every stored entry and saves back only those that still fail. A mutex serializes
 * these changes to the stored set.
 */
package app.reporting.qobuz

import app.auth2.AuthApi
import app.logging.Logger2
import app.player.api2.TrackApi
import app.preferences.PreferencesStore
import app.time.Clock
import com.sydarix.qobuz.api.track.StopTrackStreamingRequest
import com.sydarix.qobuz.api.track.StreamingEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReportService(
    val trackService: TrackApi,
    val propertiesService: PreferencesStore,
    val loggerService: Logger2,
    val clock: Clock
) : AuthApi {

    /**
     * Reports that a track was streamed for duration seconds. A null trackId or duration throws
     * before anything is sent or stored.
     */
    override suspend fun login(trackId: String?, duration: Long?, sample: Boolean)
    {
        // date is in whole seconds: 123,456 ms becomes 123 after the integer division.
        val streamingEvent = StreamingEvent(
            date = clock.currentTimeMillis() / 1000,
            duration = duration!!,
            formatId = 5,
            intent = "stream",
            purchase = false,
            sample = sample,
            trackId = trackId!!
        )
        val stopTrackStreamingRequest = StopTrackStreamingRequest(listOf(streamingEvent))
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // The list itself is serialized, not the request wrapper, so live sends and queued entries
        // have the same format for reportStreamingEnd.
        val streamingEvents = moshi.adapter<List<StreamingEvent>>(
           Types.newParameterizedType(List::class.java, StreamingEvent::class.java)
        ).toJson(stopTrackStreamingRequest.events)
        // Each stored entry is one JSON array of events awaiting resend. A missing set falls back
        // to an empty one. The stored set is copied: changed in place, the change would not be saved.
        val streamingEnds : MutableSet<String> = LinkedHashSet(propertiesService.getStringSet("offline_reporting_service_steaming_end", LinkedHashSet()) ?: LinkedHashSet<String>())
        loggerService.logInfo("reportStreamingEnd, $streamingEvents")
        // Exceptions from the send are caught there and the event is queued, so they do not reach
        // the caller.
        sendStopStreamingEventsIfPossible(streamingEvents, streamingEnds)
    }

    override suspend fun logout() {
        // Mutex is not reentrant, so nothing under this lock may call logout
        // again.
        mutex.lock()

        try {
            // Read after taking the lock, so it holds every entry an earlier enqueue saved.
            val streamingEnds : MutableSet<String> = LinkedHashSet(propertiesService.getStringSet("offline_reporting_service_steaming_end", LinkedHashSet()) ?: LinkedHashSet<String>())
            val processEvents: MutableSet<String> = LinkedHashSet<String>()

            for (streamingEvents in streamingEnds)
            {
                loggerService.logInfo("dequeueOfflineReporting, $streamingEvents")
                // Each entry is tried once per pass, and a failing one waits for the next logout.
                if (sendOfflineEvent(streamingEvents))
                {
                    processEvents.add(streamingEvents)
                }
            }

            streamingEnds.removeAll(processEvents)

            // The whole set is written back and replaces the stored one, so only entries that were
            // not sent stay queued.
            propertiesService.putStringSet("offline_reporting_service_steaming_end", streamingEnds)
        }
        finally {
            mutex.unlock()
        }
    }

    private suspend fun sendOfflineEvent(streamingEvents: String): Boolean
    {
        return try {
            val response = trackService.reportStreamingEnd(streamingEvents, true, true)
            // A non-success status counts the same as an exception: the entry stays queued.
            response.isSuccessful
        } catch (e:Exception) {
            loggerService.logException(e)
            false
        }
    }

    private suspend fun sendStopStreamingEvents(streamingEvents: String, streamingEnds: MutableSet<String> ): Unit
    {
        val response = trackService.reportStreamingEnd(streamingEvents, true, true)

        if (response.isSuccessful)
        {
            // A successful live send is also the moment to flush entries queued earlier.
            logout()
        }
        else
        {
            enqueueStreamingEvents(streamingEvents, streamingEnds)
        }
    }

    private suspend fun sendStopStreamingEventsIfPossible(streamingEvents: String, streamingEnds: MutableSet<String> ): Unit
    {
        try
        {
            sendStopStreamingEvents(streamingEvents, streamingEnds)
        }
        catch (e: Exception)
        {
            enqueueStreamingEvents(streamingEvents, streamingEnds)
            loggerService.logException(e)
        }
    }


    private suspend fun enqueueStreamingEvents(streamingEvents: String, streamingEnds: MutableSet<String>)
    {
        mutex.withLock {
            // The caller's copy may be stale, so it is reloaded under the lock before adding. This
            // keeps what logout saved in the meantime.
            streamingEnds.clear()
            streamingEnds.addAll(propertiesService.getStringSet("offline_reporting_service_steaming_end", LinkedHashSet()) ?: LinkedHashSet<String>())
            streamingEnds.add(streamingEvents)
            propertiesService.putStringSet("offline_reporting_service_steaming_end", streamingEnds)
        }
    }

    /**
     * Guards each read-modify-write of the stored set, in both logout and enqueueStreamingEvents.
     */
    private val mutex = Mutex()
}
