/*
 * Checks the app's OffsetDateTimeAdapter and LocalDateAdapter through one Moshi. They must decode
 * date-times with an offset and plain dates, encode a LocalDate back to the same string, refuse a
 * date-time without an offset, and give null for a JSON null, both alone and as map values.
 */
package com.sydarix.qub.network.moshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.io.IOException;
import java.util.Map;
import okio.Buffer;
import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

/** The catalog's dates (activation, expiration, release) decode through the app's own adapters. */
public class DateAdaptersTest {
    /**
     * Both adapters sit on one instance, so each test gets them by asking for the type.
     */
    private final Moshi moshi = new Moshi.Builder()
            .add(new OffsetDateTimeAdapter())
            .add(new LocalDateAdapter())
            .build();

    @Test
    public void decodesCatalogDates() throws IOException {
        OffsetDateTime activation = moshi.adapter(OffsetDateTime.class).fromJson("\"2021-03-04T05:06:07-05:00\"");
        // The offset is applied: 05:06:07 at -05:00 is 10:06:07 UTC, and the expected epoch second
        // encodes that UTC time.
        assertEquals(1614852367L, activation.toEpochSecond());
        assertEquals(LocalDate.of(2020, 11, 27), moshi.adapter(LocalDate.class).fromJson("\"2020-11-27\""));
        assertEquals("\"2020-11-27\"", moshi.adapter(LocalDate.class).toJson(LocalDate.of(2020, 11, 27)));
    }

    @Test(expected = JsonDataException.class)
    public void dateTimeWithoutOffsetIsRefused() throws IOException {
        // A text without an offset has nothing to fix it to UTC, so the adapter is expected to
        // raise JsonDataException.
        moshi.adapter(OffsetDateTime.class).fromJson("\"2021-03-04T05:06:07\"");
    }

    @Test
    public void nullDateIsNull() throws IOException {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8("null"));
        // Calling the adapter on a reader directly checks its own handling of a null token,
        // without anything Moshi adds around it.
        assertNull(new OffsetDateTimeAdapter().fromJson(reader));
        Map<String, LocalDate> dates = moshi.<Map<String, LocalDate>>adapter(
                Types.newParameterizedType(Map.class, String.class, LocalDate.class))
                .fromJson("{\"expirationDate\": null, \"releaseDate\": \"2020-11-27\"}");
        assertNull(dates.get("expirationDate"));
        assertEquals(LocalDate.of(2020, 11, 27), dates.get("releaseDate"));
        Map<String, OffsetDateTime> times = moshi.<Map<String, OffsetDateTime>>adapter(
                Types.newParameterizedType(Map.class, String.class, OffsetDateTime.class))
                .fromJson("{\"expirationDate\": null, \"activationDate\": \"2021-03-04T05:06:07-05:00\"}");
        assertNull(times.get("expirationDate"));
        assertEquals(1614852367L, times.get("activationDate").toEpochSecond());
    }
}
