/*
 * Holds the internal definition of one rights category. This includes its item definitions,
 * indexed by key (the inherited categoryItems map), by alias and by short key, plus a
 * per-component OR of every mask those items contribute. All constructors funnel into the
 * seven-argument one, which registers each item through addRightsCategoryItem, and mergeWith folds
 * a second definition into this one. The toRights methods use the component masks to decide
 * whether supplied rights touch this category and then build a localized Rights view. The
 * toAssignedRightArray and toBasicRightArray methods go the other way, turning Rights values or
 * aliases into per-item rights, expanding dependencies and filling in unmentioned items.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.RightsCategory;
import com.novell.zenworks.datamodel.objects.RightsCategoryItem;
import com.novell.zenworks.datamodel.objects.RightsCategoryPath;
import com.novell.zenworks.datamodel.objects.RightsItem;
import com.novell.zenworks.datamodel.resources.ResourceManager;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InternalRightsCategory extends RightsCategory
{
	/**
	 * Component name mapped to the OR of every mask the registered items give that component, for
	 * example masks 0x1 and 0x4 on the same component become 0x5; toRights uses it to test overlap
	 * with incoming rights.
	 */
	private Map<String, Long> components = new HashMap<String, Long>();
	/**
	 * Alias lookup for items; addRightsCategoryItem rejects a second item with the same alias, and
	 * insertion order is kept.
	 */
	private Map<String, InternalRightsCategoryItem> categoryItemsByAlias = new LinkedHashMap<String, InternalRightsCategoryItem>();
	/**
	 * Short-key lookup used by findRightDefinition; unlike aliases, a later item with the same
	 * short key replaces the earlier entry here.
	 */
	private Map<String, InternalRightsCategoryItem> categoryItemsByShortKey = new LinkedHashMap<String, InternalRightsCategoryItem>();
	private String shortCategoryKey;
	private String headerID;
	
	public InternalRightsCategory()
	{
		super();
	}
	
	public InternalRightsCategory(String categoryID)
	{
		super(categoryID);
	}

	public InternalRightsCategory(String categoryID, InternalRightsCategoryItem[] rights) throws StandardDataModelException
	{
		// Passes nulls for short key, header, paths, zone flag and plugin name, so the plugin name
		// is derived from categoryID.
		this(categoryID, null, null, null, rights, null, null);
	}

	public InternalRightsCategory(String categoryID, InternalRightsCategoryItem[] rights, String licenseDataModelPluginName) throws StandardDataModelException
	{
		this(categoryID, null, null, rights, licenseDataModelPluginName);
	}

	public InternalRightsCategory(String categoryID, String shortCategoryKey, InternalRightsCategoryItem[] rights) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, null, null, rights, null, null);
	}
	
	public InternalRightsCategory(String categoryID, String shortCategoryKey, InternalRightsCategoryItem[] rights, String licenseDataModelPluginName) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, null, rights, licenseDataModelPluginName);
	}
	
	public InternalRightsCategory(String categoryID, String shortCategoryKey, String[] rootPath, InternalRightsCategoryItem[] rights) throws StandardDataModelException
	{
		// The root path strings are turned into RightsCategoryPath objects; the header ID is left
		// null.
		this(categoryID, shortCategoryKey, null, RightsCategoryPath.toPaths(rootPath), rights, (String) null);
	}
	
	public InternalRightsCategory(String categoryID, String shortCategoryKey, String[] rootPath, InternalRightsCategoryItem[] rights, String licenseDataModelPluginName) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, null, rootPath, rights, licenseDataModelPluginName);
	}
	
	public InternalRightsCategory(String categoryID, String shortCategoryKey, String headerID, String[] rootPath, InternalRightsCategoryItem[] rights) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, headerID, RightsCategoryPath.toPaths(rootPath), rights, (String) null);
	}
	
	public InternalRightsCategory(String categoryID, String shortCategoryKey, String headerID, String[] rootPath, InternalRightsCategoryItem[] rights, String licenseDataModelPluginName) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, headerID, RightsCategoryPath.toPaths(rootPath), rights, null, licenseDataModelPluginName);
	}
	
	public InternalRightsCategory(String categoryID, String shortCategoryKey, String headerID, RightsCategoryPath[] paths, InternalRightsCategoryItem[] rights) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, headerID, paths, rights, (String) null);
	}

	public InternalRightsCategory(String categoryID, String shortCategoryKey, String headerID, RightsCategoryPath[] paths, InternalRightsCategoryItem[] rights, String licenseDataModelPluginName) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, headerID, paths, rights, null, licenseDataModelPluginName);
	}

	public InternalRightsCategory(String categoryID, String shortCategoryKey, String headerID, RightsCategoryPath[] paths, InternalRightsCategoryItem[] rights, Boolean isZoneCategory) throws StandardDataModelException
	{
		this(categoryID, shortCategoryKey, headerID, paths, rights, isZoneCategory, (String) null);
	}

	/**
	 * The superclass receives only the ID, paths and zone flag, and the localized strings are left
	 * null. The keys are kept here and resolved later through a ResourceManager. A null rights
	 * array leaves the category with no items.
	 */
	public InternalRightsCategory(String categoryID, String shortCategoryKey, String headerID, RightsCategoryPath[] paths, InternalRightsCategoryItem[] rights, Boolean isZoneCategory, String licenseDataModelPluginName) throws StandardDataModelException
	{
		super(categoryID, null, (String)null, (String)null, paths, isZoneCategory);
		this.shortCategoryKey = shortCategoryKey;
		this.headerID = headerID;
		if (licenseDataModelPluginName == null)
		{
			// With no explicit plugin name, the text after the last dot of categoryID is used, so
			// "a.b.Bundle" gives "Bundle" and an ID without a dot is used whole. categoryID must
			// be non-null on this path.
			this.licenseDataModelPluginName = categoryID.lastIndexOf('.') == -1 ? categoryID : categoryID.substring(categoryID.lastIndexOf('.') + 1); 
		}
		else
		{
			this.licenseDataModelPluginName = licenseDataModelPluginName;
		}
		if (rights != null)
		{
			for (int i = 0; i < rights.length; i++)
			{
				addRightsCategoryItem(rights[i]);
			}
		}
	}
	
	public String getShortCategoryKey()
	{
		return this.shortCategoryKey;
	}
	
	/**
	 * An item whose key is already registered is ignored silently, while a new key whose alias is
	 * taken throws. The alias check runs before any map is changed, so a failed add leaves every
	 * index untouched.
	 */
	public void addRightsCategoryItem(InternalRightsCategoryItem definition) throws StandardDataModelException
	{
		if (!categoryItems.containsKey(definition.getKey()))
		{
			if (categoryItemsByAlias.containsKey(definition.getAlias()))
			{
				throw new DataModelUsageException("Duplicate right alias (" + definition.getAlias() + ") in category: " + getKey());
			}
			// Stamps the item with this category's key before it is indexed.
			definition.setCategoryKey(getKey());
			categoryItems.put(definition.getKey(), definition);
			categoryItemsByAlias.put(definition.getAlias(), definition);
			categoryItemsByShortKey.put(definition.getShortKey(), definition);
			
			// Expands the item into its assigned rights so each component's mask can be ORed into
			// components.
			AssignedRight[] rights = definition.toAssignedRightArray(null, null, true, true);
			for (AssignedRight right : rights)
			{
				Long existing = components.get(right.getComponent());
				if (existing == null)
				{
					components.put(right.getComponent(), right.getMask());
				}
				else
				{
					components.put(right.getComponent(), right.getMask() | existing);
				}
			}
		}
	}
	
	/**
	 * Copies the short key only when this one has none, and unions the paths. It then adds every
	 * item of def through addRightsCategoryItem, so items with existing keys are skipped and an
	 * alias clash throws. headerID is not taken from def.
	 */
	public void mergeWith(InternalRightsCategory def) throws StandardDataModelException
	{
		if (this.shortCategoryKey == null)
		{
			this.shortCategoryKey = def.shortCategoryKey;
		}
		if (this.paths == null)
		{
			this.paths = def.paths;
		}
		else if (def.paths != null)
		{
			// Keyed by path string in first-seen order; a path met again is merged into the first
			// object with that string, which is changed in place, and this also collapses
			// duplicates already inside this.paths.
			Map<String, RightsCategoryPath> pathMap = new LinkedHashMap<String, RightsCategoryPath>();
			for (RightsCategoryPath path : this.paths)
			{
				RightsCategoryPath catPath = pathMap.get(path.getPath());
				if (catPath == null)
				{
					pathMap.put(path.getPath(), path);
				}
				else
				{
					catPath.mergeWith(path);
				}
			}
			
			for (RightsCategoryPath path : def.paths)
			{
				RightsCategoryPath catPath = pathMap.get(path.getPath());
				if (catPath == null)
				{
					pathMap.put(path.getPath(), path);
				}
				else
				{
					catPath.mergeWith(path);
				}
			}
			// The rebuilt array keeps this category's paths first, followed by new paths from def.
			this.paths = pathMap.values().toArray(new RightsCategoryPath[pathMap.size()]);
		}
		
		for (RightsCategoryItem definition : def.categoryItems.values())
		{
			addRightsCategoryItem((InternalRightsCategoryItem) definition);
		}
	}
	
	/**
	 * Builds the public category view: name, short name and header are looked up as extra strings
	 * by key, and every item is converted in insertion order.
	 */
	public RightsCategory toRightsCategory(ResourceManager resourceManager)
	{
		RightsCategory category = new RightsCategory(getKey(), resourceManager.getExtraString(getKey()), resourceManager.getExtraString(shortCategoryKey), resourceManager.getExtraString(headerID), paths, licenseDataModelPluginName);
		for (RightsCategoryItem def : categoryItems.values())
		{
			category.addItem(((InternalRightsCategoryItem) def).toRightsCategoryItem(resourceManager));
		}
		return category;
	}

	/**
	 * Returns null when the object lies outside every configured path, or when no supplied right
	 * overlaps this category's component masks. Otherwise it returns a localized Rights with one
	 * item per definition, built from the full internalRights list.
	 */
	public Rights toRights(BasicObjectInformation objectInfo, List<AssignedRight> internalRights, InternalServiceStore serviceStore)
	{
		if (paths != null)
		{
			boolean valid = false;
			// When paths are configured, a null objectInfo can never pass, so the method returns
			// null for it.
			if (objectInfo != null)
			{
				String objectPath = objectInfo.getBasicObject().getInternalPath();
				for (RightsCategoryPath path : paths)
				{
					if (path.isValidPath(objectPath))
					{
						valid = true;
						break;
					}
				}
			}
			if (!valid)
			{
				return null;
			}
		}

		boolean matches = false;
		for (AssignedRight right : internalRights)
		{
			Long componentMask = components.get(right.getComponent());
			// Overlap test: with components entry 0x5, a right mask of 0x2 gives 0 and does not
			// match, while 0x4 gives 4 and matches.
			if (componentMask != null && (right.getMask() & componentMask) > 0)
			{
				matches = true;
				break;
			}
		}
		
		Rights rights = null;
		if (matches)
		{
			rights = new Rights();
			// Without object information the result carries no object UID.
			if (objectInfo == null)
			{
				rights.setObjectUID(null);
			}
			else
			{
				rights.setObjectUID(objectInfo.getBasicObject().getUID());
			}
			ResourceManager manager = serviceStore.getResourceManager();
			rights.setKey(getKey());
			rights.setLocalizedName(manager.getExtraString(getKey()));
			rights.setLocalizedShortName(manager.getExtraString(shortCategoryKey));
			rights.setLocalizedHeader(manager.getExtraString(headerID));
			for (RightsCategoryItem def : categoryItems.values())
			{
				rights.addRightsItem(((InternalRightsCategoryItem) def).toRightsItem(internalRights, manager));
			}
		}

		return rights;
	}
	
	/**
	 * Has no path check, and the result never has an object UID. A right whose category equals
	 * this key matches outright. The component masks are consulted only for rights with no
	 * category, so a right tagged with another category never matches here even if its masks
	 * overlap.
	 */
	public Rights toRights(BasicRight[] internalRights, ResourceManager manager)
	{
		boolean matches = false;
		for (BasicRight right : internalRights)
		{
			if (getKey().equals(right.getCategory()))
			{
				matches = true;
				break;
			}
			else if (right.getCategory() == null)
			{
				Long componentMask = components.get(right.getComponent());
				if (componentMask != null && (right.getMask() & componentMask.longValue()) > 0)
				{
					matches = true;
					break;
				}
			}
		}
		
		Rights rights = null;
		if (matches)
		{
			rights = new Rights();
			rights.setObjectUID(null);
			rights.setKey(getKey());
			rights.setLocalizedName(manager.getExtraString(getKey()));
			rights.setLocalizedShortName(manager.getExtraString(shortCategoryKey));
			rights.setLocalizedHeader(manager.getExtraString(headerID));
			for (RightsCategoryItem def : categoryItems.values())
			{
				rights.addRightsItem(((InternalRightsCategoryItem) def).toRightsItem(internalRights, manager));
			}
		}

		return rights;
	}
	
	/**
	 * Each alias is looked up first as an alias, then as an item key, and an unknown name throws.
	 * Rights for the same object UID and component are combined into one entry, so the returned
	 * order follows the HashMap, not the alias order.
	 */
	public AssignedRight[] toAssignedRightArray(String[] rightAliases) throws StandardDataModelException
	{
		Map<KeyValuePair, AssignedRight> rightMap = new HashMap<KeyValuePair, AssignedRight>();
		for (String alias : rightAliases)
		{
			InternalRightsCategoryItem def = categoryItemsByAlias.get(alias);
			if (def == null)
			{
				def = (InternalRightsCategoryItem) categoryItems.get(alias);
				if (def == null)
				{
					throw new DataModelUsageException("Unknown right: " + getKey() + "|" + alias);
				}
			}
			AssignedRight[] rights = def.toAssignedRightArray(null, def.getActualObjectUID(null, false), true, true);
			for (AssignedRight newRight : rights)
			{
				KeyValuePair pair = new KeyValuePair(newRight.getObjectUID(), newRight.getComponent());
				AssignedRight currRight = rightMap.get(pair);
				if (currRight == null)
				{
					rightMap.put(pair, newRight);
				}
				else
				{
					// Combining sets both right and mask to the OR: masks 0x1 and 0x2 for the same
					// object and component end as one right with right = mask = 0x3.
					long value = currRight.getRight() | newRight.getMask();
					currRight.setRight(value);
					currRight.setMask(value);
				}
			}
		}
		
		return rightMap.values().toArray(new AssignedRight[rightMap.size()]);
	}

	public AssignedRight[] toAssignedRightArray(InternalServiceStore store, String adminUID, Rights rights, boolean clearMask) throws StandardDataModelException
	{
		// Same as the five-argument form with defaults added for unmentioned items.
		return toAssignedRightArray(store, adminUID, rights, clearMask, true);
	}

	/**
	 * Runs two passes over the Rights items. The first sets every dependency of a true item to
	 * true on the caller's Rights object, matching dependencies by item key only. The second
	 * converts each item with a non-null value. Any item key that cannot be resolved throws in
	 * either pass. Returns null, not an empty array, when no rights are produced.
	 */
	public AssignedRight[] toAssignedRightArray(InternalServiceStore store, String adminUID, Rights rights, boolean clearMask, boolean addDefaults) throws StandardDataModelException
	{
		ResourceManager manager = store.getResourceManager();
		AssignedRight[] rightArray = null;
		String objectUID = rights.getObjectUID();

		Set<String> usedItems = new HashSet<String>(categoryItems.size());
		List<AssignedRight> rightList = new ArrayList<AssignedRight>();
		if (rights.getRightsItems() != null)
		{
			for (RightsItem item : rights.getRightsItems())
			{
				InternalRightsCategoryItem def = findRightDefinition(manager, item);
				if (def == null)
				{
					throw new DataModelUsageException("The RightsItem key " + item.getKey() + " is not valid for the category: " + getKey());
				}
				String[] deps = def.getDependencies();
				if (deps != null)
				{
					// getValue is a Boolean, so the null check keeps unboxing from failing on
					// unset items.
					if (item.getValue() != null && item.getValue())
					{
						for (String dep : deps)
						{
							InternalRightsCategoryItem depDef = (InternalRightsCategoryItem) categoryItems.get(dep);
							if (depDef != null)
							{
								rights.setItemValue(depDef.getKey(), true);
							}
						}
					}
				}
			}
			for (RightsItem item : rights.getRightsItems())
			{
				InternalRightsCategoryItem def = findRightDefinition(manager, item);
				if (def == null)
				{
					throw new DataModelUsageException("The RightsItem key " + item.getKey() + " is not valid for the category: " + getKey());
				}
				// Items with a null value are not marked used, so when addDefaults is on they
				// receive their definition's default value below.
				if (item.getValue() != null)
				{
					// The last argument is the inverse of clearMask; the object UID comes from the
					// item's own resolution of the Rights' object UID.
					AssignedRight[] newRights = def.toAssignedRightArray(adminUID, def.getActualObjectUID(objectUID), item.getValue(), !clearMask);
					for (AssignedRight right : newRights)
					{
						rightList.add(right);
					}
					usedItems.add(def.getKey());
				}
			}
		}
		// Defaults cover every item the caller left out or left null, in key insertion order.
		if (addDefaults)
		{
			for (String key : categoryItems.keySet())
			{
				if (!usedItems.contains(key))
				{
					InternalRightsCategoryItem def = (InternalRightsCategoryItem) categoryItems.get(key);
					AssignedRight[] newRights = def.toAssignedRightArray(adminUID, def.getActualObjectUID(objectUID), def.getDefaultValue(), !clearMask);
					for (AssignedRight right : newRights)
					{
						rightList.add(right);
					}
				}
			}
		}
		
		if (rightList.size() > 0)
		{
			rightArray = rightList.toArray(new AssignedRight[rightList.size()]);
		}
		return rightArray;
	}

	/**
	 * Follows the same dependency pass as toAssignedRightArray, but every listed item is marked
	 * used, even with a null value. Items never listed are always emitted as false with the mask
	 * flag off. Returns null when nothing is produced.
	 */
	public BasicRight[] toBasicRightArray(ResourceManager manager, Rights rights, boolean clearMask) throws StandardDataModelException
	{
		BasicRight[] rightArray = null;
		Set<String> usedItems = new HashSet<String>(categoryItems.size());
		List<BasicRight> rightList = new ArrayList<BasicRight>();
		if (rights.getRightsItems() != null)
		{
			for (RightsItem item : rights.getRightsItems())
			{
				InternalRightsCategoryItem def = findRightDefinition(manager, item);
				if (def == null)
				{
					throw new DataModelUsageException("The RightsItem key " + item.getKey() + " is not valid for the category: " + getKey());
				}
				String[] deps = def.getDependencies();
				if (deps != null)
				{
					if (Boolean.TRUE.equals(item.getValue()))
					{
						for (String dep : deps)
						{
							InternalRightsCategoryItem depDef = (InternalRightsCategoryItem) categoryItems.get(dep);
							if (depDef != null)
							{
								rights.setItemValue(depDef.getKey(), true);
							}
						}
					}
				}
			}
			for (RightsItem item : rights.getRightsItems())
			{
				InternalRightsCategoryItem def = findRightDefinition(manager, item);
				if (def == null)
				{
					throw new DataModelUsageException("The RightsItem key " + item.getKey() + " is not valid for the category: " + getKey());
				}
				// The value is true only for Boolean.TRUE, and the mask flag is on only when
				// clearMask is false and a value was given. For example, clearMask false with
				// value null gives (false, false), and with value true gives (true, true).
				BasicRight[] newRights = def.toBasicRightArray(Boolean.TRUE.equals(item.getValue()), !(clearMask || item.getValue() == null));
				rightList.addAll(Arrays.asList(newRights));
				usedItems.add(def.getKey());
			}
		}
		for (String key : categoryItems.keySet())
		{
			if (!usedItems.contains(key))
			{
				InternalRightsCategoryItem def = (InternalRightsCategoryItem) categoryItems.get(key);
				BasicRight[] newRights = def.toBasicRightArray(false, false);
				rightList.addAll(Arrays.asList(newRights));
			}
		}
		
		if (rightList.size() > 0)
		{
			rightArray = rightList.toArray(new BasicRight[rightList.size()]);
		}
		return rightArray;
	}

	/**
	 * Null on either side counts as consistent. Otherwise the lengths must match and every entry
	 * of paths1 must appear in paths2, so ["a","a"] against ["a","b"] still returns true.
	 */
	private boolean areConsistent(String[] paths1, String[] paths2)
	{
		if (paths1 == null || paths2 == null)
		{
			return true;
		}
		if (paths1.length != paths2.length)
		{
			return false;
		}
		
		for (String path1 : paths1)
		{
			boolean found = false;
			for (String path2 : paths2)
			{
				if (path1.equals(path2))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Pushes the same root UID into every registered item definition.
	 */
	public void updateRightRootUIDs(String rootUID)
	{
		for (RightsCategoryItem def : categoryItems.values())
		{
			((InternalRightsCategoryItem) def).setRootUID(rootUID);;
		}
	}
	
	/**
	 * Compares the key without regard to case.
	 */
	public boolean isCategory(String category)
	{
		return getKey().equalsIgnoreCase(category);
	}
	
	/**
	 * When the translated ID is null, the String overload returns null, and callers then throw
	 * their usage exception.
	 */
	private InternalRightsCategoryItem findRightDefinition(ResourceManager resourceManager, RightsItem item)
	{
		InternalRightsCategoryItem def = findRightDefinition(item.getKey());
		if (def == null)
		{
			// If an extra resource ID is passed in, this translates it to the key so we can look it up
			def = findRightDefinition(resourceManager.findExtraResourceID(item.getKey()));
		}
		return def;
	}
	
	/**
	 * Tries the item key, then the alias, then the short key, and returns null for a null value or
	 * when nothing matches.
	 */
	private InternalRightsCategoryItem findRightDefinition(String value)
	{
		InternalRightsCategoryItem def = null;
		if (value != null)
		{
			def = (InternalRightsCategoryItem) categoryItems.get(value);
			if (def == null)
			{
				def = categoryItemsByAlias.get(value);
				if (def == null)
				{
					def = categoryItemsByShortKey.get(value);
				}
			}
		}
		return def;
	}
	
	/**
	 * A category with no paths accepts only objects of general type 0. Otherwise an object is
	 * valid only when one path both contains its internal path and accepts its type; a path that
	 * contains it but rejects its type does not stop the search.
	 */
	public boolean isValidObjectType(BasicObject basicObject)
	{
		if (paths == null)
		{
			return (basicObject.getGeneralType() == 0);
		}
		else
		{
			for (RightsCategoryPath catPath : paths)
			{
				if (catPath.isValidPath(basicObject.getInternalPath()))
				{
					if (catPath.isValidObjectType(basicObject))
					{
						return true;
					}
				}
			}

			return false;
		}
	}
}
