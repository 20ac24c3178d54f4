// Stand-in for com.novell.managewise.am.snmp.base.SNMPData (no file of the project holds the package): the
// alarm the trap injector makes of a received trap, with the trap itself and the trap's MIB data (its alarm
// kind and trap OID); the alarm's disposition travels with it to the trap agent's subscribers.
package com.novell.managewise.am.snmp.base;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmTrapData;

public class SNMPData extends Alarm
{
    public SNMPTrap snmpTrap;
    public AlarmTrapData alarmTrapData;
}
