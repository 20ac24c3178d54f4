/*
 * Shows the domain's post offices, read from the Member attribute of the proxy's NSObject, in a
 * one-column table. The delete button is enabled only while rows are selected. It removes the
 * selected rows from the table at once and queues their ObjectEntry values in deletions. The
 * directory objects are deleted only when saveData runs, one at a time with a progress dialog, so
 * until then nothing is removed from the directory.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaVector;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The panel that displays the contents of the domain object Post Offices property page.
 * Selected post offices can be removed; they are deleted when the page is saved.
 */
public
class GWDomainPOsPanel extends JPanel
implements ActionListener, ListSelectionListener, MiniPageSnapin
{

	private static final long serialVersionUID = 1L;

	private JButton deleteButton;

	private ListSelectionModel selectionModel;


	private ExtendedDirContext obj;

	private NJTable tbl;
	private AbstractTableModel dataModel;
	/**
	 * Display strings of the post offices; table row i is element i, so a row must always be
	 * removed from the table and vList together.
	 */
	protected final AlphaVector vList;
	/**
	 * Filled by actionPerformed and emptied by saveData once every entry has been deleted.
	 */
	private Vector<ObjectEntry> deletions;

	private final Resource2 res = Resource2.getInstance();
	
	private GWPageProxy proxy;

	private Shell shell = MainShell.getInstance();

	/**
	 * GWDomainPOsPanel constructor.
	 */
	public
	GWDomainPOsPanel(ExtendedDirContext obj, GWPageProxy proxy)
	{
		this.obj = obj;

		this.proxy = proxy;

		NSObject nsobj = proxy.getNSObject();

		boolean propertyEditing = proxy.allowPropertyEditing();

		setLayout(new GridBagLayout());

		final String[] headers =
		{
			Resource2.getString("GWPostOffices")
		};

		vList = new AlphaVector();
		deletions = new Vector<ObjectEntry>();

		// A missing Member attribute leaves the list, and so the table, empty.
		ObjectAttribute oa = nsobj.getAttribute("Member");
		if ( oa != null )
		{
			Enumeration e = oa.getValueComponents();
			ValueComponent vc;
			while ( e.hasMoreElements() )
			{
				vc = (ValueComponent)e.nextElement();
				vList.addElement( vc.toString() );
			}

		}


		// The model reads vList directly and returns the same string for any column; with one
		// header only column 0 exists.
		dataModel = new AbstractTableModel()
		{
			public int getColumnCount() { return headers.length; }

			public int getRowCount() { return vList.size(); }

			public String getColumnName(int col) { return headers[col]; }

			public Object getValueAt(int row, int col) { return vList.elementAt(row); }
		};

		tbl = new NJTable(dataModel);
		tbl.setEnabled( propertyEditing );
		NConeFactory.novellJTable(tbl, Loc.removeHotChar(Resource2.getString("GWPostOffices")), "");
		tbl.setShowGrid(false);
		tbl.getTableHeader().setReorderingAllowed(false);
		tbl.getTableHeader().setResizingAllowed(false);

		selectionModel = tbl.getSelectionModel();

		JScrollPane sp = new JScrollPane(tbl);

		// info frame:

		GridBagConstraints gb = new GridBagConstraints();
		gb.weightx = 1;
		gb.weighty = 1;
		gb.fill = GridBagConstraints.BOTH;
		gb.insets = new Insets(10, 10, 0, 10);

		add(sp, gb);

		deleteButton = Resource2.getButton("DeleteKey");
		// Starts disabled because nothing is selected yet; updateSelection enables it when a row
		// is selected.
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);

		gb = new GridBagConstraints();
		gb.anchor = GridBagConstraints.EAST;
		gb.gridx = 0;
		gb.insets = new Insets(10, 10, 30, 10);

		add(deleteButton, gb);

		addListeners();

	}

	private
	void addListeners()
	{
		selectionModel.addListSelectionListener(this);

	}


	private void updateSelection()
	{
		boolean val = !selectionModel.isSelectionEmpty();
		deleteButton.setEnabled(val);
	}


	/**
	 * Save user entered data back to the edc director context object.
	 * @return true if all the settings were successfully saved
	 */
	public boolean saveData()
	{
		// delete the removed post office objects, if any:
		JFrame frame;
		// Deletes each queued entry through DeleteObjectSnapin in queue order, showing its name in
		// the wait dialog, then clears the queue. Returns true in every case, including when
		// nothing is queued.
		int size = deletions.size();
		if (size > 0)
		{
			shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			frame = shell.getShellFrame();
			PleaseWait pw = new PleaseWait(frame, Resource2.getString("PleaseWait"),  null, size, false);
			ObjectEntry oe;
			for (int i = 0; i < size; i++)
			{
				oe = deletions.elementAt(i);
				pw.setText2(oe.toString());
				DeleteObjectSnapin.deleteTheObject( frame, oe, shell );
			}
			shell.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			pw.dispose();
			deletions.removeAllElements();
		}

		return true;
	}

	public
	void actionPerformed( ActionEvent e )
	{
		// remove post offices from domains:

		this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		NSObject nso = proxy.getNSObject();
		// Post office names are resolved against the name of the root entry of the domain's object
		// entry.
		ObjectEntry theDomain = nso.getObjectEntry().getRoot();

		int minSel = selectionModel.getMinSelectionIndex();
		int idx;
		boolean anyQueued = false;
		// Walks selected indices from highest to lowest, so removing a row does not shift indices
		// still to be visited; for example, with rows 1 and 3 selected, row 3 goes first and row 1
		// is still at index 1.
		for (idx = selectionModel.getMaxSelectionIndex(); idx >= minSel; idx--)
		{
			if (selectionModel.isSelectedIndex(idx))
			{
				try
				{
					// If the lookup fails, an error is shown and that row stays; the other
					// selected rows are still processed.
					Object obj  = vList.elementAt(idx);
					ObjectEntry oe = NdsUtils.getObjectEntry(theDomain.getName(), obj.toString());
					Debug.trace("OE name: " + oe.getFullName() );
					deletions.addElement(oe);
					anyQueued = true;
					// The row leaves vList and the model is told at the same index, keeping the
					// table in step with the list.
					vList.removeElementAt(idx);
					dataModel.fireTableRowsDeleted(idx, idx);
				}
				catch (SPIException spiex)
				{
					Debug.traceException(spiex);
					JOptionPane.showMessageDialog(this, spiex.getMessage(),
						Resource2.getString("GWPostOffices"), JOptionPane.ERROR_MESSAGE);
				}
			} // if selected
		} // for all
		// Marks the page modified only when some row was queued for deletion.
		if (anyQueued)
		{
			proxy.setModified();
		}
		// Re-checks the delete button against what is still selected after the removals.
		updateSelection();

		this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ));
	}

	public
	void valueChanged(ListSelectionEvent e)
	{
		updateSelection();

	}
}
