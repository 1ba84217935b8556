package pf;

/** The value the dao tasks return when done (kotlin.Unit in the build they came from); their callables hand back Unit. */
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
