package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.List;
import java.util.Set;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * This class represents a single attribute in an object.
 */
public class AttributeDefinition extends BaseAttributeDefinition {
    
    /** The data type of this attribute. */
    private AttributeType type;
    
    /** Whether this attribute is the ID. */
    private boolean isIDAttribute;
    
    /** Whether the xml data should be literal. */
    private boolean isLiteralXML;
    
    /** Whether this attribute is case-exact. */
    private boolean isCaseExact;
    
    /**
     * Whether to return primitive or objects to display agents.  By default,
     * primitives are used when they are guaranteed to not be null and objects
     * are used when they may be null.
     */
    private boolean isPrimitive;
    
    /**
     * This is computed on the first getSoapClass call and reused, so later changes to type or
     * multiplicity do not refresh it.
     */
    private Class soapClass;

    /**
     * This is cached like soapClass, on the first getPersistedClass call.
     */
    private Class persistedClass;

    private boolean forceNullable;    
    private boolean isPositionColumn;
    /** Whether this field may contain an object reference rather than just strings **/
    private boolean mayBeReference;
    
    private IdAttributeGenerator generator;
    
    /**
     * Creates an empty attribute definition.
     */
    public AttributeDefinition() {
        
    }
    
    /**
     * Used for building an attribute within a custom builder.
     * 
     * @param isIDAttribute Whether this is the primary key attribute.
     * @param shortDataStoreName The name of the attribute in the datastore.
     * @param type The attribute type.
     * @throws DataModelConfigurationException If there is an error building
     * this attribute.
     */
    public AttributeDefinition(boolean isIDAttribute, String shortDataStoreName, AttributeType type)
    throws DataModelConfigurationException {
        // This path parses no XML element, so type, name and ID flag come only from these
        // arguments.
        setShortDatastoreName(shortDataStoreName);
        setIDAttribute(isIDAttribute);
        setType(type);
    }
    
    /**
     * Used for building an attribute within a custom builder where the size
     * is specified.
     * 
     * @param isIDAttribute Whether this is the primary key attribute.
     * @param shortDataStoreName The name of the attribute in the datastore.
     * @param type The attribute type.
     * @param length The length of the attribute.
     * @throws DataModelConfigurationException If there is an error building
     * this attribute.
     */
    public AttributeDefinition(boolean isIDAttribute, String shortDataStoreName, AttributeType type, long length)
    throws DataModelConfigurationException {
        this(isIDAttribute, shortDataStoreName, type);
        setLength(length);
    }
    
    /**
     * Creates a new attribute definition with a reference to the object definition
     * and the data model config.
     *
     * @param objDef The object definition to which this belongs.
     * @param element The element from XML.
     * @throws DataModelConfigurationException When there is a problem parsing
     * the attribute out of the file.
     */
    public AttributeDefinition(ObjectDefinition objDef, Element element)
    throws DataModelConfigurationException {
        this(objDef, element, false);
    }
    
    /**
     * Creates a new attribute definition with a reference to the object definition
     * and the data model config.  This version allows for explicitly specifying
     * that this attribute is an ID attribute.
     *
     * @param objDef The object definition to which this belongs.
     * @param element The element from XML.
     * @param isIDAttribute Whether this is the primary key attribute.
     * @throws DataModelConfigurationException When there is a problem parsing
     * the attribute out of the file.
     */
    public AttributeDefinition(ObjectDefinition objDef, Element element, boolean isIDAttribute)
    throws DataModelConfigurationException {
        super(objDef, element);
        // The flag is assigned after the base constructor. A generator is read only for ID
        // attributes, from a "generator" child in the element's own namespace.
        this.isIDAttribute = isIDAttribute;
        if (isIDAttribute) {
            Element el = element.getChild("generator", element.getNamespace());
            if (el != null)
                generator = new IdAttributeGenerator(el);
        }
            

        // The type attribute must have been given on the element, because processAttribute is the
        // only parsing path that sets it.
        if (type == null) {
            throw new DataModelConfigurationException("Missing type attribute");
        }
        
        // literal="true" is accepted only together with the XML type.
        if (isLiteralXML && AttributeType.XML != type) {
            throw new DataModelConfigurationException("literal can only be specified for xml type");
        }
        
        // If this is indexed and there is no index use the default.
        if (this.isIndexed && this.indexName == null) {
            if (!objDef.isAuxiliary()) {
                String dataStoreName = objDef.getDatastoreName();
                this.indexName = "idx_" + dataStoreName + "_" + this.getShortDatastoreName();
                if (this.indexName.length() > 30) {
                    int diff = this.indexName.length() - 30;
                    this.indexName = "idx_"
                                     + dataStoreName.substring(0, dataStoreName.length() - diff)
                                     + "_" + this.getShortDatastoreName();
                }
            }
        }

        // A multi-valued persistent attribute gets its own table, so its long datastore name is
        // limited to 30 characters.
        if (isMultiValued() && isPersistent() && getLongDatastoreName().length() > 30) {
            throw new DataModelConfigurationException("Table name is too long: "
                                                      + getLongDatastoreName()
                                                      + ".  "
                                                      + "Specify the full-datastore-name attribute "
                                                      + "and ensure that it is less than 32 characters.");
        }
    }
    
    public void setPrimitive(boolean primitive) {
        isPrimitive = primitive;
    }
    
    /**
     * Gets the data type for this attribute.
     * @return The data type for this attribute.
     */
    public AttributeType getType() {
        return this.type;
    }
    
    /**
     * Changes the type of this attribute.
     * @param type The new type for this attribute.
     */
    public void setType(AttributeType type) {
        this.type = type;
    }
    
    /**
     * Gets whether this is maintained case-exact.
     * @return Whether this is case-exact.
     */
    public boolean isCaseExact() {
        return this.isCaseExact;
    }
    
    /**
     * Returns whether this XML field is a literal or an XML document.
     * @return Whether this is a literal XML field.
     */
    public boolean isLiteralXML() {
        return this.isLiteralXML;
    }
    
    @Override
    public boolean isIDAttribute() {
        return isIDAttribute;
    }
    
    public void setIDAttribute(boolean IDAttribute) {
        isIDAttribute = IDAttribute;
    }
    
    /**
     * Gets whether this is nullable, taking into account whether the
     * underlying persisted type is primitive, unless nullability is forced.
     * @return Whether this is truly nullable.
     */
    @Override
    public boolean isNullable() {
        // forceNullable wins outright. Otherwise a primitive persisted class such as int is never
        // nullable, even if the base says it is.
        return this.forceNullable || (super.isNullable() && !this.type.getPersistedClass().isPrimitive());
    }

    /**
     * Returns whether this can have a null value in SOAP.
     *
     * @return Whether a null value can be used to represent this in SOAP.
     */
    @Override
    public boolean isNullableSoap() {
        // SOAP allows null unless primitives are requested and the type's SOAP class is primitive.
        return !this.isPrimitive || !this.type.getSoapClass().isPrimitive();
    }
    
    public void setForceNullable(boolean forceNullable) {
        this.forceNullable = forceNullable;
    }

    public boolean isPositionColumn() {
        return isPositionColumn;
    }

    public void setPositionColumn(boolean isPositionColumn) {
        this.isPositionColumn = isPositionColumn;
    }


    /**
     * Returns true if this entity's field may contain object references as well as literal values.
     *
     * @return true if object references are allowed, false if not.
     */
    public boolean mayBeReference() {
        return mayBeReference;
    }

    public void setMayBeReference(boolean mayBeReference) {
        this.mayBeReference = mayBeReference;
    }


    @Override
    public Class getSoapClass() throws IllegalAccessException,
                                       InstantiationException,
                                       ClassNotFoundException {
        if (this.soapClass == null) {
            // Literal XML is exposed as a DOM Element rather than the type's usual SOAP class.
            if (this.type == AttributeType.XML && this.isLiteralXML) {
                this.soapClass = org.w3c.dom.Element.class;
            } else {
                this.soapClass = this.type.getSoapClass();
            }
            if (this.isMultiValued()) {
                // A multi-valued attribute becomes an array of the element class; for example int
                // becomes int[].
                this.soapClass = ArrayUtil.getArrayClass(this.soapClass);
            }
        }
        return this.soapClass;
    }

    @Override
    public Class getPersistedClass() throws IllegalAccessException, InstantiationException,
            ClassNotFoundException {
        if (this.persistedClass == null) {
            // A multi-valued set persists as Set, and a list or bag as List. Any other
            // multi-valued attribute falls through to an array of the persisted type.
            if (isMultiValued() && (isList() || isSet() || isBag())) {
                if (isSet()) {
                    this.persistedClass = Set.class;
                } else {
                    this.persistedClass = List.class;                    
                }
            } else {
                this.persistedClass = this.type.getPersistedClass();
                if (this.isMultiValued()) {
                    this.persistedClass = ArrayUtil.getArrayClass(this.persistedClass);
                }
            }
        }
        return this.persistedClass;
    }
    
    public IdAttributeGenerator getGenerator(){
        return generator;
    }
    
    @Override
    protected void initialize() {
        super.initialize();
        this.isCaseExact = true;
        this.forceNullable = false;
        // The defaults are case-exact, not force-nullable, and primitive.
        this.isPrimitive = true;    // By default use primitives.
    }
    
    /**
     * Processes a single attribute defined on the element.
     *
     * @param attr The attribute that was defined in the file.
     * @throws DataModelConfigurationException If there is an error parsing the
     * attribute from the file.
     */
    @Override
    protected void processAttribute(Attribute attr)
    throws DataModelConfigurationException {
        String attrName = attr.getName();
        try {
            if (attrName.equals("type")) {
                this.type = AttributeType.getType(attr.getValue());
                // An unrecognised type name makes getType return null and is rejected here.
                if (this.type == null) {
                    throw new InvalidAttributeValueException(attrName, attr.getValue());
                }
            } else if (attrName.equals("case-exact")) {
                this.isCaseExact = attr.getBooleanValue();
            } else if (attrName.equals("primitive")) {
                this.isPrimitive = attr.getBooleanValue();
            } else if (attrName.equals("literal")) {
                this.isLiteralXML = attr.getBooleanValue();
            } else if (attrName.equals("mayBeReference")) {
                this.mayBeReference = attr.getBooleanValue();
            } else if (attrName.equals("force-nullable")) {
                this.forceNullable = attr.getBooleanValue();
            } else {
                // Let the parent parse global attributes.
                super.processAttribute(attr);
            }
        } catch (DataConversionException e) {
            throw new InvalidAttributeValueException("The attribute value (" + attrName + ") is invalid: " + attr.getValue(), e);
        }
    }
}
