/*
 * Tells the ObjectBox library how ClusterMemberEntity is stored. A single __INSTANCE holds the
 * entity name, entity number 2, a cursor factory and an ID getter, and a static Property for each
 * stored field names its column and Java type. The overridden methods hand back those static
 * values. The declaration order carries the same rules as the cluster description: __INSTANCE
 * before the Property fields, and the array after them.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ClusterMemberEntity_ implements EntityInfo<ClusterMemberEntity> {

    public static final String __DB_NAME = "ClusterMemberEntity";
    /**
     * Differs from ClusterEntity_ (1) and ContactRequestEntity_ (3), so the three entity types
     * stay apart.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "ClusterMemberEntity";
    public static final Class<ClusterMemberEntity> __ENTITY_CLASS = ClusterMemberEntity.class;
    public static final CursorFactory<ClusterMemberEntity> __CURSOR_FACTORY = new ClusterMemberEntityCursor.ClusterMemberEntityCursorFactory();

    static final ClusterMemberEntityIdGetter idGetter = new ClusterMemberEntityIdGetter();
    /**
     * Declared before the Property fields because each of them takes __INSTANCE as its owner;
     * moving it below them would give every Property a null owner.
     */
    public static final ClusterMemberEntity_ __INSTANCE = new ClusterMemberEntity_();

    /**
     * true together with the database name "id" marks this as the ID property. In all 21
     * properties the second number is the first plus one; for example, memberUid is at position 3
     * with id 4.
     */
    public static final Property<ClusterMemberEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ClusterMemberEntity> clusterId = new Property<>(__INSTANCE, 1, 2, long.class, "clusterId");

    public static final Property<ClusterMemberEntity> clusterType = new Property<>(__INSTANCE, 2, 3, short.class, "clusterType");

    public static final Property<ClusterMemberEntity> memberUid = new Property<>(__INSTANCE, 3, 4, long.class, "memberUid");

    public static final Property<ClusterMemberEntity> avatar = new Property<>(__INSTANCE, 4, 5, String.class, "avatar");

    public static final Property<ClusterMemberEntity> large = new Property<>(__INSTANCE, 5, 6, String.class, "large");

    public static final Property<ClusterMemberEntity> middle = new Property<>(__INSTANCE, 6, 7, String.class, "middle");

    public static final Property<ClusterMemberEntity> small = new Property<>(__INSTANCE, 7, 8, String.class, "small");

    public static final Property<ClusterMemberEntity> timeTag = new Property<>(__INSTANCE, 8, 9, long.class, "timeTag");

    public static final Property<ClusterMemberEntity> status = new Property<>(__INSTANCE, 9, 10, int.class, "status");

    public static final Property<ClusterMemberEntity> nickName = new Property<>(__INSTANCE, 10, 11, String.class, "nickName");

    public static final Property<ClusterMemberEntity> pinyin = new Property<>(__INSTANCE, 11, 12, String.class, "pinyin");

    public static final Property<ClusterMemberEntity> remark = new Property<>(__INSTANCE, 12, 13, String.class, "remark");

    public static final Property<ClusterMemberEntity> identity = new Property<>(__INSTANCE, 13, 14, byte.class, "identity");

    public static final Property<ClusterMemberEntity> classIdentity = new Property<>(__INSTANCE, 14, 15, byte.class, "classIdentity");

    public static final Property<ClusterMemberEntity> settings = new Property<>(__INSTANCE, 15, 16, int.class, "settings");

    public static final Property<ClusterMemberEntity> gender = new Property<>(__INSTANCE, 16, 17, byte.class, "gender");

    public static final Property<ClusterMemberEntity> tel = new Property<>(__INSTANCE, 17, 18, String.class, "tel");

    public static final Property<ClusterMemberEntity> email = new Property<>(__INSTANCE, 18, 19, String.class, "email");

    public static final Property<ClusterMemberEntity> comment = new Property<>(__INSTANCE, 19, 20, String.class, "comment");

    public static final Property<ClusterMemberEntity> allowSpeakTime = new Property<>(__INSTANCE, 20, 21, int.class, "allowSpeakTime");

    /**
     * The array index of each entry equals its Property's first constructor argument: 0 is id and
     * 20 is allowSpeakTime, 21 entries in all.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ClusterMemberEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            clusterId,
            clusterType,
            memberUid,
            avatar,
            large,
            middle,
            small,
            timeTag,
            status,
            nickName,
            pinyin,
            remark,
            identity,
            classIdentity,
            settings,
            gender,
            tel,
            email,
            comment,
            allowSpeakTime
    };

    /**
     * The same object as the id field, so comparing it with id by reference holds.
     */
    public static final Property<ClusterMemberEntity> __ID_PROPERTY = id;

    @Override
    public Property<ClusterMemberEntity>[] getAllProperties() {
        // Hands out the shared array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClusterMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClusterMemberEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<ClusterMemberEntity> getCursorFactory() {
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
    public Class<ClusterMemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class ClusterMemberEntityIdGetter implements IdGetter<ClusterMemberEntity> {
        @Override
        public long getId(ClusterMemberEntity object) {
            // Reads the id straight from the entity; passing null throws NullPointerException.
            return object.getId();
        }
    }
}
