package com.novell.managewise.am.base;

/**
 * IDL:com/novell/managewise/am/base/mwTemplateSortPropertiesStruct:1.0
 * How alarm templates are sorted: the sort keys, ending at the first 0, and the sort order.
 */
public final class mwTemplateSortPropertiesStruct implements java.io.Serializable
{
  public short[] sortBy;
  public short sortOrder;

  public mwTemplateSortPropertiesStruct()
  {
  }

  public mwTemplateSortPropertiesStruct(short[] sortBy, short sortOrder)
  {
    this.sortBy = sortBy;
    this.sortOrder = sortOrder;
  }
}
