/*
 * Five-input function type declaring no invoke, only contravariant inputs and a covariant result.
 */
package app.function

public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : kotlin.Function<R> {
}
