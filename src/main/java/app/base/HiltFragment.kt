package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import di.FragmentComponentImpl

public abstract class HiltFragment : Fragment(), c4.b {
	private var componentManager: a4.k_2? = null

	@Volatile
	private var generatedComponentManager: a4.h? = null

	private var contextInjected: Boolean = false

	private val componentLock: Any = Any()

	private var injected: Boolean = false

	/**
	 * Double-checked locking on a volatile field creates the manager once, even under concurrent
	 * calls.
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
		// Otherwise returns the wrapper built once in ensureContext, never the raw base context.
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
		// The injected flag runs injection once, although both onAttach overloads reach here.
		if (!injected) {
			injected = true
			(a() as HiltFragmentComponent).inject(this as BaseFragment)
		}
	}

	public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
		// Layouts inflated by this fragment receive a context wrapped with the fragment.
		return defaultInflater.cloneInContext(a4.k_2(defaultInflater, this))
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		var contextWrapper: Context? = componentManager
		// sameContext is false only when an existing wrapper unwraps to an activity other than the
		// one passed in.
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
			(a() as HiltFragmentComponent).inject(this as BaseFragment)
		}
	}
}
