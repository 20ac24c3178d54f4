/*
 * Describes one object type of a configurable data model, read from an XML element and then
 * completed from its parent definition. parseAttribute turns the element's attributes into flags
 * and names, and parseElements turns its children into attribute definitions and containment rules
 * and fills in default datastore names. determineCumulativeValues must run next: it resolves the
 * parent first, merges the parent's attributes, assignments and containment rules, inherits class,
 * naming and id names, and loads and checks the Java class. Attribute lookups use a map that is
 * built on first use from the cumulative attribute array present at that moment.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InvalidGroupingTypeException;
import com.novell.zenworks.datamodel.utils.NameUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;
import org.jdom.JDOMException;

public class ObjectDefinition extends ResourceDefinition
{
	private String parentDefinitionName;
	private String className;
	private String simpleClassName;
	private String shortDatastoreName;
	private String datastoreName;
	private String namingAttributeName;
	private String idAttributeName;
	private boolean isSoap;
	private boolean isPersistent;
	private boolean isAuditDef;
	private boolean isAdditional;
	private boolean isAbstract;
	private boolean isAuxiliary;
	private boolean isLoginAccount;
	private boolean isContainer;
	private boolean isJoin;
	private boolean isGroup;
	private boolean addSoapAny;
	private boolean hasSettingsList;
	private boolean hasOpaqueList;
	private boolean hasSubClass;
	private BaseAttributeDefinition[] attributeDefinitions;
	private ContainmentRule[] containmentRules;
	private ContainmentRule[] mayContainRules;
	private boolean isPrimaryType;
	private boolean isSubType;
	private String primaryType;
	private String subType;
	private String inheritanceForeignKeyName;
	private ObjectDefinition parentDefinition;
	private Class objectClass;
	/**
	 * Guard that makes determineCumulativeValues do its work once; it is set only at the end of a
	 * run that succeeds.
	 */
	private boolean determinedCumulativeValues = false;
	private BaseAttributeDefinition[] cumulativeAttributeDefinitions;
	private ObjectAssignmentDefinition[] cumulativeAssignmentDefinitions;
	private ContainmentRule[] cumulativeContainmentRules;
	private boolean hasRootContainmentRule;
	private boolean hasSelfContainmentRule;
	/**
	 * Lookup map holding up to three entries per attribute, keyed by one of the prefixes below
	 * plus a name, a unique key or a short datastore name; it stays null until the first lookup.
	 */
	private Map<String, BaseAttributeDefinition> attributeDefTable;
	private ObjectGroupingDefinition[] groupingDefinitions;
	private ObjectAssignmentDefinition[] assignmentDefinitions;
	/**
	 * Cache of the long datastore names of the cumulative attributes, filled by the first call to
	 * getDataStoreAttributes.
	 */
	private String[] datastoreAttributeNames;
	private boolean isProcessed = false;
	private DataModelPluginConfiguration plugin;

    /**
     * The prefixes keep the three key spaces of attributeDefTable apart, so a name that equals
     * another attribute's unique key or short datastore name cannot replace that entry.
     */
    private static final String KEY_NAME = "#N#";
    private static final String KEY_UNIQUE_KEY = "#K#";
    private static final String KEY_SHORT_DATASTORE_NAME = "#S#";
    private static final int KEY_OFFSET = 3;
	
	/**
	 * Names added through addComponentUser; the set is created on the first add.
	 */
	private Set<String> componentUsers;

	/**
	 * Only this constructor sets isAdditional. That flag turns on the 30-character checks in
	 * setDatastoreName and addComponentUser, and it stops determineCumulativeValues from copying
	 * the parent's datastore name.
	 */
	public ObjectDefinition()
	{
		isAdditional = true;
	}

	public ObjectDefinition(DataModelConfiguration config, String resName)
		throws JDOMException, IOException, DataModelConfigurationException
	{
		super(config, resName);
	}

	protected void initialize()
		throws DataModelConfigurationException
	{
		super.initialize();
		
		// Sets the persist, join, soap and soap-any flags to true after the superclass has
		// initialized.
		isPersistent = true;
		isJoin = true;
		isSoap = true;
		addSoapAny = true;

		// Both checks resolve the name through getAttributeDefinition, which tries the plain name
		// and then the unique key.
		if (idAttributeName != null &&
			getAttributeDefinition(idAttributeName) == null)
			throw new DataModelConfigurationException("The specifed ID attribute is not defined: " + idAttributeName);

		if (namingAttributeName != null &&
			getAttributeDefinition(namingAttributeName) == null)
			throw new DataModelConfigurationException("The specifed naming attribute is not defined: " + namingAttributeName);
	}
	
	/**
	 * Maps each known XML attribute name to its field, and passes any other name to the
	 * superclass.
	 */
	protected void parseAttribute(Attribute attr)
		throws DataModelConfigurationException
	{
		String attrName = attr.getName();

		try
		{
			// Parse the object definition attributes.
	
			if (attrName.equals("class"))
			{
				className = attr.getValue();
			}
			else if (attrName.equals("extends"))
			{
				parentDefinitionName = attr.getValue();
			}
			else if (attrName.equals("join"))
			{
				isJoin = attr.getBooleanValue();
			}
			else if (attrName.equals("store-name"))
			{
				shortDatastoreName = attr.getValue();
			}
			else if (attrName.equals("full-store-name"))
			{
				datastoreName = attr.getValue();
			}
			else if (attrName.equals("naming-attribute"))
			{
				namingAttributeName = attr.getValue();
			}
			else if (attrName.equals("abstract"))
			{
				isAbstract = attr.getBooleanValue();
			}
			else if (attrName.equals("soap-any"))
			{
				addSoapAny = attr.getBooleanValue();
			}
			else if (attrName.equals("auxiliary"))
			{
				isAuxiliary = attr.getBooleanValue();
			}
			else if (attrName.equals("container"))
			{
				isContainer = attr.getBooleanValue();
			}
			else if (attrName.equals("login-account"))
			{
				isLoginAccount = attr.getBooleanValue();
			}
			else if (attrName.equals("persist"))
			{
				isPersistent = attr.getBooleanValue();
			}
			else if (attrName.equals("soap"))
			{
				isSoap = attr.getBooleanValue();
			}
			else if (attrName.equals("primarytype"))
			{
				isPrimaryType = attr.getBooleanValue();
			}
			else if (attrName.equals("subtype"))
			{
				isSubType = attr.getBooleanValue();
			}
			else if (attrName.equals("settings"))
			{
				hasSettingsList = attr.getBooleanValue();
			}
			else if (attrName.equals("opaque"))
			{
				hasOpaqueList = attr.getBooleanValue();
			}
			else
			{
				super.parseAttribute(attr);
			}
		}
		catch (DataConversionException e)
		{
			// getBooleanValue throws DataConversionException on a value it cannot read as a
			// boolean, and the value is reported again here with the attribute name and the raw
			// text.
			throw new InvalidAttributeValueException(attrName, attr.getValue());
		}
	}

	protected void parseElements(Element element)
		throws DataModelConfigurationException
	{
		// Assume the datastore name is the same as the DS module name.

		if (shortDatastoreName == null)
			shortDatastoreName = NameUtil.removeBadCharacters(name);

		if (datastoreName == null)
			datastoreName = "z" + shortDatastoreName;

		// The 30-character limit applies only to persistent definitions; a longer name is accepted
		// when persist is false.
		if (datastoreName.length() > 30 && isPersistent())
			throw new DataModelConfigurationException("Data store name is too long: " + datastoreName);

		List<BaseAttributeDefinition> attributes = new ArrayList<BaseAttributeDefinition>();
		List<ContainmentRule> containedBy = new ArrayList<ContainmentRule>();
		List<ContainmentRule> mayContain = new ArrayList<ContainmentRule>();
		List children = element.getChildren();
		
		for (Object obj : children) {
			Element child = (Element)obj;		
			String childName = child.getName();
				
			try {
				// Id is an attribute built with the extra flag set, and its name becomes
				// idAttributeName; when there are several Id elements, the last one wins.
				if (childName.equals("Id")) 
				{
					AttributeDefinition attrDef = new AttributeDefinition(this, child, true);
					
					attributes.add(attrDef);
					idAttributeName = attrDef.getName();
				}
				else if (childName.equals("Attribute")) 
				{
					attributes.add(new AttributeDefinition(this, child));
				}
				else if (childName.equals("Containment")) 
				{
					containedBy.add(new ContainmentRule(this, child));
				}
				else if (childName.equals("MayContain")) 
				{
					mayContain.add(new ContainmentRule(this, child));
				}
				else if (childName.equals("Auxiliary")) 
				{
					attributes.add(new AuxiliaryDefinition(this, child));
				}
				else if (childName.equals("Association")) 
				{
					attributes.add(new AssociationDefinition(this, child));
				}
				else 
				{
					throw new InvalidElementException(childName);
				}
			}
			catch (DataModelConfigurationException e) {			
				String name = child.getAttributeValue("name");

				if (name == null)
					name = "[Unknown]";
				throw new DataModelConfigurationException("An error occurred processing the " + childName + " element with name: " + name, e);
			}
		}
		
		// A list only becomes an array when it has entries; with no children of a kind the field
		// stays null, so callers must handle null rather than an empty array.
		if (attributes.size() > 0) 
		{
			attributeDefinitions = new BaseAttributeDefinition [attributes.size()];
			attributes.toArray(attributeDefinitions);
		}

		if (containedBy.size() > 0) 
		{
			containmentRules = new ContainmentRule [containedBy.size()];
			containedBy.toArray(containmentRules);
		}

		if (mayContain.size() > 0) 
		{
			mayContainRules = new ContainmentRule [mayContain.size()];
			mayContain.toArray(mayContainRules);
		}
	}
	
	// ------------------------------------------------------------------------
	// Public methods.
	// ------------------------------------------------------------------------

	public boolean shouldJoin()
	{
		// Joining needs both a parent and the join flag; a root definition never joins.
		return (getParentDefinition() != null && isJoin());
	}

	public String getParentDefinitionName()
	{
		return parentDefinitionName;
	}

	public void setParentDefinitionName(String parentDefinitionName)
	{
		this.parentDefinitionName = parentDefinitionName;
	}

	/**
	 * Falls back to the parent's class name and stores it in this definition, so later calls
	 * return it without asking the parent.
	 */
	public String getClassName()
	{
		if (className == null &&
			parentDefinition != null)
		{
			className = parentDefinition.getClassName();
		}
		
		return className;
	}

	public void setClassName(String className)
	{
		this.className = className;
	}

	public String getDatastoreName()
	{
		return datastoreName;
	}

	/**
	 * A non-null name is required, because its length is read; the 30-character limit applies to
	 * persistent and to additional definitions.
	 */
	public void setDatastoreName(String datastoreName) throws DataModelConfigurationException
	{
		if ((isPersistent() || isAdditional()) &&
			datastoreName.length() > 30)
			throw new DataModelConfigurationException("Table name is too long: " + datastoreName);
		
		this.datastoreName = datastoreName;
	}

	public String getShortDatastoreName()
	{
		return shortDatastoreName;
	}

	public boolean isSoap()
	{
		return isSoap;
	}

	public void setSoap(boolean soap)
	{
		isSoap = soap;
	}

	public boolean isPersistent()
	{
		return isPersistent;
	}

	public void setPersistent(boolean persistent)
	{
		isPersistent = persistent;
	}

	public boolean isAbstract()
	{
		return isAbstract;
	}

	public void setAbstract(boolean anAbstract)
	{
		isAbstract = anAbstract;
	}

	public boolean isAuxiliary()
	{
		return isAuxiliary;
	}

	public void setAuxiliary(boolean auxiliary)
	{
		isAuxiliary = auxiliary;
	}
	
	public boolean isGroup()
	{
		return isGroup;
	}

	public void setGroup(boolean group)
	{
		isGroup = group;
	}

	public boolean isAdditional()
	{
		return isAdditional;
	}

	public boolean isLoginAccount()
	{
		return isLoginAccount;
	}

	public void setLoginAccount(boolean loginAccount)
	{
		isLoginAccount = loginAccount;
	}

	public boolean isContainer()
	{
		return isContainer;
	}

	public void setJoin(boolean join)
	{
		isJoin = join;
	}

	public boolean isJoin()
	{
		return isJoin;
	}

	/**
	 * Structural means concrete, not auxiliary and persistent, all three at once.
	 */
	public boolean isStructural()
	{
		return (!isAbstract && !isAuxiliary && isPersistent);
	}

	public boolean addSoapAny()
	{
		return addSoapAny;
	}
	
	public void setAddSoapAny(boolean addSoapAny)
	{
		this.addSoapAny = addSoapAny;
	}

	public boolean hasSettingsList()
	{
		return hasSettingsList;
	}

	public boolean hasOpaqueList()
	{
		return hasOpaqueList;
	}

	public BaseAttributeDefinition[] getAttributeDefinitions()
	{
		return attributeDefinitions;
	}

	public ContainmentRule[] getContainmentRules()
	{
		return containmentRules;
	}

	public void setContainmentRules(ContainmentRule[] containmentRules)
	{
		this.containmentRules = containmentRules;
	}

	/**
	 * Only the local rule array grows here. The cumulative rules built by
	 * determineCumulativeValues are left unchanged, and that method does nothing after its first
	 * successful run.
	 */
	public void addContainmentRule(ObjectDefinition parentObject)
	{
		containmentRules = (ContainmentRule[])ArrayUtil.addToArray(containmentRules,
			new ContainmentRule(parentObject, this));
	}

	public ContainmentRule[] getMayContainRules()
	{
		return mayContainRules;
	}

	public ObjectDefinition getParentDefinition()
	{
		return parentDefinition;
	}

	public void setParentDefinition(ObjectDefinition parentDefinition)
	{
		this.parentDefinition = parentDefinition;
	}

	public boolean hasSubClass()
	{
		return hasSubClass;
	}

	public void setHasSubClass(boolean hasSubClass)
	{
		this.hasSubClass = hasSubClass;
	}

	/**
	 * Walks up while the parent's className field equals this one's and returns the highest
	 * ancestor with the same class. For example, with A and B both on class X and C on class Y
	 * under B, B returns A and C returns C. The parent's className field must not be null.
	 */
	public ObjectDefinition getRootClassDefinition()
	{
		ObjectDefinition def = this;

		if (parentDefinition != null &&
			parentDefinition.className.equals(className))
		{
			def = parentDefinition.getRootClassDefinition();			
		}

		return def;
	}
	
	/**
	 * objectClass must already be set, by determineCumulativeValues or setObjectClass, before the
	 * first call; the simple name is then cached.
	 */
	public String getSimpleClassName()
	{
		if (simpleClassName == null)
			simpleClassName = getObjectClass().getSimpleName();
		
		return simpleClassName;
	}

	public Class getObjectClass()
	{
		return objectClass;
	}

	public void setObjectClass(Class objectClass)
	{
		this.objectClass = objectClass;
	}

	public BaseAttributeDefinition[] getCumulativeAttributeDefinitions()
	{
		return cumulativeAttributeDefinitions;
	}

	public ContainmentRule[] getCumulativeContainmentRules()
	{
		return cumulativeContainmentRules;
	}

	public boolean hasRootContainmentRule()
	{
		return hasRootContainmentRule;
	}

	public void setHasRootContainmentRule(boolean hasRootContainmentRule)
	{
		this.hasRootContainmentRule = hasRootContainmentRule;
	}

	public boolean hasSelfContainmentRule()
	{
		return hasSelfContainmentRule;
	}

	public void setHasSelfContainmentRule(boolean hasSelfContainmentRule)
	{
		this.hasSelfContainmentRule = hasSelfContainmentRule;
	}

	public String getInheritanceForeignKeyName()
	{
		return inheritanceForeignKeyName;
	}

	public void setInheritanceForeignKeyName(String inheritanceForeignKeyName)
	{
		this.inheritanceForeignKeyName = inheritanceForeignKeyName;
	}

	/**
	 * Linear search that stops at the first grouping whose name matches; a missing name or a null
	 * array throws instead of returning null.
	 */
	public ObjectGroupingDefinition getGroupingDefinition(String groupingType) throws InvalidGroupingTypeException
	{
		ObjectGroupingDefinition def = null;
		
		if (groupingDefinitions != null)
		{
			for (int i = 0; i < groupingDefinitions.length && def == null; i++)
			{
				if (groupingType.equals(groupingDefinitions[i].getName()))
					def = groupingDefinitions[i];
			}
		}
		
		if (def == null)
			throw new InvalidGroupingTypeException("The grouping type (" + groupingType + ") is undefined.");
		
		return def;
	}
	
	public ObjectGroupingDefinition[] getGroupingDefinitions()
	{
		return groupingDefinitions;
	}
	
	public void addGroupingDefinition(ObjectGroupingDefinition groupingDefinition)
	{
		groupingDefinitions = (ObjectGroupingDefinition[])ArrayUtil.addToArray(groupingDefinitions,
			groupingDefinition);
	}
	
	/**
	 * Searches the cumulative assignments, so inherited ones are found as well, and returns null
	 * when nothing matches.
	 */
	public ObjectAssignmentDefinition getAssignmentDefinition(String assignmentType)
	{
		ObjectAssignmentDefinition def = null;
		
		if (cumulativeAssignmentDefinitions != null)
		{
			for (int i = 0; i < cumulativeAssignmentDefinitions.length && def == null; i++)
			{
				if (assignmentType.equals(cumulativeAssignmentDefinitions[i].getAssignmentDefinition().getName()))
					def = cumulativeAssignmentDefinitions[i];
			}
		}
		
		return def;
	}
	
	public ObjectAssignmentDefinition[] getAssignmentDefinitions() {
		return assignmentDefinitions;
	}

	public void addAssignmentDefinition(ObjectAssignmentDefinition assignmentDefinition) {
		assignmentDefinitions = (ObjectAssignmentDefinition[])ArrayUtil.addToArray(assignmentDefinitions,
			assignmentDefinition);
	}

	public DataModelConfiguration getConfiguration()
	{
		return configuration;
	}

	public String getIdAttributeName()
	{
		return idAttributeName;
	}
	
	public void setIdAttributeName(String idAttributeName)
	{
		this.idAttributeName = idAttributeName;
	}

	public AttributeDefinition getIdAttribute()
	{
		return (AttributeDefinition)getAttributeDefinition(idAttributeName);
	}
	
	public String getNamingAttributeName()
	{
		return namingAttributeName;
	}
	
	public AttributeDefinition getNamingAttribute()
	{
		return (AttributeDefinition)getAttributeDefinition(namingAttributeName);
	}

	public String getPrimaryType()
	{
		return primaryType;
	}

	public void setPrimaryType(String primaryType)
	{
		this.primaryType = primaryType;
	}
	
	public String getSubType()
	{
		return subType;
	}
	
	public void setSubType(String subType)
	{
		this.subType = subType;
	}
	
	public DataModelPluginConfiguration getPlugin()
	{
		return plugin;
	}

	public void setPlugin(DataModelPluginConfiguration plugin)
	{
		this.plugin = plugin;
	}
	
	public String getDiscriminatorColumn()
	{
		return "discriminator";
	}
	
	/**
	 * Computed once from the cumulative attributes; if called before they exist, an empty array is
	 * cached, and later addAttributeDefinition calls do not update it.
	 */
	public String[] getDataStoreAttributes()
	{
		if (datastoreAttributeNames == null)
		{
			List<String> list = new ArrayList<String>();
			
			if (cumulativeAttributeDefinitions != null)
			{
				for (BaseAttributeDefinition cumulativeAttributeDefinition : cumulativeAttributeDefinitions) {
					list.add(cumulativeAttributeDefinition.getLongDatastoreName());
				}
			}
			
			datastoreAttributeNames = list.toArray(new String[list.size()]);
		}
		
		return datastoreAttributeNames;
	}
	
	/**
	 * Adds to the local array and also to the cumulative array when that already exists. If the
	 * lookup table is already built, only a name entry is added, so
	 * getAttributeDefinitionByShortDsName and unique-key lookups will not find this attribute.
	 */
	public void addAttributeDefinition(BaseAttributeDefinition attrDef)
	{
		attributeDefinitions = (BaseAttributeDefinition[])ArrayUtil.addToArray(
			attributeDefinitions, attrDef, BaseAttributeDefinition.class, false);
		if (cumulativeAttributeDefinitions != null)
		{
			cumulativeAttributeDefinitions = (BaseAttributeDefinition[])ArrayUtil.addToArray(
				cumulativeAttributeDefinitions, attrDef, BaseAttributeDefinition.class, false);
		}

		if (attributeDefTable != null)
		{
			attributeDefTable.put(ObjectDefinition.KEY_NAME + attrDef.getName(), attrDef);
		}
	}

	/**
	 * Builds the table only once; when two attributes produce the same prefixed key, the one put
	 * later replaces the earlier.
	 */
	private void loadAttributeDefTable()
	{
		if (attributeDefTable == null)
		{
			attributeDefTable = new HashMap<String, BaseAttributeDefinition>();
			
			if (cumulativeAttributeDefinitions != null)
			{
				for (BaseAttributeDefinition cumulativeAttributeDefinition : cumulativeAttributeDefinitions) {
					attributeDefTable.put(KEY_UNIQUE_KEY + cumulativeAttributeDefinition.getUniqueKey(), cumulativeAttributeDefinition);
					attributeDefTable.put(KEY_NAME + cumulativeAttributeDefinition.getName(), cumulativeAttributeDefinition);
					attributeDefTable.put(KEY_SHORT_DATASTORE_NAME + cumulativeAttributeDefinition.getShortDatastoreName(), cumulativeAttributeDefinition);
				}
			}
		}
	}
	
	/**
	 * Tries the exact, case-sensitive name first and then the unique key; returns null when
	 * neither matches.
	 */
	public BaseAttributeDefinition getAttributeDefinition(String name)
	{
		BaseAttributeDefinition def;
		
		loadAttributeDefTable();
		
		def = attributeDefTable.get(KEY_NAME + name);
		if (def == null)
		{
			def = attributeDefTable.get(KEY_UNIQUE_KEY + name);
		}
		
		return (def);
	}

	public BaseAttributeDefinition getAttributeDefinitionByShortDsName(String shortDatastoreName)
	{
		loadAttributeDefTable();
		
		return attributeDefTable.get(KEY_SHORT_DATASTORE_NAME + shortDatastoreName);
	}

	public boolean isProcessed()
	{
		return isProcessed;
	}

	public void setProcessed(boolean processed)
	{
		isProcessed = processed;
	}
	
	/**
	 * Resolves inherited values once. If it fails partway, the guard stays false and a later call
	 * starts over, possibly over fields already changed by the failed run.
	 */
	public void determineCumulativeValues()
		throws DataModelConfigurationException
	{
		if (!determinedCumulativeValues)
		{
			if (parentDefinition == null)
			{
				// If there is no parent definition, then this definition has
				// no inherited attributes or rules.
				
				cumulativeAttributeDefinitions = attributeDefinitions;
				// A root definition shares its local arrays as its cumulative ones, so both fields
				// refer to the same array.
				cumulativeAssignmentDefinitions = assignmentDefinitions;
				cumulativeContainmentRules = containmentRules;
				
				if (!isAuxiliary)
				{
					// For a root, primaryType and subType are either this definition's name or
					// null; auxiliary definitions keep whatever values they already had.
					primaryType = (isPrimaryType) ? name : null;
					subType = (isSubType) ? name : null;
				}
				
				setHasSubClass(false);
			}
			else
			{
				try
				{
					// The parent must be complete first, because its cumulative arrays and names
					// are read below; this recursion climbs to the root.
					parentDefinition.determineCumulativeValues();
				}
				catch (DataModelConfigurationException e)
				{
					throw new DataModelConfigurationException("Parent is invalid: " + parentDefinition.getName(), e);
				}

				if (attributeDefinitions != null)
				{
					for (BaseAttributeDefinition attr : attributeDefinitions) {
						// hasAttribute checks the parent and all ancestors without regard to case,
						// so a child attribute "Name" conflicts with an inherited "name".
						if (parentDefinition.hasAttribute(attr.getName()))
							throw new DataModelConfigurationException("The attribute \"" + attr.getName() + 
								"\" is already defined in a parent object definition");
					}
				}

				// The parent's join flag replaces this definition's own, so a join value parsed on
				// a child is overwritten.
				isJoin = parentDefinition.isJoin;
				// Own entries are passed before the parent's cumulative entries when the arrays
				// are combined.
				cumulativeAttributeDefinitions = (BaseAttributeDefinition[])ArrayUtil.combineArrays(attributeDefinitions,
					parentDefinition.cumulativeAttributeDefinitions);
				cumulativeAssignmentDefinitions = (ObjectAssignmentDefinition[])ArrayUtil.combineArrays(assignmentDefinitions,
					parentDefinition.cumulativeAssignmentDefinitions);
				cumulativeContainmentRules = (ContainmentRule[])ArrayUtil.combineArrays(containmentRules,
					parentDefinition.cumulativeContainmentRules);

				if (!isAuxiliary)
				{
					// A definition flagged as primary type or subtype becomes the new type name
					// for its subtree; otherwise it inherits its parent's type names.
					primaryType = (isPrimaryType) ? name : parentDefinition.primaryType;
					subType = (isSubType) ? name : parentDefinition.subType;
				}
				
				// Without a join, a parsed definition stores its data in its parent's datastore
				// name; additional definitions keep their own.
				if (!isJoin && !isAdditional)
				{
					datastoreName = parentDefinition.datastoreName;
				}

				if (className == null)
				{
					className = parentDefinition.className;
				}
				
				// The container flag is inherited only as true; a child cannot turn it off.
				if (parentDefinition.isContainer)
				{
					isContainer = true;
				}

				if (namingAttributeName == null)
					namingAttributeName = parentDefinition.namingAttributeName;

				if (idAttributeName == null)
					idAttributeName = parentDefinition.idAttributeName;

				// Marks the parent so it knows it has at least one subclass; a root sets its own
				// flag to false above.
				parentDefinition.setHasSubClass(true);
			}
		
			try
			{
				// Any failure here, including a null className or a missing no-arg constructor, is
				// wrapped in one configuration error.
				objectClass = Class.forName(className);
				
				// Creating an instance only checks that a concrete class can be built; the object
				// is thrown away.
				if (!isAbstract())
					objectClass.newInstance();
			}
			catch (Exception e)
			{
				throw new DataModelConfigurationException("Failed to instantiate the class: " + className, e);				
			}
		
			// Persistent concrete definitions need an id name, either their own or one inherited
			// above.
			if (!isAbstract &&
				isPersistent &&
				idAttributeName == null)
				throw new DataModelConfigurationException("No id attribute specified");

			if (idAttributeName != null)
			{
				// Make sure that the id attribute is valid.

				AttributeDefinition def = getIdAttribute();
				
				if (def == null)
					throw new DataModelConfigurationException("Invalid id attribute: " + idAttributeName);
			}
			
			determinedCumulativeValues = true;
		}
	}

	private boolean hasAttribute(String name)
	{
		// The name is lowercased once here and then passed up the chain already lowercased, so
		// each level compares lowercase with lowercase.
		name = name.toLowerCase();

		if (attributeDefinitions != null)
		{
			for (BaseAttributeDefinition attr : attributeDefinitions) {
				if (name.equals(attr.getName().toLowerCase()))
					return true;
			}
		}

		return (parentDefinition == null) ? false : // if no parent
			parentDefinition.hasAttribute(name);
	}

	public boolean validParent(String primaryType, String subType)
	{
		// Valid when this definition may contain itself and the given types name it, or when any
		// cumulative rule's container matches; the loop stops at the first match. For example, a
		// self-containing "Folder" with validParent("Folder", null) is true.
		boolean valid = hasSelfContainmentRule && matches(primaryType, subType);

		if (cumulativeContainmentRules != null)
		{
			for (int i = 0; i < cumulativeContainmentRules.length && !valid; i++)
			{
				valid = cumulativeContainmentRules[i].getContainerObject().matches(primaryType, subType);
			}
		}

		return valid;
	}

	public boolean matches(String primaryType, String subType)
	{
		// A match on either the primary type or the subtype is enough; null arguments just fail to
		// match.
		return (name.equals(primaryType) || name.equals(subType));
	}
	
	public String getRightsComponent()
	{
		// Requires the plugin to be set before the call.
		return plugin.getName();
	}
	
	public Set<String> getComponentUsers() {
		return componentUsers;
	}
	
	public void setComponentUsers(Set<String> componentUsers) {
		this.componentUsers = componentUsers;
	}

	public void addComponentUser(String componentUser) throws DataModelConfigurationException
	{
		// The set is created even if the length check below then throws.
		if (componentUsers == null) 
		{
			componentUsers = new HashSet<String> ();
		}
		
		// A null name fails at length(); names longer than 30 characters are refused for
		// persistent or additional definitions, and a name added twice is kept once.
		if ((isPersistent() || isAdditional()) &&
				componentUser.length() > 30)
				throw new DataModelConfigurationException("Table name is too long: " + componentUser);
		
		componentUsers.add(componentUser);
	}

	public boolean isAuditDef()
	{
		return isAuditDef;
	}

	public void setIsAuditDef(boolean isAuditDef)
	{
		this.isAuditDef = isAuditDef;
	}
}
