/*
 * Declares the grouping operations: listing and editing the groups a member belongs to and the
 * members a group holds. Each can be done in one call by UID, or through a GroupToken or
 * GroupMemberToken that is obtained, used and then released. Token-based edits return a token, and
 * the caller continues with that token. The DataModelSoap annotations mark some overloads
 * ignore=true and give token-taking overloads distinct operation names, such as
 * getAllGroupsWithToken, where they share a method name with a UID-based call.
 */
package com.novell.zenworks.datamodel.services.groupings;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotGroupedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;

public interface GroupingService
{
    @DataModelSoap(ignore=true)
    public String[] getAllGroups(String memberUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException;

    @DataModelSoap(ignore=true)
    public String[] getAllGroups(String memberUID, String groupingType, boolean includeSystemGroups, int nestedDepth) throws ObjectNotFoundException, StandardDataModelException;
    
    public String[] getAllGroups(String memberUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Issues a token for a member's groups. GroupingImpl may return a placeholder for a member
     * with no local reference yet; it reads as null until groups are added through it.
     */
    public GroupToken getGroupToken(String memberUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException;
    
    @DataModelSoap(ignore=true)
    public GroupToken getGroupToken(String memberUID, String groupingType, boolean includeSystemGroups, int nestedDepth)  throws ObjectNotFoundException, StandardDataModelException;
    
    /**
     * Reads count groups starting at index; GroupingImpl passes both values to the issuing session
     * unchanged.
     */
    public String[] getGroups(GroupToken token, int index, int count) throws StandardDataModelException;

    @DataModelSoap(operationName="getAllGroupsWithToken")
    public String[] getAllGroups(GroupToken token) throws StandardDataModelException;

    @DataModelSoap(operationName="addGroupsWithToken")
    public GroupToken addGroups(GroupToken token, String[] uids) throws ObjectNotFoundException, StandardDataModelException;

    @DataModelSoap(ignore=true)
    public GroupToken removeGroups(GroupToken token, int[] positions) throws StandardDataModelException;
    
    @DataModelSoap(operationName="removeGroupsWithToken")
    public GroupToken removeGroups(GroupToken token, String[] uids) throws ObjectsNotGroupedException, StandardDataModelException;

    public void moveGroups(GroupToken token, int[] srcPositions, int offset) throws StandardDataModelException;

    /**
     * Each token obtained must be released once. GroupingImpl throws InvalidTokenException for a
     * token it does not know, including one that was already released.
     */
    public void releaseGroupToken(GroupToken token) throws StandardDataModelException;
    
    public GroupToken refreshGroupToken(GroupToken token) throws StandardDataModelException;

    @DataModelSoap(ignore=true)
    public String[] getAllMembers(String groupUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException;

    public String[] getAllMembers(String groupUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException;

    /**
     * In GroupingImpl member tokens are never placeholders, and an unknown grouping type raises
     * DataModelUsageException.
     */
    public GroupMemberToken getGroupMemberToken(String groupUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException;

    public String[] getMembers(GroupMemberToken token, int index, int count) throws StandardDataModelException;

    @DataModelSoap(operationName="getAllMembersWithToken")
    public String[] getAllMembers(GroupMemberToken token) throws StandardDataModelException;

    @DataModelSoap(operationName="addMembersWithToken")
    public GroupMemberToken addMembers(GroupMemberToken token, String[] uids) throws ObjectNotFoundException, StandardDataModelException;

    @DataModelSoap(ignore=true)
    public GroupMemberToken removeMembers(GroupMemberToken token, int[] positions) throws StandardDataModelException;

    @DataModelSoap(operationName="removeMembersWithToken")
    public GroupMemberToken removeMembers(GroupMemberToken token, String[] uids) throws ObjectsNotGroupedException, StandardDataModelException;

    public void moveMembers(GroupMemberToken token, int[] srcPositions, int offset) throws StandardDataModelException;

    public void releaseGroupMemberToken(GroupMemberToken token) throws StandardDataModelException;
    
    public GroupMemberToken refreshGroupMemberToken(GroupMemberToken token) throws StandardDataModelException;

    /**
     * Convenience forms: they obtain a token that includes system groups, apply the change and
     * release the token.
     */
    public void addMembers(String groupUID, String groupingType, String[] memberUIDs) throws ObjectNotFoundException, StandardDataModelException;

    public void removeMembers(String groupUID, String groupingType, String[] memberUIDs) throws ObjectNotFoundException, ObjectsNotGroupedException, StandardDataModelException;
    
    public void addGroups(String memberUID, String groupingType, String[] groupUIDs) throws ObjectNotFoundException, StandardDataModelException;
    
    public void removeGroups(String memberUID, String groupType, String[] groupUIDs) throws ObjectNotFoundException, ObjectsNotGroupedException, StandardDataModelException;
    
    /**
     * Member types come straight from the grouping definition; an unknown type raises
     * DataModelUsageException.
     */
    public String[] getValidMemberTypes(String groupingType) throws DataModelUsageException;
    
    /**
     * GroupingImpl returns null, not an empty array, when the object's type has no groupings or is
     * unknown.
     */
    public String[] getValidGroupTypes(BasicObject object);
}
