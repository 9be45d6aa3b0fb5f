/*
 * Shows a shop's reward detail list for one source type, with a received tab ("1") and a used tab
 * ("-1"), plus a total for each. initData reads the source type from the intent, attaches the
 * adapter and then fires three independent requests: the totals, the first page of details and the
 * type dictionary for the picker. Each request posts params to a UserInfo endpoint. A reply whose
 * status is "1" has its data field decrypted and parsed with Gson. Switching tab or type resets
 * count to 1 and clears mList before refetching, while load-more raises count only while start
 * says the last page was full.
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

//店铺赠送总量明细
class ShopCouponsQuotaActivity : BaseActivity<ActivityShopCouponsQuotaBinding>(),
    View.OnClickListener {

    /**
     * Holds every page loaded so far for the current tab and type, and is handed to the adapter
     * whole after each reply, so it must be cleared before page 1 is requested again.
     */
    val mList = ArrayList<BalanceDetailModel>()
    /**
     * Filled by getConsumeType; the picker's row index maps directly into this list.
     */
    val classList = ArrayList<QuotaClassModel>()
    val walletDetailAdapter = BalanceDetailAdapter()

    /**
     * True while the last detail page returned exactly 10 rows; it is only set when a detail reply
     * arrives.
     */
    var start = true

    /**
     * 1-based page number sent as pageIndex.
     */
    private var count = 1
    /**
     * Sent as direct: "1" for the received tab and "-1" for the used tab.
     */
    private var type = "1"
    private var method = ""
    private var method2 = ""

    var sourceTypeID = ""
    /**
     * Keeps the name last chosen in the picker so that row is preselected when the picker reopens.
     */
    private var subsidyRate = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopCouponsQuotaBinding =
        ActivityShopCouponsQuotaBinding::inflate

    override fun initData() {
        method = "ShopRewardDetailByType"
        method2 = "ShopRewardSumByType"
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null.
        sourceTypeID = "${intent.getStringExtra("type")}"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter

        initListener()

        // The three requests can answer in any order; the type label is only filled in once the
        // dictionary reply arrives.
        getBalanceSum()
        getBalanceDetailList()
        getConsumeType()
    }

    private fun initListener() {
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            // For example, a full page of 10 rows leaves start true, so the next scroll asks for
            // page 2; a page of 7 sets it false and the next trigger just ends loading.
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
            R.id.iv_back -> {
                finish()
            }

            R.id.ll_all -> {
                showPicker()
            }

            R.id.tv_get -> {
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                // Resetting the page and clearing the rows makes the new tab start from page 1
                // instead of appending to the other tab's rows.
                count = 1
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
        }
    }

    private fun getConsumeType() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "UserInfo/ShopRewardTypeDict",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "ShopRewardTypeDict",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val result = response!!.body()
                        // Any reply without status "1" leaves classList and the label unchanged.
                        if (result != null && "1" == result.status) {
                            val decryptStr = EncryptUtil.httpdecrypt(result.data)
                            val data = Gson().fromJson(
                                decryptStr,
                                Array<QuotaClassModel>::class.java
                            ).toMutableList()
                            classList.addAll(data)

                            // Compares the string form of type_id because sourceTypeID is a
                            // string; with no match, tvAll keeps its existing text.
                            classList.firstOrNull { "${it.type_id}" == sourceTypeID }?.run {
                                binding.tvAll.text = "${type_name}"
                            }
                        }
                    }
                })
        }
    }

    private fun showPicker() {
        val list = ArrayList<String>()
        // Picker rows are type names in classList order, so one chosen index is valid for both
        // lists.
        for (i in 0 until classList.size) {
            list.add("${classList[i].type_name}")
        }

        val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
            if (options1 !in list.indices) return@OptionsPickerBuilder
            sourceTypeID = "${classList[options1].type_id}"
            subsidyRate = list[options1]
            binding.tvAll.text = list[options1]

            mList.clear()
            count = 1
            // Both the totals and the details filter by sourceTypeID, so both are refetched; the
            // current tab direction is kept.
            getBalanceSum()
            getBalanceDetailList()
        }
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.RED) //设置选中项的颜色
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()

        pvOptions.setNPicker(list, null, null)
        // indexOf gives -1 when nothing has been picked yet or the name is not in the list.
        pvOptions.setSelectOptions(list.indexOf(subsidyRate))
        pvOptions.show()
    }

    private fun getBalanceDetailList() {
        val params = OkClient.paramsInstance.params
        // The page size of 10 must match the size check that sets start.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("direct", type)
        params?.put("sourceTypeID", sourceTypeID)

        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "UserInfo/" + method,
                object : OkClient.EntityCallBack<NewServiceModel>(
                    method,
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val result = response!!.body()

                        if (result != null && "1" == result.status) {
                            val decryptStr = EncryptUtil.httpdecrypt(result.data)

                            val data = Gson().fromJson(
                                decryptStr, Array<BalanceDetailModel>::class.java
                            ).toMutableList()
                            mList.addAll(data)
                            // A short page means the server has no more rows for this filter.
                            start = data.size == 10

                            // Passes the whole accumulated list, so earlier pages stay visible
                            // beneath the new ones.
                            walletDetailAdapter.setList(mList)
                        }
                    }
                })
        }
    }

    private fun getBalanceSum() {
        val params = OkClient.paramsInstance.params
        // Only sourceTypeID is added here, so the totals do not depend on the tab or the page.
        params?.put("sourceTypeID", sourceTypeID)

        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post2(
                params,
                "UserInfo/" + method2,
                object : OkClient.EntityCallBack<NewServiceModel>(
                    method2,
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val result = response!!.body()

                        if (result != null && "1" == result.status) {
                            val decryptStr = EncryptUtil.httpdecrypt(result.data)
                            val model = Gson().fromJson(decryptStr, BalanceDataModel::class.java)
                            // The totals are written into the tab labels themselves, with the
                            // caption on the first line and the value on the second.
                            binding.tvGet.text = "获得\n${model.sun_get}"
                            binding.tvUse.text = "使用\n${model.sum_use}"
                        }
                    }
                })
        }
    }
}
