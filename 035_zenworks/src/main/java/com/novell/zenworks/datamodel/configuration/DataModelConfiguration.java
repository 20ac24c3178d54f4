package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.UnknownObjectTypeException;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Description of the Data Model configurations
 * 
 * This class provides access to the configuration of objects in the Data Model.
 * Each instance of this class represents a different Data Model and the objects
 * that are allowed in that Data Model. The default Data Model configuration is
 * defined in the "zdm.xml" file located in the "datamodel" configuration
 * directory of the installation.
 * 
 * The other configuration files for each plugin can also be accessed through
 * this class.
 */
public final class DataModelConfiguration
{

	/**
	 * Configurations built from files, keyed by absolute path.
	 */
	private static Map<String, DataModelConfiguration> configurations = new HashMap<String, DataModelConfiguration>();

	private static File defaultConfDir = null;

	private static File defaultShareDir = null;

	private static File defaultFile = null;

	private static File auditFile = null;

	private static final String COMPONENT = "DataModelConfiguration";

	private Map<String, DataModelPluginConfiguration> pluginConfigurations = new LinkedHashMap<String, DataModelPluginConfiguration>();

	/**
	 * Holds each attribute twice, under "object/attribute" and under its long datastore name.
	 */
	private Map<String, BaseAttributeDefinition> attributeDefinitions = new LinkedHashMap<String, BaseAttributeDefinition>();

	private Map<String, ObjectDefinition> objectDefinitions = new LinkedHashMap<String, ObjectDefinition>();

	/**
	 * Values are either an ObjectDefinition or, when several definitions share one Java class, a
	 * Map from sub type to ObjectDefinition.
	 */
	private Map<String, Object> objectDefinitionsByClass = new LinkedHashMap<String, Object>();

	private Map<String, GroupingDefinition> groupingDefinitions = new LinkedHashMap<String, GroupingDefinition>();

	private Map<String, AssignmentDefinition> assignmentDefinitions = new LinkedHashMap<String, AssignmentDefinition>();

	private Map<String, DefaultFolderDefinition> defaultFolderDefinitions = new LinkedHashMap<String, DefaultFolderDefinition>();

	private Map<String, ServiceDefinition> serviceDefinitions = new LinkedHashMap<String, ServiceDefinition>();

	private Map<String, DataModelComponent> components = new HashMap<String, DataModelComponent>();

	/**
	 * Null until orderDataModelComponents runs.
	 */
	private DataModelComponent[] orderedComponents = null;

	private List<String> hibernatePlugins = new ArrayList<String>();

	private String mainConfigFile;
	
	private Properties sessionProperties;
	
	/**
	 * Null until initialize(Properties) runs.
	 */
	private Map<String, Object> properties;

	/**
	 * When false, the Java classes of object definitions are not checked.
	 */
	private boolean verify = true;
	
	private Locale locale = Locale.getDefault();

	
	/**
	 * System properties override the installation directories. They are read on the first call to
	 * either getter, and both directories are set together.
	 */
	private static void determineDefaultPaths()
	{
		String confDir = System.getProperty("zenworks.datamodel.confdir");
		String shareDir = System.getProperty("zenworks.datamodel.sharedir");

		if (confDir == null)
		{
			defaultConfDir = new File(SystemConfig.getConfDir(), "datamodel");
		}
		else
		{
			defaultConfDir = new File(confDir);
		}
		if (shareDir == null)
		{
			defaultShareDir = new File(SystemConfig.getLocalStateDir(),
					"datamodel");
		}
		else
		{
			defaultShareDir = new File(shareDir);
		}
	}
	
	/**
	 * Return the configuration directory for the configuration files in the
	 * Data Model
	 * 
	 * @return the configuration directory
	 */
	public static File getDefaultConfDir()
	{
		if (defaultConfDir == null)
		{
			determineDefaultPaths();
		}

		return defaultConfDir;
	}

	/**
	 * Return the share directory for the data model configuration
	 * 
	 * @return the share directory
	 */
	public static File getDefaultShareDir()
	{
		if (defaultShareDir == null)
		{
			determineDefaultPaths();
		}

		return defaultShareDir;
	}

	private static File getDefaultFile()
	{
		if (defaultFile == null)
		{
			defaultFile = new File(getDefaultConfDir(), "zdm.xml");
		}
		return defaultFile;
	}
	
	private static File getAuditConfigFile()
	{
		if (auditFile == null)
		{
			auditFile = new File(getDefaultConfDir(), "zenaudit.xml");
		}
		
		return auditFile;
	}

	/**
	 * Return the default Data Model configuration
	 * 
	 * This returns the default Data Model configuration described in the
	 * "zdm.xml" file located in the configuration directory of the installation.
	 * 
	 * @return the default Data Model configuration
	 * @throws DataModelConfigurationException
	 */
	public static synchronized DataModelConfiguration getDefault()
			throws DataModelConfigurationException
	{
		return getInstance(getDefaultFile());
	}
	
	/**
	 * Used by Auditors to get the zenaudit.xml DataModelConfiguration
	 * 
	 * @return the zenaudit.xml file DataModelConfiguration
	 * @throws DataModelConfigurationException
	 */
	public static synchronized DataModelConfiguration getAuditInstance()
		throws DataModelConfigurationException
	{
		return getInstance(getAuditConfigFile());
	}
	
	/**
	 * Returns whether this is the zenaudit.xml file DataModelConfiguration
	 * 
	 * @return true if the zenaudit.xml file was used to construct the configuration
	 */
	public boolean isAuditDataModelConfiguration()
	{
		// Compares absolute path strings, so another spelling of the same file is not recognised.
		if (getAuditConfigFile().getAbsolutePath().equals(this.mainConfigFile))
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Return an instance of the Data Model configuration
	 * 
	 * This returns an instance of the Data Model configuration described in the
	 * file that is passed in.
	 * 
	 * @param confFile
	 *            the file containing the Data Model configuration
	 * @return the Data Model configuration for the file.
	 * @throws DataModelConfigurationException
	 */
	static public DataModelConfiguration getInstance(File confFile)
			throws DataModelConfigurationException
	{
		// Instances are cached by absolute path. A construction that throws is not cached, so the
		// next call tries again. Different spellings of one file, such as via "..", produce
		// separate instances.
		DataModelConfiguration config = configurations
				.get(confFile.getAbsolutePath());
		if (config == null)
		{
			config = new DataModelConfiguration(confFile, true);
			configurations.put(confFile.getAbsolutePath(), config);
		}
		return config;
	}
	
	/**
	 * Return an instance of the Data Model configuration
	 * 
	 * @param sessionProperties the properties to use the configuration
	 * @return the instance of the Data Model configuration for the properties
	 * @throws DataModelConfigurationException
	 */
	public static DataModelConfiguration getInstance(Properties sessionProperties) throws DataModelConfigurationException
	{
		// Not cached: each call builds a fresh configuration and reads all plugins again.
		return new DataModelConfiguration(sessionProperties, true);
	}

	DataModelConfiguration(Properties sessionProperties, boolean verify) throws DataModelConfigurationException
	{
		this.verify = verify;
		initialize(sessionProperties);
	}
	
	DataModelConfiguration(File confFile, boolean verify)
			throws DataModelConfigurationException
	{
		this.verify = verify;
		initialize(confFile);
	}

	/**
	 * Reads the file as XML properties and builds the configuration from them.
	 */
	private void initialize(File confFile) throws DataModelConfigurationException
	{
		boolean isZDMFileError = false;
		boolean isAuditInstance = false;
		try
		{
			MessageLogger.debugAlways(COMPONENT, "Intializing DataModelConfiguration: " + confFile.getName());
			
			mainConfigFile = confFile.getAbsolutePath();
			
			// Read errors on the audit configuration file are logged but not thrown
			if (getAuditConfigFile().getAbsolutePath().equals(this.mainConfigFile))
			{
				isAuditInstance = true;
			}
			
			Properties props = new Properties();

			InputStream reader = new FileInputStream(confFile);
			try
			{
				// Malformed XML is reported by loadFromXML as InvalidPropertiesFormatException, an
				// IOException, so it reaches the second handler below.
				props.loadFromXML(reader);
			}
			finally
			{
				try
				{
					reader.close();
				}
				catch (IOException e)
				{ /*ignore*/
				}
			}
			
			// Errors from building the model itself are not caught here, so they propagate for the
			// audit file too.
			initialize(props);
		}
		catch (FileNotFoundException e)
		{
			isZDMFileError = true;
			MessageLogger.debugAlways(COMPONENT, "An error occurred reading the file: " + confFile.getName());
			MessageLogger.debugAlways(COMPONENT, "java.io.FileNotFoundException: " + confFile.getAbsolutePath());
			
			// For the audit file, a missing or unreadable file does not fail construction. The
			// instance is created with initialize(Properties) never run.
			if (!isAuditInstance)
			{
				throw new DataModelConfigurationException(
						"An error occurred reading the configuration file: "
								+ confFile.getAbsolutePath(), e);
			}
		}
		catch (IOException e)
		{
			isZDMFileError = true;
			MessageLogger.debugAlways(COMPONENT, "An error occurred reading the file: " + confFile.getName());
			
			if (!isAuditInstance)
			{
				throw new DataModelConfigurationException(
						"An error occurred reading the configuration file: "
								+ confFile.getAbsolutePath(), e);
			}
		}
		
		if (!isZDMFileError)
		{
			MessageLogger.debugAlways(COMPONENT, "Initialized DataModelConfiguration: " + confFile.getName());
		}
	}
	
	@SuppressWarnings("unchecked")
	private void initialize(Properties sessionProperties) throws DataModelConfigurationException
	{
		this.sessionProperties = sessionProperties;
		properties = new HashMap<String, Object>();
		
		// Plugins load unless the parameter is "false" in any case; a missing parameter loads
		// them. With "false" no component is added and orderedComponents stays null.
		String param = sessionProperties.getProperty("LoadPlugins");
		if (!"false".equalsIgnoreCase(param))
		{
			try
			{
				addComponents("META-INF/novell-zenworks-datamodel-core.properties");
				addComponents("META-INF/novell-zenworks-datamodel.properties");
				
				// Extra resource names are comma-separated and used exactly as split, with no
				// trimming. Each is looked up like the two built-in names.
				String additional = System.getProperty("datamodel.properties.names");
				if (additional != null)
				{
					String[] resourceNames = additional.split(",");
					for (String resourceName : resourceNames)
					{
						addComponents(resourceName);
					}
				}
				
				// The dependency check must run before ordering, because it fills each component's
				// dependency list that orderDataModelComponents walks. Plugin files are read last
				// because readConfigFiles iterates orderedComponents.
				verifyComponentDependencies();
				orderDataModelComponents();
				
				readPluginFiles();
			}
			catch (IOException e)
			{
				throw new DataModelConfigurationException(e);
			}
		}
	}
	
	private void addComponents(String resourceName) throws IOException, DataModelConfigurationException
	{
		// getResources returns every copy of the resource on the class path, so each jar
		// contributes its own component. Two with the same name fail the whole configuration.
		Enumeration<URL> urls = DataModelConfiguration.class.getClassLoader().getResources(resourceName);
		while (urls.hasMoreElements())
		{
			URL url = urls.nextElement();
			DataModelComponent component = new DataModelComponent(url);
			if (components.containsKey(component.getName()))
			{
				throw new DataModelConfigurationException("Duplicate component name: " + component.getName() + " (" + url + " and " + components.get(component.getName()).getUrl() + ")");
			}
			components.put(component.getName(), component);
		}
	}
	
	public String getMainConfigFile()
	{
		return this.mainConfigFile;
	}

	/**
	 * Return a property of the Data Model configuration
	 * 
	 * For data models with arbitrary Java objects, this can be used to set and
	 * retrieve objects of the context.
	 * 
	 * @param name
	 *            the property of the configuration
	 * @return the value of that property
	 */
	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	/**
	 * Set a property of the Data Model configuration
	 * 
	 * For data models with arbitrary Java objects, this can be used to set and
	 * retrieve objects of the context.
	 * 
	 * @param name
	 *            the property to set
	 * @param property
	 *            the value of that property
	 */
	public void setProperty(String name, Object property)
	{
		properties.put(name, property);
	}

	/**
	 * Return a parameter of the Data Model configuration
	 * 
	 * @param name
	 *            the property to return
	 * @return the value of the property
	 */
	public String getParameter(String name) {
		return sessionProperties.getProperty(name);
	}
	
	/**
	 * Return a parameter of the Data Model configuration
	 * 
	 * @param name
	 *            the property to return
	 * @param def the default parameter if the parameter value is null
	 * @return the value of the property
	 */
	public String getParameter(String name, String def) {
		return sessionProperties.getProperty(name, def);
	}
	
	/**
	 * Set a parameter of the Data Model configuration
	 * 
	 * @param name
	 *            the parameter to set
	 * @param value
	 *            the value of the parameter
	 */
	public void setParameter(String name, String value)
	{
		sessionProperties.setProperty(name, value);
	}
	
	/**
	 * Return a boolean parameter of the Data Model configuration
	 * 
	 * @param name
	 *            the parameter to return
	 * @param def the default value if the parameter is not a boolean
	 * @return the boolean value of the parameter
	 */
	public boolean getBooleanParameter(String name, boolean def) {
		String param = sessionProperties.getProperty(name);
		// With def true, anything but "false" is true, including a missing value. With def false,
		// only "true" is true. A value such as "yes" gives def back either way.
		return def ? !("false".equalsIgnoreCase(param)) : ("true".equalsIgnoreCase(param));
	}
	
	/**
	 * Get the BaseAttributeDefinition using the type passed in
	 * 
	 * This method looks through the configuration to find the
	 * BaseAttributeDefintion that corresponds to the type passed in. The format
	 * of the type matches the format in the configuration files, either
	 * "object/attribute" or "object/association/attribute".
	 * 
	 * @param type
	 *            the type of the attribute
	 * @return the AttributeDefinition for the attribute
	 */
	public BaseAttributeDefinition getAttributeDefinition(String type)
	{
		// The split is limited to three parts, so "Device/owner/name" gives "Device/owner" plus
		// "name", and anything after the second slash stays in the last part. A name without a
		// slash is looked up as given, which also matches long datastore names.
		String[] names = type.split("/", 3);
		String attrName = names.length > 1 ? names[0] + "/" + names[1] : type;
		BaseAttributeDefinition def = attributeDefinitions.get(attrName);
		if (def != null && names.length > 2)
		{
			// The third part is resolved against the object the association refers to, e.g.
			// "Owner/name" when the association points at "Owner". A third part after a plain
			// attribute yields null.
			if (def instanceof AssociationDefinition)
			{
				attrName = def.getReferencedObjectName() + "/" + names[2];
				def = attributeDefinitions.get(attrName);
			}
			else
			{
				def = null;
			}
		}
		return def;
	}

	/**
	 * Get the ObjectDefinition using the Java class name and type passed in
	 * 
	 * This method looks through the configuration to find the ObjectDefinition
	 * of the Java object, using both the Java name and the ZENworks type
	 * defined in each ObjectDefinition.
	 * 
	 * @param className
	 *            the Java class name of the object
	 * @param subType
	 *            the ZENworks type of the object
	 * @return the ObjectDefinition for the object
	 * @throws UnknownObjectTypeException
	 */
	public ObjectDefinition getObjectDefinitionByClass(String className,
			String subType) throws UnknownObjectTypeException
	{
		// An unknown class reports the class name. A known class whose sub type is missing from
		// its map reports the sub type.
		Object o = objectDefinitionsByClass.get(className);

		if (o == null)
		{
			throw new UnknownObjectTypeException(className);
		}

		ObjectDefinition def = null;
		if (o instanceof ObjectDefinition)
		{
			def = (ObjectDefinition) o;
		}
		else if (o instanceof Map)
		{
			def = (ObjectDefinition) ((Map) o).get(subType);
		}

		if (def == null)
		{
			throw new UnknownObjectTypeException(subType);
		}

		return def;
	}

	/**
	 * Get the ObjectDefinition using the ZENworks types passed in
	 * 
	 * This method looks through the configuration to find the ObjectDefinition
	 * of the ZENworks object, using both types.
	 * 
	 * @param primaryType
	 *            the primary type of the object
	 * @param subType
	 *            the sub type of the object
	 * @return the ObjectDefinition for the object
	 * @throws UnknownObjectTypeException
	 */
	public ObjectDefinition getObjectDefinition(String primaryType,
			String subType) throws UnknownObjectTypeException
	{
		ObjectDefinition def = null;
		// The sub type takes precedence and the primary type is only the fallback. The error names
		// the primary type.
		if (subType != null)
		{
			def = objectDefinitions.get(subType);
		}
		if (def == null)
		{
			def = objectDefinitions.get(primaryType);
		}

		if (def == null)
		{
			throw new UnknownObjectTypeException(primaryType);
		}

		return def;
	}

	/**
	 * Get the ObjectDefinition using the ZENworks type passed in
	 * 
	 * This method looks through the configuration to find the ObjectDefinition
	 * of the ZENworks object.
	 * 
	 * @param type
	 *            the type of the object
	 * @return the ObjectDefinition for the object
	 * @throws UnknownObjectTypeException
	 */
	public ObjectDefinition getObjectDefinition(String type)
			throws UnknownObjectTypeException
	{
		ObjectDefinition def = objectDefinitions.get(type);
		if (def == null)
		{
			throw new UnknownObjectTypeException(type);
		}

		return def;
	}

	/**
	 * Get the ServiceDefinition with the name passed in
	 * 
	 * @param name
	 *            the name of the service
	 * @return the ServiceDefinition for the service
	 */
	public ServiceDefinition getServiceDefinition(String name)
	{
		return serviceDefinitions.get(name);
	}

	/**
	 * Return the complete list of services defined in the configuration
	 * 
	 * @return the complete list of services
	 */
	public ServiceDefinition[] getServiceDefinitions()
	{
		ServiceDefinition[] defs = new ServiceDefinition[serviceDefinitions
				.size()];
		serviceDefinitions.values().toArray(defs);
		return defs;
	}

	/**
	 * Return the complete list of all attributes in the configuration
	 * 
	 * @return the complete list of all attributes
	 */
	public AttributeDefinition[] getAttributeDefinitions()
	{
		AttributeDefinition[] defs = new AttributeDefinition[attributeDefinitions
				.size()];
		attributeDefinitions.values().toArray(defs);
		return defs;
	}

	/**
	 * Return the complete list of all objects in the configuration
	 * 
	 * @return the complete list of all objects
	 */
	public ObjectDefinition[] getObjectDefinitions()
	{
		ObjectDefinition[] defs = new ObjectDefinition[objectDefinitions.size()];
		objectDefinitions.values().toArray(defs);
		return defs;
	}

	/**
	 * Return the GroupingDefinition for the group type passed in
	 * 
	 * This method returns the GroupingDefinition of the group type passed in.
	 * If the type does not correspond to any GroupingDefinition, it returns
	 * null.
	 * 
	 * @param groupingType
	 *            the group type to retrieve
	 * @return the corresponding GroupingDefinition or null if none
	 */
	public GroupingDefinition getGroupingDefinition(String groupingType)
	{
		return groupingDefinitions.get(groupingType);
	}

	/**
	 * Return the complete list of all groups in the configuration
	 * 
	 * @return the complete list of all groups
	 */
	public GroupingDefinition[] getGroupingDefinitions()
	{
		GroupingDefinition[] defs = new GroupingDefinition[groupingDefinitions
				.size()];
		groupingDefinitions.values().toArray(defs);
		return defs;
	}

	/**
	 * Return the complete list of all assignments in the configuration
	 * 
	 * @return the complete list of all assignments
	 */
	public AssignmentDefinition[] getAssignmentDefinitions()
	{
		AssignmentDefinition[] defs = new AssignmentDefinition[assignmentDefinitions
				.size()];
		assignmentDefinitions.values().toArray(defs);
		return defs;
	}

	/**
	 * Return the AssignmentDefinition with the name passed in
	 * 
	 * @param type
	 *            the type of the assignment
	 * @return the AssignmentDefinition for the assignment
	 */
	public AssignmentDefinition getAssignmentDefinition(String type)
	{
		return assignmentDefinitions.get(type);
	}

	/**
	 * Return the complete list of all root folders for zenobjects in the
	 * configuration
	 * 
	 * @return the complete list of all root folders
	 */
	public DefaultFolderDefinition[] getDefaultFolderDefinitions()
	{
		DefaultFolderDefinition[] defs = new DefaultFolderDefinition[defaultFolderDefinitions
				.size()];
		defaultFolderDefinitions.values().toArray(defs);
		return defs;
	}

	/**
	 * Return the complete list of all hibernate plugins in the configuration
	 * 
	 * @return the complete list of all hibernate plugins
	 */
	public String[] getHibernatePlugins()
	{
		return hibernatePlugins.toArray(new String[hibernatePlugins.size()]);
	}
	
	/**
	 * Returns the locale for all display names in the configuration
	 * 
	 * @return the locale
	 */
	public Locale getLocale()
	{
		return this.locale;
	}

	/**
	 * Sets the locale for the display name
	 * 
	 * By default, the display name uses the system locale. This method is used
	 * to set the locale that should be used instead.
	 * 
	 * @param locale
	 *            the locale to use
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * Adds a root folder to this Data Model
	 * 
	 * @param def
	 *            the folder definition
	 */
	public void addDefaultFolderDefinition(DefaultFolderDefinition def)
	{
		// The first folder for an object path wins. A later one with the same path is ignored
		// without error.
		if (!defaultFolderDefinitions.containsKey(def.getObjectPath()))
		{
			defaultFolderDefinitions.put(def.getObjectPath(), def);
		}
	}

	/**
	 * Returns the root folder with the name passed in
	 * 
	 * @param name
	 *            the name of the folder
	 * @return the root folder
	 */
	public DefaultFolderDefinition getDefaultFolderDefinition(String name)
	{
		return defaultFolderDefinitions.get(name);
	}

	/**
	 * Returns the plugin with that name from the configuration
	 * 
	 * @param name
	 *            the name of the plugin
	 * @return the plugin
	 */
	public DataModelPluginConfiguration getPluginConfiguration(String name)
	{
		return pluginConfigurations.get(name);
	}

	/**
	 * Returns the complete list of plugins
	 * 
	 * @return the complete list of plugins
	 */
	public DataModelPluginConfiguration[] getPluginConfigurations()
	{
		return pluginConfigurations
				.values()
				.toArray(
						new DataModelPluginConfiguration[pluginConfigurations
								.size()]);
	}

	/**
	 * Returns the data model component with the name passed in
	 * 
	 * @param name
	 *            The name of the component
	 * @return The data module component
	 */
	public DataModelComponent getDataModelComponent(String name)
	{
		return components.get(name);
	}

	/**
	 * Returns the complete list of data model components ordered by dependency
	 * 
	 * @return the complete list of data model components
	 */
	public DataModelComponent[] getDataModelComponents()
	{
		// Before ordering has run, or when plugins were not loaded, the unordered map values are
		// returned.
		return (orderedComponents == null) ? components.values().toArray(
				new DataModelComponent[components.size()]) : orderedComponents;
	}

	// Orders the components so that each one follows its dependencies, and
	// the core-addons component, if present, immediately follows the core.
	private void orderDataModelComponents()
	{
		ArrayList<DataModelComponent> ordered = new ArrayList<DataModelComponent>();
		// The field map is a HashMap, so components with no dependency between them come out in no
		// defined order. Only the dependency order is guaranteed.
		DataModelComponent[] components = getDataModelComponents();
		if (components != null)
		{
			// Dependencies of each component are added to the list before the
			// component itself.
			Set<String> processedComponents = new HashSet<String>();
			for (DataModelComponent component : components)
			{
				processDependencies(component, processedComponents, ordered);
			}
		}
		orderedComponents = ordered.toArray(new DataModelComponent[0]);
	}

	/**
	 * Depth-first walk. A component is marked visited before its dependencies are walked and is
	 * appended only after them, so each component lands after everything it depends on, and a
	 * dependency loop cannot recurse forever.
	 */
	private void processDependencies(DataModelComponent component,
			Set<String> processedComponents,
			ArrayList<DataModelComponent> ordered)
	{
		if (!processedComponents.contains(component.getName()))
		{
			processedComponents.add(component.getName());
			List<DataModelComponent> deps = component.getDependencies();
			if (deps != null)
			{
				for (DataModelComponent dep : deps)
				{
					processDependencies(dep, processedComponents, ordered);
				}
			}

			// Here components is the name-keyed field map, not the array in
			// orderDataModelComponents. The core-addons component is placed right after core and
			// marked visited, so a later visit does not place it again.
			if (component.getName().equals("core"))
			{
				ordered.add(component);
				// Add the core-addons component immediately after to follow the core
				if (components.get("core-addons") != null)
				{
					ordered.add(components.get("core-addons"));
					if (!processedComponents.contains("core-addons"))
					{
						processedComponents.add("core-addons");
					}
				}
			}
			else
			{
				if (!ordered.contains(component))
				{
					ordered.add(component);
				}
			}
		}
	}

	/**
	 * Returns the complete list of all properties in the ordered list of all
	 * components in which the name matches this one passed in, with each
	 * property value split into its space-separated parts. The list will be in
	 * order from the core component first to the most derived component last.
	 * 
	 * @param propertyName
	 *            The name of the property to collect
	 * @return The complete list of all properties or null if none was found.
	 */
	public String[] getExtendedComponentProperties(String propertyName)
	{
		// Each value is split on single spaces. For example, "A B" from core and "C" from a later
		// component give A, B, C. Doubled spaces yield empty entries.
		String[] propArray = null;
		String[] props = getComponentProperties(propertyName);
		if (props != null && props.length > 0)
		{
			List<String> extendedProps = new ArrayList<String>();
			for (String prop : props)
			{
				// Break each property into pieces too
				String[] extProps = prop.split(" ");
				for (String extProp : extProps)
				{
					extendedProps.add(extProp);
				}
			}
			propArray = extendedProps.toArray(new String[extendedProps.size()]);
		}
		return propArray;
	}

	/**
	 * Returns the complete list of all properties in the ordered list of all
	 * components in which the name matches this one passed in. For example, a
	 * common property to define is "Plugins" which contains a list of plugins
	 * for that component. The list will be in order from the core component
	 * first to the most derived component last.
	 * 
	 * @param propertyName
	 *            The name of the property to collect
	 * @return The complete list of all properties or null if none was found.
	 */
	public String[] getComponentProperties(String propertyName)
	{
		List<String> props = new ArrayList<String>(components.size());
		for (DataModelComponent comp : getDataModelComponents())
		{
			String prop = comp.getProperty(propertyName);
			if (prop != null)
			{
				props.add(prop);
			}
		}
		String[] propArray = null;
		// Returns null, not an empty array, when no component defines the property.
		if (props.size() > 0)
		{
			propArray = props.toArray(new String[props.size()]);
		}
		return propArray;
	}

	private void verifyComponentDependencies()
			throws DataModelConfigurationException
	{
		for (DataModelComponent component : components.values())
		{
			try
			{
				String[] deps = component.getDependencyNames();
				if (deps != null)
				{
					for (String dep : deps)
					{
						DataModelComponent depComp = components.get(dep);
						if (depComp == null)
						{
							throw new DataModelConfigurationException(
									"Unknown dependency: " + dep);
						}
						// Rejects a dependency that already lists this component back, the direct
						// two-way case. An unknown name fails as well. addDependency links the
						// component objects that ordering later follows.
						if (depComp.hasDependency(component.getName()))
						{
							throw new DataModelConfigurationException(
									"Circular dependency: " + dep);
						}

						component.addDependency(depComp);
					}
				}
			}
			catch (DataModelConfigurationException e)
			{
				throw new DataModelConfigurationException(
						"The dependencies for the component are invalid: "
								+ component.getName(), e);
			}
		}
	}

	private void readPluginFiles() throws DataModelConfigurationException
	{
		// Order matters here. Plugin configurations must exist before their hibernate plugins are
		// read, every definition must exist before names are resolved, and services must be
		// registered before assignments check them.
		readConfigFiles();
		readExtraMappingFiles();
		verifyObjectNames();
		verifyGroupDefinitions();
		verifyAssignmentDefinitions();
		// verifyObjectNames has already used this map to resolve class-name references. It is
		// emptied so processObjectDefinition can refill it, where several definitions may share
		// one class.
		objectDefinitionsByClass.clear();
		
		// Process in order since some object definitions rely on attributes
		// from their parent object definitions.
		for (ObjectDefinition objDef : objectDefinitions.values())
		{
			try
			{
				processObjectDefinition(objDef);
			}
			catch (DataModelConfigurationException e)
			{
				throw new DataModelConfigurationException(
						"The object definition is invalid: " + objDef.getName(),
						e);
			}
		}

		if (verify)
		{
			// We need all the classes to be loaded otherwise we don't have
			// inherited attributes, so we need to verify it in a second loop
			for (ObjectDefinition objDef : objectDefinitions.values())
			{
				verifyJavaClass(objDef);
			}
		}

		verifyRootFolders();
	}

	/**
	 * Parents are processed first, so their attributes and cumulative values exist before the
	 * child's are computed. The processed flag stops a parent shared by several children from
	 * being registered twice.
	 */
	private void processObjectDefinition(ObjectDefinition objDef)
			throws DataModelConfigurationException
	{
		if (objDef.isProcessed())
		{
			return;
		}

		if (objDef.getParentDefinition() != null)
		{
			processObjectDefinition(objDef.getParentDefinition());
		}

		BaseAttributeDefinition[] attrDefs = objDef.getAttributeDefinitions();
		if (attrDefs != null)
		{
			for (BaseAttributeDefinition attrDef : attrDefs)
			{
				// Each attribute is stored under "object/attribute", e.g. "Device/name", and again
				// under its long datastore name. Only the first key is checked for duplicates.
				String key = objDef.getName() + "/" + attrDef.getName();
				if (attributeDefinitions.containsKey(key))
				{
					throw new DataModelConfigurationException(
							"Duplicate attribute name: " + key);
				}
				attrDef.setUniqueKey(key);
				attributeDefinitions.put(key, attrDef);
				attributeDefinitions.put(attrDef.getLongDatastoreName(),
						attrDef);
			}
		}

		objDef.determineCumulativeValues();

		if (objDef.isStructural())
		{
			String namingAttribute = objDef.getNamingAttributeName();
			if (namingAttribute != null)
			{
				objDef.getNamingAttribute();
			}
		}

		// A class used by one definition maps straight to it. Once a second definition shares the
		// class, the entry becomes a map from sub type to definition, which
		// getObjectDefinitionByClass unpacks.
		Object o = objectDefinitionsByClass.get(objDef.getClassName());
		if (o == null)
		{
			objectDefinitionsByClass.put(objDef.getClassName(), objDef);
		}
		else
		{
			if (o instanceof ObjectDefinition)
			{
				Map<String, Object> m = new HashMap<String, Object>();
				m.put(((ObjectDefinition) o).getSubType(), o);
				m.put(objDef.getSubType(), objDef);
				objectDefinitionsByClass.put(objDef.getClassName(), m);
			}
			else if (o instanceof Map)
			{
				((Map) o).put(objDef.getSubType(), objDef);
			}
		}
		objDef.setProcessed(true);
	}

	private void readConfigFiles() throws DataModelConfigurationException
	{
		// Object/Attribute processing must be done in order of dependency
		for (DataModelComponent component : orderedComponents)
		{
			// Plugins are read in component order, so definitions from a dependency are registered
			// before those of components that build on them.
			String[] dmPlugins = component.getPluginNames();
			if (dmPlugins != null)
			{
				for (String dmPlugin : dmPlugins)
				{
					try
					{
						DataModelPluginConfiguration pluginConfig = new DataModelPluginConfiguration(
								component, dmPlugin);
						pluginConfigurations.put(pluginConfig.getName(),
								pluginConfig);

						component.addPlugin(pluginConfig);

						String[] resources = pluginConfig.getObjectResources();
						for (String resource : resources)
						{
							try
							{
								ObjectDefinition def = new ObjectDefinition(
										this, resource);
								addObjectDefinition(pluginConfig, def);
							}
							catch (Exception e)
							{
								throw new DataModelConfigurationException(
										resource, e);
							}
						}

						String[] groupings = pluginConfig
								.getGroupingResources();
						for (int i = 0; i < groupings.length; i++)
						{
							try
							{
								GroupingDefinition def = new GroupingDefinition(
										this, groupings[i]);
								if (groupingDefinitions.containsKey(def
										.getName()))
								{
									throw new DuplicateObjectDefinitionException(
											def.getName());
								}
								
								groupingDefinitions.put(def.getName(), def);

							}
							catch (Exception e)
							{
								throw new DataModelConfigurationException(
										groupings[i], e);
							}
						}

						String[] assignments = pluginConfig
								.getAssignmentResources();
						for (int i = 0; i < assignments.length; i++)
						{
							try
							{
								AssignmentDefinition def = new AssignmentDefinition(
										this, assignments[i]);
								if (assignmentDefinitions.containsKey(def
										.getName()))
								{
									throw new DuplicateObjectDefinitionException(
											def.getName());
								}
								pluginConfig.addAssignmentDefinitions(def);
								assignmentDefinitions.put(def.getName(), def);

							}
							catch (Exception e)
							{
								throw new DataModelConfigurationException(
										assignments[i], e);
							}
						}

						ServiceDefinition[] services = pluginConfig
								.getServices();
						for (ServiceDefinition service : services)
						{
							if (serviceDefinitions.containsKey(service.getName()))
							{
								throw new DuplicateServiceException(
										service.getName());
							}
							serviceDefinitions.put(service.getName(), service);
						}

						DefaultFolderDefinition[] folders = pluginConfig
								.getRootFolders();
						for (DefaultFolderDefinition folder : folders)
						{
							try
							{
								// Duplicate folder paths across plugins fail. At this stage the
								// key is the path, not the object path.
								if (defaultFolderDefinitions.containsKey(folder
										.getPath()))
								{
									throw new DuplicateDefaultFolderException(
											folder.getPath());
								}
								defaultFolderDefinitions.put(folder.getPath(),
										folder);
							}
							catch (Exception e)
							{
								throw new DataModelConfigurationException(
										folder.getPath(), e);
							}
						}
						String[] plugins = pluginConfig.getHibernatePlugins();
						if (plugins != null)
						{
							for (String plugin : plugins)
							{
								// Collected in component order; the same class from two plugins is
								// kept twice.
								hibernatePlugins.add(plugin);
							}
						}
					}
					catch (Exception e)
					{
						// Any failure is wrapped twice: first with the resource name, then with
						// the plugin name.
						throw new DataModelConfigurationException(
								"An error occurred processing the configuration file: "
										+ dmPlugin, e);
					}
				}
			}
		}
	}

	private void readExtraMappingFiles()
			throws DataModelConfigurationException
	{
		MappingParser parser = new MappingParser();
		AnnotatedClassParser annotationsParser = new AnnotatedClassParser();
		for (DataModelPluginConfiguration pluginConfig : getPluginConfigurations())
		{
			String[] hibernatePlugins = pluginConfig.getHibernatePlugins();
			if (hibernatePlugins != null)
			{
				for (String plugin : hibernatePlugins)
				{
					try
					{
						// The class needs a public no-argument constructor. Every Throwable,
						// including class loading errors, is turned into a configuration exception
						// naming the plugin.
						Class clss = Class.forName(plugin);
						Object o = clss.newInstance();
						if (!(o instanceof HibernatePlugin))
						{
							throw new DataModelConfigurationException(
									"The class does not implement any extension of HibernatePlugin: "
											+ clss.getName());
						}
						// A plugin may implement both interfaces, in which case both resource
						// kinds are read.
						if (o instanceof HibernateMappingPlugin)
						{
							HibernateMappingPlugin hmp = (HibernateMappingPlugin) o;
							String[] mappingResources = hmp
									.getMappingResources();
							if (mappingResources != null)
							{
								for (String resource : mappingResources)
								{
									Thread.yield();
									ObjectDefinition[] defs = parser.buildObjectDefinitions(resource);
									
									if (defs != null)
									{
										for (ObjectDefinition def : defs)
										{
											addObjectDefinition(pluginConfig, def);
										}
									}
								}
							}
						}
						if (o instanceof HibernateAnnotatedClassPlugin)
						{
							HibernateAnnotatedClassPlugin hacp = (HibernateAnnotatedClassPlugin) o;
							String[] mappingResources = hacp
									.getAnnotatedResources();
							if (mappingResources != null)
							{
								for (String resource : mappingResources)
								{
									Thread.yield();
									ObjectDefinition[] defs = annotationsParser
											.buildObjectDefinitions(resource);
									
									if (defs != null)
									{
										for (ObjectDefinition def : defs)
										{
											addObjectDefinition(pluginConfig, def);
										}
									}
								}
							}
						}
					}
					catch (Throwable e)
					{
						throw new DataModelConfigurationException(
								"Could not load hibernate plugin: " + plugin, e);
					}
				}
			}
		}
	}

	private void addObjectDefinition(DataModelPluginConfiguration plugin,
			ObjectDefinition def) throws DuplicateObjectDefinitionException
	{
		def.setPlugin(plugin);
		plugin.addObjectDefinition(def);

		// Names must be unique across all plugins, and a class name, when present, must also be
		// unique at this stage. The definition is attached to the plugin before the check.
		if (objectDefinitions.containsKey(def.getName()))
		{
			throw new DuplicateObjectDefinitionException(def.getName());
		}
		objectDefinitions.put(def.getName(), def);
		if (def.getClassName() != null)
		{
			if (objectDefinitionsByClass.containsKey(def.getClassName()))
			{
				throw new DuplicateObjectDefinitionException(def.getClassName());
			}
			objectDefinitionsByClass.put(def.getClassName(), def);
		}
	}

	private void verifyObjectNames() throws InvalidObjectException
	{
		List<ContainmentRule> list = new ArrayList<ContainmentRule>();

		// Resolve the object names referenced by each object definition
		for (ObjectDefinition objDef : objectDefinitions.values())
		{
			try
			{
				// The parent must be a known definition name. The link set here is what
				// processObjectDefinition later follows.
				String parentObject = objDef.getParentDefinitionName();
				if (parentObject != null)
				{
					if (!objectDefinitions.containsKey(parentObject))
					{
						throw new InvalidObjectException(objDef.getName()
								+ ": extends an unknown object: "
								+ parentObject);
					}
					objDef.setParentDefinition(objectDefinitions
							.get(parentObject));
				}

				BaseAttributeDefinition[] auxDefs = objDef
						.getAttributeDefinitions();
				if (auxDefs != null)
				{
					for (BaseAttributeDefinition auxDef : auxDefs)
					{
						if (auxDef instanceof AuxiliaryDefinition
								|| auxDef instanceof AssociationDefinition)
						{
							String auxName = auxDef.getReferencedObjectName();

							// A referenced object is matched by definition name first, then by
							// Java class name. A class shared by several definitions is ambiguous
							// and rejected.
							if (objectDefinitions.containsKey(auxName))
							{
								auxDef.setReferencedObject(objectDefinitions.get(auxName));
							}
							else if (objectDefinitionsByClass.containsKey(auxName))
							{
								Object o = objectDefinitionsByClass.get(auxName);
								if (o instanceof ObjectDefinition)
								{
									auxDef.setReferencedObject((ObjectDefinition) o);
								}
								else
								{
									throw new InvalidObjectException(objDef
											.getName()
											+ ": has an referenced object class that maps to multiple object definitions: "
											+ auxName);
								}
							}
							else
							{
								throw new InvalidObjectException(objDef
										.getName()
										+ ": has an unknown referenced object: "
										+ auxName);
							}
						}
					}
				}

				ContainmentRule[] contRules = objDef.getContainmentRules();
				if (contRules != null)
				{
					list.clear();
					for (ContainmentRule contRule : contRules)
					{
						String contObj = contRule.getContainerObjectName();

						// "_self" and "_root" are markers turned into flags on the definition.
						// They are not kept as rules; only rules naming a real object get their
						// container resolved.
						if (contObj.equals("_self"))
						{
							objDef.setHasSelfContainmentRule(true);
						}
						else if (contObj.equals("_root"))
						{
							objDef.setHasRootContainmentRule(true);
						}
						else if (!objectDefinitions.containsKey(contObj))
						{
							throw new InvalidObjectException(objDef.getName()
									+ ": has an unknown containment object: "
									+ contObj);
						}
						else
						{
							contRule.setContainerObject(objectDefinitions
									.get(contObj));
							list.add(contRule);
						}
					}

					// If every rule was a marker, the definition ends up with no containment
					// rules.
					if (list.size() == 0)
					{
						objDef.setContainmentRules(null);
					}
					else if (list.size() < contRules.length) 
					// replace only if some rules were dropped, otherwise keep the existing array
					{
						contRules = new ContainmentRule[list.size()];
						list.toArray(contRules);
						objDef.setContainmentRules(contRules);
					}
				}

				ContainmentRule[] mayContainRules = objDef.getMayContainRules();
				if (mayContainRules != null)
				{
					for (ContainmentRule contRule : mayContainRules)
					{
						String contObj = contRule.getContainerObjectName();
						if (!objectDefinitions.containsKey(contObj))
						{
							throw new InvalidObjectException(objDef.getName()
									+ ": has an unknown 'may contain' object: "
									+ contObj);
						}
						else
						{
							ObjectDefinition contDef = objectDefinitions
									.get(contObj);
							// A "may contain" rule is stored the other way round: the named object
							// gains a containment rule for this definition.
							contDef.addContainmentRule(objDef);
						}
					}
				}

				BaseAttributeDefinition[] attrs = objDef
						.getAttributeDefinitions();
				if (attrs != null)
				{
					for (BaseAttributeDefinition attr : attrs)
					{
						// Any attribute with a referenced object name must match a definition name
						// here.
						if (attr.getReferencedObjectName() != null)
						{
							ObjectDefinition refDef = objectDefinitions.get(attr.getReferencedObjectName());
							if (refDef == null)
							{
								throw new InvalidObjectException(attr.getReferencedObjectName());
							}
							attr.setReferencedObject(refDef);
						}
					}
				}

			}
			catch (Exception e)
			{
				throw new InvalidObjectException(
						"The object definition is invalid: " + objDef.getName(),
						e);
			}
		}
	}

	private void verifyGroupDefinitions()
			throws DataModelConfigurationException
	{
		for (GroupingDefinition def : groupingDefinitions.values())
		{
			try
			{
				MemberDefinition[] memberDefs = def.getMemberDefinitions();
				if (memberDefs != null)
				{
					for (MemberDefinition memberDef : memberDefs)
					{
						ObjectDefinition objectDef = objectDefinitions
								.get(memberDef.getObjectName());
						if (objectDef == null)
						{
							throw new InvalidObjectException(memberDef
									.getObjectName());
						}
						memberDef.setObjectDefinition(objectDef);
						// Each member object gets an entry with the group flag false and the
						// member ordering. The group object below gets one with the flag true and
						// the group ordering.
						objectDef
								.addGroupingDefinition(new ObjectGroupingDefinition(
										def, memberDef, false, def
												.isMemberOrdered()));
						// The external object, when named, must exist and gets the same member
						// entry.
						if (memberDef.getExternalObjectName() != null)
						{
							ObjectDefinition extObjectDef = objectDefinitions
									.get(memberDef.getExternalObjectName());
							if (extObjectDef == null)
							{
								throw new InvalidObjectException(memberDef
										.getExternalObjectName());
							}
							memberDef.setExternalObjectDefinition(extObjectDef);
							extObjectDef
									.addGroupingDefinition(new ObjectGroupingDefinition(
											def, memberDef, false, def
													.isMemberOrdered()));
						}
					}
				}

				GroupDefinition groupDef = def.getGroupDefinition();
				if (groupDef != null)
				{
					ObjectDefinition objectDef = objectDefinitions
							.get(groupDef.getObjectName());
					if (objectDef == null)
					{
						throw new InvalidObjectException(groupDef
								.getObjectName());
					}
					objectDef.setGroup(true);
					groupDef.setObjectDefinition(objectDef);
					objectDef
							.addGroupingDefinition(new ObjectGroupingDefinition(
									def, groupDef, true, def.isGroupOrdered()));
				}
			}
			catch (Exception e)
			{
				throw new DataModelConfigurationException(
						"The grouping definition is invalid: " + def.getName(),
						e);
			}
		}
	}

	private void verifyAssignmentDefinitions()
			throws DataModelConfigurationException
	{
		for (AssignmentDefinition def : assignmentDefinitions.values())
		{
			try
			{
				// Named services must already be registered by readConfigFiles. A null service
				// name is allowed.
				String contentService = def.getContentService();
				if (contentService != null
						&& getServiceDefinition(contentService) == null)
				{
					throw new DataModelConfigurationException(
							"The content service is invalid: "
									+ contentService);
				}
				String consumerService = def.getConsumerService();
				if (consumerService != null
						&& getServiceDefinition(consumerService) == null)
				{
					throw new DataModelConfigurationException(
							"The consumer service is invalid: "
									+ consumerService);
				}

				ContentDefinition[] contentDefs = def.getContentDefinitions();
				ConsumerDefinition[] consumerDefs = def
						.getConsumerDefinitions();

				if (contentDefs != null)
				{
					for (ContentDefinition contentDef : contentDefs)
					{
						ObjectDefinition objectDef = objectDefinitions
								.get(contentDef.getObjectName());
						if (objectDef == null)
						{
							throw new InvalidObjectException(contentDef
									.getObjectName());
						}
						contentDef.setObjectDefinition(objectDef);
						// Each content object records the consumers with flag true, and each
						// consumer records the contents with flag false, so both sides can find
						// the assignment.
						objectDef.addAssignmentDefinition(new ObjectAssignmentDefinition(def,
										consumerDefs, true));
					}
				}

				if (consumerDefs != null)
				{
					for (ConsumerDefinition consumerDef : consumerDefs)
					{
						ObjectDefinition objectDef = objectDefinitions
								.get(consumerDef.getObjectName());
						if (objectDef == null)
						{
							throw new InvalidObjectException(consumerDef
									.getObjectName());
						}
						consumerDef.setObjectDefinition(objectDef);
						objectDef.addAssignmentDefinition(new ObjectAssignmentDefinition(def,
										contentDefs, false));
					}
				}
			}
			catch (Exception e)
			{
				throw new DataModelConfigurationException(
						"The assignment definition is invalid: "
								+ def.getName(), e);
			}
		}
	}

	private void verifyRootFolders() throws InvalidDefaultFolderException
	{
		for (DefaultFolderDefinition def : defaultFolderDefinitions.values())
		{
			try
			{
				// Folders read from plugins are still keyed by path here, so parent names are
				// looked up as paths. Folders already linked are left alone.
				if (def.getParentFolder() == null
						&& def.getParentFolderName() != null)
				{
					DefaultFolderDefinition parent = defaultFolderDefinitions
							.get(def.getParentFolderName());
					if (parent == null)
					{
						throw new InvalidParentException(def.getPath(), def
								.getParentFolderName());
					}
					
					def.setParentFolder(parent);
					parent.addChildFolder(def);
				}
			}
			catch (Exception e)
			{
				throw new InvalidDefaultFolderException(def.getPath(), e);
			}
		}

		DefaultFolderDefinition[] defs = defaultFolderDefinitions
				.values().toArray(
						new DefaultFolderDefinition[defaultFolderDefinitions
								.size()]);
		// The map is rebuilt keyed by object path, which is the key getDefaultFolderDefinition and
		// addDefaultFolderDefinition use. This runs only after the first pass has linked every
		// parent.
		defaultFolderDefinitions.clear();
		for (DefaultFolderDefinition def : defs)
		{
			try
			{
				defaultFolderDefinitions.put(def.getObjectPath(), def);
				def.determineCumulativeValues();

				String objectDefName = def.getObjectDefinitionName();
				// Every folder must name an object definition that exists.
				if (objectDefName == null)
				{
					throw new MissingAttributeException("object");
				}
				ObjectDefinition objDef = objectDefinitions
						.get(objectDefName);
				if (objDef == null)
				{
					throw new InvalidObjectClassException(objectDefName);
				}
				def.setObjectDefinition(objDef);
			}
			catch (Exception e)
			{
				throw new InvalidDefaultFolderException(def.getPath(), e);
			}
		}
	}

	private void verifyJavaClass(ObjectDefinition objDef)
			throws DataModelConfigurationException
	{
		String className = objDef.getClassName();

		// With verification on, every object definition must name a Java class, including ones
		// read from mapping files.
		if (className == null)
		{
			throw new MissingAttributeException("class");
		}

		Class objectClass = null;
		try
		{
			// Any failure loading or creating the class is reported as not instantiatable.
			objectClass = objDef.getObjectClass();
		}
		catch (Exception e)
		{
			throw new InvalidObjectClassException(className,
					"Not instantiatable", e);
		}

		verifyAttributes(objectClass, objDef.getAttributeDefinitions());
	}

	private void verifyAttributes(Class objectClass,
			BaseAttributeDefinition[] attrs)
			throws DataModelConfigurationException
	{
		if (attrs != null && attrs.length > 0)
		{
			for (BaseAttributeDefinition attr : attrs)
			{
				try
				{
					if (attr.isSoap())
					{
						Class soapClass = attr.getSoapClass();
						// A SOAP attribute typed as a DOM Element is bound to a property named
						// "Any0" of type Object instead of its own SOAP name.
						if (soapClass.getName().equals((Element.class).getName()))
						{
							getPropertyInformation(objectClass, "Any0", Object.class);
						}
						else
						{
							ObjectPropertyInformation info = getPropertyInformation(objectClass, attr.getSoapName(), soapClass);
	
							// Only single-valued attributes record whether the SOAP getter returns
							// a primitive.
							if (attr instanceof AttributeDefinition && !attr.isMultiValued())
							{
								((AttributeDefinition)attr).setPrimitive(info.returnClass.isPrimitive());
							}
						}
					}
					// Persistent attributes keep the resolved accessors. The SOAP branch above
					// only requires its accessors to exist.
					if (attr.isPersistent())
					{
						Class persistedClass = attr.getPersistedClass();
						ObjectPropertyInformation info = getPropertyInformation(objectClass, attr.getPersistedName(), persistedClass);
	
						attr.setGetter(info.getter);
						attr.setSetter(info.setter);
					}
				}
				catch (Exception e)
				{
					throw new InvalidObjectClassException(objectClass.getName(),
							"Unable to determine the class for the attribute: "
									+ attr.getName(), e);
				}
			}
		}
	}

	/**
	 * Returns the properties this configuration was initialized with.
	 * 
	 * @return The session properties
	 */
	public Properties getSessionProperties()
	{
		return sessionProperties;
	}
	
	private String getBooleanPropertyName(String property)
	{
		// "IsActive" becomes "Active". "isactive" and "Is" stay unchanged, because a third
		// character must exist and be upper case.
		if ((property.startsWith("Is") || property.startsWith("is")) &&
				property.length() > 2 &&
				Character.isUpperCase(property.charAt(2)))
		{
			return property.substring(2);
		}
		return property;
	}

	private ObjectPropertyInformation getPropertyInformation(Class objectClass,
			String property, Class propertyClass) 
			throws InvalidObjectClassException
	{
		String[] methodNames; 
		String otherProperty = null;
		// The alternate name flips the case of the first letter, e.g. "name" to "Name" and "Name"
		// to "name", because getMethod matches names case-sensitively.
		char[] chars = property.toCharArray();
		if (chars != null && chars.length != 0)
		{
			if (Character.isLowerCase(chars[0]))
			{
				chars[0] = Character.toUpperCase(chars[0]);
				otherProperty = new String(chars);
			}
			else if (Character.isUpperCase(chars[0]))
			{
				chars[0] = Character.toLowerCase(chars[0]);
				otherProperty = new String(chars);
			}
		} else {
			// Empty property name; only logged
			Logger.getLogger(getClass()).debug(objectClass.getName()+", " + property);
		}

		String booleanProperty1, booleanProperty2;
		booleanProperty1 = booleanProperty2 = null;

		// For primitive boolean, "is" prefixes are tried as well as "get", including names with a
		// leading Is removed. For example, property "IsActive" also tries isActive.
		if (propertyClass.equals(Boolean.TYPE))
		{
			booleanProperty1 = getBooleanPropertyName(property);
			booleanProperty2 = getBooleanPropertyName(property);
			methodNames = new String[] {
				"is" + booleanProperty1,
				"is" + property, 
				"get" + property,
				"is" + booleanProperty2,
				"is" + otherProperty, 
				"get" + otherProperty };
		}
		else
		{
			methodNames = new String[] {
				"get" + property,
				"get" + otherProperty };
		}
		Method getter = null;
		Exception e = null;
		// Every candidate is tried, and a missing one is not an error by itself. Only the first
		// NoSuchMethodException is kept as the cause.
		for (String methodName : methodNames)
		{
			try
			{
				getter = objectClass.getMethod(methodName);
			}
			catch (NoSuchMethodException e1)
			{
				if (e == null)
				{
					e = e1;
				}
			}
		}

		// At least one of the candidate getters must exist
		if (getter == null)
		{
			throw new InvalidObjectClassException(objectClass.getName(),
					"Missing method: " + methodNames[0] + " (" + property + ")", e);
		}

		// Accept a wrapper return type for a primitive property
		Class returnClass = getter.getReturnType();
		// Widening to the wrapper also makes the setter lookup below expect the wrapper parameter.
		// For example, a declared int with Integer getIndex() needs setIndex(Integer). Only these
		// six primitives are matched; other types must match exactly.
		if (propertyClass.getName().equals("int") && returnClass == Integer.class
				|| propertyClass.getName().equals("boolean") && returnClass == Boolean.class
				|| propertyClass.getName().equals("long") && returnClass == Long.class
				|| propertyClass.getName().equals("float") && returnClass == Float.class
				|| propertyClass.getName().equals("byte") && returnClass == Byte.class
				|| propertyClass.getName().equals("short") && returnClass == Short.class)
		{
			propertyClass = returnClass;
		}

		// The getter's return type must equal the expected class exactly; a subclass or supertype
		// is rejected.
		if (!propertyClass.equals(returnClass))
		{
			throw new InvalidObjectClassException(objectClass.getName(),
					"Incorrect return type in method: "
							+ getter.getName() + ".  Expected "
							+ propertyClass + " but was " + returnClass);
		}

		if (propertyClass.equals(Boolean.TYPE))
		{
			methodNames = new String[] { "set" + booleanProperty1,
					"set" + property,
					"set" + booleanProperty2,
					"set" + otherProperty, 
					};
		}
		else
		{
			methodNames = new String[] { "set" + property,
					"set" + otherProperty };
		}
		Method setter = null;
		e = null;
		for (String setterMethodName : methodNames)
		{
			try
			{
				// The setter parameter must be exactly propertyClass, since getMethod matches
				// parameter types exactly.
				setter = objectClass.getMethod(setterMethodName, propertyClass);
			}
			catch (NoSuchMethodException e1)
			{
				if (e == null)
				{
					e = e1;
				}
			}
		}
		if (setter == null)
		{
			throw new InvalidObjectClassException(objectClass.getName(),
					"Missing method: " + methodNames[0] + " (" + property + ")", e);
		}
		
		// returnClass is kept so verifyAttributes can tell whether a SOAP property is primitive.
		return new ObjectPropertyInformation(getter, setter, returnClass);
	}

	/**
	 * Getter, setter and getter return type found for one property of a data model class.
	 */
	private static class ObjectPropertyInformation
	{
		Method getter, setter;
		Class returnClass;

		public ObjectPropertyInformation(Method getter, Method setter,  Class returnClass)
		{
			this.getter = getter;
			this.setter = setter;
			this.returnClass = returnClass;
		}
	}
}
