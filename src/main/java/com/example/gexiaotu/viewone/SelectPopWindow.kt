/*
 * Shows a bottom popup with three linked wheels for choosing a province, a city and an area from
 * one flat list of Province records. The constructor sorts that list by grade (1, 2, 3) and by
 * upid into parallel name and id arrays. City arrays are keyed by province name, and area arrays
 * by province name joined to city name. Turning a wheel calls onChanged, which rebuilds the wheels
 * below it through updateCities and updateAreas and keeps the current name and id fields in step.
 * The finish button hands those six values to the listener.
 */
package com.example.gexiaotu.viewone

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import com.example.gexiaotu.R
import com.example.gexiaotu.model.Province
import com.example.gexiaotu.myUtils.StringUtil
import com.example.gexiaotu.viewone.wheelview.OnWheelChangedListener
import com.example.gexiaotu.viewone.wheelview.WheelView
import com.example.gexiaotu.viewone.wheelview.adapter.ArrayWheelAdapter

class SelectPopWindow(context: Activity, listener: SelectPopListener, lcs: ArrayList<Province>) : PopupWindow(context),
    OnWheelChangedListener {
    var address_layout: View? = null
    var context: Activity
    private val btn_cancel: TextView
    private val btn_finish : TextView
    /**
     * City names for each province, keyed by province name; mCitisDatasMapID holds the matching
     * ids at the same indices.
     */
    private val mCitisDatasMap: MutableMap<String?, Array<String?>> = HashMap()
    private val mCitisDatasMapID: MutableMap<String?, Array<String?>> = HashMap()
    /**
     * Area names keyed by province name plus city name with no separator, for example "A" + "B"
     * gives "AB"; mAreaDatasMapID is keyed the same way.
     */
    private val mAreaDatasMap: MutableMap<String?, Array<String?>> = HashMap()
    private val mAreaDatasMapID: MutableMap<String?, Array<String?>> = HashMap()
    private var mCurrentCityName: String? = null
    private var mCurrentProviceName: String? = null
    private var mCurrentCityNameID: String? = null
    private var mCurrentProviceNameID: String? = null
    /**
     * Area fields are never null: they fall back to an empty string whenever the chosen city has
     * no areas.
     */
    private var mCurrentAreaName: String = ""
    private var mCurrentAreaNameID: String = ""
    var lcs: ArrayList<Province> = lcs
    private val mMenuView: View
    private val mProvinceDatas: Array<String?>
    var mProvinceDatasId: Array<String?>

    var province: WheelView
    var city: WheelView
    var area: WheelView

    init {
        this.context=context
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mMenuView = inflater.inflate(R.layout.select_popwindow, null)
        btn_cancel= mMenuView.findViewById(R.id.close)
        btn_finish = mMenuView.findViewById(R.id.finish)

        btn_cancel.setOnClickListener {
            dismiss()
        }
        btn_finish.setOnClickListener {
            listener.doResult(
                mCurrentProviceName,
                mCurrentCityName,
                mCurrentAreaName,
                mCurrentProviceNameID,
                mCurrentCityNameID,
                mCurrentAreaNameID
            )
            dismiss()
        }
        contentView = mMenuView
        width=LayoutParams.MATCH_PARENT
        height=LayoutParams.WRAP_CONTENT
        isFocusable = true // 设置弹出窗体可点击
        animationStyle = R.style.AnimBottom
        val drawable=ColorDrawable(-0x50000000)
        setBackgroundDrawable(drawable) // 实例化一个 ColorDrawable颜色为半透明

        // 点击弹窗内容上方的区域时关闭弹窗
        mMenuView.setOnTouchListener { v, event ->
            val height: Int = mMenuView.findViewById<View>(R.id.pop_layout).getTop()
            val y =event.getY().toInt()
            if (event.getAction() === MotionEvent.ACTION_UP) {
                if (y <height) {
                    dismiss()
                }
            }
            true
        }


        province = mMenuView.findViewById(R.id.province)
        city = mMenuView.findViewById(R.id.city)
        area = mMenuView.findViewById(R.id.area)
        // Grade 1 records become the provinces, kept in their order in lcs.
        val list: MutableList<Province> = ArrayList()
        for (i in lcs.indices) {
            if (lcs[i].grade != null && lcs[i].grade == 1) {
                list.add(lcs[i])
            }
        }
        mProvinceDatas = arrayOfNulls(list.size)
        mProvinceDatasId = arrayOfNulls(list.size)
        for (i in list.indices) {
            // 遍历省份
            mProvinceDatas[i] = list[i]?.areaname
            mProvinceDatasId[i] = list[i]?.areaid
        }
        // For each province, the whole of lcs is scanned for grade 2 records whose upid equals the
        // province's areaid. The cities of each of those are then scanned the same way for grade 3
        // areas.
        for (i in list.indices) { // 遍历所有省份
            val list2: MutableList<Province> = ArrayList()
            for (j in lcs.indices) {
                if (lcs[j].grade != null && lcs[j].grade == 2) {
                    if (list[i]?.areaid.equals(lcs[j].upid)) {
                        list2.add(lcs[j])
                    }
                }
            }
            val CityNames = arrayOfNulls<String>(list2.size)
            val CityId = arrayOfNulls<String>(list2.size)
            for (j in list2.indices) {
                CityNames[j] = list2[j]?.areaname
                CityId[j] = list2[j]?.areaid
            }
            // Every province gets an entry, even an empty array, which updateAreas relies on for
            // its non-null lookup. Calling toString on a null areaname gives the key "null".
            mCitisDatasMap[list[i]?.areaname.toString()] = CityNames
            mCitisDatasMapID[list[i]?.areaname.toString()] = CityId

            for (j in list2.indices) { // 遍历每个省份的城市
                var list3: MutableList<Province> = ArrayList<Province>()
                for (k in lcs.indices) {
                    if (lcs[k].grade != null && lcs[k].grade == 3) {
                        if (list2[j]?.areaid.equals(lcs[k].upid)) {
                            list3.add(lcs[k])
                        }
                    }
                }
                var areaStrName: Array<String?> = arrayOfNulls(list3.size)
                var areaStrId: Array<String?> = arrayOfNulls(list3.size)
                for (k in list3.indices) {
                    areaStrName[k] = list3[k]?.areaname
                    areaStrId[k] = list3[k]?.areaid

                }
                // Unlike the city keys, this key is built with string concatenation, so a null
                // name is joined in as "null".
                mAreaDatasMap.put(list[i]?.areaname + list2[j]?.areaname, areaStrName)
                mAreaDatasMapID.put(list[i]?.areaname + list2[j]?.areaname, areaStrId)

            }
        }
        // Only the province wheel gets its adapter here; the city and area adapters are set by
        // updateCities and updateAreas.
        province.setViewAdapter(ArrayWheelAdapter(context, mProvinceDatas))
        province.addChangingListener(this)
        city.addChangingListener(this)
        area.addChangingListener(this)
        province.setVisibleItems(5)
        city.setVisibleItems(5)
        area.setVisibleItems(5)

        // This reads mProvinceDatas[0], so lcs needs at least one grade 1 record. updateCities
        // already ends by calling updateAreas, so the next line rebuilds the same area wheel a
        // second time.
        updateCities()
        updateAreas()
    }


    /**
     * Preselects wheels by exact name match. The city search uses the map entry for localPro, and
     * the area search uses the key localPro + localCity. Both lookups happen even when no province
     * matched, and a name that is not found leaves its wheel where it was.
     */
    fun setIndexStr(localPro: String, localCity: String, localDis: String) {
        if (!StringUtil.isEmpty(localPro)) {
            if (mProvinceDatas != null && mProvinceDatas.size > 0) {
                var i = 0
                val len = mProvinceDatas.size
                while (i < len) {
                    if (mProvinceDatas[i].equals(localPro)) {
                        province.currentItem = i
                        break
                    }
                    i++
                }
            }
            if (!StringUtil.isEmpty(localCity)) {
                if (mCitisDatasMap[localPro] != null && mCitisDatasMap[localPro]!!.size > 0) {
                    var i = 0
                    val len = mCitisDatasMap[localPro]!!.size
                    while (i < len) {
                        if (mCitisDatasMap[localPro]!![i].equals(localCity)) {
                            city.currentItem = i
                            break
                        }
                        i++
                    }
                }
            }

            if (!StringUtil.isEmpty(localDis)) {
                if (mAreaDatasMap[localPro + localCity] != null && mAreaDatasMap[localPro + localCity]!!.size > 0) {
                    var i = 0
                    val len = mAreaDatasMap[localPro + localCity]!!.size
                    while (i < len) {
                        if (mAreaDatasMap[localPro + localCity]!![i].equals(localDis)) {
                            area.currentItem = i
                            break
                        }
                        i++
                    }
                }
            }
        }
    }

    private fun updateAreas() {
        // The province must already be set by updateCities, because the city map lookup below uses
        // !!.
        val pCurrent = city.currentItem
        val len = mCitisDatasMap[mCurrentProviceName]!!.size
        // When the city index falls outside the real city array, for example with a city array of
        // length 0, the else branch clears the city and area to empty strings.
        if (len > pCurrent) {
            mCurrentCityName = mCitisDatasMap[mCurrentProviceName]!![pCurrent]
            mCurrentCityNameID = mCitisDatasMapID[mCurrentProviceName]!![pCurrent]
            val areas: Array<String?>? = mAreaDatasMap[mCurrentProviceName + mCurrentCityName]
            val areaId: Array<String?>? = mAreaDatasMapID[mCurrentProviceName + mCurrentCityName]
            var strAreaName : Array<String?>?=null
            var strAreaId : Array<String?>?=null
            // A city with no areas gets a single blank item, so the wheel is never empty and index
            // 0 stays valid. Its id is blank too.
            if (areas == null || areas.size == 0) {
                strAreaName= arrayOf("")
                strAreaId= arrayOf("")
            }else{
                strAreaName=areas
                strAreaId=areaId
            }
            area.setViewAdapter(ArrayWheelAdapter(context, strAreaName))
            area.currentItem = 0
            if (area.currentItem == 0) {
                // The current area follows the first entry, because the area wheel was just reset
                // to index 0.
                mCurrentAreaName = strAreaName[0].toString()
                mCurrentAreaNameID = strAreaId!![0].toString()
            }
        } else {
            mCurrentCityName = ""
            mCurrentCityNameID = ""
            val areas: Array<String> = arrayOf("")
            val areasId: Array<String> = arrayOf("")
            area.setViewAdapter(ArrayWheelAdapter(context, areas))
            area.currentItem = 0
            if (area.currentItem === 0) {
                mCurrentAreaName = areas[0]
                mCurrentAreaNameID = areasId[0]
            }
        }
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private fun updateCities() {
        // Each province change resets the city wheel to 0, and through updateAreas the area wheel
        // to 0 as well.
        val pCurrent = province.currentItem
        mCurrentProviceName = mProvinceDatas[pCurrent]
        mCurrentProviceNameID = mProvinceDatasId[pCurrent]
        val cities: Array<String?>? = mCitisDatasMap[mCurrentProviceName]
        var strCities: Array<String?>? = null
        // A province with no cities shows one blank item. updateAreas then sees a stored array of
        // length 0 and takes its else branch.
        if (cities == null || cities.size == 0) {
            strCities = arrayOf("")
        } else {
            strCities = cities
        }
        city.setViewAdapter(ArrayWheelAdapter(context, strCities))
        city.currentItem = 0
        updateAreas()
    }

    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        // The wheels are matched by identity, and each change only rebuilds the levels below the
        // wheel that moved.
        if (wheel === province) {
            updateCities()
        } else if (wheel === city) {
            updateAreas()
        } else if (wheel === area) {
            // This indexes the stored area array directly. With the blank placeholder shown, no
            // stored array of that size exists to back it.
            mCurrentAreaName = mAreaDatasMap[mCurrentProviceName + mCurrentCityName]!![newValue]!!
            mCurrentAreaNameID = mAreaDatasMapID[mCurrentProviceName + mCurrentCityName]!![newValue]!!
        }
    }

    /**
     * As a fun interface it can be passed as a lambda. It receives the province, city and area
     * names first, then their ids in the same order.
     */
    fun interface SelectPopListener {
        fun doResult(provice: String?, city: String?,area:String?,mCurrentProviceNameID:String?,mCurrentCityNameID:String?,mCurrentAreaNameID:String?)
    }
}
