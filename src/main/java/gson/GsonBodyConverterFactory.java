/*
 * Supplies Gson-backed body converters. For each requested type it looks up the matching
 * TypeAdapter from the shared Gson instance. It wraps the Gson and the adapter together in a
 * GsonRequestWriter for outgoing bodies and in a ListAdapter for responses. The same Gson serves
 * both directions, so its configuration applies to each.
 */
package gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import http.OperationQueue;

import conversion.StoreHolder;
import conversion.BodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import database.ListAdapter;

public final class GsonBodyConverterFactory extends BodyConverter.Provider {
	public final Gson gson;

	public GsonBodyConverterFactory(Gson gson) {
		this.gson = gson;
	}

	@Override
	public final BodyConverter requestBodyConverter(final Type type) {
		// The adapter is resolved once, when the converter is created, rather than on each
		// conversion.
		TypeToken typeToken = TypeToken.get(type);
		Gson gson = this.gson;
		TypeAdapter typeAdapter = gson.getAdapter(typeToken);
		return new GsonRequestWriter<>(gson,typeAdapter);
	}

	@Override
	public final BodyConverter<OperationQueue,?> responseBodyConverter(final Type type, Annotation[] annotationArray, StoreHolder retrofit) {
		TypeToken typeToken = TypeToken.get(type);
		Gson gson = this.gson;
		TypeAdapter typeAdapter = gson.getAdapter(typeToken);
		return new ListAdapter(gson,typeAdapter);
	}
}
