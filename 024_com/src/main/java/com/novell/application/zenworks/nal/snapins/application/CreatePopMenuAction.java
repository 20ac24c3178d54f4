/*
 * Adds one item to the console's "New" popup menu, and clicking it starts the external
 * application-object creation flow. initSnapin stores the shell and decides whether the selected
 * object is a container and what its type name is. getMenuItems then creates the item and enables
 * or disables it from that decision, so initSnapin must run before getMenuItems. A click passes
 * the shell and its frame to ExternalAppObjCreatorSnapin.checkObjects.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class CreatePopMenuAction
   implements ActionListener, PopupMenuSnapin {
      
   private Shell shell;
   private JFrame parentFrame;
   private JMenuItem packageMenuItem;
   private boolean isContainer;
   private String containerName;
   private ObjectEntry selectedOE;

   private final String snapinName =
      application.getString("CRT_SNAPIN_NAME");
   private final String snapinDescription =
      application.getString("CRT_SNAPIN_DESC");

   public CreatePopMenuAction() {
   }

   public String getSnapinName() {
      return snapinName;
   }
   
   public String getSnapinDescription() {
      return snapinDescription;
   }

   public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
   
      shell = initSnapinInfo.getShell();
      ObjectEntryCollection entries = shell.getCurrentSelections();
      // The first of the current selections is used; when there are none, the tree selection is
      // used instead. containerName is set only for containers, and setMenus reads it only when
      // isContainer is true.
      if ((entries != null) && !entries.hasNoElements()) 
      {
         selectedOE = entries.getFirstElement();
         // Check for containerType
         if (selectedOE.getObjectType().isContainer() == true) 
         {
            containerName = selectedOE.getObjectType().getName();
            isContainer = true;
         } 
         else 
         {
            isContainer = false;
         }
      } 
      else 
      {
         if (shell.getTreeSelection().getObjectType().isContainer() == true) 
         {
            containerName = shell.getTreeSelection().getObjectType().getName();
            isContainer = true;
         } 
         else 
         {
            isContainer = false;
         }
      }
      return true;
   }
   
   private void setMenus()
   {
      // Only Organization and Organizational Unit containers enable the item. Top, Tree Root,
      // Country, Locality, any other container type and any non-container leave it disabled. The
      // names are compared with case, so "organization" would also disable it.
      if (isContainer) 
      {
         if ((containerName.equals("Top") == true) ||
             (containerName.equals("Tree Root") == true)) 
         {
            packageMenuItem.setEnabled(false);
         } 
         else if (containerName.equals("Country") == true) 
         {
            packageMenuItem.setEnabled(false);                  
         } 
         else if (containerName.equals("Locality") == true) 
         {
            packageMenuItem.setEnabled(false);                  
         } 
         else if (containerName.equals("Organization") == true) 
         {
            packageMenuItem.setEnabled(true);                  
         } 
         else if (containerName.equals("Organizational Unit") == true) 
         {
            packageMenuItem.setEnabled(true);                  
         } 
         else {// some other type of container - disable
            packageMenuItem.setEnabled(false);                 
         }    
      } 
      else 
      {
         packageMenuItem.setEnabled(false);
      }
   }

   public void shutdownSnapin() {
   }

   public JMenuItem[] getMenuItems() 
   {
      // create the menu items
      packageMenuItem = new JMenuItem();
      Loc.setText(packageMenuItem,
         application.getString("ID_APPLICATION_MENU"));
      packageMenuItem.addActionListener(this);
      JMenuItem[] menuItems = new JMenuItem[1];
      menuItems[0] = packageMenuItem;
      // set the menus based on context
      setMenus ();  
      return menuItems;
   }

   public String getMenuLocation() {
      return "New";
   }
      
   public void actionPerformed(ActionEvent event) {
      Object src = event.getSource();
      // The frame is fetched from the shell at click time, not during initSnapin.
      parentFrame = shell.getShellFrame();
      
      // if the Application Wizard menu is selected
      if (src == packageMenuItem) {
         ExternalAppObjCreatorSnapin.checkObjects (shell, parentFrame);
      }          
   }
}
