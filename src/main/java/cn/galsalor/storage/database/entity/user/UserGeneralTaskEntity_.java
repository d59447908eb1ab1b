/*
 * Exposes UserGeneralTaskEntity to ObjectBox as entity 21 with four properties: the long key id,
 * the longs userId and timeTag, and the int request. Static fields built in source order hold the
 * metadata, cursor factory and id getter. Each EntityInfo method just returns one of them or a
 * matching literal.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity].
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserGeneralTaskEntity_ implements EntityInfo<UserGeneralTaskEntity> {

    public static final String __DB_NAME = "UserGeneralTaskEntity";

    /**
     * Kept equal to the 21 that getEntityId returns as a literal.
     */
    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "UserGeneralTaskEntity";

    //region Boxes (advanced)

    public static final Class<UserGeneralTaskEntity> __ENTITY_CLASS = UserGeneralTaskEntity.class;
    public static final CursorFactory<UserGeneralTaskEntity> __CURSOR_FACTORY = new UserGeneralTaskEntityCursor.Factory();
    static final UserGeneralTaskEntityIdGetter __ID_GETTER = new UserGeneralTaskEntityIdGetter();
    /**
     * Created before the Properties so that each one is constructed with a non-null entity
     * reference.
     */
    public static final UserGeneralTaskEntity_ __INSTANCE = new UserGeneralTaskEntity_();

    //endregion

    //region Properties

    public static final io.objectbox.Property<UserGeneralTaskEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<UserGeneralTaskEntity> userId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "userId");

    public static final io.objectbox.Property<UserGeneralTaskEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    /**
     * request is an int property, with ordinal 3 and model id 4, the last in this entity.
     */
    public static final io.objectbox.Property<UserGeneralTaskEntity> request = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "request");

    /**
     * Index i holds the Property whose ordinal is i, from id at 0 to request at 3; this array must
     * stay below all four Property fields.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserGeneralTaskEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    userId,
    timeTag,
    request
    };

    /**
     * Points at id, the one Property marked as the key.
     */
    public static final io.objectbox.Property<UserGeneralTaskEntity> __ID_PROPERTY = id;

    //endregion


    @Override
    public String getEntityName() {
        return "UserGeneralTaskEntity";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 21;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<UserGeneralTaskEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UserGeneralTaskEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<UserGeneralTaskEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<UserGeneralTaskEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserGeneralTaskEntity> getIdGetter() {
        return __ID_GETTER;
    }

    static final class UserGeneralTaskEntityIdGetter implements IdGetter<UserGeneralTaskEntity> {
        @Override
        public long getId(UserGeneralTaskEntity object) {
            // Delegates to the entity's own getId; null input throws NullPointerException.
            return object.getId();
        }
    }

}
