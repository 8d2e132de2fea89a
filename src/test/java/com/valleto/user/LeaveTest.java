/*
 * Drives the text, audio, video, will, memo and project screens end to end under Robolectric,
 * checking what each screen shows and what the hub counts afterwards. Every test but the first
 * logs in through LoginModel, then walks from screen to screen. A tap runs the view's click and
 * drains the main looper, AppRun.next gives the screen a tap started, and a child's result is
 * handed back to its caller by hand. A tap's effect on lists, counts and saved data is checked
 * with AppRun.waitUntil and polling callables rather than read at once. Helpers at the end fill
 * fields, find rows and write the files the screens look for.
 */
package com.valleto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.valleto.Constants;
import com.valleto.activity.ImageBrowserActivity;
import com.valleto.activity.UploadInformationActivity;
import com.valleto.activity.VideoPlayerActivity;
import com.valleto.http.LYunAPIResult;
import com.valleto.user.activity.AudioMessageActivity;
import com.valleto.user.activity.AudioMessageDetalActivity;
import com.valleto.user.activity.EditorWillMessageActivity;
import com.valleto.user.activity.LeaveWordActivity;
import com.valleto.user.activity.LeaveWordListActivity;
import com.valleto.user.activity.LoginActivity;
import com.valleto.user.activity.MediaLeaveMessageDetalActivity;
import com.valleto.user.activity.MemoDetalActivity;
import com.valleto.user.activity.MemoListActivity;
import com.valleto.user.activity.ProjectManagementDetalActivity;
import com.valleto.user.activity.ProjectManagerActivity;
import com.valleto.user.activity.VideoMessageActivity;
import com.valleto.user.activity.WillMessageActivity;
import com.valleto.user.activity.WriteMessageActivity;
import com.valleto.user.bean.response.QueryNetWillResponse;
import com.valleto.user.bean.response.leaveword.WillDeleteRequest;
import com.valleto.user.imageselector.MultiImageSelectorActivity;
import com.valleto.user.model.LoginModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** Leave-messages, the will, memos and projects, driven from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

	/**
	 * Fetched once per test instance; used to grant permissions, reach the content resolver and
	 * read the logged-in user.
	 */
	private final AppApplication app = AppApplication.getInstance();

	@Before
	public void setUp() {
		// Runs before every test, so each test begins with the server AppRun brings up.
		AppRun.serverUp();
	}

	@Test
	public void loggedOutTheHubSendsToLoginAndTheMemosClose() {
		// This test never logs in, so setup alone must redirect: the hub starts the login screen
		// and finishes itself, and the memo list closes at once with a please-log-in toast.
		LeaveWordActivity hub = Robolectric.buildActivity(LeaveWordActivity.class).setup().get();
		assertEquals(LoginActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		assertTrue(hub.isFinishing());
		assertTrue(Robolectric.buildActivity(MemoListActivity.class).setup().get().isFinishing());
		assertTrue(ShadowToast.showedToast("请先登录！"));
	}

	@Test
	public void aTextMessageIsWrittenListedAndChanged() {
		login();
		ActivityController<LeaveWordActivity> hub = Robolectric.buildActivity(LeaveWordActivity.class).setup();
		click(hub.get(), R.id.linear_text_message);
		LeaveWordListActivity list = AppRun.next(hub.get(), LeaveWordListActivity.class);
		click(list, R.id.title_fuction);
		WriteMessageActivity write = AppRun.next(list, WriteMessageActivity.class);
		// The first save, with both fields still empty, is refused with a toast and the writer
		// stays open.
		click(write, R.id.title_fuction);
		assertEquals("标题和内容不能为空", ShadowToast.getTextOfLatestToast());
		type(write, R.id.write_message_title, "给女儿的话");
		type(write, R.id.write_message_content, "记得按时吃饭");
		click(write, R.id.title_fuction);
		closes(write);
		// The writer's intent and result code are fed back to the list by hand, and the list is
		// then expected to show the new title.
		shadowOf(list).receiveResult(write.getIntent(), shadowOf(write).getResultCode(), null);
		shows(list, "给女儿的话");

		// Tapping the first row reopens the writer on the saved message, filled with its content.
		row(list, R.id.recycler_view, 0).performClick();
		WriteMessageActivity edit = AppRun.next(list, WriteMessageActivity.class);
		shows(edit, "记得按时吃饭");
		type(edit, R.id.write_message_content, "记得按时吃饭，早点睡");
		click(edit, R.id.title_fuction);
		// Unlike the first save, no result is handed to the list here; the reopened row must still
		// carry the edited text.
		closes(edit);
		row(list, R.id.recycler_view, 0).performClick();
		shows(AppRun.next(list, WriteMessageActivity.class), "早点睡");
		// After one write and one edit the hub's text count is 1, so an edit does not add a second
		// message.
		counts(hub, R.id.number_1, "1");
	}

	@Test
	public void audioAndVideoMessagesAreAddedAndListed() throws IOException {
		login();
		// Granted up front so the record screen can capture audio without asking.
		shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
		ActivityController<LeaveWordActivity> hub = Robolectric.buildActivity(LeaveWordActivity.class).setup();
		click(hub.get(), R.id.user_audio_message);
		AudioMessageActivity audios = AppRun.next(hub.get(), AudioMessageActivity.class);
		click(audios, R.id.title_fuction);
		AudioMessageDetalActivity record = AppRun.next(audios, AudioMessageDetalActivity.class);
		type(record, R.id.media_message_title, "生日快乐");
		type(record, R.id.media_message_receiver, "妈妈");
		type(record, R.id.media_message_description, "祝妈妈生日快乐");
		click(record, R.id.title_fuction);
		// Saving before anything is recorded is refused with a toast.
		assertEquals("还没有录音或视频", ShadowToast.getTextOfLatestToast());
		// The file is written between the two taps on the file control, so it exists at that cache
		// path by the second tap, as a recording would.
		click(record, R.id.media_message_file);
		write(new File(Constants.Path.CACHE_DIR + "audio_message.amr"));
		click(record, R.id.media_message_file);
		click(record, R.id.title_fuction);
		closes(record);
		counts(hub, R.id.number_3, "1");
		click(hub.get(), R.id.user_audio_message);
		audios = AppRun.next(hub.get(), AudioMessageActivity.class);
		// The list row shows the receiver with its prefix.
		shows(audios, "留给:妈妈");
		firstRow(audios, R.id.common_pull_refresh_listView_layout_id);
		shows(AppRun.next(audios, MediaLeaveMessageDetalActivity.class), "祝妈妈生日快乐");

		click(hub.get(), R.id.user_video_message);
		VideoMessageActivity videos = AppRun.next(hub.get(), VideoMessageActivity.class);
		click(videos, R.id.title_fuction);
		UploadInformationActivity upload = AppRun.next(videos, UploadInformationActivity.class);
		type(upload, R.id.media_message_title, "毕业典礼");
		click(upload, R.id.media_message_file);
		// The upload screen asks for a file with ACTION_GET_CONTENT; the answer is a file URI to a
		// small image that is named as an mp4.
		Intent pick = shadowOf(upload).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File video = write(new File(app.getCacheDir(), "graduation.mp4"));
		shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
		click(upload, R.id.title_fuction);
		closes(upload);
		counts(hub, R.id.number_2, "1");
		click(hub.get(), R.id.user_video_message);
		shows(AppRun.next(hub.get(), VideoMessageActivity.class), "毕业典礼");
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aWillKeepsSharesWithin100AndIsShownChangedAndDeleted() throws IOException {
		login();
		ActivityController<LeaveWordActivity> hub = Robolectric.buildActivity(LeaveWordActivity.class).setup();
		click(hub.get(), R.id.relative_layout_netnote);
		WillMessageActivity notes = AppRun.next(hub.get(), WillMessageActivity.class);
		click(notes, R.id.will_write_button);
		assertEquals("请先接受以上声明", ShadowToast.getTextOfLatestToast());
		click(notes, R.id.image_check_ic);
		click(notes, R.id.will_write_button);
		EditorWillMessageActivity editor = AppRun.next(notes, EditorWillMessageActivity.class);
		// The first beneficiary takes 80; a second asking 50 is shown as 20, since only 100 − 80 =
		// 20 remains, and asking exactly 20 keeps 20.
		person(row(editor, R.id.shouyi_layout, 0), "李明", "11010519491231002X", 80);
		click(editor, R.id.add_will_info);
		person(row(editor, R.id.shouyi_layout, 1), "李华", "320106198503151236", 50);
		assertEquals("20", share(editor, 1));
		person(row(editor, R.id.shouyi_layout, 1), "李华", "320106198503151236", 20);
		assertEquals("20", share(editor, 1));
		// With share -1 the row in the second list is filled as a contact, without touching a seek
		// bar.
		person(row(editor, R.id.add_layout_two, 0), "王强", "320106198503151236", -1);

		((GridView) editor.findViewById(R.id.show_pic_files)).performItemClick(null, 0, 0);
		// Tapping the first picture cell opens a popup window; its photo item leads to the image
		// selector that pick then works through.
		shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		MultiImageSelectorActivity picker = pick(editor);
		// The selector's own intent, result code and result intent go back to the editor, so the
		// chosen photo joins the will.
		shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		click(editor, R.id.save_will_write_button);
		// The delete/edit row becoming visible is what this test takes as the save having
		// finished.
		AppRun.waitUntil("the will saved", shown(editor, R.id.deltet_edit_layout));
		counts(hub, R.id.number_4, "1");
		// Asked of the server directly: the saved will carries the account holder's real name.
		assertEquals("宋佳", savedWill().getRealName());

		// Opening the will from the hub now lands in the editor rather than the declaration
		// screen, with the saved beneficiaries, the first share of 80 and one picture.
		click(hub.get(), R.id.relative_layout_netnote);
		editor = AppRun.next(hub.get(), EditorWillMessageActivity.class);
		shows(editor, "李华");
		assertEquals("80", share(editor, 0));
		assertEquals(1, ((GridView) editor.findViewById(R.id.show_pic_files)).getAdapter().getCount());
		click(editor, R.id.edit_will_write_button);
		type(row(editor, R.id.shouyi_layout, 1), R.id.add_name, "李小华");
		click(editor, R.id.save_will_write_button);
		AppRun.waitUntil("the will changed", shown(editor, R.id.deltet_edit_layout));
		// The hub is paused and resumed before the will is reopened, as when a person comes back
		// to it.
		hub.pause().resume();
		click(hub.get(), R.id.relative_layout_netnote);
		editor = AppRun.next(hub.get(), EditorWillMessageActivity.class);
		shows(editor, "李小华");
		click(editor, R.id.edit_will_write_button);
		// Saved a second time without edits before the delete.
		click(editor, R.id.save_will_write_button);
		AppRun.waitUntil("the will saved again", shown(editor, R.id.deltet_edit_layout));
		// Deleting closes the editor and drops the hub's will count back to 0.
		click(editor, R.id.delete_will_write_button);
		closes(editor);
		counts(hub, R.id.number_4, "0");
	}

	@Test
	public void memosAreWrittenFilteredChangedAndDeleted() {
		login();
		MemoListActivity list = Robolectric.buildActivity(MemoListActivity.class).setup().get();
		// Each memo is first saved empty, which is refused with a toast, then typed, saved and
		// handed back to the list as a result.
		for (String memo : new String[] {"周五交房租给房东", "记得带身份证去办理居住证"}) {
			click(list, R.id.title_fuction);
			MemoDetalActivity write = AppRun.next(list, MemoDetalActivity.class);
			click(write, R.id.title_fuction);
			assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
			type(write, R.id.memo_detal_context, memo);
			click(write, R.id.title_fuction);
			closes(write);
			shadowOf(list).receiveResult(write.getIntent(), shadowOf(write).getResultCode(), null);
		}
		// shows matches by containment, so a leading part of the memo is enough.
		shows(list, "记得带身份证去");
		assertTrue(AppRun.texts(list.getWindow().getDecorView()).contains("周五交房租给房东"));

		// Filtering on a word found only in the first memo leaves one row, so row 0 is that memo.
		type(list, R.id.search_edit, "房租");
		AppRun.waitUntil("one memo", rows(list, 1));
		row(list, R.id.recycler_view, 0).performClick();
		MemoDetalActivity edit = AppRun.next(list, MemoDetalActivity.class);
		shows(edit, "周五交房租给房东");
		type(edit, R.id.memo_detal_context, "周六交房租");
		click(edit, R.id.title_fuction);
		closes(edit);
		// Clearing the search brings back the full list with the edited memo.
		type(list, R.id.search_edit, "");
		shows(list, "周六交房租");

		// A long press asks for confirmation; its positive button deletes the memo.
		row(list, R.id.recycler_view, 0).performLongClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppRun.waitUntil("one memo left", rows(list, 1));
		// A list built from scratch shows the deletion outlasts the old list screen.
		MemoListActivity again = Robolectric.buildActivity(MemoListActivity.class).setup().get();
		shows(again, "周六交房租");
		assertFalse(AppRun.texts(again.getWindow().getDecorView()).contains("记得带身份证去"));
	}

	@Test
	public void aProjectsTimelineShowsItsNotesAndOpensAnImageAndAVideo() {
		login();
		final ProjectManagerActivity projects = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
		// Both projects are listed before the search; the wait ends once the other project's text
		// is gone.
		shows(projects, "劳动合同咨询");
		type(projects, R.id.search_edit, "租赁");
		AppRun.waitUntil("one project", new Callable<Boolean>() {
			public Boolean call() {
				return !AppRun.texts(projects.getWindow().getDecorView()).contains("劳动合同咨询");
			}
		});
		firstRow(projects, R.id.project_list);
		final ProjectManagementDetalActivity timeline = AppRun.next(projects, ProjectManagementDetalActivity.class);
		shows(timeline, "与房东约定退还押金");

		// The first note on the timeline carries two images; tapping the second opens the browser
		// with both image names in their order.
		ViewGroup images = (ViewGroup) timeline.findViewById(R.id.project_list_item_note_image_ll);
		assertEquals(2, images.getChildCount());
		images.getChildAt(1).performClick();
		ImageBrowserActivity browser = AppRun.next(timeline, ImageBrowserActivity.class);
		assertEquals(Arrays.asList("case-801-1.png", "case-801-2.png"), browser.getIntent().getSerializableExtra("uploading_img"));

		ListView entries = (ListView) timeline.findViewById(R.id.list_item);
		// The third entry, at position 2 and passed with id 2, opens the player; the wait polls
		// until some start is recorded.
		entries.performItemClick(entries.getChildAt(2), 2, 2);
		AppRun.waitUntil("the video", new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(timeline).peekNextStartedActivity() != null;
			}
		});
		assertEquals("https://api.service.example:8444/api/user-img.htm?name=case-803.mp4",
				AppRun.next(timeline, VideoPlayerActivity.class).getIntent().getStringExtra("url"));
	}

	/** The will as the server keeps it, asked for as the will screen asks. */
	private static QueryNetWillResponse savedWill() {
		// The request carries only the user name; the TypeToken gives the generic result type, so
		// the content comes back as a QueryNetWillResponse.
		WillDeleteRequest request = new WillDeleteRequest();
		request.setUserName(AppApplication.getInstance().getUserInfo().getUserName());
		return (QueryNetWillResponse) AppRun.ask("https://api.service.example:8444/api/query-networkwill-detail.json", request, new TypeToken<LYunAPIResult<QueryNetWillResponse>>() {
		}.getType()).getContent();
	}

	/** Logs in the seed user of these screens, as the login screen does. */
	private void login() {
		// A login error becomes an AssertionError with the server's message; the other callbacks
		// do nothing, and success is read from the user info in the wait below.
		new LoginModel(new LoginModel.LoginEventListener() {
			public void onLoginSuccess() {
			}

			public void onMessage(String msg) {
			}

			public void onLoginError(String msg) {
				throw new AssertionError(msg);
			}

			public void onUserNotExits() {
			}
		}).loginWithPassword("13900000008", "123456");
		// Done once the app's user info reports logged in.
		AppRun.waitUntil("the login", new Callable<Boolean>() {
			public Boolean call() {
				return app.getUserInfo().isLogined();
			}
		});
	}

	/** Fills a beneficiary (with a share) or, with share -1, an emergency contact. */
	private static void person(View row, String name, String card, int share) {
		type(row, R.id.add_name, name);
		type(row, R.id.add_sid, card);
		type(row, R.id.add_phone, "13912345678");
		type(row, R.id.add_email, "family@example.com");
		// A negative share leaves the seek bar untouched, so the same helper fills contacts, which
		// take no share.
		if (share >= 0) {
			((SeekBar) row.findViewById(R.id.add_seekbar)).setProgress(share);
		}
	}

	/**
	 * Reads the share text on beneficiary row i, such as "20" after the cap in the will test.
	 */
	private static String share(Activity editor, int i) {
		return ((TextView) row(editor, R.id.shouyi_layout, i).findViewById(R.id.will_bili_add)).getText().toString();
	}

	/** Picks a photo of the device in the picture chooser the editor opened, as a person would. */
	private MultiImageSelectorActivity pick(Activity editor) throws IOException {
		// Granted so the selector may read the image store.
		shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "deed.png");
		// Inserting a row with only a display name makes the store assign a file path, read back
		// from the DATA column; a small image is written there so the selector lists a real file.
		Cursor photo = app.getContentResolver().query(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
				new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		photo.moveToFirst();
		String path = write(new File(photo.getString(0))).getPath();
		photo.close();
		MultiImageSelectorActivity picker = AppRun.next(editor, MultiImageSelectorActivity.class);
		// The selector's first grid cell is the new photo and its title button confirms; the
		// result must list exactly that one path.
		find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
		click(picker, R.id.title_fuction);
		assertEquals(new ArrayList<String>(Arrays.asList(path)), shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result"));
		return picker;
	}

	private static void click(Activity screen, int id) {
		// Draining the main looper after the click runs what the click posted, so the next line
		// sees its effects.
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(Activity screen, int id, String text) {
		type(screen.getWindow().getDecorView(), id, text);
	}

	private static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
		// Same drain after setting text, so work posted in reaction to the change, such as a
		// search, runs before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View row(Activity screen, int listId, int i) {
		// Gives null when the list has fewer than i + 1 laid-out children.
		return ((ViewGroup) screen.findViewById(listId)).getChildAt(i);
	}

	/** Taps the first row of the list inside a pulled list. */
	private static void firstRow(Activity screen, int pulledId) {
		// The ListView is found inside the wrapper; the first data row comes after its headers, so
		// with one header the tap goes to position 1 and that position's item id.
		ListView list = find(screen.findViewById(pulledId), ListView.class);
		int first = list.getHeaderViewsCount();
		list.performItemClick(list.getChildAt(first), first, list.getItemIdAtPosition(first));
	}

	/**
	 * Depth-first search in child order, the view itself first; null when no view of the type
	 * exists.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** What a device's camera or microphone would have written: a small picture will do. */
	private static File write(File file) throws IOException {
		// The parent folders are made first; the content is an 8×8 PNG whatever the file's name
		// says.
		file.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
		return file;
	}

	private static void shows(final Activity screen, final String text) {
		// Waits until the text occurs anywhere in the screen's collected texts, so part of a
		// longer text is enough.
		AppRun.waitUntil(text, new Callable<Boolean>() {
			public Boolean call() {
				return AppRun.texts(screen.getWindow().getDecorView()).contains(text);
			}
		});
	}

	private static void closes(final Activity screen) {
		// Waits until the screen is finishing, naming the screen's class in the wait's label.
		AppRun.waitUntil(screen.getClass().getSimpleName() + " closed", new Callable<Boolean>() {
			public Boolean call() {
				return screen.isFinishing();
			}
		});
	}

	/** Comes back to the hub and waits for its count. */
	private static void counts(ActivityController<LeaveWordActivity> hub, final int id, final String count) {
		// The pause and resume run the hub's return from a child screen; the count is then waited
		// for, not read at once.
		hub.pause().resume();
		final TextView number = (TextView) hub.get().findViewById(id);
		AppRun.waitUntil("count " + count, new Callable<Boolean>() {
			public Boolean call() {
				return number.getText().toString().equals(count);
			}
		});
	}

	private static Callable<Boolean> shown(final Activity screen, final int id) {
		return new Callable<Boolean>() {
			public Boolean call() {
				// Polls the visibility of one view.
				return screen.findViewById(id).getVisibility() == View.VISIBLE;
			}
		};
	}

	private static Callable<Boolean> rows(final Activity screen, final int count) {
		return new Callable<Boolean>() {
			public Boolean call() {
				// Counts the laid-out children of the recycler view, that is, the rows on screen.
				return ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildCount() == count;
			}
		};
	}
}
