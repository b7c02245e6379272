/*
 * Turns the reply of a notice request into one of two calls on owner.listener. A JSON body with
 * active set to true becomes a MessageInfo holding the title, message and URL, which is passed to
 * showRedirectDialog. An inactive notice, a network failure, unreadable JSON, a missing field or a
 * malformed URL all lead to onNoRedirect.
 */
package app.remote;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import model.MessageInfo;

import org.json.JSONObject;

public final class MessageCallback implements Callback {
    public final ApiClient owner;

    public MessageCallback(ApiClient owner){
        this.owner = owner;
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        owner.listener.onNoRedirect();
        Log.e("HttpRequestOK.class", "runGetRedirect.Failure." +e.getMessage());

    }

    @Override
    public final void onResponse(Call call, Response response){
        try {
            // All four fields are read before active is checked, so even an inactive notice needs
            // a valid url string, although either way the result is onNoRedirect.
            JSONObject jsonObject = new JSONObject(response.body().string());
            boolean active = jsonObject.getBoolean("active");
            // The title is read from the JSON key "tittle"; the server must use that exact key,
            // otherwise getString throws and the catch below runs.
            String title = new String(jsonObject.getString("tittle").getBytes(StandardCharsets.UTF_8));
            String message = new String(jsonObject.getString("message").getBytes(StandardCharsets.UTF_8));
            URL url = new URL(jsonObject.getString("url"));

            if (active) {
                MessageInfo notice = new MessageInfo();
                notice.active = true;
                notice.title = title;
                notice.message = message;
                notice.url = url;
                owner.listener.showRedirectDialog(notice);
            } else
                owner.listener.onNoRedirect();
        } catch (Exception e){
            owner.listener.onNoRedirect();
            Log.w("HttpRequestOK.class", "runGetRedirect.JSONException.Exception:"+e.getMessage());

        }
    }
}
