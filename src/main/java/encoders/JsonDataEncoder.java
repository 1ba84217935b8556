package encoders;

import com.google.firebase.encoders.DataEncoder;

/**
 * R8 name of firebase-encoders' DataEncoder (as built by JsonDataEncoderBuilder), held as a wrapper.
 */
public final class JsonDataEncoder {
    public final DataEncoder encoder;

    public JsonDataEncoder(DataEncoder encoder) {
        this.encoder = encoder;
    }
}
