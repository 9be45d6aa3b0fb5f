/*
 * Shows a prize pool amount as eight single digits split across two four-column grids. The amount
 * is zero-padded to eight characters. Digits 0–3 go to rvPrize and digits 4–7 go to rvPrize2, each
 * through its own PrizePoolsAdapter.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gexiaotu.adapter.PrizePoolsAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPrizePoolsBinding

/**
 * 奖金池
 */
class PrizePoolsActivity : BaseActivity<ActivityPrizePoolsBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPrizePoolsBinding {
        return ActivityPrizePoolsBinding::inflate
    }

    private val mAdapter = PrizePoolsAdapter()
    private val mAdapter2 = PrizePoolsAdapter()
    override fun initData() {
        binding.title.tvTitle.text = "奖金池"

        binding.rvPrize.layoutManager = GridLayoutManager(context, 4)
        binding.rvPrize.adapter = mAdapter
        binding.rvPrize2.layoutManager = GridLayoutManager(context, 4)
        binding.rvPrize2.adapter = mAdapter2
        val list = mutableListOf<String>()
        val list2 = mutableListOf<String>()
        // "1233" becomes "00001233", so the first grid shows 0,0,0,0 and the second shows 1,2,3,3.
        // padStart does not shorten a longer string, so only its first eight characters appear.
        val amount = "1233".padStart(8, '0')
        for (i in 0..3) {
            list.add(amount[i].toString())
        }
        for (i in 4..7) {
            list2.add(amount[i].toString())
        }
        mAdapter.setList(list)
        mAdapter2.setList(list2)
    }
}
