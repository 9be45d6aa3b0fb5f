/*
 * Adds per-position tab titles to MineFragmentPagerAdapter's fragment pages.
 */
package com.example.gexiaotu.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment pages with tab titles by position (for TabLayout.setupWithViewPager).
 */
class BankFragPagerAdapter(fm: FragmentManager, fragmentList: ArrayList<Fragment>) :
    MineFragmentPagerAdapter(fm, fragmentList) {
    private var titleArray: SparseArray<String>? = null

    fun setTitleArray(titleArray: SparseArray<String>) {
        this.titleArray = titleArray
    }

    /**
     * Until setTitleArray is called, or for a position with no entry, the title is null.
     */
    override fun getPageTitle(position: Int): CharSequence? = titleArray?.get(position)
}
