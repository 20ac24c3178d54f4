package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * This class is a modal dialog which provides a convenient way of editing a single 
 * row of a 2 dimensional <CODE>JTable</CODE>. The leftmost column contains 
 * the column names and rightmost column contains the values. Since all the columns 
 * of the same row are required to be edited, only a single row is editable.  
 *
 */

public class SWDictionaryTableRowEditor extends ZenWorksDialog implements TableModelListener {

	/**
	 * This is a field initializer, so it runs before the constructor body and the resources are
	 * ready for layoutControls.
	 */
	protected ResourceBundle resource = SWDictionaryUtilities.getSWDictionaryResourceBundle();

  	private Frame parentFrame;
  	protected JTable tableToBeEdited;

	private ZenWorksButton okButton;
  	private ZenWorksButton cancelButton;

  	private ZenWorksPanel m_okCancelPanel;
  	private JScrollPane scrollPane;
  	protected TableHandler tableHandler;

  	/**
  	 * Row r of the dialog stands for column r of this master row; the model, renderer and editor
  	 * all map through this value.
  	 */
  	public int selectedRowInMasterTable;

  	protected Object dataBeingEdited;

  	/**
   * This is the number of mouse clicks required to start the editing of row.
   * The default value is 2.
   */
  protected int clickCountToStart = 2;

  	/**
   * Indicates that the OK button is pressed on the dialog. This is the result 
   * returned by the <CODE>showDialog</CODE> method.
   *
   * @see #showDialog(int,Object)
   */
  public static final int OK_OPTION = 1;

  	/**
   * Indicates that the Cancel button is pressed on the dialog or the dialog is 
   * just canceled. This is the result returned by the <CODE>showDialog</CODE> method.
   *
   * @see #showDialog(int,Object) 
   */
  public static final int CANCEL_OPTION = 2;

  	private int selectedOption;

	/**
   * Contructor which takes the <DD>parent frame</DD>, the <DD>custom title
   * string</DD> and the table whose row is to be edited as parameters.
   *
   */
  public SWDictionaryTableRowEditor(Frame parentFrame, String title, JTable table) {
    	// The dialog is modal, so setVisible(true) in showDialog blocks until the dialog is
    	// hidden, and only then is selectedOption read.
    	super(parentFrame, true);
    	this.parentFrame = parentFrame;
    	tableToBeEdited = table;
    	// This must come before layoutControls, because the scroll pane's tables are obtained
    	// through tableHandler.
    	tableHandler = new TableHandler(this);   	
	    layoutControls();
	    setDisplaySettings();
    	String titleText = new String();
		// A null or empty title gives just the standard dialog title; "Vendors" gives "Vendors - "
		// followed by it.
		if ((title != null) && (title.length() > 0)) {
	  		titleText = title + " - ";
		}
	
    	setTitle(titleText + resource.getString("ROW_EDITOR_DIALOGTITLE"));
	    // pack runs after setDisplaySettings, so the size comes from the preferred sizes rather
	    // than 600x250; the location is kept.
	    pack();
  }


	/**
   * Sets the given data, displays the dialog box and returns the corresponding 
   * result depending on the event which occured to dispose it.
   *
   * @param index The row of the master table which is being edited.
   * @param data Object parameter which contains the data to be displayed and 
   *             edited. This parameter can be of any type provided the getDataTableModel 
   *             and getLabelsTableModel are correctly defined for the same.  
   * @return			int		value corresponding to OK_OPTION or CANCEL_OPTION
   *
   * @see #OK_OPTION
   * @see #CANCEL_OPTION
   */
 	public int showDialog(int index, Object data) {
    	// This is set before setData, because editability, renderers and editors look up the
    	// master row through this field.
    	selectedRowInMasterTable = index;
    	dataBeingEdited = data;
	    setData( data);

		// Initialize the components on the data
    	initialize();

	    setVisible(true);

    	return selectedOption;
  }
  	
	
	/**
   * Initialize components depending on data to be edited.
   *
   */
  protected void initialize() {

		// Any close that doesn't go through OK or a Yes answer reports CANCEL_OPTION.
		selectedOption = CANCEL_OPTION;

    	// Anchors at 0 so keyboard navigation starts at the first cell.
    	getDataTable().getSelectionModel().setAnchorSelectionIndex(0);
    	getDataTable().getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
    	getDataTable().getModel().addTableModelListener(this);

    	// OK stays disabled until the first real cell update (see resetControlsBasedOnModel).
    	getOkButton().setEnabled(false);
  }


  	/**
   * Sets the TableModels for both the data table and the labels table, used from within 
   * the showDialog() method.
   *
   * @param data Object parameter which contains the data to be displayed and edited. 
   *             This parameter can be of any type provided the getDataTableModel and 
   *             getLabelsTableModel are correctly defined for the same. 
   */
  public void setData( Object data ) {
		getDataTable().setModel(getDataTableModel( data));
		getLabelsTable().setModel(getLabelsTableModel( createLabelsTableData() ));
  }

	/**
   * Sets the labels table data with column names of the table which 
   * is to be edited.
   *
   * @return An Object containing a vector of the column names.  
   */
  private Object createLabelsTableData() {
    	Vector colNames = new Vector();
		// Labels follow the master table's column order, so label i pairs with data row i; the
		// data vector must have the same length.
		for (int i=0 ; i < tableToBeEdited.getColumnCount() ; i++) {
	  		colNames.add(tableToBeEdited.getColumnName(i));
		}
    	return colNames;
  }

  	/**
   * Gets the <CODE>ZenWorksButton</CODE> with the caption "Cancel".
   *
   * @return ZenWorksButton The Cancel button.   
   */
  protected ZenWorksButton getCancelButton() {
		if (cancelButton == null) {
	  		cancelButton = new ZenWorksButton(resource.getString("CANCEL_BUTTON_LABEL"), 
											resource.getString("CANCEL_BUTTON_DESCRIPTION"), 
											resource.getString("CANCEL_BUTTON_DESCRIPTION"));
	  		cancelButton.addActionListener(this);
    	}
		return cancelButton;
  }

  	/**
   * Gets the <CODE>ZenWorksButton</CODE> with the caption "OK".
   *
   * @return ZenWorksButton The OK button.   
   */
 	protected ZenWorksButton getOkButton() {
    	if (okButton == null) {
	  		okButton = new ZenWorksButton(resource.getString("OK_BUTTON_LABEL"), 
											resource.getString("OK_BUTTON_DESCRIPTION"), 
											resource.getString("OK_BUTTON_DESCRIPTION"));
	  		okButton.addActionListener(this);
		}
    	return okButton;
  }

  	/**
   * Gets the <CODE>ZenWorksPanel</CODE> used in the <CODE>SWDictionaryTableRowEditor</CODE>. 
   * This panel holds the OK and the Cancel buttons.
   *
   * @return ZenWorksPanel The bottom panel containing OK and Cancel buttons.
   */
  	protected ZenWorksPanel getOkCancelPanel() {
		if (m_okCancelPanel == null) {
	  		m_okCancelPanel = new ZenWorksPanel();

	  		m_okCancelPanel.setLayout(new BoxLayout(m_okCancelPanel, BoxLayout.X_AXIS));
	  		m_okCancelPanel.add(Box.createHorizontalGlue());
	  		m_okCancelPanel.add(getOkButton());
	  		m_okCancelPanel.add(getCancelButton());
		}
		return m_okCancelPanel;
  }

  	/**
   * Gets the <CODE>JScrollPane</CODE> used in the <CODE>SWDictionaryTableRowEditor</CODE>. 
   * This scrollPane displays a JTable with an added JTable as row header. The latter 
   * JTable displays the labels or the column names in the single row being edited. 
   *
   * @return JScrollPane The scroll pane displaying the JTables.
   */
  protected JScrollPane getScrollPane() {	  
		if (scrollPane == null) {
	  		scrollPane = new JScrollPane(getDataTable());
	  		scrollPane.setRowHeaderView(getLabelsTable());
		}
		return scrollPane;
  }
  	
  	/**
   * Gets the <CODE>JTable</CODE> used for creating the scroll pane. 
   * This table displays the data in the single selected row for editing.
   *
   * @return JTable The Table displaying the datausing a single column.
   */
  protected JTable getDataTable() {
    	return tableHandler.getDataTable();
  }

  	/**
   * Gets the labels <CODE>JTable</CODE> used for creating the row header for the 
   * scroll pane. This table lists the column names of the table which is to be 
   * edited.
   *
   * @return JTable The Table displaying the labels using a single column.
   */
  protected JTable getLabelsTable() {
    	return tableHandler.getLabelsTable();
  }

  	/**
   * Gets the <CODE>TableModel</CODE> of the data table holding the data in the 
   *the given Object. 
   *
   *@param data
   * 
   * @return TableModel Instance of the table model to be used by the data table for displaying the data.
   */
  protected TableModel getDataTableModel(Object data) {
    	return tableHandler.getDataTableModel(data);
  }

  	/**
   * Gets the <CODE>TableModel</CODE> of the row header table holding the labels 
   * which come from the given Object.
   *
   *@param labels
   * 
   * @return TableModel Instance of the table model to be used by the labels table, 
   *                    displaying the labels at the left of the data table.
   */
  protected TableModel getLabelsTableModel(Object labels) {
    	return tableHandler.getLabelsTableModel(labels);
  }

	/**
   * Returns a <CODE>boolean</CODE> value depending on whether the row being edited 
   * is editable or not.
   *
   *@param evt Cell event for the row being edited.
   * 
   * @return boolean Indicates whether the row is editable. 
   */
  public boolean isRowEditable(EventObject evt) {
    	boolean isEditable = true;
		if (evt instanceof MouseEvent) {
	  		// Mouse events need clickCountToStart clicks (2 by default); any other event, such as
	  		// a key press, always allows editing.
	  		isEditable = (((MouseEvent) evt).getClickCount() >= clickCountToStart);
		}
		return isEditable;
  }

  	/**
   * Handles layout of controls on this <CODE>SWDictionaryTableRowEditor</CODE> dialog. 
   * Constructor already takes care to call this method.
   *
   */
  protected void layoutControls() {

    	// Set the Box layout for the dialog.
	    getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
	
	    //add scroll pane to this dialog.
    	getContentPane().add(getScrollPane());

	    //give padding between the tables and the buttons.
    	getContentPane().add(Box.createVerticalStrut(7));
	
	    //add the ok and cancel buttons to the dialog box.
    	getContentPane().add(getOkCancelPanel());
  }

	/**
   * Sets the location and size of the dialog. Constructor already takes care of calling 
   * this method.
   *
   */
  protected void setDisplaySettings() {
    	int locationX = 200;
    	int locationY = 200;

		// Without a parent frame the dialog goes to (200,200); with one it is offset, for example
		// parent at (100,50) gives (370,220).
		if (parentFrame != null) {
	  		Point pt = parentFrame.getLocation();
	  		locationX = pt.x + 270;
	  		locationY = pt.y + 170;
		}
		setLocation(locationX, locationY);
		setSize( 600 , 250 );   
  }
  
  /**
   * Handler for action performed event on the two buttons on the dialog
   */
  public void actionPerformed( ActionEvent ae ) {
  	if ( ae.getSource() == getOkButton() ) {
  		okButtonClicked();
  	}
  	else if (ae.getSource() == getCancelButton()) {
  		onCloseDialog();
  	}
  }
  	
  	
	/**
   * Called when the OK button is pressed. This checks if the data is validated for okButtonClicked to complete. 
   */
  protected void okButtonClicked() {
	    // Editing stops first so a value still in a cell editor reaches the model before
	    // validation; if either step fails, the dialog stays open.
	    if (stopEditing() && isValidData()) {
        selectedOption = OK_OPTION;
        setVisible(false);
        dispose();		  
	  }
  }


  	/**
   * Can be used to close the row editor just like the Cancel button. If there are 
   * changes, the user is asked whether to keep them before closing.
   *
   */
  protected void onCloseDialog() {
	  // The user is asked only if something changed (OK enabled) or a cell editor is still open
	  // with uncommitted input.
	  if( getOkButton().isEnabled() || getDataTable().isEditing() ) {
    	int res =	JOptionPane.showConfirmDialog( getContentPane(),
																						resource.getString("QUIT_WARNING_MESSAGE"),
																						resource.getString("ROW_EDITOR_DIALOGTITLE"),
																						JOptionPane.YES_NO_CANCEL_OPTION,
																						JOptionPane.QUESTION_MESSAGE);

   		// Yes keeps the changes only if they commit and validate, otherwise the dialog stays open;
   		// No discards them; Cancel or closing the prompt leaves the dialog open.
   		if (res == JOptionPane.YES_OPTION) {
	  		if (!stopEditing() || !isValidData()) {
					return;
				}
    		selectedOption = OK_OPTION;
  		}
  		else if( res == JOptionPane.NO_OPTION) {
				if (getDataTable().isEditing()) {
					getDataTable().getCellEditor().cancelCellEditing();
				}
				selectedOption = CANCEL_OPTION;
  		}
 			else {
 				return;
	  	}
		}
		else {
			selectedOption = CANCEL_OPTION;
    }
    setVisible(false);
    dispose();
  }

	/**
   * Validates the data being edited and returns a boolean result depending on 
   * whether the data is valid or not. This default implementation just returns 
   * true. This method is meant to be overridden if the data has to be validated. 
   *
   */
  protected boolean isValidData() {
   	return true;
  }

	/**
   * Stops the cell editing. Ensures that the editing of table is always stopped 
   * before validating and dismissing the dialog.
   */
  protected boolean stopEditing() {
   	// True when no cell is being edited; otherwise the result of asking the active editor to stop.
   	return (!getDataTable().isEditing() ||
		(getDataTable().isEditing() && getDataTable().getCellEditor().stopCellEditing()));
  }

  	/**
   * Handler to <CODE>tableChanged</CODE> event which calls <CODE>resetControlsBasedOnModel</CODE>
   * to enable or disable the OK button.
   *
   */
  public void tableChanged(TableModelEvent evt) {
		resetControlsBasedOnModel(evt);
  }

  	/**
   * Called from <CODE>tableChanged</CODE>. Enables the OK button on the first 
   * update of a data row and then stops listening to the model.
   *
   */
  protected void resetControlsBasedOnModel(TableModelEvent evt) {
		// Only updates to data rows count; header-row events, such as structure changes, leave OK
		// as it is.
		if ((evt.getType() == evt.UPDATE) && (evt.getFirstRow() != evt.HEADER_ROW)) {
	  		getOkButton().setEnabled(true);

      //The OK button stays enabled, so the listener is no longer needed
	  	 getDataTable().getModel().removeTableModelListener(this);
		}
	}

  protected int getPreferredHeight() {
    	return 288;
  }

  protected int getMinimumWidth() {
		return 350;
  }

  /**
   * The width is kept at 350 or more and the height fixed at 288; resizing to 300 wide gives
   * 350x288.
   */
  public void componentResized( ComponentEvent ce ) {
		setSize( ( getWidth() < getMinimumWidth() ) ? getMinimumWidth() : getWidth(),
																																		getPreferredHeight() );
  }

  /**
   * Builds the single-column data and label tables and sends each cell's rendering and editing to
   * the master table, with row and column swapped.
   */
  protected static class TableHandler  {
    	
		private JTable labelsTable;
    	private JTable dataTable;
    	private SingleColumnTableModel dataTableModel;
    	private SingleColumnTableModel labelsTableModel;

    	final SWDictionaryTableRowEditor rowEditor;
    	TableCellEditorHandler tableCellEditorHandler;
    	TableCellRendererHandler tableCellRendererHandler;
    	TableCellEditor editorDelegate;
    	TableCellRenderer rendererDelegate;

    	protected TableHandler(SWDictionaryTableRowEditor owner) {
			super();
			rowEditor = owner;

	  		tableCellEditorHandler = new TableCellEditorHandler();
	  		tableCellRendererHandler =  new TableCellRendererHandler();
		}

	    /**
       * Gives a table for the main table which is to be edited. (Hides the column headers 
       * in the main table).
       *
       * @return JTable The table holding the data in one column.  
       */
    	private JTable getDataTable() {
		if (dataTable == null) {
	  		dataTable = new JTable() {
		    		public TableCellRenderer getCellRenderer(int row, int column) {
		      		// Each lookup replaces the delegate, and the shared handler forwards to the
		      		// last one fetched, so a cell must be looked up right before it is rendered.
		      		rendererDelegate =	rowEditor.tableToBeEdited.getCellRenderer(rowEditor.selectedRowInMasterTable,row);
		      		return tableCellRendererHandler;				
	      		}

		    		public TableCellEditor getCellEditor(int row, int column) {
		      		// The handler returned here forwards to whichever editor was fetched last,
		      		// including for stopCellEditing and cancelCellEditing.
		      		editorDelegate = rowEditor.tableToBeEdited.getCellEditor(rowEditor.selectedRowInMasterTable, row);
		      		return tableCellEditorHandler;
	      		}
    		};

	  		dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	  		// No header is shown; the labels table in the row header names each row instead.
	  		dataTable.setTableHeader(null);
	  		dataTable.setPreferredScrollableViewportSize(new Dimension(230, 225));
	  		rowEditor.registerEscKeyMapActionToComponent(dataTable);
		}
		return dataTable;
    }

    	/**
       * Gives a table used to display the column names or the labels.
       *
       * @return JTable The table holding the labels in one column.
       */
    	private JTable getLabelsTable() {
		if (labelsTable == null) {
	  		// The labels table is display only: not focusable, disabled and never editable.
	  		labelsTable = new JTable() {
		    		public boolean isFocusTraversable() {
		      		return false;
	      		}

		    		public boolean isEnabled() {
		      		return false;
	      		}

		    		public boolean isCellEditable(int row, int column) {
		      		return false;
	      		}

		    		// Each label is drawn with the master table's header renderer, so it looks
		    		// like that table's column header.
		    		public TableCellRenderer getDefaultRenderer(Class columnClass) {
		      // Use the header renderer of the table being edited
		      		return rowEditor.tableToBeEdited.getTableHeader().getDefaultRenderer();
	      		}
    		};

	  		labelsTable.setTableHeader(null);
	  		labelsTable.setPreferredScrollableViewportSize(new Dimension(170, 225));
	  		rowEditor.registerEscKeyMapActionToComponent(labelsTable);

		}
		return labelsTable;
    }

    	/**
       * Gives a single column Tablemodel based on the param passed.This model is
       * then assigned to the dataTableModel 
       *
       * @param data Forms the data vector for the table model.
       * @return TableModel The single column table model for the data table.
       */
    	private TableModel getDataTableModel(Object data) {
		// The model is created once and reused by later showDialog calls; only its vector is
		// replaced.
		if (dataTableModel == null) {
	  		dataTableModel = new SingleColumnTableModel(this);
		}

		dataTableModel.setDataVector(data);
		return dataTableModel;
    }


    /**
       * Gives a single column Tablemodel based on the param passed.This model is then
       * assigned to the labelsTableModel.
       *
       * @param labels Forms the labels vector for the table model.
       * @return TableModel Customized table model for the labels table.
       */
    	private TableModel getLabelsTableModel(Object labels) {
		if (labelsTableModel == null) {
	  		labelsTableModel = new SingleColumnTableModel(this);
		}

		labelsTableModel.setDataVector(labels);
		return labelsTableModel;
    }

    	/**
	 * A single-column table model which can be used for labels table or data table. 
	 * A cell is editable when the matching cell of the edited row in the master 
	 * table is editable.
	 *
	 */

    	static private class SingleColumnTableModel extends AbstractTableModel {
        	/**
        	 * Stays null until setDataVector; the getters above always set it before returning the
        	 * model, so getRowCount has data.
        	 */
        	private Vector dataVector;
        	private final TableHandler tableHandler;

		public SingleColumnTableModel(TableHandler holder) {
			tableHandler = holder;
	    	}

		public SingleColumnTableModel(TableHandler holder, Object dataVector) {
			tableHandler = holder;
	    	// The argument must be a Vector; any other type throws ClassCastException here, as in
	    	// setDataVector.
	    	this.dataVector = (Vector)dataVector;
	    	}

	    	public String getColumnName(int column) { return "Name";}
		public int    getRowCount() { return dataVector.size(); }
		public int    getColumnCount() { return 1;}
		public Object getValueAt(int row, int column) {return dataVector.elementAt(row);}

		public boolean isCellEditable(int row, int column)  {
			// Row r of this model is column r of the edited master row, so that cell's editability
			// decides.
			return tableHandler.rowEditor.tableToBeEdited.isCellEditable(tableHandler.rowEditor.selectedRowInMasterTable, row);
	    	}

	    	public void setValueAt(Object aValue, int row, int column) {
		 	//Unchanged values fire no update
		 	if (aValue != null && aValue.equals( getValueAt(row, column))) {
		 		return ;
		 	}
			// setDataVector keeps the caller's Vector itself, so edits are written straight into
			// the object passed to showDialog, even if the dialog is then cancelled.
			dataVector.set(row, aValue);
			fireTableCellUpdated(row, column);
	    	}

	    	public void setDataVector(Object aValue) {
	    	dataVector = (Vector) aValue;
	    	fireTableDataChanged();
	    	}
	} //SingleColumnTableModel

    	class TableCellEditorHandler implements TableCellEditor {
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
	    	// The master editor gets the master table and swapped coordinates, so it is set up as
	    	// for the master cell.
	    	return editorDelegate.getTableCellEditorComponent(rowEditor.tableToBeEdited, value, isSelected, rowEditor.selectedRowInMasterTable, row);
	   }

		public boolean isCellEditable(EventObject anEvent) {
			return editorDelegate.isCellEditable(anEvent);
	    	}

		public boolean shouldSelectCell(EventObject anEvent) {
			return editorDelegate.shouldSelectCell(anEvent);
	    	}

		public void cancelCellEditing() {
			editorDelegate.cancelCellEditing();
	    	}

		public boolean stopCellEditing() {
			return editorDelegate.stopCellEditing();
	    	}

		public Object getCellEditorValue() {
			return editorDelegate.getCellEditorValue();
	    	}

		public void addCellEditorListener(CellEditorListener l) {
			editorDelegate.addCellEditorListener(l);
	    	}

		public void removeCellEditorListener(CellEditorListener l) {
			editorDelegate.removeCellEditorListener(l);
	    	}
	    }

	    class TableCellRendererHandler implements TableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	    	// The master renderer gets the master table and swapped coordinates, so the cell is
	    	// drawn as in the master table.
	    	return rendererDelegate.getTableCellRendererComponent(rowEditor.tableToBeEdited, value, isSelected, hasFocus, rowEditor.selectedRowInMasterTable, row);
	   }
    	}
    }

 }
