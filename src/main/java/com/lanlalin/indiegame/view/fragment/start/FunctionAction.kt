/*
 * Adapts a Kotlin no-argument function to RxJava's Action0, so each call() runs that function.
 */
package com.lanlalin.indiegame.view.fragment.start

import rx.functions.Action0

internal class FunctionAction(private val function: () -> Unit) : Action0 {

    override fun call() {
        function.invoke()
    }

}
