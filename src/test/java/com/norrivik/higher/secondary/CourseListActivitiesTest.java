/*
 * Checks two list screens, SubjectSelectionActivity and ChapterSelectionActivity, which open with
 * the same two course rows and finish with an OK result on Back. open() builds and idles a screen
 * and asserts its rows. backGivesAnEmptyActionOk() presses Back and reads the result through
 * Robolectric's activity shadow. selectStatus() reads a private field by reflection.
 */
package com.norrivik.higher.secondary;

import static com.norrivik.higher.secondary.Screens.idle;
import static com.norrivik.higher.secondary.Screens.row;
import static com.norrivik.higher.secondary.Screens.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.secondary.Model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseListActivitiesTest {

    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Both screens must show exactly two rows, with the course names spelled as the app spells
        // them.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Math", rowText(list, 0, R.id.txtQuotes));
        assertEquals("Phyasics", rowText(list, 1, R.id.txtQuotes));
        return activity;
    }

    private static void backGivesAnEmptyActionOk(Activity activity) {
        activity.onBackPressed();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result must carry an actionStr extra that is empty rather than absent, because a
        // missing extra would read as null and fail.
        assertEquals("", shadow.getResultIntent().getStringExtra("actionStr"));
    }

    private static int selectStatus(CourseModel course) throws Exception {
        // CourseModel has no getter for selectStatus, so the test reads the field directly.
        Field status = CourseModel.class.getDeclaredField("selectStatus");
        status.setAccessible(true);
        return status.getInt(course);
    }

    @Test
    public void subjectSelectionOpensWithItsRowsAndBackGivesTheResult() {
        SubjectSelectionActivity activity = open(SubjectSelectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        row(list, 1).performClick();
        // A tap on the second row must not replace the adapter; the list keeps the same instance.
        assertSame(shown, list.getAdapter());
        backGivesAnEmptyActionOk(activity);
    }

    @Test
    public void chapterSelectionOpensWithItsRowsAndBackGivesTheResult() {
        backGivesAnEmptyActionOk(open(ChapterSelectionActivity.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappingACourseMakesItTheOnlySelectedOne() throws Exception {
        ChapterSelectionActivity activity = open(ChapterSelectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        row(list, 1).performClick();

        // Tapping row 1 copies that course's id, 12, and its name into public fields of the
        // activity.
        assertEquals(12, activity.courseId);
        assertEquals("Phyasics", activity.courseName);
        Field data = ChapterSelectionActivity.class.getDeclaredField("courseDetailsData");
        data.setAccessible(true);
        List<CourseModel> courses = (List<CourseModel>) data.get(activity);
        // Only one row can be selected: the tapped row's status becomes 1 and the other row's
        // stays 0.
        assertEquals(0, selectStatus(courses.get(0)));
        assertEquals(1, selectStatus(courses.get(1)));
    }
}
