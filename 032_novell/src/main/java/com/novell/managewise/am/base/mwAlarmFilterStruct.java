package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmFilterStruct:1.0
 * An alarm filter as a DB notification subscriber sends it to the DB notification engine: the
 * active state asked for (active_state_set false: either state) and the source addresses (none:
 * any).
 */
public final class mwAlarmFilterStruct implements java.io.Serializable
{
  public boolean active_state_set;
  public boolean active_state;
  public String[] source_addresses;

  public mwAlarmFilterStruct()
  {
  }
}
