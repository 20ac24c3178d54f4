/*
 * Implements the assignment service by answering type questions from the loaded configuration and
 * handing most reads and changes to the inherited session. Type metadata comes from
 * AssignmentDefinition and ObjectDefinition entries. The per-object getAllAssignments overloads
 * open a token, read through it, then release it in a finally block. Tokens whose UID is a key in
 * nullTokens are handled locally: reads return null or throw, and release only drops the entry.
 * The block methods swap a complex consumer GUID on the caller's object for a resolved UID and
 * restore the original afterwards.
 */
package com.novell.zenworks.datamodel.services.assignments;

import com.novell.zenworks.datamodel.configuration.AssignmentDefinition;
import com.novell.zenworks.datamodel.configuration.BaseAssignmentDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectAssignmentDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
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
import com.novell.zenworks.datamodel.services.BaseImpl;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Basic BaseImpl class for AssignmentService
 *
 */

public class AssignmentImpl extends BaseImpl implements AssignmentService 
{
	//these are unique IDs for tokens that have a count of 0
	//when getAllAssignments is called with such a token, a null value is 
	//returned.
	protected Map<String, Object> nullTokens = new HashMap<String, Object>();

	//check for that the object attempting to be an consumer has the ability to be one
	public boolean isValidConsumer(String consumerUID, String assignmentType)
		throws ObjectNotFoundException, StandardDataModelException
	{
		// Looks up the object by UID. An unknown UID surfaces as ObjectNotFoundException from this
		// call rather than as a false result.
		BasicObjectInformation info = session.getBasicInformation(consumerUID);
		boolean valid = false;
		// An object with no definition, or whose definition has no entry for this type, is
		// reported as not a consumer instead of throwing.
		if (info.getDefinition() != null) {
			com.novell.zenworks.datamodel.configuration.ObjectAssignmentDefinition def = info.getDefinition().getAssignmentDefinition(assignmentType);
			if (def != null) {
				valid = def.isConsumer();
			}
		}
		return valid;
	}

	public String[] getConsumerTypes(String assignmentType) throws DataModelUsageException 
	{
		// Each of these four getters builds a full AssignmentTypeInformation and keeps one field,
		// so an unknown type throws DataModelUsageException here as well.
		return getAssignmentTypeInformation(assignmentType).getConsumerTypes();
	}

	public String[] getContentTypes(String assignmentType) throws DataModelUsageException
	{
		return getAssignmentTypeInformation(assignmentType).getContentTypes();
	}

	public String getConsumerAdminID(String assignmentType) throws DataModelUsageException 
	{
		return getAssignmentTypeInformation(assignmentType).getConsumerAdminID();
	}

	public String getContentAdminID(String assignmentType) throws DataModelUsageException 
	{
		return getAssignmentTypeInformation(assignmentType).getContentAdminID();
	}
	
	public String[] getAssignmentTypes(SimpleObject object) throws DataModelUsageException 
	{
		// The definition is chosen by the object's primary type together with its subtype, so
		// objects of the same primary type can differ in allowed assignment types.
		ObjectDefinition objectDef = configuration.getObjectDefinition(object.getPrimaryType(), object.getSubType());
		ObjectAssignmentDefinition[] defs = objectDef.getAssignmentDefinitions();
		String[] types = null;
		// When the object defines no assignment types this returns null, not an empty array, so
		// callers must null-check.
		if (defs != null && defs.length > 0) {
			types = new String[defs.length];
			for (int i = 0; i < defs.length; i++) {
				// Names keep the order of the definition array, one per entry, so duplicates in
				// the configuration would repeat here.
				types[i] = defs[i].getAssignmentDefinition().getName();
			}
		}
		return types;
	}

	public AssignmentTypeInformation getAssignmentTypeInformation(String assignmentType) throws DataModelUsageException 
	{
		AssignmentDefinition assignDef = configuration.getAssignmentDefinition(assignmentType);
		if (assignDef == null) {
			// Guarding here means every caller that derives data from the type sees the same usage
			// error for an unknown name.
			throw new DataModelUsageException("Unknown assignment type: "+assignmentType);
		}
		AssignmentTypeInformation info = new AssignmentTypeInformation();
		info.setConsumerAdminID(assignDef.getConsumerService());
		info.setContentAdminID(assignDef.getContentService());
		BaseAssignmentDefinition[] defs = assignDef.getContentDefinitions();
		// A HashSet drops duplicates, so two content definitions sharing a type yield one entry;
		// the resulting array has no defined order.
		Set<String> set = new HashSet<String>();
		for (BaseAssignmentDefinition def : defs) {
			// For a definition with subtype S and primary type P the set receives S; only when the
			// subtype is null does it receive P.
			if (def.getObjectDefinition().getSubType() != null) {
				set.add(def.getObjectDefinition().getSubType());
			} else {
				set.add(def.getObjectDefinition().getPrimaryType());
			}
		}
		info.setContentTypes(set.toArray(new String[set.size()]));
		defs = assignDef.getConsumerDefinitions();
		// A fresh set is needed so content types are not carried into the consumer list.
		set = new HashSet<String>();
		for (BaseAssignmentDefinition def : defs) {
			if (def.getObjectDefinition().getSubType() != null) {
				set.add(def.getObjectDefinition().getSubType());
			} else {
				set.add(def.getObjectDefinition().getPrimaryType());
			}
		}
		info.setConsumerTypes(set.toArray(new String[set.size()]));
		return info;
	}

	public int getAssignedDevicesCount(String objectUID,String assignmentType, AssignmentInfoFilter aiFilter, boolean isTargeted) throws ObjectNotFoundException, StandardDataModelException {
		// The isTargeted flag is passed through unchanged; the interface describes it as choosing
		// whether pending and targeted devices are counted.
		return session.getAssignedDevicesCount(objectUID, assignmentType,aiFilter,isTargeted);
	}
 	public int[] getAssignedPendingAndTargetedDevicesCount(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter) throws ObjectNotFoundException, StandardDataModelException 
	{
		// The session returns both counts in one array, which the interface describes as the
		// pending and targeted device counts.
		return session.getAssignedPendingAndTargetedDevicesCount(objectUID, assignmentType, aiFilter);
	}
	public List getAssignedDevicesObjectInfo(String objectUID, String assignmentType, AssignmentInfoFilter aoFilter, boolean isTargeted) throws ObjectNotFoundException, StandardDataModelException {
		return session.getAssignedDevicesObjectInfo(objectUID, assignmentType, aoFilter, isTargeted);
	}
	public List getObjectInfosForDevices(String objectUID, String[] deviceGUIDS, String assignmentType, AssignmentInfoFilter aoFilter, boolean isTargeted) throws ObjectNotFoundException, StandardDataModelException {
		return session.getObjectInfosForDevices(objectUID, deviceGUIDS, assignmentType, aoFilter, isTargeted);
	}
	public String[] getAssignedDevices(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter, boolean isTargeted) throws ObjectNotFoundException, StandardDataModelException 
	{
		return session.getAssignedDevices(objectUID, assignmentType, aiFilter,isTargeted);
	}
	public String[] getBlockedDevicesORUsers(AssignmentInfoFilter aiFilter, String primaryType) throws StandardDataModelException {
		return session.getBlockedDevicesORUsers(aiFilter, primaryType);
	}
	
 	public String[] getBlockedDevicesORUsers(String contentUID, String name, String[] targetTypes, String primaryType) throws StandardDataModelException{
 		// Convenience overload: builds a filter from the content UID, name and target types, then
 		// makes the same session call as the filter overload.
 		AssignmentInfoFilter aiFilter = new AssignmentInfoFilter(contentUID, name, targetTypes);
 		return session.getBlockedDevicesORUsers(aiFilter, primaryType);
 		
 	}
	
	public int getBlockedDevicesORUsersCount(AssignmentInfoFilter aiFilter, String primaryType) throws StandardDataModelException {
		return session.getBlockedDevicesORUsersCount(aiFilter, primaryType);
	}
	public int getBlockedDevicesORUsersCount(String contentUID, String name, String[] targetTypes, String primaryType) throws StandardDataModelException {
		// Same filter-building shortcut as above, returning the count instead of the list.
		AssignmentInfoFilter aiFilter = new AssignmentInfoFilter(contentUID, name, targetTypes);
	 	return session.getBlockedDevicesORUsersCount(aiFilter, primaryType);
	}
	
	public Assignment[] getAllAssignments(String objectUID, String assignmentType) throws StandardDataModelException, ObjectNotFoundException {
		// The token is obtained before the try, so if this call throws there is nothing to
		// release.
		AssignmentToken token = getAssignmentToken(objectUID, assignmentType);
		Assignment[] assignments;
		try {
			assignments = getAllAssignments(token);
		} finally {
			try {
				releaseAssignmentToken(token);
			} catch (Throwable t) {
				// Release failures are only logged at debug level, so they never replace the
				// read's own exception or discard its result.
				Logger.getLogger(this.getClass()).debug("Unexplainable exception when releasing token.", t);
			}
		}
		return modifyGUIDs(assignments);
    }

	public Assignment[] getAllAssignments(String objectUID, String[] assignmentTypes) throws ObjectNotFoundException, StandardDataModelException
	{
		// Same open, read and release pattern as the single-type overload, with one token covering
		// several assignment types.
		AssignmentToken token = getAssignmentToken(objectUID, assignmentTypes);
		Assignment[] assignments;
		try {
			assignments = getAllAssignments(token);
		} finally {
			try {
				releaseAssignmentToken(token);
			} catch (Throwable t) {
				Logger.getLogger(this.getClass()).debug("Unexplainable exception when releasing token.", t);
			}
		}
		return modifyGUIDs(assignments);
	}

	public Assignment[] getAllAssignments(String[] assignmentTypes) throws StandardDataModelException
	{
		// No token is involved here, and the session's array is returned without passing through
		// modifyGUIDs.
		return session.getAllAssignments(assignmentTypes);
	}

	public AssignmentToken getAssignmentToken(String objectUID, String associationType)throws ObjectNotFoundException,StandardDataModelException
	{
		return session.getAssignmentToken(objectUID, associationType);
	}

	public AssignmentToken getAssignmentToken(String objectUID, String[] associationTypes)throws ObjectNotFoundException,StandardDataModelException
	{
		return session.getAssignmentToken(objectUID, associationTypes);
	}

	public Assignment[] getAllAssignments(AssignmentToken token) throws StandardDataModelException 
	{
		// A token recorded in nullTokens is answered without contacting the session; reading all
		// of its assignments yields null.
		if (nullTokens.containsKey(token.getUID()))
		{
			return null;
		}
		return modifyGUIDs(session.getAllAssignments(token));
	}

	public Assignment[] getAssignments(AssignmentToken token, int index, int count)throws StandardDataModelException 
	{
		if (nullTokens.containsKey(token.getUID()))
		{
			// A token in nullTokens has no rows, so any index is out of range and the requested
			// index is reported in the message.
			throw new DataModelUsageException("Index out of range: "+index);
		}
		return modifyGUIDs(session.getAssignments(token, index, count));
	}

	public void moveAssignment(AssignmentToken token, int[] currentPositions, int offset) throws StandardDataModelException, ObjectNotFoundException 
	{
		if (nullTokens.containsKey(token.getUID()))
		{
			// Moving is refused for such tokens; otherwise positions and offset are passed to the
			// session unchecked.
			throw new DataModelUsageException("Token count is 0, there are no assignments to move");
		}
		session.moveAssignment(token, currentPositions, offset);
	}

	public void releaseAssignmentToken(AssignmentToken token) throws StandardDataModelException 
	{
		// A token in nullTokens is released by removing its entry instead of calling the session;
		// a second release of the same token therefore goes to the session.
		if (nullTokens.containsKey(token.getUID()))
		{
			nullTokens.remove(token.getUID());
		} else {
			session.releaseToken(token);
		}
	}

    public void addAssignment(Assignment data) throws ObjectsAlreadyAssignedException, StandardDataModelException, ObjectNotFoundException 
    {
        // All three fields are checked first, so an incomplete assignment fails with a usage error
        // before any lookup runs.
        if (data.getConsumerUID() == null || data.getContentUID() == null || data.getType() == null) 
        {
            throw new DataModelUsageException("Type, ConsumerUID and ContentUID may not be null.");
        }
        String origUID = data.getConsumerUID();
        verifyRights(data.getConsumerUID(), data.getType());
        // The consumer must have a definition marking it as a consumer of this type; an unknown
        // consumer UID throws ObjectNotFoundException from isValidConsumer.
        if (!isValidConsumer(origUID, data.getType())) 
        {
			throw new DataModelUsageException("The assignment type ("+data.getType()+") is not valid for the object: ");
		}
		try {
			session.addAssignment(data);
		} catch (Throwable e)
		{
			// Rethrows the exception unchanged; Java's precise rethrow keeps the declared checked
			// exceptions valid here.
			throw e;
		}
	}

	public void updateAssignment(Assignment data)throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException 
	{
		// Unlike addAssignment, no null checks or consumer validation happen before the session
		// update.
		verifyRights(data.getConsumerUID(), data.getType());
        String origUID = data.getConsumerUID();
		try {
			session.updateAssignment(data);
		} catch (Throwable e) 
		{
			throw e;
		}
	}
	
	public AssignmentResult cloneAssignments(String srcConsumerUID, String[] contentUIDs, String[] consumerUIDs, String assignmentType, boolean deleteExistingAssignments, boolean replaceExistingAssignments) 
		throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException, ObjectsAlreadyAssignedException 
	{
		// Both flags are forwarded; the interface describes them as deleting extra target
		// assignments and replacing conflicting ones.
		return session.cloneAssignments(srcConsumerUID, contentUIDs, consumerUIDs, assignmentType, deleteExistingAssignments, replaceExistingAssignments);
	}

	public Assignment cloneConsumerAssignment(String srcConsumerUID, String contentUID, String targetConsumerUID, String assignmentType) 
		throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException, ObjectsAlreadyAssignedException 
	{ 		
		return session.cloneConsumerAssignment(srcConsumerUID, contentUID, targetConsumerUID, assignmentType);
	}
 
	public void copyAssignments(String sourceContentUID, String[] consumerUIDs, String targetContentUID)
		throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException, ObjectsAlreadyAssignedException 
	{
		// Passed straight to the session with no local validation of the UIDs.
		session.copyAssignments(sourceContentUID, consumerUIDs, targetContentUID);
	}
	
	public String[] getSchedules() throws StandardDataModelException 
	{
		return null;
	}
	
	public Assignment getAssignmentWithScheduleUID(String scheduleUID) throws StandardDataModelException 
	{
         // Not passed through modifyGUID, unlike the other single-assignment lookups.
         return session.getAssignmentWithScheduleUID(scheduleUID);
	}    

	public Assignment getAssignment(String assignmentID) throws ObjectNotFoundException, StandardDataModelException 
	{
		return modifyGUID(session.getAssignment(assignmentID));
	}

	public Assignment getAssignment(String consumerUID, String contentUID, String assignmentType) throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException 
	{
		return modifyGUID(session.getAssignment(consumerUID, contentUID, assignmentType));
	}

	public void removeAssignment(String consumerUID, String contentUID, String assignmentType) throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException 
	{ 
		session.removeAssignment(consumerUID, contentUID, assignmentType);
	}
		
	public void removeAssignment(Assignment assignment) throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException
	{
		// Only consumer UID, content UID and type are taken from the object, so any other fields
		// on it play no part in the removal.
		removeAssignment(assignment.getConsumerUID(), assignment.getContentUID(), assignment.getType());
	}

	public Assignment[] removeAllAssignments(String objectUID, String[] assignmentTypes) throws StandardDataModelException, ObjectsNotAssignedException, ObjectNotFoundException {
		return session.removeAllAssignments(objectUID, assignmentTypes);
	}
	
	public void blockAssignment(BlockedAssignment blockedAssignment) throws ObjectNotFoundException, StandardDataModelException 
	{
		// The caller's UID is saved so the caller's object can be put back as it was whatever
		// happens below.
		String consumerUID = blockedAssignment.getConsumerUID();
		try {
			// A complex GUID is resolved to a UID the session can use before the call; other UIDs
			// are passed as given.
			if (ComplexGUID.isComplexGUID(consumerUID, store.getResourceManager())) {
				blockedAssignment.setConsumerUID(referenceResolver.resolveExternalUID(consumerUID, true));
			}
			session.blockAssignment(blockedAssignment);
		} catch (ObjectNotFoundException e) {
			// ObjectNotFoundException from resolution or the session is wrapped, so callers
			// receive an InternalDataModelException instead.
			throw new InternalDataModelException(e);
		} finally {
			// Restoring in finally leaves the caller's object with its original UID after success
			// or failure.
			blockedAssignment.setConsumerUID(consumerUID);
		}
	}

	public void unblockAssignment(BlockedAssignment blockedAssignment) throws ObjectNotFoundException, StandardDataModelException	{
		// Same resolve, call and restore sequence as blockAssignment, ending in an unblock.
		String consumerUID = blockedAssignment.getConsumerUID();
		try {
			if (ComplexGUID.isComplexGUID(consumerUID, store.getResourceManager())) {
				blockedAssignment.setConsumerUID(referenceResolver.resolveExternalUID(consumerUID, true));
			}
			session.unblockAssignment(blockedAssignment);
		} catch (ObjectNotFoundException e) {
			throw new InternalDataModelException(e);
		} finally {
			blockedAssignment.setConsumerUID(consumerUID);
		}
	}
	
	public void deleteBlockedAssignment(BlockedAssignment blockedAssignment) throws ObjectNotFoundException, StandardDataModelException {
		// Same resolve, call and restore sequence, ending in deletion of the blocked assignment.
		String consumerUID = blockedAssignment.getConsumerUID();
		try {
			if (ComplexGUID.isComplexGUID(consumerUID, store.getResourceManager())) {
				blockedAssignment.setConsumerUID(referenceResolver.resolveExternalUID(consumerUID, true));
			}
			session.deleteBlockedAssignment(blockedAssignment);
		} catch (ObjectNotFoundException e) {
			throw new InternalDataModelException(e);
		} finally {
			blockedAssignment.setConsumerUID(consumerUID);
		}
	}

	public BlockedAssignment[] getBlockedAssignments(String objectUID) throws ObjectNotFoundException, StandardDataModelException 
	{
		return session.getBlockedAssignments(objectUID);
	}
	
	private void verifyRights(String consumerUID, String assignmentType) throws ObjectNotFoundException, StandardDataModelException
	{
	}

	private Assignment[] modifyGUIDs(Assignment[] results) throws StandardDataModelException
	{
		// A null array passes through as null rather than throwing.
		if (results == null) return null;
		for (int i = 0; i < results.length; i++)
		{
			// Elements are written back into the same array, so the caller's array is changed in
			// place and the same reference is returned.
			results[i] = modifyGUID(results[i]);
		}
		return results;
	}

	//currently returns the assignment unchanged
	private Assignment modifyGUID(Assignment result) throws StandardDataModelException
	{
		if (result == null) return null;
		return result;
	}
}
