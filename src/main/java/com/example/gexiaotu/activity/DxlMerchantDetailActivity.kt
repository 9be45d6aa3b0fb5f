/*
 * Shows one merchant's details, whose id comes from the launching intent, and lets the user change
 * its line fee and bind more cabinets and cipher lines to it. On start, four independent POST
 * requests run: the shop details, the line-fee dictionary, the unbound cabinets and the unbound
 * cipher lines. Their responses can arrive in any order, and each one that succeeds is decrypted
 * with DxlEncryptUtil and parsed with Gson into the fields below. The two chooser popups let the
 * user tick entries in listTwo or listThree, then send them to a batch-bind request. After a
 * change succeeds, or when a DxlBindEvent arrives, loadDate runs again so the screen shows the
 * server's current state.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MerchantDeviceAdapter
import com.example.gexiaotu.adapter.MerchantDeviceChooseAdapter
import com.example.gexiaotu.adapter.MerchantLineAdapter
import com.example.gexiaotu.adapter.MerchantLineChooseAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlMerchantDetailBinding
import com.example.gexiaotu.event.DxlBindEvent
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.model.GetMyShopDetailsBean
import com.example.gexiaotu.model.GetMyUnboundCabinetBean
import com.example.gexiaotu.model.GetMyUnboundCipherLineBean
import com.example.gexiaotu.model.Ldict
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ”DxlMerchantDetailActivity“ 商户详情
 *
 */
class DxlMerchantDetailActivity : BaseActivity<ActivityDxlMerchantDetailBinding>() {
    /**
     * Holds the last successful GetMyShopDetails result. The lease-fee click and the device item
     * click read it, so before the first response arrives their extras are null.
     */
    var shopDetailBean: GetMyShopDetailsBean = GetMyShopDetailsBean()
    /**
     * Line-fee options from LineDict, fed to showPicker. It is only appended to, and only initData
     * calls lineDict.
     */
    val listOne: ArrayList<GetBankDictBean> = ArrayList()
    /**
     * Unbound cabinets shown in the device chooser. Each bean's isAdd flag is the selection state
     * that batchBindCabine reads.
     */
    val listTwo: ArrayList<GetMyUnboundCabinetBean> = ArrayList()
    /**
     * Unbound cipher lines shown in the line chooser, with selection kept in each bean's isAdd, as
     * in listTwo.
     */
    val listThree: ArrayList<GetMyUnboundCipherLineBean> = ArrayList()
    val deviceAdapter = MerchantDeviceAdapter()
    val lineAdapter = MerchantLineAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlMerchantDetailBinding {
        return ActivityDxlMerchantDetailBinding::inflate
    }

    /**
     * Sets up both lists before loadDate so that its response can fill the adapters. The four
     * requests are started without waiting on each other.
     */
    override fun initData() {
        binding.titleBar.tvTitle.text = "商户详情"
        binding.rvDeviceInfo.layoutManager = LinearLayoutManager(context)
        binding.rvDeviceInfo.adapter = deviceAdapter
        binding.rvLineInfo.layoutManager = LinearLayoutManager(context)
        binding.rvLineInfo.adapter = lineAdapter
        loadDate()
        lineDict()
        getMyUnboundCabinet()
        getMyUnboundCipherLine()
        initListener()
    }

    private fun initListener() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        // Opens the lease-fee rule screen with the shop id and the current fee settings. The
        // shop's unit is passed under the "type" key.
        binding.tvLeaseFeeName.setOnClickListener {
            startActivity(
                Intent(context, ActivityPortableBatteryRule::class.java)
                    .putExtra("id", intent.getStringExtra("id"))
                    .putExtra("type", shopDetailBean.m_DtShop?.unit)
                    .putExtra("amount", shopDetailBean.m_DtShop?.amount)
                    .putExtra("freeTime", shopDetailBean.m_DtShop?.freeTime)
                    .putExtra("topoff", shopDetailBean.m_DtShop?.topoff)
            )
        }
        // Offers the LineDict entries and preselects the one whose name is shown now. If LineDict
        // has not answered yet, the picker has no rows.
        binding.tvLineFeeName.setOnClickListener {
            showPicker(listOne, binding.tvLineFeeName.text.toString())
        }

        binding.tvAddDevice.setOnClickListener {
            showClassPop()
        }

        binding.tvAddLine.setOnClickListener {
            showLineClassPop()
        }

        // Position maps straight into shopDetailBean.l_Cabinet, because deviceAdapter was filled
        // from that same list in loadDate.
        deviceAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, DxlCabinetsDetailActivity::class.java)
                    .putExtra("id", shopDetailBean.l_Cabinet?.get(position)?.id)
            )
        }

    }


    /**
     * Requests the shop details for the intent's id. On status "1" it replaces shopDetailBean,
     * fills the header fields, and resets both adapters from l_Cabinet and l_CipherLine. If the
     * status is anything else or the body is missing, nothing on screen changes here.
     */
    fun loadDate() {
        var params = DxlOkClient.paramsInstance.params
        params?.put("id", intent.getStringExtra("id"))
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params, object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetMyShopDetails",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    // requireNotNull throws IllegalArgumentException if the callback is handed a
                    // null response.
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                            val decrypt: String = DxlEncryptUtil.httpdecrypt(response.body()!!.data)
                            val bean: GetMyShopDetailsBean =
                                Gson().fromJson(decrypt, GetMyShopDetailsBean::class.java)

                            shopDetailBean = bean
                            binding.tvShopName.text = bean.m_DtShop?.shop_name
                            binding.tvIndustry.text = bean.m_DtShop?.industry
                            binding.tvAgentName.text = bean.jo_agent?.agentName
                            binding.tvUpperAgent.text = bean.jo_agent?.agentUpName
                            // Prefixes the raw amount with the yuan sign, for example an amount of
                            // 12.5 shows as "¥12.5".
                            binding.tvAllAmount.text = "¥"+bean.amount
                            binding.tvAllCount.text = bean.orderCount
                            binding.tvAddTime.text = bean.m_DtShop?.create_time
                            binding.tvLeaseFeeName.text = bean.m_DtShop?.leaseFeeName
                            binding.tvLineFeeName.text = bean.m_DtShop?.lineFeeName

                            deviceAdapter.setList(bean.l_Cabinet)
                            lineAdapter.setList(bean.l_CipherLine)
                        }
                    }
                })
        }
    }

    /**
     * Loads the line-fee dictionary and appends its l_dict entries to listOne.
     */
    private fun lineDict() {
        var params = DxlOkClient.paramsInstance.params
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params,
                object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "LineDict",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                            val decrypt: String = DxlEncryptUtil.httpdecrypt(response.body()!!.data)
                            val bean: Ldict =
                                Gson().fromJson(decrypt, Ldict::class.java)

                            listOne.addAll(bean.l_dict)
                        }
                    }
                })
        }
    }

    /**
     * Fetches cabinets not yet bound and appends them to listTwo. Callers clear listTwo first when
     * they want a fresh list; batchBindCabine does this.
     */
    fun getMyUnboundCabinet() {
        var params = DxlOkClient.paramsInstance.params
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params, object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetMyUnboundCabinet",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                            val decrypt: String = DxlEncryptUtil.httpdecrypt(response.body()!!.data)
                            val bean: Array<GetMyUnboundCabinetBean> =
                                Gson().fromJson(decrypt, Array<GetMyUnboundCabinetBean>::class.java)

                            listTwo.addAll(bean.toMutableList())
                        }
                    }
                })
        }
    }

    /**
     * Does the same as getMyUnboundCabinet for cipher lines, appending to listThree.
     */
    fun getMyUnboundCipherLine() {
        var params = DxlOkClient.paramsInstance.params
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params, object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetMyUnboundCipherLine",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                            val decrypt: String = DxlEncryptUtil.httpdecrypt(response.body()!!.data)
                            val bean: Array<GetMyUnboundCipherLineBean> =
                                Gson().fromJson(decrypt, Array<GetMyUnboundCipherLineBean>::class.java)

                            listThree.addAll(bean.toMutableList())
                        }
                    }
                })
        }
    }

     /**
      * Sends the chosen fee's param1 as lineFee for this shop. On success it shows a toast and
      * reloads the details, so tvLineFeeName ends up with the server's lineFeeName. That value
      * replaces the text the picker set beforehand.
      */
     private fun updatLineLeaseFeeOld(lineFee: String) {
        var params = DxlOkClient.paramsInstance.params
        params?.put("id", intent.getStringExtra("id"))
        params?.put("lineFee", lineFee)
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params,
                object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "UpdatLineLeaseFeeOld",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                            ToastUtil.showShort(this@DxlMerchantDetailActivity.context,"修改成功")
                            loadDate()
                        }
                    }
                })
        }
    }

    /**
     * Collects the cabNo of every ticked cabinet and passes the list, with the key name "l_cabNo",
     * to the EntityCallBack3 request along with shop_id. For example, if ticked cabinets have
     * cabNo "C01" and "C07", the list is ["C01","C07"].
     */
    private fun batchBindCabine() {
        var list = listTwo.filter { it.isAdd }.map { it.cabNo.toString() }
        var params = DxlOkClient.paramsInstance.params
        params?.put("shop_id", intent.getStringExtra("id"))
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params, object : DxlOkClient.EntityCallBack3<NewServiceModel>(
                    "BatchBindCabine",
                    list,"l_cabNo",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                           ToastUtil.showShort(this@DxlMerchantDetailActivity.context,"绑定成功")
                            // Clearing before the refetch drops the bound cabinets and their isAdd
                            // flags, so the chooser then lists only what is still unbound.
                            listTwo.clear()
                            getMyUnboundCabinet()
                            loadDate()
                        }
                    }
                })
        }
    }

    /**
     * Binds the ticked cipher lines by their l_no under the key "l_no", then refreshes listThree
     * and the details, as batchBindCabine does.
     */
    private fun batchBindCipherLine() {
        var list = listThree.filter { it.isAdd }.map { it.l_no.toString() }
        var params = DxlOkClient.paramsInstance.params
        params?.put("shop_id", intent.getStringExtra("id"))
        val ctx = context
        if (ctx != null && params != null) {
            DxlOkClient.instance?.post(
                params, object : DxlOkClient.EntityCallBack3<NewServiceModel>(
                    "BatchBindCipherLine",
                    list,"l_no",
                    ctx,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        if (response.body() != null && "1" == response.body()!!.status) {
                            ToastUtil.showShort(this@DxlMerchantDetailActivity.context,"绑定成功")
                            listThree.clear()
                            getMyUnboundCipherLine()
                            loadDate()
                        }
                    }
                })
        }
    }

    /**
     * Builds a full-width bottom popup over listTwo. A tap toggles isAdd on the tapped bean,
     * search filters by cabNo, and save binds whatever is ticked in listTwo.
     */
    fun showClassPop() {
        var windows = PopupWindow()
        windows.contentView =  layoutInflater.inflate(R.layout.device_choose_list_dialog, null)
        windows.width = LinearLayout.LayoutParams.MATCH_PARENT
        windows.height = LinearLayout.LayoutParams.WRAP_CONTENT
        windows.isFocusable = true
        windows.animationStyle = R.style.PopupWindowAnimation
        var adapterChoose = MerchantDeviceChooseAdapter()
        val cancelTv = windows.contentView.findViewById<TextView>(R.id.cancel_tv)
        val saveTv = windows.contentView.findViewById<TextView>(R.id.save_tv)
        val recycler = windows.contentView.findViewById<RecyclerView>(R.id.recycler)
        val searchEdit = windows.contentView.findViewById<EditText>(R.id.search_edit)

        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapterChoose
        adapterChoose.setList(listTwo)

        // adapter.data may be a filtered list, but filter keeps the same bean objects, so toggling
        // here also marks the entry in listTwo that save reads.
        adapterChoose.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as GetMyUnboundCabinetBean).isAdd =
                !(adapter.data[position] as GetMyUnboundCabinetBean).isAdd

            adapterChoose.notifyDataSetChanged()
        }

        // Only the search IME action filters. For example, the query "12" keeps cabinets whose
        // cabNo contains "12", and an empty query restores the full listTwo. Returning false
        // leaves the action unconsumed.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyBoardUtils.hideKeyboard(cancelTv)
                var str = searchEdit.getText().toString()
                if (str.length > 0){
                    var list = listTwo.filter { it.cabNo!!.contains(str) }
                    adapterChoose.setList(list)
                }else{
                    adapterChoose.setList(listTwo)
                }

            }
            false
        }

        // Save checks listTwo, not the visible filtered list, so items ticked before a search
        // still count. If nothing is ticked, the popup stays open with a toast.
        saveTv.setOnClickListener(View.OnClickListener {
            var list = listTwo.filter { it.isAdd }
            if (list.isEmpty()){
                ToastUtil.showShort(context,"请选择要添加的设备")
                return@OnClickListener
            }
            batchBindCabine()
            windows.dismiss()
        })
        cancelTv.setOnClickListener(View.OnClickListener { windows.dismiss() })


        // viewAll is shown while the popup is open, and the dismiss listener hides it again on
        // save, cancel or outside dismissal.
        binding.viewAll.visibility = View.VISIBLE
        windows.showAtLocation(binding.viewAll, Gravity.BOTTOM, 0, 0)

        windows.setOnDismissListener {
            binding.viewAll.visibility = View.GONE
        }
    }

    /**
     * Builds the same popup layout as showClassPop but with MerchantLineChooseAdapter over
     * listThree, filtering by l_no and saving through batchBindCipherLine.
     */
    fun showLineClassPop() {
        var windows = PopupWindow()
        windows.contentView =  layoutInflater.inflate(R.layout.device_choose_list_dialog, null)
        windows.width = LinearLayout.LayoutParams.MATCH_PARENT
        windows.height = LinearLayout.LayoutParams.WRAP_CONTENT
        windows.isFocusable = true
        windows.animationStyle = R.style.PopupWindowAnimation
        var adapterChoose = MerchantLineChooseAdapter()
        val cancelTv = windows.contentView.findViewById<TextView>(R.id.cancel_tv)
        val saveTv = windows.contentView.findViewById<TextView>(R.id.save_tv)
        val recycler = windows.contentView.findViewById<RecyclerView>(R.id.recycler)
        val searchEdit = windows.contentView.findViewById<EditText>(R.id.search_edit)

        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapterChoose
        adapterChoose.setList(listThree)

        // Toggles the bean shared with listThree, so a selection made on a filtered view survives
        // clearing the search.
        adapterChoose.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as GetMyUnboundCipherLineBean).isAdd =
                !(adapter.data[position] as GetMyUnboundCipherLineBean).isAdd

            adapterChoose.notifyDataSetChanged()
        }

        // For example, the query "A3" keeps lines whose l_no contains "A3". An empty query shows
        // all of listThree again.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyBoardUtils.hideKeyboard(cancelTv)
                var str = searchEdit.getText().toString()
                if (str.length > 0){
                    var list = listThree.filter { it.l_no!!.contains(str) }
                    adapterChoose.setList(list)
                }else{
                    adapterChoose.setList(listThree)
                }

            }
            false
        }

        // Reads the ticks from listThree. An empty selection shows the same toast text as the
        // device chooser and keeps the popup open.
        saveTv.setOnClickListener(View.OnClickListener {
            var list = listThree.filter { it.isAdd }
            if (list.isEmpty()){
                ToastUtil.showShort(context,"请选择要添加的设备")
                return@OnClickListener
            }
            batchBindCipherLine()
            windows.dismiss()
        })
        cancelTv.setOnClickListener(View.OnClickListener { windows.dismiss() })


        binding.viewAll.visibility = View.VISIBLE
        windows.showAtLocation(binding.viewAll, Gravity.BOTTOM, 0, 0)

        windows.setOnDismissListener {
            binding.viewAll.visibility = View.GONE
        }
    }

    /**
     * Builds one picker column from each entry's codeName in list order, so a picker row index is
     * also an index into list.
     */
    private fun showPicker(
        list: List<GetBankDictBean>,
        choose: String
    ) {
        KeyBoardUtils.hideKeyboard(binding.tvLineFeeName)
        val listStr: MutableList<String> = arrayListOf()
        for (i in list.indices) {
            listStr.add(list[i].codeName)
        }
        // With no current name, the first row is preselected. For example, with names
        // ["A","B","C"] and choose "B", index becomes 1.
        var index = 0
        if (choose.isNotEmpty()) {
            // first entry with the current name, -1 when none matches
            index = list.indexOfFirst { it.codeName == choose }
        }
        // The selection is applied to the label right away, then sent to the server through
        // updatLineLeaseFeeOld. The guard ignores indices outside list.
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                if (options1 !in list.indices) return@OnOptionsSelectListener
                binding.tvLineFeeName.text = list[options1].codeName
                updatLineLeaseFeeOld(list[options1].param1.toString())
            })
            .setDividerColor(Color.BLACK)
            .setTitleText("请选择")
            .setLineSpacingMultiplier(2f)
            .setTitleColor(Color.parseColor("#999999"))
            .setTitleSize(14)
            .setTextColorCenter(Color.BLACK)
            .setOutSideCancelable(false)
            .setSubCalSize(14)
            .setSubmitColor(Color.parseColor("#EC7430"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .setDividerColor(Color.parseColor("#cccccc"))
            .build<Any>()
        pvOptions.setNPicker(listStr, null, null)
        pvOptions.setSelectOptions(index)
        pvOptions.show()
    }

    /**
     * Reloads the details when another screen posts a DxlBindEvent, for example after a bind done
     * elsewhere. It runs on the main thread because loadDate's response updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DxlBindEvent?) {
        loadDate()
    }

    /**
     * onStart runs on every return to the foreground. The isRegistered check avoids the exception
     * EventBus throws when the same subscriber is registered twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters only at destroy, so events are still received while the activity is stopped in
     * the background.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
