package com.miroto.mumulibrary.aspect.annotations

/**
 * 单击事件
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick
