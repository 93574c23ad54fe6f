/*
 * Maps each key to one file, named by the key's MD5 hex, holding three parts: the expiry in
 * milliseconds (-1 for never), the stored object's class name, and its Gson JSON. get hands out
 * one shared instance per cache directory, so every put in the process goes through the same
 * synchronized write. A write goes to a .tmp file that is then renamed over the real one, so a
 * read sees either the whole old file or the whole new one. A read parses the header, deletes the
 * file once it has expired, and rebuilds the object from the stored class name.
 */
package com.fennetra.what.app.cache;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 存取对象的小文件缓存（没网时显示上次的订单列表等）。每个 key 一个文件，放在应用缓存目录的
 * ACache 子目录里，内容是到期时间、对象的类名和对象的 JSON。put 时可给保存秒数，过期后 getAsObject
 * 返回 null 并删掉文件；不给则一直有效。
 */
public class ACache {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long NEVER = -1;
    /**
     * Keyed by absolute path, so any Context of the app gets the same instance and therefore the
     * same write lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;
    private final Gson gson = new Gson();

    private ACache(File dir) {
        this.dir = dir;
    }

    /**
     * Synchronized so two threads asking at once cannot each create and store their own instance.
     */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    /**
     * 保存 value，一直有效。
     */
    public void put(String key, Object value) {
        write(key, value, NEVER);
    }

    /**
     * 保存 value，saveTime 秒后过期。
     */
    public void put(String key, Object value, int saveTime) {
        // 1000L makes the multiply long; in int, 3,000,000 seconds times 1000 would overflow.
        // Example: saveTime 60 at time t stores the deadline t + 60000.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /**
     * 取出 key 对应的对象；没有、已过期或读不出时返回 null。
     */
    public Object getAsObject(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
            // An empty file gives a null line, and parsing it throws a RuntimeException that the
            // catch turns into null.
            long deadline = Long.parseLong(reader.readLine());
            if (deadline != NEVER && System.currentTimeMillis() > deadline) {
                // Closed before the delete, and set to null so the finally block does not close it
                // a second time.
                reader.close();
                reader = null;
                file.delete();
                return null;
            }
            // Rebuilds the type that was actually stored, so the caller must cast; a class renamed
            // since the write throws ClassNotFoundException, which turns into null.
            Class<?> type = Class.forName(reader.readLine());
            return gson.fromJson(reader, type);
        } catch (IOException | RuntimeException | ClassNotFoundException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private synchronized void write(String key, Object value, long deadline) {
        // Storing null removes the key instead of writing it.
        if (value == null) {
            fileFor(key).delete();
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = fileFor(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(tmp), UTF8);
            // Header of two lines: first the deadline, then the class name, in the order
            // getAsObject reads them back.
            writer.write(deadline + "\n" + value.getClass().getName() + "\n");
            gson.toJson(value, writer);
            // Closed before the rename so that every byte has reached the file being renamed.
            writer.close();
            writer = null;
            // If the rename fails, the temp file is removed and any older entry stays readable.
            if (!tmp.renameTo(file)) {
                tmp.delete();
            }
        } catch (IOException e) {
            tmp.delete();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
            // %032x puts back leading zeros that BigInteger drops, so every name is 32 hex digits.
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            // Fallback name from hashCode; distinct keys with the same hash then share a file.
            return new File(dir, String.valueOf(key.hashCode()));
        }
    }
}
