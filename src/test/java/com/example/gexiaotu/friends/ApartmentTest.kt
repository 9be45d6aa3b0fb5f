/*
 * Tests the apartment listings reached from the shop tab. A tenant filters them in the drawer and
 * opens one, and landlord account 170001 takes listings down, edits, deletes and adds them. The
 * server's apartments table is checked after each save. apartments() opens the list for a given
 * user and waits for the listings and filter lists to load, so every test starts from three
 * listings. Taps, list rows and toast waits go through the package's Screens helpers, and the
 * form's image and option pickers go through the shop-setup helpers.
 */
package com.example.gexiaotu.friends

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.gexiaotu.AppStart
import com.example.gexiaotu.Backend
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.AddHouseActivity
import com.example.gexiaotu.activity.HouseDetailActivity
import com.example.gexiaotu.activity.HouseManageActivity
import com.example.gexiaotu.activity.HouseSourceActivity
import com.example.gexiaotu.shopsetup.Screens.pick
import com.example.gexiaotu.shopsetup.Screens.pickImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 31: finding a rental apartment with the filter drawer, and a landlord managing their listings. */
@RunWith(RobolectricTestRunner::class)
class ApartmentTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Backend.start()
    }

    /**
     * uid defaults to 1001, a tenant. The wait needs three listings, two hList entries and three
     * typeList1 entries before any test acts.
     */
    private fun apartments(uid: String = "1001"): HouseSourceActivity {
        val source = Screens.tap(Screens.home(Screens.SHOP, uid), R.id.tv_more, HouseSourceActivity::class.java)
        Backend.waitUntil { source.mList.size == 3 && source.hList.size == 2 && source.typeList1.size == 3 }
        return source
    }

    private fun names(source: HouseSourceActivity) = source.mList.map { it.community_name }

    @Test
    fun filterApartmentsAndOpenOne() {
        val source = apartments()
        assertEquals(listOf("阳光花园", "翠湖苑", "学府小区"), names(source))
        // a tenant: the add button goes once the account arrives
        Backend.waitUntil { source.findViewById<View>(R.id.iv_add_house).visibility == View.GONE }

        // ll_income opens the filter drawer. With room type 1 and direction 2 chosen, confirming
        // leaves only 翠湖苑.
        source.findViewById<View>(R.id.ll_income).performClick()
        Screens.row(source.findViewById(R.id.rv_room_type), 1)
        Screens.row(source.findViewById(R.id.rv_direction_type), 2)
        source.findViewById<View>(R.id.tv_confirm_sure).performClick()
        Backend.waitUntil { names(source) == listOf("翠湖苑") }

        Screens.row(source.findViewById(R.id.rv_house_search), 0)
        // The intent started from the first result row is handed to AppStart.open to build the
        // detail screen.
        val detail = org.robolectric.Shadows.shadowOf(source).nextStartedActivity.let { com.example.gexiaotu.AppStart.open(HouseDetailActivity::class.java, it) }
        Backend.waitUntil { detail.findViewById<TextView>(R.id.tv_house_name).text.toString() == "翠湖苑2栋502" }
        assertEquals("南北通透", detail.findViewById<TextView>(R.id.tv_orientation).text.toString())
        assertEquals("押一付三", detail.findViewById<TextView>(R.id.tv_pay).text.toString())
        // The detail's rv_house holds one item for this listing.
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.rv_house).adapter!!.itemCount)
    }

    @Test
    fun parkAndDistanceFilterThenReset() {
        val source = apartments()
        source.findViewById<View>(R.id.ll_income).performClick()
        // Choosing park option 1 shows rv_range, whose typeList7 starts with only its first entry
        // selected.
        Screens.row(source.findViewById(R.id.rv_park), 1)
        assertEquals(View.VISIBLE, source.findViewById<View>(R.id.rv_range).visibility)
        assertEquals(listOf(true, false, false), source.typeList7.map { it.isSelected })
        Screens.row(source.findViewById(R.id.rv_range), 1)
        source.findViewById<View>(R.id.tv_confirm_sure).performClick()
        Backend.waitUntil { names(source) == listOf("学府小区") }

        // tv_confirm brings back all three listings after the park and distance filter.
        source.findViewById<View>(R.id.tv_confirm).performClick()
        Backend.waitUntil { source.mList.size == 3 }
    }

    @Test
    fun landlordTakesDownAndEditsListing() {
        // 170001 owns listings, so the add button becomes visible and leads to the management list
        // of its two listings.
        val source = apartments("170001")
        Backend.waitUntil { source.findViewById<View>(R.id.iv_add_house).visibility == View.VISIBLE }
        val manage = Screens.tap(source, R.id.iv_add_house, HouseManageActivity::class.java)
        Backend.waitUntil { manage.mList.size == 2 }

        // tv_up on the first row takes 170401 down: it leaves the list and its stored check_flag
        // becomes 2.
        Screens.row(manage.findViewById(R.id.rv_house), 0, R.id.tv_up)
        Backend.waitUntil { manage.mList.map { it.community_name } == listOf("翠湖苑") }
        assertEquals("2", server.store.byId("apartments", "170401")!!["check_flag"])

        Screens.row(manage.findViewById(R.id.rv_house), 0, R.id.tv_edit)
        // Editing the remaining row opens AddHouseActivity from the started intent; the form is
        // ready once its direction shows 南北通透.
        val edit = org.robolectric.Shadows.shadowOf(manage).nextStartedActivity.let { com.example.gexiaotu.AppStart.open(AddHouseActivity::class.java, it) }
        Backend.waitUntil { edit.findViewById<TextView>(R.id.tv_direction).text.toString() == "南北通透" }
        edit.findViewById<EditText>(R.id.et_price).setText("3000")
        edit.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { edit.isFinishing }
        // Only the price was changed, so the stored orientation, images and facilities are
        // expected to stay as they were.
        val saved = server.store.byId("apartments", "170402")!!
        assertEquals("3000", saved["rental_price"])
        assertEquals("3", saved["orientation"])
        assertEquals(listOf(server.store.url + "files/placeholder.png"), saved["imglist"])
        assertEquals(listOf("1", "3", "4"), saved["facility_list"])
    }

    @Test
    fun landlordDeletesAndMissingListingIsRefused() {
        val manage = Screens.tap(apartments("170001"), R.id.iv_add_house, HouseManageActivity::class.java)
        Backend.waitUntil { manage.mList.size == 2 }
        Screens.row(manage.findViewById(R.id.rv_house), 0, R.id.tv_delete)
        Backend.waitUntil { manage.mList.size == 1 }
        assertNull(server.store.byId("apartments", "170401"))

        // Removing 170402 from the store while it is still listed makes the next take-down fail
        // with 房源不存在.
        server.store.table("apartments").remove(server.store.byId("apartments", "170402"))
        Screens.row(manage.findViewById(R.id.rv_house), 0, R.id.tv_up)
        Screens.waitToast("房源不存在")
    }

    @Test
    fun newListingNeedsAPictureThenIsAddedAndEditedAgain() {
        val manage = Screens.tap(apartments("170001"), R.id.iv_add_house, HouseManageActivity::class.java)
        Backend.waitUntil { manage.mList.size == 2 }
        val add = Screens.tap(manage, R.id.btn_add, AddHouseActivity::class.java)
        Backend.waitUntil { add.typeList1.size == 3 }
        // Saving with no picture is refused, and the table still holds its four rows.
        add.findViewById<View>(R.id.btn_add).performClick()
        Screens.waitToast("请上传至少一张房屋图片")
        assertEquals(4, server.store.table("apartments").size)

        // The add-picture button is the first child of the image adapter's footer.
        pickImage(add, (add.findViewById<RecyclerView>(R.id.recycler).adapter as BaseQuickAdapter<*, *>).footerLayout!!.getChildAt(0))
        Backend.waitUntil { add.threeList.size == 1 }
        for ((id, text) in listOf(R.id.et_name to "13800170001", R.id.et_community_name to "锦绣花园", R.id.et_room_number to "8栋801",
                R.id.et_address to "天河北路 9 号", R.id.et_area to "70", R.id.et_price to "2600", R.id.et_content to "精装两房",
                R.id.et_read to "随时看房", R.id.et_remark to "无")) add.findViewById<EditText>(id).setText(text)
        // popup() reads the latest popup window each time it is called, because each picker opens
        // a new one.
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        add.findViewById<View>(R.id.tv_city).performClick()
        // The region is accepted as the picker offers it and read back into region for the later
        // checks.
        popup().findViewById<View>(R.id.finish).performClick()
        val region = add.findViewById<TextView>(R.id.tv_city).text.toString()
        add.findViewById<View>(R.id.tv_type).performClick()
        // The type choices made here are expected to show as 2室1厅1卫 on the detail screen.
        pick(2, 1, 1, root = popup())
        for (id in listOf(R.id.tv_floor, R.id.tv_direction, R.id.tv_decoration, R.id.tv_status, R.id.tv_pay)) {
            add.findViewById<View>(id).performClick()
            pick()
        }
        add.findViewById<View>(R.id.btn_add).performClick()
        // The save must both finish the form and add a third listing to the management list.
        Backend.waitUntil { add.isFinishing && manage.mList.size == 3 }

        // edited: the form shows the region apart from the street, and saves again
        Screens.row(manage.findViewById(R.id.rv_house), 2, R.id.tv_edit)
        val edit = AppStart.open(AddHouseActivity::class.java, shadowOf(manage).nextStartedActivity)
        Backend.waitUntil { edit.findViewById<TextView>(R.id.tv_city).text.toString() == region }
        assertEquals("天河北路 9 号", edit.findViewById<EditText>(R.id.et_address).text.toString())
        edit.findViewById<View>(R.id.btn_add).performClick()
        Backend.waitUntil { edit.isFinishing && manage.mList.size == 3 }

        Screens.row(manage.findViewById(R.id.rv_house), 2)
        val detail = AppStart.open(HouseDetailActivity::class.java, shadowOf(manage).nextStartedActivity)
        // The detail address is the region and the street joined with no separator.
        Backend.waitUntil { detail.findViewById<TextView>(R.id.tv_address).text.toString() == region + "天河北路 9 号" }
        assertEquals("2室1厅1卫", detail.findViewById<TextView>(R.id.tv_rooms).text.toString())
    }
}
