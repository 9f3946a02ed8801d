/*
 * Fetches a JSON list of battery animations and downloads a chosen animation's GIF, publishing
 * both through LiveData. getJson turns each array element's png and gif URLs into a
 * BatteryAnimation whose localPath is the GIF directory plus the URL's last path segment, which is
 * the same name that download writes to, and then posts the whole list once. download streams the
 * GIF into that directory and reports progress, success or error by posting one DownloadBack that
 * it keeps changing. Only the download request carries the class-name tag, so clear and onCleared
 * cancel downloads but not the list request.
 */
package com.normelia.battery.clear.ui.anim

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.normelia.battery.clear.app.App
import com.normelia.battery.clear.data.BatteryAnimation
import com.normelia.battery.clear.data.DownloadBack
import com.normelia.battery.clear.util.FileUtil
import com.normelia.battery.clear.util.net.OkHttpUtils
import com.normelia.battery.clear.util.net.callback.FileCallBack
import com.normelia.battery.clear.util.net.callback.StringCallback
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONException
import java.io.File

class BatteryAnimationViewModel : ViewModel() {

    var animList = MutableLiveData<List<BatteryAnimation>>()
    var downloadResult = MutableLiveData<DownloadBack>()

    /**
     * Cancels requests by the class-name tag that download attaches.
     */
    fun clear() {
        OkHttpUtils.getInstance().cancelTag(BatteryAnimationViewModel::class.java.name)
    }

    /** A screen left by any way, the header arrow too, stops its download. */
    override fun onCleared() {
        clear()
    }

    fun download(entity: BatteryAnimation) {
        // One DownloadBack serves the whole transfer: each callback overwrites its fields and
        // posts the same object, and postValue delivers only the latest pending value, so an
        // observer can see fewer progress steps than were reported.
        val back = DownloadBack()
        OkHttpUtils.get().url(entity.gifUrl.get())
            .tag(BatteryAnimationViewModel::class.java.name)
            .build()
            .execute(object :
                FileCallBack(FileUtil.getGifDir(App.context), entity.gifUrl.get()!!.substring(entity.gifUrl.get()!!.lastIndexOf("/") + 1)) {
                override fun onResponse(response: File, id: Int) {
                    back.status = back.status_success
                    back.id = id
                    downloadResult.postValue(back)
                }

                override fun inProgress(progress: Float, total: Long, id: Int) {
                    back.status = back.status_node
                    // The progress is scaled to a whole percentage by truncation, so 0.456 becomes
                    // 45.
                    back.progress = (progress * 100).toInt()
                    back.id = id
                    downloadResult.postValue(back)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    back.status = back.status_error
                    back.id = id
                    downloadResult.postValue(back)

                    // The path is built the same way as the callback's target, so a failed
                    // transfer does not leave a partial GIF there.
                    FileUtil.delete(File(FileUtil.getGifDir(App.context).toString() + "/" + entity.gifUrl.get()!!.substring(entity.gifUrl.get()!!.lastIndexOf("/") + 1)))
                }

            })
    }

    fun getJson() {
        // The list is filled only inside onResponse and posted once after the whole array is read.
        // A JSONException drops it, and animList keeps its earlier value.
        val list = ArrayList<BatteryAnimation>()
        OkHttpUtils.get().url("https://files.example/raw/master/batteryanims.json")
            .build().execute(object : StringCallback() {
                // A network failure is only logged, and animList is not updated.
                override fun onError(call: Call, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    e?.message?.let { Log.i("anim_log", it) }
                }

                override fun onResponse(response: String, id: Int) {
                    try {
                        val jsonArray = JSONArray(response)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            val picUrl = jsonObject.optString("png")
                            val gifUrl = jsonObject.optString("gif")
                            // This matches the path that download writes to, so both agree on
                            // where each GIF lives.
                            val localPath =
                                FileUtil.getGifDir(App.context)
                                    .toString() + "/" + gifUrl.substring(
                                    gifUrl.lastIndexOf(
                                        "/"
                                    ) + 1
                                )
                            val entity = BatteryAnimation()
                            entity.gifUrl.set(gifUrl)
                            entity.picUrl.set(picUrl)
                            entity.localPath.set(localPath)
                            list.add(entity)
                        }
                        animList.postValue(list)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            })
    }
}
