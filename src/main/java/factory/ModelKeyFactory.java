package factory;

/**
 * Second interface util2.Logger implements beside Sentry's ILogger: the two members Logger marks
 * @Override that ILogger lacks. The library type R8 merged under this name is not identified.
 */
public interface ModelKeyFactory {
    boolean isActive();

    void shutdown();
}
