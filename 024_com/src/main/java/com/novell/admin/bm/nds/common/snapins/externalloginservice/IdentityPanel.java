/*
 * Builds a read-only admin page that shows an object's unrooted directory name beside a localized
 * name label. layoutControls reads the right-hand box size from the resource bundle into static
 * fields and builds the label row through createPanel. readData then fills the value label from
 * the object's namespace. saveData writes nothing, and getHandledAttributeNames claims no
 * attributes. layoutControls must run before readData, because readData uses the label it creates,
 * and the static sizes are zero until it runs.
 */
package com.novell.admin.bm.nds.common.snapins.externalloginservice;

import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class IdentityPanel extends AdminPage
{

  private JLabel nameLabel;
  private JLabel distinguishedNameLabel;

  /**
   * These are static, so every instance shares them; each layoutControls call overwrites them for
   * all panels, and the right panel's size overrides read them when Swing asks for a size.
   */
  public static int RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT;


  public IdentityPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
  {
    super(snapinInfo, snapin, obj);

    // BorderLayout lets layoutControls add the main panel at CENTER, so it fills the whole page.
    setLayout(new java.awt.BorderLayout());
  }


  /**
   * This page only displays the object's name, so no rights are checked.
   */
  protected void checkRights()
    throws SPIException
  {
    //nothing
  }

  /**
   * Lays out one row: the label on the west and the component on the east inside a box of
   * RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT, with a 5-pixel horizontal gap between them.
   */
  private JPanel createPanel(JLabel label, Component c)
  {
    JPanel panel = new JPanel(new java.awt.BorderLayout(5, 0));

    // Right side is held at a fixed size taken from the resources
    JPanel rightPanel = new JPanel(new java.awt.BorderLayout(0, 0))
    {
      // The minimum size is the preferred size, so a layout manager cannot shrink the box below
      // the size taken from the resources.
      public Dimension getMinimumSize()
      {
         return getPreferredSize();
      }

      public Dimension getPreferredSize()
      {
         return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
      }
    };

    rightPanel.add(c, java.awt.BorderLayout.CENTER);

    panel.add(label, java.awt.BorderLayout.WEST);
    panel.add(rightPanel, java.awt.BorderLayout.EAST);
    return panel;
  }


  public String[] getHandledAttributeNames()
  {
    // The empty array matches saveData, which writes no attribute.
    String[] str = new String[0];

    return str;
  }


  public void layoutControls()
  {
    JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 5));
    // The bundle values must be Integer objects, otherwise these casts throw ClassCastException;
    // both sizes are set before createPanel builds the box that reads them.
    RIGHT_PANEL_WIDTH = ((Integer)bordermanager.getObject("KEY_RIGHT_PANEL_WIDTH")).intValue();
    RIGHT_PANEL_HEIGHT = ((Integer)bordermanager.getObject("KEY_RIGHT_PANEL_HEIGHT")).intValue();
    nameLabel = new JLabel(bordermanager.getString("ID_NAME"));
    distinguishedNameLabel = new JLabel();
    mainPanel.add(createPanel(nameLabel, distinguishedNameLabel), "Left");
    Loc.setText(nameLabel, distinguishedNameLabel, Loc.removeHotChar(bordermanager.getString("ID_NAME")));

    this.add(mainPanel, java.awt.BorderLayout.CENTER);
  }

  public void readData()
  {
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    distinguishedNameLabel.setText("");
    // The label shows the name returned by the object's namespace in its unrooted form, not the
    // object's short name.
    distinguishedNameLabel.setText(ns.getUnrootedName(oe));
  }

  public boolean saveData()
  {
    // Always reports success because the page has nothing to write back.
    return true;
  }
}
