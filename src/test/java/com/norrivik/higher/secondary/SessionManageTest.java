/*
 * Checks that SessionManage stores login data where a new SessionManage on the same application
 * can read it, and that logout() clears that data and starts MainActivity. Each read uses a fresh
 * instance, so the values must come from storage and not from the object that wrote them.
 */
package com.norrivik.higher.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionManageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginIsSavedReadBackAndClearedByLogout() {
        SessionManage session = new SessionManage(app);
        assertFalse(session.CheckLogin());
        session.createLogin(7, "Asha", "asha@example.org", "google", "Asha", "Rao", 12, "Phyasics");

        SessionManage reopened = new SessionManage(app);
        assertTrue(reopened.CheckLogin());
        // getUserName() joins the fifth and sixth createLogin arguments with a space.
        assertEquals("Asha Rao", reopened.getUserName());
        assertEquals("asha@example.org", reopened.getUserEmail());
        assertEquals(12, reopened.getCourseId());
        assertEquals("Phyasics", reopened.getCourseName());

        reopened.updateNightMode(true);
        assertTrue(new SessionManage(app).getNightMode());

        reopened.logout();
        SessionManage after = new SessionManage(app);
        assertFalse(after.CheckLogin());
        // After logout the name reads as a single space, the course id as 0 and night mode as off.
        assertEquals(" ", after.getUserName());
        assertEquals(0, after.getCourseId());
        assertFalse(after.getNightMode());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
