/*
 * Checks the callbacks of PermissionRequester.of and PermissionRequest.with. Permissions already
 * granted are answered at once without a system request. A system answer is reported once per
 * permission in request order, until the callback returns false. describe flattens each Permission
 * into one line, so a single list comparison checks the whole sequence.
 */
package com.miroto.mumulibrary.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRequesterTest {
    private val phone = Manifest.permission.READ_PHONE_STATE
    private val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Gives name, granted, isLast and isAllGranted. For example, the last of two granted
     * permissions reads "WRITE_EXTERNAL_STORAGE true true true".
     */
    private fun describe(p: Permission) = "${p.name.substringAfterLast('.')} ${p.granted} ${p.isLast()} ${p.isAllGranted()}"

    @Test
    fun grantedPermissionsAreAnsweredAtOnceInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Granted at the application level, so the request below is answered without any
        // onRequestPermissionsResult.
        shadowOf(activity.application).grantPermissions(phone, storage)
        val results = mutableListOf<String>()
        PermissionRequester.of(activity).request(phone, storage).onResult { results.add(describe(it)); true }
        assertEquals(listOf("READ_PHONE_STATE true false false", "WRITE_EXTERNAL_STORAGE true true true"), results)
    }

    @Test
    fun theSystemAnswerIsReportedPerPermissionUntilTheCallbackStops() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        PermissionRequest.with(activity).permissions(phone, storage).request { results.add(describe(it)); true }
        // Captures what the activity asked the system for. Its requestCode is passed back below so
        // that the result reaches the pending request.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(phone, storage), asked.requestedPermissions.toList())
        // Phone is granted and storage denied. Storage is the last one reported, and isAllGranted
        // is false on both lines because of the denial.
        activity.onRequestPermissionsResult(
            asked.requestCode, arrayOf(phone, storage),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("READ_PHONE_STATE true false false", "WRITE_EXTERNAL_STORAGE false true false"), results)

        // A callback that returns false gets no further result.
        val stopped = mutableListOf<String>()
        PermissionRequester.of(activity).request(storage, phone).onResult { stopped.add(describe(it)); false }
        val again = shadowOf(activity).lastRequestedPermission
        // Both are denied. Only storage, the first requested, is reported, and its isLast of false
        // shows that phone was still pending when reporting stopped.
        activity.onRequestPermissionsResult(again.requestCode, arrayOf(storage, phone), intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("WRITE_EXTERNAL_STORAGE false false false"), stopped)
    }
}
