/*
 * Hosts two red-packet record lists, sent and received, as pages of a ViewPager linked to a
 * TabLayout. initData builds the fragments and their titles, hands them to BankFragPagerAdapter
 * and links the tabs to the pager. It then calls initListener, which must come after
 * setupWithViewPager because it walks the tabs that call creates. Each tab gets a custom text
 * view, and a selection listener switches its background and colour.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BankFragPagerAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityTabViewpagerBinding
import com.example.gexiaotu.fragment.RedPacketLeftFragment
import com.example.gexiaotu.fragment.RedPacketRightFragment
import com.google.android.material.tabs.TabLayout

class RedPacketManagerActivity : BaseActivity<ActivityTabViewpagerBinding>() {
    private var mPagerAdapter: BankFragPagerAdapter? = null
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Keys 0 and 1 match the positions of the two fragments added to mFragmentList.
     */
    private val mSparseArray = SparseArray<String>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTabViewpagerBinding {
        return ActivityTabViewpagerBinding::inflate
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = "红包记录"
        mSparseArray.put(0, "发出的红包")
        mSparseArray.put(1, "领到的红包")
        val childCardFragment1 = RedPacketLeftFragment()
        mFragmentList.add(childCardFragment1)
        val childCardFragment2 = RedPacketRightFragment()
        mFragmentList.add(childCardFragment2)
        mPagerAdapter = BankFragPagerAdapter(supportFragmentManager, mFragmentList)
        mPagerAdapter!!.setTitleArray(mSparseArray)
        binding.vpChildCard.adapter = mPagerAdapter
        binding.tlTab.setupWithViewPager(binding.vpChildCard)
        initListener()
    }

    private fun initListener() {
        // 退出页面
        binding.titleBar.ivBack.setOnClickListener { finish() }

        for (i in 0 until binding.tlTab.tabCount) {
            val tab = binding.tlTab.getTabAt(i)
            tab?.let {
                // The custom layout replaces the default tab content, so the titles are set again
                // here by hand and must stay in step with mSparseArray.
                tab.setCustomView(R.layout.tab_text)
                val view = tab.customView?.findViewById(R.id.tab_text) as TextView
                when (i) {
                    // Tab 0 gets the selected look here because it is already selected when the
                    // listener below is attached, so onTabSelected does not run for it.
                    0 -> {
                        view.text = "发出的红包"
                        view.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                        view.setTextColor(Color.parseColor("#333333"))
                    }

                    // Tab 1 keeps the layout's own background and colour until it is first
                    // selected and then unselected.
                    1 -> {
                        view.text = "领到的红包"
                    }
                }
            }
        }

        // Selected tabs get the white rounded background and dark text, unselected ones no
        // background and grey text; reselecting changes nothing.
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.customView!!.findViewById(R.id.tab_text) as TextView
                textView.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                textView.setTextColor(Color.parseColor("#333333"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val text = tab.customView!!.findViewById(R.id.tab_text) as TextView
                text.setBackgroundResource(R.drawable.shape_solid_null)
                text.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })



    }
}
