package com.project.core.base

/** Loading state that a view model posts and a base activity or fragment shows as a popup. */
sealed class LoadSate {
    object Start : LoadSate()
    object End : LoadSate()
    /**
     * Start and End are single objects; Msg and Fail carry the text to show.
     */
    data class Msg(val msg: String) : LoadSate()
    data class Fail(val msg: String) : LoadSate()
}
