/*
 * Shows a modal dialog that edits one SET parameter held in a NetWareSetParameter, then writes the
 * new value and its apply mode to an SNMP agent. The parameter's type code decides which editor
 * SetPanel builds: on/off radio buttons, a text field, or a numeric field with min/max labels.
 * Apply starts disabled and is enabled by a key press in a text field or a click on On/Off. OK and
 * Apply call SetPanel.save(), which runs isModified() to parse the widgets into the shared
 * parameter, sends a set, and reads the agent's values back into the parameter.
 */
package com.novell.managewise.nodemanagement.pages.netware;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.EditableTextUI;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.InternationalDisplayStringDataItem;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.util.Constraints;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Modal dialog for editing a NetWare SET parameter over SNMP.
 */

public class NWSetPageDialog extends JDialog {
/**
 * Shared with SetPanel, which reads it and writes parsed values and the mode into it; save()
 * refreshes it from the agent's reply or puts the old value back.
 */
protected NetWareSetParameter m_Parameter;
/**
 * Static, so each new dialog replaces the bundle for every instance; the static nested SetPanel
 * reads its labels from here.
 */
private static ResourceBundle m_labels;
/**
 * Supplies the protocol properties that save() passes to the data definition before each set
 * attempt.
 */
private transient SnmpPropertiesProvider m_SnmpPropertiesProvider;
private Frame frame;

private SetPanel setPanel;
private JPanel buttonPanel;
private ButtonListener actionListener;
/**
 * Set by SetPanel.isModified() on every call, so it holds only the result of the latest check.
 */
private boolean modified = false;
private boolean m_changeSaved = false; // true if a change was saved to agent.

private JButton ok,
			 	apply,
			 	cancel;

protected boolean isModified()
{
	return modified;
}

public boolean isChangeSaved()
{
  return m_changeSaved;
}

/**
 * Modal because the super call passes true. The label, separator, SetPanel and button panel are
 * stacked in four GridBag rows, and the dialog is packed and made non-resizable.
 */
public NWSetPageDialog(Frame parent, NetWareSetParameter parameter, SnmpPropertiesProvider p, ResourceBundle myLabels)
{

  super(parent, myLabels.getString("Edit Parameters"), true);

  frame = parent;
  m_Parameter = parameter;
  m_SnmpPropertiesProvider = p;
  m_labels = myLabels;

  JLabel label = new JLabel(m_labels.getString("Edit: ") + parameter.name);

		JPanel vert = new JPanel();
		vert.setBorder(BorderFactory.createTitledBorder(""));
		// A 1x1 preferred size leaves only the titled border visible, so the panel draws a thin
		// horizontal rule between the label and the editor.
		vert.setPreferredSize(new Dimension(1,1));

	// Must be created before buildButtonPanel(), which registers it on every button; created
	// later, the buttons would get a null listener.
	actionListener = new ButtonListener(this);

	buttonPanel = buildButtonPanel();
    // Built after the button panel because its constructor hands dialog.apply to the key listener
    // and registers actionListener on the On/Off buttons.
    setPanel = new SetPanel(this, m_Parameter);
    // Loads the parameter's current value and limits into the new widgets before the dialog is
    // packed.
    setPanel.update();

    Container contentPane = getContentPane();
    contentPane.setLayout (new GridBagLayout());

    // Constraints.constrain arguments appear to be grid x, y, width, height, fill, anchor, x and y
    // weights, then top, left, bottom and right insets; only row y changes between these four
    // calls.
    Constraints.constrain (contentPane, label      , 0,0,1,1,   GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   8,14,0,6);
    Constraints.constrain (contentPane, vert,        0,1,1,1,   GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,   10,13,8,13);
    Constraints.constrain (contentPane, setPanel,    0,2,1,1,   GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   2,10,5,10);
    Constraints.constrain (contentPane, buttonPanel, 0,3,1,1,   GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,0,5,5);

	// pack() sizes the dialog to the preferred sizes after all rows are added; setResizable(false)
	// then fixes that size.
	pack();
	validate();
	setResizable(false);

}

/**
 * Builds the panel which holds the 'ok', 'cancel' and 'apply' buttons.
 */

private JPanel buildButtonPanel() 
{
	// Assigns the field as well as returning it, so the constructor's assignment stores the same
	// panel.
	buttonPanel = new JPanel();

	FlowLayout flowLayout = new FlowLayout();
	flowLayout.setAlignment (FlowLayout.RIGHT);

	buttonPanel.setLayout (flowLayout);

	ok = NConeFactory.novellJButton(new JButton(m_labels.getString("OK")), m_labels.getString("OK"), "" );
	ok.addActionListener(this.actionListener);

	cancel = NConeFactory.novellJButton(new JButton(m_labels.getString("Cancel")), m_labels.getString("Cancel"), "" );
	cancel.addActionListener(this.actionListener);

	apply = NConeFactory.novellJButton(new JButton(m_labels.getString("Apply")), m_labels.getString("Apply"), "" );
	apply.addActionListener(this.actionListener);
	// Apply stays disabled until the user types in a value field or picks On or Off, so nothing is
	// written before an edit.
	apply.setEnabled(false);

	buttonPanel.add(ok);
	buttonPanel.add(cancel);
	buttonPanel.add(apply);

	return buttonPanel;
}

/**
 * Builds the editor for the parameter's type, copies between the widgets and the parameter, and
 * performs the SNMP write; as a RetryListener it is told by the error handler when to repeat a
 * failed write.
 */
static class SetPanel
	        extends JPanel
			implements RetryListener

{
  private NWSetPageDialog dialog;
  /**
   * Shared by every editable text field; any key press in one of them enables Apply.
   */
  UIKeyListener keyListener;
  LegoErrorHandler m_ErrorHandler;
  JPanel valuePanel;
  JPanel setFromPanel;
  JPanel buttonPanel;
  JRadioButton onButton;
  JRadioButton offButton;
  EditableTextUI valueField;
  TextUI        minValueField;
  TextUI        maxValueField;
  EditableTextUI stringField;
  JRadioButton setNow,
               setOnReboot,
               setNowAndOnReboot;
  /**
   * Cleared at the start of each write attempt in save() and set by retry(), so the save loop runs
   * again only after a retry callback.
   */
  boolean m_Retry;

SetPanel(NWSetPageDialog parent, NetWareSetParameter parameter)
{
  dialog = parent;
  dialog = parent;
  keyListener = new UIKeyListener(this.dialog, this.dialog.apply);
  // Passes this panel as the retry target, so errors reported while saving can call back into
  // retry().
  m_ErrorHandler = new LegoErrorHandler(this.dialog.frame, this.dialog.m_SnmpPropertiesProvider, this);
  this.setLayout(new GridBagLayout());

  valuePanel = new JPanel();
  valuePanel.setLayout(new GridBagLayout());

  // Type 2 gets On/Off buttons, types 5 and 6 a single text field, and every other code the
  // numeric field with min and max labels; update() and isModified() rely on the fields built here
  // and leave the others null.
  switch (parameter.type) {
     case 2:
     {
        // on/off value
        valuePanel.setBorder(BorderFactory.createTitledBorder(m_labels.getString("Value Border")));
        onButton = NConeFactory.novellJRadioButton(new JRadioButton(m_labels.getString("On"), false), m_labels.getString("On"), "" );
        onButton.addActionListener(dialog.actionListener);
        offButton = NConeFactory.novellJRadioButton(new JRadioButton(m_labels.getString("Off"), true), m_labels.getString("Off"), "" );
        offButton.addActionListener(dialog.actionListener);
        ButtonGroup group = new ButtonGroup();
        group.add(onButton);
        group.add(offButton);
        Constraints.constrain (valuePanel, onButton,    0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,10,0,0);
        Constraints.constrain (valuePanel, offButton,   0,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,10,0,0);
        Constraints.constrain (this,       valuePanel,  0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,0,0,0);
        break;
     }

     // Type 5 holds a signed time offset written as text and type 6 a plain string, so both use
     // the same text field.
     case 5:
     case 6:
     {
        // text value
        JLabel valueLabel = new JLabel(m_labels.getString("Value"));
        valueLabel.setHorizontalAlignment(JLabel.RIGHT);
        stringField = new EditableTextUI();
        stringField.addKeyListener(keyListener);
        Constraints.constrain (valuePanel,     valueLabel,      0,0,1,1);
        Constraints.constrain (valuePanel,     stringField,     0,1,1,1, GridBagConstraints.HORIZONTAL, 1.0, 0.0);
        Constraints.constrain (this,      valuePanel,       0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,4,8,0);
		break;
     }

     // Numeric types use valueField for input; minValueField and maxValueField are built read-only
     // and show the limits filled in by update().
     default:
     {
        // numeric value with its limits
        JLabel valueLabel = new JLabel(m_labels.getString("Value"));
        valueField = new EditableTextUI();
        valueField.addKeyListener(keyListener);
        minValueField = new TextUI(false);
        maxValueField = new TextUI(false);
        Constraints.constrain (valuePanel,     valueLabel,      0,0,1,1);
        Constraints.constrain (valuePanel,     valueField,      0,1,1,1, GridBagConstraints.HORIZONTAL, 1.0, 0.0);
        Constraints.constrain (valuePanel,     minValueField,   1,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,   0,14,0,0);
        Constraints.constrain (valuePanel,     maxValueField,   1,2,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0.0,   0,14,0,0);
        Constraints.constrain (this,      valuePanel,       0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,4,0,0);
		break;
     }
  }

  // The three apply-mode buttons sit in one ButtonGroup, so at most one choice reaches
  // updateMode().
  setFromPanel = new JPanel();
  setFromPanel.setLayout(new GridBagLayout());
  TitledBorder border = BorderFactory.createTitledBorder(m_labels.getString("Apply value"));
  setFromPanel.setBorder(border);

  setNow = NConeFactory.novellJRadioButton(new JRadioButton(m_labels.getString("Now, until reboot"), true), m_labels.getString("Now, until reboot"), "" );
  setOnReboot = NConeFactory.novellJRadioButton(new JRadioButton(m_labels.getString("Only after reboot"), false), m_labels.getString("Only after reboot"), "" );
  setNowAndOnReboot = NConeFactory.novellJRadioButton(new JRadioButton(m_labels.getString("Now, and after reboot"), false), m_labels.getString("Now, and after reboot"), "" );
  ButtonGroup group = new ButtonGroup();
  group.add(setNow);
  group.add(setOnReboot);
  group.add(setNowAndOnReboot);
  // Enables and preselects the mode buttons from the bits the parameter reports before they are
  // laid out.
  enableRadioButtons(parameter.mode);
  Constraints.constrain (setFromPanel, setNow,  0,0,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,10,0,0);
  Constraints.constrain (setFromPanel, setOnReboot,  0,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,10,0,0);
  Constraints.constrain (setFromPanel, setNowAndOnReboot,  0,2,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   0,10,0,0);

  Constraints.constrain (this, setFromPanel,       0,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,   2,0,0,0);
}

/**
 * Reads only from dialog.m_Parameter; after save() has refreshed the parameter from the agent, a
 * new call would show the agent's values.
 */
protected void update()
{
  // Fill in the widgets from the latest data in m_Parameter.
  NumberFormat.getNumberInstance();

  switch (dialog.m_Parameter.type) {
     // Types 1 and 7 show the value and both limits through the parameter's own formatting, so the
     // text matches what isModified() must parse back.
     case 1:
     case 7:
        valueField.setText(dialog.m_Parameter.formatValue());
        minValueField.setText(m_labels.getString("Min Value") +
                               dialog.m_Parameter.formatValue(dialog.m_Parameter.lowerLimit, dialog.m_Parameter.type));
        maxValueField.setText(m_labels.getString("Max Value") +
                               dialog.m_Parameter.formatValue(dialog.m_Parameter.upperLimit, dialog.m_Parameter.type));
        break;

     case 2:
        // Zero selects Off and any other value selects On, matching the 0 and 1 that isModified()
        // writes back.
        if (dialog.m_Parameter.intValue == 0) {
           offButton.setSelected(true);
        }
        else {
           onButton.setSelected(true);
        }
        break;

     case 3:
        valueField.setText(dialog.m_Parameter.formatValue());
        minValueField.setText(m_labels.getString("Min Value") +
                               dialog.m_Parameter.formatValue(dialog.m_Parameter.lowerLimit, dialog.m_Parameter.type));
        maxValueField.setText(m_labels.getString("Max Value") +
                               dialog.m_Parameter.formatValue(dialog.m_Parameter.upperLimit, dialog.m_Parameter.type));
        break;

     case 5:
        stringField.setText(dialog.m_Parameter.formatValue());
        break;

     case 6:
        // A null string leaves the type 6 field empty instead of formatting a missing value.
        if (dialog.m_Parameter.stringValue != null) {
           stringField.setText(dialog.m_Parameter.formatValue());
        }
        break;

     default:
        break;
  }
  
}

/**
 * Parses the widget for the parameter's type and, when the value differs and is valid, stores it
 * in dialog.m_Parameter and returns true. Out-of-range or unparsable input shows a warning and
 * returns false without changing the parameter.
 */
private boolean isModified()
{
  boolean modified = false;

  switch (dialog.m_Parameter.type) {
     case 1:
     case 7:
     {
        NumberFormat parser = NumberFormat.getNumberInstance();
        // Integer-only parsing stops at a decimal point, so "12.7" yields 12; NumberFormat.parse
        // also ignores trailing text after a valid leading number.
        parser.setParseIntegerOnly(true);
        try {
           Number parsedNumber = parser.parse(valueField.getText());
           int intNumber = parsedNumber.intValue();
           long longNumber = parsedNumber.longValue();
           // An unchanged value leaves the switch before the range check, so re-entering the
           // current value never triggers a warning.
           if (intNumber == dialog.m_Parameter.intValue) {
              break;
           }
           // limits are unsigned 32-bit values
           long upperLimit = dialog.m_Parameter.upperLimit & 0xFFFFFFFFL;
           long lowerLimit = dialog.m_Parameter.lowerLimit & 0xFFFFFFFFL;
           // With the mask, an upperLimit stored as -1 reads as 4294967295, so input 5000000000
           // exceeds it and shows "Too big", while 100 with limits 0 and 4294967295 is stored.
           if ((longNumber <= upperLimit) && (longNumber >= lowerLimit)) {
              dialog.m_Parameter.intValue = intNumber;
              modified = true;
              break;
           }
           String message;
           if (longNumber > upperLimit) {
              message = m_labels.getString("Too big");
           }
           else {
              message = m_labels.getString("Too small");
           }
           JOptionPane.showMessageDialog(this, message,
                                               m_labels.getString("Warning"),
                                               JOptionPane.WARNING_MESSAGE);
        }
        catch (ParseException ex) {
           // The dialog stays open with the bad text, and the parameter keeps its previous value.
           JOptionPane.showMessageDialog(this, m_labels.getString("Invalid Format"),
                                               m_labels.getString("Syntax Error"),
                                               JOptionPane.WARNING_MESSAGE);
        }
     }
     break;

     case 2:
     {
        int newState;
        // Off maps to 0 and On to 1; the parameter changes only if that differs from its current
        // value.
        if (offButton.isSelected()) newState = 0x00; else newState = 0x01;
        if (newState != dialog.m_Parameter.intValue) {
           dialog.m_Parameter.intValue = newState;
           modified = true;
        }
     }
     break;

     case 3:
     {
        // The entered text is parsed as a TimeTicks value in display format 2.
        TimeTicksDataItem item = new TimeTicksDataItem();
        item.setFormat(2);
        try {
           // The protocol value is in hundredths, so dividing by 100 gives whole seconds; for
           // example 12345 becomes 123 and the remainder is dropped.
           long longNumber = ((Long) item.convertToProtocolData(valueField.getText())).longValue() / 100L;
           int intNumber = (int)longNumber;
           if (intNumber == dialog.m_Parameter.intValue) {
              break;
           }
           long upperLimit = dialog.m_Parameter.upperLimit & 0xFFFFFFFFL;
           long lowerLimit = dialog.m_Parameter.lowerLimit & 0xFFFFFFFFL;
           // The same unsigned-limit check as types 1 and 7, applied to the whole number of
           // seconds.
           if ((longNumber <= upperLimit) && (longNumber >= lowerLimit)) {
              dialog.m_Parameter.intValue = intNumber;
              modified = true;
              break;
           }
           String message;
           if (longNumber > upperLimit) {
              message = m_labels.getString("Too big");
           }
           else {
              message = m_labels.getString("Too small");
           }
           JOptionPane.showMessageDialog(this, message,
                                               m_labels.getString("Warning"),
                                               JOptionPane.WARNING_MESSAGE);
        }
        catch (ParseException ex) {
           JOptionPane.showMessageDialog(this, m_labels.getString("Invalid Format"),
                                               m_labels.getString("Syntax Error"),
                                               JOptionPane.WARNING_MESSAGE);
        }
     }
     break;

     case 5:
     {
        // time offset written as +h:m:s or -h:m:s
        boolean negative = false;
        // The positive pattern is tried first; only if the text fails to match it is the negative
        // pattern tried.
        MessageFormat format = new MessageFormat(Positive_Time_Offset_Format);
        Object[] parsed;
        try {
           parsed = format.parse(stringField.getText());
        }
        catch (ParseException ex) {
           // A leading minus is a literal in the second pattern, so its number fields parse as
           // positive values and the sign is applied after the sum.
           try {
              format.applyPattern(Negative_Time_Offset_Format);
              parsed = format.parse(stringField.getText());
              negative = true;
           }
           catch (ParseException ex2) {
              JOptionPane.showMessageDialog(this, m_labels.getString("Invalid Format"),
                                                  m_labels.getString("Syntax Error"),
                                                  JOptionPane.WARNING_MESSAGE);
              // Both patterns failed, so leaving the switch here keeps modified false and skips
              // the seconds arithmetic on an unset parsed array.
              break;
           }
        }
        // Hours, minutes and seconds are added: "+1:30:15" gives 3600 + 1800 + 15 = 5415, and
        // "-1:30:15" gives -5415.
        long seconds = 3600L * Math.abs(((Number) parsed[0]).longValue())
                       + 60L * ((Number) parsed[1]).longValue()
                       + ((Number) parsed[2]).longValue();
        if (negative) {
           seconds = -seconds;
        }
        // The comparison is done in long; the store then narrows the seconds to int.
        if (seconds != dialog.m_Parameter.intValue) {
           dialog.m_Parameter.intValue = (int)seconds;
           modified = true;
        }
     }
     break;

     case 6:
     {
        String newString = stringField.getText();
        // equals is called on the field text, so a null stored string counts as changed and is
        // replaced.
        if (newString.equals(dialog.m_Parameter.stringValue)) {
           break;
        }
        dialog.m_Parameter.stringValue = newString;
        modified = true;
     }
     break;

     default:
     break;
  }
  
  // Stored on the dialog too, so isModified() on the dialog reports the latest check.
  dialog.modified = modified;
  return modified;
}

/**
 * Bit 1 of mode enables and selects "Now"; bit 2 or 4 enables the reboot choice; the combined
 * choice is enabled only when both are.
 */
private void enableRadioButtons(int mode)
{
  boolean checkSet = true;
  boolean nowSet = false;
  boolean rebootSet = false;

  // Once "Now" is selected, checkSet becomes false, so the later buttons are enabled without
  // taking the selection.
  if ((mode & 1) == 1) {
     setNow.setEnabled(true);
     setNow.setSelected(true);
     checkSet = false;
     nowSet = true;
  }
  else {
     setNow.setEnabled(false);
     setNow.setSelected(false);
  }
  // Mode 4 traced: "Now" is disabled, the reboot button is enabled and selected, and the combined
  // button is disabled because nowSet is false.
  if ((mode & 6) > 0) {
     setOnReboot.setEnabled(true);
     rebootSet = true;
     if (checkSet) {
        setOnReboot.setSelected(true);
        checkSet = false;
     }
  }
  else {
     setOnReboot.setEnabled(false);
     setOnReboot.setSelected(false);
  }
  // Mode 5 traced: all three buttons are enabled and "Now" keeps the selection because checkSet is
  // already false.
  if (nowSet && rebootSet) {
     setNowAndOnReboot.setEnabled(true);
     if (checkSet) {
        setNowAndOnReboot.setSelected(true);
     }
  }
  else {
     setNowAndOnReboot.setEnabled(false);
     setNowAndOnReboot.setSelected(false);
  }
}

/**
 * Turns the selected radio button back into a mode value and stores it in the parameter; save()
 * calls it just before building the write request.
 */
private void updateMode() {
   int mode = 0;
   if (setNow.isSelected()) {
      mode = 1;
   }                
   if (setOnReboot.isSelected()) {
      // The reboot code follows the parameter's current mode: 4 if it has bit 4 set, otherwise 2,
      // so a parameter reporting mode 5 writes 4 for "Only after reboot".
      if ((dialog.m_Parameter.mode & 4) == 4) {
         mode = 4;
      }
      else {
         mode = 2;
      }
   }
   if (setNowAndOnReboot.isSelected()) {
      if ((dialog.m_Parameter.mode & 4) == 4) {
         mode = 5;
      }
      else {
         mode = 3;
      }
   }
   // If no button is selected the mode written is 0.
   dialog.m_Parameter.mode = mode;
}

/**
 * Save the changes the user made in this panel to the agent
 */
public void save()
{
  // Kept because isModified() writes the new value into the parameter before the agent has
  // accepted it; they are restored if the save fails.
  int oldValue = dialog.m_Parameter.intValue;
  String oldString = dialog.m_Parameter.stringValue;
  // An unchanged or invalid value skips the write entirely, so pressing OK with no edit only
  // closes the dialog.
  if (dialog.setPanel.isModified()) {
     // The index string is appended directly to each column prefix below, with no separator added
     // here.
     String objIndex = dialog.m_Parameter.getParameterIndex().toString();
     updateMode();

     GroupDataDefinition dataDefinition = new GroupDataDefinition();
     //Build the data item the user changed
     if (dialog.m_Parameter.type == 6) {
        // Type 6 writes its string to this column as a display string; every other type writes an
        // integer to the column used in the else branch.
        String temp = ".1.3.6.1.4.1.23.2.28.10.2.1.6";
        StringBuffer tempStr = new StringBuffer(temp);

        // add the index
        tempStr.append(objIndex);

        String myOID = tempStr.toString();

        SnmpIdentifier intSnmpId = new SnmpIdentifier(myOID, 1, 3);

        OctetStringDataItem item = new InternationalDisplayStringDataItem(intSnmpId);
        item.setValue(dialog.m_Parameter.stringValue );

        TextDataDefinition stringData = new TextDataDefinition();
        stringData.setDataItem(item);

        dataDefinition.add(stringData);
     }
     else {
        String temp = ".1.3.6.1.4.1.23.2.28.10.2.1.5";
        StringBuffer tempStr = new StringBuffer(temp);

        // add the index
        tempStr.append(objIndex);

        String myOID = tempStr.toString();

        SnmpIdentifier intSnmpId = new SnmpIdentifier(myOID, 1, 1);

        IntegerDataItem item = new IntegerDataItem(intSnmpId);
        if (dialog.m_Parameter.type == 3) {
           // seconds to clock ticks
           long longTicks = Math.round(dialog.m_Parameter.intValue * 18.204444444444444);
           // Worked example: 10 seconds times 18.204444444444444 is 182.04, which rounds to 182
           // ticks.
           item.setValue(new Integer((int)longTicks));
        }
        else {
           item.setValue(new Integer(dialog.m_Parameter.intValue));
        }

        TextDataDefinition valueData = new TextDataDefinition();
        valueData.setDataItem(item);

        dataDefinition.add(valueData);
     }

     // The mode is always sent in the same request, after the value, so the read-back below finds
     // them in that order.
     String tempStr = ".1.3.6.1.4.1.23.2.28.10.2.1.10";
     StringBuffer objName = new StringBuffer(tempStr);
     objName.append(objIndex);

     String myOID = objName.toString();

     SnmpIdentifier id = new SnmpIdentifier(myOID, 1, 1);
     IntegerDataItem modeItem = new IntegerDataItem(id);
     modeItem.setValue(new Integer(dialog.m_Parameter.mode));

     TextDataDefinition modeData = new TextDataDefinition();
     modeData.setDataItem(modeItem);
     dataDefinition.add(modeData);

     // Agent or transport errors are passed to the error handler, which may call retry() on this
     // panel.
     dataDefinition.addErrorListener(m_ErrorHandler);
     boolean saved = false;
     do {
        // Reset before each attempt so only a retry() call during this attempt repeats the loop.
        m_Retry = false;

        try {
           // Protocol properties are fetched again on each pass, so a retry uses whatever settings
           // the provider holds by then.
           dataDefinition.setProtocolProperties(dialog.m_SnmpPropertiesProvider.getProtocolProperties());
           dataDefinition.syncSetAgentData();

           if (dataDefinition.getErrorStatus() == 0) {
              // The definition is closed after the set and opened again by the get that follows,
              // which reads the same items back.
              dataDefinition.close();

              dataDefinition.syncGetAgentData();

              if (dataDefinition.getErrorStatus() == 0) {
                 // Items come back in the order they were added: the value first, then the mode.
                 Enumeration definitions = dataDefinition.getDataItems().elements();

                 if (dialog.m_Parameter.type == 6) {
                    dialog.m_Parameter.stringValue = definitions.nextElement().toString();
                 }
                 else {
                    int newValue = ((Integer) ((DataItem) definitions.nextElement()).getValue()).intValue();
                    if (dialog.m_Parameter.type == 3) {
                       // clock ticks to seconds
                       long longTicks = Math.round(newValue * 0.054931640625);
                       // Worked example: 182 ticks times 0.054931640625 is 9.9976, which rounds
                       // back to 10 seconds.
                       newValue = (int)longTicks;
                    }
                    dialog.m_Parameter.intValue = newValue;
                 }
                 dialog.m_Parameter.mode = ((Integer) ((DataItem) definitions.nextElement()).getValue()).intValue();
                 // Set only when both the set and the read-back report error status 0.
                 dialog.m_changeSaved = true;
                 saved = true;
              }
           }

           // Reached after a failed set, a failed get, or a successful read-back, so the
           // definition is closed on every path without an exception.
           dataDefinition.close();

        }
        catch (ProxyNotRespondingException ex) {
           // ignored; the loop repeats only after a retry callback
        }
        catch (LegoException ex) {
           // The exception is printed, and the loop repeats only if retry() set m_Retry before it
           // was thrown.
           System.out.println("Exception: " + ex.getMessage());
           ex.printStackTrace();
        }
     } while (m_Retry);
     // A failed save puts back the value and string captured before isModified() changed them; the
     // mode set by updateMode() is not restored here.
     if (!saved) {
        dialog.m_Parameter.intValue = oldValue;
        dialog.m_Parameter.stringValue = oldString;
     }
  }
}

/**
 * Called through the error handler registered in save(); it only sets the flag, and the do-while
 * loop in save() performs the repeat.
 */
public void retry(DataDefinition dataDefinition, Properties selectedProtocolProperties){
   m_Retry = true;
}
}

/**
 * Handles the events of the dialog's buttons and of the on/off radio buttons.
 */
class ButtonListener
  implements ActionListener
{
  private NWSetPageDialog dialog;

public ButtonListener(NWSetPageDialog dialog)
{
  this.dialog = dialog;
}

  /**
   * Sources are matched by identity against the outer dialog's buttons, which is why this is an
   * inner class tied to an NWSetPageDialog.
   */
  public void actionPerformed(ActionEvent e)
  {
    // OK saves before disposing, so a failed save still closes the dialog, with the parameter
    // restored by save().
    if (e.getSource() == NWSetPageDialog.this.ok)
    {
	dialog.setPanel.save();
	dialog.dispose();
    }
    else if (e.getSource() == NWSetPageDialog.this.apply)
    {
	// Apply saves but leaves the dialog open and Apply enabled.
	dialog.setPanel.save();
    }
    else if (e.getSource() == NWSetPageDialog.this.cancel)
    {
	// Cancel closes without saving; edits never reach the parameter because isModified() runs only
	// inside save().
	dialog.dispose();
    }
    else if (e.getSource() == NWSetPageDialog.this.setPanel.onButton) {
		// A click on either On or Off enables Apply; the value is compared with the parameter only
		// when save() runs.
		dialog.apply.setEnabled(true);
    }
    else if (e.getSource() == NWSetPageDialog.this.setPanel.offButton) {
		dialog.apply.setEnabled(true);
    }


  }
}

/*
 * Keyboard listener: enables the Apply button when a key is pressed in a value field.
 */
 static class UIKeyListener
		extends KeyAdapter
{
	private NWSetPageDialog dialog;
	private JButton m_apply;  // the Apply button of the dialog

public UIKeyListener(NWSetPageDialog dialog, JButton apply)
{
  this.dialog = dialog;
  this.dialog = dialog;
  this.m_apply = apply;
}

/**
 * Any pressed key enables Apply, including keys that do not change the text.
 */
public void keyPressed(KeyEvent e)
{
   m_apply.setEnabled(true);
}
}

/**
 * Each pattern has a literal sign followed by three number fields, parsed in isModified() as
 * hours, minutes and seconds.
 */
private static final String Positive_Time_Offset_Format = "+{0,number}:{1,number}:{2,number}";
private static final String Negative_Time_Offset_Format = "-{0,number}:{1,number}:{2,number}";
}
