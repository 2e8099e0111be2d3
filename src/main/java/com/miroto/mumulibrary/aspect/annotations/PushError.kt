/*
 * Declares a runtime-visible marker whose msg String falls back to a fixed default text when
 * omitted, kept through shrinking by @Keep.
 */
package com.miroto.mumulibrary.aspect.annotations

import androidx.annotation.Keep

/**
 * 非致命型异常推送注解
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
annotation class PushError(val msg: String = "非崩溃型异常")
