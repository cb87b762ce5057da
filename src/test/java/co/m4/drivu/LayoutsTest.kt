package co.m4.drivu

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Every layout inflates under the app theme, in English and in Arabic: through its binding class (so a
 * missing id or a view of another class than the binding's fails), and the few the code inflates by
 * R.layout without a binding class.
 */
class LayoutsTest : AppTest() {
    @Test
    fun everyLayoutInflatesInEnglish() = inflateAll("en")

    @Test
    @Config(qualifiers = "ar")
    fun everyLayoutInflatesInArabic() = inflateAll("ar")

    private fun inflateAll(language: String) {
        // a FragmentActivity's inflater, as the screens have: layouts with a <FragmentContainerView android:name>
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = activity.layoutInflater.cloneInContext(context)
        assertEquals(language, context.resources.configuration.locales[0].language)
        val failures = mutableListOf<String>()
        val bindings = File("target/classes/co/m4/drivu/databinding").list()!!
            .filter { it.endsWith("Binding.class") && '$' !in it }.map { it.removeSuffix(".class") }.sorted()
        for (name in bindings) {
            try {
                val binding = Class.forName("co.m4.drivu.databinding.$name")
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false)
            } catch (e: Throwable) {
                failures += "$name: ${describe(e)}"
            }
        }
        for (layout in listOf(R.layout.activity_main, R.layout.activity_login, R.layout.activity_location_alert,
            R.layout.activity_permission, R.layout.template_bottom_sheet)) {
            try {
                inflater.inflate(layout, FrameLayout(context), false)
            } catch (e: Throwable) {
                failures += "${app.resources.getResourceEntryName(layout)}: ${describe(e)}"
            }
        }
        println("${bindings.size} bindings; failures:\n" + failures.joinToString("\n"))
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun describe(e: Throwable): String {
        var cause: Throwable = e
        val chain = mutableListOf<String>()
        while (true) {
            if (cause !is java.lang.reflect.InvocationTargetException) chain += "${cause.javaClass.simpleName}: ${cause.message}"
            cause = cause.cause ?: break
        }
        return chain.joinToString(" <- ")
    }
}
