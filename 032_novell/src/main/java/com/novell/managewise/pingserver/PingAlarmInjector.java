package com.novell.managewise.pingserver;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Hands the ping server's status change alarms to the alarm managers of the management servers:
 * a target gone "Down" raises a major alarm, one come "Up" an informational one, of the kind
 * PingAddTemplate registers. The alarm's source is the target's address; with the alarm shown on
 * the affected object (1) the alarm names the target's node as that object.
 */
public class PingAlarmInjector
{
    static final String ALARM_GENERATOR_TYPE = "PingServer";
    static final String ALARM_CATEGORY = "Connectivity";
    static final String ALARM_TYPE = "ServiceStatusChange";
    static final short SEVERITY_UP = 1;
    static final short SEVERITY_DOWN = 3;

    private String localHostName;
    private int alarmOnNode = 1;

    private PingAlarmInjector(String localHostName)
    {
        this.localHostName = localHostName;
    }

    /**
     * @exception UnknownHostException the local host has no address
     */
    public static PingAlarmInjector newPingAlarmInjector() throws UnknownHostException
    {
        return new PingAlarmInjector(InetAddress.getLocalHost().getHostName());
    }

    public void setAlarmOnNode(int alarmOnNode)
    {
        this.alarmOnNode = alarmOnNode;
    }

    /**
     * The alarm a status change gives.
     * @param addressType 1 IP, 2 IPX
     * @param message "Up" or "Down"
     * @param url the node the target belongs to
     */
    Alarm createAlarm(short addressType, String name, String address, String service,
                      String message, String url)
    {
        Alarm alarm = new Alarm();
        alarm.alarm_generator_type = ALARM_GENERATOR_TYPE;
        alarm.alarm_category = ALARM_CATEGORY;
        alarm.alarm_type = ALARM_TYPE;
        alarm.severity = "Down".equals(message) ? SEVERITY_DOWN : SEVERITY_UP;
        alarm.source_address = address;
        alarm.source_address_type = addressType;
        alarm.alarm_time = System.currentTimeMillis();
        alarm.summary = service + " on " + name + " (" + address + ") is " + message;
        alarm.note = "Reported by the ping server on " + localHostName;
        if (alarmOnNode == 1 && url != null) {
            try {
                long node = Long.parseLong(url);
                if (node >= 0)
                    alarm.affected_object_ID = node;
            }
            catch (NumberFormatException e) {
            }
            alarm.affected_object_name = name;
        }
        return alarm;
    }

    /**
     * Sends the alarm to the alarm manager of the server's domain; a server without one is
     * reported in the trace and skipped.
     */
    public void injectStatusChangeAlarm(String mwServer, short addressType, String name,
                                        String address, String service, String message, String url)
    {
        AMServer amServer = new AMServer();
        try {
            amServer.connect(mwServer);
            try {
                amServer.injectAlarm(null, createAlarm(addressType, name, address, service, message, url));
            }
            finally {
                amServer.disconnect();
            }
        }
        catch (AMException e) {
            PingServerUtility.debugOut("PingAlarmInjector: alarm for " + service + " on " + name +
                                       " not sent to " + mwServer + ": " + e.getMessage());
        }
    }
}
