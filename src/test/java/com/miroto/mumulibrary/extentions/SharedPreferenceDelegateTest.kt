package com.miroto.mumulibrary.extentions

import android.app.Application
import android.content.Context
import com.miroto.mumulibrary.initLibraryForTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceDelegateTest {
    data class Account(val name: String, val coins: Long)

    class Store {
        var count: Int by SharedPreferenceDelegate(KeyProvider("test_count"), Int::class.javaObjectType, 5)
        var account: Account? by SP({ "test_account" }, Account::class.java)
        var visits: Int? by sp<Int>("test_visits")
        var nick: String? by sp<String>("test_nick")
    }

    @Test
    fun valuesAreStoredUnderTheirKeysAndReadBack() {
        val app = initLibraryForTest()
        val store = Store()
        assertEquals(5, store.count)
        assertNull(store.account)

        store.count = 12
        store.account = Account("lin", 300)

        val prefs = app.getSharedPreferences("save_canch", Context.MODE_PRIVATE)
        assertEquals(12, prefs.getInt("test_count", 0))
        // Types other than the five primitives are kept as JSON text.
        assertEquals(Account("lin", 300), JsonConverter.fromJson(prefs.getString("test_account", null), Account::class.java))
        val again = Store()
        assertEquals(12, again.count)
        assertEquals(Account("lin", 300), again.account)
    }

    @Test
    fun aNumberOrPlainTextStoredWithoutADefaultReadsBackAsWritten() {
        initLibraryForTest()
        val store = Store()
        store.visits = 3
        store.nick = "lin wei"
        assertEquals(3, Store().visits)
        assertEquals("lin wei", Store().nick)
    }
}
