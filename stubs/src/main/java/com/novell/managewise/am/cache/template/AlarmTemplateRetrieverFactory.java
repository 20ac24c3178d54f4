// Stand-in for com.novell.managewise.am.cache.template.AlarmTemplateRetrieverFactory (no file of the project
// holds its package): one template cache (AlarmTemplateRetriever) per domain for the run.
package com.novell.managewise.am.cache.template;

import java.util.Hashtable;

public class AlarmTemplateRetrieverFactory
{
    private static final Hashtable retrievers = new Hashtable();

    /** The domain's template cache, made on first use; null without a domain name. */
    public static synchronized AlarmTemplateRetriever getAlarmTemplateRetriever(String domainName, String domainAgentHost)
    {
        if (domainName == null)
            return null;
        AlarmTemplateRetriever r = (AlarmTemplateRetriever) retrievers.get(domainName);
        if (r == null)
        {
            r = new AlarmTemplateRetriever(domainName, domainAgentHost);
            retrievers.put(domainName, r);
        }
        return r;
    }
}
