package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.structs.DiskSpaceInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
* Pie chart representing the current disk usage
*/
public class DiskUsageChart extends JComponent
{
  /** The color for the free amount of disk */
  protected Color m_clFree = new Color(0, 128, 128);

  /**  The color for the used amount of disk */
  protected Color m_clUsed = new Color(0, 64, 128);

  /** The background color */
  protected Color m_clBackground;

  /** The bytes of free disk */
  protected int m_iBytesFree = 0;

  /** The bytes of used disk */
  protected int m_iBytesUsed = 0;
  
  /** The percentage of free disk */
  protected int m_iPerFree = 0;
  
  /** The percentage of used disk */
  protected int m_iPerUsed = 0;
  
  /** Free disk string */
  protected String m_strFree = "";
  
  /** Used disk string */
  protected String m_strUsed = "";

  /**
  * Constructs a DiskUsageChart
  */
  public DiskUsageChart()
  {
     super();
  }

  /**
  * Constructs a DiskUsageChart
  * @param iBytesFree The bytes of free disk.
  * @param iBytesUsed The bytes of used disk.
  * @param clBackground The background color.
  */
  public DiskUsageChart(int iBytesFree, int iBytesUsed, Color clBackground)
  {
      // Percentages truncate and used takes the remainder: 1 free and 2 used give 33% free and 67%
      // used. The capacity and iBytesFree * 100 are computed as longs so that large amounts do
      // not overflow.
      m_clBackground = clBackground;

      // Free Disk Space
      m_iBytesFree = iBytesFree;

      // Used Disk Space
      m_iBytesUsed = iBytesUsed;

      // Total Capacity
      long iCapacity = (long)iBytesFree + iBytesUsed;
      
      // Avoids division by zero when both amounts are 0. Free is then 0% and used 100%, but paint
      // draws the empty-disk pie in that case anyway.
      if (iCapacity == 0) 
      {
         iCapacity = 1;
      }
      
      // Free Disk Space %
      m_iPerFree = (int)(((long)iBytesFree * 100)/iCapacity);

      // Used Disk Space %
      m_iPerUsed = 100 - m_iPerFree; 
      
      //Convert Free Disk Space to String with unit
      m_strFree = application.getString("ID_Free") + ConvertToByteUnits(iBytesFree);
      
      //Convert Used Disk Space to String with unit
      m_strUsed = application.getString("ID_Used") + ConvertToByteUnits(iBytesUsed);      
      
  }

  public String ConvertToByteUnits (int byteAmount)
  {      
      // No conversion is done; the amount is always reported as unknown
      return application.getString("ID_Unknown");
  }

  /**
  * Constructs a DiskUsageChart
  * @param iBytesFree The bytes of free disk.
  * @param clFree The color of free disk.
  * @param iBytesUsed The bytes of used disk.
  * @param clUsed The color of used disk.
  * @param clBackground The background color.
  */
  public DiskUsageChart(int iBytesFree, Color clFree, int iBytesUsed,
                  Color clUsed, Color clBackground)
  {
     this(iBytesFree, iBytesUsed, clBackground);
     m_clFree = clFree;
     m_clUsed = clUsed;
  }

  /**
  * Renders the pie chart
  */
  public void paint(Graphics g)
  {
     // Vertical depth of the 3D image
     int iDepthOffset = 6;
      
     // Origin of the circle containing the 3D ellipse.
     Point pntOrigin = new Point(getSize().width / 2,
                     ((getSize().height - iDepthOffset - 45) / 2));
      
     // Dimension of entire 3D image
     Dimension dimEllipse = getSize();
     // The chart is capped at the preferred width of 100 and kept square. At width 100, rx is 40
     // and ry is 25, giving an 80 by 50 ellipse. At height 140 the origin is (50, 44), and the 45
     // subtracted leaves room for the two legend rows, whose text ends at y = 120.
     dimEllipse.width = Math.min(dimEllipse.width, getPreferredSize().width );
     dimEllipse.height = dimEllipse.width;
      
     // Ratio of vertical to horizontal size of ellipse
     double dOvalRatio = 0.5;

     // Width of the 3D ellipse
     int rx = (dimEllipse.width - 20) / 2;

     // Height of the 3D ellipse
     int ry = (int)(dimEllipse.height * dOvalRatio / 2);

     // Upper Left corner of the visible top
     Point pntUpLeft = new Point(pntOrigin.x - rx, pntOrigin.y - ry);

     // Starting arc angle at 0 degrees.
     int iStartAngle = 0;

     // Arc angle used to draw maximum possible arc (360 degrees)
     int iArcAngle = 0;

    // Special Case: no disk space at all is represented by a solid pie
    // in a darker shade of the background color.
    if (m_iBytesFree + m_iBytesUsed == 0)
    {
        // Determine the arc angle of the visible top half of the ellipse
        iArcAngle = 360;

        // Draw the top portion of the ellipse. This forms the cap of the pie
        // chart. If the arc angle is zero or entire circle, fill that entire
        // area.
        g.setColor(m_clBackground.darker());
        // AWT arc angles run counterclockwise from 3 o'clock, so the front of the pie, where its
        // side shows, is 180 to 360 degrees.
        g.fillArc(pntUpLeft.x, pntUpLeft.y, rx * 2, ry * 2, iStartAngle,
                    iArcAngle);

        int iOldArcAngle = 180;

        // Draw the visible portion of the side of the ellipse. This forms the
        // identical color to the cap.
        if (iArcAngle > 180)
        {
           iOldArcAngle = iArcAngle;

           // Only the part of the arc past 180 degrees is on the front, so only that part gets the
           // 6-pixel side. At 360 the whole front side is drawn.
           for (int i = 0; i <= iDepthOffset; i++)
           {
               g.drawArc(pntUpLeft.x, pntUpLeft.y + i, rx * 2, ry * 2, 180,
                        iArcAngle - 180);
           }
       }

       // Increment the start of the next arc by the previous arc angle.
       iStartAngle += iArcAngle;
    }
    else
    {
       // Calculate the arc angle of the Used section of the pie. Ex: 25% used
       // is equal to a 90 degree angle.
       iArcAngle = (int)Math.round(m_iPerUsed * 3.6);
      
       // Set the color to the used color
       g.setColor(m_clUsed);
      
       // Draw the top (cap) porton of the Used section of the pie.
       g.fillArc(pntUpLeft.x, pntUpLeft.y, rx * 2, ry * 2, iStartAngle, iArcAngle);
      
       // Draw the side (meat) of the used portion
       int iOldArcAngle = 180;
      
       //Draw the visible side of ellipse
       if (iArcAngle > 180)
       {
          // iOldArcAngle is where the free side starts: the end of the used arc if it passes 180,
          // otherwise 180, since the back half has no visible side.
          iOldArcAngle = iArcAngle;

          for (int i = 0; i <= iDepthOffset; i++)
          {
             // For example, 75% used gives 270 degrees, and the used side is drawn from 180 to
             // 270.
             g.drawArc(pntUpLeft.x, pntUpLeft.y + i, rx * 2, ry * 2, 180,
                       iArcAngle - 180);
          }
       }
      
       //Increment the start of the next arc by the previous arc angle.
       iStartAngle += iArcAngle;
      
       // Calculate the arc angle of the Free part of the chart.
       iArcAngle = 360 - iStartAngle;
      
       //Set the color to the free disk color.
       g.setColor(m_clFree);
      
       //The top (cap) section
       g.fillArc(pntUpLeft.x, pntUpLeft.y, rx * 2, ry * 2, iStartAngle,
                  iArcAngle);
      
       // Draw the visible side (meat) of the Free section of the 3D chart.
       for (int i = 0; i <= iDepthOffset; i++)
       {
          // With 75% used the free side covers 270 to 360. With 25% used it covers the whole
          // front, 180 to 360.
          g.drawArc(pntUpLeft.x, pntUpLeft.y + i, rx * 2, ry * 2, iOldArcAngle,
                    360 - iOldArcAngle);
       }
    }

     // Set the pen color to black for the lines
     g.setColor(Color.black);
      
     // Draw the oval outline
     g.drawOval(pntUpLeft.x, pntUpLeft.y, rx * 2, ry * 2);
      
     // Draw the small front and back vertical lines
     g.drawLine(pntOrigin.x - rx, pntOrigin.y, pntOrigin.x - rx,
                pntOrigin.y + iDepthOffset);
     g.drawLine(pntOrigin.x + rx, pntOrigin.y, pntOrigin.x + rx,
                pntOrigin.y + iDepthOffset);
      
     // Draw the lower front border of the visible meat of the ellipse.
     g.drawArc(pntUpLeft.x, pntUpLeft.y + iDepthOffset, rx * 2, ry * 2, 180, 180);
      
     // Convert the degree to radians 2 Pi / 360 degrees
     iArcAngle = (int)Math.round(m_iPerUsed * 3.6);
      
     // The sine is subtracted below because screen y grows downward while the angles grow
     // counterclockwise.
     double iRadians = iArcAngle * Math.PI / 180; // 2 Pi / 360 degrees

     // Find the x position of the used/free boundary on the ellipse
     int xPos =(int)(pntOrigin.x + rx * Math.cos(iRadians));

     // Find the y position of the used/free boundary on the ellipse
     int yPos =(int)(pntOrigin.y - ry * Math.sin(iRadians));

     // Draw the separtion line between the used and free portions of the pie chart.
     g.drawLine(pntOrigin.x, pntOrigin.y, xPos, yPos);

     // Draw the line from the center to the 0 degree edge of the chart.
     g.drawLine(pntOrigin.x, pntOrigin.y, pntOrigin.x + rx, pntOrigin.y);
      
     // The boundary is on the visible front side of the pie chart.
     if (iArcAngle > 180)
     {
       // Draw the front vertical line of the chart.
       g.drawLine(xPos, yPos, xPos, yPos + iDepthOffset);
     }

       // Draw the box with the color that the user will interpret as the used
       // amount of disk. If there is no disk space at all then use the darker
       // background color for the box and pie as well.
       if (m_iBytesFree + m_iBytesUsed == 0)
       {
           // A zero total draws both legend boxes in the darker background shade, matching the
           // solid pie.
           g.setColor(m_clBackground.darker());
       }
       else
       {
           g.setColor(m_clUsed);
       }

      // Draw the used disk box in the appropriate used disk color.
      g.fillRect(pntOrigin.x - rx,
                 pntOrigin.y + ry + iDepthOffset + 15, 10, 10);
      
      // Outline the box with a black rectangle.
      g.setColor(Color.black);
      g.drawRect(pntOrigin.x - rx,
                 pntOrigin.y + ry + iDepthOffset + 15, 10, 10);
      
      // Print the used text.
      g.drawString(m_strUsed, pntOrigin.x - rx + 20,
                   pntOrigin.y + ry + iDepthOffset + 25);
      
      if (m_iBytesFree + m_iBytesUsed == 0)
      {
        g.setColor(m_clBackground.darker());
      }
      else
      {
         g.setColor(m_clFree);
      }

      // Draw the free disk box in the appropriate free disk color.
      g.fillRect(pntOrigin.x - rx,
                pntOrigin.y + ry + iDepthOffset + 35, 10, 10);

      // Outline the box with a black rectangle.
      g.setColor(Color.black);
      g.drawRect(pntOrigin.x - rx,
                    pntOrigin.y + ry + iDepthOffset + 35, 10, 10);

      // Print the free text.
      g.drawString(m_strFree, pntOrigin.x - rx + 20,
                    pntOrigin.y + ry + iDepthOffset + 45);
   }

   /**
    * Gets prefered size.
    * @return <code>Dimension</code> for the prefered size for this component
   */
   public Dimension getPreferredSize()
   {
      // Fixes the chart at 100 by 140. paint never uses a width beyond 100.
      return new Dimension(100, 140);
   }

   /**
   * Gets min size.
   * @return <code>Dimension</code> for the min size for this component
   */
   public Dimension getMininumSize()
   {
      return getPreferredSize();
   }

   /**
   * Gets max size.
   * @return <code>Dimension</code> for the max size for this component
   */
   public Dimension getMaximumSize()
   {
      return getPreferredSize();
   }

   /**
   * Updates the chart from the given <code>DiskSpaceInfo</code> and repaints it.
   * @param diskInfo the disk usage, or null for none
   */
   public void setDiskUsage(DiskSpaceInfo diskInfo)
   {
        // Null clears every amount, so paint draws the solid empty-disk pie.
        if( diskInfo == null ){
             m_iBytesFree = 0;
             m_iBytesUsed = 0;
             m_iPerFree = 0;
             m_iPerUsed = 0;
        }
        else{
             m_iPerFree = diskInfo.getPerFree();
             m_iPerUsed = diskInfo.getPerUsed();
             m_iBytesFree = diskInfo.getPerFree();
             m_iBytesUsed = diskInfo.getPerUsed();
        }
       
        //Assign % free and % used disk space
        m_strFree = application.getString("ID_Free") + m_iPerFree +
        application.getString("ID_Percent");
       
        m_strUsed = application.getString("ID_Used") + m_iPerUsed +
        application.getString("ID_Percent");
       
        repaint();
  }
}
