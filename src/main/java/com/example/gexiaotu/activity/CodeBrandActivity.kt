/*
 * Shows a paged, searchable list of shop QR code entries from "Shop/GetShopQrcodeList", split into
 * two tabs by the is_binding filter. From the list the user can send checked entries to
 * IssuedActivity, open MerchantsBindActivity for unbound rows, or unbind bound rows after a
 * password dialog. Every reload follows the same order: clear mList, reset count to 1, then call
 * getShopQrcodeList, which appends the decrypted page to mList and hands it to the adapter. The
 * tab filter, search text, page number and the start flag are shared state read by that request,
 * so callers set them before calling it. A scan result only fills the search box, while a
 * MerchantsBindEvent from EventBus triggers a full reload.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CodeBrandListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCodeBrandBinding
import com.example.gexiaotu.event.MerchantsBindEvent
import com.example.gexiaotu.model.CodeBrandListModel
import com.example.gexiaotu.model.CodeBrandListModel.InfoBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.lzy.okgo.model.Response

import java.security.NoSuchAlgorithmException
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//码牌管理
class CodeBrandActivity : BaseActivity<ActivityCodeBrandBinding>() {
    /**
     * Backing list for mAdapter. Pages are appended here and the whole list is passed to setList,
     * so it must be cleared before page 1 is loaded or old rows stay.
     */
    val mList = ArrayList<InfoBean>()
    var mAdapter = CodeBrandListAdapter()
    /**
     * Stays true while the last page came back full (10 rows); the load-more listener reads it to
     * decide whether to request another page.
     */
    var start = true
    /**
     * Sent as pageIndex. It starts at 1 and is incremented before each load-more request.
     */
    var count = 1 //加载的页数

    /**
     * Sent as is_binding: "1" for the first tab and "0" for the second. The screen starts on the
     * first tab.
     */
    private var is_binding = "1"
    /**
     * Search text sent as shop_name. Switching tabs empties it.
     */
    private var shop_name = ""

    /**
     * The adapter is attached before the first request, so it already exists when results arrive.
     */
    override fun initData() {
        binding.ivBack.setOnClickListener { context?.finish() }
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        getShopQrcodeList()
        initListener()
    }

    private fun initListener() {
        // Collects the checked entries and passes them as a Serializable ArrayList extra named
        // "list". With nothing checked it shows a toast and stops.
        binding.btnPush.setOnClickListener {
            val list = ArrayList<InfoBean>()
            for (bean in mList) {
                if (bean.isCheck) {
                    list.add(bean)
                }
            }
            if (list.size == 0) {
                ToastUtil.showShort(context, "请选择要下发的码牌")
                return@setOnClickListener
            }
            startActivity(Intent(context, IssuedActivity::class.java).putExtra("list",list as java.io.Serializable))
        }


        // If any entry is unchecked, this checks all of them and shows the checked icon. Otherwise
        // every entry is already checked, so inverting each one unchecks them all.
        binding.ivAll.setOnClickListener {
            if (mList.size == 0) {
                binding.ivAll.setImageResource(R.mipmap.code_brand_uncheck)
                return@setOnClickListener
            }

            for (bean in mList) {
                if (!bean.isCheck) {
                    for (bean in mList) {
                        bean.isCheck = true
                    }
                    mAdapter.notifyDataSetChanged()
                    binding.ivAll.setImageResource(R.mipmap.code_brand_check)
                    return@setOnClickListener
                }
            }
            for (bean in mList) {
                bean.isCheck = !bean.isCheck
            }
            mAdapter.notifyDataSetChanged()
            binding.ivAll.setImageResource(R.mipmap.code_brand_uncheck)
        }

        // Opens the scanner using CustomScannerActivity; barcodeLauncher handles the result.
        binding.ivSao.setOnClickListener {
            val options = ScanOptions()
                .setOrientationLocked(false)
                .setCaptureActivity(CustomScannerActivity::class.java)
            barcodeLauncher.launch(options)
        }

        // First tab: sets is_binding to "1", hides the bottom bar that holds the push button,
        // clears the search and the list, and reloads page 1.
        binding.ll1.setOnClickListener {
            binding.tv1.setTextColor(Color.parseColor("#ED702D"))
            binding.tv2.setTextColor(Color.parseColor("#222222"))
            binding.iv1.visibility = View.VISIBLE
            binding.iv2.visibility = View.INVISIBLE
            binding.llBottom.visibility = View.GONE
            is_binding = "1"
            shop_name = ""
            binding.etSearch.text.clear()
            mList.clear()
            count = 1
            getShopQrcodeList()
        }

        // Second tab: sets is_binding to "0". The bottom bar with the push button is shown only on
        // this tab.
        binding.ll2.setOnClickListener {
            binding.tv2.setTextColor(Color.parseColor("#ED702D"))
            binding.tv1.setTextColor(Color.parseColor("#222222"))
            binding.iv2.visibility = View.VISIBLE
            binding.iv1.visibility = View.INVISIBLE
            binding.llBottom.visibility = View.VISIBLE
            is_binding = "0"
            shop_name = ""
            binding.etSearch.text.clear()
            mList.clear()
            count = 1
            getShopQrcodeList()
        }

        // On the keyboard search action, takes the box text as shop_name and reloads from page 1.
        // Other actions return false, so default handling still runs.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtils.hideSoftInput(binding.etSearch)
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        getCurrentFocus()!!
                            .windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    shop_name = binding.etSearch.text.toString()
                    count = 1
                    mList.clear()
                    getShopQrcodeList()
                    return@setOnEditorActionListener true
                }
                else -> {}
            }
            false
        }

        //加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // For example, a page returning 7 rows sets start to false, so the next scroll to the
            // end calls loadMoreEnd instead of requesting page count+1.
            if (start) {
                count++
                getShopQrcodeList()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }


        // Both child views must be registered here, or setOnItemChildClickListener does not
        // receive their clicks.
        mAdapter.addChildClickViewIds(R.id.iv_check)
        mAdapter.addChildClickViewIds(R.id.iv_go_bind)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_check -> {
                    // Only rows with bind_state 0 toggle. After a toggle, the header icon shows
                    // checked only if every row in mList is checked, including rows that cannot be
                    // toggled.
                    if (mList.get(position).bind_state == 0) { //已解绑的直接变色
                        mList[position].isCheck = !mList[position].isCheck
                        mAdapter.notifyItemChanged(position)
                        for (bean in mList) {
                            if (!bean.isCheck) {
                                binding.ivAll.setImageResource(R.mipmap.code_brand_uncheck)
                                return@setOnItemChildClickListener
                            }
                        }
                        binding.ivAll.setImageResource(R.mipmap.code_brand_check)
                    }
                }

                R.id.iv_go_bind -> {
                    // Unbound rows open the bind screen with the row's id as "sq_id" and its
                    // qrcode as "code". Bound rows show the cancel dialog, and the entered text
                    // goes to unpinlessShopQrcode as the password.
                    if (mList.get(position).bind_state == 0) {
                        startActivity(Intent(context, MerchantsBindActivity::class.java).putExtra("sq_id", mList.get(position).id).putExtra("code",mList.get(position).qrcode))
                    } else {
                        ViewUtils.showCancelCodeDialog(context, false, mList[position].qrcode.toString(), object : ViewUtils.OnEditDialogClickCallback {
                            override fun clickEditOk(name: String) {
                                unpinlessShopQrcode(mList[position].id.toString(), name)
                            }
                            override fun clickCancel() {}
                        })

                    }
                }

            }
        }
    }



    /**
     * Posts the unbind request with sq_id and the password hashed by Md5.getMD516. If hashing
     * throws NoSuchAlgorithmException, the request is sent without "pwd". A status of "1" reloads
     * the list from page 1.
     */
    private fun unpinlessShopQrcode(sqId: String, name: String) {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("sq_id", sqId)
        try {
            params?.put("pwd", Md5.getMD516(name))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        if (params != null) {
            context?.let {
                OkClient.getInstance()?.post2(
                    params,
                    "Shop/UnpinlessShopQrcode",
                    object : OkClient.EntityCallBack<NewServiceModel>("UnpinlessShopQrcode", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            val model = response!!.body()
                            if (model != null && "1" == model.status) {
                                ToastUtil.showShort(context, "解绑成功")
                                mList.clear()
                                count=1
                                getShopQrcodeList()
                            }
                        }
                    })
            }
        }
    }

    //二维码
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (result.contents == null) {
                // Null contents means the scan ended without a result. A missing originalIntent is
                // treated as a user cancel, and the missing-camera-permission extra gets its own
                // toast.
                val originalIntent = result.originalIntent
                if (originalIntent == null) {
                    ToastUtil.showShort(context, "取消扫码")
                } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    ToastUtil.showShort(context, "Cancelled due to missing camera permission")
                }
            } else {
                // Puts the text between the first and second "=" into the search box without
                // starting a search. For "a=b=c" the box gets "b"; text with no "=" is ignored.
                var list = result.contents!!.split("=")
                if (list.size > 1) {
                    binding.etSearch.setText(list[1])
                }
            }
        }

    /**
     * Requests page count at 10 rows per page, using the current is_binding and shop_name filters.
     * Callers that want a fresh list reset mList and count first.
     */
    private fun getShopQrcodeList() {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("is_binding", is_binding)
        params?.put("shop_name", shop_name)
        if (params != null) {
            context?.let {
                OkClient.getInstance()?.post2(
                    params,
                    "Shop/GetShopQrcodeList",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetShopQrcodeList", it, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            val model = response!!.body()
                            if (model != null && "1" == model.status) {
                                // The data field arrives encrypted, so it is decrypted with
                                // EncryptUtil.httpdecrypt and then parsed as CodeBrandListModel.
                                val decrypt = EncryptUtil.httpdecrypt(model.data)
                                val mModel = Gson().fromJson(decrypt, CodeBrandListModel::class.java) //列表数据
                                // Both tab labels are refreshed from each response, whichever tab
                                // is active.
                                binding.tv1.text = "已绑定(" + mModel.count + ")"
                                binding.tv2.text = "未绑定(" + mModel.count_nobind + ")"
                                val info = mModel.info
                                if (info != null) {
                                    mList.addAll(info)
                                    // A page of 10 rows keeps start true; 0 to 9 rows set it to
                                    // false and end load-more.
                                    start = info.size == 10
                                }
                                // setList receives the whole accumulated mList, not just the new
                                // page.
                                mAdapter.setList(mList)
                            }
                        }
                    })
            }
        }
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityCodeBrandBinding = ActivityCodeBrandBinding::inflate

    /**
     * Delivered on the main thread because the handler touches views. It resets the select-all
     * icon and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MerchantsBindEvent) {
        binding.ivAll.setImageResource(R.mipmap.code_brand_uncheck)
        mList.clear()
        count=1
        getShopQrcodeList()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times during the activity's life, so registration is checked
        // first to avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration from onStart is undone only here, so events still arrive while the activity
        // is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
    }


}
