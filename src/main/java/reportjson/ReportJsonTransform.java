package reportjson;

import android.util.JsonReader;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import encoders.JsonDataEncoder;

import java.io.IOException;

/**
 * Invented name of Crashlytics' CrashlyticsReportJsonTransform (Crashlytics is not on the class
 * path): its JSON encoder and its ObjectParser type.
 */
public final class ReportJsonTransform {
    public static final JsonDataEncoder encoder = new JsonDataEncoder(new JsonDataEncoderBuilder().ignoreNullValues(true).build());

    public interface ObjectReader {
        Object read(JsonReader jsonReader) throws IOException;
    }
}
