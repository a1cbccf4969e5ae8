package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import di.FragmentComponentImpl

public abstract class HiltDialogFragment : DialogFragment(), c4.b {
	private var componentManager: a4.k_2? = null

	@Volatile
	private var generatedComponentManager: a4.h? = null

	private var contextInjected: Boolean = false

	private val componentLock: Any = Any()

	private var injected: Boolean = false

	/**
	 * Double-checked locking on a volatile field creates the manager once, even when several
	 * threads call at the same time.
	 */
	override fun a(): Any {
		if (generatedComponentManager == null)
			synchronized(componentLock) {
				if (generatedComponentManager == null)
					generatedComponentManager = a4.h(this)
			}

		return generatedComponentManager!!.a()
	}

	private fun ensureContext() {
		if (componentManager == null) {
			componentManager = a4.k_2(super.getContext(), this)
			contextInjected = false
		}
	}

	public override fun getContext(): Context? {
		// Otherwise returns the wrapper built once in ensureContext, not the raw base context.
		if ((super.getContext() == null) && !contextInjected)
			return null
		ensureContext()
		return componentManager
	}

	public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
		val defaultFactory = super.defaultViewModelProviderFactory
		val factoryParams: z3.c = (com.bumptech.glide.d.T(this, z3.b::class.java) as FragmentComponentImpl)
			.parentComponent.viewModelFactoryParams()
		return z3.g_2(factoryParams.a, defaultFactory, factoryParams.b)
	}

	public override fun onAttach(context: Context) {
		super.onAttach(context)
		ensureContext()
		// The injected flag limits injection to one run, even though both onAttach overloads reach
		// this point.
		if (!injected) {
			injected = true
			(a() as HiltDialogComponent).inject(this as BaseDialogFragment)
		}
	}

	public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
		// Views inflated by this fragment get a context wrapped with the fragment.
		return defaultInflater.cloneInContext(a4.k_2(defaultInflater, this))
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		var contextWrapper: Context? = componentManager
		// sameContext is false only when an earlier wrapper leads down to a different activity
		// than the one now passed in.
		val sameContext = if (contextWrapper != null) {
			while (contextWrapper is ContextWrapper && contextWrapper !is Activity) {
				contextWrapper = contextWrapper.baseContext
			}
			contextWrapper === activity
		} else {
			true
		}
		check(sameContext) {
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		}
		ensureContext()
		if (!injected) {
			injected = true
			(a() as HiltDialogComponent).inject(this as BaseDialogFragment)
		}
	}
}
