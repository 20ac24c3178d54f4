/*
 * A modal dialog hosts a SystemRequirementsAvailabilityPanel for the older form of system
 * requirements, with OK, Cancel and Help buttons beneath it. readData, saveData, getTableData,
 * setTableData and isModified all pass straight through to that panel. launch shows the dialog and
 * returns the stored result. getOperator and getValue return fixed values, so this dialog can be
 * used through the same calls as the other requirement dialogs.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.snapins.application.SystemRequirementsAvailabilityPanel;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public class SystemReqLegacyDlg extends com.novell.application.console.widgets.NDialog implements ActionListener,KeyListener
{
   public static int ID_CANCEL = 0;
   public static int ID_OK = 1;

   /**
    * Only the OK and Cancel handlers set this; otherwise it keeps its default 0, the same value as
    * ID_CANCEL.
    */
   private int rval;

   private boolean paintCalled = false;
   private Shell shell;
   private InitSnapinInfo m_snapinInfo = null;
   private AdminPageSnapin m_snapin = null;
   private NSObject m_objString = null;

   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   /**
    * Every data method below delegates to this panel, so it must be built by one of the
    * constructors before any of them is called.
    */
   private SystemRequirementsAvailabilityPanel m_legacyPanel = null;

   /**
    * Builds only the delegate panel and passes it a null snapin info and a null snapin. Nothing is
    * laid out or added to the dialog, and the buttons are never created, so after this constructor
    * only the data methods do anything.
    */
   public SystemReqLegacyDlg(Shell theShell, Component c, NSObject objString)
   {
      super(c,application.getString("ID_LEGACY_SYS_REQ"),true);

      shell = theShell;
      m_objString = objString;

      m_legacyPanel = new SystemRequirementsAvailabilityPanel(m_snapinInfo,m_snapin,m_objString);

   }

   /**
    * This constructor builds the full dialog: layoutControls creates the panel and buttons, and
    * pack sizes the result.
    */
   public SystemReqLegacyDlg(Shell theShell, Component c, InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject objString)
   {
      super(c,application.getString("ID_LEGACY_SYS_REQ"),true);

      shell = theShell;
      m_snapinInfo = snapinInfo;
      m_snapin = snapin;
      m_objString = objString;

      layoutControls();
      enableControls();
      pack();
   }

   public int launch()
   {
      show();
      return rval;
   }

   /**
    * Always returns the equal operator, whatever the panel holds.
    */
   public String getOperator()
   {
      return SystemRequirementsValues.equal;
   }

   /**
    * Always returns an empty value; the requirement data lives in the panel's table instead.
    */
   public String getValue()
   {
      return "";
   }

   /**
    * Only the three buttons are handled; no other source reaches this method.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      if (src == okButton)
      {
         rval = ID_OK;
         dispose();
      }

      else if(src == cancelButton)
      {
         rval = ID_CANCEL;
         dispose();
      }

      else if(src == helpButton)
      {
         help();
      }
   }

   public void help()
   {
      shell.launchHelp("novellzfdappman", "avsysleg" , this);
   }

   public void paint(Graphics g)
   {
         if(paintCalled == false)
         {
            paintCalled = true;
         }
         super.paint(g);
   }

   public void keyReleased(KeyEvent e)
   {

   }

   public void keyTyped(KeyEvent e) {}

   public void keyPressed(KeyEvent e) {}


   private void enableControls()
   {
   }

   public Insets getInsets()
   {
      return new Insets(20,20,7,5);
   }

   private void layoutControls()
   {
      setLayout(new NVerticalFlowLayout(true, 10));


      // A fresh panel is built here, and setupPanel runs before the panel is bordered and added to
      // the dialog.
      m_legacyPanel = new SystemRequirementsAvailabilityPanel(m_snapinInfo,m_snapin,m_objString);
      m_legacyPanel.setupPanel();
      m_legacyPanel.setBorder(BorderFactory.createEtchedBorder());
      add(m_legacyPanel);


      JPanel buttonPanel  = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
      JPanel gridPanel = new JPanel(new GridLayout(1,2,5,0));
      okButton = new JButton();
      Loc.setText(okButton, application.getString("OK"));
      okButton.addActionListener(this);
      gridPanel.add(okButton);
      cancelButton = new JButton("");
      Loc.setText(cancelButton, application.getString("CANCEL"));
      cancelButton.addActionListener(this);
      gridPanel.add(cancelButton);
      buttonPanel.add(gridPanel);
      helpButton = new JButton("");
      Loc.setText(helpButton, application.getString("HELP"));
      helpButton.addActionListener(this);
      gridPanel.add(helpButton);
      buttonPanel.add(gridPanel);

      add(buttonPanel);
   }

   /**
    * The data methods from here on pass straight to m_legacyPanel and return its results
    * unchanged.
    */
   public void readData()
   {
      m_legacyPanel.readData();
   }

   public boolean         saveData()
   {
      return m_legacyPanel.saveData();
   }
   public Vector getTableData()
   {
      return m_legacyPanel.getTableData();
   }

	public void setTableData(Vector data)
	{
		m_legacyPanel.setTableData(data);
	}

   public boolean         isModified(){
      return m_legacyPanel.isModified();
   }

}
