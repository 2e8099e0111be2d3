/*
 * Fetches the withdraw card number and keeps it in a ViewModel scoped to the owning view.
 * Observers registered through observeWithdrawCardNum receive each posted value while the owner is
 * active.
 */
package com.lorsalin.mumu.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.viewmodel.WithdrawModel
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.IView
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.observeIO

class WithdrawPresenter(private val ownerView: IView) {

    private val model: WithdrawModel by lazy {
        ViewModelProvider(ownerView).get(WithdrawModel::class.java)
    }

    fun loadWithdrawCardNum() {
        AdCampApiClientDataManager.getWithdrawCardNum()
            .observeIO()
            .bindToLifecycle(ownerView)
            .doOnCallbackIgnoreError {
                // postValue may be called off the main thread. If several values are posted before
                // delivery, only the last reaches observers.
                model.withdrawCardNum.postValue(it)
            }
    }

    fun observeWithdrawCardNum(observerView: Observer<Any>) {
        model.withdrawCardNum.observe(ownerView, observerView)
    }
}
