package keys;

import com.bumptech.glide.util.MultiClassKey;

/** Glide's MultiClassKey under the name app.registry.CodecRegistry (its LoadPathCache copy) keys its map by. */
public class RequestKey extends MultiClassKey {
}
