/*
 * Mutable record of three long ids and a String account, each with a plain getter and setter.
 * Unset ids read 0 and the account reads null.
 */
package com.privolin.online.mvp.entity;

public class HomeClassStateEntity {

    private long SchoolId;
    private long CourseId;
    private long LessonId;
    /**
     * Account is text here while the ids are longs, the reverse of HomeClassEntity, where Account
     * is a long.
     */
    private String Account;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public long getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(long SchoolId) {
        this.SchoolId = SchoolId;
    }

    public long getCourseId() {
        return CourseId;
    }

    public void setCourseId(long CourseId) {
        this.CourseId = CourseId;
    }

    public long getLessonId() {
        return LessonId;
    }

    public void setLessonId(long LessonId) {
        this.LessonId = LessonId;
    }
}
