/*
 * Supplies ObjectBox with the metadata for ClassMemberEntity: its name, entity id 11, class,
 * cursor factory, key accessor and 11 Property handles. Everything is a static constant tied to
 * the singleton __INSTANCE, and the EntityInfo methods return these constants directly, so the
 * store and queries all use the same objects.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ClassMemberEntity_ implements EntityInfo<ClassMemberEntity> {

    public static final String __DB_NAME = "ClassMemberEntity";
    /**
     * Mirrored by the literal 11 in getEntityId, so the two must stay in step.
     */
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "ClassMemberEntity";
    public static final Class<ClassMemberEntity> __ENTITY_CLASS = ClassMemberEntity.class;
    public static final CursorFactory<ClassMemberEntity> __CURSOR_FACTORY = new ClassMemberEntityCursor.Factory();
    static final ClassMemberIdGetter idGetter = new ClassMemberIdGetter();
    /**
     * Must be initialised before the Property fields, which receive it as their owner. Static
     * fields are set in textual order.
     */
    public static final ClassMemberEntity_ __INSTANCE = new ClassMemberEntity_();
    /**
     * Ordinal 0 and property id 1, with true marking it as the primary key stored under the column
     * "id".
     */
    public static final io.objectbox.Property<ClassMemberEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ClassMemberEntity> schoolId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "schoolId");
    public static final io.objectbox.Property<ClassMemberEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");
    public static final io.objectbox.Property<ClassMemberEntity> classId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "classId");
    public static final io.objectbox.Property<ClassMemberEntity> memberUid = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "memberUid");
    public static final io.objectbox.Property<ClassMemberEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "timeTag");
    /**
     * identity and released are stored as single bytes in this entity.
     */
    public static final io.objectbox.Property<ClassMemberEntity> identity = new io.objectbox.Property<>(__INSTANCE, 6, 7, byte.class, "identity");
    public static final io.objectbox.Property<ClassMemberEntity> released = new io.objectbox.Property<>(__INSTANCE, 7, 8, byte.class, "released");
    public static final io.objectbox.Property<ClassMemberEntity> name = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "name");
    public static final io.objectbox.Property<ClassMemberEntity> nickName = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "nickName");
    public static final io.objectbox.Property<ClassMemberEntity> avatar = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "avatar");
    /**
     * Eleven entries in ordinal order 0 to 10, so the entry at index i has ordinal i.
     */
    public static final io.objectbox.Property<ClassMemberEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            schoolId,
            courseId,
            classId,
            memberUid,
            timeTag,
            identity,
            released,
            name,
            nickName,
            avatar
    };
    public static final io.objectbox.Property<ClassMemberEntity> __ID_PROPERTY = id;
    
    /**
     * Delegates to getId on the entity. A null argument throws NullPointerException.
     */
    static final class ClassMemberIdGetter implements IdGetter<ClassMemberEntity> {
        
        @Override
        public long getId(ClassMemberEntity object) {
            return object.getId();
        }
    }
    
    @Override
    public Class<ClassMemberEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        return "ClassMemberEntity";
    }
    
    @Override
    public String getDbName() {
        return "ClassMemberEntity";
    }
    
    @Override
    public int getEntityId() {
        return 11;
    }
    
    @Override
    public CursorFactory<ClassMemberEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public IdGetter<ClassMemberEntity> getIdGetter() {
        return idGetter;
    }
    
    @Override
    public io.objectbox.Property<ClassMemberEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public io.objectbox.Property<ClassMemberEntity>[] getAllProperties() {
        // The same array instance is returned on every call, not a copy.
        return __ALL_PROPERTIES;
    }
}
