/*
 * Serializes a value into a JSON request body. convert writes the value through the stored
 * TypeAdapter into an in-memory buffer as UTF-8. It then wraps the bytes as a ContentBody tagged
 * application/json with charset UTF-8. The media type and charset are static and shared by every
 * instance.
 */
package gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import checks.NullChecks;

import http.ContentType;
import http.ContentBody;

import conversion.BodyConverter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import buffers.ModelKeyFactory;
import buffers.BufferOutputStream;
import buffers.ByteData;

public final class GsonRequestWriter<T> implements BodyConverter {

	public final TypeAdapter<T> adapter;
	public final Gson gson;

	public GsonRequestWriter( Gson gson , TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public final Object convert(Object value) throws IOException {
		ModelKeyFactory buffer = new ModelKeyFactory();
		OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF8_CHARSET);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, (T) value);
		// Closing flushes the JsonWriter and the OutputStreamWriter beneath it. Reading the buffer
		// before this step could miss bytes still held in the writer.
		jsonWriter.close();
		ByteData content = buffer.readByteData();
		// Rejects a null byte result before it is wrapped into the request body.
		NullChecks.checkNotNull(content , "content");
		return new ContentBody(JSON_MEDIA_TYPE , content);
	}

	static {
		Pattern typePattern = ContentType.TYPE_PATTERN;
	}

	public static final ContentType JSON_MEDIA_TYPE = ContentType.Companion.parse("application/json; charset=UTF-8");
	public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
}
