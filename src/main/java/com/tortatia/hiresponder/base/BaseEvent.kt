package com.tortatia.hiresponder.base

/** The app's EventBus event: a tag and an int value (EventMessage is the same event). */
class BaseEvent(tag: String = "", intValue: Int = -1) : EventMessage(tag, null) {
    init {
        // Stored through EventMessage's setter. With no value given, -1 is stored.
        setIntValue(intValue)
    }

    /** A gender change (tag CHANGE_SEX). */
    constructor(intValue: Int) : this("CHANGE_SEX", intValue)
}
