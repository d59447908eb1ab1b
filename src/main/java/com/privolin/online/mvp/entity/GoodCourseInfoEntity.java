/*
 * Mutable holder pairing one CourseInfoBean with a list of ChaperlistBean entries. Both start null
 * and are filled only through the setters. The nested classes are static, so either can be created
 * on its own without an outer instance.
 */
package com.privolin.online.mvp.entity;

import java.util.List;

public class GoodCourseInfoEntity {

    private List<ChaperlistBean> Chaperlist;
    private CourseInfoBean CourseInfo;

    public CourseInfoBean getCourseInfo() {
        return CourseInfo;
    }

    public void setCourseInfo(CourseInfoBean CourseInfo) {
        this.CourseInfo = CourseInfo;
    }

    public List<ChaperlistBean> getChaperlist() {
        return Chaperlist;
    }

    /**
     * The list is stored by reference, not copied, so edits to the caller's list also change what
     * getChaperlist returns.
     */
    public void setChaperlist(List<ChaperlistBean> Chaperlist) {
        this.Chaperlist = Chaperlist;
    }

    /**
     * One entry of the list, holding four strings. Num is text, so sorting entries by it compares
     * characters: "10" sorts before "2" unless the caller parses it first.
     */
    public static class ChaperlistBean {

        private String Num;
        private String Title;
        private String SubTitle;
        private String ChaperId;

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getChaperId() {
            return ChaperId;
        }

        public void setChaperId(String ChaperId) {
            this.ChaperId = ChaperId;
        }
    }

    /**
     * The single info block for the whole holder. Its Title, SubTitle and Thumb are its own
     * fields, separate from the same-named fields in ChaperlistBean and GoodCourseEntity.
     */
    public static class CourseInfoBean {

        private String Title;
        private String SubTitle;
        private String Thumb;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getThumb() {
            return Thumb;
        }

        public void setThumb(String Thumb) {
            this.Thumb = Thumb;
        }
    }
}
