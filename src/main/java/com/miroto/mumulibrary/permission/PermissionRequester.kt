/*
 * Checks which of the requested permissions are missing. If none are, the results are delivered at
 * once. Otherwise a headless ResultFragment asks the system for only the missing ones, and its
 * answer is merged back into the full list in the order asked. deliver then calls back once per
 * permission with the grant, rationale, last-result and all-granted flags.
 */
package com.miroto.mumulibrary.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions from a FragmentActivity and hands the results, one per permission
 * in the order asked, to the callback. The callback returns whether to go on with the next result.
 * Permissions already granted are answered at once, without asking.
 */
class PermissionRequester private constructor(private val activity: FragmentActivity) {

    /**
     * Nothing is asked until onResult is called.
     */
    fun request(vararg permissions: String): Request = Request(activity, permissions.toList())

    class Request internal constructor(private val activity: FragmentActivity, private val permissions: List<String>) {
        fun onResult(callback: (Permission) -> Boolean) {
            // Only missing permissions are put to the user.
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                // No fragment is used; the callback runs synchronously inside onResult.
                deliver(permissions.map { true }, callback)
                return
            }
            val fragment = ResultFragment()
            // A permission granted earlier counts as granted. A missing one counts only if the
            // answer reports it granted, so a permission absent from the answer reads as denied.
            fragment.onGranted = { granted -> deliver(permissions.map { it !in missing || granted[it] == true }, callback) }
            // commitNow attaches the fragment at once, so requestPermissions can run on it; it
            // throws if the activity has already saved its state.
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
            @Suppress("DEPRECATION")
            fragment.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }

        private fun deliver(granted: List<Boolean>, callback: (Permission) -> Boolean) {
            // Computed over all results up front; only the last Permission exposes it.
            val allGranted = granted.all { it }
            for (i in permissions.indices) {
                val name = permissions[i]
                // The rationale is looked up only for denied permissions.
                val rationale = !granted[i] && activity.shouldShowRequestPermissionRationale(name)
                val goOn = callback(Permission(name, granted[i], rationale, i == permissions.lastIndex, allGranted))
                // Returning false stops the loop, so the later permissions, including the last one
                // with the all-granted flag, are not reported.
                if (!goOn) break
            }
        }
    }

    /**
     * Headless fragment that receives the system's answer and removes itself.
     */
    class ResultFragment : Fragment() {
        /**
         * Set by Request before the fragment is added. It is not saved, so a recreated fragment
         * finds it null and drops the answer.
         */
        internal var onGranted: ((Map<String, Boolean>) -> Unit)? = null

        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // Names and results are paired by index, and a missing result counts as denied. An
            // interrupted dialog gives empty arrays, so every missing permission then reads as
            // denied.
            val granted = permissions.indices.associate { permissions[it] to (grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }
            // Removal still goes through even after the state was saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onGranted?.invoke(granted)
            // Cleared so that a repeated result cannot be delivered twice.
            onGranted = null
        }
    }

    companion object {
        private const val TAG = "PermissionRequester"
        /**
         * Fragment permission request codes must fit in 16 bits, and this one does; the fragment
         * ignores answers with any other code.
         */
        private const val REQUEST_CODE = 0x5051

        @JvmStatic
        fun of(activity: FragmentActivity): PermissionRequester = PermissionRequester(activity)
    }
}
