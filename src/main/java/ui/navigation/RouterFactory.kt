package ui.navigation

import events.Event

/**
 * A factory for instantiating [EventRouter] objects.
 *
 * @see Event
 */
interface RouterFactory {

    /**
     * DEFAULT is a static field for Java callers. It builds a new EventRouter on each create call.
     */
    companion object {
        /**
         * The default [RouterFactory] instance.
         */
        @JvmField
        val DEFAULT: RouterFactory = EventRouter.Creator()
    }

    /**
     * Creates an [EventRouter] capable of dispatching [Event]s on a [Router].
     *
     * @param router The router the [Event] is dispatched to.
     * @param event The [Event] to dispatch.
     */
    fun create(router: Router, event: Event): EventRouter
}
