/*
 * Walks a compiled xml resource with a pull parser and turns every group and item start tag into a
 * SettingItem, in document order, so each header comes just before its items. Other tags, end tags
 * and text are skipped. A missing android:id gives id 0. use closes the parser even if reading
 * throws.
 */
package settingsxml

import android.content.Context
import android.content.res.Resources
import org.xmlpull.v1.XmlPullParser
import settings.SettingItem

/**
 * Reads a settings list from an xml resource:
 *
 *     <settings xmlns:android="http://schemas.android.com/apk/res/android">
 *         <group android:title="...">
 *             <item android:id="@+id/..." android:title="..." android:summary="..."/>
 *         </group>
 *     </settings>
 *
 * Each group gives a header row followed by its items; titles and summaries may be text or
 * string resources.
 */
object SettingXmlParser {
    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    @JvmStatic
    fun parse(context: Context, resources: Resources, xmlRes: Int): List<SettingItem> {
        val items = mutableListOf<SettingItem>()
        resources.getXml(xmlRes).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "group" -> items.add(SettingItem(parser.getAttributeResourceValue(ANDROID, "id", 0), text(resources, parser, "title"), null, true))
                    "item" -> items.add(
                        SettingItem(parser.getAttributeResourceValue(ANDROID, "id", 0), text(resources, parser, "title"), text(resources, parser, "summary"), false)
                    )
                }
            }
        }
        return items
    }

    private fun text(resources: Resources, parser: android.content.res.XmlResourceParser, name: String): String? {
        // An @string/... value comes back as a resource id and is looked up. A literal value gives
        // 0 here and is read as text instead, so title="About" returns "About". A missing
        // attribute returns null.
        val res = parser.getAttributeResourceValue(ANDROID, name, 0)
        return if (res != 0) resources.getString(res) else parser.getAttributeValue(ANDROID, name)
    }
}
