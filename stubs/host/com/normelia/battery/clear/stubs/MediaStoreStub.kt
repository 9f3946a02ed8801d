// Stand-in for the system's media provider (authority "media"), which Robolectric lacks. It keeps
// its own SQLite table of real files on disk: a test adds a file with contentResolver.insert
// (values holding its _data path), and it answers queries and deletes under any media URI.
package com.normelia.battery.clear.stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class MediaStoreStub : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, " +
                "_size INTEGER, date_modified INTEGER, _display_name TEXT)"
        )
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val file = File(values?.getAsString(MediaStore.MediaColumns.DATA) ?: return null)
        if (!file.isFile) return null
        val row = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete("files", selection, selectionArgs)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null
}
