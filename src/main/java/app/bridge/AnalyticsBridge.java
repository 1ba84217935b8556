/*
 * One class plays several roles, and each role reads the shared payload field as a different type:
 * a ByteArrayPool for encode, a ContextModule for provide, a BreadcrumbEvent for onAnalyticsEvent,
 * and a String for toString with kind 4. onBreadcrumb stores its event in payload. Analytics
 * events are therefore recorded only after a receiver has been stored there or passed to the
 * constructor.
 */
package app.bridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.analytics.Listener;
import app.breadcrumbs.BreadcrumbEvent;
import app.breadcrumbs.BreadcrumbListener;
import app.context.ContextHolder;
import app.context.ContextModule;
import app.encoding.LoadOptions;
import app.encoding.TypeConverter;
import app.inject.ContextSupplier;
import app.pool.ByteArrayPool;
import app.util2.Logger;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements TypeConverter, ContextSupplier, Listener,
        BreadcrumbListener {
    // Selects which role this instance plays; 4 means payload holds the toString text.
    public final int kind;
    public Object payload;

    /**
     * Kind 3 has no case in toString, so this instance prints the default Object text, and payload
     * starts as null.
     */
    public AnalyticsBridge() {
        super();
        this.kind = 3;
    }

    public AnalyticsBridge(Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    public AnalyticsBridge(String description) {
        super();
        this.kind = 4;
        this.payload = description;
    }

    /**
     * For name "view" and a bundle holding item="shoe", the result is like
     * {"name":"view","parameters":{"item":"shoe"}}. An empty bundle gives an empty parameters
     * object.
     */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public final void onBreadcrumb(BreadcrumbEvent breadcrumbEvent) {
        // This replaces whatever payload held before, so an instance used here cannot also serve
        // encode or provide.
        this.payload = breadcrumbEvent;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    // Copies the stream into the file using a pooled buffer; the buffer always goes back to the pool.
    @Override
    public final boolean encode(Object object, File file, LoadOptions options) {
        InputStream inputStream = (InputStream) object;
        byte[] buffer = ((ByteArrayPool) this.payload).get(65536, byte[].class);
        boolean success = false;
        FileOutputStream outputStream = null;
        try {
            outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // success is set only after this close returns, so an error while flushing on close is
            // reported as false.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ByteArrayPool) this.payload).put(buffer);
        }
        return success;
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle, String name) {
        BreadcrumbEvent event = (BreadcrumbEvent) payload;
        // A null payload means no breadcrumb receiver was stored, and the event is dropped.
        if (event != null) {
            try {
                event.record("$A$:" + AnalyticsBridge.toEventJson(bundle, name));
            } catch (JSONException err) {
                Logger.logWarningWithThrowable("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final Object provide() {
        ContextModule contextModule = (ContextModule) payload;
        Context context = (Context) contextModule.source.value;
        // A missing context fails here rather than being wrapped as null in a ContextHolder.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextHolder(context);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 4:
                return (String) payload;
            default:
                return super.toString();
        }
    }

}
