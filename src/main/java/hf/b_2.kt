package hf

/** R8 name of Pusher's ConnectionState. */
typealias b_2 = com.pusher.client.connection.ConnectionState
