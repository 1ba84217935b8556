package load;

/** Glide's ResourceDecoder under the name filedata.FileModelLoader (its FileDecoder copy) implements. */
public interface ResourceDecoder<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
}
