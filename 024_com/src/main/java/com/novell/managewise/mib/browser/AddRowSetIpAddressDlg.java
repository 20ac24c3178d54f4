/*
 * A modal dialog that asks for an IP or network address value for one scalar MIB object and hands
 * the value to the parent dialog. The constructor stores the node, the agent properties, the
 * parent dialog and the table. It then builds the grid-bag layout and fills the title and labels
 * from the node. Pressing Enter in the text field checks the text and either moves focus to OK or
 * clears the field. OK checks again and passes the string with the stored table to the parent's
 * setValue. OK, Cancel and the window close box all end by hiding and disposing the dialog, and
 * the overridden setVisible centres it over its parent each time it is called.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibapi.MibNode;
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

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddRowSetIpAddressDlg extends JDialog
{
	/**
	 * Agent properties given to the constructor; the code here only stores them.
	 */
	Properties m_protocolProperties;
	private Tracer tracer;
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
	private StringBuffer m_instName;
	private String m_instTypeInfo;
	private MibNode m_mibNode;
	private static final String RESOURCE_BUNDLE_NAME =	"com.novell.managewise.mib.browser.MIBBrowserResources";
	private static final int SetDialogsWidth = 340;
	private static final int SetDialogsHeight = 150;
	public static final String HSFile = "mibbrowser.hs";
	public static final String tagSet = "screen_set_scalar";
	private ResourceBundle m_resources;
	/**
	 * WindowEventHandler
	 */
	static class WindowEventHandler extends WindowAdapter
	{
		/**
		 * Only this dialog's own closing events are acted on; windowClosing ignores events whose
		 * source is any other window.
		 */
		private AddRowSetIpAddressDlg dialog;
		public void windowClosing(WindowEvent e)
		{
			if(e.getSource() == dialog)
			{
				dialog.handleWindowClosing();
			}
		}
		/**
		 * WindowEventHandler constructor.
		 * @param dlg Dialog
		 */
		WindowEventHandler(AddRowSetIpAddressDlg dlg)
		{
			dialog = dlg;
			dialog = dlg;
		}
	}
	/**
	 * ButtonEventHandler
	 */
	class ButtonEventHandler implements ActionListener
	{
		/**
		 * Commands are compared with the strings passed as the second MIBBButton argument in
		 * addComponents; any other command does nothing.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			String command = evt.getActionCommand();
			if(command.equals("OkButton"))
			{
				handleOK();
			}
			else if(command.equals("CancelButton"))
			{
				handleCancel();
			}
			else if(command.equals("HelpButton"))
			{
				handleHelp();
			}
		}
	}
	/**
	 * TextAreaEventHandler
	 */
	class TextAreaEventHandler implements ActionListener
	{
		/**
		 * Invoked when an action occurs.
		 */
		public void actionPerformed(ActionEvent evt){
			// The field's action command is set to "TextField" in addComponents, so this branch
			// runs when Enter is pressed in the field.
			if(evt.getActionCommand().equals("TextField"))
			{
				handleTextAreaAction();
			}
		}
	}
	/**
	 * Create a set dialog with no Value on initialization.
	 * @param parent The dialog's parent window
	 */
	public AddRowSetIpAddressDlg(MibNode mibNode, Properties mibAgent, javax.swing.JFrame parent,
			JDialog parentInfo, MIBBTable table)
	{
		// The true flag makes the dialog modal, so the parent window is blocked while it is open.
		super(parent, true);
		this.setResizable(false);
		//Get the resources of the class in order to set up the UI.
		m_resources = MIBBUtility.getResourceBundle();
		tracer = MIBBUtility.getTracer();
		// A null node is reported through the tracer as information, and the dialog is hidden and
		// disposed.
		if(mibNode == null)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidObjectInConstructor"));
			this.setVisible(false);
			this.dispose();
		}
		m_mibNode = mibNode;
		if(mibAgent == null)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidPropertiesInConstructor"));
			this.setVisible(false);
			this.dispose();
		}
		m_protocolProperties = mibAgent;
		m_parentDialog = parentInfo;
		// With a null table the field keeps its default null, and handleOK passes that null on to
		// the parent's setValue.
		if(table != null)
		{
			m_table = table;
		}
		// The order matters: initializeDlg writes into the labels and text field that
		// addComponents creates.
		addComponents();
		initializeDlg();
	}
	/**
	* Add all of the components to this panel.
    */
	private void addComponents()
	{
		Container contentPane = this.getContentPane();
		GridBagLayout bag = new GridBagLayout();
		contentPane.setBackground(Color.lightGray);
		contentPane.setLayout(bag);
		GridBagConstraints constraints;
		int dstWidth = 0;
		int dstHeight = 0;
		try
		{
			dstWidth = SetDialogsWidth;
			dstHeight = SetDialogsHeight;
		}
		catch(NumberFormatException ex)
		{
			dstWidth = SetDialogsWidth;
			dstHeight = SetDialogsHeight;
		}
		// One constraints object is reused and changed for every component;
		// GridBagLayout.setConstraints stores a copy, so later changes do not alter components
		// already added.
		constraints = new GridBagConstraints();
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.weighty = 0.0;
		name_label = new JLabel(getResourceString("NameLabel"));
		name_label.setHorizontalAlignment(JLabel.RIGHT);
		name_label.setVerticalAlignment(JLabel.BOTTOM);
		// RELATIVE on the caption and REMAINDER on the value end each row, giving two columns: a
		// caption, then its value.
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.insets = new Insets(14, 14, 0, 1);
		constraints.anchor = GridBagConstraints.SOUTHWEST;
		constraints.weightx = 0.0;
		bag.setConstraints(name_label, constraints);
		contentPane.add(name_label);
		m_instNameLabel = new JLabel("objectName");
		m_instNameLabel.setHorizontalAlignment(JLabel.LEFT);
		m_instNameLabel.setVerticalAlignment(JLabel.BOTTOM);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(14, 7, 0, 14);
		constraints.weightx = 1.0;
		bag.setConstraints(m_instNameLabel, constraints);
		contentPane.add(m_instNameLabel);
		type_label = new JLabel(getResourceString("TypeLabel"));
		type_label.setHorizontalAlignment(JLabel.RIGHT);
		type_label.setVerticalAlignment(JLabel.TOP);
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.insets = new Insets(0, 14, 0, 1);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		// This weighty of 1.0 carries over to the value row and is reset to 0.0 only for the
		// button panel.
		constraints.weighty = 1.0;
		bag.setConstraints(type_label, constraints);
		contentPane.add(type_label);
		m_instTypeLabel = new JLabel("Type (Size info) TextualConvention");
		m_instTypeLabel.setHorizontalAlignment(JLabel.LEFT);
		m_instTypeLabel.setVerticalAlignment(JLabel.TOP);
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(0, 7, 0, 14);
		constraints.weightx = 1.0;
		bag.setConstraints(m_instTypeLabel, constraints);
		contentPane.add(m_instTypeLabel);
		value_label = new JLabel(getResourceString("ValueLabel"));
		value_label.setHorizontalAlignment(JLabel.RIGHT);
		value_label.setVerticalAlignment(JLabel.CENTER);
		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.insets = new Insets(10, 0, 14, 0);
		constraints.anchor = GridBagConstraints.SOUTHWEST;
		constraints.weightx = 0.0;
		bag.setConstraints(value_label, constraints);
		contentPane.add(value_label);
		m_textField = new JTextField();
		NConeFactory.makeRelation(value_label, m_textField);
		m_textField.setActionCommand("TextField");
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(10, 5, 14, 14);
		constraints.weightx = 1.0;
		bag.setConstraints(m_textField, constraints);
		contentPane.add(m_textField);
		m_okButton = new MIBBButton(getResourceString("OKButtonLabel"), "OkButton");
		NConeFactory.novellJButton(m_okButton, Loc.removeHotChar(getResourceString("OKButtonLabel")), "");
		m_okButton.setToolTipText(getResourceString("AddRowOKButtonToolTip"));
		m_okButton.setMnemonic('O');
		m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"), "CancelButton");
		NConeFactory.novellJButton(m_cancelButton, Loc.removeHotChar(getResourceString("CancelButtonLabel")), "");
		m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
		m_cancelButton.setMnemonic('C');
		m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"), "HelpButton");
		NConeFactory.novellJButton(m_helpButton, Loc.removeHotChar(getResourceString("HelpButtonLabel")), "");
		m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
		m_helpButton.setMnemonic('H');
		// One row of three equal cells with a 6 pixel horizontal gap holds OK, Cancel and Help.
		GridLayout grid = new GridLayout(1, 3, 6, 14);
		JPanel panel = new JPanel(grid);
		panel.setBackground(Color.lightGray);
		panel.add(m_okButton);
		panel.add(m_cancelButton);
		panel.add(m_helpButton);
		// Row 3 places the panel under the three caption rows; fill NONE with anchor EAST keeps it
		// at its preferred size against the right edge.
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(0, 14, 14, 14);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		bag.setConstraints(panel, constraints);
		contentPane.add(panel);
		this.addWindowListener(new WindowEventHandler(this));
		ButtonEventHandler buttonHandler = new ButtonEventHandler();
		m_okButton.addActionListener(buttonHandler);
		m_cancelButton.addActionListener(buttonHandler);
		m_helpButton.addActionListener(buttonHandler);
		TextAreaEventHandler textAreaHandler = new TextAreaEventHandler();
		m_textField.addActionListener(textAreaHandler);
	}

	/**
	 * Get a string from the resource bundle through its key. If the string
	 * isn't in the bundle, return the string key.
	 * @param key The key of the desired string
	 * @return The string
	 */
	private String getResourceString(String key)
	{
		// A missing key falls back to the key itself, so a missing "NameLabel" entry shows the
		// text "NameLabel" instead of throwing.
		String string = null;
		try
		{
			string = m_resources.getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
		return string;
	}
	/**
	 * Initial setup based on the MIB node.
	 */
    private void initializeDlg()
	{
		// Only ASN.1 types 6 and 17 set a title; for any other type the dialog keeps the default
		// empty title.
		switch (m_mibNode.getASN1Type())
		{
			case 6: // network address
				setTitle(getResourceString("IPAddressDialogNetworkAddressTitle"));
				break;
			case 17: // IP address
				setTitle(getResourceString("IPAddressDialogIPAddressTitle"));
				break;
			default:
				break;
		}
		m_instName = new StringBuffer();
		m_instName.append(m_mibNode.toString());
		// A node whose string form is X is shown as X.0.
		m_instName.append(".0");//all scalar row's index is 0
		m_instTypeInfo = m_mibNode.getASN1TypeString();
		m_instNameLabel.setText(m_instName.toString());
		m_instTypeLabel.setText(m_instTypeInfo);
		// The accessible text of the field joins every caption and value with two spaces, so it
		// reads as the name, type and value prompt in order.
		NConeFactory.novellJTextField(m_textField, name_label.getText() + "  " + m_instNameLabel.getText() + "  "
			+ type_label.getText() + "  " + m_instTypeLabel.getText() + "  " + value_label.getText(), "");
	}
	/**
	 * Checks the validity of the user input and returns the input
	 * as a String.
	 * @return A String object for the user input if valid, null otherwise.
	 */
	private String getUserInput()
	{
		// Validity is left to MIBBUtility.isIPAddressValid; a null result is how callers learn the
		// text was rejected.
		String inputString = m_textField.getText();
		if(MIBBUtility.isIPAddressValid(inputString))
			return inputString;
		else
			return null;
	}
	/**
	 * Handles a cancel button event.
	 */
	private void handleCancel()
	{
		((AddRowDialog)m_parentDialog).updateButtons();
		// Cancel first asks the parent to refresh its buttons and then closes the same way as the
		// window close box.
		handleWindowClosing();
	}
	/**
	 * this is called when user click on help button
	 */
	private void handleHelp()
	{
    }
	/**
	 * Handles an OK button event.
	 */
	private void handleOK()
	{
		String value = getUserInput();
		// Rejected input is only reported; the dialog stays open with the text unchanged so it can
		// be corrected.
		if(value == null)
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidInputError"));
		}
		else
		{
			((AddRowDialog)m_parentDialog).setValue(m_table, value);
			// The dialog closes only after the parent has received the value.
			this.setVisible(false);
			this.dispose();
		}
	}
	/**
	 * Handles a window closing event.
	 */
	private void handleWindowClosing()
	{
		this.setVisible(false);
		this.dispose();
	}
	/**
	 * set the location of the dialog right before it is displayed
	 * @param visible boolean Whether to draw the window as visible.
	 */
	public void setVisible(boolean visible)
	{
		// The centre point uses the size the dialog has before pack runs below. For example, a
		// parent at (100,100) sized 400x300 and a dialog sized 340x150 give x = 100+200-170 = 130
		// and y = 100+150-75 = 175.
		Dimension parentDsn = this.getParent().getSize();
		Point parentLoc = this.getParent().getLocation();
		Dimension chidDsn = this.getSize();
		this.setLocation(parentLoc.x + parentDsn.width/2 - chidDsn.width/2,
			parentLoc.y + parentDsn.height/2 - chidDsn.height/2);
		this.pack();
		// The close paths call setVisible(false) too, so hiding also moves and packs the dialog
		// before hiding it.
		super.setVisible(visible);
	}
	/**
	 * Handles ActionEvent when user Enter or Enter KEY pushed
	 */
	private void handleTextAreaAction()
	{
		// Enter with a valid address moves focus to OK without submitting. Invalid text is
		// reported and the field is emptied.
		if(MIBBUtility.isIPAddressValid(m_textField.getText()))
			m_okButton.requestFocus();
		else
		{
			tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("InvalidInputError"));
			m_textField.setText("");
		}
	}
}
