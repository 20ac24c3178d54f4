package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Creates a dialog allowing selection to an eDir attribute to be appended to
 * the User attribute list.
 */
public class UserEDirAttrSelectionDlg extends NDialog implements ActionListener
{
	private static final String RESERVED_ATTR_FDN = "FDN";

	protected JPanel m_compositePanel;
	protected JTable m_theTable;

	protected JButton m_okButton;
	protected JButton m_cancelButton;
	protected JButton m_helpButton;

	protected String m_currentSelection;

	private Shell m_shell;

	private boolean debug = false;

	/**
	 * Creates the dialogue
	 */
	public UserEDirAttrSelectionDlg(String titleBar, Component parent,
			Shell shell, UserDialAccessAttribute attr)
	{
		super(parent, titleBar, true);
		writeDebugString("UserEDirAttrSelectionDlg");

		m_shell = shell;

		// Put the component into a layout panel
		m_compositePanel = new JPanel(new BorderLayout());
		// Returning false from isManagingFocus lets Tab and Shift-Tab move focus out of the table
		// instead of being kept by it.
		m_theTable = NConeFactory.novellJTable(new JTable(){
			public boolean isManagingFocus() {return false;}},
											   RadSnap.getString("EDIR_TABLE_NAME"), "a table");

		AttrTableModel atm = new AttrTableModel();
		atm.addColumn(RadSnap.getString("EDIR_TABLE_NAME"));

		m_theTable.setModel(atm);
		// This must follow setModel, because populateTable casts getModel() to AttrTableModel and
		// adds rows to it.
		populateTable();
		
		m_theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_theTable.setShowGrid(false);
		m_theTable.setRowSelectionAllowed(true);

		JScrollPane tableScrollPane = new JScrollPane();		
		tableScrollPane.getViewport().add(m_theTable);
		
		JPanel buttonPanel = createButtonPanel();
		m_compositePanel.add(tableScrollPane, BorderLayout.CENTER);
		m_compositePanel.add(buttonPanel, BorderLayout.SOUTH);

		setLayout(new BorderLayout());
		add(m_compositePanel);

		// Pack sizes the dialog to the table and buttons before resizing is locked below.
		pack();

		//cannot resize the table
		setResizable(false);

		// Enter in other components triggers OK through the default button. The table binds Enter
		// itself, so SymKey handles Enter there.
		this.getRootPane().setDefaultButton(m_okButton);
		SymKey symKey = new SymKey(this);
		m_theTable.addKeyListener(symKey);
		}

	/**
	 * Handles button clicks.
	 * Determines which button was pressed and performs the function for that button
	 * 
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object eventSource = e.getSource();
		if (eventSource == m_okButton) {
			pressOKButton();
		} 
		else if (eventSource == m_cancelButton) {
			// Cancel records the same code that createButtonPanel sets as the default, so closing
			// the dialog without OK also reads as cancel.
			setPressedButton(2);
			setVisible(false);
		} 
		else if (eventSource == m_helpButton) {
			// Help only records its code; the dialog stays open.
			setPressedButton(32);
		}
	}

	/**
	 * Creates the ok, cancel and help buttons
	 * @return		panel containing the 3 buttons
	 */

	private JPanel createButtonPanel()
	{
		// Create buttons and labels

		m_okButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("OKAY")), 
												RadSnap.getString("OKAY"), "a button");
		m_okButton.setName("okButton");
		m_okButton.setDefaultCapable(true);
				
		m_cancelButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("CANCEL")),
													RadSnap.getString("CANCEL"), "a button");
		m_cancelButton.setName("cancelButton");

		m_helpButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("HELP")),
												  RadSnap.getString("HELP"), "a button");
		m_helpButton.setName("helpButton");

		//Set all the buttons to the same size
		Dimension d1 = new Dimension(m_cancelButton.getPreferredSize().width,
									 m_okButton.getPreferredSize().height);
		m_okButton.setPreferredSize(d1);

		Dimension d2 = new Dimension(m_cancelButton.getPreferredSize().width,
									 m_helpButton.getPreferredSize().height);
		m_helpButton.setPreferredSize(d2);

		// Create panel to hold buttons
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		panel.add(m_okButton);
		panel.add(m_cancelButton);
		panel.add(m_helpButton);

		// Set action listener and default to cancel as the pressed button
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_helpButton.addActionListener(this); 
		
		setPressedButton(2);

		return panel;
	}

	/**
	 * Returns the attribute that the user selected
	 */

	public String getSelection() 
	{
		// Null unless OK ran with a row selected. A later OK with no selection keeps the earlier
		// value, so callers should check the pressed button as well.
		return m_currentSelection;
	}

	/**
	 * Gets the eDirectory schema of a user object and fills in the table
	 * with the attributes. Also allows the fdn reserved attribute for connection entries.
	 */

	private void populateTable()
	{
		try {
			NDSNamespace ns = (NDSNamespace)m_shell.getTreeSelectionNamespace();

			SchemaDefinition schemaDefinition = ns.getSchemaDefinition(m_shell.getTreeSelection().getRoot());
			ClassDefinition classDefinition = schemaDefinition.getClassDefinition("User");
			// Hashtable keys drop names that appear in more than one of the three lists. The
			// values are only placeholders.
			Hashtable attrs = new Hashtable();
			AttributeDefinition[] attributeDefinition = classDefinition.getMandatoryAttributes();
			for (int i = 0; i < attributeDefinition.length; i++) {
				attrs.put(attributeDefinition[i].getName(), "null");
			}
			attributeDefinition = classDefinition.getNamingAttributes();
			for (int i = 0; i < attributeDefinition.length; i++) {
				attrs.put(attributeDefinition[i].getName(), "null");
			}
			attributeDefinition = classDefinition.getOptionalAttributes();
			for (int i = 0; i < attributeDefinition.length; i++) {
				attrs.put(attributeDefinition[i].getName(), "null");
			}
			// FDN is added whether or not the schema defines it.
			attrs.put(RESERVED_ATTR_FDN, "null");

			Object[] strings = attrs.keySet().toArray();
			// Hashtable key order is not stable, so names are sorted before display.
			Arrays.sort(strings, new StringComparator());
			for (int i = 0; i < strings.length; i++) {
				String[] row = new String[1];
				row[0] = (String)strings[i];
				((AttrTableModel)m_theTable.getModel()).addRow(row);
			}
		}	
		catch (Exception e) {
			// Rows are added only after all three lists are read, so a schema failure leaves the
			// table empty while the dialog still opens.
			System.out.println("Exception thrown while reading schema");
			e.printStackTrace();
		}
	}

	/**
	 * Stores the attribute the user selected and closes the dialog
	 */

	private void pressOKButton()
	{
		int selectedRow = m_theTable.getSelectedRow();
		// Row -1 means nothing is selected; the previous selection is left unchanged.
		if (selectedRow != -1) {
			m_currentSelection = (String)((AttrTableModel)m_theTable.getModel()).getValueAt(selectedRow, 0);
		}

		writeDebugString(new StringBuffer().append("currentSelection: ").append(m_currentSelection).toString());

		// OK is recorded even when no row was selected.
		setPressedButton(1);
		setVisible(false);
	}
	
	// Debug methods
	
	private void writeDebugString(String s)
	{
		if (debug) {
			System.out.println(s);
		}
	}

	/**
	 * Accepts the selection when Enter is pressed on the table
	 */
	
	static class SymKey extends java.awt.event.KeyAdapter 
	{
		private final UserEDirAttrSelectionDlg dialog; 

		SymKey(UserEDirAttrSelectionDlg dialog) 
		{
			this.dialog = dialog;
		}

		public void keyPressed(java.awt.event.KeyEvent e)
		{
			int keyCode = e.getKeyCode();
			
			if (keyCode == KeyEvent.VK_ENTER) {
				// Handle enter key press on table
				dialog.pressOKButton();
			}
		}
	}
}
