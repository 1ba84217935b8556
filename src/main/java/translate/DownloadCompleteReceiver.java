/*
 * Forwards each broadcast it receives to the loader's onDownloadEvent. The call is posted to the
 * app handler instead of being run inline, and the intent's contents are never read.
 */
package translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mlkit.tasks.TranslateApp;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final OnResumeClickListener loader;

    public DownloadCompleteReceiver(OnResumeClickListener onResumeClickListener) {
        this.loader = onResumeClickListener;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        TranslateApp.getInstance().handler.post(this.loader::onDownloadEvent);
    }
}
