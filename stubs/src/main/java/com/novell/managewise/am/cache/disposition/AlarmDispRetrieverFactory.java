// Stand-in for com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory (no file of the project
// holds its package): one disposition cache (AlarmDispRetriever) per domain for the run.
package com.novell.managewise.am.cache.disposition;

import java.util.Hashtable;

public class AlarmDispRetrieverFactory
{
    private static final Hashtable retrievers = new Hashtable();

    /** The domain's disposition cache, made on first use; null without a domain name. */
    public static synchronized AlarmDispRetriever getAlarmDispRetriever(String domainName, String domainAgentHost)
    {
        if (domainName == null)
        {
            return null;
        }
        AlarmDispRetriever r = (AlarmDispRetriever) retrievers.get(domainName);
        if (r == null)
        {
            r = new AlarmDispRetriever();
            retrievers.put(domainName, r);
        }
        return r;
    }
}
