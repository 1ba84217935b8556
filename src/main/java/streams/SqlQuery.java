package streams;

/**
 * Holder of Okio's logger (private in JvmOkio.kt): logger = Logger.getLogger("okio.Okio").
 */
public final class SqlQuery {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("okio.Okio");
}
