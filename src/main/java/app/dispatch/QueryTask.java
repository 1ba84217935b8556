/*
 * Packs a kind code and three arguments into a Runnable. Kind 0 null-checks a listener, a query
 * and an adapter, then reads the query's SQL. Any other kind hands a runnable and its completer to
 * a SerialExecutor's delegate, wrapped together in one PairTask.
 */
package app.dispatch;

import appevents.PairTask;

import executors.DelegatingScheduler;
import executors.SerialExecutor;

import runtime.NullChecks;

import sqlite.SqlQuery;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class QueryTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public QueryTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (kind) {
            case 0: {
                OnViewCreatedClickListener this$0 = (OnViewCreatedClickListener) first;
                SqlQuery $query = (SqlQuery) second;
                ItemAdapter queryInterceptorProgram = (ItemAdapter) third;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter($query, "$query");
                NullChecks.checkParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                $query.getSql();
                throw null;
            }
            default: {
                SerialExecutor executor = (SerialExecutor) first;
                Runnable $runnable = (Runnable) second;
                DelegatingScheduler.Completer subscription = (DelegatingScheduler.Completer) third;
                // getClass() acts as a null check on the executor before its delegate is used.
                executor.getClass();
                // The runnable and its completer travel together in a PairTask of kind 2, handed
                // to the delegate executor as a single task.
                executor.delegate.execute(new PairTask(2, $runnable, subscription));
                return;
            }
        }
    }
}
