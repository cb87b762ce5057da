/*
 * First intro page: a fragment with no state of its own whose view is inflated from
 * fragment_first_intro. The view is not attached here, because the fragment manager adds it to the
 * container; newInstance is its factory.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlin.jvm.JvmStatic

class FirstIntroFragment : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first_intro, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = FirstIntroFragment()
    }
}
