/*
 * Shows the user's bank cards in a list and lets them open the add-card screen, either for one
 * card or for a new one. loadData fetches the cards and adds them to mList, which is the list the
 * adapter shows. When the server returns no cards it shows an "add card" label instead. The
 * activity registers with EventBus in onStart and unregisters in onDestroy. While registered, a
 * BankCardEvent (for example the one BindAliActivity posts after binding succeeds) clears mList
 * and fetches again, so the screen refreshes without duplicates.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BankCardAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBankCardBinding
import com.example.gexiaotu.event.BankCardEvent
import com.example.gexiaotu.model.BankCardModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BankCardActivity :BaseActivity<ActivityBankCardBinding>() , View.OnClickListener{

    /**
     * Holds the cards currently shown. loadData only appends to it, so any reload must clear it
     * first, as onEvent does.
     */
    val mList = ArrayList<BankCardModel>()
    var bankCardAdapter =BankCardAdapter()
    override fun initData() {
        binding.rlTitle.tvTitle.text = "收款账户"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = bankCardAdapter
        // Passes the "type" extra from the launching Intent to the adapter. The value may be null
        // if the caller did not set it.
        bankCardAdapter.setType(intent.getStringExtra("type"))
        loadData()
        initListener()
    }

    private fun initListener() {
        // Child clicks reach the listener below only for view ids registered here.
        bankCardAdapter.addChildClickViewIds(R.id.tv_bind_card)
        bankCardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_bind_card -> {
                    // getOrNull ignores a position that no longer matches mList, for example after
                    // the list was cleared. The tapped card's id goes to BankCardAddActivity as
                    // the "id" extra.
                    mList.getOrNull(position)?.let {
                        startActivity(Intent(context,BankCardAddActivity::class.java).putExtra("id",it.id))
                    }
                }
            }
        }
    }

    private fun DeleteBankCard(id: String) {
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("id", id)
        val context: Context? = context
        if (context != null && params != null) {
            OkClient.getInstance()?.post(params, "BankCard/DeleteBankCard", object : OkClient.EntityCallBack<NewServiceModel>("DeleteBankCard",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val newServiceModel: NewServiceModel? = response.body()
                    if (newServiceModel != null && "1" == newServiceModel.status) {
                        ToastUtil.showShort(this@BankCardActivity.context,"删除成功")
                        mList.clear()
                        bankCardAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    private fun loadData() {
        val params: HttpParams? = OkClient.paramsInstance.params
        val context: Context? = context
        // The request is skipped entirely when there is no context or no shared params object, so
        // the list keeps whatever it already holds.
        if (context != null && params != null) {
            OkClient.getInstance()?.post(params, "Financial/BankCardAll", object : OkClient.EntityCallBack<NewServiceModel>("BankCardAll",context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val newServiceModel: NewServiceModel? = response.body()
                    if (newServiceModel != null && "1" == newServiceModel.status) {
                        // The payload in data is decrypted first, then parsed as a JSON array of
                        // BankCardModel. For example, two cards on the server give a two-element
                        // list.
                        val list: List<BankCardModel> = JSONArray.parseArray(EncryptUtil.httpdecrypt(newServiceModel.data) , BankCardModel::class.java)
                        if (!list.isEmpty()) {
                            // With at least one card, the add label is hidden and the cards are
                            // appended to mList, which becomes the adapter's list.
                            binding.addCardTv.visibility=View.GONE
                            mList.addAll(list)
                            bankCardAdapter.setList(mList)
                        }else{
                            // An empty result shows the label with the exact text that onClick
                            // compares against before it opens the add screen.
                            binding.addCardTv.visibility=View.VISIBLE
                            bankCardAdapter.setList(mList)
                            binding.addCardTv.text="添加银行卡"
                        }
                    }
                }
            })
        }
    }
    //销毁event
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateMessage : BankCardEvent ) {
        // Clearing before loadData is what stops a refresh from showing every card twice.
        mList.clear()
        loadData()
    }
    //注册event
    override fun onStart() {
        super.onStart()
        // onStart runs again each time the activity returns to the foreground, so this check stops
        // it from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }
    }
    override fun getBindingInflater(): (LayoutInflater) -> ActivityBankCardBinding {
        return ActivityBankCardBinding::inflate
    }
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.add_card_tv -> {
                // The label only opens BankCardAddActivity while it shows the empty-list text that
                // loadData set.
                if(binding.addCardTv.text=="添加银行卡"){
                  startActivity(Intent(context, BankCardAddActivity::class.java))
                }
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }

}
