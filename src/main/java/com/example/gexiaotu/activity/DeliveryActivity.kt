/*
 * Confirms pickup of a purchased item: it shows the product passed in the "model" extra, loads the
 * user's default delivery address, and lets the user pick another address through
 * AddressListActivity. Confirming requires an address id and a set operation password. The
 * password entered in PassValitationPopwindow is hashed and posted with the address id and order
 * number to "GroupBuying/ConfirmDelivery". On success a TransferEvent is posted and the screen
 * closes. An AddressEvent received over EventBus reloads the default address.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDeliveryBinding
import com.example.gexiaotu.event.AddressEvent
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.AddressModel
import com.example.gexiaotu.model.DeliveryVoucherDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.lzy.okgo.model.Response
import java.security.NoSuchAlgorithmException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryActivity : BaseActivity<ActivityDeliveryBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeliveryBinding
        = ActivityDeliveryBinding::inflate
    /**
     * Read from the "model" intent extra in initData. It supplies the product display fields and
     * o_dh, the order number sent on confirm.
     */
    private var detailModel = DeliveryVoucherDetailModel()
    /**
     * The id of the chosen delivery address. It stays empty until updateData runs, and an empty
     * value blocks confirmation in onClick.
     */
    private var ad_id = ""
    var addressModel = AddressModel()
    /**
     * The launcher is registered in initData before any click can launch it. Its callback receives
     * the address picked in AddressListActivity.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    override fun initData() {
        binding.titleBar.tvTitle.text = "提货"
        binding.tvRedeemConfirm.setOnClickListener(this)
        detailModel = intent.getSerializableExtra("model") as DeliveryVoucherDetailModel
        binding.tvProductName.text = detailModel.prod_name
        binding.tvPrice.text = "¥" +detailModel.prod_mony
        binding.tvNum.text = "x"+detailModel.prod_numb
        GlideUtils.loadImage(context,detailModel.prod_pic,binding.ivProduct)

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                addressModel =  data?.getSerializableExtra("data") as AddressModel
                // A picked address replaces addressModel and rewrites the phone and address labels
                // and ad_id.
                updateData(addressModel)
            }
        }
        loadData()
        initListener()
    }
    private fun loadData() {
        val params = OkClient.getParamsInstance().params
        val context = this.context
        if (context == null || params == null) return
        OkClient.getInstance()?.post2(params, "CoinMall/GetDefaultAddress",
            object : OkClient.EntityCallBack<NewServiceModel>("GetDefaultAddress", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body?.status == "1") {
                        val decrypted = EncryptUtil.httpdecrypt(body.data)
                        addressModel = JSONObject.parseObject(decrypted, AddressModel::class.java)
                        // A null cityname is treated as "no default address": the add-address row
                        // is shown instead, and ad_id is left unchanged, so the confirm button
                        // shows the empty-address toast until an address is set.
                        if (addressModel.cityname == null) {
                            binding.clAddress.visibility = View.GONE
                            binding.rlAddressAdd.visibility = View.VISIBLE
                        } else {
                            binding.clAddress.visibility = View.VISIBLE
                            binding.rlAddressAdd.visibility = View.GONE
                            updateData(addressModel)
                        }
                    }
                }
            })
    }
    /**
     * Formats the contact line as name｜phone and the address line as city, street, "-", house
     * number. It also records the address id used by the confirm request.
     */
    fun updateData(bean: AddressModel) {
        binding.tvPhone.text = bean.u_name + "｜" + bean.u_sj
        binding.tvAddress.text = bean.cityname + bean.u_dz_cut + "-" + bean.house_no
        ad_id = bean.id.toString()
    }
    private fun aloneLeftTransfer(pwd: String) {
        val params = OkClient.getParamsInstance().params
        params?.put("addrID", ad_id)
        params?.put("o_dh", detailModel.o_dh)
        // If hashing throws NoSuchAlgorithmException, pay_pwd is left out and the request is still
        // sent without it.
        try {
            params?.put("pay_pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val context = this.context
        if (context == null || params == null) return
        OkClient.getInstance()?.post2(params, "GroupBuying/ConfirmDelivery", object : OkClient.EntityCallBack<NewServiceModel>("ConfirmDelivery", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null) {
                    // Only status "1" counts as success. TransferEvent lets other subscribers
                    // react to the completed pickup before this screen finishes.
                    if (body.status == "1") {
                        ToastUtil.showShort(this@DeliveryActivity.context, "提货成功")
                        EventBus.getDefault().post(TransferEvent())
                        finish()
                    }
                }
            }
        })
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cl_address -> {
                val intent = Intent(this, AddressListActivity::class.java).putExtra("formOrder", true)
                resultLauncher.launch(intent)
            }
            R.id.rl_address_add -> {
                startActivity(Intent(context, AddressAddActivity::class.java))
            }
            R.id.tv_redeem_confirm -> {
                KeyBoardUtils.hideKeyboard(p0)
                // Checks are ordered: address first, then password setup, and only then the
                // password prompt.
                if (ad_id .isEmpty()) {
                    ToastUtil.showShort(context,"收货地址不能为空")
                    return
                }
                // A stored flag_pwd of "0" means no operation password is set yet, so the user is
                // sent to SetPayPasswordActivity instead of being prompted.
                if (StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0") {
                    ToastUtil.showShort(context,"请先设置操作密码")
                    val intent = Intent()
                    intent.setClass(context!!, SetPayPasswordActivity::class.java)
                    startActivity(intent)
                    return
                }
                // The popup returns the typed code through onSuccess. A null code is ignored and
                // nothing is sent.
                PassValitationPopwindow(context, binding.tvRedeemConfirm,object : PassValitationPopwindow.OnInputNumberCodeCallback{
                    override fun onSuccess(code: String?) {
                        if (code != null) {
                            aloneLeftTransfer(code)
                        }
                    }
                })
            }
        }
    }

    private fun initListener() {
    }
    /**
     * Runs on the main thread and re-fetches the default address, which may replace what the user
     * picked with the resolver's default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressEvent){
        loadData()
    }
    override fun onStart() {
        super.onStart()
        // onStart can run many times per instance, so the isRegistered check keeps EventBus from
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onStart, so events stop reaching the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}
