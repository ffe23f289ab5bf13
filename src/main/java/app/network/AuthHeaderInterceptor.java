/*
 * OkHttp interceptor that adds a bearer token, platform and site identifiers, app version, device
 * model and OS release to every outgoing request. It first logs the same values with the token
 * masked, then copies the request into a builder, appends the headers and proceeds along the chain
 * with the new request. The token, site id and version are read per request, so changes to them
 * take effect on the next call.
 */
package app.network;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import common.util.AppInfo;

import com.myjiedian.job.base.SystemConst;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthHeaderInterceptor implements Interceptor {

    /**
     * Holds no state, so one shared instance can be added to any client.
     */
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @NonNull
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Only a mask is logged; the real token goes into the header below.
        Log.d("OkHttp", "authorization:  Bearer ***");
        Log.d("OkHttp", "x-platform: 4");
        Log.d("OkHttp", "x-cloud-site-id: 481");
        Log.d("OkHttp", "x-site-id: " + SystemConst.getSiteId());
        Log.d("OkHttp", "app-version: Android_" + AppInfo.version());
        // Read once and reused for both the log and the header so the two match.
        String model = Build.MODEL;
        Log.d("OkHttp", "device-name: " + model);
        String release = Build.VERSION.RELEASE;
        Log.d("OkHttp", "system-version: " + release);
        Request originalRequest = chain.request();
        Request.Builder builder = new Request.Builder(originalRequest);
        // addHeader appends, so a same-named header already on the request is kept alongside this
        // one. OkHttp throws on non-ASCII values, so the model name goes without them.
        builder.addHeader("authorization", "Bearer " + SystemConst.getToken());
        builder.addHeader("x-platform", "4");
        builder.addHeader("x-cloud-site-id", "481");
        // Prepending "" turns the site id into a String whatever its type.
        builder.addHeader("x-site-id", "" + SystemConst.getSiteId());
        builder.addHeader("app-version", "Android_" + AppInfo.version());
        // The pattern keeps only printable ASCII, space to tilde, so "Model X™" is sent as "Model
        // X".
        builder.addHeader("device-name", model.replaceAll("[^\\x20-\\x7e]", ""));
        builder.addHeader("system-version", release);
        Request newRequest = builder.build();
        // The rebuilt request is sent, not originalRequest, so the added headers reach later
        // interceptors and the server.
        return chain.proceed(newRequest);
    }
}
