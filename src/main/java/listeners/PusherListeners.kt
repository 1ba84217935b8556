package listeners

import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import logging.Logger

// The Pusher listeners that LoginService and WorkerClass name: the event listeners are the
// events/* classes; the connection and channel listeners log what happens under the service's tag.
typealias LoginGlobalListener = events.PusherEventHandler
typealias WorkerGlobalListener = events.WorkerEventHandler
typealias LoginSendDataListener = events.LogEventListener
typealias WorkerSendDataListener = events.EventLogger

open class ConnectionLogger(private val pusher: ef.b_2, private val tag: String) : ConnectionEventListener {
    override fun onConnectionStateChange(change: ConnectionStateChange) {
        Logger.log(tag, "Pusher ${change.previousState} -> ${change.currentState}")
        if (change.currentState == ConnectionState.CONNECTED) {
            Logger.log(tag, "Pusher socket id ${pusher.connection.socketId}")
        }
    }

    override fun onError(message: String?, code: String?, e: Exception?) {
        Logger.log(tag, "Pusher error $code: $message")
    }
}

class LoginConnectionListener(pusher: ef.b_2) : ConnectionLogger(pusher, "LoginService")
class WorkerConnectionListener(pusher: ef.b_2) : ConnectionLogger(pusher, "WorkerClass")

open class ChannelLogger(private val tag: String) : ChannelEventListener {
    override fun onSubscriptionSucceeded(channelName: String) {
        Logger.log(tag, "Subscribed to $channelName")
    }

    override fun onEvent(event: PusherEvent) {
        Logger.log(tag, "onEvent ${event.eventName}")
    }
}

class LoginChannelListener : ChannelLogger("LoginService")
class UpsertAdapter : ChannelLogger("WorkerClass")
