/*
 * Describes the LessonSnapshotV2Entity type to the ObjectBox runtime. It gives the entity name,
 * entity id 17 and thirteen persisted properties, each with its ordinal, model id and Java type.
 * It also supplies the cursor factory and id getter the store uses to read and write objects.
 * Static fields are built once, in textual order, when the class loads, and every interface method
 * returns one of them or a literal equal to one. The Property constants are also the handles that
 * callers pass to query builders to name a field.
 */
package cn.galsalor.storage.database.entity.snapshot;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [cn.galsalor.storage.database.entity.snapshot.LessonSnapshotV2Entity].
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class LessonSnapshotV2Entity_ implements EntityInfo<LessonSnapshotV2Entity> {

    public static final String __DB_NAME = "LessonSnapshotV2Entity";

    /**
     * Must equal the literal returned by getEntityId below; nothing ties the two together, so
     * changing only one makes them disagree.
     */
    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "LessonSnapshotV2Entity";

    //region Boxes (advanced)

    public static final Class<LessonSnapshotV2Entity> __ENTITY_CLASS = LessonSnapshotV2Entity.class;
    /**
     * The store asks for this factory when it opens a cursor on this entity's box, and
     * getCursorFactory hands back this one shared instance.
     */
    public static final CursorFactory<LessonSnapshotV2Entity> __CURSOR_FACTORY = new LessonSnapshotV2EntityCursor.Factory();
    static final LessonSnapshotV2EntityIdGetter __ID_GETTER = new LessonSnapshotV2EntityIdGetter();
    /**
     * __INSTANCE has to be initialised before the Property fields below, because each Property is
     * built with it and static fields are set in source order; declared lower, it would give every
     * Property a null entity.
     */
    public static final LessonSnapshotV2Entity_ __INSTANCE = new LessonSnapshotV2Entity_();

    //endregion

    //region Properties

    public static final io.objectbox.Property<LessonSnapshotV2Entity> sid = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "sid");

    /**
     * Each Property takes the entity info, its ordinal (its index in __ALL_PROPERTIES), its model
     * property id, its Java type and its name; here ordinals run 0 to 12 and ids run 1 to 13, so
     * the id is always the ordinal plus one.
     */
    public static final io.objectbox.Property<LessonSnapshotV2Entity> courseId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "courseId");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> cid = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "cid");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> flags = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "flags");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> infoTimeTag = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "infoTimeTag");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> type = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "type");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> status = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "status");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> prelectStatus = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "prelectStatus");

    /**
     * startTime is an int property, whereas infoTimeTag, vodTimeTag and identityTimeTag are long.
     */
    public static final io.objectbox.Property<LessonSnapshotV2Entity> startTime = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "startTime");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> vodTimeTag = new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "vodTimeTag");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> identityTimeTag = new io.objectbox.Property<>(__INSTANCE, 10, 11, long.class, "identityTimeTag");

    public static final io.objectbox.Property<LessonSnapshotV2Entity> identity = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "identity");

    /**
     * id is the only Property built with the extra flag true and a database name, which marks it
     * as the object key; unlike the other entities here, it sits last, at ordinal 12.
     */
    public static final io.objectbox.Property<LessonSnapshotV2Entity> id = new io.objectbox.Property<>(__INSTANCE, 12, 13, long.class, "id", true, "id");

    /**
     * Array order must match each Property's ordinal, so sid is at index 0 and id at index 12; the
     * array must also stay below the Property fields, or it would capture nulls during static
     * initialisation.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<LessonSnapshotV2Entity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    sid,
    courseId,
    cid,
    flags,
    infoTimeTag,
    type,
    status,
    prelectStatus,
    startTime,
    vodTimeTag,
    identityTimeTag,
    identity,
    id
    };

    /**
     * Refers to the same object as id, so getIdProperty and queries on id share one instance.
     */
    public static final io.objectbox.Property<LessonSnapshotV2Entity> __ID_PROPERTY = id;

    //endregion


    @Override
    public String getEntityName() {
        return "LessonSnapshotV2Entity";
    }

    @Override
    public int getEntityId() {
        // Literal kept equal to __ENTITY_ID, which is 17.
        return 17;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<LessonSnapshotV2Entity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<LessonSnapshotV2Entity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<LessonSnapshotV2Entity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<LessonSnapshotV2Entity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LessonSnapshotV2Entity> getIdGetter() {
        return __ID_GETTER;
    }

    static final class LessonSnapshotV2EntityIdGetter implements IdGetter<LessonSnapshotV2Entity> {
        @Override
        public long getId(LessonSnapshotV2Entity object) {
            // Reads the key through the entity's own getter; a null object throws
            // NullPointerException.
            return object.getId();
        }
    }

}
