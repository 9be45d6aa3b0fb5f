/*
 * Shows the consumption records and totals for one consumption type, with the type coming from the
 * launching intent and later from a picker. initData sets the endpoint names, reads the type and
 * fires three requests: the totals, the first page of records and the list of types. Type changes,
 * the get/use tabs and load-more all change the shared paging state (type, count, mList) and then
 * call getBalanceDetailList again. Responses are decrypted with EncryptUtil and parsed with Gson
 * before they reach the views. Record pages are appended to mList, and listRequest makes sure only
 * the newest request may change that list.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCouponsQuotaBinding
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.QuotaClassModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

/**
 * Its onClick handles the back, type picker, get/use tab and detail views, and it must be wired to
 * those view ids for them to respond.
 */
class CouponsQuotaActivity : BaseActivity<ActivityCouponsQuotaBinding>(),View.OnClickListener{

    /**
     * Holds every record page loaded so far; each filter change clears it before page 1 is
     * requested again.
     */
    private val mList = ArrayList<BalanceDetailModel>()

    /**
     * Filled once by getConsumeType; showPicker does nothing while it is empty.
     */
    private val classList = ArrayList<QuotaClassModel>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCouponsQuotaBinding {
        return ActivityCouponsQuotaBinding::inflate
    }

    private var walletDetailAdapter = BalanceDetailAdapter()

    /**
     * True while the last page came back full, so load-more may ask for the next page index held
     * in count.
     */
    private var start = true
    private var count = 1
    private var type = ""
    private var method = ""
    private var method2 = ""
    private var sourceTypeID = ""
    private var subsidyRate = ""
    /**
     * Incremented for every record request, so a response can tell whether a newer request was
     * sent after it.
     */
    private var listRequest = 0


    override fun initData() {
        // Both endpoint names are joined onto "UserInfo/" to form the request paths and are also
        // passed as the callback tags.
        method = "GetConsumeList"
        method2 = "GetConsumeSum"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter

        // The template turns a missing extra into the text "null", which then matches no type_id.
        sourceTypeID = "${intent.getStringExtra("type")}"

        initListener()

        getBalanceSum()
        getBalanceDetailList()

        getConsumeType()
    }



    private fun initListener(){
        binding.ivRule.setOnClickListener {
            startActivity(
                Intent(context, UserRuleDetailActivity::class.java)
                    .putExtra("code", "1334")
            )
        }
        //上拉加载的监听
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            //判断接口的数据是否已经达到最大
            if (start) {
                // Example: 23 records arrive as pages of 10, 10 and 3, so start becomes false
                // after page 3 and the next load-more ends loading instead.
                count++
                getBalanceDetailList()
            }else {
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->finish()
            R.id.ll_all->{
                showPicker()
            }
            R.id.tv_get->{
                // "1" and "-1" are sent as the direct parameter to show records gained or used;
                // only the chosen tab is drawn red.
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_use->{
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))

                count = 1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_detail -> {
                val intent = Intent(context, UserHomeActivity::class.java)
                intent.putExtra("statuCar","2")
                // These flags clear the current task, so this screen and its back stack are closed
                // when the home screen opens.
                intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

        }
    }

    private fun getConsumeType(){
        val paramsInstance = OkClient.paramsInstance.params
        val activity = context
        if (activity != null && paramsInstance != null) {
            OkClient.instance?.post2(paramsInstance,
                "UserInfo/GetConsumeType",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(
                        "GetConsumeType",
                        activity,
                        NewServiceModel::class.java
                    ) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val data = response!!.body()
                        if (null != data) {
                            if ("1" == data.status) {
                                val dataEncryption = EncryptUtil.httpdecrypt(data.data)
                                val ptype= Gson().fromJson(dataEncryption,Array<QuotaClassModel>::class.java).toMutableList()

                                classList.addAll(ptype)

                                // Matches the type passed in at launch by comparing both ids as
                                // text, so only the label changes and nothing is fetched again.
                                val item = classList.firstOrNull { "${it.type_id}" == sourceTypeID }
                                item?.let {
                                    binding.tvAll.text = "${it.type_name}"
                                }

                            }
                        }
                    }
                })
        }
    }


    private fun showPicker(){
        // Nothing is shown until the type list has loaded.
        if (classList.isEmpty()) return

        val options1Items = ArrayList<String>()

        for (i in 0 until classList.size){
            val item = classList[i]
            val type_name = "${item.type_name}"

            options1Items.add(type_name)

        }

        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            sourceTypeID = "${classList[options1].type_id}"
            // The chosen name is saved here so the next time the picker opens, it preselects this
            // entry by name.
            subsidyRate = options1Items[options1]
            binding.tvAll.text = options1Items[options1]

            // Choosing a type clears the direction filter and resets both tabs to gray, then
            // reloads both the totals and page 1.
            type = ""
            mList.clear()
            count = 1
            binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
            binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))

            getBalanceSum()
            getBalanceDetailList()

        }
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.RED)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()


        pvOptions.setNPicker(options1Items, null, null)

        // Gives -1 before any choice has been made, or if the saved name is not in the list.
        val index = options1Items.indexOf(subsidyRate)

        pvOptions.setSelectOptions(index)

        pvOptions.show()

    }


    private fun getBalanceDetailList() {
        val paramsInstance = OkClient.paramsInstance.params
        // Fixed page size of 10; the check on start after a response depends on this number.
        paramsInstance?.put("pageCount", "10")
        paramsInstance?.put("pageIndex", count)
        // With type empty, no direct value is added, so records of both directions are asked for.
        if (type.isNotEmpty()) {
            paramsInstance?.put("direct", type)
        }
        paramsInstance?.put("sourceTypeID",sourceTypeID)

        // Captured per request so that a late response from an older filter or page cannot append
        // to a list that has since been cleared.
        val requestId = ++listRequest
        val activity = context
        if (activity != null && paramsInstance != null) {
            OkClient.instance?.post2(paramsInstance, "UserInfo/$method",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(method, activity, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (requestId != listRequest) return
                        val data = response!!.body()
                        if (null != data) {
                            if ("1" == data.status) {
                                val dataEncryption = EncryptUtil.httpdecrypt(data.data)

                                val data= Gson().fromJson(dataEncryption,Array<BalanceDetailModel>::class.java).toMutableList()

                                mList.addAll(data)
                                // A short page means the server has no more records, so load-more
                                // is stopped from here on.
                                start = data.size == 10
                                // The whole accumulated list is handed to the adapter each time,
                                // not just the new page.
                                walletDetailAdapter.setList(mList)
                            }
                        }
                    }
                })
        }
    }

    private fun getBalanceSum(){
        val paramsInstance =  OkClient.paramsInstance.params
        // Only the type is sent, so the totals stay the same when the get/use tabs change.
        paramsInstance?.put("sourceTypeID",sourceTypeID)
        val activity = context
        if (activity != null && paramsInstance != null) {
            OkClient.instance?.post2(paramsInstance, "UserInfo/$method2",
                object :
                    OkClient.EntityCallBack<NewServiceModel>(method2, activity, NewServiceModel::class.java) {

                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val data = response!!.body()
                        if (null != data) {
                            if ("1" == data.status) {
                                val dataEncryption = EncryptUtil.httpdecrypt(data.data)
                                val bean = Gson().fromJson(dataEncryption, BalanceDataModel::class.java)

                                // The two tab labels take a line break, so each shows its caption
                                // above its total.
                                binding.tvMoney.text = bean.consume_sum
                                binding.tvGet.text = "获得\n${bean.sun_get}"
                                binding.tvUse.text = "使用\n${bean.sum_use}"

                            }
                        }
                    }
                })
        }
    }

}
