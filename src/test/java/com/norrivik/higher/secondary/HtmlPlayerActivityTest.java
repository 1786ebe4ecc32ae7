/*
 * Checks how a chapter choice becomes a page in HtmlPlayerActivity. tapChapterButton() goes
 * through MainActivity's chapter list as a user would and returns the intent the tap started.
 * play() builds the player straight from the subjectClick and chapterClick extras. The tests then
 * check the derived file name, the loaded page, the two-minute gap kept in Constants.lastPlayTime
 * and the OK path of the dialog.
 */
package com.norrivik.higher.secondary;

import static com.norrivik.higher.secondary.Screens.idle;
import static com.norrivik.higher.secondary.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.secondary.Utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HtmlPlayerActivityTest {

    @Before
    public void noPlayYet() {
        // lastPlayTime is static and outlives each test, so it is reset to 0 so that the first tap
        // counts as having no earlier play.
        Constants.lastPlayTime = 0;
    }

    /** Shows a subject's chapters as the app does and taps the button of one chapter. */
    private Intent tapChapterButton(int subject, int chapter) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ChapterFragment(subject);
        idle();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        row(list, chapter).findViewById(R.id.btnSubmit).performClick();
        // This is null when the tap started no activity, and the waiting test relies on that.
        return shadowOf(main).getNextStartedActivity();
    }

    private static HtmlPlayerActivity play(int subject, int chapter) {
        Intent intent = new Intent().putExtra("subjectClick", subject).putExtra("chapterClick", chapter);
        return Robolectric.buildActivity(HtmlPlayerActivity.class, intent).setup().get();
    }

    private static WebView page(HtmlPlayerActivity player) {
        return player.findViewById(R.id.webviewId);
    }

    @Test
    public void aChapterButtonOpensThatChaptersPage() {
        Intent intent = tapChapterButton(0, 3);
        assertEquals(HtmlPlayerActivity.class.getName(), intent.getComponent().getClassName());
        HtmlPlayerActivity player = Robolectric.buildActivity(HtmlPlayerActivity.class, intent).setup().get();

        // Chapter index 3 of subject 0 is the fourth chapter, so the page name is math_04.html.
        assertEquals("math_04.html", player.fileName);
        assertEquals("<p>Test page: quadratic equations</p>\n", shadowOf(page(player)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void mathsAndPhysicsPageNamesAreZeroPaddedOthersAreNot() {
        // Subject 1 with chapter 9 gives phy_10.html: the chapter number gets one added and is
        // written with two digits. Subject 2 with chapter 0 gives a1_1.html, with no padding.
        assertEquals("phy_10.html", play(1, 9).fileName);
        HtmlPlayerActivity history = play(2, 0);
        assertEquals("a1_1.html", history.fileName);
        assertNull(shadowOf(page(history)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void geographyOpensAtOnceThenWaitsTwoMinutesThenNeedsTheHost() {
        assertEquals(3, tapChapterButton(3, 0).getIntExtra("subjectClick", -1));

        // 60,000 ms is one minute, which is under the two-minute gap, so nothing starts and the
        // wait toast shows. 200,000 ms is 3 min 20 s, past the gap, so the connectivity toast
        // shows instead.
        Constants.lastPlayTime = System.currentTimeMillis() - 60_000;
        assertNull(tapChapterButton(3, 0));
        assertEquals("Please Wait 2 minuts.", ShadowToast.getTextOfLatestToast());

        Constants.lastPlayTime = System.currentTimeMillis() - 200_000;
        assertNull(tapChapterButton(3, 0));
        assertEquals("Need internet connectivity to data from server.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogOkPlaysTheAdThenLoadsThePageAndEndsTheScreen() {
        HtmlPlayerActivity player = play(0, 3);
        player.AlertDialogCreate();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the OK button posted to the main looper before the results are read.
        idle();

        assertEquals("file:///android_asset/classdata_PCB/math_04.html", shadowOf(page(player)).getLastLoadedUrl());
        assertTrue(player.isFinishing());
        assertNotEquals(0, Constants.lastPlayTime);
    }
}
