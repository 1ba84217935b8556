package bridge;

/** What the web view's host is told when the page opens a window: the URL. */
public interface MessageListener {
    void onMessage(String message);
}
