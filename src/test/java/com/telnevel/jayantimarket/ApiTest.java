/*
 * Runs the coupon form and the registration call against the local server in
 * stubs/CouponServer.java. One server process serves the whole class: it is started once, its port
 * becomes api.url before every test, and it is killed at the end. Because the server remembers
 * applied codes and registered mobiles for its whole life, each test uses a code or mobile the
 * others don't consume.
 */
package com.telnevel.jayantimarket;

import static com.telnevel.jayantimarket.NavigationTest.assertOpens;
import static com.telnevel.jayantimarket.NavigationTest.click;
import static com.telnevel.jayantimarket.NavigationTest.form;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telnevel.jayantimarket.Interface.RestClient;
import com.telnevel.jayantimarket.Modal.Registration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Applying a coupon and registering, against the server stand-in started as the README runs it. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    static Process server;
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Launches the single-source server with the running JVM; port 0 makes it pick a free
        // port, and the relative paths assume the working directory is the project root. Its
        // stderr goes to the test output.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/CouponServer.java", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its port, which it does only after starting, so requests
        // made afterwards are accepted.
        url = "http://127.0.0.1:" + new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void pointAtServer() {
        // AbstractRestClient reads api.url in its constructor, so setting it here, before each
        // test builds its form, reaches every request; it also undoes the override in
        // noServerGivesError.
        System.setProperty("api.url", url);
    }

    @Test
    public void formStopsAtFirstMissingField() {
        // A blank code must raise only the toast, and the mobile field staying unmarked shows the
        // checks stop at the first failure; each submit builds a new form.
        CouponCodeActivity form = submit(" ", "98765", "");
        assertEquals("Please enter coupon code.", ShadowToast.getTextOfLatestToast());
        assertNull(form.edittext_usermobile.getError());
        // A five-digit mobile is rejected before the price is looked at.
        form = submit("GD300", "98765", "");
        assertEquals("Enter your mobile no", form.edittext_usermobile.getError().toString());
        assertNull(form.edittext_price.getError());
        form = submit("GD300", "9876543210", " ");
        assertEquals("Enter amount", form.edittext_price.getError().toString());
        // The last form never built its progress dialog, so no request was sent.
        assertNull(form.progressDialog);
    }

    @Test
    public void couponOfItsCategoryOpensResultOnlyOnce() throws Exception {
        CouponCodeActivity form = submit("GD300", "9876543210", "500");
        assertEquals("Applying...", shadowOf(form.progressDialog).getMessage());
        // The dialog closes when the answer's callback runs, so its closing marks that the server
        // has replied.
        await(() -> !form.progressDialog.isShowing());
        assertOpens(form, ResultActivity.class);
        // GD300 is now in the server's applied set, so the same request is answered invalid, which
        // the form shows as this toast; no other test may use GD300.
        CouponCodeActivity again = submit("GD300", "9876543210", "500");
        await(() -> !again.progressDialog.isShowing());
        assertEquals("Coupon Already Applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponOfAnotherCategoryIsRefused() throws Exception {
        // SL200 sent from the GOLD form must be refused by category, giving this toast and
        // starting no screen.
        CouponCodeActivity form = submit("SL200", "9876543210", "500");
        await(() -> !form.progressDialog.isShowing());
        assertEquals("Choose correct category", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void noServerGivesError() throws Exception {
        // Port 1 on loopback normally has no listener, so the connection is refused and Retrofit's
        // failure callback runs; pointAtServer restores the URL for the next test.
        System.setProperty("api.url", "http://127.0.0.1:1");
        CouponCodeActivity form = submit("BR100", "9876543210", "500");
        await(() -> !form.progressDialog.isShowing());
        assertEquals("Error occurs...Try again!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationAnswersReachTheCallback() throws Exception {
        // The server keeps the mobile after the first call, so the second registration of the same
        // number is refused; the number must stay unique to this test.
        assertEquals("success", register("9876500001"));
        assertEquals("unsuccess", register("9876500001"));
    }

    /** The form opened for GOLD, filled in and sent. */
    static CouponCodeActivity submit(String code, String mobile, String price) {
        // Goes through the real screens, so the form carries the GOLD category as the app sets it.
        CouponCodeActivity form = form();
        form.edittext_couponcode.setText(code);
        form.edittext_usermobile.setText(mobile);
        form.edittext_price.setText(price);
        return click(form, R.id.button_couponApply);
    }

    static String register(String mobile) throws Exception {
        // A one-element array lets the anonymous callback hand its result back, since it can only
        // capture effectively final locals.
        String[] status = new String[1];
        new RestClient(RuntimeEnvironment.getApplication()).getDataService().getLoginData("Asha", "asha@example.com", mobile, new Callback<Registration>() {
            @Override
            public void success(Registration registration, Response response) {
                status[0] = registration.getStatus();
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure still sets a value, so await ends at once and the assertion shows
                // failure instead of waiting out the timeout.
                status[0] = "failure";
            }
        });
        await(() -> status[0] != null);
        return status[0];
    }

    /** Retrofit answers on its own thread and posts the callback to the main looper. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about ten seconds; on timeout it returns quietly and the
        // next assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Robolectric's main looper runs posted work only when idled, so without this the
            // callback would never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
