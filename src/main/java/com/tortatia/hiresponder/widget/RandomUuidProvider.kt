/*
 * Function object that returns a new random UUID on every call; instance is one shared provider.
 */
package com.tortatia.hiresponder.widget

import java.util.UUID

internal class RandomUuidProvider : () -> UUID {
    companion object {
        val instance = RandomUuidProvider()
    }
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
