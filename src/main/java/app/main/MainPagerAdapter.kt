/*
 * Backs a ViewPager2 with five fragments: each page position goes to StartupTask, and its result
 * is cast to Fragment.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import t2.StartupTask

/** The main screen's five pages; StartupTask kinds 0 to 4 build them in tab order. */
class MainPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * A fixed count, so positions run from 0 to 4.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment = StartupTask(position).invoke() as Fragment
}
