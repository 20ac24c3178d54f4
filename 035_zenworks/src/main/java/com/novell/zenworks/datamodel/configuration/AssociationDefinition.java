package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.utils.NameUtil;

import java.util.List;
import java.util.Set;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * Associations are included in the spots where there is an "object" attribute in the configuration.
 */
public class AssociationDefinition extends BaseAttributeDefinition {
    
    /** Whether the single or plural column name is used. */
    private Boolean isMany;
    
    /** Whether this is an inverse of an existing association. */
    private boolean isInverse;
    
    /** The column name. */
    private String column;

    /** The column that contains the class of the item referenced, for polymorphic associations. */
    private String discriminatorColumn;

    private boolean isPolymorphic;
    
    /**
     * Creates a new association definition without parsing a node.
     */
    public AssociationDefinition() {
        
    }
    
    /**
     * Creates a new association definition reflecting the defined association
     * in the configuration file.
     *
     * @param objDef The object definition for which this is an association.
     * @param element The config file XML element.
     * @throws DataModelConfigurationException If a problem occurs processing the element.
     */
    public AssociationDefinition(ObjectDefinition objDef, Element element)
    throws DataModelConfigurationException {
        super(objDef, element);
        // The "object" attribute is mandatory; it is checked after the base constructor has parsed
        // the element.
        if (getReferencedObjectName() == null) {
            throw new MissingAttributeException("object");
        }
        // Without a configured many attribute, a single-valued association gets true and a
        // multi-valued one gets false.
        if (element.getAttribute("many") == null)
            this.isMany = !this.isMultiValued();
        if (this.column == null) {
            // The default column depends on the case. A multi-valued association uses the owning
            // object's short datastore name. Otherwise it uses the referenced object name with bad
            // characters removed.
            this.column = (isMultiValued()) ? objDef.getShortDatastoreName() :
                    NameUtil.removeBadCharacters(getReferencedObjectName());
        }
        // The key name always follows the final column value.
        setKeyName(this.column);
    }
    
    @Override
    public Class getSoapClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        Class javaClass = getReferencedObject().getObjectClass();
        if (this.isMultiValued()) {
            // A multi-valued association is exposed as an array of the referenced class, for
            // example "[Ljava.lang.String;".
            String className = "[L" + javaClass.getName() + ";";
            javaClass = Class.forName(className);
        }
        return javaClass;
    }
    
    @Override
    public Class getPersistedClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        Class clss = null;
        if (isMultiValued()) {
            // Multi-valued lists and bags persist as List, and sets as Set. Any other case falls
            // back to the SOAP class.
            if (isList() || isBag()) {
                clss = List.class;
            } else if (isSet()) {
                clss = Set.class;
            }
        }
        if (clss == null) {
            clss = getSoapClass();
        }
        return clss;
    }
    
    /**
     * Sets a single attribute on the object.
     * @param attr The attribute to process.
     * @throws DataModelConfigurationException If processing the
     * attribute fails for any reason.
     */
    @Override
    protected void processAttribute(Attribute attr) throws DataModelConfigurationException {
        String attrName = attr.getName();
        try {
            if ("many".equals(attrName)) {
                this.isMany = attr.getBooleanValue();
            } else if ("inverse".equals(attrName)) {
                this.isInverse = attr.getBooleanValue();
            } else if ("column".equals(attrName)) {
                this.column = attr.getValue();
            } else if ("column-nullable".equals(attrName)) {
                setForeignKeyNullable(attr.getBooleanValue());
            } else {
                super.processAttribute(attr);
            }
        } catch (DataConversionException e) {
            // A non-boolean value for many, inverse or column-nullable ends up here.
            throw new InvalidAttributeValueException("The attribute value (" + attrName + ") is invalid: " + attr.getValue(), e);
        }
    }
    
    @Override
    protected void initialize() {
        super.initialize();
        // These are defaults; the constructor later sets isMany by multiplicity unless it is configured.
        this.isMany = true;
        this.isInverse = false;
    }
    
    /**
     * Returns a value indicating whether this is an inverse of another association.
     * @return Whether this is an inverse.
     */
    public boolean isInverse() {
        return this.isInverse;
    }
    
    /**
     * Returns whether the value is singular or plural in the generated code.
     * @return Whether to use the singular or plural name.
     */
    public boolean isMany() {
        return this.isMany;
    }
    
    /**
     * Returns the column name of this value.
     * @return The column name.
     */
    public String getColumn() {
        return this.column;
    }
    
    @Override
    public boolean isSoap() {
        // An inverse association is never exposed in SOAP, whatever the base class says.
        return super.isSoap() && !isInverse();
    }
    
    /**
     * Changes whether this is singular or plural.
     * @param many Whether to set the attribute definition to multiple. 
     */
    public void setMany(Boolean many) {
        this.isMany = many;
    }
    
    /**
     * Returns the column name when one is set, otherwise the inherited
     * short datastore name.
     * @return The column name.
     */
    @Override
    public String getShortDatastoreName() {
        // An explicit or defaulted column takes priority over the inherited name.
        return (column == null) ? super.getShortDatastoreName() : column;
    }

    public String getDiscriminatorColumn() {
        return discriminatorColumn;
    }

    public void setDiscriminatorColumn(String discriminatorColumn) {
        this.discriminatorColumn = discriminatorColumn;
    }

    public boolean isPolymorphic() {
        return isPolymorphic;
    }

    public void setIsPolymorphic(boolean isPolymorphic) {
        this.isPolymorphic = isPolymorphic;
    }
}
