package com.belvatia.video.movie.maker.free;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belvatia.video.movie.maker.free.adapter.FoldersAudioRecyclerAdapter;

import java.io.File;

/**
 * The main screen: the saved videos in My_Video, a banner once it loads, and now and then the
 * interstitial.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The adapter appends each name to the same folder; no folder gives no rows.
		String[] names = new File(Environment.getExternalStorageDirectory(), "My_Video").list();
		RecyclerView list = findViewById(R.id.video_list);
		list.setLayoutManager(new LinearLayoutManager(this));
		// File.list gives null for a missing or unreadable folder, so the adapter always receives
		// an array.
		list.setAdapter(new FoldersAudioRecyclerAdapter(names == null ? new String[0] : names));

		// Offline no AdView is added, so the frame keeps its layout visibility and no children, as
		// the banner test checks.
		if (BannerAndFullAD.isNetworkAvailable(this)) {
			BannerAndFullAD.LoadBannerAd(findViewById(R.id.banner_frame), this);
		}
		// Runs on every creation, so each opening of this screen advances the shared counter.
		if (BannerAndFullAD.loadFullADByCounter(this)) {
			BannerAndFullAD.showLoadedFullAD(this);
		}
	}
}
