package t2

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambdas sharing one class; [kind] selects the body.
 */
class DispatchLambda(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

	/**
	 * Kind 18 returns the looked-up serializer as is; other kinds pass a non-null result through
	 * f7.b.D, and null stays null.
	 */
	fun lookupSerializer(kClass: f6.c<*>): v6.c<*>? {
		return when (kind) {
			18 -> a7.m_2.s(kClass) ?: y6.i1_2.a[kClass] as v6.c<*>?
			else -> {
				val serializer = a7.m_2.s(kClass) ?: y6.i1_2.a[kClass] as v6.c<*>?
				if (serializer != null) f7.b.D(serializer) else null
			}
		}
	}

	/**
	 * Kind 20 leaves the builder untouched; other kinds add the five element entries in this fixed
	 * order.
	 */
	fun buildDescriptor(builder: w6.a_2) {
		when (kind) {
			20 -> {}
			else -> {
				w6.a_2.a(builder, "JsonPrimitive", z6.l_2(i3.a_2.l))
				w6.a_2.a(builder, "JsonNull", z6.l_2(i3.a_2.m))
				w6.a_2.a(builder, "JsonLiteral", z6.l_2(i3.a_2.n))
				w6.a_2.a(builder, "JsonObject", z6.l_2(i3.a_2.o))
				w6.a_2.a(builder, "JsonArray", z6.l_2(i3.a_2.p))
			}
		}
	}

	fun invoke(states: CombinedLoadStates) {
		// No refresh state is acted upon
		when (states.refresh) {
			is LoadState.NotLoading -> {}
			is LoadState.Loading -> {}
			is LoadState.Error -> {}
		}
	}

	/**
	 * Kinds 0 to 11 only cast their argument and return Unit. An argument of the wrong type throws
	 * ClassCastException.
	 */
	override fun invoke(it: Any?): Any? {
		return when (kind) {
			0, 1 -> {
				(it as Number).toInt()
				Unit
			}
			2 -> {
				it as View
				Unit
			}
			3, 4 -> {
				it as String
				Unit
			}
			in 5..11 -> {
				invoke(it as CombinedLoadStates)
				Unit
			}
			12 -> it == null
			13 -> it as String
			14 -> {
				// Kinds 14 and 15 return null instead of throwing when the element is null or of
				// another subtype.
				val element = it as s5.f_2?
				element as? j6.v_2
			}
			15 -> {
				val element = it as s5.f_2?
				element as? j6.v0_2
			}
			16 -> it
			17 -> {
				it as Throwable?
				null
			}
			18, 19 -> lookupSerializer(it as f6.c<*>)
			20, 21 -> {
				buildDescriptor(it as w6.a_2)
				Unit
			}
			else -> {
				// Kind 22, and any kind not listed, expects a Map.Entry with a String key and a
				// z6.j value. The key goes through a7.d0_2.a, then a colon and the value are
				// appended.
				val entry = it as Map.Entry<*, *>
				val key = entry.key as String
				val value = entry.value as z6.j
				val builder = StringBuilder()
				a7.d0_2.a(builder, key)
				builder.append(':').append(value).toString()
			}
		}
	}

	companion object {
		@JvmField
		val INT_NO_OP = DispatchLambda(0)

		@JvmField
		val POSITION_NO_OP = DispatchLambda(1)

		@JvmField
		val VIEW_NO_OP = DispatchLambda(2)

		@JvmField
		val STRING_NO_OP = DispatchLambda(3)

		@JvmField
		val TEXT_NO_OP = DispatchLambda(4)

		@JvmField
		val LOAD_STATE_LISTENER_FIRST = DispatchLambda(5)

		@JvmField
		val LOAD_STATE_LISTENER_SECOND = DispatchLambda(6)

		@JvmField
		val LOAD_STATE_LISTENER_THIRD = DispatchLambda(7)

		@JvmField
		val LOAD_STATE_LISTENER_FOURTH = DispatchLambda(8)

		@JvmField
		val LOAD_STATE_LISTENER_FIFTH = DispatchLambda(9)

		@JvmField
		val LOAD_STATE_LISTENER_SIXTH = DispatchLambda(10)

		@JvmField
		val LOAD_STATE_LISTENER_SEVENTH = DispatchLambda(11)

		@JvmField
		val IS_NULL = DispatchLambda(12)

		@JvmField
		val LINE_IDENTITY = DispatchLambda(13)

		@JvmField
		val ELEMENT_CAST = DispatchLambda(14)

		@JvmField
		val IDENTITY = DispatchLambda(16)

		@JvmField
		val TO_NULL = DispatchLambda(17)

		@JvmField
		val SERIALIZER_LOOKUP = DispatchLambda(18)

		@JvmField
		val NULLABLE_SERIALIZER_LOOKUP = DispatchLambda(19)

		@JvmField
		val EMPTY_DESCRIPTOR = DispatchLambda(20)

		@JvmField
		val JSON_ELEMENT_DESCRIPTOR = DispatchLambda(21)

		@JvmField
		val ENTRY_TO_STRING = DispatchLambda(22)
	}
}
