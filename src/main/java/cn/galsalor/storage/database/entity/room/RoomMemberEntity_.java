/*
 * Describes the RoomMemberEntity table to the ObjectBox runtime: its database name, numeric entity
 * id, Java class, cursor factory, id accessor and 25 typed Property handles. The singleton
 * __INSTANCE is the owner passed into every Property. The EntityInfo getters only hand back these
 * static constants, so the store and query builders all read one shared set of metadata. Java runs
 * static initialisers in textual order, so the cursor factory, id getter and __INSTANCE have to
 * exist before the Property fields that refer to them.
 */
package cn.galsalor.storage.database.entity.room;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RoomMemberEntity_ implements EntityInfo<RoomMemberEntity> {

    public static final String __DB_NAME = "RoomMemberEntity";
    /**
     * Numeric entity id in the model. getEntityId returns the same literal 9, so the two have to
     * change together.
     */
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "RoomMemberEntity";
    public static final Class<RoomMemberEntity> __ENTITY_CLASS = RoomMemberEntity.class;
    /**
     * A single shared factory, which the runtime uses to create the RoomMemberEntityCursor
     * instances that read and write rows.
     */
    public static final CursorFactory<RoomMemberEntity> __CURSOR_FACTORY = new RoomMemberEntityCursor.Factory();
    
    static final RoomMemberEntity_.RoomMemberIdGetter idGetter = new RoomMemberEntity_.RoomMemberIdGetter();
    
    /**
     * Created before the Property fields below, which take it as their owning entity. Moving it
     * after them would leave their owner null during class initialisation.
     */
    public static final RoomMemberEntity_ __INSTANCE = new RoomMemberEntity_();
    /**
     * The arguments are owner, ordinal (the 0-based position, equal to the index in
     * __ALL_PROPERTIES), property id (ordinal plus one in this class), Java type and name. The
     * extra true marks this long as the primary key, and "id" is its column name.
     */
    public static final io.objectbox.Property<RoomMemberEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<RoomMemberEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "schoolId");
    public static final io.objectbox.Property<RoomMemberEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");
    public static final io.objectbox.Property<RoomMemberEntity> classId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "classId");
    public static final io.objectbox.Property<RoomMemberEntity> memberUid = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "memberUid");
    public static final io.objectbox.Property<RoomMemberEntity> online = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "online");
    public static final io.objectbox.Property<RoomMemberEntity> identity = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "identity");
    public static final io.objectbox.Property<RoomMemberEntity> groupId = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "groupId");
    public static final io.objectbox.Property<RoomMemberEntity> role = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "role");
    public static final io.objectbox.Property<RoomMemberEntity> invisible = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "invisible");
    public static final io.objectbox.Property<RoomMemberEntity> plannedGroupId = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "plannedGroupId");
    public static final io.objectbox.Property<RoomMemberEntity> plannedRole = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "plannedRole");
    public static final io.objectbox.Property<RoomMemberEntity> plannedInvisible = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "plannedInvisible");
    public static final io.objectbox.Property<RoomMemberEntity> equipments = new io.objectbox.Property<>(__INSTANCE, 13, 14, long.class, "equipments");
    public static final io.objectbox.Property<RoomMemberEntity> alias = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "alias");
    public static final io.objectbox.Property<RoomMemberEntity> clusterName = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "clusterName");
    public static final io.objectbox.Property<RoomMemberEntity> nickname = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "nickname");
    public static final io.objectbox.Property<RoomMemberEntity> mobile = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "mobile");
    public static final io.objectbox.Property<RoomMemberEntity> clientType = new io.objectbox.Property<>(__INSTANCE, 18, 19, int.class, "clientType");
    /**
     * Stored as a single byte, unlike the int-typed status fields around it.
     */
    public static final io.objectbox.Property<RoomMemberEntity> clientOSFlag = new io.objectbox.Property<>(__INSTANCE, 19, 20, byte.class, "clientOSFlag");
    public static final io.objectbox.Property<RoomMemberEntity> flags = new io.objectbox.Property<>(__INSTANCE, 20, 21, long.class, "flags");
    public static final io.objectbox.Property<RoomMemberEntity> stageTime = new io.objectbox.Property<>(__INSTANCE, 21, 22, int.class, "stageTime");
    public static final io.objectbox.Property<RoomMemberEntity> allowEnterTime = new io.objectbox.Property<>(__INSTANCE, 22, 23, int.class, "allowEnterTime");
    public static final io.objectbox.Property<RoomMemberEntity> awardNum = new io.objectbox.Property<>(__INSTANCE, 23, 24, int.class, "awardNum");
    /**
     * This is the last ordinal, 24, so there are 25 properties in all. getAllProperties reports
     * only what is listed in the array below, so a new property has to appear there as well as
     * here.
     */
    public static final io.objectbox.Property<RoomMemberEntity> isHandUp = new io.objectbox.Property<>(__INSTANCE, 24, 25, boolean.class, "isHandUp");
    /**
     * Listed in ordinal order 0 to 24: entry i is the property whose ordinal is i.
     */
    public static final io.objectbox.Property<RoomMemberEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            schoolId,
            courseId,
            classId,
            memberUid,
            online,
            identity,
            groupId,
            role,
            invisible,
            plannedGroupId,
            plannedRole,
            plannedInvisible,
            equipments,
            alias,
            clusterName,
            nickname,
            mobile,
            clientType,
            clientOSFlag,
            flags,
            stageTime,
            allowEnterTime,
            awardNum,
            isHandUp
    };
    
    /**
     * The same object as id, so getIdProperty() and id compare equal by reference.
     */
    public static final io.objectbox.Property<RoomMemberEntity> __ID_PROPERTY = id;
    
    /**
     * Lets the runtime read the primary key through the entity's getter. A null entity throws
     * NullPointerException at the getId call.
     */
    static final class RoomMemberIdGetter implements IdGetter<RoomMemberEntity> {
        
        @Override
        public long getId(RoomMemberEntity object) {
            return object.getId();
        }
    }
    
    @Override
    public Class<RoomMemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        // A literal equal to __ENTITY_NAME, and likewise for getDbName and __DB_NAME.
        return "RoomMemberEntity";
    }
    
    @Override
    public String getDbName() {
        return "RoomMemberEntity";
    }
    
    @Override
    public int getEntityId() {
        return 9;
    }
    
    @Override
    public CursorFactory<RoomMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public IdGetter<RoomMemberEntity> getIdGetter() {
        // Returns the one shared RoomMemberIdGetter rather than creating one per call.
        return idGetter;
    }
    
    @Override
    public io.objectbox.Property<RoomMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public io.objectbox.Property<RoomMemberEntity>[] getAllProperties() {
        // Returns the static array itself, not a copy, so a caller that writes into it changes
        // what every later caller sees.
        return __ALL_PROPERTIES;
    }
}
