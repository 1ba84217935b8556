/*
 * Handles an incoming event that carries a JSON token payload. It parses the payload with Gson,
 * calls pusher.c(), and stores both the access token and the token type in AppConstants and in
 * private shared preferences. It then starts AuthActivity as a new task. The intent is built from
 * the worker's application context but launched through the stored context field. Any exception
 * ends the sequence at that step and only prints the stack trace.
 */
package events;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.DrateTor.android.network.response.PusherResponse;
import app.DrateTor.android.services.WorkerClass;
import app.DrateTor.android.ui.activities.AuthActivity;
import app.ads.AppLog;
import app.network2.AppConstants;
import util2.Logger;

import com.google.gson.Gson;

public final class WorkerEventHandler implements ff.e_2 {

    public final ef.b_2 pusher;

    public final WorkerClass worker;

    public final Context context;

    public WorkerEventHandler(ef.b_2 pusher, WorkerClass worker, Context context) {
        this.pusher = pusher;
        this.worker = worker;
        this.context = context;
    }

    @Override
    public final void c(ff.d_2 event) {
        // This runs outside the try, so an exception from event.a() or toString() propagates to
        // the caller.
        String response = event.a().toString();

        try {
            Gson gson = new Gson();

            PusherResponse pusherResponse = gson.fromJson(response, PusherResponse.class);
            String token = "";

            // A missing payload, token object or access token leaves token empty, and the empty
            // string is still stored.
            if (pusherResponse != null && pusherResponse.getToken() != null) {
                if (pusherResponse.getToken().getAccessToken() != null) {
                    token = pusherResponse.getToken().getAccessToken();
                }
            }

            // Only whether a token arrived is logged, never its value.
            Logger.logError("Pusher Response ----- ", token.isEmpty() ? "no access token" : "access token received");

            pusher.c();

            Intent intent = new Intent(worker.getApplicationContext(), AuthActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("FromStartUp", false);
            intent.putExtras(bundle);

            if (pusherResponse != null) {
                if (pusherResponse.getToken() != null) {
                    if (pusherResponse.getToken().getAccessToken() != null) {
                        token = pusherResponse.getToken().getAccessToken();
                    }
                }
            }

            // The access token must be in AppConstants before token is reused for the type,
            // because the preference write below reads it back from there.
            AppConstants.accessToken = token;

            // The token type falls back to Bearer when the payload, its token object or its token
            // type is missing. For example, a payload with an accessToken but no tokenType yields
            // Bearer.
            if (pusherResponse != null) {
                if (pusherResponse.getToken() != null) {
                    if (pusherResponse.getToken().getTokenType() != null) {
                        token = pusherResponse.getToken().getTokenType();
                    } else {
                        token = "Bearer";
                    }
                } else {
                    token = "Bearer";
                }
            } else {
                token = "Bearer";
            }

            AppConstants.tokenType = token;

            // Both keys go to the same CMS_SHARED_PREFERENCES file through separate editors.
            // apply() saves asynchronously, while AppConstants already holds the values in memory.
            SharedPreferences.Editor tokenEditor = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            tokenEditor.putString("admin_token", AppConstants.accessToken);
            tokenEditor.apply();

            SharedPreferences.Editor tokenTypeEditor = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            tokenTypeEditor.putString("admin_token_type", AppConstants.tokenType);
            tokenTypeEditor.apply();

            // FLAG_ACTIVITY_NEW_TASK keeps the launch valid when context is an application or
            // service context rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        } catch (Exception e) {
            String tag = AppLog.TAG;
            e.printStackTrace();
        }
    }
}
