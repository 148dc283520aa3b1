/*
 * Loads and shows AdMob banner and interstitial ads, and an instance of the class reports ad
 * events as toasts. LoadBannerAd builds a smart banner in the given frame and hands
 * BannerAdListner a handler that makes the frame visible when it receives message 121. loadFullAD
 * must run before showLoadedFullAD, because both use the static interstitialAd, which reloads
 * itself after each close. loadFullADByCounter only counts calls in the static fields of CC and
 * returns whether a full-screen ad is due.
 */
package com.belvatia.video.movie.maker.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An instance is an AdListener whose callbacks each show a toast naming the event, using the
 * context passed to the constructor. The static helpers attach their own listeners and do not use
 * an instance.
 */
public class BannerAndFullAD extends AdListener {

    /**
     * Each LoadBannerAd call replaces this handler with one bound to that call's frame.
     */
    static Handler bannerHandler;

      private Context mContext;

            /**
             * Null until loadFullAD runs. showLoadedFullAD dereferences it without a check, so
             * calling that method first throws a NullPointerException.
             */
            static InterstitialAd interstitialAd;
            /**
             * Holds only the most recently created banner. Earlier banners stay in their frames
             * but lose this reference.
             */
            static AdView adView;

            public BannerAndFullAD(Context c) {
                mContext = c;
            }


            /**
             * Must run on a thread with a Looper, because new Handler(Callback) binds to the
             * calling thread's looper. The frame is not made visible here; that waits for message
             * 121 to reach bannerHandler.
             */
            public  static void LoadBannerAd(final FrameLayout frame, Context c)
            {
                // Message 121 makes the banner container visible
                bannerHandler = new Handler(new Handler.Callback() {
                    // Returning false lets the Handler fall through to its own handleMessage,
                    // which does nothing by default.
                    public boolean handleMessage(Message msg) {
                         if (msg.what == 121) {frame.setVisibility(View.VISIBLE); }
                          return false;
                    }
                });

                adView=new AdView(c);
                adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdListener(new BannerAdListner(c, bannerHandler));

                // Wrap-content sizing with horizontal centring, so a banner narrower than the
                // frame sits in the middle.
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
                frame.addView(adView, p);
                adView.loadAd(new AdRequest.Builder().build());
                System.out.println("admob called");
            }


        /**
         * Returns false when there is no active network, because getActiveNetworkInfo yields null
         * then. Otherwise it reports whether that network is connected.
         */
        public static boolean isNetworkAvailable(Context c) {
            ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }


        /**
         * Shows the interstitial only once it has finished loading. If it is still loading or
         * failed to load, the call does nothing and no show is queued.
         */
        public static void showLoadedFullAD(Context c) {
                if (interstitialAd.isLoaded()) { interstitialAd.show(); }
            }


            /**
             * Each call creates a fresh InterstitialAd and replaces the static one, so any ad the
             * previous instance had loaded is dropped.
             */
            public static void loadFullAD(Context c) {
                interstitialAd = new InterstitialAd(c);
                interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));

                // The listener is attached after loadAd is issued and only handles closing, not
                // load results.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                // Reload the interstitial once it is closed
                interstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // Reloads whatever interstitialAd refers to at that moment, so after each
                        // show the next ad is already being fetched for showLoadedFullAD.
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                });
            }




            /**
             * Increments CC.startAd. It returns true and resets the count to 0 when the count
             * equals CC.maxBig or the value CC.randInt returns on this call for CC.minBig and
             * CC.maxBig. No ad is loaded here. For example, with startAd at 2 and maxBig 3, this
             * call raises startAd to 3, resets it to 0 and returns true.
             */
            public static boolean loadFullADByCounter(Context c) {
                boolean showbig = false;
                CC.startAd++;
                if (CC.startAd == CC.maxBig || CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
                    CC.startAd = 0;
                    showbig = true;
                }
                return showbig;
            }
            @Override
            public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
                Toast.makeText(mContext, "onAdLoaded()", Toast.LENGTH_SHORT).show();
            }





            @Override
            public void onAdFailedToLoad(int errorCode) {

            String errorReason = "";
            // Only these four codes get a reason. Any other code leaves the text between the
            // parentheses blank.
            switch(errorCode) {
                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                    errorReason = "Internal error";
                    break;
                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                    errorReason = "Invalid request";
                    break;
                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                    errorReason = "Network Error";
                    break;
                case AdRequest.ERROR_CODE_NO_FILL:
                    errorReason = "No fill";
                    break;
            }
            Toast.makeText(mContext, String.format("onAdFailedToLoad(%s)", errorReason), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                Toast.makeText(mContext, "onAdOpened()", Toast.LENGTH_SHORT).show();
            }

            @Override
        public void onAdClosed() {
        Toast.makeText(mContext, "onAdClosed() by old logic", Toast.LENGTH_SHORT).show();
         }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Toast.makeText(mContext, "onAdLeftApplication()", Toast.LENGTH_SHORT).show();
            }
        }
