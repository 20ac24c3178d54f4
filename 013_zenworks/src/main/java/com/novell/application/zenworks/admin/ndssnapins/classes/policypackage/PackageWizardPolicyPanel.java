package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Wizard page for the policy step that keeps the wizard context but places no controls, so it
 * never blocks navigation.
 */
public class PackageWizardPolicyPanel extends NWizardPage
                                          implements ActionListener
{
   private Shell         shell;
   private NSObject      nsObj;
   private Frame         parentFrame;
   private ObjectEntry   oe;
   private NDSNamespace  ns;
   private PackageWizard packageWizard;

   private PolicyPanel policyPanel;

   /* Constructor */
   public PackageWizardPolicyPanel(NWizard wizard, PackageWizard packageWizard,
                                   Shell shell, NSObject obj, Frame parentFrame)
   {

      super(wizard);

      this.packageWizard = packageWizard;
      this.shell = shell;
      this.nsObj = obj;
      this.parentFrame = parentFrame;
      this.oe = obj.getObjectEntry();
      this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
   }

   public void actionPerformed(ActionEvent e)
   {
   }

   public void help()
   {
   }

   /**
    *  Called when the wizard pane is about
    *  to go forward.
    *
    *  @return 0 = Advance to next pane specified
    *             by the wizard.
    */
   public int nextPage()
   {
      return 0;
   }

   /**
    *  Called when the wizard pane is about
    *  to be activated.
    *
    *  @param direction The direction the page
    *       is being activated from.
    *  @return 0 = Go on and activate this pane.
    */
   public int onActivate(int direction)
   {
      return 0;
   }
}
