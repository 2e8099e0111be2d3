/*
 * Shorthand helpers for RxJava 2 threading and subscribing. iOToMain runs upstream work on the io
 * scheduler and delivers results on the main thread. Most doXxx helpers print the stack trace and
 * pass the error to mock inside runCatching, so a throwing mock is swallowed. Observable helpers
 * go through iOToMain before subscribing, while Flowable helpers subscribe on whatever schedulers
 * the caller already set. toObservable and toFlowable wrap a single non-null value with just.
 */
package com.miroto.mumulibrary.extentions

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.miroto.mumulibrary.aspect.annotations.PushError
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * <pre>
 *     @Desc:  RxJava工具类
 * </pre>
 */
@Keep
@SuppressLint("CheckResult")
fun <T> Observable<T>.doNothing(): Disposable {
    // The emitted values are discarded, and the returned Disposable is the caller's only handle to
    // cancel the subscription.
    return this.iOToMain()
        .subscribe({
            Unit
        }, {
            it.printStackTrace()
            // runCatching keeps a failure inside mock from escaping the error consumer, and the
            // stack trace is printed before that.
            runCatching {
                mock(it)
            }
        })
}

@Keep
@SuppressLint("CheckResult")
fun <T> Observable<T>.doOnCallback(callback: (T) -> Unit): Disposable {
    return this.iOToMain()
        .subscribe({
            callback(it)
        }, {
            runCatching {
                mock(it)
            }
            it.printStackTrace()
        })
}

@Keep
@SuppressLint("CheckResult")
fun <T> Observable<T>.doOnCallbackIgnoreError(callback: (T) -> Unit): Disposable {
    // Errors are consumed silently, with no stack trace and no mock call. Supplying the consumer
    // still stops RxJava from routing the error to its global handler.
    return this.iOToMain()
        .subscribe({
            callback(it)
        }, {
            // 忽略异常
        })
}

@Keep
@SuppressLint("CheckResult")
fun <T> Observable<T>.doOnCallbackWithComplete(
    callback: (T) -> Unit,
    completeCallback: () -> Unit
) {
    // Nothing is returned, so the caller cannot dispose this subscription. completeCallback runs
    // only on normal completion, never after an error.
    this.iOToMain()
        .subscribe({
            callback(it)
        }, {
            runCatching {
                mock(it)
            }
            it.printStackTrace()
        }, {
            completeCallback()
        })
}

// ==================== Flowable 扩展函数 ====================

@PushError
@Keep
fun <T> Flowable<T>.iOToMain(): Flowable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

@PushError
@Keep
fun <T> Flowable<T>.observeIO(): Flowable<T> {
    return observeOn(Schedulers.io())
}

@PushError
@Keep
fun <T> Flowable<T>.observeMain(): Flowable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

@PushError
@Keep
fun <T> Flowable<T>.subscribeMain(): Flowable<T> {
    return subscribeOn(AndroidSchedulers.mainThread())
}

@Keep
@SuppressLint("CheckResult")
fun <T> Flowable<T>.doNothing() {
    // Unlike the Observable doNothing, no schedulers are applied here and no Disposable is
    // returned.
    this.subscribe(
        { Unit },
        {
            it.printStackTrace()
            runCatching {
                mock(it)
            }
        }
    )
}

@Keep
@SuppressLint("CheckResult")
fun <T> Flowable<T>.doOnCallback(callback: (T) -> Unit): Disposable {
    // The subscription uses the current schedulers, so callers who want io-to-main delivery must
    // call iOToMain first.
    return this.subscribe(
        { callback(it) },
        {
            it.printStackTrace()
            runCatching {
                mock(it)
            }
        }
    )
}

@Keep
@SuppressLint("CheckResult")
fun <T> Flowable<T>.doOnCallbackWithComplete(
    callback: (T) -> Unit,
    completeCallback: () -> Unit
) {
    this.subscribe(
        { callback(it) },
        {
            runCatching {
                mock(it)
            }
            it.printStackTrace()
        },
        { completeCallback() }
    )
}

// ==================== 工具扩展函数 ====================

@Keep
fun <T : Any> T.toFlowable(): Flowable<T> {
    // The T : Any bound keeps null out, because just rejects null values.
    return Flowable.just(this)
}

/**
 * 将任意值转换为 Rx2 Observable
 * 使用示例: someValue.toObservable()
 */
@Keep
fun <T : Any> T.toObservable(): Observable<T> {
    return Observable.just(this)
}

@PushError
@Keep
fun <T> Observable<T>.subscribeIO(): Observable<T> {
    return subscribeOn(Schedulers.io())
}

// ==================== Rx2 扩展函数 ====================

@PushError
@Keep
fun <T> Observable<T>.iOToMain(): Observable<T> {
    // subscribeIO moves the subscription, and so the source's work, onto io. observeMain then hops
    // each signal to the main thread.
    return subscribeIO()
        .observeMain()
}

@PushError
@Keep
fun <T> Observable<T>.observeIO(): Observable<T> {
    return observeOn(Schedulers.io())
}

@PushError
@Keep
fun <T> Observable<T>.observeMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

@PushError
@Keep
fun <T> Observable<T>.subscribeMain(): Observable<T> {
    return subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * The call form `toObservable(value)`.
 */
@JvmName("toObservableOf")
fun <T : Any> toObservable(value: T): Observable<T> = value.toObservable()
