/*
 * Registers StaffEntity with ObjectBox under model id 5, pairing a cursor factory with ten typed
 * properties that queries use to filter staff rows, such as by departmentId or uid. The class body
 * is one static initialization chain: the singleton is built first, each Property binds to it,
 * then the ordered array and the id property reuse those same objects. Every accessor just returns
 * one of these constants, so no call carries its own state.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StaffEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StaffEntity_ implements EntityInfo<StaffEntity> {

    public static final String __ENTITY_NAME = "StaffEntity";
    public static final int __ENTITY_ID = 5;
    public static final Class<StaffEntity> __ENTITY_CLASS = StaffEntity.class;
    public static final String __DB_NAME = "StaffEntity";

    /**
     * Built once at class load and shared; the library asks it for cursors that read and write
     * StaffEntity rows.
     */
    public static final CursorFactory<StaffEntity> __CURSOR_FACTORY = new StaffEntityCursor.Factory();

    static final StaffEntityIdGetter idGetter = new StaffEntityIdGetter();

    public final static StaffEntity_ __INSTANCE = new StaffEntity_();

    /**
     * The true flag makes this the id property; it is also __ID_PROPERTY, and its value is what
     * StaffEntityIdGetter returns.
     */
    public final static Property<StaffEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<StaffEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");
    public final static Property<StaffEntity> departmentId = new Property<>(__INSTANCE, 2, 3, long.class, "departmentId");
    public final static Property<StaffEntity> staffId = new Property<>(__INSTANCE, 3, 4, long.class, "staffId");
    public final static Property<StaffEntity> uid = new Property<>(__INSTANCE, 4, 5, long.class, "uid");
    public final static Property<StaffEntity> account = new Property<>(__INSTANCE, 5, 6, String.class, "account");
    public final static Property<StaffEntity> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");
    public final static Property<StaffEntity> pinyin = new Property<>(__INSTANCE, 7, 8, String.class, "pinyin");
    public final static Property<StaffEntity> timestamp = new Property<>(__INSTANCE, 8, 9, long.class, "timestamp");
    /**
     * Ordinal 9 is the last index of __ALL_PROPERTIES, so the array holds ten entries with
     * property ids 1 to 10.
     */
    public final static Property<StaffEntity> status = new Property<>(__INSTANCE, 9, 10, int.class, "status");

    public final static Property<StaffEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            sid,
            departmentId,
            staffId,
            uid,
            account,
            name,
            pinyin,
            timestamp,
            status
    };
    public final static Property<StaffEntity> __ID_PROPERTY = id;

    @Override
    public Property<StaffEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StaffEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StaffEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<StaffEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StaffEntity> getEntityClass() {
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

    /**
     * Holds no fields, so the single idGetter instance serves every call; getId throws
     * NullPointerException on a null staff object.
     */
    static final class StaffEntityIdGetter implements IdGetter<StaffEntity> {
        @Override
        public long getId(StaffEntity object) {
            return object.getId();
        }
    }
}
