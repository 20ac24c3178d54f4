package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwAlarmVariableStruct:1.0
 * An alarm variable as it is sent: its value and auxiliary value each as a type code (1 short,
 * 2 integer, 3 long, 4 string, 5 byte array) with the value's text, or its bytes for a byte array.
 */
public final class mwAlarmVariableStruct implements java.io.Serializable
{
  public String var_name;
  public int var_type;
  public short var_flags;
  public short value_type;
  public String value;
  public byte[] value_bytes;
  public short auxValue_type;
  public String auxValue;
  public byte[] auxValue_bytes;

  public mwAlarmVariableStruct()
  {
  }

  public mwAlarmVariableStruct(String var_name, int var_type, short var_flags,
                               short value_type, String value, byte[] value_bytes,
                               short auxValue_type, String auxValue, byte[] auxValue_bytes)
  {
    this.var_name = var_name;
    this.var_type = var_type;
    this.var_flags = var_flags;
    this.value_type = value_type;
    this.value = value;
    this.value_bytes = value_bytes;
    this.auxValue_type = auxValue_type;
    this.auxValue = auxValue;
    this.auxValue_bytes = auxValue_bytes;
  }
}
