/*
 * Unwraps each Event once: a null event, an already handled one or null content is skipped, so
 * redelivery does not rerun the callback.
 */
package com.telrira.gulfdrivingschool

import androidx.lifecycle.Observer

/**
 * Observer of [Event]s that runs [onEventUnhandledContent] only for events not yet handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
