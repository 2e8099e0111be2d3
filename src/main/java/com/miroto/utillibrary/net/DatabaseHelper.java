/*
 * Opens the SQLite database holding the download records that DownloadTask writes through
 * DownloadDao.
 */
package com.miroto.utillibrary.net;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The download records: one row per unfinished download, its id and total length.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "download_record";

    public DatabaseHelper(Context context) {
        // This opens download.db at schema version 1.
        super(context, "download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table is created once, on first open. Lengths are stored as text, and the id is
        // unique.
        db.execSQL("create table " + TABLE_NAME + " (id text primary key, totallength text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
