/*
 * Declares the internal contract for an authoritative source service, adding UID-based lookups,
 * credential checks and group token queries to the AuthoritativeSourceService and GroupSession
 * contracts it extends. No behavior is defined here; implementations supply it.
 */
package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.GroupSession;

import java.util.HashMap;

public interface InternalAuthoritativeSourceService extends AuthoritativeSourceService, GroupSession
{
	public abstract ExternalReference importReference( String uid ) throws ObjectNotFoundException, StandardDataModelException;

	public abstract ExternalReference getReference( String uid ) throws ObjectNotFoundException, StandardDataModelException;

	public abstract BasicObjectInformation getBasicInformation( String uid ) throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Bad credentials are reported by throwing InvalidCredentialsException, not through a return
	 * value.
	 */
	public abstract void validateCredentials( Credentials credentials ) throws InvalidCredentialsException, ObjectNotFoundException, StandardDataModelException;

	/**
	 * Takes both a group UID and a member UID, so the token concerns that pair; includeNested and
	 * level are left to the implementation to interpret.
	 */
	public abstract GroupToken getGroupToken( String groupUID, String memberUID, boolean includeNested, int level ) throws ObjectNotFoundException, StandardDataModelException;

	public abstract GroupMemberToken getGroupMemberToken( String groupUID, String memberUID, boolean includeNested, int level ) throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Accepts a batch of UIDs and returns results keyed by String with untyped values, so callers
	 * must cast each entry.
	 */
	public abstract HashMap<String, Object> getBasicObjectsForUserSourceObjects( String[] uids ) throws StandardDataModelException;
}
