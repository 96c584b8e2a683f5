/*
 * Shows an array of bitmaps as a list with one full-width image row per entry, the position
 * indexing the array directly for the count, the item and the id. getView makes and lays out an
 * ImageView only when the list offers no view to reuse, then sets the bitmap for the requested
 * position.
 */
package gr.welvenia.greekphotography;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * List adapter giving one full-width image row per bitmap.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context context;
    private final Bitmap[] images;

    public ImageAdapter(Context context, Bitmap[] images) {
        this.context = context;
        this.images = images;
    }

    public int getCount() {
        return images.length;
    }

    public Object getItem(int position) {
        return images[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView row = (ImageView) convertView;
        if (row == null) {
            row = new ImageView(context);
            row.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            // With bounds adjusted, the wrap_content height follows the bitmap's aspect ratio at
            // full width, so each row is as tall as its scaled image.
            row.setAdjustViewBounds(true);
        }
        row.setImageBitmap(images[position]);
        return row;
    }
}
