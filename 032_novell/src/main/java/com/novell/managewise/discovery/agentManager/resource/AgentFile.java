package com.novell.managewise.discovery.agentManager.resource;

import java.util.ListResourceBundle;

/**
 * Texts of the agent manager's threads (GetSlpNames).
 */
public class AgentFile extends ListResourceBundle
{
    static final Object[][] contents = {
        {"SLP0", "The SLP name scan was interrupted: "},
        {"SLP1", "The SLP name scan has stopped"},
    };

    protected Object[][] getContents()
    {
        return contents;
    }
}
