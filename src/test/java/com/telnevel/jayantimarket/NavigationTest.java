/*
 * Drives the app's screens in Robolectric: each step clicks a view or presses back, then checks
 * which activity was started and that the old one finishes. Its static helpers build the path from
 * the launcher to the GOLD coupon form and are reused by ApiTest.
 */
package com.telnevel.jayantimarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, the category screen, the result and the way back from each. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherStartsMainWhoseButtonOpensCategories() {
        // Asking the package manager for the launch intent proves MainActivity is the manifest's
        // launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telnevel.jayantimarket");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        open(Robolectric.buildActivity(MainActivity.class, launch).setup().get(), R.id.button_start, CategoryActivity.class);
    }

    @Test
    public void categoryButtonOpensFormShowingItsCategory() {
        assertEquals("GOLD", form().textview_category.getText().toString());
    }

    @Test
    public void resultSaysAppliedAndBackOpensCategories() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // The message is taken as the first child of the content view, so this depends on the
        // layout's root being that TextView.
        TextView message = (TextView) ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Coupon applied successfully.", message.getText().toString());
        result.onBackPressed();
        assertOpens(result, CategoryActivity.class);
    }

    @Test
    public void backImagesAndKeysGoOneScreenUp() {
        assertOpens(click(category(), R.id.imageview_back), MainActivity.class);
        CategoryActivity category = category();
        category.onBackPressed();
        assertOpens(category, MainActivity.class);
        assertOpens(click(form(), R.id.imageview_back), CategoryActivity.class);
        CouponCodeActivity form = form();
        form.onBackPressed();
        assertOpens(form, CategoryActivity.class);
    }

    static CategoryActivity category() {
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    /** The form as the app opens it: from MainActivity through the GOLD button. */
    static CouponCodeActivity form() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting from MainActivity means the form is built from the very Intent the GOLD button
        // sent, with whatever it carries.
        return open(open(main, R.id.button_start, CategoryActivity.class), R.id.button_gold, CouponCodeActivity.class);
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> to) {
        // The Intent the click started is used to build the next activity, so its extras reach it
        // as in the app.
        return Robolectric.buildActivity(to, assertOpens(click(from, id), to)).setup().get();
    }

    /** ButterKnife ignores every click until the main looper has run after the last one. */
    static <T extends Activity> T click(T activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the looper re-enables debounced clicks, so the next click on any ButterKnife view
        // is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent assertOpens(Activity from, Class<? extends Activity> to) {
        // Each call takes the next started Intent off the shadow's queue; if nothing was started
        // it is null and the next line throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), started.getComponent().getClassName());
        // Every forward step here finishes its source, so this is checked each time.
        assertTrue(from.isFinishing());
        return started;
    }
}
