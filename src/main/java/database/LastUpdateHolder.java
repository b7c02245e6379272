/*
 * Groups the station database, a local last-update Date and an ApiClient behind UpdateCallback,
 * all fixed at construction.
 */
package database;

import java.util.Date;

import app.remote.ApiClient;
import app.remote.UpdateCallback;

public final class LastUpdateHolder implements UpdateCallback {
    public final StationDatabase stationDatabase;
    /**
     * The Date is stored as passed, not copied, so changing that same Date object elsewhere
     * changes what this holder sees.
     */
    public final Date localLastUpdate;
    public final ApiClient apiClient;

    public LastUpdateHolder(StationDatabase stationDatabase,Date localLastUpdate,ApiClient apiClient) {
        this.stationDatabase=stationDatabase;this.localLastUpdate=localLastUpdate;this.apiClient=apiClient;
    }
}
