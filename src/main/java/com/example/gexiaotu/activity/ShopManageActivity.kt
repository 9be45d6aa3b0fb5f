/*
 * Lists the seller's products with one tab per product type, and offers edit, view, delete and
 * shelf-toggle actions on each row. getProdCount fetches per-type counts, fills prodList and
 * builds the tabs. Selecting a tab sets type and runs getMyProdList, which fills mList and the
 * adapter. Delete, shelf toggle and an AddShopEvent all clear prodList and the tabs and rerun
 * getProdCount. Tab positions index prodList and adapter positions index mList, so each pair must
 * be kept in step.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ShopListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopManageBinding
import com.example.gexiaotu.event.AddShopEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ProdCountModel
import com.example.gexiaotu.model.ShopManageModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopManageActivity : BaseActivity<ActivityShopManageBinding>() {

    /**
     * Holds the typeID of the selected tab as a string. It is sent as typeID in list requests,
     * copied to the adapter's o_zt and used by downshelfMyProd to pick the flag; it starts as "1"
     * until the counts arrive.
     */
    var type = "1"
    /**
     * Backing list for the adapter; click handlers read mList[position], so it must hold exactly
     * what the adapter shows.
     */
    private val mList = arrayListOf<ShopManageModel.LDtProdBean>()
    /**
     * Holds one entry per tab in the same order, so a tab position is also an index here; it is
     * cleared whenever the tabs are removed.
     */
    private val prodList = arrayListOf<ProdCountModel>()
    private val mAdapter = ShopListAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopManageBinding
        = ActivityShopManageBinding::inflate

    override fun initData() {
        binding.title.tvTitle.text = "商品管理"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        mAdapter.o_zt = type
        getProdCount()
        initListener()
    }

    private fun initListener(){
        binding.btnAdd.setOnClickListener{
            startActivity(Intent(context,AddStoreActivity::class.java).putExtra("isModify",false))
        }
        // These ids must be registered for the child-click listener below to receive taps on them.
        mAdapter.addChildClickViewIds(R.id.tv_edit)
        mAdapter.addChildClickViewIds(R.id.tv_delete)
        mAdapter.addChildClickViewIds(R.id.tv_up)
        mAdapter.addChildClickViewIds(R.id.tv_look)
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context,ShopLookDetailActivity::class.java).putExtra("id",mList[position].id))
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_edit -> {
                    // Passes the whole row model with isModify true; the add button sends isModify
                    // false and no model.
                    startActivity(Intent(context,AddStoreActivity::class.java).putExtra("model",mList[position]).putExtra("isModify",true))
                }
                R.id.tv_look -> {
                    startActivity(Intent(context,ShopLookDetailActivity::class.java)
                        .putExtra("id",mList[position].id))
                }
                R.id.tv_delete -> {
                    deleteMyProd(mList[position].id.toString())
                }
                R.id.tv_up ->{
                    downshelfMyProd(mList[position].id.toString(),type)
                }
            }
        }
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Maps the tab back to its type and clears mList, because getMyProdList appends
                // rather than replaces.
                type = prodList[tab!!.position].typeID.toString()
                mAdapter.o_zt = type
                mList.clear()
                getMyProdList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun getProdCount(){
        val params = OkClient.paramsInstance.params
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(p, "DtShop/GetProdCount", object : OkClient.EntityCallBack<NewServiceModel>("GetProdCount",
                    c, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                val decrypt = EncryptUtil.httpdecrypt(it.data)
                                // The decrypted data is parsed as a JSON array of ProdCountModel
                                // with fastjson, unlike the other replies, which Gson parses as a
                                // single object.
                                val list = JSONArray.parseArray(decrypt, ProdCountModel::class.java)
                                // prodList is filled before any tab is added, so onTabSelected can
                                // index it even if a selection fires while the tabs are being
                                // added.
                                prodList.addAll(list)
                                for (i in list.indices){
                                    // Each label is the type name followed by its count in
                                    // parentheses; a typeName of A with nums 3 gives A(3).
                                    binding.tlTab.addTab(binding.tlTab.newTab().setText("${list[i].typeName}(${list[i].nums})"))
                                }
                                type = prodList[0].typeID.toString()
                                binding.tlTab.getTabAt(0)?.select()
                            }
                        }
                    }
                })
            }
        }
    }

    private fun getMyProdList(){
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        // Captures the requested type so that a stale reply is dropped. For example, a request is
        // sent for "1" and the user switches to "2" before it returns: reqType "1" differs from
        // type "2", so only the "2" reply fills mList.
        val reqType = type
        params?.put("typeID",type)
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(p, "DtShop/GetMyProdList", object : OkClient.EntityCallBack<NewServiceModel>("GetMyProdList",
                    c, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Closes the loading dialog before any status check, so it also closes for
                        // a status other than "1" or a stale reply.
                        loadingDialog?.dismiss()
                        response!!.body()?.let {
                            if ("1" == it.status && reqType == this@ShopManageActivity.type) {
                                val s = EncryptUtil.httpdecrypt(it.data)
                                val bean = Gson().fromJson<ShopManageModel>(s, ShopManageModel::class.java)
                                bean.l_DtProd?.let { it1 -> mList.addAll(it1) }
                                mAdapter.setList(mList)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 上下架
     */
    private fun downshelfMyProd(id:String,type:String){
        val params = OkClient.paramsInstance.params
        params?.put("id",id)
        // The flag comes from the current tab's type: type "1" sends check_flag "2", and any other
        // type sends "1". The toast below uses the same test.
        params?.put("check_flag",if (type == "1") "2" else "1")
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(p, "DtShop/DownshelfMyProd", object : OkClient.EntityCallBack<NewServiceModel>("DownshelfMyProd",
                    c, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                ToastUtil.showShort(context,if (type == "1") "下架成功" else "上架成功")
                                // Counts change after the call, so prodList and the tabs are
                                // rebuilt together to keep them aligned. mList is not cleared
                                // here; it is cleared when a tab is next selected.
                                prodList.clear()
                                binding.tlTab.removeAllTabs()
                                getProdCount()
                            }
                        }
                    }
                })
            }
        }
    }

    private fun deleteMyProd(id:String){
        val params = OkClient.paramsInstance.params
        params?.put("id",id)
        context?.let { c ->
            params?.let { p ->
                OkClient.instance?.post(p, "DtShop/DeleteMyProd", object : OkClient.EntityCallBack<NewServiceModel>("DeleteMyProd",
                    c, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                ToastUtil.showShort(context,"删除成功")
                                prodList.clear()
                                binding.tlTab.removeAllTabs()
                                getProdCount()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Delivered on the main thread, so views can be touched. Unlike delete and shelf toggle, this
     * handler also clears mList before the rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddShopEvent){
        mList.clear()
        prodList.clear()
        binding.tlTab.removeAllTabs()
        getProdCount()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, and EventBus throws if the same
        // subscriber registers twice, hence the check. Unregistering only in onDestroy keeps
        // events arriving while the activity is stopped.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
