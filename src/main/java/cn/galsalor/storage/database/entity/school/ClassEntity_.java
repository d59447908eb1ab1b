/*
 * Registers ClassEntity with ObjectBox by exposing its database name, entity id 10, Java class,
 * cursor factory, primary-key accessor and 25 Property handles used in queries. Each Property is
 * built against the singleton __INSTANCE, and the EntityInfo methods return the same static
 * fields, so every caller shares one set of metadata. One column, userSettings, is not a plain
 * value: it is kept as a String in storage and turned into a List through
 * ClassUserSettingTypeConvert whenever entities are read or written.
 */
package cn.galsalor.storage.database.entity.school;

import cn.galsalor.storage.database.convert.ClassUserSettingTypeConvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class ClassEntity_ implements EntityInfo<ClassEntity> {

    public static final String __DB_NAME = "ClassEntity";
    /**
     * Must equal the literal 10 returned by getEntityId.
     */
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "ClassEntity";
    public static final Class<ClassEntity> __ENTITY_CLASS = ClassEntity.class;
    public static final CursorFactory<ClassEntity> __CURSOR_FACTORY = new ClassEntityCursor.Factory();
    /**
     * A single shared instance that getIdGetter returns on every call.
     */
    static final ClassIdGetter idGetter = new ClassIdGetter();
    /**
     * Declared ahead of the Property fields because Java runs static initialisers from top to
     * bottom, and each Property stores this instance as its entity.
     */
    public static final ClassEntity_ __INSTANCE = new ClassEntity_();
    /**
     * The true flags the primary key. Ordinal 0 and property id 1 follow the
     * id-equals-ordinal-plus-one pattern used by every field below.
     */
    public static final io.objectbox.Property<ClassEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ClassEntity> sid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sid");
    public static final io.objectbox.Property<ClassEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");
    public static final io.objectbox.Property<ClassEntity> cid = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "cid");
    public static final io.objectbox.Property<ClassEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "timeTag");
    public static final io.objectbox.Property<ClassEntity> status = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "status");
    public static final io.objectbox.Property<ClassEntity> type = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "type");
    public static final io.objectbox.Property<ClassEntity> classIndex = new io.objectbox.Property<>(__INSTANCE, 7, 8, int.class, "classIndex");
    public static final io.objectbox.Property<ClassEntity> classAttr = new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "classAttr");
    public static final io.objectbox.Property<ClassEntity> startTime = new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "startTime");
    public static final io.objectbox.Property<ClassEntity> studyType = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "studyType");
    public static final io.objectbox.Property<ClassEntity> prelectTimeLength = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "prelectTimeLength");
    public static final io.objectbox.Property<ClassEntity> prelectResult = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "prelectResult");
    public static final io.objectbox.Property<ClassEntity> teacherUid = new io.objectbox.Property<>(__INSTANCE, 13, 14, long.class, "teacherUid");
    public static final io.objectbox.Property<ClassEntity> teacherName = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "teacherName");
    public static final io.objectbox.Property<ClassEntity> className = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "className");
    public static final io.objectbox.Property<ClassEntity> photoUrl = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "photoUrl");
    public static final io.objectbox.Property<ClassEntity> notice = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "notice");
    public static final io.objectbox.Property<ClassEntity> brief = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "brief");
    /**
     * Besides the owner, ordinal 19 and id 20, this longer form passes isId false, the column
     * name, the converter class and List.class as the entity-side type. String.class here is the
     * stored type.
     */
    public final static Property<ClassEntity> userSettings = new Property<>(__INSTANCE, 19, 20, String.class, "userSettings", false, "userSettings", ClassUserSettingTypeConvert.class, List.class);
    public static final io.objectbox.Property<ClassEntity> identityTimeTag = new io.objectbox.Property<>(__INSTANCE, 20, 21, long.class, "identityTimeTag");
    public static final io.objectbox.Property<ClassEntity> identity = new io.objectbox.Property<>(__INSTANCE, 21, 22, int.class, "identity");
    public static final io.objectbox.Property<ClassEntity> released = new io.objectbox.Property<>(__INSTANCE, 22, 23, int.class, "released");
    /**
     * sync and syncTime hold the final two ordinals, 23 and 24.
     */
    public static final io.objectbox.Property<ClassEntity> sync = new io.objectbox.Property<>(__INSTANCE, 23, 24, boolean.class, "sync");
    public static final io.objectbox.Property<ClassEntity> syncTime = new io.objectbox.Property<>(__INSTANCE, 24, 25, long.class, "syncTime");
    /**
     * Listed in ordinal order: index i holds the property with ordinal i, and the converted
     * userSettings sits at index 19.
     */
    public static final io.objectbox.Property<ClassEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            courseId,
            cid,
            timeTag,
            status,
            type,
            classIndex,
            classAttr,
            startTime,
            studyType,
            prelectTimeLength,
            prelectResult,
            teacherUid,
            teacherName,
            className,
            photoUrl,
            notice,
            brief,
            userSettings,
            identityTimeTag,
            identity,
            released,
            sync,
            syncTime
    };
    /**
     * An alias of id, so getIdProperty returns that same object.
     */
    public static final io.objectbox.Property<ClassEntity> __ID_PROPERTY = id;
    
    /**
     * Reads the key through the entity's getId method. Passing null fails with
     * NullPointerException.
     */
    static final class ClassIdGetter implements IdGetter<ClassEntity> {
        
        @Override
        public long getId(ClassEntity object) {
            return object.getId();
        }
    }
    
    @Override
    public Class<ClassEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        return "ClassEntity";
    }
    
    @Override
    public String getDbName() {
        return "ClassEntity";
    }
    
    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID.
        return 10;
    }
    
    @Override
    public CursorFactory<ClassEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public IdGetter<ClassEntity> getIdGetter() {
        return idGetter;
    }
    
    @Override
    public io.objectbox.Property<ClassEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public io.objectbox.Property<ClassEntity>[] getAllProperties() {
        // Hands out the shared static array without copying it, so writes by one caller reach all
        // of them.
        return __ALL_PROPERTIES;
    }
}
