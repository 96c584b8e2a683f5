/*
 * Robolectric tests that walk from the launcher to Galleries, then to one gallery's list, then to
 * Photo. At each step they read the intent that was just recorded, check its target class and
 * build that activity from it. The tests then work the photo viewer: its title, its options menu
 * with the info dialog, the wallpaper confirmation and the share chooser. They also move between
 * photos with swipes made of synthetic touch events.
 */
package gr.welvenia.greekphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The galleries, each gallery's photo list and the photo viewer, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    /** Starts the activity that the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails at once if the last start went to another class, before trying to build that
        // class.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static <T extends Activity> T tapRow(ListView list, int row, Class<T> type) {
        // The row's view is built from the adapter itself, because a list that has not been laid
        // out has no child views to click; the row also serves as the id, as ArrayAdapter's ids
        // are positions.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return next((Activity) list.getContext(), type);
    }

    /**
     * Index i is Galleries row i, and each class passes i + 1 as its gallery number, so row 2 is
     * Artistic with gallery 3.
     */
    private static final List<Class<? extends GalleryList>> GALLERIES =
            Arrays.asList(Landscape.class, Travel.class, Artistic.class, Wedding.class);

    /**
     * A new launcher each time, so no started-activity queue is shared between calls.
     */
    private static Galleries galleries() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.btn_galleries).performClick();
        return next(main, Galleries.class);
    }

    /** Opens the gallery at the given row of Galleries from the launcher. */
    private static GalleryList gallery(int row) {
        return tapRow(galleries().getListView(), row, GALLERIES.get(row));
    }

    /**
     * Both arguments count from zero: photo(3, 0) is the first photo of the fourth gallery,
     * Wedding.
     */
    private static Photo photo(int gallery, int row) {
        return tapRow(gallery(gallery).getListView(), row, Photo.class);
    }

    /**
     * A down, a move halfway and an up at y 200 over 40 ms; as the tests use it, a swipe from
     * right to left (300 to 50) goes to the next photo and one from left to right goes back.
     */
    private static void fling(Photo photo, float fromX, float toX) {
        View switcher = photo.findViewById(R.id.switcher);
        long t = SystemClock.uptimeMillis();
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    private static String[] array(Activity activity, int id) {
        return activity.getResources().getStringArray(id);
    }

    /**
     * Galleries' four rows open their galleries; each opens Photo on its arrays and a menu with
     * the three items, to the last photo.
     */
    @Test
    public void eachGalleryOpensItsLastPhotoWithInfoAndStopsThere() {
        ListView rows = galleries().getListView();
        assertEquals(4, rows.getCount());
        // Each row pairs a gallery's titles with its info texts, in the same order as GALLERIES.
        int[][] arrays = {
            {R.array.landscape_photos_titles, R.array.landscape_photos_data},
            {R.array.travel_photos_titles, R.array.travel_photos_data},
            {R.array.artistic_photos_titles, R.array.artistic_photos_data},
            {R.array.wedding_photos_titles, R.array.wedding_photos_data}};
        for (int gallery = 0; gallery < 4; gallery++) {
            GalleryList list = tapRow(rows, gallery, GALLERIES.get(gallery));
            String[] titles = array(list, arrays[gallery][0]);
            // The last index, so that the forward swipe at the end checks that the viewer does not
            // move past the last photo.
            int last = titles.length - 1;
            Photo photo = tapRow(list.getListView(), last, Photo.class);
            assertEquals(titles[last], photo.getTitle().toString());

            Menu menu = shadowOf(photo).getOptionsMenu();
            for (int item : new int[] {R.id.about, R.id.wallpaper, R.id.share}) {
                assertNotNull(menu.findItem(item));
            }
            shadowOf(photo).clickMenuItem(R.id.about);
            AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titles[last], shadowOf(info).getTitle().toString());
            // The dialog's view is a ScrollView whose first child holds the text for the photo at
            // the same index as its title.
            TextView text = (TextView) ((ScrollView) shadowOf(info).getView()).getChildAt(0);
            assertEquals(array(photo, arrays[gallery][1])[last], text.getText().toString());
            // The negative button is the one that closes the info dialog; idling lets the
            // dismissal take effect before isShowing is checked.
            info.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(info.isShowing());

            fling(photo, 300, 50);
            assertEquals(titles[last], photo.getTitle().toString());
        }
    }

    @Test
    public void flingsMoveBetweenPhotosAndStopAtTheFirst() {
        Photo photo = photo(0, 0);
        String[] titles = array(photo, R.array.landscape_photos_titles);
        // A backward swipe on the first photo leaves the title as it was, and the forward and back
        // swipes after it check both directions.
        fling(photo, 50, 300);
        assertEquals(titles[0], photo.getTitle().toString());
        fling(photo, 300, 50);
        assertEquals(titles[1], photo.getTitle().toString());
        fling(photo, 50, 300);
        assertEquals(titles[0], photo.getTitle().toString());
    }

    @Test
    public void wallpaperYesSetsThePhotoAndSaysSo() {
        // The second landscape photo, whose drawable the wallpaper assertion below expects to be
        // set.
        Photo photo = photo(0, 1);
        shadowOf(photo).clickMenuItem(R.id.wallpaper);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(photo.getString(R.string.wallpaper_confirm), shadowOf(confirm).getMessage().toString());
        // Only the positive answer sets the wallpaper; idling lets the toast posted after it
        // appear.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WallpaperManager.getInstance(photo).hasResourceWallpaper(R.drawable.monemvasia));
        assertEquals(photo.getString(R.string.wallpaperSuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersAChooserForTheAppLink() {
        Photo photo = photo(3, 0);
        shadowOf(photo).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, so the type, the text and the
        // subject are read from that inner intent.
        Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", message.getType());
        // The body and the app link are joined by a single newline.
        assertEquals(photo.getString(R.string.shareBody) + "\n" + photo.getString(R.string.appLink),
                message.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(photo.getString(R.string.shareSubject), message.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
