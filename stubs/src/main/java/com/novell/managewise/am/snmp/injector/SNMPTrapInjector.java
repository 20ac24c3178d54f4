// Stand-in for com.novell.managewise.am.snmp.injector.SNMPTrapInjector, the alarm manager's SNMP trap injector
// (no file of the project holds the package). startForADomain opens the alarm database's MIB data and template
// tables and starts a trap receiver. Each trap is looked up by its trap OID (".ent.0.specific",
// a generic trap as ".1.3.6.1.6.3.1.1.5.n") in the MIB data: its alarm kind (generator type, category, type),
// then the kind's template gives state, severity and variables. A trap with no MIB data is dropped while
// unknown traps are ignored, else taken as generator "SNMP", category "Unknown", the trap OID as type. The
// alarm (source the agent address, time now) goes with its disposition (the domain's disposition cache) to the
// SNMP trap agent's subscribers and into the inbound service provider. Its summary is the one the project's
// Interpreter makes of the trap's SUMMARY and ARGUMENTS variables, else "<type> from <source>". While inflow
// is restricted a trap waits until the restriction ends.
package com.novell.managewise.am.snmp.injector;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmMIBData;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;
import com.novell.managewise.am.db.access.AlarmMIBDataDataAccess;
import com.novell.managewise.am.db.access.AlarmTemplateDataAccess;
import com.novell.managewise.am.db.inter.Interpreter;
import com.novell.managewise.am.snmp.api.AMSNMPTrapAgent;
import com.novell.managewise.am.snmp.base.SNMPData;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.receiver.SNMPTrapReceiver;
import com.novell.managewise.am.snmp.util.SNMPUtil;
import com.novell.managewise.am.sp.core.AMSP;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;

import java.net.SocketException;
import java.util.Enumeration;

public class SNMPTrapInjector implements ManageableService, SNMPTrapReceiver.TrapHandler
{
    static Tracer tracer = Tracer.getTracer("SNMPTrapInjector", "SNMPTrapInjector", Tracer.BACKGROUND);
    static AMSP inboundSP;

    private final String domainName;
    private final String domainAgentHost;
    private final AlarmMIBDataDataAccess mibData = new AlarmMIBDataDataAccess();
    private final AlarmTemplateDataAccess templates = new AlarmTemplateDataAccess();
    private final AlarmDispRetriever dispCache;
    private final Interpreter interpreter;
    private SNMPTrapReceiver receiver;
    private boolean restricted = false;

    SNMPTrapInjector(String domainName, String domainAgentHost)
    {
        this.domainName = domainName;
        this.domainAgentHost = domainAgentHost;
        dispCache = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
        interpreter = new Interpreter(domainName, domainAgentHost);
    }

    public static void setInboundSP(AMSP sp)
    {
        inboundSP = sp;
    }

    /**
     * @exception AMException the alarm database cannot be opened or the trap port cannot be bound
     */
    public static ManageableService startForADomain(String domainName, String domainAgentHost,
        String propDirectory, ServiceStatusChangeListener listener) throws AMException
    {
        SNMPTrapInjector injector = new SNMPTrapInjector(domainName, domainAgentHost);
        injector.mibData.open();
        injector.templates.open();
        try
        {
            injector.receiver = new SNMPTrapReceiver(injector);
        }
        catch (SocketException e)
        {
            injector.closeAccess();
            throw new AMException("Cannot receive traps: " + e.getMessage());
        }
        injector.receiver.start();
        return injector;
    }

    public int getPort()
    {
        return receiver.getPort();
    }

    public synchronized void restrictAlarmInflow(boolean restrict)
    {
        restricted = restrict;
        if (!restrict)
            notifyAll();
    }

    /** The trap OID the MIB compiler stores for a trap. */
    public static String trapOID(SNMPTrap trap)
    {
        if (trap.genericType >= 0 && trap.genericType < 6)
            return ".1.3.6.1.6.3.1.1.5." + (trap.genericType + 1);
        return SNMPUtil.oidToString(trap.enterpriseID) + ".0." + trap.specificType;
    }

    public void handleTrap(SNMPTrap trap)
    {
        synchronized (this)
        {
            while (restricted)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        }
        SNMPData data = toAlarm(trap);
        if (data == null)
            return;
        AMSNMPTrapAgent.notifySubscribers(domainName, data);
        if (inboundSP != null)
            inboundSP.injectAlarm(data);
        tracer.out(Tracer.BRIEF, "Injected alarm " + data.alarm_generator_type + "/" + data.alarm_category + "/"
            + data.alarm_type + " from " + data.source_address + " severity " + data.severity);
    }

    /** The alarm of a trap, or null when the trap is dropped. */
    public SNMPData toAlarm(SNMPTrap trap)
    {
        String oid = trapOID(trap);
        AlarmMIBData mib = null;
        try
        {
            mib = mibData.getMIBData(oid);
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "No MIB data read for " + oid + ": " + e.getMessage());
        }
        SNMPData data = new SNMPData();
        data.snmpTrap = trap;
        data.alarmTrapData = new AlarmTrapData();
        data.alarmTrapData.trapOID = oid;
        if (mib == null || mib.alarm_generator_type == null || mib.alarm_generator_type.length() == 0)
        {
            if (SNMPTrapReceiver.isIgnoringUnknownTraps())
            {
                tracer.out(Tracer.BRIEF, "Unknown trap " + oid + " ignored");
                return null;
            }
            data.alarm_generator_type = "SNMP";
            data.alarm_category = "Unknown";
            data.alarm_type = oid;
        }
        else
        {
            data.alarm_generator_type = mib.alarm_generator_type;
            data.alarm_category = mib.alarm_category;
            data.alarm_type = mib.alarm_type;
            data.alarmTrapData.alarmVariables.addAll(mib.alarmVariables);
        }
        data.alarmTrapData.alarm_generator_type = data.alarm_generator_type;
        data.alarmTrapData.alarm_category = data.alarm_category;
        data.alarmTrapData.alarm_type = data.alarm_type;
        try
        {
            AlarmTemplate t = templates.getTemplate(data.alarm_generator_type, data.alarm_category, data.alarm_type);
            data.state = t.state;
            data.severity = t.severity;
            for (Enumeration e = t.alarmVariables.elements(); e.hasMoreElements();)
            {
                AlarmVariable v = (AlarmVariable) e.nextElement();
                data.alarmVariables.addElement(v.clone());
                data.alarmTrapData.alarmVariables.addElement(v);
            }
        }
        catch (AMException e)
        {
            tracer.out(Tracer.BRIEF, "No template read for " + oid + ": " + e.getMessage());
        }
        data.source_address = SNMPUtil.getIPAddress(isZero(trap.agentAddr) ? sourceIP(trap) : trap.agentAddr);
        data.source_address_type = Alarm.IP_ADDRESS;
        data.alarm_time = System.currentTimeMillis();
        String summary = interpreter.interpretSNMPAlarmSummary(data, data);
        data.summary = summary != null && summary.length() > 0 ? summary : data.alarm_type + " from " + data.source_address;
        data.alarmDisp = disposition(data);
        return data;
    }

    private static boolean isZero(byte[] addr)
    {
        if (addr == null)
            return true;
        for (int i = 0; i < addr.length; i++)
            if (addr[i] != 0)
                return false;
        return true;
    }

    private static byte[] sourceIP(SNMPTrap trap)
    {
        byte[] ip = new byte[4];
        System.arraycopy(trap.sourceAddr.tlv_value, 0, ip, 0, 4);
        return ip;
    }

    private AlarmDisp disposition(Alarm alarm)
    {
        return dispCache.get(alarm.alarm_generator_type, alarm.alarm_category, alarm.alarm_type);
    }

    private void closeAccess()
    {
        try
        {
            mibData.close();
            templates.close();
        }
        catch (AMException e)
        {
        }
    }

    public void stop(ServiceStatusChangeListener listener)
    {
        if (receiver != null)
            receiver.close();
        restrictAlarmInflow(false);
        closeAccess();
    }

    public void pause(ServiceStatusChangeListener listener)
    {
    }

    public void resume(ServiceStatusChangeListener listener)
    {
    }
}
