/*
 * Shows a shop voucher quota screen with the total gained and used amounts, a paged list of gain
 * or use records, and a picker of voucher source types. initData reads the source type from the
 * intent, attaches the adapter, then fires three independent POSTs: the sum, the first page of
 * records and the type dictionary. Each handler decrypts the body's data with EncryptUtil and
 * parses it with Gson, but only when status is "1". Switching the direction tab or the picked type
 * resets paging, clears mList and reloads, while listGen lets stale list responses be dropped.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopCouponsQuotaBinding
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.QuotaClassModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class NewCouponsQuotaActivity : BaseActivity<ActivityShopCouponsQuotaBinding>(), View.OnClickListener {
    /**
     * Accumulates every loaded page; the whole list is handed to the adapter through setList, and
     * callers clear it before reloading from page 1.
     */
    val mList = ArrayList<BalanceDetailModel>()
    val classList = ArrayList<QuotaClassModel>()
    var walletDetailAdapter = BalanceDetailAdapter()
    /**
     * True when the last page returned exactly 10 rows, meaning more may exist; the load-more
     * listener checks it.
     */
    var start = true
    /**
     * 1-based page index sent as pageIndex.
     */
    private var count = 1
    /**
     * Sent as direct: "1" for gained records, "-1" for used ones.
     */
    private var type = "1"
    private var method = ""
    private var method2 = ""
    var sourceTypeID = ""
    /**
     * Display name of the picked type, used to preselect that row when the picker reopens.
     */
    private var subsidyRate = ""
    /**
     * Bumped on each page-1 load; list callbacks compare their captured copy with it so that
     * responses from an older load are ignored.
     */
    private var listGen = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopCouponsQuotaBinding = ActivityShopCouponsQuotaBinding::inflate

    override fun initData() {
        method = "GetVoucherShopDetailList"
        method2 = "GetVoucherShopSum"
        // A missing extra makes getStringExtra return null, and toString turns it into the text
        // "null", which is then sent as sourceTypeID.
        sourceTypeID = intent.getStringExtra("type").toString()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        // The three requests run concurrently, so their responses may arrive in any order.
        getBalanceSum()
        getBalanceDetailList()
        getConsumeType()

    }

    private fun initListener() {
        // Advances the page only while start is true; otherwise it tells the adapter no more data
        // exists.
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count += 1
                getBalanceDetailList()
            } else {
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_all -> {
                showPicker()
            }
            R.id.tv_get -> { //获得
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                // Resetting count to 1 makes getBalanceDetailList start a new generation, so pages
                // still in flight for the other tab are discarded.
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_use -> {//使用
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()

            }
        }
    }

    /**
    消费券用途
     */
    private fun getConsumeType() {
        val params = OkClient.getParamsInstance().params
        val method = "ShopRewardTypeDict"
        context?.let { ctx ->
            params?.let {
                OkClient.getInstance()?.post(
                    it,
                    "Financial/$method",
                    object : OkClient.EntityCallBack<NewServiceModel>(
                        method,
                        ctx,
                        NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body: NewServiceModel = response!!.body() ?: return
                            if ("1" == body.status) {
                                val data = EncryptUtil.httpdecrypt(body.data)
                                val list: MutableList<QuotaClassModel> = Gson().fromJson(
                                    data,
                                    Array<QuotaClassModel>::class.java
                                ).toMutableList()
                                // Entries are appended, and this method is only called from
                                // initData, so the list is filled once.
                                classList.addAll(list)
                                // type_id is compared as text with sourceTypeID; if nothing
                                // matches, tvAll keeps its current text.
                                classList.firstOrNull { i -> i.type_id.toString() == sourceTypeID }?.let { i ->
                                    binding.tvAll.text = "${i.type_name}"
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun showPicker() {
        val pvOptions = OptionsPickerBuilder(
            context,
            OnOptionsSelectListener { options1, _, _, _ ->
                val picked = classList.getOrNull(options1) ?: return@OnOptionsSelectListener
                sourceTypeID = picked.type_id.toString()
                subsidyRate = classList.get(options1).type_name.toString()
                binding.tvAll.text = subsidyRate
                mList.clear()
                count = 1
                // Both the sum and the list are filtered by sourceTypeID, so both reload.
                getBalanceSum()
                getBalanceDetailList()
            })
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.RED)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()

        // This local list shadows the field and copies the names in the same order, so a picker
        // index maps directly to a classList entry.
        val classList = ArrayList<String>()
        for (i in this.classList.indices) {
            classList.add(this.classList.get(i).type_name.toString())
        }

        pvOptions.setNPicker(classList, null, null)
        // If subsidyRate matches no name, indexOf gives -1.
        pvOptions.setSelectOptions(classList.indexOf(subsidyRate))
        pvOptions.show()
    }

    private fun getBalanceDetailList() {
        val params = OkClient.getParamsInstance().params
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        params?.put("direct",type)
        params?.put("sourceTypeID",sourceTypeID)
        // Only page-1 loads start a new generation, so load-more pages share it and are accepted.
        // Example: tapping tv_use while page 3 of gains is in flight raises listGen from 1 to 2,
        // and the page-3 callback, holding 1, returns before touching mList.
        if (count == 1) listGen++
        val gen = listGen
    context?.let { ctx ->
        params?.let {
            OkClient.getInstance()?.post(it, "Financial/$method", object :OkClient.EntityCallBack<NewServiceModel>(method,ctx, NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()?: return
                    if (gen != listGen) return
                    if ("1" == body.status) {
                        val data = EncryptUtil.httpdecrypt(body.data)
                          val list= Gson().fromJson(data ,Array<BalanceDetailModel>::class.java).toMutableList()
                        mList.addAll(list)
                        // Example: a page of 10 rows keeps start true; a page of 7 sets it false,
                        // and the next load-more ends.
                        start = list.size == 10
                        walletDetailAdapter.setList(mList)
                    } else if (count > 1) {
                        count--
                        walletDetailAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    // The same rollback applies to transport errors, but only for the current
                    // generation and for pages beyond the first.
                    if (gen == listGen && count > 1) {
                        count--
                        walletDetailAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
        }
    }
}
    /**
     * Posts method2 with the current sourceTypeID and writes the gained and used totals into the
     * two tab labels, under their text prefixes.
     */
    private fun getBalanceSum(){
        var params  = OkClient.getParamsInstance().params
        params?.put("sourceTypeID",sourceTypeID)
        context?.let { ctx ->
            params?.let {
                OkClient.getInstance()?.post(it,"Financial/$method2",object  : OkClient.EntityCallBack<NewServiceModel>(method2,ctx, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()?:return
                        if ("1" == body.status) {
                            val data = EncryptUtil.httpdecrypt(body.data)
                            val model = Gson().fromJson(data, BalanceDataModel::class.java)
                            // The field names sun_get and sum_use are used as the model declares
                            // them.
                            binding.tvGet.text = "获得\n" + model.sun_get
                            binding.tvUse.text = "使用\n" + model.sum_use
                        }
                    }
                })
            }
        }
    }

}
