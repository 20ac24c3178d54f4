/*
 * Routes group and membership reads and edits to the session that owns each grouping, and keeps
 * tracking data so that token calls reach the same session again. Token-issuing methods look up
 * the grouping definition and pick a session: the authoritative source service for external
 * groupings, or this service's own session otherwise. They then record the token UID against that
 * session in sessionMap. Every token-based call looks the session up again and throws
 * InvalidTokenException when the UID is not registered. Outgoing group lists are turned into
 * external GUIDs, and incoming UIDs into reference UIDs.
 */
package com.novell.zenworks.datamodel.services.groupings;

import com.novell.zenworks.datamodel.configuration.GroupingDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectGroupingDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidTokenException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotGroupedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.exceptions.UnknownObjectTypeException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.services.BaseImpl;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.administrators.AdministratorAdminService;
import com.novell.zenworks.datamodel.services.authsources.InternalAuthoritativeSourceService;
import com.novell.zenworks.datamodel.session.GroupSession;

import java.util.Hashtable;

public class GroupingImpl extends BaseImpl implements GroupingService
{
	/**
	 * Maps each live token UID to the GroupSession that issued it, so later calls through the
	 * token reach the same internal or external source. Entries are added when a token is issued
	 * and removed on release.
	 */
	private Hashtable sessionMap;

	/**
	 * Placeholder group tokens, keyed by token UID. Each holds the unresolved member UID and
	 * grouping type that addGroups needs to build a real token later. Placeholder UIDs are kept
	 * here only, not in sessionMap.
	 */
	protected Hashtable nullTokens;

	public GroupingImpl()
	{
		sessionMap = new Hashtable();
		nullTokens = new Hashtable();
	}

	/**
	 * Defaults: system groups are excluded, and the nesting depth comes from the Administrators
	 * setting.
	 */
	public String[] getAllGroups(String memberUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException
	{
		return getAllGroups(memberUID, groupingType, false);
	}

	public String[] getAllGroups(String memberUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
	{
	    // The setting comes back as text. A null value means depth 0; anything else goes through
	    // Integer.parseInt, which throws NumberFormatException on non-numeric text.
	    String nestedDepth = getNestedSettingData();
	    if(nestedDepth != null)
	        return getAllGroups(memberUID, groupingType, includeSystemGroups, Integer.parseInt(nestedDepth));
	    else
	        return getAllGroups(memberUID, groupingType, includeSystemGroups, 0);
	}
	
	public String[] getAllGroups(String memberUID, String groupingType, boolean includeSystemGroups, int nestedDepth) throws ObjectNotFoundException, StandardDataModelException
	{
		String[] uids = null;
		// Reads everything through a short-lived token and releases it in finally. An
		// InvalidTokenException from the read means the token that was just issued was not
		// recognised, so it is reported as an internal error. A failure during release is
		// swallowed so it cannot replace the result or the original exception. For a placeholder
		// token the result is null.
		GroupToken token = getGroupToken(memberUID, groupingType, includeSystemGroups, nestedDepth);
		try
		{
			uids = getAllGroups(token);
		}
		catch(InvalidTokenException e)
		{
			throw new InternalDataModelException(e);
		}
        finally
        {
            // Always release the token.
            try
            {
                releaseGroupToken(token);
            }
            catch(InvalidTokenException e)
            {
            }
        }

		return uids;
	}

	public GroupToken getGroupToken(String memberUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException
	{
		return getGroupToken(memberUID, groupingType, false);
	}

	public GroupToken getGroupToken(String memberUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
	{
	    String nestedDepth = getNestedSettingData();
	    if(nestedDepth != null)
	        return getGroupToken(memberUID, groupingType, includeSystemGroups, Integer.parseInt(nestedDepth));
	    else 
	        return getGroupToken(memberUID, groupingType, includeSystemGroups, 0);
	}
	
	public GroupToken getGroupToken(String memberUID, String groupingType, boolean includeSystemGroups, int nestedDepth) throws ObjectNotFoundException, StandardDataModelException
	{
		GroupSession session;

		// An unknown grouping type is a caller error and is reported before any session is chosen.
		GroupingDefinition def = configuration.getGroupingDefinition(groupingType);
		if (def == null)
		{
			throw new DataModelUsageException("The grouping type is invalid: " + groupingType);
		}

		// An external grouping lives in another authoritative source. The member must be a complex
		// GUID, and its AS GUID selects the service that issues and serves the token; the member
		// UID is passed on unchanged.
		if (def.isExternal())
		{
			if (!ComplexGUID.isComplexGUID(memberUID, store.getResourceManager()))
			{
				throw new DataModelUsageException("Complex GUID expected for external grouping type: " + groupingType + ".  Instead got: " + memberUID);
			}
			session = referenceResolver.getAuthoritativeSourceService(ComplexGUID.toComplexGUID(memberUID, store.getResourceManager()).getASGUID());
		}
		else
		{
			// Internal groupings use this service's own session. A complex GUID member is first
			// translated to its local reference UID.
			session = this.session;
			if (ComplexGUID.isComplexGUID(memberUID, store.getResourceManager()))
			{
				try
				{
					memberUID = referenceResolver.resolveExternalUID(memberUID);
				}
				catch(ObjectNotFoundException e)
				{
					// Member has no reference yet: hand out a placeholder token.
					GroupToken token = new GroupToken(memberUID + "~" + groupingType + "~" + System.currentTimeMillis(), 0, true, false);
					// The placeholder UID joins the member, the type and the current time in
					// milliseconds; for example member M and type T at time 1000 give M~T~1000.
					// The saved pair lets addGroups create a real token once a reference can be
					// made.
					nullTokens.put(token.getUID(), new GroupingInformation(memberUID, groupingType));

					return token;
				}
			}
		}

		GroupToken token = null;

		// Only InternalAuthoritativeSourceService accepts a nesting depth. Other sessions get the
		// three-argument call, so nestedDepth has no effect for them.
		if (session instanceof InternalAuthoritativeSourceService)
		{
			token = ((InternalAuthoritativeSourceService) session).getGroupToken(memberUID, groupingType, includeSystemGroups, nestedDepth);
		}
		else
		{
			token = session.getGroupToken(memberUID, groupingType, includeSystemGroups);
		}

		// Registering the issuing session is what lets getGroups, addGroups, release and the rest
		// route this token back. Without the entry they throw InvalidTokenException.
		sessionMap.put(token.getUID(), session);

		return token;
	}

	public String[] getGroups(GroupToken token, int index, int count) throws StandardDataModelException
	{
		// A placeholder has no session behind it, so reading its groups yields null rather than an
		// array.
		if (nullTokens.containsKey(token.getUID()))
		{
			return null;
		}

		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		// index and count go to the session unchanged. Groups always come back as external GUIDs,
		// unlike members, which are converted only when the token reports external refs.
		return toExternalGUIDs(session.getGroups(token, index, count));
	}

	public String[] getAllGroups(GroupToken token) throws StandardDataModelException
	{
		if (nullTokens.containsKey(token.getUID()))
		{
			return null;
		}

		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		return toExternalGUIDs(session.getAllGroups(token));
	}

	public GroupToken addGroups(GroupToken token, String uids[]) throws ObjectNotFoundException, StandardDataModelException
	{
		// First add through a placeholder. The saved member UID is resolved with the flag-true
		// form of resolveExternalUID, and the local session issues a real token without system
		// groups. The placeholder entry is dropped and the new token is registered. After this the
		// placeholder UID is unknown, so the caller must continue with the returned token.
		if (nullTokens.containsKey(token.getUID()))
		{
			GroupingInformation info = (GroupingInformation) nullTokens.get(token.getUID());
			String nullTokenUID = token.getUID();
			String refUID = referenceResolver.resolveExternalUID(info.getUid(), true);
			token = this.session.getGroupToken(refUID, info.getGroupingType(), false);

			nullTokens.remove(nullTokenUID);
			sessionMap.put(token.getUID(), this.session);
		}

		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		// Incoming group UIDs may be complex GUIDs; they are converted to reference UIDs before
		// the session sees them.
		return session.addGroups(token, toReferenceGUIDs(uids));
	}

	public GroupToken removeGroups(GroupToken token, int[] positions) throws StandardDataModelException
	{
		// No groups can be added under a placeholder without replacing it, so removal hands back
		// the same token unchanged.
		if (nullTokens.containsKey(token.getUID()))
		{
			return token;
		}

		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		return session.removeGroups(token, positions);
	}

	public GroupToken removeGroups(GroupToken token, String[] uids) throws ObjectsNotGroupedException, StandardDataModelException
	{
		if (nullTokens.containsKey(token.getUID()))
		{
			return token;
		}

		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		return session.removeGroups(token, toReferenceGUIDs(uids));
	}

	public void moveGroups(GroupToken token, int[] srcPositions, int offset) throws StandardDataModelException
	{
		// Moving entries of a placeholder does nothing.
		if (nullTokens.containsKey(token.getUID()))
		{
			return;
		}

		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		session.moveGroups(token, srcPositions, offset);
	}

	public void releaseGroupToken(GroupToken token) throws StandardDataModelException
	{
		// A placeholder is simply forgotten. A real token is unregistered before its session
		// releases it, so releasing the same token twice throws InvalidTokenException.
		if (nullTokens.containsKey(token.getUID()))
		{
			nullTokens.remove(token.getUID());
		}
		else
		{
			GroupSession session = (GroupSession) sessionMap.remove(token.getUID());
			if (session == null)
			{
				throw new InvalidTokenException(token.getUID());
			}

			session.releaseToken(token);
		}
	}

	public GroupToken refreshGroupToken(GroupToken token) throws StandardDataModelException
	{
		// A placeholder is returned as it is. A real token is refreshed by its issuing session,
		// and the token that the session returns is handed back.
		if (!nullTokens.containsKey(token.getUID()))
		{
			GroupSession session = (GroupSession) sessionMap.get(token.getUID());
			if (session == null)
			{
				throw new InvalidTokenException(token.getUID());
			}

			token = session.refreshGroupToken(token);
		}

		return token;
	}

	public String[] getAllMembers(String groupUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException
	{
		return getAllMembers(groupUID, groupingType, false);
	}

	/**
	 * Same pattern as getAllGroups, but the nested depth is read inside getGroupMemberToken, and a
	 * failed release is printed rather than silently dropped.
	 */
	public String[] getAllMembers(String groupUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
	{
		String[] uids = null;
		GroupMemberToken token = getGroupMemberToken(groupUID, groupingType, includeSystemGroups);
		try
		{
			uids = getAllMembers(token);
		}
		catch(InvalidTokenException e)
		{
			throw new InternalDataModelException(e);
		}
        finally
        {
            // Always release the token.
            try
            {
                releaseGroupMemberToken(token);
            }
            catch(InvalidTokenException e)
            {
                e.printStackTrace();
            }
        }
		return uids;
	}

	public GroupMemberToken getGroupMemberToken(String groupUID, String groupingType) throws ObjectNotFoundException, StandardDataModelException
	{
		return getGroupMemberToken(groupUID, groupingType, false);
	}

	public GroupMemberToken getGroupMemberToken(String groupUID, String groupingType, boolean includeSystemGroups) throws ObjectNotFoundException, StandardDataModelException
	{
	    String nestedDepth = getNestedSettingData();
	    if(nestedDepth != null)
	        return getGroupMemberToken(groupUID, groupingType, includeSystemGroups, Integer.parseInt(nestedDepth));
	    else
	        return getGroupMemberToken(groupUID, groupingType, includeSystemGroups, 0);
	}
	
	public GroupMemberToken getGroupMemberToken(String groupUID, String groupingType, boolean includeSystemGroups, int nestedDepth) throws ObjectNotFoundException, StandardDataModelException
	{
		GroupSession session;

		GroupingDefinition def = configuration.getGroupingDefinition(groupingType);
		if (def == null)
		{
			throw new DataModelUsageException("The grouping type is invalid: " + groupingType);
		}

		// Same routing as getGroupToken, except that internal groupings take the group UID as
		// given. There is no complex GUID translation and no placeholder token.
		if (def.isExternal())
		{
			if (!ComplexGUID.isComplexGUID(groupUID, store.getResourceManager()))
			{
				throw new DataModelUsageException("Complex GUID expected for external grouping type: " + groupingType + ".  Instead got: " + groupUID);
			}

			session = referenceResolver.getAuthoritativeSourceService(ComplexGUID.toComplexGUID(groupUID, store.getResourceManager()).getASGUID());
		}
		else
		{
			session = this.session;
		}

		GroupMemberToken token = null;

		if (session instanceof InternalAuthoritativeSourceService)
		{
			token = ((InternalAuthoritativeSourceService) session).getGroupMemberToken(groupUID, groupingType, includeSystemGroups, nestedDepth);
		}
		else
		{
			token = session.getGroupMemberToken(groupUID, groupingType, includeSystemGroups);
		}

		sessionMap.put(token.getUID(), session);

		return token;
	}

	public String[] getMembers(GroupMemberToken token, int index, int count) throws StandardDataModelException
	{
		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		String[] members = session.getMembers(token, index, count);

		// Members are translated to external GUIDs only when the token reports external
		// references; otherwise the session's array is returned as it is.
		if (token.isContainsExternalRefs())
		{
			members = toExternalGUIDs(members);
		}

		return members;
	}

	public String[] getAllMembers(GroupMemberToken token) throws StandardDataModelException
	{
		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		String[] members = session.getAllMembers(token);

		if (token.isContainsExternalRefs())
		{
			members = toExternalGUIDs(members);
		}

		return members;
	}

	public GroupMemberToken addMembers(GroupMemberToken token, String uids[]) throws ObjectNotFoundException, StandardDataModelException
	{
		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		// Member UIDs are converted to reference UIDs. No placeholder branch is needed, because
		// getGroupMemberToken registers every token it returns in sessionMap.
		return session.addMembers(token, toReferenceGUIDs(uids));
	}

	public GroupMemberToken removeMembers(GroupMemberToken token, int[] positions) throws StandardDataModelException
	{
		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		return session.removeMembers(token, positions);
	}

	public GroupMemberToken removeMembers(GroupMemberToken token, String[] uids) throws ObjectsNotGroupedException, StandardDataModelException
	{
		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		// The UIDs are converted first so that the rights check and the removal both work on
		// reference UIDs. An ObjectNotFoundException from the check is reported as an internal
		// error.
		uids = toReferenceGUIDs(uids);
		try
		{
			session.verifyGroupMembersRights(token, uids);
		}
		catch(ObjectNotFoundException e)
		{
			throw new InternalDataModelException(e);
		}

		return session.removeMembers(token, uids);
	}

	public void moveMembers(GroupMemberToken token, int[] srcPositions, int offset) throws StandardDataModelException
	{
		GroupSession session = (GroupSession) sessionMap.get(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		session.moveMembers(token, srcPositions, offset);
	}

	public void releaseGroupMemberToken(GroupMemberToken token) throws StandardDataModelException
	{
		// The mapping is removed before the session releases the token, so the token cannot be
		// used here again even if that release fails.
		GroupSession session = (GroupSession) sessionMap.remove(token.getUID());
		if (session == null)
		{
			throw new InvalidTokenException(token.getUID());
		}

		session.releaseToken(token);
	}

	public GroupMemberToken refreshGroupMemberToken(GroupMemberToken token) throws StandardDataModelException
	{
		// Mirrors refreshGroupToken; the placeholder check uses the same nullTokens map.
		if (!nullTokens.containsKey(token.getUID()))
		{
			GroupSession session = (GroupSession) sessionMap.get(token.getUID());
			if (session == null)
			{
				throw new InvalidTokenException(token.getUID());
			}

			token = session.refreshGroupMemberToken(token);
		}

		return token;
	}

	public void addMembers(String groupUID, String groupingType, String[] memberUIDs) throws ObjectNotFoundException, StandardDataModelException
	{
		// Obtains a token that includes system groups, runs the add and releases the token in
		// finally. After a successful add the variable holds the returned token, and that token is
		// the one released.
		GroupMemberToken token = getGroupMemberToken(groupUID, groupingType, true);
		try
		{
			token = addMembers(token, memberUIDs);
		}
		finally
		{
			releaseGroupMemberToken(token);
		}
	}

	public void removeMembers(String groupUID, String groupingType, String[] memberUIDs) throws ObjectNotFoundException, ObjectsNotGroupedException, StandardDataModelException
	{
		GroupMemberToken token = getGroupMemberToken(groupUID, groupingType, true);
		try
		{
			token = removeMembers(token, memberUIDs);
		}
		finally
		{
			releaseGroupMemberToken(token);
		}
	}

	public void addGroups(String memberUID, String groupingType, String[] groupUIDs) throws ObjectNotFoundException, StandardDataModelException
	{
		// Through a placeholder token, this also triggers the swap to a real token inside
		// addGroups(GroupToken, String[]).
		GroupToken token = getGroupToken(memberUID, groupingType, true);
		try
		{
			token = addGroups(token, groupUIDs);
		}
		finally
		{
			releaseGroupToken(token);
		}
	}

	public void removeGroups(String memberUID, String groupType, String[] groupUIDs) throws ObjectNotFoundException, ObjectsNotGroupedException, StandardDataModelException
	{
		GroupToken token = getGroupToken(memberUID, groupType, true);
		try
		{
			token = removeGroups(token, groupUIDs);
		}
		finally
		{
			releaseGroupToken(token);
		}
	}

	public String[] getValidMemberTypes(String groupingType) throws DataModelUsageException
	{
		// An unknown type is an error here, unlike in getValidGroupTypes, which returns null.
		GroupingDefinition def = configuration.getGroupingDefinition(groupingType);
		if (def == null)
		{
			throw new DataModelUsageException("Unknown grouping type: " + groupingType);
		}

		return def.getMemberTypes();
	}

	public String[] getValidGroupTypes(BasicObject object)
	{
		String[] groupTypes = null;
		try
		{
			// Collects the names of the grouping definitions attached to the object's primary type
			// and subtype. The result is null, never an empty array, when there are no definitions
			// or the type is unknown.
			ObjectDefinition def = configuration.getObjectDefinition(object.getPrimaryType(), object.getSubType());

			ObjectGroupingDefinition[] defs = def.getGroupingDefinitions();
			if (defs != null && defs.length > 0)
			{
				groupTypes = new String[defs.length];
				for (int i = 0; i < defs.length; i++)
				{
					groupTypes[i] = defs[i].getName();
				}
			}
		}
		catch(UnknownObjectTypeException e)
		{
		}

		return groupTypes;
	}

	/**
	 * Converts in place: the caller's array is changed and returned. Null entries and entries that
	 * are already complex GUIDs are skipped; the others are resolved as reference UIDs. Any that
	 * cannot be found become null, so length and positions are kept. For example, [r1, C, null]
	 * with r1 unresolvable gives [null, C, null].
	 */
	private String[] toExternalGUIDs(String[] guids) throws StandardDataModelException
	{
		if (guids != null)
		{
			for (int i = 0; i < guids.length; i++)
			{
				if (guids[i] != null && !ComplexGUID.isComplexGUID(guids[i], store.getResourceManager()))
				{
					try
					{
						guids[i] = referenceResolver.resolveReferenceUID(guids[i]);
					}
					catch(ObjectNotFoundException e)
					{
						guids[i] = null;
					}
				}
			}
		}

		return guids;
	}

	/**
	 * Copy-on-write. An array with no complex GUIDs comes back as the same instance; otherwise it
	 * is copied once, at the first complex GUID. For example, [a, C] becomes a new array [a,
	 * ref(C)] while the input still reads [a, C]. A complex GUID that cannot be resolved is
	 * reported as an internal error.
	 */
	private String[] toReferenceGUIDs(String[] guids) throws StandardDataModelException
	{
		String[] newGuids = guids;
		boolean modified = false;

		if (newGuids != null)
		{
			for (int i = 0; i < newGuids.length; i++)
			{
				if (newGuids[i] != null && ComplexGUID.isComplexGUID(newGuids[i], store.getResourceManager()))
				{
					try
					{
						if (!modified)
						{
							newGuids = new String[guids.length];
							System.arraycopy(guids, 0, newGuids, 0, guids.length);

							modified = true;
						}

						newGuids[i] = referenceResolver.resolveExternalUID(newGuids[i], true);
					}
					catch(ObjectNotFoundException e)
					{
						throw new InternalDataModelException(e);
					}
				}
			}
		}

		return newGuids;
	}

	/**
	 * Returns the fully qualified name of the SOAP service class for this service, as a string.
	 */
	public String getSoapServiceClass()
	{
		return "com.novell.zenworks.datamodel.soap.services.GroupingSoapServiceImpl";
	}
	
	/**
	 * Asks the Administrators service for the nested-depth setting as raw text. Callers treat null
	 * as 0 and parse any other value as an int.
	 */
	private String getNestedSettingData() throws ObjectNotFoundException, StandardDataModelException
	{
	    AdministratorAdminService aas = (AdministratorAdminService)store.getService("Administrators");
	    return aas.getNestedADSettingData();
	}
}
