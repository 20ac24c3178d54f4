/*
 * Property page with one button that opens an XML editor on the directory object's ndaXMLStream
 * value; clicking it, typing a key or selecting an item marks the page modified. Saving, reading
 * and config-file updates do nothing here, so the page holds no data of its own to write.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.utility.localization.Loc;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

public class PanelServletXML extends ServletAdminPage implements ActionListener, KeyListener, ItemListener, ConfigUpdater {
  protected String m_xmlTagName;
  
  private JLabel m_xml = NConeFactory.novellJLabel( new JLabel(), "", 
    "This is a Label" );
  private JButton m_xmlData = null;
  private GridBagConstraints m_gbc = new GridBagConstraints();
  private JPanel m_panel = NConeFactory.novellJPanel( new JPanel( new GridBagLayout() ),
    "", "This is a Panel" );
  
  
  
  public PanelServletXML(InitSnapinInfo snapinInfo, AdminPageSnapin ourSnapin, NSObject nsObj, Shell taskBoss) {
    super(snapinInfo, ourSnapin, nsObj);
    
    m_xmlData = NConeFactory.novellJButton( new JButton(ResourceServlets.get("LaunchEditor")),
      Loc.removeHotChar(ResourceServlets.get("LaunchEditor")), 
      "This is a button" );
  }
  
  
  /**
   * Puts the button in the top-left of a fixed 600 by 400 panel: the weights of 1 give all spare
   * space to that one cell, and NORTHWEST keeps the button in its corner. The action listener is
   * attached only here, so clicks are handled only after layout.
   */
  protected void layoutControls() {
    m_panel.setPreferredSize(new Dimension(600, 400));
    m_gbc.gridx = 0;
    m_gbc.gridy = 0;
    m_gbc.weightx = 1; 
    m_gbc.weighty = 1;
    m_gbc.anchor = GridBagConstraints.NORTHWEST;
    m_panel.add(m_xmlData, m_gbc);
    add(m_panel);
    m_xmlData.addActionListener(this);
  }
  
  
  // Set the GridBagConstraints of a component
  public void setGBCs(GridBagConstraints gbc, int x, int y) {
    gbc.gridwidth = 1;
    gbc.gridx = x;
    gbc.gridy = y;
    // Column 0 gets weight .1 and every other column .2, so with columns 0 and 1 the spare width
    // splits one third to two thirds.
    if (x == 0)
      gbc.weightx = .1;
    else
      gbc.weightx = .2;
    gbc.weighty = 0;
    gbc.insets = new Insets(10,5,0,5);
    gbc.fill = GridBagConstraints.HORIZONTAL;
  }
  
  
  public boolean saveData() {
    return true;
  }
  
  public void readData() {}
  
  public void updateConfigFileData(ConfigFile configFile) {}
 
  public void readNDSData() {}
  
  
  public void actionPerformed(ActionEvent event) {
    // The editor's owner is the property book's component, which must be a JDialog for the cast to
    // succeed; the page is marked modified whether or not anything was edited.
    NdsXmlIOStrategy xmlSource = new NdsXmlIOStrategy( m_nsObj, "ndaXMLStream" );
    XmlEditor editWin = new XmlEditor( (JDialog)m_thePropBook.getComponent(), xmlSource );
    editWin.setVisible(true);
    setModified(true);
  }
  
  
  public void valueChanged(ListSelectionEvent e) {
    setModified(true);
  }
  
  
  public void itemStateChanged( ItemEvent theEvent )
  {
    // Only a selection marks the page modified; deselection is ignored.
    if( theEvent.getStateChange() == ItemEvent.SELECTED )
    {
      setModified( true );
    }
  }
  
  
  public void keyTyped(KeyEvent e) {
    setModified(true);
  }
  public void keyPressed(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}
  protected void checkRights(){}
  public String[] getHandledAttributeNames() {return null;}
}
