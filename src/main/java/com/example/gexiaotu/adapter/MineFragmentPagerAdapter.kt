/*
 * Feeds a fixed list of fragments to a ViewPager and reuses fragments already held by the
 * FragmentManager, found by a tag built from the container id and the position. instantiateItem
 * and destroyItem only queue attach, add and detach steps on one shared pending transaction.
 * finishUpdate then commits that transaction and runs it at once, and ViewPager calls it after
 * each batch of those calls. setPrimaryItem tracks the single visible fragment and moves menu
 * visibility and the user-visible hint to it. No pager state is saved or restored.
 */
package com.example.gexiaotu.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import java.util.Objects

open class MineFragmentPagerAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
    PagerAdapter() {

    private val mFragmentManager: FragmentManager
    private var mCurTransaction: FragmentTransaction? = null

    private var mCurrentPrimaryItem: Fragment? = null

    init {
        this.mFragmentManager = fm
    }

    override fun getCount(): Int = this.fragmentList.size

    /**
     * The item id is the position itself, so a fragment's tag is tied to its index in
     * fragmentList; reordering the list makes an existing tag point to a different page.
     */
    fun getItemId(position: Int): Long {
        return position.toLong()
    }
    open fun getItem(position: Int): Fragment {
        return this.fragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction()
        }

        val itemId = getItemId(position)

        // Do we already have this fragment?
        val name = makeFragmentName(container.id, itemId)

        // A tag hit means the fragment was detached earlier and only needs reattaching. A miss
        // adds getItem(position) under that tag, e.g. container id 2131 and position 3 give
        // "android:switcher:2131:3".
        var fragment = mFragmentManager.findFragmentByTag(name)
        if (fragment != null) {
            mCurTransaction!!.attach(fragment)
        } else {
            fragment = this.getItem(position)
            mCurTransaction!!.add(container.id, fragment, makeFragmentName(container.id, itemId))
        }
        // New or reattached fragments start hidden unless they already are the primary item, so
        // only setPrimaryItem makes a page visible.
        if (fragment !== mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page view is looked up by position in fragmentList and removed from the container
        // directly, before the fragment's detach is queued in the pending transaction.
        val view = fragmentList[position].view
        container.removeView(view)
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction()
        }
        mCurTransaction!!.detach(obj as Fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        if (fragment !== mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem!!.setMenuVisibility(false)
                mCurrentPrimaryItem!!.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            mCurrentPrimaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (mCurTransaction != null) {
            // Committing with state loss allowed and then executing pending transactions applies
            // the queued steps immediately, so fragment views exist before ViewPager calls
            // isViewFromObject.
            mCurTransaction!!.commitAllowingStateLoss()
            mCurTransaction = null
            mFragmentManager.executePendingTransactions()
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).view === view
    }

    fun isViewFromObject(view: View, obj: Objects): Boolean {
        return ((obj as Any) as Fragment).view === view
    }

    /**
     * Returning null here and ignoring restoreState means pages are recovered only through their
     * tags in the FragmentManager.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    companion object {

        private fun makeFragmentName(viewId: Int, id: Long): String {
            return "android:switcher:$viewId:$id"
        }
    }
}
