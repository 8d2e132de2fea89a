/*
 * Each test builds real activities with Robolectric, then polls through AppRun.waitUntil while
 * stepping the main looper, and follows each newly started screen with AppRun.next. The helpers
 * list and find locate a shown ListView that holds a given text, and rows reads its adapter items.
 * The helpers clickRow and viewWithText act on rows and tab titles, touch replays finger gestures,
 * and login signs the seed user in through LoginModel. The login state lives in the application's
 * UserInfo, which outlives single activities. detail reads the user name from UserInfo, so a
 * detail screen built after login carries that user and one built before it does not.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valleto.user.activity.CollectionsActivity;
import com.valleto.user.activity.CollectionsListActivity;
import com.valleto.user.activity.CommentActivity;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.activity.MainActivity;
import com.valleto.user.bean.response.comment.CommentContent;
import com.valleto.user.bean.response.newslist.InformationTypeContent;
import com.valleto.user.blog.BlogCenterActivity;
import com.valleto.user.blog.BlogDetailActivity;
import com.valleto.user.model.LoginModel;
import com.valleto.user.news.NewsDetailActivity;
import com.valleto.user.news.audio.AudioDetailActivity;
import com.valleto.user.news.video.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** News tab, blog circle, blog centres, comments, praise and favourites against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Before
	public void setUp() {
		AppRun.serverUp();
	}

	@Test
	public void theNewsTabListsACategoryAndOpensArticlesFromTheListAndTheBanner() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_news).performClick();
		// list() returns only once the first category's title is on screen. The two checks after
		// it show that the list holds that category's items and none from another category.
		ListView list = list(main, "民法典婚姻家庭编司法解释解读");
		assertTrue(rows(list).contains("新版劳动合同示范文本发布"));
		assertFalse(rows(list).contains("跨境电商知识产权保护指引"));
		clickRow(list, "民法典婚姻家庭编司法解释解读");
		showing(AppRun.next(main, NewsDetailActivity.class), "最高人民法院发布司法解释");

		// With two heights, touch sends ACTION_DOWN at height 10 and then ACTION_UP at height 10
		// (i == 1 is the last index). The banner takes this as a tap on the page showing, which is
		// its first page.
		touch(main.findViewById(R.id.scroll_pager), 10, 10);
		showing(AppRun.next(main, NewsDetailActivity.class), "人社部发布新版劳动合同示范文本");
	}

	@Test
	public void pullingTheNewsDownLoadsThemAgainWithoutDoublingListOrBanner() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_news).performClick();
		final ListView list = list(main, "民法典婚姻家庭编司法解释解读");
		// The heights 10, 200, 300, 300 give DOWN at 10, MOVE at 200 and 300, and UP at 300, 50 ms
		// apart. This drags the list's parent, which takes the pull gesture, down by 290 px.
		touch((View) list.getParent(), 10, 200, 300, 300);
		AppRun.waitUntil("the list again", new Callable<Boolean>() {
			public Boolean call() {
				// The parent's first child is the pull header, and the reload counts as done once
				// its text reads the success message.
				return "刷新成功".equals(AppRun.texts(((ViewGroup) list.getParent()).getChildAt(0)).trim());
			}
		});
		// The counts equal what a single load gives, so the reload replaced the list's items and
		// the banner's 3 pages instead of appending to them.
		assertEquals(1 + 2, list.getCount());
		assertEquals(3, ((ViewPager) main.findViewById(R.id.scroll_pager)).getAdapter().getCount());
	}

	@Test
	public void theBannerTurnsByItselfAndItsVideoCategoryOpensTheNewestVideo() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_news).performClick();
		list(main, "民法典婚姻家庭编司法解释解读");
		// 6100 ms of looper time is enough for the banner to move off its first page by itself, so
		// the same tap as in the first test now lands on the video page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
		touch(main.findViewById(R.id.scroll_pager), 10, 10);
		VideoDetailActivity video = AppRun.next(main, VideoDetailActivity.class);
		showing(video, "普法微课堂：交通事故赔偿");
		assertEquals(View.VISIBLE, video.findViewById(R.id.detail_play).getVisibility());
	}

	@Test
	public void theBlogCircleSwitchesCategoryAndOpensABlog() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_blog).performClick();
		// The first page of the blog circle holds its own category and not the second one's blog.
		assertFalse(rows(list(main, "网购遇到假货如何维权")).contains("律师谈遗嘱的三种形式"));
		// The pager rebuilds the view of a page it has dropped: the page still lists each blog once.
		int count = list(main, "网购遇到假货如何维权").getCount();
		// The tab's fragment is tagged with its tab id as a string, and the pager's pages live in
		// that fragment's child manager. "android:switcher:<pager id>:0" is the tag
		// FragmentPagerAdapter gives page 0.
		FragmentManager blogPages = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.main_tab_blog)).getChildFragmentManager();
		Fragment page = blogPages.findFragmentByTag("android:switcher:" + R.id.news_index_viewpager_id + ":0");
		// Detaching and then attaching with commitNow tears down and rebuilds the page's view at
		// once, as the pager does for a page it has dropped.
		blogPages.beginTransaction().detach(page).commitNow();
		blogPages.beginTransaction().attach(page).commitNow();
		ListView again = list(main, "网购遇到假货如何维权");
		// One second of wall-clock time lets any load that the rebuilt view starts finish before
		// the count is compared.
		final long loaded = System.currentTimeMillis() + 1000;
		AppRun.waitUntil("the page's load", new Callable<Boolean>() {
			public Boolean call() {
				return System.currentTimeMillis() > loaded;
			}
		});
		assertEquals(count, again.getCount());
		// The pager keeps the neighbouring page built and find() only checks isShown, not scroll
		// position, so the second category's list is found while page 0 is current.
		ListView second = list(main, "律师谈遗嘱的三种形式");
		ViewPager pages = (ViewPager) main.findViewById(R.id.news_index_viewpager_id);
		assertEquals(0, pages.getCurrentItem());
		viewWithText(main.findViewById(R.id.view_pager_main_id), "律师说法").performClick();
		assertEquals(1, pages.getCurrentItem());
		main.findViewById(R.id.view_pager_more).performClick();
		// The more button opens a popup whose content view is a grid of all categories. Clicking
		// item 0 must select page 0 and dismiss the popup.
		GridView all = (GridView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
		all.performItemClick(null, 0, 0);
		assertEquals(0, pages.getCurrentItem());
		assertFalse(shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
		// Page 1 is selected again so the second list's row can be clicked.
		viewWithText(main.findViewById(R.id.view_pager_main_id), "律师说法").performClick();
		clickRow(second, "律师谈遗嘱的三种形式");
		BlogDetailActivity blog = AppRun.next(main, BlogDetailActivity.class);
		// The blog detail receives its author's user name as the user_name extra, and the blog
		// body is shown.
		assertEquals("13500000002", blog.getIntent().getStringExtra("user_name"));
		showing(blog, "自书、代书与公证遗嘱各有要求");
	}

	@Test
	public void aLawyersBlogCentreListsThatLawyersBlogs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.main_tab_blog).performClick();
		ListView list = list(main, "租房押金不退怎么办");
		// The avatar of the first row opens the blog centre of that row's author.
		list.getChildAt(0).findViewById(R.id.blog_list_view_head_img).performClick();
		BlogCenterActivity centre = AppRun.next(main, BlogCenterActivity.class);
		// The centre's list holds the author's other blog but not a blog of another author.
		list = list(centre, "律师谈遗嘱的三种形式");
		assertTrue(rows(list).contains("租房押金不退怎么办"));
		assertFalse(rows(list).contains("网购遇到假货如何维权"));
	}

	@Test
	public void aCommentIsPostedAndListedButNotWhenTooShort() {
		// Signs in through LoginModel rather than the login screen, so the comment and store taps
		// below do not bounce to LoginActivity.
		login();
		NewsDetailActivity news = detail(NewsDetailActivity.class, 101);
		news.findViewById(R.id.detail_comment).performClick();
		CommentActivity comments = AppRun.next(news, CommentActivity.class);
		EditText input = (EditText) comments.findViewById(R.id.feedprofile_eet_editer);
		// A text shorter than 15 characters is refused with a toast and not posted. The longer
		// text after it is posted, and the input is then cleared.
		input.setText("太短了，只有十四个字符哦");
		comments.findViewById(R.id.feedprofile_btn_send).performClick();
		assertEquals("评论不能少于15字", ShadowToast.getTextOfLatestToast());
		input.setText("这条解读很实用，彩礼返还的规定讲得很清楚");
		comments.findViewById(R.id.feedprofile_btn_send).performClick();
		// rows() reads the list's CommentContent items, so list() finds the comment list by the
		// posted text. The list holds only the new comment, shown with the poster's real name.
		ListView list = list(comments, "这条解读很实用，彩礼返还的规定讲得很清楚");
		assertEquals(1, list.getCount());
		assertTrue(AppRun.texts(list).contains("张伟"));
		assertEquals("", input.getText().toString());
	}

	@Test
	public void aNewsItemAndABlogKeptAsFavouritesAreListedUnderThem() {
		login();
		NewsDetailActivity news = detail(NewsDetailActivity.class, 101);
		// The store label flips from the plain count to the kept label, and the count goes from 0
		// to 1.
		showing(news, "收藏 0");
		news.findViewById(R.id.detail_store).performClick();
		showing(news, "已收藏 1");
		// The blog detail is built directly with blog id 201 and its author's user name, as the
		// blog list would pass them.
		Intent blogIntent = new Intent().putExtra("detail_id", 201).putExtra("user_name", "13500000002");
		BlogDetailActivity blog = Robolectric.buildActivity(BlogDetailActivity.class, blogIntent).setup().get();
		showing(blog, "收藏 0");
		blog.findViewById(R.id.detail_store).performClick();
		showing(blog, "已收藏 1");

		// Each favourites entry in the menu starts a CollectionsListActivity for one kind of item,
		// picked up with AppRun.next.
		CollectionsActivity menu = Robolectric.buildActivity(CollectionsActivity.class).setup().get();
		menu.findViewById(R.id.collections_news).performClick();
		showing(AppRun.next(menu, CollectionsListActivity.class), "民法典婚姻家庭编司法解释解读");
		menu.findViewById(R.id.collections_blog).performClick();
		CollectionsListActivity kept = AppRun.next(menu, CollectionsListActivity.class);
		showing(kept, "租房押金不退怎么办");
		((ViewGroup) kept.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
		BlogDetailActivity again = AppRun.next(kept, BlogDetailActivity.class);
		assertEquals(201, again.getIntent().getIntExtra("detail_id", 0));
		assertEquals("13500000002", again.getIntent().getStringExtra("user_name"));
		// The audio favourite is not added by this test. Its detail opens already kept and with no
		// praise.
		menu.findViewById(R.id.collections_audio).performClick();
		kept = AppRun.next(menu, CollectionsListActivity.class);
		showing(kept, "五分钟听懂借条怎么写");
		((ViewGroup) kept.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
		AudioDetailActivity audio = AppRun.next(kept, AudioDetailActivity.class);
		showing(audio, "已收藏 1");
		showing(audio, "赞 0");

		// Tapping store again un-keeps the news item, after which the news favourites list loads
		// empty and says so with a toast.
		news.findViewById(R.id.detail_store).performClick();
		showing(news, "收藏 0");
		menu.findViewById(R.id.collections_news).performClick();
		AppRun.next(menu, CollectionsListActivity.class);
		AppRun.waitUntil("the empty list", new Callable<Boolean>() {
			public Boolean call() {
				return "没有任何收藏".equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	@Test
	public void praiseTogglesAndPraisingKeepingOrCommentingLoggedOutOpensLogin() {
		// No login has happened, so detail() passes whatever user name UserInfo holds while logged
		// out.
		NewsDetailActivity news = detail(NewsDetailActivity.class, 102);
		showing(news, "赞 0");
		news.findViewById(R.id.detail_praise).performClick();
		// A non-negative request code shows that the praise tap started the login screen for a
		// result rather than with a plain start.
		assertTrue(shadowOf(news).getNextStartedActivityForResult().requestCode >= 0);
		final LoginActivity login = AppRun.next(news, LoginActivity.class);
		// Sets the detail screen as the login screen's caller, as a start for a result would do on
		// a device.
		shadowOf(login).setCallingActivity(news.getComponentName());
		news.findViewById(R.id.detail_store).performClick();
		// Keeping while logged out also opens login, and so does sending a comment from the
		// comment screen.
		AppRun.next(news, LoginActivity.class);
		news.findViewById(R.id.detail_comment).performClick();
		CommentActivity comments = AppRun.next(news, CommentActivity.class);
		((EditText) comments.findViewById(R.id.feedprofile_eet_editer)).setText("没有登录的时候也想发表一条评论");
		comments.findViewById(R.id.feedprofile_btn_send).performClick();
		AppRun.next(comments, LoginActivity.class);

		// Logged in on the login screen that the detail screen asked for, the user is back on it.
		((TextView) login.findViewById(R.id.login_et_phone)).setText("13800000000");
		((TextView) login.findViewById(R.id.login_et_password)).setText("123456");
		login.findViewById(R.id.login_btn_login).performClick();
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return login.isFinishing();
			}
		});
		// After a successful login the login screen only finishes and starts nothing, so the user
		// returns to the detail screen.
		assertNull(shadowOf(login).peekNextStartedActivity());
		news.findViewById(R.id.detail_praise).performClick();
		// Praise now toggles: the first tap gives the praised label with count 1, and the second
		// goes back to 0.
		showing(news, "已赞 1");
		news.findViewById(R.id.detail_praise).performClick();
		showing(news, "赞 0");
	}

	/**
	 * Builds a detail screen as a list would open it: the item id goes in detail_id and the
	 * current UserInfo user name goes in user_name.
	 */
	private static <T extends Activity> T detail(Class<T> screen, int id) {
		Intent intent = new Intent().putExtra("detail_id", id).putExtra("user_name", AppApplication.getInstance().getUserInfo().getUserName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Each poll steps the main looper by 20 ms and then searches every text under the window's
	 * decor view.
	 */
	private static void showing(final Activity screen, final String text) {
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
				return AppRun.texts(screen.getWindow().getDecorView()).contains(text);
			}
		});
	}

	/** Waits until a list on the screen holds the text (a title or a comment) and gives that list. */
	private static ListView list(final Activity screen, final String text) {
		// A one-slot array lets the anonymous Callable hand the list it found back to this method.
		final ListView[] found = new ListView[1];
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
				found[0] = find(screen.getWindow().getDecorView(), text);
				return found[0] != null;
			}
		});
		return found[0];
	}

	/**
	 * Depth-first search in child order that returns the first match. isShown skips lists in
	 * hidden containers, such as another tab's page.
	 */
	private static ListView find(View view, String text) {
		if (view instanceof ListView && view.isShown() && rows((ListView) view).contains(text)) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** What a list holds, scrolled into view or not: titles, or comments. */
	private static String rows(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if (item instanceof InformationTypeContent) {
				out.append(((InformationTypeContent) item).getTitle()).append('\n');
			} else if (item instanceof CommentContent) {
				out.append(((CommentContent) item).getContent()).append('\n');
			}
		}
		return out.toString();
	}

	private static void clickRow(ListView list, String title) {
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if (item instanceof InformationTypeContent && title.equals(((InformationTypeContent) item).getTitle())) {
				// The child index is the adapter position minus the first visible position,
				// because ListView only holds views for the visible rows.
				list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
				return;
			}
		}
		// Fails the test when no row has that title.
		throw new AssertionError("no row " + title);
	}

	/**
	 * Matches only a TextView whose whole text equals the given text, searching depth-first and
	 * returning the first match.
	 */
	private static View viewWithText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = viewWithText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** A finger down at the first height, moved through the others and lifted at the last. */
	private static void touch(View view, int... heights) {
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i < heights.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == heights.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, action, 100, heights[i], 0));
		}
	}

	/** Logs the seed user in as the login screen does. */
	private static void login() {
		new LoginModel(new LoginModel.LoginEventListener() {
			public void onLoginSuccess() {
			}

			public void onMessage(String msg) {
			}

			public void onLoginError(String msg) {
			}

			public void onUserNotExits() {
			}
		}).loginWithPassword("13800000000", "123456");
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return AppApplication.getInstance().getUserInfo().isLogined();
			}
		});
	}
}
