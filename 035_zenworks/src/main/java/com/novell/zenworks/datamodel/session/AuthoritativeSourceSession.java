/*
 * Declares the session used against an authoritative user source, adding source-specific calls to
 * the basic object, group and search session calls. Callers initialize it with the configuration,
 * the source and its helpers, then log in with Credentials. After that they read the root folder,
 * group tokens and objects keyed by distinguished name. validateCredentials checks a set of
 * Credentials as a call separate from login.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.utils.DataModelCache;

import java.util.HashMap;

public interface AuthoritativeSourceSession extends BasicSession, GroupSession, SearchSession  
{
	// *****************************
	//   SESSION MANAGEMENT
	// *****************************

	/**
	 * <p>Login to a user source.</p>
	 * @param credentials
	 * @throws com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException
	 * @throws StandardDataModelException
	 */
	void login(Credentials credentials) throws InvalidAuthSourceCredentialsException, StandardDataModelException;

	/**
	 * All setup arrives in this one call: the configuration, the AuthoritativeSource to work
	 * against, a UIDConverter, a flag for whether login is required and a shared DataModelCache.
	 * The interface declares no setters for any of them.
	 */
	void initialize(DataModelConfiguration dataModelConfig, AuthoritativeSource authoritativeSource, UIDConverter uidConverter, boolean loginRequired, DataModelCache dmCache) throws StandardDataModelException;

	Folder getRootFolder() throws StandardDataModelException;
	
	public void validateCredentials(Credentials credentials) throws InvalidAuthSourceCredentialsException, ObjectNotFoundException, StandardDataModelException;
	public String getRootDomainName();

	/**
	 * Both token lookups take the same arguments, name, type, loadDNs and signature, and report an
	 * unknown object with ObjectNotFoundException.
	 */
	public GroupToken getGroupToken(String name, String type, boolean loadDNs, int signature) throws ObjectNotFoundException, StandardDataModelException;
	public GroupMemberToken getGroupMemberToken(String name, String type, boolean loadDNs, int signature) throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Get a Map keyed by the distinguished names of folders and users (User->Name, Folder->DN)
	 * whose value is the populated ZenObject.
	 * 
	 * @param distinguishedNames
	 * @return
	 */
	public HashMap<String,Object> getBasicObjectsForUserSourceObjects(String[] distinguishedNames) throws StandardDataModelException;
}
