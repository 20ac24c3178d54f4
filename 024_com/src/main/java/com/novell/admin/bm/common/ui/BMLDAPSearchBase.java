package com.novell.admin.bm.common.ui;

import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.common.ui.roweditabletable.DefaultRowElement;
import com.novell.admin.common.ui.roweditabletable.RowEditDialog;
import com.novell.admin.common.ui.roweditabletable.RowElement;
import com.novell.admin.common.ui.roweditabletable.RowFactory;
import com.novell.admin.common.ui.roweditabletable.TableRow;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Table row and edit dialog for a list of LDAP search bases.
 *
 */
public class BMLDAPSearchBase {

  /**
   * A row in the table.
   */
  public static class BMLDAPSearchBaseRow implements TableRow, RowFactory {

      /**
       * Rebuilt whenever the value changes, so the element always carries the current text.
       */
      private RowElement m_element0;
      private final String[] m_values = new String[1];


      /**
       * Rows made by newRow start with the placeholder text "Value0" until they are edited.
       */
      public BMLDAPSearchBaseRow() {
          m_values[0] = "Value0";

          m_element0 = new DefaultRowElement(m_values[0]);

      }


      public BMLDAPSearchBaseRow(String value0) {
          m_values[0] = value0;
          m_element0 = new DefaultRowElement(value0);


     }

      /**
       * Create a BMLDAPSearchBaseDialog, a dialog for editing a row in the table.
       */
      public RowEditDialog createDialog(Window parentWindow, boolean addAnother) {
		  BMLDAPSearchBaseDialog dialog = null;

          // The parent must be a Frame or a Dialog; any other Window fails the cast to Dialog.
          if ( parentWindow instanceof Frame ) {
            dialog = new BMLDAPSearchBaseDialog((Frame) parentWindow, addAnother);
          } else {
            dialog = new BMLDAPSearchBaseDialog((Dialog) parentWindow, addAnother);
          }

          return dialog;
      }

      /**
       * The row has a single column, so every index returns the same element.
       */
      public RowElement getElement(int i) {
          return m_element0;
      }

      public String getValue0() {
          return m_values[0];
      }

      public TableRow newRow() {
          return new BMLDAPSearchBaseRow();
      }


      /**
       * Update the value of this row, and return whether the value changed.
       * Create a new element on a change.
       */
      public boolean updateValue0(String value0) {
          // An unchanged value leaves the element untouched and reports no change to the caller.
          if (m_values[0].equals(value0)) {
              // no update necessary
              return false;
          }

          // value has changed
          m_values[0] = new String(value0);
          m_element0 = new DefaultRowElement(m_values[0]);

          return true;
      }
  }


  /**
   * This is a dialog for editing a row in the table.
   */
  private static class BMLDAPSearchBaseDialog extends RowEditDialog {

      // GUI widgets
      private JTextField m_value0Field;
      private JPanel m_widgetPanel;

      // Data
      private BMLDAPSearchBaseRow m_row;


      /**
       * A null label when addAnother is false means no "Add another" option is offered.
       */
      private BMLDAPSearchBaseDialog(Dialog parentWindow, boolean addAnother) {
          super("LDAP Search Base", parentWindow);

          String addAnotherString = null;

          if (addAnother) {
            addAnotherString = "Add another";
          }

          initEditWidgets(initEditPanel(), addAnotherString);
      }

      private BMLDAPSearchBaseDialog(Frame parentWindow, boolean addAnother) {
          super("LDAP Search Base", parentWindow);

          String addAnotherString = null;

          if (addAnother) {
            addAnotherString = "Add another";
          }

          initEditWidgets(initEditPanel(), addAnotherString);
      }

      /**
       * Copy data from the GUI elements to the row,
       * and return whether the value changed.
       */
      public boolean copyFromDialogToRow(TableRow row) {
          boolean changed = false;

          m_row = (BMLDAPSearchBaseRow) row;

          // The row reports whether its text differed from the field, and that result is what is
          // returned.
          if (m_row.updateValue0(m_value0Field.getText()))
            changed = true;

          return changed;
      }

      /**
       * Copy data from the row to the GUI elements.
       */
      public void copyFromRowToDialog(TableRow row) {
          m_row = (BMLDAPSearchBaseRow) row;
          String context = m_row.getValue0();

          m_value0Field.setText(context);
      }


      /**
       * Construct the GUI elements.
       */
      private JPanel initEditPanel() {
              JPanel editPanel = new JPanel(new GridBagLayout());

              // Create the field widget
              m_value0Field = new JTextField(20);

              // Lay out the panel:
              //     field label | field

              Constraints.constrain(
                      editPanel,
                      new JLabel("LDAP Search Base:"),
                      0, 0, 1, 1,
                      GridBagConstraints.NONE, GridBagConstraints.WEST,
                      0, 0,
                      2, 0, 0, 8);


              // Field
              Constraints.constrain(
                      editPanel,
                      m_value0Field,
                      1, 0, 1, 1,
                      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                      1, 1,
                      2, 0, 10, 8);

              return editPanel;
      }

      /**
       * Prepare the dialog for the user to add another row by clearing the field.
       */
      public void prepareToAddNext(TableRow row) {
          m_row = (BMLDAPSearchBaseRow) row;
          // A null text clears the field, ready for the next entry.
          m_value0Field.setText(null);
      }

      /**
       * Specially handle the show of the dialog in order to set focus
       * on the field and to select the text.
       * Then pass to super for normal handling.
       */
      public int showDialog(RowElement selectedElement) {
          // Selecting all text first lets typing replace the current value rather than append to
          // it.
          m_value0Field.selectAll();
          m_value0Field.requestFocus();

        // The selected element is not used; super always receives null.
        return super.showDialog(null);
      }

      protected boolean validateInput() {

          boolean result = true;

          String context = m_value0Field.getText();

          // Only an empty field is rejected; text made only of spaces passes.
          if ( context.equals("") ) {
            new JOptionPane();

            JOptionPane.showMessageDialog(
                                          this, "Please enter a non-empty LDAP search base.", "Error",
                                          JOptionPane.ERROR_MESSAGE);
            result = false;
          }

          return result;
      }
  }
}
