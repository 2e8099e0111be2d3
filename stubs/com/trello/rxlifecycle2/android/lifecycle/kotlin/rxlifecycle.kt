// Stand-in for rxlifecycle-android-lifecycle-kotlin 2.2.2 (com.trello.rxlifecycle2.android.lifecycle.kotlin):
// its Observable extensions, on androidx's LifecycleOwner, over the served rxlifecycle core; not the
// real library (the published one is built for the pre-AndroidX lifecycle).
package com.trello.rxlifecycle2.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle2.OutsideLifecycleException
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Completes the stream at the event that ends the state the owner is in now (e.g. ON_PAUSE after ON_RESUME). */
fun <T> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    compose(RxLifecycle.bind<T, Lifecycle.Event>(events(owner)) { last ->
        when (last) {
            Lifecycle.Event.ON_CREATE -> Lifecycle.Event.ON_DESTROY
            Lifecycle.Event.ON_START -> Lifecycle.Event.ON_STOP
            Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
            Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
            Lifecycle.Event.ON_STOP -> Lifecycle.Event.ON_DESTROY
            Lifecycle.Event.ON_DESTROY -> throw OutsideLifecycleException("Lifecycle has ended! Last event was $last")
            else -> throw UnsupportedOperationException("Binding to $last not yet implemented")
        }
    })

/** Completes the stream when the owner reaches the given event. */
fun <T> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    compose(RxLifecycle.bindUntilEvent<T, Lifecycle.Event>(events(owner), event))

/** The owner's lifecycle events, starting with the latest one; must be called on the main thread. */
private fun events(owner: LifecycleOwner): Observable<Lifecycle.Event> {
    val subject = BehaviorSubject.create<Lifecycle.Event>()
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            subject.onNext(event)
            if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
        }
    })
    return subject.hide()
}
