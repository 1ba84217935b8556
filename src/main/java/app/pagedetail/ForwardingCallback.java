/*
 * Routes several unrelated listener interfaces through one class that holds a single target
 * object, cast to a different type in each callback, so an instance only works for the interface
 * whose target type it was built with. The rule-file callback reads a binary file of named float
 * tensors, renames tensors through the rule-set aliases, builds a RuleSet, and then loads or
 * downloads a rule file for each entry in the target list. The other callbacks stop a
 * pull-to-refresh spinner and toggle a no-internet image, report a failed model download as false,
 * release a latch, or delegate a map button click.
 */
package app.pagedetail;

import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appmysite.baselibrary.custompages.AMSCustomCategoryListView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

import app.display.DisplayUtils;
import app.function.Action;
import app.function.OneArgFunction;
import app.map.MapViewModel;
import app.theme.AppColors;
import app.util2.Logger;
import checks.Intrinsics;
import download.DownloadTask;
import reporting.ExceptionReporter;
import rules.RuleCallback;
import rules.RuleLoader;
import rules.RuleSet;
import rules.RuleSource;
import rules.Tensor;
import text.CharsetConstants;
import threading.ThreadPool;

public final class ForwardingCallback implements SwipeRefreshLayout.OnRefreshListener, OnFailureListener, DownloadTask.Listener, Continuation, GoogleMap.OnMyLocationButtonClickListener {
    /**
     * Cast per callback: List of RuleSource.Entry, AMSCustomCategoryListView, OneArgFunction,
     * CountDownLatch or MapViewModel; a mismatched target fails with ClassCastException.
     */
    public final Object target;

    public ForwardingCallback(Object obj) {
        this.target = obj;
    }

    /**
     * The file must be fully parsed, renamed and turned into a RuleSet before any entry is
     * touched; a failure at any stage means no entry is loaded or downloaded.
     */
    @Override // download.DownloadTask.Listener
    public final void loadRulesFromFile(File file) {
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap hashMap = RuleSet.aliases;
        RuleLoader ruleLoader = RuleLoader.INSTANCE;
        HashMap tensors;
        // tensors receives the loaded map only through the break on full success; every other
        // path, such as reporting disabled, a short file, a truncated tensor or an exception,
        // falls through to the null assignment below.
        parse:
        {
            if (!ExceptionReporter.isDisabled(RuleLoader.class)) {
                try {
                    InputStream inputStream = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                    // available() is taken as the whole file length, and the entire file is read
                    // into memory at once.
                    int available = inputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(inputStream);
                    byte[] bytes = new byte[available];
                    dataInputStream.readFully(bytes);
                    dataInputStream.close();
                    // Layout: little-endian header length, JSON header of tensor shapes, then the float data
                    if (available >= 4) {
                        ByteBuffer lengthBuffer = ByteBuffer.wrap(bytes, 0, 4);
                        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = lengthBuffer.getInt();
                        // Tensor data starts right after the 4-byte length and the header; a
                        // 20-byte header puts the first float at byte 24.
                        int offset = headerLength + 4;
                        if (available >= offset) {
                            String headerText = new String(bytes, 4, headerLength, CharsetConstants.DEFAULT);
                            JSONObject header = new JSONObject(headerText);
                            JSONArray names = header.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            for (int i = 0; i < count; i++) {
                                keys[i] = names.getString(i);
                            }
                            // Tensor data is laid out in sorted key order, so the keys must be
                            // sorted to find each block; with keys "w" and "b", the "b" floats
                            // come first.
                            if (count > 1) {
                                Arrays.sort(keys);
                            }
                            HashMap loaded = new HashMap();
                            boolean truncated = false;
                            for (String key : keys) {
                                if (key == null) {
                                    continue;
                                }
                                JSONArray dims = header.getJSONArray(key);
                                int rank = dims.length();
                                int[] shape = new int[rank];
                                // Element count is the product of the dimensions: shape [2,3]
                                // gives 6 floats or 24 bytes, and an empty shape gives 1.
                                int size = 1;
                                for (int j = 0; j < rank; j++) {
                                    shape[j] = dims.getInt(j);
                                    size *= shape[j];
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // One tensor running past the end of the file discards the whole
                                // load instead of keeping the tensors read so far.
                                if (end > available) {
                                    truncated = true;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                Tensor tensor = new Tensor(shape);
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                                loaded.put(key, tensor);
                                // Each tensor's block follows the previous one with no padding.
                                offset = end;
                            }
                            if (!truncated) {
                                tensors = loaded;
                                break parse;
                            }
                        }
                    }
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // Ordinary Exceptions are dropped silently by the catch above; only other
                    // Throwables are passed to the reporter.
                    ExceptionReporter.report(RuleLoader.class, th);
                }
            }
            tensors = null;
        }
        if (tensors != null) {
            // Rebuilds the map under alias names: a key with no alias keeps its name, a key
            // aliased to "x" is stored as "x", and a key aliased to null discards the whole map so
            // no RuleSet is built.
            HashMap hashMap2 = new HashMap();
            Map map = null;
            if (!ExceptionReporter.isDisabled(RuleSet.class)) {
                try {
                    map = RuleSet.aliases;
                } catch (Throwable th) {
                    ExceptionReporter.report(RuleSet.class, th);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String str = (String) entry.getKey();
                if (map.containsKey(entry.getKey())) {
                    str = (String) map.get(entry.getKey());
                    if (str == null) {
                        hashMap2 = null;
                        break;
                    }
                }
                hashMap2.put(str, entry.getValue());
            }
            tensors = hashMap2;
        }
        RuleSet ruleSet = null;
        if (tensors != null) {
            try {
                // A RuleSet constructor failure leaves ruleSet null, which skips every entry
                // below.
                ruleSet = new RuleSet(tensors);
            } catch (Exception unused) {
            }
        }
        if (ruleSet != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RuleSource.Entry entry2 = (RuleSource.Entry) it.next();
                // The local file name joins model id and name, so id 3 and name "spam" give
                // "3_spam_rule" in the rules directory.
                String str2 = entry2.modelId + "_" + entry2.modelName + "_rule";
                RuleCallback ruleCallback = new RuleCallback(entry2, ruleSet);
                File file2 = new File(RuleLoader.getRulesDirectory(), str2);
                String str3 = entry2.url;
                // A file already on disk, or an entry without a URL, goes straight to the
                // callback; otherwise the download saves to that file and then calls the same
                // callback.
                if (str3 == null || file2.exists()) {
                    ruleCallback.loadRulesFromFile(file2);
                } else {
                    new DownloadTask(str3, file2, ruleCallback).execute(new String[0]);
                }
            }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        AMSCustomCategoryListView this$0 = (AMSCustomCategoryListView) this.target;
        int i = AMSCustomCategoryListView.$stable;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = this$0.swipeRefreshLayout;
        Intrinsics.checkNotNull(swipeRefreshLayout);
        // The spinner is stopped at once; the refresh only rechecks connectivity and reloads
        // nothing.
        swipeRefreshLayout.setRefreshing(false);
        Context context = this$0.context;
        Intrinsics.checkNotNull(context);
        // With a connection the no-internet image is hidden (GONE); without one it gets the themed
        // image and is shown (VISIBLE).
        if (DisplayUtils.isConnectedOrForced(context)) {
            ImageView imageView = this$0.imgNoInternet;
            if (imageView != null) {
                imageView.setVisibility(8);
                return;
            }
            return;
        }
        ImageView imageView2 = this$0.imgNoInternet;
        if (imageView2 != null) {
            imageView2.setImageResource(AppColors.getNoInternetImageRes());
        }
        ImageView imageView3 = this$0.imgNoInternet;
        if (imageView3 != null) {
            imageView3.setVisibility(0);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        // The target receives the download outcome; a failure always delivers false after logging
        // the message.
        OneArgFunction isDownloaded = (OneArgFunction) this.target;
        Intrinsics.checkNotNullParameter(isDownloaded, "$isDownloaded");
        Intrinsics.checkNotNullParameter(it, "it");
        Logger.logError("MLKitDownload", "Model download failed: " + it.getMessage());
        isDownloaded.invoke(Boolean.FALSE);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The latch is counted down whether the task succeeded or failed, so a waiting thread is
        // released either way, and the continuation's result is null.
        CountDownLatch done = (CountDownLatch) this.target;
        ExecutorService executorService = ThreadPool.EXECUTOR;
        done.countDown();
        return null;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener
    public final boolean onMyLocationButtonClick() {
        MapViewModel this$0 = (MapViewModel) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns whatever the configured action yields; true tells the map the click is handled,
        // so its default move to the user location does not run.
        return ((Boolean) ((Action) this$0.properties.onMyLocationButtonClick.getValue()).invoke()).booleanValue();
    }
}
