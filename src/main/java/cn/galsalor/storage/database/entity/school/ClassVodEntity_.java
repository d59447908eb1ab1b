/*
 * Describes ClassVodEntity, entity id 12, to ObjectBox with a cursor factory, an id accessor and
 * nine Property handles. Each handle is owned by the singleton __INSTANCE, and the EntityInfo
 * methods only return these shared static constants.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ClassVodEntity_ implements EntityInfo<ClassVodEntity> {

    public static final String __DB_NAME = "ClassVodEntity";
    /**
     * The same value as the literal in getEntityId. Change both or neither.
     */
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "ClassVodEntity";
    public static final Class<ClassVodEntity> __ENTITY_CLASS = ClassVodEntity.class;
    public static final CursorFactory<ClassVodEntity> __CURSOR_FACTORY = new ClassVodEntityCursor.Factory();
    static final ClassVodIdGetter idGetter = new ClassVodIdGetter();
    /**
     * Built before the Property fields so that each one can hold it as its owning entity.
     */
    public static final ClassVodEntity_ __INSTANCE = new ClassVodEntity_();
    /**
     * The primary key: ordinal 0, id 1, flagged by the true argument.
     */
    public static final io.objectbox.Property<ClassVodEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<ClassVodEntity> sid = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "sid");
    public static final io.objectbox.Property<ClassVodEntity> courseId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "courseId");
    public static final io.objectbox.Property<ClassVodEntity> cid = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "cid");
    public static final io.objectbox.Property<ClassVodEntity> timeTag = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "timeTag");
    public static final io.objectbox.Property<ClassVodEntity> activity = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "activity");
    /**
     * upload and download are the only String columns in this entity.
     */
    public static final io.objectbox.Property<ClassVodEntity> upload = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "upload");
    public static final io.objectbox.Property<ClassVodEntity> download = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "download");
    public static final io.objectbox.Property<ClassVodEntity> sync = new io.objectbox.Property<>(__INSTANCE, 8, 9, boolean.class, "sync");
    /**
     * Nine entries, with index i matching ordinal i.
     */
    public static final io.objectbox.Property<ClassVodEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            sid,
            courseId,
            cid,
            timeTag,
            activity,
            upload,
            download,
            sync
    };
    public static final io.objectbox.Property<ClassVodEntity> __ID_PROPERTY = id;
    
    /**
     * Reads the key from the entity's getId. A null input fails with NullPointerException.
     */
    static final class ClassVodIdGetter implements IdGetter<ClassVodEntity> {
        
        @Override
        public long getId(ClassVodEntity object) {
            return object.getId();
        }
    }
    
    @Override
    public Class<ClassVodEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        return "ClassVodEntity";
    }
    
    @Override
    public String getDbName() {
        return "ClassVodEntity";
    }
    
    @Override
    public int getEntityId() {
        return 12;
    }
    
    @Override
    public CursorFactory<ClassVodEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public IdGetter<ClassVodEntity> getIdGetter() {
        return idGetter;
    }
    
    @Override
    public io.objectbox.Property<ClassVodEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public io.objectbox.Property<ClassVodEntity>[] getAllProperties() {
        // Returns the shared array directly, so changes made by one caller are seen by all.
        return __ALL_PROPERTIES;
    }
}
