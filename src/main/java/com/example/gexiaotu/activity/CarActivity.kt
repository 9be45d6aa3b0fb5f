/*
 * Shows the shopping cart grouped by shop and lets the user tick shops or single orders, change
 * quantities, delete ticked items or check out one shop's ticked orders. mList is the in-memory
 * cart that the adapter, the totals and the network callbacks all read and change: getCart fills
 * it, editCart patches one order in it, and delCart and PayEvent clear and reload it. The title's
 * right label doubles as a mode flag, where "管理" means checkout mode and anything else means
 * delete mode. Totals are recomputed only in checkout mode, because moneyAll rewrites the bottom
 * button's text, and that text decides whether a tap deletes or checks out.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.CarAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShoppingCarBinding
import com.example.gexiaotu.event.PayEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.PointsCarModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class CarActivity : BaseActivity<ActivityShoppingCarBinding>() {

    /**
     * Cart shops in server order; adapter positions and the sp/op indexes from CarAdapter index
     * straight into this list, so it must stay in the order last passed to setList.
     */
    val mList = ArrayList<PointsCarModel.LShopBean>()
    var carAdapter = CarAdapter()
    /**
     * Double.toString output from the last moneyAll run, e.g. "25.0", forwarded unchanged to the
     * order confirmation screen.
     */
    private var allPrice = ""
    private var allJf = ""

    override fun initData() {
        binding.title.tvTitle.text = "购物车"
        binding.title.tvRight.text = "管理"
        binding.title.tvRight.visibility = View.VISIBLE

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = carAdapter
        getCart()
        initListener()
    }

    private fun initListener() {
        binding.title.ivBack.setOnClickListener {
            this.finish()
        }

        binding.title.tvRight.setOnClickListener {
            // The label "管理" means checkout mode; tapping it enters delete mode, where the bottom
            // button becomes "删除" and the select-all checkbox shows.
            if (binding.title.tvRight.text.toString() == "管理") {
                binding.checkbox.visibility = View.VISIBLE
                binding.tvSy.visibility = View.VISIBLE
                binding.llAllMoney.visibility = View.GONE
                binding.btnPurchase.text = "删除"
                binding.title.tvRight.text = "完成"
            } else {
                binding.llAllMoney.visibility = View.VISIBLE
                binding.checkbox.visibility = View.GONE
                binding.tvSy.visibility = View.GONE
                binding.title.tvRight.text = "管理"
                // Leaving delete mode relies on moneyAll to put the checkout label and count back
                // on the button, replacing "删除".
                moneyAll()
            }
        }

        binding.btnPurchase.setOnClickListener {
            // The action is chosen by button text: only the literal "删除" set in delete mode routes
            // to deletion, and "结算" with or without a count checks out.
            if (binding.btnPurchase.text == "删除") {
                delCart()
                return@setOnClickListener
            }
            // The copies are shallow: each new shop holds a new l_order list, but the order
            // objects in it are the same instances as in mList.
            val newList = mList
                // 1. 过滤出所有包含选中订单的商家
                .filter { shop -> shop.l_order.any { it.check } }
                // 2. 对每个商家，修改其订单列表，只保留选中的订单
                .map { shop ->
                    // copy() 创建新对象，filter() 过滤出选中订单
                    shop.copy(l_order = shop.l_order.filter { it.check }.toMutableList())
                }
            // Counts shops whose own check flag is set, not shops in newList; e.g. two ticked shop
            // rows give 2 and block checkout.
            val checkedSum = mList.count { it.check }
            if (newList.isEmpty()) {
                ToastUtil.showShort(context, "暂无选中商品")
                return@setOnClickListener
            } else if (checkedSum > 1) {
                ToastUtil.showShort(context, "暂不支持多家商品结算，请选择一家商品")
                return@setOnClickListener
            }
            //跳转
            startActivity(
                Intent(context, NewCarOrderConfirmActivity::class.java)
                    .putExtra("list", newList as Serializable)
                    .putExtra("money", allPrice)
                    .putExtra("jf", allJf)
            )
        }


        binding.checkbox.setOnClickListener {
            if (mList.size <= 0) {
                ToastUtil.showShort(context, "购物车为空")
                return@setOnClickListener
            }
            // Cascades the select-all state to every shop flag and every order flag so both levels
            // agree.
            for (shop in mList) {
                shop.check = binding.checkbox.isChecked
                for (order in shop.l_order) {
                    order.check = binding.checkbox.isChecked
                }
            }
            carAdapter.setList(mList)
            // Totals are skipped in delete mode because moneyAll would overwrite "删除" on the
            // button and turn the next tap into checkout.
            if (binding.title.tvRight.text.toString() == "管理") {
                moneyAll()
            }
        }

        carAdapter.addChildClickViewIds(R.id.iv_car_check)
        carAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_car_check) {
                // Toggling a shop forces all its orders to the shop's new state, so a partly
                // ticked shop becomes fully ticked or fully unticked depending on its previous
                // flag.
                mList[position].check = !mList[position].check
                for (order in mList[position].l_order) {
                    order.check = mList[position].check
                }
                carAdapter.setList(mList)
                if (binding.title.tvRight.text.toString() == "管理") {
                    moneyAll()
                }
            }
        }
        carAdapter.setEditChange(object : CarAdapter.EditChange {
            // p1 is the order index inside the shop and p2 the shop index, matching editCart's op
            // and sp.
            override fun numChange(s: String, number: Int, p1: Int, p2: Int) {
                editCart(s, number, p1, p2)
            }

            override fun moneyChange() {
                if (binding.title.tvRight.text.toString() == "管理") {
                    moneyAll()
                }
            }

        })
    }

    // 存放计算结果的数据类
    data class SumResult(val totalMxmony: Double, val totalJfSum: Double, val totalNum: Int)

    /**
     * 计算 lOrder 列表中，已勾选项的 prod_mxmony 和 prod_jfSum 总和，以及 prod_numb 总和
     * @param mList 要计算的 lOrder 列表
     * @return 包含总和的数据类实例
     */
    fun calculateSums(mList: List<PointsCarModel.LShopBean.LOrderBean>): SumResult {
        // 一次性用 filter 筛出所有已勾选的项
        val checkedItems = mList.filter { it.check }
        // 从已勾选的项中，计算 mxmony 的总和，解析失败的项按 0 计
        val totalMxmony = checkedItems.sumOf { it.prod_mxmony.toDoubleOrNull() ?: 0.0 }
        // 从已勾选的项中，计算 jfSum 的总和
        val totalJfSum = checkedItems.sumOf { it.prod_jfSum.toDoubleOrNull() ?: 0.0 }
        // 从已勾选的项中，计算 num 的总和
        val totalNum = checkedItems.sumOf { it.prod_numb.toIntOrNull() ?: 0 }

        /**
         * Example: ticked orders with prod_mxmony "12.5" and "abc" and prod_numb "2" and "3" give
         * 12.5 money and 5 items; unticked orders add nothing.
         */
        return SumResult(totalMxmony, totalJfSum, totalNum)
    }


    /**
     * 统计总额
     */
    fun moneyAll() {
        // all is true on an empty list, so an empty cart, or a shop with no orders, counts as
        // fully selected here, unlike getCart, which unticks the box for an empty cart.
        binding.checkbox.isChecked = mList.all { shop ->
            // 对于当前商家，检查其所有商品是否都已被选中
            shop.l_order.all { order ->
                order.check
            }
        }

        // Summed per shop first, then across shops; e.g. shop totals of 10.0 and 15.0 money, 20.0
        // and 10.0 points, and 2 and 3 items give "￥25.0+30.0积分" and the button text "结算(5)".
        val results = mList.map { calculateSums(it.l_order) }
        val multipleTotalMxmony = results.sumOf { it.totalMxmony }
        val multipleTotalJfSum = results.sumOf { it.totalJfSum }
        val multipleTotalNum = results.sumOf { it.totalNum }
        allPrice = multipleTotalMxmony.toString()
        allJf = multipleTotalJfSum.toString()
        binding.btnPurchase.text = if (multipleTotalNum == 0) {
            "结算"
        } else {
            "结算(${multipleTotalNum})"
        }
        binding.tvAllMoney.text = "￥${multipleTotalMxmony}+${multipleTotalJfSum}积分"
    }

    /**
     * 提取出商家列表中所有被选中的商品的 cart_id，追加到 listS 中
     * @param mList 要处理的 lOrder 列表
     * @param listS 接收 cart_id 的列表
     */
    fun addCheckedCartIds(mList: List<PointsCarModel.LShopBean.LOrderBean>, listS: MutableList<String>) {
        // Appends rather than replaces, so one list can gather ids across several shops, as
        // delCart does.
        listS.addAll(
            mList
                .filter { it.check }
                .map { it.cart_id }
        )
    }

    /**
     * 编辑购物车里的商品
     */
    private fun editCart(car_id: String, nums: Int, op: Int, sp: Int) {
        // Nothing is sent if either the params holder or the context is null; the quantity goes as
        // a decimal string.
        val params = OkClient.getParamsInstance().params
        params?.put("cart_id", car_id)
        params?.put("nums", nums.toString())
        val ctx = context
        if (ctx != null && params != null) {
            OkClient.getInstance()?.post2(
                params,
                "BusMall/EditBusCart",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "EditBusCart", ctx, NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && body.status == "1") {
                            val data = EncryptUtil.httpdecrypt(body.data)
                            val shopBean = Gson().fromJson(
                                data,
                                PointsCarModel.LShopBean.LOrderBean::class.java
                            )
                            // 更新内存
                            val targetOrder = mList[sp].l_order[op]
                            shopBean.check = targetOrder.check
                            // Only price, points and quantity are copied onto the existing order,
                            // so its check flag and other fields in mList are kept.
                            targetOrder.prod_mxmony = shopBean.prod_mxmony
                            targetOrder.prod_jfSum = shopBean.prod_jfSum
                            targetOrder.prod_numb= shopBean.prod_numb
                            carAdapter.setList(mList)
                            if (binding.title.tvRight.text.toString() == "管理") {
                                moneyAll()
                            }
                        }
                    }
                })
        }
    }


    /**
     * 删除购物车
     */
    private fun delCart() {
        // Ids come from every shop's ticked orders; the shop-level flag plays no part here.
        val listS = arrayListOf<String>()
        for (shop in mList) {
            addCheckedCartIds(shop.l_order,listS)
        }
        if (listS.isEmpty()) {
            ToastUtil.showShort(context, "暂无选中商品")
            return
        }
        // The id list and the key "l_IDs" are handed to EntityCallBack3 rather than put into
        // params here.
        val body = OkClient.getParamsInstance().params ?: return
        context?.let {
            OkClient.getInstance()?.post2(
                body,
                "BusMall/DeleteBusCart",
                object : OkClient.EntityCallBack3<NewServiceModel>(
                    "DeleteBusCart",
                    listS,
                    "l_IDs",
                    it, NewServiceModel::class.java
                ) {
                    override fun onSuccess(t: Response<NewServiceModel>?) {
                        super.onSuccess(t)
                        val body = t!!.body()
                        if (body != null && body.status == "1") {
                            ToastUtil.showShort(context, "删除成功")
                            // Cleared first because getCart appends to mList; without this,
                            // surviving items would appear twice. The screen stays in delete mode
                            // afterwards.
                            mList.clear()
                            getCart()
                        }
                    }
                })
        }
    }

    /**
     * 获取购物车
     */
    fun getCart() {
        val body = OkClient.getParamsInstance().params ?: return
        context?.let {
            OkClient.getInstance()?.post2(
                body,
                "BusMall/GetBusCart",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetBusCart", it, NewServiceModel::class.java
                ) {
                    override fun onSuccess(t: Response<NewServiceModel>?) {
                        super.onSuccess(t)
                        val body = t!!.body()
                        if (body != null && body.status == "1") {
                            val data = EncryptUtil.httpdecrypt(body.data)
                            val pointsCarModel = Gson().fromJson(data, PointsCarModel::class.java)
                            val lShop = pointsCarModel.l_shop
                            // Appends, so callers must clear mList before reloading.
                            mList.addAll(lShop)
                            carAdapter.setList(mList)
                            //处理全选
                            if (mList.size > 0) {
                                binding.checkbox.isChecked = mList.all {
                                    it.l_order.all { it.check }
                                }
                            } else {
                                binding.checkbox.isChecked = false
                            }
                        }
                    }
                })
        }
    }

    // 处理事件
    @Subscribe(threadMode = ThreadMode.MAIN, )
    fun onEvent(event: PayEvent) {
        // Reloads the cart from scratch, clearing first for the same append reason as delCart,
        // then resets the select-all box and the total text.
        mList.clear()
        getCart()
        binding.checkbox.isChecked = false
        binding.tvAllMoney.text = "￥0.0"
    }


    override fun onStart() {
        super.onStart()
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Supplies this screen's binding inflate function to BaseActivity.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShoppingCarBinding
        = ActivityShoppingCarBinding::inflate

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only on destroy keeps the subscription alive while the screen is stopped,
        // so a payment finished on another screen still reloads this cart.
        EventBus.getDefault().unregister(this)
    }
}
