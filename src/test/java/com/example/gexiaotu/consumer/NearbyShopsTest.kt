/*
 * Exercises the nearby-shops tab and the search screens of the consumer home. It covers shop lists
 * limited to the located or chosen city, reordering, keyword search, and category pages with their
 * own sort and area picker. It also checks search history kept per user in the server store, plus
 * the cases with no location or a fix without a city. The location fix is set through the location
 * manager before the home starts and cleared after each test. The Screens helpers reach the tab
 * and lay list rows out at phone size before they are clicked.
 */
package com.example.gexiaotu.consumer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.ChooseCityActivity
import com.example.gexiaotu.activity.MainShopDetailActivity
import com.example.gexiaotu.activity.SelectActivity
import com.example.gexiaotu.activity.SelectFinalActivity
import com.example.gexiaotu.activity.UserShoppingActivity
import com.example.gexiaotu.fragment.UserDataFragment
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.viewone.FlowLayout
import com.example.gexiaotu.viewone.dialog.ChooseAddressDialog
import com.tencent.map.geolocation.TencentLocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 18: nearby shops by location, category, search and city. */
@RunWith(RobolectricTestRunner::class)
class NearbyShopsTest {
    private lateinit var server: StandInServer

    @Before
    fun server() {
        server = Backend.start()
    }

    /**
     * Clears the fix after each test, so a test that never sets one, such as
     * withoutLocationAllCitiesAreListed, cannot see an earlier test's fix.
     */
    @After
    fun noFix() {
        TencentLocationManager.setStandInLocation(null)
    }

    /**
     * Shop names in adapter order, which is the order the list shows them in.
     */
    private fun names(tab: UserDataFragment) = tab.shopAdapter.data.map { it.shop_name }

    /**
     * Reads the labels of a FlowLayout; every child is cast to TextView, so any other kind of
     * child would throw ClassCastException.
     */
    private fun flow(view: FlowLayout) = (0 until view.childCount).map { (view.getChildAt(it) as TextView).text.toString() }

    @Test
    fun locatedCityListsItsShopsAndACategoryOpens() {
        Screens.inGuangzhou()
        val (home, tab) = Screens.nearbyTab()
        assertEquals("广州市", tab.binding.tvName.text.toString())
        // The located city fills the title and limits the list to these eight shops; Shenzhen's
        // 深南茶餐厅 is not among them.
        assertEquals(listOf("兔兔咖啡", "青柠水果", "孙记水果铺", "兔子便利店", "小兔甜品", "小兔面馆", "兔子便利店东街店", "钱家果行"), names(tab))
        assertEquals("1.2km", tab.shopAdapter.data[0].dis)
        assertEquals("4.5", tab.shopAdapter.data[0].star_rate)
        Backend.waitUntil { tab.homeAdapter.data.size == 3 && tab.hAdapter.data.size == 2 }
        // The tab stores the fix's latitude in app storage as the text 23.13.
        assertEquals("23.13", StorageAppInfoUtil.getInfo("lat", RuntimeEnvironment.getApplication()))

        // tvNewRank reorders the same eight shops; the wait checks the full new order, not just
        // the count.
        tab.binding.tvNewRank.performClick()
        Backend.waitUntil { names(tab) == listOf("小兔甜品", "青柠水果", "兔兔咖啡", "兔子便利店", "小兔面馆", "兔子便利店东街店", "孙记水果铺", "钱家果行") }
        // Searching within the city narrows the list to the two names containing 水果.
        tab.binding.etSearch.setText("水果")
        tab.binding.tvSearch.performClick()
        Backend.waitUntil { names(tab) == listOf("青柠水果", "孙记水果铺") }

        // The first category row opens 餐饮美食, whose shops are 兔兔咖啡 and 小兔甜品.
        Screens.row(tab.binding.recyclerHome, 0).performClick()
        val shopping = AppStart.next(home, UserShoppingActivity::class.java)
        assertEquals("餐饮美食", shopping.findViewById<TextView>(R.id.tv_title).text.toString())
        Backend.waitUntil { shopping.shopLint.map { it.shop_name } == listOf("兔兔咖啡", "小兔甜品") }
    }

    @Test
    fun categoryShopsSortByDistanceAndFilterByArea() {
        Screens.inGuangzhou()
        val (home, tab) = Screens.nearbyTab()
        Backend.waitUntil { tab.homeAdapter.data.size == 3 }
        Screens.row(tab.binding.recyclerHome, 0).performClick()
        val shopping = AppStart.next(home, UserShoppingActivity::class.java)
        Backend.waitUntil { shopping.shopLint.size == 2 }

        // The sort menu is read as the latest PopupWindow; its option tv_2 is distance sort, which
        // swaps the two shops and relabels tv_sort.
        shopping.findViewById<View>(R.id.ll_sort).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_2).performClick()
        Backend.waitUntil { shopping.shopLint.map { it.shop_name } == listOf("小兔甜品", "兔兔咖啡") }
        assertEquals("距离排序", shopping.findViewById<TextView>(R.id.tv_sort).text.toString())

        shopping.findViewById<View>(R.id.ll_city).performClick()
        // The area dialog is found by its tag fragmentDialog, and it must load two cities and two
        // areas before any row is tapped.
        Backend.waitUntil { shopping.supportFragmentManager.findFragmentByTag("fragmentDialog") != null }
        val dialog = shopping.supportFragmentManager.findFragmentByTag("fragmentDialog") as ChooseAddressDialog
        val cities = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_city)
        val areas = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_area)
        Backend.waitUntil { dialog.cityAdapter.data.size == 2 && dialog.areaAdapter.data.size == 2 }
        // The dialog names the current region from the located city, 广州市.
        assertEquals("当前选择地区：广州市", dialog.requireView().findViewById<TextView>(R.id.tv_content).text.toString())
        // Tapping the second city reloads the areas to 福田区 and 南山区; picking the second area sets
        // the label to 南山区 and leaves only 深南茶餐厅.
        Screens.row(cities, 1).performClick()
        Backend.waitUntil { dialog.areaAdapter.data.map { it.areaName } == listOf("福田区", "南山区") }
        Screens.row(areas, 1).performClick()
        assertEquals("南山区", shopping.findViewById<TextView>(R.id.tv_city).text.toString())
        Backend.waitUntil { shopping.shopLint.map { it.shop_name } == listOf("深南茶餐厅") }
    }

    @Test
    fun searchFromTheHomeFindsShopsAndKeepsHistory() {
        // This test sets no location fix; search starts from the home's search bar.
        val home = AppStart.consumerHome()
        home.findViewById<View>(R.id.ll_search).performClick()
        val select = AppStart.next(home, SelectActivity::class.java)
        val history = select.findViewById<FlowLayout>(R.id.fl_keyword)
        val hot = select.findViewById<FlowLayout>(R.id.fl_keyword2)
        // User 1001 already has one history keyword and two hot keywords, and the wait needs both
        // FlowLayouts filled.
        Backend.waitUntil { history.childCount == 1 && hot.childCount == 2 }
        assertEquals(listOf("咖啡"), flow(history))
        assertEquals(listOf("咖啡", "水果"), flow(hot))

        select.findViewById<EditText>(R.id.et_search).setText("茶餐厅")
        select.findViewById<View>(R.id.tv_search).performClick()
        val results = AppStart.next(select, SelectFinalActivity::class.java)
        Backend.waitUntil { results.mList.isNotEmpty() }
        assertEquals(listOf("深南茶餐厅"), results.mList.map { it.shop_name })
        // A search is expected to write a search_logs row holding user 1001 and the keyword.
        assertTrue(server.store.where("search_logs") { it["u_id"] == "1001" && it["keyword"] == "茶餐厅" }.isNotEmpty())

        // Result rows open MainShopDetailActivity and carry the shop id under s_id.
        Screens.row(results.findViewById(R.id.recycler), 0).performClick()
        assertEquals("130003", shadowOf(results).nextStartedActivity.apply {
            assertEquals(MainShopDetailActivity::class.java.name, component!!.className)
        }.getStringExtra("s_id"))

        // The SelectActivity is still open, so tapping its history tag starts a new result screen
        // prefilled with that keyword.
        history.getChildAt(0).performClick()
        assertEquals("咖啡", AppStart.next(select, SelectFinalActivity::class.java).findViewById<EditText>(R.id.et_search).text.toString())
    }

    @Test
    fun clearingTheHistoryEmptiesIt() {
        val home = AppStart.consumerHome()
        home.findViewById<View>(R.id.ll_search).performClick()
        val select = AppStart.next(home, SelectActivity::class.java)
        val history = select.findViewById<FlowLayout>(R.id.fl_keyword)
        Backend.waitUntil { history.childCount == 1 }
        // Clearing removes only user 1001's logs; the table still holds two rows, so other users'
        // entries are kept.
        select.findViewById<View>(R.id.tv_clean).performClick()
        Backend.waitUntil { history.childCount == 0 }
        assertTrue(server.store.where("search_logs", "u_id", "1001").isEmpty())
        assertEquals(2, server.store.table("search_logs").size)
    }

    @Test
    fun choosingACityOrLocatingAgainReloadsTheTab() {
        Screens.inGuangzhou()
        val (home, tab) = Screens.nearbyTab()
        // Tapping the city name opens the chooser; picking row 1 (深圳市) finishes it, retitles the
        // tab and reloads it with Shenzhen's one shop.
        tab.binding.tvName.performClick()
        val choose = AppStart.next(home, ChooseCityActivity::class.java)
        Backend.waitUntil { choose.mList.size == 2 }
        Screens.row(choose.findViewById(R.id.rv_city_list), 1).performClick()
        assertTrue(choose.isFinishing)
        assertEquals("深圳市", tab.binding.tvName.text.toString())
        Backend.waitUntil { names(tab) == listOf("深南茶餐厅") }

        tab.binding.tvName.performClick()
        val again = AppStart.next(home, ChooseCityActivity::class.java)
        Backend.waitUntil { again.mList.size == 2 }
        // tv_location locates again, marking the first city open and returning the tab to
        // Guangzhou's eight shops.
        again.findViewById<View>(R.id.tv_location).performClick()
        Backend.waitUntil { again.mList[0].isOpen && names(tab) == listOf("兔兔咖啡", "青柠水果", "孙记水果铺", "兔子便利店", "小兔甜品", "小兔面馆", "兔子便利店东街店", "钱家果行") }
        assertEquals("广州市", again.findViewById<TextView>(R.id.tv_hot_city).text.toString())
        assertEquals("广州市", tab.binding.tvName.text.toString())
    }

    @Test
    fun withoutLocationAllCitiesAreListed() {
        // With no fix and no permission grant, the address tip shows, shops from several cities
        // load, and distance is empty.
        val (home, tab) = Screens.nearbyTab()
        assertEquals(View.VISIBLE, tab.binding.clAddressTips.visibility)
        assertTrue(names(tab).containsAll(listOf("深南茶餐厅", "兔兔咖啡", "兔子便利店")))
        // 兔兔烘焙 stays unlisted even when all cities are shown.
        assertTrue("兔兔烘焙" !in names(tab))
        assertEquals("", tab.shopAdapter.data[0].dis)
    }

    @Test
    fun aFixWithoutACityFails() {
        Screens.inGuangzhou()
        // Permission is granted, but this fix replaces the Guangzhou one with an empty city and
        // code.
        TencentLocationManager.setStandInLocation(Screens.Fix(23.13, 113.26, "", ""))
        val home = AppStart.consumerHome()
        // Switches tabs by hand rather than through nearbyTab, which waits for a non-empty shop
        // list that this case does not expect.
        home.findViewById<View>(R.id.rb_shop).performClick()
        Backend.waitUntil { Screens.toast() == "无法获取城市信息" }
        // The title falls back to 定位失败 when the fix carries no city.
        assertEquals("定位失败", home.supportFragmentManager.fragments.filterIsInstance<UserDataFragment>().single().binding.tvName.text.toString())
    }
}
