/*
 * Describes the stored layout of CourseEntity and gives it to the ObjectBox runtime through the
 * EntityInfo interface. Static fields hold the entity's names and number, a cursor factory, an id
 * reader and one Property per stored field. Every getter returns one of these static fields, so
 * each call returns the same objects. The Property objects can also be used directly in queries.
 * Static initialization order matters: __INSTANCE comes first, then the properties, then the array
 * and the id alias that refer to them.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CourseEntity".
 */
public final class CourseEntity_ implements EntityInfo<CourseEntity> {

    /**
     * __DB_NAME and __ENTITY_NAME hold the same text, but getDbName and getEntityName each return
     * their own field, so changing one leaves the other as it was.
     */
    public static final String __DB_NAME = "CourseEntity";

    /**
     * Entity number 13, returned by getEntityId; the other entity descriptions alongside use 14,
     * 15 and 16.
     */
    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "CourseEntity";

    public static final Class<CourseEntity> __ENTITY_CLASS = CourseEntity.class;

    /**
     * A single factory, made once when the class loads, is handed out by every getCursorFactory
     * call.
     */
    public static final CursorFactory<CourseEntity> __CURSOR_FACTORY = new CourseEntityCursor.Factory();

    /**
     * One shared IdGetter serves every getIdGetter call.
     */
    static final CourseEntityIdGetter idGetter = new CourseEntityIdGetter();

    /**
     * This must stay above every Property field, because each Property constructor receives
     * __INSTANCE and Java runs static initializers in textual order; moved below them, those
     * constructors would receive null.
     */
    public final static CourseEntity_ __INSTANCE = new CourseEntity_();

    /**
     * Arguments are ordinal, property id, Java type and name; true marks this as the id property,
     * with "id" as its stored name. Ordinals here run 0 to 23 and property ids are always one
     * higher, so courseName is ordinal 9 and id 10.
     */
    public static final Property<CourseEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<CourseEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public static final Property<CourseEntity> courseId = new Property<>(__INSTANCE, 2, 3, long.class, "courseId");

    public static final Property<CourseEntity> timeTag = new Property<>(__INSTANCE, 3, 4, long.class, "timeTag");

    public static final Property<CourseEntity> masterUid = new Property<>(__INSTANCE, 4, 5, long.class, "masterUid");

    public static final Property<CourseEntity> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");

    public static final Property<CourseEntity> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");

    public static final Property<CourseEntity> attribute = new Property<>(__INSTANCE, 7, 8, int.class, "attribute");

    public static final Property<CourseEntity> expiryTime = new Property<>(__INSTANCE, 8, 9, int.class, "expiryTime");

    public static final Property<CourseEntity> courseName = new Property<>(__INSTANCE, 9, 10, String.class, "courseName");

    public static final Property<CourseEntity> courseNamePinYin = new Property<>(__INSTANCE, 10, 11, String.class, "courseNamePinYin");

    public static final Property<CourseEntity> autoTeacherUid = new Property<>(__INSTANCE, 11, 12, long.class, "autoTeacherUid");

    public static final Property<CourseEntity> autoTeacherName = new Property<>(__INSTANCE, 12, 13, String.class, "autoTeacherName");

    public static final Property<CourseEntity> photoUrl = new Property<>(__INSTANCE, 13, 14, String.class, "photoUrl");

    public static final Property<CourseEntity> brief = new Property<>(__INSTANCE, 14, 15, String.class, "brief");

    public static final Property<CourseEntity> createTime = new Property<>(__INSTANCE, 15, 16, long.class, "createTime");

    public static final Property<CourseEntity> courseware = new Property<>(__INSTANCE, 16, 17, String.class, "courseware");

    public static final Property<CourseEntity> identityTimeTag = new Property<>(__INSTANCE, 17, 18, long.class, "identityTimeTag");

    public static final Property<CourseEntity> autoPayIdentity = new Property<>(__INSTANCE, 18, 19, int.class, "autoPayIdentity");

    public static final Property<CourseEntity> released = new Property<>(__INSTANCE, 19, 20, int.class, "released");

    public static final Property<CourseEntity> master = new Property<>(__INSTANCE, 20, 21, int.class, "master");

    public static final Property<CourseEntity> expired = new Property<>(__INSTANCE, 21, 22, int.class, "expired");

    /**
     * sync is the only boolean column of this entity; all the others are long, int or String.
     */
    public static final Property<CourseEntity> sync = new Property<>(__INSTANCE, 22, 23, boolean.class, "sync");

    public static final Property<CourseEntity> syncTime = new Property<>(__INSTANCE, 23, 24, long.class, "syncTime");

    /**
     * Index i of this array holds the property whose ordinal is i, from id at 0 to syncTime at 23.
     * The array must be declared after all the properties, or its entries would be null when it is
     * built.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CourseEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        sid,
        courseId,
        timeTag,
        masterUid,
        status,
        type,
        attribute,
        expiryTime,
        courseName,
        courseNamePinYin,
        autoTeacherUid,
        autoTeacherName,
        photoUrl,
        brief,
        createTime,
        courseware,
        identityTimeTag,
        autoPayIdentity,
        released,
        master,
        expired,
        sync,
        syncTime
    };

    /**
     * Same object as id, declared after it so it is not null.
     */
    public static final Property<CourseEntity> __ID_PROPERTY = id;

    @Override
    public Property<CourseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CourseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CourseEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<CourseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<CourseEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the key by calling getId on the entity, so passing a null entity throws
     * NullPointerException.
     */
    static final class CourseEntityIdGetter implements IdGetter<CourseEntity> {

        @Override
        public long getId(CourseEntity object) {
            return object.getId();
        }
    }

}
