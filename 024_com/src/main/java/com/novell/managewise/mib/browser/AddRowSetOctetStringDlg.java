/*
 * Modal dialog that collects one octet-string value for a MIB object while a table row is being
 * added, checks it, and hands it back to the parent add-row dialog. The constructor stores the
 * node, the parent dialog and the table, then addComponents builds the widgets and wires the
 * listeners before initializeDlg writes the node's name and type into them. Pressing Enter in the
 * text field or clicking OK runs isValidInput. On OK a valid string goes to the parent's setValue
 * with the stored table, while an invalid one is only reported through the tracer. The dialog
 * closes either way.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibSizeInfo;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBTable;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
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
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class AddRowSetOctetStringDlg extends JDialog
{
	Properties m_protocolProperties;
	private Tracer tracer;
    // GUI components
    private JLabel m_instNameLabel;
    private JLabel m_instTypeLabel;
    private JTextField m_textField;

    private MIBBButton m_okButton;
    private MIBBButton m_cancelButton;
    private MIBBButton m_helpButton;

    private JDialog m_parentDialog;
    private MIBBTable m_table;
    private JLabel name_label;
    private JLabel type_label;
    private JLabel value_label;
    private StringBuffer m_instName;        // instance name
    private StringBuffer m_instTypeInfo;    // type and sizing info
    private MibNode m_mibNode;        // object definition
    private MibSizeInfo m_sizeInfo;      // sizing information for octet string

    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
    private static final int SetDialogsWidth = 340;
    private static final int SetDialogsHeight = 150;
    // Help strings
    public static final String HSFile = "mibbrowser.hs";
    public static final String tagSet = "screen_set_scalar";

    private ResourceBundle m_resources;
    // Constructor
    public AddRowSetOctetStringDlg(MibNode mibNode, Properties protocolProperties,
                                   JFrame parentFrame, JDialog parentDialog, MIBBTable table) {
        // The true argument makes the dialog modal, so showing it blocks the caller until the
        // dialog is hidden or disposed.
        super(parentFrame, true);
        setResizable(false);
        // m_resources must be set before any getResourceString call, including the error reports
        // in the null checks just below.
        m_resources = MIBBUtility.getResourceBundle();
		tracer = MIBBUtility.getTracer();
        // Verify object identifier
        if (mibNode == null) {
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidObjectInConstructor"));
            setVisible(false);
            dispose();
        }
        m_mibNode = mibNode;

        // Verify protocol properties
        if (protocolProperties == null) {
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidPropertiesInConstructor"));
            setVisible(false);
            dispose();
        }
        m_protocolProperties = protocolProperties;

        m_parentDialog = parentDialog;

        // row selected from a SetRow
        if (table != null) {
            m_table = table;
        }

        // Add objects and user interface components
        addComponents();

        // Initialize objects and user interface components
        initializeDlg();
    }
    /**
     * Builds a two-column grid bag: each label uses gridwidth RELATIVE so the component that
     * follows with REMAINDER ends the row, giving name, type and value rows and then a row of
     * buttons. A single GridBagConstraints is mutated between components, and setConstraints
     * copies it at each call, so a setting carries forward to every later component until it is
     * changed again.
     */
    private void addComponents() {
        Container panel = getContentPane();
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = null;
        panel.setBackground(Color.lightGray);
        panel.setLayout(gb);
        int width = 0;
        int height = 0;
        int width1 = 0;
        int height1 = 0;
        try
        {
            width   = SetDialogsWidth;
            height = SetDialogsHeight;
        }
        catch( NumberFormatException e )
        {
            width   = SetDialogsWidth;
            height = SetDialogsHeight;
        }
        gbc = new GridBagConstraints();
        gbc.gridx=GridBagConstraints.RELATIVE;
        gbc.gridy=GridBagConstraints.RELATIVE;
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.weighty = 0.0d;
		// Name
        name_label = new JLabel(getResourceString("NameLabel"));
        name_label.setHorizontalAlignment(SwingConstants.RIGHT);
        name_label.setVerticalAlignment(SwingConstants.BOTTOM);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(14, 14, 0,1);
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 0.0d;
        gb.setConstraints(name_label,gbc);
        panel.add(name_label);

        // Instance Name
        m_instNameLabel = new JLabel("objectName");
        m_instNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
        m_instNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(14,7,0,14);
        gbc.weightx = 1.0;
        gb.setConstraints(m_instNameLabel,gbc);
        panel.add(m_instNameLabel);
		// Instance Type
        type_label = new JLabel(getResourceString("TypeLabel"));
        type_label.setHorizontalAlignment(SwingConstants.RIGHT);
        type_label.setVerticalAlignment(SwingConstants.TOP);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(0,14,0,1);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        // Fill NONE carries on to the type value and the Value label; the text field sets
        // HORIZONTAL again so it alone stretches.
        gbc.fill = GridBagConstraints.NONE;
        gb.setConstraints(type_label,gbc);
        panel.add(type_label);

        // Instance Type Info
        m_instTypeLabel = new JLabel("Type (Size info) TextualConvention");
        m_instTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
        m_instTypeLabel.setVerticalAlignment(SwingConstants.TOP);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0,7,0,14);
        gbc.weightx = 1.0;
        gb.setConstraints(m_instTypeLabel,gbc);
        panel.add(m_instTypeLabel);
		// Value
        value_label = new JLabel(getResourceString("ValueLabel"));
        value_label.setHorizontalAlignment(SwingConstants.RIGHT);
        value_label.setVerticalAlignment(SwingConstants.CENTER);
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(10,14,14,0);
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 0.0d;
        gb.setConstraints(value_label,gbc);
        panel.add(value_label);

        // Value TextField
        m_textField = new JTextField();
        NConeFactory.makeRelation(value_label,m_textField);
        // TextAreaEventHandler checks for this exact command string, so the two must stay
        // identical.
        m_textField.setActionCommand("TextField");
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(10,5,14,14);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gb.setConstraints(m_textField,gbc);
        panel.add(m_textField);
        // Ok button
        m_okButton = new MIBBButton(getResourceString("OKButtonLabel"),"OkButton");

        NConeFactory.novellJButton(m_okButton, Loc.removeHotChar(getResourceString("OKButtonLabel")), "");
        m_okButton.setToolTipText(getResourceString("AddRowOKButtonToolTip"));
        m_okButton.setMnemonic('O');
        // Cancel button
        m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"),
                                      "CancelButton");
        NConeFactory.novellJButton(m_cancelButton, Loc.removeHotChar(getResourceString("CancelButtonLabel")), "");
        m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
        m_cancelButton.setMnemonic('C');
        // Help button
        m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"),
                                    "HelpButton");
        NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(getResourceString("HelpButtonLabel")), "");
        m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
        m_helpButton.setMnemonic('H');
        // One row of three equal cells with a 6-pixel horizontal gap, so the three buttons share
        // one width.
        GridLayout gridLay = new GridLayout(1, 3, 6, 14);
        JPanel p1 = new JPanel(gridLay);
        p1.setBackground(Color.lightGray);
        p1.add(m_okButton);
        p1.add(m_cancelButton);
        p1.add(m_helpButton);
        // gridx 0 and gridy 3 put the button panel on its own fourth row; anchor EAST with fill
        // NONE keeps it at its preferred size against the right edge.
        gbc.gridx=0;
        gbc.gridy=3;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0,14,14,14);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        gb.setConstraints(p1,gbc);
        panel.add(p1);

		// Window listener
        addWindowListener(new WindowEventHandler(this));

        // Add event handlers
        ButtonEventHandler buttonHandler = new ButtonEventHandler();
        m_okButton.addActionListener(buttonHandler);
        m_cancelButton.addActionListener(buttonHandler);
        m_helpButton.addActionListener(buttonHandler);
        m_textField.addActionListener(new TextAreaEventHandler());
    }

    /**
     * A missing key returns the key itself, so a missing entry shows the raw key text instead of
     * throwing.
     */
    private String getResourceString( String key )
    {
        String text = null;
        try
        {
            text = m_resources.getString( key );
        }
        catch (MissingResourceException e)
        {
            text = key;
        }
        return text;
    }

	// Get User input
    private String getUserInput() {
        String userInput = null;

        // Retrieve input
        userInput = m_textField.getText();
        if (isValidInput(userInput))
            return userInput;
        else
            return null;
    }
    // Handle cancel button
    private void handleCancel() {
        ((AddRowDialog)m_parentDialog).updateButtons();
        handleWindowClosing();
    }
	// Handle Help button; no action is taken
    private void handleHelp() {
    }

    // Handle OK button
    private void handleOK() {
        String userInput = getUserInput();
        if (userInput == null) {
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidInputError"));
            setVisible(false);
            dispose();
        } else {
            ((AddRowDialog)m_parentDialog).setValue(m_table, userInput);
        setVisible(false);
        dispose();
    }
    }
    // Validates the input against the textual convention, the sizing info or the maximum length
    private boolean isValidInput(String inputString) {
        // check for Mac or PhysAddr textual convention
        String textualCon = m_mibNode.getTextualConvention();
        if (textualCon != null) {
            if(textualCon.equalsIgnoreCase("PhysAddress") ||
               textualCon.equalsIgnoreCase("MacAddress") ) {
                // each token must be a hex byte
                StringTokenizer st = new StringTokenizer(inputString);
                int    count = 0;
                while (st.hasMoreTokens()) {
                    try {
                        // Each token is parsed in base 16. "-1" parses to -1 and "100" to 256, so
                        // both fail the range check, and "zz" throws and is rejected.
                        int    num = Integer.parseInt(st.nextToken(), 16);
                        if (num < 0 || num > 0xff) {
                            return false;
                        }
                        count++;
                    } catch ( java.lang.NumberFormatException exc ) {
                        return false;
                    }
                }
                // for MacAddress TC, value is always 6
                if (textualCon.equalsIgnoreCase("MacAddress") && count != 6) {
                    return false;
                }

                // PhysAddress puts no limit on the count, so even an empty string, with zero
                // tokens, is accepted.
                return true;
            }
        }

        // check the sizing info when the attribute flag 0x20 is set
        if ((m_mibNode.getAttributes() & 0x20) == 0x20) {
            // The sizing info is fetched from the node again on each validation; if the flag is
            // set but the node returns none, checking falls through to the length limit.
            m_sizeInfo = m_mibNode.getSizingInfo();
            if (m_sizeInfo != null) {
                if (m_sizeInfo.checkValue(inputString) == true) {
                    return true;
                } else {
                    return false;
                }
            }
        }

		// Fallback: any text of 0 to 65535 characters is accepted, so an empty string passes here.
		long length = inputString.length();
        if (length >=0 && length <= 65535) {
            return true;
        } else {
            return false;
        }
    }
    private void handleWindowClosing() {
        // Close the dialog
        setVisible(false);
        dispose();
    }
    /**
     * Overrides every show and hide: it packs and recenters over the parent even when b is false,
     * as in the hides from handleOK and handleWindowClosing.
     */
    public void setVisible(boolean b) {
        // Centers over the parent using the packed size. For example, a parent at
        // (100,100) of 600x400 and a dialog of 340x150 gives (100+300-170, 100+200-75) =
        // (230,225).
        pack();
        Dimension s = getParent().getSize();
        Point l = getParent().getLocation();
        Dimension d = getSize();
        setLocation(l.x + s.width/2 - d.width/2, l.y+s.height/2 - d.height/2);
        super.setVisible(b);
    }
    // Handle TextArea action
    private void handleTextAreaAction() {
        if (isValidInput(m_textField.getText())) {
            m_okButton.requestFocus();
        } else {
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidInputError"));
            m_textField.setText("");
        }
    }
    /**
     * Type codes other than 18 and 19 leave the title unset. The type line joins the type string,
     * the sizing string and the convention with single spaces, skipping nulls: type T, sizing S
     * and convention C give "T S C", and with no sizing it is "T C".
     */
    private void initializeDlg() {
		// Determine the type of dialog (OctetString or Opaque)
        int asn1Type = m_mibNode.getASN1Type();
        switch (asn1Type) {
    case 18:
        setTitle(getResourceString("OctetStringDialogOctetStringTitle"));
        break;
    case 19:
        setTitle(getResourceString("OctetStringDialogOpaqueTitle"));
        break;
    default:
            break;
        }
        // Set instance name
        m_instName = new StringBuffer();
        m_instName.append(m_mibNode.toString());
        m_instName.append(".0");
        // Set Type information
        m_instTypeInfo = new StringBuffer();
        m_instTypeInfo.append(m_mibNode.getASN1TypeString());
        // Append Sizing information
        String sizingInfo = m_mibNode.getSizeInfoString();
        if (sizingInfo != null) {
            m_instTypeInfo.append(" ");
            m_instTypeInfo.append(sizingInfo);
        }
        String textConvention = m_mibNode.getTextualConvention();
        if (textConvention != null ) {
            m_instTypeInfo.append(" ");
            m_instTypeInfo.append(textConvention);
        }
        m_instNameLabel.setText(m_instName.toString());
        m_instTypeLabel.setText(m_instTypeInfo.toString());
        // The description string is the five label texts joined by two spaces each, so it reflects
        // the name and type set just above.
        NConeFactory.novellJTextField(m_textField,
                                      name_label.getText()+ "  " + m_instNameLabel.getText() + "  " + type_label.getText() + "  " + m_instTypeLabel.getText() + "  " + value_label.getText(), "");
    }
    /**
     * Closing from the title bar hides and disposes the dialog without calling the parent's
     * updateButtons, unlike Cancel.
     */
    static class WindowEventHandler extends WindowAdapter {
        private AddRowSetOctetStringDlg dialog;
        public void windowClosing(WindowEvent event) {
            Object source = event.getSource();
            if (source == dialog)   dialog.handleWindowClosing();
        }
        WindowEventHandler(AddRowSetOctetStringDlg target) {
            dialog = target;
        }
    }
    // Button hander
    class ButtonEventHandler implements ActionListener {
        /**
         * Dispatches on the command strings given to the buttons in addComponents; any other
         * command is ignored.
         */
        public void actionPerformed(ActionEvent event) {
            String command = event.getActionCommand();
            if (command.equals("OkButton")) {
                handleOK();
            } else if (command.equals("CancelButton")) {
                handleCancel();
            } else if (command.equals("HelpButton")) {
                handleHelp();
            }
        }
    }
	// Text Area Action handler
    class TextAreaEventHandler implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            String command = event.getActionCommand();
            if (command.equals("TextField")) {
                handleTextAreaAction();
            }
        }
    }
}
