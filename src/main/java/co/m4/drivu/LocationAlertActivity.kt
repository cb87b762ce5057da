package co.m4.drivu

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the location permission. Once it is granted the screen closes with RESULT_OK and the
 * launching intent, which carries request code 13.
 */
class LocationAlertActivity : ApplicationActivity() {
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // When the system won't ask again, only the app's settings can grant it.
        if (!closeIfAllowed() && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            openLocationPermissionSettings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_alert)
        ActivityCompat.requireViewById<Button>(this, R.id.allowButton).setOnClickListener { permissionLauncher.launch(permissions) }
    }

    /**
     * Closes on return from the settings with the permission granted, or at once if it already is.
     */
    override fun onResume() {
        super.onResume()
        closeIfAllowed()
    }

    private fun closeIfAllowed(): Boolean {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return false
        setResult(RESULT_OK, intent)
        finish()
        return true
    }
}
