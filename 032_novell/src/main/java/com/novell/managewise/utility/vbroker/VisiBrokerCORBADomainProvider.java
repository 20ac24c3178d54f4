package com.novell.managewise.utility.vbroker;

import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.CORBADomainProvider;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps one CORBADomain per key, either the site name or "HOST:" plus the host when no domain name
 * is given. Repeated requests share one instance until forceCleanCache removes it.
 */
public class VisiBrokerCORBADomainProvider implements CORBADomainProvider
{
    private Hashtable cachedDomains = new Hashtable(17);

    private final static String OSAGENT_SERVICE_NAME = "OSAgent Service";
    private static Tracer tracer = Tracer.getTracer("VisiBrokerCORBADomain",
        "VisiBrokerCORBADomain",
        Tracer.BACKGROUND);

    public VisiBrokerCORBADomainProvider()
    {
    }


    /**
     * Forces the cleaning of a CORBADomain, causing it to be
     * reinstantiated on the next request. Use only in situations
     * where a very serious error is detected which indicates that
     * the CORBADomain is no longer usable (ie, between the
     * Traverser SDK and the server.) The key is the site
     * name (if the site name was unknown, the key is
     * <tt>"HOST:xxxx"</tt>, where <tt>xxxx</tt> is the name or
     * IP address given to create the site; the domain name
     * is <tt>""</tt> in this case.)
     *
     * @param key The key to locate the CORBADomain instance to
     *        be forcibly cleaned from the internal cache.
     *
     * @return <tt>true</tt> if a domain instance was purged,
     *         <tt>false</tt> otherwise.
     */
    public boolean forceCleanCache(String key)
    {
        synchronized(cachedDomains)
        {
            // Only the cache entry is dropped. The next request for this key builds a fresh
            // VisiBrokerCORBADomain.
            if (cachedDomains.remove(key) == null)
            {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns a CORBADomain instance for a given domain name and
     * the name or IP address of the host containing the site's
     * naming service.
     * <ul>
     *   <li><tt>hostNameOrAddr</tt> must therefore be non-null</li>
     *   <li><tt>domainName</tt> may be null, in which case the
     *       instance is cached under the key
     *       <tt>"HOST:xxxx"</tt>.
     *   </li>
     * </ul>
     *
     * @param domainName The domain name for this domain. If
     *        <tt>null</tt>, it is set to a default value of
     *        <tt>""</tt>.
     * @param hostNameOrAddr The name or IP address of the
     *        domain's host. This value may not be <tt>null</tt>.
     *
     * @return The CORBADomain instance corresponding to this
     *         domain.
     */
    public synchronized CORBADomain getInstanceForNamingServiceHost(String domainName,
                                                                    String hostNameOrAddr)
    {
        String key;

        if (domainName == null)
        {
            domainName = "";
            key = "HOST:" + hostNameOrAddr;
        }
        else
        {
            key = domainName;
        }

        CORBADomain domain = (CORBADomain)cachedDomains.get(key);
        if (domain == null)
        {
            domain = new VisiBrokerCORBADomain(domainName, hostNameOrAddr);
            cachedDomains.put(key, domain);
        }
        else if ( !(domain.getHostNameOrAddr().equalsIgnoreCase(hostNameOrAddr)) )
        {
             tracer.out(Tracer.MODERATE,
                        "Warning: getInstanceForNamingServiceHost: specified hostNameOrAddr "
                        + hostNameOrAddr + " differs from " + domain.getHostNameOrAddr()
                        + ", the one in use.");
        }

        return domain;
    }


    /**
     * Returns a CORBADomain instance for a given host.
     *
     * @param hostNameOrAddr The name or IP address of the
     *        domain's host. This value may not be <tt>null</tt>.
     *
     * @return The CORBADomain instance corresponding to this
     *         host.
     */
    public CORBADomain getInstanceForNamingServiceHost(String hostNameOrAddr)
    {
        // Always caches under "HOST:" plus the host, never under a site name.
        return getInstanceForNamingServiceHost(null, hostNameOrAddr);
    }


	/**
	 * Obtains a <b>CORBADomain</b> object for the specified site, by
     * retrieving the DNS name or IP address of the OSAgent Service
     * associated with the site, then caches and returns the domain object.
	 *
     * @param siteName The name of the site for which to retrieve
     *        a CORBADomain. This value may not be <tt>null</tt>
     *        and must be capitalized.
     *
	 * @return The CORBADomain object for the specified site.
     *         If an error occurs in retrieving the site's OSAgent
     *         Services's IP address or DNS name, a
     *         <b>RuntimeException</b> is thrown.
	 */
	public CORBADomain getInstance(String siteName)
	{
        // A cache hit skips the role service lookup entirely. The key is case-sensitive, hence the
        // capitalization rule above.
        CORBADomain domain = (CORBADomain)cachedDomains.get(siteName);
        if (domain == null)
        {
            RoleService svc = RoleService.getInstance();

            //  By default, we obtain the DNS names for a site's
            //  OSAgent Services. If there are no DNS names registered,
            //  we obtain the IP addresses of the site's
            //  OSAgent Services instead.
            Vector ipAddrs = svc.getDNSNames( siteName, OSAGENT_SERVICE_NAME );
            // No DNS names are registered, so fall back to IP addresses.
            if (ipAddrs.isEmpty()) {
               ipAddrs = svc.getIPAddresses( siteName, OSAGENT_SERVICE_NAME );
            }
            // Neither lookup returned an entry, so there is no host to build a domain from.
            if (ipAddrs.isEmpty()) {
                throw new RuntimeException("A problem occurred in retrieving the DNS"
                                            + " names for the site named '"
                                            + siteName + "'.");
            }

            // Only the first registered OSAgent Service is used; any others are ignored.
            String namingServiceIPAddrOrDNSName = (String)ipAddrs.firstElement();
            // The site name becomes the cache key, so later calls with the same name hit the get
            // above.
            domain = getInstanceForNamingServiceHost(siteName, namingServiceIPAddrOrDNSName);
        }

        return domain;
	}


    /**
     * Obtains a CORBADomain instance for the server's default
     * domain.
     *
     * @return The CORBADomain instance corresponding to the
     *         server's default domain.
     *
     * @exception CORBADomainException If an error occurs in
     *            retrieving the name of the site to which the
     *            server belongs.
     */
    public CORBADomain getInstanceForServerDefaultDomain()
    {
        CORBADomain serverDefaultDomain = null;

        try
        {
            RoleServiceforServer server = RoleServiceforServer.getInstance();
            RbsObject rbsMwDomain = server.getServerMwDomain();
            if (rbsMwDomain == null)
                throw new RuntimeException("VisiBrokerCORBADomainProvider: The server's site name "
                                            + "could not be found.");

            // The site name is taken from the site's mwdomain name
            String mwDomainName = rbsMwDomain.getTypelessObjectUrl();
            // Upper-cased to meet getInstance's capitalization rule, so the key matches other
            // capitalized requests for this site.
            serverDefaultDomain = getInstance( mwDomainName.toUpperCase() );
        }
        catch (RbsException rbsEx)
        {
            // Only RbsException is wrapped here. The RuntimeException for a missing mwdomain above
            // passes through unchanged.
            throw new CORBADomain.CORBADomainException("A problem occurred in obtaining the server's "
                                                        + "site name", rbsEx);
        }

        return serverDefaultDomain;
    }
}
