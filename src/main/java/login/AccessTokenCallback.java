/*
 * Graph request callback that reports an error to the stored token callback, or else caches the
 * response JSON under the access token in the shared TokenCache map and passes that JSON to
 * onSuccess.
 */
package login;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import checks.Intrinsics;
import facebook.FacebookRequestError;
import facebook.GraphRequest;
import facebook.GraphResponse;

public final class AccessTokenCallback implements GraphRequest.Callback {
    public final GraphMeRequests.TokenCallbackInterface callback;
    public final String accessToken;

    public AccessTokenCallback(GraphMeRequests.TokenCallbackInterface tokenCallback, String accessToken) {
        this.callback = tokenCallback;
        this.accessToken = accessToken;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        GraphMeRequests.TokenCallbackInterface callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        FacebookRequestError error = response.error;
        // An error takes precedence: the cache is left untouched and onSuccess is not called.
        if (error != null) {
            callback.onError(error.exception);
        } else {
            ConcurrentHashMap<String, JSONObject> concurrentHashMap = TokenCache.cache;
            JSONObject data = response.jsonObject;
            if (data != null) {
                // The JSON is cached before onSuccess runs, so code reached from the callback
                // already sees the entry; a later response for the same token replaces it.
                TokenCache.cache.put(accessToken, data);
                callback.onSuccess(data);
            } else {
                // A response with neither an error nor a JSON body throws IllegalStateException,
                // and the callback is not notified.
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
    }
}
