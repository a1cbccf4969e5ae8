package app.ui.adapter

import app.serialization.SerializerDefaults
import app.util.LibraryHelpers
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.KSerializer

/** Two-argument callbacks sharing one class; [id] selects what each instance does. */
class Callbacks(private val id: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /** Adds [element] to [acc]; instance 16 also moves a continuation interceptor out of the rest. */
    fun foldContext(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        when (id) {
            16 -> {
                val removed = acc.minusKey(element.key)
                // When acc holds only this element's key, the element replaces it entirely.
                if (removed === EmptyCoroutineContext) return element
                // Any interceptor is split out and passed first to s5.c, ahead of the element and
                // the rest.
                val interceptor = removed[ContinuationInterceptor]
                return if (interceptor == null) {
                    s5.c(element, removed)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) s5.c(interceptor, element)
                    else s5.c(interceptor, s5.c(element, left))
                }
            }
            else -> return acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            in 0..14 -> Unit
            15 -> {
                val acc = p1 as String
                // Folding 1, 2, 3 from an empty string gives "1, 2, 3".
                if (acc.isEmpty()) p2.toString() else "$acc, $p2"
            }
            // Only id 16 moves the interceptor; id 17 takes the plain plus branch.
            16, 17 -> foldContext(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            18 -> p1 as Boolean
            19 -> p1 == p2
            // p2 is ignored, so folding from 0 over n items yields n.
            20 -> (p1 as Number).toInt() + 1
            21 -> {
                if (p2 is ThreadContextElement<*>) {
                    // A zero count is replaced by the first element itself; a non-Int accumulator
                    // counts as 1.
                    val count = p1 as? Int ?: 1
                    if (count == 0) p2 else count + 1
                } else {
                    p1
                }
            }
            // The first thread-context element wins; later ones are ignored once p1 is set.
            22 -> (p1 as ThreadContextElement<*>?) ?: (p2 as? ThreadContextElement<*>)
            23 -> {
                val state = p1 as o6.d0_2
                if (p2 is ThreadContextElement<*>) {
                    val value = p2.updateThreadContext(state.a)
                    val index = state.d
                    // The element's returned value and the element go to the same index, then the
                    // index advances; the arrays need room for every element.
                    state.b[index] = value
                    state.d = index + 1
                    state.c[index] = p2
                }
                state
            }
            else -> createType(p1 as KClass<*>, p2 as List<*>)
        }
    }

    fun createType(clazz: KClass<*>, types: List<*>): KSerializer<*>? {
        // The !! throws when no serializers come back for the type arguments.
        val serializers = com.bumptech.glide.c.C0(SerializerDefaults.MODULE, types, true)!!
        val serializer = com.bumptech.glide.c.x0(clazz, types, serializers)
        // Id 24 returns the serializer as found; other ids wrap it with LibraryHelpers.nullable.
        return if (id == 24) serializer else serializer?.let { LibraryHelpers.nullable(it) }
    }

    companion object {
        val LAMBDA_0 = Callbacks(0)
        val LAMBDA_1 = Callbacks(1)
        val LAMBDA_2 = Callbacks(2)
        val LAMBDA_3 = Callbacks(3)
        val LAMBDA_4 = Callbacks(4)
        val LAMBDA_5 = Callbacks(5)
        val LAMBDA_6 = Callbacks(6)
        val LAMBDA_7 = Callbacks(7)
        val LAMBDA_8 = Callbacks(8)
        val LAMBDA_9 = Callbacks(9)
        val LAMBDA_10 = Callbacks(10)
        val LAMBDA_11 = Callbacks(11)
        val LAMBDA_12 = Callbacks(12)
        val LAMBDA_13 = Callbacks(13)
        val LAMBDA_14 = Callbacks(14)
        val LAMBDA_15 = Callbacks(15)
        val LAMBDA_16 = Callbacks(16)
        val LAMBDA_17 = Callbacks(17)
        val LAMBDA_18 = Callbacks(18)
        val LAMBDA_19 = Callbacks(19)
        val LAMBDA_20 = Callbacks(20)
        val LAMBDA_21 = Callbacks(21)
        val LAMBDA_22 = Callbacks(22)
        val LAMBDA_23 = Callbacks(23)
        val LAMBDA_24 = Callbacks(24)
        val LAMBDA_25 = Callbacks(25)
    }
}
