/*
 * Keeps a small map of values in a GZIP-compressed, Java-serialized file named .msas inside a Mob
 * folder under the app's files directory. The single instance loads that file once, in its
 * constructor, into an in-memory cache. putInfo later rewrites the whole file from its arguments
 * but leaves the cache alone, so getCache shows what was on disk when the instance was created.
 * Every file step swallows its errors and falls back to null, false or an empty cache.
 */
package com.mob.commons.binder;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import strings.StringTable;

/**
 * 读写Mob目录下的压缩序列化缓存文件
 */
public class LocalStore {
	/**
	 * Filled only by the constructor; it stays empty when the file is absent, unreadable or holds
	 * an empty map.
	 */
	private HashMap<String, Object> cache;
	private Context context;
	private static LocalStore instance;

	private LocalStore(Context ctx) {
		context = ctx;
		cache = new HashMap<String, Object>();
		try {
			File fRuntime = getStorageFile(context, ".msas");
			HashMap<String, Object> localCache = (HashMap<String, Object>) readObject(fRuntime); // 读取缓存文件
			if (localCache != null && localCache.size() > 0) {
				cache.putAll(localCache);
			}

		} catch (Throwable t) {
		}

	}

	/**
	 * The first caller's Context is kept for the life of the process; later calls return the same
	 * instance and ignore their argument.
	 */
	public static synchronized LocalStore getInstance(Context context) {
		if (instance == null)
			instance = new LocalStore(context);
		return instance;
	}

	/**
	 * 获取Mob专用存储文件
	 *
	 * @param path
	 *            string extended of path and name
	 * @return a storage file
	 */
	private static File getStorageFile(Context context, String path) {
		// Returns null only if building the path throws, since getMobDir otherwise always returns
		// a path; readObject and writeObject treat a null file as no file.
		try {
			String mobdir = getMobDir(context);
			if (mobdir != null) {
				File file = new File(mobdir, path);
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}
				return file;
			}

		} catch (Throwable t) {
		}
		return null;
	}

	private static Object readObject(File file) {
		Object obj = null;
		try {
			// A missing file is not an error: the method returns null, which the constructor
			// treats like an empty cache.
			if (file == null || !file.exists()) {
			} else {
				InputStream fis = new FileInputStream(file);
				InputStream gzi = new GZIPInputStream(fis);
				ObjectInputStream ois = new ObjectInputStream(gzi);
				obj = ois.readObject();
				ois.close();
			}

		} catch (Throwable t) {
		}
		return obj;
	}

	/**
	 * Save a serializable object to a file with compressed.
	 *
	 * @param file
	 *            destination file
	 * @param obj
	 *            object need to serialize
	 * @return true if write succeeded, otherwise false
	 */
	private static boolean writeObject(File file, Object obj) {
		try {
			if (file != null) {
				// The old file is deleted before the new one is written, so a failure while
				// writing leaves no file rather than the previous content.
				if (file.exists()) {
					file.delete();
				}
				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}

				file.createNewFile();

				OutputStream fos = new FileOutputStream(file);
				OutputStream gzo = new GZIPOutputStream(fos);
				ObjectOutputStream oos = new ObjectOutputStream(gzo);
				oos.writeObject(obj);
				oos.flush();
				oos.close();
				return true;
			}

		} catch (Throwable t) {
		}
		return false;
	}

	private static String getMobDir(Context context) {
		String dir = context.getFilesDir().getAbsolutePath() + "/Mob/";
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
		return dir;
	}

	public synchronized boolean putInfo(String androidId, String androidIdV5,
			String gsfID, String zombiID, boolean active) {
		try {
			// A fresh map is written rather than the cache, so a value stored by an earlier call
			// is dropped if this call passes it null or empty. The active flag is always stored.
			HashMap<String, Object> localStore = new HashMap<String, Object>();
			if (!TextUtils.isEmpty(androidId)) {
				localStore.put(StringTable.get(0x45), androidId);
			}
			if (!TextUtils.isEmpty(androidIdV5)) {
				localStore.put(StringTable.get(0x4b), androidIdV5);
			}
			if (!TextUtils.isEmpty(gsfID)) {
				localStore.put(StringTable.get(0x46), gsfID);
			}
			if (!TextUtils.isEmpty(zombiID)) {
				localStore.put(StringTable.get(0x47), zombiID);
			}
			localStore.put(StringTable.get(0x4a), active);
			// 将数据写入公共存储文件
			File fEntry = getStorageFile(context, ".msas");
			return writeObject(fEntry, localStore);
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * Returns the live map, so callers who change it change the shared cache; nothing here writes
	 * such changes back to the file.
	 */
	public synchronized HashMap<String, Object> getCache() {
		return cache;
	}
}
