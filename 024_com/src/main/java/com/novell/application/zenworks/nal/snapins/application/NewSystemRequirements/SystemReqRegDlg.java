/*
 * Modal dialog that edits one registry system requirement: a key path, an optional value name, and
 * a comparison on that value's data. The constructor stores the incoming operator, key, name and
 * data, then layoutControls builds the widgets and calls initControls to turn those strings into
 * radio-button choices. enableControls is rerun after each button, combo or key event so the
 * dependent controls follow the current choices. After launch returns, callers read getKeyName,
 * getValueName, getValueData and getOperator, which turn the widget state back into strings,
 * blanking the name or data when the key or value is chosen as not existing.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.EditDWORDDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class SystemReqRegDlg
      extends NDialog
      implements ActionListener, KeyListener
{
   /**
    * Result codes returned by launch; rval starts at 0, which equals ID_CANCEL, so closing the
    * window without pressing a button reports cancel.
    */
   public static int ID_CANCEL = 0;
   public static int ID_OK = 1;

   /**
    * Data types passed to setOperatorCBContents to choose which comparison operators the combo
    * offers.
    */
   public static final int TYPE_DWORD = 0;
   public static final int TYPE_STRING = 1;
   /**
    * Operator strings copied from SystemRequirementsValues in the constructor;
    * setOperatorCBContents fills the combo from these fields, so they must be set before
    * layoutControls runs.
    */
   public String OP_LESS_THAN;
   public String OP_LESS_THAN_EQUAL;
   public String OP_EQUAL;
   public String OP_NOT_EQUAL;
   public String OP_GREATER_THAN_EQUAL;
   public String OP_GREATER_THAN;
   private int rval;

   private NTextField keyTF;
   private JButton browseButton;
   private JRadioButton keyExistRB;
   private JRadioButton keyNotExistRB;

   private NTextField nameTF;
   private JButton nameButton;
   private JRadioButton nameExistRB;
   private JRadioButton nameNotExistRB;

   private NTextField dataTF;
   private JComboBox operatorCB;
   private NTextField valueTF;
   private JButton valueButton;
   private JRadioButton stringRB;
   private JRadioButton dwordRB;

   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   private boolean paintCalled = false;

   private String key, name, operator, value;
   private Component parent;
   private Shell shell;

   public SystemReqRegDlg(Shell theShell,  Component c, String subjectIn, String operatorIn, String valueIn)
   {
      super(c, application.getString("ID_RegistryReq"), true);

      throw new RuntimeException("");
   }

   /**
    * None of the four strings may be null, because layoutControls calls operator.equals and
    * value.startsWith on them. The fields are assigned before layoutControls because the widgets
    * are created from them, and enableControls runs after layout so the initial enabling matches
    * the selections made by initControls.
    */
   public SystemReqRegDlg(Shell theShell,  Component c, String operatorIn, String keyName, String valueName, String valueData)
   {
      super(c, application.getString("ID_RegistryReq"), true);
      shell = theShell;

      parent = c;
      operator = operatorIn;
      key = keyName;
      name = valueName;
      value = valueData;

      OP_LESS_THAN = SystemRequirementsValues.lessThan;
      OP_LESS_THAN_EQUAL = SystemRequirementsValues.lessThanEqual;
      OP_EQUAL = SystemRequirementsValues.equal;
      OP_NOT_EQUAL = SystemRequirementsValues.notEqual;
      OP_GREATER_THAN_EQUAL = SystemRequirementsValues.greaterThanEqual;
      OP_GREATER_THAN = SystemRequirementsValues.greaterThan;

      layoutControls();
      enableControls();
      pack();
   }

   /**
    * The dialog is modal, so show blocks until OK or Cancel sets rval and calls dispose; the
    * result is then returned to the caller.
    */
   public int launch()
   {
      show();
      return rval;
   }

   public String getSubject()
   {
      throw new RuntimeException("setSubject method should not be used for RegSystemReqNodes");
   }

   public String getKeyName()
   {
      return keyTF.getText();
   }
   /**
    * Returns the typed name only when the key is not marked as missing and the name field is
    * non-empty; otherwise an empty string, so a "key does not exist" requirement carries no value
    * name.
    */
   public String getValueName()
   {
      if (!(keyNotExistRB.isSelected())&&!nameTF.getText().equals(""))
         return nameTF.getText();
      else
         return "";
   }
   
   /**
    * Data is reported only when the value itself must exist and a name is given; in every other
    * case the comparison has no data and an empty string is returned.
    */
   public String getValueData()
   {
      if (!(keyNotExistRB.isSelected())&&!(nameNotExistRB.isSelected())&&!nameTF.getText().equals(""))
         return valueTF.getText();
      else
         return "";
   }
   /**
    * Decides the requirement's operator from the radio buttons, testing in order. Key missing
    * gives notExist. Key exists with value missing gives notExist when a name is typed (for
    * example "Version" must be absent), or exists when no name is typed (only the key must exist).
    * The third branch is reached only when no key button is selected, and it clears nameTF, so a
    * later getValueName returns empty. A missing name or data gives exists; otherwise the combo's
    * comparison is used.
    */
   public String getOperator()
   {
      if (keyNotExistRB.isSelected())
         return SystemRequirementsValues.notExist;
      else if (keyExistRB.isSelected() && nameNotExistRB.isSelected())
      {
         if (nameTF.getText().length() > 0)
            return SystemRequirementsValues.notExist;
         else
            return SystemRequirementsValues.exists;
      }
      else if (nameNotExistRB.isSelected())
      {
         nameTF.setText("");
         return SystemRequirementsValues.notExist;
      }
      else if (valueTF.getText().equals("") || nameTF.getText().equals(""))
      {
         return SystemRequirementsValues.exists;
      }
      else
         return (String)operatorCB.getSelectedItem();
   }

   public String getValue()
   {
      throw new RuntimeException("setSubject method should not be used for RegSystemReqNodes");
   }

   /**
    * Dispatches on the event source; every branch, including combo selection changes that match
    * none of them, ends in enableControls.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();
      if ( src == okButton )
      {
         rval = ID_OK;
         dispose();
      }
      else if ( src == cancelButton )
      {
         rval = ID_CANCEL;
         dispose();
      }
      else if (src == helpButton)
      {
         help();
      }
      else if (src == stringRB)
      {
         // Switching type rebuilds the operator list and clears the data, because String data is
         // kept in quotes and DWORD data as 0x-prefixed hex, so the old text would not fit the new
         // type.
         setOperatorCBContents(TYPE_STRING);
         valueTF.setText("");
      }
      else if (src == dwordRB)
      {
         setOperatorCBContents(TYPE_DWORD);
         valueTF.setText("");
      }
      else if (src == browseButton)
      {
         // Opens a key browser; the key field changes only if that dialog returns ID_OK.
         SystemReqRegKeyDlg dlg = new SystemReqRegKeyDlg(shell, this);
         if (dlg.launch() == SystemReqRegKeyDlg.ID_OK)
            keyTF.setText(dlg.getKey());
      }
      else if (src == nameButton)
      {
         // The value-name browser is given the current key text, so it lists values under whatever
         // key is typed at that moment.
         SystemReqRegValDlg dlg = new SystemReqRegValDlg(shell, this, keyTF.getText());
         if (dlg.launch() == SystemReqRegValDlg.ID_OK)
            nameTF.setText(dlg.getValue());
      }
      else if (src == valueButton)
      {
         // DWORD data is held as "0x" plus hex digits; substring(2) strips the prefix before
         // conversion to bytes, so "0x0000001A" is passed on as "0000001A". An empty field is
         // passed through unchanged.
         if (dwordRB.isSelected())
         {
            String str = valueTF.getText();
            if (!(str.equals("")))
               str = str.substring(2, valueTF.getText().length());
            // The name is shown for context only; setNameEditable(false) stops the editor from
            // changing it.
            EditDWORDDlg dlg = new EditDWORDDlg(this, nameTF.getText(), NALUtil.hexStringToByteArray(str));
            dlg.setNameEditable(false);
            if (dlg.launch() == EditDWORDDlg.ID_OK)
            {
               // The field is cleared first so that an empty hex result leaves it empty rather
               // than showing a bare "0x".
               valueTF.setText("");
               byte[] retStr = dlg.getValueData();
               String hexStr = NALUtil.toHexString(retStr);
               if (!(hexStr.trim().equals("")))
                  valueTF.setText("0x" + hexStr);
            }
         }
         else
         {
            EditStringDlg dlg = new EditStringDlg(this, nameTF.getText(), valueTF.getText(), false);
            dlg.setNameEditable(false);
            if (dlg.launch() == EditStringDlg.ID_OK)
            {
               String str = dlg.getValueData();
               if(!(str.equals("")))
               {
                  // Non-empty String data is wrapped in double quotes, so abc becomes "abc";
                  // layoutControls relies on that leading quote to pick the String type when the
                  // requirement is reopened.
                  if (str.startsWith("\"") == false)
                     str = "\"" + str;
   
                  if (str.endsWith("\"") == false)
                     str += "\"";
               }
               valueTF.setText(str);
            }
         }
      }

      enableControls();
   }

   public void help()
   {
      // Opens the help topic for this dialog with this dialog as the owner window.
      shell.launchHelp("novellzfdappman", "avsysr", this);
   }
   
   public void paint( Graphics g)
   {
      if( !paintCalled)
      {
         paintCalled = true;
      }

      super.paint(g);
   }

   /**
    * Each of the three text fields re-evaluates enabling on every key release, so typing a key or
    * name enables OK or the comparison controls immediately; Enter in any of them clicks OK.
    */
   public void keyReleased(KeyEvent e)
   {
      Object src = e.getSource();
      if (src == keyTF)
      {
         enableControls();
         if (e.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
      }
      if (src == nameTF)
      {
         enableControls();
         if (e.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
      }
      if (src == valueTF)
      {
         enableControls();
         if (e.getKeyCode() == KeyEvent.VK_ENTER)
            okButton.doClick();
      }
   }
   public void keyTyped(KeyEvent e) {}
   public void keyPressed(KeyEvent e) {}

   /**
    * Enabling rules: the value-name controls need "key exists"; the comparison controls also need
    * "value exists" and a non-empty name; OK needs a non-empty key.
    */
   private void enableControls()
   {
      Component[] comps = {keyExistRB,keyNotExistRB,nameTF,nameButton,
                           nameExistRB,nameNotExistRB,operatorCB,valueTF,
                           valueButton,stringRB,dwordRB,okButton};

      // During layout, setOperatorCBContents changes the combo after its listener is attached,
      // which calls actionPerformed and so enableControls before all controls exist; this guard
      // returns until every listed control has been built.
      for (int i = 0; i < comps.length; i++)
      {
         if (comps[i] == null)
               return;
      }

      nameTF.setEnabled(keyExistRB.isSelected());
      nameButton.setEnabled(keyExistRB.isSelected());
      nameExistRB.setEnabled(keyExistRB.isSelected());
      nameNotExistRB.setEnabled(keyExistRB.isSelected());
      operatorCB.setEnabled(keyExistRB.isSelected() && nameExistRB.isSelected() && !nameTF.getText().equals(""));
      valueTF.setEnabled(keyExistRB.isSelected() && nameExistRB.isSelected() && !nameTF.getText().equals(""));
      valueButton.setEnabled(keyExistRB.isSelected() && nameExistRB.isSelected() && !nameTF.getText().equals(""));
      stringRB.setEnabled(keyExistRB.isSelected() && nameExistRB.isSelected() && !nameTF.getText().equals(""));
      dwordRB.setEnabled(keyExistRB.isSelected() && nameExistRB.isSelected() && !nameTF.getText().equals(""));

      if (keyTF.getText().length() > 0)
         okButton.setEnabled(true);
      else
         okButton.setEnabled(false);

      return;
   }

   /**
    * Turns the stored strings back into radio-button choices, mirroring getOperator. Name and data
    * present: key exists, value exists, and the stored comparison is selected. Name only: key
    * exists, and the value is missing if the operator is notExist, otherwise present. No name: key
    * missing for notExist; otherwise key exists with value missing, which getOperator maps back to
    * exists because the name is empty.
    */
   private void initControls()
   {
      if ((name!=null)&&!(name.equals("")))
      {
         if ((value!=null)&&!(value.equals("")))
         {
            keyExistRB.setSelected(true);
            nameExistRB.setSelected(true);
            operatorCB.setSelectedItem(operator);
         }
         else
         {
            keyExistRB.setSelected(true);
            if (operator.equals(SystemRequirementsValues.notExist))
               nameNotExistRB.setSelected(true);
            else
               nameExistRB.setSelected(true);
         }
      }
      else
      {
         if (operator.equals(SystemRequirementsValues.notExist))
            keyNotExistRB.setSelected(true);
         else
         {
            keyExistRB.setSelected(true);
            nameNotExistRB.setSelected(true);
         }
      }
   }
        
   
   /**
    * Margins of 20 on the top and left, 7 on the bottom and 5 on the right.
    */
   public Insets getInsets() 
   {
      return new Insets(20, 20, 7, 5);
   }

   /**
    * Stacks, top to bottom, an icon label, titled Key, Value Name and Value panels, and a button
    * row, then calls initControls once all controls exist.
    */
   private void layoutControls()
   {
      JLabel label;
      JLabel keyLabel;
      JLabel nameLabel;
      JLabel valueLabel;
      JLabel operatorLabel;
      JPanel buttonPanel;
      NTitledPanel keysPanel;
      NTitledPanel namesPanel;
      NTitledPanel dataPanel;
      JPanel valuesPanel;
      JPanel panel;
      JPanel valueTNPanel;
      JPanel valueTCPanel;
      JPanel dataTCPanel;
            
      ButtonGroup keyButtonGroup = new ButtonGroup();
      ButtonGroup nameButtonGroup = new ButtonGroup();
      ButtonGroup valueButtonGroup = new ButtonGroup();
      
      setLayout(new NVerticalFlowLayout(true, 10));

      label = new JLabel(application.getString("ID_EnterRegKeyValue"), NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT);
      add(label);
  
      // Key panel
      keyLabel = new JLabel();
      keyTF = new NTextField(key);
      keyTF.setPreferredSize( new Dimension( 300, 20 ) );
      keyTF.setMinimumSize( new Dimension( 300, 20 ) );
      keyTF.addKeyListener(this);
      Loc.setText( keyLabel, keyTF, application.getString("ID__Key") );

      browseButton = new JButton();
      browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
      browseButton.setPreferredSize( new Dimension( 20, 20 ) );
      browseButton.setMinimumSize( new Dimension( 20, 20 ) );
      browseButton.addActionListener(this);

      keyExistRB = new JRadioButton();
      keyExistRB.addActionListener(this);
      Loc.setText( keyExistRB, application.getString("ID__KeyExists") );
      keyNotExistRB = new JRadioButton();
      keyNotExistRB.addActionListener(this);
      Loc.setText( keyNotExistRB, application.getString("ID_KeyD_oesNotExist") );

      keyButtonGroup.add(keyExistRB);
      keyButtonGroup.add(keyNotExistRB);

      keysPanel = new NTitledPanel(application.getString("ID_Key"), new BorderLayout(5, 5));

      panel = new JPanel(new BorderLayout(5, 5));
      
      panel.add(keyTF, BorderLayout.CENTER);
      panel.add(browseButton, BorderLayout.EAST);

      valuesPanel = new JPanel(new FlowLayout());
      valuesPanel.add(keyExistRB);
      valuesPanel.add(keyNotExistRB);

      keysPanel.add(keyLabel, BorderLayout.NORTH);
      keysPanel.add(panel, BorderLayout.CENTER);
      keysPanel.add(valuesPanel, BorderLayout.SOUTH);

      add(keysPanel);

      // Name Panel
      nameLabel = new JLabel();
      nameTF = new NTextField(name);
      nameTF.addKeyListener(this);
      Loc.setText( nameLabel, nameTF, application.getString("ID__Name") );

      nameButton = new JButton();
      nameButton.setIcon(uicommon.getImageIcon("Browser.gif"));
      nameButton.setPreferredSize( new Dimension( 20, 20 ) );
      nameButton.setMinimumSize( new Dimension( 20, 20 ) );
      nameButton.addActionListener(this);

      nameExistRB = new JRadioButton();
      Loc.setText( nameExistRB, application.getString("ID__ValueExists") );
      nameExistRB.addActionListener(this);
      nameNotExistRB = new JRadioButton();
      nameNotExistRB.addActionListener(this);
      Loc.setText( nameNotExistRB, application.getString("ID_ValueDo_esNotExists") );

      nameButtonGroup.add(nameExistRB);
      nameButtonGroup.add(nameNotExistRB);

      // Provisional value-name choice from the operator; initControls may replace it.
      if (operator.equals(SystemRequirementsValues.notExist))
         nameNotExistRB.setSelected(true);
      else
         nameExistRB.setSelected(true);

      namesPanel = new NTitledPanel(application.getString("ID_ValueName"), new BorderLayout(5, 5));

      panel = new JPanel(new BorderLayout(5, 5));
      panel.add(nameTF, BorderLayout.CENTER);
      panel.add(nameButton, BorderLayout.EAST);

      valuesPanel = new JPanel(new FlowLayout());
      valuesPanel.add(nameExistRB);
      valuesPanel.add(nameNotExistRB);

      namesPanel.add(nameLabel, BorderLayout.NORTH);
      namesPanel.add(panel, BorderLayout.CENTER);
      namesPanel.add(valuesPanel, BorderLayout.SOUTH);

      add(namesPanel);

      operatorLabel = new JLabel();
      operatorCB = new JComboBox();
      Loc.setText( operatorLabel, operatorCB, application.getString("ID__Is") );

      // The full six-operator list is temporary; setOperatorCBContents below replaces it once the
      // data type is known.
      operatorCB.addItem(SystemRequirementsValues.lessThan);
      operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
      operatorCB.addItem(SystemRequirementsValues.equal);
      operatorCB.addItem(SystemRequirementsValues.notEqual);
      operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
      operatorCB.addItem(SystemRequirementsValues.greaterThan);

      operatorCB.setSelectedItem(operator);
      operatorCB.setLightWeightPopupEnabled(false);
      operatorCB.addActionListener(this);

      valueLabel = new JLabel();
      valueTF = new NTextField(value);
      valueTF.addKeyListener(this);
      // Data cannot be typed directly; it changes only through the valueButton editors, which keep
      // the quoted or 0x format.
      valueTF.setEditable(false);
      Loc.setText( valueLabel, valueTF, application.getString("ID__Value") );

      valueButton = new JButton();
      valueButton.setText("...");
      valueButton.setPreferredSize( new Dimension( 20, 20 ) );
      valueButton.setMinimumSize( new Dimension( 20, 20 ) );
      valueButton.addActionListener(this);

      stringRB = new JRadioButton();
      Loc.setText( stringRB, application.getString("ID__String") );
      stringRB.addActionListener(this);
      dwordRB = new JRadioButton();
      Loc.setText( dwordRB, application.getString("ID__DWord") );
      dwordRB.addActionListener(this);

      valueButtonGroup.add(stringRB);
      valueButtonGroup.add(dwordRB);

      // The type is inferred from the stored data: a leading double quote means String, and
      // anything else, including an empty value, means DWORD.
      if (value.startsWith("\""))
      {
         stringRB.setSelected(true);
         setOperatorCBContents(TYPE_STRING);
      }
      else
      {
         dwordRB.setSelected(true);
         setOperatorCBContents(TYPE_DWORD);
      }

      dataPanel = new NTitledPanel(application.getString("ID_VALUE"), new BorderLayout(5, 5));

      valueTNPanel = new JPanel(new FlowLayout());
      valueTNPanel.add(stringRB);
      valueTNPanel.add(dwordRB);

      valueTCPanel = new JPanel(new BorderLayout(5, 5));
      valueTCPanel.add(valueLabel, BorderLayout.NORTH);
      valueTCPanel.add(valueTF, BorderLayout.CENTER);
      valueTCPanel.add(valueButton, BorderLayout.EAST);

      dataTCPanel = new JPanel(new BorderLayout(5, 5));
      dataTCPanel.add(operatorLabel, BorderLayout.NORTH);
      dataTCPanel.add(operatorCB, BorderLayout.CENTER);

      dataPanel.add(dataTCPanel, BorderLayout.NORTH);
      dataPanel.add(valueTCPanel, BorderLayout.CENTER);
      dataPanel.add(valueTNPanel, BorderLayout.SOUTH);

      add(dataPanel);

      // Buttons panel
      buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

      // A GridLayout with a fixed single row places all three buttons added to it in one row of
      // equal-width cells, regardless of the column count given.
      panel = new JPanel(new GridLayout(1, 2, 5, 0));

      okButton = new JButton();
      Loc.setText(okButton, application.getString("OK"));
      okButton.addActionListener(this);
      panel.add( okButton );

      cancelButton = new JButton("");
      Loc.setText(cancelButton, application.getString("CANCEL"));
      cancelButton.addActionListener(this);
      panel.add( cancelButton );

      buttonPanel.add( panel );

      helpButton = new JButton("");
      Loc.setText( helpButton, application.getString("HELP") );
      helpButton.addActionListener(this);
      panel.add( helpButton );

      buttonPanel.add( panel );
      add( buttonPanel );

      initControls();
   }

   /**
    * String data allows only equal and not equal; DWORD allows all six comparisons.
    */
   private void setOperatorCBContents(int dataType)
   {
      operatorCB.removeAllItems();

      switch(dataType)
      {
         case TYPE_STRING:
            operatorCB.addItem(OP_EQUAL);
            operatorCB.addItem(OP_NOT_EQUAL);
            break;
         case TYPE_DWORD:
            operatorCB.addItem(OP_LESS_THAN);
            operatorCB.addItem(OP_LESS_THAN_EQUAL);
            operatorCB.addItem(OP_EQUAL);
            operatorCB.addItem(OP_NOT_EQUAL);
            operatorCB.addItem(OP_GREATER_THAN_EQUAL);
            operatorCB.addItem(OP_GREATER_THAN);
            break;
      }

      // Try to select the correct operator that matches the loaded one
      // if not possible then pick the equal operator
      boolean found = false;

      // The match is against the operator passed to the constructor, not the current combo choice.
      // For example, a loaded lessThan is kept when DWORD is selected but falls back to equal when
      // the type is switched to String.
      for (int i=0; i<operatorCB.getItemCount() && !found; i++)
      {
         if (((String)operatorCB.getItemAt(i)).equals(operator))
         {
            found = true;
            operatorCB.setSelectedItem(operator);
         }
      }

      if (!found)
      {
         operatorCB.setSelectedItem(OP_EQUAL);
      }
   }
}
