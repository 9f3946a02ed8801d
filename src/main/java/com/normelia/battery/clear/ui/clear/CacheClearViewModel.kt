/*
 * Scans a cache root on a single background thread and publishes what it finds as LiveData for the
 * cache screen. Each child directory that holds a cache entry becomes one item, whose size is the
 * byte total of its files, kept as a string. The screen observes cache for the list and loading to
 * decide when to drop the progress view.
 */
package com.normelia.battery.clear.ui.clear

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.normelia.battery.clear.common.Flag
import com.normelia.battery.clear.data.CacheClearBean
import com.normelia.battery.clear.data.CacheItemBean
import java.io.File
import java.util.concurrent.Executors

class CacheClearViewModel:ViewModel() {
    private val _cache=MutableLiveData<CacheClearBean>()
    val cache:MutableLiveData<CacheClearBean> = _cache
    /**
     * Starts as true so the screen opens on its progress frame.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData(true);
    /**
     * With one worker, repeated scans run one after another and never at once; the executor is
     * shut down in onCleared.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Each call scans on the view model's background thread, so values are posted; every path sets
     * loading to false.
     */
    fun cacheLoad() {
        executor.execute{
            val listFile = File(Flag.cache_dir)
            if (!listFile.exists()){
                loading.postValue(false)
                postCache()
                return@execute
            }
            val listFiles = listFile.listFiles()
            if (listFiles.isNullOrEmpty()){
                loading.postValue(false)
                postCache()
            }else{
                val list = mutableListOf<CacheItemBean>()
                listFiles.forEach {
                    // Keeps only directories with an entry named exactly cache; a null listFiles
                    // result counts as not matching.
                    if (it.isDirectory && it.listFiles()?.map { it.name }?.contains("cache") == true){
                        val path: String = it.absolutePath + "/cache/"
                        // total size of all regular files under the app's cache directory
                        val total = File(path).walk().filter { it.isFile }.fold(0L) { acc, file ->
                            acc + file.length()
                        }
                        // Empty caches are dropped, so a folder whose cache holds only empty
                        // directories never appears.
                        if (total>0L){
                            list.add(CacheItemBean().apply {
                                name = it.name
                                size = total.toString()
                                this.path = path
                            })
                        }
                    }
                }
                _cache.postValue(CacheClearBean().apply {
                    cacheList=list
                })
                loading.postValue(false)
            }

        }
    }

    override fun onCleared() {
        executor.shutdown()
    }

    private fun postCache(){
        _cache.postValue(CacheClearBean().apply {
            cacheList= mutableListOf()
        })

    }
}
