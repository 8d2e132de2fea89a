/*
 * Loads cities.json from assets into an ordered map from each province to its city names, then
 * drives two NumberPickers. The province wheel shows the map's keys in file order. showCities
 * refills the city wheel each time the province changes and once at construction. Cancel and ok
 * share onClick, which always closes the dialog and, on ok, reports the names at both wheels'
 * current indexes.
 */
package com.valleto.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valleto.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;

/**
 * Picks a province and one of its cities (assets/cities.json) on two wheels. Confirm closes the
 * dialog and tells the listener the full names, such as "广西壮族自治区" and "桂林市".
 */
public class CityPickerDialog extends Dialog implements View.OnClickListener {

	public interface OnCitySetListener {
		void onCitySet(String province, String city);
	}

	/**
	 * LinkedHashMap keeps the order of the file, so wheel index i and provinces[i] always name the
	 * same province.
	 */
	private final LinkedHashMap<String, String[]> cities;
	private final String[] provinces;
	private final NumberPicker province;
	private final NumberPicker city;
	private final View header;
	private OnCitySetListener listener;

	public CityPickerDialog(Context context) {
		super(context, R.style.LibDialog);
		setContentView(R.layout.lib_dialog_city_picker);
		try {
			Reader in = new InputStreamReader(context.getAssets().open("cities.json"), "UTF-8");
			cities = new Gson().fromJson(in, new TypeToken<LinkedHashMap<String, String[]>>() {
			}.getType());
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		provinces = cities.keySet().toArray(new String[0]);
		header = findViewById(R.id.lib_city_header);
		province = (NumberPicker) findViewById(R.id.lib_city_province);
		city = (NumberPicker) findViewById(R.id.lib_city_city);
		// The wheel's minimum stays at its default of 0, so a value of 2 selects provinces[2], the
		// third key.
		province.setMaxValue(provinces.length - 1);
		province.setDisplayedValues(provinces);
		province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				showCities();
			}
		});
		showCities();
		findViewById(R.id.lib_dialog_cancel).setOnClickListener(this);
		findViewById(R.id.lib_dialog_ok).setOnClickListener(this);
	}

	public void setCitySetListener(OnCitySetListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows or hides the title above the wheels; it shows until this is called.
	 */
	public void setShowHeader(boolean show) {
		header.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	private void showCities() {
		String[] names = cities.get(provinces[province.getValue()]);
		// The old names are detached and the value reset to 0 before the new range is set. The
		// range then changes while no array is shown, and each new province starts at its first
		// city.
		city.setDisplayedValues(null);
		city.setValue(0);
		city.setMaxValue(names.length - 1);
		city.setDisplayedValues(names);
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed first for both buttons; the wheels keep their values, so ok can
		// still read them. A listener must have been set before ok is tapped, as it is called
		// without a null check.
		dismiss();
		if (v.getId() == R.id.lib_dialog_ok) {
			String name = provinces[province.getValue()];
			listener.onCitySet(name, cities.get(name)[city.getValue()]);
		}
	}
}
