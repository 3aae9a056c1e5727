package tech.lorrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFeedbackPanelTest {

    private final AdData ad = new AdData();
    private final AdFeedbackPanel panel =
            new AdFeedbackPanel(RuntimeEnvironment.getApplication(), ad, "ad-1", 300, 400);

    /**
     * The panel's first child is a ScrollView, and that ScrollView's only child holds the page now
     * shown.
     */
    private ViewGroup content() {
        return (ViewGroup) ((ScrollView) panel.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void menuShowsThreeChoicesAndAClosingButton() {
        panel.showMenu();
        // In the menu, child 0 is the closing image and child 1 holds the three choices; Report ad
        // is the second.
        ViewGroup choices = (ViewGroup) content().getChildAt(1);
        assertEquals(3, choices.getChildCount());
        assertEquals("Report ad", ((ChoiceView) choices.getChildAt(1)).getText().toString());
        assertTrue(content().getChildAt(0) instanceof ImageView);
        content().getChildAt(0).performClick();
        assertTrue(ad.closed);
    }

    @Test
    public void reportChoiceShowsTheReportForm() {
        panel.showMenu();
        ((ViewGroup) content().getChildAt(1)).getChildAt(1).performClick();
        // The report form replaces the whole menu, leaving one child.
        assertEquals(1, content().getChildCount());
        assertEquals("Report this ad", ((FeedbackView) content().getChildAt(0)).getText().toString());
    }

    @Test
    public void detailShowsABackButtonToTheMenu() {
        panel.showDetail(new AdInfo("ad-1"), FeedbackType.HIDE);
        assertTrue(content().getChildAt(1) instanceof DetailView);
        // Child 0 of the detail page is the back button; it leads to the menu with its three
        // choices and leaves the ad open.
        content().getChildAt(0).performClick();
        assertEquals(3, ((ViewGroup) content().getChildAt(1)).getChildCount());
        assertFalse(ad.closed);
    }
}
