package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SearchField;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSourceFolder;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.session.AuthoritativeSourceSession;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.utils.DataModelCache;

/**
 * This is the class that manages the authoritative sources. Its main purpose is
 * to retrieve authoritative source services.
 */
public class AuthoritativeSourceManager {
	private DataModelSession session;

	/**
	 * Sessions for new services come from this pool, built over the same store.
	 */
	private AuthoritativeSourceSessionPool pool;

	private InternalServiceStore store;
	/**
	 * The authoritative source service cache name
	 */
	private static final String AUTH_SERVICE_CACHE = "authoritative-source-services";

	private  DataModelCache cache;

	/**
	 * Constructor
	 * 
	 * @param store
	 *            the service store
	 * @param cache
	 *            the cache
	 */
	public AuthoritativeSourceManager(InternalServiceStore store,
	        DataModelCache cache) {
		this.store = store;
		this.session = store.getSession();
		this.cache = cache;
		this.pool = new AuthoritativeSourceSessionPool(store);
	}

	public InternalServiceStore getStore() {
		return store;
	}

	/**
	 * The folder's authoritative source must already be set; getAuthoritativeSourceFolder makes
	 * sure of that. Credentials may be null, as in the cached lookup. The session is taken from
	 * the pool before initialize and receives the service itself.
	 */
	public InternalAuthoritativeSourceService newAuthoritativeSourceService(
	        AuthoritativeSourceFolder authSource, Credentials credentials, boolean collapseToUserContexts)
	        throws InvalidAuthSourceCredentialsException, StandardDataModelException {
		AuthoritativeSourceServiceImpl service = new AuthoritativeSourceServiceImpl();
		// The service name is the source name plus the current millisecond count, e.g. "Corp" at
		// 1234 gives "Corp1234". Services created in different milliseconds therefore get
		// different names.
		service
		        .initialize(authSource.getName() + System.currentTimeMillis(),
		                store, getSession(authSource.getAuthoritativeSource(),
		                        credentials, service, collapseToUserContexts),
		                authSource, collapseToUserContexts);
		return service;
	}

	public InternalAuthoritativeSourceService newAuthoritativeSourceService(
	        AuthoritativeSource authSource, Credentials credentials, boolean collapseToUserContexts)
		throws InvalidAuthSourceCredentialsException,
		StandardDataModelException 
	{
		AuthoritativeSourceServiceImpl service = new AuthoritativeSourceServiceImpl();
		service
		        .initialize(authSource.getName() + System.currentTimeMillis(),
		                store, getSession(authSource, credentials, service, collapseToUserContexts),
		                authSource, collapseToUserContexts);
		return service;		
	}
	
	/**
	 * Retrieves the authoritative source service given the authoritative source
	 * folder UID or authoritative source UID.
	 * 
	 * @param asUID
	 *            the folder or source UID
	 * @return the authoritative source service
	 * @throws ObjectNotFoundException
	 *             if no object is found using the given UID
	 * @throws StandardDataModelException
	 *             if an error occurs while retrieving the service
	 */
	public synchronized InternalAuthoritativeSourceService getAuthoritativeSourceService(
	        String asUID) throws ObjectNotFoundException,
	        StandardDataModelException {

		// The existence check runs before the cache lookup, so a UID whose object no longer exists
		// throws even if a service is still cached under it.
		if (!session.exists(asUID)) {
			throw new ObjectNotFoundException(asUID);
		}
		InternalAuthoritativeSourceService service = (InternalAuthoritativeSourceService) cache
		        .get(AUTH_SERVICE_CACHE, asUID);
		// On a miss the service is built without credentials and with collapseToUserContexts set.
		if (service == null) {
			AuthoritativeSourceFolder folder = getAuthoritativeSourceFolder(asUID);
			service = newAuthoritativeSourceService(folder, null, true);
			// cache the service under the folder UID, the source UID and the folder path
			cache.put(AUTH_SERVICE_CACHE, folder.getUID(), service);
			cache.put(AUTH_SERVICE_CACHE, folder.getSourceUID(), service);
			
			cache.put(AUTH_SERVICE_CACHE, folder.getInternalPath(), service);
		}
		return service;
	}

	/**
	 * Removes the cached authoritative source service given the authoritative
	 * source folder UID.
	 * 
	 * @param asUID
	 *            the folder UID
	 * @throws ObjectNotFoundException
	 *             if the folder does not exist
	 * @throws StandardDataModelException
	 *             if an error occurs while removing the cached authentication
	 *             service
	 */
	public void clearSession(String asUID) throws ObjectNotFoundException,
	        StandardDataModelException {
		// InsufficientRightsException from the folder lookup is rethrown wrapped as
		// InternalDataModelException.
		try {
			clearSession(getAuthoritativeSourceFolder(asUID));
		} catch (InsufficientRightsException e) {
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Removes the cached authoritative source service for the given folder.
	 * @param folder the authoritative source folder
	 * @throws InternalDataModelException if an error occurs while evicting the service
	 */
	public void clearSession(AuthoritativeSourceFolder folder) 
		throws InternalDataModelException
	{
		// These keys must match the three used in getAuthoritativeSourceService.
		cache.evict(AUTH_SERVICE_CACHE, folder.getUID());
		cache.evict(AUTH_SERVICE_CACHE, folder.getSourceUID());
		cache.evict(AUTH_SERVICE_CACHE, folder.getInternalPath());		
	}
	
	public void connectionSucceeded(String authSourceUID)
	{
		this.pool.connnectionSucceeded(authSourceUID);		
	}
	
	/**
	 * Accepts a folder UID or a source UID and always returns the folder with its authoritative
	 * source attached. Any other object type throws DataModelUsageException.
	 */
	private AuthoritativeSourceFolder getAuthoritativeSourceFolder(
	        String sourceOrFolderUID) throws ObjectNotFoundException,
	        StandardDataModelException {
		AuthoritativeSourceFolder folder = null;
		ZENObject object = session.get(sourceOrFolderUID, false, false);
		if (object instanceof AuthoritativeSourceFolder) {
			// The UID is a folder UID
			folder = (AuthoritativeSourceFolder)object;
			// A folder loaded without its source gets the source resolved through SourceUID. A
			// folder with neither is an internal error.
			if (folder.getAuthoritativeSource() == null) {
				if (folder.getSourceUID() == null) {
					throw new InternalDataModelException(
								"The authoritative source folder (" +  folder.getPath() + ") has no authoritative source");
				}
				ZENObject o2 = session.get(folder.getSourceUID(), false, false);
				if (!(o2 instanceof AuthoritativeSource)) {
					throw new InternalDataModelException("Expect authoritative source but got: " + o2.getClass().getName());
				}
				folder.setAuthoritativeSource((AuthoritativeSource)o2);
			}
		} else if (object instanceof AuthoritativeSource) {
			// The UID is a source UID
			AuthoritativeSource source = (AuthoritativeSource)object;
			// Search for the folder
			SearchOptions options = new SearchOptions();
			options.setRecursive(true);
			options.setNeedModify(false);
			options.setTypeFilter(new String[] { "Authoritative Source Folder" });
			options.setFields(new SearchField[] { new SearchField("Authoritative Source Folder"
				        + "/SourceUID", source.getUID()) });
			try {
				// Searches recursively under "/~users~" for the folder whose SourceUID equals this
				// source; only the first hit is used.
				SearchToken token = session.search("/~users~",
				        options);
				try {
					// A count of zero means no folder refers to the source.
					if (token.getCount() > 0) {
						SearchResult[] res = session.getSearchResults(token, 0, 1);
						if (res.length > 0) {
							// Here's our folder
							object = session.get(res[0].getUID(), false, false);
							if (!(object instanceof AuthoritativeSourceFolder)) {
								throw new InternalDataModelException(
								                "The source UID " + source.getUID()
								                        + " belongs to an object " + object.getPath() + " of an unexpected type: " + object.getPrimaryType()
								                        + "/" + object.getSubType());
							}
							((AuthoritativeSourceFolder)object).setAuthoritativeSource(source);
							folder = (AuthoritativeSourceFolder)object;
						} else {
							throw new InternalDataModelException(
                            "Unexpected state searching for the authoritative source folder that the source belongs to: " + source.getPath() + ".  " +
                            "Search returned a count of 1 but no results.");
						}
					} else {
						throw new InternalDataModelException(
						                "Could not find a folder for the source: " + source.getPath() + ".  It appears to be orphaned.");
					}
				} finally {
					// The token is released on every path, including the throws above.
					session.releaseToken(token);
				}
			} catch (DataModelUsageException e) {
				// Usage errors from the search become internal errors, since the query is built
				// here.
				throw new InternalDataModelException(e);
			}
		} else {
			// The UID is a bad UID
			throw new DataModelUsageException("The UID " + sourceOrFolderUID
				                + " corresponds to an invalid type: " + object.getClass().getName());
		}
		return folder;
	}

	private AuthoritativeSourceSession getSession(AuthoritativeSource source,
	        Credentials creds, AuthoritativeSourceServiceImpl service, boolean collapseToUserContexts)
	        throws InvalidAuthSourceCredentialsException,
	        StandardDataModelException {
		return pool.getSession(source, creds, service, collapseToUserContexts);
	}
}
