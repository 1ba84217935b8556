package codec;

import com.bumptech.glide.load.Encoder;

/** Glide's Encoder under the name app.registry.EntryRegistry (its EncoderRegistry copy) uses. */
public interface TypeConverter<T> extends Encoder<T> {
}
