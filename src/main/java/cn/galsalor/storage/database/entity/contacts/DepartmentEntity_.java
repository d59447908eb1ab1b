/*
 * Describes the stored DepartmentEntity type to ObjectBox: its name, model id, cursor factory and
 * eight typed properties, which query builders reference directly, for example
 * DepartmentEntity_.parentId. Static fields initialize top to bottom, so __INSTANCE exists before
 * any Property is built around it, and __ALL_PROPERTIES is filled only after every property
 * exists. The overridden methods hand these shared statics back to the library, and the nested id
 * getter reads the id of a live object.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DepartmentEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DepartmentEntity_ implements EntityInfo<DepartmentEntity> {

    public static final String __ENTITY_NAME = "DepartmentEntity";
    /**
     * Model id of this entity in the store; 4 here, distinct from the ids 5 to 8 used by the other
     * entity infos.
     */
    public static final int __ENTITY_ID = 4;
    public static final Class<DepartmentEntity> __ENTITY_CLASS = DepartmentEntity.class;
    public static final String __DB_NAME = "DepartmentEntity";

    public static final CursorFactory<DepartmentEntity> __CURSOR_FACTORY = new DepartmentEntityCursor.Factory();

    static final DepartmentEntityIdGetter idGetter = new DepartmentEntityIdGetter();

    /**
     * Must stay above the Property fields: each one captures __INSTANCE when it is built, and
     * moving this line lower would leave them holding null.
     */
    public final static DepartmentEntity_ __INSTANCE = new DepartmentEntity_();

    /**
     * Arguments are ordinal, model property id, stored type and name; the extra true marks this
     * long as the object id, with db name "id". Ordinal 0 matches its index in __ALL_PROPERTIES,
     * as every ordinal must.
     */
    public final static Property<DepartmentEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DepartmentEntity> tid = new Property<>(__INSTANCE, 1, 2, long.class, "tid");
    public final static Property<DepartmentEntity> departmentId = new Property<>(__INSTANCE, 2, 3, long.class, "departmentId");
    public final static Property<DepartmentEntity> departmentName = new Property<>(__INSTANCE, 3, 4, String.class, "departmentName");
    public final static Property<DepartmentEntity> pinyin = new Property<>(__INSTANCE, 4, 5, String.class, "pinyin");
    public final static Property<DepartmentEntity> parentId = new Property<>(__INSTANCE, 5, 6, long.class, "parentId");
    public final static Property<DepartmentEntity> sortNum = new Property<>(__INSTANCE, 6, 7, int.class, "sortNum");
    public final static Property<DepartmentEntity> timestamp = new Property<>(__INSTANCE, 7, 8, long.class, "timestamp");

    /**
     * Order follows the ordinals 0 to 7, so __ALL_PROPERTIES[5] is parentId, whose ordinal is 5.
     */
    public final static Property<DepartmentEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            tid,
            departmentId,
            departmentName,
            pinyin,
            parentId,
            sortNum,
            timestamp
    };
    public final static Property<DepartmentEntity> __ID_PROPERTY = id;

    @Override
    public Property<DepartmentEntity>[] getAllProperties() {
        // Returns the shared static array itself, so writing into it changes what every caller
        // sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DepartmentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DepartmentEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<DepartmentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DepartmentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class DepartmentEntityIdGetter implements IdGetter<DepartmentEntity> {
        @Override
        public long getId(DepartmentEntity object) {
            // A null object throws NullPointerException here; the library reads an id of 0 as an
            // object not yet put.
            return object.getId();
        }
    }

}
