/*
 * Shows a full-screen list of four gallery thumbnails and opens the matching gallery activity when
 * one is tapped. onCreate decodes the thumbnails into an array in a fixed order and hands it to
 * ImageAdapter. onListItemClick passes the tapped position to goToGallery, whose switch maps it to
 * an activity class in that same order.
 */
package gr.welvenia.greekphotography;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

public class Galleries extends ListActivity {


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Make the app fullscreen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.galleries);

        // Extract gallery thumbnails
        Bitmap landscapeImg =  BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        Bitmap travelImg =  BitmapFactory.decodeResource(getResources(), R.drawable.travel);
        Bitmap artisticImg =  BitmapFactory.decodeResource(getResources(), R.drawable.artistic);
        Bitmap weddingImg =  BitmapFactory.decodeResource(getResources(), R.drawable.wedding);
        // The order here (landscape, travel, artistic, wedding) matches the case order in
        // goToGallery, so position 0 opens Landscape, 1 Travel, 2 Artistic and 3 Wedding.
        Bitmap[] galleries = {landscapeImg, travelImg, artisticImg, weddingImg};
        ImageAdapter adapter = new ImageAdapter(this, galleries);
        setListAdapter(adapter);
        // The background, cache colour hint and divider all use bgcolour, so rows blend into the
        // background while scrolling and the one-pixel divider shows as a gap rather than a line.
        getListView().setBackgroundColor(getResources().getColor(R.color.bgcolour));
        getListView().setCacheColorHint(getResources().getColor(R.color.bgcolour));
        getListView().setDivider(new ColorDrawable(getResources().getColor(R.color.bgcolour)));
        getListView().setDividerHeight(1);
    }


    /**
     * Go to a gallery when selected
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {

        goToGallery(position);

    }


    /**
     * Fires an activity for the selected gallery
     * @param pos the gallery position in list view
     */
    private void goToGallery(int pos)  {

        // Stays null unless the position is 0 to 3, the four entries built in onCreate.
        Class<?> gallery = null;

        // Select activity
        switch(pos) {

        case 0:
            gallery = Landscape.class;
            break;

        case 1:
            gallery = Travel.class;
            break;

        case 2:
            gallery = Artistic.class;
            break;

        case 3:
            gallery = Wedding.class;
            break;
        }

        // Fire intent
        Intent i = new Intent(this, gallery);
        // The gallery starts on top of this list, so Back returns to it.
        startActivity(i);
    }

}
