/*
 * Adds one licensing menu item to the console, placed under Tools for a menu context or returned
 * with an empty location for a popup context. initSnapin must run first: it stores the shell, the
 * context and the selected object collection, then builds the item. The item is disabled when more
 * than one object is selected. Clicking it opens a license dialog for the root of the first
 * selected object, and the dialog is disposed once show returns.
 */
package com.novell.zenworks.licensing;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class ZENLicenseMenuSnapin implements MenuSnapin, PopupMenuSnapin, ActionListener
   {
   private Shell shell;
   private JMenuItem manualMI;
   private ObjectEntryCollection collection;
   private SnapinContext context;

   public boolean initSnapin(InitSnapinInfo info)
      {
      shell = info.getShell();
      context = info.getSnapinContext();
      // The collection is read through whichever context type was supplied; a context that is
      // neither type would fail the cast on the else branch.
      if ( (Object)context instanceof PopupMenuSnapinContext )
         {
         collection = ((PopupMenuSnapinContext)(Object)context).getObjectCollection();
         }
      else
         {
         collection = ((MenuSnapinContext)(Object)context).getObjectCollection();
         }

      manualMI = new JMenuItem();
      manualMI.addActionListener(this);
      Loc.setText(manualMI, Licensing.getString("LICENSE_ZENWORKS")); //$NON-NLS-1$
      // An empty collection leaves the item enabled, so actionPerformed checks for elements again
      // before using them.
      if (collection.hasMultipleElements())
         {
         manualMI.setEnabled(false);
         }
      else
         {
         manualMI.setEnabled(true);
         }
      return true;
      }

   public JMenuItem[] getMenuItems()
      {
      return new JMenuItem[] {
         manualMI
      };
      }

   public String getMenuLocation()
      {
      if ( (Object)context instanceof PopupMenuSnapinContext )
         {
         return ""; //$NON-NLS-1$
         }
      else
         {
         return "Tools"; //$NON-NLS-1$
         }
      }

   public void shutdownSnapin()
      {
      // Removes the listener added in initSnapin so the item no longer calls back into this
      // snapin.
      manualMI.removeActionListener(this);
      }

   public String getSnapinName()
      {
      return Licensing.getString("LicenseSnapinNameKey"); //$NON-NLS-1$
      }

   public String getSnapinDescription()
      {
      return Licensing.getString("LicenseSnapinDesKey"); //$NON-NLS-1$
      }

   public void actionPerformed(ActionEvent e) 
      {
      if (collection.hasSomeElements())
         {
         ObjectEntry oe = collection.getFirstElement();
         // The first element's root entry is the object the dialog uses, and its full name is
         // passed as the tree name.
         String treeName = oe.getRoot().getFullName();
         ViewLicenseDlg dlg = new ViewLicenseDlg(shell.getShellFrame(), oe.getRoot(), treeName); 
         ((NDialog)dlg).show();
         ((Dialog)dlg).dispose();
         }
      }
   }
