/*
 * Lists employees, optionally filtered by a keyword, and opens the detail screen for a tapped row.
 * employeeList posts the current keyword, parses the returned JSON array and replaces the contents
 * of mList, which is also the list handed to the adapter. The tv_search button updates keyword
 * before reloading, and each EmployeeEvent received on the main thread reloads with the same
 * keyword, so edits and deletions made on the detail screen show up here.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.EmployeeListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityEmployeeListBinding
import com.example.gexiaotu.event.EmployeeEvent
import com.example.gexiaotu.model.EmployeeListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmployeeListActivity : BaseActivity<ActivityEmployeeListBinding>(), View.OnClickListener {
    /**
     * Kept in the same order as the adapter's rows, because item clicks look up the employee id by
     * position in this list.
     */
    private val mList = ArrayList<EmployeeListModel>()
    private val adapter = EmployeeListAdapter()
    override fun initData() {
        binding.titleBar.tvTitle.text = "员工管理"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        employeeList()
        initListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.btn_add -> startActivity(Intent(context, EmployeeAddActivity::class.java))
            R.id.tv_search->{
                // The keyword is stored in a field so that later refreshes from events keep the
                // same filter; an empty search box sends an empty keyword.
                keyword=binding.etSearch.text.toString()
                employeeList()
            }
        }
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, i ->
            startActivity(
                Intent(context, EmployeeDetailActivity::class.java)
                    .putExtra("id",mList[i].id)
            )
        }
    }

    private var keyword: String=""

    /**
     *  获取员工列表
     */
    private fun employeeList() {

        val params = OkClient.paramsInstance.params
        params?.put("keyword", keyword)
        context?.let {
            if (params == null) return
            OkClient.instance?.post(params, "DtShop/EmployeeList", object : OkClient.EntityCallBack<NewServiceModel>(
                "EmployeeList", it, NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val bean = response!!.body()
                    if (bean != null && "1" == bean.status) {

                        // The payload goes through EncryptUtil.httpdecrypt and is parsed as a JSON
                        // array of EmployeeListModel.
                        val resultJson = EncryptUtil.httpdecrypt(bean.data)
                        //创建Gson对象
                        val gson = Gson()
                        val list: MutableList<EmployeeListModel> = gson.fromJson(
                            resultJson,
                            Array<EmployeeListModel>::class.java
                        ).toMutableList()
                        // Clearing before adding replaces the old rows instead of appending, so a
                        // search or refresh shows only the latest result.
                        mList.clear()
                        mList.addAll(list)
                        adapter.setList(mList)

                    }
                }

            })
        }

    }
    /**
     * Event总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmployeeEvent) {
        // Runs after the detail screen posts EmployeeEvent following an edit or delete, reusing
        // the last search keyword.
        employeeList()
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice when onStart runs again after the
        // activity was stopped, since it stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }//订阅
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityEmployeeListBinding =
        ActivityEmployeeListBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
