/*
 * Shop-owner mall menu: it sets the title, closes on back, and lets each of its three tool entries
 * open a different activity (store categories, shop management or orders) without passing any
 * extras.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopStoreBinding

/**
 * 店主商城
 */
class ShopStoreActivity : BaseActivity<ActivityShopStoreBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopStoreBinding
        = ActivityShopStoreBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.setText("店铺商城")
        binding.titleBar.ivBack.setOnClickListener { finish() }

        binding.shopTool1.setOnClickListener {
            startActivity(Intent(context, StoreClassifyActivity::class.java))
        }
        binding.shopTool2.setOnClickListener {
            startActivity(Intent(context, ShopManageActivity::class.java))
        }
        binding.shopTool3.setOnClickListener {
            startActivity(Intent(context, MyOrderActivity::class.java))
        }
    }
}
