package callbacks;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of the playback error report (POST error). The outcome is only logged.
 */
public final class ErrorReportCallback implements Callback {

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("PlayerService", "ErrorReportCallback.Failure." + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("PlayerService", "ErrorReportCallback.Response." + response.code());
        response.close();
    }
}
