/*
 * Builds kotlin-logging loggers whose names come from the class that declared a lambda, with "al."
 * put in front.
 */
package lordera.std.logging

import mu.KLogger
import mu.KotlinLogging

const val PREFIX = "al."

/**
 * Cuts the lambda's class name at the first "Kt$", otherwise at the first "$". For example,
 * "a.b.FooKt$bar$1" becomes "a.b.Foo".
 */
private fun (() -> Unit).getLoggerName(): String {
    var forClass = javaClass.name
    if (forClass.contains("Kt\$"))
        forClass = javaClass.name.substringBefore("Kt\$")
    else if (forClass.contains("\$"))
        forClass = javaClass.name.substringBefore("\$")
    return forClass
}

/**
 * Keeps only the simple name, so "a.b.Foo" turns into the logger "al.Foo".
 */
fun getLogger(func: () -> Unit): KLogger = getLogger(PREFIX + func.getLoggerName().substringAfterLast('.'))

fun getLogger(name: String): KLogger = KotlinLogging.logger(name)
