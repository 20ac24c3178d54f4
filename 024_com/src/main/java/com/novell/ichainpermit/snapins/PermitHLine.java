/*
 * Draws a thin horizontal separator as a panel with a lowered bevel border. Preferred and minimum
 * size follow one rule: a width given to the constructor is used as is, otherwise the wider of the
 * natural width and three quarters of the MPEC_PANEL_SIZE width. The height is 4 unless the
 * constructor sets it.
 */
package com.novell.ichainpermit.snapins;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PermitHLine extends JPanel
{
  // constants
  private static final String fileName = "snapins.ichainpermit.PermitHLine";
  
  // instance variables  
  private int m_height;
  private int m_width;

  public Dimension getPreferredSize() 
  {
    int preferredWidth;
    
    // A width of -1, set by the no-argument constructor, selects the automatic width.
    if(-1 == m_width)
    {
      preferredWidth = super.getPreferredSize().width;
    
      Dimension mpecDialogSize = (Dimension) PermitCommon.getObject(
        "MPEC_PANEL_SIZE");
    
      // Example: a panel width of 400 gives a line at least 300 wide.
      preferredWidth = Math.max(preferredWidth, (mpecDialogSize.width * 75) / 100);
    }
    else
    {
      preferredWidth = m_width;
    }
    
    Dimension s = new Dimension(preferredWidth, m_height);
    return(s);
  }
  
  public Dimension getMinimumSize() 
  {
    return(getPreferredSize());
  }

    public PermitHLine()
    {
      setBorder(new BevelBorder(BevelBorder.LOWERED));
      m_height = 4;
      m_width = -1;
    }
    
    public PermitHLine(int width, int height)
    {
      setBorder(new BevelBorder(BevelBorder.LOWERED));
      m_height = height;
      m_width = width;
    }
    
  }
//end of file
