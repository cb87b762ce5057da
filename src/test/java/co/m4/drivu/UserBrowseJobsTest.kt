package co.m4.drivu

import android.Manifest
import android.location.Location
import android.location.LocationManager
import co.m4.drivu.databinding.FragmentDriveBinding
import models.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class UserBrowseJobsTest : AppTest() {
    private fun fix(lat: Double = 25.199, lng: Double = 55.262) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    private fun home(): UserHomeScreenActivity {
        signIn("sara")
        fix()
        var loaded = false
        Branch.getAllForCurrentUser(app) { loaded = true }
        waitFor { loaded }
        return Robolectric.buildActivity(UserHomeScreenActivity::class.java).setup().get().also { fix(); idle() }
    }

    @Test
    fun u1_mapShowsTagsSpeedAndPredictions() {
        val home = home()
        val drive = FragmentDriveBinding.bind(home.driveFragment.requireView())
        waitFor { (drive.tagsListView.adapter?.itemCount ?: 0) > 0 && drive.sheetContent.childCount > 0 }
        println("tags=" + drive.tagsListView.adapter?.itemCount + " sheet=" + drive.sheetContent.getChildAt(0))
        println("speed=" + drive.speedometer.currentSpeed)
    }
}
