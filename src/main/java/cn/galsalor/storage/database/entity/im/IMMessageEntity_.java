/*
 * Tells ObjectBox how IMMessageEntity is stored under model id 8: thirteen properties, four of
 * them custom types kept as String columns through converter classes. Queries built on those four
 * compare against the stored String, while the entity itself holds the converted type, such as
 * MessageState. As in the other entity infos, __INSTANCE is created before the properties that
 * capture it, and __ALL_PROPERTIES is built last from the finished fields.
 */
package cn.galsalor.storage.database.entity.im;

import cn.galsalor.storage.database.convert.ImElemTypeConvert;
import cn.galsalor.storage.database.convert.LongConvert;
import cn.galsalor.storage.database.convert.MessageElemTypeConvert;
import cn.galsalor.storage.database.convert.MessageStateConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "IMMessageEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class IMMessageEntity_ implements EntityInfo<IMMessageEntity> {

    public static final String __ENTITY_NAME = "IMMessageEntity";
    public static final int __ENTITY_ID = 8;
    public static final Class<IMMessageEntity> __ENTITY_CLASS = IMMessageEntity.class;
    public static final String __DB_NAME = "IMMessageEntity";

    public static final CursorFactory<IMMessageEntity> __CURSOR_FACTORY = new IMMessageEntityCursor.Factory();

    static final IMMessageEntityIdGetter idGetter = new IMMessageEntityIdGetter();

    public final static IMMessageEntity_ __INSTANCE = new IMMessageEntity_();

    public final static Property<IMMessageEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * msgId is a long column separate from the object id, so lookups by message id go through this
     * property rather than the box id.
     */
    public final static Property<IMMessageEntity> msgId = new Property<>(__INSTANCE, 1, 2, long.class, "msgId");
    public final static Property<IMMessageEntity> clusterId = new Property<>(__INSTANCE, 2, 3, long.class, "clusterId");
    public final static Property<IMMessageEntity> clusterType = new Property<>(__INSTANCE, 3, 4, short.class, "clusterType");
    public final static Property<IMMessageEntity> senderUid = new Property<>(__INSTANCE, 4, 5, long.class, "senderUid");
    public final static Property<IMMessageEntity> senderName = new Property<>(__INSTANCE, 5, 6, String.class, "senderName");
    /**
     * Longer constructor: after isId false and the db name come the converter class and the
     * entity-side type, so a List on the object is stored as one String through LongConvert.
     */
    public final static Property<IMMessageEntity> atTargets = new Property<>(__INSTANCE, 6, 7, String.class, "atTargets", false, "atTargets", LongConvert.class, List.class);
    /**
     * ImElemTypeConvert turns ImElemType into the String column and back; elem follows the same
     * pattern with MessageElemTypeConvert and MessageElem.
     */
    public final static Property<IMMessageEntity> elemType = new Property<>(__INSTANCE, 7, 8, String.class, "elemType", false, "elemType", ImElemTypeConvert.class, ImElemType.class);
    public final static Property<IMMessageEntity> elem = new Property<>(__INSTANCE, 8, 9, String.class, "elem", false, "elem", MessageElemTypeConvert.class, MessageElem.class);
    public final static Property<IMMessageEntity> timestamp = new Property<>(__INSTANCE, 9, 10, long.class, "timestamp");
    /**
     * MessageState is kept as a String via MessageStateConvert, so state queries pass the
     * converted String, not the MessageState value.
     */
    public final static Property<IMMessageEntity> state = new Property<>(__INSTANCE, 10, 11, String.class, "state", false, "state", MessageStateConvert.class, MessageState.class);
    /**
     * isRead and isDeleted are plain booleans with no converter, the only boolean columns across
     * these entity infos.
     */
    public final static Property<IMMessageEntity> isRead = new Property<>(__INSTANCE, 11, 12, boolean.class, "isRead");
    public final static Property<IMMessageEntity> isDeleted = new Property<>(__INSTANCE, 12, 13, boolean.class, "isDeleted");

    /**
     * Ordinals 0 to 12 give each property's index here; a converted property sits at its ordinal
     * like any other.
     */
    public final static Property<IMMessageEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            msgId,
            clusterId,
            clusterType,
            senderUid,
            senderName,
            atTargets,
            elemType,
            elem,
            timestamp,
            state,
            isRead,
            isDeleted
    };
    public final static Property<IMMessageEntity> __ID_PROPERTY = id;

    @Override
    public Property<IMMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<IMMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<IMMessageEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<IMMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<IMMessageEntity> getEntityClass() {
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

    static final class IMMessageEntityIdGetter implements IdGetter<IMMessageEntity> {
        @Override
        public long getId(IMMessageEntity object) {
            // A null message throws NullPointerException; the value read is the box id, not msgId.
            return object.getId();
        }
    }
}
