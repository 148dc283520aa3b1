/*
 * Shows a full-screen grid of app icons that link to store pages, preloads the interstitial
 * through BannerAndFullAD, and leads on to MainActivity. A tap on the grid opens the link at the
 * same position while a network is connected. The start button opens MainActivity and finishes
 * this screen, and the policy button opens a web page. On every resume it calls
 * MarshmallowPermission's storage read and write helpers. Back opens MoreApps instead of just
 * leaving, and MoreApps can send the user back here.
 */
package com.belvatia.video.movie.maker.free;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

public class StartApps extends AppCompatActivity {
	GridView grid;
	ImageView iv_start,ourpolicy;
	
	/**
	 * Icons paired by index with startapp_link. Both arrays hold 22 entries and must stay the same
	 * length.
	 */
	int imageId[] = { R.drawable.anniversary_mini_movie_maker,
			R.drawable.applock_secret_pro,R.drawable.arab_photo_suit,
			R.drawable.birthday_movie_maker,
			R.drawable.blazer_photo_suit, R.drawable.body_builder_photo_suit, R.drawable.christmas_photo_suit,
			R.drawable.commando_photo_suit,R.drawable.diwali_photo_frame,
			R.drawable.diwali_photo_video_music,R.drawable.focus_n_filter,
			R.drawable.girls_wedding_photo_suit,R.drawable.god_photo_movie_maker,
			R.drawable.halloween_photo_editor, R.drawable.halloween_photo_movie_maker,
			R.drawable.hd_video_cutter_trimmer,R.drawable.hot_photo_to_video_maker,
			R.drawable.ipl_photo_suit, R.drawable.love_mini_movie_maker, R.drawable.m_music_player,
			R.drawable.man_photo_suit, R.drawable.men_jackets_photo_suits};

	/**
	 * The trailing comma after the last entry adds no element, so the length still matches
	 * imageId.
	 */
	String startapp_link[] = {
			"https://play.google.com/store/apps/details?id=com.aniversary.photovideo.movie.makerinnw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.nwapp.lckin.nwstle5.pstr",
            "https://play.google.com/store/apps/details?id=com.galexiapps.arabphotosuit",
			"https://play.google.com/store/apps/details?id=com.birthday.photovideo.movie.makerinnw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.galexiapps.blezerphotosuit",
			"https://play.google.com/store/apps/details?id=com.galexiapps.bodybuilderphotosuit",
            "https://play.google.com/store/apps/details?id=com.christmas.phto.sut.nwstle",
			"https://play.google.com/store/apps/details?id=com.galexiapps.commandophotosuit",
			"https://play.google.com/store/apps/details?id=com.nediwali.phto.frme.in.gltst.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.diwali.photo.video.music.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.focusn.nwfilter.nwtwxt",
			"https://play.google.com/store/apps/details?id=com.girlswddding.phto.sutin.newayww.pstr",
			"https://play.google.com/store/apps/details?id=com.god.photovideo.movie.makerinnw.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.newgwhollving.phto.editr.in.nltst.stle.pstr",
            "https://play.google.com/store/apps/details?id=com.halloween.photovideo.movie.makerin.stle.pstr",
			"https://play.google.com/store/apps/details?id=com.hdvideo.cuttr.trmmer.in.nw.stle.pstr",
            "https://play.google.com/store/apps/details?id=com.hot.photovideo.movie.makerinnw.stle.pstr",
            "https://play.google.com/store/apps/details?id=com.com.galexiapps.cricketphotosuit",
            "https://play.google.com/store/apps/details?id=com.love.photovideo.movie.makerinnw.stle.pstr",
            "https://play.google.com/store/apps/details?id=com.mmsic.plyr.in.nw.stle.pstr",
            "https://play.google.com/store/apps/details?id=com.galexiapps.manphotosuit",
            "https://play.google.com/store/apps/details?id=com.galexiapps.jacketphotosuit",

	};

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   // The window feature and fullscreen flags are set before setContentView, because
		   // features cannot be requested once content has been added.
		   this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		   WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    super.onCreate(savedInstanceState);
			setContentView(R.layout.startapps);
			
			// Starts downloading the interstitial early with the application context. This also
			// sets the static instance that BannerAndFullAD.showLoadedFullAD needs, so the ad can
			// be shown later.
			BannerAndFullAD.loadFullAD(getApplicationContext());

		    iv_start=findViewById(R.id.iv_start);
		    ourpolicy=findViewById(R.id.ourpolicy);

		    iv_start.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Intent i=new Intent(StartApps.this,MainActivity.class);
					startActivity(i);
					// Finishing drops this screen from the back stack, so backing out of
					// MainActivity does not return here.
					finish();

				}
			});


		    ourpolicy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the policy page in whatever app handles web links. Unlike the grid, no
					// connectivity check is made here.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policy.example/privacy-policy"));
					startActivity(browserIntent);
				}
			});

		    grid = findViewById(R.id.startappgrid);
		    MoreAppAdapter adapter = new MoreAppAdapter(StartApps.this, imageId);
			grid.setAdapter(adapter);
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					// Connectivity is checked on each tap. Without a connection only a toast is
					// shown.
					if (isonline()) {
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(startapp_link[position]));
						startActivity(i);
					} else {
						Toast.makeText(StartApps.this, "Connect To Internet",Toast.LENGTH_SHORT).show();
					}
				}
			});
	}

        /**
         * Runs on every resume, including when a permission dialog closes, so the storage
         * permission helpers are called again each time.
         */
        @Override

        public void onResume() {
            super.onResume();

            // Separate try blocks let the write request still run when the read request fails.
            // Exceptions are only printed.
            try {
                MarshmallowPermission.readExternalStoragePermission(this, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                MarshmallowPermission.writeExternalStoragePermission(this, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

}


	/**
	 * Same check as in MoreApps: a missing active network short-circuits to false before
	 * isAvailable and isConnected are called.
	 */
	private boolean isonline() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			System.out.println("Internet Connection Not Present");
			return false;
		}
	}

	/**
	 * super.onBackPressed finishes this activity, and the intent then opens MoreApps. Backing out
	 * of this screen therefore shows MoreApps rather than leaving directly.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(StartApps.this, MoreApps.class);
		startActivity(i);
		finish();
	}
}
