// Stand-in for the Pusher Channels service that the preview sign-in listens on: LoginService and
// WorkerClass (app.DrateTor.android.services) subscribe with the Pusher client
// (com.pusher:pusher-java-client) to the device's channel "AppMySite" + ANDROID_ID and wait for the
// admin token. This is a WebSocket server on 127.0.0.1 that speaks the Channels protocol (version 7)
// as far as that client uses it: pusher:connection_established with a socket_id on connect,
// pusher:subscribe / pusher:unsubscribe (answered by pusher_internal:subscription_succeeded) and
// pusher:ping (answered by pusher:pong). publish() sends an event with its data to a channel's
// subscribers. The app is pointed at it by the system properties pusher.host and pusher.port.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PusherServer extends WebSocketServer {
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger nextSocket = new AtomicInteger(1);
    private volatile Exception failure;

    private PusherServer(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) and waits until it listens. */
    public static PusherServer start(int port) throws InterruptedException {
        PusherServer server = new PusherServer(port);
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS) || server.failure != null) {
            throw new IllegalStateException("Pusher stand-in did not start", server.failure);
        }
        return server;
    }

    /** Sends event with its data (a JSON string, as the Channels API takes it) to the channel's subscribers; returns their count. */
    public int publish(String channel, String event, String data) {
        Set<WebSocket> subscribers = channels.getOrDefault(channel, Set.of());
        String message = message(event, channel, data);
        subscribers.forEach(socket -> socket.send(message));
        return subscribers.size();
    }

    /** Waits up to timeoutMillis for a subscriber on the channel. */
    public boolean awaitSubscriber(String channel, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (channels.getOrDefault(channel, Set.of()).isEmpty()) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    /** Waits up to timeoutMillis until no client is connected. */
    public boolean awaitDisconnect(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!getConnections().isEmpty()) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        return true;
    }

    private static String message(String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data);
        return message.toString();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", nextSocket.getAndIncrement() + "." + System.nanoTime() % 1000000);
        data.addProperty("activity_timeout", 120);
        socket.send(message("pusher:connection_established", null, data.toString()));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.has("event") ? message.get("event").getAsString() : "";
        JsonElement data = message.get("data");
        if (data != null && data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
        String channel = data != null && data.isJsonObject() && data.getAsJsonObject().has("channel")
                ? data.getAsJsonObject().get("channel").getAsString() : null;
        switch (event) {
            case "pusher:subscribe":
                channels.computeIfAbsent(channel, name -> ConcurrentHashMap.newKeySet()).add(socket);
                socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
                break;
            case "pusher:unsubscribe":
                channels.getOrDefault(channel, Set.of()).remove(socket);
                break;
            case "pusher:ping":
                socket.send(message("pusher:pong", null, "{}"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        channels.values().forEach(subscribers -> subscribers.remove(socket));
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
        if (socket == null) {
            failure = error;
            started.countDown();
        }
    }
}
