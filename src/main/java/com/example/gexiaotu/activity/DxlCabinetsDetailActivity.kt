/*
 * Shows one cabinet's details and its machine list, and sends the cabinet and machine operations
 * offered on that screen. loadDate posts "GetMachineList" with the intent's "id", decrypts and
 * parses the reply, fills the views and appends the machines to mList for the adapter. Each action
 * (eject one machine, eject all, bind, unbind, call back) posts its own request; on status "1" it
 * shows a toast, posts a DxlBindEvent, clears mList and calls loadDate again. Later requests read
 * the cabinet number back from tvCabinetNoValue, so they depend on an earlier successful load
 * having filled it.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlCabinetsDetailListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCabinetsDetailBinding
import com.example.gexiaotu.event.DxlBindEvent
import com.example.gexiaotu.model.GetMachineListBean
import com.example.gexiaotu.model.MachineBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import java.security.NoSuchAlgorithmException

/**
 *  设备详情
 */
class DxlCabinetsDetailActivity : BaseActivity<ActivityCabinetsDetailBinding>(),
    View.OnClickListener {
    /**
     * Assigned in initData and used by the bind branch of onClick, so initData must run before
     * that branch can be taken.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    val mAdapter = DxlCabinetsDetailListAdapter()
    /**
     * Backing list for the adapter; loadDate only appends to it, so every reload path clears it
     * first to avoid duplicate rows.
     */
    val mList = java.util.ArrayList<MachineBean>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCabinetsDetailBinding =
        ActivityCabinetsDetailBinding::inflate

    /**
     * Sets up the views and click routing, registers the shop-picker result handler, then starts
     * the first load.
     */
    override fun initData() {
        binding.titleBar.tvTitle.text = "设备详情"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.rvDeviceList.layoutManager = LinearLayoutManager(getContext())
        binding.rvDeviceList.adapter = mAdapter
        binding.tvUnBind.setOnClickListener(this)
        binding.tvRent.setOnClickListener(this)
        binding.tvRentRecord.setOnClickListener(this)
        binding.tvCallBack.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
        binding.tvPopUp.setOnClickListener(this)

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null) {
                // Only RESULT_OK triggers a bind; a cancelled picker does nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The picker returns the chosen shop id under "data"; if that extra is
                    // missing, an empty id is still sent to bindingDtShop.
                    val str = data?.getStringExtra("data") ?: ""
                    bindingDtShop(str)
                }
            }
        }

        loadDate();
        initListener()
    }

    private fun initListener() {
        mAdapter.addChildClickViewIds(R.id.tvDeviceOperation)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvDeviceOperation) {
                // The adapter position indexes mList, which is the list last handed to setList in
                // loadDate.
                machineForce(mList[position].snNo.toString())
            }
        }
    }

    /**
     * Fetches the cabinet record and its machines and renders them; the cabinet fields arrive
     * encrypted in body.data and are decrypted before Gson parsing.
     */
    fun loadDate() {
        val params = DxlOkClient.getParamsInstance().getParams()
        // If the activity was started without an "id" extra, a null value is put here.
        params?.put("id", intent.getStringExtra("id"))
        getContext()?.let {
            // When there is no params object, or getContext() is null, no request is sent and the
            // screen is left unchanged.
            if (params == null) {
                return
            }
            val post = DxlOkClient.getInstance()
            post?.post(params, object :
                DxlOkClient.EntityCallBack<NewServiceModel>("GetMachineList", it, NewServiceModel::class.java) {

                // A null response throws IllegalArgumentException here before any view is touched.
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null) {
                        // Only status "1" updates the screen; any other status leaves the views
                        // and list as they were.
                        if (("1" == body.status)) {
                            val decrypt = DxlEncryptUtil.httpdecrypt(body.data)
                            val gson = Gson()
                            val valueBean = gson.fromJson(decrypt, GetMachineListBean::class.java)
                            binding.tvShopName.setText(valueBean.m_Cabinet?.shop_name)
                            binding.tvCabinetNoValue.text = valueBean.m_Cabinet?.cabNo
                            binding.tvCabinetModelValue.text = valueBean.m_Cabinet?.modelName
                            // This label doubles as screen state: onClick compares it with "解绑商户"
                            // to choose between unbind and bind. For example, shop_id "0" shows
                            // "绑定商户", and a tap then opens the shop picker.
                            binding.tvUnBind.text = if (valueBean.m_Cabinet?.shop_id == "0") {
                                "绑定商户"
                            } else {
                                "解绑商户"
                            }
                            // Only the exact value "0" hides the button; a null flag keeps it
                            // visible.
                            binding.tvUnBind.visibility =
                                if (valueBean.m_Cabinet?.btn_showFlag == "0") View.GONE else View.VISIBLE
                            // agent_rent "0", "1" and "2" map to not rented, renting and settled;
                            // a null value or any other string, such as "3", shows "未知".
                            binding.tvType.text = if (valueBean.m_Cabinet?.agent_rent != null) {
                                when (valueBean.m_Cabinet?.agent_rent) {
                                    "0" -> "未租用"
                                    "1" -> "租用中"
                                    "2" -> "已结清"
                                    else -> "未知"
                                }
                            } else "未知"
                            // Call-back is offered only when the cabinet has no shop (shop_id "0")
                            // and its upid equals the uid stored under "dxl_uid"; in every other
                            // case the button is hidden.
                            if (valueBean.m_Cabinet?.shop_id == "0") {
                                if (valueBean.m_Cabinet?.upid == StorageAppInfoUtil.getInfo(
                                        "dxl_uid",
                                        getContext()!!
                                    )
                                ) {
                                    binding.tvCallBack.visibility = View.VISIBLE
                                } else {
                                    binding.tvCallBack.visibility = View.GONE
                                }
                            } else {
                                binding.tvCallBack.visibility = View.GONE
                            }

                            binding.tvTips.visibility =
                                if (valueBean.m_Cabinet?.rent_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.tvTips.text = valueBean.m_Cabinet?.rent_desc
                            // State "1" selects the offline icon; any other value, including null,
                            // selects the online icon.
                            binding.ivOnline.setImageResource(
                                if (valueBean.m_Cabinet?.state == "1") R.mipmap.dxl_offline else R.mipmap.dxl_online
                            )
                            binding.tvDeviceTotal.text = valueBean.m_Cabinet?.num_borrow
                            binding.tvDeviceInUse.text = valueBean.m_Cabinet?.num_return
                            // The eject-all button shows only when is_force is "1"; the same value
                            // is passed to the adapter as its type.
                            binding.tvPopUp.visibility =
                                if (valueBean.m_Cabinet?.is_force == "1") View.VISIBLE else View.GONE
                            GlideUtils.loadImage(
                                getContext(),
                                valueBean.m_Cabinet?.shop_logo,
                                binding.ivLogo
                            )
                            mAdapter.type = valueBean.m_Cabinet?.is_force
                            // A null machine list adds nothing, and setList still runs with
                            // whatever mList already holds.
                            valueBean.l_Machine?.let { mList.addAll(it) }
                            mAdapter.setList(mList)
                        }
                    }
                }
            })
        }
    }

    /**
     * Asks the server to eject the single machine with this serial number, then reloads on
     * success.
     */
    private fun machineForce(snNo: String) {
        val params = DxlOkClient.getParamsInstance().getParams()
        params?.put("snNo", snNo)
        getContext()?.let {
            if (params == null) {
                return;
            }
            val post = DxlOkClient.getInstance()
            post?.post(params, object :
                DxlOkClient.EntityCallBack<NewServiceModel>("MachineForce", it, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null) {
                        if (("1" == body.status)) {
                            ToastUtil.showShort(getContext(), "弹出成功")
                            // Other screens listening for DxlBindEvent are told that this cabinet
                            // changed.
                            EventBus.getDefault().post(DxlBindEvent())
                            // The list is cleared before loadDate because loadDate appends rather
                            // than replaces.
                            mList.clear()
                            loadDate()
                        }
                    }

                }
            })
        }
    }

    /**
     * Ejects every machine in the cabinet named by cabNo; it is reached only after the user
     * confirms the warning dialog in onClick.
     */
    private fun popAllMachine(cabNo: String) {
        val params = DxlOkClient.getParamsInstance().getParams()
        params?.put("cabNo", cabNo)
        getContext()?.let {
            if (params == null) {
                return;
            }
            val post = DxlOkClient.getInstance()
            post?.post(params, object :
                DxlOkClient.EntityCallBack<NewServiceModel>("PopallMachine", it, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null) {
                        if (("1" == body.status)) {
                            ToastUtil.showShort(getContext(), "弹出成功")
                            EventBus.getDefault().post(DxlBindEvent())
                            mList.clear()
                            loadDate()
                        }
                    }

                }
            })
        }
    }

    /**
     * Binds this cabinet, identified by the intent "id", to the shop picked in
     * DxlShopListActivity.
     */
    private fun bindingDtShop(shopId: String) {
        val params = DxlOkClient.getParamsInstance().getParams()
        params?.put("shop_id", shopId)
        params?.put("id", intent.getStringExtra("id"))
        getContext()?.let {
            if (params == null) {
                return;
            }
            val post = DxlOkClient.getInstance()
            post?.post(params, object :
                DxlOkClient.EntityCallBack<NewServiceModel>("BindingDtShop", it, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null) {
                        if (("1" == body.status)) {
                            ToastUtil.showShort(getContext(), "绑定成功")
                            EventBus.getDefault().post(DxlBindEvent())
                            mList.clear()
                            loadDate()
                        }
                    }

                }
            })
        }
    }

    /**
     * Unbinds this cabinet from its shop after the operation password has been entered; the
     * password is sent as a 16-character MD5 string under "pay_pwd".
     */
    private fun unbindDtShop(pwd: String) {
        val params = DxlOkClient.getParamsInstance().getParams()
        // If hashing throws NoSuchAlgorithmException, the stack trace is printed and the request
        // is still sent without "pay_pwd".
        try {
            params?.put("pay_pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        params?.put("id", intent.getStringExtra("id"))
        getContext()?.let {
            if (params == null) {
                return;
            }
            val post = DxlOkClient.getInstance()
            post?.post(params, object :
                DxlOkClient.EntityCallBack<NewServiceModel>("UnbindDtShop", it, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null) {
                        if (("1" == body.status)) {
                            ToastUtil.showShort(getContext(), "解绑成功")
                            EventBus.getDefault().post(DxlBindEvent())
                            mList.clear()
                            loadDate()
                        }
                    }

                }
            })
        }
    }

    /**
     * Calls back the cabinet after password entry; unlike unbind, the cabinet is identified by
     * cabNo rather than by id.
     */
    private fun callBackCabine(pwd: String) {
        val params = DxlOkClient.getParamsInstance().getParams()
        try {
            params?.put("pay_pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // The cabinet number comes from the view filled by loadDate, so it is whatever that view
        // shows at the moment of the call.
        params?.put("cabNo", binding.tvCabinetNoValue.text.toString())
        getContext()?.let {
            if (params == null) {
                return;
            }
            val post = DxlOkClient.getInstance()
            post?.post(params, object :
                DxlOkClient.EntityCallBack<NewServiceModel>("CallBackCabine", it, NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val body = response.body()
                    if (body != null) {
                        if (("1" == body.status)) {
                            ToastUtil.showShort(getContext(), "回拨成功")
                            EventBus.getDefault().post(DxlBindEvent())
                            mList.clear()
                            loadDate()
                        }
                    }

                }
            })
        }
    }

    /**
     * Dispatches the screen's buttons; the password-protected actions and the eject-all action run
     * only through a popup or dialog callback.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUnBind -> {
                // The button's current label decides the branch; loadDate sets it from shop_id.
                if (binding.tvUnBind.text == "解绑商户") { // 解绑
                    // A stored "dxl_flag_pwd" of "0" means no operation password has been set yet,
                    // so the user is sent to set one and the unbind popup is not shown.
                    if ("0".equals(StorageAppInfoUtil.getInfo("dxl_flag_pwd",getContext()!!))){
                        ToastUtil.showShort(getContext(), "请先设置操作密码")
                        Intent().apply {
                            setClass(getContext()!!,DxlSetPayPasswordActivity::class.java )
                        }.also { startActivity(it) }
                        return
                    }
                    PassValitationPopwindow(getContext(),binding.tvUnBind,object : PassValitationPopwindow.OnInputNumberCodeCallback {
                        override fun onSuccess(code: String?) {
                            // A null code from the popup sends no request.
                            code?.let { unbindDtShop(it) }
                        }
                    })
                } else { // 绑定
                    // The picker is launched through resultLauncher so its chosen shop id comes
                    // back to the handler registered in initData.
                    val intent = Intent()
                    intent.setClass(getContext()!!, DxlShopListActivity::class.java)
                    resultLauncher.launch(intent)
                }
            }

            R.id.tvRent -> {
                val intent = Intent()
                intent.setClass(getContext()!!, LeasedStatisticsActivity::class.java)
                // The rent statistics and borrow record screens both receive the cabinet number as
                // it is displayed.
                intent.putExtra("cabNo", binding.tvCabinetNoValue.text.toString())
                startActivity(intent)
            }

            R.id.tvRentRecord -> {
                val intent = Intent()
                intent.setClass(getContext()!!, DxlBorrowRecordActivity::class.java)
                intent.putExtra("cabNo", binding.tvCabinetNoValue.text.toString())
                startActivity(intent)
            }

            R.id.tvCallBack -> {
                // Uses the same password-set check as unbind before the call-back can be
                // requested.
                if ("0".equals(StorageAppInfoUtil.getInfo("dxl_flag_pwd",getContext()!!))){
                    ToastUtil.showShort(getContext(), "请先设置操作密码")
                    Intent().apply {
                        setClass(getContext()!!,DxlSetPayPasswordActivity::class.java )
                    }.also { startActivity(it) }
                    return
                }
                PassValitationPopwindow(getContext(),binding.tvUnBind,object : PassValitationPopwindow.OnInputNumberCodeCallback {
                    override fun onSuccess(code: String?) {
                        code?.let { callBackCabine(it) }
                    }
                })
            }

            R.id.tvRefresh -> {
                // A manual refresh clears the list first for the same reason as after each action.
                mList.clear()
                loadDate()
            }

            R.id.tvPopUp -> {
                ViewUtils.showTipsDialog(
                    getContext(),
                    true,
                    "确认弹出全部充电宝吗？操作无法撤销，请谨慎操作！",
                    object : ViewUtils.OnTipsDialogClickCallback {
                        override fun clickOk() {
                            // The cabinet number is read when the user confirms the dialog, not
                            // when it is opened.
                            popAllMachine(binding.tvCabinetNoValue.text.toString())
                        }
                    })
            }
        }
    }

    /**
     * Unregisters this activity from the default EventBus as it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
