/*
 * Shows a dialog pinned to the bottom of the screen where the user picks a city and then one of
 * its districts, both loaded from the server. The Builder or newInstance stores the starting city
 * and area ids in the arguments. onCreate reads them back, or reads the saved state when the
 * dialog is recreated. onViewCreated wires the two lists and starts both requests. Tapping a city
 * reloads the districts; tapping a district sends the full choice to the listener and closes the
 * dialog.
 */
package com.example.gexiaotu.viewone.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DialogAddressAdapter
import com.example.gexiaotu.databinding.DialogChooseAddressBinding
import com.example.gexiaotu.model.DialogAddressListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

//region ==============================【常量】
private const val ARGS_name = "dialog_model"
/**
 * The same two keys serve the arguments and the saved state: ARGS_name carries the city id and
 * ARGS_type carries the area id.
 */
private const val ARGS_type = "dialog_type"

//endregion

class ChooseAddressDialog : DialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window, so the network callbacks use _binding?. instead.
     */
    private var _binding: DialogChooseAddressBinding? = null
    private val binding get() = _binding!!

    private var onButtonClickListener: OnButtonClickListener? = null

    /**
     * The selected city id, sent as the "city" parameter of every district request and compared
     * against areaID when the city list arrives.
     */
    var city: String = ""
    var cityName: String = ""
    /**
     * The district id, seeded from the arguments and overwritten when a district is tapped.
     */
    var area: String = ""
    val cityAdapter = DialogAddressAdapter()
    val areaAdapter = DialogAddressAdapter()
    /**
     * Makes sure the starting area is highlighted only on the first district load that contains
     * it, so later reloads open with nothing marked.
     */
    var first = true

    /**
     * Both lists are changed in place and handed to their adapters, so any change must be followed
     * by setList or a notify call.
     */
    private val cityList = ArrayList<DialogAddressListModel>()
    private val areaList = ArrayList<DialogAddressListModel>()

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start the ids come from the arguments; on recreation they come from
        // onSaveInstanceState. Both readers use !!, so a missing key throws.
        if (savedInstanceState == null) {
            val args = arguments
            if (args != null) {
                onInitInstance(args)
            }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //region ==============================【生命周期】

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogChooseAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //操作view
        initInstance()
    }

    override fun onStart() {
        super.onStart()
        // Makes the window transparent so only the inflated layout is visible, then sizes it to
        // the full screen width with wrap-content height and anchors it at the bottom with a slide
        // animation.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog!!.window!!
        window.setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
    }

    //endregion


    private fun initInstance() {
        //关闭
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        //第一块：-----------------------------------------------
        binding.recyclerCity.layoutManager = LinearLayoutManager(context)
        binding.recyclerCity.adapter = cityAdapter
        // Tapping the city that is already open returns early, so it does not send a second
        // district request. Any other tap clears every flag and marks only this city.
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            if (cityList[position].isOpen) {
                return@setOnItemClickListener
            }
            val item = cityList[position]
            for (index in 0 until cityList.size) {
                cityList[index].isOpen = false
            }
            // The early return means isOpen was false here, so toggling always sets it to true.
            item.isOpen = !item.isOpen
            city = "${cityList[position].areaID}"
            cityName = "${cityList[position].areaName}"
            // Empties the district list at once, so districts of the old city cannot be tapped
            // while the new ones load.
            areaList.clear()
            areaAdapter.setList(areaList)
            getOpenDistrict()
            adapter.notifyDataSetChanged()
        }
        //第二块：-----------------------------------------------
        areaAdapter.setOnItemClickListener { adapter, view, position ->
            val item = areaList[position]
            // Only one district stays marked, but the dialog is dismissed right away, so the mark
            // is not seen.
            for (index in 0 until areaList.size) {
                areaList[index].isOpen = false
            }
            item.isOpen = !item.isOpen
            area = "${areaList[position].areaID}"
            // The district name is read from the tapped row, while the city name comes from the
            // last city tap or from the initial match in getOpenCity.
            onButtonClickListener?.onButtonClick(city,cityName,area,"${areaList[position].areaName}")
            dialog?.dismiss()
        }
        binding.recyclerArea.layoutManager = LinearLayoutManager(context)
        binding.recyclerArea.adapter = areaAdapter
        // Both requests start together; this district request uses the city id from the arguments
        // or saved state.
        getOpenCity()
        getOpenDistrict()
    }

    /**
     * 获取开通服务的城市
     */
    private fun getOpenCity() {
        val params = OkClient.getParamsInstance().params
        params?.put("keyword","")
        val context = context
        // Sends nothing when the fragment has no context (it is detached) or when no params map is
        // available.
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(
                params,
                "Index/GetOpenCity",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetOpenCity",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val bean: NewServiceModel? = response!!.body()
                        if (bean != null && "1" == bean.status) {
                            val temp = EncryptUtil.httpdecrypt(bean.data)
                            val newDataList = Gson().fromJson(temp, Array<DialogAddressListModel>::class.java).toMutableList()
                            // Rows are appended to what is already in cityList, not put in its
                            // place.
                            cityList.addAll(newDataList)
                            for (index in 0 until cityList.size) {
                                // Marks the city whose id matches the starting city, shows its
                                // name in tvContent, and fills cityName so a district tap can
                                // report it.
                                if (city == cityList[index].areaID) {
                                    cityList[index].isOpen = true
                                    _binding?.tvContent?.text = "当前选择地区："+ cityList[index].areaName
                                    cityName = "${cityList[index].areaName}"
                                }
                            }
                            cityAdapter.setList(cityList)
                        }
                    }
                })
        }
    }

    /**
     * 获取开通服务的区县
     */
    private fun getOpenDistrict() {
        val params = OkClient.getParamsInstance().params
        params?.put("city",city)
        // Records which city this request is for, so a late reply can be matched against the
        // current selection.
        val requestCity = city
        val context = context
        if (context != null && params != null) {
            OkClient.getInstance()?.post2(
                params,
                "Index/GetOpenDistrict",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetOpenDistrict",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val bean: NewServiceModel? = response!!.body()
                        if (bean != null && "1" == bean.status) {
                            val temp = EncryptUtil.httpdecrypt(bean.data)
                            val newDataList = Gson().fromJson(temp, Array<DialogAddressListModel>::class.java).toMutableList()
                            // Throws away a reply for a city that is no longer selected. For
                            // example, if the dialog opens with city A and the user taps B before
                            // A's districts arrive, A's reply is dropped and only B's fills the
                            // list.
                            if (requestCity != city) return
                            areaList.clear()
                            areaList.addAll(newDataList)
                            for (index in 0 until areaList.size) {
                                // Both conditions must hold: the id equals the starting area, and
                                // this is still the first match.
                                if (area == areaList[index].areaID && first) {
                                    areaList[index].isOpen = true
                                    first = false
                                }
                            }
                            areaAdapter.setList(areaList)
                        }
                    }
                })
        }
    }

    //region ==============================【数据恢复】

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //保存参数
        outState.putString(ARGS_name, city)
        outState.putString(ARGS_type, area)
    }

    private fun onInitInstance(args: Bundle) {
        // Both arguments must be present, so the dialog should be built through newInstance or the
        // Builder.
        city = args.getString(ARGS_name)!!
        area = args.getString(ARGS_type)!!
    }

    // Values are taken from the saved state
    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        city = savedInstanceState.getString(ARGS_name)!!
        area = savedInstanceState.getString(ARGS_type)!!
    }

    //endregion

    //region ==============================【Builder】 链式调用

    class Builder {
        /**
         * Both values start as null; build throws NullPointerException unless city and area were
         * both set. The messages say "name" and "type", after the bundle keys.
         */
        private var city: String? = null
        private var area: String? = null

        fun city(city: String) = apply { this.city = city }
        fun area(area: String) = apply { this.area = area }

        fun build() = newInstance(
            city = this.city ?: throw NullPointerException("name must not be null."),
            area = this.area ?: throw NullPointerException("type must not be null.")
        )
    }

    //endregion

    //region ==============================【伴生对象】
    companion object {
        //创建带参数的fragment
        fun newInstance(city: String, area: String): ChooseAddressDialog {
            // Puts the ids in the fragment arguments, which the system restores together with the
            // fragment.
            return ChooseAddressDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_name, city)
                    putString(ARGS_type, area)
                }
            }
        }
    }

    interface OnButtonClickListener {
        /**
         * Gets the chosen city id, city name, district id and district name once, just before the
         * dialog closes.
         */
        fun onButtonClick(city: String, cityName: String, area: String, areaName: String)
    }
    //endregion
}
