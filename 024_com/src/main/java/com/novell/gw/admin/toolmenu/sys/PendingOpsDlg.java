/*
 * Shows a modal dialog listing directory records returned by a filtered search, and lets the user
 * undo, retry or view them. The constructor builds the layout, then buildOpsList runs the search
 * through a shared directory context and fills a read-only table with one row per result. Column 0
 * of each row holds an Info wrapper, so the button handlers can reach the underlying search
 * result. Selection changes re-enable the buttons. Undo, Retry and Refresh each end by rebuilding
 * the whole table.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class PendingOpsDlg extends JDialog implements 
	ActionListener, ListSelectionListener
{

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps one search result for column 0: the table shows the name through toString, or an empty
	 * string when it is null, and the handlers use the stored result.
	 */
	private class Info {
		String	name;
		GwSearchResult	result;
		
		public String toString() {
			return (name != null) ? name : "";
		}
	}
	/**
	 * Numeric attribute IDs kept as strings; the same values name the attributes requested from
	 * the search and serve as keys when reading each result.
	 */
	private static final String DOM_NAME = String.valueOf (50035);
	private static final String HOST_NAME = String.valueOf (50062);
	private static final String LAST_MOD_OP = String.valueOf (63096);
	private static final String TIME_LAST_MOD = String.valueOf (50064);
	private static final String UNSAFE = String.valueOf (50169);
	
	/**
	 * Header order must match the values array built per row: index 0 is the Info, then domain,
	 * host, operation text and date.
	 */
	private static final String columnNames[] =
	{
		Resource2.getString ("ObjectIDHdr"), Resource2.getString ("DomainHdr"),
		Resource2.getString ("PostOfficeHdr"), Resource2.getString ("OperationHdr"),
		Resource2.getString ("LastModificationHdr")
	};

	private GwTable opsList;

	private DefaultTableModel dataModel;

	private ListSelectionModel selectionModel;

	private JButton closeButton = Resource2.getButton("CloseKey");

	private JButton UndoButton = Resource2.getButton("UndoKey");

	private JButton RetryButton = Resource2.getButton("RetryKey");
	
	private JButton viewButton = Resource2.getButton("ViewKey");
	
	private JButton refreshButton = Resource2.getButton("RefreshKey");
	
	private JButton helpButton = Resource2.getButton("HelpKey");
	
	private Shell sh=null;

	private Resource2 res = Resource2.getInstance();
	
	/**
	 * Fetched once per dialog and reused by every rebuild of the list.
	 */
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	private Frame frame;

	/**
	 * initDialog must run before buildOpsList, because it creates opsList, which buildOpsList
	 * assigns a model to.
	 */
	public PendingOpsDlg (Frame f, Shell sh)
	{
		super (f, true);
		setTitle(Resource2.getString ("PendingOpsTitle"));

		this.sh= sh;
		this.frame = f;
		initDialog();
		buildOpsList();

		pack ();
      // Runs after pack, so the dialog ends at a fixed 500 by 300 size whatever the packed size
      // was.
      setSize( 500, 300 );
	}

	private void initDialog()
	{
		Container cont = getContentPane();
		cont.setLayout(new GridBagLayout());

        JLabel pendingOpsLabel = new JLabel();
        JScrollPane scroll = new JScrollPane ();

        pendingOpsLabel = NConeFactory.novellJLabel(pendingOpsLabel, Resource2.getString ("PendingOps"), "");
        Loc.setText(pendingOpsLabel, opsList, Resource2.getString ("PendingOps"));
		opsList = GwTable.createResizableTable();
        Loc.setText(pendingOpsLabel, opsList, Resource2.getString ("PendingOps"));
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.weightx = 1.0;
		gbc1.insets = new Insets (10, 10, 0, 0);
        cont.add (pendingOpsLabel, gbc1);

		opsList.setShowGrid (false);
		opsList.getTableHeader().setReorderingAllowed (false);
		// Every selection change reaches valueChanged, which sets the enabled state of the
		// buttons.
		selectionModel = opsList.getSelectionModel();
		selectionModel.addListSelectionListener (this);
		
		scroll.getViewport().add (opsList);
		GridBagConstraints gbc2= new GridBagConstraints ();
		gbc2.gridx = 0;
		gbc2.weighty = 1.0;
		gbc2.fill = GridBagConstraints.BOTH;
		gbc2.insets = new Insets (0, 10, 10, 0);
		cont.add (scroll, gbc2);

		JPanel controls = new JPanel();
		// Six rows, one per button, with 5 pixels between them.
		controls.setLayout(new GridLayout(6,1, 0,5 ));

		closeButton.addActionListener(this);
		controls.add(closeButton);
      
      // Nothing is selected yet, so the selection-dependent buttons start disabled.
      UndoButton.setEnabled (false);
		UndoButton.addActionListener (this);
		controls.add (UndoButton);

      RetryButton.setEnabled (false);
		RetryButton.addActionListener (this);
		controls.add (RetryButton);

      viewButton.setEnabled (false);
		viewButton.addActionListener (this);
		controls.add (viewButton);

		refreshButton.addActionListener (this);
		controls.add (refreshButton);

		helpButton.addActionListener(this);
		controls.add(helpButton);

		// Places the button column to the right of the table, spanning the remaining rows.
		GridBagConstraints doublegbc = new GridBagConstraints();
		doublegbc.anchor = GridBagConstraints.NORTH;
		doublegbc.gridx = 1;
		doublegbc.gridheight = GridBagConstraints.REMAINDER;
		doublegbc.weighty= 1.0;
		doublegbc.insets = new Insets(10,10,10,10);
		cont.add(controls, doublegbc);
	}

	/**
	 * Creates a fresh model on every call, discarding old rows and any selection; cells are never
	 * editable.
	 */
	public void buildOpsList()
	{	  
		dataModel = new DefaultTableModel (columnNames, 0)
				{
				public boolean isCellEditable (int row, int col)
					{
					return false;
					}
				};
		opsList.setModel (dataModel);
		NamingEnumeration results = null;
		try
		{
			String[] attrNames = { DOM_NAME, HOST_NAME, LAST_MOD_OP, TIME_LAST_MOD };
			/*
			 Set up the attributes that finds the record types I need
			 */
			Attributes matchAttrs = new BasicAttributes();
			matchAttrs.put("Search Index", new Integer(273));
			matchAttrs.put("Search New Record Type", new Integer (106));
			Attributes unsafeAttr = new BasicAttributes ();
			// The ID string is parsed to an Integer, so UNSAFE must hold a decimal number.
			unsafeAttr.put ("Search Attribute ID", new Integer (UNSAFE));
			unsafeAttr.put ("Search Operation", new Integer (11));
			unsafeAttr.put ("Search Attribute Value", new Integer (0));
			matchAttrs.put ("Search Filter", unsafeAttr);
			// Searches from the empty name and asks for just the four listed attributes.
			results = ictx.search ("", matchAttrs, attrNames);
			while (results.hasMore())
			{
				GwSearchResult sr = (GwSearchResult) results.next();
				if (sr == null)
					continue;
			Attributes attrs = sr.getAttributes ();
			// Any attribute absent from a result leaves its cell null, so that cell appears blank.
			Object values[] = new Object[5];
				Info info = new Info ();
			info.name = sr.getName ();
			  info.result = sr;
				values[0] = info;
			Attribute attr = attrs.get (DOM_NAME);
			if (attr != null)
					values[1] = attr.get ();
			attr = attrs.get (HOST_NAME);
			if (attr != null)
					values[2] = attr.get ();
			attr = attrs.get (LAST_MOD_OP);
			if (attr != null)
					values[3] = getOpString (((Integer) attr.get ()).intValue ());
			attr = attrs.get (TIME_LAST_MOD);
			if (attr != null)
			{
				// The value is in seconds; multiplying by the long 1000L avoids int overflow, e.g.
				// t = 86400 gives 86,400,000 ms, one day after the epoch, shown as a short date
				// with no time of day.
				int t = ((Integer) attr.get ()).intValue ();
					Date date = new Date ((1000L * t));
					values[4] = DateFormat.getDateInstance (DateFormat.SHORT).format (date);
			}
			dataModel.addRow (values);
			}
		}
		catch (NamingException e)
		{
			// Rows added before the failure stay in the table.
			Debug.traceException (e);
			ErrorUtils.showError (this, e);
		}
		finally
		{
			// Closing happens even after a failure, and an error while closing is ignored.
			try
			{
				if (results != null)
					results.close ();
			}
			catch (NamingException e)
			{
			}
			results = null;
		}
		// Resets the button states to match the newly built table.
		updateListDependants ();
	}

	/**
	 * Maps codes 0 to 4 to fixed labels; any other code gives an empty string, e.g. 3 gives
	 * "Modify" and 7 gives "".
	 */
	private String getOpString (int opcode)
	{
		if (opcode == 0)
			return "Safe";
		else if (opcode == 1)
			return "Add";
		else if (opcode == 2)
			return "Delete";
		else if (opcode == 3)
			return "Modify";
		else if (opcode == 4)
			return "Move";
		return "";
	}

	private void updateListDependants()
	{
		// Undo and Retry accept any number of selected rows, while View needs exactly one.
		int numSelected = opsList.getSelectedRowCount();
		boolean selected = numSelected > 0;
		UndoButton.setEnabled(selected);
		RetryButton.setEnabled(selected);
		viewButton.setEnabled(numSelected == 1);
	}

	/**
	 * Chooses the action by comparing the event source with each button reference.
	 */
	public void actionPerformed (ActionEvent e)
	{
		try
		{
			Object source = e.getSource();
			if (source == closeButton)
				this.dispose();
			else if (source == UndoButton)
			{
				// Undoes each selected row's operation in turn; a NamingException stops at that
				// row and skips the rebuild.
				int [] selected = opsList.getSelectedRows();
				for (int i = 0; i < selected.length; i++)
					((Info) dataModel.getValueAt (selected[i], 0)).result.undoPendingOp ();
				buildOpsList ();
			}
			else if (source == RetryButton)
			{
				int [] selected = opsList.getSelectedRows();
				for (int i = 0; i < selected.length; i++)
					((Info) dataModel.getValueAt (selected[i], 0)).result.retryPendingOp ();
				buildOpsList ();
			}
			else if (source == viewButton)
			{
				// View is enabled only for a single selection, so the lowest selected index is
				// that row.
				int row = selectionModel.getMinSelectionIndex ();
				Info info = (Info) dataModel.getValueAt (row, 0);
				DisplayObjectDialog dspdlg = new DisplayObjectDialog (this, Resource2.getString("RecordInformation"), true);
				// Gives the viewer the result's full attribute set instead of the four table
				// columns.
				dspdlg.setModel (info.result.getRealAttributes ());
				dspdlg.setLocationRelativeTo (this);
				dspdlg.showDlg ();
			}
			else if (source == refreshButton)
				buildOpsList ();
			else if (source == helpButton)
				sh.launchHelp("novellgwadmin","pndopsdlg", this);
		}
		catch (NamingException ne)
		{
			// Failures here are only traced; no message is shown to the user.
			Debug.traceException (ne);
		}
	}

	/**
	 * Called for each selection change, including intermediate adjusting events, and each call
	 * just recomputes the button states.
	 */
	public void valueChanged (ListSelectionEvent e)
	{
		updateListDependants ();
	}
}
