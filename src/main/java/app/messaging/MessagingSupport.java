/*
 * Gathers several unrelated single-method callbacks on one class. It has small static helpers, a
 * cursor-to-list mapper for stored delivery contexts, and a JSON reader for report files. It also
 * has a messaging component factory, a feature-enable callback that starts tracking, and a scope
 * configurator. The class has no fields, and each method works only on its argument and static
 * state, so one instance can serve every role.
 */
package app.messaging;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.DrateTor.android.MainActivity;
import eventstore.EnvelopeStore;
import app.network2.AppConstants;
import components.ComponentLookup;
import components.InstanceFactory;
import components.RestrictedLookup;
import encoders.JsonDataEncoder;
import features.FeatureRegistry;
import payload.PayloadEncoding;
import priority.PriorityCodes;
import report.ReportFile;
import reporting.ExceptionReporter;
import reportjson.ReportJsonTransform;
import tracking.FeatureTracker;
import transport.DeliveryContext;
import transport.DeliveryContextData;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import io.sentry.s1_2;
import io.sentry.t1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uilayout.LayoutPolicy;
import uinode.KeyHashSetter;
import uinode.UiNode;
import uiruntime.LocalValueMap;
import uiruntime.NodeUpdater;
import uiruntime.UiComposer;

public final class MessagingSupport implements InstanceFactory, t1_2, FeatureRegistry.Callback, EnvelopeStore.EnvelopeStoreListener, ReportJsonTransform.ObjectReader {
    /**
     * True only for 6 and 4. For example, 5 falls through to code == 4 and gives false.
     */
    public static final boolean isCodeSixOrFour(int code) {
        if (code != 6) {
            return code == 4;
        }
        return true;
    }

    /**
     * The seed is added to the list's hashCode before the multiply, and int overflow wraps
     * silently. For example, hashCode 1, seed 2 and mod 31 give 93.
     */
    public static int seededHash(List entries, int seed, int mod) {
        return (entries.hashCode() + seed) * mod;
    }

    /**
     * A null a throws from the StringBuilder constructor, while a null b appends the text "null".
     */
    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Applies the policy to the first composer and the locals map to the second, in that order,
     * then returns the key-hash setter for the caller.
     */
    public static KeyHashSetter applyPolicyAndLocals(
            UiComposer outerButton,
            LayoutPolicy valueString,
            UiComposer arrowButton,
            LocalValueMap arrowString
    ) {
        NodeUpdater.set(outerButton, valueString, UiNode.Setters.policySetter());
        NodeUpdater.set(arrowButton, arrowString, UiNode.Setters.localsSetter());
        return UiNode.Setters.keyHashSetter();
    }

    @Override
    public Object apply(Object obj) {
        // Reads every remaining row. Column 1 is the name, column 2 an integer priority code
        // mapped through PriorityCodes, and column 3 an optional Base64 extras string. Column 0 is
        // never read, and an empty cursor gives an empty list.
        Cursor c = (Cursor) obj;
        PayloadEncoding encoding = EnvelopeStore.defaultEncoding;
        ArrayList arrayList = new ArrayList();
        while (c.moveToNext()) {
            DeliveryContextData.Builder underlying = DeliveryContext.builder();
            underlying.setName(c.getString(1));
            underlying.setPriority(PriorityCodes.fromCode(c.getInt(2)));
            String str = c.getString(3);
            // A null column leaves extras null instead of decoding. Flag 0 is Base64.DEFAULT.
            underlying.extras =  str == null ? null : Base64.decode(str, 0);
            arrayList.add(underlying.build());
        }
        return arrayList;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        JsonDataEncoder encoder = ReportJsonTransform.encoder;
        // Expects exactly one object. Unknown keys are skipped so extra fields do not break
        // parsing, and a repeated key keeps its last value.
        jsonReader.beginObject();
        String filename = null;
        byte[] data = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch_label:
            {
                if (key.equals("filename")) {
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break switch_label;
                }
                if (key.equals("contents")) {
                    // Flag 2 is Base64.NO_WRAP, and malformed input makes decode throw
                    // IllegalArgumentException.
                    data = Base64.decode(jsonReader.nextString(), 2);
                    if (data == null) {
                        throw new NullPointerException("Null contents");
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Collects every missing name so one exception reports them all. For example, if both are
        // absent the message ends in " filename contents".
        String str = "";
        if (filename == null) {
            str = " filename";
        }
        if (data == null) {
            str = str.concat(" contents");
        }
        if (str.isEmpty()) {
            return new ReportFile(filename, data);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    @Override
    public Object create(ComponentLookup container) {
        // Builds a fresh registrar on each call and uses the factory of its first component. The
        // cast requires the container to be a RestrictedLookup.
        return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create((RestrictedLookup) container);
    }

    @Override
    public void onResult(boolean isEnabled) {
        // False does nothing. The start is skipped while ExceptionReporter blocks FeatureTracker,
        // and any Throwable it throws is reported instead of propagated.
        if (isEnabled) {
            FeatureTracker unused = FeatureTracker.INSTANCE;
            if (!ExceptionReporter.isBlocked(FeatureTracker.class)) {
                try {
                    FeatureTracker.enabled.set(true);
                    FeatureTracker.start();
                } catch (Throwable th) {
                    ExceptionReporter.report(FeatureTracker.class, th);
                }
            }
        }
    }

    @Override
    public void f(s1_2 $this$configureScope) {
        int classInit = MainActivity.classInit;
        // Passes two key/value pairs to the scope's b: the app client ID under AMSClientID and a
        // fixed string under Code-Version.
        $this$configureScope.b("AMSClientID", AppConstants.clientId);
        $this$configureScope.b("Code-Version", "1.1.17");
    }
}
