package com.valleto.annotation.sp;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;

/**
 * Fills the @SPEntry fields of an object whose class carries @SPFile from that preferences file:
 * each field from the preference of the same name (boolean, int or String). Unstored preferences
 * give the entry's defaultBoolean, 0 or null.
 */
public class SPInitializtionTool {

	public static void init(Context context, Object target) {
		String fileName = target.getClass().getAnnotation(SPFile.class).fileName();
		SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		for (Field field : target.getClass().getDeclaredFields()) {
			SPEntry entry = field.getAnnotation(SPEntry.class);
			if (entry == null) {
				continue;
			}
			field.setAccessible(true);
			String name = field.getName();
			try {
				if (field.getType() == boolean.class) {
					field.setBoolean(target, preferences.getBoolean(name, entry.defaultBoolean()));
				} else if (field.getType() == int.class) {
					field.setInt(target, preferences.getInt(name, 0));
				} else {
					field.set(target, preferences.getString(name, null));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
