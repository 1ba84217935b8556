package xa;

/**
 * R8 name of DataTransport's Uploader, as its critical sections read it: c = its event store
 * (private there, so held here).
 */
public final class k_2 {
    public final ya.p_2 c;

    public k_2(ya.p_2 eventStore) {
        this.c = eventStore;
    }
}
