/*
 * Supplies converters for Optional types. It asks retrofit for a converter of the type's first
 * type argument, then wraps that converter so each converted value becomes an Optional.
 */
package adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends j_2.a_2 {
  public static final OptionalConverterFactory instance = new OptionalConverterFactory();

  @Override
  public final @Nullable j_2<dj.d0_2, ?> b(
      Type type, Annotation[] annotations, g0_2 retrofit) {
    // Returning null means this factory offers no converter for the type.
    if (k0_2.e(type) != Optional.class) {
      return null;
    }

    // Requires type to be a ParameterizedType, so a raw Optional fails the cast; index 0 picks its
    // first type argument.
    Type innerType = k0_2.d(0, (ParameterizedType) type);
    j_2<dj.d0_2, Object> delegate = retrofit.e(innerType, annotations);
    return new OptionalConverter<>(delegate);
  }

  @IgnoreJRERequirement
  public static final class OptionalConverter<T> implements j_2<dj.d0_2, Optional<T>> {
    public final j_2<dj.d0_2, T> delegate;

    public OptionalConverter(j_2<dj.d0_2, T> delegate) {
      this.delegate = delegate;
    }

    @Override public final Optional<T> a(dj.d0_2 value) {
      // A null from the delegate becomes Optional.empty(), so callers never receive null.
      return Optional.ofNullable(delegate.a(value));
    }
  }
}
