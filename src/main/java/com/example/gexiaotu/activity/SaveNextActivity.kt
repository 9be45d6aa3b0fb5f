/*
 * Shows a reorderable list of store types fetched from the server, with delete, edit and add
 * actions. mList is the one list shared by the adapter and the drag helper. Every reload fills it
 * by appending the decrypted server data, so each caller clears it first. After a delete, a
 * reorder or a SaveAddEvent, the list is cleared and fetched again. Drag order is sent back to the
 * server through the clickOk callback.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.SaveActiveListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySaveNextBinding
import com.example.gexiaotu.event.SaveAddEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.SaveActiveListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ItemTouchHelperCallBack
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SaveNextActivity : BaseActivity<ActivitySaveNextBinding>(), ItemTouchHelperCallBack.OnMoveCallback {
    /**
     * Backing list shared with the adapter and the drag callback. Reloads append to it, so it must
     * be cleared before each fetch or entries would repeat.
     */
    var mList = ArrayList<SaveActiveListModel>()
    var mAdapter = SaveActiveListAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySaveNextBinding = ActivitySaveNextBinding::inflate

    private val itemTouchHelper: ItemTouchHelper by lazy {
        // Gets the same mList and mAdapter instances as the screen, so any order change it makes
        // to that list is what editStoreTypeSort later reads. Lazy, so it is built on its first
        // use in initData, after both fields exist.
        ItemTouchHelper(ItemTouchHelperCallBack(this, mList, mAdapter, isCanDrag = true, onMoveCallback = this))
    }

    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(getContext())
        binding.recycler.adapter = mAdapter
        itemTouchHelper.attachToRecyclerView(binding.recycler)
        // No clear is needed here because mList is still empty on the first load.
        getStoreTypeList()
        initListener()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(getContext(), SaveAddActivity::class.java))
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.addChildClickViewIds(R.id.iv_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    ViewUtils.showTipsDialog(getContext(), true, "确定要删除此活动吗", object : ViewUtils.OnTipsDialogClickCallback {
                        override fun clickOk() {
                            // The position is captured when the icon is tapped and read again only
                            // when OK is pressed.
                            deleteStoreType(mList[position].id.toString())
                        }
                    })
                }
                R.id.iv_edit -> {
                    // Passes the tapped model and a modify flag, so SaveAddActivity gets the
                    // existing entry instead of opening empty.
                    startActivity(Intent(getContext(), SaveAddActivity::class.java)
                            .putExtra("bean", mList[position])
                            .putExtra("isModify", true))
                }
            }
        }
    }

    /**
     * 获取存储类型列表
     */
    internal fun getStoreTypeList() {
        val params = OkClient.paramsInstance.params
        getContext()?.let { context ->
            if (params != null) {
                OkClient.instance?.post(params, "UserStore/GetStoreTypeList",
                        object : OkClient.EntityCallBack<NewServiceModel>("GetStoreTypeList", context, NewServiceModel::class.java) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                // A null response throws here. A null body or any status other
                                // than "1" leaves mList and the adapter unchanged.
                                response!!.body()?.let { body ->
                                    if ("1" == body.status) {
                                        val data = EncryptUtil.httpdecrypt(body.data)
                                        // The decrypted text is parsed as a JSON array of
                                        // SaveActiveListModel and appended to mList, which is then
                                        // handed back to the adapter.
                                        val list = Gson().fromJson(data, Array<SaveActiveListModel>::class.java).toMutableList()
                                        mList.addAll(list)
                                        mAdapter.setList(mList)
                                    }
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * 删除存储类型
     */
    internal fun deleteStoreType(id: String) {
        val params = OkClient.paramsInstance.params
        // Only when params is non-null does it get the id and the request go out.
        params?.put("id", id)
        getContext()?.let { context ->
            if (params != null) {
                OkClient.instance?.post(params, "UserStore/DeleteStoreType",
                        object : OkClient.EntityCallBack<NewServiceModel>("DeleteStoreType", context, NewServiceModel::class.java) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                response!!.body()?.let { body ->
                                    if ("1" == body.status) {
                                        ToastUtil.showShort(getContext(), "删除成功")
                                        // The list is cleared before the refetch, because
                                        // getStoreTypeList appends.
                                        mList.clear()
                                        getStoreTypeList()
                                    }
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * 修改存储类型排序
     */
    private fun editStoreTypeSort() {
        // Collects ids in the current list order. For example, items with ids 5 then 3 dragged
        // into the order 3, 5 produce ["3", "5"], which are sent under the key "l_IDs".
        val list = ArrayList<String>()
        for (i in mList) {
            list.add(i.id.toString())
        }
        val params = OkClient.paramsInstance.params


        getContext()?.let { context ->
            if (params != null) {
                OkClient.instance?.post(params, "UserStore/EditStoreTypeSort",
                        object : OkClient.EntityCallBack3<NewServiceModel>("EditStoreTypeSort", list, "l_IDs", context, NewServiceModel::class.java) {
                            override fun onSuccess(response: Response<NewServiceModel>?) {
                                super.onSuccess(response)
                                response!!.body()?.let { body ->
                                    if ("1" == body.status) {
                                        // The server order is loaded again, so the list shows the
                                        // saved sort.
                                        mList.clear()
                                        getStoreTypeList()
                                    }
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * Implements OnMoveCallback: whenever it is called, the current mList order is sent to the
     * server.
     */
    override fun clickOk() {
        editStoreTypeSort()
    }

    /**
     * Runs on the main thread, so clearing mList and starting the reload happen where the adapter
     * is touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SaveAddEvent) {
        mList.clear()
        getStoreTypeList()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen returns to the foreground. The check stops a second
        // register call for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from the first onStart until destruction, so events still arrive
        // while the screen is stopped.
        EventBus.getDefault().unregister(this)
    }
}
