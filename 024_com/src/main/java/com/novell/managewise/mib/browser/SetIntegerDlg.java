/*
 * A non-modal dialog for entering a new integer-like value for one MIB node and sending it to the
 * agent as an SNMP set. The constructor disables the parent browser frame, addComponents builds
 * the widgets and initializeDlg fills in the title, name and type text. OK runs handleOK, which
 * reads the value through getUserInput and the per-type validators, then doSet, which builds a
 * TextDataDefinition and calls setAgentData. The outcome comes back through DataNotification or
 * the proxy error paths; each reports a message through the parent's tracer and then calls
 * handleWindowClosing, which releases the TextDataDefinition, re-enables the parent and disposes
 * the dialog.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibSizeInfo;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The parent frame must be a MIBBrowser, because every message is reported through the tracer
 * reached by casting getParent(). DataListener delivers the set result and ErrorListener delivers
 * the proxy failure.
 */
public class SetIntegerDlg extends JDialog implements DataListener, ErrorListener
{
    /**
     * Checked non-null in the constructor and handed to each TextDataDefinition that doSet builds.
     */
    Properties m_protocolProperties;
    /**
     * Non-null only between doSet and handleWindowClosing, which closes it and sets it back to
     * null.
     */
    TextDataDefinition m_tdd;

    private Cursor oldCursor;

    private JLabel m_instNameLabel;
    private JLabel m_instTypeLabel;
    private JTextField m_textField;
    private MIBBButton m_okButton;
    private MIBBButton m_cancelButton;
    private MIBBButton m_helpButton;
    private JLabel name_label;
    private JLabel type_label;
    private JLabel value_label;

    /**
     * Built in initializeDlg as the node name with ".0" appended, then shown in m_instNameLabel.
     */
    private StringBuffer m_instName;
    /**
     * Built in initializeDlg from the ASN.1 type string plus optional size info and textual
     * convention, then shown in m_instTypeLabel.
     */
    private StringBuffer m_instTypeInfo;

    private MibNode m_mibNode;
    /**
     * Set only as a side effect of isValidIntegerInput, when the node carries range information.
     */
    private MibSizeInfo m_sizeInfo;

    private static final String RESOURCE_BUNDLE_NAME =
                                                      "com.novell.managewise.mib.browser.MIBBrowserResources";
    private static final int SetDialogsWidth = 340;
    private static final int SetDialogsHeight = 150;
    /**
     * Help set file and topic tag that handleHelp passes to launchHelp.
     */
    public static final String HSFile = "mibbrowser.hs";
    public static final String tagSet = "screen_set_scalar";

    /**
     * Loaded first in the constructor, because the constructor's own error paths already call
     * getResourceString.
     */
    private ResourceBundle m_resources;

    /**
     * Static, so it keeps its own reference to the dialog instead of using an enclosing instance.
     */
    static class WindowEventHandler extends WindowAdapter
    {
        // Should clean up with this dialog Box
        private SetIntegerDlg dialog;

        public void windowClosing(WindowEvent e)
        {
            // Only close events from this dialog trigger cleanup; handleWindowClosing closes any
            // pending TextDataDefinition and re-enables the parent.
            if(e.getSource() == dialog)
                dialog.handleWindowClosing();
        }

        WindowEventHandler(SetIntegerDlg d)
        {
            dialog = d;
            dialog = d;
        }
    }

    /**
     * Dispatches on the action commands "OkButton", "CancelButton" and "HelpButton"; any other
     * command is ignored.
     */
    class ButtonEventHandler implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            String cmd = e.getActionCommand();

            if(cmd.equals("OkButton"))
            {
                handleOK();
            }
            else
            if(cmd.equals("CancelButton"))
            {
                handleCancel();
            }
            else
            if(cmd.equals("HelpButton"))
            {
                handleHelp();
            }
        }

    }

    /**
     * Fires when Enter is pressed in the value field, whose action command is set to "TextField"
     * in addComponents.
     */
    class TextAreaEventHandler implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if(e.getActionCommand().equals("TextField"))
            {
                handleTextAreaAction();
            }

        }

    }

/**
 *  SetIntegerDlg constructor
 *
 * @param mibNode IN MibNode instance of the object to be Set.
 *
 * @param protocolProperties IN Properties used for the SNMP set request.
 *
 * @param jFrame IN Parent Browser with which Set Dialog is associated
 *
 */
public SetIntegerDlg(MibNode mibNode, Properties protocolProperties,
                     JFrame jFrame)
{
    // Non-modal, but the next line disables the parent frame so the browser cannot be used until
    // handleWindowClosing re-enables it.
    super(jFrame, false);

    jFrame.setEnabled(false);

    setResizable(false);

    m_resources = MIBBUtility.getResourceBundle();

    // A null node or null properties is reported and the dialog is closed at once, returning
    // before addComponents, so no widgets are built on that path.
    if(mibNode == null)
    {
        ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                Tracer.SYNCHRONOUS, getResourceString(
                "InvalidObjectInConstructor"));

        handleWindowClosing();
        return;
    }
    m_mibNode = mibNode;

    if(protocolProperties == null)
    {
        ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                Tracer.SYNCHRONOUS, getResourceString(
                "InvalidPropertiesInConstructor"));

        handleWindowClosing();
        return;
    }
    m_protocolProperties = protocolProperties;

    // Must run before initializeDlg, which writes into the labels and text field created here.
    addComponents();

    initializeDlg();
}

/**
 *  Private method: Add Components
 *
 */
private void addComponents()
{
    Container contentPane = getContentPane();

    GridBagLayout layout = new GridBagLayout();

    contentPane.setBackground(Color.lightGray);

    contentPane.setLayout(layout);

    int height = 0;
    int width = 0;

    try
    {
        width = SetDialogsWidth;
        height = SetDialogsHeight;
    }
    catch(NumberFormatException e)
    {
        System.out.println("SetIntegerDlg:addComps Format exception in " +
                           "browser window size");

        width = SetDialogsWidth;
        height = SetDialogsHeight;
    }

  // Create labels
    GridBagConstraints constr = new GridBagConstraints();

    // With RELATIVE grid positions, each component is placed after the previous one. Rows end
    // wherever a component has gridwidth REMAINDER, which gives three rows of caption and value.
    constr.gridx = GridBagConstraints.RELATIVE;
    constr.gridy = GridBagConstraints.RELATIVE;
    constr.ipadx = 0;
    constr.ipady = 0;
    constr.fill = GridBagConstraints.HORIZONTAL;
    constr.gridheight = 1;
    constr.weighty = 0;

    // set component to be  sized and anchored
    name_label = new JLabel(getResourceString("NameLabel"));
    name_label.setHorizontalAlignment(SwingConstants.RIGHT);
    name_label.setVerticalAlignment(SwingConstants.BOTTOM);

    // RELATIVE makes the caption the next-to-last cell of its row, so the REMAINDER value label
    // that follows closes the row.
    constr.gridwidth = GridBagConstraints.RELATIVE;
    constr.insets = new Insets(14, 14, 0, 1);
    constr.anchor = GridBagConstraints.SOUTHWEST;

    constr.weightx = 0;
    layout.setConstraints(name_label, constr);

    // Add component to layout
    contentPane.add(name_label);

    // Create Instance Name Label
    m_instNameLabel = new JLabel("objectName");

    // set component to be  sized and anchored
    m_instNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
    m_instNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);

    constr.gridwidth = GridBagConstraints.REMAINDER;
    constr.insets = new Insets(14, 7, 0, 14);
    constr.weightx = 1.0;
    layout.setConstraints(m_instNameLabel, constr);

    // Add component to layout
    contentPane.add(m_instNameLabel);

  // Create  Type Label
    type_label = new JLabel(getResourceString("TypeLabel"));

    // set component to be  sized and anchored
    type_label.setHorizontalAlignment(SwingConstants.RIGHT);
    type_label.setVerticalAlignment(SwingConstants.TOP);

    constr.gridwidth = GridBagConstraints.RELATIVE;
    constr.insets = new Insets(0, 14, 0, 1);
    constr.anchor = GridBagConstraints.NORTHWEST;
    // weighty 1 stays in effect for the type row and the value row, which take any extra height.
    // It is reset to 0 only for the button panel.
    constr.weighty = 1;

    layout.setConstraints(type_label, constr);

    // Add component to layout
    contentPane.add(type_label);

    // Create Instance Type Label
    m_instTypeLabel = new JLabel("Type (Size info) TextualConvention");

    // set component to be  sized and anchored
    m_instTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
    m_instTypeLabel.setVerticalAlignment(SwingConstants.TOP);

    constr.gridwidth = GridBagConstraints.REMAINDER;
    constr.insets = new Insets(0, 7, 0, 14);
    constr.weightx = 1.0;
    layout.setConstraints(m_instTypeLabel, constr);

    // Add component to layout
    contentPane.add(m_instTypeLabel);

  // Create Value Label
    value_label = new JLabel(getResourceString("ValueLabel"));

    // set component to be  sized and anchored
    value_label.setHorizontalAlignment(SwingConstants.RIGHT);
    value_label.setVerticalAlignment(SwingConstants.CENTER);

    constr.gridwidth = GridBagConstraints.RELATIVE;
    constr.insets = new Insets(10, 0, 14, 0);
    constr.anchor = GridBagConstraints.SOUTHWEST;
    constr.weightx = 0;
    layout.setConstraints(value_label, constr);

    // Add component to layout
    contentPane.add(value_label);

  // Create TextField for value
    m_textField = new JTextField();
    NConeFactory.makeRelation(value_label, m_textField);

    // This is the command TextAreaEventHandler checks before it validates the text on Enter.
    m_textField.setActionCommand("TextField");

    constr.gridwidth = GridBagConstraints.REMAINDER;
    constr.insets = new Insets(10, 5, 14, 14);
    constr.weightx = 1.0;
    layout.setConstraints(m_textField, constr);

    // Add component to layout
    contentPane.add(m_textField);

  // Create OK button
    m_okButton = new MIBBButton(getResourceString("OKButtonLabel"), "OkButton");
    m_okButton.setToolTipText(getResourceString("OKButtonToolTip"));
    NConeFactory.novellJButton(m_okButton, Loc.removeHotChar(getResourceString("OKButtonLabel")),"");
    m_okButton.setMnemonic('O');

  // Create Cancel button
    m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"),
                                    "CancelButton");
    NConeFactory.novellJButton(m_cancelButton, Loc.removeHotChar(getResourceString("CancelButtonLabel")),"");
    m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
    m_cancelButton.setMnemonic('C');

  // Create Help button
    m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"),
                                  "HelpButton");
    NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(getResourceString("HelpButtonLabel")),"");
    m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
    m_helpButton.setMnemonic('H');

  // Create panel for the buttons
    GridLayout buttonPanelLayout = new GridLayout(1, 3, 6, 14);
    JPanel panel = new JPanel(buttonPanelLayout);

    panel.setBackground(Color.lightGray);
    panel.add(m_okButton);
    panel.add(m_cancelButton);
    panel.add(m_helpButton);

    // Placed explicitly in row 3, below the three caption rows, at its natural size (fill NONE)
    // and pushed to the right edge (anchor EAST).
    constr.gridx = 0;
    constr.gridy = 3;
    constr.gridwidth = GridBagConstraints.REMAINDER;
    constr.insets = new Insets(0, 14, 14, 14);
    constr.weightx = 0.0;
    constr.weighty = 0.0;
    constr.fill = GridBagConstraints.NONE;
    constr.anchor = GridBagConstraints.EAST;

    // Add component to layout
    layout.setConstraints(panel, constr);
    contentPane.add(panel);

    // Add handlers
    WindowEventHandler windowHandler = new WindowEventHandler(this);

    this.addWindowListener(windowHandler);

    ButtonEventHandler buttonHandler = new ButtonEventHandler();

    m_okButton.addActionListener(buttonHandler);
    m_cancelButton.addActionListener(buttonHandler);
    m_helpButton.addActionListener(buttonHandler);

    // TextArea handler
    TextAreaEventHandler textAreaHandler = new TextAreaEventHandler();

    m_textField.addActionListener(textAreaHandler);
}

/**
 * Never returns null: when the key is missing from the bundle, the key itself is returned and
 * shown in the UI.
 */
private String getResourceString(String key)
{
    String givenString = null;

    try
    {
        givenString = m_resources.getString(key);
    }
    catch(MissingResourceException e)
    {
        // Fall back to the key itself.

        System.out.println("MIBBrowser:getResourceString: " + "Error in getting value for " +
                           key);

        return key;
    }
    return givenString;
}

/**
 * Each validator parses the text once, and the value is parsed again here only after validation
 * succeeds, so the second Long.parseLong cannot throw. Example: "abc" for type 7 and "-5" for type
 * 8 both give Long.MIN_VALUE, while "42" for type 9 gives 42.
 */
private long getUserInput()
{
    String inputString = m_textField.getText();
    // Long.MIN_VALUE means "nothing usable". It is left in place when the text fails validation or
    // the node's ASN.1 type is not one of the four codes handled below.
    long inputValue = Long.MIN_VALUE;

    // Code 7 is checked as an integer, 8 as a counter, 9 as a gauge and 10 as time ticks. doSet,
    // handleTextAreaAction and initializeDlg use the same mapping.
    switch(m_mibNode.getASN1Type())
    {
        case 7:
            if(isValidIntegerInput(inputString))
                inputValue = Long.parseLong(inputString);
            break;
        case 8:
            if(isValidCounterInput(inputString))
                inputValue = Long.parseLong(inputString);
            break;
        case 9:
            if(isValidGaugeInput(inputString))
                inputValue = Long.parseLong(inputString);
            break;
        case 10:
            if(isValidTimeTicksInput(inputString))
                inputValue = Long.parseLong(inputString);
            break;
        default:
            break;
    }
    return inputValue;
}

/**
 * On invalid input the dialog stays open and the text is kept, unlike the Enter path, which clears
 * the field.
 */
private void handleOK()
{
    long inputValue = getUserInput();

    // The Long.MIN_VALUE marker from getUserInput is refused here. Negative values are refused by
    // the validators for types that do not allow them.
    if(inputValue == Long.MIN_VALUE)
    {
        ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                Tracer.SYNCHRONOUS, getResourceString("InvalidInputError"));

        return;
    }

    // doSet is reached only with a value from one of the four handled ASN.1 types, since every
    // other type yields the rejected marker.
    doSet(inputValue);
}

/**
 * Cancel sends nothing; it only releases resources and closes the dialog.
 */
private void handleCancel()
{
    handleWindowClosing();
}

private void handleHelp()
{
    MIBBUtility.shell.launchHelp(HSFile, tagSet);
}

/**
 * Empty or non-numeric text fails parsing and returns false. A parsed value must also fit in 32
 * bits: "2147483648" parses as a long but is rejected because it is above Integer.MAX_VALUE.
 */
private boolean isValidIntegerInput(String inputString)
{

    long inputValue = -1;

    try
    {
        inputValue = Long.parseLong(inputString);
    }
    catch(NumberFormatException e)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "NumberFormatException");

        return false;
    }

    // This bound is what lets doSet narrow the value to int without changing it.
    if(inputValue < Integer.MIN_VALUE || inputValue > Integer.MAX_VALUE)
    {
        return false;
    }

    // Check against the node's range information when it has any
    if((m_mibNode.getAttributes() & 0x20)
            == 32)
    {
        // Reached only when bit 0x20 (32) of the node attributes is set. If that bit is clear, or
        // getSizingInfo returns null, any value in the 32-bit range is valid.
        m_sizeInfo = m_mibNode.getSizingInfo();
        if(m_sizeInfo != null)
        {
            if(m_sizeInfo.checkValue(inputValue))
            {
                return true;
            }
            return false;
        }
    }

    return true;
}

/**
 * The wait cursor and the disabled OK button stay in place until DataNotification or an exception
 * path resets them.
 */
private void doSet(long inputValue)
{
  oldCursor = getCursor();
  setCursor(new Cursor(Cursor.WAIT_CURSOR));

    m_okButton.setEnabled(false);

    // The OID is the node's OID string with a leading dot added.
    OID oid = new OID("." + m_mibNode.getOIDString());

    oid.setType(0);

    DataItem identifier = null;

    // Each case pairs a data item class with an SNMP type code: 7 uses IntegerDataItem with 1, 8
    // CounterDataItem with 5, 9 GaugeDataItem with 8, and 10 TimeTicksDataItem with 7.
    switch(m_mibNode.getASN1Type())
    {
        case 7:
            SnmpIdentifier intId = new SnmpIdentifier();

            intId.setOID(oid);
            intId.setSnmpType(1);
            identifier = new IntegerDataItem(intId);
            // isValidIntegerInput keeps the value within the 32-bit range, so the narrowing cast
            // does not change it.
            identifier.setValue(new Integer((int) inputValue));
            break;
        case 8:
            SnmpIdentifier counterId = new SnmpIdentifier();

            counterId.setOID(oid);
            counterId.setSnmpType(5);
            identifier = new CounterDataItem(counterId);
            identifier.setValue(new Long(inputValue));
            break;
        case 9:
            SnmpIdentifier gaugeId = new SnmpIdentifier();

            gaugeId.setOID(oid);
            gaugeId.setSnmpType(8);
            identifier = new GaugeDataItem(gaugeId);
            identifier.setValue(new Long(inputValue));
            break;
        case 10:
            SnmpIdentifier timeID = new SnmpIdentifier();

            timeID.setOID(oid);
            timeID.setSnmpType(7);
            identifier = new TimeTicksDataItem(timeID);
            identifier.setValue(new Long(inputValue));
            break;
        default:
            break;
    }

    // A new TextDataDefinition is made for each set and kept in m_tdd so that handleWindowClosing
    // can close it. Registering this dialog as the listener routes the agent's answer to
    // DataNotification or ProxyNotResponding.
    m_tdd = new TextDataDefinition();
    m_tdd.setDataItem(identifier);
    m_tdd.setProtocolProperties(m_protocolProperties);
    m_tdd.setRefreshRate(0);
    m_tdd.addDataListener(this);
    m_tdd.addErrorListener(this);

    try
    {
        // On either proxy exception the request is abandoned: the cursor is reset, the error is
        // reported and the dialog is closed.
        m_tdd.setAgentData();
    }
    catch(ProxyAddressNotSetException e1)
    {
        System.out.println("run() : ProxyAddressNotSetException");

        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                Tracer.SYNCHRONOUS, getResourceString("ProxyAddressNotSetError"));

        handleWindowClosing();
        return;
    }
    catch(ProxyNotRespondingException e)
    {
        System.out.println("run() : ProxyNotRespondingException");

        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                Tracer.SYNCHRONOUS, getResourceString("ProxyNotRespondingError"));

        handleWindowClosing();
    }
}

//
// Reports the result of the set request and closes the dialog.
//
 public synchronized void DataNotification(DataDefinition DD, int cmd, int id)
 {
    // Synchronized, and it runs once per answer. The dialog closes whatever the outcome, so
    // another attempt needs a new dialog.
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

    // cmd 0 reports success; 1 to 6 and -1 each pick the error key shown; any other code reports
    // UnknownError.
    switch(cmd)
    {

        case 0:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("SetSuccessFull"));
          break;
        }

        case 1:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("TooBigError"));

          break;
        }

        case 2:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("NoSuchObjectError"));

          break;
        }

        case 3:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("BadValueError"));

          break;
        }

        case 4:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("ReadOnlyError"));

          break;
        }

        case 6:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("GenericError"));

          break;
        }

        case 5:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("AgentTimeoutError"));

          break;
        }

        case -1:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("ProxyError"));


          break;
        }

        default:
        {
          ((MIBBrowser)this.getParent()).tracer.report(
              Tracer.INFORMATION,
              Tracer.SYNCHRONOUS,
              getResourceString("UnknownError"));

          break;

        }
    }
   // Undoes the disable done in doSet before the dialog is torn down.
   m_okButton.setEnabled(true);

    handleWindowClosing();
}

/**
 * Accepts any non-negative value that fits in a long, with no upper bound here. For example, "0"
 * and "9999999999" pass while "-1" fails. The counter and time-ticks validators below apply the
 * same rule.
 */
public boolean isValidGaugeInput(String inputString)
{

    long inputValue = -1;

    try
    {
        inputValue = Long.parseLong(inputString);
    }
    catch(NumberFormatException e)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "NumberFormatException");

        return false;
    }

    if(inputValue < 0)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "-ve value not allowed");

        return false;
    }

    return true;
}

public boolean isValidCounterInput(String inputString)
{

    long inputValue = -1;

    try
    {
        inputValue = Long.parseLong(inputString);
    }
    catch(NumberFormatException e)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "NumberFormatException");

        return false;
    }

    if(inputValue < 0)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "-ve value not allowed");

        return false;
    }

    return true;
}

public boolean isValidTimeTicksInput(String inputString)
{

    long inputValue = -1;

    try
    {
        inputValue = Long.parseLong(inputString);
    }
    catch(NumberFormatException e)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "NumberFormatException");

        return false;
    }

    if(inputValue < 0)
    {
        System.out.println("IPAddressCombo:isIPAddressValid: " +
                           "-ve value not allowed");

        return false;
    }

    return true;
}

/**
 * Can be called more than once: m_tdd is nulled after closing, so a repeat call skips the close.
 * setVisible(false) here also passes through the override below before dispose.
 */
private void handleWindowClosing()
{
  if (m_tdd != null)
  {
    m_tdd.close();
    m_tdd = null;
  }
  getParent().setEnabled(true);
  this.setVisible(false);
  dispose();
}

/**
 * Centres the dialog on the parent. Example: a parent at (100,50) of size 800x600 and a 340x150
 * dialog give x = 100+400-170 = 330 and y = 50+300-75 = 275. The centring uses the size the dialog
 * has before pack() runs below.
 */
public void setVisible(boolean shown)
{
    Dimension dim = getParent().getSize();
    Point pos = getParent().getLocation();
    Dimension size = getSize();

    setLocation(pos.x + (dim.width / 2) - (size.width / 2),
                pos.y + (dim.height / 2) - (size.height / 2));

    pack();
    super.setVisible(shown);
}

/**
 * Enter only checks the text: a valid value moves focus to OK without sending anything, while an
 * invalid one is reported with a type-specific message and the field is cleared. Node types other
 * than 7 to 10 are ignored.
 */
private void handleTextAreaAction()
{
    String currText = m_textField.getText();

    switch(m_mibNode.getASN1Type())
    {
        case 7:
            if(isValidIntegerInput(currText))
                m_okButton.requestFocus();
            else
            {
                ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                        Tracer.SYNCHRONOUS,
                        getResourceString("InvalidInputError"));

                m_textField.setText("");
            }

            break;
        case 8:
            if(isValidCounterInput(currText))
                m_okButton.requestFocus();
            else
            {
                ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                        Tracer.SYNCHRONOUS,
                        getResourceString("InvalidCounterInput"));

                m_textField.setText("");
            }

            break;
        case 9:
            if(isValidGaugeInput(currText))
                m_okButton.requestFocus();
            else
            {
                ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                        Tracer.SYNCHRONOUS,
                        getResourceString("InvalidGaugeInput"));

                m_textField.setText("");
            }

            break;
        case 10:
            if(isValidTimeTicksInput(currText))
                m_okButton.requestFocus();
            else
            {
                ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
                        Tracer.SYNCHRONOUS,
                        getResourceString("InvalidTimeTicksInput"));

                m_textField.setText("");
            }

            break;
        default:
            break;
    }
}

/**
 * Only the four handled ASN.1 codes get a title; any other type leaves the title unset.
 */
private void initializeDlg()
{
    switch(m_mibNode.getASN1Type())
    {
        case 7:
            setTitle(getResourceString("IntegerDialogIntegerTitle"));
            break;
        case 8:
            setTitle(getResourceString("IntegerDialogCounterTitle"));
            break;
        case 9:
            setTitle(getResourceString("IntegerDialogGaugeTitle"));
            break;
        case 10:
            setTitle(getResourceString("IntegerDialogTimeTicksTitle"));
            break;
        default:
            break;
    }


    // Example: a node whose toString is "ifNumber" is shown as "ifNumber.0".
    m_instName = new StringBuffer();

    m_instName.append(m_mibNode.toString());
    m_instName.append(".0");
    m_instTypeInfo = new StringBuffer();
    m_instTypeInfo.append(m_mibNode.getASN1TypeString());

    // Each optional part is preceded by a space, so type "INTEGER" with size info "(0..127)"
    // becomes "INTEGER (0..127)".
    String str = m_mibNode.getSizeInfoString();

    if(str != null)
    {
        m_instTypeInfo.append(" ");
        m_instTypeInfo.append(str);
    }

    str = m_mibNode.getTextualConvention();
    if(str != null)
    {
        m_instTypeInfo.append(" ");
        m_instTypeInfo.append(str);
    }

    m_instNameLabel.setText(m_instName.toString());
    m_instTypeLabel.setText(m_instTypeInfo.toString());

    // Runs after the two labels get their real text, so the combined string uses those values
    // rather than the placeholders set in addComponents.
    NConeFactory.novellJTextField(m_textField, name_label.getText() + "  " + m_instNameLabel.getText()
                            + "  " + type_label.getText() + "  " + m_instTypeLabel.getText()
                            + "  " + value_label.getText(),"");
}

/**
 * Set results come through DataNotification. This callback, and the NoSuchName, BadValue,
 * ReadOnly, GenericError and TooBig callbacks below, do nothing.
 */
public void AgentNotResponding(DataDefinition arg0)
{
}

/**
 * The only ErrorListener callback that acts: it reports the proxy failure and closes the dialog,
 * which also releases m_tdd.
 */
public void ProxyNotResponding(Properties arg0)
{
    ((MIBBrowser)getParent()).tracer.report(Tracer.INFORMATION,
            Tracer.SYNCHRONOUS,
            getResourceString("ProxyNotRespondingSetError"));

    handleWindowClosing();
}

public void NoSuchName(DataDefinition arg0, int arg1)
{
}

public void BadValue(DataDefinition arg0, int arg1)
{
}

public void ReadOnly(DataDefinition arg0, int arg1)
{
}

public void GenericError(DataDefinition arg0, int arg1)
{
}

public void TooBig(DataDefinition arg0, int arg1)
{
}
}
