package com.valleto.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class PicturePathResolveUtil {

	/**
	 * The file path of a picked picture: from a file Uri, a media Uri, or a document Uri of the
	 * media or external storage providers. Null when the provider knows no file for it.
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String selection = null;
		String[] args = null;
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String[] id = DocumentsContract.getDocumentId(uri).split(":");
			if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
				return Environment.getExternalStorageDirectory() + "/" + id[1];
			}
			if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
				uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				selection = MediaStore.Images.Media._ID + "=?";
				args = new String[] {id[1]};
			}
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, selection, args, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
