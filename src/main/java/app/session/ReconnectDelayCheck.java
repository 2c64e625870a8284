package app.session;

import app.config.dto.ConfigRepository;
import app.network.ConnectivityService;
import app.preferences.PreferencesStore;
import app.time.Clock;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides whether the app has been offline longer than the configured number of days; every call
 * made while online restarts that window.
 */
public final class ReconnectDelayCheck implements UseCase {
    public final PreferencesStore properties;
    public final ConnectivityService connectivity;
    public final Clock clock;
    public final ConfigRepository config;

    // Stores the connection time while online; while offline, tells whether the configured
    // number of days since the last connection has passed.
    @Override
    public boolean execute() {
        if (this.connectivity.isConnected()) {
            // Written on every online call, so the allowance counts from the latest check made
            // while connected.
            this.properties.putLong("LAST_CONNECTION_DATE", this.clock.currentTimeMillis());
            // Being online is never overdue.
            return false;
        }
        Date now = new Date(this.clock.currentTimeMillis());
        // With no stored date the default 0 applies, so the threshold falls
        // offlineDisconnectionDelayDays after the epoch and the check returns true.
        Long lastConnection = this.properties.getLong("LAST_CONNECTION_DATE", 0L);
        Date threshold = null;
        if (lastConnection != null) {
            lastConnection.longValue();
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            calendar.setTime(new Date(lastConnection.longValue()));
            // 5 is Calendar.DATE
            calendar.add(5, this.config.getConnect().offlineDisconnectionDelayDays);
            threshold = calendar.getTime();
        }
        // Strict comparison: last online at 10:00 on day 1 with offlineDisconnectionDelayDays 3
        // gives 10:00 on day 4, and only later instants return true.
        return now.after(threshold);
    }

    public ReconnectDelayCheck(PreferencesStore propertiesService, ConnectivityService connectivityService, Clock clock, ConfigRepository configService) {
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.properties = propertiesService;
        this.connectivity = connectivityService;
        this.clock = clock;
        this.config = configService;
    }
}
