/*
 * Wizard page that reports the result of converting SPKs. When it is activated as page 0, it reads
 * the old and new file lists from the owning ConvertSPKWizard and builds a read-only table with
 * one row per old file. It also adds a checkbox, on by default, that the wizard reads through
 * isGoingToAdd to decide whether converted packages go into the namespace. The controls exist only
 * after activation, so isGoingToAdd must not be called before this page has been shown.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Displays results for process to convert a previous SPK to a version 3 SPK
 *
 */
public class ConvertPage extends NWizardPage
{
   public ConvertPage(NWizard wizard, Shell shell, String helpHtml)
   {
      super(wizard);
      this.shell = shell;
      this.helpHtml = helpHtml;
   }

   public boolean finish()
   {
      return true;
   }

   public void help()
   {
      // Opens this page's help topic from the "novellzfspolicies" help set, parented to the wizard
      // dialog.
      shell.launchHelp("novellzfspolicies", helpHtml, super.wizard);
   }

   /**
    * Build the UI
    */
   private void layoutControls()
   {
      Vector dataVector = null;
      JScrollPane scrollPane = null;
      DefaultTableModel model = null;
      JTable table = null;

      // Both lists come from the file list page; row i pairs element i of each list, so the new
      // list must hold at least as many entries as the old one.
      Vector oldFileList = ((ConvertSPKWizard) super.wizard).getOldFileList();
      Vector newFileList = ((ConvertSPKWizard) super.wizard).getNewFileList();

      //add rows to table
      int numElements = oldFileList.size();
      Vector data = new Vector(numElements);
      dataVector = null;
      String entry = null;
      for(int i = 0; i < numElements; ++i)
      {
         dataVector = new Vector(3);
         //old file list
         dataVector.addElement((String) oldFileList.elementAt(i));
         //new file list
         entry = (String) newFileList.elementAt(i);
         dataVector.addElement(entry);
         //status
         if(entry.equalsIgnoreCase(""))
         {
            dataVector.addElement(Res2.getString("FAILED"));
         }
         else
         {
            dataVector.addElement(Res2.getString("SUCCESSFUL"));
         }
         //finally add 3 column data to row
         data.addElement(dataVector);
      }

      //build out the column headers with the data
      Vector columns = new Vector(3);
      columns.addElement(Res2.getString("PREVIOUS_SPK"));
      columns.addElement(Res2.getString("VERSION_3_SPK"));
      columns.addElement(Res2.getString("STATUS"));

      // Overriding isCellEditable keeps every cell read-only, so the table only displays results.
      model = new DefaultTableModel(data, columns)
      {
         public boolean isCellEditable(int row, int col)
         {
            return false;
         }
      };

      table = new JTable(model);

      table.getTableHeader().setReorderingAllowed(false);
      table.setBackground(Color.white);
      // Selection is turned off in both directions because the table is display-only.
      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(false);

      scrollPane = new JScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                   ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED)
      {
         // Returning false lets Tab move focus past the scroll pane instead of the pane keeping
         // it.
         public boolean isManagingFocus()
         {
            return false;
         }
      };

      scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
      scrollPane.getViewport().setBackground(UIManager.getColor("Table.background"));

      JPanel p = new JPanel(new BorderLayout());

      p.setBackground(UIManager.getColor("Table.background"));

      p.add(scrollPane, "Center");

      setLayout(new BorderLayout(0, 15));
      add(p, "Center");

      addSPKToNamespaceCB = new JCheckBox();
      // Starting checked means converted packages are added unless the user clears the box.
      addSPKToNamespaceCB.setSelected(true);
      Loc.setText(addSPKToNamespaceCB, Res2.getString("ADD_TO_NAMESPACE"));

      add(addSPKToNamespaceCB, BorderLayout.SOUTH);
   }

   public boolean isGoingToAdd()
   {
      return addSPKToNamespaceCB.isSelected();
   }

   /**
    * @param idx - the zero-relative page number that is to be activated.
    */
   public int onActivate(int idx)
   {
      // The controls are built only when idx is 0.
      if(idx == 0)
      {
         layoutControls();
      }

      return super.onActivate(idx);
   }

   //data members
   private Shell shell;  // reference to the shell
   private String helpHtml = null; // help file for this screen
   private JCheckBox addSPKToNamespaceCB = null; // check box for adding converted spk to namespace

}
