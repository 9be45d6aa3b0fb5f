/*
 * Shows the public-quota balance: a header with the remaining amount and the totals gained and
 * used, plus a paged list of balance entries filtered to all, gained or used. initData sets the
 * endpoint names, then loads the totals and page 1. Tapping a filter recolours the three tabs,
 * stores the filter in type, resets to page 1 and reloads; load-more appends further pages of ten.
 * listGeneration tags each fresh list, so replies to requests made before a filter change are
 * dropped instead of being mixed into the new list.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.MyApplication
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGeneralQuotaBinding
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

class GeneralQuotaActivity : BaseActivity<ActivityGeneralQuotaBinding>(), View.OnClickListener {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityGeneralQuotaBinding
        = ActivityGeneralQuotaBinding::inflate

    val mList = ArrayList<BalanceDetailModel>()
    var walletDetailAdapter: BalanceDetailAdapter = BalanceDetailAdapter()
    /**
     * True while the latest page was full (10 entries); read by the load-more listener to decide
     * between fetching and loadMoreEnd.
     */
    var start: Boolean = true
    private var count = 1
    /**
     * Raised each time a page-1 request starts. Every request captures the value as generation,
     * and its callbacks return early if a newer list has started since then.
     */
    private var listGeneration = 0
    /**
     * Sent as direct: "" for all entries, "1" for gained, "-1" for used, set by the tv_all, tv_get
     * and tv_use taps.
     */
    private var type: String = ""

    /**
     * Endpoint suffixes appended to "UserInfo/" and also passed as the callback tag; set only in
     * initData.
     */
    private var method = ""
    private var method2 = ""
    override fun initData() {
        method = "GetPublicList"
        method2 = "GetPublicSum"
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        getBalanceSum()
        getBalanceDetailList()
    }

    /**
     * Builds a WeChat mini-program launch request for the release build of the commission page and
     * sends it through MyApplication.api; reached from the tv_detail tap.
     */
    private fun launchWechatMiniProgram() {
        val req = WXLaunchMiniProgram.Req()
        req?.userName = "YOUR_MINI_PROGRAM_ID"  // 填小程序原始id
        req?.path = "/template/my/commissionCz/commissionCz"                  // 填小程序页面路径
        req?.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2

        MyApplication.api.sendReq(req)
    }

    private fun initListener() {
        // Opens the rule page, passing "1338" as the code extra.
        binding.ivRule.setOnClickListener {
            startActivity(
                Intent(getContext(), UserRuleDetailActivity::class.java)
                    .putExtra("code", "1338")
            )
        }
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
        var id = v?.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.tv_detail) {
            launchWechatMiniProgram()
        } else if (id == R.id.tv_all) {
            type = ""
            binding.tvAll.setTextColor(ContextCompat.getColor(getContext()!!, R.color.red_43))
            binding.tvGet.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
            binding.tvUse.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
            // Resetting to page 1 and clearing the gathered entries lets the new filter's results
            // replace the old ones. count == 1 also makes getBalanceDetailList start a new
            // generation.
            count=1
            mList.clear()
            getBalanceDetailList()
        } else if (id == R.id.tv_get) {
            type = "1"
            binding.tvGet.setTextColor(ContextCompat.getColor(getContext()!!, R.color.red_43))
            binding.tvAll.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
            binding.tvUse.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
            count=1
            mList.clear()
            getBalanceDetailList()
        } else if (id == R.id.tv_use) {
            type = "-1"
            binding.tvUse.setTextColor(ContextCompat.getColor(getContext()!!, R.color.red_43))
            binding.tvGet.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
            binding.tvAll.setTextColor(ContextCompat.getColor(getContext()!!, R.color.gray_999))
            count=1
            mList.clear()
            getBalanceDetailList()
        }
    }

    private fun getBalanceDetailList() {
        val params = OkClient.paramsInstance.params
        params?.put("pageCount", "10")

        params?.put("pageIndex", this.count)
        params?.put("direct", type)
        // Example: while page 2 of "all" (generation 1) is in flight, tapping tv_get sets count to
        // 1 and this line raises listGeneration to 2. When the old page-2 reply arrives, 1 no
        // longer matches, so it neither appends to mList nor changes count.
        if (count == 1) listGeneration++
        val generation = listGeneration
        val context = getContext()
        if (context != null && params != null) {
            val instance = OkClient.instance
            instance?.post2(
                params,
                "UserInfo/$method",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    method,
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        if (generation != listGeneration) return
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val string = EncryptUtil.httpdecrypt(body.data)
                                val fromJson =
                                    Gson().fromJson(string, Array<BalanceDetailModel>::class.java)
                                        .toMutableList()
                                mList.addAll(fromJson)
                                // A page of fewer than 10 entries stops further load-more; the 10
                                // matches pageCount above.
                                start = fromJson.size == 10
                                walletDetailAdapter.setList(mList)
                            } else if (count > 1) {
                                // The failed load-more page is rolled back so the next scroll asks
                                // for it again; a failed first page stays at 1.
                                count--
                                walletDetailAdapter.loadMoreModule.loadMoreFail()
                            }
                        }

                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        // Skipping a stale error keeps its count-- from stepping back the page
                        // index of the newer list.
                        if (generation != listGeneration) return
                        if (count > 1) count--
                        walletDetailAdapter.loadMoreModule.loadMoreFail()
                    }
                })
        }
    }

    /**
     * Loads the totals from UserInfo/method2; only status "1" updates the header.
     */
    private fun getBalanceSum() {
        val params = OkClient.paramsInstance.params
        val context = getContext()
        if (context != null && params != null) {
            val instance = OkClient.instance
            instance?.post2(
                params,
                "UserInfo/$method2",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    method2,
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status) {
                                val string = EncryptUtil.httpdecrypt(body.data)
                                val fromJson = Gson().fromJson(string, BalanceDataModel::class.java)
                                binding.tvMoney.text = fromJson.public_left
                                // tvGet and tvUse also act as the filter tabs, so the sums become
                                // their labels with the gained and used wording as a prefix.
                                binding.tvGet.text = "获得" + fromJson.sun_get
                                binding.tvUse.text = "使用" + fromJson.sum_use
                            }
                        }
                    }
                })
        }
    }



}
