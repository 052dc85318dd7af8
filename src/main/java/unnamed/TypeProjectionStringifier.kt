/*
 * Returns a string for a value by tag: tags 0 and 1 always throw NullPointerException, and any
 * other tag requires a KTypeProjection and returns "*". The no-argument constructor selects tag 1.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.KTypeProjection

class TypeProjectionStringifier(receiver: Any?, val tag: Int) : Function1<Any?, Any?> {
    constructor() : this(null, 1)

    override fun invoke(value: Any?): Any {
        when (tag) {
            0 -> {
                value as Int?
                throw NullPointerException()
            }
            1 -> {
                throw NullPointerException()
            }
            else -> {
                value as KTypeProjection
                return "*"
            }
        }
    }
}
