/*
 * Holds one list row's id, display name and selection flag; the flag has a setter but no getter,
 * so CourseListActivitiesTest reads it by reflection.
 */
package com.norrivik.higher.secondary.Model;

/**
 * One row of a course or chapter list.
 */
public class CourseModel {
    private int courseId;
    private String courseName;
    private int selectStatus;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }
}
