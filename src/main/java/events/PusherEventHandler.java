/*
 * Handles an incoming event that carries a JSON token payload. It parses the payload with Gson and
 * calls pusher.c(). It then records the access token in AppConstants and in private shared
 * preferences, starts AuthActivity as a new task from the login service, and takes that service
 * out of the foreground. Any exception ends the sequence at the failing step and only prints the
 * stack trace.
 */
package events;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.DrateTor.android.network.response.PusherResponse;
import app.DrateTor.android.services.LoginService;
import app.DrateTor.android.ui.activities.AuthActivity;
import app.ads.AppLog;
import app.network2.AppConstants;
import util2.Logger;

import com.google.gson.Gson;

public final class PusherEventHandler implements ff.e_2 {

    public final ef.b_2 pusher;

    public final LoginService loginService;

    public PusherEventHandler(ef.b_2 pusher, LoginService loginService) {
        this.pusher = pusher;
        this.loginService = loginService;
    }

    @Override
    public final void c(ff.d_2 event) {
        int state = LoginService.DEFAULT_VALUE;

        // This runs before the try, so an exception from event.a() or toString() propagates to the
        // caller.
        String response = event.a().toString();

        try {
            Gson gson = new Gson();

            PusherResponse pusherResponse = gson.fromJson(response, PusherResponse.class);
            String token = "";

            // A missing payload, token object or access token leaves token as the empty string,
            // and that empty string is still stored below.
            if (pusherResponse != null && pusherResponse.getToken() != null) {
                if (pusherResponse.getToken().getAccessToken() != null) {
                    token = pusherResponse.getToken().getAccessToken();
                }
            }

            // Only whether a token arrived is logged, never its value.
            Logger.logError("Pusher Response ----- ", token.isEmpty() ? "no access token" : "access token received");

            pusher.c();

            Intent intent = new Intent(loginService.getApplicationContext(), AuthActivity.class);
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

            AppConstants.accessToken = token;
            SharedPreferences.Editor tokenEditor = loginService.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit();
            tokenEditor.putString("admin_token", token);
            tokenEditor.apply();

            // FLAG_ACTIVITY_NEW_TASK is required here because the activity is started from a
            // service rather than an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginService.startActivity(intent);
            // Passing true also removes the service's foreground notification.
            loginService.stopForeground(true);
        } catch (Exception e) {
            String tag = AppLog.TAG;
            e.printStackTrace();
        }
    }
}
