/*
 * Resolves a drawable and a string from the app's com.ruptivo.ritu R class and a string from
 * Compose UI's R class through the application context, checking resources of both the app and a
 * library are packaged.
 */
package com.example.miprimeraappia

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appAndLibraryResourcesResolve() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertNotNull(context.getDrawable(com.ruptivo.ritu.R.drawable.cup_americano))
        assertEquals("", context.getString(com.ruptivo.ritu.R.string.google_maps_key))
        assertNotNull(context.getString(androidx.compose.ui.R.string.close_drawer))
    }
}
