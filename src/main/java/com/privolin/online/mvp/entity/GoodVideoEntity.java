/*
 * Mutable holder for a top title plus a list of DataListBean entries. Each entry carries five
 * strings: id, title, time, url and duration. Nothing is checked or converted, so every value
 * reads back exactly as it was set.
 */
package com.privolin.online.mvp.entity;

import java.util.List;

public class GoodVideoEntity {
    private String TopTitle;
    /**
     * Stays null until setDataList runs, so code that loops over getDataList must check for null
     * first.
     */
    private List<DataListBean> DataList;

    public String getTopTitle() {
        return TopTitle;
    }

    public void setTopTitle(String TopTitle) {
        this.TopTitle = TopTitle;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static nested class, so entries can be built without a GoodVideoEntity.
     */
    public static class DataListBean {
        /**
         * Duration and Time are plain strings. Adding durations, for example "90" plus "30", needs
         * parsing first, because string concatenation would give "9030".
         */
        private String Duration;
        private String Url;
        private String Title;
        private String Time;
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String duration) {
            Duration = duration;
        }
    }
}
