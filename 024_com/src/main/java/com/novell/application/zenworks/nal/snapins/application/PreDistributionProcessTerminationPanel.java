/*
 * Edits a multi-valued directory attribute that lists processes and services, each stored as a
 * "name|level|type" string and shown as an ordered table on an object's property page. readData
 * parses the stored values into nodes and loads them into the table in level order. The buttons,
 * double-click and Home/End keys then add, edit, delete and reorder rows, and each edit sets the
 * shared modified flag and tells the property book the page changed. saveData writes the table
 * back only when that flag is set, replacing every stored value and using each row's position as
 * its level. checkRights can clear fHasModifyRights, which keeps the editing buttons disabled.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class PreDistributionProcessTerminationPanel extends AdminPage
	implements ActionListener, ListSelectionListener, MouseListener, KeyListener
{
	/**
	 * Attribute name used for the read, the write and the attribute definition lookup;
	 * getHandledAttributeNames repeats the same literal separately.
	 */
	protected String							preDistributionProcessTerminationAttrName = "zenappPreDistProcTerm";
	/**
	 * Null until readData finds the attribute on the object or saveData creates it; saveData
	 * treats null as the sign that it must add the attribute to the object.
	 */
	private NDSObjectAttribute					preDistributionProcessTerminationAttrib = null;
	private PreDistributionProcessTerminationTable	preDistributionProcessTerminationTable;
	private JButton								upButton, downButton, addButton, deleteButton, modifyButton;
	/**
	 * Set by every edit and cleared only by a successful saveData; while it is false, saveData
	 * writes nothing.
	 */
	private boolean								modified = false;
	/**
	 * Starts true and is only ever cleared, by checkRights.
	 */
	private boolean								fHasModifyRights = true;
	private Dimension							buttonDimension = new Dimension(30, 30);

    /**
     * Collects each node removed by deletePressed, taken from the highest selected index down.
     */
    private Vector m_deletedNodesVector = null;

	public PreDistributionProcessTerminationPanel(InitSnapinInfo snapinInfo,
		AdminPageSnapin snapin, NSObject nsObj)
	{
		super(snapinInfo, snapin, nsObj);

		modified = false;
        m_deletedNodesVector = new Vector(10);
	}

	public void setActive(boolean isFirstTimeShown)
	{
        super.setActive(isFirstTimeShown);
    }

    public String[] getHandledAttributeNames() {
        String[] names = { "zenappPreDistProcTerm" };
        return names;
    }

    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        Rights[] rights = null;
        // One Rights entry comes back per handled attribute name; if any of them lacks modify, the
        // flag is cleared and never set back.
        rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
        for (int i = 0; i < rights.length; i++)
            if(!((NDSPropertyRights)rights[i]).canModify())
                fHasModifyRights = false;
    }

	/**
	 * Builds the page: the title label at the top, the scrollable table in the centre, the up/down
	 * arrows on the right and the Modify/Add/Delete row at the bottom, then sets the first button
	 * states. readData and enableControls use the table and buttons created here.
	 */
	protected void layoutControls()
    {
        // Install panel's container classes
        setLayout(new BorderLayout(5, 0));

        //-----------------------------------------------------
        // Prepare the top panel for the process/service list
        //-----------------------------------------------------
        JPanel preDistributionProcessTerminationTablePanel = new JPanel( new BorderLayout(0, 1) );

        // Prepare the table for the processes and services to terminate
        preDistributionProcessTerminationTable = new PreDistributionProcessTerminationTable();
        // Selection changes refresh the button states, and mouse clicks give double-click editing.
        preDistributionProcessTerminationTable.addListSelectionListener(this);
        preDistributionProcessTerminationTable.addMouseListener(this);
        preDistributionProcessTerminationTable.addKeyListener(this);

        // Add Home / End keys functions
        KeyStroke homeStroke = KeyStroke.getKeyStroke( KeyEvent.VK_HOME, 0 );
        // Home and End act only while the table has focus; they reach actionPerformed with the
        // commands "HOME" and "END" and the table as the source.
        preDistributionProcessTerminationTable.registerKeyboardAction( this, "HOME", homeStroke, JComponent.WHEN_FOCUSED );
        KeyStroke endStroke = KeyStroke.getKeyStroke( KeyEvent.VK_END, 0 );
        preDistributionProcessTerminationTable.registerKeyboardAction( this, "END", endStroke, JComponent.WHEN_FOCUSED );

        // Prepare a scroll pane	for the process table
        JScrollPane preDistributionProcessTerminationScroller = new JScrollPane(preDistributionProcessTerminationTable);
        // Giving the viewport the table background keeps the empty space below the last row the
        // same colour as the rows.
        preDistributionProcessTerminationScroller.getViewport().setBackground(UIManager.getColor("Table.background"));

        // Prepare a white panel for the process table
        JPanel preDistributionProcessTerminationWhitePanel =	new JPanel( new BorderLayout() );
		preDistributionProcessTerminationWhitePanel.setBackground( UIManager.getColor("Table.background") );
        preDistributionProcessTerminationWhitePanel.add(preDistributionProcessTerminationScroller, BorderLayout.CENTER );

        // Assemble the table scroller
        preDistributionProcessTerminationTablePanel.add(preDistributionProcessTerminationWhitePanel, BorderLayout.CENTER);

        // Prepare the button panel for the up/down arrows
        upButton = new JButton( uicommon.getImageIcon( "ScrollUp.gif" ) );
        upButton.setPreferredSize( buttonDimension );
        upButton.addActionListener( this );
        upButton.getAccessibleContext().setAccessibleName( application.getString( "ID_508_MOVE_APP_UP" ) );

        downButton = new JButton( uicommon.getImageIcon( "ScrollDown.gif" ) );
        downButton.setPreferredSize( buttonDimension );
        downButton.addActionListener( this );
        downButton.getAccessibleContext().setAccessibleName( application.getString( "ID_508_MOVE_APP_DOWN" ) );

        // Assemble the button vertical box with the glue
        Box upDownBox = Box.createVerticalBox();
        upDownBox.add(Box. createVerticalGlue());
        upDownBox. add(upButton);
        upDownBox. add(Box. createVerticalStrut(5));
        upDownBox. add(downButton);
        upDownBox.add(Box. createVerticalGlue());

        //-----------------------------------------------------
        // Prepare the bottom panel for the buttons
        //-----------------------------------------------------
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));

        // Prepare a button panel
        JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 1));

        modifyButton  = new JButton();
        Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
        modifyButton.addActionListener(this);

        addButton  = new JButton();
        Loc.setText( addButton, application.getString("ID_A_ADD") );
        addButton.addActionListener(this);

        deleteButton = new JButton();
        Loc.setText( deleteButton, application.getString("ID_A_DELETE") );
        deleteButton.addActionListener(this);

        buttonGrid.add(modifyButton);
        buttonGrid.add(addButton);
        buttonGrid.add(deleteButton);

        buttonPanel.add(buttonGrid, BorderLayout.EAST);
        JPanel gridPanel = new JPanel ( new GridLayout(2, 2, 5, 0));
        buttonPanel.add(gridPanel, BorderLayout.NORTH);

        // Page title label
        add(new JLabel(application.getString("ID_PRE_DIST_PROC_TERM_MENU")), BorderLayout.NORTH);

        add(preDistributionProcessTerminationTablePanel, BorderLayout.CENTER);

        // Add button panel
        add(upDownBox, BorderLayout.EAST);

		add(buttonPanel, BorderLayout.SOUTH);

		// Sets the first enabled states from fHasModifyRights and the current row count.
		enableControls();

	}

	public void actionPerformed(ActionEvent e)
	{
        Object src = e.getSource();

		// Buttons are matched by source first, so only events from another source fall through to
		// the keyboard commands.
		if (src == addButton) {
			addPressed();
		} else if (src == deleteButton) {
			deletePressed();
		} else if (src == upButton) {
			// Starts at 1 because the first row cannot move up, and walks downward so a row just
			// moved up is not visited again. Each selected row is removed and reinserted one place
			// higher, and the selection follows it: with rows A, B, C and C selected (i = 2), the
			// result is A, C, B with row 1 selected.
			for (int i = 1; i < preDistributionProcessTerminationTable.getNumNodes(); i++) {
				if (preDistributionProcessTerminationTable.isRowSelected(i)) {
					PreDistributionProcessTerminationNode tmpNode = preDistributionProcessTerminationTable.getNodeAt(i);
					preDistributionProcessTerminationTable.removeNode(i);
					preDistributionProcessTerminationTable.insertNodeAt(tmpNode, i - 1);
					preDistributionProcessTerminationTable.getSelectionModel().setSelectionInterval(i - 1, i - 1);
				}
			}
			enableControls();
			propertyBook.setModified(true, pageSnapin);
			modified = true;
		} else if (src == downButton) {
			// Starts at the second-to-last row because the last row cannot move down, and walks
			// upward so a row just moved down is not visited again.
			for (int i = preDistributionProcessTerminationTable.getNumNodes() - 2; i >= 0; i--) {
				if (preDistributionProcessTerminationTable.isRowSelected(i)) {
					PreDistributionProcessTerminationNode tmpNode = preDistributionProcessTerminationTable.getNodeAt(i);
					preDistributionProcessTerminationTable.removeNode(i);
					preDistributionProcessTerminationTable.insertNodeAt(tmpNode, i + 1);
					preDistributionProcessTerminationTable.getSelectionModel().setSelectionInterval(i + 1, i + 1);
				}
			}
			enableControls();
			propertyBook.setModified(true, pageSnapin);
			modified = true;
		} else if (src == modifyButton) {
			modifyPressed();
		} else if (e.getActionCommand().equals( "HOME" )) {
			// The cast holds because only the table registered the HOME and END commands.
			PreDistributionProcessTerminationTable table = (PreDistributionProcessTerminationTable)e.getSource();
			// An empty table has no row to select, so the key does nothing.
			if ( table.getRowCount() > 0) {
				table.getSelectionModel().setSelectionInterval(0, 0);
				Rectangle cellRect = table.getCellRect(0, 0, true);
				if (cellRect != null) {
				    table.scrollRectToVisible(cellRect);
				}
			}
		} else if (e.getActionCommand().equals( "END" )) {
			PreDistributionProcessTerminationTable table = (PreDistributionProcessTerminationTable)e.getSource();
			if ( table.getRowCount() > 0 ) {
			    // Selects the last row, index rowCount - 1, and scrolls its first cell into view.
			    table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
				Rectangle cellRect = table.getCellRect( table.getRowCount() - 1, 0, true );
				if (cellRect != null) {
					table.scrollRectToVisible(cellRect);
				}
			}
		}

	}

	public void enableControls()
	{
		// Without modify rights every editing button is turned off; nothing in this method turns
		// up, down, add or modify back on, so they keep whatever state they already had.
		if (!fHasModifyRights)
        {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            addButton.setEnabled(false);
            deleteButton.setEnabled(false);
            modifyButton.setEnabled(false);

        }
        // Delete needs at least one row as well as rights, and it is checked again on each call,
        // including every selection change.
        if ((preDistributionProcessTerminationTable.getRowCount() > 0) && fHasModifyRights)
        {
            deleteButton.setEnabled(true);
        }
        else
        {
            deleteButton.setEnabled(false);
        }
	}

	/**
	 * Public way to mark the page changed from outside the panel; it takes the same three steps as
	 * the edits inside the panel.
	 */
	public void setModified()
	{
		enableControls();
		propertyBook.setModified( true, pageSnapin );
		modified = true;
	}

	/**
	 * Reloads the table from the stored attribute and discards any unsaved rows. If the attribute
	 * is absent, the table stays empty and no listener is added.
	 */
	protected void readData()
	{
		String szName = null;
		int	   iLevel = 0;
		int	   iType = 0;

		CAttribReader attrReader = new CAttribReader( );
        Vector unsortedNodes = new Vector();

		preDistributionProcessTerminationTable.removeAllNodes();
		preDistributionProcessTerminationAttrib = (NDSObjectAttribute)nsObj.getAttribute(preDistributionProcessTerminationAttrName);
		if (preDistributionProcessTerminationAttrib != null)
		{
			// Each value has the form "name|level|type"
			String processServiceArray[] = CAttribReader.readMultiSTRING(preDistributionProcessTerminationAttrib, null);
			for (int i = 0; i < processServiceArray.length; i++)
			{
				// A value with fewer than three "|"-separated parts makes nextToken throw
				// NoSuchElementException, and a non-numeric level or type makes Integer.valueOf
				// throw NumberFormatException.
				StringTokenizer st = new StringTokenizer(processServiceArray[i], "|");
				szName = st.nextToken();
				iLevel = Integer.valueOf(st.nextToken()).intValue();
				iType = Integer.valueOf(st.nextToken()).intValue();
				// Bit value 2 in the type marks a service; saveData writes 2 for services and 1
				// for processes, so type 1 reads back as a process.
				boolean bIsService = ((iType & 2) == 2) ? true : false;

				PreDistributionProcessTerminationNode node = new PreDistributionProcessTerminationNode(szName, bIsService, iLevel);
				unsortedNodes.addElement(node);
			}

            // Orders the nodes by level: pass r adds, in stored order, every node whose level
            // equals r, and only levels 0 to n-1 are reached, where n is the number of values.
            // Example: stored "a.exe|1|1" then "svc|0|2" load as svc in row 0 and a.exe in row 1.
            // Two nodes with the same level are both added, in stored order.
            int tempI = 0;
            for (int r = 0; r < unsortedNodes.size(); r++ )
            {
	            for (int s = 0; s < unsortedNodes.size(); s++)
	            {
		            PreDistributionProcessTerminationNode node = (PreDistributionProcessTerminationNode)unsortedNodes.elementAt(s);
	                tempI = node.getLevel();
	                if (tempI == r)
	                {
	                    // Add the node to the table in level order
	                    preDistributionProcessTerminationTable.addNode(node);
	                }
                }
            }
			preDistributionProcessTerminationAttrib.addPropertyChangeListener(this);
		}

		enableControls();

	}

	/**
	 * Runs when the user leaves the page. If any row name contains EXPLORER.EXE or IEXPLORE.EXE,
	 * compared in upper case so "explorer.exe" also matches, it shows an error box and returns
	 * false. Otherwise the base class decides.
	 */
	public boolean killActive()
	{
		for (int r = 0; r < preDistributionProcessTerminationTable.getNumNodes(); r++ )
        {
            PreDistributionProcessTerminationNode node = preDistributionProcessTerminationTable.getNodeAt(r);
            String tempName = node.getName().toUpperCase();
            if ( tempName.indexOf("EXPLORER.EXE") != -1 || tempName.indexOf("IEXPLORE.EXE") != -1 )
            {
            	NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_PRE_DIST_PROC_TERM_INVALID_PROC"), 3);
        		msg.show();
		        return false;
            }
        }
		return super.killActive();
	}

	public boolean saveData()
	{
		// The wait cursor is put back on every return path below, success or failure.
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		ValueComponent vc = null;
		boolean needToAddAttribute = false;
		try
		{
			// An unmodified page skips all directory work and returns true.
			if ( modified )
			{
				// No attribute was read, so one is built from the object's attribute definition;
				// it is attached to the object only after all its values are built.
				if ( preDistributionProcessTerminationAttrib == null )
				{
					needToAddAttribute = true;
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(nsObj.getObjectEntry(), preDistributionProcessTerminationAttrName);
					preDistributionProcessTerminationAttrib = new NDSObjectAttribute(def);
					preDistributionProcessTerminationAttrib.addPropertyChangeListener(this);
				}
				String szString = null;
				Long level;
				int iProcType = 0;
				// The values are replaced as a whole, so the stored list follows the table order.
				preDistributionProcessTerminationAttrib.removeAllComponents();
				for (int r = 0; r < preDistributionProcessTerminationTable.getNumNodes(); r++) {
					iProcType = 0;
					PreDistributionProcessTerminationNode node = preDistributionProcessTerminationTable.getNodeAt(r);
					if ( node.isService() )
						iProcType = 2;
					else
						iProcType = 1;
					// The row index becomes the level, so levels are rewritten as 0, 1, 2 and so
					// on. Example: a service named svc in row 0 is stored as "svc|0|2", and a
					// process x.exe in row 1 as "x.exe|1|1".
					level = new Long(r);
					szString = new StringBuffer().append(node.getName()).append("|").append(level).append("|").append(iProcType).toString();
					vc = NDSSyntax.SYN_CI_STRING.createValueComponent(szString);
					preDistributionProcessTerminationAttrib.addComponent(vc);
				}
				if ( needToAddAttribute )
				{
					nsObj.addAttribute(preDistributionProcessTerminationAttrib);
				}
			}
		}
		catch (NamespaceException e)
		{
			// Dropping a newly created attribute makes the next save create it again, since adding
			// it to the object did not complete.
			if ( needToAddAttribute )
				preDistributionProcessTerminationAttrib = null;
			// Each failure shows an error, restores the cursor and returns false with modified
			// still set, so a later save tries again.
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			setCursor( oldCursor );
			return false;
		}
		catch (ComponentCreationException ve)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			setCursor( oldCursor );
			return false;
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell, e, application.getString( "ID_SOME_NOT_ADDED_TO_LIST" ));
			msg.setVisible(true);
			fixFocus();
			setCursor( oldCursor );
			return false;
		}
		// Only a finished write clears the flag.
		modified = false;
		setCursor( oldCursor );
		return true;
	}

    private void addPressed()
    {
		String szProcessName = null;
		// Opens the dialog with an empty name; a cancelled dialog or a blank name adds nothing and
		// marks nothing changed.
		EditProcessServiceDlg dlg = new EditProcessServiceDlg(propertyBook.getComponent(), "", true);
		if (dlg.launch() == EditProcessServiceDlg.ID_OK) {
			szProcessName = dlg.getSource();
			if (szProcessName.length() > 0) {
				boolean bIsService = dlg.isService();
				// Level 0 here has no effect on the stored order, because saveData takes each
				// level from the row position.
				PreDistributionProcessTerminationNode node = new PreDistributionProcessTerminationNode(szProcessName, bIsService, 0);
				preDistributionProcessTerminationTable.addNode(node);
				preDistributionProcessTerminationTable.getSelectionModel().setSelectionInterval( 0, 0);
				enableControls();
				propertyBook.setModified(true, pageSnapin);
				modified = true;
			}
		}
		fixFocus();
    }

	private void modifyPressed()
	{
		// Works only when exactly one row is selected; with none or several selected, the method
		// does nothing.
		int[] indexes = preDistributionProcessTerminationTable.getSelectedRows();
		if (indexes.length == 1)
		{
			int i = indexes[0];
			PreDistributionProcessTerminationNode oldnode = preDistributionProcessTerminationTable.getNodeAt(i);
			String szProcessName = null;
			EditProcessServiceDlg dlg = new EditProcessServiceDlg(propertyBook.getComponent(), oldnode.getName(), true);
			if ( oldnode.isService() )
				dlg.setService(true);
			if ( dlg.launch() == EditProcessServiceDlg.ID_OK )
			{
				szProcessName = dlg.getSource();
				if (szProcessName.length() > 0)
				{
					boolean bIsService = dlg.isService();
					// The edited node keeps the old level and takes the old node's place at the
					// same row index.
					PreDistributionProcessTerminationNode node = new PreDistributionProcessTerminationNode(szProcessName, bIsService, oldnode.getLevel());
					preDistributionProcessTerminationTable.removeNode(i);
					preDistributionProcessTerminationTable.insertNodeAt(node, i);
					// Selects rows 0 through i, so the edited row i has the highest selected
					// index.
					preDistributionProcessTerminationTable.getSelectionModel().setSelectionInterval(0, i);
					enableControls();
					propertyBook.setModified( true, pageSnapin );
					modified = true;
				}
			}
			// After an OK this reads i from the range above; after a cancel the single selected
			// row is still i. In both cases the next two lines leave only row i selected.
			int sel = preDistributionProcessTerminationTable.getSelectionModel().getMaxSelectionIndex();
			preDistributionProcessTerminationTable.clearSelection();
			preDistributionProcessTerminationTable.getSelectionModel().setSelectionInterval(sel,sel);
		}
	}

    private void deletePressed() {
        int[] indexes = preDistributionProcessTerminationTable.getSelectedRows();
        // Removes rows from the highest selected index down so that each remaining index still
        // points at its original row; with rows 1 and 3 selected, row 3 goes first, then row 1.
        for (int i = indexes.length - 1; i >= 0; i--) {
            m_deletedNodesVector.addElement(preDistributionProcessTerminationTable.getNodeAt(indexes[i]));
            preDistributionProcessTerminationTable.removeNode(indexes[i]);
        }
        // With no selection, indexes.length != 1 is true and short-circuits, so indexes[0] is
        // never read and row 0 is selected. Row 0 is also selected after several rows are deleted,
        // or after the deleted row was the last one.
        if (indexes.length != 1 || indexes[0] >= preDistributionProcessTerminationTable.getRowCount()) {
            preDistributionProcessTerminationTable.getSelectionModel().setSelectionInterval(0, 0);
        }
        enableControls();
		propertyBook.setModified( true, pageSnapin );
		modified = true;
    }

	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	public void mousePressed(MouseEvent e) {}

	public void mouseClicked(MouseEvent e)
	{
		// A double-click opens the edit dialog only while the Modify button is enabled, so a page
		// without modify rights cannot be edited this way.
		if ( e.getClickCount() > 1 && modifyButton.isEnabled() )
			modifyPressed();
	}

	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void keyPressed(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}

}
