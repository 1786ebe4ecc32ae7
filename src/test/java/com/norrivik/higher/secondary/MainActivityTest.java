/*
 * Drives MainActivity from the subject screen to a subject's chapters and back, reading each
 * screen through the fragment in R.id.container. tapCard() selects a card in the view pager, finds
 * it by its title text and clicks it. That click replaces the subject fragment with a chapter
 * fragment placed on the back stack.
 */
package com.norrivik.higher.secondary;

import static com.norrivik.higher.secondary.Screens.idle;
import static com.norrivik.higher.secondary.Screens.row;
import static com.norrivik.higher.secondary.Screens.rowText;
import static com.norrivik.higher.secondary.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrivik.higher.secondary.Fragments.ChapterSelectionFragment;
import com.norrivik.higher.secondary.Fragments.SubjectSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts from a fresh
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private RecyclerView list() {
        return shown().getView().findViewById(R.id.recyclerview);
    }

    private void tapCard(int position, String title) {
        ViewPager pager = shown().getView().findViewById(R.id.viewPager);
        // Jumping to the page without animation and then idling lets the pager lay out that page
        // before its text is searched.
        pager.setCurrentItem(position, false);
        idle();
        ((View) text(pager, title).getParent()).performClick();
        idle();
    }

    @Test
    public void startShowsSubjectsAndACardTapShowsItsChapters() {
        assertTrue(shown() instanceof SubjectSelectionFragment);
        ViewPager pager = shown().getView().findViewById(R.id.viewPager);
        // The screen shows 18 subject cards above a five-row list whose last row, index 4, reads
        // Information Pratice.
        assertEquals(18, pager.getAdapter().getCount());
        assertNotNull(text(pager, "NCERT Solutions of Class X Maths books is given here."));
        assertEquals(5, list().getAdapter().getItemCount());
        assertEquals("Information Pratice", rowText(list(), 4, R.id.txtQuotes));
        assertNotNull(text(shown().getView(), "Ad"));

        tapCard(0, "Math");

        assertTrue(shown() instanceof ChapterSelectionFragment);
        assertEquals(15, list().getAdapter().getItemCount());
        assertEquals("Real Numbers", rowText(list(), 0, R.id.txtQuotes));
        // Chapter labels count from 1, so row 14 reads Chapter 15.
        assertEquals("Chapter 15", rowText(list(), 14, R.id.txtChapter));
    }

    @Test
    public void theTappedCardOrRowPicksTheSubjectAndBackReturns() {
        tapCard(2, "Social Science History");
        assertEquals(8, list().getAdapter().getItemCount());
        assertEquals("Nationalism in Europe", rowText(list(), 0, R.id.txtQuotes));
        assertEquals("Chapter 1", rowText(list(), 0, R.id.txtChapter));
        assertEquals("Novel Society", rowText(list(), 7, R.id.txtQuotes));

        // Back pops the entry that ChapterFragment added, which brings the subject fragment back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(shown() instanceof SubjectSelectionFragment);

        // A row of the subject list leads to the same chapters as the card at that position: row 0
        // gives 15, as card 0 did.
        row(list(), 0).performClick();
        idle();
        assertEquals(15, list().getAdapter().getItemCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();

        tapCard(17, "Science Practicals");
        assertTrue(shown() instanceof ChapterSelectionFragment);
        // The last card, index 17, opens a chapter fragment whose list has no adapter.
        assertNull(list().getAdapter());
    }
}
