/*
 * Gives the ObjectBox library the storage layout of ContactRequestEntity. One __INSTANCE bundles
 * the names, entity number 3, the cursor factory and the ID getter, and eleven static Property
 * fields each describe one column. The overridden methods return those shared values unchanged.
 * Java runs the static initialisers in order, which is why __INSTANCE precedes the properties and
 * the array follows them.
 */
package cn.galsalor.storage.database.entity.cluster;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ContactRequestEntity_ implements EntityInfo<ContactRequestEntity> {

    public static final String __DB_NAME = "ContactRequestEntity";
    /**
     * Kept distinct from the values 1 and 2 used by the other two entity descriptions.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "ContactRequestEntity";
    public static final Class<ContactRequestEntity> __ENTITY_CLASS = ContactRequestEntity.class;
    public static final CursorFactory<ContactRequestEntity> __CURSOR_FACTORY = new ContactRequestEntityCursor.ContactRequestEntityCursorFactory();

    static final ContactRequestEntityIdGetter idGetter = new ContactRequestEntityIdGetter();
    /**
     * Must be initialised before the Property fields below, each of which receives it as the
     * owning entity.
     */
    public static final ContactRequestEntity_ __INSTANCE = new ContactRequestEntity_();
    /**
     * The extra true and "id" arguments make this the ID property. In each property that follows,
     * the position is one below the model id; for example, reqMsg has position 5 and id 6.
     */
    public static final Property<ContactRequestEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ContactRequestEntity> sourceUid = new Property<>(__INSTANCE, 1, 2, long.class, "sourceUid");

    public static final Property<ContactRequestEntity> timeTag = new Property<>(__INSTANCE, 2, 3, long.class, "timeTag");

    public static final Property<ContactRequestEntity> type = new Property<>(__INSTANCE, 3, 4, int.class, "type");

    public static final Property<ContactRequestEntity> status = new Property<>(__INSTANCE, 4, 5, int.class, "status");

    public static final Property<ContactRequestEntity> reqMsg = new Property<>(__INSTANCE, 5, 6, String.class, "reqMsg");

    public static final Property<ContactRequestEntity> reqTimestamp = new Property<>(__INSTANCE, 6, 7, int.class, "reqTimestamp");

    public static final Property<ContactRequestEntity> reqCount = new Property<>(__INSTANCE, 7, 8, int.class, "reqCount");

    public static final Property<ContactRequestEntity> rspMsg = new Property<>(__INSTANCE, 8, 9, String.class, "rspMsg");

    public static final Property<ContactRequestEntity> rspTimestamp = new Property<>(__INSTANCE, 9, 10, int.class, "rspTimestamp");

    public static final Property<ContactRequestEntity> read = new Property<>(__INSTANCE, 10, 11, int.class, "read");

    /**
     * Index order matches each Property's position argument: 0 is id and 10 is read, eleven
     * entries in all.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ContactRequestEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            sourceUid,
            timeTag,
            type,
            status,
            reqMsg,
            reqTimestamp,
            reqCount,
            rspMsg,
            rspTimestamp,
            read
    };

    /**
     * Reuses the id field, so the ID property and id are a single object.
     */
    public static final Property<ContactRequestEntity> __ID_PROPERTY = id;

    @Override
    public Property<ContactRequestEntity>[] getAllProperties() {
        // Returns the static array itself, so any change written into it is seen by every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ContactRequestEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ContactRequestEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<ContactRequestEntity> getCursorFactory() {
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
    public Class<ContactRequestEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class ContactRequestEntityIdGetter implements IdGetter<ContactRequestEntity> {
        @Override
        public long getId(ContactRequestEntity object) {
            // Takes the id from the entity as is; a null argument throws NullPointerException.
            return object.getId();
        }
    }
}
