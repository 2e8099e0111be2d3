/*
 * Reads one typed value out of an Intent. The int extra "value_type" is an ordinal into ValueType,
 * and that type decides which getter reads the "value" extra. JSON values are rebuilt by loading
 * the class named in "class_name" and converting the string with JsonConverter.
 */
package app.intent

import android.content.Intent
import app.extras.ValueType
import com.miroto.mumulibrary.extentions.JsonConverter

class IntentValueReader {
    @Throws(IntentValueException::class)
    fun readValue(intent: Intent): Any? {
        // A missing type extra gives -1, so an absent type and a negative type both throw.
        val typeIndex = intent.getIntExtra("value_type", -1)
        if (typeIndex < 0)
            throw IntentValueException("Index Error")

        val vals = ValueType.values()
        // Stored indexes depend on ValueType's declaration order, so reordering the enum changes
        // what they mean.
        val type = vals[typeIndex]
        when (type) {
            ValueType.STRING -> return intent.getStringExtra("value")
            // The primitive getters return their defaults (-1, false, -1L and so on) when the
            // extra is absent, so a missing value looks the same as a stored default.
            ValueType.INTEGER -> return intent.getIntExtra("value", -1)
            ValueType.BOOLEAN -> return intent.getBooleanExtra("value", false)
            ValueType.LONG -> return intent.getLongExtra("value", -1L)
            ValueType.FLOAT -> return intent.getFloatExtra("value", -1f)
            ValueType.DOUBLE -> return intent.getDoubleExtra("value", -1.0)
            ValueType.PARCELABLE -> return intent.getParcelableExtra("value")
            ValueType.SERIALIZABLE -> return intent.getSerializableExtra("value")
            ValueType.BUNDLE -> return intent.getBundleExtra("value")
            /* JSON */
            ValueType.JSON -> {
                // Any failure here, such as an unknown class name, is rethrown wrapped in
                // IntentValueException.
                try {
                    val ret = intent.getStringExtra("value")
                    val clazz = Class.forName(intent.getStringExtra("class_name"))
                    return JsonConverter.fromJson(ret, clazz)
                } catch (e: Exception) {
                    throw IntentValueException(e);
                }
            }
            ValueType.UNKNOWN -> throw IntentValueException()
            else -> throw IntentValueException()
        }
    }
}
