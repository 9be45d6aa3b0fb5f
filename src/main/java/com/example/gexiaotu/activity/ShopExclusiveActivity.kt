/*
 * Shows a shop's exclusive quota: a summary of name, balance left and amount about to expire, plus
 * a paged list of quota items filtered by the status code o_zt. The shop id comes from the "id"
 * extra. Picking a filter through onClick calls updateUI, which highlights that tab, resets paging
 * and refetches. ShopAloneItemCallback appends each page to mList, and start decides whether
 * load-more goes on. A TransferEvent from EventBus reloads both the list and the summary.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopAloneAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMerchantQuotaBinding
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopAloneItemModel
import com.example.gexiaotu.model.ShopAloneModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 	商家专属额度
 */
class ShopExclusiveActivity : BaseActivity<ActivityMerchantQuotaBinding>(), View.OnClickListener {
    /**
     * Backing list for mAdapter; item clicks index into it, so it must match what the adapter
     * shows.
     */
    val mList = ArrayList<ShopAloneItemModel>()
    var mAdapter = ShopAloneAdapter()
    var start = true
    private var count = 1
    private var o_zt = ""
    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        updateUI("")
        getShopAloneSum()
        initListener()

    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // Opens MainShopDetailActivity, passing this screen's "id" extra on under the name "s_id".
        binding.llNext.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    MainShopDetailActivity::class.java
                ).putExtra("s_id", intent.getStringExtra("id"))
            )
        }
        // Only asks for the next page while the previous one was full; otherwise the list is
        // marked ended.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getShopAloneItem()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        mAdapter.addChildClickViewIds(R.id.iv_give)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_give -> {
                    // position indexes mList, which is the list last given to mAdapter.setList, so
                    // that row's acc_id goes to GiveQuotaActivity as "id".
                    startActivity(
                        Intent(
                            context,
                            GiveQuotaActivity::class.java
                        ).putExtra("id", mList[position].acc_id)
                    )
                }
            }
        }
    }

    /**
     * Applies a filter: greys every tab and hides every indicator, then marks the one for type,
     * and finally restarts the list from page 1 with that filter.
     */
    private fun updateUI(type: String) {
        o_zt = type
        val gray = Color.parseColor("#666666")
        val red = Color.parseColor("#F74235")
        val list = listOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4)
        val list1 = listOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)
        // tvGet is reset to its plain grey style first, so it stays highlighted only while type is
        // "3".
        binding.tvGet.setTextColor(Color.parseColor("#999999"))
        binding.tvGet.setBackgroundResource(R.drawable.shape_stroke_99_corner)
        list.forEach { it.setTextColor(gray) }
        list1.forEach { it.visibility = View.INVISIBLE }
        when (type) {
            "" -> {
                list[0].setTextColor(red)
                list1[0].visibility = View.VISIBLE
            }
            "1" -> {
                list[1].setTextColor(red)
                list1[1].visibility = View.VISIBLE
            }
            "2" -> {
                list[2].setTextColor(red)
                list1[2].visibility = View.VISIBLE

            }
            "3" -> {
                // Type "3" highlights the tvGet label instead of a tab, leaving all four tabs
                // grey.
                binding.tvGet.setTextColor(Color.parseColor("#CE7E10"))
                binding.tvGet.setBackgroundResource(R.drawable.shape_stroke_9a_corner)
            }
            "4" -> {
                list[3].setTextColor(red)
                list1[3].visibility = View.VISIBLE
            }
        }
        // Clearing mList before the fetch makes the callback's append replace the old rows rather
        // than add to them.
        count = 1
        mList.clear()
        getShopAloneItem()
    }

    private fun getShopAloneItem() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")
        // count is 1 after updateUI and grows by one per load-more; for example, the third page
        // sends pageIndex 3.
        params?.put("pageIndex", count)
        params?.put("o_zt", o_zt)
        params?.put("s_id", intent.getStringExtra("id"))
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "UserInfo/GetShopAloneItem",
                    ShopAloneItemCallback(
                        it, this, NewServiceModel::class.java
                    )
                )
            }
        }


    }

    /**
     * Fetches the summary without the loading dialog; ShopAloneSumCallback writes it into the
     * header views.
     */
    private fun getShopAloneSum() {
        val params = OkClient.paramsInstance.params
        params?.put("s_id", intent.getStringExtra("id"))
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1, "UserInfo/GetShopAloneSum",
                    ShopAloneSumCallback(
                        it, this, NewServiceModel::class.java
                    )
                )
            }
        }

    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_1 -> {
                updateUI("")
            }
            R.id.ll_2 -> {
                updateUI("1")
            }
            R.id.ll_3 -> {
                updateUI("2")

            }
            R.id.tv_get -> {
                updateUI("3")

            }
            R.id.ll_4 -> {
                updateUI("4")
            }
        }
    }
    /**
     * Delivered on the main thread, so it may touch views and mList directly; it resets paging and
     * reloads both the list and the summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferEvent) {
        count = 1
        mList.clear()
        getShopAloneItem()
        getShopAloneSum()

    }
    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance, so registration is guarded against happening
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMerchantQuotaBinding =
        ActivityMerchantQuotaBinding::inflate
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills the header from a GetShopAloneSum reply with status "1". The decrypted data is parsed
     * as ShopAloneModel, which supplies the shop name, total_left shown after ￥, and will_expire
     * inside the tvGet label.
     */
    class ShopAloneSumCallback(
        activity: Activity,
        private val context: ShopExclusiveActivity,
        cls: Class<NewServiceModel>?
    ) : OkClient.EntityCallBack<NewServiceModel>("GetShopAloneSum", activity, cls) {

        override fun onSuccess(response: Response<NewServiceModel>?) {
            super.onSuccess(response)
            val model = response!!.body()
            if (model != null) {
                if ("1" == model.status) {
                    val res = EncryptUtil.httpdecrypt(model.data)
                    val model = Gson().fromJson(res, ShopAloneModel::class.java)
                    context.binding.tvShopName.text=model.shop_name
                    context.binding.tvShopMoney.text="￥"+model.total_left
                    context.binding.tvGet.text="将过期(￥"+model.will_expire+")"
                }
            }


        }
    }

}
