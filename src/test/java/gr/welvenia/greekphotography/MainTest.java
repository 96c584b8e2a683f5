/*
 * Robolectric tests that drive the launcher through its buttons. The galleries and workshops
 * buttons start activities, which the shadow only records, so the tests read the started intent
 * and build the activity from it. The photographers and information buttons swap fragments into
 * the container, and the tests check the fragment manager and the title views for the bundled
 * font. Each click idles the main looper so that posted work has run before any assertion.
 */
package gr.welvenia.greekphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.widget.TabHost;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

/** The launcher and the pages it opens: workshops, photographers and information. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own fully set-up
     * launcher.
     */
    private final Main main = Robolectric.buildActivity(Main.class).setup().get();

    /**
     * Idling runs what the click posted, such as the fragment commit in show, which does not run
     * at once.
     */
    private void click(int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The typeface's shadow keeps the description it was made from, so the family name is the
     * asset file name that was loaded.
     */
    private static void assertFont(Activity activity, int... titles) {
        for (int title : titles) {
            TextView view = (TextView) activity.findViewById(title);
            ShadowLegacyTypeface font = Shadow.extract(view.getTypeface());
            assertEquals("MTCORSVA.TTF", font.getFontDescription().getFamilyName());
        }
    }

    @Test
    public void galleriesButtonStartsGalleries() {
        click(R.id.btn_galleries);
        assertEquals(Galleries.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workshopsOpensWithTitlesInTheFont() {
        click(R.id.btn_workshops);
        // Building from the recorded intent starts Workshops the way the launcher's button would.
        Activity workshops = Robolectric.buildActivity(Workshops.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertFont(workshops, R.id.txt_wsgeneral, R.id.txt_wslocations, R.id.txt_wsskills,
                R.id.txt_wsbreakdown, R.id.txt_wscontact);
    }

    @Test
    public void photographersTabsSwitchBetweenThePhotographersPages() {
        click(R.id.btn_photographers);
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(fm.findFragmentById(R.id.container) instanceof Photographers);
        // Only the Nikiforou tab has been created at this point, and the fragment manager finds it
        // under its tag.
        assertTrue(fm.findFragmentByTag(Photographers.TAB_NIKIFOROU) instanceof NikiforouTab);
        assertFont(main, R.id.txt_nikiforou, R.id.txt_equipment3);

        // Robolectric's TabHost shadow keeps the indicators out of the TabWidget, so tabs are
        // selected through the TabHost, as a tap on an indicator does.
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentById(R.id.tab_2) instanceof PanagosTab);
        assertFont(main, R.id.txt_panagos, R.id.txt_equipment2);

        // Going back to the first tab checks that switching works both ways, not only away from
        // the default tab.
        tabs.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentById(R.id.tab_1) instanceof NikiforouTab);
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void informationOpensWithTitlesInTheFont() {
        click(R.id.btn_information);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InformationTab);
        assertFont(main, R.id.txt_aboutTitle, R.id.txt_activitiesTitle, R.id.txt_contactTitle,
                R.id.txt_sitesTitle, R.id.txt_social_media_title);
    }
}
