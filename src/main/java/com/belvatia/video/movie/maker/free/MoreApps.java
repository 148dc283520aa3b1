/*
 * Shows a full-screen grid of app icons and opens the store page of the tapped icon through an
 * ACTION_VIEW intent, but only while a network is connected. The icon array and the link array are
 * parallel, and the grid position indexes both. One image button goes to StartApps and the other
 * just closes this screen. The back key has no effect here.
 */
package com.belvatia.video.movie.maker.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

public class MoreApps extends Activity implements View.OnClickListener {
	GridView grid;
	ImageView iv_no;
	ImageView iv_yes;
	/**
	 * Icons in grid order. Entry i must match app_link[i], and both arrays must keep the same
	 * length (22 now). Otherwise a tap opens the wrong page or throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int imageId[] = { R.drawable.men_sherwani_photo_suits,
			R.drawable.model_photo_suit, R.drawable.modi_keynote_prank,
			R.drawable.navratri_photo_suit, R.drawable.patidar_photo_suit,
			R.drawable.photo_effect_editor_filter, R.drawable.photo_filter,
			R.drawable.photo_suit, R.drawable.photo_video_lock,
			R.drawable.police_photo_suit, R.drawable.police_suits,
			R.drawable.ringtone_mixer, R.drawable.shirt_photo_suit,
			R.drawable.splash_color_effect, R.drawable.superhero_suits,
			R.drawable.t_shirt_photo_suit, R.drawable.total_video_converter,
			R.drawable.vx_video_player, R.drawable.wedding_album_maker,
			R.drawable.woman_saree_photo_suits,
			R.drawable.women_fashion_photo_suit,
			R.drawable.women_salwar_photo_suit };

	/**
	 * Store pages, looked up by the tapped grid position.
	 */
	String app_link[] = {
			"https://play.google.com/store/apps/details?id=com.galexiapps.shervaniphotosuit",
			"https://play.google.com/store/apps/details?id=com.galexiapps.modelphotosuit",
			"https://play.google.com/store/apps/details?id=com.currency.nwmodiki.notep",
			"https://play.google.com/store/apps/details?id=com.nvratri.phto.sutin.newayww.pstr",
			"https://play.google.com/store/apps/details?id=com.patidar.phto.sutin.newayww.pstr",
			"https://play.google.com/store/apps/details?id=com.phot.editr.fltr.innw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.phot.fltr.innw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.galexiapps.suitphotosuit",
			"https://play.google.com/store/apps/details?id=com.pht.tovido.lcknw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.galexiapps.policephotosuit",
			"https://play.google.com/store/apps/details?id=com.galexiapps.womanpolicephotosuit",
			"https://play.google.com/store/apps/details?id=com.rngtne.mxr5.in.nw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.galexiapps.casualshirtphotosuit",
			"https://play.google.com/store/apps/details?id=com.splsh.colr.effct.in.nwac.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.galexiapps.superherophotosuit",
			"https://play.google.com/store/apps/details?id=com.galexiapps.tshirtphotosuit",
			"https://play.google.com/store/apps/details?id=com.totlvideo.convrtr.innw5.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.vxvideo.plyr.in.nw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.wedding.photovideo.movie.makerinnw.stle.pstr",
            "https://play.google.com/store/apps/details?id=com.galexiapps.womensareephotosuit",
            "https://play.google.com/store/apps/details?id=com.galexiapps.womanmodelphotosuit",
            "https://play.google.com/store/apps/details?id=com.galexiapps.womansalwarphotosuit"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Title removal must be requested before setContentView, otherwise the framework throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.moreapps);

		grid = findViewById(R.id.moreappgrid);
		iv_no = findViewById(R.id.iv_no);
		iv_yes = findViewById(R.id.iv_yes);

		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);



		// The adapter receives only the icons. The links stay in this class and are matched by
		// position in the click listener.
		MoreAppAdapter adapter = new MoreAppAdapter(MoreApps.this, imageId);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Checked on every tap, so going offline after the screen opens shows a toast
				// instead of starting the intent.
				if (isonline()) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(app_link[position]));
					startActivity(i);
				} else {
					Toast.makeText(MoreApps.this, "Connect To Internet",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	/**
	 * The null check comes first, so isAvailable and isConnected are skipped when there is no
	 * active network. All three conditions must hold to return true.
	 */
	private boolean isonline() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			System.out.println("Internet Connection Not Present");
			return false;
		}
	}

	@Override
	public void onClick(View v) {

		// Finishing removes this screen from the back stack, so MoreApps and StartApps replace
		// each other instead of piling up.
		if (v.getId() == R.id.iv_no) {
			Intent i = new Intent(getApplicationContext(), StartApps.class);
			startActivity(i);
			finish();
		}
		// Only closes this screen and returns to whatever activity started it, if any.
		if (v.getId() == R.id.iv_yes) {
			finish();
		}
	}
	/**
	 * Because super is not called, the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {

	}
}
