package reports;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Invented name of Crashlytics' report JSON transform (not on the class path). readValue reads one
 * JSON value: objects as maps, arrays as lists, numbers as doubles.
 */
public final class JsonReportParser {
    public interface ValueReader {
        Object readJson(JsonReader jsonReader) throws IOException;
    }

    public static Object readValue(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), readValue(jsonReader));
                }
                jsonReader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    list.add(readValue(jsonReader));
                }
                jsonReader.endArray();
                return list;
            case NUMBER:
                return jsonReader.nextDouble();
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                return jsonReader.nextString();
        }
    }
}
