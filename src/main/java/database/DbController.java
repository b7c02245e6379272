/*
 * Binds one StationDatabase to the ResponseListener and ErrorListener roles; the database
 * reference is fixed at construction.
 */
package database;

import app.remote.ErrorListener;
import app.remote.ResponseListener;

public final class DbController implements ResponseListener,ErrorListener{
    public final StationDatabase stationDatabase;
    public DbController(StationDatabase stationDatabase) {
        this.stationDatabase=stationDatabase;
    }
}
