package com.novell.utility.servicemanager.ui;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/*
 * The default snapin that is distributed with the service manager
 */
public class ServiceManagerSnapin implements MenuSnapin
{
   private Shell shell = null;
   /**
    * Holds the open frame, or null when none is open; menu selections reuse it while it is
    * non-null.
    */
   JFrame scmframe = null;
   public String getSnapinName()
   {
      return ServiceManagerResources.getString("Service Manager Snapin Name");
   }

   public String getSnapinDescription()
   {
      return ServiceManagerResources.getString(
          "Service Manager Snapin Description");
   }

   /**
    * code to initialize the snapin
    */
   public boolean initSnapin(InitSnapinInfo ii)
   {
      // Only the shell is kept; returning true reports that initialisation succeeded.
      shell = ii.getShell();
      return true;
   }

   /**
    * called by Shell to shutdown the snapin
    */
   public void shutdownSnapin()
   {
      if(scmframe != null){
          scmframe.dispose();
          scmframe = null;
      }
   }

   /**
    * called by Shell to get a list of menu items which will be inserted
    * into the graphical shell's menu system
    */
   public JMenuItem[] getMenuItems()
   {
      JMenuItem[] ret = new JMenuItem[1];
      JMenuItem menu = new JMenuItem(
          ServiceManagerResources.getString(
              "Service Manager Snapin Menu Item Name"));
      NConeFactory.novellJMenuItem(menu, Loc.removeHotChar(
          ServiceManagerResources.getString(
              "Service Manager Snapin Menu Item Name")), "This is a menu item");

      ret[0] = menu;

      /**
       * code to call when the menu item is selected by the user
       */
      menu.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e)
          {
              if(scmframe == null){
                  scmframe = new ServiceControllerFrame();
                  scmframe.addWindowListener(new java.awt.event.WindowAdapter() {
                      public void windowClosing(java.awt.event.WindowEvent evt) {
                          // Dropping the reference on close makes the next menu selection build
                          // and pack a new frame instead of reshowing this one.
                          evt.getWindow().dispose();
                          scmframe = null;
                      }
                  });
                  // pack runs once per frame, so a reshown frame keeps its current size.
                  scmframe.pack();
              }
              scmframe.setVisible(true);
          }
      }
      );
      return ret;
   }

   /**
    * called by Shell to get the location within the menu structure
    * where these items should be placed
    */
   public String getMenuLocation()
   {
      return "Tools";
   }
}
