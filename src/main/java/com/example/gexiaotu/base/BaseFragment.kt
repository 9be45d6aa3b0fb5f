/*
 * Abstract base for fragments. It stores the host activity and a cancelable loading dialog in
 * onCreate, creates the subclass's view binding in onCreateView, then calls initData once the view
 * exists. onDestroy clears the binding and cancels OkGo requests tagged with this fragment.
 */
package com.example.gexiaotu.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.lzy.okgo.OkGo

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroy, when _binding is null.
     */
    val binding: VB get() = _binding!!

    /**
     * Captured in onCreate, so it is null before then.
     */
    var activityContext: Activity? = null

    /** Other names of the host activity (activityContext) used by the fragments. */
    val contextActivity: Activity? get() = activityContext
    val hostActivity: Activity? get() = activityContext
    val baseContext: Activity? get() = activityContext

    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = activity

        // Built with true, the same flag BaseActivity uses for its loadingDialogCanCancel.
        loadingDialog = ViewUtils.createLoadingDialog(activityContext, getString(R.string.loading_wait), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs after the binding and view exist, so subclasses can use both there.
        initData(view)
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
        //移除所有的请求
        OkGo.getInstance().cancelTag(this)
    }

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB

    abstract fun initData(v: View)

    /**
     * 获取纬度
     */
    open fun getBaseLat(): String{
        return StorageAppInfoUtil.getInfo("lat", requireContext())
    }

    /**
     * 获取经度
     */
    open fun getBaseLng(): String{
        return StorageAppInfoUtil.getInfo("lng", requireContext())
    }
}
