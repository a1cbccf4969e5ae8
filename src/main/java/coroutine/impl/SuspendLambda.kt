/*
 * Suspend lambda base on BaseContinuation that reports its arity and, with no completion, renders
 * as a lambda through Reflection.
 */
package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class SuspendLambda(override val arity: Int, completion: Continuation<Any?>?) : BaseContinuation(completion), FunctionBase<Any?> {

    override fun toString(): String {
        return if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
    }
}
