package app.date

import androidx.annotation.CheckResult
import com.afollestad.date.b
import com.afollestad.date.d
import com.afollestad.date.f
import java.util.Calendar

@CheckResult inline fun Calendar.snapshot(): DateSnapshot {
    return DateSnapshot(d(), b(), f())
}
