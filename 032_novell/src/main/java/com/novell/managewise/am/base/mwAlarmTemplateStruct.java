package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmTemplateStruct:1.0
 * An alarm template as it is sent between the alarm manager's servers and clients.
 */
public final class mwAlarmTemplateStruct implements java.io.Serializable
{
  public String alarm_generator_type;
  public String alarm_category;
  public String alarm_type;
  public short state;
  public short severity;
  public mwAlarmVariableStruct[] alarmVars;

  public mwAlarmTemplateStruct()
  {
  }
}
