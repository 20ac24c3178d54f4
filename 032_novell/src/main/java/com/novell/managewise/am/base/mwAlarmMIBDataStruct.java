package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmMIBDataStruct:1.0
 * The MIB data of one trap as it is sent between the alarm manager's servers and clients.
 */
public final class mwAlarmMIBDataStruct implements java.io.Serializable
{
  public String trapOID;
  public String alarm_generator_type;
  public String alarm_category;
  public String alarm_type;
  public mwAlarmVariableStruct[] alarmVars;

  public mwAlarmMIBDataStruct()
  {
  }
}
