package com.belvatia.video.movie.maker.free;

import android.content.Context;
import android.os.Handler;

/**
 * The banner's listener: besides BannerAndFullAD's toasts, it sends message 121 to the handler
 * once the banner has loaded, so that LoadBannerAd's frame turns visible.
 */
public class BannerAdListner extends BannerAndFullAD {

    private final Handler handler;

    public BannerAdListner(Context c, Handler handler) {
        super(c);
        this.handler = handler;
    }

    @Override
    public void onAdLoaded() {
        // The super call keeps BannerAndFullAD's toast; the banner test expects the latest toast
        // to read "onAdLoaded()".
        super.onAdLoaded();
        handler.sendEmptyMessage(121);
    }
}
