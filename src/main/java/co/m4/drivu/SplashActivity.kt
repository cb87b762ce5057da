/*
 * Routes the app launch from the splash screen. A signed-in regular user loads branches while
 * waiting for a location fix; a shop, branch agent or staff agent waits two seconds; both paths
 * end in memberExists. With no user, MainActivity opens after two seconds. A VIEW intent's data
 * path is stored as a deep link in onCreate, before any delayed or dispatched navigation runs.
 */
package co.m4.drivu

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import co.m4.drivu.databinding.ActivitySplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lib.App
import lib.LocationService
import lib.isNil
import models.Branch
import models.User

class SplashActivity : ApplicationActivity(), LocationService.Delegate {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setOrientation()
        setContentView(binding.root)

        val currentUser = User.currentUser
        if (currentUser != null) {
            navigateUserToHome(currentUser)
        }
        else {
            navigateToMain()
        }

        handleIntent(intent)
    }

    private fun navigateUserToHome(user: User) {
        // A user with none of the three roles takes the branch-and-location path, and a user with
        // any of them takes the delayed path.
        if (!user.isShop && !user.isBranchAgent && !user.isStaffAgent) {
            val scope = CoroutineScope(lifecycleScope.coroutineContext)
            scope.launch(Dispatchers.Main) {
                loadBranches()
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                val scope = CoroutineScope(lifecycleScope.coroutineContext)
                scope.launch(Dispatchers.Main) {
                    memberExists()
                }
            }, 2000)
        }
    }

    /**
     * coroutineScope waits for both child launches, which run concurrently on the caller's Main
     * dispatcher, so a 4xx status from the branch request logs out independently of the location
     * step.
     */
    private suspend fun loadBranches() {
        coroutineScope {
            launch {
                Branch.getAllForCurrentUser(this@SplashActivity) {
                    when (it) {
                        in 400..499 -> {
                            logout()
                        }
                    }
                }
            }

            launch {
                runLocationService()
            }
        }
    }

    fun runLocationService() {
        // With no shared service there is nothing to wait for, so navigation continues at once;
        // otherwise this activity becomes the delegate and a callback below calls memberExists.
        if (isNil(LocationService.shared())) {
            memberExists()
        }
        else {
            LocationService.shared()?.listen(this)
        }
    }

    private fun navigateToMain() {
        Handler(Looper.getMainLooper()).postDelayed({
            val mainIntent = Intent(this, MainActivity::class.java)
            // These flags clear the existing task, so pressing back from MainActivity does not
            // return to the splash.
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)
            overridePendingTransition(0,0)
            finish()
        }, 2000)
    }

    private fun handleIntent(intent: Intent?) {
        showDeepLinkOffer(intent?.action, intent?.data)
    }

    private fun showDeepLinkOffer(appLinkAction: String?, appLinkData: Uri?) {
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            App.setDeepLink(appLinkData.path)
        }
    }

    override fun locationChanged(location: Location) {
        memberExists()
    }

    override fun clientDidSuccess(location: Location) {
        memberExists()
    }

    override fun memberExists() {
        // The listener is muted first, so location updates stop reaching this activity once
        // navigation proceeds.
        LocationService.shared()?.mute(this)
        super.memberExists()
    }

    companion object {
        private const val AUTO_HIDE = true

        private const val AUTO_HIDE_DELAY_MILLIS = 3000
    }
}
