/*
 * Supplies default rights decisions for a data model plugin: which UID a rights check is made
 * against, and which right bits are needed to view, modify, create or delete an object. initialize
 * must run before any method that reads the plugin configuration or the store, or that method
 * throws NullPointerException. When the configuration enables zone rights, useRootUIDForRights
 * makes every UID lookup return the zone UID instead of the object's own UID. The needed-rights
 * methods pick one bit mask by whether a definition is a container, a group or neither, and pair
 * it with that definition's rights component.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.List;

public abstract class AbstractDataModelRightsPlugin implements
		DataModelRightsPlugin {

	/**
	 * Both fields are set by initialize and are null before it.
	 */
	protected InternalServiceStore store;
	protected DataModelPluginConfiguration plugin;

	/**
	 * Returns the zone UID only when the configuration enables zone rights, otherwise null. A
	 * subclass that overrides useRootUIDForRights to return true without that setting would
	 * therefore get null from the getUIDToCheck methods.
	 */
	public String getRootUID() throws StandardDataModelException {
		if (checkRootForRights()) {
			return this.store.getZoneUID();
		}
		return null;
	}

	public boolean checkRootForRights() 
	{
		return this.plugin.useZoneForRights();
	}
	
	/**
	 * Gives the same answer as checkRootForRights, so zone-category status follows the
	 * configuration flag.
	 */
	public boolean isZoneCategory()
	{
		return checkRootForRights();
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForAssignmentRights(com.novell.zenworks.datamodel.session.BasicObjectInformation, com.novell.zenworks.datamodel.session.BasicObjectInformation, java.lang.String)
	 */
	public String[] getUIDToCheckForAssignmentRights(
			BasicObjectInformation consumerDef,
			BasicObjectInformation contentDef, String assignmentType)
			throws StandardDataModelException {
		// Consumer and content are resolved independently, and assignmentType is not used. The
		// result is always a two-element array with the consumer UID first and the content UID
		// second.
		String conUID = useRootUIDForRights(consumerDef) ? getRootUID() : consumerDef.getBasicObject().getUID();
		String cntUID = useRootUIDForRights(contentDef) ? getRootUID() : contentDef.getBasicObject().getUID();
		return new String[]{conUID, cntUID};
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForCreateRights(com.novell.zenworks.datamodel.session.BasicObjectInformation, com.novell.zenworks.datamodel.configuration.ObjectDefinition)
	 */
	public String getUIDToCheckForCreateRights(BasicObjectInformation parentInfo,
			ObjectDefinition objectDefinition) throws StandardDataModelException {
		// The check targets the parent's UID, or the zone UID, and never the new object.
		// objectDefinition is ignored here.
		return useRootUIDForRights(parentInfo) ? getRootUID() : parentInfo.getBasicObject().getUID();
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForDeleteRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public String getUIDToCheckForDeleteRights(BasicObjectInformation info)
			throws StandardDataModelException {
		// Delete, modify and view checks all use the same rule: the zone UID when zone rights are
		// on, else the object's own UID.
		return useRootUIDForRights(info) ? getRootUID() : info.getBasicObject().getUID();
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForModifyRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public String getUIDToCheckForModifyRights(BasicObjectInformation info)
			throws StandardDataModelException {
		return useRootUIDForRights(info) ? getRootUID() : info.getBasicObject().getUID();
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForViewRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public String getUIDToCheckForViewRights(BasicObjectInformation info)
			throws StandardDataModelException {
		return useRootUIDForRights(info) ? getRootUID() : info.getBasicObject().getUID();
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForAuthorRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public String getUIDToCheckForAuthorRights(BasicObjectInformation info)
			throws StandardDataModelException {
		// Returns null, as getUIDToCheckForPublishRights does, so neither has a default target.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getUIDToCheckForPublishRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public String getUIDToCheckForPublishRights(BasicObjectInformation info)
			throws StandardDataModelException {
		return null;
	}
	
	/**
	 * Returns null, unlike getRightsCategoryDefinitions, which returns an empty array, so callers
	 * have to check for null.
	 */
	public String[] getAssignmentTypes()
		throws StandardDataModelException
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#initialize(com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration, com.novell.zenworks.datamodel.services.InternalServiceStore)
	 */
	public void initialize(DataModelPluginConfiguration component,
			InternalServiceStore component1) {
		// The parameters arrive as component and component1: the configuration goes to plugin and
		// the store goes to store.
		this.store = component1;
		this.plugin = component;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getDataModelPluginName()
	 */
	public String getDataModelPluginName() {
		return this.plugin.getName();
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getRightsCategoryDefinitions()
	 */
	public InternalRightsCategory[] getRightsCategoryDefinitions()
			throws StandardDataModelException {
		// Returns an empty array, so callers can iterate the result without a null check.
		return new InternalRightsCategory[0];
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getRightsComponents()
	 */
	public String[] getRightsComponents() {
		// Always a one-element array holding the configured component. A null component gives an
		// array holding null, not an empty array.
		return new String[] { this.plugin.getRightsComponent() };
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getRightsForDefaultAdmin()
	 */
	public AssignedRight[] getRightsForDefaultAdmin()
			throws StandardDataModelException 
	{
		return null;
	}

	/**
	 * All three needed-assignment-rights methods ignore their arguments and return null.
	 */
	public BasicRight[] getNeededAssignmentRights(BasicObjectInformation objectInfo, String assignmentType)
			throws StandardDataModelException {
		return null;
	}
	
	public BasicRight[] getNeededConsumerAssignmentRights(BasicObjectInformation objectInfo, String assignmentType)
			throws StandardDataModelException {
		return null;
	}
	
	public BasicRight[] getNeededContentAssignmentRights(BasicObjectInformation objectInfo, String assignmentType)
			throws StandardDataModelException {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getNeededDeleteRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public BasicRight[] getNeededDeleteRights(BasicObjectInformation contentObjectInfo)
			throws StandardDataModelException {
		// The starting value 0 is always overwritten by one of the three branches below.
		long rightMask = 0;
		ObjectDefinition def = contentObjectInfo.getDefinition();		
		// Container is tested before group, so a definition that reports both gets the container
		// mask. Each mask is a single bit: 1024 is bit 10, 64 is bit 6 and 8 is bit 3.
		if(def.isContainer())
		{
			rightMask = 1024L;
		}
		else if(def.isGroup())
		{
			rightMask = 64L;
		}
		else
		{
			rightMask = 8L;
		}
		// The same mask is passed as both long arguments of BasicRight, and the component comes
		// from the object's own definition.
		return new BasicRight[] { new BasicRight(getRightsComponent(contentObjectInfo), rightMask, rightMask) };
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getNeededCreateRights(com.novell.zenworks.datamodel.session.BasicObjectInformation, com.novell.zenworks.datamodel.configuration.ObjectDefinition)
	 */
	public BasicRight[] getNeededCreateRights(BasicObjectInformation parentObjectInfo,
			ObjectDefinition objectDefinition) throws StandardDataModelException {
		long rightMask = 0;
		// Uses the same masks as delete, but the mask is chosen from the definition of the object
		// to be created, not from the parent.
		if(objectDefinition.isContainer())
		{
			rightMask = 1024L;	
		}
		else if(objectDefinition.isGroup())
		{
			rightMask = 64L;
		}
		else
		{
			rightMask = 8L;
		}
		// The component comes from the two-argument getRightsComponent, which takes
		// objectDefinition's component and can be overridden.
		return new BasicRight[] { new BasicRight(
				getRightsComponent(parentObjectInfo, objectDefinition), rightMask, rightMask) };
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getNeededModifyRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public BasicRight[] getNeededModifyRights(BasicObjectInformation contentObjectInfo)
			throws StandardDataModelException {
		long rightMask = 0;		
		ObjectDefinition def = contentObjectInfo.getDefinition();
		// Each modify mask sits one bit below the delete mask of the same kind. For example, a
		// group definition gives 32, which is half its delete mask of 64.
		if(def.isContainer())
		{
			rightMask = 512L;
		}
		else if(def.isGroup())
		{
			rightMask = 32L;
		}
		else
		{
			rightMask = 4L;
		}
		return new BasicRight[] { new BasicRight(getRightsComponent(contentObjectInfo), rightMask, rightMask) };
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getNeededViewRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public BasicRight[] getNeededViewRights(BasicObjectInformation contentObjectInfo)
			throws StandardDataModelException {
		long rightMask = 0;		
		ObjectDefinition def = contentObjectInfo.getDefinition();
		// View masks sit one more bit lower: 256, 16 and 2. Each kind therefore uses three
		// adjacent bits, for view, modify and delete.
		if(def.isContainer())
		{
			rightMask = 256L;
		}
		else if(def.isGroup())
		{
			rightMask = 16L;
		}
		else
		{
			rightMask = 2L;
		}
		return new BasicRight[] { new BasicRight(getRightsComponent(contentObjectInfo), rightMask, rightMask) };
	}
	
	public BasicRight[] getNeededViewLeafRights(BasicObjectInformation contentObjectInfo)
			throws StandardDataModelException {
		// Fixed at 2, the view mask for a definition that is neither container nor group, whatever
		// the kind. For a container this asks for 2, not 256.
		long rightMask = 2L;
		
		return new BasicRight[] { new BasicRight(getRightsComponent(contentObjectInfo), rightMask, rightMask) };
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getNeededAuthorRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public BasicRight[] getNeededAuthorRights(BasicObjectInformation contentObjectInfo)
			throws StandardDataModelException {
		// Author and publish needs both return null here.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.DataModelRightsPlugin#getNeededPublishRights(com.novell.zenworks.datamodel.session.BasicObjectInformation)
	 */
	public BasicRight[] getNeededPublishRights(BasicObjectInformation contentObjectInfo)
			throws StandardDataModelException {
		return null;
	}

	protected String getRightsComponent(BasicObjectInformation info) throws StandardDataModelException {
		// Reads the component from the object's own definition, so a null definition throws
		// NullPointerException.
		return info.getDefinition().getRightsComponent();
	}
	
	protected String getRightsComponent(BasicObjectInformation parentInfo, ObjectDefinition objectDef) throws StandardDataModelException {
		// parentInfo is ignored, so only the definition of the object being created decides the
		// component.
		return objectDef.getRightsComponent();
	}

	protected boolean useRootUIDForRights(BasicObjectInformation objectInfo)
	{
		// Ignores objectInfo, so every object follows the same configuration flag unless a
		// subclass overrides this method.
		return checkRootForRights();
	}

	public BasicRight[] getNeededRightsForGroupMember(
			BasicObjectInformation grpMemberInfo)
			throws StandardDataModelException {
		return null;
	}
	public List<String> getLeafObjeccts() throws StandardDataModelException
	{
		// Returns null, while getNonLeafObjects returns a fixed list.
		return null;
	}
	public String[] getNonLeafObjects () throws StandardDataModelException
	{
		// Builds a new one-element array on each call, so changing a returned array does not
		// affect later calls.
		return new String[]{"Folder"};
	}
}
