package common;

/** R8's stand-in for kotlin.Unit in the merged lambdas of app.dispatch.TaskDispatcher (the value is unused). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
