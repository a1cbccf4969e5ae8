/*
 * Adds dependency wiring to a plain Fragment. The first attach creates a FragmentContextWrapper
 * around the host context, builds a FragmentComponentManager on demand and injects through
 * HiltFragmentComponent. The wrapped context then reaches callers through getContext and through
 * the inflater from onGetLayoutInflater. ViewModels get a HiltViewModelFactory.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import di.EntryPoints
import di.FragmentComponentImpl
import di.FragmentComponentManager
import di.FragmentContextWrapper
import di.FragmentEntryPoint
import di.GeneratedComponentManager
import di.HiltViewModelFactory
import di.InternalFactoryFactory

public abstract class HiltFragment : Fragment(), GeneratedComponentManager {
	private var componentManager: FragmentContextWrapper? = null

	/**
	 * Volatile publication lets generatedComponent skip the lock once a manager exists. Only the
	 * re-check under componentLock assigns it.
	 */
	@Volatile
	private var generatedComponentManager: FragmentComponentManager? = null

	private var contextInjected: Boolean = false

	private val componentLock: Any = Any()

	private var injected: Boolean = false

	override fun generatedComponent(): Any {
		if (generatedComponentManager == null)
			synchronized(componentLock) {
				if (generatedComponentManager == null)
					generatedComponentManager = FragmentComponentManager(this)
			}

		return generatedComponentManager!!.generatedComponent()
	}

	private fun ensureContext() {
		if (componentManager == null) {
			// super.getContext() is read here because the overridden getContext calls this method
			// and would loop.
			componentManager = FragmentContextWrapper(super.getContext(), this)
			contextInjected = false
		}
	}

	public override fun getContext(): Context? {
		if ((super.getContext() == null) && !contextInjected)
			return null
		ensureContext()
		return componentManager
	}

	/**
	 * Recomputed on every access. Any entry point that is not a FragmentComponentImpl fails the
	 * cast with ClassCastException.
	 */
	public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
		val defaultFactory = super.defaultViewModelProviderFactory
		val factoryParams: InternalFactoryFactory = (EntryPoints.get(this, FragmentEntryPoint::class.java) as FragmentComponentImpl)
			.parentComponent.viewModelFactoryParams()
		return HiltViewModelFactory(factoryParams.keySet, defaultFactory, factoryParams.factory)
	}

	public override fun onAttach(context: Context) {
		super.onAttach(context)
		ensureContext()
		// Both overloads run during one attach, because Fragment.onAttach(Context) calls
		// onAttach(Activity). The flag lets only the first run inject, and it requires this object
		// to be a BaseFragment.
		if (!injected) {
			injected = true
			(generatedComponent() as HiltFragmentComponent).inject(this as BaseFragment)
		}
	}

	public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
		return defaultInflater.cloneInContext(FragmentContextWrapper(defaultInflater, this))
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		var contextWrapper: Context? = componentManager
		// Peels ContextWrapper layers down to an Activity and checks that it is the same object as
		// activity. With no wrapper yet, the check passes.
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
			(generatedComponent() as HiltFragmentComponent).inject(this as BaseFragment)
		}
	}
}
