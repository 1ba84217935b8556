package io.sentry;

/**
 * R8 name of the scope handed to a scope callback (see t1_2). Wraps the real IScope and maps the
 * members the callbacks call: b = setTag; n = the lock for the transaction (the scope itself),
 * field b = the scope's transaction, c = setTransaction.
 */
public final class s1_2 {
    public final IScope scope;
    public final Object n;
    public ITransaction b;

    public s1_2(IScope scope) {
        this.scope = scope;
        this.n = scope;
        this.b = scope.getTransaction();
    }

    public void b(String key, String value) {
        this.scope.setTag(key, value);
    }

    public void c(ITransaction transaction) {
        this.scope.setTransaction(transaction);
        this.b = transaction;
    }
}
