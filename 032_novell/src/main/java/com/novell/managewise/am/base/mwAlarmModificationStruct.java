package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmModificationStruct:1.0
 * A change of one alarm: its active state, or its owner or note when the matching changed flag
 * is 1.
 */
public final class mwAlarmModificationStruct implements java.io.Serializable
{
  public long alarmOID;
  public short active_state;
  public short owner_changed;
  public short note_changed;
  public String owner;
  public String note;

  public mwAlarmModificationStruct()
  {
  }
}
