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

public class BMNDSContext 
{

  public static class BMNDSContextRow implements TableRow, RowFactory
  {
    /**
     * The row holds a single value, kept both as a string and wrapped in one element for the
     * table.
     */
    private final String m_values[] = new String[1];
    private RowElement m_element0;



    public BMNDSContextRow() 
    { m_values[0] = "Value0";
      m_element0 = new DefaultRowElement(m_values[0]);
    }//end constructor


    /**
     * value0 is expected as "context.tree", the form that copyFromDialogToRow builds and
     * copyFromRowToDialog splits.
     */
    public BMNDSContextRow(String value0) 
    { m_values[0] = value0;
      m_element0 = new DefaultRowElement(m_values[0]);
    }//end constructor


    /**
     * parentWindow must be a Frame or a Dialog; any other Window type fails the cast to Dialog.
     */
    public RowEditDialog createDialog(Window parentWindow, boolean addAnother) 
    { RowEditDialog dialog = null;
      if (parentWindow instanceof Frame) 
      { dialog = new BMNDSContextDialog((Frame)parentWindow, addAnother);
      }//end if 
      else 
      { dialog = new BMNDSContextDialog((Dialog)parentWindow, addAnother);
      }//end else 

      return dialog;
    }//end createDialog()


    /**
     * The row has one column, so every index returns the same element.
     */
    public RowElement getElement(int i) 
    { return m_element0;
    }//end getElement()


    public String getValue0() 
    { return m_values[0];
    }//end getValue0()


    /**
     * A fresh row starts with the placeholder "Value0" until the dialog fills it in.
     */
    public TableRow newRow() 
    { return new BMNDSContextRow();
    }//end newRow()


    // updateValue0() -- 
    // param -- currently selected one
    // postconditions - if new value was different, then row values were 
    //  changed and return value is true
    // if they are the same, nothing's changed and return value is false
    public boolean updateValue0(String value0) 
    { boolean valueChanged = false;

      // if the new value fom user is not what's currently in the field
      if (!m_values[0].equals(value0))
      { valueChanged = true;
        // value0 must not be null; new String(null) throws NullPointerException.
        m_values[0] = new String(value0);
        // The element is rebuilt so the table shows the new value, not the old one.
        m_element0 = new DefaultRowElement(m_values[0]);
      }//end if

      return valueChanged;
    }//end updateValue0()

  }//end public static class BMNDSContextRow 


  // BMNDSContextDialog - edits one context as an NDS context and an NDS tree name
  private static class BMNDSContextDialog extends RowEditDialog
  {
    private JTextField m_value0Field = null;
    private JTextField m_value1Field = null;
    private JPanel     m_widgetPanel = null;
    private BMNDSContextRow m_row = null;


    /**
     * constructor
     * param 'parentWindow' -- the parent Dialog
     * param 'addAnother' -- has the user asked for the "Add Another"
     *   button on this dialog?
     *   (true will put up an add-another button, false omits it)
     */
    private BMNDSContextDialog(Dialog parentWindow, boolean addAnother) 
    { super("NDS Context dialog", parentWindow);

      String addAnotherString = null;
      if (addAnother) 
      { addAnotherString = "Add another";
      }//end if

      initEditWidgets(initEditPanel(), addAnotherString);
    }//end constructor


    /**
     * constructor
     * param 'parentWindow' -- the parent Frame
     * param 'addAnother' -- has the user asked for the "Add Another"
     *   button on this dialog?
     *   (true will put up an add-another button, false omits it)
     */
    private BMNDSContextDialog(Frame parentWindow, boolean addAnother) 
    { super("NDS Context", parentWindow);

      String addAnotherString = null;
      if (addAnother) 
      { addAnotherString = "Add another";
      }//end if

      initEditWidgets(initEditPanel(), addAnotherString);
    }//end constructor


    // copyFromDialogToRow -- pull the data out of the dialog into the row
    public boolean copyFromDialogToRow(TableRow row) 
    { boolean anyValueChanged = false;

      // row must be a BMNDSContextRow or the cast fails.
      m_row = (BMNDSContextRow)row;
      // The context and the tree are joined with a dot, e.g. "ou.o" and "TREE" give "ou.o.TREE".
      if (m_row.updateValue0(m_value0Field.getText() + "." + 
            m_value1Field.getText())) 
      { anyValueChanged = true;
      }//end if

      return anyValueChanged;
    }//end copyFromDialogToRow()


    // copyFromRowToDialog -- take the data from the row and put it into the dialog
    // input - param.row -- the row to copy from
    public void copyFromRowToDialog( TableRow row) 
    { m_row = (BMNDSContextRow)row;

      // the part after the last dot is the tree name, the rest is the context
      String contextAndTree = m_row.getValue0();
      char aChar = '.';
      // The tree name cannot hold a dot (see validateInput), so splitting at the last dot gives
      // back the two fields. "ou.o.TREE" gives context "ou.o" and tree "TREE". An empty value has
      // no dot and falls through to the else branch.
      int indexOfLastDot = contextAndTree.lastIndexOf(aChar,contextAndTree.length()-1);
      if(indexOfLastDot != -1)
      { String context = contextAndTree.substring(0,indexOfLastDot);
        String tree = contextAndTree.substring(indexOfLastDot + 1, contextAndTree.length());
        m_value0Field.setText(context);
        m_value1Field.setText(tree);
      }
      else
      { m_value0Field.setText(contextAndTree);
        // A value with no dot is taken as the context alone.
        m_value1Field.setText("");
      }



    }//end copyFromRowToDialog()


    // initEditPanel() -- builds the context and tree fields with their labels
    private JPanel initEditPanel() 
    { JPanel editPanel = new JPanel(new GridBagLayout());
      m_value0Field = new JTextField(20);
      m_value1Field = new JTextField(20);

      // put the Labels and Field widgets into the panel
      Constraints.constrain(editPanel, new JLabel("NDS Context:"), 0,0, 1,1, 
          GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,0.0, 2,0,0,8);

      Constraints.constrain(editPanel, m_value0Field, 1,0, 1,1, 
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,0.0,
          2,0,0,8);

      Constraints.constrain(editPanel, new JLabel("NDS Tree:"), 0,1, 1,1, 
          GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0,0.0, 2,0,0,8);

      Constraints.constrain(editPanel, m_value1Field, 1,1, 1,1, 
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,1.0, 2,0,30,8);

      return editPanel;
    }//end initEditPanel()


    public void prepareToAddNext(TableRow row) 
    { m_row = (BMNDSContextRow)row;
      // Both fields are cleared so the next entry starts empty.
      m_value0Field.setText(null);
      m_value1Field.setText(null);
    }//end prepareToAddNext()


    /**
     * showDialog - pops up the dialog for the user with the focus
     * on the context field
     * param selectedElement - not used
     * returns the result of the base dialog
     */
    public int showDialog(RowElement selectedElement) 
    { // start focus with the first field of the dialog
      // Selection and focus are set before the base dialog is shown.
      m_value0Field.selectAll();
      m_value0Field.requestFocus();

      // pop it up, when user's done with it edits are in place
      return super.showDialog(null);
    }//showDialog()


    /**
     * validateInput() --
     * checks that context and tree are non-empty and the tree has no period
     * params - none
     * returns -- false if the entry is not valid
     */
    protected boolean validateInput() 
    { boolean isValid = true;  // hope 'em to be truthful
      String context = m_value0Field.getText();
      String tree = m_value1Field.getText();

      // The context is checked first, so at most one error message appears per attempt. The
      // context itself may contain dots.
      if(context.equals("")) 
      { JOptionPane optionPane = new JOptionPane();
        optionPane.showMessageDialog(this,
            "Please enter a non-empty NDS context.","Error", JOptionPane.ERROR_MESSAGE);
        isValid = false;
      }//end if
      else
      { if(tree.equals("")) 
        { JOptionPane optionPane = new JOptionPane();
          optionPane.showMessageDialog(this,
              "Please enter a non-empty NDS tree name.",
              "Error", JOptionPane.ERROR_MESSAGE);
          isValid = false;
        }//end if
        else if(tree.indexOf(".") != -1)
        { JOptionPane optionPane = new JOptionPane();
          optionPane.showMessageDialog(this,
              "An NDS tree name cannot have a period(.), please enter a valid NDS tree name.",
              "Error", JOptionPane.ERROR_MESSAGE);
          isValid = false;
        }
      }//end else


      return isValid;
    }//end validateInput()

  }//end inner class BMNDSContextDialog

}//end class BMNDSContext
