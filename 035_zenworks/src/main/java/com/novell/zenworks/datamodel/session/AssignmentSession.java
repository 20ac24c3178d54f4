package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsAlreadyAssignedException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotAssignedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentInfoFilter;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentResult;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentToken;
import com.novell.zenworks.datamodel.objects.assignments.BlockedAssignment;

import java.util.List;

/**
 * This session is used to manipulate assignments.
 */
public interface AssignmentSession 
{
	/**
	 * Gets the assignment token for an object and a consumer.
	 * 
	 * @param target The UID of the object.
	 * @param consumer The UID of the consumer.
	 * @return The assignment token.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	public abstract AssignmentToken getAssignmentToken(String target,
			String consumer) throws ObjectNotFoundException,
			StandardDataModelException;
	
	/**
	 * Gets the assignment token for an object and multiple consumers.
	 * 
	 * @param object The UID of the object.
	 * @param consumer The UIDs of the consumer objects.
	 * @return The assignment token.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 * @ignore
	 */
	public AssignmentToken getAssignmentToken(String object, String[] consumer)
			throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Gets all assignments for multiple tokens.
	 * 
	 * @param tokenUID The UIDs of the tokens.
	 * @return The assignments for the tokens.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 * @ignore
	 */
	public Assignment[] getAllAssignments(String[] tokenUID)
			throws StandardDataModelException;
	
	/**
	 * Retrieve the count of devices assigned to an object.
	 * 
	 * @param objectUid The UID of the object.
	 * @param targetType The target type.
	 * @param filter The assignment filter.
	 * @param includeInherited True if inherited assignments should be included.
	 * @return The number of assigned devices.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	int getAssignedDevicesCount(String objectUid, String targetType, AssignmentInfoFilter filter, boolean includeInherited) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Retrieve the counts of pending and targeted devices assigned to an object.
	 * 
	 * @param objectUid The UID of the object.
	 * @param targetType The target type.
	 * @param filter The assignment filter.
	 * @return The pending and targeted device counts.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	int[] getAssignedPendingAndTargetedDevicesCount(String objectUid, String targetType, AssignmentInfoFilter filter) throws ObjectNotFoundException, StandardDataModelException;
	/**
	 * Retrieve the object information of devices assigned to an object.
	 * 
	 * @param objectUid The UID of the object.
	 * @param targetType The target type.
	 * @param filter The assignment filter.
	 * @param includeInherited True if inherited assignments should be included.
	 * @return The object information of the assigned devices.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	List getAssignedDevicesObjectInfo(String objectUid, String targetType, AssignmentInfoFilter filter, boolean includeInherited) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Retrieve the object information for the given devices.
	 * 
	 * @param objectUid The UID of the object.
	 * @param deviceUids The UIDs of the devices.
	 * @param targetType The target type.
	 * @param filter The assignment filter.
	 * @param includeInherited True if inherited assignments should be included.
	 * @return The object information of the devices.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	List getObjectInfosForDevices(String objectUid, String[] deviceUids, String targetType, AssignmentInfoFilter filter, boolean includeInherited) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Retrieve the UIDs of devices assigned to an object.
	 * 
	 * @param objectUid The UID of the object.
	 * @param targetType The target type.
	 * @param filter The assignment filter.
	 * @param includeInherited True if inherited assignments should be included.
	 * @return The UIDs of the assigned devices.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	String[] getAssignedDevices(String objectUid, String targetType, AssignmentInfoFilter filter, boolean includeInherited) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Gets the assignments for a token.
	 * 
	 * @param object The assignment token.
	 * @return The assignments for the token.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	public abstract Assignment[] getAllAssignments(AssignmentToken object)
			throws StandardDataModelException;

	/**
	 * Gets the assignments for a token.
	 * 
	 * @param token The token.
	 * @param startIndex The start index to return.
	 * @param count The maximum number of assignments to return.
	 * @return The assignments for the token.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	public abstract Assignment[] getAssignments(AssignmentToken token,
			int startIndex, int count) throws StandardDataModelException;

	/**
	 * Moves objects in assignments.
	 * 
	 * @param token The token.
	 * @param indexes The old index of the objects to move.
	 * @param newIndex The new index of the target of the move.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	public abstract void moveAssignment(AssignmentToken token, int[] indexes,
			int newIndex) throws StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Releases a token.
	 * 
	 * @param token The token to release.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	public abstract void releaseToken(AssignmentToken token)
			throws StandardDataModelException;

	/**
	 * Adds an assignment to an object.
	 * 
	 * @param assignment The assignment to add.
	 * @throws ObjectsAlreadyAssignedException Thrown when the objects are already assigned.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 */
	public abstract void addAssignment(Assignment assignment)
			throws ObjectsAlreadyAssignedException, ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Updates an assignment to an object.
	 * 
	 * @param assignmentUID The assignment
	 * @throws ObjectNotFoundException Thrown when an objects is not found
	 * @throws ObjectsNotAssignedException Thrown when a object is not assigned
	 * @throws StandardDataModelException One of the declared base data model exceptions was thrown.
	 * @ignore
	 */
	public void updateAssignment(Assignment assignmentUID)
			throws ObjectNotFoundException, ObjectsNotAssignedException,
			StandardDataModelException;

	/**
	 * Clones assignments from one object to another.
	 * 
	 * @param sourceObject The UID of the source object.
	 * @param consumers The UIDs of the source consumers.
	 * @param destinationConsumers The UIDs of the destination consumers.
	 * @param destinationObject The UID of the destination object.
	 * @param replaceAssignments True if assignments should be replaced in the clone operation.
	 * @param force True to force the clone operation.
	 * @return The result of the clone operation.
	 * @throws ObjectNotFoundException Thrown when an objects UID is not found.
	 * @throws ObjectsNotAssignedException Thrown when there was an object that was not assigned.
	 * @throws ObjectsAlreadyAssignedException Thrown when the objects are already assigned.
	 * @throws StandardDataModelException One of the runtime exceptions occurred while retrieving the object.
	 */
	public abstract AssignmentResult cloneAssignments(String sourceObject, String[] consumers, String[] destinationConsumers,
			String destinationObject, boolean replaceAssignments, boolean force)
			throws ObjectNotFoundException,ObjectsNotAssignedException,
			StandardDataModelException, ObjectsAlreadyAssignedException;
			
	/**
	 * This method is used to clone assignment from one object to another
	 * @param sourceObjectUID The UID of the source object.
	 * @param sourceConsumerUID The UID of the source consumer.
	 * @param destinationObjectUID The UID of the destination object.
	 * @param destinationConsumerUID The UID of the destination consumer.
	 * @return The cloned assignment.
	 * @throws ObjectNotFoundException
	 * @throws ObjectsNotAssignedException
	 * @throws StandardDataModelException
	 * @throws ObjectsAlreadyAssignedException
	 */
	public Assignment cloneConsumerAssignment(String sourceObjectUID, String sourceConsumerUID, String destinationObjectUID, String destinationConsumerUID) throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException, ObjectsAlreadyAssignedException;
	
	/**
	 * This method is used to copy assignments from an object to the target devices
	 * @param sourceObjectUID The UID of the source object.
	 * @param destinationObjectUIDs The UIDs of the destination objects.
	 * @param objectTypeCategoryName The object type category name.
	 * @throws ObjectNotFoundException
	 * @throws ObjectsNotAssignedException
	 * @throws StandardDataModelException
	 * @throws ObjectsAlreadyAssignedException
	 * @ignore
	 */
	public void copyAssignments(String sourceObjectUID,
			String[] destinationObjectUIDs, String objectTypeCategoryName)
			throws ObjectNotFoundException, ObjectsNotAssignedException,
			StandardDataModelException, ObjectsAlreadyAssignedException;

	/**
	 * Gets the assignment for a schedule.
	 * @param scheduleUID The UID of the schedule.
	 * @return The assignment.
	 * @throws StandardDataModelException
	 */
	public Assignment getAssignmentWithScheduleUID(String scheduleUID) throws StandardDataModelException;
	
	/**
	 * Gets the specified assignment for an object and a consumer.
	 * 
	 * @param object The UID of the object.
	 * @param consumer The UID of the consumer.
	 * @param category The assignment category.
	 * @return The assignment.
	 * @throws StandardDataModelException One of the runtime exceptions occurred while retrieving the object.
	 * @throws ObjectsNotAssignedException Thrown when the object is not assigned.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 */
	public abstract Assignment getAssignment(String object,
			String consumer, String category)
			throws ObjectsNotAssignedException, ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Looks an assignment up by its own UID, unlike the overload above, which finds it from
	 * object, consumer and category. It declares ObjectNotFoundException but not
	 * ObjectsNotAssignedException.
	 */
	public abstract Assignment getAssignment(String assignmentUID) 
		throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Removes an assignment.
	 * 
	 * @param object The object to remove the assignment for.
	 * @param device The UID of the consumer to remove the assignment for.
	 * @param assignment The type of the assignment to remove
	 * @throws StandardDataModelException One of the base data model exceptions occurred while executing the program.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws ObjectsNotAssignedException Thrown when the objects are not assigned.
	 */
	public abstract void removeAssignment(String object, String device,
			String assignment) throws ObjectsNotAssignedException,
			ObjectNotFoundException, StandardDataModelException;

	/**
	 * Removes the assignments of an object for the given consumers.
	 * 
	 * @param target The object to remove the assignments for.
	 * @param devices The UIDs of the consumers.
	 * @return The removed assignments.
	 * @throws StandardDataModelException One of the base data model exceptions occurred while executing the program.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 * @throws ObjectsNotAssignedException Thrown when the objects are not assigned.
	 * @ignore
	 */
	public abstract Assignment[] removeAllAssignments(String target, String[] devices)
			throws StandardDataModelException, ObjectsNotAssignedException,
			ObjectNotFoundException;

	/**
	 * Blocks an assignment.
	 * 
	 * @param blockedAssignment The assignment to block.
	 * @throws StandardDataModelException One of the base data model exceptions occurred while executing the program.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 */
	public abstract void blockAssignment(BlockedAssignment blockedAssignment)
			throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * UnBlocks an assignment.
	 * 
	 * @param blockedAssignment The assignment to unblock.
	 * @throws StandardDataModelException One of the base data model exceptions occurred while executing the program.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 */
	public abstract void unblockAssignment(BlockedAssignment blockedAssignment)
			throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Deletes a blocked assignment.
	 * 
	 * @param blockedAssignment The blocked assignment to delete.
	 * @throws StandardDataModelException One of the base data model exceptions occurred while executing the program.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 */
	public abstract void deleteBlockedAssignment(BlockedAssignment blockedAssignment)
			throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Gets the blocked assignments for an assignment.
	 * 
	 * @param assignment The assignment to get  the block assignments for
	 * @return The blocked assignments.
	 * @throws StandardDataModelException One of the base data model exceptions occurred while executing the program.
	 * @throws ObjectNotFoundException Thrown when an object is not found.
	 */
	public abstract BlockedAssignment[] getBlockedAssignments(String assignment) 
		throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * To get the devices/users blocked by the filter
	 * 
	 * @param filter The assignment filter.
	 * @param contentUID The UID of the content object.
	 * @return The UIDs of the blocked devices or users.
	 * @throws StandardDataModelException 
	 */
	String[] getBlockedDevicesORUsers(AssignmentInfoFilter filter, String contentUID) throws StandardDataModelException;
	
	/**
	 * To get the count of devices/users blocked by the filter
	 * 
	 * @param filter The assignment filter.
	 * @param contentUID The UID of the content object.
	 * @return The number of blocked devices or users.
	 * @throws StandardDataModelException 
	 */
	int getBlockedDevicesORUsersCount(AssignmentInfoFilter filter, String contentUID) throws StandardDataModelException;

}
