/*
 * Holds the watch-video sign-in info, the daily task list and the new-guy task data as LiveData in
 * a ViewModel for observers to watch.
 */
package com.lorsalin.mumu.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerex.apiclient.apis.adcamp.models.GetDailyTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.GetNewGuyTaskDTO
import com.melnerex.apiclient.apis.adcamp.models.TodayWatchVideoSignInDTO

class TaskCenterModel : ViewModel() {
    /**
     * Each LiveData is created on first access and holds no value until one is set, so observers
     * receive nothing before the first update.
     */
    val watchVideoSignInInfo: MutableLiveData<TodayWatchVideoSignInDTO> by lazy { MutableLiveData<TodayWatchVideoSignInDTO>() }
    val dailyTasks: MutableLiveData<List<GetDailyTaskDTO>> by lazy { MutableLiveData<List<GetDailyTaskDTO>>() }
    val moreTasks: MutableLiveData<GetNewGuyTaskDTO> by lazy { MutableLiveData<GetNewGuyTaskDTO>() }
}
