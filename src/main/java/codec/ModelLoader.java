package codec;

import com.bumptech.glide.load.ResourceDecoder;

/** Glide's ResourceDecoder under the name app.registry.HandlerRegistry (its ResourceDecoderRegistry copy) uses. */
public interface ModelLoader<T, R> extends ResourceDecoder<T, R> {
}
