/*
 * Shows a modal dialog that lists restore area records from the directory and offers Create, Edit,
 * Delete, Help and Close buttons. buildList reads each record into four parallel vectors. An
 * anonymous table model reads names and paths from those vectors. valueChanged uses the selection
 * count and the description vector to fill the description pane and to enable Edit and Delete.
 * Create and Edit open a RestoreAreaConfigDlg and rebuild the list once its setVisible call
 * returns, while Delete removes the selected records from the directory and the vectors in
 * descending row order.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * This class creates the dialog to manage restore areas.  From this dialog
 * restore areas can be created, edited and deleted.
 *
 */
public class RestoreAreaManDlg 
extends JDialog
		implements ActionListener, ListSelectionListener, FocusListener
{
	
	// Create Swing objects
	private JButton closeButton    = Resource2.getButton("CloseKey");
	private JButton createButton   = Resource2.getButton("CreateKey");
	private JButton editButton     = Resource2.getButton("EditKey");
	private JButton deleteButton   = Resource2.getButton("DeleteKey");
	private JButton helpButton     = Resource2.getButton("HelpKey");
	private JLabel label1          = new JLabel();
	private GwTable areaTable;
	private JLabel jLabel1         = new JLabel();
	private JTextArea descArea     = new JTextArea();

	// Create constants
	private static final Dimension BTN_SIZE = new Dimension(80, 22);

	/**
	 * Collections for storing restore area data.
	 */
	protected final Vector nameList = new Vector();
	/**
	 * The four vectors are parallel: element i of each belongs to the same record and to table row
	 * i, so every add or remove must touch all four at the same index.
	 */
	protected final Vector pathList = new Vector();
	protected final Vector descList = new Vector();
	protected final Vector idList   = new Vector();

	/**
	 * Both values are handed to each RestoreAreaConfigDlg this dialog opens; sh is also used to
	 * launch help.
	 */
	private Shell sh = null;
	private Frame frame;

	/**
	 * Constructs an instance of RestoreAreaManDlg.
	 * @param frame the parent frame.
	 * @param sh snapin shell interface.
	 */
	public RestoreAreaManDlg(Frame frame, Shell sh)
	{
		// The final true makes the dialog modal.
		super(frame, Resource2.getString("RestoreAreaTitle"), true);
		this.sh = sh;
		this.frame = frame;
		// initDialog must run before buildList, because buildList fires an event on areaTable's
		// model and calls valueChanged, which reads areaTable; in the other order areaTable would
		// still be null.
		initDialog();
		buildList();
		
		pack();
		// Setting the size after pack replaces the packed size with a fixed 475 by 375.
		setSize(new Dimension(475, 375));
	} //RestoreAreaManDlg()
	
	/**
	 * Initializes all the Swing objects on the dialog.  Also sets up the
	 * layout manager.
	 */
	private void initDialog() 
	{
		Container cp = getContentPane();
		cp.setLayout(new GridBagLayout());
		GridBagConstraints gbc = null;
		
		// Create table model
		final String[] headers = new String[]{Resource2.getString("sName"),
				Resource2.getString("UNCPathTitle")};
		// The model holds no data of its own and reads nameList and pathList live, so any change
		// to the vectors needs a fire call before the table shows it; column 0 gives the name and
		// any other column the path.
		AbstractTableModel model = new AbstractTableModel() {
				public int getColumnCount() {return headers.length;} 
				public int getRowCount() {return nameList.size();}
				public String getColumnName(int column) 
					{return headers[column];} 
				public Object getValueAt(int row, int column) 
					{ if(column==0) 
						return nameList.elementAt(row); 
					  else 
						return pathList.elementAt(row);
				    } 
		}
		;
		
		//Build Form
		label1.setBackground(new Color(0));
		label1.setText(Resource2.getString("RestoreAreaDirs"));
		gbc       = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(10, 10, 0, 0);
		
		areaTable = GwTable.createResizableTable();
		
		cp.add(label1, gbc);
		NConeFactory.novellJTable( areaTable, Loc.removeHotChar( label1.getText() ), "" );
		areaTable.setModel(model);
		areaTable.setShowGrid(false);
		areaTable.getTableHeader().setReorderingAllowed(false);
		// Every selection change on the table now calls valueChanged below.
		areaTable.getSelectionModel().addListSelectionListener(this);
		
		JScrollPane jsp = new JScrollPane(areaTable);
		gbc       = new GridBagConstraints();
		gbc.gridx = 0 ;
		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;
		gbc.fill    = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 10, 0, 0);
		cp.add(jsp, gbc);

		jLabel1.setText(Resource2.getString("Description"));
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx  = 0;
		gbc.insets = new Insets(10, 10, 0, 0);
		NConeFactory.makeRelation( jLabel1, descArea );
		cp.add(jLabel1, gbc);
		
		descArea.setMinimumSize(new Dimension(50, 50));
		descArea.setFont(this.getFont());
		descArea.setEditable(false);
		descArea.setLineWrap(true);
		descArea.setWrapStyleWord(true);
		descArea.setBackground(null);
		javax.swing.border.Border lb = new EtchedBorder(
			EtchedBorder.LOWERED);
		//Add padding
		javax.swing.border.Border eb = new EmptyBorder(0, 3, 3, 3);
		descArea.setBorder(new CompoundBorder(lb, eb));
		// Focus on the description area is handled in focusGained.
		descArea.addFocusListener(this);
			
		JScrollPane jspd1 = new JScrollPane(descArea);
		jspd1.setMinimumSize(new Dimension(50, 50));
		gbc= new GridBagConstraints();
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 10, 10, 0);
		cp.add(jspd1, gbc);
		
		//Buttons
		JPanel buttonPanel = new JPanel();
		// Five rows, one per button, with a 5 pixel vertical gap.
		buttonPanel.setLayout(new GridLayout(5, 1, 0, 5));
		closeButton.addActionListener(this);
		buttonPanel.add(closeButton);
		
		createButton.addActionListener(this);
		buttonPanel.add(createButton);
		
		editButton.addActionListener(this);
		buttonPanel.add(editButton);
		
		deleteButton.addActionListener(this);
		buttonPanel.add(deleteButton);

		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		gbc             = new GridBagConstraints();
		gbc.anchor      = GridBagConstraints.NORTH;
		gbc.gridx       = 1;
		// A gridheight of 0 is GridBagConstraints.REMAINDER, so the button panel spans all
		// remaining rows in column 1 beside the table and description.
		gbc.gridheight 	= 0;
		gbc.insets      = new Insets(10, 10, 10, 10); 
		cp.add(buttonPanel, gbc);

	} //initDialog()

	/**
	 * Reads all restore area records and adds them to collections.
	 */
	public void buildList() {

		
		// Get connection to directory
		ExtendedDirContext context = GWServiceSnapin.getInitialContext();

		// Clearing first lets buildList be called again after Create or Edit without duplicating
		// rows.
		nameList.removeAllElements();
		pathList.removeAllElements();
		descList.removeAllElements();
		idList.removeAllElements();

		// Read all restore area records
		try 
		{						

			// Each child name under the container is a record id; it is kept in idList and
			// appended to the container path to read, edit or delete that record.
			NamingEnumeration enumer = context.list("{SYSTEM RECORDS}.{RESTORE AREA RECORDS}");

			while (enumer.hasMore()) 
			{
				NameClassPair ncp = (NameClassPair) enumer.next();
				
				// attribute ids for name, UNC path and description
				String[] attrs = new String[] { String.valueOf(50155),
												String.valueOf(59003),
												String.valueOf(50032) };
				
				// Only the three listed attributes are requested for each record.
				Attributes group  = context.getAttributes("{SYSTEM RECORDS}.{RESTORE AREA RECORDS}." + ncp.getName(), attrs);					

				// get display name								
				String name = (String) group.get(attrs[0]).get();
				String path = (String) group.get(attrs[1]).get();
				// The description is optional and defaults to an empty string, whereas name and
				// path are read without a null check.
				String desc = "";
				if(group.get(attrs[2]) != null)
					desc = (String) group.get(attrs[2]).get();

				// add attributes to vectors
				nameList.addElement(name);
				pathList.addElement(path);
				descList.addElement(desc);
				idList.addElement(ncp.getName());
				
			} //while (enumer.hasMore())					
		} 
		catch (NamingException e) 
		{
			// A NamingException ends the loop; records read before it stay in the vectors and are
			// still shown.
			Debug.trace("Exception reading restore area records");
			Debug.traceException(e);
			new NMsgBox(this, Resource2.getString("GWAdmin"), e.getMessage(), 3).launch();
		} //try-catch
		
		((AbstractTableModel)areaTable.getModel()).fireTableDataChanged();
		// valueChanged ignores its argument, so null is passed. A full data change clears the
		// JTable selection, so this disables Edit and Delete and empties the description.
		valueChanged(null);
	} //buildList()


	public void actionPerformed(ActionEvent ev) 
	{
		Object source = ev.getSource();
		
		// Create button pressed
		if (source == createButton){
			// An empty id is passed here, while Edit passes the selected record's id.
			RestoreAreaConfigDlg admdlg = new RestoreAreaConfigDlg(frame, sh, "");
			admdlg.setLocationRelativeTo(this);
		    admdlg.setVisible(true);
			//Need to re-read the restore area names
			buildList();
		}	
		// Close button pressed
		else if (source == closeButton){
			dispose();
		}
		else if (source == editButton) {
			// Edit is enabled only when exactly one row is selected, so getSelectedRow gives that
			// record's index into idList.
			RestoreAreaConfigDlg admdlg = new RestoreAreaConfigDlg(frame, sh, (String)idList.elementAt(areaTable.getSelectedRow()));
			admdlg.setLocationRelativeTo(this);
		    admdlg.setVisible(true);
			//Need to re-read the restore area names
			buildList();
		}
		
		//Delete
		else if (source == deleteButton) {
			NMsgBox box = new NMsgBox(this, Resource2.getString("GWAdmin"), 
					Resource2.getString("DelRestoreArea"), 0);
			// Deletion proceeds only when launch returns 8; any other result leaves every record
			// in place.
			if(box.launch() == 8) {
				
				// Get connection to directory
				ExtendedDirContext context = GWServiceSnapin.getInitialContext();
				
				//Reverse order
				int rows[] = areaTable.getSelectedRows();
				// Removing from the highest selected row down keeps the lower indices valid: with
				// rows 1 and 3 selected, deleting 3 first leaves row 1 in place, while deleting 1
				// first would shift the old row 3 to index 2.
				for(int i=rows.length-1; i>=0; i--) {
					try {
						// Each row has its own try, so if the directory delete fails, that row
						// stays in the vectors and the table, and the loop moves on to the next
						// lower row.
						String id = (String)idList.elementAt(rows[i]);
						context.destroySubcontext("{SYSTEM RECORDS}.{RESTORE AREA RECORDS}." + id);
						nameList.removeElementAt(rows[i]);
						pathList.removeElementAt(rows[i]);
						descList.removeElementAt(rows[i]);
						idList.removeElementAt(rows[i]);
						((AbstractTableModel)areaTable.getModel()).fireTableRowsDeleted(rows[i], rows[i]);
					} catch(NamingException e) {
						Debug.traceException(e);						
						new NMsgBox(this, Resource2.getString("GWAdmin"), e.getMessage(), 3).launch();
					}
				}
				// Refreshes the button state and the description once all removals are done.
				valueChanged(null);
			} //if
		} //else if
		else if( source == helpButton ) {
			sh.launchHelp( "novellgwadmin", "rstrmgtdlg", this );		
		} //else				
	} //actionPerformed()

	public void valueChanged(ListSelectionEvent ev) 
	{		
		// Edit needs exactly one row and Delete needs one or more. With two rows selected, Edit is
		// disabled, Delete is enabled and the description is cleared.
		int rows = areaTable.getSelectedRowCount();
		editButton.setEnabled(rows==1);
		deleteButton.setEnabled(rows>=1);
		if(rows==1) {
			descArea.setText((String)descList.elementAt(areaTable.getSelectedRow()));
			// Moving the caret to 0 shows the start of a long description.
			descArea.setCaretPosition(0);
		} else {
			descArea.setText("");
		}
	} //valueChanged()

	public void focusGained(FocusEvent ev) 
	{
		Object source = ev.getSource();
		
		// Only focus on descArea is handled, and the area's current text is passed to NConeFactory
		// each time it gains focus.
		if(source == descArea)
			NConeFactory.novellJTextArea(descArea, descArea.getText(), "");
		
	}

	/**
	 * Nothing happens on focus loss; the method is required by FocusListener.
	 */
	public void focusLost(FocusEvent event) 
	{
	}
	
} //RestoreAreaManDlg
