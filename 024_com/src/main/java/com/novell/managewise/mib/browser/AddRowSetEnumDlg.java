/*
 * Modal Swing dialog that lets the user pick one enumerated value for a MIB node while adding a
 * table row, and passes the chosen number back to the parent AddRowDialog. The constructor stores
 * the node, properties, parent dialog and target table. addComponents then builds a two-column
 * label/value grid with a combo box and OK, Cancel and Help buttons. initializeDlg fills the
 * labels from the node and loads the combo from the node's enumeration list. OK parses the number
 * in parentheses from the selected entry and calls setValue on the parent; Cancel only asks the
 * parent to update its buttons; OK, Cancel and the window close box all hide and dispose the
 * dialog.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.mib.mibapi.EnumDataEntry;
import com.novell.managewise.mib.mibapi.MibEnumData;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/******************************************************************
 * This is the dialog class which lets the user choose an enumerated
 * value during Add Row operation.
 * <p>
 * @see com.novell.managewise.mib.browser.AddRowDialog
 * @see com.novell.managewise.mib.mibbutils.MIBBTable
 * @see com.novell.managewise.mib.mibapi.MibNode
 ******************************************************************
 */
public class AddRowSetEnumDlg extends JDialog implements ItemListener {


	// Protocol (SNMP, DMI etc.) related properties.
	Properties m_protocolProperties;

	// GUI Components
	private JLabel m_instNameLabel;
	private JLabel m_instTypeLabel;
	private JComboBox m_comboBox;

	private MIBBButton m_okButton;
	private MIBBButton m_cancelButton;
	private MIBBButton m_helpButton;

	/**
	 * Must be an AddRowDialog, because handleOK and handleCancel cast it to that type and a
	 * different dialog would throw ClassCastException.
	 */
	private JDialog m_parentDialog;
	/**
	 * Left null when the constructor gets a null table, and then passed to the parent's setValue
	 * as null.
	 */
	private MIBBTable m_table;

	private JLabel name_label;
	private JLabel type_label;
	private JLabel value_label;

	// Instance related data
	private StringBuffer m_instName;
	private String m_instTypeInfo;

	// MibNode object whose value is to be set.
	private MibNode m_mibNode;

	// MibEnumData object for processing enumerations.
    private MibEnumData m_mibEnumData;

	private static final String RESOURCE_BUNDLE_NAME =
			"com.novell.managewise.mib.browser.MIBBrowserResources";

	private static final int SetDialogsWidth = 340;
	private static final int SetDialogsHeight = 150;

	public static final String HSFile = "mibbrowser.hs";
	public static final String tagSet = "screen_set_scalar";

	static class WindowEventHandler extends WindowAdapter
	{
		private AddRowSetEnumDlg owner;

		public void windowClosing(WindowEvent e)
		{
			// Handles only closing events from this dialog, so the adapter ignores events from any
			// other window it might be attached to.
			if (e.getSource() == owner)
			{
				owner.handleWindowClosing();
			}
		}
		WindowEventHandler(AddRowSetEnumDlg newowner)
		{
			owner = newowner;
			owner = newowner;
		}
	}

	class ButtonEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// These command strings match the second argument given to each MIBBButton in
			// addComponents, so renaming one side means renaming the other.
			String cmd = e.getActionCommand();
			if (cmd.equals("OkButton"))
			{
				handleOK();
			}
			else if (cmd.equals("CancelButton"))
			{
				handleCancel();
			}
			else if (cmd.equals("HelpButton"))
			{
				handleHelp();
			}
		}
	}

	/**************************************************************
	 * AddRowSetEnumDlg constructor
	 *
	 * @param mibNode MibNode object for which instance is to be added.
	 * @param protocolProperties Properties object containing protocol related
	 * properties
	 * @param parent parent Frame object
	 * @param parentDialog parent JDialog object
	 * @param table table that receives the chosen value
	 */
	public AddRowSetEnumDlg(MibNode mibNode, Properties
		 protocolProperties, JFrame parent,
	  JDialog parentDialog, MIBBTable table)
	{

		// Modal, so showing the dialog blocks the caller until handleWindowClosing hides it.
		super(parent, true);

		this.setResizable(false);

		if (mibNode == null)
		{
			this.setVisible(false);
			this.dispose();
		}

		m_mibNode = mibNode;

		if (protocolProperties == null)
		{
			this.setVisible(false);
			this.dispose();
		}

		m_protocolProperties = protocolProperties;

		m_parentDialog = parentDialog;

		if (table != null)
		{
			m_table = table;
		}

		// Components must exist before initializeDlg runs, since initializeDlg writes into
		// m_instNameLabel, m_instTypeLabel and m_comboBox and would fail on null fields.
		addComponents();
		initializeDlg();
	}
	/**
	 * Field initializers run right after the super call and before the constructor body, so the
	 * bundle and tracer are already set when addComponents asks for resource strings.
	 */
	private ResourceBundle m_resources = MIBBUtility.getResourceBundle();

	// Local tracer
	private Tracer tracer = MIBBUtility.getTracer();


	private void addComponents()
	{


		Container content = getContentPane();
		GridBagLayout gbag = new GridBagLayout();

		content.setBackground(Color.lightGray);
		content.setLayout(gbag);

		int defaultWidth = 0;
		int defaultHeight = 0;


		try
		{

			defaultWidth = SetDialogsWidth;

			defaultHeight = SetDialogsHeight;
		}
		catch (NumberFormatException e)
		{
			System.out.println("SetIntegerDlg:addComps Format exception in browser window size");

			defaultWidth = SetDialogsWidth;

			defaultHeight = SetDialogsHeight;
		}

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = GridBagConstraints.RELATIVE;
		c.gridy = GridBagConstraints.RELATIVE;
		c.ipadx = 0;
		c.ipady = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.weighty = 0.0;

		name_label = new JLabel(getResourceString("NameLabel"));
		name_label.setHorizontalAlignment(SwingConstants.RIGHT);
		name_label.setVerticalAlignment(SwingConstants.BOTTOM);
		// Each row pairs a RELATIVE-width label with a REMAINDER-width value, so every label sits
		// in the left column and its value fills the rest of the row.
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.insets = new Insets(14, 14, 0, 1);
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.weightx = 0.0;
		gbag.setConstraints(name_label, c);
		content.add(name_label);

		m_instNameLabel = new JLabel("objectName");
		m_instNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_instNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(14, 7, 0, 14);
		c.weightx = 1.0;
		gbag.setConstraints(m_instNameLabel, c);
		content.add(m_instNameLabel);


		type_label = new JLabel(getResourceString("TypeLabel"));
		type_label.setHorizontalAlignment(SwingConstants.RIGHT);
		type_label.setVerticalAlignment(SwingConstants.TOP);
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.insets = new Insets(0, 14, 0, 1);
		c.anchor = GridBagConstraints.NORTHWEST;
		// The type row gets a vertical weight of 1.0, so any extra height goes to this row and not
		// to the name or value rows.
		c.weighty = 1.0;
		gbag.setConstraints(type_label, c);
		content.add(type_label);



		m_instTypeLabel = new JLabel("Type (Size info) TextualConvention");
		m_instTypeLabel.setHorizontalAlignment(SwingConstants.LEFT);
		m_instTypeLabel.setVerticalAlignment(SwingConstants.TOP);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(0, 7, 0, 14);
		c.weightx = 1.0;
		gbag.setConstraints(m_instTypeLabel, c);
		content.add(m_instTypeLabel);

		value_label = new JLabel(getResourceString("ValueLabel"));
		value_label.setHorizontalAlignment(SwingConstants.RIGHT);
		value_label.setVerticalAlignment(SwingConstants.CENTER);
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.insets = new Insets(10, 0, 14, 0);
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.weightx = 0.0;
		gbag.setConstraints(value_label, c);
		content.add(value_label);

		m_comboBox = new JComboBox();
		NConeFactory.makeRelation(value_label, m_comboBox);
		m_comboBox.setEditable(false);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets = new Insets(10, 5, 14, 14);
		c.weightx = 1.0;
		gbag.setConstraints(m_comboBox, c);
		content.add(m_comboBox);




		m_okButton = new MIBBButton(getResourceString("OKButtonLabel"),
			"OkButton");

		NConeFactory.novellJButton(m_okButton,Loc.removeHotChar(getResourceString("OKButtonLabel")),"");
		m_okButton.setToolTipText(getResourceString("AddRowOKButtonToolTip"));
		m_okButton.setMnemonic('O');

		m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"),
			"CancelButton");
		NConeFactory.novellJButton(m_cancelButton,Loc.removeHotChar(getResourceString("CancelButtonLabel")),"");
		m_cancelButton.setToolTipText(getResourceString("CancelButtonToolTip"));
		m_cancelButton.setMnemonic('C');

		m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"),
			"HelpButton");

		NConeFactory.novellJButton(m_helpButton,Loc.removeHotChar(getResourceString("HelpButtonLabel")),"");

		m_helpButton.setToolTipText(getResourceString("HelpButtonToolTip"));
		m_helpButton.setMnemonic('H');

		// One row of three equal cells with a 6-pixel horizontal gap, so OK, Cancel and Help are
		// all the same width.
		GridLayout buttonsLayout = new GridLayout(1, 3, 6, 14);
		JPanel panel = new JPanel(buttonsLayout);
		panel.setBackground(Color.lightGray);
		panel.add(m_okButton);
		panel.add(m_cancelButton);
		panel.add(m_helpButton);
		// The button panel is placed at an absolute cell in row 3, below the three label rows.
		// Because fill is NONE and the anchor is EAST, it keeps its preferred size and sits at the
		// right edge.
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(0, 14, 14, 14);
		gbag.setConstraints(panel, c);
		content.add(panel);

		addWindowListener(new WindowEventHandler(this));
		ButtonEventHandler buttonHandler = new ButtonEventHandler();
		m_okButton.addActionListener(buttonHandler);
		m_cancelButton.addActionListener(buttonHandler);
		m_helpButton.addActionListener(buttonHandler);
	}



	/**************************************************************
	 * Retrieve String from resource bundle for the given key.
	 * For the keys for which the string cannot be fetched from
	 * the resource bundle the key itself is returned.
	 *
	 * @param resourceKey String key used to find value in
	 * resource bundle
	 * @return Value of key otherwise the key
	 */
	private String getResourceString(String resourceKey)
	{
		// A missing key is logged and the key itself is shown; for example, a bundle without
		// "NameLabel" makes the name label read "NameLabel".
		String resourceValue = null;
		try
		{
			resourceValue = m_resources.getString(resourceKey);
		}
		catch (MissingResourceException me)
		{
			System.out.println("MIBBrowser:getResourceString: Error in getting value for "
				+ resourceKey);
			resourceValue = resourceKey;
		}
		return resourceValue;
	}

	/**************************************************************
	 * Retrieve the numeric value from the selected combobox item,
	 * which is written in parentheses.
	 *
	 * @return numeric value of the selected item.
	 */
	private int getUserInput()
	{
		String strVal = (String) m_comboBox.getSelectedItem();
		// With "(" and ")" as delimiters, an entry such as up(1) splits into the tokens "up" and
		// "1". The first token is skipped and the second is parsed, giving 1. A non-numeric second
		// token makes parseInt throw NumberFormatException.
		StringTokenizer st = new StringTokenizer(strVal, "()", false);
		st.nextToken();
		strVal = st.nextToken();
		return Integer.parseInt(strVal);
	}

	private void handleOK() {
		// The value is sent to the parent before the dialog closes, so the parent already has it
		// when the blocked caller resumes.
		int val = getUserInput();
		((AddRowDialog) m_parentDialog).setValue(m_table, val);
		handleWindowClosing();
	}

	private void handleCancel()
	{
		((AddRowDialog) m_parentDialog).updateButtons();
		handleWindowClosing();
	}

	// Online help is not implemented.
	private void handleHelp()
	{
	}

	private void populateEnumValues() {
		// When the node has no enumeration data the combo stays empty and the method returns
		// without adding items.
		m_mibEnumData = m_mibNode.getEnumListInfo();
		if (m_mibEnumData == null)
			return;
		Vector enumVal = m_mibEnumData.getEnumData();
		for (int i = 0 ; i < enumVal.size() ; ++i) {
			EnumDataEntry enumInfo = (EnumDataEntry) enumVal.elementAt(i);
			// Each combo item is the entry's toString text, which getUserInput later parses for
			// the number inside parentheses.
			m_comboBox.addItem(enumInfo.toString());
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
	}

	private void handleWindowClosing()
	{
		// This goes through the overridden setVisible, so the dialog is re-centred and packed even
		// while being hidden, then disposed.
		this.setVisible(false);
		this.dispose();
	}

	/******************************************************************
	  * Centers the dialog on its parent, packs it and then shows or
	  * hides it.
	  * @param flag true to show the dialog, false to hide it
	  ******************************************************************/
	public void setVisible(boolean flag)
	{
			// Centres on the parent using the size the dialog has before pack runs. For example, a
			// parent at (100, 50) sized 800x600 and a 340x150 dialog give x = 100 + 400 − 170 =
			// 330 and y = 50 + 300 − 75 = 275.
			Dimension parentSize = getParent().getSize();
			Point parentLoc = getParent().getLocation();
			Dimension mysize = getSize();
			int xLoc = parentLoc.x + (parentSize.width/2) - (mysize.width/2);
			int yLoc = parentLoc.y + (parentSize.height/2) - (mysize.height/2);
			setLocation(xLoc, yLoc);
			pack();

			super.setVisible(flag);
	}

	private void initializeDlg()
	{
		setTitle(getResourceString("EnumerationDialogTitle"));

		m_instName = new StringBuffer();
		// The displayed instance name is the node's text with ".0" appended, for example a node
		// shown as sysName becomes sysName.0.
		m_instName.append(m_mibNode.toString());
		m_instName.append(".0");

		m_instTypeInfo = m_mibNode.getASN1TypeString();

		m_instNameLabel.setText(m_instName.toString());
		m_instTypeLabel.setText(m_instTypeInfo);

		// The description joins the visible label texts with two spaces each, and is handed to
		// NConeFactory together with the combo box.
		String description = name_label.getText()+"  "+m_instNameLabel.getText()
		+"  "+type_label.getText()+"  "+m_instTypeLabel.getText()+"  "
		+value_label.getText();

		NConeFactory.novellJComboBox(m_comboBox, description, "");
		m_comboBox.setEditable(false);
		populateEnumValues();
		// Preselects the first enumeration entry so that pressing OK without choosing still yields
		// a parsable value.
		m_comboBox.setSelectedIndex(0);


    }

  }
