/*
 * Shows a list of video file names as rows with a thumbnail, a name label and a share button, and
 * resolves each name to a file in the My_Video folder of external storage. The adapter inflates
 * the rows. On each bind it sets the thumbnail and label and gives the holder a listener. The
 * holder passes clicks on the share button and the name label to that listener, along with its
 * adapter position. Tapping share sends the file through an ACTION_SEND chooser, and tapping the
 * name opens it with ACTION_VIEW as MP4.
 */
package com.belvatia.video.movie.maker.free.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatia.video.movie.maker.free.R;

import java.io.File;

public class FoldersAudioRecyclerAdapter extends RecyclerView.Adapter<FoldersAudioRecyclerAdapter.FoldersAudioViewHolder> {

    /**
     * File names relative to FILE_PATH. The array is kept as given, so the row count follows its
     * length.
     */
    private final String[] videoNames;
    String MIME_TYPE = "video/mp4";
    /**
     * Names are appended directly after the trailing slash, so "clip.mp4" resolves to the storage
     * root plus "/My_Video/clip.mp4".
     */
    String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/My_Video/";

    public FoldersAudioRecyclerAdapter(String[] videoNames) {
        this.videoNames = videoNames;
    }

    @Override
    public FoldersAudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_video, viewGroup, false);
        return new FoldersAudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoldersAudioViewHolder foldersAudioViewHolder, final int position) {
        // Builds the thumbnail on the calling thread for every bind. When it returns null, the
        // row shows the plain video image.
        Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(FILE_PATH + videoNames[position], MediaStore.Images.Thumbnails.MINI_KIND);
        if (bmThumbnail != null) {
            foldersAudioViewHolder.video_thumbnail.setImageBitmap(bmThumbnail);
        } else {
            foldersAudioViewHolder.video_thumbnail.setImageResource(R.drawable.video_thumb);
        }
        foldersAudioViewHolder.videoNameLabel.setText(videoNames[position]);
        // Holders are recycled, so each bind replaces the listener set by an earlier bind. The
        // handler reads the file name from the position passed in at click time, not from the
        // position captured here.
        foldersAudioViewHolder.setClickListener(new FoldersAudioViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int pos, boolean isLongClick) {
                // The two id checks route the click. The share button and the name label are the
                // only views the holder registers for clicks.
                if (v.getId() == R.id.share_button) {
                    if (!isLongClick) {
                        File newFile = new File(FILE_PATH + videoNames[pos]);
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/*");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(newFile));
                        // Uses the context of this row's own holder.
                        foldersAudioViewHolder.context.startActivity(Intent.createChooser(sharingIntent, "share:"));
                    }
                }
                if (v.getId() == R.id.video_name) {
                    if (!isLongClick) {
                        File newFile = new File(FILE_PATH + videoNames[pos]);
                        Intent playIntent = new Intent(Intent.ACTION_VIEW);
                        // MIME_TYPE is fixed to MP4, while sharing uses the broader video
                        // wildcard.
                        playIntent.setDataAndType(Uri.fromFile(newFile), MIME_TYPE);
                        foldersAudioViewHolder.context.startActivity(playIntent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoNames.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    public static class FoldersAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView shareButton;
        TextView videoNameLabel;
        ImageView video_thumbnail;
        // Context of this holder's view, used to launch share/view intents
        public Context context;
        public ClickListener clickListener;


        /**
         * Looks up the three row views once per holder and registers only click listeners, so the
         * thumbnail does not react to taps.
         */
        FoldersAudioViewHolder(View itemView) {
            super(itemView);
            shareButton = itemView.findViewById(R.id.share_button);
            videoNameLabel = itemView.findViewById(R.id.video_name);
            video_thumbnail = itemView.findViewById(R.id.video_photo);
            context = itemView.getContext();
            shareButton.setOnClickListener(this);
            videoNameLabel.setOnClickListener(this);

        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, which keeps the file lookup in step with rows
            // that moved after binding.
            clickListener.onClick(v, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View v) {
            clickListener.onClick(v, getAdapterPosition(), true);
            return true;
        }

        public interface ClickListener {
            public void onClick(View v, int position, boolean isLongClick);

        }

    }


}
