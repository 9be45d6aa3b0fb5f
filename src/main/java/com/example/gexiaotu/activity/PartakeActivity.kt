/*
 * Lists the shops that can take part in order splitting for the shop given in the "shop_id" extra,
 * and lets the user bind one of them. getSplitsShop fetches and decrypts the data, then switches
 * the layout between three states: already bound, unbound with candidates, and unbound with no
 * candidates. Tapping a row stores splits_shop_id; the bind button posts it through setSplitsShop,
 * and on success the list is cleared and reloaded. A BankCardEvent arriving on EventBus,
 * registered in onStart and unregistered in onDestroy, also triggers a clear and reload.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.PartakeListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPartakeBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SplitsShopModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 参与拆单Activity
 */
class PartakeActivity : BaseActivity<ActivityPartakeBinding>() {

    var mAdapter = PartakeListAdapter()
    var mList = ArrayList<SplitsShopModel.LShopBean>()
    /**
     * Holds the id of the tapped shop. It stays empty until a row is tapped, which keeps the bind
     * button from sending a request.
     */
    private var splits_shop_id = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPartakeBinding {
        return ActivityPartakeBinding::inflate
    }

    override fun initData() {

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.partakeEmptyImage.setOnClickListener {
            // The empty-state image opens FaceRegisterAddActivity.
            startActivity(Intent(this, FaceRegisterAddActivity::class.java))
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // The loop also clears the tapped row before it is flipped, so the tapped row always ends
        // up open and tapping it again never deselects it. splits_shop_id is set on every tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mList[position].apply {
                for (i in 0 until mList.size){
                    mList[i].isOpen = false
                }
                splits_shop_id = id.toString()
                isOpen = !isOpen
            }
            adapter.notifyDataSetChanged()
        }
        binding.tvBind.setOnClickListener {
            // Shows a toast and stops when no shop has been tapped yet.
            if (splits_shop_id.isEmpty()){
                ToastUtil.showShort(context, "请选择商家")
                return@setOnClickListener
            }
            setSplitsShop()
        }
        getSplitsShop()
    }

    private fun setSplitsShop(){
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id",intent.getStringExtra("shop_id"))
        params?.put("splits_shop_id",splits_shop_id)
        context?.let {parent ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(httpParams, "UserInfo/SetSplitsShop", object : OkClient.EntityCallBack<NewServiceModel>("SetSplitsShop", parent, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let { model ->
                            if ("1" == model.status) {
                                ToastUtil.showShort(this@PartakeActivity.context, "绑定成功")
                                // The list must be cleared before reloading, because getSplitsShop
                                // appends to mList instead of replacing it.
                                mList.clear()
                                getSplitsShop()
                            }
                        }
                    }
                })
            }
        }
    }

    fun getSplitsShop(){
        val params = OkClient.getParamsInstance().params
        params?.put("shop_id",intent.getStringExtra("shop_id"))
        context?.let {parent ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(httpParams, "UserInfo/GetSplitsShop", object : OkClient.EntityCallBack<NewServiceModel>("GetSplitsShop", parent, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        response.body()?.let { model ->
                            if ("1" == model.status) {
                                val json = EncryptUtil.httpdecrypt(model.data)
                                val zhushiLivingDomains = Gson().fromJson(json, SplitsShopModel::class.java)
                                // An is_splits value of "1" means a shop is already bound. The
                                // bind area is hidden and the list is filled with adapter type
                                // "1".
                                if ("1" == zhushiLivingDomains.is_splits) {
                                    //已绑定
                                    binding.llBind.visibility =View.GONE
                                    binding.llPartake.visibility =View.VISIBLE
                                    binding.partakeEmptyImage.visibility =View.GONE
                                    binding.partakeRatio.text = "${zhushiLivingDomains.splits_rate}%"

                                    zhushiLivingDomains.l_shop?.let { mList.addAll(it) }
                                    mAdapter.setType("1")
                                    mAdapter.setList(mList)
                                } else {
                                    //未绑定
                                    binding.llBind.visibility =View.VISIBLE
                                    // A null l_shop is treated as empty and falls into the else
                                    // branch.
                                    if (zhushiLivingDomains.l_shop?.isNotEmpty() == true){
                                        binding.llPartake.visibility =View.VISIBLE
                                        binding.tvBindText.visibility =View.GONE
                                        binding.partakeEmptyImage.visibility =View.GONE
                                        binding.partakeRatio.text = "${zhushiLivingDomains.splits_rate}%"

                                        zhushiLivingDomains.l_shop?.let { mList.addAll(it) }
                                        mAdapter.setType("0")
                                        mAdapter.setList(mList)
                                        // When candidates exist, the bind button gets the active
                                        // background and accepts taps.
                                        binding.tvBind.setBackgroundResource(R.drawable.shape_solid_classify_corner_35)
                                        binding.tvBind.isClickable = true
                                    }else{
                                        binding.llPartake.visibility =View.GONE
                                        binding.tvBindText.visibility =View.VISIBLE
                                        // With no candidates, only the hint text showing
                                        // splits_rate and the empty image remain visible.
                                        binding.tvBindText.text = "绑定自己手机号的商家，承担让利比例（${zhushiLivingDomains.splits_rate.toString()}%）"
                                        binding.partakeEmptyImage.visibility =View.VISIBLE
                                        binding.tvBind.setBackgroundResource(R.drawable.shape_solid_gray_ce_corner_35)
                                        // The button is greyed out and set not clickable after its
                                        // click listener was attached, so this setting stays in
                                        // effect.
                                        binding.tvBind.isClickable = false
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * A BankCardEvent clears the list and fetches it again on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: BankCardEvent) {
        mList.clear()
        getSplitsShop()
    }
    override fun onStart() {
        super.onStart()
        // onStart can run several times over the activity's life. The check avoids registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onStart.
        EventBus.getDefault().unregister(this)
    }

}
