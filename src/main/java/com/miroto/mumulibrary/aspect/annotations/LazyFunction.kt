package com.miroto.mumulibrary.aspect.annotations

/**
 * 懒惰函数注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LazyFunction
