package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.List;

public interface DataModelRightsPlugin
{
	// ************************************************
	// 		INITIALIZAITON PHASE SPECIFIC CALLS
	// ************************************************

	/**
	 * <p>Initializes the rights plugin.</p>
	 * 
	 * @param pluginConfig
	 * @param store
	 */
	void initialize( DataModelPluginConfiguration pluginConfig, InternalServiceStore store );

	/**
	 * <p>Called to get the name of the plugin to represent the rights here.</p>
	 * 
	 * @return
	 */
	String getDataModelPluginName();
	
	/**
	 * <p>Called to get the name of the rights components for the plugin (usually the same as the plugin name).</p>
	 * 
	 * @return
	 */
	String[] getRightsComponents();
	
	/**
	 * <p>Called to get the UID of the root object for rights.</p>
	 * 
	 * @return
	 */
	String getRootUID() throws StandardDataModelException;
	
    /**
     * <p>Returns whether categories depend on the plugin or not.</p> 
     * 
     * @return
     */
	boolean isZoneCategory();
	
	/**
	 * <p>Whether the plugin wants Root folder to be checked for rights.</p>
	 * 
	 * @return
	 */
	boolean checkRootForRights();
	
	// ************************************************
	// 			DEFINITION PHASE SPECIFIC CALLS
	// ************************************************
	String[] getAssignmentTypes() throws StandardDataModelException;
	
	/**
	 * <p>Called to get the rights category definitions.</p>
	 * 
	 * <p>There are two ways to build up a UI for getting rights.</p>
	 * <p>Create a list of rights and allow the caller to define the list.</p>
	 * <p>Create a list of definitions and depend on the UI to figure out a logical set of rights to use.</p>
	 * <p>The later is certainly more preferred, so be intelligent in your definitions.</p> 
	 * 
	 * @return
	 */
	InternalRightsCategory[] getRightsCategoryDefinitions() throws StandardDataModelException;

	/**
	 * <p>Called at the end of Zone creation to create rights for default Admin user.</p>
	 * 
	 * @return
	 */
	AssignedRight[] getRightsForDefaultAdmin() throws StandardDataModelException;
	
	// ************************************************
	// 			RUNTIME PHASE SPECIFIC CALLS
	// ************************************************
	
	/**
	 * <p>This method provides part of a plugin's ability to support read data model access.</p>
	 * <p>This method returns the UID of an object to check rights against for the given assignment type, between the two object information (source is consuming target).</p>
	 * <p>This method tells whether the session has access rights.
	 * 
	 * @param sourceObject
	 * @param consumerObject
	 * @param assignmentType
	 * @return the UIDs to check: the consumer's first, the content's second
	 * @throws StandardDataModelException
	 */
	public abstract String[] getUIDToCheckForAssignmentRights( BasicObjectInformation sourceObject, BasicObjectInformation consumerObject, String assignmentType ) throws StandardDataModelException;

	/**
	 * <p>This method provides another part of a plugin's ability to support read data model access.</p>
	 * <p>This method returns the rights needed on a consuming object while requiring rights for the given assignment type.</p>
	 * 
	 * @param consumerObject
	 * @param assignmentType
	 * @return the rights needed
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededConsumerAssignmentRights( BasicObjectInformation consumerObject, String assignmentType ) throws StandardDataModelException;

	/**
	 * <p>This method provides yet another part of a plugin's ability to support read data model access.</p>
	 * <p>This method returns the rights needed on a consumable object while requiring rights for the given assignment type.</p>
	 * 
	 * @param contentObject
	 * @param assignmentType
	 * @return the rights needed
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededContentAssignmentRights( BasicObjectInformation contentObject, String assignmentType ) throws StandardDataModelException;

	/**
	 * <p>This method is used to get *all links* rights check while you are trying to get list of joins.</p>
	 * <p>When plugins need to perform their own checks on rights, they should implement this as well as getNeededConsumerAssignmentRights and getNeededContentAssignmentRights.</p>
	 * 
	 * @param linkObject
	 * @param assignmentType
	 * @return all checks for the duration of the code between two join calls.
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededAssignmentRights( BasicObjectInformation linkObject, String assignmentType ) throws StandardDataModelException;

	/**
	 * <p>This method returns a UID that the session will use to determine rights of the session.</p>
	 * 
	 * <p>To obtain this, just return the UID of the object.</p>
	 * 
	 * @param sourceObject
	 * @return the UID of the object
	 * @throws StandardDataModelException
	 */
	public abstract String getUIDToCheckForViewRights( BasicObjectInformation sourceObject) throws StandardDataModelException;
	
	/**
	 * <p>This method returns the rights needed by the session to read the given object.</p>
	 * 
	 * @param sourceObject
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededViewRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;

	/**
	 * <p>This method returns a UID that the session will use to determine rights of the session.</p>
	 * 
	 * <p>To obtain this, just return the UID of the object.</p>
	 * 
	 * @param sourceObject
	 * @return the UID of the object
	 * @throws StandardDataModelException
	 */
	public abstract String getUIDToCheckForModifyRights( BasicObjectInformation sourceObject) throws StandardDataModelException;
	
	/**
	 * <p>This method returns the rights needed by the session to modify the given object.</p>
	 * 
	 * @param sourceObject
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededModifyRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;

	/**
	 * <p>This method returns a UID that the session will use to determine rights of the session.</p>
	 * 
	 * <p>To obtain this, just return the UID of the object.</p>
	 * 
	 * @param sourceObject
	 * @return the UID of the object
	 * @throws StandardDataModelException
	 */
	public abstract String getUIDToCheckForDeleteRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;
  
	/**
	 * <p>This method returns the rights needed by the session to delete the given object.</p>
	 * 
	 * @param sourceObject
	 * @throws StandardDataModelException
	 */
  	public abstract BasicRight[] getNeededDeleteRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;

  	/**
	 * <p>This method returns a UID that the session will use to determine rights of the session.</p>
	 * 
	 * <p>To obtain this, just return the UID of the object.</p>
	 * 
	 * @param parentObject
	 * @param objectToCreate
	 * @return the UID of the object
	 * @throws StandardDataModelException
	 */
	public abstract String getUIDToCheckForCreateRights( BasicObjectInformation parentObject, ObjectDefinition objectToCreate) throws StandardDataModelException;
  
  	/**
	 * <p>This method returns the rights needed by the session in the parent to create the given object.</p>
	 * 
	 * @param parentObject
	 * @param objectToCreate
	 * @throws StandardDataModelException
	 */
  	public abstract BasicRight[] getNeededCreateRights( BasicObjectInformation parentObject, ObjectDefinition objectToCreate) throws StandardDataModelException;
  	
  	/**
  	 * A group can be a member of group in another namespace. This method returns the rights needed
  	 * by the session on a group object to be added as a member of another group. 
  	 * 
  	 * @param parentObject
  	 * @return
  	 * @throws StandardDataModelException
  	 */
  	public abstract BasicRight[] getNeededRightsForGroupMember( BasicObjectInformation parentObject ) throws StandardDataModelException;
  	
	/**
	 * <p>This method is called to find out the UID which will be used to find the rights user has on an object for author related rights (for example edit)</p>
	 * 
	 * @param sourceObject
	 * @return
	 */
	public abstract String getUIDToCheckForAuthorRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;
	
	/**
	 * <p>This method is called to find out the UID which will be used to find the rights user has on an object for publish related rights (for example publish)</p>
	 * 
	 * @param sourceObject
	 * @return
	 */
	public abstract String getUIDToCheckForPublishRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;
	
	/**
	 * <p>This method returns the author related rights needed by the session on the given object.</p>
	 * 
	 * @param sourceObject
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededAuthorRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;
	
	/**
	 * <p>This method returns the publish related rights needed by the session on the given object.</p>
	 * 
	 * @param sourceObject
	 * @throws StandardDataModelException
	 */
	public abstract BasicRight[] getNeededPublishRights( BasicObjectInformation sourceObject ) throws StandardDataModelException;
	
	/**
	 * Returns a List, while getNonLeafObjects returns an array. Both declare
	 * StandardDataModelException.
	 */
	public abstract List<String> getLeafObjeccts() throws StandardDataModelException;
	public abstract String[] getNonLeafObjects() throws StandardDataModelException;
}
