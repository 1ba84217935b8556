package transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/** Glide's UnitTranscoder under the name app.registry.CodecRegistry (its LoadPathCache copy) uses. */
public class DefaultEncoder<Z> extends UnitTranscoder<Z> {
}
