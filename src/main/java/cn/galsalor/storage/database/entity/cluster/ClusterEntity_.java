/*
 * Describes to the ObjectBox library how ClusterEntity is stored. One shared __INSTANCE carries
 * the entity name, the numeric entity id, a cursor factory and an ID getter, and one static
 * Property per stored field lets the store and queries refer to each column by its type and name.
 * The interface methods only return these static values. Static fields initialise from top to
 * bottom, so __INSTANCE must exist before any Property that receives it, and __ALL_PROPERTIES must
 * come after every Property it lists.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ClusterEntity_ implements EntityInfo<ClusterEntity> {

    public static final String __DB_NAME = "ClusterEntity";
    /**
     * The three entity descriptions here use 1, 2 and 3, so each entity type has its own number.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "ClusterEntity";
    public static final Class<ClusterEntity> __ENTITY_CLASS = ClusterEntity.class;
    public static final CursorFactory<ClusterEntity> __CURSOR_FACTORY = new ClusterEntityCursor.ClusterEntityCursorFactory();

    /**
     * Created once and returned by getIdGetter on every call, so every caller shares one getter
     * that holds no state.
     */
    static final ClusterEntityIdGetter idGetter = new ClusterEntityIdGetter();
    /**
     * Must stay above the Property fields, because each of them passes __INSTANCE to its
     * constructor. If this line were declared later, those constructors would receive null.
     */
    public static final ClusterEntity_ __INSTANCE = new ClusterEntity_();
    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the property's model
     * id, the Java type and the field name. Here they also include true and the database name,
     * which mark this as the ID property. In every Property below, the position is one less than
     * the id; for example, clusterId has position 1 and id 2.
     */
    public static final Property<ClusterEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ClusterEntity> clusterId = new Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    public static final Property<ClusterEntity> clusterType = new Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    public static final Property<ClusterEntity> timeTag = new Property<>(__INSTANCE, 3, 4, long.class, "timeTag");

    public static final Property<ClusterEntity> sid = new Property<>(__INSTANCE, 4, 5, long.class, "sid");

    public static final Property<ClusterEntity> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");

    public static final Property<ClusterEntity> ownerUid = new Property<>(__INSTANCE, 6, 7, long.class, "ownerUid");

    public static final Property<ClusterEntity> name = new Property<>(__INSTANCE, 7, 8, String.class, "name");

    public static final Property<ClusterEntity> pinyin = new Property<>(__INSTANCE, 8, 9, String.class, "pinyin");

    public static final Property<ClusterEntity> attribute = new Property<>(__INSTANCE, 9, 10, long.class, "attribute");

    public static final Property<ClusterEntity> authType = new Property<>(__INSTANCE, 10, 11, int.class, "authType");

    public static final Property<ClusterEntity> memberCardPermission = new Property<>(__INSTANCE, 11, 12, int.class, "memberCardPermission");

    public static final Property<ClusterEntity> globalMemberSettings = new Property<>(__INSTANCE, 12, 13, int.class, "globalMemberSettings");

    public static final Property<ClusterEntity> notice = new Property<>(__INSTANCE, 13, 14, String.class, "notice");

    public static final Property<ClusterEntity> brief = new Property<>(__INSTANCE, 14, 15, String.class, "brief");

    public static final Property<ClusterEntity> large = new Property<>(__INSTANCE, 15, 16, String.class, "large");

    public static final Property<ClusterEntity> middle = new Property<>(__INSTANCE, 16, 17, String.class, "middle");

    public static final Property<ClusterEntity> small = new Property<>(__INSTANCE, 17, 18, String.class, "small");

    public static final Property<ClusterEntity> sync = new Property<>(__INSTANCE, 18, 19, boolean.class, "sync");

    public static final Property<ClusterEntity> syncMembers = new Property<>(__INSTANCE, 19, 20, boolean.class, "syncMembers");

    public static final Property<ClusterEntity> configTimeTag = new Property<>(__INSTANCE, 20, 21, long.class, "configTimeTag");

    public static final Property<ClusterEntity> alias = new Property<>(__INSTANCE, 21, 22, String.class, "alias");

    public static final Property<ClusterEntity> msgSetting = new Property<>(__INSTANCE, 22, 23, int.class, "msgSetting");

    public static final Property<ClusterEntity> msgFlags = new Property<>(__INSTANCE, 23, 24, int.class, "msgFlags");

    public static final Property<ClusterEntity> extInfo = new Property<>(__INSTANCE, 24, 25, String.class, "extInfo");

    public static final Property<ClusterEntity> readCursorMsgID = new Property<>(__INSTANCE, 25, 26, long.class, "readCursorMsgID");

    public static final Property<ClusterEntity> syncConfig = new Property<>(__INSTANCE, 26, 27, boolean.class, "syncConfig");

    /**
     * Each entry's index equals the first number passed to its Property: index 0 is id and index
     * 26 is syncConfig, 27 entries in all. A new field needs both a Property and a slot at the
     * matching index.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ClusterEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            clusterId,
            clusterType,
            timeTag,
            sid,
            status,
            ownerUid,
            name,
            pinyin,
            attribute,
            authType,
            memberCardPermission,
            globalMemberSettings,
            notice,
            brief,
            large,
            middle,
            small,
            sync,
            syncMembers,
            configTimeTag,
            alias,
            msgSetting,
            msgFlags,
            extInfo,
            readCursorMsgID,
            syncConfig
    };

    /**
     * Aliases id instead of building a second Property, so getIdProperty returns the very same
     * object as the id field.
     */
    public static final Property<ClusterEntity> __ID_PROPERTY = id;

    @Override
    public Property<ClusterEntity>[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so writing into it would change it
        // for every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClusterEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClusterEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<ClusterEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public Class<ClusterEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class ClusterEntityIdGetter implements IdGetter<ClusterEntity> {
        @Override
        public long getId(ClusterEntity object) {
            // Reads the id directly from the entity; a null argument throws NullPointerException.
            return object.getId();
        }
    }
}
