/*
 * Inflates the fixed second intro layout and does nothing else; newInstance just builds an empty
 * fragment.
 */
package co.m4.drivu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SecondIntroFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment host.
        return inflater.inflate(R.layout.fragment_second_intro, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SecondIntroFragment()
    }
}
