/*
 * Sets up a two-page cabinet screen: a ViewPager holding left and right fragments, linked to a
 * TabLayout. After the tabs exist, each one gets a custom view with a label and an image. A
 * selection listener then swaps each tab's image between a selected and an unselected drawable.
 * Separately, a header icon opens the flow record screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BankFragPagerAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityTabCabinetsBinding
import com.example.gexiaotu.fragment.DxlCabinetsLeftFragment
import com.example.gexiaotu.fragment.DxlCabinetsRightFragment
import com.google.android.material.tabs.TabLayout

class TabCabinetsActivity : BaseActivity<ActivityTabCabinetsBinding>() {
    private var mPagerAdapter: BankFragPagerAdapter? = null
    private val mFragmentList = arrayListOf<Fragment>()
    /**
     * Maps page position to tab title and is given to the pager adapter.
     */
    private val mSparseArray = SparseArray<String>()
    override fun initData() {
        binding.titleBar.tvTitle.text = "机柜管理"
        mSparseArray.put(0, "1")
        mSparseArray.put(1, "2")

        val dxlCabinetsOneFragment = DxlCabinetsLeftFragment()
        mFragmentList.add(dxlCabinetsOneFragment)
        val dxlCabinetsThreeFragment = DxlCabinetsRightFragment()
        mFragmentList.add(dxlCabinetsThreeFragment)

        // Fragment order in mFragmentList sets page order: the left fragment at position 0, the
        // right one at 1.
        mPagerAdapter = BankFragPagerAdapter(supportFragmentManager, mFragmentList)
        mPagerAdapter!!.setTitleArray(mSparseArray)
        binding.vpChildCard.adapter = mPagerAdapter
        // setupWithViewPager builds the tabs from the adapter, so initListener must run after it
        // or the custom-view loop finds no tabs.
        binding.tlTab.setupWithViewPager(binding.vpChildCard)

        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.ivFlow.setOnClickListener {
            startActivity(Intent(context,FlowRecordActivity::class.java))
        }
        // Replaces each tab's default view with tab_image and overrides its label.
        for (i in 0 until binding.tlTab.tabCount) {
            val tab = binding.tlTab.getTabAt(i) ?: continue
            tab.setCustomView(R.layout.tab_image)
            val tvTabName: TextView = tab.customView!!.findViewById(R.id.tab_text)
            val imageView: ImageView = tab.customView!!.findViewById(R.id.tab_img)
            // Starting images match the initial state: tab 0 selected (cabinets_text_2), tab 1
            // unselected (cabinets_text_3).
            if (i == 0) {
                tvTabName.text = "1"
                imageView.setImageResource(R.mipmap.cabinets_text_2)
            } else if (i == 1) {
                tvTabName.text = "2"
                imageView.setImageResource(R.mipmap.cabinets_text_3)
            }
        }
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selected images: position 0 uses cabinets_text_2, and any other position uses
            // cabinets_text_4.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val imageView: ImageView = tab.customView!!.findViewById(R.id.tab_img)
                if (tab.position == 0) {
                    imageView.setImageResource(R.mipmap.cabinets_text_2)
                } else {
                    imageView.setImageResource(R.mipmap.cabinets_text_4)
                }

            }

            // Unselected images: position 0 uses cabinets_text_1, and any other position uses
            // cabinets_text_3.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val imageView: ImageView = tab.customView!!.findViewById(R.id.tab_img)
                if (tab.position == 0) {
                    imageView.setImageResource(R.mipmap.cabinets_text_1)
                } else {
                    imageView.setImageResource(R.mipmap.cabinets_text_3)
                }
            }

            // Reselecting a tab leaves its image unchanged.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTabCabinetsBinding {
        return ActivityTabCabinetsBinding::inflate
    }
}
