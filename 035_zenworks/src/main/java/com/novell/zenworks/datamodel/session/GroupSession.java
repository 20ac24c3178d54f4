package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotGroupedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;

/**
 * Interface to access Groups in a datamodel.  It allows fetching of tokens for
 * the Groups to allow the iterating groups and/or members.
 */
public interface GroupSession 
{
	/**
	 * @param type Type of the Group to fetch
	 * @param targetPath (zenworks relative) path of the group
	 * @param refresh boolean to indicate if the group should be refreshed if the token is currently in use
	 * @return a GroupToken if successful
	 * @throws ObjectNotFoundException if the targetPath does not exist
	 * @throws StandardDataModelException for other exceptions
	 */
	public GroupToken getGroupToken(String type, String targetPath, boolean refresh) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * @param token a valid group token retrieved via getGroupToken()
	 * @param start 0 based
	 * @param count (0 indicates all remaining)
	 * @return String[] containing the group display names
	 * @throws StandardDataModelException
	 */
	public String[] getGroups(GroupToken token, int start, int count) throws StandardDataModelException;
	
	/**
	 * @param token a valid group token retrieved via getGroupToken()
	 * @return String[] containing all the group's display names
	 * @throws StandardDataModelException
	 */
	public String[] getAllGroups(GroupToken token) throws StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupToken()
	 * @param assignments an array with the fully qualified zenworks relative paths of all the objects to add.
	 * @return GroupToken for the added objects
	 * @throws ObjectNotFoundException if any target object can't be found
	 * @throws StandardDataModelException for any other exceptions
	 */
	public GroupToken addGroups(GroupToken token, String[] assignments) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupToken()
	 * @param indices int[] of the index in the group list of the groups to remove
	 * @return GroupToken with updated assignment information
	 * @throws StandardDataModelException error handling the request
	 */
	public GroupToken removeGroups(GroupToken token, int[] indices) throws StandardDataModelException;

	/**
	 * @param token a valid token retrieved via getGroupToken()
	 * @param assignments String[] of fully qualified zenworks relative paths of the groups to remove
	 * @return GroupToken with updated assignment information
	 * @throws ObjectsNotGroupedException if any of the groups specified were not already in the group
	 * @throws StandardDataModelException error handling the request
	 */
	public GroupToken removeGroups(GroupToken token, String[] assignments) throws ObjectsNotGroupedException, StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupToken()
	 * @param indexes int[] of indices of the objects to move in the group
	 * @param targetIndex index in the group list to move the indicated groups to
	 * @throws StandardDataModelException error handling the request
	 */
	public void moveGroups(GroupToken token, int[] indexes, int targetIndex) throws StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupToken()
	 * @throws StandardDataModelException if it fails to release the token (typically means changes were made to the object outside of this token)
	 */
	public void releaseToken(GroupToken token) throws StandardDataModelException;
	
	/**
	 * Calls releaseToken() to clear the current token and creates a new GroupToken for the Group that reflects the changes made by this token.
	 * @param token a valid token retrieved via getGroupToken()
	 * @return a refreshed GroupToken
	 * @throws StandardDataModelException error handling the request
	 */
	public GroupToken refreshGroupToken(GroupToken token) throws StandardDataModelException;

	/**
	 * Gets a token for modifying group members.
	 * @param type Type of the GroupMember to fetch
	 * @param targetPath the fully qualified zenworks relative path for a GroupMember
	 * @param refresh boolean to indicate if the group should be refreshed if the token is currently in use
	 * @return GroupMemberToken for working with group items
	 * @throws ObjectNotFoundException if the GroupMemberToken can't be created for the target path (could indicate a missing or not authorized object)
	 * @throws StandardDataModelException error handling the request
	 */
	public GroupMemberToken getGroupMemberToken(String type, String targetPath, boolean refresh) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @param start index in the group member list to start at (0 based)
	 * @param count number of objects to return in the array (0 means infinite)
	 * @return String[] of objectPaths for the group's members
	 * @throws StandardDataModelException error handling the request
	 */
	public String[] getMembers(GroupMemberToken token, int start, int count) throws StandardDataModelException;

	/**
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @return String[] of objectPaths for all members in the group
	 * @throws StandardDataModelException error handling the request
	 */
	public String[] getAllMembers(GroupMemberToken token) throws StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @param objectNames a list of zenworks relative objectPaths to add to the group
	 * @return GroupMemberToken with updated information for the added members
	 * @throws ObjectNotFoundException particular object doesn't exist or user doesn't have rights to view the object
	 * @throws StandardDataModelException error handling the request
 	 */
	public GroupMemberToken addMembers(GroupMemberToken token, String[] objectNames) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @param indices int[] of indices in the group list of the particular members to be removed
	 * @return GroupMemberToken with updated information for the removed members
	 * @throws StandardDataModelException error handling the request 
	 */
	public GroupMemberToken removeMembers(GroupMemberToken token, int[] indices) throws StandardDataModelException;

	/**
	 * @param token A valid token retrieved via getGroupMemberToken()
	 * @param objectNames a list of zenworks relative object paths to remove from the group
	 * @return GroupMemberToken with updated information for the removed members
	 * @throws ObjectsNotGroupedException particular objects specified were not in the original group
	 * @throws StandardDataModelException error handling the request
	 */
	public GroupMemberToken removeMembers(GroupMemberToken token, String[] objectNames) throws ObjectsNotGroupedException, StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @param indices int[] of indices in the group list of contained members to move (referenced before the new objects are moved)
	 * @param targetIndex index in the group list where the indicated objects should be moved to
	 * @throws StandardDataModelException error handling the request
	 */
	public void moveMembers(GroupMemberToken token, int[] indices, int targetIndex) throws StandardDataModelException;
	
	/**
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @throws StandardDataModelException error handling the request
	 */
	public void releaseToken(GroupMemberToken token) throws StandardDataModelException;
	
	/**
	 * Calls releaseToken() to cleanup the existing token and then performs the equivalent of getGroupMemberToken for the changed object
	 * @param token a valid token retrieved via getGroupMemberToken()
	 * @return a new GroupMemberToken reflecting any changes made by the original token
	 * @throws StandardDataModelException error handling the request
	 */
	public GroupMemberToken refreshGroupMemberToken(GroupMemberToken token) throws StandardDataModelException;
	
	/**
	 * Verifies that the current session is allowed to view and use the objects in the list
	 * @param token generated to indicate a specific group membership
	 * @param objectNames a list of zenworks relative object paths to validate
	 * @throws ObjectNotFoundException indicates that one of the object does not exist (or user doesn't have rights)
	 * @throws StandardDataModelException for other failures
	 */
	public void verifyGroupMembersRights(GroupMemberToken token, String[] objectNames) throws ObjectNotFoundException, StandardDataModelException;
}
