package codec;

import com.bumptech.glide.load.ResourceEncoder;

/** Glide's ResourceEncoder under the name app.registry.DecoderRegistry (its ResourceEncoderRegistry copy) uses. */
public interface Decoder<T> extends ResourceEncoder<T> {
}
