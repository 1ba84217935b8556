package pubsub;

import events.EventHandler;
import events.SubscriptionListener;
import events.SubscriptionCallback;

/**
 * Contract for entries the subscription manager tracks. Because it extends Comparable,
 * implementations must define an ordering among subscribers.
 */
public interface Subscriber extends Comparable<Subscriber> {

    /**
     * Set the listener
     *
     * @param listener the listener
     */
    void setListener(SubscriptionListener listener);

    /**
     * The callback
     *
     * @param callback the callback
     */
    void setCallback(SubscriptionCallback callback);

    /**
     * The topic of the subscriber
     *
     * @return topic the topic
     */
    String getTopic();

    /**
     * The kind of subscriber
     *
     * @return kind
     */
    String getKind();

    /**
     * The name of the subscriber
     *
     * @return name
     */
    String getName();

    /**
     * The handler of the subscriber
     *
     * @return handler
     */
    EventHandler getHandler();

}
