package com.valleto.user;

import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;

import com.valleto.user.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Home, search, lawyers, translators, profiles and people nearby, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		AppRun.serverUp();
		AppApplication.getInstance().getSettings().setNotFirstMain(true);
	}

	@Test
	public void theMainScreenShowsThePushedLawyersAndTranslators() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final AdapterView<?> pushed = (AdapterView<?>) main.findViewById(R.id.main_select);
		AppRun.waitUntil("the pushed", new Callable<Boolean>() {
			public Boolean call() {
				return pushed.getAdapter() != null;
			}
		});
		String texts = "";
		for (int i = 0; i < pushed.getAdapter().getCount(); i++) {
			texts += AppRun.texts(pushed.getAdapter().getView(i, null, pushed));
		}
		assertEquals("王建国\n刑事_合同\n面谈：300.00元/小时\n陈静\n公司_股权_金融\n面谈：500.00元/小时\n"
				+ "林晓\n英语_法语\n价格：10.00元/5分钟\n马超\n英语_德语\n价格：8.00元/5分钟\n", texts);
	}
}
