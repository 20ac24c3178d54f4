package com.novell.managewise.am.cache.disposition;

import java.util.Hashtable;

/**
 * Hands out the disposition cache (AlarmDispRetriever) of a domain: one per domain for the
 * process, made on first use.
 */
public class AlarmDispRetrieverFactory
{
    private static Hashtable retrievers = new Hashtable();

    /**
     * @param domainName domain whose dispositions are asked for
     * @param domainAgentHost host of the domain agent, through which the domain's servers are found
     * @return the domain's disposition cache; null without a domain name
     */
    public static synchronized AlarmDispRetriever getAlarmDispRetriever(String domainName, String domainAgentHost)
    {
        if (domainName == null)
            return null;
        AlarmDispRetriever retriever = (AlarmDispRetriever) retrievers.get(domainName);
        if (retriever == null)
        {
            retriever = new AlarmDispRetriever(domainName, domainAgentHost);
            retrievers.put(domainName, retriever);
        }
        return retriever;
    }
}
