/*
 * Shows the third intro screen by inflating fragment_third_intro without attaching it to the
 * container.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

class ThirdIntroFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_third_intro, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ThirdIntroFragment()
    }
}
