/*
 * Shows a modal dialog for editing the writable, non-index columns of one table row read from an
 * agent, and sends the changed values back as a single set request. initializeDialog fills the
 * table from the row and keeps each starting value in m_writableObjectValues. Row selection tracks
 * m_rowIndex and shows the column's MIB information. The Edit button or a double-click opens an
 * editor dialog for the column's type; the setValue overloads and updateButtons write the result
 * back and re-attach the listeners that editing removed. Set compares every row with its starting
 * value, builds one data item per changed column, and DataNotification reports each outcome
 * through the tracer.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.GroupDataDefinition;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBButton;
import com.novell.managewise.mib.mibbutils.MIBBGui;
import com.novell.managewise.mib.mibbutils.MIBBTable;
import com.novell.managewise.mib.mibbutils.MIBBTableEntry;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

/**
*	The SetColumnDialog lets the user edit the writable columns
*   of a selected table row and set them at the agent.
*/
public class SetColumnDialog extends JDialog implements ActionListener, DataListener
{
	/**
	 * Sends a window close through handleCancelButton, so closing the window and pressing Cancel
	 * both hide and dispose the dialog.
	 */
	private static class ListenerOfWindow extends WindowAdapter
	{
		private SetColumnDialog dialog;
		
		public void windowClosing(WindowEvent event) {
			dialog.handleCancelButton();
		}
		
		ListenerOfWindow(SetColumnDialog dialog) {
			super();
			this.dialog = dialog;
		}
	}
	
	/**
	 * Opens the editor on a double-click in the table. It first detaches the selection and mouse
	 * listeners so that m_rowIndex cannot change while the editor is open; setValue or
	 * updateButtons attach them again.
	 */
	private static class ListenerOfMouse extends MouseAdapter
	{
		private SetColumnDialog dialog;
		
	
		public void mouseClicked(MouseEvent evt) 
		{
			if (evt.getClickCount() == 2)
			{
				if ( evt.getSource() == dialog.m_table )
				{
					if ((evt.getSource() instanceof MIBBTable))
					{
						dialog.m_table.getSelectionModel().removeListSelectionListener(dialog.listListener);
						dialog.m_table.removeMouseListener(dialog.mouseListener);
                		dialog.handleEditButton((MIBBTable)evt.getSource());
					}
				}
			}
		}
		
		ListenerOfMouse(SetColumnDialog dialog) 
		{
			super();
			this.dialog = dialog;
		}
	}
	
	private class ListenerOfListSelection implements ListSelectionListener 
	{
		public void valueChanged(ListSelectionEvent event) 
		{
			// getSelectedRow returns -1 when the selection is cleared, for example by
			// clearSelection after an edit, and that case is ignored so m_rowIndex keeps its last
			// value.
			int selectedRow = m_table.getSelectedRow();
			if (selectedRow >= 0)
				handleRowSelected(m_table, selectedRow);
		}
	}
	private MibNode m_mibNode;
	private MIBBTable m_table;
	private int m_noColumns;
	/**
	 * Starting values of the listed columns, held in the same order as the table rows. Entry i is
	 * compared with table row i when setting, and restored into row i by Uncheck.
	 */
	private Vector m_writableObjectValues = new Vector();
	private Properties m_protocolProperties;
	/**
	 * The row whose instance OID is appended to each column OID, and whose data supplies the
	 * starting values.
	 */
	private Row m_selectedRow;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
	private ResourceBundle m_resources;
	
	// Set Column dialog size and offset from the parent
	private static final int SetColumnDialogWidth = 400;
	private static final int SetColumnDialogHeight = 325;
	private static final int SetColumnDialogLocationX = 75;
	private static final int SetColumnDialogLocationY = 50;
	
	// buttons
	private MIBBButton m_setButton;
	private MIBBButton m_cancelButton;
	private MIBBButton m_editButton;
	private MIBBButton m_uncheckButton;
	private MIBBButton m_helpButton;
	
	// Help File Parameter
	public static final String HSFile = "mibbrowser.hs";
	public static final String tagSet = "screen_set_scalar";
	
	ListenerOfListSelection listListener;
	ListenerOfMouse mouseListener;
	/**
	 * Index of the row being edited, or -1 until a row is first selected. Selection handling, the
	 * editors and Uncheck all read it.
	 */
	private int m_rowIndex;
	/**
	 * Style context and document shared by insertString and clear; the description pane displays
	 * this document.
	 */
	private StyleContext styles = new StyleContext();
	private DefaultStyledDocument doc = new DefaultStyledDocument(styles);
	// Text area
	private JTextPane m_descriptionTextArea;
    private Tracer tracer;

	public SetColumnDialog(Frame parent, MibNode mibNode, Properties protocolProperties, Row row, int noColumns)
	{
		// Passing true makes the dialog modal over the parent frame.
		super(parent, true);
		m_rowIndex = -1;
		m_protocolProperties = protocolProperties;
		m_resources = MIBBUtility.getResourceBundle(); 
		tracer = MIBBUtility.getTracer();
		m_mibNode = mibNode;
		m_selectedRow = row;
		m_noColumns = noColumns;
		addWindowListener(new ListenerOfWindow(this));
		// Must run before initializeDialog, because that method disables buttons and adds rows to
		// m_table, which are created here.
		addComponents(parent);
		setResizable(false);
		// Can hide and dispose the dialog when the node's first child yields no columns or index
		// information, so the caller may get back a dialog that is already disposed.
		initializeDialog();
	}
	
	/**
	*	Add components to the dialog
	*/
	private void addComponents(Frame parent)
	{
		// The title reads as the localized title, " of ", the node name, then the TARGET_ADDRESS
		// property in parentheses.
		setTitle(getResourceString("SetColumnDialogTitle") + " of " + m_mibNode.getName() + 
			"(" + m_protocolProperties.getProperty("TARGET_ADDRESS") + ")" );

		int nDialogWidth = 0;
		int nDialogHeight = 0;
		int nX = 0;
		int nY = 0;
		
		try
		{
		   nDialogWidth = SetColumnDialogWidth;
		   nDialogHeight = SetColumnDialogHeight;
		   nX = SetColumnDialogLocationX;
		   nY = SetColumnDialogLocationY;
		} catch (NumberFormatException nfe)
		{
			System.out.println("MIBBrowser:init: Format exception in browser window size");
		    nDialogWidth = SetColumnDialogWidth;
		    nDialogHeight = SetColumnDialogHeight;
		    nX = SetColumnDialogLocationX;
		    nY = SetColumnDialogLocationY;
		}
		setSize(nDialogWidth, nDialogHeight);
		// Places the dialog 75 pixels right of and 50 pixels below the parent's top-left corner.
		setLocation(parent.getLocation().x + nX, parent.getLocation().y + nY);
				
		// A border layout for the window
		Container content = getContentPane();
		content.setLayout(new BorderLayout(0, 10));
		
		// The constrain object for managing the visual components on the dialog
		GridBagConstraints c = new GridBagConstraints();
		
		// Define all of the main panels
		JPanel tablePanel  = new JPanel();
		JPanel buttonPanel = new JPanel();
		
		// Put the panels on the dialog
		content.add("Center", tablePanel);
		content.add("South",  buttonPanel);
		
		// Set the attributes of the panels
	    tablePanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), getResourceString("SetColumnDialogTableHeader")));
		
		// Populate the table manager panel
		tablePanel.setLayout(new BorderLayout());
				
		// Column 1 of this table holds the value text, which handleSetButton reads for each row.
		m_table = new MIBBTable(MIBBTableEntry.TITLES, MIBBTableEntry.WIDTHS, MIBBTableEntry.RENDERERS);
		m_table.setDoubleBuffered(true);
		
		JScrollPane scrollPane = new JScrollPane(m_table);
		scrollPane.setPreferredSize(new Dimension(350, 120));
		
		// Overrides getPreferredSize to a fixed 350 by 50, so the description pane starts small
		// below the 350 by 120 table in the split pane.
		JPanel textAreaPanel = new JPanel() 
		{
			public Dimension getPreferredSize() 
			{
        		return new Dimension(350, 50);
    		}
		};
		
		m_descriptionTextArea = new JTextPane(doc);
		m_descriptionTextArea.setEditable(false);
		textAreaPanel.setLayout(new BorderLayout(0, 0));
		textAreaPanel.add(BorderLayout.CENTER, m_descriptionTextArea);
		textAreaPanel.setBackground(Color.white);
		
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, scrollPane, textAreaPanel);
		
		tablePanel.add(splitPane);
		
		// Put Command buttons on buttonPanel
		buttonPanel.setLayout(new GridBagLayout());
        
		JPanel setButtonPanel   = new JPanel();
		JPanel cancelButtonPanel = new JPanel();
		JPanel editButtonPanel = new JPanel();
		JPanel uncheckButtonPanel = new JPanel();
		JPanel helpButtonPanel = new JPanel();
		
        m_setButton = new MIBBButton(getResourceString("SetColumnDialogSetColumnLabel"), "Set Column Button");
        NConeFactory.novellJButton(m_setButton,Loc.removeHotChar(getResourceString("SetColumnDialogSetColumnLabel")),"");
        m_setButton.setToolTipText(getResourceString("SetColumnDialogSetColumnButtonToolTip"));
        m_setButton.setMnemonic('S');
		setButtonPanel.add(m_setButton);
		
        
        m_cancelButton = new MIBBButton(getResourceString("CancelButtonLabel"), "CancelButton");
        NConeFactory.novellJButton(m_cancelButton,Loc.removeHotChar(getResourceString("CancelButtonLabel")),"");
        m_cancelButton.setToolTipText(getResourceString("SetColumnDialogCancelButtonToolTip"));
        m_cancelButton.setMnemonic('C');
		cancelButtonPanel.add(m_cancelButton);
		
		m_editButton = new MIBBButton(getResourceString("EditButtonLabel"), "EditButton");
		NConeFactory.novellJButton(m_editButton,Loc.removeHotChar(getResourceString("EditButtonLabel")),"");
        m_editButton.setToolTipText(getResourceString("SetColumnDialogEditButtonToolTip"));
        m_editButton.setMnemonic('E');
		editButtonPanel.add(m_editButton);
		
        m_uncheckButton = new MIBBButton(getResourceString("UncheckButtonLabel"), "UncheckButton");
        NConeFactory.novellJButton(m_uncheckButton,Loc.removeHotChar(getResourceString("UncheckButtonLabel")),"");
        m_uncheckButton.setToolTipText(getResourceString("SetColumnDialogUncheckButtonToolTip"));
        m_uncheckButton.setMnemonic('U');
		uncheckButtonPanel.add(m_uncheckButton);
		
        m_helpButton = new MIBBButton(getResourceString("HelpButtonLabel"), "HelpButton");
		NConeFactory.novellJButton(m_helpButton,Loc.removeHotChar(getResourceString("HelpButtonLabel")),"");
        m_helpButton.setToolTipText(getResourceString("SetColumnDialogHelpButtonToolTip"));
        m_helpButton.setMnemonic('H');
		helpButtonPanel.add(m_helpButton);

		MIBBGui.addComponent(buttonPanel, setButtonPanel,    c,  0, 0,  1, 1,  1.0, 1.0,  GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		MIBBGui.addComponent(buttonPanel, cancelButtonPanel, c,  1, 0,  1, 1,  1.0, 1.0,  GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		MIBBGui.addComponent(buttonPanel, editButtonPanel, c,  2, 0,  1, 1,  1.0, 1.0,  GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		MIBBGui.addComponent(buttonPanel, uncheckButtonPanel, c,  3, 0,  1, 1,  1.0, 1.0,  GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		// An empty panel in grid column 4 leaves a gap between Uncheck and Help.
		MIBBGui.addComponent(buttonPanel, new JPanel(), c,  4, 0,  1, 1,  1.0, 1.0,  GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		MIBBGui.addComponent(buttonPanel, helpButtonPanel, c,  5, 0,  1, 1,  1.0, 1.0,  GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		
        // Listeners
		listListener = new ListenerOfListSelection();
        mouseListener = new ListenerOfMouse(this);
        
        m_table.addMouseListener(mouseListener);
        m_table.getSelectionModel().addListSelectionListener(listListener);
        
        m_setButton.addActionListener(this); 
		m_cancelButton.addActionListener(this);
		m_editButton.addActionListener(this);
		m_uncheckButton.addActionListener(this);
		m_helpButton.addActionListener(this);

	}
	
	/**
	*	Get resource string coressponding to key
	*/
	private String getResourceString(String key)
	{
		// Falls back to the key itself when the bundle has no entry for it, so a missing resource
		// shows the key as text rather than throwing.
		String value = null;
		
		try
		{
			value = m_resources.getString(key);
		} catch (MissingResourceException mre)
		{
			System.out.println("MIBBrowser:getResourceString: Error in getting value for " + key);
			value = key;
		}
		return value;
	}
	
    /**
     * Fixed at 400 by 400, whatever the contents.
     */
    public Dimension getMinimumSize()
    {
        return new Dimension(400, 400);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(400, 400);
    }
    
    /**
     * Replaces the row at m_rowIndex with a new entry for the same MIB node that carries the
     * edited text. The buttons and listeners turned off when editing began are then turned back
     * on, and the selection is cleared.
     */
    public void setValue(MIBBTable table, String value)
    {
    	MibNode mibNode = null;
    	mibNode = MIBBTableEntry.getMibNode(table.getRowAt(m_rowIndex));
		
		// Only a row index of zero or more is replaced; the buttons and listeners are restored in
		// either case.
		if (m_rowIndex >= 0)
		{
			table.replaceRow(MIBBTableEntry.formMIBBTableEntry(mibNode, value, false), m_rowIndex);
		}

		m_setButton.setEnabled(true);
		m_cancelButton.setEnabled(true);
		m_helpButton.setEnabled(true);
		// Re-attaches the listeners that the Edit button or a double-click removed; without this
		// the table would stop responding to selection and double-clicks.
		m_table.getSelectionModel().addListSelectionListener(listListener);
        m_table.addMouseListener(mouseListener);
		table.clearSelection();
		table.refresh();
    }
    
    /**
     * Integer form of setValue; the number is turned into decimal text, so 42 is stored as "42",
     * and then handled exactly like the String form.
     */
    public void setValue(MIBBTable table, int value)
    {
    	MibNode mibNode = null;
    	mibNode = MIBBTableEntry.getMibNode(table.getRowAt(m_rowIndex));
    	String stringValue = Integer.toString(value);
		
		if (m_rowIndex >= 0)
		{
			table.replaceRow(MIBBTableEntry.formMIBBTableEntry(mibNode, stringValue, false), m_rowIndex);
		}
		m_setButton.setEnabled(true);
		m_cancelButton.setEnabled(true);
		m_helpButton.setEnabled(true);
		m_table.getSelectionModel().addListSelectionListener(listListener);
        m_table.addMouseListener(mouseListener);
		table.clearSelection();
		table.refresh();
    }
 
    /**
     * Long form of setValue, used the same way; for example 4294967295 is stored as the text
     * "4294967295".
     */
    public void setValue(MIBBTable table, long value)
    {
    	MibNode mibNode = null;
    	mibNode = MIBBTableEntry.getMibNode(table.getRowAt(m_rowIndex));
    	String stringValue = Long.toString(value);
		
		if (m_rowIndex >= 0)
		{
			table.replaceRow(MIBBTableEntry.formMIBBTableEntry(mibNode, stringValue, false), m_rowIndex);
		}
		
		m_setButton.setEnabled(true);
		m_cancelButton.setEnabled(true);
		m_helpButton.setEnabled(true);
		m_table.getSelectionModel().addListSelectionListener(listListener);
        m_table.addMouseListener(mouseListener);
		table.clearSelection();
		table.refresh();
    }
    
    /**
     * Restores the buttons and listeners as setValue does, but leaves the table contents
     * unchanged; handleEditButton calls it when no editor is opened.
     */
    public void updateButtons()
    {
		m_setButton.setEnabled(true);
		m_cancelButton.setEnabled(true);
		m_helpButton.setEnabled(true);
		m_table.getSelectionModel().addListSelectionListener(listListener);
        m_table.addMouseListener(mouseListener);
		m_table.clearSelection();
		m_table.refresh();
    }
    
    /**
     * Clears the pane only when there is new text, then appends it. The descriptionArea argument
     * is not used, because the shared document is written directly.
     */
    private void updateDescriptionArea(JTextPane descriptionArea, String text)
	{
    	if (text != null)
    	{
    		clear();
    	}
    	insertString(text);
	}
	public void insertString(String s)
	{
		try
		{
			// Appends s with a new unnamed style and makes that the paragraph's logical style,
			// then appends a newline so that later text starts on its own line.
			Style style = styles.addStyle(null, null);
			doc.insertString(doc.getLength(), s, style);
			doc.setLogicalStyle(doc.getLength()-1, style);
			doc.insertString(doc.getLength(), "\n", null);
		} catch (BadLocationException ble)
		{
			System.err.println(new StringBuffer().append("Internal error: ").append(ble).toString());
		}
	}
	public void clear()
	{
		try
		{
			// Removes the whole document, from offset 0 through its current length.
			doc.remove(0, doc.getLength());
		} catch (BadLocationException ble)
		{
			System.err.println(new StringBuffer().append("Internal error: ").append(ble).toString());
		}
	}
    
	/**
	*	Process Set Column button
	*/
	private void handleSetButton()
	{
		// Collects every column whose table text differs from its starting value into one group
		// and sends the group with setAgentData. Set, Edit and Uncheck are disabled first;
		// setValue and updateButtons re-enable only Set, and a later row selection re-enables Edit
		// and Uncheck.
		MibNode mibNode = null;
		int mibNodeType = -1;
		Integer intValue = null;
		Long longValue = null;
		Object dataValue = null;
		// One group carries every changed column, so all the changes go to the agent in a single
		// setAgentData call, using the dialog's protocol properties.
		GroupDataDefinition group = new GroupDataDefinition();
		DataItem item = null;
		
		m_setButton.setEnabled(false);
		m_editButton.setEnabled(false);
		m_uncheckButton.setEnabled(false);
		
		// get Index value
		int i=0;
		// Each column identifier is built as "." followed by the node's OID string and then this
		// instance, which addresses the selected row's cell.
		OID instance = m_selectedRow.getInstance();
		// create the data definition that carries each item
		TextDataDefinition dataDefinition = new TextDataDefinition();
		// set the properties of the agent
		group.setProtocolProperties(m_protocolProperties);
		// register for set notifications
		dataDefinition.addDataListener(this);
		// set the refresh rate at 0
		group.setRefreshRate(0);
		
		// Table row i and m_writableObjectValues element i describe the same column, because
		// initializeDialog adds them together in the same order.
		for (i=0; i<m_table.getNumRows();i++)
		{
			// get MIBNode from the row
			mibNode = MIBBTableEntry.getMibNode(m_table.getRowAt(i));   
			// get the value associated with that MIBNode
			dataValue = (String)(m_table.getValueAt(i,1));
			
			// Unchanged columns are skipped. For example, a starting value of "5" left as "5"
			// sends nothing, while "5" edited to "7" on an Integer column builds an
			// IntegerDataItem holding 7.
			if ( !(((String) dataValue).equals((String)m_writableObjectValues.elementAt(i))))
			{
			   mibNodeType = mibNode.getASN1Type();
			   item = null;
			   // The case numbers are the node's ASN.1 type codes, as labelled by the comments in
			   // each case.
			   switch(mibNodeType)
			   {
			      // OID
			      case 4:
			          // get the OID description
			          SnmpIdentifier myid_a = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 6);
			          item = new OIDDataItem(myid_a);
			          OID newOID = new OID((String) dataValue);
			          item.setValue(newOID);
					  break;
			      // Integer
			      case 7:
				  	try
					{
				      intValue = new Integer((String) dataValue);
					} catch (NumberFormatException nfe)
					{
						// Text that does not parse as an int, such as "12a" or "3000000000",
						// leaves item null, so this column is dropped from the request without a
						// message.
						break;
					} 
			 	      SnmpIdentifier myid_b = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 1);
			 	      item = new IntegerDataItem(myid_b);              		
			          item.setValue(intValue);
			    	  break;
				  // Gauge
				  case 9:
				  	try
					{
						longValue = new Long((String) dataValue);
					} catch (NumberFormatException nfe)
					{
						// Long parsing works the same way for Gauge, TimeTicks and Counter: text
						// that does not parse leaves item null and the column is skipped.
						break;
					}
			 	      SnmpIdentifier myid_c = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 8);
			          item = new GaugeDataItem(myid_c);              		
			          item.setValue(longValue);
					  break;
				  // TimeTicks
				  case 10:
				  	try
					{
						longValue = new Long((String) dataValue);
					} catch (NumberFormatException nfe)
					{
						break;
					}
			 	      SnmpIdentifier myid_d = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 7);
			          item = new TimeTicksDataItem(myid_d);              				
			          item.setValue(longValue);
					  break;
				  // Counter
			      case 8:
				  	try
					{
						longValue = new Long((String) dataValue);
					} catch (NumberFormatException nfe)
					{
						break;
					}
			 	      SnmpIdentifier myid_e = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 5);
			          item = new CounterDataItem(myid_e);              				
			          item.setValue(longValue);
			    	  break;
			      // IpAddress
			      case 17:
			 	      SnmpIdentifier myid_f = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 4);
			          item = new IPAddressDataItem(myid_f);              				
			          item.setValue((String)dataValue);
			          break;
			      // IpAddress, no value is set
			      case 6:
			 	      // Unlike the other cases, this identifier has no row instance appended.
			 	      SnmpIdentifier myid_h = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).toString(), 1, 4);
			          item = new IPAddressDataItem(myid_h);              				
			          break;
			      // OctetString -- only text allowed
			      case 18:
			 	      SnmpIdentifier myid_g = new SnmpIdentifier(new StringBuffer(".").append(mibNode.getOIDString()).append(instance).toString(), 1, 3);
			          item = new OctetStringDataItem(myid_g);              				
				      item.setValue((String)dataValue);
			    	  break;
			      default:
					System.out.println("SetColumnDialog:setColumns(): node type unknown");
					break;
			   }
			   //add the dataItem
			   if (item != null)
			   {
			      // Each item gets its own TextDataDefinition with this dialog as listener, so
			      // DataNotification is called once for each column that is set.
			      dataDefinition = new TextDataDefinition();
			      dataDefinition.addDataListener(this);
			      dataDefinition.setDataItem(item);
			      group.add(dataDefinition);
			   }
			    
			}
		}
		System.out.println("SetColumnDialog:setColumns(): setting at the agent");
		try
		{
			// The two proxy exceptions are only printed; the Set button stays disabled until
			// setValue or updateButtons runs.
			group.setAgentData();
		} catch (ProxyAddressNotSetException paex)
		{
			System.out.println(paex.getMessage());
		} catch(ProxyNotRespondingException pnrex)
		{
			System.out.println(pnrex.getMessage());
		} 
	}
	
	/**
	*	Process Cancel button
	*/
	private void handleCancelButton()
	{
		// Hides and then disposes the dialog. Changes that have not been sent with Set are
		// discarded.
		this.setVisible(false);
		dispose();
	}
	
	private void handleEditButton(MIBBTable table)
	{
		Vector rowVector = null;
		MibNode mibNode = null;
		int mibNodeIntAttr = -1;
		// The parent is cast to JFrame to serve as the owner of the editor dialogs, so this
		// requires the Frame passed to the constructor to be a JFrame.
		JFrame m_frame = (JFrame) this.getParent();
		// With no row selected there is nothing to edit, so the buttons and listeners that the
		// caller turned off are restored at once.
		if ( (rowVector = table.getSelectedRowVector()) == null )
		{
			updateButtons();
			return;
		}

		// Records the row being edited; setValue later replaces the row at this index.
		m_rowIndex = table.getSelectedRow();
		mibNode = MIBBTableEntry.getMibNode(rowVector);
		// Invoke dialog
		switch(mibNode.getASN1Type())
		{
			case 7: // Integer
				// enumerated integers get their own dialog
				mibNodeIntAttr  = mibNode.getAttributes();
				// Attribute bit 2 marks an enumerated integer, which gets the enumeration editor
				// instead of the numeric one.
				if ((mibNodeIntAttr & 2) == 2)
				{
					AddRowSetEnumDlg newAddDlg3 = new AddRowSetEnumDlg(mibNode, m_protocolProperties, m_frame, this, table);
					newAddDlg3.setVisible(true);
					break;
				}
					AddRowSetIntegerDlg newAddDlg2 = new AddRowSetIntegerDlg(mibNode, m_protocolProperties, m_frame, this, table);
					newAddDlg2.setVisible(true);
					break;
			case 8: // Counter
			case 9: // Gauge
			case 10: // TimeTicks
				// Counter, Gauge and TimeTicks share the integer editor with plain Integer.
				AddRowSetIntegerDlg newAddDlg5 = new AddRowSetIntegerDlg(mibNode, m_protocolProperties, m_frame, this, table);
				newAddDlg5.setVisible(true);
				break;
			case 4: // ObjectIdentifier
				AddRowSetOIDDlg newAddDlg4 = new AddRowSetOIDDlg(mibNode, m_protocolProperties, m_frame, this, table);
				newAddDlg4.setVisible(true);
				break;
			case 6: // IpAddress
			case 17:
				AddRowSetIpAddressDlg newAddDlg1 = new AddRowSetIpAddressDlg(mibNode, m_protocolProperties, m_frame, this, table);
				newAddDlg1.setVisible(true);
				break;				
			case 18: // OctetString
			case 19:
				AddRowSetOctetStringDlg newAddDlg = new AddRowSetOctetStringDlg(mibNode, m_protocolProperties, m_frame, this, table);
				newAddDlg.setVisible(true);
				break;
			default:
				// No editor exists for other types, so the dialog returns straight to its normal
				// state.
				updateButtons();
				break;
		}
		
	}
	
	/**
	 * Puts the starting value back into the selected row, so Set will no longer treat that column
	 * as changed.
	 */
	private void handleUncheckButton(MIBBTable table)
	{
		Vector rowVector = null;
		MibNode mibNode = null;
		if ( (rowVector = table.getSelectedRowVector()) == null ) return;

		mibNode = MIBBTableEntry.getMibNode(rowVector);
		// The restored text comes from m_rowIndex, which the selection listener set to the
		// selected row.
		table.replaceRow(MIBBTableEntry.formMIBBTableEntry(mibNode, (String)m_writableObjectValues.elementAt(m_rowIndex), false), m_rowIndex);
		table.clearSelection();
		table.refresh();
	}
	
	/**
	*	Process Help button
	*/
	private void handleHelpButton()
	{
	}
	
	/**
	 * Enables Edit and Uncheck and records rowIndex. It then fills the description pane with the
	 * node's tag information when the row and its node are present.
	 */
	private void handleRowSelected(MIBBTable table, int rowIndex)
	{
		Vector row = null;
		MibNode mibNode = null;
		
		m_editButton.setEnabled(true);
		m_uncheckButton.setEnabled(true);
		
		m_rowIndex = rowIndex;
		row = table.getRowAt(rowIndex);
		if (row != null)
		{
			mibNode = MIBBTableEntry.getMibNode(row);
		}

		if (mibNode != null)
		{
			String description = mibNode.toTagMibInformation();
			updateDescriptionArea(m_descriptionTextArea, description);
		}
	}
	
	/**
	 * Fills the table from the first child of m_mibNode, which supplies both the column nodes and
	 * the index columns. Each column that passes the access check and is not an index column is
	 * added with its value from m_selectedRow.
	 */
	private void initializeDialog()
	{
		Vector vector = null;
		MibNode node = null;
		String value = null;
		Object dataValue = null;
		
		// Edit and Uncheck stay disabled until a row is selected.
		m_editButton.setEnabled(false);
		m_uncheckButton.setEnabled(false);
		
		try{
			// A missing first child throws and is caught here in the same way as an empty column
			// list; the dialog then hides and disposes itself.
			vector = (m_mibNode.getChildNode(0)).getChildNodes();	
			if (vector == null)
				throw new Exception("no columns");
		} catch(Exception e)
		{
			System.out.println("SetColumnDialog:initilizeDialog() : Exception in getting child node");
			this.setVisible(false);
			dispose();
			return;
		}

		MibNode[] indexColumns = null;		
		try{
			indexColumns = (m_mibNode.getChildNode(0)).getIndexInfo();
		} catch(Exception e)
		{
			System.out.println("SetcolumnDialog:initilizeDialog() : Exception in getting child node");
			this.setVisible(false);
			dispose();
			return;
		}

		// The loop body runs only when there is at least one index column; otherwise
		// m_writableObjectValues keeps the empty Vector it starts with.
		for (int i=0; i<indexColumns.length;i++)
			m_writableObjectValues = new Vector();
		
		for (int i=0; i<vector.size();i++)
		{
			node = (MibNode)vector.elementAt(i);
			// Only access codes 2 and 3 are listed; columns with any other access code are left
			// out of the table.
			switch(node.getAccess())
			{
				case 3:
				case 2:
					// skip the index columns
					boolean flag = false;
					// Index columns are matched against the row's index information by name and
					// skipped, because they identify the row.
					for (int j =0; j<indexColumns.length;j++)
					{
						if (node.getName().equals(indexColumns[j].getName()) == true)
						{
							flag = true;
							break;
						}
					}
					// The value is read from position sub-identifier minus one, so a column with
					// sub-identifier 3 reads data index 2. This relies on the row data being
					// ordered by sub-identifier.
					if (flag != true)
					{
						// add node along with its value
						dataValue = m_selectedRow.getData((int)(node.getSubIdentifier()) - 1);
						value = new String(dataValue.toString());
						m_writableObjectValues.addElement(value);
						// Appending at getNumRows keeps the table rows in the same order as
						// m_writableObjectValues.
						m_table.addRow(MIBBTableEntry.formMIBBTableEntry(node, value , false), m_table.getNumRows());
  					}
					break;
				default: break;
			}
		}	
	}

	/**
	 * Dispatches button presses by comparing the event source with each button.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_setButton)		handleSetButton();
		if (event.getSource() == m_cancelButton)	handleCancelButton();
		if (event.getSource() == m_editButton)		
		{
			// Set and Cancel are disabled along with Edit and Uncheck, and the listeners are
			// detached, so nothing else can run until the editor ends through setValue or
			// updateButtons.
			m_editButton.setEnabled(false);
			m_uncheckButton.setEnabled(false);
			m_setButton.setEnabled(false);
			m_cancelButton.setEnabled(false);
			m_table.getSelectionModel().removeListSelectionListener(listListener);
            m_table.removeMouseListener(mouseListener);
			handleEditButton(m_table);
		}
		if (event.getSource() == m_uncheckButton)
		{
		   	// Uncheck disables Edit and Uncheck until another row is selected.
		   	m_editButton.setEnabled(false);
			m_uncheckButton.setEnabled(false);
			handleUncheckButton(m_table);
		}
		if (event.getSource() == m_helpButton)		handleHelpButton();
		
	}
	
	/**
	 * Called once for each data definition in the set request. errorCode selects the resource
	 * message reported through the tracer: -1 and 0 through 6 each have their own key, and any
	 * other code reports UnknownError.
	 */
	public void DataNotification(DataDefinition dataDef, int errorCode, int requestId)
	{
		// On success the item is also printed to standard output before the success message is
		// reported.
		if (errorCode == 0)
			System.out.println("Data:" + ((TextDataDefinition)dataDef).getDataItem().toString() + "is added");
		switch(errorCode)
		{
			case -1:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ProxyError"));
				break;
			case 0: 
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("SetSuccessFull"));
				break;
			case 1: 
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("TooBigError"));
				break;
			case 2:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("NoSuchObjectError"));
				break;
			case 3:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("BadValueError"));
				break;
			case 4:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("ReadOnlyError"));
				break;
			case 5:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("AgentTimeoutError"));
				break;
			case 6:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("GenericError"));
				break;
			default:
				tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS, getResourceString("UnknownError"));
				break;
		}
	}
	
}
