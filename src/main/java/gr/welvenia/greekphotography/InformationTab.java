/*
 * Shows the information_tab layout and, once the activity exists, applies a typeface from the
 * MTCORSVA.TTF asset to five title views. onCreateView returns no view when there is no container.
 * onActivityCreated finds the titles through the activity's whole view tree, which works only
 * after this fragment's layout is attached there.
 */
package gr.welvenia.greekphotography;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InformationTab extends Fragment {
    Typeface font;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null container means this fragment's view will not be placed, so nothing is inflated.
        if (container == null) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.information_tab, container, false);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set the title font
        TextView txt_aboutTitle = (TextView) getActivity().findViewById(R.id.txt_aboutTitle);
        TextView txt_activitiesTitle = (TextView) getActivity().findViewById(R.id.txt_activitiesTitle);
        TextView txt_contactTitle = (TextView) getActivity().findViewById(R.id.txt_contactTitle);
        TextView txt_sitesTitle = (TextView) getActivity().findViewById(R.id.txt_sitesTitle);
        TextView txt_socialMediaTitle = (TextView) getActivity().findViewById(R.id.txt_social_media_title);
        font = Typeface.createFromAsset(getActivity().getAssets(), "MTCORSVA.TTF");
        txt_aboutTitle.setTypeface(font);
        txt_activitiesTitle.setTypeface(font);
        txt_contactTitle.setTypeface(font);
        txt_sitesTitle.setTypeface(font);
        txt_socialMediaTitle.setTypeface(font);

    }
}
