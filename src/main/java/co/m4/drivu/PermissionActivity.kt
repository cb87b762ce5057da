package co.m4.drivu

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for location and notifications. Once both are allowed the screen closes with RESULT_OK and
 * the launching intent, which carries request code 12.
 */
class PermissionActivity : ApplicationActivity() {
    // Notifications need a runtime permission only from Android 13.
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // What the system won't ask for again, or notifications turned off for the app, can only
        // be allowed in the app's settings.
        val refused = permissions.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (!closeIfAllowed() && refused.none { shouldShowRequestPermissionRationale(it) }) {
            openLocationPermissionSettings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        ActivityCompat.requireViewById<Button>(this, R.id.allowButton).setOnClickListener { permissionLauncher.launch(permissions) }
    }

    override fun onResume() {
        super.onResume()
        closeIfAllowed()
    }

    private fun closeIfAllowed(): Boolean {
        if (!drivuApplicationContext().locationEnabled() || !drivuApplicationContext().notificationEnabled()) return false
        setResult(RESULT_OK, intent)
        finish()
        return true
    }
}
