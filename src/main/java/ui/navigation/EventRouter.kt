/*
 * Binds one Event to a Router and forwards it: StartEvent data goes to onStart, SuccessEvent
 * content goes to onSuccess, and any other event is ignored. Creator is the RouterFactory that
 * builds these.
 */
package ui.navigation

import events.Event
import events.StartEvent
import events.SuccessEvent

class EventRouter constructor(val router: Router, val event: Event) {

    class Creator : RouterFactory {
        override fun create(router: Router, event: Event): EventRouter {
            return EventRouter(router, event)
        }

        /**
         * Every Creator is equal to every other, and hashCode depends only on the class, which
         * keeps equals and hashCode consistent.
         */
        override fun equals(other: Any?): Boolean {
            return other is Creator
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    fun dispatch() {
        when (event) {
            is StartEvent -> {
                router.onStart(event.data)
            }
            is SuccessEvent -> {
                router.onSuccess(event.content)
            }
        }
    }
}
