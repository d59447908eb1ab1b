/*
 * Describes the stored layout of SchoolEntity to the ObjectBox runtime in the same way as the
 * course entity. Static constants give the names, the entity number, the cursor factory, an id
 * reader and fifteen typed properties. The EntityInfo getters only return those constants.
 * Declaration order keeps __INSTANCE ahead of the properties, and the properties ahead of the
 * array and the id alias.
 */
package cn.galsalor.storage.database.entity.school;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SchoolEntity".
 */
public final class SchoolEntity_ implements EntityInfo<SchoolEntity> {

    public static final String __DB_NAME = "SchoolEntity";

    /**
     * Entity number 14, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "SchoolEntity";

    public static final Class<SchoolEntity> __ENTITY_CLASS = SchoolEntity.class;

    public static final CursorFactory<SchoolEntity> __CURSOR_FACTORY = new SchoolEntityCursor.Factory();

    static final SchoolEntityIdGetter idGetter = new SchoolEntityIdGetter();

    /**
     * Must come before the Property fields that take it as their owner; placed later, static
     * initialization would hand them null.
     */
    public final static SchoolEntity_ __INSTANCE = new SchoolEntity_();

    /**
     * id is ordinal 0 with property id 1, and the only property flagged as the id. The fifteen
     * ordinals run 0 to 14, each with a property id one higher.
     */
    public static final Property<SchoolEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<SchoolEntity> sid = new Property<>(__INSTANCE, 1, 2, long.class, "sid");

    public static final Property<SchoolEntity> timeTag = new Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public static final Property<SchoolEntity> status = new Property<>(__INSTANCE, 3, 4, int.class, "status");

    public static final Property<SchoolEntity> type = new Property<>(__INSTANCE, 4, 5, int.class, "type");

    public static final Property<SchoolEntity> authentication = new Property<>(__INSTANCE, 5, 6, int.class, "authentication");

    public static final Property<SchoolEntity> attribute = new Property<>(__INSTANCE, 6, 7, int.class, "attribute");

    /**
     * The three owner fields and the other text fields are stored as plain String columns with no
     * converter.
     */
    public static final Property<SchoolEntity> ownerTrueName = new Property<>(__INSTANCE, 7, 8, String.class, "ownerTrueName");

    public static final Property<SchoolEntity> ownerIDCard = new Property<>(__INSTANCE, 8, 9, String.class, "ownerIDCard");

    public static final Property<SchoolEntity> ownerMobile = new Property<>(__INSTANCE, 9, 10, String.class, "ownerMobile");

    public static final Property<SchoolEntity> name = new Property<>(__INSTANCE, 10, 11, String.class, "name");

    public static final Property<SchoolEntity> photoUrl = new Property<>(__INSTANCE, 11, 12, String.class, "photoUrl");

    public static final Property<SchoolEntity> notice = new Property<>(__INSTANCE, 12, 13, String.class, "notice");

    public static final Property<SchoolEntity> brief = new Property<>(__INSTANCE, 13, 14, String.class, "brief");

    public static final Property<SchoolEntity> createTime = new Property<>(__INSTANCE, 14, 15, long.class, "createTime");

    /**
     * Array positions equal ordinals, from id at 0 to createTime at 14. Adding a property means
     * appending it here at the index of its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SchoolEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        sid,
        timeTag,
        status,
        type,
        authentication,
        attribute,
        ownerTrueName,
        ownerIDCard,
        ownerMobile,
        name,
        photoUrl,
        notice,
        brief,
        createTime
    };

    /**
     * Alias of id, so getIdProperty returns the first element of __ALL_PROPERTIES.
     */
    public static final Property<SchoolEntity> __ID_PROPERTY = id;

    @Override
    public Property<SchoolEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SchoolEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SchoolEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<SchoolEntity> getCursorFactory() {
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
    public Class<SchoolEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Gets the key through the entity's getId; a null entity throws NullPointerException.
     */
    static final class SchoolEntityIdGetter implements IdGetter<SchoolEntity> {

        @Override
        public long getId(SchoolEntity object) {
            return object.getId();
        }
    }

}
