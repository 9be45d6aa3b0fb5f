/*
 * Shows the red packets the user has sent, as a paged list plus a summary header. initData
 * attaches the adapter, requests the first history page and the totals, then registers the
 * listeners. Each load-more trigger either raises count and requests the next page or ends paging,
 * depending on the start flag. Each successful page response is decrypted, parsed, appended to
 * mList and handed to the adapter, so mList, count and start together hold the paging state.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.RedPacketDetailActivity
import com.example.gexiaotu.activity.ShareRedPacketActivity
import com.example.gexiaotu.adapter.RedPacketLeftAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentRedPacketLeftBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RedPacketInfoModel
import com.example.gexiaotu.model.RedPacketListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class RedPacketLeftFragment : BaseFragment<FragmentRedPacketLeftBinding>() {

    /**
     * Set from the size of each page that arrives: true only when a full page of 10 came back, so
     * a short page stops further requests.
     */
    var start:Boolean = true
    /**
     * Sent as pageIndex. It starts at 1 and is raised before each load-more request, so the second
     * request asks for page 2.
     */
    private var count: Int = 1
    /**
     * Holds every page received, in order; adapter positions index into it, so the click handlers
     * read records from here.
     */
    var mList = ArrayList<RedPacketListModel>()
    var mAdapter = RedPacketLeftAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRedPacketLeftBinding {
        return FragmentRedPacketLeftBinding.inflate(inflater, container, false)
    }

    override fun initData(v: View) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        sendRed_History()
        sendRed_Total()
        initListener()
    }

    override fun onStart() {
        super.onStart()
    }

    private fun initListener() {
        // With 23 records, pages 1 and 2 return 10 each and keep start true. Page 3 returns 3 and
        // sets it false, so the next trigger only calls loadMoreEnd.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                sendRed_History()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        // Registering this view id is what routes taps on the share tip to the child click
        // listener below.
        mAdapter.addChildClickViewIds(R.id.tv_red_packet_share_tips)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                R.id.tv_red_packet_share_tips -> {
                    // The share screen opens only for records whose robFlag is "0"; for any other
                    // value the tap does nothing.
                    if (mList[position].robFlag == "0"){
                        startActivity(
                            Intent(
                                context,
                                ShareRedPacketActivity::class.java
                            ).putExtra("r_o_dh",mList[position].r_o_dh)
                        )
                    }
                }
            }

        }

        // A tap elsewhere on a row opens the detail screen for that record, passing its r_o_dh.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, RedPacketDetailActivity::class.java)
                .putExtra("r_o_dh",mList[position].r_o_dh))
        }
    }

    private fun sendRed_History(){
        val mOkClient = OkClient.getParamsInstance()
        val params = mOkClient.params
        // The page params go onto the shared params instance before the context and null checks,
        // so they are set even when the request is then skipped.
        params?.put("pageIndex", count)
        params?.put("pageCount","10")
        val context = context ?: return
        if (params == null) return
        OkClient.getInstance()?.post2(params, "RedPacket/SendRed_History", object :
            OkClient.EntityCallBack<NewServiceModel>(
                "SendRed_History", context, NewServiceModel::class.java
            ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model: NewServiceModel? = response!!.body()
                if (model != null) {
                    if ("1" == model.status) {
                        // The payload comes encrypted in data; it is decrypted and then parsed as
                        // a JSON array of list records.
                        val decrypt = EncryptUtil.httpdecrypt(model.data)
                        val datas: MutableList<RedPacketListModel> =
                            Gson().fromJson(decrypt, Array<RedPacketListModel>::class.java).toMutableList()
                        // a full page of 10 means more pages may follow
                        start = datas.size == 10
                        // Appends rather than replaces, so pages pile up in order, and the adapter
                        // gets the whole list each time.
                        mList.addAll(datas)
                        mAdapter.setList(mList)
                    }
                }
            }
        })
    }

    /**
     * Fetches the header totals with the base params only, without any paging fields.
     */
    private fun sendRed_Total(){
        val mOkClient = OkClient.getParamsInstance()
        val params = mOkClient.params
        val context = context ?: return
        if (params == null) return
        OkClient.getInstance()?.post2(params, "RedPacket/SendRed_Total", object :
            OkClient.EntityCallBack<NewServiceModel>(
                "SendRed_Total", context, NewServiceModel::class.java
            ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model: NewServiceModel? = response!!.body()
                if (model != null) {
                    if ("1" == model.status) {
                        val decrypt = EncryptUtil.httpdecrypt(model.data)
                        val infoModel = Gson().fromJson(decrypt, RedPacketInfoModel::class.java)
                        // The header shows the user name followed by "共发出", the total amount as
                        // the server sent it, and the count inside "发出红包：…个".
                        binding.tvName.text = infoModel.u_name +"共发出"
                        binding.tvMoney.text = infoModel.totalAmount
                        binding.tvNumber.text = "发出红包：${infoModel.counts}个"
                    }
                }
            }
        })
    }

}
