package com.novell.managewise.pingserver;

import com.novell.managewise.am.api.AMTemplate;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;

/**
 * Registers the ping server's status change alarm kind with the template server of the domain
 * the server's host names, unless the kind is there already.
 */
public class PingAddTemplate
{
    /**
     * @param address the address of the server's host, the domain and its agent host
     * @return true when the template is there afterwards
     */
    public boolean addStatusChangeTemplate(String address)
    {
        if (address == null)
            return false;
        AMTemplate templates = new AMTemplate();
        boolean connected = false;
        try {
            templates.connect(address, address);
            connected = true;
            AlarmTemplate template = templates.getTemplate(PingAlarmInjector.ALARM_GENERATOR_TYPE,
                                                           PingAlarmInjector.ALARM_CATEGORY,
                                                           PingAlarmInjector.ALARM_TYPE);
            if (template.alarm_generator_type == null || template.alarm_generator_type.length() == 0) {
                template = new AlarmTemplate();
                template.alarm_generator_type = PingAlarmInjector.ALARM_GENERATOR_TYPE;
                template.alarm_category = PingAlarmInjector.ALARM_CATEGORY;
                template.alarm_type = PingAlarmInjector.ALARM_TYPE;
                template.severity = PingAlarmInjector.SEVERITY_DOWN;
                template.alarmVariables = new java.util.Vector();
                templates.addTemplate(template);
            }
            templates.disconnect();
            return true;
        }
        catch (AMException e) {
            PingServerUtility.debugOut("PingAddTemplate: no template server for " + address +
                                       ": " + e.getMessage());
            if (connected) {
                try {
                    templates.disconnect();
                }
                catch (Exception ignored) {
                }
            }
            return false;
        }
    }
}
