/*
 * Shows two pages, DxlRentLeftFragment and DxlRentRightFragment, in a ViewPager tied to a
 * TabLayout through BankFragPagerAdapter. initData sets the title, fills the page list and the
 * SparseArray handed to the adapter, and wires the pager. It then calls initListener, which must
 * run after setupWithViewPager because that call creates the tabs it styles. Each tab gets a
 * custom view from tab_image, and a selection listener swaps each tab's image between a selected
 * and an unselected drawable by position.
 */
package com.example.gexiaotu.activity

import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BankFragPagerAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityTabRentBinding
import com.example.gexiaotu.fragment.DxlRentLeftFragment
import com.example.gexiaotu.fragment.DxlRentRightFragment
import com.google.android.material.tabs.TabLayout

/**
 * 租借订单界面
 */
class TabRentActivity : BaseActivity<ActivityTabRentBinding>() {

    override fun getBindingInflater(): (layoutInflater: LayoutInflater) -> ActivityTabRentBinding = ActivityTabRentBinding::inflate
    private val mFragmentList = ArrayList<Fragment>()
    private var mPagerAdapter: BankFragPagerAdapter? = null
    /**
     * Maps page positions 0 and 1 to the strings passed to the adapter through setTitleArray.
     */
    private val mSparseArray = SparseArray<String>()
    override fun initData() {
        binding.titleBar.tvTitle.text = "租借订单"
        mSparseArray.put(0, "1")
        mSparseArray.put(1, "2")
        val dxlRentLeftFragment = DxlRentLeftFragment()
        mFragmentList.add(dxlRentLeftFragment)
        val dxlRentRightFragment = DxlRentRightFragment()
        mFragmentList.add(dxlRentRightFragment)
        mPagerAdapter = BankFragPagerAdapter(
            supportFragmentManager, mFragmentList
        )
        mPagerAdapter!!.setTitleArray(mSparseArray)
        binding.vpChildCard.adapter = mPagerAdapter
        // Builds one tab per adapter page and keeps tab selection and swiping in step, so tabCount
        // in initListener depends on this call having run first.
        binding.tlTab.setupWithViewPager(binding.vpChildCard)
        initListener()
    }
    private fun initListener () {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        //给每个标签设置自定义的文字和图片
        val count = binding.tlTab.tabCount
        for (i in 0 until count) {
            // 依次获取标签
            val tab: TabLayout.Tab? = binding.tlTab.getTabAt(i)
            // 自定义标签样式
            if (tab != null) {
                // The inflated tab_image layout must contain tab_text and tab_img, or the non-null
                // assertions below throw.
                tab.setCustomView(R.layout.tab_image)
                val textView = tab.customView?.findViewById<TextView>(R.id.tab_text)!!
                val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_img)!!
                // These starting images match the listener's two states: position 0 gets its
                // selected image and position 1 its unselected one. The listener is added only
                // after the tabs exist, so it is not called for the starting selection.
                when (i) {
                    0 -> {
                        textView.text = "1"
                        imageView.setImageResource(R.mipmap.rent_text_2)
                    }
                    1 -> {
                        textView.text = "2"
                        imageView.setImageResource(R.mipmap.rent_text_3)
                    }

                }
            }
        }
        //给每一个tablayout添加选中状态的切换
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_img)!!
                if (tab.position ==0){
                    imageView.setImageResource(R.mipmap.rent_text_2)
                } else {
                    imageView.setImageResource(R.mipmap.rent_text_4)
                }

            }

            //未选中时切换为未选中的图片
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_img)!!
                if (tab.position ==0){
                    imageView.setImageResource(R.mipmap.rent_text_1)
                } else {
                    imageView.setImageResource(R.mipmap.rent_text_3)
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) { }
        })

    }

}
