package com.novell.managewise.am.util;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.utility.ini.IniProfile;

import java.util.Vector;

/**
 * A trap INI file of the trap/alarm generator, and the alarm and alarm trap data its traps stand
 * for. The file:
 * <pre>
 * [Base]
 * Enterprise=1.3.6.1.4.1.23
 * Destination=127.0.0.1:162
 * Community=public
 *
 * [Trap1]
 * Name=testServerDown
 * MIB=NWTEST-MIB
 * Generic=6
 * Specific=5
 * Severity=4
 * State=0
 * Summary=Server is down
 * VarBind1=1.3.6.1.4.1.23.1.1.0,STRING,FS1
 * VarBind2=1.3.6.1.4.1.23.1.2.0,INTEGER,5
 * </pre>
 * Traps are the sections Trap1, Trap2, ... up to the first one missing; a trap's var binds are
 * VarBind1, VarBind2, ... up to the first one missing, each "OID,type,value" (type INTEGER,
 * STRING, OID, IPADDRESS, COUNTER, GAUGE or TIMETICKS; the value is the rest of the line).
 */
public class TrapIniFile
{
    static final String BASE = "Base";
    static final String TRAP = "Trap";
    static final String VARBIND = "VarBind";

    /** The generic traps' OIDs (RFC 3584): this prefix and the generic number plus one. */
    static final String SNMP_TRAPS = ".1.3.6.1.6.3.1.1.5.";

    private TrapBaseData base;
    private Vector traps = new Vector();

    /**
     * Reads the file; a missing file or a line that is no header, comment or name=value throws.
     * Numbers that do not parse are 0.
     */
    public TrapIniFile(String fileName) throws Exception
    {
        IniProfile ini = new IniProfile(fileName);
        base = new TrapBaseData();
        base.enterprise = ini.getValue(BASE, "Enterprise", "");
        base.destination = ini.getValue(BASE, "Destination", "");
        base.community = ini.getValue(BASE, "Community", "public");
        for (int i = 1; ini.get(TRAP + i) != null; i++) {
            String section = TRAP + i;
            TrapData td = new TrapData();
            td.name = ini.getValue(section, "Name", section);
            td.category = ini.getValue(section, "MIB", "");
            td.generic = number(ini.getValue(section, "Generic", "6"));
            td.specific = number(ini.getValue(section, "Specific", "0"));
            td.severity = (short)number(ini.getValue(section, "Severity", "5"));
            td.state = (short)number(ini.getValue(section, "State", "0"));
            td.summary = ini.getValue(section, "Summary", "");
            String vb;
            for (int j = 1; (vb = ini.getValue(section, VARBIND + j, null)) != null; j++) {
                int c1 = vb.indexOf(',');
                int c2 = c1 < 0 ? -1 : vb.indexOf(',', c1 + 1);
                if (c2 < 0) {
                    System.out.println(section + ": " + VARBIND + j + " is not OID,type,value - ignored");
                    continue;
                }
                td.varBinds.addElement(new String[] { vb.substring(0, c1).trim(),
                        vb.substring(c1 + 1, c2).trim().toUpperCase(), vb.substring(c2 + 1) });
            }
            traps.addElement(td);
        }
    }

    public TrapBaseData getTrapBase()
    {
        return base;
    }

    public Vector getTraps()
    {
        return traps;
    }

    private static int number(String s)
    {
        try {
            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The OID the alarm database knows the trap by: ".enterprise.0.specific" for an enterprise
     * specific trap (generic 6), the generic trap's OID otherwise.
     */
    public static String trapOID(TrapBaseData tbd, TrapData td)
    {
        if (td.generic != 6)
            return SNMP_TRAPS + (td.generic + 1);
        String ent = tbd.enterprise.startsWith(".") ? tbd.enterprise.substring(1) : tbd.enterprise;
        return "." + ent + ".0." + td.specific;
    }

    /** The alarm the trap raises, from this host; each var bind a variable named by its OID. */
    public static Alarm createAlarm(TrapData td)
    {
        Alarm alarm = new Alarm();
        fill(alarm, td, true);
        alarm.summary = td.summary;
        String host = HostUtils.getLocalHostAddress();
        if (host != null)
            alarm.source_address = host;
        return alarm;
    }

    /** The alarm trap data (kind, state, severity, variable names) of the trap for the alarm database. */
    public static AlarmTrapData createAlarmTrapData(TrapBaseData tbd, TrapData td)
    {
        AlarmTrapData atd = new AlarmTrapData();
        fill(atd, td, false);
        atd.trapOID = trapOID(tbd, td);
        return atd;
    }

    private static void fill(AlarmData data, TrapData td, boolean values)
    {
        data.alarm_generator_type = "SNMP";
        data.alarm_category = td.category;
        data.alarm_type = td.name;
        data.severity = td.severity;
        data.state = td.state;
        for (int i = 0; i < td.varBinds.size(); i++) {
            String[] vb = (String[])td.varBinds.elementAt(i);
            AlarmVariable var = new AlarmVariable();
            var.var_name = vb[0];
            if (values)
                var.var_value = vb[2];
            data.alarmVariables.addElement(var);
        }
    }
}
