// Stand-in for the archiving service provider of the alarm manager's chain (no file of the project holds the
// am.sp packages): an alarm whose disposition (its own, else the domain's disposition cache) archives it
// (archiveInDatabaseOption 1) and that has no id yet is added to the alarm database through the domain's
// archiver server ("ArchiverServer[domain]") and takes the id it gets there; then it passes on.
package com.novell.managewise.am.sp.core;

import com.novell.managewise.am.api.AMArchiver;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;

public class ArchivingSP extends AMSP
{
    private final String domainName;
    private final String domainAgentHost;
    private AMArchiver archiver;

    public ArchivingSP(String domainName, String domainAgentHost, AMSP destination)
    {
        super("archiver", destination);
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;
    }

    public void injectAlarm(Alarm alarm)
    {
        AlarmDisp disp = alarm.alarmDisp;
        if (disp == null)
        {
            AlarmDispRetriever cache = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
            disp = cache == null ? null : cache.get(alarm.alarm_generator_type, alarm.alarm_category, alarm.alarm_type);
        }
        if (disp != null && disp.archiveInDatabaseOption == 1 && alarm.alarm_ObjID == 0)
        {
            archive(alarm);
        }
        super.injectAlarm(alarm);
    }

    private synchronized void archive(Alarm alarm)
    {
        try
        {
            if (archiver == null)
            {
                AMArchiver a = new AMArchiver();
                a.connect(domainName, domainAgentHost);
                archiver = a;
            }
            alarm.alarm_ObjID = archiver.addAlarm(alarm);
        }
        catch (AMException e)
        {
            archiver = null;
            System.err.println("ArchivingSP: alarm " + alarm.alarm_type + " not archived: " + e.getMessage());
        }
    }
}
