package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.JFrame;

/**
 * Starts the policy package wizard in the selected container (or the tree selection when
 * there is not exactly one selected object).
 */
public class CreatePackageSnapin
{
   public static void checkObjects(Shell shell, JFrame parentFrame)
   {
      ObjectEntry oe;
      ObjectEntryCollection objEntries = shell.getCurrentSelections();
      if ((objEntries == null) || objEntries.hasSingleElement() == false)
         oe = shell.getTreeSelection();
      else
         oe = objEntries.getFirstElement();

      if (oe != null)
      {
         try
         {
            NSObject nsObj = ((AdminNamespace)oe.getObjectType().getNamespace()).getDetails(oe);
            new PackageWizard(shell, nsObj, parentFrame).run();
         }
         catch (SPIException e)
         {
            NMsgBox msg = new NMsgBox(parentFrame, policypackage.getString("ERROR"),
                                      policypackage.getString("CRT_SNAPIN_RIGHTS"), 3);
            msg.setVisible(true);
         }
      }
   }
}
