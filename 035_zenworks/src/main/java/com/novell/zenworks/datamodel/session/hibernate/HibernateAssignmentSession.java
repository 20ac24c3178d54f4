/*
 * Stores, lists, reorders, clones, copies and blocks assignments between consumer and content
 * objects through Hibernate, checking rights through a plugin chosen by assignment type. Listing
 * works in two steps: getAssignmentToken builds an HQL query into an AssignmentResultHelper and
 * keeps it in a shared concurrent map under a generated token UID. Later calls (getAllAssignments,
 * getAssignments, moveAssignment) look the helper up by that UID until releaseToken removes and
 * closes it. Each write opens its own HibernateSession and transaction, and add and remove notify
 * the registered listeners after commit. Device and blocked-target lookups run native SQL built by
 * the inner helper, with Oracle-specific binding and string concatenation.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.AssignmentDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectAssignmentDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsAlreadyAssignedException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotAssignedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.assignments.Assignment;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentFailure;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentInfoFilter;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentResult;
import com.novell.zenworks.datamodel.objects.assignments.AssignmentToken;
import com.novell.zenworks.datamodel.objects.assignments.BlockedAssignment;
import com.novell.zenworks.datamodel.objects.assignments.ExtraAssignmentData;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.services.BasicAdminService;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.ExternalReferenceResolver;
import com.novell.zenworks.datamodel.services.authsources.InternalAuthoritativeSourceService;
import com.novell.zenworks.datamodel.session.AssignmentSession;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.DataModelEventListener;
import com.novell.zenworks.datamodel.session.DataModelRightsPlugin;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.datamodel.utils.hibernate.HibernateResultHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;

/**
 * AssignmentSession implementation layered on HibernateAdministratorSession, whose session factory
 * method, store, configuration, listeners and resourceManager members it uses throughout.
 */
public class HibernateAssignmentSession extends HibernateAdministratorSession implements AssignmentSession
{
	/**
	 * Maps a token UID to the result helper holding that token's query. An entry lives from
	 * getAssignmentToken until releaseToken, so a token that is never released keeps its helper
	 * here.
	 */
	private Map<String, AssignmentResultHelper> map = new ConcurrentHashMap<String, AssignmentResultHelper>();
	/**
	 * Stays null until the first verifyRights call. initializeMap fills a local map and then
	 * publishes it in one volatile write, so readers see either null or a complete map, never a
	 * partly filled one.
	 */
	private volatile Map<String, DataModelRightsPlugin> rightsPluginsByAssignmentType;

	@Override
	public Assignment [] getAllAssignments(String [] assignmentTypes) throws StandardDataModelException
	{
		// At least one type is required; an empty list would produce a query with nothing to match
		// on.
		if((assignmentTypes == null) || (assignmentTypes.length == 0))
		{
			throw new DataModelUsageException("No assignment types specified");
		}
		String query;
		if(assignmentTypes.length == 1)
		{
			query = "from Assignment a where a.Type=?";
		}
		else
		{
			query = "from Assignment a where a.Type in (";
			for(int i = 0; i < assignmentTypes.length; i++)
			{
				if(i > 0)
				{
					query += ",";
				}
				query += "?";
			}
			query += ")";
		}
		List l = simpleQuery(query, assignmentTypes);
		// An empty result is returned as null, not as an empty array, so callers must check for
		// null.
		return((l.size() == 0) ? null : (Assignment [])l.toArray(new Assignment[l.size()]));
	}

	@Override
	public AssignmentToken getAssignmentToken(String objectUID, String assignmentType) throws ObjectNotFoundException, StandardDataModelException
	{
		return(getAssignmentToken(objectUID, new String [] {assignmentType}));
	}

	@Override
	public AssignmentToken getAssignmentToken(String objectUID, String [] assignmentTypes) throws ObjectNotFoundException, StandardDataModelException
	{
		BasicObjectInformation objectInfo = getBasicInformation(objectUID);
		// The input UID is replaced by the stored object's own UID, so query parameters and the
		// token UID both use the resolved form.
		objectUID = objectInfo.getBasicObject().getUID();
		ObjectDefinition def = objectInfo.getDefinition();
		if((assignmentTypes == null) || (assignmentTypes.length == 0))
		{
			throw new DataModelUsageException("No assignment types specified");
		}
		// Null until the first type is examined; the first type fixes the side, and any later type
		// on the other side throws.
		Boolean isConsumer = null;
		boolean ordered = false;
		for(String assignmentType : assignmentTypes)
		{
			ObjectAssignmentDefinition assignDef = def.getAssignmentDefinition(assignmentType);
			if(assignDef == null)
			{
				throw new DataModelUsageException("Invalid assignment type: " + assignmentType);
			}
			if(isConsumer == null)
			{
				isConsumer = assignDef.isConsumer();
			}
			else if(isConsumer != assignDef.isConsumer())
			{
				throw new DataModelUsageException("The object may not a consumer for one assignment type and a content for another");
			}
			// Overwritten on every pass, so with several types this holds the ordered flag of the
			// last type only.
			ordered = assignDef.isOrdered();
		}
		
		// The ordered form filters with an exists subquery, so rows are plain Assignment entities;
		// the unordered form joins ZENObject, so each row is an Object[] pair, which lets it sort
		// by zen.InternalName. Both skip rows whose other end has TobeDeleted set. When the object
		// is a consumer, the other end is the content, hence ContentUID.
		StringBuffer buffer = (ordered) ? new StringBuffer("from Assignment a where exists ") 
			.append("(select 1 from ZENObject z where tobedeleted=0 and z.UID= a.")
			.append(isConsumer ? "ContentUID" : "ConsumerUID")
			.append(" ) and ") 
			:
			new StringBuffer("from Assignment a, ZENObject zen where a.")
			.append(isConsumer ? "ContentUID" : "ConsumerUID")
			.append("=zen.UID and zen.TobeDeleted=0 and ");
		if(assignmentTypes.length == 1)
		{
			buffer.append("a.Type=?");
		}
		else
		{
			buffer.append("a.Type in (");
			for(int i = 0; i < assignmentTypes.length; i++)
			{
				if(i > 0)
				{
					buffer.append(",");
				}
				buffer.append("?");
			}
			buffer.append(")");
		}
		if (isConsumer)
		{
			buffer.append(" and a.ConsumerUID=?");
		}
		else
		{
			buffer.append(" and a.ContentUID=?");
		}
		String fromString = buffer.toString();
		// Ordered lists keep stored position order per type; unordered lists sort by the name of
		// the object on the other end first.
		String orderStr = ordered ? "order by a.Type, a.Position" : "order by zen.InternalName, a.Type, a.Position";
		// Types first, then the object UID, matching placeholder order: types {A,B} and object U
		// give {A,B,U} for "a.Type in (?,?) and a.ConsumerUID=?".
		String [] params = new String [assignmentTypes.length + 1];
		System.arraycopy(assignmentTypes, 0, params, 0, assignmentTypes.length);
		params[assignmentTypes.length] = objectUID;
		AssignmentResultHelper set = new AssignmentResultHelper(objectUID, assignmentTypes, (DataModelSession) this, null, fromString, orderStr, params, ordered);
		// The count is taken once, when the token is created, and reported as complete.
		int count = set.getCount();
		AssignmentToken token = new AssignmentToken();
		// The token names an assignment type only when there is exactly one, and names a consumer
		// only when the object is on the consumer side.
		if(assignmentTypes.length == 1)
		{
			token.setAssignmentType(assignmentTypes[0]);
		}
		if(isConsumer)
		{
			token.setConsumerUID(objectUID);
		}
		// The token UID joins the resolved object UID, the first type and the current time in
		// milliseconds with '~'. The time is advanced past any UID already in map.
		synchronized(map)
		{
			long stamp = System.currentTimeMillis();
			// If "U~T~1000" is already a key, the stamp becomes 1001, and so on. Checking and
			// inserting inside the synchronized block stops two threads from picking the same UID
			// within one millisecond.
			while(map.containsKey(objectUID + "~" + assignmentTypes[0] + "~" + stamp))
			{
				stamp++;
			}
			token.setUID(objectUID + "~" + assignmentTypes[0] + "~" + stamp);
			map.put(token.getUID(), set);
		}
		token.setCount(count);
		token.setCountComplete(true);
		// A token counts as ordered only for a single ordered type; moveAssignment refuses any
		// other token.
		token.setOrdered(ordered && (assignmentTypes.length == 1));
		return(token);
	}

	@Override
	public int getAssignedDevicesCount(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter, boolean isTargeted)
		throws ObjectNotFoundException, StandardDataModelException
	{
		String [] assignmentTypes = {assignmentType};
		// The short constructor builds a helper with no HQL; it is used only for its native
		// queries and is never put in the token map.
		AssignmentResultHelper set = new AssignmentResultHelper(objectUID, assignmentTypes, (DataModelSession) this);
		ArrayList<String> targetDeviceGUIDS = set.getAssignedDevices(aiFilter, null);
		if (isTargeted)
		{
			return targetDeviceGUIDS.size();
		}
		ArrayList<String> pendingDeviceGUIDS = set.getAssignedDevices(aiFilter, targetDeviceGUIDS);
		return pendingDeviceGUIDS.size();
	}

	@Override
	public String [] getAssignedDevices(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter, boolean isTargeted)
		throws ObjectNotFoundException, StandardDataModelException
	{
		String [] assignmentTypes = {assignmentType};
		AssignmentResultHelper set = new AssignmentResultHelper(objectUID, assignmentTypes, (DataModelSession) this);
		ArrayList<String> targetDeviceGUIDS = set.getAssignedDevices(aiFilter, null);
		if (isTargeted)
		{
			return targetDeviceGUIDS.toArray(new String [0]);
		}
		ArrayList<String> pendingDeviceGUIDS = set.getAssignedDevices(aiFilter, targetDeviceGUIDS);
		return pendingDeviceGUIDS.toArray(new String [0]);
		
	}

	@Override
	public String[] getBlockedDevicesORUsers(AssignmentInfoFilter aiFilter, String primaryType) throws StandardDataModelException
	{
		AssignmentResultHelper set = new AssignmentResultHelper(null, null, (DataModelSession) this);
		ArrayList<String> blockedDeviceGUIDS = set.getBlockedDevicesORUsers(aiFilter, primaryType);
		return blockedDeviceGUIDS.toArray(new String[0]);
	}

	@Override
	public int getBlockedDevicesORUsersCount(AssignmentInfoFilter aiFilter, String primaryType) throws StandardDataModelException
	{
		AssignmentResultHelper set = new AssignmentResultHelper(null, null, (DataModelSession) this);
		return set.getBlockedDeviceOrUserCount(aiFilter, primaryType);
	}

	@Override
	public int [] getAssignedPendingAndTargetedDevicesCount(String objectUID, String assignmentType, AssignmentInfoFilter aiFilter)
			throws ObjectNotFoundException, StandardDataModelException
	{
		// These initial lists are replaced by the helper's results below.
		ArrayList<String> pendingDeviceGUIDS = new ArrayList<String>();
		ArrayList<String> targetDeviceGUIDS = new ArrayList<String>();
		String [] assignmentTypes = {assignmentType};
		AssignmentResultHelper set = new AssignmentResultHelper(objectUID, assignmentTypes, (DataModelSession) this);
		targetDeviceGUIDS = set.getAssignedDevices(aiFilter, null);
		pendingDeviceGUIDS = set.getAssignedDevices(aiFilter, targetDeviceGUIDS);
		return new int [] {pendingDeviceGUIDS.size(), targetDeviceGUIDS.size()};
	}

	@Override
	public List getAssignedDevicesObjectInfo(String objectUID, String assignmentType, AssignmentInfoFilter aoFilter, boolean isTargeted)
		throws ObjectNotFoundException, StandardDataModelException
	{
		String [] assignmentTypes = {assignmentType};
		AssignmentResultHelper set = new AssignmentResultHelper(objectUID, assignmentTypes, (DataModelSession) this);
		return set.getAssignedDevicesObjectInfo(aoFilter, isTargeted, null);
	}

	@Override
	public List getObjectInfosForDevices(String objectUID, String [] deviceGUIDS, String assignmentType, AssignmentInfoFilter aoFilter, boolean isTargeted)
		throws ObjectNotFoundException, StandardDataModelException
	{
		String [] assignmentTypes = {assignmentType};
		AssignmentResultHelper set = new AssignmentResultHelper(objectUID, assignmentTypes,(DataModelSession) this);
		return set.getAssignedDevicesObjectInfo(aoFilter, isTargeted, deviceGUIDS);
	}

	@Override
	public Assignment [] getAllAssignments(AssignmentToken token) throws StandardDataModelException
	{
		AssignmentResultHelper results = map.get(token.getUID());
		if(results == null)
		{
			throw new DataModelUsageException("Invalid assignment token: " + token.getUID());
		}
		return(results.getAllAssignments());
	}

	@Override
	public Assignment [] getAssignments(AssignmentToken token, int index, int count) throws StandardDataModelException
	{
		AssignmentResultHelper results = map.get(token.getUID());
		if(results == null)
		{
			throw new DataModelUsageException("Invalid assignment token: " + token.getUID());
		}
		return(results.getAssignments(index, count));
	}

	@Override
	public void moveAssignment(AssignmentToken token, int [] currentPositions, int offset) throws StandardDataModelException, ObjectNotFoundException
	{
		AssignmentResultHelper results = map.get(token.getUID());
		if(results == null)
		{
			throw new DataModelUsageException("Invalid assignment token: " + token.getUID());
		}
		if(!token.isOrdered())
		{
			throw new DataModelUsageException("The assignment list is not ordered");
		}
		// The helper holds the UID that was resolved when the token was created.
		String objectUID = results.getObjectUID();
		String complexGUID = null;
		ExternalReference ref = null;
		String sandboxIgnoreQuery = "";
		// A complex GUID is resolved to its external reference UID, and for users the sandbox
		// filter reads IsTest from ExternalReference; an ordinary device uses IsTest from Device.
		// The subquery gives the negated IsTest sum: a sum of 1 yields -1, so content versions of
		// -1 and above qualify, while a sum of 0 admits only version 0 and above.
		if (ComplexGUID.isComplexGUID(objectUID, resourceManager))
		{
			String externalReferenceUID = null;

			ExternalReferenceResolver referenceResolver = store.getReferenceResolver();
			ref = referenceResolver.resolveExternalReference(objectUID, false);
			if (ref != null)
			{
				externalReferenceUID = ref.getUID();
				complexGUID = objectUID;
				objectUID = externalReferenceUID;
				InternalAuthoritativeSourceService ias = store.getAuthoritativeSourceManager().getAuthoritativeSourceService(ref.getSourceUID());
				BasicObjectInformation objInfo = ias.getBasicInformation(complexGUID);
				if(objInfo.getBasicObject().getPrimaryType().equals("User"))
				{
					sandboxIgnoreQuery = " and aco.Version >= (select (sum (r.IsTest*-1)) from ExternalReference r where r.UID=?)";
				}
			}
		}
		else
		{
			BasicAdminService bas = (BasicAdminService)store.getServiceForObject(objectUID);
			if (bas != null)
			{
				ZENObject obj = bas.get(objectUID);
				if(obj.getPrimaryType().equals("Device"))
				{
					sandboxIgnoreQuery = " and aco.Version >= (select (sum (d.IsTest*-1)) from Device d where d.UID=?)";
				}
			}
		}

		// Assignments of the consumer whose content is enabled (and visible to the consumer's sandbox setting),
		// plus assignments whose content is not an assignable content object.
		String query = "from Assignment a where ( exists ( from AssignableContentObject aco where a.ContentUID = aco.UID and aco.IsEnabled!=0  "
				+ sandboxIgnoreQuery + ")"
				+ " and a.ConsumerUID=? and a.Type=? ) or ( not exists (from AssignableContentObject aco where a.ContentUID = aco.UID ) "
				+ "and a.ConsumerUID=? and a.Type=? )";
		// Moves always act on the token's first type.
		String assignmentType = results.getAssignmentTypes()[0];
		Object [] params = null;
		// The sandbox subquery's placeholder comes first in the query text, so when it is present
		// the object UID is bound an extra time at the front, giving five parameters instead of
		// four.
		if (sandboxIgnoreQuery.isEmpty())
		{
			params = new Object [] {objectUID, assignmentType, objectUID, assignmentType};
		}
		else
		{
			params = new Object [] {objectUID, objectUID, assignmentType, objectUID, assignmentType};
		}
		HibernateSession session = getHibernateSession();
		try
		{
			// Load only the range of assignments affected by the move.
			int minPos;
			int maxPos;
			// Example: positions {5,6} with offset -2 give minPos 3 and maxPos 6; offset +3 gives
			// minPos 5 and maxPos min(9, total row count). The lower bound is clamped at 0.
			if(offset < 0)
			{
				minPos = Math.max(0, currentPositions[0] + offset);
				maxPos = currentPositions[currentPositions.length - 1];
			}
			else
			{
				minPos = currentPositions[0];
				maxPos = Math.min(currentPositions[currentPositions.length - 1] + offset, session.simpleQueryCount(query, params));
			}
			// currentPositions are used as row indexes into the list ordered by Position: the
			// query skips minPos rows and loads maxPos-minPos+1 rows.
			List list = session.simpleQuery(query + " order by a.Position", params, minPos, (maxPos - minPos) + 1);
			// With one row or none there is nothing to reorder, so no transaction is opened.
			if(list.size() > 1)
			{
				List<Assignment> orderedList = new LinkedList<Assignment>(list);
				// Records the stored positions in their original order. Example: rows A(3), B(4),
				// C(5), D(6) moved so that C and D come first become C, D, A, B, and receive 3, 4,
				// 5, 6 below.
				int [] positionArray = new int [list.size()];
				for(int i = 0; i < positionArray.length; i++)
				{
					Assignment assignment = orderedList.get(i);
					positionArray[i] = assignment.getPosition();
				}
				
				// The rights are verified for every assignment in the loaded range.
				BasicObjectInformation consumerDef = getBasicInformation(orderedList.get(0).getConsumerUID());
				for(Assignment rangeAssignment : orderedList)
				{
					BasicObjectInformation contentDef = getBasicInformation(rangeAssignment.getContentUID());
					verifyRights(consumerDef, contentDef, assignmentType);
				}
				// Make the positions relative to the loaded range.
				int [] newPositions = new int [currentPositions.length];
				for(int i = 0; i < currentPositions.length; i++)
				{
					newPositions[i] = currentPositions[i] - minPos;
				}
				DataModelUtil.reorderList(orderedList, newPositions, offset);
				HibernateTransaction transaction = session.beginTransaction();
				boolean closed = false;
				try
				{
					// Only setPosition is called on the loaded entities; the commit below writes
					// the changes through Hibernate's dirty checking, with no explicit save.
					for(int i = 0; i < orderedList.size(); i++)
					{
						Assignment assignment = orderedList.get(i);
						assignment.setPosition(positionArray[i]);
					}
					transaction.commit();
					closed = true;
				}
				finally
				{
					if (!closed)
					{
						transaction.rollbackAndClose();
					}
				}
			}
		}
		catch(HibernateException e)
		{
			// Hibernate errors go to the session's handler, and the session is closed on every
			// path.
			session.handleException(e);
		}
		finally
		{
			session.close();
		}
	}

	@Override
	public void releaseToken(AssignmentToken token) throws StandardDataModelException
	{
		AssignmentResultHelper results = map.remove(token.getUID());
		if(results == null)
		{
			throw new DataModelUsageException(("Invalid assignment token: " + token.getUID()));
		}
		results.close();
	}

	@Override
	public void addAssignment(Assignment data) throws ObjectsAlreadyAssignedException, ObjectNotFoundException,
			StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation consumerDef = getBasicInformation(data.getConsumerUID());
				BasicObjectInformation contentDef = getBasicInformation(data.getContentUID());
				// The caller's Assignment is updated in place with the resolved UIDs, and later
				// with its position and new UID.
				data.setConsumerUID(consumerDef.getBasicObject().getUID());
				data.setContentUID(contentDef.getBasicObject().getUID());

				verifyRights(consumerDef, contentDef, data.getType());
				ObjectAssignmentDefinition consumerAssignmentDef = consumerDef.getDefinition().getAssignmentDefinition(data.getType());
				if(consumerAssignmentDef == null)
				{
					throw new DataModelUsageException("The assignment type (" + data.getType() + ") is not valid for the object type: " + consumerDef.getDefinition().getPrimaryType());
				}
				ObjectAssignmentDefinition contentAssignmentDef = contentDef.getDefinition().getAssignmentDefinition(data.getType());
				if(contentAssignmentDef == null)
				{
					throw new DataModelUsageException("The assignment type (" + data.getType() + ") is not valid for the object type: " + contentDef.getDefinition().getPrimaryType());
				}
				// The two definitions are compared by identity, so they must be the same
				// configuration instance, not merely equal.
				if(contentAssignmentDef.getAssignmentDefinition() != consumerAssignmentDef.getAssignmentDefinition())
				{
					throw new DataModelUsageException("Mismatched assignment definitions for the assignment type (" + data.getType() + ") and object types: " +
										consumerDef.getDefinition().getPrimaryType() + " and " +
										contentDef.getDefinition().getPrimaryType());
				}
				// getAssignment throws ObjectsNotAssignedException when no match exists; catching
				// it is the normal path, and finding a match becomes
				// ObjectsAlreadyAssignedException.
				try
				{
					getAssignment(data.getConsumerUID(), data.getContentUID(), data.getType());
					throw new ObjectsAlreadyAssignedException("Consumer: " + data.getConsumerUID() + ", Content: " + data.getContentUID() + ", Type: " + data.getType());
				}
				catch(ObjectsNotAssignedException e)
				{}
				// Defaults to 0; for an ordered list the new row goes one past the current
				// maximum, so a max of 4 gives 5. Consumer-side ordering wins when both sides are
				// ordered.
				int position = 0;
				Query q = null;
				if(consumerAssignmentDef.isOrdered())
				{
					q = s.getSession().createQuery("select max(a.Position) from Assignment a where a.ConsumerUID=? and a.Type=?");
					q.setParameter(0, data.getConsumerUID());
				}
				else if(contentAssignmentDef.isOrdered())
				{
					q = s.getSession().createQuery("select max(a.Position) from Assignment a where a.ContentUID=? and a.Type=?");
					q.setParameter(0, data.getContentUID());
				}
				if(q != null)
				{
					q.setParameter(1, data.getType());
					Iterator iter = q.iterate();
					if(iter.hasNext())
					{
						// max() yields null when the list has no rows, which leaves the position
						// at 0.
						Integer i = (Integer)iter.next();
						if(i != null)
						{
							position = i + 1;
						}
					}
				}
				data.setPosition(position);
				data.setUID(RandomGUID.genRandomGUID(true));
				// Extra data ids are nulled so each entry is saved as a new row rather than
				// matched to an existing one.
				List l = data.getExtraDataList();
				if(l != null)
				{
					for(Object o : l)
					{
						((ExtraAssignmentData)o).setId(null);
					}
				}
				s.getSession().save(data);
				t.commitAndClose(); closed = true;
				// Listeners run only after a successful commit; a listener exception propagates
				// even though the data is already stored.
				for(DataModelEventListener listener : listeners)
				{
					listener.assignmentAdded(data, consumerAssignmentDef.getAssignmentDefinition());
				}
			}
			catch(HibernateException e)
			{
				// The closed flag stops the finally block from rolling back a second time.
				t.rollbackAndClose(); closed = true;
				s.handleException(e);
			}
			finally
			{
				if(!closed)
				{
					t.rollbackAndClose();
				}
			}
		}
		catch(HibernateException e)
		{
			// The outer catch covers failures outside the inner block, such as beginTransaction
			// itself.
			s.closeCompletely();
			s.handleException(e);
		}
	}

	@Override
	public void updateAssignment(Assignment data) throws ObjectNotFoundException, ObjectsNotAssignedException,
			StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				
				// The assignment is loaded through getAssignment, which runs its own transaction,
				// and is then changed before this transaction commits.
				Assignment actualAssignment = getAssignment(data.getConsumerUID(), data.getContentUID(), data.getType());
				
				verifyRights(getBasicInformation(actualAssignment.getConsumerUID()), getBasicInformation(actualAssignment.getContentUID()), actualAssignment.getType());
				
				ExtraAssignmentData[] newExtraData = data.getExtraData();
				if(newExtraData != null)
				{
					// Each supplied entry is added and its name recorded; afterwards any entry
					// whose name is not among the supplied names is removed. Supplying {a,d}
					// against existing {a,b,c} removes b and c.
					Set<String> modified = new HashSet<String>();
					for(ExtraAssignmentData extraData : newExtraData)
					{
						actualAssignment.addExtraData(extraData);
						modified.add(extraData.getName());
					}
					List list = actualAssignment.getExtraDataList();
					// Walking backward keeps indexes of not-yet-visited entries stable while
					// removing.
					for(int i = list.size() - 1; i >= 0; i--)
					{
						ExtraAssignmentData extraData = (ExtraAssignmentData)list.get(i);
						if(!modified.contains(extraData.getName()))
						{
							list.remove(extraData);
						}
					}
				}
				else
				{
					// Null extra data clears every entry; an empty array has the same effect
					// because no names are recorded above.
					List list = actualAssignment.getExtraDataList();
					list.clear();
				}
				t.commitAndClose(); closed = true;
			}
			catch(HibernateException e)
			{
				t.rollbackAndClose(); closed = true;
				s.handleException(e);
			}
			finally
			{
				if(!closed)
				{
					t.rollbackAndClose();
				}
			}
		}
		catch(HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}
	

	@Override
	public AssignmentResult cloneAssignments(String srcConsumerUID, String[] contentUIDs, String[] consumerUIDs, String assignmentType, boolean deleteExistingAssignments, boolean replaceExistingAssignments)
			throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException
	{
		List<Assignment> assignmentsAdded = new ArrayList<Assignment>();
		List<Assignment> assignmentsRemoved = new ArrayList<Assignment>();
		List<AssignmentFailure> assignmentsFailed = new ArrayList<AssignmentFailure>();
		
		for (String consumerUID : consumerUIDs)
		{
			// The source consumer is skipped so it is never cloned onto itself.
			if (srcConsumerUID.equals(consumerUID))
			{
				continue;
			}
			boolean consumerOperationFailed = false;
			HibernateSession s = getHibernateSession();
			// One transaction per consumer covers the bulk deletion; it is rolled back if that
			// deletion failed and committed otherwise.
			HibernateTransaction t = s.beginTransaction();
			List<Assignment> deletedConsumerAssignments = new ArrayList<Assignment>();
			if (deleteExistingAssignments)
			{
				try
				{
					Assignment[] deletedAssignments = removeAllAssignments(consumerUID, new String[]{assignmentType});
					Collections.addAll(deletedConsumerAssignments, deletedAssignments);
				}
				catch(ObjectsNotAssignedException e)
				{
					// Suppress exception as it does not matter that no assignments were deleted.
				}
				catch (Exception e)
				{
					consumerOperationFailed = true;
					Assignment failedAssignment = new Assignment();
					failedAssignment.setConsumerUID(consumerUID);
					failedAssignment.setType(assignmentType);
					assignmentsFailed.add(new AssignmentFailure(failedAssignment, e.getMessage()));
				}
			}
			for(String contentUID : contentUIDs)
			{
				boolean contentOperationFailed = false;
				HibernateSession session = getHibernateSession();
				HibernateTransaction tc = session.beginTransaction();
				List<Assignment> addedContentAssignments = new ArrayList<Assignment>();
				List<Assignment> deletedContentAssignments = new ArrayList<Assignment>();
				try
				{
					// Existence is probed through the exception that getAssignment throws when
					// there is no match.
					boolean hasTargetAssignment = true;
					try
					{
						getAssignment(consumerUID, contentUID, assignmentType);
					}
					catch(ObjectsNotAssignedException e)
					{
						hasTargetAssignment = false;
					}
					if (hasTargetAssignment)
					{
						if (replaceExistingAssignments)
						{
							try
							{
								// The assignment is fetched before removal so the removed object
								// can be reported in the result.
								Assignment deletedAssignment = getAssignment(consumerUID, contentUID, assignmentType);
								removeAssignment(consumerUID, contentUID, assignmentType);
								deletedContentAssignments.add(deletedAssignment);
							}
							catch (ObjectsNotAssignedException onae)
							{
								// ignore this exception
							}
							Assignment addedAssignment = cloneConsumerAssignment(srcConsumerUID, contentUID, consumerUID, assignmentType);
							addedContentAssignments.add(addedAssignment);
						}
					}
					else
					{
						Assignment addedAssignment = cloneConsumerAssignment(srcConsumerUID, contentUID, consumerUID, assignmentType);
						addedContentAssignments.add(addedAssignment);
					}
				}
				catch (ObjectsAlreadyAssignedException obae)
				{
					// Ignore the fact they're already assigned and move to the next contentUID.
				}
				catch(Exception ex)
				{
					contentOperationFailed = true;
					Assignment failedAssignment = new Assignment();
					failedAssignment.setConsumerUID(consumerUID);
					failedAssignment.setContentUID(contentUID);
					failedAssignment.setType(assignmentType);
					assignmentsFailed.add(new AssignmentFailure(failedAssignment, ex.getMessage()));
				}
				// A failed content only rolls back its own transaction; its collected additions
				// and removals are discarded rather than reported.
				if (contentOperationFailed)
				{
					tc.rollbackAndClose();
				}
				else
				{
					assignmentsAdded.addAll(addedContentAssignments);
					assignmentsRemoved.addAll(deletedContentAssignments);
					tc.commitAndClose();
				}
			}
			if (consumerOperationFailed)
			{
				t.rollbackAndClose();
			}
			else
			{
				// Bulk deletions go to the front of the removed list, ahead of everything already
				// collected, including entries from earlier consumers.
				assignmentsRemoved.addAll(0, deletedConsumerAssignments);
				t.commitAndClose();
			}
		}
		AssignmentResult ar = new AssignmentResult(assignmentsAdded, assignmentsRemoved, assignmentsFailed);
		return ar;
	}

	@Override
	public Assignment cloneConsumerAssignment(String srcConsumerUID, String contentUID, String targetConsumerUID, String assignmentType) throws ObjectsNotAssignedException, ObjectNotFoundException, StandardDataModelException, ObjectsAlreadyAssignedException
	{
		Assignment srcAssignment = getAssignment(srcConsumerUID, contentUID, assignmentType);
		
		Assignment newAssignment = null;
		if(srcAssignment != null)
		{
			newAssignment = new Assignment();
			newAssignment.setConsumerUID(targetConsumerUID);
			newAssignment.setContentUID(contentUID);
			newAssignment.setType(assignmentType);
			// Copy value-pairs from source assignment to new assignment
			ExtraAssignmentData[] srcExtraAssignmentData = srcAssignment.getExtraData();
			if(srcExtraAssignmentData != null && srcExtraAssignmentData.length > 0)
			{
				ExtraAssignmentData[] extraAssignmentData = new ExtraAssignmentData[srcExtraAssignmentData.length];
				for(int i = 0; i < srcExtraAssignmentData.length; i++)
				{
					extraAssignmentData[i] = new ExtraAssignmentData();
					extraAssignmentData[i].setId(com.novell.zenworks.datamodel.utils.RandomGUID.genRandomGUID(true));
					extraAssignmentData[i].setName(srcExtraAssignmentData[i].getName());
					extraAssignmentData[i].setType(srcExtraAssignmentData[i].getType());
					extraAssignmentData[i].setValue(srcExtraAssignmentData[i].getValue());
				}
				newAssignment.setExtraData(extraAssignmentData);
			}
			addAssignment(newAssignment);
		}
		return newAssignment;
	}

	@Override
	public void copyAssignments(String sourceContentUID, String[] consumerUIDs, String targetContentUID)
			throws ObjectNotFoundException, ObjectsNotAssignedException, StandardDataModelException, ObjectsAlreadyAssignedException
	{
		HibernateSession s = getHibernateSession();
		boolean closed = false;
		HibernateTransaction t = s.beginTransaction();
		try
		{
			// The check sits inside the try so an empty list still rolls back the transaction
			// through the finally block.
			if((consumerUIDs == null) || (consumerUIDs.length == 0))
			{
				throw new DataModelUsageException("No assignments selected to carry forward");
			}
			String query = "from Assignment a where a.ContentUID=? and ";
			if(consumerUIDs.length == 1)
			{
				query += "a.ConsumerUID=?";
			}
			else
			{
				query += "a.ConsumerUID in (";
				for(int cnt = 0; cnt < consumerUIDs.length; cnt++)
				{
					if(cnt > 0)
					{
						query += ",";
					}
					query += "?";
				}
				query += ")";
			}
			// Source content first, then the consumers in order: {S, C1, C2} for "a.ContentUID=?
			// and a.ConsumerUID in (?,?)".
			String[] params = new String[consumerUIDs.length + 1];
			params[0] = sourceContentUID;
			System.arraycopy(consumerUIDs, 0, params, 1, consumerUIDs.length);
			List assignmentList = s.simpleQuery(query, params);
			if((assignmentList == null) || (assignmentList.size() == 0))
			{
				throw new DataModelUsageException("No assignments exists for the source object UID: " + sourceContentUID + " with the consumer UIDs ");
			}
			
			for(Iterator iterator = assignmentList.iterator(); iterator.hasNext();)
			{
				Assignment existingAssignment = (Assignment)iterator.next();
				
				Assignment newAssignment =  new Assignment();
				newAssignment.setConsumerUID(existingAssignment.getConsumerUID());
				newAssignment.setContentUID(targetContentUID);
				newAssignment.setType(existingAssignment.getType());
				
				ExtraAssignmentData[] existingExtraData = existingAssignment.getExtraData();
				if(existingExtraData != null && existingExtraData.length > 0)
				{
					ExtraAssignmentData[] extraAssignmentData = new ExtraAssignmentData[existingExtraData.length];
					for(int i = 0; i < existingExtraData.length; i++)
					{
						extraAssignmentData[i] = new ExtraAssignmentData();
						extraAssignmentData[i].setId(com.novell.zenworks.datamodel.utils.RandomGUID.genRandomGUID(true));
						extraAssignmentData[i].setName(existingExtraData[i].getName());
						extraAssignmentData[i].setType(existingExtraData[i].getType());
						extraAssignmentData[i].setValue(existingExtraData[i].getValue());
					}
					newAssignment.setExtraData(extraAssignmentData);
				}
				
				addAssignment(newAssignment);
			}
			closed = true;
			t.commitAndClose();
		}
		finally
		{
			if(!closed)
			{
				t.rollbackAndClose();
			}
		}
	}

	@Override
	public Assignment getAssignmentWithScheduleUID(String scheduleUID)
	{
		return(null);
	}

	@Override
	public Assignment getAssignment(String assignmentID) throws ObjectNotFoundException, StandardDataModelException
	{
		Assignment assignment = (Assignment)simpleGet(assignmentID, Assignment.class.getName());
		if(assignment == null)
		{
			throw new ObjectNotFoundException("No assignment with ID: " + assignmentID);
		}
		return(assignment);
	}

	@Override
	public Assignment getAssignment(String consumerUID, String contentUID, String assignmentType) throws ObjectsNotAssignedException, ObjectNotFoundException,
			StandardDataModelException
	{
		Assignment assignment = null;
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation consumerDef;
				try
				{
					consumerDef = getBasicInformation(consumerUID);
				}
				catch(ObjectNotFoundException e)
				{
					consumerDef = getBasicInformation(store.getReferenceResolver().resolveExternalUID(consumerUID, false));
				}
				BasicObjectInformation contentDef = getBasicInformation(contentUID);
				Query q = s.getSession().createQuery("from Assignment a where a.ContentUID=? and a.ConsumerUID=? and a.Type=?");
				q.setParameter(0, contentDef.getBasicObject().getUID());
				q.setParameter(1, consumerDef.getBasicObject().getUID());
				q.setParameter(2, assignmentType);
				// Only the first match is fetched; the consumer, content and type triple is
				// expected to identify one assignment.
				q.setMaxResults(1);
				Iterator iter = q.iterate();
				if(iter.hasNext())
				{
					assignment = (Assignment)iter.next();
				}
				t.commitAndClose(); closed = true;
				// The not-assigned exception is thrown after commit, so closed is already true and
				// the finally block does nothing.
				if(assignment == null)
				{
					throw new ObjectsNotAssignedException("Consumer: " + consumerUID + ", Content: " + contentUID + ", Type: " + assignmentType);
				}
			}
			catch(HibernateException e)
			{
				t.rollbackAndClose(); closed = true;
				s.handleException(e);
			}
			finally
			{
				if(!closed)
				{
					t.commitAndCloseNoException();
				}
			}
		}
		catch(HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
		return(assignment);
	}

	@Override
	public Assignment[] removeAllAssignments(String objectUID, String [] assignmentTypes) throws StandardDataModelException, ObjectsNotAssignedException, ObjectNotFoundException
	{
		AssignmentToken token = getAssignmentToken(objectUID, assignmentTypes);
		try
		{
			return(removeAllAssignments(token));
		}
		finally
		{
			releaseToken(token);
		}
	}

	public Assignment[] removeAllAssignments(AssignmentToken token) throws StandardDataModelException, ObjectsNotAssignedException, ObjectNotFoundException
	{
		Assignment[] assignments = getAllAssignments(token);
		for(Assignment assignment : assignments)
		{
			removeAssignment(assignment.getConsumerUID(), assignment.getContentUID(), assignment.getType());
		}
		return(assignments);
	}

	@Override
	public void removeAssignment(String consumerUID, String contentUID, String assignmentType) throws ObjectsNotAssignedException, ObjectNotFoundException,
			StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation consumerDef;
				try
				{
					consumerDef = getBasicInformation(consumerUID);
				}
				catch(ObjectNotFoundException e)
				{
					consumerDef = getBasicInformation(store.getReferenceResolver().resolveExternalUID(consumerUID, false));
				}
				BasicObjectInformation contentDef = getBasicInformation(contentUID);
				AssignmentDefinition def = configuration.getAssignmentDefinition(assignmentType);
				Assignment actualAssignment = getAssignment(consumerUID, contentUID, assignmentType);
				verifyRights(consumerDef, contentDef, actualAssignment.getType());
				
				s.getSession().delete(actualAssignment);
				t.commitAndClose(); closed = true;
				for(DataModelEventListener listener : listeners)
				{
					listener.assignmentRemoved(actualAssignment, def);
				}
			}
			catch(HibernateException e)
			{
				t.rollbackAndClose(); closed = true;
				s.handleException(e);
			}
			finally
			{
				if(!closed)
				{
					t.rollbackAndClose();
				}
			}
		}
		catch(HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}

	@Override
	public void blockAssignment(BlockedAssignment blockedAssignment) throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			String assignmentUID = blockedAssignment.getAssignmentUID();
			try
			{
				Assignment assignment = getAssignment(blockedAssignment.getAssignmentUID());
				BasicObjectInformation consumerDef = getBasicInformation(blockedAssignment.getConsumerUID());
				BasicObjectInformation contentDef = getBasicInformation(blockedAssignment.getContentUID());
				verifyRights(consumerDef, contentDef, assignment.getType());
				Query q = s.getSession().createQuery("from BlockedAssignment where ConsumerUID=? and ContentUID=?");
				q.setParameter(0, consumerDef.getBasicObject().getUID());
				q.setParameter(1, contentDef.getBasicObject().getUID());
				q.setMaxResults(1);
				BlockedAssignment blocked = (BlockedAssignment)q.uniqueResult();
				if(blocked == null)
				{
					blockedAssignment.setAssignmentUID(null);
					s.simpleSave(blockedAssignment);
				}
				t.commitAndClose(); closed = true;
			}
			catch(HibernateException e)
			{
				t.rollbackAndClose(); closed = true;
				s.handleException(e);
			}
			finally
			{
				if(!closed)
				{
					t.rollbackAndClose();
				}
				blockedAssignment.setAssignmentUID(assignmentUID);
			}
		}
		catch(HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}

	@Override
	public void unblockAssignment(BlockedAssignment blockedAssignment) throws ObjectNotFoundException, StandardDataModelException
	{
		unblockAssignment(blockedAssignment, false);
	}

	private void unblockAssignment(BlockedAssignment blockedAssignment, boolean skipRightsCheck) throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
			{
				BasicObjectInformation consumerDef = getBasicInformation(blockedAssignment.getConsumerUID());
				BasicObjectInformation contentDef = getBasicInformation(blockedAssignment.getContentUID());
				if(!skipRightsCheck)
				{
					Assignment assignment = getAssignment(blockedAssignment.getAssignmentUID());
					verifyRights(consumerDef, contentDef, assignment.getType());
				}
				Query q = s.getSession().createQuery("from BlockedAssignment where ConsumerUID=? and ContentUID=?");
				q.setParameter(0, consumerDef.getBasicObject().getUID());
				q.setParameter(1, contentDef.getBasicObject().getUID());
				q.setMaxResults(1);
				BlockedAssignment blocked = (BlockedAssignment)q.uniqueResult();
				if(blocked != null)
				{
					s.simpleDelete(blocked);
				}
				t.commitAndClose(); closed = true;
			}
			catch(HibernateException e)
			{
				t.rollbackAndClose(); closed = true;
				s.handleException(e);
			}
			finally
			{
				if(!closed)
				{
					t.rollbackAndClose();
				}
			}
		}
		catch(HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}

	@Override
	public void deleteBlockedAssignment(BlockedAssignment blockedAssignment) throws ObjectNotFoundException, StandardDataModelException
	{
		unblockAssignment(blockedAssignment, true);
	}

	@Override
	public BlockedAssignment [] getBlockedAssignments(String objectUID) throws ObjectNotFoundException, StandardDataModelException
	{
		BlockedAssignment [] assignmentIDs = null;
		List<BlockedAssignment> assignedIDList = null;
		boolean closed = false;
		HibernateSession s = getHibernateSession();
		try
		{
			List<BlockedAssignment> l = s.simpleList(BlockedAssignment.class.getName(), null);
			ExternalReferenceResolver referenceResolver = store.getReferenceResolver();
			// Resolution failures surface as a new ObjectNotFoundException wrapping the original.
			objectUID = referenceResolver.resolveExternalUID(objectUID);
			for(Iterator<BlockedAssignment> iterator = l.iterator(); iterator.hasNext();)
			{
				BlockedAssignment blockedAssignment = iterator.next();
				if(blockedAssignment.getConsumerUID().equals(objectUID))
				{
					if(assignedIDList == null)
					{
						assignedIDList = new ArrayList<BlockedAssignment>();
					}
					assignedIDList.add(blockedAssignment);
				}
			}
			if((assignedIDList != null) && (assignedIDList.size() > 0))
			{
				assignmentIDs = assignedIDList.toArray(new BlockedAssignment[assignedIDList.size()]);
			}
		}
		catch(ObjectNotFoundException e)
		{
			throw new ObjectNotFoundException(e);
		}
		catch(HibernateException e)
		{
			// The flag stops finally from closing again after closeCompletely.
			s.closeCompletely(); closed = true;
			s.handleException(e);
		}
		finally
		{
			if(!closed)
			{
				s.close();
			}
		}
		return(assignmentIDs);
	}

	private void initializeMap() throws InternalDataModelException
	{
		Map<String, DataModelRightsPlugin> pluginsByType = new HashMap<String, DataModelRightsPlugin>();
		List<DataModelRightsPlugin> plugins = getAllRightsPlugins();
		for(DataModelRightsPlugin plugin : plugins)
		{
			try
			{
				String [] assignmentTypes = plugin.getAssignmentTypes();
				if(assignmentTypes != null)
				{
					for(String assignmentType : assignmentTypes)
					{
						if(pluginsByType.containsKey(assignmentType))
						{
							throw new InternalDataModelException("Multiple plugins define the same assignment type: " + assignmentType + " (" + plugin.getClass() + ", " + pluginsByType.get(assignmentType).getClass() + ")");
						}
						pluginsByType.put(assignmentType, plugin);
					}
				}
			}
			catch(StandardDataModelException e)
			{
				throw new InternalDataModelException(e);
			}
		}
		rightsPluginsByAssignmentType = pluginsByType;
	}

	private void verifyRights(BasicObjectInformation consumerDef, BasicObjectInformation contentDef, String assignmentType) throws StandardDataModelException, ObjectNotFoundException
	{
		if(rightsPluginsByAssignmentType == null)
		{
			initializeMap();
		}
		DataModelRightsPlugin plugin = rightsPluginsByAssignmentType.get(assignmentType);
		if(plugin != null)
		{
			String [] uids = plugin.getUIDToCheckForAssignmentRights(consumerDef, contentDef, assignmentType);
			BasicRight [] consumerRights = plugin.getNeededConsumerAssignmentRights(consumerDef, assignmentType);
			BasicRight [] contentRights = plugin.getNeededContentAssignmentRights(contentDef, assignmentType);
			if(uids != null)
			{
				verifyObjectRights(consumerRights, getBasicInformation(uids[0]));
				verifyObjectRights(contentRights, getBasicInformation(uids[1]));
			}
		}
	}

	private void verifyObjectRights(BasicRight [] rights, BasicObjectInformation objectDef) throws StandardDataModelException, ObjectNotFoundException
	{
		BasicRight [] rightsToVerify = null;
		if((rights != null) && (rights.length > 0))
		{
			rightsToVerify = BasicRight.mergeEffective(rightsToVerify, rights);
		}
		if((rightsToVerify != null) && (objectDef != null))
		{
			verifyRights(objectDef.getBasicObject(), rightsToVerify, true);
		}
	}
	
	/**
	 * Used in two modes: the long constructor wraps a paged HQL query for a token, while the short
	 * one carries only the object UID and types for the native device and blocked-target queries,
	 * with ordered left false.
	 */
	private class AssignmentResultHelper extends HibernateResultHelper
	{
		private String objectUID;
		private String[] assignmentTypes;
		/**
		 * Selects the row shape: true means each row is an Assignment, false means each row is an
		 * Object[] with the Assignment at index 0.
		 */
		private boolean ordered;
		
		public AssignmentResultHelper(String objectUID, String[] assignmentTypes, DataModelSession dataModelSession, String selectStr, String fromStr, String orderByStr, Object parameters, boolean ordered)
		{
			super(dataModelSession, selectStr, fromStr, orderByStr, parameters);
			this.objectUID = objectUID;
			this.assignmentTypes = assignmentTypes;						
			this.ordered = ordered;
		}
		
		public AssignmentResultHelper(String objectUID, String[] assignmentTypes, DataModelSession dataModelSession)
		{
			super(dataModelSession);
			this.objectUID = objectUID;
			this.assignmentTypes = assignmentTypes;						
		}		
				
		public Assignment[] getAllAssignments() throws StandardDataModelException
		{
			List list = getAllResults();
			if (ordered)
			{ 
				return (Assignment[])list.toArray(new Assignment[list.size()]);	
			}
			else
			{				
				return getAssignmentsFromResultSet(list);
			}						
		}

		public Assignment[] getAssignments(int index, int count) throws StandardDataModelException
		{
			List list = getResults(index, count);
			if (ordered)
			{ 
				return (Assignment[])list.toArray(new Assignment[list.size()]);	
			}
			else
			{				
				return getAssignmentsFromResultSet(list);
			}			
		}
		
		public String[] getAssignedDevices(AssignmentInfoFilter aiFilter, boolean isTargeted) throws StandardDataModelException
		{
			ArrayList<String> targetDeviceGUIDS = getAssignedDevices(aiFilter, null);
			if (isTargeted)
			{
				return(targetDeviceGUIDS.toArray(new String[0]));
			}
			{
				ArrayList<String> pendingDeviceGUIDS = getAssignedDevices(aiFilter, targetDeviceGUIDS);
				return(pendingDeviceGUIDS.toArray(new String[0]));
			}
		}
		
		public ArrayList<String> getBlockedDevicesORUsers(AssignmentInfoFilter aiFilter, String primaryType) throws StandardDataModelException
		{
			List results = null;			
			ArrayList<String> deviceUids = new ArrayList<String>();			
			DataModelSession session = getDataModelSession();
			HibernateSession s = session.getHibernateSession();
			try
			{
				boolean closed = false;
				HibernateTransaction t = s.beginTransaction();
				try
				{
					Query q = null;
					q = getBlockedDevicesQuery(aiFilter, primaryType, false);
					results = q.list();					
				}
				catch(Exception e)
				{
					t.rollbackAndClose();
					closed = true;					
					if(e instanceof HibernateException)
					{
						s.handleException((HibernateException)e);
					}					
				}
				finally
				{
					if(!closed)
					{
						t.commitAndCloseNoException();
					}
				}
			}
			catch(HibernateException e)
			{
				s.closeCompletely();
				s.handleException(e);
			}

			if(results != null)
			{
				String deviceGUID = null;
				int cnt = 0;
				for(Object result : results)
				{
					deviceGUID = RandomGUID.toHexString((byte [])result);
					deviceUids.add(deviceGUID);
					
				}
			}
			return deviceUids;

		}		

		public int getBlockedDeviceOrUserCount(AssignmentInfoFilter aiFilter, String primaryType) throws StandardDataModelException
		{
			List<Integer> results = null;			
			ArrayList<String> deviceUids = new ArrayList<String>();			
			DataModelSession session = getDataModelSession();
			HibernateSession s = session.getHibernateSession();
			try
			{
				boolean closed = false;
				HibernateTransaction t = s.beginTransaction();
				try
				{
					Query q = null;
					q = getBlockedDevicesQuery(aiFilter, primaryType, true);
					results = q.list();
					if(results != null)
					{
						Object o = results.get(0);
						if(o != null)
						{
							return ((Number)o).intValue();
						}
						return 0;
					}
				}
				catch(Exception e)
				{
					t.rollbackAndClose();
					closed = true;					
					if(e instanceof HibernateException)
					{
						s.handleException((HibernateException)e);
					}					
				}
				finally
				{
					if(!closed)
					{
						t.commitAndCloseNoException();
					}
				}
			}
			catch(HibernateException e)
			{
				s.closeCompletely();
				s.handleException(e);
			}
			return 0;
		}
				
		private ArrayList<String> getAssignedDevices(AssignmentInfoFilter aiFilter, ArrayList<String> includedDeviceUIDs) throws StandardDataModelException
		{
			List results = null;			
			ArrayList<String> deviceUids = new ArrayList<String>();
			boolean isTargeted = (includedDeviceUIDs == null);
			if (!isTargeted)
			{
				deviceUids.addAll(includedDeviceUIDs);
			}
			DataModelSession session = getDataModelSession();
			HibernateSession s = session.getHibernateSession();
			try
			{
				boolean closed = false;
				HibernateTransaction t = s.beginTransaction();
				try
				{
					Query q = null;
					if (!isTargeted)
					{
						q = getExcludeAppliedDevicesQuery(aiFilter);
					}
					else
					{
						q = getTargetedDevicesQuery(aiFilter);
					}
					results = q.list();					
				}
				catch(Exception e)
				{
					t.rollbackAndClose();
					closed = true;					
					if(e instanceof HibernateException)
					{
						s.handleException((HibernateException)e);
					}
					else if(e instanceof StandardDataModelException)
					{
						throw (StandardDataModelException)e;
					}
					else if(e instanceof RuntimeException)
					{
						throw (RuntimeException)e;
					}
				}
				finally
				{
					if(!closed)
					{
						t.commitAndCloseNoException();
					}
				}
			}
			catch(HibernateException e)
			{
				s.closeCompletely();
				s.handleException(e);
			}

			if(results != null)
			{
				String deviceGUID = null;
				int cnt = 0;
				for(Object result : results)
				{
					deviceGUID = RandomGUID.toHexString((byte [])result);
					if (!isTargeted)
					{
						deviceUids.remove(deviceGUID);
					}
					else
					{	
						deviceUids.add(deviceGUID);
					}
				}
			}
			return deviceUids;
		}
		
		private Query getExcludeAppliedDevicesQuery(AssignmentInfoFilter aiFilter) throws StandardDataModelException
		{
			Query q = null;
			DataModelSession session = getDataModelSession();
			HibernateSession s = session.getHibernateSession();
			try
			{
				StringBuilder qBuffer = new StringBuilder();
				DatabaseType dbType = session.getDatabaseType();
				boolean isOracle = (dbType == DatabaseType.Oracle);
				qBuffer.append("select zObjectInfo.targetDeviceUID from zObjectInfo where (zObjectInfo.objectUID = ?) and (zObjectInfo.targetUserUID is NULL) and (status in ('S', 'P', 'F', 'C', 'R', 'A', 'X'))");
				String qStr = qBuffer.toString();
				q = s.getSession().createSQLQuery(qStr);
				String objectUID = this.objectUID;
				int parmPos = 0;
				if (isOracle )
				{
					q.setParameter(parmPos, objectUID.toUpperCase());
				}
				else
				{
					byte [] bytes = RandomGUID.toByteArray(objectUID);
					q.setParameter(parmPos++, bytes);
				}
			}
			catch (Exception e)
			{
				if(e instanceof HibernateException)
				{
					s.handleException((HibernateException)e);
				}	
			}
			return q;
		}
		
		
		private Query getTargetedDevicesQuery(AssignmentInfoFilter aiFilter) throws StandardDataModelException
		{
			Query q = null;
			DataModelSession session = getDataModelSession();
			HibernateSession s = session.getHibernateSession();
			try
			{
				StringBuilder qBuffer = new StringBuilder();
				DatabaseType dbType = session.getDatabaseType();
				boolean isOracle = (dbType == DatabaseType.Oracle);
				Class<? extends DatabaseTypeHelper> helperClass = dbType.getHelper();
				DatabaseTypeHelper helper = null;
				// Only Oracle, SQL Anywhere and SQL Server with a helper class are supported; any
				// other database raises a usage error.
				if (((dbType == DatabaseType.Oracle) || (dbType == DatabaseType.SQLAnywhere) || (dbType == DatabaseType.SQLServer)) && (helperClass != null))
				{
					helper = helperClass.newInstance();
				}
				else
				{
					throw new DataModelUsageException("getAssignedDevices is not yet supported for database type: " + dbType);
				}

				helper.getStringConcatenationOperator();
				
				if (aiFilter != null )
				{
					qBuffer.append("select zzenobject.zuid  from zzenobject inner join ( ");
				}
				//assignment to folder
				qBuffer.append("select devices.zuid as consumeruid from zAssignment inner join ");
			    qBuffer.append(" (select zuid  as contentuid from zAssignableContentObject where zuid=? union  (select groupuid as contentuid from zgroupings grp where grp.memberuid=?)) ");
				qBuffer.append("  allcontents on allcontents.contentuid=zAssignment.contentuid ");
				qBuffer.append(" inner join zzenobject folderobjects on (folderobjects.zuid=zAssignment.consumeruid ) and folderobjects.primarytype='Folder' ");				
				qBuffer.append(" inner join zzenobject devices on (devices.path like folderobjects.path");
				// Builds the path prefix match: Oracle concatenates with ||, the other two
				// supported databases with +, so "/a" matches device paths such as "/a/x".
				if (!isOracle)
				{
					qBuffer.append("+'/%')");
				}
				else
				{
					qBuffer.append("||'/%')");
				}				
				qBuffer.append(" and devices.primarytype='Device' ");
				qBuffer.append(" union ");
				//assignment to device group
				qBuffer.append("select zGroupings.memberuid  as consumeruid from   zAssignment inner join  ");
				qBuffer.append(" (select  zuid  as contentuid from zAssignableContentObject where zuid=? union  (select groupuid as contentuid from zgroupings grp where grp.memberuid=?))  ");
				qBuffer.append(" allcontents on allcontents.contentuid=zAssignment.contentuid  ");
				qBuffer.append(" inner join zgroupings on zAssignment.consumeruid=zgroupings.groupuid  and zgroupings.type in ('Device Group', 'Query Group') ");
				qBuffer.append(" union  ");
				//assignment to device
				qBuffer.append(" select consumeruid from zAssignment inner join  ");
				qBuffer.append("(select  zuid  as contentuid from zAssignableContentObject where zuid=? union  (select groupuid as contentuid from zgroupings grp where grp.memberuid=?))  ");
				qBuffer.append(" allcontents on allcontents.contentuid=zAssignment.contentuid   ");
				qBuffer.append(" inner  join zDevice on zDevice.zuid=consumeruid  ");
				if (aiFilter != null )
				{
					qBuffer.append(" ) assignedconsumers on ");
					qBuffer.append(" assignedconsumers.consumeruid=zzenobject.zuid   ");
					
					if(aiFilter.getTargetName() != null)
					{
						qBuffer.append(" and zzenobject.name like ? ");
					}

					String[] targetTypes = aiFilter.getTargetTypes();
					if(targetTypes != null && targetTypes.length > 0)
					{	
						qBuffer.append(" and  zzenobject.subtype in ");
						qBuffer.append(" ( ");
						String targetTypeString = "";
						for(int i = 0; i < targetTypes.length; i++)
						{
							if(i != 0)
							{
								qBuffer.append(",?");
							}
							else
							{
								qBuffer.append("?");							
							}
						}
						qBuffer.append(" ) ");
					}
					if (aiFilter.getSortOrder() != null)
					{
						// The direction keyword comes from toSortDirection, so only ASC or DESC
						// enters the SQL text.
						qBuffer.append(" order by  zzenobject.name  "  + toSortDirection(aiFilter.getSortOrder()));
					}
				}
				String qStr = qBuffer.toString();
				q = s.getSession().createSQLQuery(qStr);
				String[] params;
				params = assignmentTypes;
				String objectUID = this.objectUID;
				int parmPos = 0;
				// Binding follows text order: the six object UIDs first, then the name pattern if
				// any, then the subtypes starting at the next index.
				if (isOracle )
				{
					objectUID = objectUID.toUpperCase();
					q.setParameter(parmPos++, objectUID );
					q.setParameter(parmPos++, objectUID );
					q.setParameter(parmPos++, objectUID );
					q.setParameter(parmPos++, objectUID );
					q.setParameter(parmPos++, objectUID );
					q.setParameter(parmPos++, objectUID );
				}
				else
				{
					byte [] bytes = RandomGUID.toByteArray(objectUID);
					q.setParameter(parmPos++, bytes);
					q.setParameter(parmPos++, bytes);
					q.setParameter(parmPos++, bytes);
					q.setParameter(parmPos++, bytes);
					q.setParameter(parmPos++, bytes);
					q.setParameter(parmPos++, bytes);					
				}
				if (aiFilter != null )
				{
					if(aiFilter.getTargetName() != null)
					{						
						q.setParameter(parmPos++, aiFilter.getTargetName());
					}
										
					String[] targetTypes = aiFilter.getTargetTypes();
					int pos = 0;
					for(pos = 0; pos < targetTypes.length; pos++)
					{		
						q.setParameter(parmPos + pos, aiFilter.getTargetTypes()[pos]);
					}
					parmPos += pos;
				}
			}
			catch (Exception e)
			{
				if(e instanceof HibernateException)
				{
					s.handleException((HibernateException)e);
				}
				else if(e instanceof StandardDataModelException)
				{
					throw (StandardDataModelException)e;
				}
				else
				{
					throw new InternalDataModelException(e.toString());
				}
			}
			return q;
		}	
		
		private Query getBlockedDevicesQuery(AssignmentInfoFilter aiFilter, String primaryType, boolean getCount) throws StandardDataModelException
		{
			SQLQuery q = null;

			DataModelSession session = getDataModelSession();
			HibernateSession s = session.getHibernateSession();
			try
			{
				StringBuilder qBuffer = new StringBuilder();
				DatabaseType dbType = session.getDatabaseType();
				Class<? extends DatabaseTypeHelper> helperClass = dbType.getHelper();
				DatabaseTypeHelper helper = null;
				if(((dbType == DatabaseType.Oracle) || (dbType == DatabaseType.SQLAnywhere) || (dbType == DatabaseType.SQLServer)) && (helperClass != null))
				{
					helper = (DatabaseTypeHelper)helperClass.newInstance();
				}
				else
				{
					throw new DataModelUsageException("getAssignedDevices is not yet supported for database type: " + dbType);
				}

				if (!getCount)
				{
				qBuffer.append("select z.ZUID from zBlockedAssignment ba inner join zZENObject z on z.ZUID=ba.ConsumerUID where ");
				}
				else
				{
				qBuffer.append("select count(z.ZUID) from zBlockedAssignment ba inner join zZENObject z on z.ZUID=ba.ConsumerUID where ");
				}

				qBuffer.append("z.primarytype = " + "? ");
				
				if(aiFilter != null)
				{	
					if(aiFilter.getObjectUID() != null)
					{
						qBuffer.append(" and ");
						qBuffer.append("ba.ContentUID" + "= ?");
					}
					if(aiFilter.getTargetName() != null)
					{
						qBuffer.append(" and ");
						qBuffer.append(" z.Name like ? ");
					}
					if(aiFilter.getTargetTypes() != null)
					{
						String [] targetTypes = aiFilter.getTargetTypes();
						if(targetTypes.length > 0)
						{
							qBuffer.append(" and (");
							for(int i = 0; i < targetTypes.length; i++)
							{
								qBuffer.append(" z.SUBTYPE = ? ");
								if((i+1) < targetTypes.length)
								{
									qBuffer.append(" or ");
								}
							}
							qBuffer.append(" )");
						}
					}
					if (!getCount)
					{
					qBuffer.append("ORDER BY z.name " + toSortDirection(aiFilter.getSortOrder()));
					}
				}
				String qStr = qBuffer.toString();
				q = s.getSession().createSQLQuery(qStr);
				
				int parmPos = 0;
				q.setParameter(parmPos++, primaryType);
				if(aiFilter != null )
				{
					if(aiFilter.getObjectUID() != null)
					{
					byte[] object = RandomGUID.toByteArray(aiFilter.getObjectUID());
					q.setParameter(parmPos++, object);
					}
					if(aiFilter.getTargetName() != null)
					{
						q.setParameter(parmPos++, aiFilter.getTargetName());
					}
					if(aiFilter.getTargetTypes() != null)
					{
						String [] targetTypes = aiFilter.getTargetTypes();
						int pos = 0;
						for(pos = 0; pos < targetTypes.length; pos++)
						{		
							q.setParameter((parmPos + pos), aiFilter.getTargetTypes()[pos]);
						}
						parmPos += pos;
					}
				}
			}
			catch(Exception e)
			{
				if(e instanceof HibernateException)
				{
					s.handleException((HibernateException)e);
				}
			}
			return q;
		}

		// Only a fixed direction keyword goes into the SQL text.
		private String toSortDirection(Object sortOrder)
		{
			// Trims and ignores case: " Desc " gives DESC, while null becomes the text "null" and
			// gives ASC.
			return "desc".equalsIgnoreCase(String.valueOf(sortOrder).trim()) ? "DESC" : "ASC";
		}
	
		private List getAssignedDevicesObjectInfo(AssignmentInfoFilter aiFilter, boolean isTargeted, String [] deviceGUIDS) throws StandardDataModelException
		{
			List l = null;
			HibernateSession s = HibernateAssignmentSession.this.getHibernateSession();
			try
			{		
				boolean closed = false;
				HibernateTransaction t = s.beginTransaction();
				try
				{						
					if((deviceGUIDS == null) || (deviceGUIDS.length == 0))
					{					
						deviceGUIDS = getAssignedDevices(aiFilter, isTargeted);
					}
		
					int pageSize = aiFilter.getPageSize();
					int maxRes = (pageSize > 0) ? Math.min(pageSize, deviceGUIDS.length) : deviceGUIDS.length;				
							
					// An empty device list returns an empty list; finally then commits the open
					// transaction.
					if (deviceGUIDS.length == 0 || deviceGUIDS == null)
					{
						return new ArrayList();
					}
					StringBuilder query = new StringBuilder();
					query.append("select oi.id, oi.objectUID, zn.ZUID , oi.targetUserUID,oi.source, oi.status, oi.type, oi.version, oi.lastSuccessfulExecutionTime, oi.failureCause from zZENObject zn left outer join zObjectInfo oi on (oi.targetDeviceUID = zn.ZUID and oi.objectUID = :objectUID)");
					query.append(" where zn.ZUID in :deviceuidList order by zn.Name");
					String queryString = query.toString();
					
					SQLQuery q = s.getSession().createSQLQuery(queryString);
					List<byte[]> deviceIds = new ArrayList<byte[]>();
					int startingID = aiFilter.getStartingIndex();
					int pos = 0;
					for(pos = 0; pos < maxRes; pos++)
					{
						int index = startingID + pos;
						if(index >= deviceGUIDS.length)
						{					
							break;
						}
						String deviceGUID = deviceGUIDS[index];			
						byte[] device = RandomGUID.toByteArray(deviceGUID);
						deviceIds.add(device);						
					}
						
					byte[] object = RandomGUID.toByteArray(objectUID);
					q.setParameter("objectUID", object);				
					q.setParameterList("deviceuidList" , deviceIds);						
					l = q.list();				
					t.commitAndClose();
					closed = true;
					
				}
				catch(HibernateException e)
				{
					t.rollbackAndClose();
					closed = true;				
					s.handleException(e);				
				}
				finally
				{
					if(!closed)
					{
						t.commitAndCloseNoException();
					}
				}
			}
			catch(HibernateException e)
			{
				s.closeCompletely();
				s.handleException(e);
			}				
			return l;
			
		}
		
		private Assignment[] getAssignmentsFromResultSet(List list)
		{
			Assignment[] assignArray = new Assignment[list.size()];
			for(int index = 0; index < list.size(); index++)
			{
				assignArray[index] = (Assignment)((Object [])list.get(index))[0];
			}
			return assignArray;
		}
		
		public String[] getAssignmentTypes()
		{
			return assignmentTypes;
		}		

		public String getObjectUID()
		{
			return objectUID;
		}
	}
}
