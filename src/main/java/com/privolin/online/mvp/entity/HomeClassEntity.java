/*
 * Flat mutable record for one class entry: identifiers, names, dates, a teacher, several state and
 * button values, image strings and URL strings. Every field has a plain getter and setter that
 * stores the value unchanged. Ids are mixed types: Id is a String, while SchoolId, CourseId and
 * LessonId are ints.
 */
package com.privolin.online.mvp.entity;

public class HomeClassEntity {

    /**
     * Id is text, but the course and lesson ids below are ints, so comparing Id with them requires
     * a conversion.
     */
    private String Id;
    private String ClassName;
    private String Thedate;
    private String Ctime;
    private String TeacherId;
    private String TeacherName;
    private String ClassStage;
    private String Intro;
    private String Type;
    private String Avatar;
    /**
     * State, ClassState and ClassStateImg are independent fields. Setting one never updates the
     * others, so a caller must keep them consistent itself.
     */
    private int State;      // 状态
    private String ClassState;      // 状态
    private String ClassStateImg;      // 状态
    private int Sort;
    /**
     * Account is a long here but a String in HomeClassStateEntity. Copying across needs
     * String.valueOf, for example 123L becomes "123".
     */
    private long Account;
    /**
     * These ids are ints here but longs in HomeClassStateEntity. Copying them over widens without
     * loss. Going back needs a narrowing cast, which wraps values such as 3000000000L into a
     * negative int.
     */
    private int SchoolId;
    private int CourseId;
    private int LessonId;
    /**
     * The getter and setter are getBgimg and setBgimg, with a lowercase i, unlike ConfigEntity's
     * getBgImg.
     */
    private String Bgimg;
    private String StateImg;
    /**
     * ButtonState and ButtonText are set separately, so changing one leaves the other as it was.
     */
    private int ButtonState;
    private String ButtonText;
    /**
     * LiveType is a free string with no fixed set of allowed values enforced here.
     */
    private String LiveType;
    private String VideoTapeUrl;   // 视频回放地址

    public String getLiveType() {
        return LiveType;
    }

    public void setLiveType(String liveType) {
        LiveType = liveType;
    }

    public String getVideoTapeUrl() {
        return VideoTapeUrl;
    }

    public void setVideoTapeUrl(String videoTapeUrl) {
        VideoTapeUrl = videoTapeUrl;
    }

    public String getClassStateImg() {
        return ClassStateImg;
    }

    public void setClassStateImg(String classStateImg) {
        ClassStateImg = classStateImg;
    }

    public String getClassState() {
        return ClassState;
    }

    public void setClassState(String classState) {
        ClassState = classState;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getThedate() {
        return Thedate;
    }

    public void setThedate(String Thedate) {
        this.Thedate = Thedate;
    }

    public String getCtime() {
        return Ctime;
    }

    public void setCtime(String Ctime) {
        this.Ctime = Ctime;
    }

    public String getTeacherId() {
        return TeacherId;
    }

    public void setTeacherId(String TeacherId) {
        this.TeacherId = TeacherId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public String getClassStage() {
        return ClassStage;
    }

    public void setClassStage(String ClassStage) {
        this.ClassStage = ClassStage;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public long getAccount() {
        return Account;
    }

    public void setAccount(long Account) {
        this.Account = Account;
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int SchoolId) {
        this.SchoolId = SchoolId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public int getLessonId() {
        return LessonId;
    }

    public void setLessonId(int LessonId) {
        this.LessonId = LessonId;
    }


    public String getBgimg() {
        return Bgimg;
    }

    public void setBgimg(String bgimg) {
        Bgimg = bgimg;
    }

    public String getStateImg() {
        return StateImg;
    }

    public void setStateImg(String stateImg) {
        StateImg = stateImg;
    }

    public int getButtonState() {
        return ButtonState;
    }

    public void setButtonState(int buttonState) {
        ButtonState = buttonState;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }
}
