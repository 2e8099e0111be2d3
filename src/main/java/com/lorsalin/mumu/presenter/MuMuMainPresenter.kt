/*
 * Singleton that holds one bound view and a ViewModel carrying account and base user info.
 * bindOwnerView must run before mainModel is touched. The fetch methods post results into the
 * model, and observeUserInfo subscribes screens and keeps them in a set until they are destroyed.
 */
package com.lorsalin.mumu.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.viewmodel.MuMuMainModel
import com.miroto.mumulibrary.base.IView

object MuMuMainPresenter {

    private var ownerView: IView? = null

    /**
     * Resolved from the owner bound at first access and then cached, so later bindOwnerView calls
     * do not change the ViewModel. Access before any bind throws on the !! operator.
     */
    val mainModel: MuMuMainModel by lazy {
        ViewModelProvider(this.ownerView!!).get(MuMuMainModel::class.java)
    }

    private val observers = HashSet<Observer<Any>>()

    fun bindOwnerView(ownerView: IView) {
        this.ownerView = ownerView
    }

    /**
     * Without a bound owner, the observer is only recorded in the set and receives no values.
     */
    fun observeUserInfo(observerView: Observer<Any>) {
        this.observers.add(observerView)
        val owner = ownerView
        if (owner != null) {
            mainModel.userAccountInfo.observe(owner, observerView)
            mainModel.userBaseInfo.observe(owner, observerView)
        }
        // The observing screen leaves the set and both LiveData when it is destroyed.
        (observerView as? LifecycleOwner ?: owner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.observers.remove(observerView)
                // This is the owner captured at registration, so removal runs only when the
                // LiveData were actually subscribed.
                if (owner != null) {
                    mainModel.userAccountInfo.removeObserver(observerView)
                    mainModel.userBaseInfo.removeObserver(observerView)
                }
            }
        })
    }

    fun fetchUserAccountInfo(refresh: Boolean) {
        val owner = ownerView
        if (owner != null) {
            AdCampApiClientDataManager.getUserAccountInfo(owner, refresh) {
                // A null result is dropped, so the last posted account info stays in place.
                if (it != null) {
                    mainModel.userAccountInfo.postValue(it)
                }
            }
        }
    }

    fun fetchUserBaseInfo(refresh: Boolean = false) {
        val owner = ownerView
        if (owner != null) {
            AdCampApiClientDataManager.getUserBaseInfo(owner, refresh) {
                // Null results are ignored here too, and nothing is fetched while no owner is
                // bound.
                if (it != null) {
                    mainModel.userBaseInfo.postValue(it)
                }
            }
        }
    }

    fun containsObserver(observerView: Observer<Any>) : Boolean {
        return this.observers.contains(observerView)
    }
}
