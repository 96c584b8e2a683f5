/*
 * Shows the nikiforou_tab layout and, once the host activity is created, sets a typeface from the
 * MTCORSVA.TTF asset on its name and equipment titles.
 */
package gr.welvenia.greekphotography;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NikiforouTab extends Fragment {

	Typeface font;
	
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No container means the view will not be placed, so nothing is inflated.
        if (container == null) {
            return null;
        }
        return inflater.inflate(R.layout.nikiforou_tab, container, false);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set fonts
        TextView txt_nikiforou = (TextView) getActivity().findViewById(R.id.txt_nikiforou);
        // Views are looked up through the activity, not getView(), so txt_equipment3 must be
        // unique across the whole activity, including the other photographer tab.
        TextView txt_equipment = (TextView) getActivity().findViewById(R.id.txt_equipment3);       
        // The typeface is loaded from assets again every time this callback runs.
        font = Typeface.createFromAsset(getActivity().getAssets(), "MTCORSVA.TTF");              
        txt_nikiforou.setTypeface(font);
        txt_equipment.setTypeface(font);

    }
}
