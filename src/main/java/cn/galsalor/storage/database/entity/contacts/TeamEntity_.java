/*
 * Describes TeamEntity to ObjectBox under model id 6, with seven properties covering id, tid,
 * name, pinyin and three int fields. Static initializers run in source order: __INSTANCE first,
 * then each Property bound to it, then the array listing them by ordinal. The EntityInfo overrides
 * return these constants, and the nested getter reads each object's id through getId.
 */
package cn.galsalor.storage.database.entity.contacts;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TeamEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TeamEntity_ implements EntityInfo<TeamEntity> {

    public static final String __ENTITY_NAME = "TeamEntity";
    public static final int __ENTITY_ID = 6;
    public static final Class<TeamEntity> __ENTITY_CLASS = TeamEntity.class;
    public static final String __DB_NAME = "TeamEntity";

    public static final CursorFactory<TeamEntity> __CURSOR_FACTORY = new TeamEntityCursor.Factory();

    static final TeamEntityIdGetter idGetter = new TeamEntityIdGetter();

    public final static TeamEntity_ __INSTANCE = new TeamEntity_();

    /**
     * Property arguments are ordinal, model property id, type and name; here the property id is
     * one more than the ordinal, e.g. isDefault has ordinal 6 and id 7.
     */
    public final static Property<TeamEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<TeamEntity> tid = new Property<>(__INSTANCE, 1, 2, long.class, "tid");
    public final static Property<TeamEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public final static Property<TeamEntity> pinyin = new Property<>(__INSTANCE, 3, 4, String.class, "pinyin");
    public final static Property<TeamEntity> status = new Property<>(__INSTANCE, 4, 5, int.class, "status");
    public final static Property<TeamEntity> identity = new Property<>(__INSTANCE, 5, 6, int.class, "identity");
    /**
     * Stored as int, not boolean, so queries on isDefault compare against int values.
     */
    public final static Property<TeamEntity> isDefault = new Property<>(__INSTANCE, 6, 7, int.class, "isDefault");

    /**
     * Each index must equal that property's ordinal; a new property is appended here with the next
     * ordinal, 7.
     */
    public final static Property<TeamEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            tid,
            name,
            pinyin,
            status,
            identity,
            isDefault
    };
    public final static Property<TeamEntity> __ID_PROPERTY = id;

    @Override
    public Property<TeamEntity>[] getAllProperties() {
        // Same array instance on every call, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TeamEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TeamEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<TeamEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TeamEntity> getEntityClass() {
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

    static final class TeamEntityIdGetter implements IdGetter<TeamEntity> {
        @Override
        public long getId(TeamEntity object) {
            return object.getId();
        }
    }
}
