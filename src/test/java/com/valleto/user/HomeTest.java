/*
 * Builds the home, search, lawyer, translator, profile and people-nearby screens under Robolectric
 * against the server from AppRun.serverUp, and checks what they show and which screen each tap
 * opens. Actions go through click, tap and choose, which idle the main looper after each event.
 * Reads go through see, count, waitFor and dialogSays, which poll with AppRun.waitUntil until
 * background loads arrive. Tests that need a user call login, which asks the server directly and
 * writes the token into the shared UserInfo.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.activity.ExpertsInlandActivity;
import com.valleto.user.activity.ExpertsOverseasActivity;
import com.valleto.user.activity.FindLawyerActivity;
import com.valleto.user.activity.FindLawyerFilterActivity;
import com.valleto.user.activity.FindTranslatorActivity;
import com.valleto.user.activity.FindTranslatorFilterActivity;
import com.valleto.user.activity.FriendsNearbyActivity;
import com.valleto.user.activity.IndexSearchActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.activity.MainActivity;
import com.valleto.user.activity.OverseasLawyersCountryActivity;
import com.valleto.user.activity.TranslatorPaymentRulesActivity;
import com.valleto.user.activity.WalletChargeStep1Activity;
import com.valleto.user.bean.response.LoginResponse;
import com.valleto.user.config.UserInfo;
import com.valleto.user.http.LYunLawyerAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Home, search, lawyers, translators, profiles and people nearby, driven as a person would. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		AppRun.serverUp();
		// The flags are set before any screen is built, because the screens read them while they
		// are created.
		AppApplication.getInstance().getSettings().setNotFirstMain(true);
		AppApplication.getInstance().getSettings().setNotFirstFindLawyer(true);
		AppApplication.getInstance().getSettings().setNotFirstFindTrans(true);
	}

	@Test
	public void searchANameFromTheHomeTabAndOpenTheProfile() {
		// The two see calls wait until the home data has loaded before the lists below are read.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		see(main, "王建国(执业律师)");
		see(main, "面谈：300.00元/小时");
		// Item views are built from the adapter rather than read from laid-out children, so items
		// off screen count too; four entries are expected here.
		AdapterView<?> pushed = (AdapterView<?>) main.findViewById(R.id.main_select);
		String texts = "";
		for (int i = 0; i < pushed.getAdapter().getCount(); i++) {
			texts += AppRun.texts(pushed.getAdapter().getView(i, null, pushed));
		}
		assertEquals("王建国\n刑事_合同\n面谈：300.00元/小时\n陈静\n公司_股权_金融\n面谈：500.00元/小时\n"
				+ "林晓\n英语_法语\n价格：10.00元/5分钟\n马超\n英语_德语\n价格：8.00元/5分钟\n", texts);
		ListView home = (ListView) main.findViewById(R.id.main_index_list_view);
		// Position 6 of the home list is built directly, so it is checked even when it lies off
		// screen.
		assertTrue(AppRun.texts(home.getAdapter().getView(6, null, home)).contains("刘洋(执业律师)"));
		click(main.findViewById(R.id.main_index_search_box));
		IndexSearchActivity search = AppRun.next(main, IndexSearchActivity.class);
		see(search, "热门搜索");
		// Tapping the search field opens the search dialog, whose results list fills once the
		// server answers.
		click(search.findViewById(R.id.index_search_info));
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.search_friends_info)).setText("李明");
		click(dialog.findViewById(R.id.search_friends_search));
		ListView results = (ListView) dialog.findViewById(R.id.search_friends_list);
		waitFor("the results", results);
		assertEquals(1, results.getAdapter().getCount());
		tap(results, 0);
		LawyerInfoDetailActivity profile = AppRun.next(search, LawyerInfoDetailActivity.class);
		see(profile, "婚姻");
		assertTrue(AppRun.texts(profile.getWindow().getDecorView()).contains("李明\n"));
	}

	@Test
	public void anEmptyKeywordIsRefusedAsTheScreenDoes() {
		IndexSearchActivity search = Robolectric.buildActivity(IndexSearchActivity.class).setup().get();
		// The search button is first clicked with nothing typed, and only then is a text of spaces
		// tried in the dialog.
		click(search.findViewById(R.id.index_search_search));
		click(search.findViewById(R.id.index_search_info));
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.search_friends_info)).setText("  ");
		click(dialog.findViewById(R.id.search_friends_search));
		// Only the latest toast is compared, so the wait ends once the refusal is the newest
		// toast.
		AppRun.waitUntil("the refusal", new Callable<Boolean>() {
			public Boolean call() {
				return "对不起，没有找到你要的结果".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		assertEquals(0, ((ListView) dialog.findViewById(R.id.search_friends_list)).getAdapter().getCount());
	}

	@Test
	public void domesticLawyersFilteredByProvinceAndSkillLeadToAProfile() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		see(main, "国内专家");
		// Row 1 of the home list opens the domestic experts screen.
		tap((ListView) main.findViewById(R.id.main_index_list_view), 1);
		ExpertsInlandActivity experts = AppRun.next(main, ExpertsInlandActivity.class);
		click(experts.findViewById(R.id.expert_inland_lawyer));
		FindLawyerActivity lawyers = AppRun.next(experts, FindLawyerActivity.class);
		see(lawyers, "王建国");
		click(lawyers.findViewById(R.id.find_lawyer_select));
		FindLawyerFilterActivity filter = AppRun.next(lawyers, FindLawyerFilterActivity.class);
		click(filter.findViewById(R.id.find_lawyer_filter_city_choose));
		// Confirming the city dialog without touching it accepts its default place, which the
		// filter then shows.
		click(ShadowDialog.getLatestDialog().findViewById(com.valleto.R.id.lib_dialog_ok));
		see(filter, "北京市,东城区");
		choose(filter, R.id.find_lawyer_filter_kind, "刑事");
		click(filter.findViewById(R.id.find_lawyer_filter_yes));
		// Confirming closes the filter, and the lawyer list reloads with its criteria, so a lawyer
		// outside them must disappear.
		finished(filter);
		see(lawyers, "王建国");
		assertFalse(AppRun.texts(lawyers.getWindow().getDecorView()).contains("李明"));
		// findViewById returns the first item's layout, so the first listed lawyer's profile
		// opens.
		click(lawyers.findViewById(R.id.item_find_lawyer_big_layout));
		assertEquals("13500000001", AppRun.next(lawyers, LawyerInfoDetailActivity.class).getIntent().getStringExtra("userName"));
	}

	@Test
	public void overseasLawyersOfACountry() {
		ExpertsOverseasActivity experts = Robolectric.buildActivity(ExpertsOverseasActivity.class).setup().get();
		click(experts.findViewById(R.id.expert_overseas_lawyer));
		OverseasLawyersCountryActivity countries = AppRun.next(experts, OverseasLawyersCountryActivity.class);
		ListView list = (ListView) countries.findViewById(R.id.overseas_lawyers_country_list);
		// Position 1 with id 1 picks the second country in the list.
		list.performItemClick(null, 1, 1);
		FindLawyerActivity lawyers = AppRun.next(countries, FindLawyerActivity.class);
		see(lawyers, "冯浩");
		assertEquals("01", ((android.widget.TextView) lawyers.findViewById(R.id.page_num_sum)).getText().toString());
	}

	@Test
	public void theFindLawyerTabsPickersNarrowTheGrid() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main.findViewById(R.id.main_tab_find_lawyer));
		// The find-lawyer tab hides the strip that the home tab shows.
		assertEquals(View.GONE, main.findViewById(R.id.main_select).getVisibility());
		final AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.find_lawyer_grid);
		// The grid starts with 11 lawyers; one city leaves 1, the skill alone leaves 3, and adding
		// the score leaves 2.
		count("all lawyers", grid, 11);
		((CheckBox) main.findViewById(R.id.find_lawyer_location)).setChecked(true);
		tap((ListView) main.findViewById(R.id.find_lawyer_location_picker_province), "广东省");
		// Checking the location box above shows the pickers, and choosing a province fills the
		// city list tapped here.
		tap((ListView) main.findViewById(R.id.find_lawyer_location_picker_city), "深圳市");
		count("the lawyers of 深圳市", grid, 1);
		((CheckBox) main.findViewById(R.id.find_lawyer_location)).setChecked(true);
		tap((ListView) main.findViewById(R.id.find_lawyer_location_picker_province), "全部");
		// The two 全部 rows undo the city choice, so the skill count that follows is taken without
		// it.
		tap((ListView) main.findViewById(R.id.find_lawyer_location_picker_city), "全部");
		((CheckBox) main.findViewById(R.id.find_lawyer_type)).setChecked(true);
		choose(main, R.id.find_lawyer_type_skills_picker_grid, "合同");
		count("the lawyers of 合同", grid, 3);
		((CheckBox) main.findViewById(R.id.find_lawyer_score)).setChecked(true);
		// The score choices are looked up in the same grid id as the skills.
		choose(main, R.id.find_lawyer_type_skills_picker_grid, "五星");
		count("the five-star lawyers of 合同", grid, 2);
	}

	@Test
	public void translatorsFilteredByLanguageLeadToAProfile() {
		// Login is needed because the translator entry checks the user's wallet first.
		login("13800000000");
		ExpertsInlandActivity experts = Robolectric.buildActivity(ExpertsInlandActivity.class).setup().get();
		click(experts.findViewById(R.id.expert_inland_translation));
		FindTranslatorActivity translators = opened(experts, FindTranslatorActivity.class);
		see(translators, "林晓");
		// The change button switches between grid and list; the second click switches back before
		// the filter is opened.
		click(translators.findViewById(R.id.find_lawyer_change));
		assertTrue(translators.findViewById(R.id.find_lawyer_list).isShown());
		click(translators.findViewById(R.id.find_lawyer_change));
		click(translators.findViewById(R.id.find_lawyer_select));
		FindTranslatorFilterActivity filter = AppRun.next(translators, FindTranslatorFilterActivity.class);
		choose(filter, R.id.find_translator_filter_language, "英语");
		// choose flips each box, so English and then Japanese are both ticked unless one was
		// already ticked.
		choose(filter, R.id.find_translator_filter_language, "日语");
		click(filter.findViewById(R.id.find_translator_filter_yes));
		finished(filter);
		see(translators, "高雪");
		click(translators.findViewById(R.id.item_find_lawyer_big_layout));
		LawyerInfoDetailActivity profile = AppRun.next(translators, LawyerInfoDetailActivity.class);
		see(profile, "日语");
		see(profile, "6.00元/5分钟");
	}

	@Test
	public void aBalanceUnderTenAsksToChargeBeforeTheTranslators() {
		login("13600000001");
		ExpertsInlandActivity experts = Robolectric.buildActivity(ExpertsInlandActivity.class).setup().get();
		click(experts.findViewById(R.id.expert_inland_translation));
		// No screen may start while the charge dialog is up.
		Dialog ask = dialogSays("该项目是收费项目，充值后才能使用");
		assertNull(shadowOf(experts).peekNextStartedActivity());
		// The dialog's cancel button is the one that opens the charge screen, as the next
		// assertion checks.
		click(ask.findViewById(com.valleto.R.id.lib_simple_message_cancel));
		assertEquals(WalletChargeStep1Activity.class.getName(), shadowOf(experts).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void peopleNearbyShowOnlyTheChosenRoleNearestFirst() {
		FindLawyerFilterActivity filter = Robolectric.buildActivity(FindLawyerFilterActivity.class).setup().get();
		// The location button on the lawyer filter opens people nearby limited to lawyers, nearest
		// first.
		click(filter.findViewById(R.id.find_lawyer_filter_GPRS));
		FriendsNearbyActivity lawyers = AppRun.next(filter, FriendsNearbyActivity.class);
		see(lawyers, "李明(律师)");
		assertEquals("王建国(律师)\n擅长：刑事_合同\n1.0km\n李明(律师)\n擅长：婚姻_房产\n4.7km\n", list(lawyers));

		final FriendsNearbyActivity all = Robolectric.buildActivity(FriendsNearbyActivity.class).setup().get();
		see(all, "张敏(用户)");
		// A nearby screen built without extras lists every role; on failure the message is the
		// whole list.
		assertTrue(list(all), list(all).endsWith("李明(律师)\n擅长：婚姻_房产\n4.7km\n高雪(翻译)\n擅长：日语_韩语\n7.3km\n"));
		click(all.findViewById(R.id.title_fuction));
		// The title button opens a role dialog, and choosing users reloads the list in the
		// background, so the test waits until no lawyer row remains.
		ShadowDialog.getLatestDialog().findViewById(R.id.friends_nearby_user).performClick();
		AppRun.waitUntil("the users", new Callable<Boolean>() {
			public Boolean call() {
				return !list(all).contains("律师");
			}
		});
		assertEquals("张敏(用户)\n642m\n", list(all));
		click(all.findViewById(R.id.title_friends_nearby_rb_map));
		// The map tab shows the fragment found by this tag.
		assertFalse(all.getSupportFragmentManager().findFragmentByTag("FriendNearbyMapFragment").isHidden());
	}

	@Test
	public void aBusyTranslatorOffersToWaitOrToFindAnother() {
		login("13800000000");
		// The extras match those the translator list passes, including the profile id.
		LawyerInfoDetailActivity busy = translator("13700000002", 102);
		see(busy, "马超");
		click(busy.findViewById(R.id.lawyer_info_detail_btn1));
		Dialog choice = dialogSays("暂时无法回复");
		// Cancelling in the busy dialog closes the profile.
		click(choice.findViewById(com.valleto.R.id.lib_select_reason_cancel));
		assertTrue(busy.isFinishing());

		busy = translator("13700000002", 102);
		see(busy, "马超");
		click(busy.findViewById(R.id.lawyer_info_detail_btn1));
		// The first reason row opens the payment rules, carrying the translator's price, id and
		// province as extras.
		tap((ListView) ShadowDialog.getLatestDialog().findViewById(com.valleto.R.id.lib_select_reason_list), 0);
		Intent rules = opened(busy, TranslatorPaymentRulesActivity.class).getIntent();
		assertEquals(8.0, rules.getDoubleExtra("price", 0), 0.001);
		assertEquals("13700000002", rules.getStringExtra("userId"));
		assertEquals("上海市", rules.getStringExtra("translatorProvince"));
	}

	@Test
	public void aTranslatorFoundByKeywordOpensByItsId() {
		FindTranslatorFilterActivity filter = Robolectric.buildActivity(FindTranslatorFilterActivity.class).setup().get();
		click(filter.findViewById(R.id.find_translator_search_layout));
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.search_friends_info)).setText("韩语");
		click(dialog.findViewById(R.id.search_friends_search));
		ListView results = (ListView) dialog.findViewById(R.id.search_friends_list);
		waitFor("the translators", results);
		tap(results, 0);
		LawyerInfoDetailActivity profile = AppRun.next(filter, LawyerInfoDetailActivity.class);
		see(profile, "高雪");
		see(profile, "6.00元/5分钟");
		// The profile receives its user name from the tapped result row.
		assertEquals("13700000003", profile.getIntent().getStringExtra("userName"));
	}

	@Test
	public void nobodyFoundKeepsTheFilterOpenAndClosesAProfile() {
		FindLawyerActivity lawyers = Robolectric.buildActivity(FindLawyerActivity.class).setup().get();
		see(lawyers, "王建国");
		click(lawyers.findViewById(R.id.find_lawyer_select));
		FindLawyerFilterActivity filter = AppRun.next(lawyers, FindLawyerFilterActivity.class);
		click(filter.findViewById(R.id.find_lawyer_filter_open_iv_classify));
		choose(filter, R.id.find_lawyer_filter_kind, "反垄断");
		click(filter.findViewById(R.id.find_lawyer_filter_yes));
		// When no lawyer matches, a dialog says so and the filter stays open so the criteria can
		// be changed.
		dialogSays("没找到符合条件");
		assertFalse(filter.isFinishing());

		// A profile for an unknown user name closes itself and leaves a toast saying so.
		final LawyerInfoDetailActivity nobody = Robolectric.buildActivity(LawyerInfoDetailActivity.class,
				new Intent().putExtra("userName", "13999999999")).setup().get();
		finished(nobody);
		assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
	}

	/** A translator's profile, opened as the translator list opens it. */
	private static LawyerInfoDetailActivity translator(String userName, int id) {
		return Robolectric.buildActivity(LawyerInfoDetailActivity.class, new Intent().putExtra("userName", userName).putExtra("id", id).putExtra("isTranslator", true)
				.putExtra("isFromFindTran", true)).setup().get();
	}

	/** Logs the user in through the server, as the login screen leaves it. */
	private static void login(String userName) {
		// Only the token from the login reply is kept; UserInfo is filled directly instead of
		// through the login screen.
		Map<String, String> login = new HashMap<>();
		login.put("userName", userName);
		login.put("password", "123456");
		LYunAPIResult answer = AppRun.ask(LYunLawyerAPI.LOGIN, login, new TypeToken<LYunAPIResult<LoginResponse>>() {
		}.getType());
		UserInfo userInfo = AppApplication.getInstance().getUserInfo();
		userInfo.setUserName(userName);
		userInfo.setTokenKey(((LoginResponse) answer.getContent()).getTokenKey());
		userInfo.setLogined(true);
	}

	private static void see(final Activity screen, final String text) {
		try {
			AppRun.waitUntil(text, new Callable<Boolean>() {
				public Boolean call() {
					return AppRun.texts(screen.getWindow().getDecorView()).contains(text);
				}
			});
		} catch (AssertionError e) {
			// On time-out the error is replaced by one that lists every text on the screen, to
			// show what was there instead.
			throw new AssertionError(text + " not in:\n" + AppRun.texts(screen.getWindow().getDecorView()));
		}
	}

	private static void click(View view) {
		view.performClick();
		// Idling runs whatever the click posted to the main looper before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The dialog on top, once it shows the text. */
	private static Dialog dialogSays(final String text) {
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				// The latest dialog may be missing or already closed, so only a showing dialog
				// with the text counts.
				return dialog != null && dialog.isShowing() && AppRun.texts(dialog.getWindow().getDecorView()).contains(text);
			}
		});
		return ShadowDialog.getLatestDialog();
	}

	/** The screen this one opens, once it has. */
	private static <T extends Activity> T opened(final Activity from, Class<T> expected) {
		AppRun.waitUntil(expected.getSimpleName(), new Callable<Boolean>() {
			public Boolean call() {
				// Peeks so the intent stays queued for AppRun.next to take and start.
				return shadowOf(from).peekNextStartedActivity() != null;
			}
		});
		return AppRun.next(from, expected);
	}

	private static void waitFor(String what, final AdapterView<?> list) {
		AppRun.waitUntil(what, new Callable<Boolean>() {
			public Boolean call() {
				// A missing adapter counts as not loaded yet.
				return list.getAdapter() != null && list.getAdapter().getCount() > 0;
			}
		});
	}

	private static void count(String what, final AdapterView<?> list, final int count) {
		AppRun.waitUntil(what, new Callable<Boolean>() {
			public Boolean call() {
				// Exact equality, so a grid that narrows past the count keeps the wait going until
				// it times out.
				return list.getAdapter().getCount() == count;
			}
		});
	}

	/** Taps a row: the row's own listener where it has one, else the list's. */
	private static void tap(ListView list, int position) {
		// The row is a fresh view from the adapter; performClick returns false when it has no
		// click listener, and then the list's item listener fires with the position also passed as
		// the id.
		View row = list.getAdapter().getView(position, null, list);
		if (!row.performClick()) {
			list.performItemClick(row, position, position);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(ListView list, String label) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Adapter items must equal the label string, and only the first match is tapped.
			if (label.equals(list.getAdapter().getItem(i))) {
				tap(list, i);
				return;
			}
		}
		// A missing label fails the test with its name.
		throw new AssertionError("no row " + label);
	}

	/** Ticks the choice with this label in a grid of check boxes. */
	private static void choose(Activity screen, int grid, String label) {
		AdapterView<?> choices = (AdapterView<?>) screen.findViewById(grid);
		for (int i = 0; i < choices.getAdapter().getCount(); i++) {
			if (label.equals(choices.getAdapter().getItem(i))) {
				// The adapter's view must be a CheckBox, and every item with the label is flipped,
				// not just the first one.
				CheckBox box = (CheckBox) choices.getAdapter().getView(i, null, choices);
				box.setChecked(!box.isChecked());
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void finished(final Activity screen) {
		// Fails when the activity has not started finishing before AppRun.waitUntil gives up.
		AppRun.waitUntil(screen.getClass().getSimpleName() + " to close", new Callable<Boolean>() {
			public Boolean call() {
				return screen.isFinishing();
			}
		});
	}

	/** The texts of all the nearby list's rows. */
	private static String list(Activity nearby) {
		ListView list = (ListView) nearby.findViewById(R.id.friends_nearby_list_container_list);
		String texts = "";
		// Each adapter position is built as a view, so rows off screen are included in the text.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			texts += AppRun.texts(list.getAdapter().getView(i, null, list));
		}
		return texts;
	}
}
