/*
 * Full-screen viewer for one gallery. onCreate reads gallery and the starting pos from the intent
 * extras, initView picks the matching drawable array plus title and description string arrays, and
 * the ImageSwitcher shows photos[pos]. Horizontal flings move pos one step and swap the image and
 * the window title. The options menu opens an info dialog, a wallpaper confirmation or a share
 * chooser. All of these read the shared gallery and pos fields, so pos must stay a valid index
 * into photos, titles and data.
 */
package gr.welvenia.greekphotography;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import java.io.IOException;

public class Photo extends Activity implements ViewSwitcher.ViewFactory {

	
	// Member variables
	private String[] data;
	/**
	 * titles and data come from string array resources and are indexed by the same pos as photos,
	 * so they must list their entries in the photo order.
	 */
	private String[] titles;
	private Integer[] photos;
	/**
	 * Gallery number from the intent: 1 landscape, 2 travel, 3 artistic, 4 wedding, as used by
	 * initView and onCreateOptionsMenu.
	 */
	private int gallery;
	/**
	 * Set from the intent, then changed only by onFling, whose checks keep it between 0 and
	 * photos.length - 1.
	 */
	private int pos;
	private ImageSwitcher imageSwitcher;
	
	
   // Swipe detection
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector gestureDetector;
    private View.OnTouchListener gestureListener;

	
	// Landscape photos array
	private Integer[] landscapePhotos = {
			
			R.drawable.karavi,
			R.drawable.monemvasia,
			R.drawable.neapoli01,
			R.drawable.neapoli02,
			R.drawable.tainaro01,
			R.drawable.tainaro02,
			R.drawable.vatheia01,
			R.drawable.vatheia02,
			R.drawable.tigani01,
			R.drawable.tigani02,
			R.drawable.trypi,
			R.drawable.mystras,
			R.drawable.kastania01,
			R.drawable.kastania02,
			R.drawable.gerolimenas,
			R.drawable.limeni,
			R.drawable.neraida,
			R.drawable.neromyloi,
			R.drawable.diros01,
			R.drawable.diros02,
			R.drawable.diros,
			R.drawable.sparta,
			R.drawable.marathopolis01,
			R.drawable.marathopolis02			
			
	    };
	    
	    // Wedding photos array
	    private Integer[] weddingPhotos = {
	    
	    	R.drawable.bride,
			R.drawable.groom,
			R.drawable.shadows,
			R.drawable.rings,
			R.drawable.lamps,
			R.drawable.decoration,
			R.drawable.shoes,
			R.drawable.bottle,
			R.drawable.wshoe,
			R.drawable.mb,
			R.drawable.reading,
			R.drawable.book,
			R.drawable.toys,
			R.drawable.feet,
			R.drawable.kiss,
			R.drawable.andrea,
			R.drawable.oil,
			R.drawable.tank
	    	
	    };
	    
	 // Travel photos array
	    private Integer[] travelPhotos = {
	    
			R.drawable.prague01,
			R.drawable.prague02,
			R.drawable.prague03,
			R.drawable.dubrovnik,
			R.drawable.venice01,
			R.drawable.venice02,
			R.drawable.egypt01,
			R.drawable.egypt02,
			R.drawable.perast,
			R.drawable.sstefan,
			R.drawable.skadar,
			R.drawable.stpet01,
			R.drawable.stpet02,
			R.drawable.stpet03,
			R.drawable.moscow01,
			R.drawable.moscow02,
			R.drawable.moscow03,
			R.drawable.peterhof
	    
	    };
	    
	    
	    // Artistic photos array
	    private Integer[] artisticPhotos = {
	    
			R.drawable.xox1,
			R.drawable.xox2,
			R.drawable.xox3,
			R.drawable.xox4,
			R.drawable.artist,
			R.drawable.silhouettes,
			R.drawable.iwantthis,
			R.drawable.elenitsa,
			R.drawable.littlegirl,
			R.drawable.fisherman,
			R.drawable.monopoly,
			R.drawable.curtain,
			R.drawable.mirror,
			R.drawable.theodora,
			R.drawable.littleladies,
			R.drawable.cocktails,
			R.drawable.lights,
			R.drawable.ioanna
	    
	    };
	    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo);
		
		// Get data from bundle
		gallery = getIntent().getExtras().getInt("gallery");
		// getExtras() must be non-null, so the launching intent has to carry extras; getInt
		// returns 0 for a missing key, so an absent pos opens the first photo.
		pos = getIntent().getExtras().getInt("pos");
		
		// Initialise view
		initView();
		
        // Get instance of ImageSwitcher container
        imageSwitcher = (ImageSwitcher) findViewById(R.id.switcher);
        // setFactory calls makeView at once to build the switcher's two child views, which read
        // photos[pos] and titles[pos], so initView must run before this line.
        imageSwitcher.setFactory(this);
		        
        // Set gesture detection controller
        gestureDetector = new GestureDetector(this, new MyGestureDetector());
        // Hands raw touch events on the switcher to the detector, which calls
        // MyGestureDetector.onFling when a fling ends.
        gestureListener = new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
      
        // Set gesture detection
        imageSwitcher.setOnTouchListener(gestureListener);
        
	}
	
	  // Handle creation of context menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        
        // Artistic (3) and wedding (4) get their own menu resources; landscape and travel share
        // the default menu.
        if (gallery == 3) {
            inflater.inflate(R.menu.menu2, menu);       	
        }
        
        else if (gallery == 4) {
            inflater.inflate(R.menu.menu3, menu);     	
        }
                
        else {
            inflater.inflate(R.menu.menu, menu);
        	
        }
        return super.onCreateOptionsMenu(menu);
    }
    
    // Handle selection of an option
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids come from whichever of the three menus was inflated; an id not listed here does
        // nothing.
        switch (item.getItemId()) {
            case R.id.about:
                displayInfoDialog();
                break;
                
            case R.id.wallpaper:
                displayWallpaperDialog();
                break;
                
            case R.id.share:
            	share();
            	break;
        }

        return false;
    }
    
	   /**
     * Initialise title and data arrays
     */
    private void initView() {
		
		// Determine gallery
		switch (gallery) {
		
		// Cases follow the same numbering as onCreateOptionsMenu; a value outside 1 to 4 matches
		// none and leaves photos, titles and data null.
		case 1:
		
			// Landscape layout
			photos = landscapePhotos;
			
			// Photo titles
			titles = getResources().getStringArray(R.array.landscape_photos_titles);
			
			// Photo info
			data = getResources().getStringArray(R.array.landscape_photos_data);
			
			break;
			
		case 2:
			
			// Travel layout
			photos = travelPhotos;
			
			// Photo titles
			titles = getResources().getStringArray(R.array.travel_photos_titles);
			
			// Photo info
			data = getResources().getStringArray(R.array.travel_photos_data);
			
			break;
			
		case 3:
			
			// Artistic layout
			photos = artisticPhotos;
			
			// Photo titles
			titles = getResources().getStringArray(R.array.artistic_photos_titles);
			
			// Photo info
			data = getResources().getStringArray(R.array.artistic_photos_data);
			
			break;
		
		case 4:
			// Wedding layout
			photos = weddingPhotos;
			
			// Photo titles
			titles = getResources().getStringArray(R.array.wedding_photos_titles);
			
			// Photo info
			data = getResources().getStringArray(R.array.wedding_photos_data);
			
			break;
		
		}
		
    }
    
    /**
     * Displays information on a photo
     */
    protected void displayInfoDialog() {

    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setNegativeButton(R.string.close_label, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.dismiss();
    		}
    	});
    	
    	// Set dialog title
    	builder.setTitle(titles[pos]);
    	
    	// The dialog is built before setView so the custom scrolling body sits under the title set
    	// on the builder.
    	AlertDialog infoDlg = builder.create();
    	
    	// Create scroller view
    	ScrollView s_view = new ScrollView(getApplicationContext());
    	// The ContextThemeWrapper applies R.style.dialog to the text, and the ScrollView lets a
    	// long data[pos] description scroll inside the dialog.
    	TextView t_view = new TextView(new ContextThemeWrapper(this, R.style.dialog));
    	// Padding is in pixels; setTextSize(12) is in scaled pixels (sp).
    	t_view.setPadding(7, 5, 5, 5);
    	t_view.setText(data[pos]);
    	t_view.setTextSize(12);
    	s_view.addView(t_view);

    	// Set dialog view to contain the stylised text
    	infoDlg.setView(s_view);

    	// Show dialog
    	infoDlg.show();
    	
    }
    
    /**
     * Asks whether to set the photo as wallpaper
     */
    protected void displayWallpaperDialog() {

    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	// Only Yes acts: it calls setAsWallpaper, which uses photos[pos] at click time, so it
    	// matches the photo on screen.
    	builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    			setAsWallpaper();
    		}
    	});
    	
    	builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int id) {
    			dialog.dismiss();
    		}
    	});
    	
    	// Set dialog title
    	builder.setTitle(titles[pos]);
    	
    	// Set dialog message
    	builder.setMessage(R.string.wallpaper_confirm);

    	
    	AlertDialog infoDlg = builder.create();
  
    	// Show dialog
    	infoDlg.show();
    	
    }
    
    /**
     * Set selected image as wallpaper
     */
    protected void setAsWallpaper() {

    	try {
    		
	    	// setResource installs the drawable as the system wallpaper and throws IOException on
	    	// failure; that case shows the failure toast instead of the success toast.
	    	WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
	    	wm.setResource(photos[pos]);
	    	
	    	Toast.makeText(this, getResources().getString(R.string.wallpaperSuccess), Toast.LENGTH_SHORT).show();
    	} catch (IOException e) {
    		Toast.makeText(this, getResources().getString(R.string.wallpaperFailure), Toast.LENGTH_SHORT).show();
    	}
    	

    }
    
    protected void share() {
    	
    	// Shares text only: a subject and a body made of shareBody, a newline and appLink, never
    	// the image itself.
    	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    	
    	sharingIntent.setType("text/plain");
    	
    	// Construct the message to be shared
    	String shareBody = getResources().getString(R.string.shareBody) + "\n" + getResources().getString(R.string.appLink);
    	
    	sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.shareSubject));
    	sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    	
    	try {
    		// The chooser lists apps that accept text/plain; if none can be started, the exception
    		// is caught and nothing is shown.
    		startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.shareVia)));

    	}
    	
    	catch (ActivityNotFoundException e) {
    		
    	}
    	
    }
    
	/**
	 * Creates ImageSwitcher's view of a photo
	 * @see android.widget.ViewSwitcher.ViewFactory#makeView()
	 */
	
	public View makeView() {

		// Each view the switcher requests starts on the current photo and also sets the window
		// title. Later changes go through onFling, which refills the off-screen view before
		// showing it.
		ImageView iView = new ImageView(this);
		
		// Fill the whole switcher
		iView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		iView.setBackgroundColor(getResources().getColor(R.color.bgcolour));
		iView.setImageResource(photos[pos]);
		setTitle(titles[pos]);
		return iView;
	
	}
	
	/** 
	 * General touch event call-up
	 */
	
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity, because no view consumed them, feed the same detector,
		// so flings there also page photos.
		return gestureDetector.onTouchEvent(event);
	}
	
	/**
	 * Internal class that provides Swipe detection
	 */
	
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		
		@Override 
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				// Example: a fling from (500, 400) to (300, 450) drifts 50 px vertically, which
				// passes. It moves 200 px leftward, more than 120, so it is a right-to-left swipe
				// if its speed is over 200 px/s.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				
				// Right to left swipe
				if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					
			        imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(Photo.this, R.anim.slide_in_right));
			        imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(Photo.this, R.anim.slide_out_left));
			        
			        // On the last photo pos stays put and nothing moves; otherwise the hidden
			        // child gets photos[pos + 1] and showNext slides it in.
			        if (pos < photos.length - 1) {
						pos = pos + 1;
			        	ImageView iv = (ImageView) imageSwitcher.getNextView();
			        	iv.setImageResource(photos[pos]);
			        	setTitle(titles[pos]);
			        	imageSwitcher.showNext();
			        }
				}
				
				// Left to right swipe
				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					
					// This overload loads the animation resources itself, the same as the
					// AnimationUtils calls in the other branch.
					imageSwitcher.setInAnimation(Photo.this, R.anim.slide_in_left);
			        imageSwitcher.setOutAnimation(Photo.this, R.anim.slide_out_right);
			        
			        if (pos > 0) {
						pos = pos - 1;
			        	// getNextView returns the hidden one of the switcher's two children in
			        	// either direction, so it is filled before showPrevious brings it on
			        	// screen.
			        	ImageView iv = (ImageView) imageSwitcher.getNextView();
			        	iv.setImageResource(photos[pos]);
			        	setTitle(titles[pos]);
			        	imageSwitcher.showPrevious();
			        	
			        }
				}

			} catch (Exception e) {
				
			}
			// Returns false, reporting the fling as unhandled, even after a page change.
			return false;
		}
	}


}
