/*
 * Feeds a GridView one square ImageView per image path, sized to the width the caller passes in. A
 * tap on a cell starts FullScreenViewActivity with the cell's position as the "position" extra.
 * That position only lands on the tapped image if the full-screen pager uses the same list in the
 * same order.
 */
package rk.com.photoeditor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import rk.com.photoeditor.FullScreenViewActivity;

/**
 * Square cells of the saved images; tapping one opens it full screen.
 */
public class GridViewImageAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> filePaths;
    private int imageWidth;

    public GridViewImageAdapter(Activity activity, ArrayList<String> filePaths, int imageWidth) {
        this.activity = activity;
        this.filePaths = filePaths;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return filePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return filePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a cell the grid hands back, or makes a new one. The scale type, size, bitmap and
        // click listener are all set again below, so a reused cell keeps nothing from the image it
        // showed before.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width and height are both imageWidth, so every cell is square; CENTER_CROP then fills
        // the square by cutting off the longer side of the image.
        imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageWidth));
        imageView.setImageBitmap(BitmapFactory.decodeFile(filePaths.get(position)));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this call's position, so a recycled cell's new listener
                // replaces the old one and opens the right image.
                Intent i = new Intent(activity, FullScreenViewActivity.class);
                i.putExtra("position", position);
                activity.startActivity(i);
            }
        });
        return imageView;
    }
}
