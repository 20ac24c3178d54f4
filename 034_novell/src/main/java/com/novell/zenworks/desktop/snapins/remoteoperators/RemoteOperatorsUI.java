/*
 * Builds and runs a Swing page for editing the remote operators of one directory object. The page
 * stacks a message, an icon row, a table of operators, Add and Remove buttons, a legend of the
 * icons and a Display button. Each table row holds five privilege checkboxes, a diagnostics label
 * and a name label. The rows live in RemoteOperatorList.dataStore, kept index for index with
 * addedItems, while deleted operators marked with source 1 collect in removedItems. The table
 * model also acts as the renderer and editor and hands back the components stored in each row, so
 * a checkbox's own state is the cell value. Button and checkbox events go to the caller's
 * RemoteOperatorsUIListener, and getRemoteOperators turns checkbox states back into privilege
 * values and drains the removed list.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/*
 * The remote operators UI for the remote operators snapin
 */

public class RemoteOperatorsUI implements RemoteOperatorSnapinConstants
{
	/**
	 * Initial operators; the data model reads this field while buildUI runs, so it must be set
	 * before buildUI is called.
	 */
	protected RemoteOperator remoteOperators[];
	/* User defined array of remote operators to show initially */
	
	protected RemoteOperatorsUIListener uiListener;
	/* User defined listener for UI events */
	
	protected JPanel uiPanel;
	/* The finished ui */
	
	protected boolean uiEnabled;

	/**
	 * Supplies every label, title and accessibility string; resImagesBundle supplies only the
	 * classpath paths of the six legend icons.
	 */
	protected ResourceBundle resBundle;
	protected ResourceBundle resImagesBundle;
	/**
	 * These four values are only passed on to AllRemoteOperatorsDialog in showAllRemoteOperators;
	 * nothing else on the page uses them.
	 */
	protected Frame shellFrame;
	protected InitSnapinInfo snapinInfo;
	protected AdminPageSnapin snapin;
	protected NSObject obj;


	/**
	 * addRemoteOperators reads addButton's enabled state as the flag for whether the whole page is
	 * currently disabled.
	 */
	JButton	addButton;
	JButton	removeButton;
	JButton dispButton;
	RemoteOperatorList	remOpList;

	/**
	 * Both listeners are created while the UI is being built; checkBoxListener is assigned by
	 * RemoteOperatorList's constructor, not here.
	 */
	ButtonClickListener	buttonListener;
	CheckBoxListener checkBoxListener;
	
	/*
	 * Constructor
	 * @param remoteOperators initial set of remoteOperators to display
	 */
	public RemoteOperatorsUI(RemoteOperator remoteOperators[],
                                 RemoteOperatorsUIListener l,
                                 ResourceBundle res, ResourceBundle imgRes,
                                 Frame shellFrame,
                                 InitSnapinInfo snapinInfo,
                                 AdminPageSnapin snapin,
                                 NSObject obj)
	{
		this.remoteOperators = remoteOperators;
		uiListener = l;
		resBundle = res;
		resImagesBundle = imgRes;
		this.shellFrame = shellFrame;
		this.snapinInfo = snapinInfo;
		this.snapin = snapin;
		this.obj = obj;
		// The fields above must be assigned first, because buildUI creates the data model, and
		// that reads remoteOperators, resBundle and checkBoxListener from this object.
		buildUI();
		
		// The data model has already loaded these operators during buildUI; this second pass adds
		// no rows because addRow skips operators already in addedItems, but it does enable Remove
		// and select the first row.
		if(remoteOperators != null)
			addRemoteOperators(remoteOperators);
	}

	/*
	 * Adds the given remote operators to the remote ops ui
	 * @param remoteOperators the remote operators to add
	 */
	public void addRemoteOperators(RemoteOperator remoteOperators[])
	{
		// For a non-empty array this enables Remove and selects row 0 even on a disabled page,
		// which is why the check below can disable the page again.
		remOpList.addRow(remoteOperators);
		// Rows added while the page is disabled, as for read-only rights, are disabled too.
		if (!addButton.isEnabled())
			setEnabled(false);
	}

	protected void buildUI()
	{
		// The panel's default font is reused for the read-only text areas so their text matches
		// the labels rather than the text area font.
		uiPanel = new JPanel();
		Font font = uiPanel.getFont();
		uiPanel.setBorder(BorderFactory.createEmptyBorder(0,5,5,0));
		// A single-column GridBagLayout; one GridBagConstraints object is reused throughout, so
		// each component inherits every setting not changed before it.
		GridBagLayout lm = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
                uiPanel.setLayout(lm);
		
		// row0 - Associated Remote Operators message
		JTextArea assocDevices = new JTextArea(resBundle.getString("TITLE_MSG1"));
		assocDevices.setLineWrap(true);
		assocDevices.setWrapStyleWord(true);
		assocDevices.setEditable(false);
		// With the panel background and no editing, the wrapped text area looks like a multi-line
		// label.
		assocDevices.setBackground(UIManager.getColor ( "Panel.background" ));
		assocDevices.setFont(font);
		assocDevices.setCaretPosition(0);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		lm.setConstraints(assocDevices, gbc);
		uiPanel.add(assocDevices);

		// Resource names from the image bundle are resolved relative to this class; getResource
		// returns null for a name it cannot find.
		Class ourJavaClass = getClass();
		// row1 - icons
		ImageIcon rcIcon = new ImageIcon(ourJavaClass.getResource(
		                  resImagesBundle.getString("RC_ICON")));
		ImageIcon rvIcon = new ImageIcon(ourJavaClass.getResource(
			          resImagesBundle.getString("RV_ICON")));
		ImageIcon ftIcon = new ImageIcon(ourJavaClass.getResource(
			          resImagesBundle.getString("FT_ICON")));
		ImageIcon reIcon = new ImageIcon(ourJavaClass.getResource(
			          resImagesBundle.getString("RE_ICON")));
		ImageIcon rwIcon = new ImageIcon(ourJavaClass.getResource(
			          resImagesBundle.getString("RW_ICON")));
		ImageIcon rdIcon = new ImageIcon(ourJavaClass.getResource(
			          resImagesBundle.getString("RD_ICON")));
		JPanel iconPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel rcLabel = new JLabel(rcIcon);
		iconPanel.add(rcLabel);
		JLabel rvLabel = new JLabel(rvIcon);
		iconPanel.add(rvLabel);
		JLabel ftLabel = new JLabel(ftIcon);
		iconPanel.add(ftLabel);
		JLabel reLabel = new JLabel(reIcon);
		iconPanel.add(reLabel);
		JLabel rwLabel = new JLabel(rwIcon);
		iconPanel.add(rwLabel);
		JLabel rdLabel = new JLabel(rdIcon);
		iconPanel.add(rdLabel);
		
		// With gridx fixed at 0, RELATIVE places each later component in the row below the
		// previous one.
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		lm.setConstraints(iconPanel, gbc);
		uiPanel.add(iconPanel);

		// row2 - 6 rows - Associated devices table
		remOpList = new RemoteOperatorList(this);
		JPanel remOpPanel = new JPanel(new BorderLayout());
		Component c = remOpList.getUI();
		remOpPanel.add(c, BorderLayout.CENTER);
                // Background shown around the table
                remOpPanel.setBackground(Color.white);
		// The table spans six grid rows and, with weighty 6.0 against 1.0 and 0.5 elsewhere, takes
		// most of any extra height.
		gbc.gridheight = 6;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 6.0;
		lm.setConstraints(remOpPanel, gbc);
		uiPanel.add(remOpPanel);

		// row3 - Add and Remove buttons
		buttonListener = new ButtonClickListener();
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addButton = new JButton();
		Loc.setText(addButton, resBundle.getString("ADD_BUT"));
		addButton.addActionListener(buttonListener);
		addButton.setActionCommand("ADD_BUT");
		buttonPanel.add(addButton);
		removeButton = new JButton();
		Loc.setText(removeButton, resBundle.getString("REM_BUT"));
		removeButton.addActionListener(buttonListener);
		removeButton.setActionCommand("REM_BUT");
		// Remove starts disabled; addRow enables it when rows are passed and deleteSelectedItems
		// disables it once the table is empty.
		removeButton.setEnabled(false);
		buttonPanel.add(removeButton);
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		lm.setConstraints(buttonPanel, gbc);
		uiPanel.add(buttonPanel);
		
		// row4 - row1 titles for icons
		JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel rTitle1 = new JLabel(resBundle.getString("RC_TITLE"),
			rcIcon, SwingConstants.LEFT);
		tempPanel.add(rTitle1);
		JLabel rTitle2 = new JLabel(resBundle.getString("RV_TITLE"),
			rvIcon, SwingConstants.LEFT);
		tempPanel.add(rTitle2);
		JLabel rTitle3 = new JLabel(resBundle.getString("FT_TITLE"),
			ftIcon, SwingConstants.LEFT);
		tempPanel.add(rTitle3);
		JLabel rTitle4 = new JLabel(resBundle.getString("RE_TITLE"),
			reIcon, SwingConstants.LEFT);
		tempPanel.add(rTitle4);
		JLabel rTitle5 = new JLabel(resBundle.getString("RW_TITLE"),
			rwIcon, SwingConstants.LEFT);
		tempPanel.add(rTitle5);
		JLabel rTitle6 = new JLabel(resBundle.getString("RD_TITLE"),
			rdIcon, SwingConstants.LEFT);
		tempPanel.add(rTitle6);
		// The legend reuses the button row's constraints unchanged: height 1, fill BOTH, weighty
		// 1.0.
		lm.setConstraints(tempPanel, gbc);
		uiPanel.add(tempPanel);

		// row5 - display message
		JPanel displayMessagePanel = new JPanel();
		displayMessagePanel.setBorder(BorderFactory.createEtchedBorder());
		JTextArea displayMessage = new JTextArea(resBundle.getString("DISP_MSG"));
		displayMessage.setLineWrap(true);
		displayMessage.setWrapStyleWord(true);
		displayMessage.setEditable(false);
		displayMessage.setBackground(UIManager.getColor ( "Panel.background" ));
		displayMessage.setFont(font);

		// The message text area is placed straight into uiPanel; displayMessagePanel ends up
		// holding only the Display button.
		gbc.weighty = 0.5;
		lm.setConstraints(displayMessage, gbc);
		uiPanel.add(displayMessage);

		dispButton = new JButton();
		Loc.setText(dispButton, resBundle.getString("DISP_BUT"));
		dispButton.addActionListener(buttonListener);
		dispButton.setActionCommand("DISP_BUT");
		displayMessagePanel.add(dispButton);
		displayMessagePanel.setBorder(BorderFactory.createBevelBorder( 10));
		gbc.weighty = 0.5;
		lm.setConstraints(displayMessagePanel, gbc);
		uiPanel.add(displayMessagePanel);
	}


	/* Lazily resolved class objects used for listener and column class lookups */
	static  Class cellEditorListenerClass;

	/**
	 * Both class references are filled on first use by the conditional expressions in the data
	 * model and RemOpTable, then reused.
	 */
	static  Class objectClass;

	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError so the lookups can sit
	 * inside expressions.
	 */
	static Class classForName(String name)
	{
		try{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	

	/*
	 * Gets the remote operators from their respective uis and returns them
	 * The returned structure has additions in index 0 and deletions in index 1
	 */
	public Object[] getRemoteOperators()
	{
		// Index 0 receives every operator now in the table, not only new ones, or null when the
		// table is empty; index 1 receives the removed operators, or null when there are none.
		Object returnObject[] = new Object[2];
		
		// additions
		int rowCount = remOpList.dataStore.size();
		
		if( rowCount > 0 )
		{
			RemoteOperator[] returnArray = new RemoteOperator[rowCount];
			for( int i = 0; i < rowCount; i++ )
			{
				// get the RemoteOperators from data store
				Object[] rowData = (Object[]) remOpList.dataStore.elementAt( i );
				// addedItems and dataStore are kept in the same order, so element i of each
				// describes the same row.
				returnArray[i] = (RemoteOperator) 
					remOpList.addedItems.elementAt(i);
				// Setting source to 1 makes a later deletion of this row go into removedItems,
				// because deleteRows records only operators with source 1.
				returnArray[i].remoteOperatorSource = 1;

				// set the privileges based on the checkboxes
				boolean rc = ((JCheckBox)rowData[0]).isSelected();
				// Columns map to the same values addRow tested when building the row: column 0 to
				// 1, column 1 to 4, column 2 to 2, column 3 to 8, column 4 to 16; for example RC
				// and RE checked gives setPrivileges(1, true) and setPrivileges(8, true) with the
				// other three false.
				returnArray[i].setPrivileges(1, rc);

				boolean rv = ((JCheckBox)rowData[1]).isSelected();
				returnArray[i].setPrivileges(4, rv);

				boolean ft = ((JCheckBox)rowData[2]).isSelected();
				returnArray[i].setPrivileges(2, ft);

				boolean re = ((JCheckBox)rowData[3]).isSelected();
				returnArray[i].setPrivileges(8, re);

				boolean rw = ((JCheckBox)rowData[4]).isSelected();
				returnArray[i].setPrivileges(16, rw);
			}
			returnObject[0] = returnArray;
		}
		else
			returnObject[0] = null;
		
		// deletions
		rowCount = remOpList.removedItems.size();
		// Removals are handed out once: the vector is replaced after reading, so a second call
		// reports no deletions until more rows are removed.
		if( rowCount > 0 )
		{
			RemoteOperator[] returnArray = new RemoteOperator[rowCount];
			for( int i = 0; i < returnArray.length; i++ )
			{
				returnArray[i] = (RemoteOperator)
					remOpList.removedItems.elementAt( i );
			}
			returnObject[1] = returnArray;
			remOpList.removedItems = new Vector();
		}
		return returnObject; 
	}

	public Component getUI()
	{ return uiPanel; }

	/**
	 * uiEnabled changes only through setEnabled, so this returns false until setEnabled(true) has
	 * been called, even though the buttons start enabled.
	 */
	public boolean isEnabled()
	{ return uiEnabled; }
	
	public void setEnabled( boolean enabled )
	{
		// Enables or disables all three buttons and the five checkboxes of every row; the name and
		// diagnostics labels are left as they are.
		addButton.setEnabled(enabled);
		removeButton.setEnabled(enabled);
		dispButton.setEnabled(enabled);
		remOpList.setEnabled(enabled);
		uiEnabled = enabled;
	}
        /**
         * Opens a separate dialog with a sortable table over the given vector; regName is passed
         * to the dialog unchanged.
         */
        public void showAllRemoteOperators(Vector allRemoteOperators, String regName )
        {
		AllRemoteOperatorsDataModel ardm = new AllRemoteOperatorsDataModel(allRemoteOperators,
								       resBundle);
		JTable table = new JSortableTable( ardm );
		// set the cell renderer for the first column
		RemOpNameLabelRenderer renderer = new RemOpNameLabelRenderer();
		// Column 0 gets the same label renderer used for the name column of the page's own table.
		table.getColumnModel().getColumn( 0 ).
			setCellRenderer( renderer );

		AllRemoteOperatorsDialog ardialog =
		new AllRemoteOperatorsDialog( table, regName,
				    shellFrame, resBundle, snapinInfo, snapin, obj);
		ardialog.showDialog();
        }

	class ButtonClickListener implements ActionListener
	{
		/**
		 * Dispatches on the action commands set in buildUI; Add and Display only notify the
		 * listener, while Remove changes the table first and then reports the page as modified.
		 */
		public void actionPerformed(ActionEvent event)
		{
			String command = event.getActionCommand();
			if(command.equals("ADD_BUT"))
			{
				uiListener.onAdd();
			}
			else if(command.equals("REM_BUT"))
			{
				remOpList.deleteSelectedItems();
				uiListener.uiModified();
			}
                        else if(command.equals("DISP_BUT"))
                        {
				uiListener.onDisplay();
                        }
		}
	}

	/*
	 * @inner-class RemoteOperatorList
	 */
	static class RemoteOperatorList
	{
		/**
		 * Owns the table's row data and scroll pane; columnCount is 7, matching the data model's
		 * seven columns.
		 */
		int columnCount;
                RemoteOperatorsUI ui;
		RemOpTable table;
		RemoteOperatorListDataModel dataModel;
		/* Each row model */
		JScrollPane scrollPane;
		/* Scrolled Table */		
		Vector dataStore;
/* Each element is an Object array of 7 entries, one per column:

	- RC checkbox
	- RV checkbox
	- FT checkbox
	- RE checkbox
	- RW checkbox
	- diagnostics label
	- remote operator name label
*/
		Vector removedItems;

		/**
		 * Operators shown in the table, in row order; addRow also uses it to skip operators
		 * already present.
		 */
		Vector addedItems;
		
		public RemoteOperatorList(RemoteOperatorsUI ui)
		{
			this.ui = ui;
			columnCount = 7;
			scrollPane = null;
			dataStore = new Vector(20);
			removedItems = new Vector();
			addedItems = new Vector();

			// used to listen for check / radio box changes
			ui.checkBoxListener = ui.new CheckBoxListener();

			// This constructor also loads ui.remoteOperators into dataStore before the table
			// exists.
			dataModel = new RemoteOperatorListDataModel(this);

			table = new RemOpTable(this,dataModel);
			table.setShowVerticalLines(false);
			table.setShowHorizontalLines(false);
			// No header is shown; the page's icon row above the table stands in for column titles.
			table.setTableHeader(null);

			TableColumnModel columnModel = table.getColumnModel();

			TableColumn column;
			// Columns 0 to 5 use the model as both renderer and editor; widths are capped at 22
			// for columns 0 to 3, 17 for column 4 and 19 for the diagnostics column 5.
			for(int i=0; i < columnCount - 1; i++)
			{
			    column = columnModel.getColumn(i);
			    column.setCellRenderer(dataModel);
			    column.setCellEditor(dataModel);
			    if(i<4)
			    {
                                column.setMaxWidth(22);
			    }
			    else if (i == 4)
				column.setMaxWidth(17);
			    else
				column.setMaxWidth(19);
			}

			// The last column holds the operator name and is given a width floor of 200 so names
			// stay readable.
			column=columnModel.getColumn(columnCount - 1);
			column.setCellRenderer(new RemOpNameLabelRenderer());
			column.setMinWidth(200);

			table.setPreferredScrollableViewportSize(new Dimension(100,100));
			scrollPane = new JScrollPane(table);
		}

		/*
		 * Adds a row to the table the remote Ops item
		 * @param remoteOperators the remote Ops items to add
		 */
		public void addRow( RemoteOperator[] remOps )
		{
			// Remove is enabled whenever the array is non-empty, even if every operator in it
			// turns out to be a duplicate; a null array fails here on length.
			if( remOps.length > 0 )
				ui.removeButton.setEnabled(true);
			dataModel.addRow( remOps );
			// Selecting row 0 gives Remove a target straight after adding.
			if(table.getRowCount() != 0)
			    table.setRowSelectionInterval(0,0);
		}
		
		/*
		 * Deletes the selected items from the list. Removes the selections
		 * as well
		 */
		public void deleteSelectedItems()
		{
			// JTable returns selected indices in ascending order, which deleteRows depends on when
			// shifting indices.
			int selected[] = table.getSelectedRows();
			System.out.println("No. of selected rows: " + selected.length);
			if( selected.length <= 0 )
				return;
			dataModel.deleteRows( selected );
			// Once the last row is gone Remove is disabled again.
			if( table.getRowCount() <= 0 )
				ui.removeButton.setEnabled( false );
		}
		
		/*
		 * Returns the UI Component
		 */
		public Component getUI()
		{ return scrollPane; }
		
		/*
		 * Sets if the UI is enabled or not
		 * @param enabled use true to enable and false to disable
		 */
		public void setEnabled( boolean enabled )
		{
			dataModel.setEnabled( enabled );
		}

		/*
		 * @inner-class RemoteOperatorListDataModel
		 */
			// Implements TableCellRenderer and TableCellEditor
		static class RemoteOperatorListDataModel
			extends AbstractTableModel
			implements TableCellRenderer, TableCellEditor
		{
			/**
			 * rowCount is set here but getRowCount reads dataStore's size instead.
			 */
			int rowCount;
			int columnCount;
			protected  EventListenerList listenerList;
			protected  transient ChangeEvent changeEvent;
			
			/**
			 * The component of the cell being edited, which is also returned as the editor value
			 * and component.
			 */
			protected JComponent editorComponent;
			protected JComponent container;

			private	RemoteOperatorList list;

			public RemoteOperatorListDataModel( RemoteOperatorList list )
			{
				this.list = list;
				rowCount = 0;
				columnCount = 7;
				listenerList = new EventListenerList();
				changeEvent = null;
				editorComponent = null;
				container = null;		

				// Loads the page's initial operators while the RemoteOperatorList is still being
				// constructed.
				if( list.ui.remoteOperators != null )
					addRow( list.ui.remoteOperators );
			}

			/*
			* Adds an array of remote Ops to the data store
			* @param remOps the array of remote Ops to add
			*/
			protected void addRow( RemoteOperator[] remOps )
			{
				// Builds one seven-cell row per operator not yet in addedItems; operators whose
				// equals matches the string "[Public]" are skipped as well.
				for( int i = 0; i < remOps.length; i++ )
				{
					Object rowData[] = null;

					// add this remote Operator if its not already present
					if( list.addedItems.indexOf( remOps[i] ) == -1 &&
						!remOps[i].equals("[Public]"))
					{
						rowData = new Object[columnCount];
						// Each checkbox is pre-selected from one bit of this value; for example
						// privileges 5 gives 5 & 1 = 1 so RC is checked, 5 & 4 = 4 so RV is
						// checked, and 5 & 2, 5 & 8 and 5 & 16 are all 0.
						int	privileges = remOps[i].getPrivileges();
		
						JCheckBox rc = new JCheckBox(); 
						rc.addActionListener(list.ui.checkBoxListener);
						rc.setBackground(Color.white);
						if( (privileges & 1) > 0 )
							rc.setSelected(true);
						rc.getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("RC_CHECKBOX_NAME"));
						rc.getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("RC_CHECKBOX_DESCRIPTION"));
						rowData[0] = rc;
						JCheckBox rv = new JCheckBox();
						rv.addActionListener(list.ui.checkBoxListener);
						rv.setBackground(Color.white );
						if( ( privileges & 4 ) > 0 )
							rv.setSelected(true);
						rv.getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("RV_CHECKBOX_NAME"));
						rv.getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("RV_CHECKBOX_DESCRIPTION"));
						rowData[1] = rv;
		
						JCheckBox ft = new JCheckBox();
						ft.addActionListener(list.ui.checkBoxListener);
						ft.setBackground(Color.white);
                                                if((privileges & 2) > 0)
								ft.setSelected(true);
						ft.getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("FT_CHECKBOX_NAME"));
						ft.getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("FT_CHECKBOX_DESCRIPTION"));
						rowData[2] = ft;
		
						JCheckBox re = new JCheckBox();
						re.addActionListener(list.ui.checkBoxListener);
						re.setBackground(Color.white);
                                                if((privileges & 8) > 0)
								re.setSelected(true);
						re.getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("RE_CHECKBOX_NAME"));
						re.getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("RE_CHECKBOX_DESCRIPTION"));
                                                rowData[3] = re;
		
						JCheckBox rw = new JCheckBox();
						rw.addActionListener(list.ui.checkBoxListener);
						rw.setBackground(Color.white);
						if((privileges & 16) > 0)
								rw.setSelected(true);
						rw.getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("RW_CHECKBOX_NAME"));
						rw.getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("RW_CHECKBOX_DESCRIPTION"));
                                                rowData[4] = rw;
		
						// getClass here is the data model's class, but both image paths start with
						// a slash, so they resolve from the classpath root.
						Class ourJavaClass = getClass();
						ImageIcon diagIcon = new ImageIcon( ourJavaClass.getResource("/com/novell/zenworks/desktop/images/check1.gif" ));
						// The diagnostics cell carries no text, only the fixed check icon.
						rowData[5] = new RemOpNameLabel(null,diagIcon,SwingConstants.LEFT);
						((RemOpNameLabel)rowData[5]).getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("DIAGNOSTICS_LABEL_NAME"));
						((RemOpNameLabel)rowData[5]).getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("DIAGNOSTICS_LABEL_DESCRIPTION"));
	
						// The name icon is chosen by the operator's type, loading "<type>.gif"
						// from the shared image folder.
						ImageIcon icon = new ImageIcon( ourJavaClass.getResource("/com/novell/admin/common/ui/images/" + remOps[i].getType() + ".gif" ));
			
						rowData[6] = new RemOpNameLabel(remOps[i].getName(),icon,
							SwingConstants.LEFT);
						((RemOpNameLabel)rowData[6]).getAccessibleContext().setAccessibleName(list.ui.resBundle.getString("REMOTE_OPERATOR_NAME")+remOps[i].getName());
						((RemOpNameLabel)rowData[6]).getAccessibleContext().setAccessibleDescription(list.ui.resBundle.getString("REMOTE_OPERATOR_DESCRIPTION"));
		
						// add this row to the data store
						list.dataStore.addElement( rowData );
		
						// add the item to the added list
						list.addedItems.addElement( remOps[i] );
					}
				}
				// One change event is fired after the whole array, even when every operator was
				// skipped.
				fireTableDataChanged();
			}
			
			/*
			* Deletes the rows whose numbers are given in the array.
			* Adds the remote operators of these rows that were loaded
			* from the object into the removed list
			* @param rows array contains the numbers of the rows to delete
			*/
			public void deleteRows( int rows[] )
			{
				// Rows must be ascending; each removal moves later rows up one, so shift is
				// subtracted; for selection {1, 3, 4} the removals happen at 1, then 3 - 1 = 2,
				// then 4 - 2 = 2.
				int shift = 0,j;
				for( int i = 0; i < rows.length; i++ )
				{
					j = rows[i] - shift;
					RemoteOperator remOp = 
						(RemoteOperator) list.addedItems.elementAt( j );
					// Only operators marked with source 1 are remembered for deletion; others are
					// simply dropped.
					if( remOp.remoteOperatorSource == 1 )
						list.removedItems.addElement( remOp );
					list.addedItems.removeElementAt( j );
					list.dataStore.removeElementAt( j );
					shift++;
				}
				fireTableDataChanged();
			}


			/* cell editor interface */
			public void addCellEditorListener(CellEditorListener l)
			{
			// Listeners are stored under the CellEditorListener class key, looked up once through
			// classForName and then cached in the static field.
			listenerList.add(list.ui.cellEditorListenerClass !=  null ? list.ui.cellEditorListenerClass : 
					 (list.ui.cellEditorListenerClass =  list.ui.classForName("javax.swing.event.CellEditorListener")), 
					 l);
			}
			
			public void cancelCellEditing()
			{
				fireEditingCanceled();
			}
		
			/**
			 * EventListenerList keeps alternating class and listener entries, hence the step of
			 * two from the end; one ChangeEvent is created on first need and reused for later
			 * events.
			 */
			protected void fireEditingCanceled()
			{
				// Guaranteed to return a non-null array
				Object[] listeners = listenerList.getListenerList();
				// Process the listeners last to first, notifying
				// those that are interested in this event
				for (int i = listeners.length-2; i>=0; i-=2)
				{
				    if (listeners[i]== (list.ui.cellEditorListenerClass !=  null ? list.ui.cellEditorListenerClass : 
					    (list.ui.cellEditorListenerClass =  list.ui.classForName("javax.swing.event.CellEditorListener"))))
				    {
					if (changeEvent == null)
					    changeEvent = new ChangeEvent(this);
					((CellEditorListener)listeners [i+1]).editingCanceled(changeEvent);
				    }
				}
			}

			protected void fireEditingStopped()
			{
				// Guaranteed to return a non-null array
				Object[] listeners = listenerList.getListenerList();
				// Process the listeners last to first, notifying
				// those that are interested in this event
				for (int i = listeners.length-2; i>=0; i-=2)
				{
				    if (listeners[i]== (list.ui.cellEditorListenerClass !=  null ? list.ui.cellEditorListenerClass : 
					    (list.ui.cellEditorListenerClass =  list.ui.classForName("javax.swing.event.CellEditorListener"))))
				    {
					if (changeEvent == null)
					    changeEvent = new ChangeEvent(this);
					((CellEditorListener)listeners [i+1]).editingStopped(changeEvent);
				    }
				}
			}


			/**
			 * The editor's value is the component itself; since AbstractTableModel's setValueAt
			 * does nothing, the checkbox's own selected state is the only record of an edit.
			 */
			public Object getCellEditorValue()
			{
				return editorComponent;
			}

			public Class getColumnClass(int column)
			{
				// Reads row 0, so it needs at least one row; with an empty dataStore elementAt
				// throws.
				return getValueAt(0, column).getClass();
			}

			public int getColumnCount()
			{
				return columnCount;
			}

			public Component getComponent()
			{
				return editorComponent;	
			}

			public int getRowCount()
			{
				return list.dataStore.size();
			}

			public Component getTableCellEditorComponent(JTable table,
									Object value,
									boolean isSelected,
									int row,
									int column)
			{
				// The cell's own component becomes the editor, so clicks act on the same checkbox
				// object that is stored in the row.
				editorComponent = (JComponent)value;
				container = table;
				return editorComponent;
			}
	
			public Component getTableCellRendererComponent(JTable table,
								   Object value,
								   boolean isSelected,
								   boolean isFocus,
								   int row,
								   int column)
			{
				// Painting uses the stored component directly; the selection and focus flags are
				// ignored.
				return (JComponent)value;
			}

			public Object getValueAt(int row, int col)
			{
				Object rowData[] =(Object[]) list.dataStore.elementAt(row);

				return rowData[col];
			}
			
			public boolean isCellEditable(int row, int column)
			{
				// Only the five checkbox columns, 0 to 4, are editable; the labels are not.
				if(column <=4)

				{
					return true;
				}
				return false;
			}

			public  boolean isCellEditable(EventObject anEvent)
			{
				// Any event may start editing, so a single press is enough to begin editing a
				// checkbox.
				return true;
			}

			public void removeCellEditorListener(CellEditorListener l)
			{
				listenerList.remove( list.ui.cellEditorListenerClass !=  null ? list.ui.cellEditorListenerClass : 
					 (list.ui.cellEditorListenerClass =  list.ui.classForName("javax.swing.event.CellEditorListener")), 
					 l);
			}

			public void setEnabled( boolean enabled )
			{
				// Only the five checkboxes of each row are toggled; the label cells stay as they
				// are.
				Object rowData[];
				for( int i = 0; i < list.dataStore.size(); i++ )
				{
					rowData = (Object[]) list.dataStore.elementAt( i );
					((JCheckBox)rowData[0]).setEnabled( enabled );
					((JCheckBox)rowData[1]).setEnabled( enabled );
					((JCheckBox)rowData[2]).setEnabled( enabled );
					((JCheckBox)rowData[3]).setEnabled( enabled );
					((JCheckBox)rowData[4]).setEnabled( enabled );
				}
			}

			/**
			 * When editing starts from a mouse press, a release and a click are sent to the
			 * deepest component at (3, 3) of the editor, timed after the press and with the click
			 * count of the click set to 1.
			 */
			public boolean shouldSelectCell(EventObject anEvent)
			{
				if( editorComponent != null)
				{
					if(anEvent instanceof MouseEvent &&
					   ((MouseEvent) anEvent).getID()==
						  MouseEvent.MOUSE_PRESSED)
					{
						// Forward a release and a click at 3,3 to the editor component
						Component comp = SwingUtilities.getDeepestComponentAt( editorComponent,
							3, 3);
						MouseEvent e = (MouseEvent)anEvent;
						comp.dispatchEvent( 
							new MouseEvent(comp,
							MouseEvent.MOUSE_RELEASED,e.getWhen()+100000,e.getModifiers(),
							3,3,e.getClickCount(),e.isPopupTrigger()));
						comp.dispatchEvent( 
							new MouseEvent(comp,
							MouseEvent.MOUSE_CLICKED,e.getWhen()+100001,e.getModifiers(),
							3,3,1,e.isPopupTrigger()));
					}
				}
				return true;
			}		

			/**
			 * Editing always ends successfully, since there is no value to check; the checkbox
			 * already holds its state.
			 */
			public boolean stopCellEditing()
			{		
				fireEditingStopped();
				return true;
			}
		}
	
			/**
			 * A JTable whose per-cell lookup falls back to the cell value's runtime class when a
			 * column has no renderer or editor of its own and the model reports plain Object.
			 */
			static class RemOpTable extends JTable
			{
		
				private RemoteOperatorList list;
		
				public RemOpTable(RemoteOperatorList L,TableModel model)
				 {
				    super(model);
				    this.list = L;
				}
			
				public TableCellEditor getCellEditor(int row, int column)
				{
				    // A column's own editor wins; every column except the name column is given the
				    // model as editor, so the fallback is reached only for that column.
				    TableColumn tableColumn = getColumnModel().getColumn(column);
		
				    TableCellEditor editor = tableColumn.getCellEditor();
				    if (editor == null) {
					Class c = getColumnClass(column);
					if (c.equals(objectClass !=  null ? objectClass : (objectClass = list.ui.classForName("java.lang.Object"))) && getValueAt(row, column) != null ) {
					    c = getValueAt(row, column).getClass();
					}
					editor = getDefaultEditor(c);
				    }
				    return editor;
				}
			
				/**
				 * Same lookup as getCellEditor, for renderers; every column here has its own
				 * renderer, so the default lookup is only a fallback.
				 */
				public TableCellRenderer getCellRenderer(int row, int column)
				{
				    TableColumn tableColumn = getColumnModel().getColumn(column);
		
				    TableCellRenderer renderer = tableColumn.getCellRenderer();
				    if (renderer == null) {
					Class c = getColumnClass(column);
					if (c.equals(objectClass !=  null ? objectClass : (objectClass = list.ui.classForName("java.lang.Object"))) && getValueAt(row, column) != null ) {
					    c = getValueAt(row, column).getClass();
					}
					renderer = getDefaultRenderer(c);
				    }
				    return renderer;
				}
			}
	}

	// actionPerformed method for the checkboxes
	class CheckBoxListener implements ActionListener
	{
	  /**
	   * Any checkbox toggle reports the page as modified; the new state stays in the checkbox
	   * until getRemoteOperators reads it.
	   */
	  public void actionPerformed(ActionEvent e)
	  {
		uiListener.uiModified();
	  }
	}
}
