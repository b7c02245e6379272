package app.remote;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of ApiClient.sendFavorite (PUT favorita). The outcome is only logged.
 */
public final class PutFavoriteCallback implements Callback {

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("HttpRequestOK.class", "PutFavoriteCallback.Failure." + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("HttpRequestOK.class", "PutFavoriteCallback.Response." + response.code());
        response.close();
    }
}
