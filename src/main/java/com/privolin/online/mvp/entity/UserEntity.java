/*
 * Container holding one User in infoData and a list of User in userList, with no link kept between
 * the two. The nested User class carries six strings and implements Parcelable. writeToParcel
 * writes the six fields and the Parcel constructor reads them back in the same order, while
 * CREATOR lets Android rebuild instances and arrays from a Parcel. UserEntity itself is not
 * Parcelable; only User is.
 */
package com.privolin.online.mvp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserEntity {

    /**
     * Setting infoData does not add it to userList, and the reverse is also true.
     */
    private User infoData;
    private List<User> userList;

    public User getInfoData() {
        return infoData;
    }

    public void setInfoData(User infoData) {
        this.infoData = infoData;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    /**
     * Static nested, so a User can be built and passed on without any UserEntity.
     */
    public static class User implements Parcelable {
        private String UserName;
        private String Birthday;
        private String UserId;
        private String HeadImgUrl;
        private String ClassinId;
        private String Age;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public void setHeadImgUrl(String HeadImgUrl) {
            this.HeadImgUrl = HeadImgUrl;
        }

        public String getClassinId() {
            return ClassinId;
        }

        public void setClassinId(String ClassinId) {
            this.ClassinId = ClassinId;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only strings and no special objects such as
            // file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order is a contract with the Parcel constructor below. Reordering or
            // adding a field here without the same change there shifts every following value into
            // the wrong field.
            parcel.writeString(this.UserName);
            parcel.writeString(this.Birthday);
            parcel.writeString(this.UserId);
            parcel.writeString(this.HeadImgUrl);
            parcel.writeString(this.ClassinId);
            parcel.writeString(this.Age);

        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-arg
         * constructor, so new User() would otherwise fail to compile.
         */
        public User() {
        }

        /**
         * Reads strings in exactly the order writeToParcel wrote them: name, birthday, id, head
         * image, ClassinId, then age.
         */
        protected User(Parcel in) {
            this.UserName = in.readString();
            this.Birthday = in.readString();
            this.UserId = in.readString();
            this.HeadImgUrl = in.readString();
            this.ClassinId = in.readString();
            this.Age = in.readString();

        }

        /**
         * Android looks up this static field by name to recreate User objects, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new User[size];
            }
        };
    }
}
