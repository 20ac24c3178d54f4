/*
 * Pairs an icon with a data object whose toString gives the display text; changeIcon replaces only
 * the icon.
 */
package com.novell.admin.snapins.prt;

import javax.swing.ImageIcon;

class IconData
{
  public ImageIcon  m_icon;
  public Object     m_data;

  public IconData(ImageIcon icon, Object data)
  {
    m_icon = icon;
    m_data = data;
  }

  public void changeIcon(ImageIcon icon)
  {
    m_icon = icon;
  }

  public String toString()
  {
    return m_data.toString();
  }
}
