/*
 * Callable that translates one string through the native engine, so the work can run on an
 * executor.
 */
package translate;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import errors.MessageException;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public final class NativeTranslateCallable implements Callable {
    public final TranslateJni jni;
    public final String text;

    public NativeTranslateCallable(TranslateJni translateJni, String str) {
        this.jni = translateJni;
        this.text = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws MessageException {
        // When the jni's g and h are equal, the input is returned unchanged without a native call.
        boolean equals = this.jni.g.equals(this.jni.h);
        String str = this.text;
        if (equals) {
            return str;
        }
        try {
            // Text crosses the native boundary as UTF-8 bytes in both directions; a
            // TranslationException is rethrown as a MessageException with the cause kept.
            return new String(this.jni.nativeTranslate(this.jni.i, str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (TranslationException e) {
            throw new MessageException("Error translating", e);
        }
    }
}
