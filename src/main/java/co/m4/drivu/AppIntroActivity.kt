/*
 * Runs a full-screen onboarding flow of four fragment pages in a ViewPager, with a zoom-out page
 * transform and a tab indicator linked to the pager. On each page change, onPageSelected hides
 * Skip and the tabs on the last page and shows Get Started there instead. Both buttons call
 * memberExists. dismiss returns RESULT_OK with the launching intent and then finishes.
 */
package co.m4.drivu

import adapters.OnBoardingPagerAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import co.m4.drivu.databinding.ActivityAppIntroBinding
import com.britevex.kandroid.setVisible
import kotlin.math.abs
import kotlin.math.max

class AppIntroActivity : ApplicationActivity() {
    //region private properties
    private lateinit var binding: ActivityAppIntroBinding
    private lateinit var pagerAdapter: OnBoardingPagerAdapter
    //endregion

    //region lifecycle management
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this comes before the
        // binding is set as content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding = ActivityAppIntroBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)
        val fragments = arrayOf(
            FirstIntroFragment.newInstance(),
            SecondIntroFragment.newInstance(),
            ThirdIntroFragment.newInstance(),
            FourthIntroFragment.newInstance()
        )

        pagerAdapter = OnBoardingPagerAdapter(supportFragmentManager, arrayListOf(*fragments))
        // With reverseDrawingOrder true, the ViewPager draws pages in reverse order while they
        // overlap during the transform.
        binding.onBoardingInner.setPageTransformer(true) { page, position ->
            this@AppIntroActivity.zoomOutTransformation(page, position)
        }
        binding.onBoardingInner.adapter = pagerAdapter
        binding.onBoardingInner.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) { this@AppIntroActivity.onPageSelected(position) }
            override fun onPageScrollStateChanged(state: Int) { }
        })
        // The tabs are built from the pager's adapter, so this comes after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.onBoardingInner)
        setUpSkipButton()
        setUpGetReadyButton()
    }

    private fun onPageSelected(position: Int) {
        // Index 3 is the last of the four fragments, so these checks must change if pages are
        // added or removed.
        binding.skipButton.setVisible(position != 3)
        binding.tabLayout.setVisible(position != 3)
        binding.getStartedButton.setVisible(position == 3)
    }

    private fun setUpSkipButton() {
        binding.skipButton.setOnClickListener {
            memberExists()
        }
    }

    private fun setUpGetReadyButton() {
        binding.getStartedButton.setOnClickListener {
            memberExists()
        }
    }

    private fun dismiss() {
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }
    //endregion

    //region page transformations
    private fun zoomOutTransformation(
        view: View,
        position: Float
    ) {
        // position is 0 for the centred page and -1 or 1 for a page one width away. At 0.2 the
        // scale and alpha are both 0.8. At 0.5 the scale is clamped to 0.65 and the alpha is 0.5.
        when {
            position < -1 -> view.alpha = 0f
            position <= 1 -> {
                view.scaleX = max(MIN_SCALE, 1 - abs(position))
                view.scaleY = max(MIN_SCALE, 1 - abs(position))
                view.alpha = max(MIN_ALPHA, 1 - abs(position))
            }
            else -> view.alpha = 0f
        }
    }
    //endregion

    companion object {
        /**
         * These are floors, so pages near the edge never shrink below 65% size or fade below 30%
         * opacity.
         */
        private const val MIN_ALPHA = 0.3f
        private const val MIN_SCALE = 0.65f
    }
}
