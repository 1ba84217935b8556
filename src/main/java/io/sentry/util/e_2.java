package io.sentry.util;

/**
 * R8 name of LazyEvaluator. Its Evaluator is a_2, whose evaluate calls a.
 */
public final class e_2 {
    private e_2() {
    }

    public interface a_2 extends LazyEvaluator.Evaluator<Object> {
        Object a();

        @Override
        default Object evaluate() {
            return a();
        }
    }
}
