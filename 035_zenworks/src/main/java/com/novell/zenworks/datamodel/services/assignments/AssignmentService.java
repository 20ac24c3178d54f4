package com.novell.zenworks.datamodel.services.assignments;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsAlreadyAssignedException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotAssignedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SimpleObject;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentInfoFilter;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentResult;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentToken;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentTypeInformation;
import com.novell.zenworks.datamodel.objects.assignments.BlockedAssignment;

import java.util.List;

/**
 * Service for use in managing Assignments. See 
 * {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}
 * 
 * @see com.novell.zenworks.datamodel.objects.assignments.Assignment
 */
public interface AssignmentService
{

    /**
     * Name of the service
     */
    public static final String SERVICE_NAME = "Assignments";

	/**
	 * Check to see if an object is a valid consumer for an assignment type.
	 * @param consumerUID the id of the object to check
	 * @param assignmentType the type of assignment to check against
	 * @return true if it is a valid consumer, else false
	 * @exception ObjectNotFoundException if object doesn't exist
	 * @exception StandardDataModelException 
	 */
	public boolean isValidConsumer(String consumerUID, String assignmentType) 
		throws ObjectNotFoundException, StandardDataModelException;
	
	/** 
	 * Get the types of consumers for the given assignment type that can have assignments defined for them.
	 * For each consumer definition the subtype is used if it is defined, else the primary type.
	 * @param assignmentType the of the Assignment to check against
	 * @return an array of strings containing the consumers that can be assigned.
	 * @exception DataModelUsageException if the assignment type is unknown
	 */	
	public String[] getConsumerTypes(String assignmentType) throws StandardDataModelException;
	
	/** 
	 * Get the types of contents for the given assignment type.
	 * For each content definition the subtype is used if it is defined, else the primary type.
	 * @param type the of the Assignment to check against
	 * @return an array of strings containing the contents that can be assigned.
	 * @exception DataModelUsageException if the assignment type is unknown
	 */	
	public String[] getContentTypes(String type) 
	    throws StandardDataModelException;
	
	/**
	 * Get the service ID of the service associated with the Object that this assignment is associated with.
	 * @param type the of the Assignment to check against
	 * @return the AdminID for the service (Bundles, Policies, Authorization, etc.)
	 * @exception DataModelUsageException if the assignment type is unknown
	*/
	@DataModelSoap(ignore=true)
	public String getConsumerAdminID(String type) 
		throws StandardDataModelException;
	
    /**
	 * Get the service ID of the service associated with the Assignment's Objects.
	 * @param type the of the Assignment to check against
	 * @return the AdminID for the service (Bundles, Policies, Authorization, etc.)
	 * @exception DataModelUsageException if the assignment type is unknown
     */
	@DataModelSoap(ignore=true)
    public String getContentAdminID(String type)
	    throws StandardDataModelException;
	
	/**
	 * Get the AssignmentTypeInformation for the given Assignment type. The is a simpler way to access the same information
	 * that the functions getConsumerTypes, getContentTypes, getConsumerAdminID and getContentAdminID do.
	 * @param assignmentType the type of Assignment to check.
	 * @return an AssignmentTypeInformation object for the given Assignment.
	 * @exception StandardDataModelException 
	 */
	public AssignmentTypeInformation getAssignmentTypeInformation(String assignmentType)
		throws StandardDataModelException;
	
	/**
	 * Get all the assignments for the given assignment type for object.
	 * @param objectUID the UID of the Object that is used to return assignment information about.
	 * @param type the type of Assignment
	 * @return an array of assignment information(see in {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}).
	 * @exception ObjectNotFoundException if object doesn't exist
	 * @exception StandardDataModelException 
	 */
	public Assignment[] getAllAssignments(String objectUID, String type)
		throws ObjectNotFoundException, StandardDataModelException;
	/**
	 * Get all the assignments for the given assignment types for object.
	 * @param objectUID the UID of the Object that is used to return assignment information about.
	 * @param types the types of Assignment
	 * @return an array of assignment information(see in {@link com.novell.zenworks.datamodel.objects.assignments.Assignment}).
	 * @exception ObjectNotFoundException if object doesn't exist
	 * @exception StandardDataModelException 
	 */
	@DataModelSoap(operationName="getAllAssignments2")
	public Assignment[] getAllAssignments(String objectUID, String[] types)
			throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Get all the Assignments associated with the given assignment types.
	 * @param types the types of Assignment
	 * @return an array of assignments.
	 * @exception StandardDataModelException 
	 */
	@DataModelSoap(operationName="getAllAssignmentsByType")
	public Assignment[] getAllAssignments(String[] types)
			throws StandardDataModelException;
	
	
	/**
	 * Get the number of devices assigned with specified assignment type and object UID.
	 * @param objectUID the UID for the object
	 * @param assignmentType the type of assignment to check
	 * @param aiFilter enables to filter devices depending on filter name and type. It can be null.
	 * @param pending boolean that decides if pending and targeted devices are to be counted.
	 * @return the number of assigned devices for the object
	 * @exception ObjectNotFoundException if the objectUID passed in doesn't exist.
	 * @exception StandardDataModelException
	 */
	@DataModelSoap(ignore=true)
	public int getAssignedDevicesCount(String objectUID,String assignmentType, AssignmentInfoFilter aiFilter, boolean pending) throws ObjectNotFoundException, StandardDataModelException; 
	
	/**
	 * Get the number of devices assigned with specified assignment type and object UID.Separate result is given for pending and targeted devices.
	 * @param objectUID the UID for the object
	 * @param assignmentType the type of assignment to check
	 * @param aiFilter enables to filter devices depending on filter name and type. It can be null.
	 * @return an array with the count of pending and targeted devices.
	 * @exception ObjectNotFoundException if the objectUID passed in doesn't exist.
	 * @exception StandardDataModelException
	 */
 	@DataModelSoap(operationName = "getAssignedPendingAndTargetedDevicesCount")
	public int[] getAssignedPendingAndTargetedDevicesCount(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter) throws ObjectNotFoundException, StandardDataModelException;
 	
 	
	/**
	 * Get the ObjectInfo list which contains the devices assigned with specified assignment type and object UID.
	 * @param objectUID the unique identifier of the object whose assigned devices are being retrieved
	 * @param assignmentType the type of assignment
	 * @param aoFilter enables to filter objectinfo depending on filter name and type. It can null.
	 * @param pending boolean that decides if pending devices are to be included
	 * @return ObjectInfo list which contains the devices assigned with specified assignment type and object UID.
	 * @exception ObjectNotFoundException if the objectUID passed in doesn't exist.
	 * @exception StandardDataModelException
	 */
	@DataModelSoap(ignore = true)
	public List getAssignedDevicesObjectInfo(String objectUID, String assignmentType, AssignmentInfoFilter aoFilter, boolean pending) throws ObjectNotFoundException, StandardDataModelException ;
	/**
	 * Get ObjectInfos for specified devices associated with specified assignment type and object UID.
	 * @param objectUID the unique identifier of the object whose assigned devices are being retrieved
	 * @param deviceGUIDS Array of the unique identifier of the devices
	 * @param assignmentType the type of assignment
	 * @param aoFilter enables to filter objectinfo depending on filter name and type. It can null.
	 * @return ObjectInfo list which contains the devices assigned with specified assignment type and object UID.
	 * @exception ObjectNotFoundException if the objectUID passed in doesn't exist.
	 * @exception StandardDataModelException
	 */
	@DataModelSoap(ignore = true)
	public List getObjectInfosForDevices(String objectUID, String[] deviceGUIDS, String assignmentType, AssignmentInfoFilter aoFilter, boolean pending) throws ObjectNotFoundException, StandardDataModelException ;

	
	/**
	 * Get the devices or users assigned with specified assignment type and object UID.
	 * @param objectUID the UID for the object
	 * @param assignmentType the type of assignment to check
	 * @param aiFilter enables to filter devices depending on filter name and type. It can be null.
	 * @param pending boolean that decides if pending devices are to be included
	 * @return the devices or users assigned to an object
	 * @exception ObjectNotFoundException if the objectUID passed in doesn't exist. 
	 */
	@DataModelSoap(ignore=true)
	public String[] getAssignedDevices(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter, boolean pending) throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * This method returns blocked devices or users 
	 * @param aiFilter enables to filter devices depending on filter name and type. It can be null if you are interested in all blocked devices
	 * @param assignmentType the type used to select the blocked devices or users
	 * @return an array of blocked users/devices.
	 */ 
	@DataModelSoap(ignore=true)
	public String[]  getBlockedDevicesORUsers(AssignmentInfoFilter aiFilter, String assignmentType) throws StandardDataModelException ;
	
	public String[]  getBlockedDevicesORUsers( String contentUID, String name, String[] targetTypes, String assignmentType) throws StandardDataModelException ;
	
	/**
	 * This method returns the number of blocked devices or users 
	 * @param aiFilter enables to filter devices depending on filter name and type. It can be null if you are interested in all blocked devices
	 * @param assignmentType the type used to select the blocked devices or users
	 * @return the number of blocked users/devices.
	 */ 
	@DataModelSoap(ignore=true)
	public int getBlockedDevicesORUsersCount(AssignmentInfoFilter aiFilter, String assignmentType) throws StandardDataModelException ;

	public int getBlockedDevicesORUsersCount( String contentUID, String name, String[] targetTypes, String assignmentType) throws StandardDataModelException ;

	
	
	
	/**
	 * Get a token that can be used to iterate over an object's assignments. 
	 * Tokens must be released using the releaseAssignmentToken(Token) function when done using them. 
	 * (you should release the tokens in the finally clause of a try/finally block).
	 * @param objectUID the UID of the object to get the tokens for
	 * @param assignmentType from the mapping in the assignment-schema. The name of the 
	 *		AssignmentDefinition.
	 * @return a token that is used to iterate over the object's assignments of the given type
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException if object doesn't exist
	 *		for the session
	 * @exception StandardDataModelException an error occurred processing the token
	 */ 
	public AssignmentToken getAssignmentToken(String objectUID,String assignmentType)
		throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * get an array of Assignments associated to an object.
	 * @param token the token that is used to get the assignments.
	 * @return the Assignments associated to an object.
	 * @exception StandardDataModelException
	 */
	@DataModelSoap(operationName="getAllAssignmentsWithToken")
	public Assignment[] getAllAssignments(AssignmentToken token) 
		throws StandardDataModelException;
	
	/**
	 * Get a partial list of Assignments using the token
	 * @param token the token that is used to get the assignments.
	 * @param index the offset in the list of Assignments to get.
	 * @param count the number of rows (Assignments) to return.
	 * @return the Assignments requested by the token, index and count parameters.
	 * @exception StandardDataModelException
	 */
	public Assignment[] getAssignments(AssignmentToken token, int index, 
									   int count) throws StandardDataModelException;
	
	/**
	 * Move assignments in an object's Assignment list. This changes the priority of the Assignment.
	 * @param token the token to use when moving the assignment.
	 * @param indexesToMove the indexes of the assignments to move
	 * @param dstIndex the index to move the assignments to
	 * @exception StandardDataModelException 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException if object doesn't exist for the session
	 */
	public void moveAssignment(AssignmentToken token, 
							   int[] indexesToMove, int dstIndex) 
		throws StandardDataModelException, ObjectNotFoundException; 
		
	/**
	 * release the assignment token. This should always be done in the finally clause of the try/finally block of the 
	 * operations that use the assignment tokens.
	 * @param token the token to release.
	 * @exception StandardDataModelException 
	 */
	public void releaseAssignmentToken(AssignmentToken token) 
		throws StandardDataModelException;
		
	/**
	 * Add an Assignment to the Object referred to by the Assignment.
	 * @param data the Assignment object containing the information.
	 * @exception ObjectsAlreadyAssignedException if the assignment already exists
	 * @exception StandardDataModelException 
	 * @exception ObjectNotFoundException if object doesn't exist
	 */
	public void addAssignment(Assignment data)
		throws ObjectsAlreadyAssignedException, StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * Update the Assignment with the information in the Assignment object.
	 * @param data aassignment data object containing the information for the Assignment
	 * @exception ObjectNotFoundException if object doesn't exist
	 * @exception ObjectsNotAssignedException if the source object is not assigned to the 
	 * 	destination object
	 * @exception StandardDataModelException all other conditions
	 */
	public void updateAssignment(Assignment data)
		throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException;
	
	/**
	 * Clones the given consumers assignments to a new set of consumers
 	 * @param srcConsumerUID - UID of the consumer from which assignments will be cloned
 	 * @param contentUIDs - List of content object untiform IDs that should be cloned. If contentUIDs is null or empty list, all assignments of the source consumer are cloned
 	 * @param consumerUIDs - List of consumer object untiform IDs to which assignments will be cloned.
 	 * @param assignmentType - The category of the assignment data
 	 * @param deleteExtraAssignments - if true, assignments will be deleted from the target consumer which are not present in the source consumer
 	 * @param overrideExistingAssignments - if true, assignments in target consumer will be replaced if a conflicting one is found
	 * @return AssignmentResult -- the result of the clone operation. 
	 *	Callers of this method should also check for the errors in the AssignmentResult.
	 * @throws ObjectNotFoundException
	 * @throws ObjectsNotAssignedException
	 * @throws StandardDataModelException
	 * @throws ObjectsAlreadyAssignedException
	 */
 
	
	public AssignmentResult cloneAssignments(String srcConsumerUID, String[] contentUIDs, String[] consumerUIDs, String assignmentType, boolean deleteExtraAssignments, boolean overrideExistingAssignments) 
		throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException, ObjectsAlreadyAssignedException;

	/**
	 * Clones the specified single assignment of the given consumer
	 * @param srcConsumerUID - UID of the consumer from which assignment will be cloned
	 * @param contentUID - UID of the content of the assignment to clone
	 * @param targetConsumerUID - consumer object untiform IDs to which assignment will be cloned.
	 * @param assignmentType - The category of the assignment data
	 * @return Assignment -- clonedAssignment. 
	 *	Callers of this method get the Assignment object of the cloned assignment.	The Object UID of the consumer of the cloned assignment can be found in the Assignment object itself.
	 * @throws ObjectsNotAssignedException
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 * @throws ObjectsAlreadyAssignedException
	 */
	 
	public Assignment cloneConsumerAssignment(String srcConsumerUID, String contentUID, String targetConsumerUID, String assignmentType) 
		throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException, ObjectsAlreadyAssignedException ; 
	
	/**
	 * Copies the assignments of the source content for the given consumers to the target content
	 * @param sourceContentUID - UID of the content whose assignments are copied
	 * @param consumerUIDs - The consumer object uids whose assignments should be copied
	 * @param targetContentUID - UID of the content the assignments are copied to
	 * @throws ObjectNotFoundException
	 * @throws ObjectsNotAssignedException
	 * @throws StandardDataModelException
	 * @throws ObjectsAlreadyAssignedException
	 */
	@DataModelSoap(ignore = true)
	public void copyAssignments(String sourceContentUID, String[] consumerUIDs, String targetContentUID) 
		throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException, ObjectsAlreadyAssignedException; 
	
	/**
	 * This method returns the schedules associated with assignments.
	 * @return an array containing schedules.
	 */ 
	public String[] getSchedules()
	    throws StandardDataModelException;

	/**
	 * This method tries to find the assignment corresponding to the the given schedule UID
	 * @param scheduleUID UID of schedule object we need assignment information for 
	 * @return the assignment the schedule belongs to
	 * @exception StandardDataModelException 
	 */     
	public Assignment getAssignmentWithScheduleUID(String scheduleUID)
		throws StandardDataModelException;
 
	/**
	 * get the Assignment from the assignment ID.
	 * @param assignmentID the ID of the Assignment to find.
	 * @return the Assignment requested.
	 * @exception ObjectNotFoundException if object doesn't exist for the session
	 * @exception StandardDataModelException
	 */
	@DataModelSoap(operationName="getAssignmentByID")
	public Assignment getAssignment(String assignmentID)
	    throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * get an assignment using a consumer UID, a content UID and the type of assignment.
	 * @param consumerUID the consumer that the assignment is associated with.
	 * @param contentUID the content that the assignment is associated with.
	 * @param assignmentType the type of assignment.
	 * @return the Assignment that was found.
	 * @exception ObjectsNotAssignedException if the source is not assigned to the destination
	 * @exception ObjectNotFoundException
	 * @exception StandardDataModelException If an internal error occurs, this exception
	 *	encapsulates the reason for the problem.
	 */
	public Assignment getAssignment(String consumerUID, String contentUID, String assignmentType)
	    throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * remove an assignment using a consumer UID, a content UID and the type of assignment.
	 * @param consumerUID the consumer that the assignment is associated with.
	 * @param contentUID the content that the assignment is associated with.
	 * @param assignmentType the type of assignment.
	 * @exception StandardDataModelException 
	 * @exception ObjectsNotAssignedException 
	 * @exception ObjectNotFoundException
	 */ 
	public void removeAssignment(String consumerUID, String contentUID, String assignmentType)
		throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException ;
		
	/**
	 * remove an assignment using an Assignment object.
	 * @param assignment the assignment to remove.
	 *
	 * @exception StandardDataModelException 
	 * @exception ObjectsNotAssignedException 
	 * @exception ObjectNotFoundException
	 */
	@DataModelSoap(operationName="removeAssignment2")	
	public void removeAssignment(Assignment assignment) 
		throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Remove all Assignments for an Object. For example, all the Associations and Bundles
	 * assigned to an object.
	 * @param objectUID the UID of the object to remove all the assignments for.
	 * @param assignmentTypes Subtypes of Assignements to remove
	 * @return assignments that were removed.
	 * @exception ObjectNotFoundException if the object doesn't exist
	 * @exception StandardDataModelException
	 */
	public Assignment[] removeAllAssignments(String objectUID, String[] assignmentTypes)
		throws StandardDataModelException, ObjectsNotAssignedException, ObjectNotFoundException;
	
	/**
	 * Block the given assignment.
	 * */
	public void blockAssignment(BlockedAssignment blockedAssignment)throws ObjectNotFoundException,StandardDataModelException ;
	public void unblockAssignment(BlockedAssignment blockedAssignment)throws ObjectNotFoundException,StandardDataModelException ;
	
 	@DataModelSoap(ignore=true)
	public void deleteBlockedAssignment(BlockedAssignment blockedAssignment)throws ObjectNotFoundException,StandardDataModelException ;
	
	/**
	 * Get all the blocked assignments of the given object.
	 * @param objectUID - ID of the Object whose assignments needs to be serched
	 */
	public BlockedAssignment[] getBlockedAssignments(String objectUID) throws ObjectNotFoundException,StandardDataModelException ;
	
	@DataModelSoap(ignore =true)
	public String[] getAssignmentTypes(SimpleObject object) throws DataModelUsageException;

	
}
