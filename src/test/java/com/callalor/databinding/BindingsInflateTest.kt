/*
 * Inflates every generated view binding class of the package with a themed inflater and gathers
 * all failures into one assertion. bindingClasses lists the directory that holds
 * FragmentLoginBinding.class, and the test calls each class's static inflate(LayoutInflater) by
 * reflection.
 */
package com.callalor.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.callalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every binding class of the package, found on the class path next to this one. */
    private fun bindingClasses(): List<Class<*>> {
        val dir = File(ClassLoader.getSystemResource("com/callalor/databinding/FragmentLoginBinding.class").toURI())
            .parentFile
        // Only files ending in Binding.class are kept, and they are sorted so the failure report
        // comes out in the same order on every run.
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.callalor.databinding." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithEachViewItNeeds() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Callalor)
        )
        val classes = bindingClasses()
        // Keeps an empty or partial listing from passing with nothing checked: 100 classes or
        // fewer fails the test.
        assertTrue("bindings found: ${classes.size}", classes.size > 100)
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                // The one-argument inflate attaches to no parent, so the root must have none. An
                // AssertionError here is not caught and ends the test at once, while inflation
                // errors, which arrive wrapped in InvocationTargetException, are collected
                // instead.
                assertTrue(cls.simpleName, (binding as ViewBinding).root.parent == null)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // Comparing against the empty string shows every failing binding in a single report, one
        // per line.
        assertEquals("", failures.joinToString("\n"))
    }
}
