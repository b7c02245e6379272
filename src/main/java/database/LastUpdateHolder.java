package database;

import java.util.Date;

import app.remote.ApiClient;
import app.remote.UpdateCallback;

public final class LastUpdateHolder implements UpdateCallback {
    public final StationDatabase key;
    public final Date date;
    public final ApiClient body;

    /**
     * Keeps the database, date and client together for use as an UpdateCallback.
     */
    public LastUpdateHolder(StationDatabase key,Date date,ApiClient body) {
        this.key=key;this.date=date;this.body=body;
    }
}
