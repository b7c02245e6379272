// Stand-in for Firebase Analytics' measurement database (not served here): dead SDK path, plain bodies.
package measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase {
    public MeasurementDatabase(UploadEngine e) {}
    public void attach() {}
    public void ensureSchema() {}
    public void checkOnWorkerThread() {}
    public void checkAttached() {}
    public Context zza() { return null; }
    public SQLiteDatabase getDatabase() { return null; }
    public Object zzb() { return null; }
    public MeasurementLogger zzj() { return null; }
}
