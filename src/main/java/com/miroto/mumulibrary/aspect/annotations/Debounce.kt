/*
 * Declares a runtime-visible marker carrying a Long value that defaults to 400, kept through code
 * shrinking by @Keep.
 */
package com.miroto.mumulibrary.aspect.annotations

import androidx.annotation.Keep

/**
 * 方法防抖注解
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
annotation class Debounce(val value: Long = 400)
