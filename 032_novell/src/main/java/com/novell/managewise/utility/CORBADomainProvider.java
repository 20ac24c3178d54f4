/*
 * Factory contract that CORBADomain instantiates reflectively, and to which its static lookups and
 * cache clearing delegate.
 */
package com.novell.managewise.utility;

public interface CORBADomainProvider
{
    CORBADomain getInstanceForServerDefaultDomain();

    CORBADomain getInstanceForNamingServiceHost(String hostNameOrAddr,
                                                String orbName);

    CORBADomain getInstanceForNamingServiceHost(String hostNameOrAddr);

    boolean forceCleanCache(String hostNameOrAddr);

    CORBADomain getInstance(String domainName);
}
