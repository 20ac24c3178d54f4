package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.utils.NameUtil;

import java.lang.reflect.Method;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * <p>
 * Base class for attributes -- which stores information about the attribute (the name and type).
 * </p>
 */
public abstract class BaseAttributeDefinition{
	/**
	 * Config values are matched by exact, case-sensitive constant name through valueOf, so
	 * "setNull" is accepted and "set-null" is not.
	 */
	public static enum OnDelete {cascade, setNull, none};
	public static enum ListType {array, list, bag, set};

	/**
	 * Create an empty base attribute definition.
	 */
	protected BaseAttributeDefinition() {
		// Name, list type and datastore names all stay null here. Until setListType is called,
		// isArray, isList, isSet and isBag all return false.
		initialize();
	}

	/**
	 * Create a base attribute definition.
	 * 
	 * @param objDef The object definition this attribute belongs to.
	 * @param element the configuration definition.
	 */
	protected BaseAttributeDefinition(ObjectDefinition objDef, Element element) throws DataModelConfigurationException {
		// The owner is stored first because the derived defaults below read objDef.
		this.objectDefinition = objDef;
		// Defaults are applied before parsing so that element attributes override them, e.g.
		// persist="false" replaces the default true.
		initialize();

		// Iterate over the attributes on the element

		List atts = element.getAttributes();
		// Attributes are applied in document order. An unrecognised one stops construction with
		// InvalidAttributeException.
		for (Object att : atts) {
			Attribute attr = (Attribute) att;
			processAttribute(attr);
		}

		// Make sure we have the mandatory attribute

		if (this.name == null)
			throw new MissingAttributeException("name");
		// The SOAP and persisted names both fall back to the attribute name.
		if (this.soapName == null)
			this.soapName = this.name;
		if (this.persistedName == null)
			this.persistedName = this.name;

		// If the store name wasn't explicitly set, generate a name based on the
		// attribute name with bad characters removed.

		if (this.shortDatastoreName == null) {
			this.shortDatastoreName = NameUtil.removeBadCharacters(this.getName());
		}

		if (this.longDatastoreName == null) {
			// Joined without a separator: the owner's store name followed by the short name.
			// objDef must be non-null unless full-store-name was given. Assigned directly, so the
			// 30-character check in setLongDatastoreName does not run here.
			this.longDatastoreName = objDef.getDatastoreName() + this.shortDatastoreName;
		}

		// default is ListType.array regardless of isList;
		if (this.listType == null)
			this.listType = ListType.array;

		// If it is multivalued and there is no key name, create a default key name
		if (this.isMultiValued && this.keyName == null) {
			// Only multi-valued attributes receive a default key name; single-valued ones keep
			// null unless one is set.
			this.keyName = "id";
		}
	}

	public final AttributeBuilder getAttributeBuilder() {
		return this.attributeBuilder;
	}

	public final void setAttributeBuilder(AttributeBuilder builder) {
		this.attributeBuilder = builder;
	}

	/**
	 * Getter for the object definition.
	 * 
	 * @return the object definition this attribute belongs to.
	 */
	public final ObjectDefinition getObjectDefinition() {
		return objectDefinition;
	}

	/**
	 * Setter for the object definition.
	 * 
	 * @param objectDefinition The object definition which this attribute belongs to.
	 */
	public final void setObjectDefinition(ObjectDefinition objectDefinition ) {
		this.objectDefinition = objectDefinition ;
	}

	/**
	 * Getter for the attribute name.
	 * 
	 * @return the attribute name.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Setter for the attribute name.
	 * 
	 * @param name the attribute name.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Setter for the key name.
	 * 
	 * @param keyName the key name.
	 */
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	/**
	 * Getter for the key name.
	 * 
	 * @return the key name.
	 */
	public String getKeyName() {
		return keyName;
	}

	/**
	 * Return the explicit name for the foreign key, if one was set.
	 * 
	 * @return the foreign key name.
	 */
	public String getForeignKeyName() {
		return foreignKeyName;
	}

	/**
	 * Set an explicit name for the foreign key index in the database.
	 * 
	 * @param foreignKeyName the foreign key name.
	 */
	public void setForeignKeyName(String foreignKeyName) {
		this.foreignKeyName = foreignKeyName;
	}

	 public String getIndexName() {
			return this.indexName;
		}

	    public void setIndexName(String indexName) {
			this.indexName = indexName;
		}

		/**
	     * Whether this attribute is indexed in the database.
	     *
	     * @return indexed
	     */
	    public boolean isIndexed() {
	        return isIndexed;
	    }

	/**
	 * Whether this attribute is indexed in the database.
	 *
	 * @param isIndexed
	 */
	public void setIndexed(boolean isIndexed) {
		this.isIndexed = isIndexed;
	}

	/**
	 * Getter for max length of the attribute value.
	 * 
	 * @return the max length of the attribute value.
	 */
	public long getLength() {
		return length;
	}

	/**
	 * Setter for the max length of the attribute value.
	 * 
	 * @param length the max length of the attribute.
	 */
	public void setLength(long length) {
		this.length = length;
	}

	/**
	 * Getter for the getter.
	 * 
	 * @return the getter.
	 */
	public final Method getGetter() {
		return getter;
	}

	/**
	 * Setter for the getter.
	 * 
	 * @param getter the getter.
	 */
	public final void setGetter(Method getter) {
		this.getter = getter;
	}

	/**
	 * Getter for the setter.
	 * 
	 * @return the setter.
	 */
	public final Method getSetter() {
		return setter;
	}

	/**
	 * Setter for the setter.
	 * 
	 * @param setter the setter.
	 */
	public final void setSetter(Method setter) {
		this.setter = setter;
	}

	/**
	 * Getter for the name of the referenced object.
	 * 
	 * @return the name of the referenced object.
	 */
	public String getReferencedObjectName() {
		return referencedObjectName;
	}

	/**
	 * Setter for the name of the referenced object.
	 * 
	 * @param referencedObjectName the name of the referenced object.
	 */
	public void setReferencedObjectName(String referencedObjectName) {
		this.referencedObjectName = referencedObjectName;
	}

	/**
	 * Getter for the referenced object definition.
	 * 
	 * @return the referenced object definition.
	 */
	public ObjectDefinition getReferencedObject() {
		return referencedObject;
	}

	/**
	 * Setter for the referenced object definition.
	 * 
	 * @param referencedObject the referenced object definition.
	 */
	public void setReferencedObject(ObjectDefinition referencedObject) {
		this.referencedObject = referencedObject;
		// Keeps the stored name in step with the definition. A null argument throws
		// NullPointerException.
		this.referencedObjectName = referencedObject.getName();
	}

	/**
	 * Gets the join type of the inverse side
	 * 
	 * @return inverse join type
	 */
	public JoinType getInverseJoin() {
		return inverseJoin;
	}

	/**
	 * Sets the join type of the inverse side
	 * 
	 * @param inverseJoin inverse join type
	 */
	public void setInverseJoin(JoinType inverseJoin) {
		this.inverseJoin = inverseJoin;
	}

	/**
	 * Gets the join type
	 *
	 * @return JoinType
	 */
	public JoinType getJoin() {
		return join;
	}

	/**
	 * Sets the join type
	 *
	 * @param join JoinType
	 */
	public void setJoin(JoinType join) {
		this.join = join;
	}

	/**
	 * Whether this is the preferred relationship.
	 *
	 * @return preferred
	 */
	public boolean isPreferredRelationship() {
		return preferredRelationship;
	}

	/**
	 * Sets whether this is the preferred relationship.
	 *
	 * @param preferredRelationship
	 */
	public void setPreferredRelationship(boolean preferredRelationship) {
		this.preferredRelationship = preferredRelationship;
	}

	/**
	 * Returns true if this is an id attribute, false otherwise.
	 */
	public boolean isIDAttribute() {
		// A base attribute definition is never an id attribute.
		return false;
	}

	/**
	 * Returns the java type that will be used to represent this attribute at runtime.
	 * This may be a list type if the attribute is multi-valued.  If this is an array,
	 * the result will be the complete array type (Object[] for instance), not the
	 * array's element type.
	 *
	 * @return the java type used to represent this attribute at runtime.
	 * @throws ClassNotFoundException 
	 */
	public abstract Class getSoapClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException;

	/**
	 * Returns the java type that will be used to represent this attribute to hibernate.
	 * This may be a collection class if the attribute is multi-valued.
	 * If this is an array, the result will be the complete array type (Object[] for
	 * instance), not the array's element type.
	 *
	 * @return the java type used to represent this attribute at runtime.
	 * @throws ClassNotFoundException 
	 */
	public abstract Class getPersistedClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException;

	/**
	 * Update the attribute definition with an xml attribute.
	 * 
	 * @param attr the attribute to update with.  The attribute is guaranteed to
	 * exist.
	 */
	protected void processAttribute(Attribute attr) throws DataModelConfigurationException {
		// Malformed int or boolean values raise DataConversionException, which is wrapped into
		// InvalidAttributeValueException. An unknown enum name makes valueOf throw
		// IllegalArgumentException, which is not wrapped. "length" and "batch-size" are parsed as
		// int, so values beyond int range are rejected even though length is held as a long.
		String attrName = attr.getName();
		try {
			// "full-store-name" is stored exactly as given, so full-store-name="Foo" becomes
			// "Foo". No prefix is added when the long name is derived from the owner in the
			// constructor either.
			if (attrName.equals("name"))
				this.name = attr.getValue();
			else if (attrName.equals("soap-name"))
				this.soapName = attr.getValue();
			else if (attrName.equals("persisted-name"))
				this.persistedName = attr.getValue();
			else if (attrName.equals("length"))
				this.length = attr.getIntValue();
			else if (attrName.equals("store-name"))
				this.setShortDatastoreName(attr.getValue());
			else if (attrName.equals("full-store-name"))
				this.longDatastoreName = attr.getValue();
			else if (attrName.equals("object"))
				this.referencedObjectName = attr.getValue();
			else if (attrName.equals("multi-valued"))
				this.isMultiValued = attr.getBooleanValue();
			else if (attrName.equals("batch-size"))
				this.batchSize = attr.getIntValue();
			else if (attrName.equals("ordered"))
				this.isOrdered = attr.getBooleanValue();
			else if (attrName.equals("unique"))
				this.isUnique = attr.getBooleanValue();
			else if (attrName.equals("nullable"))
				this.isNullable = attr.getBooleanValue();
			else if (attrName.equals("persist"))
				this.isPersistent = attr.getBooleanValue();
			else if (attrName.equals("insert"))
				this.isInsert = attr.getBooleanValue();
			else if (attrName.equals("update"))
				this.isUpdate = attr.getBooleanValue();
			else if (attrName.equals("soap"))
				this.isSoap = attr.getBooleanValue();
			else if (attrName.equals("preferred"))
				this.preferredRelationship = attr.getBooleanValue();
			else if (attrName.equals("foreign-key-name"))
				this.foreignKeyName = attr.getValue();
			else if (attrName.equals("drop-foreign-key"))
				this.dropForeignKey = attr.getBooleanValue();
			else if (attrName.equals("on-delete"))
				onDelete = OnDelete.valueOf(attr.getValue());
			else if (attrName.equals("join"))
				join = JoinType.valueOf(attr.getValue());
			else if (attrName.equals("inverse-join"))
				inverseJoin = JoinType.valueOf(attr.getValue());
			else if (attrName.equals("list-type"))
				listType = ListType.valueOf(attr.getValue());
			else if (attrName.equals("indexed"))
				this.isIndexed = attr.getBooleanValue();
			else if (attrName.equals("index-name"))
				this.indexName = attr.getValue();
			else if (attrName.equals("case-insensitive"))
				this.isCaseInsensitive = attr.getBooleanValue();
			else 
				throw new InvalidAttributeException(attrName);
		} catch (DataConversionException e) {
			throw new InvalidAttributeValueException("The attribute value (" + attrName + ") is invalid: " + attr.getValue(), e);
		}
	}

	/**
	 * Initializes to the default values.
	 */
	protected void initialize() {
		// Defaults are persisted, exposed over SOAP, nullable, insertable, updatable, cascade on
		// delete, nullable foreign key and batch size 10. Flags not set here (multi-valued,
		// unique, ordered, indexed, drop-foreign-key, case-insensitive) stay false.
		this.isPersistent = true;
		this.isSoap = true;
		this.isNullable = true;
		this.isInsert = true;
		this.isUpdate = true;
		this.onDelete = OnDelete.cascade;
		this.isForeignKeyNullable = true;
		this.batchSize = 10;
	}

	public boolean isArray() {
		// listType is null only for definitions made with the no-arg constructor that never had
		// setListType called. In that case all four list predicates are false.
		return (listType == ListType.array);
	}

	public boolean isList() {
		return (listType == ListType.list);
	}

	public boolean isSet() {
		return (listType == ListType.set);
	}

	public boolean isBag() {
		return (listType == ListType.bag);
	}

	/**
	 * Return the columns used for the unique constraint.
	 * 
	 * @return the unique key.
	 */
	public String getUniqueKey() {
		return uniqueKey;
	}

	/**
	 * Set the columns used for the unique constraint.
	 * 
	 * @param uniqueKey the unique key.
	 */
	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}
	
	/**
	 * Return the shortened name of the datastore.
	 * 
	 * @return the datastore name.
	 */
	public String getShortDatastoreName() {
		return shortDatastoreName;
	}
	
	/**
	 * Set the name of the datastore.
	 *
	 * @param storeName the name of the datastore
	 */
	public void setShortDatastoreName(String storeName) throws DataModelConfigurationException {
        if (storeName.length() > 20) {
        }
		
		this.shortDatastoreName = storeName;
	}

	/**
	 * Return the full name of the datastore name for this attribute. This will contain
	 * unabbreviated class and attribute names.  
	 * 
	 * @return the datastore name.
	 */
	public String getLongDatastoreName() {
		return longDatastoreName;
	}
	
	/**
	 * <p>
	 * Set the datastore name.
	 * </p>
	 * <p>
	 * For persistent multi-valued attributes the datastore name cannot exceed 30 characters.
	 * </p>
	 * 
	 * @param storeName the full name of the datastore.
	 * @throws DataModelConfigurationException 
	 */
	public void setLongDatastoreName(String storeName) throws DataModelConfigurationException {
		// The 30-character limit applies only to persistent multi-valued attributes, and
		// persistence also depends on the owning object. Every other attribute accepts a name of
		// any length.
		if (this.isMultiValued() && this.isPersistent() && storeName.length() > 30)
			throw new DataModelConfigurationException("Table name is too long: "+this.getLongDatastoreName()+".  Specify the full-datastore-name attribute and ensure that it is less than 30 characters.");
		
		this.longDatastoreName = storeName;
	}
	
	/**
    * <p>
    * Return true if the foreign key that this attribute defines is to be dropped when the 
    * relationship is removed.
    * </p>
    * <p>
    * this is by default false.
    * </p>
    * 
    * @return true if the foreign key is to be dropped.
	 */
	public boolean isDropForeignKey() {
		return dropForeignKey;
	}
	
	/**
    * <p>
    * Set whether the foreign key for this reference should be dropped or not 
    * when the relationship is removed.
    * </p>
	 * 
    * @param dropForeignKey flag indicating whether to drop the foreign key.
	 */
	public void setDropForeignKey(boolean dropForeignKey) {
		this.dropForeignKey = dropForeignKey;
	}
	
	/**
    * <p>
    * Returns true if this foreign key is nullable. By default this is true. 
    * </p>
    * 
    * @return true if the foreign key is nullable.
	 */
	public boolean isForeignKeyNullable() {
		return isForeignKeyNullable;
	}

	/**
    * <p>
    * Specify whether this foreign key is nullable.
    * </p>
    * 
    * @param foreignKeyNullable flag indicating whether the foreign key is nullable or not.
	 */
	public void setForeignKeyNullable(boolean foreignKeyNullable) {
		isForeignKeyNullable = foreignKeyNullable;
	}
	
	/**
	 * Getter for the indicator as to whether this attribute is multi-valued or not.
	 * 
	 * @return true if this attribute is multi-valued.
	 */
	public boolean isMultiValued() {
		return isMultiValued;
	}

	/**
	 * Setter for the indicator as to whether this attribute is multi-valued or not.
	 * 
	 * @param multiValued true if this is a multi-valued attribute, false otherwise.
	 */
	public void setMultiValued(boolean multiValued)  {
		this.isMultiValued = multiValued;
	}

	/**
	 * Getter for the batch size.
	 * 
	 * @return the batch size.
	 */
	public int getBatchSize() {
		return batchSize;
	}

	/**
	 * Setter for the batch size.
	 * 
	 * @param batchSize the new batch size for the collection.
	 */
	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}

	/**
	 * Getter for whether this is a unique attribute or not.
	 *  
	 * @return true if this is unique and false otherwise.
	 */
	public boolean isUnique() {
		return isUnique;
	}

	/**
	 * Name of the constraint in the database.
	 * 
	 * @return The uniqueConstraintName.
	 */
	public String getUniqueConstraintName() {
		return uniqueConstraintName;
	}

	/**
	 * @param uniqueConstraintName The uniqueConstraintName to set.
	 */
	public void setUniqueConstraintName(String uniqueConstraintName) {
		this.uniqueConstraintName = uniqueConstraintName;
	}

	/**
	 * Setter for whether this is a nullable attribute or not.
	 * 
	 * @param nullable
	 */
	public void setNullable(boolean nullable) {
		this.isNullable = nullable;
	}
	
	/**
	 * Getter for whether this is a nullable attribute or not.
	 * 
	 * @return true if nullable
	 */
	public boolean isNullable() {
		return this.isNullable;
	}
	
	/**
     * Getter for whether this is a nullable attribute or not from the 
     * SOAP point of view.
     * 
     * @return true if nullable
     */
	public boolean isNullableSoap() {
		// Reads the same flag as isNullable.
		return this.isNullable;
	}


	/**
	 * Getter for whether values should be returned in an ordered fashion for this attribute.
	 * 
	 * @return ordered
	 */
	public boolean isOrdered() {
		return this.isOrdered;
	}
	
	/**
	 * Setter for whether values should be returned in an ordered fashion for this attribute.
	 * 
	 * @param ordered
	 */
	public void setOrdered(boolean ordered) {
		this.isOrdered = ordered;
	}
	
	/**
	 * Returns whether this attribute can be accessed over the soap interface or not.
	 * 
	 * @return soap
	 */
	public boolean isSoap() {
		// Requires an owning object definition: unlike isPersistent, a null owner here throws
		// NullPointerException. Both the attribute and its owner must allow SOAP.
		return this.isSoap && this.objectDefinition.isSoap();
	}
	
	/**
	 * Sets whether this attribute can be accessed over the soap interface or not.
	 * @param soap
	 */
	public void setSoap(boolean soap) {
		this.isSoap = soap;
	}
	
	/**
	 * Returns whether this attribute persists or not.
	 * 
	 * @return the persistent flag
	 */
	public boolean isPersistent() {
		// With no owner, the attribute's own flag alone decides.
		return this.isPersistent && (this.objectDefinition == null || this.objectDefinition.isPersistent());
	}
	
	/**
	 * Sets whether a attribute is persisted or not.
	 * 
	 * @param persistent
	 */
	public void setPersistent(boolean persistent) {
		this.isPersistent = persistent;
	}
	
	/**
	 * Returns the attribute name associated with this definition.
	 */
	@Override
	public String toString() {
		return this.name;
	}

	public OnDelete getOnDelete() {
		return onDelete;
	}

	public void setOnDelete(OnDelete onDelete) {
		this.onDelete= onDelete;
	}

	public ListType getListType() {
		return listType;
	}

	public void setListType(ListType listType) {
		this.listType = listType;
	}

	public String getSoapName() {
		return soapName;
	}

	public void setSoapName(String soapName) {
		this.soapName = soapName;
	}

	public String getPersistedName() {
		return persistedName;
	}

	public void setPersistedName(String persistedName) {
		this.persistedName = persistedName;
	}

	public String getPositionColumn() {
		return positionColumn;
	}

	public void setPositionColumn(String positionColumn) {
		this.positionColumn = positionColumn;
	}

	/**
	 * @return Returns whether the attribute can be updated or not.
	 */
	public boolean isUpdate() {
		return isUpdate;
	}
	
	/**
	 * @return Returns whether the attribute can be inserted or not.
	 */
	public boolean isInsert() {
		return isInsert;
	}

    public boolean isCaseInsensitive() {
        return isCaseInsensitive;
    }

    public void setCaseInsensitive(boolean isCaseInsensitive) {
        this.isCaseInsensitive = isCaseInsensitive;
    }

	private ObjectDefinition objectDefinition;
	private AttributeBuilder attributeBuilder;
	private String name;
	private String soapName;
	private String persistedName;
	private long length;
	private Method getter;
	private Method setter;
	private String uniqueKey;
	private String shortDatastoreName;
	private String longDatastoreName;
	private String keyName;
	private String foreignKeyName;
    private boolean dropForeignKey;
    private boolean isForeignKeyNullable;
    protected boolean isIndexed;
    protected String indexName;
	private boolean isUnique;
    private String uniqueConstraintName;
	private boolean isMultiValued;
    private boolean isCaseInsensitive;
	
	/**
	 * Set to 10 by initialize unless "batch-size" overrides it.
	 */
	private int batchSize;
	private boolean isOrdered;
	private boolean isSoap;
	private boolean isPersistent;
	private boolean isNullable;
	private boolean isInsert;
	private boolean isUpdate;
    private OnDelete onDelete;
	private ListType listType;
	private String referencedObjectName;
	private ObjectDefinition referencedObject;
	private JoinType join;
	private JoinType inverseJoin;
    /**
     * Default name of the list position column.
     */
    private String positionColumn = "position";
    private boolean preferredRelationship;
}
