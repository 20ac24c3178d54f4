/*
 * A wizard page on which the user picks the type of policy package to create. On the first forward
 * activation it builds a package list from PolicyUtil.getPolicyPackageList, a view-only list of
 * that package's policies minus any the wizard excludes, and a description area. packageNameTable
 * maps each displayed translated name back to its internal name, so description, policy lookup and
 * the stored result all go through it. nextPage records the selected translated and internal
 * names, which the getters return later, and will not advance without a selection.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Key and list-selection events come from the inner list of packageList.
 */
public class PackageWizardSelectPackage extends NWizardPage
                                            implements ActionListener,
                                                       KeyListener,
                                                       ListSelectionListener
{
   private Shell          shell;
   private NSObject       nsObj;
   private Frame          parentFrame;
   private ObjectEntry    oe;
   private NDSNamespace   ns;
   private PackageWizard  packageWizard;

   /**
    * Help topic identifier passed to the wizard's showHelp.
    */
   private static final String HTML_FILE = "createpolicypackageserver";

   /**
    * Internal and translated names of the chosen package, both null until nextPage succeeds.
    */
   private String packageClassName;
   private String translatedPackageClassName;
   /**
    * Maps translated display name to internal package name; two packages with the same translation
    * share one key, and the later put wins.
    */
   private Hashtable packageNameTable;

   /**
    * Guards layoutControls so the page is built only on the first forward activation.
    */
   private boolean bLayout;

   /**
    * Read-only area showing the selected package's name followed by its localized description.
    */
   private JTextArea   descriptionCL;
   private NList       packageList;
   /**
    * Shows the selected package's policies; it is disabled, so it is for viewing only.
    */
   private NList       policyList;

   /* Constructor */
   public PackageWizardSelectPackage(NWizard wizard, PackageWizard packageWizard,
                                     Shell shell, NSObject obj, Frame parentFrame)
   {

      super(wizard);

      this.packageWizard = packageWizard;
      this.shell = shell;
      this.nsObj = obj;
      this.parentFrame = parentFrame;
      this.oe = obj.getObjectEntry();
      this.ns = (NDSNamespace)oe.getObjectType().getNamespace();

      packageNameTable = new Hashtable();
   }

   public void actionPerformed(ActionEvent e)
   {
   }

   private void enableControls()
   {
   }

   public String getPackageClassName()
   {
      return this.packageClassName;
   }

   public String getTranslatedPackageClassName()
   {
      return this.translatedPackageClassName;
   }

   /**
    *  Displays the help file associated with this page.
    */
   public void help()
   {
      packageWizard.showHelp(HTML_FILE);
   }

   public void keyReleased(KeyEvent event)
   {
      event.getSource();
   }

   public void keyPressed(KeyEvent event)
   {
      // F1 on the package list opens this page's help.
      switch(event.getKeyCode())
      {
         case KeyEvent.VK_F1:
            help();
            break;
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   private void layoutControls()
   {
      this.setLayout(new BorderLayout());
      JPanel mainPanel = new JPanel(new BorderLayout(5,5));

      // Title
      JPanel mainTitlePanel = new JPanel(new BorderLayout());
      // A preferred width of 0 leaves the width to the parent BorderLayout; only the 50-pixel
      // height counts.
      mainTitlePanel.setPreferredSize(new Dimension(0, 50));
      NWrapLabel label1 = new NWrapLabel(policypackage.getString("CREATE_PACKAGE_MAIN_TITLE"), true);
      mainTitlePanel.add(label1, BorderLayout.CENTER);

      mainPanel.add(mainTitlePanel, BorderLayout.NORTH);

      // One row and two columns put the package and policy lists side by side.
      JPanel packageAndPolicyPanel = new JPanel(new GridLayout(1, 2, 5, 0));

      packageList = new NList();
      policyList = new NList();
      // Both lists must exist first, because populatePackageList may call populatePolicyList,
      // which fills policyList.
      populatePackageList();

      // Policy Packages
      JPanel packagePanel = new JPanel(new BorderLayout(0, 5));
      JLabel packageLB = new JLabel(policypackage.getString("PACKAGE_TEXT"));
      Loc.setText(packageLB, packageList, policypackage.getString("PACKAGE_TEXT"));
      packagePanel.add(packageLB, BorderLayout.NORTH);
      packagePanel.add(packageList, BorderLayout.CENTER);

      // Policies
      JPanel policyPanel = new JPanel(new BorderLayout(0, 5));
      JLabel policyLB = new JLabel(policypackage.getString("POLICY_TEXT"));
      policyPanel.add(policyLB, BorderLayout.NORTH);
      policyPanel.add(policyList, BorderLayout.CENTER);

      packageAndPolicyPanel.add(packagePanel);
      packageAndPolicyPanel.add(policyPanel);

      mainPanel.add(packageAndPolicyPanel, BorderLayout.CENTER);

      // Description Panel
      JPanel descriptionPanel = new JPanel(new BorderLayout());
      descriptionPanel.setPreferredSize(new Dimension(0, 100));

      descriptionCL = new JTextArea("");
      descriptionCL.setLineWrap(true);
      descriptionCL.setWrapStyleWord(true);
      descriptionCL.setEditable(false);
      // Matching the page's background and font, and keeping the foreground colour while disabled,
      // makes the area read like a label that cannot be edited or focused.
      descriptionCL.setBackground(this.getBackground());
      descriptionCL.setCaretPosition(0);
      descriptionCL.setFont(this.getFont());
      descriptionCL.setDisabledTextColor(descriptionCL.getForeground());
      descriptionCL.setEnabled(false);
      JScrollPane descScrollPane = new JScrollPane(descriptionCL,
                                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      descScrollPane.setBorder(new TitledBorder(policypackage.getString("DESCRIPTION_TEXT")));
      descriptionPanel.add(descScrollPane, BorderLayout.CENTER);

      mainPanel.add(descriptionPanel, BorderLayout.SOUTH);
      add(mainPanel, BorderLayout.CENTER);

      // Listeners go on the inner list, where the keys and selection changes actually occur.
      packageList.getList().addKeyListener(this);
      packageList.getList().addListSelectionListener(this);

      // Preselects the first package so the page opens with a description and a policy list; with
      // no packages both stay empty.
      if (packageList.getNumNodes() > 0)
      {
         packageList.getList().setSelectedIndex(0);
         String translatedName = packageList.getSelectedString();
         String packageName = (String)packageNameTable.get(translatedName);
         descriptionCL.setText(getDescription(packageName, translatedName));

         // Populate Policies List
         populatePolicyList(packageName);
      }

      // Set policyList to view only
      policyList.setEnabled(false);
   }

   /**
    *  Called when the wizard pane is about
    *  to go forward. Stores the selected
    *  package.
    *
    *  @return -1 = Do not advance to next pane.
    *          0 = Advance to next pane specified
    *             by the wizard.
    */
   public int nextPage()
   {
      int returnCode = -1;

      // With no selection the page refuses to advance (-1).
      if (packageList.getSelectedIndex() >= 0)
      {
         translatedPackageClassName = packageList.getSelectedString();
         // The internal name is recovered from the displayed one through packageNameTable.
         packageClassName = (String)packageNameTable.get(translatedPackageClassName);
         returnCode = 0;
      }

      return returnCode;
   }

   /**
    *  Called when the wizard pane is about
    *  to be activated. It gives the wizard
    *  pane a chance to perform any initialization
    *  necessary.
    *
    *  @param direction The direction the page
    *       is being activated from.
    */
   public int onActivate(int direction)
   {
      // Only a forward activation can trigger the one-time layout.
      if (direction == 0)
      {
         if (!bLayout)
         {
            bLayout = true;
            layoutControls();
         }
      }
      return super.onActivate(direction);
   }

   private void populatePackageList()
   {
      // Null or empty entries are skipped, so they get no row and no table key.
      Vector packageNameList = PolicyUtil.getPolicyPackageList();
      for (int i = 0; i < packageNameList.size(); i++)
      {
         String packageName = (String)packageNameList.elementAt(i);
         if (packageName != null && packageName.length() > 0)
         {
            // The shell's translation is both the displayed text and the packageNameTable key.
            String translatedName = shell.getTranslatedString(NDSNamespace.name, packageName);
            packageNameTable.put(translatedName, packageName);

            // Icons are looked up by internal name, e.g. zenUserPackage gives zenUserPackage.gif.
            packageList.addNode(translatedName,
               uicommon.getCachedImage(packageName + ".gif"));
         }
      }

      if (packageList.getSelectedIndex() >= 0)
      {
         packageList.setSelectedIndex(0);
         if (packageList.getSelectedIndex() >= 0)
         {
            String translatedName = packageList.getSelectedString();
            String packageName = (String)packageNameTable.get(translatedName);
            populatePolicyList(packageName);
         }
      }
   }

   /**
    * Clears policyList, fetches the policies of packageName for the starting object, and adds each
    * one under its translated name with an icon named after the policy, skipping those in the
    * wizard's excluded list.
    */
   private void populatePolicyList(String packageName)
   {
      policyList.removeAllNodes();

      // Fill policyList
      Vector filter = PolicyUtil.getPolicyList(oe, packageName);
      Vector excludedList = packageWizard.getExcludedPolicies(packageName);

      for(int i = 0; i < filter.size(); i++)
      {
         String policyName = (String)filter.elementAt(i);

         // A null excluded list means no policy is excluded.
         if ((excludedList == null) ||
             ((excludedList != null) && 
              (!PolicyUtil.existsInVector(policyName, excludedList))))
         {
            String translatedName = shell.getTranslatedString(NDSNamespace.name, policyName);
            policyList.addNode(translatedName, 
               uicommon.getCachedImage(policyName + ".gif"));
         }
      }
   }

   /**
    * Reloads the description and policy list for the new selection; with no selection only the
    * description is cleared.
    */
   public void valueChanged(ListSelectionEvent e)
   {
      if (packageList.getSelectedIndex() >= 0)
      {
         String translatedName = packageList.getSelectedString();
         String packageName = (String)packageNameTable.get(translatedName);
         descriptionCL.setText(getDescription(packageName, translatedName));
         // Moving the caret to 0 scrolls the description back to its start.
         descriptionCL.setCaretPosition(0);

         // Populate Policies List
         populatePolicyList(packageName);
      }
      else
      {
         descriptionCL.setText("");
      }
   }

   /**
    * Builds the description as the translated name followed directly by a localized text chosen by
    * internal name, e.g. zenUserPackage appends USER_PACKAGE_DESCRIPTION. Unknown names get
    * EMPTY_PACKAGE_DESCRIPTION, and packageName must not be null.
    */
   private String getDescription(String packageName, String translatedName)
   {
      String description = translatedName;
      if (packageName.equals("zenContainerPackage"))
         description += policypackage.getString("CONTAINER_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenServerPackage"))
         description += policypackage.getString("SERVER_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenDistributedServerPackage"))
         description += policypackage.getString("DISTRIBUTED SERVER_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenServiceLocationPackage"))
         description += policypackage.getString("SERVICE_LOCATION_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenUserPackage"))
         description += policypackage.getString("USER_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenWorkstationPackage"))
         description += policypackage.getString("WORKSTATION_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenHandheldPackage"))
         description += policypackage.getString("HANDHELD_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenHandheldServicePackage"))
         description += policypackage.getString("HANDHELD_SERVICE_PACKAGE_DESCRIPTION");
      else if (packageName.equals("zenHandheldUserPackage"))
         description += policypackage.getString("HANDHELD_USER_PACKAGE_DESCRIPTION");
      else
         description += policypackage.getString("EMPTY_PACKAGE_DESCRIPTION");

      return description;
   }
}
