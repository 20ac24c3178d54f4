/*
 * Holds one table column's title, width and alignment constant as plain public fields.
 */
package com.novell.admin.snapins.prt;

class ColumnData
{
  public String  m_title;
  public int     m_width;
  public int     m_alignment;

  public ColumnData(String title, int width, int alignment)
  {
    m_title = title;
    m_width = width;
    m_alignment = alignment;
  }
}
