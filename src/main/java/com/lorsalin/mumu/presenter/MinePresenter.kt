/*
 * Loads two kinds of message data for the owning view and publishes them through LiveData in
 * MineModel. A single observer given to observeMessages receives both feeds, so it must tell the
 * values apart by type.
 */
package com.lorsalin.mumu.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.viewmodel.MineModel
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.IView
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.observeIO
import com.melnerex.apiclient.apis.adcamp.enums.AdveringSpaceName

class MinePresenter(private val ownerView: IView) {

    private val model: MineModel by lazy {
        ViewModelProvider(ownerView).get(MineModel::class.java)
    }

    /**
     * Both LiveData are bound to the owner's lifecycle, so delivery pauses while it is inactive
     * and the observer is dropped when it is destroyed.
     */
    fun observeMessages(observerView: Observer<Any>) {
        model.quickMsg.observe(ownerView, observerView)
        model.importantMsg.observe(ownerView, observerView)
    }

    fun loadQuickMessages() {
        AdCampApiClientDataManager.quickGetUnReadMessage()
            .observeIO()
            .bindToLifecycle(ownerView)
            .doOnCallbackIgnoreError{ model.quickMsg.postValue(it) }
    }

    fun loadImportantMessage() {
        AdCampApiClientDataManager.getH5Ad(AdveringSpaceName.ImportantMessage)
            .observeIO()
            .bindToLifecycle(ownerView)
            .doOnCallbackIgnoreError { it ->
                val busParam = it.busParam
                // A failed response or a missing busParam posts nothing and leaves the previous
                // importantMsg value in place. The local copy of busParam lets it be smart-cast to
                // non-null.
                if (it.isSuccess && busParam != null) {
                    model.importantMsg.postValue(busParam)
                }
            }
    }
}
