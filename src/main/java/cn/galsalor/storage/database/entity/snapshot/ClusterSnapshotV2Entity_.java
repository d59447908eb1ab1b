/*
 * Describes the stored layout of ClusterSnapshotV2Entity to the ObjectBox runtime through
 * EntityInfo. The getters return static constants: names, entity number, cursor factory, an id
 * reader and sixteen properties. Unlike the school entities, the id property comes last in ordinal
 * order. One property pairs a String column with a converter class and a MsgType field type. As in
 * the other descriptions, __INSTANCE must be initialized before the properties that reference it.
 */
package cn.galsalor.storage.database.entity.snapshot;

import cn.galsalor.protocol.cluster.MsgType;
import cn.galsalor.storage.database.convert.MsgTypeConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ClusterSnapshotV2Entity".
 */
public final class ClusterSnapshotV2Entity_ implements EntityInfo<ClusterSnapshotV2Entity> {

    public static final String __DB_NAME = "ClusterSnapshotV2Entity";

    /**
     * Entity number 15, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "ClusterSnapshotV2Entity";

    public static final Class<ClusterSnapshotV2Entity> __ENTITY_CLASS = ClusterSnapshotV2Entity.class;

    public static final CursorFactory<ClusterSnapshotV2Entity> __CURSOR_FACTORY = new ClusterSnapshotV2EntityCursor.Factory();

    static final ClusterSnapshotV2EntityIdGetter idGetter = new ClusterSnapshotV2EntityIdGetter();

    /**
     * Declared ahead of all Property fields because their constructors take it; static
     * initializers run top to bottom.
     */
    public final static ClusterSnapshotV2Entity_ __INSTANCE = new ClusterSnapshotV2Entity_();

    /**
     * clusterId has ordinal 0 but is not the id property: it does not pass the true flag that id
     * uses.
     */
    public static final Property<ClusterSnapshotV2Entity> clusterId = new Property<>(__INSTANCE, 0, 1, long.class, "clusterId");

    /**
     * clusterType is the only short column in this entity.
     */
    public static final Property<ClusterSnapshotV2Entity> clusterType = new Property<>(__INSTANCE, 1, 2, short.class, "clusterType");

    public static final Property<ClusterSnapshotV2Entity> flags = new Property<>(__INSTANCE, 2, 3, int.class, "flags");

    public static final Property<ClusterSnapshotV2Entity> infoTimeTag = new Property<>(__INSTANCE, 3, 4, long.class, "infoTimeTag");

    public static final Property<ClusterSnapshotV2Entity> status = new Property<>(__INSTANCE, 4, 5, int.class, "status");

    public static final Property<ClusterSnapshotV2Entity> configTimeTag = new Property<>(__INSTANCE, 5, 6, long.class, "configTimeTag");

    public static final Property<ClusterSnapshotV2Entity> readCursorMsgId = new Property<>(__INSTANCE, 6, 7, long.class, "readCursorMsgId");

    public static final Property<ClusterSnapshotV2Entity> lastMsgId = new Property<>(__INSTANCE, 7, 8, long.class, "lastMsgId");

    public static final Property<ClusterSnapshotV2Entity> displayableMsgNum = new Property<>(__INSTANCE, 8, 9, int.class, "displayableMsgNum");

    public static final Property<ClusterSnapshotV2Entity> atMsgFlag = new Property<>(__INSTANCE, 9, 10, long.class, "atMsgFlag");

    public static final Property<ClusterSnapshotV2Entity> lastDisplayableMsgId = new Property<>(__INSTANCE, 10, 11, long.class, "lastDisplayableMsgId");

    public static final Property<ClusterSnapshotV2Entity> lastDisplayableMsgSourceUid = new Property<>(__INSTANCE, 11, 12, long.class, "lastDisplayableMsgSourceUid");

    /**
     * The field's Java type is MsgType while the column holds a String. MsgTypeConvert is named as
     * the converter between the two, and false means this is not the id.
     */
    public static final Property<ClusterSnapshotV2Entity> lastMsgType = new Property<>(__INSTANCE, 12, 13, String.class, "lastMsgType", false, "lastMsgType", MsgTypeConvert.class, MsgType.class);

    public static final Property<ClusterSnapshotV2Entity> lastDisplayableMsg = new Property<>(__INSTANCE, 13, 14, String.class, "lastDisplayableMsg");

    public static final Property<ClusterSnapshotV2Entity> lastDisplayableMsgTimestamp = new Property<>(__INSTANCE, 14, 15, int.class, "lastDisplayableMsgTimestamp");

    /**
     * id is ordinal 15 with property id 16: the last property, and the one carrying the id flag.
     */
    public static final Property<ClusterSnapshotV2Entity> id = new Property<>(__INSTANCE, 15, 16, long.class, "id", true, "id");

    /**
     * Position i holds ordinal i, so clusterId is at 0 and id ends the array at 15.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ClusterSnapshotV2Entity>[] __ALL_PROPERTIES = new Property[] {
        clusterId,
        clusterType,
        flags,
        infoTimeTag,
        status,
        configTimeTag,
        readCursorMsgId,
        lastMsgId,
        displayableMsgNum,
        atMsgFlag,
        lastDisplayableMsgId,
        lastDisplayableMsgSourceUid,
        lastMsgType,
        lastDisplayableMsg,
        lastDisplayableMsgTimestamp,
        id
    };

    /**
     * Points to the last array entry here, not the first.
     */
    public static final Property<ClusterSnapshotV2Entity> __ID_PROPERTY = id;

    @Override
    public Property<ClusterSnapshotV2Entity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClusterSnapshotV2Entity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClusterSnapshotV2Entity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<ClusterSnapshotV2Entity> getCursorFactory() {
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
    public Class<ClusterSnapshotV2Entity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Obtains the key through the entity's getId; a null entity throws NullPointerException.
     */
    static final class ClusterSnapshotV2EntityIdGetter implements IdGetter<ClusterSnapshotV2Entity> {

        @Override
        public long getId(ClusterSnapshotV2Entity object) {
            return object.getId();
        }
    }

}
