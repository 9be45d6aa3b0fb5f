/*
 * Lets the user attach a courier and shipment tracking number to an order passed in the intent's
 * "model" extra. initData shows the order's recipient fields, wires the clicks and calls
 * getWuliuCom, which appends the server's courier list to mList. showPicker builds its labels from
 * mList and stores the chosen entry's param1, and the scan launcher fills the number field.
 * Submitting needs both a picked courier and a non-empty number. It then posts o_dh, param1 and
 * kddh, and on status "1" it posts an OrderEvent and closes.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityConfirmOrderBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.MyOrderModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response
import android.graphics.Color
import android.view.LayoutInflater
import org.greenrobot.eventbus.EventBus

//确认订单
class ConfirmOrderActivity :
    BaseActivity<ActivityConfirmOrderBinding>(){
    /**
     * Set from the "model" extra in initData. The cast throws if the extra is missing or of
     * another type, so the later !! uses assume it is present.
     */
    private var orderModel: MyOrderModel? = null
    /**
     * Filled only by getWuliuCom. showPicker builds its labels from it in the same order, so a
     * picker index maps straight to an entry here.
     */
    val mList: ArrayList<GetBankDictBean> = ArrayList()
    /**
     * Stays empty until a courier is picked, and the submit check treats empty as "no courier
     * chosen".
     */
    private var param1 = ""
    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.titleBar.tvTitle.text = "填写单号"
        orderModel = intent.getSerializableExtra("model") as MyOrderModel
        binding.tvName.text = orderModel!!.sh_addr
        binding.tvPhone.text = "${orderModel!!.sh_name} | ${orderModel!!.sh_sj}"
        binding.titleBar.ivBack.setOnClickListener {
            this.finish()
        }
        binding.tvCompany.setOnClickListener {
            showPicker()
        }
        binding.ivSao.setOnClickListener {
            val options = ScanOptions()
                .setOrientationLocked(false)
                .setCaptureActivity(CustomScannerActivity::class.java)
            // The scan result is handled in barcodeLauncher.
            barcodeLauncher.launch(options)
        }
        binding.btnAdd.setOnClickListener {
            if (param1.isEmpty()){
                ToastUtil.showShort(context,"请选择快递公司")
                return@setOnClickListener
            }
            if (binding.etNumber.text.toString().isEmpty()){
                ToastUtil.showShort(context,"请输入快递单号")
                return@setOnClickListener
            }
            // Reached only after both checks pass.
            fillInOddNums()
        }
        // Runs once per initData. If the response fails or hasn't arrived yet, the picker opens
        // with no items.
        getWuliuCom()
    }
    //DtShop/FillInOddNums
    private fun fillInOddNums() {
        // If either the params or the client is null, nothing is sent and the user gets no
        // message.
        val params = OkClient.paramsInstance.params
        params?.put("o_dh",orderModel!!.o_dh)
        params?.put("param1",param1)
        params?.put("kddh",binding.etNumber.text.toString())
        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post(params,
                "DtShop/FillInOddNums",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "FillInOddNums",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            // Only status "1" gives feedback here. Any other status does nothing
                            // beyond super.onSuccess.
                            if ("1" == it.status) {
                                ToastUtil.showShort(context,"确认成功")
                                // Notifies EventBus subscribers of OrderEvent before this screen
                                // closes.
                                EventBus.getDefault().post(OrderEvent())
                                finish()
                            }
                        }
                    }
                }
            )
        }
    }

    //DtShop/GetWuliuCom
    private fun getWuliuCom() {
        val params = OkClient.paramsInstance.params
        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post(params,
                "DtShop/GetWuliuCom",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetWuliuCom",
                    activity,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                // The data field goes through EncryptUtil.httpdecrypt, and the
                                // result is parsed as a JSON array of GetBankDictBean.
                                val content = EncryptUtil.httpdecrypt(it.data)

                                val list =
                                    JSONArray.parseArray(content, GetBankDictBean::class.java)
                                // addAll appends, so a second successful call would duplicate
                                // every courier.
                                mList.addAll(list)
                            }
                        }
                    }
                }
            )
        }
    }
    private fun showPicker() {
        val options1Items: MutableList<String> = ArrayList()
        // String interpolation turns a null codeName into the text "null".
        for (o in mList) {
            options1Items.add("${o.codeName}")
        }

        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(
                context
            ) { options1, options2, options3, v ->
                if (options1 in mList.indices) {
                    param1 = "${mList[options1].param1}"
                    binding.tvCompany.text = mList[options1].codeName
                }

            }
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#FFD400"))
                .setCancelColor(Color.parseColor("#cccccc"))
                .build()
        // Only one column is set, so options2 and options3 carry no meaning in the select
        // callback.
        pvOptions.setNPicker(options1Items, null, null)
        pvOptions.show()
    }
    /**
     * Registered in a property initializer, during construction, which the Activity Result API
     * requires before the activity starts.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents == null) {
            if (result.originalIntent != null) {
                if (result.originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    ToastUtil.showShort(context, "Cancelled due to missing camera permission")
                }
            } else {
                ToastUtil.showShort(context, "Cancelled")
            }
        } else {
            val s = result.contents
            // The scanned text replaces whatever was typed and is not checked before submit.
            binding.etNumber.setText(s)


        }
    }
    override fun getBindingInflater(): (LayoutInflater) -> ActivityConfirmOrderBinding {
        // BaseActivity calls this to inflate the binding.
        return ActivityConfirmOrderBinding::inflate
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
