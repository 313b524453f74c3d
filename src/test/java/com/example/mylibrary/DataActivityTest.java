/*
 * Drives DataActivity under Robolectric: each test starts it with a chosen Intent and reads the
 * text view, and the first test also clicks the button, then inspects the result the activity set
 * and whether it is finishing.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {
    /**
     * setup() runs the lifecycle through create, start and resume, so the layout exists before any
     * view is looked up.
     */
    private static DataActivity open(Intent intent) {
        return Robolectric.buildActivity(DataActivity.class, intent).setup().get();
    }

    private static String shownText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void showsExtraAndButtonHandsBackResult() {
        DataActivity activity = open(new Intent().putExtra("aaa", "你好"));
        assertEquals("你好", shownText(activity));

        activity.findViewById(R.id.button).performClick();
        // The result code and intent set by the activity are read through its shadow, since no
        // calling activity receives them here.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("你好", result.getStringExtra("bbb"));
        // The result reuses the "aaa" key for an int, 5; the default 0 would show the extra is
        // absent.
        assertEquals(5, result.getIntExtra("aaa", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExtraShowsPlaceholder() {
        assertEquals("未获得参数", shownText(open(new Intent())));
    }
}
