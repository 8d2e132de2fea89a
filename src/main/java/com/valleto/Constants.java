package com.valleto;

import android.os.Environment;

import java.io.File;

public class Constants {

	/**
	 * Directories on external storage, made when this class loads. Both end with a separator, so
	 * a file name can be appended.
	 */
	public static class Path {

		private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.valleto.user/";

		/** Photos taken with the camera. */
		public static final String IMAGE_DIR = ROOT + "images/";

		/** Files made for a while, such as compressed copies of pictures to upload. */
		public static final String CACHE_DIR = ROOT + "cache/";

		static {
			new File(IMAGE_DIR).mkdirs();
			new File(CACHE_DIR).mkdirs();
		}
	}
}
