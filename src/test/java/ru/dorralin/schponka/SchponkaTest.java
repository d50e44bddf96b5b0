/*
 * Drives the app through Robolectric as a user would: each test opens the launcher activity,
 * optionally types a diameter and clicks the calculate button, then opens the started result
 * activity with that intent. Results are read back from TextViews and from the latest AlertDialog.
 */
package ru.dorralin.schponka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SchponkaTest {

	/**
	 * Expected text for any diameter outside the table, compared exactly for both the too-large
	 * and too-small inputs below.
	 */
	static final String OUT_OF_RANGE = "«значение вне диапазона диаметров по \u221a\u045c\u2014\u201c 23360";

	/** Opens the activity that the launcher intent names, as the device would. */
	static MainActivity start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// If the manifest declares no launcher activity this is null and the next line throws, so
		// the test fails there.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume, so the layout and its
		// fragments exist. The cast fails if the launcher is not MainActivity.
		return (MainActivity) Robolectric.buildActivity(activity, launch).setup().get();
	}

	/** Types d into the start's field, clicks its button and opens the activity it starts. */
	static ResultatActivity resultat(String d) throws Exception {
		MainActivity main = start();
		((EditText) main.findViewById(R.id.editText1)).setText(d);
		main.findViewById(R.id.button1).performClick();
		// Reads the intent MainActivity passed to startActivity; it is null if the click started
		// nothing.
		Intent next = shadowOf(main).getNextStartedActivity();
		// Reusing that exact intent carries the "zadanie" extra into the new activity.
		return Robolectric.buildActivity(ResultatActivity.class, next).setup().get();
	}

	static String text(ResultatActivity r, int id) {
		return ((TextView) r.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherOpensMainActivity() throws Exception {
		assertEquals(MainActivity.class, start().getClass());
	}

	@Test
	public void mainActivityHoldsSixFragments() throws Exception {
		MainActivity main = start();
		int[] ids = {R.id.fragment1, R.id.fragment2, R.id.fragment3, R.id.fragment4, R.id.fragment5, R.id.fragment6};
		for (int i = 0; i < ids.length; i++) {
			Fragment fragment = main.getFragmentManager().findFragmentById(ids[i]);
			// Fragment classes are matched by full name, numbered from 1, so ids[0] must hold
			// Fragment_dorralin_1.
			assertEquals("ru.dorralin.schponka.Fragment_dorralin_" + (i + 1), fragment.getClass().getName());
			assertNotNull(fragment.getView());
		}
	}

	@Test
	public void emptyFieldStartsNothing() throws Exception {
		MainActivity main = start();
		main.findViewById(R.id.button1).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		((EditText) main.findViewById(R.id.editText1)).setText(".");
		main.findViewById(R.id.button1).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void diameterShowsKeySize() throws Exception {
		ResultatActivity r = resultat("40");
		assertEquals("d=40мм", text(r, R.id.textView2222));
		assertEquals("b=12; h=8", text(r, R.id.textView1));
	}

	@Test
	public void diameterOutOfRangeShowsMessage() throws Exception {
		ResultatActivity r = resultat("200");
		assertEquals(OUT_OF_RANGE, text(r, R.id.textView1));
		assertEquals(OUT_OF_RANGE, text(resultat("3"), R.id.textView1));
		r.findViewById(R.id.button2).performClick();
		// For an out-of-range diameter the details button must open no dialog at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void menuOpensAuthorDialog() throws Exception {
		ResultatActivity r = resultat("40");
		shadowOf(r).clickMenuItem(R.id.action_settings);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Автор", shadowOf(dialog).getTitle().toString());
		assertEquals("AlexZX80", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void podrobnoShowsRangeDetails() throws Exception {
		resultat("40").findViewById(R.id.button2).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Подробно", shadowOf(dialog).getTitle().toString());
		// The expected message writes depths with a comma as the decimal separator and the length
		// range with an ellipsis.
		assertEquals("t1=5,0; t2=3,3; l=28…140", shadowOf(dialog).getMessage().toString());
	}
}
