/*
 * Records downloaded IM video files in a local SQLite table, so a message's local file and
 * snapshot paths can be looked up later. init must run first: it builds the DAO held in a lateinit
 * field and creates the video table when it is missing. cacheVideo inserts or updates a row keyed
 * by the joined conversation and message ids, and queryVideo reads that row back as a
 * TIMVideoInfo. Every DAO method opens the database through the helper and closes it before
 * returning.
 */
package com.tencent.folidayim.cache

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import java.util.Date

/**
 * TIM 下载的文件数据库管理器，方便 IM 管理文件的下载、缓存，使用 Sqlite 保存已下载的文件
 */
object TIMCacheHelper {

    /**
     * Accessing this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var imFileTableDao: IMFileTableDao

    fun init(context: Context) {
        imFileTableDao = IMFileTableDao(IMFileDateBaseHelper(context))
        if (!imFileTableDao.isVideoExits()) {
            imFileTableDao.createVideoTable()
        }
    }

    /**
     * In-memory form of one table row; its fields mirror the columns that follow id.
     */
    class TIMVideoInfo {
        var timeStamp: Long = 0
        var uuid: String = "" // TIM 消息的 uuid，唯一

        var localUrl = ""
        var snapshotUrl = ""

        var conversationId: String = ""
        var messageId: String = ""
    }


    fun cacheVideo(
        localUrl: String,
        snapshotUrl: String,
        conversationId: String,
        messageId: String
    ) {
        // The key is plain concatenation: conversation "c1" and message "m9" give "c1m9".
        // queryVideo must be given the same joined string.
        val uuid = "$conversationId$messageId"
        val oldInfo = imFileTableDao.queryVideoFromTable(uuid)
        val timeStamp = Date().time
        // This is an upsert. A new key inserts all columns, while an existing key only refreshes
        // the timestamp and both paths.
        if (oldInfo == null) {
            imFileTableDao.insertVideoToTable(
                timeStamp,
                uuid,
                localUrl,
                snapshotUrl,
                conversationId,
                messageId
            )
        } else {
            imFileTableDao.updateVideoToTable(timeStamp, uuid, localUrl, snapshotUrl)
        }
    }

    fun queryVideo(uuid: String): TIMVideoInfo? {
        return imFileTableDao.queryVideoFromTable(uuid)
    }

    /**
     * With version 1 and an empty onCreate, the helper itself creates no tables; the video table
     * comes from init through createVideoTable.
     */
    private class IMFileDateBaseHelper(context: Context) : SQLiteOpenHelper(
        context,
        "folidyIMDatabase",
        null,
        1
    ) {
        override fun onCreate(db: SQLiteDatabase) {
            Log.d("CacheHelper", "folidyIMDatabase onCreated")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private class IMFileTableDao(private val sqLiteHelper: IMFileDateBaseHelper) {

        private val videoTableName = "imVideos"
        private val imageTableName = "imImage"

        fun isVideoExits(): Boolean {
            return isTableExits(videoTableName)
        }

        fun isImageExits(): Boolean {
            return isTableExits(imageTableName)
        }

        /**
         * Counts sqlite_master entries of type table with the trimmed name; any exception leaves
         * the result false.
         */
        private fun isTableExits(tableName: String): Boolean {
            val db = sqLiteHelper.readableDatabase

            var cursor: Cursor? = null
            var result = false
            try {
                val sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? "
                cursor = db.rawQuery(sql, arrayOf(tableName.trim()))
                if (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    if (count > 0) {
                        result = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor!!.close()
                db.close()
            }
            return result
        }

        fun removeTable(tableName: String) {
            val db = sqLiteHelper.writableDatabase
            val sql = "drop table $tableName"
            db.execSQL(sql)
            db.close()
        }

        fun createVideoTable() {
            val db = sqLiteHelper.writableDatabase
            // Column order matters because queryVideoFromTable reads by position: id is at 0, and
            // timeStamp through messageId are at 1 to 6. timeStamp is declared TEXT even though a
            // Long is stored in it.
            val sql =
                "CREATE TABLE IF NOT EXISTS $videoTableName(id INTEGER PRIMARY KEY,timeStamp TEXT,uuid TEXT,localUrl TEXT,snapshotUrl TEXT,conversationId TEXT,messageId TEXT)"
            db.execSQL(sql)
            db.close()
        }

        fun insertVideoToTable(
            timeStamp: Long,
            uuid: String,
            localUrl: String,
            snapshotUrl: String,
            conversationId: String,
            messageId: String
        ): Long {
            val values = ContentValues()
            values.put("timeStamp", timeStamp)
            values.put("uuid", uuid)
            values.put("localUrl", localUrl)
            values.put("snapshotUrl", snapshotUrl)
            values.put("conversationId", conversationId)
            values.put("messageId", messageId)
            val db = sqLiteHelper.writableDatabase
            // insert returns the new row id, or -1 on failure.
            val id = db.insert(videoTableName, null, values)
            db.close()
            return id
        }

        fun queryVideoFromTable(uuid: String): TIMVideoInfo? {
            val db = sqLiteHelper.readableDatabase
            val cursor = db.query(
                videoTableName,
                null,
                "uuid=?",
                arrayOf(uuid),
                null,
                null,
                null
            )
            if (cursor != null) {
                // Only the first matching row is read; no match returns null.
                if (cursor.count > 0) {
                    val info = TIMVideoInfo()
                    cursor.moveToFirst()
                    // The timestamp comes back from the TEXT column as a string and is parsed back
                    // to Long.
                    info.timeStamp = cursor.getString(1).toLong()
                    info.uuid = cursor.getString(2)
                    info.localUrl = cursor.getString(3)
                    info.snapshotUrl = cursor.getString(4)
                    info.conversationId = cursor.getString(5)
                    info.messageId = cursor.getString(6)
                    cursor.close()
                    return info
                }
                cursor.close()
            }
            return null
        }

        fun updateVideoToTable(timeStamp: Long,uuid: String, localUrl: String, snapshotUrl: String): Int {
            val values = ContentValues()
            values.put("timeStamp", timeStamp)
            values.put("localUrl", localUrl)
            values.put("snapshotUrl", snapshotUrl)
            val db = sqLiteHelper.writableDatabase
            // Returns the number of rows changed, which is 0 when no row has this uuid.
            val num = db.update(videoTableName, values, "uuid=?", arrayOf(uuid))
            db.close()
            return num
        }

    }
}
