// Stand-in for com.novell.managewise.am.cache.template.AlarmTemplateRetriever, the alarm manager's cache of the
// alarm templates of one domain (no file of the project holds its package). A template asked for the first
// time is read from the domain's template server (am.api.AMTemplate) and kept for the run; null when the
// server cannot be reached or holds none for the kind.
package com.novell.managewise.am.cache.template;

import com.novell.managewise.am.api.AMTemplate;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;

import java.util.Hashtable;

public class AlarmTemplateRetriever
{
    private final String domainName;
    private final String domainAgentHost;
    private final Hashtable templates = new Hashtable();

    AlarmTemplateRetriever(String domainName, String domainAgentHost)
    {
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;
    }

    public synchronized AlarmTemplate get(String generatorType, String category, String type)
    {
        String key = generatorType + "\u0000" + category + "\u0000" + type;
        AlarmTemplate t = (AlarmTemplate) templates.get(key);
        if (t != null)
            return t;
        AMTemplate server = new AMTemplate();
        try
        {
            server.connect(domainName, domainAgentHost);
            t = server.getTemplate(generatorType, category, type);
            server.disconnect();
        }
        catch (AMException e)
        {
            return null;
        }
        if (t.alarm_generator_type == null || t.alarm_generator_type.length() == 0)
            return null;
        templates.put(key, t);
        return t;
    }
}
