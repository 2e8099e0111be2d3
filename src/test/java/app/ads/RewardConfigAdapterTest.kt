package app.ads

import com.bytedance.pangrowth.reward.api.RedConfig
import com.bytedance.pangrowth.reward.api.RewardConfig
import com.bytedance.pangrowth.reward.api.VideoConfig
import com.bytedance.sdk.dp.DPSdkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardConfigAdapterTest {
    @Test
    fun withoutConfigOrVideoConfigTheAdapterGivesDefaults() {
        val none = RewardConfigAdapter(null)
        assertFalse(none.c())
        assertNull(none.d())
        assertNull(none.e())
        val noVideo = RewardConfigAdapter(RewardConfig(appId = "5001", isDebug = true))
        assertNull(noVideo.d())
        assertNull(noVideo.e())
    }

    @Test
    fun dpInitResultReachesTheHostListener() {
        val results = mutableListOf<Boolean>()
        val video = VideoConfig(configName = "dp.json", initListener = DPSdkConfig.InitListener { results += it })
        val adapter = RewardConfigAdapter(RewardConfig(appId = "5001", isDebug = true, videoConfig = video))
        assertEquals("dp.json", adapter.e())
        adapter.d()!!.onInitComplete(false)
        assertEquals(listOf(false), results)
    }

    @Test
    fun afterInitTheAdapterNamesTheHostApp() {
        val app = RuntimeEnvironment.getApplication()
        val config = RewardConfig(appId = "5001", redConfig = RedConfig())
        PangrowthManager.getInstance().init(config, app, null)
        assertEquals(app.packageName, RewardConfigAdapter(config).b())
    }
}
