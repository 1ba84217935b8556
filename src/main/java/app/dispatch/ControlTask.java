/*
 * Wraps a target and a kind code as a Runnable. Kind 0 checks that the target is a non-null
 * OnViewCreatedClickListener. Every other kind calls s() on the target, cast to the material
 * time-picker class c_2.
 */
package app.dispatch;

import runtime.NullChecks;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class ControlTask implements Runnable {
    public final int kind;
    public final Object arg1;

    public ControlTask(Object target, int kind) {
        this.kind = kind;
        this.arg1 = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.arg1;
        switch (kind) {
            case 0:
                NullChecks.checkParameter((OnViewCreatedClickListener) target, "this$0");
                throw null;
            default:
                ((com.google.android.material.timepicker.c_2) target).s();
                return;
        }
    }
}
