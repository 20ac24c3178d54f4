package com.novell.zenworks.datamodel.session.jndi.builder;

import com.novell.zenworks.datamodel.configuration.BaseAttributeDefinition;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.ContainmentException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;
import com.novell.zenworks.datamodel.exceptions.UnknownObjectTypeException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.resources.ResourceManager;
import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 *  This class builds ZENObjects from JNDI Attributes.
 *
 */
public class ObjectBuilder
{
	public static final String PROPERTY_RESOURCE_MANAGER = "resource-manager";
	
	/**
	 * Datastore names of the basic attributes. getTypes, getUID, getName and buildBasicObject read
	 * these directly instead of going through object definitions.
	 */
	public static final String NAME_ATTRIBUTE = "znm";
	public static final String PRIMARY_TYPE_ATTRIBUTE = "zZENObjectPrimaryType";
	public static final String SUBTYPE_ATTRIBUTE = "zZENObjectSubType";
	public static final String UID_ATTRIBUTE = "zuid";
	
	public static final String SETTINGS_LIST_ATTRIBUTE = "SettingsList";
	public static final String OPAQUE_LIST_ATTRIBUTE = "OpaqueList";
	
	public static final String[] TYPE_ATTRIBUTES = new String[] { PRIMARY_TYPE_ATTRIBUTE, SUBTYPE_ATTRIBUTE };
	public static final String[] UID_ATTRIBUTES = new String[] { UID_ATTRIBUTE };
	
	public static final String[] BASIC_ATTRIBUTES = 
		new String[] { UID_ATTRIBUTE, NAME_ATTRIBUTE, PRIMARY_TYPE_ATTRIBUTE, SUBTYPE_ATTRIBUTE };
	
	public static final String[] SETTINGS_LIST_ATTRIBUTES = 
		new String[] { SETTINGS_LIST_ATTRIBUTE };
	
	public static final String[] OPAQUE_LIST_ATTRIBUTES = 
		new String[] { OPAQUE_LIST_ATTRIBUTE };
	
	private ResourceManager resourceManager;
	private AttributeBuilder primaryTypeBuilder;
	private AttributeBuilder subTypeBuilder;
	private AttributeBuilder uidBuilder;
	private AttributeBuilder nameBuilder;
	private AttributeBuilder settingBuilder;
	private AttributeBuilder opaqueBuilder;
	private DataModelConfiguration configuration; 
	private AttributeBuilderFactory builderFactory;
	
	/**
	 * Reads the resource manager from the configuration property once. The four basic attributes
	 * use plain string builders, while the settings and opaque lists use unordered multi-valued
	 * key/value builders.
	 */
	public ObjectBuilder(AttributeBuilderFactory builderFactory,
			DataModelConfiguration configuration)
	{
		this.configuration = configuration;
		resourceManager = (ResourceManager)
			configuration.getProperty(PROPERTY_RESOURCE_MANAGER);
		
		this.builderFactory = builderFactory;
		
		primaryTypeBuilder = new StringAttributeBuilder(PRIMARY_TYPE_ATTRIBUTE);
		subTypeBuilder = new StringAttributeBuilder(SUBTYPE_ATTRIBUTE);
		uidBuilder = new StringAttributeBuilder(UID_ATTRIBUTE);
		nameBuilder = new StringAttributeBuilder(NAME_ATTRIBUTE);
		settingBuilder = new UnorderedMultiValuedAttributeBuilder(
			new KeyValueAttributeBuilder(SETTINGS_LIST_ATTRIBUTE));
		opaqueBuilder = new UnorderedMultiValuedAttributeBuilder(
			new KeyValueAttributeBuilder(OPAQUE_LIST_ATTRIBUTE));
	}
	
	/**
	 * Create a new ZENObject with a random UID.
	 * 
	 * @param parent The parent object.
	 * @param type The requested object type.
	 * @return A newly created ZENObject of the requested type.
	 * @throws UnknownObjectTypeException 
	 * @throws ContainmentException 
	 * @throws InternalDataModelException 
	 */
	public ZENObject newObject(ZENObject parent, String type) 
		throws UnknownObjectTypeException, ContainmentException, 
			InternalDataModelException
	{
		ObjectDefinition config = 
			configuration.getObjectDefinition(type, null);
		
		// Containment is checked against the parent's primary type and subtype before anything is
		// instantiated, so a rejected type never constructs an object.
		if (!config.validParent(parent.getPrimaryType(), parent.getSubType()))
			throw new ContainmentException(
								type + " not allowed in " + parent.getPrimaryType());
		
		try
		{
			// The configured class needs an accessible no-argument constructor. Instantiation
			// failures are rethrown as InternalDataModelException.
			Object o = config.getObjectClass().newInstance();
			
			// A configured class that is not a ZENObject is reported by its class name here,
			// rather than failing later in a cast.
			if (!(o instanceof ZENObject))
				throw new InternalDataModelException(o.getClass().getName());
			
			ZENObject object = (ZENObject)o;
			
			object.setParentUID(parent.getUID());
			
			// The UID is always freshly generated, so the caller cannot choose the new object's
			// identity.
			object.setUID(RandomGUID.genRandomGUID(true));
			
			object.setPrimaryType(config.getPrimaryType());
			object.setSubType(config.getSubType());
			
			// The path is the parent's path plus the parent's name. A parent named "B" with path
			// "/A" gives "/A/B", and a parent with no path named "A" gives "/A". The new object's
			// own name is not part of its path.
			if(parent.getPath() == null)
				object.setPath("/" + parent.getName());
			else
				object.setPath(parent.getPath() + "/" + parent.getName());
			
			object.setParentUID(parent.getUID());
			
			return object;
		}
		catch (InstantiationException e)
		{
			throw new InternalDataModelException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new InternalDataModelException(e);
		}
	}
	
	/**
	 * Builds Attribute Set from ZENObject.
	 * 
	 * @param object The ZENObject from which to build the Attribute Set.
	 * @param includeEmpty Whether or not to include empty attributes.
	 * @return The Attribute Set built from the ZENObject.
	 * @throws UnknownObjectTypeException 
	 * @throws InternalDataModelException 
	 * @throws InvalidValueException 
	 */
	public Attributes buildAttributes(ZENObject object, boolean includeEmpty) 
		throws UnknownObjectTypeException, InternalDataModelException,
			InvalidValueException
	{
		Attributes attrs = new BasicAttributes();
		// The definition is found by the concrete class name plus subtype, so each class maps to
		// its own definition.
		ObjectDefinition objDef = 
			configuration.getObjectDefinitionByClass(
					object.getClass().getName(),
					object.getSubType());
		
		// objectclass is put before the persistent attributes. A persistent attribute with the
		// same ID would replace it, because put overwrites an existing ID.
		attrs.put(new BasicAttribute("objectclass", objDef.getDatastoreName()));
		
		populateAttributes(objDef, attrs, object, includeEmpty);
		
		return attrs;
	}
	
	/**
	 * Builds Attribute Set from Assignment.
	 * 
	 * @param assignment The Assignment from which to build the Attribute Set.
	 * @param includeEmpty Whether or not to include empty attributes.
	 * @return The Attribute Set built from the Assignment.
	 * @throws InternalDataModelException 
	 * @throws InvalidValueException 
	 */
	public Attributes buildAttributes(Assignment assignment, boolean includeEmpty) 
		throws InvalidValueException, InternalDataModelException
	{
		Attributes attrs = new BasicAttributes();
		ObjectDefinition objDef = null;
		
		try
		{
			// The assignment type name is fixed, so an unknown "Assignment" definition means a
			// configuration error and becomes InternalDataModelException.
			objDef = configuration.getObjectDefinition("Assignment", null);
		}
		catch (UnknownObjectTypeException e)
		{	
			throw new InternalDataModelException(e);
		}
		
		attrs.put(new BasicAttribute("objectclass", objDef.getDatastoreName()));
		
		populateAttributes(objDef, attrs, assignment, includeEmpty);
		
		return attrs;
	}
	
	/**
	 * Builds Assignment from Attribute Set.
	 * 
	 * @param attrs The Attribute Set used to build the Assignment.
	 * @return The built Assignment.
	 * @throws InvalidValueException 
	 * @throws InvalidAttributeFormatException 
	 * @throws InternalDataModelException 
	 */
	public Assignment buildAssignment(Attributes attrs)
		throws InvalidValueException, InvalidAttributeFormatException, 
		InternalDataModelException
	{
		ObjectDefinition objDef = null;
		
		try
		{
			objDef = configuration.getObjectDefinition("Assignment", null);
		}
		catch (UnknownObjectTypeException e)
		{
			throw new InternalDataModelException(e);
		}
		
		// The cast relies on the "Assignment" definition's class being an Assignment.
		return (Assignment)buildObject(objDef, attrs);
	}
	
	/**
	 * Builds ZENObject from Attribute Set.
	 * 
	 * @param attrs The Attribute Set used to build the ZENObject.
	 * @return The built Object.
	 * @throws MissingTypeException When an expected Primary Type 
	 * Attribute is missing.
	 * @throws InternalDataModelException 
	 * @throws UnknownObjectTypeException 
	 * @throws UnknownTypeException 
	 * @throws InvalidAttributeFormatException 
	 * @throws InvalidValueException 
	 */
	public ZENObject buildObject(Attributes attrs) 
		throws MissingTypeException, InternalDataModelException, 
			UnknownObjectTypeException, UnknownTypeException,
			InvalidValueException, InvalidAttributeFormatException
	{
		// getTypes guarantees a non-null primary type at index 0. The subtype at index 1 may be
		// null.
		String[] values = getTypes(attrs);
		
		ObjectDefinition objDef =
			configuration.getObjectDefinition(values[0], values[1]);
		
		if (objDef == null)
			throw new UnknownTypeException(values[0]);
	
		ZENObject object = (ZENObject)buildObject(objDef, attrs);
		
		// A name stored as a resource placeholder is replaced by the resource manager's string for
		// its key. This runs after all attributes are set, so it overwrites the stored name.
		if (ResourceManager.isResourcePlaceHolder(object.getName()))
			object.setName(resourceManager.getObjectString(
					ResourceManager.getKey(object.getName())));
		
		return object;
	}
	
	/**
	 * Builds BasicObject from Attribute Set.
	 * 
	 * @param attrs The Attribute Set used to build the Object.
	 * @return The built Object.
	 * @throws MissingTypeException When an expected Primary Type 
	 * Attribute is missing.
	 * @throws InternalDataModelException 
	 * @throws UnknownObjectTypeException 
	 * @throws UnknownTypeException 
	 * @throws InvalidAttributeFormatException 
	 * @throws InvalidValueException 
	 */
	public BasicObject buildBasicObject(Attributes attrs) 
		throws MissingTypeException, InternalDataModelException, 
			UnknownObjectTypeException, UnknownTypeException, 
			InvalidValueException, InvalidAttributeFormatException
	{
		String[] types = getTypes(attrs);
		
		ObjectDefinition objDef =
			configuration.getObjectDefinition(types[0], types[1]);
		
		if (objDef == null)
			throw new UnknownTypeException(types[0]);
		
		// Only type, UID and name are filled in, and no configured class is instantiated. The
		// definition lookup serves only to reject unknown types.
		BasicObject object  = new BasicObject();
		
		object.setPrimaryType(types[0]);
		object.setSubType(types[1]);
		
		object.setUID((String)uidBuilder.buildObject(
				attrs.get(uidBuilder.getAttributeName())));
		
		object.setName((String)nameBuilder.buildObject(
				attrs.get(nameBuilder.getAttributeName())));
			
		if (ResourceManager.isResourcePlaceHolder(object.getName()))
			object.setName(resourceManager.getObjectString(
					ResourceManager.getKey(object.getName())));
		
		return object;
	}
	
	/**
	 * Get type values from Attributes.
	 * 
	 * @param attrs The set of Attributes from which to extract the type.
	 * @return String array containing the primary type at index 0 and the 
	 * 		subtype at index 1.
	 * @throws MissingTypeException Missing type Attribute from Attribute Set.
	 * @throws InvalidValueException 
	 * @throws InvalidAttributeFormatException 
	 * @throws InternalDataModelException 
	 */
	public String[] getTypes(Attributes attrs) 
		throws MissingTypeException, InvalidValueException, 
			InvalidAttributeFormatException, InternalDataModelException
	{
		// Index 0 holds the primary type and index 1 the subtype. The subtype stays null when its
		// attribute is absent.
		String[] types = new String[2];
		
		Attribute attr = attrs.get(primaryTypeBuilder.getAttributeName());
		
		// An absent attribute and an attribute yielding no value both count as a missing type.
		if (attr == null)
			throw new MissingTypeException();
		
		types[0] = (String)primaryTypeBuilder.buildObject(attr);
		
		if (types[0] == null)
			throw new MissingTypeException();
		
		attr = attrs.get(subTypeBuilder.getAttributeName());
		
		if (attr != null)
			types[1] = 
				(String)subTypeBuilder.buildObject(attr);
		
		return types;
	}
	
	/**
	 * Get UID value from Attributes.
	 * 
	 * @param attrs The set of Attributes from which to extract the UID.
	 * @return The UID value.
	 * @throws MissingUIDException 
	 * @throws InvalidValueException 
	 * @throws InvalidAttributeFormatException 
	 * @throws InternalDataModelException 
	 */
	public String getUID(Attributes attrs) 
		throws MissingUIDException, InvalidValueException, 
			InvalidAttributeFormatException, InternalDataModelException
	{
		// Both an absent UID attribute and a null value throw MissingUIDException, so a returned
		// UID is never null.
		Attribute attr = attrs.get(uidBuilder.getAttributeName());
		
		if (attr == null)
			throw new MissingUIDException();
		
		Object value = uidBuilder.buildObject(attr);
		
		if (value == null)
			throw new MissingUIDException();
		
		return (String)value;
	}
	
	/**
	 * Get name value from Attributes.
	 * 
	 * @param attrs The set of Attributes from which to extract the name.
	 * @return The name value.
	 * @throws MissingNameException 
	 * @throws InvalidValueException 
	 * @throws InvalidAttributeFormatException 
	 * @throws InternalDataModelException 
	 */
	public String getName(Attributes attrs) 
		throws MissingNameException, InvalidValueException, 
		InvalidAttributeFormatException, InternalDataModelException
	{
		// As with the UID, both an absent attribute and a null value throw, so a returned name is
		// never null.
		Attribute attr = attrs.get(nameBuilder.getAttributeName());
	
		if (attr == null)
			throw new MissingNameException();
	
		Object value = nameBuilder.buildObject(attr);
	
		if (value == null)
			throw new MissingNameException();
	
		return (String)value;
	}
	
	public AttributeBuilder getSettingBuilder()
	{
		return settingBuilder;
	}
	
	public AttributeBuilder getOpaqueBuilder()
	{
		return opaqueBuilder;
	}
	
	private void populateAttributes(ObjectDefinition objDef, Attributes attrs, 
			Object object, boolean includeEmpty) 
		throws InternalDataModelException, InvalidValueException
	{
		// Only persistent attribute definitions are written, and each value is read through the
		// definition's getter.
		BaseAttributeDefinition[] attrDefs = objDef.getCumulativeAttributeDefinitions();
		
		if (attrDefs != null)
			for (BaseAttributeDefinition attrDef : attrDefs)
			{
				if (attrDef.isPersistent())
				{
					AttributeBuilder builder = 
						getAttributeBuilder(attrDef);
					
					Method getter = attrDef.getGetter();
					
					try
					{
						Object o = getter.invoke(object, (Object[])null);
						
						Attribute attr = builder.buildAttribute(o);
						
						// An attribute with no values is added only when includeEmpty is set.
						if (attr.size() > 0 || includeEmpty)
							attrs.put(attr);	
				  	}
					catch (IllegalAccessException e)
					{
						throw new InternalDataModelException(e);
					}
					catch (InvocationTargetException e)
					{
						throw new InternalDataModelException(e);
					}
				}
			}
	}
	
	private Object buildObject(ObjectDefinition objDef, Attributes attrs)
		throws InternalDataModelException, InvalidValueException, 
			InvalidAttributeFormatException
	{
		try
		{
			// One parameter array is reused for every setter call, with its single slot
			// overwritten each time.
			Object[] params = new Object[1];
			Object object = objDef.getObjectClass().newInstance();
			
			BaseAttributeDefinition[] attrDefs = objDef.getCumulativeAttributeDefinitions();
			
			if (attrDefs != null)
				for (BaseAttributeDefinition attrDef : attrDefs)
				{
					if (attrDef.isPersistent())
					{
						AttributeBuilder builder = getAttributeBuilder(attrDef);
						
						Method setter = attrDef.getSetter();

						// Values are looked up by the long datastore name. An absent attribute
						// reaches the builder as null.
						params[0] = builder.buildObject(
								attrs.get(attrDef.getLongDatastoreName()));

						try 
						{
							// An exception thrown inside the setter arrives as
							// InvocationTargetException and aborts the whole build.
							setter.invoke(object, params);
						} 
						catch (IllegalArgumentException e)
						{
							// A value the setter does not accept is skipped.
						} 
					}
				}
			
			return object;
		}
		catch (IllegalAccessException e)
		{
			throw new InternalDataModelException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new InternalDataModelException(e);
		} 
		catch (InstantiationException e)
		{
			throw new InternalDataModelException(e);
		}
	}
	
	/**
	 * Builders are created on first use and cached on the attribute definition, so later calls
	 * reuse the same builder.
	 */
	protected AttributeBuilder getAttributeBuilder(
			BaseAttributeDefinition attrDef)
	{
		AttributeBuilder builder = 
			(AttributeBuilder)attrDef.getAttributeBuilder();
		
		if (builder == null)
		{
			builder = builderFactory.factoryAttributeBuilder(
					attrDef);
			attrDef.setAttributeBuilder(builder);
		}
		
		return builder;
	}
}
