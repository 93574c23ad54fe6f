/*
 * Builds a SQLite city table once from a string resource and reads city names back from it.
 * copyDBFile() must run before the query methods return anything, because until the database file
 * exists both getAllCities() and searchCity() return an empty list. Each query opens the file
 * read-only, turns every row's name into a City through Gson, and closes the cursor and database
 * before returning.
 */
package com.fennetra.what.app.widge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.City;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市搜索用的本地城市库：copyDBFile() 在应用的数据库目录里建好 city.db（城市取自
 * R.array.widge_address，已存在时不重建），getAllCities() 列出全部城市，searchCity() 按名字包含关键字查找。
 */
public class DBManager {
    private static final String DB_NAME = "city.db";
    private final Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    /**
     * 建立城市库；库文件已存在时什么也不做。
     */
    public void copyDBFile() {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        // The table is built in a separate temporary file and renamed to the final name only after
        // the build code finishes without throwing. A temporary file left from an earlier run is
        // deleted first, so each build starts empty.
        File tmpFile = context.getDatabasePath(DB_NAME + ".tmp");
        context.deleteDatabase(DB_NAME + ".tmp");
        File dir = dbFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmpFile, null);
        try {
            db.beginTransaction();
            db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, province TEXT NOT NULL)");
            for (String item : context.getResources().getStringArray(R.array.widge_address)) {
                // Each item is split as province|city;city..., and anything after a ':' in a city
                // entry is dropped. For example, an item A|B:1;C gives the rows (B, A) and (C, A).
                String[] provinceAndCities = item.split("\\|");
                for (String city : provinceAndCities[1].split(";")) {
                    ContentValues values = new ContentValues();
                    values.put("name", city.split(":")[0]);
                    values.put("province", provinceAndCities[0]);
                    db.insert("city", null, values);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
        tmpFile.renameTo(dbFile);
    }

    public List<City> getAllCities() {
        return query("SELECT name FROM city ORDER BY id", new String[0]);
    }

    public List<City> searchCity(String keyword) {
        // 关键字里的 % 和 _ 按普通字符查找。
        String escaped = keyword.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        return query("SELECT name FROM city WHERE name LIKE ? ESCAPE '\\' ORDER BY id", new String[]{"%" + escaped + "%"});
    }

    private List<City> query(String sql, String[] args) {
        List<City> result = new ArrayList<>();
        File dbFile = context.getDatabasePath(DB_NAME);
        // Checked before opening, since opening a missing file read-only would throw instead of
        // returning an empty list.
        if (!dbFile.exists()) {
            return result;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(sql, args);
        try {
            // One Gson instance serves every row of this call.
            Gson gson = new Gson();
            while (cursor.moveToNext()) {
                // City 是按服务端 JSON 形状写的 bean，这里也按同样的形状造出来。
                JsonObject json = new JsonObject();
                json.addProperty("name", cursor.getString(0));
                result.add(gson.fromJson(json, City.class));
            }
        } finally {
            cursor.close();
            db.close();
        }
        return result;
    }
}
