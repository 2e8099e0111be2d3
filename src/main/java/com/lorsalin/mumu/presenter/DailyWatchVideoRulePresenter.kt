/*
 * Fetches the daily watch-video rule through the API data manager and keeps it in a ViewModel
 * scoped to the owning view. loadDailyWatchVideoRule posts each result there, and
 * observeDailyChecks delivers it while the owner is active.
 */
package com.lorsalin.mumu.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.viewmodel.TaskDailyWatchVideoRuleModel
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.IView
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.observeIO

class DailyWatchVideoRulePresenter(private val ownerView: IView) {

    /**
     * Created lazily on first use. ViewModelProvider returns the same instance for this owner and
     * class each time, so the posted rule survives configuration changes.
     */
    private val model: TaskDailyWatchVideoRuleModel by lazy {
        ViewModelProvider(ownerView).get(TaskDailyWatchVideoRuleModel::class.java)
    }

    fun loadDailyWatchVideoRule() {
        AdCampApiClientDataManager.getDailyWatchVideoRule()
            .observeIO()
            .bindToLifecycle(ownerView)
            .doOnCallbackIgnoreError {
                model.dailyChecks.postValue(it)
            }
    }

    fun observeDailyChecks(observerView: Observer<Any>) {
        model.dailyChecks.observe(ownerView, observerView)
    }
}
