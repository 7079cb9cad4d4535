/*
 * Binds a fixed string to a one-argument callback, so it can be used where a no-argument action is
 * expected.
 */
package com.tortatia.hiresponder.act

internal class  ClickStringLambda(click: Function1<String, Any>, s: String) : Function0<Any> {
    val click: Function1<String, Any>
    val s: String
    init {
        this.click = click
        this.s = s
    }
    override operator fun invoke(): Any {
        val click = click
        val s = s
        click.invoke(s)
        return Unit
    }
}
