/*
 * Tells the ObjectBox runtime how LocalContactEntity is stored: entity id 18, thirteen properties
 * of long, String and boolean type, the cursor factory for reading and writing objects, and the
 * getter that extracts an object's key. All of this lives in static fields that are filled once,
 * in source order, when the class loads. The overridden methods simply return those fields or
 * matching literals. Code elsewhere can use the Property constants to build queries against these
 * fields.
 */
package cn.galsalor.storage.database.entity.user;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [cn.galsalor.storage.database.entity.user.LocalContactEntity].
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class LocalContactEntity_ implements EntityInfo<LocalContactEntity> {

    public static final String __DB_NAME = "LocalContactEntity";

    /**
     * getEntityId returns 18 as its own literal, so the two must be changed together.
     */
    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "LocalContactEntity";

    //region Boxes (advanced)

    public static final Class<LocalContactEntity> __ENTITY_CLASS = LocalContactEntity.class;
    public static final CursorFactory<LocalContactEntity> __CURSOR_FACTORY = new LocalContactEntityCursor.Factory();
    /**
     * The getter has no fields, so this one instance can serve every call to getIdGetter.
     */
    static final LocalContactEntityIdGetter __ID_GETTER = new LocalContactEntityIdGetter();
    /**
     * Created ahead of the Property fields, which each receive it; static initialisers run top to
     * bottom, so a Property declared above this line would hold null as its entity.
     */
    public static final LocalContactEntity_ __INSTANCE = new LocalContactEntity_();

    //endregion

    //region Properties

    public static final io.objectbox.Property<LocalContactEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and model id 2; across this entity each id is the ordinal plus one, with id at
     * ordinal 0 and isRequest at ordinal 12.
     */
    public static final io.objectbox.Property<LocalContactEntity> uid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "uid");

    /**
     * phone, contactId and the six name properties that follow, plus avatar, are all String
     * properties, at ordinals 2 through 10.
     */
    public static final io.objectbox.Property<LocalContactEntity> phone = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "phone");

    public static final io.objectbox.Property<LocalContactEntity> contactId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "contactId");

    public static final io.objectbox.Property<LocalContactEntity> nickname = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "nickname");

    public static final io.objectbox.Property<LocalContactEntity> nicknamePY = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "nicknamePY");

    public static final io.objectbox.Property<LocalContactEntity> nicknamePYH = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "nicknamePYH");

    public static final io.objectbox.Property<LocalContactEntity> name = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "name");

    public static final io.objectbox.Property<LocalContactEntity> namePY = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "namePY");

    public static final io.objectbox.Property<LocalContactEntity> namePYH = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "namePYH");

    public static final io.objectbox.Property<LocalContactEntity> avatar = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "avatar");

    /**
     * The two boolean properties close the list at ordinals 11 and 12.
     */
    public static final io.objectbox.Property<LocalContactEntity> isSend = new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "isSend");

    public static final io.objectbox.Property<LocalContactEntity> isRequest = new io.objectbox.Property<>(__INSTANCE, 12, 13, boolean.class, "isRequest");

    /**
     * Holds all thirteen properties in ordinal order, with id first; adding a property means
     * placing it here at the index equal to its ordinal and keeping this declaration after it.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<LocalContactEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    uid,
    phone,
    contactId,
    nickname,
    nicknamePY,
    nicknamePYH,
    name,
    namePY,
    namePYH,
    avatar,
    isSend,
    isRequest
    };

    /**
     * Aliases id, the only property constructed with the id flag set.
     */
    public static final io.objectbox.Property<LocalContactEntity> __ID_PROPERTY = id;

    //endregion


    @Override
    public String getEntityName() {
        return "LocalContactEntity";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 18;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<LocalContactEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<LocalContactEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<LocalContactEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<LocalContactEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LocalContactEntity> getIdGetter() {
        return __ID_GETTER;
    }

    static final class LocalContactEntityIdGetter implements IdGetter<LocalContactEntity> {
        @Override
        public long getId(LocalContactEntity object) {
            // Delegates to the entity's own getId; a null object throws NullPointerException
            // before any lookup.
            return object.getId();
        }
    }

}
