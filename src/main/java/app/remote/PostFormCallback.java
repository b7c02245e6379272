package app.remote;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of ApiClient.post (like and feedback forms). The outcome is only logged.
 */
public final class PostFormCallback implements Callback {

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("HttpRequestOK.class", "PostFormCallback.Failure." + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("HttpRequestOK.class", "PostFormCallback.Response." + response.code());
        response.close();
    }
}
