package io.sentry;

/**
 * R8 name of JsonObjectDeserializer. b_2 is its NextValue (private there, so not joined): c =
 * nextValue.
 */
public final class s0_2 {
    public interface b_2 {
        Object c();
    }
}
