/*
 * Decides which folders in an ordered tree an administrator may view, using the view-leaf bit
 * (value 2) of the rights assigned for one component. The constructor loads those rights through
 * HibernateRightsManager and creates a RightsObject for each object UID that has a right. It then
 * links each one to its nearest ancestor that also has a right, using the hierarchy from that
 * object's plugin. getAccessibleFolders walks the input folders in order. Each folder takes its
 * own right or inherits the result computed for its parent, so parents must come before children
 * in the input.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.logger.MessageLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FolderTreeVLRightsCalculator implements Serializable {
	
	private static final long serialVersionUID = -568146075865723887L;
	
	private static String COMPONENT_NAME = "FolderTreeVLRightsCalculator";
	
	/**
	 * Keyed by the UID of each object that has a right. After linking, each entry also records its
	 * nearest ancestor and immediate descendants among the other entries.
	 */
	private Map<String, RightsObject> rightsObjectTrees = new ConcurrentHashMap<String, RightsObject>();
	
	
	public FolderTreeVLRightsCalculator(HibernateRightsManager rightsManager, String adminUID, String component) throws StandardDataModelException, ObjectNotFoundException {
		RightsInfo rightsInfo = rightsManager.getRightsInfo(adminUID);
		Map<String, AssignedRight> componentRights = rightsInfo.getRights(component);
		if (componentRights == null || componentRights.isEmpty()) {
			MessageLogger.debug(COMPONENT_NAME, "No rights assigned for administrator " 
									+ adminUID + " for component " + component);
		} else  {
			populateROHierarchies(rightsManager, componentRights);
			MessageLogger.debug(COMPONENT_NAME, "For administrator " 
						+ adminUID + ", component = " + component + ", rights object tree map = " 
						+ String.valueOf(rightsObjectTrees));
		}
	}
	
	
	/**
	 * Every entry is created before linking starts, so the linking step can find any ancestor
	 * regardless of map order.
	 */
	private void populateROHierarchies(HibernateRightsManager rightsManager, Map<String, AssignedRight> componentRights) throws ObjectNotFoundException, StandardDataModelException {
		for (Map.Entry<String, AssignedRight> entry : componentRights.entrySet()) {
			rightsObjectTrees.put(entry.getKey(), new RightsObject(entry.getKey(), entry.getValue()));
		}
		linkParentChildROs(rightsManager);
	}
	
	
	/**
	 * A hierarchy lists the object itself at index 0, followed by its ancestors up to the root.
	 * The search starts at index 1 and stops at the first ancestor that has a right. For example,
	 * with [F3, F2, F1] and rights on F3 and F1 only, F2 is skipped and F1 gains F3 as a
	 * descendant.
	 */
	private void linkParentChildROs(HibernateRightsManager rightsManager) throws ObjectNotFoundException, StandardDataModelException {
		for (Map.Entry<String, RightsObject> roEntry : rightsObjectTrees.entrySet()) {
			String objectUID = roEntry.getKey();
			RightsManagerPlugin rightsPlugin  = rightsManager.getPlugin(objectUID);
			if (rightsPlugin == null) {
				MessageLogger.debug(COMPONENT_NAME, "No rights manager plugin found for object with UID = " + objectUID);
				continue;
			}
			
			RightsObject rightsObject = roEntry.getValue();
			String [] hierarchy = rightsPlugin.getObjectHierarchy(objectUID);
			rightsObject.setHierarchy(hierarchy);

			if (hierarchy != null && hierarchy.length > 0) {
				MessageLogger.debug(COMPONENT_NAME, String.format("Ancestry for RO : uid = %s, hierarchy = %s", objectUID, Arrays.toString(hierarchy)));
				// A one-element hierarchy holds only the object itself, so there is no ancestor to
				// link.
				if (hierarchy.length < 2) {
					MessageLogger.debug(COMPONENT_NAME, "Single object hierarchy found for object with UID = " + objectUID);
					continue;
				}
				
				for (int i=1; i<hierarchy.length; i++) {
					String ancestorUID = hierarchy[i];
					RightsObject ancestorRights = rightsObjectTrees.get(ancestorUID);
					if (ancestorRights != null) {
						ancestorRights.addDescendant(objectUID);
						rightsObject.setParent(ancestorUID);
						break;
					}
				}
			} else {
				MessageLogger.debug(COMPONENT_NAME, "No object hierarchy found for object with UID = " + objectUID);
			}
		}
	}
	
	
	/**
	 * Returns an immutable empty list when the input is empty or when no rights were loaded.
	 */
	public List<String> getAccessibleFolders(RightsManagerPlugin rightsPlugin, BasicObjectInformation [] orderedObjectTree) throws StandardDataModelException, ObjectNotFoundException {
		List<String> allAccessibleObjects = null	;
		if (orderedObjectTree == null || orderedObjectTree.length == 0) {
			MessageLogger.debug(COMPONENT_NAME, "Input ordered object tree is empty.");
			return Collections.emptyList();
		}
		
		if (rightsObjectTrees == null || rightsObjectTrees.isEmpty()) {
			MessageLogger.debug(COMPONENT_NAME, "No rights assigned to this user. Hence all objects are inaccessible.");
			return Collections.emptyList();
		}
		
		MessageLogger.debug(COMPONENT_NAME, "Number of input folders : " + orderedObjectTree.length);
		
		allAccessibleObjects = new ArrayList<String>();
		// For the first object, get the rights and find out if it has rights assigned not just to itself,
		// but to any of its descendants.
		String firstObjectUID = orderedObjectTree[0].getBasicObject().getUID();
		// The governing right is the nearest one found in the first folder's hierarchy, starting
		// with the folder itself, so it may belong to an ancestor.
		String [] firstObjectHierarchy = rightsPlugin.getObjectHierarchy(firstObjectUID);
		RightsObject firstObjectRights = getRights(firstObjectHierarchy);
		
		// Takes the uniform path only when a governing right exists and none of its linked
		// descendants lies under the first folder. With no governing right at all, the per-folder
		// path below runs instead.
		if (firstObjectRights !=null && ! firstObjectRights.hasDescendants(rightsObjectTrees, firstObjectUID, firstObjectHierarchy.length)) {
			MessageLogger.debug(COMPONENT_NAME, "Rights assigned only at the top level. All objects will take same view leaf rights : accessible = " 
									+ firstObjectRights.hasViewLeafRight());
			if (firstObjectRights.hasViewLeafRight()) {
				for (BasicObjectInformation bo : orderedObjectTree) {
					allAccessibleObjects.add(bo.getBasicObject().getUID());
				}
			}
		} else {
			// keep track of the VL right for each of the folders from the orderedObjectTree
			// Key = Folder UID, Value = Boolean representing the VL right
			Map<String, Boolean> parentRights = new HashMap<String, Boolean>();
			if (firstObjectRights != null && firstObjectRights.hasViewLeafRight()) {
				parentRights.put(firstObjectUID, true);
				allAccessibleObjects.add(firstObjectUID);
			} else {
				parentRights.put(firstObjectUID, false);
			}
			
			// start from the second object
			for (int i=1; i<orderedObjectTree.length; i++) {
				BasicObjectInformation object  = orderedObjectTree[i];
				String uid = object.getBasicObject().getUID();
				// get the rights if rights have been assigned to this folder
				RightsObject ro = rightsObjectTrees.get(uid);
				
				// A folder's own right takes precedence. Otherwise it inherits the value already
				// computed for its parent, and a parent not seen earlier in the array counts as
				// false. For example, with [A, B under A, C under B], A with the view-leaf bit and
				// B with a right lacking it, the result is only [A].
				Boolean hasVLRight = false;
				if (ro != null) {
					hasVLRight  = ro.hasViewLeafRight();
				} else {
					// find from parent rights
					String parentUID = object.getBasicObject().getParentUID();
					hasVLRight = parentRights.get(parentUID);
					if (hasVLRight == null) {
						MessageLogger.debug(COMPONENT_NAME, String.format("Parent VL rights not available. Current object = %s, Parent = %s.", uid, parentUID));
						hasVLRight = false;
					}
				}
				 
				if (hasVLRight) {
					allAccessibleObjects.add(object.getBasicObject().getUID());
				}
				// Records this folder's outcome so that later children can inherit it.
				parentRights.put(uid, hasVLRight);
			}
		}
		
		MessageLogger.debug(COMPONENT_NAME, "Number of folders with VL rights : " + allAccessibleObjects.size());

		return allAccessibleObjects;
		
	}
	
	
	/**
	 * Returns the first entry with rights found from the object toward the root, or null if none
	 * exists. objectHierarchy must not be null.
	 */
	private RightsObject getRights(String [] objectHierarchy) throws ObjectNotFoundException, StandardDataModelException {
		RightsObject objectRights = null;
		
		for (int i=0; i<objectHierarchy.length; i++) {
			objectRights = rightsObjectTrees.get(objectHierarchy[i]);
			if (objectRights != null) {
				MessageLogger.debug(COMPONENT_NAME, 
						String.format("Rights assigned to object %s, found at i = %d, object %s = %s. ", objectHierarchy[i], i, objectHierarchy[0], objectRights));
				break;
			}
		}
		
		return objectRights;
	}
	
	
	static class RightsObject implements Serializable {
		
		private static final long serialVersionUID = 7890536110705911175L;
		
		private String objectUID;
		private List<String> descendants = new ArrayList<String>(); 
		private String [] hierarchy = null;
		private String parent = null;
		private boolean viewLeafRight = false;
		
		
		/**
		 * Tests bit value 2: a right of 3 gives 3 & 2 = 2, so the view-leaf right is true; a right
		 * of 1 gives 0, so it is false.
		 */
		public RightsObject(String objectUID, AssignedRight assignedRights) {
			this.objectUID = objectUID;
			// bit 2 is the view leaf right
			viewLeafRight = (assignedRights != null && ((assignedRights.getRight() & 2L) == 2L));
		}


		public String getObjectUID() {
			return objectUID;
		}


		public String[] getHierarchy() {
			return hierarchy;
		}


		public void setHierarchy(String[] hierarchy) {
			this.hierarchy = (hierarchy == null) ? null : Arrays.copyOf(hierarchy, hierarchy.length);
		}


		public boolean hasViewLeafRight() {
			return viewLeafRight;
		}
		
		
		public Collection<String> getDescendants() {
			return descendants;
		}
		
		
		public boolean hasDescendants() {
			return descendants != null && ! descendants.isEmpty();
		}
		
		
		/**
		 * Returns true if some linked descendant has objectUID at the same distance from the root
		 * as the object itself, compared case-insensitively. For example, with object hierarchy
		 * [X, P, R] of length 3 and a descendant's [D, C, X, P, R] of length 5, index 5 - 3 = 2
		 * holds X. Descendants whose hierarchy is null or not longer are skipped.
		 */
		public boolean hasDescendants(Map<String, RightsObject> rightsObjectTrees, String objectUID, int objectHierarchyLength) {
			if (objectUID == null || objectUID.isEmpty()) {
				return false;
			}
			
			boolean result = false;
			
			if (hasDescendants()) {
				for (String descendant : descendants) {
					RightsObject ro = rightsObjectTrees.get(descendant);
					String [] roHierarchy = ro.getHierarchy();
					if (roHierarchy != null && roHierarchy.length > objectHierarchyLength) {
						String ancestorUID = roHierarchy[roHierarchy.length - objectHierarchyLength];
						if (ancestorUID.equalsIgnoreCase(objectUID)) {
							result = true;
							break;
						}
					}
				}
			}
			
			return result;
		}
		
		
		public void addDescendant(String objectUID) {
			descendants.add(objectUID);
		}
		
		
		public void setParent(String parent) {
			this.parent = parent;
		}
		
		public String getParent() {
			return parent;
		}
		
		
		@Override
		public String toString() {
			return String.format("Rights Object : UID = %s, VL rights = %s, Parent = %s, Immediate Descendants = %s, Hierarchy = %s", 
					objectUID, viewLeafRight, parent, descendants, Arrays.toString(hierarchy));
		}
	}
	
}
