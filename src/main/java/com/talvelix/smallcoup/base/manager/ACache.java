/*
 * File cache keyed by string, one file per key in an ACache folder under the app cache directory.
 * Strings are stored as UTF-8 bytes and other Serializable values by Java serialization, so each
 * must be read back with its matching getter. One shared instance is rebuilt only when the cache
 * directory changes.
 */
package com.talvelix.smallcoup.base.manager;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用缓存目录的 ACache 下
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        if (instance == null || !instance.dir.equals(dir))
            instance = new ACache(dir);
        return instance;
    }

    private File file(String key) {
        // Files are named by the key's hashCode, so keys with equal hash codes, such as "Aa" and
        // "BB", share one file and overwrite each other.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] bytes) {
        try {
            // Created here too because the folder may have been deleted after construction; write
            // errors are printed and not reported to the caller.
            dir.mkdirs();
            Files.write(file(key).toPath(), bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] read(String key) {
        File file = file(key);
        if (!file.exists())
            return null;
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        write(key, out.toByteArray());
    }

    public String getAsString(String key) {
        byte[] bytes = read(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] bytes = read(key);
        if (bytes == null)
            return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Missing files, bytes written by put(String, String) and classes no longer present
            // all read back as null.
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
