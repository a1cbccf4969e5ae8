/*
 * Packs many small function objects into one class keyed by kind. invoke(Any?) casts its argument
 * as the kind demands and returns Unit, a Boolean, a String, null or the argument itself. The
 * companion holds shared instances, so no new objects are needed per use.
 */
package t2

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Single-argument lambdas sharing one class; [kind] selects the body.
 */
class DispatchLambda(val kind: Int) : (Any?) -> Any? {

	/**
	 * This overload is picked by argument type when kinds 5 to 11 pass on a CombinedLoadStates,
	 * and it returns nothing.
	 */
	fun invoke(states: CombinedLoadStates) {
		// No refresh state is acted upon
		when (states.refresh) {
			is LoadState.NotLoading -> {}
			is LoadState.Loading -> {}
			is LoadState.Error -> {}
		}
	}

	/**
	 * Kinds 0 to 11 only cast their argument, so a wrong type throws ClassCastException. Kinds 13
	 * and 17 return as described below, and kinds not listed, such as 16, return the argument
	 * unchanged.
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
			// For example, IS_NULL given null returns true, and given "a" returns false.
			12 -> it == null
			// The cast is to a non-null String, so a null argument throws.
			13 -> it as String
			17 -> {
				// Accepts a Throwable or null and always returns null.
				it as Throwable?
				null
			}
			else -> it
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
		val IDENTITY = DispatchLambda(16)

		@JvmField
		val TO_NULL = DispatchLambda(17)
	}
}
