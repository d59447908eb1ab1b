/*
 * Maps IMConversationEntity onto ObjectBox under model id 7, exposing seventeen typed properties
 * for queries such as lookups by clusterId or ordering by timestamp. The singleton __INSTANCE is
 * created before the properties because each Property keeps a reference to it, and
 * __ALL_PROPERTIES is assembled last from those finished fields. The library then reaches the
 * cursor factory, id property and id getter only through the overridden accessor methods.
 */
package cn.galsalor.storage.database.entity.im;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "IMConversationEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class IMConversationEntity_ implements EntityInfo<IMConversationEntity> {

    public static final String __ENTITY_NAME = "IMConversationEntity";
    public static final int __ENTITY_ID = 7;
    public static final Class<IMConversationEntity> __ENTITY_CLASS = IMConversationEntity.class;
    public static final String __DB_NAME = "IMConversationEntity";

    /**
     * Creates the cursor factory once at class load; getCursorFactory hands back this same object
     * each time.
     */
    public static final CursorFactory<IMConversationEntity> __CURSOR_FACTORY = new IMConversationEntityCursor.Factory();

    static final IMConversationEntityIdGetter idGetter = new IMConversationEntityIdGetter();

    public final static IMConversationEntity_ __INSTANCE = new IMConversationEntity_();

    public final static Property<IMConversationEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<IMConversationEntity> clusterId = new Property<>(__INSTANCE, 1, 2, long.class, "clusterId");
    /**
     * clusterType is stored as a short, so query values must fit -32768 to 32767, as in
     * IMMessageEntity_.
     */
    public final static Property<IMConversationEntity> clusterType = new Property<>(__INSTANCE, 2, 3, short.class, "clusterType");
    public final static Property<IMConversationEntity> conversationType = new Property<>(__INSTANCE, 3, 4, int.class, "conversationType");
    public final static Property<IMConversationEntity> clusterStatus = new Property<>(__INSTANCE, 4, 5, int.class, "clusterStatus");
    public final static Property<IMConversationEntity> sid = new Property<>(__INSTANCE, 5, 6, long.class, "sid");
    public final static Property<IMConversationEntity> title = new Property<>(__INSTANCE, 6, 7, String.class, "title");
    public final static Property<IMConversationEntity> avatar = new Property<>(__INSTANCE, 7, 8, String.class, "avatar");
    public final static Property<IMConversationEntity> ownerStatus = new Property<>(__INSTANCE, 8, 9, int.class, "ownerStatus");
    public final static Property<IMConversationEntity> ownerSettings = new Property<>(__INSTANCE, 9, 10, int.class, "ownerSettings");
    public final static Property<IMConversationEntity> lastMsgId = new Property<>(__INSTANCE, 10, 11, long.class, "lastMsgId");
    public final static Property<IMConversationEntity> lastDisplayableMsgId = new Property<>(__INSTANCE, 11, 12, long.class, "lastDisplayableMsgId");
    public final static Property<IMConversationEntity> displayableMsgNum = new Property<>(__INSTANCE, 12, 13, int.class, "displayableMsgNum");
    /**
     * atMsgFlag is a long while msgFlags is an int, so these two flag fields hold 64 and 32 bits.
     */
    public final static Property<IMConversationEntity> atMsgFlag = new Property<>(__INSTANCE, 13, 14, long.class, "atMsgFlag");
    /**
     * timestamp is an int here, so values above 2147483647 cannot be stored, while the timestamp
     * on IMMessageEntity_ and the contacts entities is a long.
     */
    public final static Property<IMConversationEntity> timestamp = new Property<>(__INSTANCE, 14, 15, int.class, "timestamp");
    public final static Property<IMConversationEntity> msgFlags = new Property<>(__INSTANCE, 15, 16, int.class, "msgFlags");
    /**
     * Last ordinal, 16, so __ALL_PROPERTIES has seventeen entries and property ids run 1 to 17.
     */
    public final static Property<IMConversationEntity> readCursorMsgId = new Property<>(__INSTANCE, 16, 17, long.class, "readCursorMsgId");

    public final static Property<IMConversationEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            clusterId,
            clusterType,
            conversationType,
            clusterStatus,
            sid,
            title,
            avatar,
            ownerStatus,
            ownerSettings,
            lastMsgId,
            lastDisplayableMsgId,
            displayableMsgNum,
            atMsgFlag,
            timestamp,
            msgFlags,
            readCursorMsgId
    };
    /**
     * Points to the same object as id, the only property built with the id flag set to true.
     */
    public final static Property<IMConversationEntity> __ID_PROPERTY = id;

    @Override
    public Property<IMConversationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IMConversationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IMConversationEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<IMConversationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMConversationEntity> getEntityClass() {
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

    static final class IMConversationEntityIdGetter implements IdGetter<IMConversationEntity> {
        @Override
        public long getId(IMConversationEntity object) {
            // Throws NullPointerException for a null conversation; an id of 0 marks an object the
            // box has not yet stored.
            return object.getId();
        }
    }
}
