/*
 * Shows one shop's details above a two-column staggered grid of its products, and lets the user
 * call the shop or open driving directions in an installed map app. initData wires the views and
 * then starts two independent requests keyed by the "s_id" extra. getDtProdList appends each page
 * of products to shopList. getShopInfo fills the header and stores telephone, coordinates and name
 * in fields that the phone click and the map popup read later, so taps made before it succeeds use
 * the empty initial values.
 */
package com.example.gexiaotu.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HotItemAdapter
import com.example.gexiaotu.adapter.SubsidyAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPointsShopBinding
import com.example.gexiaotu.model.MessageShopModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopInfoModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.PermissionUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class PointsShopActivity : BaseActivity<ActivityPointsShopBinding>() {
  /**
   * Product grid adapter; its list is always replaced with the whole of shopList, so adapter
   * positions match shopList indexes.
   */
  var shopAdapter = HotItemAdapter()
  /**
   * Accumulates every loaded page; item clicks index into it by adapter position.
   */
  val shopList = ArrayList<MessageShopModel>()
  /**
   * One-based page index sent as pageIndex; the load-more listener raises it before each further
   * request.
   */
  private var count = 1
  /**
   * True while the last page came back full, meaning another page may exist; once false, load-more
   * ends instead of requesting.
   */
  var start = true
  /**
   * Filled by getShopInfo and used to build the tel: URI.
   */
  var telephone = ""
  /**
   * Latitude and longitude kept as strings, because they are only pasted into the map route URIs.
   */
  var shopLat = ""
  var shopLon = ""
  var name = ""
  override fun getBindingInflater(): (LayoutInflater)->ActivityPointsShopBinding {
    return ActivityPointsShopBinding::inflate
  }
  override fun initData() {
    binding.title.tvTitle.text = "店铺详情"
    binding.title.ivBack.setOnClickListener {
      finish()
    }
    val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding.recycler.layoutManager = manager
    binding.recycler.adapter = shopAdapter
    initListener()
    getDtProdList()
    getShopInfo()
  }
  private fun initListener() {
    binding.tvMap.setOnClickListener {
      showClassPop()
    }
    binding.tvShopPhone.setOnClickListener {
      // Only dials when PermissionUtil.CALL_PHONE returns true; ACTION_CALL places the call
      // directly instead of opening the dialer.
      if(PermissionUtil.CALL_PHONE(context!!)){
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:"+telephone)
        startActivity(intent)//用intent启动拨打电话
      }
    }
    // Opens the product detail screen with the tapped item's id under the extra "id".
    shopAdapter.setOnItemClickListener { adapter, view, position ->
      startActivity(Intent(context, ShopDetailActivity::class.java).putExtra("id",shopList[position].id))
    }
    shopAdapter.loadMoreModule.setOnLoadMoreListener {
      if (start) {
        count++
        getDtProdList()
      } else shopAdapter.loadMoreModule.loadMoreEnd()
    }
  }

  private fun getDtProdList() {
    loadingDialog?.show()
    val params = OkClient.paramsInstance.params
    params?.put("pageCount", "20")
    // On the first call this is 1; each load-more raises it to 2, 3 and so on.
    params?.put("pageIndex", count)
    params?.put("cateID", "-1")
    params?.put("keyword", "")
    params?.put("shop_id", intent.getStringExtra("s_id"))
    val ctx = context
    // The request is sent only when both a context and the params object exist.
    if (ctx != null) params?.let {
      OkClient.instance?.post2(it, "BusMall/GetDtProdList",
        object : EntityCallBack<NewServiceModel>("GetDtProdList", ctx, NewServiceModel::class.java) {
          override fun onSuccess(response: Response<NewServiceModel>?) {
            super.onSuccess(response)
            loadingDialog?.dismiss()
            val model = response!!.body()
            if (model != null && "1" == model.status) {
              // The response data is decrypted before Gson parses it as a JSON array of
              // MessageShopModel.
              val json: String = EncryptUtil.httpdecrypt(model.data)
              val newShopList: List<MessageShopModel> = Gson()
                .fromJson(json, Array<MessageShopModel>::class.java).toMutableList()
              shopList.addAll(newShopList)//如果是加载的话 就是相加
              // Each page holds at most 20 items. A page of 20 keeps start true; a page of 7 sets
              // it false, so the next load-more calls loadMoreEnd.
              start = newShopList.size == 20//接口一次加载20条 等于20就是还有数据 不等于20就是没数据了
              shopAdapter.setList(shopList)//然后需要设置adafter
            }
          }
        })
    }
  }
  private fun getShopInfo() {
    val params = OkClient.paramsInstance.params
    params?.put("s_id", intent.getStringExtra("s_id"))
    val ctx = context
    if (ctx != null) params?.let {
      OkClient.instance?.post2(it, "BusMall/GetShopInfo",
        object : EntityCallBack<NewServiceModel>("GetShopInfo", ctx, NewServiceModel::class.java) {
          override fun onSuccess(response: Response<NewServiceModel>?) {
            super.onSuccess(response)
            val model = response!!.body()
            if (model != null && "1" == model.status) {
              val json: String = EncryptUtil.httpdecrypt(model.data)
              // This inner model shadows the response model above and holds the parsed shop info.
              val model = Gson().fromJson(json, ShopInfoModel::class.java)
              telephone = model.telephone.toString()
              binding.tvShopName.text = model.shop_name//店铺名
              binding.tvShopDistance.text = "联系方式：${model.telephone}"
              binding.tvShopTime.text = "营业时间：${model.open_time}"
              GlideUtils.loadImage(context, model.shop_logo, binding.ivShopLogo)
              binding.tvShopAddress.text = model.address//地址
              shopLat = model.latitude.toString()
              shopLon = model.longitude.toString()
              name = model.shop_name.toString()
            }
          }
        })
    }
  }
  /**
   * Opens a bottom popup listing the map apps that are installed, plus a cancel option, while
   * viewAll is shown behind it.
   */
  fun showClassPop() {
    val window = PopupWindow()
    //把XML布局转换成view对象
    window.contentView = layoutInflater.inflate(R.layout.pop_map_choose, null)
    window.width = ViewGroup.LayoutParams.MATCH_PARENT
    window.height = ViewGroup.LayoutParams.WRAP_CONTENT
    window.isFocusable = true
    val adapter = SubsidyAdapter()
    val tvGd=window.contentView.findViewById<TextView>(R.id.tv_gd)
    val tvBd=window.contentView.findViewById<TextView>(R.id.tv_bd)
    val tvCancel=window.contentView.findViewById<TextView>(R.id.tv_cancel)
    // Each map option is shown only when its app's package is found on the device.
    tvGd.visibility= if (isAmapInstalled(context!!)){
      View.VISIBLE
    }else{
      View.GONE
    }
    tvBd.visibility= if (isBaiduMapInstalled(context!!)){
      View.VISIBLE
    }else{
      View.GONE
    }

    tvGd.setOnClickListener {
      val intent = Intent(Intent.ACTION_VIEW).apply {
        // The route destination comes from shopLat, shopLon and name, which getShopInfo sets.
        data = Uri.parse("amapuri://route/plan/?dlat=${shopLat}&dlon=${shopLon}&dname=${name}&dev=0&t=0")
      }
      startActivity(intent)
      window.dismiss()

    }
    tvBd.setOnClickListener {
      val intent = Intent(Intent.ACTION_VIEW).apply {
        // Builds a driving route to the same stored coordinates and name, in the second app's URI
        // format.
        data = Uri.parse("baidumap://map/direction?destination=latlng:${shopLat},${shopLon}|name:${name}&mode=driving")
      }
      startActivity(intent)
      window.dismiss()

    }
    tvCancel.setOnClickListener {
      window.dismiss()
    }
    //位置在底部
    binding.viewAll.visibility= View.VISIBLE
    window.showAtLocation(binding.viewAll, Gravity.BOTTOM, 0, 0)
    window.setOnDismissListener {
      binding.viewAll.visibility= View.GONE
    }
  }

  /**
   * Returns true when the package manager can find the package; NameNotFoundException is taken to
   * mean the app is not installed.
   */
  fun isAmapInstalled(context: Context): Boolean {
    return try {
      context.packageManager.getPackageInfo("com.autonavi.minimap", PackageManager.GET_ACTIVITIES)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }
  fun isBaiduMapInstalled(context: Context): Boolean {
    return try {
      context.packageManager.getPackageInfo("com.baidu.BaiduMap", PackageManager.GET_ACTIVITIES)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }
}
