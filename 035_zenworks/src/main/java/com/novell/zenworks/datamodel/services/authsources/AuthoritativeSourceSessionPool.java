/*
 * Gates, creates and logs in sessions for authoritative sources, using a shared cache region that
 * records which sources last failed to connect. getSession builds a new session object per call
 * from the class name the source supplies, initializes it with the store's configuration and
 * cache, then logs in. A connection failure marks the source, so later calls fail fast until
 * connnectionSucceeded clears the mark. The two methods share state only through that cache
 * region.
 */
package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.exceptions.AuthoritativeSourceConnectionException;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.exceptions.UntrustedCertificateException;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.session.AuthoritativeSourceSession;
import com.novell.zenworks.datamodel.session.UIDConverter;
import com.novell.zenworks.datamodel.utils.DataModelCache;

public class AuthoritativeSourceSessionPool
{
	private DataModelCache cache;
	private InternalServiceStore store;
	/**
	 * Cache region keyed by source UID; an entry's presence, not its value, means the source is
	 * marked unreachable.
	 */
	private static final String NO_CONNECT_CACHE = "authoritative-source-failed-connections";

	public AuthoritativeSourceSessionPool( InternalServiceStore store )
	{
		this.store = store;
		cache = store.getCache();
	}

	public AuthoritativeSourceSession getSession( AuthoritativeSource authSource, Credentials credentials, UIDConverter usageConverter, boolean collapseToUserContexts ) throws StandardDataModelException, InvalidAuthSourceCredentialsException
	{
		AuthoritativeSourceSession session;
		// Null credentials fall back to the ones stored on the source itself.
		if ( credentials == null )
			credentials = authSource.getCredentials();
		// Checked before any reflection or network work, so a marked source fails at once; sources
		// without a UID are never marked and are always tried.
		if ( authSource.getUID() != null && cache.get( NO_CONNECT_CACHE, authSource.getUID() ) != null )
			throw new AuthoritativeSourceConnectionException();
		try
		{
			Class cl = Class.forName( authSource.getSessionClass() );
			session = (AuthoritativeSourceSession)cl.newInstance();
		}
		catch ( Exception ex )
		{
			throw new InternalDataModelException( "Failed to instantiate the authoritative source session: " + authSource.getSessionClass(), ex );
		}
		session.initialize( store.getConfiguration(), authSource, usageConverter, collapseToUserContexts, store.getCache() );
		// An untrusted certificate triggers one key store reload and a second login attempt
		boolean firstTime = true;
		boolean retry;
		do
		{
			retry = false;
			try
			{
				session.login( credentials );
			}
			catch ( UntrustedCertificateException e )
			{
				// firstTime is cleared only after the first pass, so a second untrusted result
				// lands here and is thrown instead of looping again.
				if ( !firstTime )
				{
					throw new UntrustedCertificateException( e );
				}
				store.getCertificateManager().reloadKeyStore();
				retry = true;
			}
			catch ( ConnectionException ex )
			{
				// Only connection failures mark the source; other login exceptions propagate
				// without touching the cache.
				if ( authSource.getUID() != null )
					cache.put( NO_CONNECT_CACHE, authSource.getUID(), authSource.getUID() );
				throw new AuthoritativeSourceConnectionException( ex );
			}
			firstTime = false;
		} while ( retry );
		return session;
	}

	public void connnectionSucceeded( String authSourceUID )
	{
		try
		{
			// Eviction errors are swallowed, so a failure here leaves any mark in place without
			// telling the caller.
			cache.evict( NO_CONNECT_CACHE, authSourceUID );
		}
		catch ( InternalDataModelException ignored )
		{
		}
	}
}
