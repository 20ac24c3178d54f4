/*
 * Logs out LDAP authoritative-source sessions when a cached service leaves the cache by eviction,
 * expiry or removal. Each of these three callbacks casts the element value to
 * AuthoritativeSourceServiceImpl, reads its session field and calls logout only for an
 * LdapAuthoritativeSourceSession. Any exception is caught and logged at debug level, so it never
 * reaches the cache. The put, update and remove-all callbacks do nothing.
 */
package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.session.AuthoritativeSourceSession;
import com.novell.zenworks.datamodel.session.jndi.ldap.LdapAuthoritativeSourceSession;
import com.novell.zenworks.datamodel.utils.ZenCacheEventListener;
import com.novell.zenworks.logger.MessageLogger;

import net.sf.ehcache.CacheException;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

public class AuthSourceCacheEventListener extends ZenCacheEventListener {

	@Override
	public void dispose() 
	{
	}

	@Override
	public void notifyElementEvicted(Ehcache ehcache, Element element) 
	{
		try
		{
			MessageLogger.debug("AuthSourceCacheEventListener", "Cache evicted "+element.getKey());
			// A null value throws on the next line, and a value of another type throws here; the
			// catch below only logs either case.
			AuthoritativeSourceServiceImpl service = (AuthoritativeSourceServiceImpl)element.getValue();
			AuthoritativeSourceSession session = service.session;
			// Sessions of other types are left open, because only LDAP sessions are logged out
			// here.
			if(session instanceof LdapAuthoritativeSourceSession)
			{
				MessageLogger.debug("AuthSourceCacheEventListener", "session instance of LdapAuthsource session,so closing it");
				((LdapAuthoritativeSourceSession)session).logout();				
			}

			service = null;
		}
		catch(Exception e)
		{
			MessageLogger.debug("AuthSourceCacheEventListener", "Exception occured during eviction "+e.getMessage());
		}
	}

	@Override
	public void notifyElementExpired(Ehcache ehcache, Element element) 
	{
		try
		{
			MessageLogger.debug("AuthSourceCacheEventListener", "Cache expired "+element.getKey());
			// Does the same cleanup as eviction; the three handlers differ only in their log text.
			AuthoritativeSourceServiceImpl service = (AuthoritativeSourceServiceImpl)element.getValue();
			AuthoritativeSourceSession session = service.session;
			if(session instanceof LdapAuthoritativeSourceSession)
			{
				MessageLogger.debug("AuthSourceCacheEventListener", "session instance of LdapAuthsource session,so closing it");
				((LdapAuthoritativeSourceSession)session).logout();				
			}

			service = null;
		}
		catch(Exception e)
		{
			MessageLogger.debug("AuthSourceCacheEventListener", "Exception occured during cache expiry "+e.getMessage());
		}
	}

	/**
	 * No session handling takes place when a service is put into the cache or updated.
	 */
	@Override
	public void notifyElementPut(Ehcache ehcache, Element element)
	throws CacheException
	{
		//do nothing
	}

	@Override
	public void notifyElementRemoved(Ehcache ehcache, Element element)
	throws CacheException
	{
		try
		{
			MessageLogger.debug("AuthSourceCacheEventListener", "Cache removed "+element.getKey());
			AuthoritativeSourceServiceImpl service = (AuthoritativeSourceServiceImpl)element.getValue();
			AuthoritativeSourceSession session = service.session;
			if(session instanceof LdapAuthoritativeSourceSession)
			{
				MessageLogger.debug("AuthSourceCacheEventListener", "session instance of LdapAuthsource session,so closing it");
				((LdapAuthoritativeSourceSession)session).logout();				
			}

			service = null;
		}
		catch(Exception e)
		{
			MessageLogger.debug("AuthSourceCacheEventListener", "Exception occured during cache removal "+e.getMessage());
		}
	}

	@Override
	public void notifyElementUpdated(Ehcache ehcache, Element element)
	throws CacheException
	{
		//do nothing
	}

	/**
	 * Clearing the whole cache logs out no sessions, since only the per-element callbacks do so.
	 */
	@Override
	public void notifyRemoveAll(Ehcache ehcache) {
		//do nothing
	}

}
