/*
 * Keeps the logged-in user's profile, the chosen course and several UI flags in one private
 * SharedPreferences file. Each update method writes through a single shared Editor and calls
 * commit, so the values are on disk when it returns; getters read straight from the preferences
 * with fixed defaults. logout and clearSession both wipe every key, and logout also starts
 * MainActivity in a new task.
 */
package com.norrivik.higher.secondary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class SessionManage {

    /**
     * The one Editor made in the constructor is shared by every write method, and each of them
     * commits right after its puts.
     */
    SharedPreferences sharedpreferences;
    Context context;
    SharedPreferences.Editor edit;
    /**
     * Name of the preferences file; a different name would read none of the values already stored
     * under this one.
     */
    private static final String PREF_NAME = "Testing Session";
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "NAME";
    private static final String KEY_FNAME = "userFName";
    private static final String KEY_SNAME = "userSname";
    private static final String KEY_COURSE_ID = "courseId";
    private static final String KEY_IS_SHOWCASE = "showCase";
    private static final String KEY_IS_ONBOARDING = "showOnBoarding";
    private static final String KEY_LOGIN_BY = "loginBy";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_COURSE_NAME = "courseName";
    private static final String KEY_RESOURCE_ID= "resourceId";
    /**
     * Stored as a string, so isShowFcm returns an empty string until updateFcm has run.
     */
    private static final String KEY_IS_FCM= "isFcm";
    private static final String KEY_MODE= "nightMode";


    public SessionManage(Context context) {
        this.context = context;
        sharedpreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.edit = this.sharedpreferences.edit();
    }

    /**
     * Every login resets showcase to false and onboarding to true. commit() writes synchronously,
     * so the caller waits for the disk write.
     */
    public void createLogin(int userId,String name, String email, String loginby, String userFName, String userSname, int courseId, String courseName) {
        this.edit.putBoolean(IS_LOGIN, true);
        this.edit.putString(KEY_NAME, name);
        this.edit.putString(KEY_EMAIL, email);
        this.edit.putString(KEY_LOGIN_BY, loginby);
        this.edit.putString(KEY_FNAME, userFName);
        this.edit.putString(KEY_SNAME, userSname);
        this.edit.putInt(KEY_COURSE_ID, courseId);
        this.edit.putInt(KEY_USER_ID, userId);
        this.edit.putString(KEY_COURSE_NAME, courseName);
        this.edit.putBoolean(KEY_IS_SHOWCASE, false);
        this.edit.putBoolean(KEY_IS_ONBOARDING, true);
        this.edit.commit();
    }

    public void updateFcm(String isFcm) {
        this.edit.putString(KEY_IS_FCM, isFcm);
        this.edit.commit();
    }
    public String isShowFcm() {
        return this.sharedpreferences.getString(KEY_IS_FCM, "");
    }

    public void updateShowOnBoard(boolean isShow) {
        this.edit.putBoolean(KEY_IS_ONBOARDING, isShow);
        this.edit.commit();
    }
    /**
     * Returns false when nothing is stored; createLogin sets it to true.
     */
    public boolean isShowOnBoarding() {
        return this.sharedpreferences.getBoolean(KEY_IS_ONBOARDING, false);
    }
    public void updateShowCase(boolean isShow) {
        this.edit.putBoolean(KEY_IS_SHOWCASE, isShow);
        this.edit.commit();
    }
    public boolean isShowCase() {
        return this.sharedpreferences.getBoolean(KEY_IS_SHOWCASE, false);
    }

    public void updateLogin(String userFName, String userSname, String loginby) {
        this.edit.putString(KEY_LOGIN_BY, loginby);
        this.edit.putString(KEY_FNAME, userFName);
        this.edit.putString(KEY_SNAME, userSname);
        this.edit.commit();
    }
    public void updateProfileResource(int resourceId) {
        this.edit.putInt(KEY_RESOURCE_ID, resourceId);
        this.edit.commit();
    }


    public void updateCourse(int courseId,String courseName) {
        this.edit.putInt(KEY_COURSE_ID, courseId);
        this.edit.putString(KEY_COURSE_NAME, courseName);
        this.edit.commit();
    }

    /**
     * Clears every key, IS_LOGIN included, so CheckLogin returns false afterwards.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
     */
    public void logout() {
         this.edit.clear();
         this.edit.commit();
         Intent i = new Intent(this.context, MainActivity.class);
         i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.context.startActivity(i);
     }
    public int getProfileResourceId() {
        return this.sharedpreferences.getInt(KEY_RESOURCE_ID, 0);
    }
    /**
     * Joins the first and second names with one space; if neither is stored, the result is a
     * single space.
     */
    public String getUserName() {
        return this.sharedpreferences.getString(KEY_FNAME, "")+" "+this.sharedpreferences.getString(KEY_SNAME, "");
    }
    public String getUserEmail() {
        return this.sharedpreferences.getString(KEY_EMAIL, "");
    }


    /**
     * Gives the same answer as isLogin: true only after createLogin and before any clear.
     */
    public boolean CheckLogin() {
        if (!isLogin()) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isLogin() {
        return this.sharedpreferences.getBoolean(IS_LOGIN, false);
    }

    /**
     * Returns 0 when no course has been stored.
     */
    public int getCourseId() {
        return this.sharedpreferences.getInt(KEY_COURSE_ID, 0);
    }

    public String getCourseName() {
        return this.sharedpreferences.getString(KEY_COURSE_NAME, "");
    }

    public void updateNightMode(boolean isMode) {
        this.edit.putBoolean(KEY_MODE, isMode);
        this.edit.commit();
    }

    /**
     * Night mode reads as off until updateNightMode stores a value.
     */
    public boolean getNightMode() {
        return this.sharedpreferences.getBoolean(KEY_MODE, false);
    }

    /**
     * Wipes the same keys as logout but starts no activity, so the user stays on the current
     * screen.
     */
    public void clearSession() {
        this.edit.clear();
        this.edit.commit();
    }
}
