package ya;

/**
 * R8 name of DataTransport's EventStoreConfig (package-private there), holding the one value read
 * here: c = getLoadBatchSize.
 */
public final class e_2 {
    private final int loadBatchSize;

    public e_2(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public int c() {
        return this.loadBatchSize;
    }
}
