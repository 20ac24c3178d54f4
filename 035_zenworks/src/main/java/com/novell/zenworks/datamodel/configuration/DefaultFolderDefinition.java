/*
 * Holds one node of a tree of default folders, built either from plain names or recursively from a
 * Folder XML element whose nested Folder elements become child nodes. Each node links to its
 * parent, and paths join parent values with '/': path comes from the parent's path or the parent
 * attribute, and objectPath is built on demand from resource placeholders or names up the parent
 * chain. addChildFolder grows the children array but skips a child whose path matches an existing
 * one, and determineCumulativeValues pulls the object definition name down from ancestors when a
 * node has none.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.resources.ResourceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * This class defines the settings of a default folder.
 */
public class DefaultFolderDefinition
{
	private String UID;
	
	private String name;
	
	private String resourceKey;
	
	private String path;
	
	/**
	 * Cached on the first getObjectPath call and never reset, so later setName, setResourceKey or
	 * setParentFolder calls do not change it.
	 */
	private String objectPath;
	
	private boolean isRoot;
	
	private String objectDefinitionName;
	
	/**
	 * The name-based constructor stores the parent's name here, while the element constructor
	 * stores the parent's path.
	 */
	private String parentFolderName;
	
	private DataModelPluginConfiguration pluginConfiguration;
	
	private ObjectDefinition objectDefinition;
	
	private DefaultFolderDefinition parentFolder;
	
	/**
	 * Stays null for folders built by the name-based constructors until addChildFolder or
	 * setChildren runs; after element parsing with no Folder children it is an empty array.
	 */
	private DefaultFolderDefinition[] children;
	
	public DefaultFolderDefinition(DataModelPluginConfiguration config,
			String name, String resourceKey)
	{
		this(config,null,name,resourceKey);
	}

	/**
	 * Root status depends only on whether a parent is given; path is left null by this
	 * constructor.
	 */
	public DefaultFolderDefinition(DataModelPluginConfiguration config,
			DefaultFolderDefinition parentDef, String name, String resourceKey)
	{		
		pluginConfiguration = config;
		
		if (parentDef != null)
		{
			parentFolderName = parentDef.getName();
			parentFolder = parentDef;
		}
		
		this.name = name;
		
		this.resourceKey = resourceKey;
		
		isRoot = (parentDef == null);
	}

	/**
	 * Constructs a default folder definition from the element.
	 * 
	 * @param config The plugin configuration.
	 * @param parentDef The parent folder, or <code>null</code>
	 * @param element The Folder element
	 * @throws DataModelConfigurationException if there is an error parsing
	 * the element
	 */
	@SuppressWarnings("unchecked")
	public DefaultFolderDefinition(DataModelPluginConfiguration config,
			DefaultFolderDefinition parentDef, Element element)
		throws DataModelConfigurationException
	{
		pluginConfiguration = config;
		parentFolder = parentDef;
		
		name = element.getAttributeValue("name");
		resourceKey = element.getAttributeValue("key");
		// A top-level element names its parent folder through the parent attribute, while a nested
		// element takes its parent's path instead.
		if (parentDef == null)
		{
			parentFolderName = element.getAttributeValue("parent");
		}
		else
		{
			parentFolderName = parentDef.path;
		}
		objectDefinitionName = element.getAttributeValue("object");
		
		// Example: a top-level Folder named A with parent /Devices gets path /Devices/A, a Folder
		// B nested inside it gets /Devices/A/B, and a top-level Folder with no parent attribute
		// gets /A.
		if (parentDef != null && parentDef.path != null)
			path = parentDef.path + '/' + name;
		else if (parentFolderName != null)
			path = parentFolderName + '/' + name;
		else
			path = '/' + name;
		
		Attribute attr = element.getAttribute("root");
		try
		{
			// A missing root attribute counts as root, nested folders included; only a value JDOM
			// reads as false clears it, and a value JDOM cannot read as a boolean is reported as
			// an InvalidAttributeValueException.
			isRoot = (attr == null || attr.getBooleanValue());
		}
		catch (DataConversionException e)
		{
			throw new InvalidAttributeValueException("root",attr.getValue());
		}
		
		List<DefaultFolderDefinition> childList = new ArrayList<DefaultFolderDefinition>();
		Iterator<Element> iter = element.getChildren().iterator();
		while (iter.hasNext())
		{
			Element child = iter.next();
			// This local variable shadows the field, so the folder's own name is not changed by
			// the loop.
			String name = child.getName();
			if ("Folder".equals(name))
			{
				// The recursion passes this node, whose path is already set, so each child builds
				// its path from it; elements other than Folder are ignored.
				childList.add(new DefaultFolderDefinition(
						config, this,child));
			}
		}
		
		children = new DefaultFolderDefinition[childList.size()];
		childList.toArray(children);
	}

	public DataModelPluginConfiguration getPluginConfiguration()
	{
		return pluginConfiguration;
	}

	public void setPluginConfiguration(
			DataModelPluginConfiguration pluginConfiguration)
	{
		this.pluginConfiguration = pluginConfiguration;
	}
	
	public String getUID()
	{
		return UID;
	}

	public void setUID(String UID)
	{
		this.UID = UID;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getResourceKey()
	{
		return resourceKey;
	}

	public void setResourceKey(String resourceKey)
	{
		this.resourceKey = resourceKey;
	}
	
	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public String getObjectPath()
	{
		// Example: a folder with key K under a root named Top that has no key yields '/Top/' plus
		// ResourceManager.makePlaceHolder(K), and the parent's cached value is reused.
		if (objectPath == null)
		{
			String nameToUse = (resourceKey != null) ? 
					ResourceManager.makePlaceHolder(resourceKey) : name; 
			
			if (parentFolder != null)
				objectPath = parentFolder.getObjectPath() + '/' + nameToUse;
			else
				objectPath = '/' + nameToUse;
		}

		return objectPath;
	}

	public boolean isRoot()
	{
		return isRoot;
	}

	public void setRoot(boolean isRoot)
	{
		this.isRoot = isRoot;
	}

	public String getObjectDefinitionName()
	{
		return objectDefinitionName;
	}

	public void setObjectDefinitionName(String objectDefinitionName)
	{
		this.objectDefinitionName = objectDefinitionName;
	}

	public String getParentFolderName()
	{
		return parentFolderName;
	}

	public void setParentFolderName(String parentFolderName)
	{
		this.parentFolderName = parentFolderName;
	}

	public ObjectDefinition getObjectDefinition()
	{
		return objectDefinition;
	}

	public void setObjectDefinition(ObjectDefinition objectDefinition)
	{
		this.objectDefinition = objectDefinition;
	}
	
	public DefaultFolderDefinition getParentFolder()
	{
		return parentFolder;
	}

	public void setParentFolder(DefaultFolderDefinition parentFolder)
	{
		this.parentFolder = parentFolder;
	}

	public DefaultFolderDefinition[] getChildren()
	{
		return children;
	}

	public void setChildren(DefaultFolderDefinition[] children)
	{
		this.children = children;
	}
	
	/**
	 * Adds the given child folder to the exisiting list of folders this instance will
	 * have. If the child folder already exists this method has no effect.
	 * 
	 * @param child The child folder to add
	 */
	public void addChildFolder(DefaultFolderDefinition child)
	{
		// When children is null, the child becomes the only element without any duplicate check.
		if (children == null)
		{
			children = new DefaultFolderDefinition[]{child};
		}
		else
		{
			boolean found = false;
			for (int i = 0; i < children.length && !found; i++)
			{
				// Duplicates are matched by path, so each existing child needs a non-null path for
				// this comparison.
				if (children[i].getPath().equals(child.getPath()))
					found = true;
			}
			if (!found) // not found. so add a new one.
			{
				// The new child goes at the end, after the earlier children in their order; this
				// method does not set the child's parentFolder.
				DefaultFolderDefinition[] newArr = 
					new DefaultFolderDefinition[children.length + 1];
				System.arraycopy(children, 0, newArr, 0, children.length);
				newArr[children.length] = child;
				children = newArr;
			}
		}
	}
	
	/**
	 * Determine cumulative values for fields whose values default to
	 * parent values.
	 */
	public void determineCumulativeValues()
	{
		// Ancestors are resolved first, so a value set several levels up arrives in one call; for
		// example, if the root has object X and neither the child nor the grandchild has one,
		// calling this on the grandchild gives both X.
		if (parentFolder != null)
			parentFolder.determineCumulativeValues();
		
		if (objectDefinitionName == null && parentFolder != null)
			objectDefinitionName = parentFolder.objectDefinitionName;
	}
}
