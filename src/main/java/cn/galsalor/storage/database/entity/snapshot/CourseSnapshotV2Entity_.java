/*
 * Describes the stored layout of CourseSnapshotV2Entity to the ObjectBox runtime through
 * EntityInfo. The getters return static constants: names, entity number 16, a cursor factory, an
 * id reader and nine properties whose ordinals match their array positions. As in the cluster
 * snapshot, the id property comes last.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CourseSnapshotV2Entity".
 */
public final class CourseSnapshotV2Entity_ implements EntityInfo<CourseSnapshotV2Entity> {

    public static final String __DB_NAME = "CourseSnapshotV2Entity";

    /**
     * Entity number 16, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "CourseSnapshotV2Entity";

    public static final Class<CourseSnapshotV2Entity> __ENTITY_CLASS = CourseSnapshotV2Entity.class;

    public static final CursorFactory<CourseSnapshotV2Entity> __CURSOR_FACTORY = new CourseSnapshotV2EntityCursor.Factory();

    static final CourseSnapshotV2EntityIdGetter idGetter = new CourseSnapshotV2EntityIdGetter();

    /**
     * Must precede the Property fields, because each one receives this instance during static
     * initialization.
     */
    public final static CourseSnapshotV2Entity_ __INSTANCE = new CourseSnapshotV2Entity_();

    /**
     * sid has ordinal 0 and property id 1; it is not flagged as the id.
     */
    public static final Property<CourseSnapshotV2Entity> sid = new Property<>(__INSTANCE, 0, 1, long.class, "sid");

    public static final Property<CourseSnapshotV2Entity> courseId = new Property<>(__INSTANCE, 1, 2, long.class, "courseId");

    public static final Property<CourseSnapshotV2Entity> flags = new Property<>(__INSTANCE, 2, 3, int.class, "flags");

    public static final Property<CourseSnapshotV2Entity> infoTimeTag = new Property<>(__INSTANCE, 3, 4, long.class, "infoTimeTag");

    public static final Property<CourseSnapshotV2Entity> type = new Property<>(__INSTANCE, 4, 5, int.class, "type");

    public static final Property<CourseSnapshotV2Entity> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");

    public static final Property<CourseSnapshotV2Entity> identityTimeTag = new Property<>(__INSTANCE, 6, 7, long.class, "identityTimeTag");

    public static final Property<CourseSnapshotV2Entity> autoPayIdentity = new Property<>(__INSTANCE, 7, 8, int.class, "autoPayIdentity");

    /**
     * id is last, with ordinal 8 and property id 9, and carries the id flag.
     */
    public static final Property<CourseSnapshotV2Entity> id = new Property<>(__INSTANCE, 8, 9, long.class, "id", true, "id");

    /**
     * The order matches the ordinals 0 to 8, so id ends the array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CourseSnapshotV2Entity>[] __ALL_PROPERTIES = new Property[] {
        sid,
        courseId,
        flags,
        infoTimeTag,
        type,
        status,
        identityTimeTag,
        autoPayIdentity,
        id
    };

    public static final Property<CourseSnapshotV2Entity> __ID_PROPERTY = id;

    @Override
    public Property<CourseSnapshotV2Entity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CourseSnapshotV2Entity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CourseSnapshotV2Entity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<CourseSnapshotV2Entity> getCursorFactory() {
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
    public Class<CourseSnapshotV2Entity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the key with getId, so a null entity throws NullPointerException.
     */
    static final class CourseSnapshotV2EntityIdGetter implements IdGetter<CourseSnapshotV2Entity> {

        @Override
        public long getId(CourseSnapshotV2Entity object) {
            return object.getId();
        }
    }

}
