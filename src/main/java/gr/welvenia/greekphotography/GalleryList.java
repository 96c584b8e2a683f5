package gr.welvenia.greekphotography;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists one gallery's photo titles; tapping one opens Photo on that photo. Landscape, Travel,
 * Artistic and Wedding give their gallery number (as Photo reads it) and their title array.
 */
public abstract class GalleryList extends ListActivity {

    private final int gallery;
    private final int titles;

    protected GalleryList(int gallery, int titles) {
        this.gallery = gallery;
        this.titles = titles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(titles)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent i = new Intent(this, Photo.class);
        i.putExtra("gallery", gallery);
        i.putExtra("pos", position);
        startActivity(i);
    }
}
