package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.RightsCategoryItem;
import com.novell.zenworks.datamodel.objects.RightsItem;
import com.novell.zenworks.datamodel.resources.ResourceManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents a Right Category item.  It contains all the data that
 * the public RightsCategory data.  But, has the additional concept of allowing
 * multiple components to be described with specific mask values.
 * 
 * <p>Additionally, the InternalRightsCategoryItem can have a root UID assigned.  The
 * root UID denoted in this class is used when executing the item.  If no object UID
 * is provided on the execution method and no root UID is associated with the item,
 * or if both are present but differ, then the execution fails.</p>
 * 
 * <p>When a InternalRightsCategoryItem is defined, it must only reference one object.
 * If you desire to create a right that requires data from multiple referenced objects,
 * simply create another InternalRightsCategoryItem instance.</p>
 * 
 * <p>For example, if you desire to create a "rights to edit packages an schedules settings
 * for any distribution objects where the underlying package is assigned to the managed 
 * device" you would create two InternalRightsCategoryItem instances.  One instance would
 * manage the package rights and the second item would manage the schedule rights.</p>
 *
 */
public class InternalRightsCategoryItem extends RightsCategoryItem {
	
	/**
	 * UID into the RightsCategory table
	 */
	private String categoryKey;
	
	/**
	 * A second unique key that is used when the normal key is not available for whatever
	 * purpose. For example, when the key is used as a message bundle key for the normal
	 * localized name, it may be desirable to define a second that can be used for short
	 * descriptions.
	 */
	private String shortKey;
	
	/**
	 * This map contains all the component names plus the mask value.
	 */
	private ComponentMaskPairs rightPairMap;
	
	/**
	 * The alias that is shown to the end user.
	 */
	private String alias;
	
	/**
	 * The optional UID of the root object this item is referencing.
	 */
	private String rootUID;
	
	/**
	 * Constructor
	 * 
	 * @param key
	 * @param shortKey
	 * @param rightsComponent
	 * @param rightsMask
	 * @param alias
	 */
	public InternalRightsCategoryItem(String key, String shortKey, String rightsComponent, long rightsMask, String alias) {
		this(key, shortKey, rightsComponent, rightsMask, alias, null);
	}
	
	/**
	 * Constructor
	 * 
	 * @param key
	 * @param shortKey
	 * @param rightsComponent
	 * @param productId
	 * @param rightsMask
	 * @param alias
	 */
	public InternalRightsCategoryItem(String key, String shortKey, String rightsComponent, String productId, long rightsMask, String alias) {
		// productId can only be set after the delegating call, since this(...) must come first;
		// this form always leaves rootUID null.
		this(key, shortKey, rightsComponent, rightsMask, alias, null);
		this.productId = productId;
	}
	
	/**
	 * Simple constructor used when the item has a single component.
	 * @param key - The UID of the category key for the right.
	 * @param shortKey - The alternate UID of the category key for the right.
	 * @param rightsComponent - The rights component that will be used when verifying rights.
	 * @param rightsMask - The mask that defines the rights to verify.
	 * @param alias - The name for the built in alias
	 * @param rootUID - The root object UID that will be used when verifying rights.
	 */
	public InternalRightsCategoryItem(String key, String shortKey, String rightsComponent, long rightsMask, String alias, String rootUID)
	{
		this(key, shortKey, rightsComponent, rightsMask, alias, rootUID, null);
	}

	public InternalRightsCategoryItem(String key, String shortKey, String rightsComponent, long rightsMask, String alias, String rootUID, String[] dependencies) {
		this(key, shortKey, toComponentMaskPairs(rightsComponent, rightsMask), alias, rootUID, dependencies);
	}
	
	public InternalRightsCategoryItem(String key, String shortKey, String rightsComponent, long rightsMask, String alias, String rootUID, String[] dependencies, String subCategory) {
		this(key, shortKey, toComponentMaskPairs(rightsComponent, rightsMask), alias, rootUID, dependencies);
		// subCategory is likewise set after delegation; toRightsCategoryItem later copies it into
		// the public item.
		this.subCategory = subCategory;
	}
	
	/**
	 * Constructor used when the inheriting classes add multiple components.
	 * @param key - The UID of the category key for the right.
	 * @param shortKey - The UID of the alternate category key for the right.
	 * @param pairs - All component/mask pairs associated with the right.
	 * @param alias - The name for the built in alias
	 * @param rootUID - The root object UID that will be used when verifying rights.
	 */
	public InternalRightsCategoryItem(String key, String shortKey, ComponentMaskPair[] pairs, String alias, String rootUID, String[] dependencies)
	{
		// Both name arguments are passed as null; localized names are looked up from the keys only
		// in toRightsCategoryItem and toRightsItem. categoryKey stays null until setCategoryKey is
		// called.
		super(key, null, null, false, dependencies);
		
		this.shortKey = shortKey;
		this.alias = alias;
		this.rootUID = rootUID;
		// Pairs naming the same component collapse into one pair with ORed masks, e.g. ("A", 0x1)
		// and ("A", 0x4) become A/0x5. A null array fails here.
		rightPairMap = new ComponentMaskPairs(pairs);
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	/**
	 * @return the alternate unique key for the item.
	 */
	public String getShortKey() {
		return shortKey;
	}


	/**
	 * @return the array of component/pairs available for the item.
	 */
	public ComponentMaskPair[] getComponentMaskPairs() {
		// The array is new, but its elements are this item's own pairs, so merging into one of
		// them changes this item.
		return rightPairMap.toArray();
	}

	public long getMask(String componentName)
	{
		// Returns 0 for a component the item does not reference.
		return rightPairMap.getMask(componentName);
	}
	
	/**
	 * This method will return an array of Strings that reference each component
	 * in the categoryItem.
	 * @return the component names.
	 */
	public String[] getComponentNames()
	{
		return rightPairMap.getComponents();
	}
	
	public AssignedRight[] toAssignedRightArray(String admin, String grantee, boolean givePermission, boolean inherit)
	{
		// One entry per component, in insertion order. givePermission and inherit each pick either
		// the pair's mask or 0; the last argument is always the mask.
		return rightPairMap.toAssignedRightArray(admin, grantee, givePermission, inherit);
	}
	
	
	public BasicRight[] toBasicRightArray(boolean hasRight, boolean hasMask) {
		return rightPairMap.toBasicRightArray(hasRight, hasMask);
	}

	/**
	 * @return the rootUID
	 */
	public String getRootUID() {
		return rootUID;
	}
	
	/**
	 * Allows the UID to be changed.
	 * @param rootUID
	 */
	public void setRootUID(String rootUID) {
		this.rootUID = rootUID;
		
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}
	
	/**
	 * Two items are equals if both the keys are equal.
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if ((obj == null) || (getClass() != obj.getClass())) return false;

	    InternalRightsCategoryItem that = (InternalRightsCategoryItem) obj;
	    // Keys are compared first and super.equals then has the final say, so two items are equal
	    // only if their keys match.
	    if (key != null ? !key.equals(that.key) : that.key != null) return false;

	    return super.equals(obj);
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Hashes on the key alone, which agrees with equals because equal items always share a
		// key.
		return (key != null ? key.hashCode() : 0);
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// E.g. "k (A/0x5, B/0x1)", with the pairs in insertion order.
		return key + " (" + rightPairMap.toString() + ")";
	}
	
	/**
	 * This method returns a real RightCategoryItem object based on the internal item data.
	 * @param manager The resource manager used to determine localized values.
	 * @return The public RightsCategoryItem based on the internal values.
	 */
	public RightsCategoryItem toRightsCategoryItem(ResourceManager manager)
	{
		String[] compNames =  rightPairMap.getComponents();
		RightsCategoryItem rightsCategoryItem = new RightsCategoryItem(key, 
				manager.getExtraString(key), manager.getExtraString(shortKey), false, dependencies, compNames);
		rightsCategoryItem.setProductId(getProductId());
		rightsCategoryItem.setSubCategory(subCategory);
		return rightsCategoryItem;
	}
	

	
	/**
	 * This method returns a RightsItem based on the items rights data and the supplied
	 * assigned rights. The RightsItem includes the true value if there is explicit
	 * right for every component found within the ComponentMaskPairs.
	 * @param internalRights
	 * @return
	 */
	public RightsItem toRightsItem(List<AssignedRight> internalRights, ResourceManager manager) {
		return new RightsItem(key, manager.getExtraString(key), manager.getExtraString(shortKey), rightPairMap.hasAssignedRight(internalRights), dependencies);
	}
	
	public RightsItem toRightsItem(BasicRight[] internalRights, ResourceManager manager) {
		return new RightsItem(key, manager.getExtraString(key), manager.getExtraString(shortKey), rightPairMap.getItemValue(internalRights), dependencies);
	}

	/**
	 * This method returns the expected objectUID for the operation.  If the specified UID is null
	 * then we return the rootUID.  Otherwise we return the specified UID but throw an exception
	 * if a rootUID is set and does not match the specified UID.
	 * @param uid The operation object UID.  May be null.
	 * @return Either the operation UID or the root UID.
	 * @throws DataModelUsageException Is thrown if the wrong arguments are supplied or needed information is not present.
	 */
	public String getActualObjectUID(String uid) throws DataModelUsageException {
		return getActualObjectUID(uid, true);
	}

	/**
	 * This method returns the expected objectUID for the operation.  If the specified UID is null
	 * then we return the rootUID.  Otherwise we return the specified UID but throw an exception
	 * if a rootUID is set and does not match the specified UID.
	 * @param uid The operation object UID.  May be null.
	 * @param failOnError If true, will throw if the passed uid does not match the object uid.
	 * @return Either the operation UID or the root UID.
	 * @throws DataModelUsageException Is thrown if the wrong arguments are supplied or needed information is not present and failOn Error is true.
	 */
	public String getActualObjectUID(String uid, boolean failOnError) throws DataModelUsageException {
        String actualObjectUID;
		// With failOnError false nothing is thrown: a null uid with no rootUID returns null, and a
		// uid that differs from rootUID is returned as is.
		if (uid == null) {
			actualObjectUID = getRootUID();
			if (actualObjectUID == null && failOnError) {
				throw new DataModelUsageException("No objectUID defined for right item '" + getKey() + "'");
			}
		} else {
			actualObjectUID = uid;
			if (getRootUID() != null && !uid.equals(getRootUID()) && failOnError) {
				throw new DataModelUsageException("Multiple objects specified.  One in the Rights instance ('" + uid + ") and one in the RightItem (" + getRootUID() + ")");
			}
		}
		return actualObjectUID;
	}

	/**
	 * This static method is used to ensure that a ComponentMaskPairs object is assigned
	 * to the instance variable.
	 * @param rightsComponent The name of the component for the one ComponentMaskPair.
	 * @param rightsMask The mask for the one ComponentMaskPair.
	 * @return The ComponentMaskPairs used to assign to the instance variable.
	 */
	private static ComponentMaskPair[] toComponentMaskPairs(String rightsComponent, long rightsMask) {
		// Static because it is evaluated inside a this(...) argument, where no instance method may
		// be called yet.
		return new ComponentMaskPair[] {new ComponentMaskPair(rightsComponent, rightsMask)};
	}
	
	public void addComponentMaskPair(String rightsComponent, long rightsMask) {
		// If the component is already present, this mask is ORed into its existing pair; no second
		// entry is added.
		rightPairMap.add(new ComponentMaskPair(rightsComponent, rightsMask));
	}
	
	/**
	 * A simple class used to define a component/mask pair.
	 */
	public static class ComponentMaskPair {
		
		/**
		 * The component name.
		 */
		private String component;
		
		/**
		 * The mask for that component.
		 */
		private long mask;
		
		/**
		 * The constructor.
		 * @param component - The component name.
		 * @param mask - The mask to use for the operation.
		 */
		public ComponentMaskPair(String component, long mask) {
			this.component = component;
			this.mask = mask;
		}

		/**
		 * @return the component name.
		 */
		public String getComponent() {
			return component;
		}

		/**
		 * @return the mask value.
		 */
		public long getMask() {
			return mask;
		}
		
		/**
		 * @see java.lang.Object#toString()
		 */
		public String toString()
		{
			return component + "/0x" + Long.toHexString(mask);
		}
		
		public void mergeWith(ComponentMaskPair pair)
		{
			// Only the mask is merged; the other pair's component name is not compared.
			mask |= pair.mask;
		}
	}
	

	/**
	 * Not static, because it reads the enclosing item's categoryKey on each call; a later
	 * setCategoryKey therefore affects toBasicRightArray and getItemValue.
	 */
	class ComponentMaskPairs
	{
		private Map<String, ComponentMaskPair> pairMap;
		
		public ComponentMaskPairs()
		{
			// LinkedHashMap keeps first-insertion order, and every array built from this map
			// follows that order.
			pairMap = new LinkedHashMap<String, ComponentMaskPair>();
		}
		
		public ComponentMaskPairs(ComponentMaskPair[] pairs)
		{
			pairMap = new LinkedHashMap<String, ComponentMaskPair>();
			for (ComponentMaskPair pair : pairs)
			{
				add(pair);
			}
		}
		
		public void add(ComponentMaskPair pair)
		{
			ComponentMaskPair curr = pairMap.get(pair.getComponent());
			if (curr == null)
			{
				pairMap.put(pair.getComponent(), pair);
			} else {
				curr.mergeWith(pair);
			}
		}
		
		/**
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			StringBuffer buff = new StringBuffer();
			boolean first = true;
			for (ComponentMaskPair pair : pairMap.values())
			{
				if (first) {
					first = false;
				} else { 
					buff.append(", ");
				}
				buff.append(pair.toString());
			}
			return buff.toString();
		}
		
		public ComponentMaskPair[] toArray()
		{
			return pairMap.values().toArray(new ComponentMaskPair[pairMap.size()]);
		}
		
		/**
		 * This method creates an array of AssignedRights
		 * @return one AssignedRight per component.
		 */
		public AssignedRight[] toAssignedRightArray(String admin, String grantee, boolean givePermission, boolean inherit)
		{
			AssignedRight[] rights = new AssignedRight[pairMap.size()];
			int i = 0;
			for (ComponentMaskPair pair : pairMap.values())
			{
				rights[i] = new AssignedRight(admin, grantee, pair.getComponent(), givePermission ? pair.getMask() : 0, inherit ? pair.getMask() : 0, pair.getMask());
				++i;
			}
			return rights;
		}
		
		public BasicRight[] toBasicRightArray(boolean hasRight, boolean hasMask) {
			BasicRight[] rights = new BasicRight[pairMap.size()];
			int i = 0;
			for (ComponentMaskPair pair : pairMap.values())
			{
				// If setCategoryKey was never called, the category passed here is null.
				rights[i] = new BasicRight(categoryKey, pair.getComponent(), hasRight ? pair.getMask() : 0, hasMask ? pair.getMask() : 0, pair.getMask());
				++i;
			}
			return rights;
		}

		/**
		 * This method determines the state of this categoryItem based on the supplied internal rights.  This
		 * method will pull out the rights that are explicitly assigned by an administrator.
		 * @param internalRights A list of the 'real' rights.
		 * @return null if using a default value.  True if the device has explicit rights.
		 */
		public Boolean hasAssignedRight(List<AssignedRight> internalRights) {
			// Single-component path. itemRight starts at -1 to mark "no matching entry yet"; each
			// matching entry's right is ANDed into it.
			if (pairMap.size() == 1) {
				ComponentMaskPair pair = pairMap.values().iterator().next();
				long itemRight = -1;
				for (AssignedRight right: internalRights) {
					if (right.getComponent().equals(pair.getComponent())) {
						// None of the required bits appears in either the right or the mask of
						// this entry, so the item falls back to its default, null. E.g. required
						// 0x3 with right 0x4 and mask 0 gives 0x3 here.
						if (((~( right.getRight() | right.getMask() ) & pair.getMask()) == pair.getMask())) {
							return null;
						}
						if (itemRight == -1) {
							itemRight = right.getRight();
						} else {
							itemRight = itemRight & right.getRight();
						}
					}
				}
				// Unlike the multi-component path, this result tests only the ANDed right bits.
				// E.g. rights 0x3 and 0x1 with required 0x3 AND to 0x1, giving false.
				return (itemRight == -1 ? null : (itemRight & pair.getMask()) == pair.getMask());
			}
			
			
			// First stuff all the assigned right data into a map
			Map<String, long[]> rightsMap = new HashMap<String, long[]>();
			for (AssignedRight right : internalRights) {
				String component = right.getComponent();
				if (pairMap.containsKey(component)) {
					long rightRight = right.getRight();
					long[] rightCopy = new long[] {rightRight, right.getMask()};
					long[] rightValues = rightsMap.get(component);
					if (rightValues != null) {
						// Rights for one component are ANDed across entries, but the mask kept is
						// always that of the last entry.
						rightCopy[0] = rightValues[0] & rightRight;
					}
					rightsMap.put(right.getComponent(), rightCopy);
				}
			}
			
			Boolean hasRight = true;
			
			// Now iterate through the rightValues map
			for (String component : pairMap.keySet()) {
				ComponentMaskPair pair = pairMap.get(component);
				long[] rightValues = rightsMap.get(component);
				if (rightValues == null) {
					// A missing component with a zero mask is ignored. One with required bits
					// makes the result null, unless a later component returns first.
					if (pair.getMask() != 0) {
						hasRight = null;
					}
					continue;
				}
				
				// None of the required bits is set in either the right or the mask
				if ((~(rightValues[0] | rightValues[1]) & pair.getMask()) == pair.getMask()) {
					return null;
				}
				// False unless every required bit is set in both the right and the mask. E.g.
				// required 0x3, right 0x3, mask 0x1 gives false.
				if (((rightValues[0] & rightValues[1]) & pair.getMask()) != pair.getMask()) {
					return false;
				}
			}
			// Also true when the map is empty, since no component is then checked.
			return hasRight;
		}
		
		/**
		 * This method determines the state of this categoryItem based on the supplied internal rights.
		 * @param internalRights
		 * @return null if using a default value.  True if the device has the item.
		 */
		public Boolean getItemValue(BasicRight[] internalRights) {
			if (pairMap.size() == 1) {
				ComponentMaskPair pair = pairMap.values().iterator().next();
				long itemRight = -1;
				for (BasicRight right: internalRights) {
					// A null category matches any item; otherwise it must equal categoryKey. While
					// categoryKey is null, only null-category rights match.
					if ((right.getCategory() == null || right.getCategory().equals(categoryKey)) && right.getComponent().equals(pair.getComponent())) {
						if (itemRight == -1) {
							itemRight = right.getRight();
						} else {
							itemRight = itemRight & right.getRight();
						}
						// This mask test comes after the merge, so any matching entry lacking a
						// required mask bit makes the result null, whatever earlier entries held.
						if ((right.getMask() & pair.getMask()) != pair.getMask()) {
							return null;
						}
					}
				}
				// Null when no entry matched; otherwise true only if the ANDed rights hold every
				// required bit.
				return (itemRight == -1 ? null : (itemRight & pair.getMask()) == pair.getMask());
			}
			
			// First stuff all the assigned right data into a map
			Map<String, long[]> rightsMap = new HashMap<String, long[]>();
			for (BasicRight right : internalRights) {
				String component = right.getComponent();
				String category = right.getCategory();
				if ((category == null || category.equals(categoryKey)) && pairMap.containsKey(component)) {
					long rightRight = right.getRight();
					long[] rightCopy = new long[] {rightRight, right.getMask()};
					long[] rightValues = rightsMap.get(component);
					if (rightValues != null) {
						// As in hasAssignedRight, rights are ANDed and only the last entry's mask
						// is kept.
						rightCopy[0] = rightValues[0] & rightRight;
					}
					rightsMap.put(component, rightCopy);
				}
			}

			// Now iterate through the rightValues map
			for (String component : pairMap.keySet()) {
				ComponentMaskPair pair = pairMap.get(component);
				long[] rightValues = rightsMap.get(component);
				// Unlike hasAssignedRight, any missing component gives null, even one whose mask
				// is 0.
				if (rightValues == null) {
					return null;
				}
				if ((rightValues[1] & pair.getMask()) != pair.getMask()) {
					return null;
				}
				// Reached only once all required mask bits are present, so false means the mask
				// covers the bits but the rights do not.
				if (((rightValues[0]) & pair.getMask()) != pair.getMask()) {
					return false;
				}
			}
			return true;
		}

		/**
		 * @return the array of components for the right item.
		 */
		public String[] getComponents() {
			return pairMap.keySet().toArray(new String[pairMap.size()]);
		}

		/**
		 * @param componentName - The component name for which to get the mask.
		 * @return the mask, or 0 if the component is not part of the pair.
		 */
		public long getMask(String componentName) {
			ComponentMaskPair pair = pairMap.get(componentName);
			return pair == null ? 0 : pair.getMask();
		}
		
	}
}
