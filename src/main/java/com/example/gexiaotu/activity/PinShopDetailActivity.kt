/*
 * Shows a group-buy product's detail screen and keeps its group progress current. loadData fetches
 * the product once and fills the text fields, cover image, banner and an HTML description shown in
 * the WebView. getGroupProgress is polled through a main-thread Handler every 10 seconds; it
 * starts in initData, stops in onStop and resumes in onRestart. Both requests decrypt body.data
 * with EncryptUtil and parse it with Gson, but only when the status is "1". The purchase button
 * leads through a specs dialog and a tips dialog to order confirmation, passing shopModel and
 * limited_time along.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.ImageAdapter
import com.example.gexiaotu.adapter.PinUserImageAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPinShopDetailBinding
import com.example.gexiaotu.dialog.PinSpecsDialog
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PinProgressModel
import com.example.gexiaotu.model.PinShopDetailModel
import com.example.gexiaotu.myUtils.Constant
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.squareup.picasso.Picasso
import com.youth.banner.Banner
import com.youth.banner.indicator.RoundLinesIndicator
import java.io.Serializable

@SuppressLint("SetJavaScriptEnabled")
class PinShopDetailActivity : BaseActivity<ActivityPinShopDetailBinding>(), View.OnClickListener {



    /**
     * Holds the last successful detail response; until loadData succeeds it is a
     * default-constructed model, and that is what the purchase dialog receives.
     */
    var shopModel = PinShopDetailModel()
    /**
     * Overwritten by each successful progress poll; stays empty until the first one, so tv_look
     * sends an empty id before then.
     */
    var gId = ""
    /**
     * Sent with every progress poll and forwarded to order confirmation.
     */
    var limited_time = ""
    /**
     * Shows avatars of users currently in the group; its list is replaced on every poll.
     */
    var imageAdapter=PinUserImageAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPinShopDetailBinding
        = ActivityPinShopDetailBinding::inflate

    override fun initData() {

        binding.rlHeader.tvTitle.text = "商品详情"
        val limitedTimeExtra=intent.getStringExtra("limited_time")

        // A missing or empty extra is normalised to an empty string so later uses never see null.
        if (limitedTimeExtra.isNullOrEmpty())
        {
            limited_time = ""
        }else{
            limited_time = intent.getStringExtra("limited_time").toString()
        }
        val lm1 = LinearLayoutManager(context)
        lm1.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycler.layoutManager =lm1
        binding.recycler.adapter=imageAdapter


        // JavaScript and mixed content are allowed; wide viewport plus overview mode and
        // SINGLE_COLUMN lay the description out to the screen width.
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode= WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        /* 设置出现缩放工具 */
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)
        webSettings.loadWithOverviewMode = true
        // 自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        loadData()
        // Posting without delay makes the first progress request run on the next main-loop pass,
        // not 10 seconds later.
        handler.post(runnable)


    }
    /**
     * Wraps a body fragment in a full page whose CSS stretches images to full width. For example,
     * "<p>a</p>" becomes "<html><head>…</head><body><p>a</p></body></html>".
     */
    fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;} body{background:#FFFFFF}</style></head><body>"
        return head +bodyHTML + "</body></html>"
    }


    private fun loadData() {
        // When params is null, no request is made.
        val params = OkClient.getParamsInstance().params
        params?.put("prodID", intent.getStringExtra("id"))
        val context = this.context ?: return
        if (params != null) {
            OkClient.getInstance()?.post2(
                params,
                "GroupBuying/GroupBuyDetail",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("GroupBuyDetail", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val body     = response.body()


                        // Any other status, or a missing body, leaves the screen unchanged here.
                        if (body != null && "1"==body.status) {
                            val jdata=EncryptUtil.httpdecrypt(body.data)
                            val model = Gson().fromJson(jdata, PinShopDetailModel::class.java)
                            shopModel = model
                            binding.tvName.text=model.l_name
                            binding.tvNum.text=model.reward_owner
                            binding.tvPointNum.text = "未拼中得${model.reward}消费券"
                            binding.tvPoint.text = "期次：${model.history_num}次"
                            binding.tvPrice.text = "¥${model.l_danjia}";
                            binding.tvStock.text = "库存：${model.l_num}件";
                            binding.tvDiscount.text = "¥${model.l_yj}"
                            binding.tvPurchaseNotice.text = model.purchases_notes

                            Picasso.get().load(model.groupgame_pic).into(binding.ivShopImg)
                            // addBannerLifecycleObserver ties the banner's lifecycle to this
                            // activity.
                            val banner = binding.banner as Banner<String, ImageAdapter>
                            banner.addBannerLifecycleObserver(this@PinShopDetailActivity)
                            banner.setBannerRound(10f)
                            banner.indicator = RoundLinesIndicator(banner.context)
                            // When l_pic is null, a null adapter is passed.
                            banner.setAdapter(model.l_pic?.let { ImageAdapter(it) })



                            // The description must be non-null. Using Constant.imageUrl as the
                            // base URL makes relative image paths in it resolve against that
                            // address.
                            val htmlData = getHtmlData(model.l_text!!)
                            binding.webView.loadDataWithBaseURL(Constant.imageUrl, htmlData, "text/html", "utf-8",null)

                        }
                    }
                })
        }


    }


    /**
     * Bound to the main looper, so the polling runnable and the UI updates it triggers run on the
     * main thread.
     */
    private val handler:Handler= Handler(Looper.getMainLooper())
    override fun onStop() {
        super.onStop()
        // Removing pending callbacks stops polling while the screen is not visible; a request
        // already in flight can still return and update views.
        handler.removeCallbacks(runnable)
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts the loop after onStop removed it, so only one loop is scheduled at a time.
        handler.post(runnable)
    }


    // Polls the group progress every 10 seconds
    private val runnable: Runnable = object:Runnable{
        // Each run fetches progress and then reschedules itself 10000 ms later. The loop ends only
        // when removeCallbacks is called.
        override fun run() {
            getGroupProgress()
            handler.postDelayed(this, 10000)
        }

    }


    private fun getGroupProgress() {
        val params = OkClient.getParamsInstance().params
        params?.put("p_id", intent.getStringExtra("id"))
        params?.put("limited_time", limited_time)
        val context = this.context ?: return
        if (params != null) {
            OkClient.getInstance()?.post2(
                params,
                "GroupBuying/GetGroupProgress",
                object :
                    OkClient.EntityCallBack<NewServiceModel>("GetGroupProgress",context,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        val body     = response.body()
                        if (body != null && "1"==body.status) {
                            val jdata=EncryptUtil.httpdecrypt(body.data)
                            val model = Gson().fromJson(jdata, PinProgressModel::class.java)

                            // Saved so the tv_look button can open the group list for this group.
                            gId=model.gid.toString()
                            binding.tvGroupNum2.text =
                                "${model.userIngCount.toString()}人正在拼团，可直接参与"
                            // Remaining places are totalCount minus userIngCount; for example, 5
                            // and 3 give "还差2人成团".
                            binding.tvGroupNum3.text =
                                "还差${model.totalCount - model.userIngCount}人成团"

                            imageAdapter.setList(model.userIngImgs)



                        }
                    }
                })
        }


    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.iv_back->{
                finish()
            }

            R.id.tv_sy->{
                var intent = Intent(context, UserHomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the current task, so UserHomeActivity
                // becomes its root and Back will not return here.
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK ;
                startActivity(intent)
            }
            R.id.tv_look->{

                var intent2 = Intent(context, GroupListActivity::class.java).putExtra("id",gId);
                startActivity(intent2)
            }
            R.id.btn_purchase->{
                val dialog =
                    PinSpecsDialog.Builder().model(shopModel).build()
                dialog.isCancelable = true
                dialog.show(supportFragmentManager, "fragmentDialog")
                dialog.setOnButtonClickListener(object :
                    PinSpecsDialog.OnButtonClickListener {
                    // This parameter shadows the polled gId field; order confirmation gets the
                    // value chosen in the dialog.
                    override fun onButtonClick(gId: String) {

                        // Shows the purchase notes; only clickOk continues to the order.
                        ViewUtils.showPinTipsDialog(context,false,shopModel.purchases_notes.toString(),object :ViewUtils.OnChoseDialogClickCallback{
                            override fun clickOk() {

                                // The model travels as a Serializable extra under "model",
                                // alongside limited_time and the dialog's gId.
                                startActivity(Intent(context,PinOrderConfirmActivity::class.java).putExtra("model",
                                    shopModel as Serializable).putExtra("limited_time",limited_time).putExtra("gId",gId))



                            }

                            // Cancelling leaves the current screen as it is.
                            override fun clickCancel() {


                            }

                        })

                    }

                })
            }


        }


    }
}
