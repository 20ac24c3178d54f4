package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is the panel which is added in the individual dictionary panels
 * for display of data in table format, together with buttons to insert and
 * delete rows.
 *
 */


public class SWDictionaryTablePanel extends ZenWorksPanel
	implements ActionListener, ListSelectionListener
{
	protected ResourceBundle m_resources;
    protected SWDictionaryAbstractTableModel m_data;
    protected ZenWorksTable m_table;
    protected JLabel m_title;
   
	private ZenWorksButton 		button_Delete;
	private ZenWorksButton 		button_Insert;
  
	/**
	 * This constructor creates the table panel for the table within which the data is to be
	 * displayed and the buttons to insert and the delete the rows in the table.
	 *
	 * @param resources Handle to the resource bundle.
	 * @param data Instance of <CODE>SWDictionaryAbstractTableModel</CODE> to be displayed on the panel.
	 * @param title Title for the table border to be displayed on the panel.
	 * @see com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel
	 */
	public SWDictionaryTablePanel(ResourceBundle resources, SWDictionaryAbstractTableModel data, String title) {
		
	    m_resources = resources;
	    m_data = data;
		// The model is marked clean each time a panel is built on it, so only later edits count as
		// changes.
		m_data.setDirtyFlag(false);
		// Automatic column creation is off (see getTable), so without this loop the table would
		// show no columns; columns come from the model's own TableColumn objects.
		for( int k = 0; k < m_data.getColumnCount(); k++ ) {
	    	// The first call to getTable creates the table on m_data, so m_data must be assigned
	    	// before this line.
	    	getTable().addColumn( m_data.getTableColumn( k ) );
		}
		
    	getTable().getTableHeader().setUpdateTableInRealTime( false );
        JScrollPane scrollPane = new JScrollPane( getTable() );
	    JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS ) );
        // Set up insert button
        button_Insert = new ZenWorksButton( resources.getString( "INSERT_BUTTON_NAME" ),
            resources.getString( "INSERT_BUTTON_NAME" ), 
            resources.getString( "INSERT_BUTTON_DESCRIPTION" ) );
        button_Insert.addActionListener( this );
        buttonPanel.add( button_Insert );
       
        // Set up delete button
        button_Delete = new ZenWorksButton( resources.getString( "DELETE_BUTTON_NAME" ),
            resources.getString( "DELETE_BUTTON_NAME" ), 
            resources.getString( "DELETE_BUTTON_DESCRIPTION" ) );
        button_Delete.addActionListener( this );
        buttonPanel.add( button_Delete );
     	
        buttonPanel.add( Box.createHorizontalGlue());
     	
        setBorder( BorderFactory.createTitledBorder( title ) );
      
        setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
        add( scrollPane );
        add( Box.createRigidArea( new Dimension( 3, 3 ) ) );
		add( buttonPanel );
		// Delete starts disabled until a selection arrives; this call must follow the creation of
		// button_Delete.
		resetControlsBasedOnSelection(false);
		
	}
	/**
	 * This method returns the table present in the table panel.
	 *
	 * @return Table present in the panel.
	 */
	public ZenWorksTable getTable() {
		// The table is created once, lazily, on the current m_data; the constructor sets m_data
		// before the first call.
		if (m_table == null) {
	    	m_table = new ZenWorksTable();
	    	// Columns are added by the constructor from the model, so letting the table build its
	    	// own would add a second set.
	    	m_table.setAutoCreateColumnsFromModel( false );
	    	m_table.setModel( m_data );
	    	// The selection listener is registered only once, when the table is first created.
	    	m_table.getSelectionModel().addListSelectionListener(this);
	    }
	    return m_table;
  	}
	
	/**
	 * This method returns the table model used for the table.
	 *
	 * @return Table model used for displaying the data in the table.
	 */
	public SWDictionaryAbstractTableModel getTableModel()	     {
		return m_data;
	}
  	/**
	 * This method is for enabling or disabling the delete button present on this panel.
	 *
	 * @param flag Indicates whether the delete button will be enabled or disabled
	 */
  	public void resetControlsBasedOnSelection(boolean flag){
		button_Delete.setEnabled(flag);
	}
	
	/**
	 * Called when the table selection changes; enables the delete button only
	 * when all the selected rows are editable.
	 *
	 * @param e The list selection event for the table.
	 */
	public void valueChanged(ListSelectionEvent e) {
		//This method gets called when the value of the selection changes, such 
		//as the selected row and column
		//	ignore extra messages.
	    if (e.getValueIsAdjusting()) {
	     	// While a drag selection is in progress, intermediate events are skipped; only the
	     	// final selection updates the button.
	     	return;
		}
		int[] selectedRows = getTable().getSelectedRows();
		
		if(selectedRows.length == 0){
			resetControlsBasedOnSelection(false);
			return;
		}
		// Delete is enabled only if every selected row is editable; for example, rows 2 and 5
		// selected with row 5 read-only leaves it disabled.
		boolean editable = true;
		for(int i=0; i< selectedRows.length; i++){
			boolean rowEditable = m_data.isRowEditable(selectedRows[i]);
			if(!rowEditable){
				editable = false;
				break;
			}
		}
		resetControlsBasedOnSelection(editable);
	}
	/**
	 * This method clears the data from the table.
	 */
	public void clearOnExit(){
		// Both references are null afterwards, so getTableModel returns null and getTable builds a
		// new table on a null model.
		m_data.clearAll();
		m_table = null;
		m_data = null;
	}
	
	public void actionPerformed( ActionEvent event ) {
	    Object source = event.getSource();

		if (source == button_Insert) {
		    m_table.insertNewRow();
		}
		else if (source == button_Delete) {
		    m_table.deleteRows();
		}
    }
}
