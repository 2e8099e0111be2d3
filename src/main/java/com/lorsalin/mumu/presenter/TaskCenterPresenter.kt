/*
 * Loads the job center task lists and today's watch-video sign-in info for the owning view. It
 * publishes them through three LiveData in a ViewModel scoped to that view, and one observer given
 * to observeTasks receives updates from all three.
 */
package com.lorsalin.mumu.presenter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.data.viewmodel.TaskCenterModel
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import com.miroto.mumulibrary.base.IView
import com.miroto.mumulibrary.extentions.doOnCallbackIgnoreError
import com.miroto.mumulibrary.extentions.observeIO

class TaskCenterPresenter(private val ownerView: IView) {
    /**
     * Created lazily on first use and shared with any other caller asking the same owner for
     * TaskCenterModel.
     */
    private val model: TaskCenterModel by lazy {
        ViewModelProvider(ownerView).get(TaskCenterModel::class.java)
    }

    fun observeTasks(observerView: Observer<Any>) {
        model.dailyTasks.observe(ownerView, observerView)
        model.moreTasks.observe(ownerView, observerView)
        model.watchVideoSignInInfo.observe(ownerView, observerView)
    }

    fun loadJobCenterList() {
        AdCampApiClientDataManager.getJobCenterList()
            .observeIO()
            .bindToLifecycle(ownerView)
            .doOnCallbackIgnoreError {
                // Both lists come from one response and are posted together. Note that moreTasks
                // is filled from the NewGuyTask field.
                model.dailyTasks.postValue(it.DailyTasks)
                model.moreTasks.postValue(it.NewGuyTask)
            }
    }

    fun loadWatchVideoSignInInfo() {
        AdCampApiClientDataManager.getTodayWatchVideoSignInInfo()
            .observeIO()
            .bindToLifecycle(ownerView)
            .doOnCallbackIgnoreError {
                model.watchVideoSignInInfo.postValue(it)
            }
    }
}
