/*
 * Lets the user choose the delivery address of an order. The address whose id came in the "id"
 * extra appears in a separate top card (mBean), and all other addresses fill the list below. At
 * any time either the top card or one list entry is checked, and setDefaultAddress redraws the
 * card and the confirm button from mBean's check state. Confirm posts the order number with the
 * checked entry's id, then broadcasts ChangeAddressEvent and closes. An AddressEvent reloads the
 * list.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ChangeAddressListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityChangeAddressBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.ChangeAddressEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 修改商品地址
class ChangeAddressActivity : BaseActivity<ActivityChangeAddressBinding>() {
    /**
     * Holds the addresses other than the order's current one; it is cleared only in onEvent,
     * because getAddressList appends.
     */
    private val mList = ArrayList<AddressModel>()
    private var mAdapter = ChangeAddressListAdapter()
    /**
     * Id of the order's current address; an absent "id" extra becomes the text "null" through
     * toString.
     */
    private var mId = ""
    /**
     * The top-card address, replaced after each load by the returned entry whose id equals mId.
     */
    private var mBean = AddressModel()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityChangeAddressBinding {
        return ActivityChangeAddressBinding::inflate
    }

    override fun initData() {
        binding.rlHeader.tvTitle.text = "收货地址"
        mId = intent.getStringExtra("id").toString()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = mAdapter
        getAddressList()
        initListener()
    }

    private fun initListener() {
        binding.rlHeader.ivBack.setOnClickListener {
            finish()
        }
        binding.tvAdd.setOnClickListener {
            // 新增收货地址
            startActivity(Intent(context, AddressAddActivity::class.java).putExtra("type", "2"))
        }
        // Tapping the top card reselects the current address and unchecks every list entry, which
        // also makes confirm unclickable.
        binding.clItem.setOnClickListener {
            mBean.isCheck = true
            for (bean in mList) {
                bean.isCheck = false
            }
            mAdapter.setList(mList)
            setDefaultAddress(mBean)
        }
        // Picking a list entry unchecks the top card and all other entries, so setDefaultAddress
        // makes confirm clickable with that entry as the target.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mBean.isCheck = false
            for (bean in mList) {
                bean.isCheck = false
            }
            mList[position].isCheck = true
            mAdapter.notifyDataSetChanged()
            setDefaultAddress(mBean)
        }
        binding.tvConfirm.setOnClickListener {
            changeOrderAddress()
        }
    }

    private fun changeOrderAddress() {
        // 修改订单地址
        val params: HttpParams? = OkClient.getParamsInstance().getParams()
        params?.put("o_dh", intent.getStringExtra("o_dh"))
        // first throws NoSuchElementException when no list entry is checked, so this depends on a
        // list pick having happened before confirm.
        params?.put("ad_id", "${mList.first { it.isCheck }.id}")
        context?.let {
            if (params != null) {
                OkClient.getInstance()
                    ?.post2(params, "GroupBuying/ChangeOrderAddress", object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "ChangeOrderAddress", it,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { data ->
                                if ("1" == data.status) {
                                    ToastUtil.showShort(this@ChangeAddressActivity.context, "修改成功")
                                    EventBus.getDefault()
                                        .post(ChangeAddressEvent())
                                    finish()
                                }
                            }

                        }
                    })
            }
        }
    }

    private fun getAddressList() {
        val params: HttpParams? = OkClient.getParamsInstance().getParams()
        context?.let {
            if (params != null) {
                OkClient.getInstance()
                    ?.post2(params, "CoinMall/GetAddressList", object :
                        OkClient.EntityCallBack<NewServiceModel>(
                            "GetAddressList", it,
                            NewServiceModel::class.java
                        ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            response!!.body()?.let { data ->
                                if ("1" == data.status) {
                                    val decryptData = EncryptUtil.httpdecrypt(data.data)
                                    val list = Gson().fromJson(
                                        decryptData,
                                        Array<AddressModel>::class.java
                                    ).toMutableList()
                                    // first throws if no returned address has id mId. The match
                                    // goes checked to the top card and the rest to the list.
                                    mBean = list.first { bean -> bean.id == mId }
                                    mBean.isCheck = true
                                    mList.addAll(list.filter { bean -> bean.id != mId })
                                    mAdapter.setList(mList)
                                    setDefaultAddress(mBean)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * The address line joins cityname and u_dz_cut directly, then a dash and house_no, e.g. "A",
     * "B", "12" gives "AB-12". The default badge shows only when u_fig is "1". A checked bean
     * gives the stroked card, the checked icon, the gray confirm background and an unclickable
     * confirm; an unchecked bean gives the reverse.
     */
    @SuppressLint("SetTextI18n")
    fun setDefaultAddress(bean: AddressModel) {
        binding.tvName.text = bean.u_name
        binding.tvPhone.text = bean.u_sj
        binding.tvAddress.text = "${bean.cityname}${bean.u_dz_cut}-${bean.house_no}"
        binding.ivDefault.visibility = if ("1" == bean.u_fig) View.VISIBLE else View.GONE
        binding.clItem.setBackgroundResource(
            if (bean.isCheck) R.drawable.shape_stroke_org_corner_10
            else R.drawable.shape_solid_white_corner_10
        )
        binding.ivCheck.setImageResource(
            if (bean.isCheck) R.mipmap.org_check
            else R.mipmap.check_unselect
        )
        binding.tvConfirm.setBackgroundResource(
            if (bean.isCheck) R.drawable.shape_solid_gray_c1_corner_5
            else R.drawable.shape_solid_org_corner_5
        )
        binding.tvConfirm.isClickable = !bean.isCheck
    }

    /**
     * Runs on the main thread; clearing first stops the reload from appending onto the old
     * entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(addressEvent: AddressEvent) {
        mList.clear()
        getAddressList()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times for one instance, and EventBus rejects registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops AddressEvent delivery once the screen is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
