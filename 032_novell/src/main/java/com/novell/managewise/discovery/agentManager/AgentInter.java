package com.novell.managewise.discovery.agentManager;

import com.novell.managewise.discovery.common.CommonInter;

/**
 * The agent manager's message texts, read from the named resource bundle of the default locale
 * as the discovery clients' are: a key the bundle lacks (or a bundle that cannot be loaded) gives
 * the key itself.
 */
public class AgentInter extends CommonInter
{
    public AgentInter(String bundleName)
    {
        super(bundleName);
    }
}
