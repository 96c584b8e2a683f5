/*
 * Shows the workshops layout and sets a typeface from the MTCORSVA.TTF asset on its five section
 * titles.
 */
package gr.welvenia.greekphotography;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Workshops extends Activity {

    Typeface font;

	/** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: before the layout is set, findViewById below would return null for
        // every title.
        setContentView(R.layout.workshops);
        
        // Set the fonts
        font = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
        
        // Get the title views
        TextView workshops_title = (TextView) findViewById(R.id.txt_wsgeneral);
        TextView locations_title = (TextView) findViewById(R.id.txt_wslocations);
        TextView skills_title = (TextView) findViewById(R.id.txt_wsskills);
        TextView breakdown_title = (TextView) findViewById(R.id.txt_wsbreakdown);
        TextView contact_title = (TextView) findViewById(R.id.txt_wscontact);

        // Set font style
        workshops_title.setTypeface(font);
        locations_title.setTypeface(font);
        skills_title.setTypeface(font);
        breakdown_title.setTypeface(font);
        contact_title.setTypeface(font);

    }


}
