package uz.ziraat.mobile.ui.map

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.clickView

/**
 * Jobs 70-71 from the app's start: the welcome screen's nearest-branch button opens the map with
 * the stand-in's branches listed, the ATM filter keeps the ATM, and a row opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBitmapDescriptorFactory::class], instrumentedPackages = ["com.google.android.gms.maps"])
class MapFromWelcomeTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    private fun openMap(): RecyclerView {
        app.idle(4)
        app.click(R.id.actionNearestBranch)
        app.awaitScreen(R.id.mapsFragment)
        app.idle()
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerLandmark)
        app.await("branches") { list.adapter?.itemCount == 3 }
        return list
    }

    @Test
    fun branchesAreListedAndTheAtmFilterKeepsTheAtm() {
        val list = openMap()
        // The map keeps its room beside the list.
        app.usable(app.activity.findViewById(R.id.map))
        // No toolbar icon that nothing wires.
        assertTrue(!app.activity.findViewById<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.sampleToolbar).rightImageView.isShown)
        // Close comes last, below the list and its filters.
        assertTrue(app.usable(app.activity.findViewById(R.id.toggleGroup)).bottom <= app.usable(app.activity.findViewById(R.id.actionClose)).top)
        app.click(R.id.actionAtm)
        app.await("ATM only") { list.adapter?.itemCount == 1 }
    }

    @Test
    fun aBranchRowOpensItsDetails() {
        val list = openMap()
        app.await("rows laid out") { list.findViewHolderForAdapterPosition(0) != null }
        app.usable(list.findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        app.idle()
        app.awaitScreen(R.id.branchDetailsScreen)
        app.idle()
        val name = app.activity.findViewById<TextView>(R.id.pointName)
        app.await("branch details") { name.text.isNotEmpty() }
        assertEquals("ID 1 : Tashkent city branch", name.text.toString())
        // The sheet shows the e-mail the stand-in gives for that branch.
        val branches = com.google.gson.JsonParser.parseString(java.net.URL(app.server.baseUrl() + "v1/map").readText()).asJsonObject["data"].asJsonArray
        val email = branches.map { it.asJsonObject }.first { it["id"].asInt == 1 }["email"].asString
        app.await("e-mail") { app.activity.findViewById<TextView>(R.id.emailText).text.toString() == email }
        app.usable(app.activity.findViewById(R.id.emailText))
        // No blank rows squeeze the sheet: its Close has room and leads back to the map.
        val close = app.activity.findViewById<TextView>(R.id.actionClose)
        assertTrue(close.height >= close.minHeight)
        app.clickView(R.id.actionClose)
        app.awaitScreen(R.id.mapsFragment)
    }
}
