package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.inventory.snapins.swdict.data.ApplicationDictionaryTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode;
import com.novell.zenworks.inventory.snapins.swdict.data.FileSoftwareMappingDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.NamePatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryTableRowEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksMWTable;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Edits the application dictionary table (rule 25). Its two extra buttons copy selected product
 * names into the ignorable-applications list (rule 14) and open the unidentified-software editor
 * (rule 27).
 */
public final class SWDictionaryConfigureDictionaryEdit extends SWDictionaryMWTableDialog{


	/**
	 * Button used to add the selected entries to the Ignore Software table
	 * <p>
	 */
	private ZenWorksButton ignoreSoftwareButton;
	
	/**
	 * Button used to add the selected entries from the Unidentified Software table
	 * <p>
	 */
	private ZenWorksButton unidentifiedSoftwareButton;
	private NDSNamespace ns;
	/** Reference for the UnknownSoftware Table Editor dialog */
	private SWDictionaryManageUnidentifiedSoftwareEdit manageUnknownSWEditor; 
	/**
	 * Gives the button actions and the nested table access to the other rule tables and to the
	 * shared ID handler.
	 */
	SWDictionaryTables swDictTables;
	
	/**
	 * Creates a new instance of SWDictionaryConfigureDictionaryEdit
	 */
	public SWDictionaryConfigureDictionaryEdit(Frame parent, Shell shell, SWDictionaryTables tables)
	{
		// rule 25: application dictionary table
		super( parent, shell, tables.getTableModelForRule(SWDictionarySnapinConstants.DICTIONARY_APPLICATIONS));
		swDictTables = tables;
	}


	/**
	 * Returns the title for the dialog
	 * @return title of the dialog
	 */
	public String getDialogTitle()
	{
		return resources.getString("CONFIGUREDICTIONARY_TITLE"); //$NON-NLS-1$
	}

	/**
	 * Instantiates and returns the button used to add the selected
	 * entries to ignore software table
	 * @return 'Add To Ignore Software' button
	 */
	protected ZenWorksButton getIgnoreSoftwareButton()
	{	
		// Created once and then reused. actionPerformed matches event sources against this same
		// instance, so it must not be replaced.
		if( ignoreSoftwareButton == null )
		{
			//initialize the button
			ignoreSoftwareButton = new ZenWorksButton(resources.getString("IGNORE_SOFTWARE_BUTTON_LABEL"), //$NON-NLS-1$
								resources.getString("IGNORE_SOFTWARE_BUTTON_NAME"), //$NON-NLS-1$
								resources.getString("IGNORE_SOFTWARE_BUTTON_DESCRIPTION"));  //$NON-NLS-1$
			// The unbounded width lets the button stretch across its panel. The height is capped
			// at whatever the button reports at this point.
			ignoreSoftwareButton.setMaximumSize(new Dimension(Integer.MAX_VALUE, ignoreSoftwareButton.getHeight()));
			ignoreSoftwareButton.setToolTipText(resources.getString("IGNORE_SOFTWARE_BUTTON_NAME")); //$NON-NLS-1$
			ignoreSoftwareButton.addActionListener(this);
		}

		return ignoreSoftwareButton;					
	}

	/**
	 * Instantiates and returns the button used to add the selected
	 * entries from the unidentified software table
	 * @return 'Add From Unidentified Software' button
	 */
	protected ZenWorksButton getUnidentifiedSoftwareButton()
	{		
		if( unidentifiedSoftwareButton == null )
        {
	        unidentifiedSoftwareButton = new ZenWorksButton(resources.getString("UNIDENTIFIED_SOFTWARE_BUTTON_LABEL"), //$NON-NLS-1$
								                resources.getString("UNIDENTIFIED_SOFTWARE_BUTTON_NAME"), //$NON-NLS-1$
								                resources.getString("UNIDENTIFIED_SOFTWARE_BUTTON_DESCRIPTION"));  //$NON-NLS-1$
	        unidentifiedSoftwareButton.setMaximumSize(
                new Dimension(Integer.MAX_VALUE, unidentifiedSoftwareButton.getHeight()));
	        unidentifiedSoftwareButton.setToolTipText(
                resources.getString("UNIDENTIFIED_SOFTWARE_BUTTON_NAME")); //$NON-NLS-1$
	        unidentifiedSoftwareButton.addActionListener(this);
		}
		
		return unidentifiedSoftwareButton;				
	}

	/**
	 * Adds the selected entries to Ignore Software table
	 */
	protected void actionAddToIgnoreSoftwareButtonClicked()
	{
		// These are view indices. They are converted to model indices before rows are read, but
		// the view index is what gets deselected.
		int selectedRows[] = getTable().getSelectedRows();
		int indices[];
		NamePatternDataType ignoredEntry;
		FileSoftwareMappingDataType dataAtRow;
		boolean duplicateExists;
		int addedCount = 0;
		boolean blankNameExists = false;
        
        //nothing to do if no rows are selected
        if (selectedRows.length == 0)
        {
            return;
        }
		
		//retrieve the selected entries from the Application Dictionary
		indices = new int[selectedRows.length];
		
		// rule 14: ignorable applications
		Vector ignorableAppsVector =swDictTables.getVectorForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_SOFTWARE_RULE);

		//append each selected product name to the ignore list
		for (int i = 0; i < indices.length; i++)
		{
			// The table may be sorted or filtered, so the view row is not necessarily the model
			// row.
			indices[i] = getTable().convertRowIndexToModel(selectedRows[i]);

			dataAtRow = (FileSoftwareMappingDataType)getTableModel().getRowAt(indices[i]);
			
			//only non-blank names which are not already present are added
			if (dataAtRow.m_productName != null && dataAtRow.m_productName.length() > 0)
			{
				ignoredEntry = new NamePatternDataType();
				ignoredEntry.m_element = new String(dataAtRow.m_productName);
				duplicateExists = false;
				// The check relies on NamePatternDataType.equals. Entries added earlier in this
				// loop are in the vector too, so two selected rows with the same name add it only
				// once.
				for ( int j = 0; j < ignorableAppsVector.size(); j++)
				{
					if (((NamePatternDataType)ignorableAppsVector.elementAt(j)).equals(ignoredEntry))
					{
						duplicateExists = true;
						break;
					}
				}
				if (duplicateExists == false)
				{										
					ignorableAppsVector.addElement(ignoredEntry);
					addedCount++;
				}				
				
                //deselect the processed row
                getTable().removeRowSelectionInterval(
                                    selectedRows[i], selectedRows[i]);

			}
			else
				blankNameExists = true;
		}
		// Only actual additions mark the data modified. Duplicates are deselected but change
		// nothing. Rows with blank names stay selected.
		if( addedCount > 0 )
			setDataModified(true);
		
		// One message covers any number of blank rows. It is shown only after every valid name has
		// already been added.
		if (blankNameExists)
		{
               JOptionPane.showMessageDialog(this,
                                              resources.getString("ERROR_INVALID_ENTRY_SOFTWARE_NAME_BLANK"), //$NON-NLS-1$
                                              resources.getString("CONFIGUREDICTIONARY_MESSAGE"), //$NON-NLS-1$
                                              JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Adds the selected entries from unknown software table
	 */
	protected void actionAddFromUnidentifiedSWButtonClicked()
	{
		// Launch the Unknown Software Table Editor dialog and mark the data as modified if it reports changes.
		
		// rule 27: unidentified applications
		SWDictionaryAbstractTableModel tempTableModel =
			swDictTables.getTableModelForRule(SWDictionarySnapinConstants.UNIDENTIFIED_SOFTWARE_INFO_FROM_DATABASE);
		
		// If no rule 27 model exists, the button does nothing.
		if (tempTableModel != null)
		{
			Vector appDictVector = swDictTables.getVectorForRule(SWDictionarySnapinConstants.SCAN_EXCLUDE_FILES_RULE);

			// The filtered list, checked against the dictionary rows and the rule 13 vector,
			// replaces the rule 27 model's data itself, not a copy.
			tempTableModel.setTableData(
				SWDictionaryTables.applyFilterOnUnidentifiedSoftwareData(tempTableModel.getTableData(), 	getTableModel().getTableData(), appDictVector));

			// The editor also receives this dialog's model, so entries it adds go straight into
			// this table. The data is marked modified only when the editor returns true.
			if (SWDictionaryUtilities.displayEditorDialog(
					new SWDictionaryManageUnidentifiedSoftwareEdit(
						parentFrame,
						shell,
						swDictTables.getSWDictIDHandler(),
						tempTableModel,			// table Model for Unknown SW
						getTableModel())))		// table Model for Application Dictionary
			{
				setDataModified(true);
			}
		}
	}
	
	/**
	 * Creates and returns the multiwritable table to be used in this dialog
	 * @return multi writable table
	 */
	protected ZenWorksMWTable createTable()
	{
		return (new ApplicationDictionaryTable(this));
	}
	
	public void actionPerformed(ActionEvent e) {
	
		
		Cursor cursor = getCursor(); //save the current cursor
		//set the wait cursor
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		
		// Sources are compared by identity with the lazily created buttons. Anything else is
		// handled by the base dialog.
		if (e.getSource() == getIgnoreSoftwareButton())
			actionAddToIgnoreSoftwareButtonClicked();
		else if (e.getSource() == getUnidentifiedSoftwareButton())
			actionAddFromUnidentifiedSWButtonClicked();
		else
			super.actionPerformed(e);
		
		//restore the previous cursor
		setCursor(cursor);
	}
	
	/**
	 * Lays out the controls of the base dialog and adds the
	 * Ignore Software and Unidentified Software buttons.
	 */
	protected void layoutControls()
	{
		// The base layout runs first. The buttons are then appended to the panels it provides,
		// with glue taking up the spare space below each one.
		super.layoutControls();
		// add the Ignore Software button
		getAddToPanel().add(getIgnoreSoftwareButton());
		getAddToPanel().add(Box.createVerticalGlue());
		
		// add the AddFromUnidentifiedSoftware button

		getAddFromPanel().add(getUnidentifiedSoftwareButton());
		getAddFromPanel().add(Box.createVerticalGlue());
	}
	
	/**
	 * This method is called by the dialog framework to evaluate the state of the controls
	 * that are specific to this dialog.
     * This method is used by subclasses to enable/disable the controls on the dialog.
		@param selectedRowCount number of rows selected in the table
	     @param isFocusOwnerDataTable is true if the data table is the focused component
	     @param currentControl is true if the input event occured on the current row control
		@param canDeleteRow is true if selectedRows can be deleted from the table
	*/
	protected void resetControlsBasedOnSelection( int selectedRowCount,
		boolean isFocusOwnerDataTable,
		boolean currentControl,
		boolean canDeleteRow)
	{
		// Only the ignore button depends on the selection. The unidentified-software button stays
		// enabled.
		getIgnoreSoftwareButton().setEnabled( selectedRowCount > 0);
		super.resetControlsBasedOnSelection(selectedRowCount, isFocusOwnerDataTable, currentControl, canDeleteRow);
		
	}
	
	/**
	 * Applying a filter changes none of this dialog's controls.
	 */
	protected void resetControlsOnApplyingFilter( boolean areEntriesFiltered )
    {
        //does nothing here
    }

	protected void insertButtonClicked()
	{
		// The new row is added only if the row editor is confirmed.
		getTable().insertNewRow();		
	}
	
	/**
	 * Cells are never edited in place. Every edit goes through a row editor dialog in which each
	 * master-table column appears as one row.
	 */
	static class ApplicationDictionaryTable extends ZenWorksMWTable
	{
		protected SWDictionaryTableRowEditor tableRowEditor;

		private final SWDictionaryConfigureDictionaryEdit configureDialog;
		
		/**
		 * Creates ApplicationDictionaryTable
		 * @param parent the ConfigureDictionaryEdit
		 */
		public ApplicationDictionaryTable( SWDictionaryConfigureDictionaryEdit parent )
		{
			super();
		
			this.configureDialog = parent;
			
			//Create the rowEditor		
			tableRowEditor = new SWDictionaryTableRowEditor( configureDialog.parentFrame, parent.getDialogTitle(), this )
			{

				protected boolean isValidData()				
				{
					//display error message and keep dialog active if the details are invalid
					DictionaryErrorCode error = ApplicationDictionaryTable.this.isValidSetRowAt(dataBeingEdited, selectedRowInMasterTable);
					if( error != null)
					{					
						// An editor row stands for a master view column. The model column from the
						// error is therefore converted to a view index and highlighted as a row,
						// in the editor's only column, 0.
						if ( error.getColumnID() != -1 )
						{
							//Highlight with error in correct cell of the table.
							SWDictionaryUtilities.highlightTableCell(this.getDataTable(),										
																	ApplicationDictionaryTable.this.convertColumnIndexToView(error.getColumnID()),									
																	0 );
						}
						else
							this.getDataTable().clearSelection();
					}//if( error != null)
				
	
					//if no error (error == null ),
					//the data is valid 
					return error == null;
				}
				
				protected TableModel getDataTableModel( Object data )
				{
					return new TableRowEditorModel( data );
				}
				
				/**
				 * Model of the row editor: each row shows one column of the
				 * edited master table row.
				 */
				class TableRowEditorModel extends AbstractTableModel
				{
					private FileSoftwareMappingDataType rowData;
					
					public TableRowEditorModel()
					{
						super();
					}
					
					
					/**
					 * Constructs a new <code>TableRowEditorModel</code> holding
					 * <code>row</code> as the data being edited.
					 */
					public TableRowEditorModel( Object row )
					{
						super();
						rowData = (FileSoftwareMappingDataType)row;
					}
					
					/** Returns the table column name at <code>column</code> */
					public String getColumnName(int column)
					{
						return "Name";
					}
					
					/** Returns the number of rows, one per column of the master table */
					public int getRowCount()
					{
						// One editor row per master column, e.g. 4 master columns give 4 editor
						// rows.
						return ApplicationDictionaryTable.this.getColumnCount();
					}
					
					/** Returns the number of columns/attributes for a row. */
					public int getColumnCount()
					{
						return 1;
					}
					
					/**
					 * Returns the value of the edited data for the master table
					 * column shown at <code>row</code>.
					 */
					public Object getValueAt( int row, int column)
					{
						// The editor row is treated as a master view column and converted to a
						// model column. Reordering the master columns reorders the editor rows.
						return rowData.getValue(ApplicationDictionaryTable.this.convertColumnIndexToModel(row));
					}
					
					/**
					 * Returns <code>true</code> if the master table cell shown at
					 * <code>rowIndex</code> is editable.
					 */
					public boolean isCellEditable(int rowIndex, int columnIndex)
					{
						// The editor row is passed as the master column index, together with the
						// master row being edited.
						return ApplicationDictionaryTable.this.isCellEditable(selectedRowInMasterTable, rowIndex); 
					}
					
					/**
					 * Sets the value for the master table column shown at
					 * <code>row</code> and notifies the listeners.
					 */
					public void setValueAt(Object value, int row, int column)
					{
						// An equal non-null value skips both the write and the update event. A
						// null value is always written.
						if ( value != null && value.equals(getValueAt(row, column)) )
						{
							return;
						}
						
						rowData.setValue(value, ApplicationDictionaryTable.this.convertColumnIndexToModel(row) );
				
						// Notify listeners of the change
						fireTableCellUpdated( row, column);
					}
				}
			};		
			// ENTER and SPACE take whatever action key F2 has in this map, so they open the row
			// editor just as F2 does. If F2 is unbound, putting null removes their bindings.
			InputMap ksBinding = this.getInputMap( WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
			
			// ENTER
			ksBinding.put( KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0),
							ksBinding.get(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0))
							);
			// SPACE
			ksBinding.put( KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, 0),
							ksBinding.get(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0))
							);
		}

		/**
		 * This method is called when an editing action occurs on the given cell.
		 * It pops up the row editor dialog for the row.
		 *
		 * @param row
		 * @param column
		 * @param anEvent
		 * @return always false; editing is done in the row editor dialog
		 */
		public boolean editCellAt ( int row,
									int column, 
									EventObject anEvent )
		{
			// Check the inputs.
			if ( !tableRowEditor.isRowEditable(anEvent) )
			{
				return false;
			}
		
			// If More than one row is selected then just return false
			if ( 1 < getSelectedRows().length )
			{
				// Nothing is edited when more than one row is selected.
				return false;
			}
			// Trigger the rowEditor, editRowAt method...
			editRowAt(row);
			
			// Always false, so JTable never starts its own in-place cell editor.
			return false;
			
		}

		
		
		/**
		 * Opens the row editor for the given view row and stores the edited data.
		 * @param row
		 */
		private void editRowAt( int row )
		{
			FileSoftwareMappingDataType copyData = null;
			
			// Check the rows.
			if ( row < 0 || row >= getRowCount() )
			{
				return;
			}
		
			ApplicationDictionaryTableModel model = (ApplicationDictionaryTableModel)getAppModel();
			// The view row was checked against the view count above. The model row is checked
			// against the model count here.
			int modelRow = this.convertRowIndexToModel(row);
			
			if ( modelRow < 0 || modelRow >= model.getRowCount() )
			{
				return;
			}
			
			// The editor works on a new object built from the model row. The model is changed only
			// if the edit is confirmed.
			copyData = new FileSoftwareMappingDataType((FileSoftwareMappingDataType)model.getRowAt(modelRow));
		
			int result = tableRowEditor.showDialog(row,copyData);
			
			// 1: the edit was confirmed
			if ( result == 1 )
			{
				// setRowAt returns a model index. It is converted back to a view row to highlight
				// the saved row.
				int changedRow = model.setRowAt( copyData, modelRow);
				
			SWDictionaryUtilities.highlightTableCell(this, convertModelIndexToRow(changedRow), 0);
			}//if result
		
		}
		
		
		
		
        
        /**
         * Creates a row with default data which can be edited in the dialog.
         * If user clicks on OK, the row gets inserted to the table.
         *
         */
		public boolean insertNewRow()
		{
			// A second, placeholder entry is appended so that showDialog gets a valid last row
			// index. It is removed again whatever the result, and the ID counter is decremented
			// once, plus once more on cancel.
			ApplicationDictionaryTableModel model = (ApplicationDictionaryTableModel)getAppModel();
			
			FileSoftwareMappingDataType defaultData = 
									(FileSoftwareMappingDataType) model.getNewEntry();
									
			model.addRow(model.getNewEntry());
			
			
			int result = tableRowEditor.showDialog(model.getRowCount()-1, defaultData);
			
			//remove the row which has been added earlier.
			model.removeRowAt(model.getRowCount()-1);
			//release the ID taken by the temporary row
			configureDialog.swDictTables.getSWDictIDHandler().
							decrementSWDictIDIndex();
			
			// 1: the insert was confirmed
			if( result == 1 )
			{
				// The confirmed row goes at the end: its index is the row count before insertion,
				// and it is highlighted as the last model row.
				model.insertRowAt(defaultData,model.getRowCount());
				
			SWDictionaryUtilities.highlightTableCell(this, 
			convertModelIndexToRow(model.getRowCount()-1), 0);
			}
			else
			{
				//since the cancel has been hit ...
				configureDialog.swDictTables.getSWDictIDHandler().
								decrementSWDictIDIndex();
			}
			
			// Returns true even when the insert was cancelled.
			return true;
		
		}

		/**
		 * Returns <code>true</code> if cell <code>(rowIndex,columnIndex)</code>
		 * is editable.
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			
			// If the view lookup throws, the model is asked directly, with rowIndex used unchanged
			// as a model row and only the column converted.
			try
			{
				return super.isCellEditable(rowIndex,columnIndex);
			}
			catch( java.lang.ArrayIndexOutOfBoundsException e )
			{	
				return ((ApplicationDictionaryTableModel)getAppModel()).isCellEditable(rowIndex, convertColumnIndexToModel(columnIndex));
			}
			
		}
		
		/** check if cell at <code>(rowIndex,columnIndex)</code> is valid to edit*/
		public boolean isValidSetValueAt( Object value, int rowIndex, int columnIndex )
		{
			// Individual cells always pass. Validation happens per row in isValidSetRowAt.
			return true;
		}
		
		/** check if row <code>(rowIndex,columnIndex)</code> is valid to edit*/
		public com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode isValidSetRowAt(
												Object value, int rowIndex )
		{
			// Same fallback: if the row conversion throws, rowIndex is passed to the model
			// unchanged.
			try
			{
				return ((ApplicationDictionaryTableModel)getAppModel()).isValidSetRowAt(value, convertRowIndexToModel(rowIndex) );
			}
			catch( java.lang.ArrayIndexOutOfBoundsException e )
			{
				return ((ApplicationDictionaryTableModel)getAppModel()).isValidSetRowAt(value, rowIndex);	
			}
			
			
		}
		
		/**
		 * Like isCellEditable, isCellActive allows model the edit feature with
		 * in the table.  This method determines if a cell is active to perform
		 * actions whereas isCellEditable allows is the cell editable by the user.
		 */
		protected boolean isCellActive(int rowIndex, int columnIndex) 
		{
			try
			{
				return ((ApplicationDictionaryTableModel)getAppModel()).isCellActive(convertRowIndexToModel(rowIndex), convertColumnIndexToModel(columnIndex));
			}
			catch( java.lang.ArrayIndexOutOfBoundsException e )
			{	
				return ((ApplicationDictionaryTableModel)getAppModel()).isCellActive(rowIndex, convertColumnIndexToModel(columnIndex));
			}
		 }
		
	    /**
	     * Unlike JTable's version, an unbound key never starts cell editing. Only actions bound in
	     * this component's maps run.
	     */
	    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
		{
			InputMap map = getInputMap(condition);
			ActionMap am = getActionMap();

			if(map != null && am != null && isEnabled()) 
			{
				Object binding = map.get(ks);
				Action action = (binding == null) ? null : am.get(binding);
				
				if (action != null)
				{
					 return SwingUtilities.notifyAction(action, ks, e, this,
												   e.getModifiers());
				}												
			}
			return false;
		}	    
	}

}
