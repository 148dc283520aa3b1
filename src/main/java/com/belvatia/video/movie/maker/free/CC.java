package com.belvatia.video.movie.maker.free;

import java.util.Random;

/**
 * The interstitial counter: BannerAndFullAD.loadFullADByCounter counts openings in startAd and
 * shows the interstitial after minBig to maxBig of them.
 */
public class CC {

    static int startAd = 0;
    static int minBig = 2;
    static int maxBig = 5;

    private static final Random random = new Random();

    /** A uniform random int from min to max, both included. */
    public static int randInt(int min, int max) {
        // The bound is the count of values, so randInt(2, 5) gives 2, 3, 4 or 5; max below min
        // makes nextInt throw.
        return random.nextInt(max - min + 1) + min;
    }
}
