/*
 * Shows a paged list of balance records for one source type, with two tabs that filter by
 * direction and a picker that switches the source type. initData fires the totals request, the
 * first page and the type list one after another without waiting for any of them. Load-more, tab
 * taps and picker choices then reset or advance the page counter and call getBalanceDetailList
 * again. Every response is decrypted with EncryptUtil and parsed by Gson before it reaches the
 * views. The page state (count, type, sourceTypeID, start) is shared between requests, and
 * listVersion stops stale page responses from being appended after a reset.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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

class NewUserCouponsQuotaActivity : BaseActivity<ActivityShopCouponsQuotaBinding>(), View.OnClickListener {
    /**
     * Collects every page loaded for the current filter and is handed whole to the adapter, so it
     * must be cleared whenever count goes back to 1.
     */
    val mList = ArrayList<BalanceDetailModel>()
    /**
     * Source types from GetConsumeType; it stays empty until that request succeeds, so the picker
     * does nothing before then.
     */
    val classList = ArrayList<QuotaClassModel>()
    var walletDetailAdapter = BalanceDetailAdapter()
    /**
     * True while the last page came back full (10 rows); once it is false, load-more stops asking
     * the server.
     */
    var start = true
    /**
     * 1-based page index, sent as pageIndex.
     */
    private var count = 1
    /**
     * Sent as direct: "1" for the tv_get tab, "-1" for tv_use.
     */
    private var type = "1"
    private var method = ""
    private var method2 = ""
    var sourceTypeID = ""
    /**
     * Name of the last picked source type, used to preselect it when the picker reopens.
     */
    private var subsidyRate = ""
    /**
     * Bumped on each first-page request; callbacks capture it and drop their result if it has
     * changed since. Example: page 2 of tab "1" is in flight at version 1, the user taps tv_use,
     * the version becomes 2, and the late page-2 result is ignored instead of being mixed into the
     * new list.
     */
    private var listVersion = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopCouponsQuotaBinding
        = ActivityShopCouponsQuotaBinding::inflate

    override fun initData() {
        // These names are appended to "Financial/" to form the endpoint and are also passed as the
        // callback tag.
        method = "GetConsumeList"
        method2 = "GetConsumeSum"
        sourceTypeID = intent.getStringExtra("type").toString()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        getBalanceSum()
        getBalanceDetailList()
        getConsumeType()
    }

    private fun initListener() {
        // count is advanced before the request so the next page is fetched; a failed load rolls it
        // back.
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getBalanceDetailList()
            } else {
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_get -> {
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                // Clearing before the request makes the new first page replace the list rather
                // than extend it; the adapter keeps showing old rows until the response arrives.
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_use -> {
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.ll_all -> showPicker()
        }
    }


    private fun getConsumeType() {
        val params = OkClient.paramsInstance.params
        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post(params, "Financial/GetConsumeType", object : OkClient.EntityCallBack<NewServiceModel>("GetConsumeType", activity, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        val json = EncryptUtil.httpdecrypt(model.data)
                        // The decrypted payload is a JSON array of source types.
                        val list = Gson().fromJson(json, Array<QuotaClassModel>::class.java).toMutableList()
                        classList.addAll(list)
                        // Labels tvAll with the name of the type passed in through the intent; if
                        // none matches, the label keeps its layout text.
                        classList.firstOrNull {
                            it.type_id.toString() == sourceTypeID
                        }?.let {
                            binding.tvAll.text = it.type_name.toString()
                        }
                    }
                }
            })
        }
    }

    private fun showPicker() {
        if (classList.isEmpty()) return
        val list = ArrayList<String>()
        // Names are listed in classList order, so a picked index maps straight back to classList.
        for (i in 0 until classList.size){
            list.add(classList[i].type_name.toString())
        }
        // On confirm, options1 is the picked row; switching type resets paging and reloads both
        // totals and list, keeping the current direction tab.
        val pv = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            sourceTypeID = classList[options1].type_id.toString()
            subsidyRate = list[options1]
            binding.tvAll.text = list[options1]
            mList.clear()
            count = 1
            getBalanceSum()
            getBalanceDetailList()
        }.setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.RED)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#FFD400"))
                .setCancelColor(Color.parseColor("#cccccc"))
                .build<Any>()

        pv.setNPicker(list, null, null)
        // Before any pick subsidyRate matches no entry, so indexOf yields -1.
        pv.setSelectOptions(list.indexOf(subsidyRate))
        pv.show()
    }


    private fun getBalanceDetailList() {
        val params = OkClient.paramsInstance.params
        // The page size of 10 must match the check in onSuccess that decides whether more pages
        // exist.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("direct", type)
        params?.put("sourceTypeID", sourceTypeID)
        // Only a first-page request starts a new version; load-more pages share the version of the
        // list they extend.
        if (count == 1) listVersion++
        val version = listVersion
        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post(params, "Financial/$method", object : OkClient.EntityCallBack<NewServiceModel>(method, activity, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status && version == listVersion) {
                        val json = EncryptUtil.httpdecrypt(model.data)
                        val list = Gson().fromJson(json, Array<BalanceDetailModel>::class.java).toMutableList()
                        mList.addAll(list)
                        // Fewer than 10 rows means there are no more pages; for example, 7 rows
                        // set start to false, so the next load-more calls loadMoreEnd.
                        start = list.size == 10
                        walletDetailAdapter.setList(mList)
                    } else if (version == listVersion && count > 1) {
                        count--
                        walletDetailAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    // Network errors get the same rollback as a bad status, and stale versions are
                    // ignored here too.
                    if (version == listVersion && count > 1) {
                        count--
                        walletDetailAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
        }
    }


    private fun getBalanceSum() {
        val params = OkClient.paramsInstance.params
        params?.put("sourceTypeID", sourceTypeID)
        val activity = context
        if (activity != null && params != null) {
            OkClient.instance?.post(params, "Financial/$method2", object : OkClient.EntityCallBack<NewServiceModel>(method2, activity, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        val json = EncryptUtil.httpdecrypt(model.data)
                        val h5Model = Gson().fromJson(json, BalanceDataModel::class.java)
                        // The totals are written into the two tab labels, each with its name and
                        // amount on separate lines.
                        binding.tvGet.text = "获得\n${h5Model.sun_get}"
                        binding.tvUse.text = "使用\n${h5Model.sum_use}"
                    }
                }
            })
        }
    }


}
