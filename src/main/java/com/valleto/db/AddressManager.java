package com.valleto.db;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The provinces and their cities as the app ships them (assets/cities.json, which CityPickerDialog
 * shows too).
 */
public class AddressManager {

	private static AddressManager instance;

	private LinkedHashMap<String, List<String>> cities;

	private AddressManager(Context context) {
		try {
			Reader in = new InputStreamReader(context.getAssets().open("cities.json"), "UTF-8");
			cities = new Gson().fromJson(in, new TypeToken<LinkedHashMap<String, List<String>>>() {
			}.getType());
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized AddressManager getInstance(Context context) {
		if (instance == null) {
			instance = new AddressManager(context);
		}
		return instance;
	}

	public List<String> getProvinces() {
		return new ArrayList<String>(cities.keySet());
	}

	/**
	 * The cities of the province; none for a name that is no province, such as "全部".
	 */
	public List<String> getCities(String province) {
		List<String> r = cities.get(province);
		return r == null ? new ArrayList<String>() : r;
	}
}
