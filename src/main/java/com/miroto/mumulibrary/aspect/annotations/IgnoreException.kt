/*
 * Declares a parameterless marker with SOURCE retention, so it is dropped at compilation and
 * invisible to runtime reflection.
 */
package com.miroto.mumulibrary.aspect.annotations

import androidx.annotation.Keep

/**
 * 忽略异常注解
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR
)
@Keep
annotation class IgnoreException
