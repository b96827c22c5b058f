/*
 * Robolectric tests for the splash screen against a local app-manager HTTP server, the language
 * buttons, the question list with its ad slots, and the answer screen. The splash helper clears
 * Constant.account_name, builds the splash and polls the main looper until that field is set or
 * about two seconds pass. Each splash test then reads the stored preferences and that static
 * field. The list helpers build QueAnsActivity with a "From" extra and reach rows by child index.
 */
package com.quarifen.roposo.guide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import appmanager.AppManagerServer;
import khangtran.preferenceshelper.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    // The splash, against a stand-in serving dataFile or a stopped one (null).
    private static SplashActivity splash(String dataFile) throws Exception {
        // Port 0 lets the server pick a free port. A data file is needed even for the stopped
        // case, hence /dev/null, and stopping the server leaves nothing serving that port.
        HttpServer server = AppManagerServer.start(0, dataFile == null ? "/dev/null" : dataFile);
        if (dataFile == null) {
            server.stop(0);
        }
        // The server's chosen port is read back here and published as http.proxyPort before the
        // splash starts.
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        // Cleared first so the poll below can tell when the splash has set it again.
        Constant.account_name = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 40 rounds of a 50 ms sleep plus a looper idle, about 2 s, let work posted to the
        // main thread run; the loop stops early once the account name is set.
        for (int i = 0; i < 40 && Constant.account_name == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return splash;
    }

    @Test
    public void splashOpensStartActivityAfter3000ms() throws Exception {
        SplashActivity splash = splash(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the whole flag set means CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStoresTheAdDetailsAndLoadsThemBackWhenTheRequestFails() throws Exception {
        // The asserts expect the three placement IDs to be saved to preferences and the account
        // name copied into Constant.account_name.
        splash("stubs/appmanager/adddetail.properties");
        PreferencesHelper stored = PreferencesHelper.getInstance();
        assertEquals("banner-7001", stored.getStringValue(Constant.PREF_FB_BANNER_ID, "0"));
        assertEquals("interstitial-7002", stored.getStringValue(Constant.PREF_FB_INTERSTILE_ID, "0"));
        assertEquals("native-7003", stored.getStringValue(Constant.PREF_FB_NATIVE_ID, "0"));
        assertEquals("guide-account", Constant.account_name);
        // An empty data file makes the server answer status false, so the account name stays null.
        splash("/dev/null");
        assertNull(Constant.account_name);
        // With no server reachable, the account name is expected back from the values saved by the
        // first call.
        splash(null);
        assertEquals("guide-account", Constant.account_name);
        // Offline.
        for (NetworkInfo network : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            // With every network marked disconnected, the saved account name is expected not to be
            // loaded.
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        splash(null);
        assertNull(Constant.account_name);
    }

    private static ActivityController<QueAnsActivity> list(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueAnsActivity.class).putExtra("From", from);
        return Robolectric.buildActivity(QueAnsActivity.class, intent).setup();
    }

    private static View row(QueAnsActivity list, int position) {
        // Assumes the list view's first child is a single column holding one view per entry, ad
        // slots included.
        return ((ViewGroup) ((ViewGroup) list.findViewById(R.id.rl_que_ans)).getChildAt(0)).getChildAt(position);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void englishButtonListsTheEnglishTitlesWithAdSlots() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_english).performClick();
        // Builds the list from the extra the English button put on its intent.
        QueAnsActivity list = list(shadowOf(start).getNextStartedActivity().getStringExtra("From")).get();
        // Row 5 shows title 4 because row 4 is an ad slot.
        assertEquals(list.English[4], text(row(list, 5)));
        for (View slot : new View[] {row(list, 4), row(list, 8), list.findViewById(R.id.banner_container)}) {
            assertTrue(((ViewGroup) slot).getChildAt(0) instanceof AdView);
        }
        // Ad rows get no click listener, unlike title rows.
        assertFalse(row(list, 8).isClickable());
    }

    @Test
    public void listKeepsItsLanguageWhenRecreated() {
        // After recreate, the first row must still show English title 0.
        QueAnsActivity list = list("eng").recreate().get();
        assertEquals(list.English[0], text(row(list, 0)));
    }

    private static void assertAnswerAfterTapping(String from, int position, int answers, int title) {
        QueAnsActivity list = list(from).get();
        row(list, position).performClick();
        assertTrue(list.isFinishing());
        DiscriptionActivity answer = Robolectric.buildActivity(DiscriptionActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(answer.getResources().getStringArray(answers)[title], text(answer.findViewById(R.id.tv_answer)));
    }

    @Test
    public void tappingATitleShowsItsAnswer() {
        // Row 9 comes after the ad slots at 4 and 8, so it shows answer 7; row 5 comes after only
        // the slot at 4, so it shows answer 4.
        assertAnswerAfterTapping("eng", 9, R.array.answers_eng, 7);
        assertAnswerAfterTapping("hindi", 5, R.array.answers_hindi, 4);
    }
}
