/*
 * Receives live alarms for one domain and hands each one to registered local listeners. The
 * constructor connects an AMServer and subscribes itself with a new AlarmFilter. Listeners and
 * their filters are kept in two vectors at matching indexes. For each alarm it first beeps when
 * the alarm's disposition asks for it, then calls every listener whose filter accepts the alarm,
 * in registration order.
 */
package com.novell.managewise.am.ui.base;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;
import com.novell.managewise.am.sp.core.IAlarmSubscriber;

import java.awt.Toolkit;
import java.util.Vector;

public class AlarmLiveReceiver implements IAlarmSubscriber {
    
    private Vector alarmListeners = new Vector();

    private Vector alarmFilters = new Vector();

    private String domainName = "";

    private String domainAgentHost = "";

    private AlarmFilter amFilter;

    AlarmDispRetriever amdp;

    private AMServer amserver;

    public AlarmLiveReceiver(String domainName, String domainAgentHost)
    {
        amFilter = new AlarmFilter();
        amserver = new AMServer();
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;

        /** ********* Handle Subscription here.. ******** */
        try {
            amserver.connect(domainName, domainAgentHost);
            // An AMException from connect or subscribe is ignored, so construction succeeds even
            // when no subscription was made.
            amserver.subscribe(null, this, amFilter);
        } catch (AMException e) {
        }
    }

    public String getDomainName()
    {
        return domainName;
    }

    public void addAlarmListener(IAlarmListener listener, AlarmFilter filter) {
       

        alarmListeners.addElement(listener);
        alarmFilters.addElement(filter);

    }
    
    /**
     * Removes every registration of the listener, compared by reference, together with the filter
     * at the same index. The i-- re-checks the element that shifts into slot i.
     */
    public void removeAlarmListener(IAlarmListener listener) {

        for (int i = 0; i < alarmListeners.size(); i++) {
            if ((IAlarmListener) alarmListeners.elementAt(i) == listener) {
                alarmListeners.removeElementAt(i);
                alarmFilters.removeElementAt(i);
                i--;
            }
        }
    }

    public void notifyAlarm(Alarm aalarm) {
        IAlarmListener alListener;
        AlarmFilter alFilter;

        /** * play a sound if the alarm disposition asks for a beep ****** */

        amdp = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
        // The retriever is fetched again for each alarm. A beep needs a disposition matching the
        // alarm's generator type, category and type, a non-empty generator type on that
        // disposition, and beepOption equal to 1.
        if (amdp != null) {
            AlarmDisp adp = amdp.get(aalarm.alarm_generator_type,
                    aalarm.alarm_category, aalarm.alarm_type);
            if (adp != null) {
                String s = adp.alarm_generator_type;

                if (!s.equals(""))
                {
                    if (adp.beepOption == 1
                            ) {
                        Toolkit.getDefaultToolkit().beep();
                    }
                }
            }
        }

        for (int i = 0; i < alarmListeners.size(); i++) {
            alListener = (IAlarmListener) alarmListeners.elementAt(i);
            alFilter = (AlarmFilter) alarmFilters.elementAt(i);
            if (alFilter.isAValidAlarm(aalarm))
                alListener.notifyAlarm(aalarm);
        }

    }

}
