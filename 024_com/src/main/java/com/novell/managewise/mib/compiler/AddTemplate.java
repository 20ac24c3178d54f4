package com.novell.managewise.mib.compiler;

import com.novell.managewise.am.api.AMTrapData;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.mib.db.MIBDBTrap;


/**
 * Trap integration of the MIB compiler (-T): each compiled trap becomes an alarm template of the
 * Alarm Manager, keyed by generator type "SNMP", the trap's module as category and its name as
 * alarm type, with the trap OID and the trap's variables. connect finds the template and MIB data
 * servers of the host's domain (the alarm API's AMTrapData); without them it answers false and the
 * compiler reports the alarm server as not running.
 */
public class AddTemplate {

    private AMTrapData server;

    public boolean connect(String host) {
        try {
            AMTrapData s = new AMTrapData();
            s.connect(host);
            server = s;
            return true;
        } catch (AMException e) {
            if (Utility.debug)
                System.out.println("AddTemplate.connect() : " + e.getMessage());
            server = null;
            return false;
        }
    }

    /**
     * Writes the template and MIB data of one trap; a status of 0 from the servers is refused with
     * AMException.
     */
    public void addTemplate(MIBDBTrap trap) throws AMException {
        if (server == null)
            throw new AMException("Not connected to the Alarm Manager.");
        AlarmTrapData data = new AlarmTrapData();
        data.alarm_generator_type = "SNMP";
        data.alarm_category = trap.moduleName;
        data.alarm_type = trap.name;
        data.trapOID = trap.trapOID;
        for (int i = 0; i < trap.variables.size(); i++) {
            AlarmVariable var = new AlarmVariable();
            var.var_name = (String) trap.variables.elementAt(i);
            data.alarmVariables.addElement(var);
        }
        if (server.addTrapData(data) == 0)
            throw new AMException("Template " + data.alarm_type + " (" + data.trapOID + ") not added.");
    }

    public void disconnect() {
        if (server != null) {
            try {
                server.disconnect();
            } catch (AMException e) {
            }
        }
        server = null;
    }
}
