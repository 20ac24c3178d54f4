/*
 * Keeps one shared AlarmLiveReceiver per domain name in a static list, creating it on first
 * request. The public static index records the position found by the last successful lookup or the
 * last creation, and removeAlarmLiveReceiver removes the entry at that position.
 */
package com.novell.managewise.am.ui.base;

import java.util.Vector;

/**
 * It is used for Live Alarm..
 */
public class AlarmLiveReceiverMgr {

    private static Vector alarmLiveReceivers = new Vector();

    public static int findLiveReceiverIndex;

    /**
     * Matching is on domain name only, so a second call for the same domain with another host
     * returns the first receiver.
     */
    public static AlarmLiveReceiver getAlarmLiveReceiver(String domainName,String domainAgentHost)
    {
        AlarmLiveReceiver alarmlr = findLiveReciver(domainName);
        if (alarmlr == null) {
            alarmlr = new AlarmLiveReceiver(domainName, domainAgentHost);
            alarmLiveReceivers.addElement(alarmlr);
            findLiveReceiverIndex = alarmLiveReceivers.size() - 1;
        }
        return alarmlr;
    }

    /**
     * Removes the receiver at the index recorded by the last successful findLiveReciver call or
     * receiver creation, then resets that index to -1. This always returns 1.
     */
    public static int removeAlarmLiveReceiver()
    {
        if (alarmLiveReceivers != null && findLiveReceiverIndex >= 0
                && findLiveReceiverIndex < alarmLiveReceivers.size()) {
            alarmLiveReceivers.removeElementAt(findLiveReceiverIndex);
        }
        findLiveReceiverIndex = -1;
        return 1;
    }

    public static AlarmLiveReceiver findLiveReciver(String domainname) 
    {
        // Linear search; on a miss the recorded index is left unchanged.
        for (int i = 0; i < alarmLiveReceivers.size(); i++) {
            AlarmLiveReceiver matchReceiver = (AlarmLiveReceiver) 
            alarmLiveReceivers.elementAt(i);
            if (matchReceiver.getDomainName().equals(domainname)) {
                findLiveReceiverIndex = i;
                return (AlarmLiveReceiver) alarmLiveReceivers.elementAt(i);
            }
        }
        return (AlarmLiveReceiver) null;
    }
}
