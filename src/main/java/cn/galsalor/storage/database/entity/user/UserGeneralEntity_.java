/*
 * Supplies ObjectBox with the layout of UserGeneralEntity, entity 20: a long key, uid and timeTag
 * as longs, gender as a byte, and eight String properties. The static fields are initialised in
 * source order at class load. The shared instance is created first so that every Property can
 * refer to it, followed by the array and id alias that depend on the Properties. The interface
 * methods only hand out these fields, and the Property constants double as query handles.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [cn.galsalor.storage.database.entity.user.UserGeneralEntity].
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserGeneralEntity_ implements EntityInfo<UserGeneralEntity> {

    public static final String __DB_NAME = "UserGeneralEntity";

    /**
     * Repeated as a literal in getEntityId, so a change here must be mirrored there.
     */
    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "UserGeneralEntity";

    //region Boxes (advanced)

    public static final Class<UserGeneralEntity> __ENTITY_CLASS = UserGeneralEntity.class;
    /**
     * Single factory instance returned by every call to getCursorFactory.
     */
    public static final CursorFactory<UserGeneralEntity> __CURSOR_FACTORY = new UserGeneralEntityCursor.Factory();
    static final UserGeneralEntityIdGetter __ID_GETTER = new UserGeneralEntityIdGetter();
    public static final UserGeneralEntity_ __INSTANCE = new UserGeneralEntity_();

    //endregion

    //region Properties

    public static final io.objectbox.Property<UserGeneralEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Model ids run one ahead of ordinals throughout; for example, uid has ordinal 1 and id 2, and
     * small has ordinal 11 and id 12.
     */
    public static final io.objectbox.Property<UserGeneralEntity> uid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "uid");

    public static final io.objectbox.Property<UserGeneralEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public static final io.objectbox.Property<UserGeneralEntity> loginMobile = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "loginMobile");

    public static final io.objectbox.Property<UserGeneralEntity> nickName = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "nickName");

    /**
     * gender is a byte property, so any stored value lies between -128 and 127.
     */
    public static final io.objectbox.Property<UserGeneralEntity> gender = new io.objectbox.Property<>(__INSTANCE, 5, 6, byte.class, "gender");

    public static final io.objectbox.Property<UserGeneralEntity> birthday = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "birthday");

    public static final io.objectbox.Property<UserGeneralEntity> location = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "location");

    public static final io.objectbox.Property<UserGeneralEntity> sign = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "sign");

    /**
     * large, middle and small are String properties declared in that order, at ordinals 9, 10 and
     * 11.
     */
    public static final io.objectbox.Property<UserGeneralEntity> large = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "large");

    public static final io.objectbox.Property<UserGeneralEntity> middle = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "middle");

    public static final io.objectbox.Property<UserGeneralEntity> small = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "small");

    /**
     * Twelve properties in ordinal order; a missing or misplaced entry would break the match
     * between an array index and the ordinal of the Property stored there.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<UserGeneralEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    uid,
    timeTag,
    loginMobile,
    nickName,
    gender,
    birthday,
    location,
    sign,
    large,
    middle,
    small
    };

    /**
     * Alias of id, declared after it so that id is already set when this field is read.
     */
    public static final io.objectbox.Property<UserGeneralEntity> __ID_PROPERTY = id;

    //endregion


    @Override
    public String getEntityName() {
        return "UserGeneralEntity";
    }

    @Override
    public int getEntityId() {
        // Equal to __ENTITY_ID.
        return 20;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<UserGeneralEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<UserGeneralEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<UserGeneralEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<UserGeneralEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserGeneralEntity> getIdGetter() {
        return __ID_GETTER;
    }

    static final class UserGeneralEntityIdGetter implements IdGetter<UserGeneralEntity> {
        @Override
        public long getId(UserGeneralEntity object) {
            // Reads the key through the entity's getter; passing null throws NullPointerException.
            return object.getId();
        }
    }

}
