package app.remote;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of ApiClient.post (like and feedback forms), and the shape of the app's other
 * fire-and-forget calls: the outcome is only logged, under tag and the class's name.
 */
public class PostFormCallback implements Callback {
    private final String tag;

    public PostFormCallback() {
        // Subclasses that pass no tag log under this fixed tag.
        this("HttpRequestOK.class");
    }

    protected PostFormCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e(tag, getClass().getSimpleName() + ".Failure." + e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d(tag, getClass().getSimpleName() + ".Response." + response.code());
        // Closing releases the response's body and connection, and the body is never read.
        response.close();
    }
}
