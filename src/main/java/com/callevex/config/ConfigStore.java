package com.callevex.config;

import com.callevex.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps what the config server sent in the files AppUtils names for it, so a later start can
 * read it back before the network answers.
 */
public class ConfigStore {

	@SuppressWarnings("rawtypes")
	public static void saveConfig(Map params) {
		// Replaces the whole saved config; values must be Serializable, or the write fails and is
		// only logged.
		write(AppUtils.configFile, params);
	}

	/** The ad switches per channel, as AdModel parsed them. */
	@SuppressWarnings("rawtypes")
	public static void saveAdSwitches(Map adSwitches) {
		write(AppUtils.adDataFile, adSwitches);
	}

	/** The saved config, or null when none was saved or it can't be read. */
	@SuppressWarnings("rawtypes")
	public static Map loadConfig() {
		return read(AppUtils.configFile);
	}

	@SuppressWarnings("rawtypes")
	public static Map loadAdSwitches() {
		return read(AppUtils.adDataFile);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void write(String path, Map map) {
		File file = new File(path);
		// The store's directory may not exist yet on a first start.
		file.getParentFile().mkdirs();
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(file));
			// Copied into a HashMap so the stored object is serializable whatever Map the caller
			// passed; loads come back as that HashMap.
			out.writeObject(new HashMap(map));
		} catch (Exception e) {
			Logger.log("ConfigStore", "save failed:" + path, e);
		} finally {
			StreamUtil.close(out);
		}
	}

	@SuppressWarnings("rawtypes")
	private static Map read(String path) {
		// No file means nothing was saved yet: null, without logging.
		if (!new File(path).isFile()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(path));
			return (Map) in.readObject();
		} catch (Exception e) {
			Logger.log("ConfigStore", "load failed:" + path, e);
			return null;
		} finally {
			StreamUtil.close(in);
		}
	}
}
