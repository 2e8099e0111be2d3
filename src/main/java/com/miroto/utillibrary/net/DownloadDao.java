/*
 * Keeps a single SQLite-backed record of download ids and their total lengths. getInstance opens a
 * writable database through DatabaseHelper on first use. saveRecord inserts an id only if it is
 * absent, query reads it back as JSON, and delete removes it. close shuts the database and drops
 * the shared instance, so the next getInstance reopens it.
 */
package com.miroto.utillibrary.net;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadDao {
    /**
     * Shared instance; close sets it back to null so a later getInstance builds a fresh DAO.
     */
    public static DownloadDao instance;
    private SQLiteDatabase database;

    private DownloadDao(Context context) {

        // With a null context the database stays null, and query then returns an empty object.
        if (database == null && context != null) database = createHelper(context).getWritableDatabase();
    }

    /**
     * The context is only used when no instance exists, so later calls with other contexts get the
     * existing DAO.
     */
    public static DownloadDao getInstance(Context context) {

        if (instance == null) {
            instance = new DownloadDao(context);

        }
        return instance;
    }

    public void close() {
        if (database != null) {
            database.close();
            database = null;
            instance = null;
        }
    }

    /**
     * Inserts only when no row has this id, so an existing row keeps its old totallength:
     * saveRecord("a","100") then saveRecord("a","200") leaves 100 stored.
     */
    public void saveRecord(String id, String downloadLength) {

        // 准备数据
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("totallength", downloadLength);

        String searchSql = "select * from " + DatabaseHelper.TABLE_NAME + " where id=?";
        Cursor cursor = database.rawQuery(searchSql, new String[]{String.valueOf(id)});
        if (cursor.getCount() > 0) {
            cursor.close();
        } else {
            database.insert(DatabaseHelper.TABLE_NAME, null, values);
        }
        cursor.close();
    }


    /**
     * Returns an empty object when the database is closed, nothing matches or an exception is
     * thrown. If several rows match, the last row's values overwrite the earlier ones.
     */
    public JSONObject query(String id) {

        JSONObject object = new JSONObject();

        try {

            if (database == null) return object;

            String sql = "select * from " + DatabaseHelper.TABLE_NAME + " where id=?";

            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(id)});
            cursor.isFirst();
            while (cursor.moveToNext()) {

                try {
                    object.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    object.put("totallength", cursor.getString(cursor.getColumnIndex("totallength")));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    private DatabaseHelper createHelper(Context context) {

        return new DatabaseHelper(context);
    }

    public void delete(String id) {
        database.delete(DatabaseHelper.TABLE_NAME, "id=?", new String[]{String.valueOf(id)});
    }
}
