/*
 * Six-input callable type whose invoke takes a Composer and a nullable Int in its last two slots,
 * with invariant type parameters.
 */
package app.function

import androidx.compose.runtime.Composer

public interface Function6<P1, P2, P3, P4, P5, P6, R> : kotlin.Function<R> {
    public operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: Composer, p6: Int?): R
}
