package io.sentry;

/**
 * R8 name of ScopeCallback: the decompiled callbacks implement f(s1_2); run hands the real scope
 * to it.
 */
public interface t1_2 extends ScopeCallback {
    void f(s1_2 scope);

    @Override
    default void run(IScope scope) {
        f(new s1_2(scope));
    }
}
