/*
 * Hosts a two-tab TabHost inside a fragment, one tab per photographer, with each tab's content
 * filled by a child fragment. onCreateView inflates the layout and builds both tabs.
 * onActivityCreated registers this fragment as the tab listener, restores the retained tab index
 * and loads NikiforouTab into tab_1. Each tab change calls updateTab, which replaces the fragment
 * in that tab's placeholder, and records the new index in mCurrentTab.
 */
package gr.welvenia.greekphotography;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

public class Photographers extends Fragment implements TabHost.OnTabChangeListener {


	/**
	 * Selected tab: 0 for TAB_NIKIFOROU, 1 for TAB_PANAGOS. It survives configuration changes
	 * because the instance is retained.
	 */
	private int mCurrentTab;

    private View mRoot;
    private TabHost mTabHost;
    
    // Activity tabs and their identifier tags
    public static final String TAB_NIKIFOROU = "photographer1";
    public static final String TAB_PANAGOS = "photographer2";    
      
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.photographers, null);
        mTabHost = (TabHost) mRoot.findViewById(android.R.id.tabhost);
        
        setupTabs();
        
        return mRoot;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps this fragment instance, and with it mCurrentTab, across activity recreation.
        setRetainInstance(true);
        mTabHost.setOnTabChangedListener(this);
        // If mCurrentTab is 1, this fires onTabChanged and loads PanagosTab. If it is 0, the host
        // is already on that tab and no callback fires, so the next line loads the first tab's
        // content.
        mTabHost.setCurrentTab(mCurrentTab);
        // Runs every time, so tab_1 gets a fresh NikiforouTab even when the Panagos tab is
        // restored.
        updateTab(TAB_NIKIFOROU, R.id.tab_1);
    }

    // Initialise TabHost tabs
    private void setupTabs() {
    	
        // setup must precede addTab because this TabHost is not owned by a TabActivity; it locates
        // the tab widget and content frame.
        mTabHost.setup(); 
        
        ImageView panagosImg = new ImageView(mTabHost.getContext());
        ImageView nikiforouImg = new ImageView(mTabHost.getContext());
        
        panagosImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_panagos));
        nikiforouImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_nikiforou));
        
        panagosImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        nikiforouImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        // Set up tabs
        TabHost.TabSpec n = mTabHost.newTabSpec(TAB_NIKIFOROU).setIndicator(nikiforouImg);
        n.setContent(R.id.tab_1);
        TabHost.TabSpec p = mTabHost.newTabSpec(TAB_PANAGOS).setIndicator(panagosImg);
        p.setContent(R.id.tab_2);
 
        // Add tabs to tab host
        mTabHost.addTab(n);
        mTabHost.addTab(p);
    }    

    // Manage screen changes after a tab is selected
    @Override
    public void onTabChanged(String tabId) {  
    	
        // Any other tab id is ignored, and mCurrentTab keeps its value.
        if (TAB_NIKIFOROU.equals(tabId)) {
            updateTab(tabId, R.id.tab_1);
            mCurrentTab = 0;
        } else if (TAB_PANAGOS.equals(tabId)) {
            updateTab(tabId, R.id.tab_2);
            mCurrentTab = 1;   
        }
    }
    
    private void updateTab(String tabId, int placeholder) {
        FragmentManager fm = getFragmentManager();
        Fragment f;      
        
    	// Any id other than TAB_NIKIFOROU yields a PanagosTab.
    	if (tabId.equals(TAB_NIKIFOROU)) {
        
        	f = new NikiforouTab();
        }
        
        else {
            f = new PanagosTab();

        }
    
        // Construct new fragment tab view
        fm.beginTransaction().replace(placeholder, f, tabId).commit();
        
    }
    
}
