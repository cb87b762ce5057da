/*
 * Shows one fixed intro page by inflating its layout without attaching it to the container, which
 * leaves the parent to add the view; newInstance just calls the no-argument constructor.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

class FourthIntroFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fourth_intro, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = FourthIntroFragment()
    }
}
