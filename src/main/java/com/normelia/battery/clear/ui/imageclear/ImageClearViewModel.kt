/*
 * Queries the media store for external-volume images on a background thread and publishes their
 * paths and sizes through LiveData. The query asks for rows newest-first by _id. Each loadImage
 * call queues one new query, and its result replaces the previous value of images. The worker
 * thread is shut down when the view model is cleared.
 */
package com.normelia.battery.clear.ui.imageclear

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.normelia.battery.clear.app.App
import com.normelia.battery.clear.data.ImageBean
import java.util.concurrent.Executors

class ImageClearViewModel : ViewModel() {

    private val volumeName = "external"

    var images: MutableLiveData<List<ImageBean>> = MutableLiveData()
    /**
     * A single thread runs queued loads one at a time, in the order they were requested.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun loadImage(){
        val contentUri : Uri = MediaStore.Images.Media.getContentUri(volumeName)
        executor.execute {
            //找到的图片文件
            val files : MutableList<ImageBean> = ArrayList()

            val resolver: ContentResolver = App.context.contentResolver
            var cs : Cursor? = null
            try {
                //查询外部存储中的图片文件
                cs = resolver.query(
                    contentUri,
                    arrayOf<String>(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DATA,  //图片路径
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_MODIFIED,
                        MediaStore.MediaColumns.DISPLAY_NAME
                    ),
                    null,
                    null,
                    "_id desc"
                )
                // A null or empty cursor leaves the list empty, and that empty list is still
                // posted.
                if (cs != null && cs.count > 0) {
                    while (cs.moveToNext()) {
                        //遍历数据库中的图片文件
                        val path = cs.getString(cs.getColumnIndex(MediaStore.MediaColumns.DATA))

                        val size : Long = cs.getLong(cs.getColumnIndex(MediaStore.MediaColumns.SIZE))

                        files.add(ImageBean(path , size))
                    }
                }
            } catch (e: Exception) {
                //出错时仍发布已读取的部分
            } finally {
                // Closes the cursor whether reading finished or threw.
                cs?.close()
            }

            // postValue is needed because this runs off the main thread; it also runs after a
            // caught error, posting whatever rows were read.
            images.postValue(files)
        }

    }

    /**
     * Stops the executor from taking new tasks so its thread can end.
     */
    override fun onCleared() {
        executor.shutdown()
    }

}
