/*
 * Registers UserConfigEntity with ObjectBox as entity 19 with six properties: the key id, the
 * longs uid and timeTag, two byte fields, and the long cloudDiskId. Static fields hold the
 * metadata, cursor factory and id getter, built in declaration order when the class loads. Each
 * EntityInfo method returns one of them or a literal matching one.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [cn.galsalor.storage.database.entity.user.UserConfigEntity].
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserConfigEntity_ implements EntityInfo<UserConfigEntity> {

    public static final String __DB_NAME = "UserConfigEntity";

    /**
     * Duplicated as the literal in getEntityId, and both read 19.
     */
    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "UserConfigEntity";

    //region Boxes (advanced)

    public static final Class<UserConfigEntity> __ENTITY_CLASS = UserConfigEntity.class;
    public static final CursorFactory<UserConfigEntity> __CURSOR_FACTORY = new UserConfigEntityCursor.Factory();
    static final UserConfigEntityIdGetter __ID_GETTER = new UserConfigEntityIdGetter();
    /**
     * Must precede the Property constants, since each one is constructed with this instance and
     * would otherwise receive null.
     */
    public static final UserConfigEntity_ __INSTANCE = new UserConfigEntity_();

    //endregion

    //region Properties

    public static final io.objectbox.Property<UserConfigEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<UserConfigEntity> uid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "uid");

    public static final io.objectbox.Property<UserConfigEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    /**
     * contactAuth and passwordStrength use byte.class, so their stored values fit the byte range
     * of -128 to 127.
     */
    public static final io.objectbox.Property<UserConfigEntity> contactAuth = new io.objectbox.Property<>(__INSTANCE, 3, 4, byte.class, "contactAuth");

    public static final io.objectbox.Property<UserConfigEntity> passwordStrength = new io.objectbox.Property<>(__INSTANCE, 4, 5, byte.class, "passwordStrength");

    public static final io.objectbox.Property<UserConfigEntity> cloudDiskId = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "cloudDiskId");

    /**
     * Six entries in ordinal order 0 to 5; each index must equal the ordinal passed to that
     * Property's constructor.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserConfigEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    uid,
    timeTag,
    contactAuth,
    passwordStrength,
    cloudDiskId
    };

    /**
     * Same object as id, the property built with the id flag true and the database name id.
     */
    public static final io.objectbox.Property<UserConfigEntity> __ID_PROPERTY = id;

    //endregion


    @Override
    public String getEntityName() {
        return "UserConfigEntity";
    }

    @Override
    public int getEntityId() {
        // Literal matching __ENTITY_ID.
        return 19;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<UserConfigEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UserConfigEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<UserConfigEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<UserConfigEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserConfigEntity> getIdGetter() {
        return __ID_GETTER;
    }

    static final class UserConfigEntityIdGetter implements IdGetter<UserConfigEntity> {
        @Override
        public long getId(UserConfigEntity object) {
            // Delegates to the entity's own getId; a null argument ends in NullPointerException.
            return object.getId();
        }
    }

}
