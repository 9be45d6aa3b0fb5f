/*
 * Shows a wages balance and a paged list of wage detail rows that can be filtered by direction.
 * initData sets up the list, then asks the server for the totals and the first page. Four fields
 * are shared across the requests: count is the page number, type is the filter, mList holds the
 * rows loaded so far, and start records whether another page may exist. Tapping a filter tab or
 * receiving a WithdrawalEvent resets count and mList before reloading, and the event also
 * refreshes the totals. The activity registers with EventBus in onStart and unregisters in
 * onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityWagesBinding
import com.example.gexiaotu.event.WithdrawalEvent
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WagesActivity : BaseActivity<ActivityWagesBinding>(), View.OnClickListener{

    /**
     * Sent as pageIndex. It starts at 1, load-more raises it by one, and a filter change or a
     * withdrawal event sets it back to 1.
     */
    private var count = 1
    /**
     * Sent as "direct": empty for all rows, "1" after tv_get, "-1" after tv_use.
     */
    private var type = ""

    /**
     * Endpoint names, appended to "UserInfo/" and also passed as the callback's first argument.
     */
    private var method = ""
    private var method2 = ""

    override fun initData() {
        // Both names must be assigned before getBalanceSum and getBalanceDetailList run below, or
        // the request paths would be left as a bare "UserInfo/".
        method = "GetWagesDetailList"
        method2 = "GetWagesSum"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter

        initListener()
        getBalanceSum()
        getBalanceDetailList()
    }

    private fun initListener(){
        // The next page is requested only while the last response was a full page. For example, 10
        // rows set start to true, so the next scroll asks for page 2; 7 rows set start to false,
        // so the next scroll calls loadMoreEnd.
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            if(start){
                count ++
                getBalanceDetailList()
            }else{
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Rows from every page loaded for the current filter. The whole list goes to setList after
     * each page, so clearing it is how a reload starts from empty.
     */
    val mList = ArrayList<BalanceDetailModel>()
    var walletDetailAdapter: BalanceDetailAdapter = BalanceDetailAdapter()
    var start = true

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_detail ->{
                // Passes the balance exactly as tvMoney currently displays it, together with type
                // "1".
                val intent = Intent(context,WithdrawalMethodActivity::class.java)
                intent.putExtra("type","1")
                intent.putExtra("balance",binding.tvMoney.text.toString())
                startActivity(intent)
            }
            R.id.tv_all ->{
                // Each tab turns itself red, turns the other two grey, and restarts at page 1 with
                // an empty list so rows from the previous filter are not mixed in.
                type = ""
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!,R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!,R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!,R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_get ->{
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!,R.color.red_43))
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!,R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!,R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_use ->{
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!,R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!,R.color.gray_999))
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!,R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
        }
    }

    /**
     * Requests page count, 10 rows per page, using the current filter.
     */
    private fun getBalanceDetailList(){
        val params = OkClient.getParamsInstance()?.params
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        params?.put("direct",type)
        // Skips the request when the context is null or OkClient returns no params.
        val context = context ?:return
        params ?:return
        OkClient.getInstance()?.post2(params, "UserInfo/$method", object :
            OkClient.EntityCallBack<NewServiceModel>(method, context,NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()?:return
                // Only status "1" is handled; any other status leaves mList, start and the adapter
                // as they were.
                if("1" == model.status){
                    val jsonStr = EncryptUtil.httpdecrypt(model.data)
                    // The decrypted payload is a JSON array, and its rows are appended after those
                    // already loaded.
                    val list = Gson().fromJson(jsonStr, Array<BalanceDetailModel>::class.java).toMutableList()
                    mList.addAll(list)
                    // Exactly 10 rows matches pageCount, so another page may follow; a short page
                    // of, say, 4 rows stops further load-more.
                    start = list.size == 10
                    walletDetailAdapter.setList(mList)
                }
            }
        })
    }

    /**
     * Sends no extra params. It fills in the balance and the labels of the two filter tabs.
     */
    private fun getBalanceSum(){
        val params = OkClient.getParamsInstance()?.params
        val context = context ?:return
        params ?:return
        OkClient.getInstance()?.post2(params, "UserInfo/$method2", object :
            OkClient.EntityCallBack<NewServiceModel>(method2, context,NewServiceModel::class.java){
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()?:return
                if("1" == model.status){
                    val jsonStr = EncryptUtil.httpdecrypt(model.data)
                    val balanceData = Gson().fromJson(jsonStr, BalanceDataModel::class.java)
                    binding.tvMoney.text = balanceData.wages_left
                    // The tab labels combine the prefixes "获得" and "使用" with the sums, using the
                    // model's field names sun_get and sum_use.
                    binding.tvGet.text = "获得${balanceData.sun_get}"
                    binding.tvUse.text = "使用${balanceData.sum_use}"
                }
            }
        })
    }
    
    override fun getBindingInflater(): (LayoutInflater) -> ActivityWagesBinding {
        return ActivityWagesBinding::inflate
    }
    
    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps repeated onStart calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread. It reloads page 1 of the current filter and refreshes the totals so
     * that the display reflects the withdrawal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WithdrawalEvent?) {
        count = 1
        mList.clear()
        getBalanceDetailList()
        getBalanceSum()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
