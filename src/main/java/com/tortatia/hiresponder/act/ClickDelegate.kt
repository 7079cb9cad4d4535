/*
 * Wraps a click lambda as a function object that forwards each call unchanged.
 */
package com.tortatia.hiresponder.act

class ClickDelegate(private val click: () -> Unit) : () -> Unit {
    override fun invoke() { click.invoke() }
}
