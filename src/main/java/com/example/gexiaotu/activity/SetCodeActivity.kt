/*
 * Drives one screen in three modes chosen by intent extras: "edit" changes an existing code plate,
 * "add" creates an electronic one, and neither binds a scanned or typed plate. initData sets the
 * visible fields and wires the buttons. The add button may first show a confirmation dialog, then
 * calls editShopQrcode for edit mode or editSubsidy_rate for the other two. Both send subsidyRate,
 * which the picker in showPicker sets, to a DtShop endpoint. On status "1" they post a
 * SetCodeEvent and close. The scan launcher fills the receiver-id field from a scanned "key=value"
 * code.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBindCodeBinding
import com.example.gexiaotu.event.SetCodeEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response
import android.content.Intent
import org.greenrobot.eventbus.EventBus

class SetCodeActivity : BaseActivity<ActivityBindCodeBinding>() {
    /**
     * True when the "add" extra is set; it hides the receiver-id row and picks the
     * AddVirtualQrCode endpoint instead of BindQrcodeByCode.
     */
    private var isAdd = false
    override fun getBindingInflater(): (LayoutInflater) -> ActivityBindCodeBinding
        = ActivityBindCodeBinding::inflate

    private val subList = ArrayList<String>()
    /**
     * Percentage sent as subsidy_rate; it is kept as text so it can be matched against the picker
     * entries, and it defaults to "20" unless edit mode supplies one.
     */
    private var subsidyRate = "20"


    override fun initData() {
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        isAdd = intent.getBooleanExtra("add", false)
        if (isAdd) {
            binding.tvReceiverName.visibility = View.GONE
            binding.llReceiverId.visibility = View.GONE
        } else {
            binding.tvReceiverName.visibility = View.VISIBLE
            binding.llReceiverId.visibility = View.VISIBLE
        }
        // Edit mode takes precedence over add for the title and field setup: the code is shown
        // read-only, scanning is hidden and the default checkbox row is visible.
        if (intent.getBooleanExtra("edit", false)) {
            binding.title.tvTitle.text = "编辑码牌"
            binding.etReceiverId.setText(intent.getStringExtra("code"))
            // If the "subsidy_rate" extra is missing, toString() on the null value yields the text
            // "null".
            subsidyRate = intent.getStringExtra("subsidy_rate").toString()
            binding.etReceiverId.isClickable = false
            binding.etReceiverId.isFocusable = false
            binding.ivSao.visibility = View.GONE
            binding.llDefault.visibility = View.VISIBLE
        } else {
            binding.title.tvTitle.text = if (isAdd) "生成电子码牌" else "绑定码牌"
            binding.etReceiverId.setText(intent.getStringExtra("id"))
            binding.ivSao.visibility = View.VISIBLE
            binding.llDefault.visibility = if (isAdd) View.VISIBLE else View.GONE
        }

        binding.btnAdd.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.btnAdd)

            // An empty code is rejected only when binding; in add mode the server creates the
            // code, so the field may stay empty.
            if (binding.etReceiverId.text.toString().isEmpty() && !isAdd) {
                ToastUtil.showShort(getContext(), "请输入码牌")
                return@setOnClickListener

            }
            if (intent.getBooleanExtra("edit", false)) {
                // A checked default box needs confirmation through the edit dialog before the
                // request; unchecked, the change is sent at once.
                if (binding.checkbox.isChecked) {
                    ViewUtils.showEditCodeDialog(
                        getContext(),
                        false,
                        subsidyRate,
                        object : ViewUtils.OnTipsDialogClickCallback {
                            override fun clickOk() {
                                editShopQrcode()
                            }
                        })
                } else {
                    editShopQrcode()
                }
            } else {
                if (isAdd) {
                    if (binding.checkbox.isChecked) {
                        ViewUtils.showEditCodeDialog(
                            getContext(),
                            false,
                            subsidyRate,
                            object : ViewUtils.OnTipsDialogClickCallback {
                                override fun clickOk() {

                                    editSubsidy_rate()
                                }
                            })
                    } else {
                        editSubsidy_rate()
                    }
                } else {
                    // Binding always asks for confirmation, showing the entered code in the
                    // dialog, before editSubsidy_rate sends it.
                    ViewUtils.showBindCodeDialog(
                        getContext(),
                        false,
                        binding.etReceiverId.text.toString(),
                        object : ViewUtils.OnTipsDialogClickCallback {
                            override fun clickOk() {
                                editSubsidy_rate()
                            }
                        })
                }
            }
        }


        binding.ivSao.setOnClickListener {
            val options = ScanOptions()
                .setOrientationLocked(false)
                .setCaptureActivity(CustomScannerActivity::class.java)
            // The scan result arrives in the barcodeLauncher callback rather than here.
            barcodeLauncher.launch(options)
        }
        binding.tvRatio.setOnClickListener {
            showPicker()
        }
        // Shows the starting rate, e.g. "20" becomes "20%".
        binding.tvRatio.text = "$subsidyRate%"
    }

    /**
     * Sends the rate, the default flag ("1" or "0") and the "id" extra as sq_id. The text shown in
     * the code field is not sent.
     */
    fun editShopQrcode() {
        val params = OkClient.paramsInstance.params

        params?.put("subsidy_rate", subsidyRate)
        params?.put("sq_id", intent.getStringExtra("id"))
        params?.put("is_default", if (binding.checkbox.isChecked) "1" else "0")
        val context = getContext()
        if (context == null || params == null) return
        OkClient.instance?.post(
            params,
            "DtShop/EditShopQrcode",
            object : OkClient.EntityCallBack<NewServiceModel>(
                "EditShopQrcode",
                getContext(),
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val custom = response.body()
                    // Only status "1" counts as success; any other status leaves the screen open
                    // with no message from this override.
                    custom?.let { custom ->
                        if ("1" == custom.status) {
                            EventBus.getDefault().post(SetCodeEvent())
                            ToastUtil.showShort(getContext(), "修改成功")
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Serves both add and bind modes: add sends is_default, bind sends the code field as qrcode,
     * and both send subsidy_rate.
     */
    fun editSubsidy_rate() {
        val params = OkClient.paramsInstance.params
        params?.put("subsidy_rate", subsidyRate)
        // The same flag also chooses the callback tag below, so the endpoint and tag always match.
        val link = if (isAdd) "AddVirtualQrCode" else "BindQrcodeByCode"

        if (isAdd) {
            params?.put("is_default", if (binding.checkbox.isChecked) "1" else "0")
        } else {
            params?.put("qrcode", binding.etReceiverId.text.toString())
        }

        val context = getContext()
        if (context == null || params == null) return
        OkClient.instance?.post(
            params,
            "DtShop/$link",
            object : OkClient.EntityCallBack<NewServiceModel>(
                if (isAdd) "AddVirtualQrCode" else "BindQrcodeByCode",
                getContext(),
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val custom = response.body()
                    custom?.let { custom ->
                        if ("1" == custom.status) {
                            EventBus.getDefault().post(SetCodeEvent())
                            ToastUtil.showShort(getContext(), "绑定成功")
                            // A missing "type" extra is not equal to "2", so the code list opens
                            // unless the caller passed "2" exactly.
                            if ("2" != intent.getStringExtra("type")) {
                                startActivity(
                                    Intent(
                                        getContext(),
                                        CodeListActivity::class.java
                                    )
                                )
                            }
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Lets the user pick a rate from 3 to 20 percent and stores the chosen string in subsidyRate.
     */
    private fun showPicker() {

        val options = listOf("3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")

        // The list is cleared before refilling so repeated opens do not pile up duplicate entries.
        subList.clear()
        subList.addAll(options)

        val pvOptions =
            OptionsPickerBuilder(getContext()
            ) { options1, option2, options3, v ->
                subsidyRate = subList[options1]
                binding.tvRatio.text = "${subList[options1]}%"
            }
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#FFD400"))
                .setCancelColor(Color.parseColor("#cccccc"))
                .build<Any>()
        pvOptions.setNPicker(subList, null, null)
        // Preselects the current rate, e.g. "20" is at index 17; a rate not in the list gives
        // indexOf -1.
        pvOptions.setSelectOptions(subList.indexOf(subsidyRate))
        pvOptions.show()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the activity-result API requires.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (result.contents == null) {
            val originalIntent = result.originalIntent
            // A null original intent is treated as a user cancel; an intent without the permission
            // flag gives no message.
            if (originalIntent == null) {
                ToastUtil.showShort(getContext(), "取消扫码")
            } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                ToastUtil.showShort(
                    getContext(),
                    "Cancelled due to missing camera permission"
                )
            }
        } else {
            val contents = result.contents
            // The scanned code has the form "key=value"; the value is the receiver id
            val userNo = contents.split("=").toTypedArray()
            // For "a=123" the field gets "123"; with no "=" the field is left as is, and for
            // "a=1=2" only "1" is used.
            if (userNo.size > 1) {
                binding.etReceiverId.setText(userNo[1])
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
