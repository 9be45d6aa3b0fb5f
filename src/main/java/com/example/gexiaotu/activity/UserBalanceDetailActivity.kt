/*
 * Shows a paged, filterable list of balance, gift or points records, with their income and
 * spending totals. initData reads the "type" extra, which picks the title and two endpoint names.
 * It then starts two independent requests: one for the totals and one for the first page of
 * records. The load-more callback and the filter tabs in onClick change the page index and the
 * direction filter, then call getBalanceDetailList again. That method appends each decrypted page
 * to mList and resets the whole adapter list.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserBalanceDetailBinding
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class UserBalanceDetailActivity : BaseActivity<ActivityUserBalanceDetailBinding>(),
    View.OnClickListener {
    /**
     * Holds every page loaded so far for the current filter. A filter tap clears it, and each
     * successful response appends to it.
     */
    private val mList = mutableListOf<BalanceDetailModel>()

    private var walletDetailAdapter = BalanceDetailAdapter()

    /**
     * Whether the last page came back full. While false, load-more requests stop and the adapter
     * is told the list has ended.
     */
    private var start = true

    /**
     * The 1-based page index sent as pageIndex.
     */
    private var count = 1

    /**
     * Increases with every list request, so a response can tell whether a newer request has
     * replaced it.
     */
    private var latestRequest = 0

    /**
     * The direct filter sent with each list request: "" for all records, "1" for income (tv_get)
     * and "-1" for spending (tv_use).
     */
    private var type = ""

    private var showType = ""

    private var method = ""

    private var method2 = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserBalanceDetailBinding {
        return ActivityUserBalanceDetailBinding::inflate
    }

    override fun initData() {
        // A missing extra becomes the text "null", which matches no branch. In that case method
        // and method2 stay empty and the title stays as the layout sets it.
        showType = intent.getStringExtra("type").toString()
        when(showType){
            "1"  ->{
                binding.tvTitle.text = "收支明细"
                method = "GetAloneDetails"
                method2 = "GetAlongDetailsSum"
            }
            "2"  -> {
                binding.tvTitle.text = "赠送明细"
                method = "GetGiveDetails"
                method2 = "GetGiveDetailsSum"
            }
            "3"  -> {
                binding.tvTitle.text = "积分明细"
                method = "JfLogList"
                method2 = "GetJfSum"
            }
            "4"  -> {
                binding.tvTitle.text = "积分明细"
                method = "JfLogList"
                method2 = "GetJfSum"
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = walletDetailAdapter
        walletDetailAdapter.setType(showType)

        // The load-more listener is set before the first page is requested. The totals and list
        // requests do not depend on each other.
        initListener()
        getBalanceSum()
        getBalanceDetailList()
    }


    private fun initListener(){
        walletDetailAdapter.apply {
            loadMoreModule.setOnLoadMoreListener {
                // For example, after a full first page count goes from 1 to 2 and page 2 is
                // requested. If that page fails, the list callback sets count back to 1.
                if (start){
                    count += 1
                    getBalanceDetailList()
                }else{
                    walletDetailAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
            // Each tab does the same reset: it recolours the chosen label, returns to page 1 and
            // drops the loaded rows before reloading with the new direct value.
            R.id.tv_all  -> {
                type = ""
                binding.tvAll.setTextColor(ContextCompat.getColor(getContext()!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
                count   =   1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_get  -> {
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(getContext()!!, R.color.red_43))
                binding.tvAll.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
                count   =   1
                mList.clear()
                getBalanceDetailList()
            }
            R.id.tv_use  ->  {
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(getContext()!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
                binding.tvAll.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
                count   =   1
                mList.clear()
                getBalanceDetailList()
            }
        }

    }

    private fun getBalanceDetailList() {
        val paramsInstance = OkClient.paramsInstance
        val httpParams = paramsInstance.params
        httpParams?.put("pageCount", "10")
        httpParams?.put("pageIndex", count)
        httpParams?.put("direct", type)
        // Suppose page 2 of "all" is still in flight (id 2) when tv_get is tapped, which sends id
        // 3. The late reply for id 2 then fails the check below and is dropped, so it is neither
        // appended nor allowed to undo count.
        val requestId = ++latestRequest
        val myApplication = getContext()
        if (myApplication != null) {
            if (httpParams!=null) {
                OkClient.instance?.post2(httpParams, "UserInfo/$method", object :OkClient.EntityCallBack<NewServiceModel>(method, myApplication, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (requestId != latestRequest) return
                        // On any other status the list and start are left as they were; a load-more page index is undone.
                        if (body != null && body.status == "1") {
                            val data =  body.data
                            val string:String =EncryptUtil.httpdecrypt(data)

                            // The decrypted text must be a JSON array of records. A page with
                            // fewer than 10 entries ends paging.
                            val newList : MutableList<BalanceDetailModel> = Gson().fromJson(string,Array<BalanceDetailModel>::class.java).toMutableList()
                            mList.addAll(newList)

                            // a full page of 10 means more pages may follow
                            start = newList.size == 10

                            // The adapter gets the whole accumulated list each time, not just the
                            // new page.
                            walletDetailAdapter.setList(mList)

                        } else if (count > 1) {
                            count -= 1
                            walletDetailAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
            }
        }
    }

    /**
     * Fetches the totals from method2 and shows them inside the two filter tab labels.
     */
    private fun getBalanceSum() {
        val paramsInstance = OkClient.paramsInstance
        val httpParams = paramsInstance.params
        val myApplication = getContext()
        if (myApplication != null) {
            if (httpParams!=null) {
                OkClient.instance?.post2(httpParams, "UserInfo/$method2", object :OkClient.EntityCallBack<NewServiceModel>(method2, myApplication, NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && body.status == "1") {
                            val data =  body.data
                            val string:String =EncryptUtil.httpdecrypt(data)
                            val info = Gson().fromJson(string,BalanceDataModel::class.java)
                            // The tab texts are the fixed prefixes followed by sun_get and sum_use
                            // exactly as parsed.
                            binding.tvGet.text = "获得"+info.sun_get
                            binding.tvUse.text = "使用"+info.sum_use
                        }
                    }
                })
            }
        }
    }
}
