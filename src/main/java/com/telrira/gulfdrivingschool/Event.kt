/*
 * Wraps a value so that getContentIfNotHandled returns it on the first call and null after, while
 * peekContent always returns it.
 */
package com.telrira.gulfdrivingschool

/**
 * A value sent through LiveData that is handled once, e.g. a navigation request.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
