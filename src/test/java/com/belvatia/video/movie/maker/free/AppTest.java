/*
 * Drives the app's screens under Robolectric: StartApps is launched, its start button and back key
 * lead to MainActivity and the MoreApps prompt, and checks follow the intents an activity starts
 * or the toasts it shows. CC.startAd and BannerAndFullAD.interstitialAd are static and carry over
 * between activities within a test, so tests that count openings set CC.startAd to 0 first.
 */
package com.belvatia.video.movie.maker.free;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup takes StartApps from creation to resumed and visible, so all it does on creation has
     * happened before the test looks.
     */
    private static StartApps launch() {
        return Robolectric.buildActivity(StartApps.class).setup().get();
    }

    /**
     * Takes the next started intent off Robolectric's queue, or null if none is left, so each call
     * consumes one intent.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Going through the start button gives MainActivity the intent StartApps built; idling the
     * main looper then runs queued messages, such as the banner listener's, before any check.
     */
    private static MainActivity openMain() {
        StartApps start = launch();
        start.iv_start.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(start)).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static MoreApps exitPrompt() {
        StartApps start = launch();
        start.onBackPressed();
        return Robolectric.buildActivity(MoreApps.class, next(start)).setup().get();
    }

    /**
     * With no active network on the shadow ConnectivityManager, the app sees itself offline for
     * the rest of the test.
     */
    private static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * mkdirs does nothing when the folder exists and createNewFile leaves an existing file alone,
     * so repeated calls only add new names.
     */
    private static File videos(String... names) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "My_Video");
        dir.mkdirs();
        for (String name : names) {
            new File(dir, name).createNewFile();
        }
        return dir;
    }

    /**
     * Gives the first permission of the most recent request, or null when the activity has asked
     * for none.
     */
    private static String requested(StartApps start) {
        return shadowOf(start).getLastRequestedPermission() == null ? null
                : shadowOf(start).getLastRequestedPermission().requestedPermissions[0];
    }

    @Test
    public void startAppsShowsTilesLoadsInterstitialAndAsksForStorage() {
        StartApps start = launch();
        assertEquals(22, start.grid.getAdapter().getCount());
        assertTrue(BannerAndFullAD.interstitialAd.isLoaded());
        // With neither permission held, write is the last one asked; granting it makes read the
        // last, and granting both leaves nothing asked, so each is requested only while missing.
        assertEquals(WRITE_EXTERNAL_STORAGE, requested(start));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        assertEquals(READ_EXTERNAL_STORAGE, requested(launch()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        assertNull(requested(launch()));
    }

    @Test
    public void startTileOpensItsLinkOnlineAndOnlyToastsOffline() {
        StartApps start = launch();
        // Position 21 is the last of the 22 tiles.
        start.grid.performItemClick(null, 21, 21);
        Intent link = next(start);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galexiapps.jacketphotosuit", link.getDataString());

        offline();
        // Leftover started intents are cleared so the null check below passes only if the offline
        // click started nothing.
        shadowOf(start).clearNextStartedActivities();
        start.grid.performItemClick(null, 0, 0);
        assertEquals("Connect To Internet", ShadowToast.getTextOfLatestToast());
        assertNull(next(start));
    }

    @Test
    public void privacyPolicyOpensThePage() {
        StartApps start = launch();
        start.ourpolicy.performClick();
        assertEquals("https://app-policy.example/privacy-policy", next(start).getDataString());
    }

    @Test
    public void startOpensMainActivityAndFinishes() {
        StartApps start = launch();
        start.iv_start.performClick();
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void backOnStartAppsOpensExitPrompt() {
        StartApps start = launch();
        start.onBackPressed();
        assertEquals(MoreApps.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitPromptTilesNoYesAndBack() {
        MoreApps prompt = exitPrompt();
        prompt.onBackPressed();
        assertFalse(prompt.isFinishing());
        prompt.grid.performItemClick(null, 21, 21);
        assertEquals("https://play.google.com/store/apps/details?id=com.galexiapps.womansalwarphotosuit", next(prompt).getDataString());
        offline();
        shadowOf(prompt).clearNextStartedActivities();
        prompt.grid.performItemClick(null, 0, 0);
        assertEquals("Connect To Internet", ShadowToast.getTextOfLatestToast());
        assertNull(next(prompt));
        prompt.iv_yes.performClick();
        assertTrue(prompt.isFinishing());

        // A fresh prompt is needed for the no button, since yes has already finished the first
        // one.
        prompt = exitPrompt();
        prompt.iv_no.performClick();
        assertEquals(StartApps.class.getName(), next(prompt).getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void mainListsTheSavedVideosByName() throws Exception {
        RecyclerView list = openMain().findViewById(R.id.video_list);
        // No My_Video folder exists yet, so MainActivity hands the adapter an empty array and the
        // list has no rows.
        assertEquals(0, list.getAdapter().getItemCount());

        videos("first.mp4", "second.mp4");
        list = openMain().findViewById(R.id.video_list);
        // File.list returns names in no set order, so the two rows are compared as a set rather
        // than by position.
        assertEquals(2, list.getChildCount());
        assertEquals(new HashSet<>(Arrays.asList("first.mp4", "second.mp4")), new HashSet<>(Arrays.asList(
                name(list.getChildAt(0)).getText().toString(), name(list.getChildAt(1)).getText().toString())));
    }

    private static TextView name(View row) {
        return row.findViewById(R.id.video_name);
    }

    @Test
    public void tappingAVideoNamePlaysIt() throws Exception {
        File dir = videos("clip.mp4");
        MainActivity main = openMain();
        View row = ((RecyclerView) main.findViewById(R.id.video_list)).getChildAt(0);
        name(row).performClick();
        Intent play = next(main);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(new File(dir, "clip.mp4")), play.getData());
        assertEquals("video/mp4", play.getType());
    }

    @Test
    public void shareButtonSendsTheVideo() throws Exception {
        File dir = videos("clip.mp4");
        MainActivity main = openMain();
        View row = ((RecyclerView) main.findViewById(R.id.video_list)).getChildAt(0);
        row.findViewById(R.id.share_button).performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser under EXTRA_INTENT and carries the file URI
        // as its stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.fromFile(new File(dir, "clip.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void bannerShowsOnlineOnceLoadedAndStaysHiddenOffline() {
        MainActivity main = openMain();
        // Online, the banner loads and, once the looper has run the listener's message, its frame
        // is visible; the latest toast comes from onAdLoaded.
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_frame).getVisibility());
        assertEquals("onAdLoaded()", ShadowToast.getTextOfLatestToast());

        offline();
        main = openMain();
        // Offline, LoadBannerAd is not called, so the frame stays GONE and gets no banner child.
        assertEquals(View.GONE, main.findViewById(R.id.banner_frame).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_frame)).getChildCount());
    }

    @Test
    public void openingMainShowsInterstitialByCounterAndReloadsIt() {
        StartApps start = launch();
        // A spy replaces the shared interstitial so calls to show and loadAd can be verified, and
        // the counter restarts from zero.
        InterstitialAd ad = spy(BannerAndFullAD.interstitialAd);
        BannerAndFullAD.interstitialAd = ad;
        CC.startAd = 0;
        start.iv_start.performClick();
        Intent intent = next(start);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // With minBig at 2, the first opening alone cannot reach the threshold.
        verify(ad, never()).show();
        // Four more openings make five in all, equal to maxBig, the most the counter can need, so
        // the interstitial must have been shown by the end.
        for (int i = 1; i < CC.maxBig; i++) {
            Robolectric.buildActivity(MainActivity.class, intent).setup();
        }
        verify(ad, atLeastOnce()).show();
        // show sets the ad back to not loaded, so isLoaded is true again only because loadAd ran
        // after it.
        verify(ad, atLeastOnce()).loadAd(any(AdRequest.class));
        assertTrue(ad.isLoaded());
    }

    @Test
    public void counterTriggersByMaxBigThenRestarts() {
        CC.startAd = 0;
        int calls = 0;
        // Counts openings until the counter returns true; the count must land from minBig to
        // maxBig, here 2 to 5, and the counter must be back at 0 afterwards.
        do {
            calls++;
        } while (!BannerAndFullAD.loadFullADByCounter(RuntimeEnvironment.getApplication()));
        assertTrue(calls >= CC.minBig && calls <= CC.maxBig);
        assertEquals(0, CC.startAd);
    }

    @Test
    public void failedAdToastNamesTheReason() {
        BannerAndFullAD listener = new BannerAndFullAD(RuntimeEnvironment.getApplication());
        // Each of the four error codes puts its reason in the toast, while 99, matching none of
        // them, leaves the parentheses empty.
        int[] codes = { AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
                AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL, 99 };
        String[] reasons = { "Internal error", "Invalid request", "Network Error", "No fill", "" };
        for (int i = 0; i < codes.length; i++) {
            listener.onAdFailedToLoad(codes[i]);
            assertEquals("onAdFailedToLoad(" + reasons[i] + ")", ShadowToast.getTextOfLatestToast());
        }
    }
}
