/*
 * Lets a caller walk and edit the groups an object belongs to, or the members of a group, through
 * tokens backed by stored Hibernate queries. getToken resolves the object, picks the side of the
 * grouping from its definition, builds an HQL query over Grouping rows joined to their objects,
 * and registers a GroupResultHelper in groupMap under the token's UID. Every later call looks that
 * helper up by token UID and throws InvalidTokenException when it is gone, so a token works only
 * until releaseToken removes it. Add, remove and move calls run inside Hibernate transactions,
 * check right 128L, and adjust the token's count locally.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectGroupingDefinition;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidGroupingTypeException;
import com.novell.zenworks.datamodel.exceptions.InvalidTokenException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotGroupedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.Token;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.DataModelRightsPlugin;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.GroupSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.utils.DynamicGroupUtil;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.datamodel.utils.hibernate.HibernateResultHelper;
import com.novell.zenworks.logger.MessageLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * GroupToken methods treat the token's object as a member and list its groups, while
 * GroupMemberToken methods treat it as a group and list its members; both kinds share groupMap and
 * the private helpers below.
 */
public abstract class HibernateGroupSession extends HibernateAssignmentSession implements GroupSession
	{
	
	/**
	 * Keys have the form objectUID/groupingType/millisecondStamp, made unique in getToken. Lookups
	 * go straight to the concurrent map, while key creation synchronizes on the map so that the
	 * check and the put are not split. An entry leaves only through one of the releaseToken
	 * methods.
	 */
	private Map<String, GroupResultHelper> groupMap = new ConcurrentHashMap<String, GroupResultHelper>();
	
	public HibernateGroupSession()
		{
		}

	/**
	 * getToken builds a GroupToken only when the object's grouping definition is on the member
	 * side, so asking this for a group object ends in InvalidGroupingTypeException.
	 */
	public GroupToken getGroupToken(String memberUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
		{
		Token token = getToken(memberUID, groupingType, includeSystemGroups);
		
		if (!(token instanceof GroupToken))
			throw new InvalidGroupingTypeException("The object is not a valid member for the grouping type: " + groupingType);
		
		return (GroupToken)token;
		}
	
	/**
	 * Pages through the group UIDs selected by the token's query, ordered by position when the
	 * grouping definition is ordered.
	 */
	public String[] getGroups(GroupToken token, int index, int count) throws StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		return set.getUIDs(index, count);
		}
	
	public String[] getAllGroups(GroupToken token) throws StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		return set.getAllUIDs();
		}
	
	/**
	 * Each entry may be any identifier getBasicInformation accepts; it is replaced by the object's
	 * canonical UID before right 128L is checked on that group and the grouping row is added. The
	 * first failure throws out of the loop, and the finally block then rolls back the surrounding
	 * transaction.
	 */
	public GroupToken addGroups(GroupToken token, String[] groupUIDs) throws ObjectNotFoundException, StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		HibernateSession s = getHibernateSession();
		try
			{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
				{
				for (String groupUID: groupUIDs)
					{
					try
						{
						BasicObjectInformation groupDef = getBasicInformation(groupUID);
						groupUID = groupDef.getBasicObject().getUID();
						
						verifyRights(groupDef.getBasicObject(), groupDef.getDefinition().getRightsComponent(), 128L, true);
						
						// Argument order is group first, member second; the token's own object is
						// the member here.
						addGrouping(groupUID, set.getObjectUID(), set.getGroupingType());
						}
					catch (InvalidGroupingTypeException e)
						{
						// Raised when either side's definition lacks this grouping type; closed is
						// still false, so the finally block rolls back.
						throw new DataModelUsageException("The member cannot be added to the group because the group is an invalid type for this grouping.");
						}
					}
				
				t.commitAndClose();
				closed = true;
				}
			catch (HibernateException e)
				{
				t.rollbackAndClose();
				closed = true;
				
				s.handleException(e);
				}
			finally
				{
				// Reached when a non-Hibernate exception escapes, such as ObjectNotFoundException,
				// a rights failure or the usage exception above.
				if (!closed)
					t.rollbackAndClose();
				}
			}
		catch (HibernateException e)
			{
			// Connection must be closed then releasing the session
			s.closeCompletely();
			
			s.handleException(e);
			}
		
		token.setCount(token.getCount() + groupUIDs.length);
		
		return token;
		}
	
	public GroupToken removeGroups(GroupToken token, int[] memberPositions) throws StandardDataModelException
		{
		return null;
		}
	
	/**
	 * Finds the member's existing grouping rows for all requested groups in one HQL query, checks
	 * right 128L on the member and on every matched group, then deletes the rows. If fewer rows
	 * match than UIDs were given, ObjectsNotGroupedException is thrown before any delete, and the
	 * finally block rolls back.
	 */
	public GroupToken removeGroups(GroupToken token, String[] groupUIDs) throws ObjectsNotGroupedException, StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();

		HibernateSession s = getHibernateSession();
		try
			{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
				{
				BasicObjectInformation memberDef = getBasicInformation(set.getObjectUID());
				verifyRights(memberDef.getBasicObject(), memberDef.getDefinition().getRightsComponent(), 128L, true);
				
				List<String> params = new ArrayList<String>();
				// The first two placeholders are always the member UID and the grouping type; one
				// placeholder per requested group follows inside the parenthesised OR list.
				StringBuffer buff = new StringBuffer("select g, " + getBasicInfoSelectString("o") + " from Grouping g, ZENObject o where g.memberUID=? and g.groupUID=o.UID and type=? and (");
				params.add(set.getObjectUID());
				params.add(set.getGroupingType());
				
				boolean first = true;
				for (String groupUID: groupUIDs)
					{
					if (!first)
						buff.append(" or ");
					else
						first = false;
					
					// Each identifier picks its own column. For example, ["/Groups/A", "B"] gives
					// "(o.InternalPath=? or o.UID=?)" with parameters [member, type,
					// makeInternalPath("/Groups/A"), "B"]; a complex GUID is matched against
					// g.groupUID instead.
					if (ComplexGUID.isComplexGUID(groupUID, resourceManager))
						{
						buff.append("g.groupUID=?");
						params.add(groupUID);
						}
					else if (groupUID.startsWith("/"))
						{
						buff.append("o.InternalPath=?");
						params.add(resourceManager.makeInternalPath(groupUID));
						}
					else
						{
						buff.append("o.UID=?");
						params.add(groupUID);
						}
					}
				
				buff.append(")");
				
				Query q = s.getSession().createQuery(buff.toString());
				for (int i = 0; i < params.size(); i++)
					q.setParameter(i, params.get(i));
				
				List l = q.list();
				if (l.size() < groupUIDs.length)
					throw new ObjectsNotGroupedException();
				
				for (Object o: l)
					{
					Object[] oArray = (Object[])o;
					Grouping g = (Grouping)oArray[0];
					BasicObject bo = null;
					// For a complex GUID the group's BasicObject comes from getBasicInformation
					// rather than from the object columns that follow the Grouping in the result
					// row.
					if (ComplexGUID.isComplexGUID(g.getGroupUID(), resourceManager))
						{
						BasicObjectInformation groupDef = getBasicInformation(g.getGroupUID());
						bo = groupDef.getBasicObject();
						}
					else
						bo = buildBasicObject(oArray, 1);
					
					// The definition is loaded again only to get the group's rights component for
					// the check.
					BasicObjectInformation groupDef = getBasicInformation(bo.getUID());
					verifyRights(bo, groupDef.getDefinition().getRightsComponent(), 128L, true);

					s.getSession().delete(g);
					}
				
				t.commitAndClose();
				closed = true;
				
				// The count drops only after a successful commit, by the number of UIDs requested.
				token.setCount(token.getCount() - groupUIDs.length);
				}
			catch (ObjectNotFoundException oe)
				{
				// A lookup failure here is wrapped as an internal error; closed is false, so the
				// finally block rolls back.
				throw new InternalDataModelException(oe);
				}
			catch (HibernateException e)
				{
				t.rollbackAndClose();
				closed = true;
				
				s.handleException(e);
				}
			finally
				{
				if (!closed)
					t.rollbackAndClose();
				}
			}
		catch (HibernateException e)
			{
			// Connection must be closed then releasing the session
			s.closeCompletely();
			
			s.handleException(e);
			}
		
		return token;
		}
	
	/**
	 * Reorders the groups of the token's member; isGroup false makes moveGroupings select rows by
	 * memberUID.
	 */
	public void moveGroups(GroupToken token, int[] currentPositions, int offset) throws StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		// getToken marks a token ordered only when the definition is ordered and system groupings
		// were excluded.
		if (!token.isOrdered())
			throw new DataModelUsageException("The grouping token is not ordered.  Calling moveGroups is not allowed");
		
		try
			{
			moveGroupings(set.getObjectUID(), set.getGroupingType(), currentPositions, offset, false);
			}
		catch (ObjectNotFoundException e)
			{
			throw new InternalDataModelException(e);
			}
		}
	
	public void releaseToken(GroupToken token) throws StandardDataModelException
		{
		// Removing rather than reading the entry makes the token unusable afterwards, so a second
		// release throws InvalidTokenException.
		GroupResultHelper set = groupMap.remove(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		set.close();
		}
	
	/**
	 * Returns the same token as passed in; its count still reflects creation plus the local
	 * adjustments made by add and remove.
	 */
	public GroupToken refreshGroupToken(GroupToken token) throws StandardDataModelException
		{
		return token;
		}
	
	// *****************************************************************************
	// GroupMemberSession
	// *****************************************************************************
	
	public GroupMemberToken getGroupMemberToken(String groupUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
		{
		// The mirror of getGroupToken: only a group-side definition yields a GroupMemberToken.
		Token token = getToken(groupUID, groupingType, includeSystemGroups);
		
		if (!(token instanceof GroupMemberToken))
			throw new InvalidGroupingTypeException("The object is not a valid group for the grouping type: " + groupingType);
		
		return (GroupMemberToken)token;
		}
	
	public String[] getMembers(GroupMemberToken token, int index, int count) throws StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		return set.getUIDs(index, count);
		}
	
	public String[] getAllMembers(GroupMemberToken token) throws StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		return set.getAllUIDs();
		}
	
	
	/**
	 * Returns null on success, or an error text when the procedure reports a negative count or an
	 * SQL exception occurs. Other exceptions are only logged, so they return null and the caller
	 * goes on as if successful.
	 */
	private String addGroupMembershipUsingStoredProcedure(List<String> deviceGuids, String groupUID, String groupType, int isSystem)
	{
		// The procedure runs on the JDBC connection taken from the Hibernate session, which is
		// closed in the outer finally block whatever the outcome.
		HibernateSession hibernateSession = null;
		long insertCount = 0;
		DatabaseType type = null;
		StringBuffer errorMsg = null;
		try
		{
			hibernateSession = getHibernateSession();
			SessionImplementor tmpsession =  ((SessionImplementor)hibernateSession.getSession());
				
			type = getDatabaseType();
			Connection connection = tmpsession.connection();
			CallableStatement statement = null;
			// Joins the member UIDs into one comma-separated string for the first parameter.
			StringBuilder clob = new StringBuilder();
			for(String guid: deviceGuids)
			{
				clob.append(guid).append(",");
			}
			// delete the last , 
			clob.deleteCharAt(clob.length() - 1);
			try
			{
				// Parameters: 1 the UID list, 2 the group, 3 the grouping type, 4 the system flag,
				// 5 the output count, 6 the output message.
				statement = connection.prepareCall("{call SP_zGroupingsMerge(?, ?, ?, ?, ?, ?) }");			
				statement.setString(1, clob.toString());
				
				//assign all the required parameters
				if(type == DatabaseType.Oracle)
					statement.setString(2, groupUID);
				else
					statement.setBytes(2, RandomGUID.toByteArray(groupUID));
					
				statement.setString(3, groupType);
				statement.setInt(4, isSystem);
				
				statement.registerOutParameter(5, Types.BIGINT);
				statement.registerOutParameter(6, Types.VARCHAR);
								
				MessageLogger.debugAlways("HibernateGroupSession", "Calling stored procedure");
				statement.execute();
	
				insertCount = statement.getLong(5);
					
				MessageLogger.debugAlways("HibernateGroupSession", "No. of inserts from Database procedure SP_zGroupingsMerge : " + insertCount);
					
				// A negative output count is treated as an error code, and the procedure's
				// message, if any, is appended to it.
				if (insertCount < 0)
				{
					errorMsg = new StringBuffer();
					errorMsg.append("Error Code:" + insertCount);
					String msg = statement.getString(6);
					MessageLogger.debugAlways("HibernateGroupSession", "Error message from Database procedure:" + msg);
					if (msg != null)
					{
						errorMsg.append(statement.getString(6));
					}
					MessageLogger.debugAlways("HibernateGroupSession", ",Error message from Database procedure : " + errorMsg);
				}
					
			}
			catch (SQLException e)
			{
				MessageLogger.debugAlways("HibernateGroupSession", e);
				errorMsg = new StringBuffer("SQL error:" + e.getMessage());
			}
			finally
			{
				if (statement != null)
				{
					try					{
						statement.close();
					}
					catch (SQLException e)
					{
						MessageLogger.debugAlways("HibernateGroupSession", e);
					}
				}
			}
		}
		catch (Exception e)
		{
			MessageLogger.debugAlways("HibernateGroupSession", e);
		}
		finally
		{
			if (hibernateSession != null)
			{
				hibernateSession.close();
			}
		}
		if (errorMsg != null)
		{
			return errorMsg.toString();
		}
		
		return null;
	}

	
	/**
	 * Right 128L is checked once on the group, then members are added either in bulk through the
	 * stored procedure or one by one through addGrouping. On both paths the count grows by the
	 * number of UIDs passed in.
	 */
	public GroupMemberToken addMembers(GroupMemberToken token, String[] memberUIDs) throws ObjectNotFoundException, StandardDataModelException
		{
		int isSystem = 0;
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		boolean useStoredProcedure = DynamicGroupUtil.useStoredProcedure();
		MessageLogger.debug("HibernateGroupSession", "useStoredProcedure=" + useStoredProcedure);
		
		String groupUID = set.getObjectUID();
		BasicObjectInformation groupDef = getBasicInformation(groupUID);
		groupUID = groupDef.getBasicObject().getUID();
		
		verifyRights(groupDef.getBasicObject(), groupDef.getDefinition().getRightsComponent(), 128L, true);
		
		if(useStoredProcedure)
		{
			String groupType = set.getGroupingType();
			// Mirrors addGrouping, which flags groupings of groups under /System/ as system
			// groupings.
			if (groupDef.getBasicObject().getPath().startsWith("/System/"))
				isSystem = 1;
			
			List<String> memberList = Arrays.asList(memberUIDs);
			String errMsg = null;
			errMsg = addGroupMembershipUsingStoredProcedure(memberList, groupUID, groupType, isSystem);
			if(errMsg != null)
			{
				MessageLogger.debugAlways("HibernateGroupSession", "Exception while adding group membership through stored procedure:" + errMsg);
				// Any error text returned by the procedure becomes an InternalDataModelException,
				// so the token count is left unchanged.
				throw new InternalDataModelException(errMsg);
			}
		}
		else
		{
			HibernateSession s = getHibernateSession();
			try
			{
				boolean closed = false;
				HibernateTransaction t = s.beginTransaction();
				try
				{
					for (String memberUID : memberUIDs)
					{
						try
						{
							// set.getObjectUID() is already canonical because getToken stored the
							// resolved UID in the helper.
							addGrouping(set.getObjectUID(), memberUID, set.getGroupingType());
						} catch (InvalidGroupingTypeException e)
						{
							throw new DataModelUsageException(
									"The member cannot be added to the group because the member is an invalid type for this grouping.");
						}
					}

					t.commitAndClose();
					closed = true;
				} catch (HibernateException e)
				{
					t.rollbackAndClose();
					closed = true;

					s.handleException(e);
				} finally
				{
					if (!closed)
						t.rollbackAndClose();
				}
			} catch (HibernateException e)
			{
				// Connection must be closed then releasing the session
				s.closeCompletely();

				s.handleException(e);
			}

		}
		token.setCount(token.getCount() + memberUIDs.length);
		
		return token;
		}
	
	public GroupMemberToken removeMembers(GroupMemberToken token, int[] memberPositions) throws InvalidTokenException
		{
		return null;
		}
	
	/**
	 * Looks up the group's grouping rows for the requested members in batches of at most 999 per
	 * query, collects them, and deletes them only when every requested UID matched. Each matched
	 * member is checked for right 128L against the group's rights component. An empty array runs
	 * no query and commits nothing.
	 */
	public GroupMemberToken removeMembers(GroupMemberToken token, String[] memberUIDs) throws StandardDataModelException, ObjectsNotGroupedException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();

		HibernateSession s = getHibernateSession();
		try
			{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
				{
				BasicObjectInformation groupDef = getBasicInformation(set.getObjectUID());
				verifyRights(groupDef.getBasicObject(), groupDef.getDefinition().getRightsComponent(), 128L, true);
				
				int temp = 0;
				List list = new ArrayList();
											
				// The below loop will create a subarray of size 999 and loop thru it each time.
				while(temp < memberUIDs.length)
					{			
					// A fresh array each batch leaves unused slots null, which the clause loop
					// below treats as the end of the batch.
					String[] membersList = new String[999];
					int count = 0, j;
					// Trace with 2000 UIDs: the first pass fills 999 slots and sets temp to 999,
					// the second sets temp to 1998, and the third copies 2 UIDs, runs out with j
					// == 2000, and ends the outer loop.
					for(j = temp; j < memberUIDs.length; j++){
						membersList[count++] = memberUIDs[j];
						if(count == 999){
							temp = temp + count;
							break;
							}
						}
					
					// Reached when the input ran out before a batch was full; this is what ends
					// the outer loop.
					if(j == memberUIDs.length)
						temp = memberUIDs.length;
					
					List<String> params = new ArrayList<String>();
					StringBuffer buff = new StringBuffer("select g, " + getBasicInfoSelectString("o") + " from Grouping g, ZENObject o where g.groupUID=? and g.memberUID=o.UID and type=? and (");
					params.add(set.getObjectUID());
					params.add(set.getGroupingType());
					
					boolean first = true;
					for (String memberUID: membersList)
						{
						if(memberUID == null)
							break;
						
						if (!first)
							buff.append(" or ");
						else
							first = false;
						
						if (ComplexGUID.isComplexGUID(memberUID, resourceManager))
							{
							buff.append("g.memberUID=?");
							params.add(memberUID);
							}
						else if (memberUID.startsWith("/"))
							{
							buff.append("o.InternalPath=?");
							params.add(resourceManager.makeInternalPath(memberUID));
							}
						else
							{
							buff.append("o.UID=?");
							params.add(memberUID);
							}
						}
					
					buff.append(")");
						
					Query q = s.getSession().createQuery(buff.toString());
					for (int i = 0; i < params.size(); i++)
						q.setParameter(i, params.get(i));
					
					List l = q.list();
					list.addAll(l);
					}
					
				// Matches from all batches are counted together; a shortfall throws before any
				// delete, and the finally block rolls back.
				if (list.size() < memberUIDs.length)
					throw new ObjectsNotGroupedException();
				
				for (Object o: list)
					{
					Object[] oArray = (Object[])o;
					Grouping g = (Grouping)oArray[0];
					BasicObject bo = null;
					if (ComplexGUID.isComplexGUID(g.getMemberUID(), resourceManager))
						{
						BasicObjectInformation memberDef = getBasicInformation(g.getMemberUID());
						bo = memberDef.getBasicObject();
						}
					else
						bo = buildBasicObject(oArray, 1);
					
					// The rights component comes from the group's definition, while the object
					// checked is the member.
					verifyRights(bo, groupDef.getDefinition().getRightsComponent(), 128L, true);

					s.getSession().delete(g);
					}
				
				t.commitAndClose();
				closed = true;
				
				token.setCount(token.getCount() - memberUIDs.length);
				}
			catch (ObjectNotFoundException oe)
				{
				throw new InternalDataModelException(oe);
				}
			catch (HibernateException e)
				{
				t.rollbackAndClose();
				closed = true;
				
				s.handleException(e);
				}
			finally
				{
				if (!closed)
					t.rollbackAndClose();
				}
			}
		catch (HibernateException e)
			{
			// Connection must be closed then releasing the session
			s.closeCompletely();
			
			s.handleException(e);
			}
		
		return token;
		}
	
	/**
	 * Reorders the members of the token's group; isGroup true makes moveGroupings select rows by
	 * groupUID.
	 */
	public void moveMembers(GroupMemberToken token, int[] currentPositions, int offset) throws StandardDataModelException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		if (!token.isOrdered())
			throw new DataModelUsageException("The grouping token is not ordered.  Calling moveMembers is not allowed");
		
		try
			{
			moveGroupings(set.getObjectUID(), set.getGroupingType(), currentPositions, offset, true);
			}
		catch (ObjectNotFoundException e)
			{
			throw new InternalDataModelException(e);
			}
		}
	
	public void releaseToken(GroupMemberToken token) throws InvalidTokenException
		{
		GroupResultHelper set = groupMap.remove(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		set.close();
		}
	
	public GroupMemberToken refreshGroupMemberToken(GroupMemberToken token) throws StandardDataModelException
		{
		return token;
		}

	// *****************************************************************************
	// Private Methods
	// *****************************************************************************

	
	private Token getToken(String objectUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
		{
		// The identifier is resolved first so that the query parameters and the token key use the
		// canonical UID.
		BasicObjectInformation info = getBasicInformation(objectUID);
		objectUID = info.getBasicObject().getUID();
		ObjectDefinition def = info.getDefinition();
		ObjectGroupingDefinition groupDef = null;
		try
			{
			groupDef = def.getGroupingDefinition(groupingType);
			}
		catch (InvalidGroupingTypeException e)
			{
			throw new InvalidGroupingTypeException("The grouping type (" + groupingType + ") is not valid for the object type: " + info.getBasicObject().getPrimaryType(), e);
			}
		
		String selectStr;
		String fromStr;
		// On the group side the query selects member UIDs; otherwise it selects group UIDs. Either
		// way, rows whose joined object has TobeDeleted set are left out.
		if (groupDef.isGroup())
			{
			selectStr = "select g.memberUID ";
			fromStr = "from Grouping g, ZENObject o where g.groupUID=? and g.type=? and g.memberUID=o.UID and o.TobeDeleted=0";
			}
		else
			{
			selectStr = "select g.groupUID ";
			fromStr = "from Grouping g, ZENObject o where g.memberUID=? and g.type=? and g.groupUID=o.UID and o.TobeDeleted=0";
			}
		
		// Adds a third placeholder, bound to false below, so system groupings are hidden.
		if (!includeSystemGroups)
			fromStr += " and systemGrouping=?";
		
		String orderStr = groupDef.isOrdered() ? " order by position" : null;
		Object[] params;
		if (includeSystemGroups)
			params = new Object[] {objectUID, groupingType};
		else
			params = new Object[] {objectUID, groupingType, false};
		
		// The helper keeps the query for paging; its count becomes the token's count and is marked
		// complete.
		GroupResultHelper results = new GroupResultHelper((DataModelSession)this, selectStr, fromStr, orderStr, params, objectUID, groupingType);
		
		// Now, make the token
		
		int count = results.getCount();
		Token token = null;
		
		if (groupDef.isMember())
			token = new GroupToken();
		else
			{
			GroupMemberToken t = new GroupMemberToken();
			t.setContainsExternalRefs(groupDef.getGroupingDefinition().containsExternalRefs());
			token = t;
			}
		
		token.setCount(count);
		token.setCountComplete(true);
		// System groupings are saved with position -1 by addGrouping, so including them makes the
		// token unordered and blocks the move calls.
		token.setOrdered(groupDef.isOrdered() && !includeSystemGroups);
		
		// If a token for the same object and type already exists at this millisecond, the stamp is
		// bumped until the key is free; for example, uid/type/1000 taken gives uid/type/1001.
		long stamp = System.currentTimeMillis();
		synchronized (groupMap)
			{
			while (groupMap.containsKey(objectUID + "/" + groupingType + "/" + stamp))
				stamp++;
			token.setUID(objectUID + "/" + groupingType + "/" + stamp);
			groupMap.put(token.getUID(), results);
			}
		
		return token;
		}
	
	/**
	 * Inserts one grouping row unless the same group, member and type already exist, in which case
	 * nothing is written and the finally block closes the transaction by rolling back. Both
	 * objects' definitions must accept the grouping type, or InvalidGroupingTypeException is
	 * thrown.
	 */
	private void addGrouping(String groupUID, String memberUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException
		{
		HibernateSession s = getHibernateSession();
		try
			{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
				{
				BasicObjectInformation groupDef = getBasicInformation(groupUID);
				groupUID = groupDef.getBasicObject().getUID();
				
				BasicObjectInformation memberDef = getBasicInformation(memberUID);
				memberUID = memberDef.getBasicObject().getUID();
				
				ObjectGroupingDefinition groupGroupDef = null;
				try
					{
					groupGroupDef = groupDef.getDefinition().getGroupingDefinition(groupingType);
					}
				catch (InvalidGroupingTypeException e)
					{
					throw new InvalidGroupingTypeException("The grouping type (" + groupingType + " is not valid for the group object type: " + groupDef.getBasicObject().getPrimaryType());
					}
				
				ObjectGroupingDefinition memberGroupDef = null;
				try
					{
					memberGroupDef = memberDef.getDefinition().getGroupingDefinition(groupingType);
					}
				catch (InvalidGroupingTypeException e)
					{
					throw new InvalidGroupingTypeException("The grouping type (" + groupingType + " is not valid for the member object type: " + memberDef.getBasicObject().getPrimaryType());
					}
				
				// First, check if this grouping exists.  If it doesn't exist, then add it.  Otherwise, do nothing
				Grouping g = getGrouping(groupUID, memberUID, groupingType);
				// Positions: -1 for a group under /System/; otherwise the next position among the
				// group's members when the group's definition is ordered; else the next among the
				// member's groups when the member's definition is ordered; else -1.
				if (g == null)
					{
					int position = -1;
					g = new Grouping();
					g.setGroupUID(groupUID);
					g.setMemberUID(memberUID);
					g.setType(groupingType);
					
					if (groupDef.getBasicObject().getPath().startsWith("/System/"))
						{
						g.setSystemGrouping(true);
						position = -1;
						}
					else if (groupGroupDef.isOrdered())
						{
						// Not thread safe: concurrent inserts may get the same next position
						position = getNextPosition(groupUID, true, groupingType);
						}
					else if (memberGroupDef.isOrdered())
						{
						position = getNextPosition(memberUID, false, groupingType);
						}
					
					g.setPosition(position);
					
					s.getSession().save(g);
					t.commitAndClose();
					closed = true;	
					}
				}
			catch (HibernateException e)
				{
				t.rollbackAndClose();
				closed = true;
				
				s.handleException(e);
				}
			finally
				{
				if (!closed)
					t.rollbackAndClose();
				}
			}
		catch (HibernateException e)
			{
			// Connection must be closed then releasing the session
			s.closeCompletely();
			
			s.handleException(e);
			}
		}
	
	/**
	 * Returns the first matching row or null; setMaxResults(1) keeps uniqueResult from failing
	 * when duplicates exist.
	 */
	private Grouping getGrouping(String groupUID, String memberUID, String groupingType) throws StandardDataModelException
		{
		Grouping g = null;
		
		HibernateSession s = getHibernateSession();
		try
			{
			boolean closed = false;
			HibernateTransaction t = s.beginTransaction();
			try
				{
				Query q = s.getSession().createQuery("from Grouping where groupUID=? and memberUID=? and type=?");
				q.setParameter(0, groupUID);
				q.setParameter(1, memberUID);
				q.setParameter(2, groupingType);
				q.setMaxResults(1);
				g = (Grouping)q.uniqueResult();
				t.commitAndClose();
				closed = true;
				}
			catch (HibernateException e)
				{
				t.rollbackAndClose();
				closed = true;
				
				s.handleException(e);
				}
			finally
				{
				// Unlike the other helpers, this read-only path closes by committing when a
				// non-Hibernate exception escapes.
				if (!closed)
					t.commitAndCloseNoException();
				}
			}
		catch (HibernateException e)
			{
			// Connection must be closed then releasing the session
			s.closeCompletely();
			
			s.handleException(e);
			}
				
		return g;
		}

	/**
	 * Loads only the slice of the position-sorted rows that the move can touch, reorders it with
	 * DataModelUtil.reorderList, and renumbers the slice consecutively from its first stored
	 * position. currentPositions must be non-empty and ascending, because only its first and last
	 * entries bound the slice.
	 */
	private void moveGroupings(String objectUID, String groupingType, int[] currentPositions, int offset, boolean isGroup) throws StandardDataModelException, ObjectNotFoundException
		{
		// Get the range in the list to use based on the offset.  Try and not get a massive number of results that won't be used.
		int minPos;
		int maxPos;
		
		String query;
		if (isGroup)
			query = "from Grouping g where g.groupUID=? and g.type=?";
		else
			query = "from Grouping g where g.memberUID=? and g.type=?";
		
		HibernateSession session = getHibernateSession();
		try
			{
			// minPos and maxPos are indexes into the sorted list, not stored positions. For
			// example, [5,6] with offset -2 loads indexes 3 to 6, and [5,6] with offset +3 and 10
			// rows loads indexes 5 to 9.
			if (offset < 0)
				{
				minPos = Math.max(0, currentPositions[0] + offset);
				maxPos = currentPositions[currentPositions.length - 1];
				}
			else
				{
				minPos = currentPositions[0];
				maxPos = Math.min(currentPositions[currentPositions.length - 1] + offset, session.simpleQueryCount(query, new Object[] {objectUID, groupingType}));	
				}
			
			List list = session.simpleQuery(query + " order by g.position", new Object[] {objectUID, groupingType}, minPos, (maxPos - minPos) + 1); 
			// With only one row loaded there is nothing to reorder.
			if (list.size() > 1)  // No need if there are not at least 2 entries to sort
				{
				int firstNewPosition = ((Grouping)list.get(0)).getPosition();
				
				List<Grouping> orderedList = new LinkedList<Grouping>(list);
				int[] newPositions = new int[currentPositions.length];
				// Shifts the requested indexes so they are relative to the loaded slice.
				for (int i = 0; i < currentPositions.length; i++)
					newPositions[i] = currentPositions[i] - minPos;
				
				DataModelUtil.reorderList(orderedList, newPositions, offset);
				
				HibernateTransaction transaction = session.beginTransaction();
				try
					{
					// Gaps in the stored positions inside the slice are closed here; no explicit
					// save follows, and the new positions are written through the commit.
					for (int i = 0; i < orderedList.size(); i++)
						orderedList.get(i).setPosition(firstNewPosition++);
					
					transaction.commit();
					transaction = null;
					}
				finally
					{
					if (transaction != null)
						transaction.rollbackAndClose();
					}
				}
			}
		finally
			{
			session.close();
			}
		}
	
	/**
	 * Returns one past the highest stored position for this side and type, or 0 when there are no
	 * rows; for example, positions 0, 1 and 4 give 5.
	 */
	private int getNextPosition(String objectUID, boolean isGroup, String groupingType) throws StandardDataModelException
		{
		String queryStr = null;
		
		if (isGroup)
			queryStr = "select max(position) from Grouping where groupUID=? and type=?";
		else
			queryStr = "select max(position) from Grouping where memberUID=? and type=?";
		
		Integer i = (Integer)simpleGetByQuery(queryStr, new Object[] {objectUID, groupingType});
		return (i == null ? 0 : i.intValue() + 1);
		}

	// ********************
	// Rights verification
	// ********************
	
	public void verifyGroupMembersRights(GroupMemberToken token, String[] memberUIDs) throws StandardDataModelException, ObjectNotFoundException
		{
		GroupResultHelper set = groupMap.get(token.getUID());
		if (set == null)
			throw new InvalidTokenException();
		
		String groupUID = set.getObjectUID();
		
		for(String groupMemberUID : memberUIDs)
			verifyGroupMemberRights(groupUID, groupMemberUID);
		}
	
	/**
	 * The rights plugin is chosen by the member definition's plugin name. The rights it requires
	 * are checked on both the group and the member; a missing plugin or a null rights array means
	 * no check.
	 */
	private void verifyGroupMemberRights(String groupUID, String groupMemberUID) throws StandardDataModelException, ObjectNotFoundException
		{
		BasicObjectInformation grpMemberObjectInfo = getBasicInformation(groupMemberUID);
		DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(grpMemberObjectInfo.getDefinition().getPlugin().getName());
		
		if(plugin != null)
			{
			BasicRight rights[] = plugin.getNeededRightsForGroupMember(grpMemberObjectInfo);
			
			if(rights != null)
				{
				verifyRights(getBasicObject(groupUID), rights, true);
				verifyRights(grpMemberObjectInfo.getBasicObject(), rights, true);
				}
			}
		}
	
	/**
	 * Remembers which object and grouping type a token's query was built for, so add, remove and
	 * move know which side of the grouping the token represents.
	 */
	private class GroupResultHelper extends HibernateResultHelper
		{
		private String objectUID;
		private String groupingType;
		
		public GroupResultHelper(DataModelSession session, String selectStr, String fromStr, String orderByStr, Object parameters, String objectUID, String groupingType)
			{
			super(session, selectStr, fromStr, orderByStr, parameters);
			
			this.objectUID = objectUID;
			this.groupingType = groupingType;
			}
		
		public String getObjectUID()
			{
			return objectUID;
			}
		
		public String getGroupingType()
			{
			return groupingType;
			}
		
		/**
		 * The query selects a single UID column, so every result element is a String.
		 */
		public String[] getAllUIDs() throws StandardDataModelException
			{
			List list = getAllResults();
			return (String[])list.toArray(new String[list.size()]);
			}
		
		public String[] getUIDs(int index, int count) throws StandardDataModelException
			{
			List list = getResults(index, count);
			return (String[])list.toArray(new String[list.size()]);
			}
		
		public void close()
			{
			// No backing set
			}
		}
	
	}
