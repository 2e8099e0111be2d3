/*
 * Saves a profile for a user, then logs in again so the app reads it, as it does at login, before
 * editing it on UserInfoModifyFragment. The stored job text is tapped to open a selection sheet,
 * where another job is picked and the form is saved. The saved record is then read straight from
 * the account service. This confirms the job changed while the education and birthday kept their
 * values.
 */
package com.lorsalin.mumu.jobs

import android.view.View
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.UserInfoModifyFragment
import com.lorsalin.mumu.jobs.JobsCHost.clickText
import com.lorsalin.mumu.jobs.JobsCHost.idleUntil
import com.lorsalin.mumu.jobs.JobsCHost.show
import com.melnerex.apiclient.apis.adcamp.enums.UserSexType
import com.melnerex.apiclient.apis.adcamp.service.AccountApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough for every profile row
class ProfileTest {
    /** The stored profile is shown; the user changes the job from its sheet and submits it. */
    @Test
    fun changedJobIsSubmitted() {
        val activity = JobsCHost.start("wx-profile")
        // A profile saved before, then read with the user's info as the app does at login.
        AdCampApiClientDataManager.modifyUserInfo("公司职员", "本科", "电影,音乐", "2000-10-01", UserSexType.Female).blockingFirst()
        AdCampApiClientDataManager.getUserBaseInfoByWeChatLogin("wx-profile", "t").blockingFirst()
        activity.show(UserInfoModifyFragment.newInstance())
        activity.clickText("公司职员")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Searches the sheet dialog's own window, which clickText, working on the activity's
        // window, would not reach.
        var item: View = JobsCHost.views(sheet).last { it is android.widget.TextView && it.text.toString() == "自由职业者" }
        // A label that is not clickable itself passes the click up to its nearest clickable
        // ancestor row.
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        idleUntil { true }
        activity.clickText("保存")

        // The save is asynchronous; the success toast marks that the backend accepted it.
        assertTrue("not saved", idleUntil { ShadowToast.getTextOfLatestToast() == "用户信息修改成功！" })
        val user = AccountApi.accountService.getUserBaseInfoObservable().blockingFirst().BusParam!!
        // Only the job was changed, so education and birthday must match what was saved before.
        assertEquals(listOf("自由职业者", "本科", "2000-10-01"), listOf(user.UserJob, user.UserEducationBackground, user.UserBirthday))
    }
}
