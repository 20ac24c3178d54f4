/*
 * Draws IconData cells with their icon and their data's text; other values get the default text
 * rendering.
 */
package com.novell.admin.snapins.prt;

import javax.swing.table.DefaultTableCellRenderer;

class IconTableCellRenderer extends DefaultTableCellRenderer
{
  public void setValue(Object value)
  {
    if (value instanceof IconData)
    {
      IconData ldata = (IconData)value;
      setIcon(ldata.m_icon);
      setText(ldata.m_data.toString());
    }
    else
      super.setValue(value);
  }
}
