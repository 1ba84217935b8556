package pubsub;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.ThreadTask;

import connection.ConnectionObserver;
import connection.ConnectionStatus;
import connection.StatusChange;
import socket.SocketListener;
import executor.EventQueue;
import events.EventHandler;

/**
 * Keeps one subscriber per channel name. Whenever the connection reports CONNECTED, it enqueues a
 * subscribe task for each stored subscriber.
 */
public final class SubscriptionManager implements ConnectionObserver {

    /**
     * The queue to use
     */
    public final EventQueue sender;

    /**
     * The subscription listener
     */
    public SocketListener listener;

    /**
     * Subscribers by channel name
     */
    public final ConcurrentHashMap subscriptions
            = new ConcurrentHashMap<>();

    /**
     * @param sender  The queue to use
     */
    public SubscriptionManager(EventQueue sender) {
        this.sender = sender;
    }

    @Override
    public void onStateChanged(StatusChange newState) {
        // Only the CONNECTED transition does work. Other states leave the map as it is, so stored
        // subscribers are replayed on the next reconnect.
        if (newState.currentStatus == ConnectionStatus.CONNECTED) {
            // Resubscribe every known subscriber once the connection is up
            for (Subscriber s : (Collection<Subscriber>) subscriptions.values()) {
                ThreadTask task = new ThreadTask(2, this, s);
                sender.enqueue(task);
            }
        }
    }

    @Override
    public void onError(String message, String errorCode, Exception error) {
    }

    /**
     * Subscribe to the channel
     *
     * @param channel the channel to subscribe
     * @param handler the handler to use
     * @param topics  the topics to bind the handler to
     */
    public void subscribe(Channel channel, EventHandler handler, String... topics) {
        if (channel != null) {
            // Channel names must be unique. A duplicate is refused before any topic is bound, so
            // the existing entry keeps its handler.
            if (subscriptions.putIfAbsent(channel.getName(), channel) != null) {
                throw new IllegalArgumentException("Already subscribed to a channel with name " + channel.getName());
            } else {
                for (String topic : topics) {
                    channel.bind(topic, handler);
                }
                channel.handler = handler;
                // The channel is stored before the task is enqueued, so any reconnect from this
                // point on also includes it.
                ThreadTask task = new ThreadTask(2, this, channel);
                sender.enqueue(task);
            }
        } else {
            throw new IllegalArgumentException("Cannot subscribe to a null channel");
        }
    }
}
