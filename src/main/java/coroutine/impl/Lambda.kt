/*
 * Continuation-backed lambda base that reports its arity through FunctionBase and, with no
 * completion, renders as a lambda through Reflection.
 */
package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class Lambda(override val arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
