/*
 * Declares a runtime-visible marker with one required String value and no default, kept through
 * code shrinking by @Keep.
 */
package com.miroto.mumulibrary.aspect.annotations

import androidx.annotation.Keep

/**
 * 友盟统计注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR
)
@Keep
annotation class MobclickEvent(val value: String)
