package com.normelia.battery.clear.ui.uninstall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.normelia.battery.clear.data.AppListEntity
import com.normelia.battery.clear.util.AppListManager

import java.util.concurrent.Executors

/**
 * Loads the installed-app list on a background thread and publishes it through apps.
 */
class UninstallViewModel : ViewModel() {
    var apps = MutableLiveData<List<AppListEntity>>()
    private val executor = Executors.newSingleThreadExecutor()
    fun loadApp() {
        executor.execute {
            // postValue is used because this runs off the main thread; a single-thread executor
            // runs repeated loads one at a time.
            apps.postValue(AppListManager.queryAllAppForPhone())
        }
    }

    override fun onCleared() {
        // Stops the executor once the ViewModel is no longer needed.
        executor.shutdown()
    }

}
