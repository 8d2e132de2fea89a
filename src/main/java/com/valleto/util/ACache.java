/*
 * Keeps strings and Serializable objects in a cache folder of the app as raw bytes, one file per
 * key. Strings are stored as UTF-8 and objects through Java serialization. Every read and write
 * goes through file(key), so the same key always maps to the same file, and a new put replaces the
 * old bytes. A failure is written to the log, and the read then returns null. Nothing is ever
 * thrown to the caller.
 */
package com.valleto.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keeps strings and Serializable objects as files in the app's cache directory ("ACache"), one
 * file per key. Keys may be any text (URLs, JSON): the file name is the key's MD5.
 */
public class ACache {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	private final File dir;

	private ACache(File dir) {
		this.dir = dir;
		// The folder is created again on each get, in case the system has cleared the cache
		// folder.
		dir.mkdirs();
	}

	public static ACache get(Context context) {
		return new ACache(new File(context.getCacheDir(), "ACache"));
	}

	private File file(String key) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
			// BigInteger(1, …) reads the digest as a positive number. %032x pads it with leading
			// zeros, so every name is exactly 32 hex characters.
			return new File(dir, String.format("%032x", new BigInteger(1, md5)));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this line is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	public void put(String key, String value) {
		write(key, value.getBytes(UTF8));
	}

	/**
	 * The object is serialized into memory first, so a failure leaves the file stored earlier in
	 * place.
	 */
	public void put(String key, Serializable value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(value);
		} catch (IOException e) {
			L.e("ACache", e);
			return;
		}
		write(key, bytes.toByteArray());
	}

	public boolean remove(String key) {
		// Returns false when nothing is stored under the key.
		return file(key).delete();
	}

	/**
	 * @return the string stored under key, or null
	 */
	public String getAsString(String key) {
		byte[] data = read(key);
		return data == null ? null : new String(data, UTF8);
	}

	/**
	 * @return the object stored under key by put(String, Serializable), or null
	 */
	public Object getAsObject(String key) {
		byte[] data = read(key);
		if (data == null) {
			return null;
		}
		// Bytes that were stored as a string, or that can't be deserialized, are logged and return
		// null.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			L.e("ACache", e);
			return null;
		}
	}

	/**
	 * A failed write is only logged, and the caller isn't told.
	 */
	private void write(String key, byte[] data) {
		try (FileOutputStream out = new FileOutputStream(file(key))) {
			out.write(data);
		} catch (IOException e) {
			L.e("ACache", e);
		}
	}

	private byte[] read(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		// The whole file is read into a buffer sized to the file's length.
		byte[] data = new byte[(int) file.length()];
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			in.readFully(data);
			return data;
		} catch (IOException e) {
			L.e("ACache", e);
			return null;
		}
	}
}
