/*
 * Shows a store's categories in a RecyclerView and lets the user add, rename, delete and
 * drag-reorder them through POST requests. initData sets up the list and the drag helper, then
 * loads the categories. Each successful add, edit, delete or sort request clears mList and calls
 * getClassify again, which refills that same list and passes it to the adapter. Click handlers
 * read ids from mList by adapter position. A new order is saved only when the OnMoveCallback's
 * clickOk fires, which posts the ids in their current order.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ClassifyListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityStoreClassifyBinding
import com.example.gexiaotu.model.ClassifyListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ItemTouchHelperCallBack
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class StoreClassifyActivity : BaseActivity<ActivityStoreClassifyBinding>(),
    ItemTouchHelperCallBack.OnMoveCallback {
    /**
     * Categories currently shown. This same instance is handed to the drag callback and to the
     * adapter through setList, and editClassifySort reads the ids from it in order.
     */
    var mList = ArrayList<ClassifyListModel.LClassifyBean>()
    private var mAdapter = ClassifyListAdapter()

    /**
     * Lazy, so it is built on first use in initData, after mList and mAdapter exist. The booleans
     * are passed as given, and the last argument registers this activity as the OnMoveCallback
     * whose clickOk posts the new order.
     */
    private val itemTouchHelper by lazy {
        val itemTouchHelperCallback = ItemTouchHelperCallBack(
            this,
            mList,
            mAdapter,
            true,
            false,
            this
        )
        ItemTouchHelper(itemTouchHelperCallback)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityStoreClassifyBinding =
        ActivityStoreClassifyBinding::inflate


    override fun initData() {

        binding.title.tvTitle.text = "分类管理"

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        // Attached before the first load, so dragging works as soon as rows appear.
        itemTouchHelper.attachToRecyclerView(binding.recycler)
        // The first load runs while mList is still empty, so it needs no clear beforehand.
        getClassify()

        initListener()
    }

    private fun initListener() {

        binding.title.ivBack.setOnClickListener {
            finish()
        }

        binding.btnAdd.clickWithTrigger {
            ViewUtils.showAddShopDialog(context,false,object : ViewUtils.OnEditDialogClickCallback{
                override fun clickEditOk(name: String) {
                    addClassify(name)
                }

                override fun clickCancel() {
                }
            })
        }

        // Only views registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdapter.addChildClickViewIds(R.id.iv_edit)

        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_delete ->{
                    // i is the adapter position, and indexing mList with it relies on the adapter
                    // having been given mList through setList.
                    deleteClassify(mList[i].id.toString())
                }

                R.id.iv_edit ->{
                    ViewUtils.showEditShopDialog(context,false,object : ViewUtils.OnEditDialogClickCallback{
                        override fun clickEditOk(name: String) {
                            // The id is read when the dialog is confirmed, using the position
                            // captured when the edit icon was tapped.
                            editClassify(name,mList[i].id.toString())
                        }

                        override fun clickCancel() {
                        }
                    })
                }
            }
        })
    }

    fun getClassify(){
        // Request parameters come from the shared OkClient holder. The method returns silently
        // when those parameters or the context are null.
        val params = OkClient.getParamsInstance().params
        val context = this.context
        if (context == null || params == null) return
        OkClient.getInstance()?.post(
            params,
            "DtShop/GetClassify",
            object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "GetClassify",
                    context,
                    NewServiceModel::class.java
                ) {
                // requireNotNull throws if the callback receives a null response, and
                // super.onSuccess runs the base callback's handling before the body is read.
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    // Only status "1" counts as success. Any other status leaves mList and the
                    // adapter unchanged.
                    if (null != model && "1" == model.status) {
                        // The payload arrives encrypted and is decrypted into a JSON string before
                        // parsing. The inner model shadows the response model from here on.
                        val data = EncryptUtil.httpdecrypt(model.data)
                        val model = Gson().fromJson(data, ClassifyListModel::class.java)
                        if(null!=model.l_Classify){
                            // addAll appends rather than replaces, so callers clear mList first.
                            // For example, reloading 3 categories without a clear would show 6
                            // rows.
                            mList.addAll(model.l_Classify!!)
                        }
                        mAdapter.setList(mList)
                    }
                }
            })
    }

    fun addClassify(cateName: String) {
        val params = OkClient.getParamsInstance().params
        // When params is null, the safe call skips put and the next check returns before any
        // request is made.
        params?.put("cateName", cateName)
        val context = this.context
        if (context == null || params == null) return
        OkClient.getInstance()?.post(
            params,
            "DtShop/AddClassify",
            object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "AddClassify",
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if (null != model && "1" == model.status) {
                        ToastUtil.showShort(this@StoreClassifyActivity.getContext(),"添加成功")
                        // The list is cleared before reloading so the refreshed categories replace
                        // the old rows instead of being appended after them.
                        mList.clear()
                        getClassify()
                    }
                }
            })
    }

    fun editClassify(cateName: String,id:String) {
        val params = OkClient.getParamsInstance().params
        params?.put("cateName", cateName)
        params?.put("id", id)
        val context = this.context
        if (context == null || params == null) return
        OkClient.getInstance()?.post(
            params,
            "DtShop/EditClassify",
            object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "EditClassify",
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if (null != model && "1" == model.status) {
                        ToastUtil.showShort(this@StoreClassifyActivity.getContext(),"添加成功")
                        mList.clear()
                        getClassify()
                    }
                }
            })
    }

    private fun deleteClassify(id:String) {
        val params = OkClient.getParamsInstance().params
        params?.put("id", id)
        val context = this.context
        if (context == null || params == null) return
        OkClient.getInstance()?.post(
            params,
            "DtShop/DeleteClassify",
            object :
                OkClient.EntityCallBack<NewServiceModel>(
                    "DeleteClassify",
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if (null != model && "1" == model.status) {
                        ToastUtil.showShort(this@StoreClassifyActivity.getContext(),"删除成功")
                        mList.clear()
                        getClassify()
                    }
                }
            })
    }

    /**
     * 编辑分类优先级
     */
    private fun editClassifySort() {
        // Collects the ids in the current order of mList. For example, after dragging, ids 5, 2, 9
        // become ["5", "2", "9"].
        val list: MutableList<String> = ArrayList()
        for (o in mList) {
            list.add(o.id.toString())
        }
        val params = OkClient.getParamsInstance().params
        val context = this.context
        if (context == null || params == null) return
        // EntityCallBack3 is given the id list together with the key "l_IDs", in addition to the
        // shared params.
        OkClient.getInstance()?.post(
            params,
            "DtShop/EditClassifySort",
            object :
                OkClient.EntityCallBack3<NewServiceModel>(
                    "EditClassifySort",
                    list,
                    "l_IDs",
                    context,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                    super.onSuccess(response)
                    val model = response.body()
                    if (null != model && "1" == model.status) {
                        // Reloads from the server so the list shows the order that was stored
                        // there.
                        mList.clear()
                        getClassify()
                    }
                }
            })
    }

    /**
     * Comes from OnMoveCallback, the interface given to the drag helper. It sends the order that
     * the drag produced in mList.
     */
    override fun clickOk() {
        editClassifySort()
    }


}
