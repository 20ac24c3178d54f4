package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.List;
import java.util.Set;

import org.jdom.Element;

/**
 * <p>
 * AuxiliaryDefinition stores information about an auxiliary attribute -- which is a relationship to another object defined in the configuration.
 * </p>
 */
public class AuxiliaryDefinition
     extends BaseAttributeDefinition {

   /**
    * Creates a definition for a auxiliary relationship from an xml definition.
    * 
    * @param objDef the parent of this attribute.
    * @param element the configuration definition.
    */
    public AuxiliaryDefinition(ObjectDefinition objDef, Element element)
         throws DataModelConfigurationException {
        // The base constructor reads the "object" attribute into the referenced object name, so
        // its presence can only be checked after it returns.
        super(objDef, element);
        if (getReferencedObjectName() == null) {
           throw new MissingAttributeException("object");
        }
    }
	
    /**
     * Creates a definition for a auxiliary relationship.
     * 
     */
    public AuxiliaryDefinition() {
        
    }

	/**
	 * Collection interfaces are used only for multi-valued list, bag and set types. A multi-valued
	 * array, or any single-valued reference, is persisted as the SOAP class.
	 */
	@Override
	public Class getPersistedClass() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
		Class clss = null;
		
		if (isMultiValued()) {
			if (isList() || isBag())
				clss = List.class;
			else if (isSet())
				clss = Set.class;
		}

		if (clss == null)
			clss = getSoapClass();

		return clss;
	}
	
    /**
     * Returns the java type that will be used to represent this attribute on the soap interface.
     * 
     * @return the java type used to represent this attribute on the soap interface.
     * @throws ClassNotFoundException 
     */
    @Override
    public Class getSoapClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException {
        // The referenced ObjectDefinition must have been resolved beforehand, because parsing only
        // records its name.
        Class javaClass = getReferencedObject().getObjectClass();
        if (isMultiValued()) {
        	// Builds a JVM array name: a referenced class com.x.Foo gives "[Lcom.x.Foo;", which
        	// loads as Foo[].
        	String className = "[L" + javaClass.getName() + ";";
        	javaClass = java.lang.Class.forName(className);
        }
		return javaClass;
    }
    
}
