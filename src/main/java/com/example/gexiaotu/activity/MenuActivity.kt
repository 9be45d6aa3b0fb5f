/*
 * Shows one shop's menu as two linked lists, with categories on the left and products on the
 * right, plus a bottom bar that sums up the cart. initData sets up both adapters and starts two
 * server requests: getOnLineClass fills mLeftData and mRightData, and getOnLineCart replaces
 * carModel and updates the bar. Tapping a category scrolls the product list to the first product
 * with the same id, and scrolling the products moves the category selection back to match. Adding
 * a product posts AddOnLineCart and then refetches the cart. A PayEvent from EventBus closes the
 * screen; the activity registers in onStart and unregisters in onDestroy.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.FloatDecoration
import com.example.gexiaotu.adapter.MenuLeftAdapter
import com.example.gexiaotu.adapter.MenuRightAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShopDetailsMenuBinding
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopCarModel
import com.example.gexiaotu.model.ShopMenuModel
import com.example.gexiaotu.myUtils.CenterLayoutManager
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.dialog.MainShopBuyCarDialog
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenuActivity : BaseActivity<ActivityShopDetailsMenuBinding>() {

    /**
     * Its currentPosition is the selected category index, which both the tap handler and the
     * scroll listener read and write.
     */
    private lateinit var mLeftAdapter: MenuLeftAdapter
    /**
     * Kept as a field so the right list's scroll listener can smooth-scroll the left list.
     */
    private lateinit var mLeftLayoutManager: CenterLayoutManager

    /**
     * Both lists start empty and are appended by getOnLineClass. Left and right entries are paired
     * only by equal id fields.
     */
    val mLeftData = ArrayList<ShopMenuModel.LCateBean>()
    val mRightData = ArrayList<ShopMenuModel.LProdBean>()
    /**
     * Empty until the first cart reply with status "1". Each such reply replaces it, and the cart
     * dialog receives the current value.
     */
    var carModel = ShopCarModel()


    override fun initData() {
        binding.title.tvTitle.text = "店铺商城"

        // These come from the launching intent. s_id and s_range are read as well and passed on to
        // every screen opened from here.
        binding.tvBannerTitle.text =  intent.getStringExtra("s_name")
        binding.tvBannerDesc.text =  intent.getStringExtra("s_address")
        //左边的item
        mLeftAdapter = MenuLeftAdapter(mLeftData)
        mLeftLayoutManager = CenterLayoutManager(context)
        binding.rvLeft.layoutManager = mLeftLayoutManager
        binding.rvLeft.adapter = mLeftAdapter


        //右边的item
        var mRightAdapter = MenuRightAdapter(mRightData)

        binding.rvRight.layoutManager = LinearLayoutManager(context)
        binding.rvRight.adapter = mRightAdapter
        // The add button posts the product id to the cart, and the other click opens that
        // product's detail screen with the four shop extras.
        mRightAdapter.setOnButtonClickListener(object :MenuRightAdapter.OnButtonClickListener{

            override fun onButtonClick(id: String) {
                addOnLineCart(id)
            }

            override fun onIntentClick(id: String) {

                startActivity(Intent(context,
                    MainShopGoodsDetailActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("s_id", intent.getStringExtra("s_id"))
                    .putExtra("s_name", intent.getStringExtra("s_name"))
                    .putExtra("s_address", intent.getStringExtra("s_address"))
                    .putExtra("s_range", intent.getStringExtra("s_range")))
            }

        })
        // Both requests are asynchronous, so the lists stay empty until the replies arrive.
        // initListener must run after mLeftAdapter is assigned, because it calls setCallback on
        // that lateinit field.
        getOnLineClass()
        getOnLineCart()
        initListener()
    }


    fun initListener(){
        binding.title.ivBack.setOnClickListener {
            finish()
        }


        // Opens order confirmation with the same four extras that the cart dialog's order button
        // uses.
        binding.btnConfirm.setOnClickListener {
            startActivity( Intent(context, OrderConfirmActivity::class.java)
                .putExtra("s_id", intent.getStringExtra("s_id"))
                .putExtra("s_name", intent.getStringExtra("s_name"))
                .putExtra("s_address", intent.getStringExtra("s_address"))
                .putExtra("s_range", intent.getStringExtra("s_range")))
        }


        binding.ivShopCar.setOnClickListener {
            // A new dialog is built on each tap from the current carModel. If the s_id extra is
            // missing, toString passes the text "null".
            val dialog = MainShopBuyCarDialog.Builder()
                .bean(carModel)
                .type(intent.getStringExtra("s_id").toString())
                .build()
            dialog.setCancelable(true)
            dialog.show(supportFragmentManager, "fragmentDialog")
            dialog.setOnButtonClickListener(object :MainShopBuyCarDialog.OnButtonClickListener{
                // Refetches the cart so that carModel and the bottom bar are reloaded from the
                // server.
                override fun onButtonClick() {
                    getOnLineCart()
                }

                override fun onButtonOrderClick() {
                    startActivity( Intent(context, OrderConfirmActivity::class.java)
                        .putExtra("s_id", intent.getStringExtra("s_id"))
                        .putExtra("s_name", intent.getStringExtra("s_name"))
                        .putExtra("s_address", intent.getStringExtra("s_address"))
                        .putExtra("s_range", intent.getStringExtra("s_range")))
                }
            })
        }




        //左侧点击事件
        mLeftAdapter.setCallback(object :MenuLeftAdapter.Callback{
            // Finds the first product whose id equals the tapped category's id, pins it to the top
            // with offset 0, and marks the category selected. For example, with left ids [5, 7]
            // and right ids [5, 5, 7], tapping index 1 scrolls to index 2. If no product matches,
            // nothing changes.
            override fun onClickItem(position: Int) {

                //查找右边第一个和左边的相等id
                for (i in 0 until mRightData.size){
                    if (mLeftData[position].id == mRightData[i].id){
                        (binding.rvRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)

                        mLeftAdapter.currentPosition = position
                        mLeftAdapter.notifyDataSetChanged()

                        return
                    }
                }
            }
        })
        //右边分类title
        binding.rvRight.addItemDecoration(FloatDecoration(context!!,binding.rvRight,R.layout.item_shop_details_menu_right_group,object :
            FloatDecoration.DecorationCallback {
            override fun getDecorationFlag(position: Int): String {
                return mRightData[position].title.toString()
            }
            override fun onBindView(decorationView: View, position: Int) {
                decorationView.findViewById<TextView>(R.id.tv_group_name).text = mRightData[position].title
            }
        }))


        /*
        右侧滚动时同步左侧选中状态
         */
        binding.rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)


                // Runs on every scroll. The first visible product decides which category should be
                // selected.
                var currentFirstPos =
                    (binding.rvRight.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                //当前选中项不是显示首项
                if (mLeftData[mLeftAdapter.currentPosition].id != mRightData[currentFirstPos].id){
                    for (i in 0 until mLeftData.size){

                        // Uses equals on a safe call, so a null id on the left side never matches.
                        if (mLeftData[i]?.id.equals(mRightData[currentFirstPos].id)){

                            mLeftAdapter.currentPosition = i
                            mLeftAdapter.notifyDataSetChanged()
                            // Passes the single RecyclerView.State instance stored in mRvState.
                            mLeftLayoutManager.smoothScrollToPosition(binding.rvLeft,mRvState,mLeftAdapter.currentPosition)
                            return
                        }
                    }

                }
            }
        })

    }

    //购物车-添加加入购物车
    private fun addOnLineCart(p_id: String) {
        //1:参数
        val params: HttpParams? = OkClient.paramsInstance.params

        // Adds p_id to the params taken from OkClient.paramsInstance. The request is sent only
        // when both context and params are non-null.
        params?.put("p_id", p_id);


        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "Shop/AddOnLineCart",object :OkClient.EntityCallBack<NewServiceModel>("AddOnLineCart",
                activity
            ,NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)

                    // The cart is refetched only when the server answers with status "1", so the
                    // bar updates only after the server accepts the add.
                    response!!.body()?.let {bean->
                        if("1" ==(bean.status)) {
                            getOnLineCart()
                        }
                    }
                }

            })
        }
    }


    //购物车-获取当前购物车
    fun getOnLineCart() {
        //1:参数
        val params: HttpParams? = OkClient.paramsInstance.params

        // The shop id is sent under the key shop_id, taken from the s_id extra.
        params?.put("shop_id", intent.getStringExtra("s_id"));


        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "Shop/GetOnLineCart",object :OkClient.EntityCallBack<NewServiceModel>("GetOnLineCart",
                activity
            ,NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)

                    response!!.body()?.let {bean->
                        if("1" ==(bean.status)) {
                           // The data field is decrypted with EncryptUtil.httpdecrypt before Gson
                           // parses it into ShopCarModel.
                           val decodeBean = EncryptUtil.httpdecrypt(bean.data)
                            val carBean = Gson().fromJson<ShopCarModel>(decodeBean, ShopCarModel::class.java)

                            carModel = carBean
                            // total_num is compared as a string. "0" hides the bar; any other
                            // value shows the count, total_amount and total_yj, each price
                            // prefixed with ￥.
                            if ("0"!=carBean.total_num){
                                binding.layoutBottom.visibility = View.VISIBLE
                                binding.orderOval1.text = carBean.total_num
                                binding.tvOrderPrice.text = "￥"+carBean.total_amount
                                binding.tvOrderPriceDesc.text = "￥"+carBean.total_yj
                            }else{
                                binding.layoutBottom.visibility = View.GONE
                            }
                        }
                    }
                }

            })
        }
    }


    /**
     * Posts s_id, then decrypts and parses the reply into ShopMenuModel. l_cate is appended to
     * mLeftData and l_prod to mRightData, and then both adapters are refreshed. A null list is
     * skipped.
     */
    private fun getOnLineClass() {
        //1:参数
        val params: HttpParams? = OkClient.paramsInstance.params

        params?.put("s_id", intent.getStringExtra("s_id"));


        val activity = context
        if (activity != null && params != null) {
            OkClient.getInstance()?.post2(params, "Shop/GetOnLineClass",object :OkClient.EntityCallBack<NewServiceModel>("GetOnLineClass",
                activity
            ,NewServiceModel::class.java){
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)

                    response!!.body()?.let {bean->
                        if("1" ==(bean.status)) {

                            val decodeBean = EncryptUtil.httpdecrypt(bean.data)
                            val latteBean = Gson().fromJson(decodeBean, ShopMenuModel::class.java)


                            latteBean.let {

                                it.l_cate?.let { it1 -> mLeftData.addAll(it1) }
                                it.l_prod?.let { it1 -> mRightData.addAll(it1) }


                                binding.rvLeft.adapter?.notifyDataSetChanged()
                                binding.rvRight.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Delivered on the main thread; any PayEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
      fun onEvent(event : PayEvent) {
           finish()
    }


    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, and EventBus throws if the same
        // subscriber registers twice, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Supplies the generated inflate function for ActivityShopDetailsMenuBinding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShopDetailsMenuBinding
        = ActivityShopDetailsMenuBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Registration made in onStart stays active through onStop and is removed only here.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Created once and reused for every smooth scroll of the left list.
     */
    private var mRvState = RecyclerView.State()


}
