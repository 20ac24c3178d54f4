package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmStruct:1.0
 * An alarm as it is sent between the alarm manager's servers and clients.
 */
public final class mwAlarmStruct implements java.io.Serializable
{
  public long oID;
  public short state;
  public short severity;
  public String alarm_generator_type;
  public String alarm_category;
  public String alarm_type;
  public String source_address;
  public short source_address_type;
  public long alarm_time;
  public int alarm_time_zone;
  public long affected_object_ID;
  public String affected_object_name;
  public int affected_object_class;
  public String summary;
  public String note;
  public boolean active_state_flag;
  public long active_state_time;
  public int active_state_time_zone;
  public String owner;
  public boolean archive_state_flag;
  public mwAlarmVariableStruct[] alarmVars;

  public mwAlarmStruct()
  {
  }
}
