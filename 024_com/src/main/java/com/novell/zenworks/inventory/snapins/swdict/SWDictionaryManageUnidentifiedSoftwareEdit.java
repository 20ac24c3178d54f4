package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.inventory.snapins.swdict.data.FileSoftwareMappingDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PathPatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryMWTableDialog;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksMWTable;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JOptionPane;
import javax.swing.table.TableColumn;

/*
 * This Class handles the creation of Tabs for the  Manage Unidentified Software files
 *  
 */
public final class SWDictionaryManageUnidentifiedSoftwareEdit extends
        SWDictionaryMWTableDialog
{
    /* The Add to Software Dictionary Button*/
    private ZenWorksButton addToSWDictionaryButton;
    
    /*The Add to Scan Ignore Files Button*/
    private ZenWorksButton addToScanIgnoreFilesButton;
    
    /* The referece to the Software Dictionary Table Model*/
    private SWDictionaryAbstractTableModel swDictTableModel;
    
    /* The referece to the Software Dictionary and Scan Ignore Files Table Data*/
    private Vector swDictTableData,ignoreFilesTableData;
    
    //handler providing new software dictionary IDs
    protected final SWDictionaryTables.SWDictionaryIDHandler swDictIDHandler;   
    
    /**
    	* Narrow Usage: Constructor for this class
    	* 
    	* See <link>JDialog</link> for parameter details
    	*/
	public SWDictionaryManageUnidentifiedSoftwareEdit(Frame parent,
	        Shell serverShell, SWDictionaryTables.SWDictionaryIDHandler swDictIDHandler,
	                                          SWDictionaryAbstractTableModel tableModel,
	                                          SWDictionaryAbstractTableModel tableModelForAddSWDictTable)	   
	{
	    // This constructor leaves swDictTableData and ignoreFilesTableData null. Dictionary rows
	    // then go into swDictTableModel, and the scan-ignore button stays disabled.
	    super(parent, serverShell, tableModel);
	    //Store the reference for th SW Dictionart Table Data
	    swDictTableModel=tableModelForAddSWDictTable;
	    
	    this.swDictIDHandler=swDictIDHandler;      
	}
	
	/**
	 * Overloaded Constructor that uses the existing Vectors provided by the
	 * caller
	 * 
	 */
	public SWDictionaryManageUnidentifiedSoftwareEdit(Frame parent,
	        Shell serverShell, SWDictionaryTables.SWDictionaryIDHandler swDictIDHandler,
	                                          SWDictionaryAbstractTableModel tableModel,
	                                          Vector tableDataForSWDict,
	                                          Vector tableDataForIgnoreFiles)	   
	{
	    // This constructor leaves swDictTableModel null. Dictionary rows are appended to
	    // tableDataForSWDict, and scan-ignore entries to tableDataForIgnoreFiles.
	    super(parent, serverShell, tableModel);
	    //Store the reference for th SW Dictionary Table Data
	   swDictTableData=tableDataForSWDict;
	   //Store the reference to the Scan Ignore files table data
	   ignoreFilesTableData=tableDataForIgnoreFiles;
	    
	    this.swDictIDHandler=swDictIDHandler;  
	}
	
	
	/**
     * Returns the title of this dialog
     * 
     * 
     */
    public String getDialogTitle()
    {
        return resources.getString("MANAGE_UNIDENTIFIED_SOFTWARE_TITLE");
    }

    /**
     * Called when the controls for this dialog are ready to be created and
     * placed inside the dialog.
     */
    protected void layoutControls()
    {
        super.layoutControls(); //from the parent
        //Getting the Refence to the Add To Panel        
        getAddToPanel().add(getAddToSWDictionaryButton());
        // A 5-pixel gap separates the two buttons. The glue below them keeps both at the top of
        // the panel.
        getAddToPanel().add(Box.createVerticalStrut(5));
        getAddToPanel().add(getAddToScanIgnoreFilesButton());
        getAddToPanel().add(Box.createVerticalGlue());
        
        getAddToFromPanel().remove(getAddFromPanel());
        
        //Removing button Insert Button and Delete button from the Bottom Panel
        getLeftButtonPanel().remove(getInsertButton());
        getLeftButtonPanel().remove(getDeleteButton());
        
        //Removing OK and Cancel Button from the Bottom Panel
        getRightButtonPanel().remove(getOkButton());	        
        getRightButtonPanel().remove(getCancelButton());
        //Adding Close Button to the Right Button Panel
        getRightButtonPanel().add(getCloseButton(),0);
    }
    protected Vector getTableDataCopy(){
    	return null;
    }
    
    
    /**
     * This method is to set the Columns in the Scanned Software Table
     * @param table SWDItionaryMWTable
     */
    protected void setColumnsToTable(ZenWorksMWTable table)
    {
        // Only columns 2, 3, 4, 5, 6, 8, 9 and 11 are shown. They are added in ascending index
        // order, whatever order the condition lists them in.
        for (int i=0;i<getTableModel().getColumnCount();i++)
        {
        	//show only those columns which are required, read-only
        	if(i==2 || i==4 || i==5 || i==3 || i==9 || i==8 || i==11 || i==6 ){
	            TableColumn col=getTableModel().getTableColumn(i);
	            table.addColumn(col);
	            getTableModel().setColumnEditable(i,false);
        	}
        }
    }

      
    /**
	 * Returns the add to software dictionary button.
	 */
	protected ZenWorksButton getAddToSWDictionaryButton() {
		if (addToSWDictionaryButton == null) {
			addToSWDictionaryButton = new ZenWorksButton(resources
					.getString("ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL"),
                    resources
					.getString("ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL"),
					resources
							.getString("ADD_TO_SOFTWARE_DICTIONARY_BUTTON_DESCRIPTION"));

			addToSWDictionaryButton.setMaximumSize(new Dimension(
					Integer.MAX_VALUE, addToSWDictionaryButton.getHeight()));
			addToSWDictionaryButton.addActionListener(this);
		}
		return addToSWDictionaryButton;
	}

	/**
	 * Returns the add to scan ignore files button.
	 */
	protected ZenWorksButton getAddToScanIgnoreFilesButton() {
		if (addToScanIgnoreFilesButton == null) {
			addToScanIgnoreFilesButton = new ZenWorksButton(resources
					.getString("ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL"),
                    resources
					.getString("ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL"),
					resources
							.getString("ADD_TO_SCAN_IGNORE_FILES_BUTTON_DESCRIPTION"));

			addToScanIgnoreFilesButton.setMaximumSize(new Dimension(
					Integer.MAX_VALUE, addToScanIgnoreFilesButton.getHeight()));
			addToScanIgnoreFilesButton.addActionListener(this);
		}
		return addToScanIgnoreFilesButton;
	}
    
    /**
    * This function is called when the Add to Software Dictionary Button
    * is clicked. The selected rows are copied to the software dictionary
    * and then deleted from this table.
    */
	protected void actionAddToSWDictionaryButtonClicked() {
		int selectedRows[] = getTable().getSelectedRows();
		int newRow;
        boolean addedToSWDictData=false;
        boolean hasPartialData = false;
		// An empty selection returns before anything is copied, deleted or flagged as modified.
		if (selectedRows.length == 0)
			return;
		for (int i = 0; i < selectedRows.length; i++) {
			// View indexes are converted to model indexes before rows are read and deleted, so
			// sorting the table does not move the wrong rows.
			selectedRows[i] = getTable().convertRowIndexToModel(
					selectedRows[i]);
		}

		FileSoftwareMappingDataType tmp;
		FileSoftwareMappingDataType tmpSWDict;
		for (int i = 0; i < selectedRows.length; i++) {
			tmp = (FileSoftwareMappingDataType) getTableModel().getRowAt(
					selectedRows[i]);
			// Each copy gets a fresh ID from swDictIDHandler before it is inserted.
			tmpSWDict = new FileSoftwareMappingDataType(tmp);
			// Changing the Listtype of the Item to be added
			tmpSWDict.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);
			//Giving new ID for the added object	
			tmpSWDict.m_id=swDictIDHandler.getNewSWDictionaryID();
			
			if (swDictTableModel!=null){
				newRow = swDictTableModel.getRowCount();
				if (swDictTableModel.insertRowAt(tmpSWDict, newRow)){
					// The handler's ID index is decremented only when insertRowAt reports true; on
					// false it is left unchanged.
					swDictIDHandler.decrementSWDictIDIndex(); //decrement the lastUsedID depending on the insertion result
				}
				
			}
			else if(swDictTableData!=null){
				// Only this vector branch sets the modified flag and checks for missing product
				// name or vendor. The model branch does neither.
				swDictTableData.addElement(tmpSWDict);
				addedToSWDictData=true;
				//if either of productname and vendor is empty , then we should show a message
				if (tmpSWDict.m_productName.length()==0 || tmpSWDict.m_vendor.length()==0){
					hasPartialData = true; 
				}
				
			}
					
			
			// Changing the Listtype of the Item to be Added and Deleted
			tmp.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);
		}
		// Selected rows leave this table even when neither dictionary target is set.
		// resetControlsBasedOnSelection keeps the button disabled in that case.
		getTableModel().deleteRowsAt(selectedRows);
		if (addedToSWDictData)
		{
		    setDataModified(true);
		}
		if (hasPartialData){
		    // A single message is shown for the whole batch, however many of the added rows lack a
		    // product name or vendor.
		    JOptionPane.showMessageDialog(parentFrame, resources.getString("MESSAGE_HAS_PARTIAL_DATA"),
		            					  resources.getString("CONFIGUREDICTIONARY_MESSAGE"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
    
    /**
     * This funtion is responsible to do whatever is needed when the
     * AddToScanIgnoreFiles Button is clicked.After doing the required, it calls
     * the deleteRowsAt() method of the AbstractTableModel to delete the rows
     */
	protected void actionAddToScanIgnoreFilesClicked() {
		int selectedRows[] = getTable().getSelectedRows();
		boolean addedToIgnoreFiles=false;
		if (selectedRows.length == 0)
			return;
		
		for (int i = 0; i < selectedRows.length; i++) {
			selectedRows[i] = getTable().convertRowIndexToModel(
					selectedRows[i]);
		}

		FileSoftwareMappingDataType tmp;      
        PathPatternDataType tmpElement;
		for (int i = 0; i < selectedRows.length; i++) {
		    tmp = (FileSoftwareMappingDataType) getTableModel().getRowAt(
					selectedRows[i]);                            
            
            // Each file name becomes a new path entry whose pattern type and platform are read
            // from resource strings.
            tmpElement=new PathPatternDataType();
            tmpElement.m_element=tmp.m_fileName;    
            tmpElement.m_pattern=resources.getString("PATTERNTYPE_EXPANDEXP");
            tmpElement.m_platform=resources.getString("PLATFORMTYPE_NONE");
            
			// When there is no ignore-files vector the entry is dropped, but the row is still
			// deleted below. The button is disabled in that case.
			if (ignoreFilesTableData!=null){
			    ignoreFilesTableData.addElement(tmpElement);
			    //remember that elements were added
			    addedToIgnoreFiles=true;
			}			
			// Changing the Listtype of the Item to be Added and Deleted
			tmp.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);
		}
		//now delete the items from the table
		getTableModel().deleteRowsAt(selectedRows);
		if (addedToIgnoreFiles)
		{
		    setDataModified(true);
		}
	}

    /**
     * Called when an action event occurs on one of the components of the dialog.
     * 
     * 
     * @param e
     *            The ActionEvent generated by the activation of a component on
     *            the dialog.
     */
    public void actionPerformed(ActionEvent e)
    {
        // The cursor is restored only after the chosen handler, including any message box it
        // opens, returns.
        Cursor cursor = getCursor();
        //Starting the Wait Cursor
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        if (e.getSource() == getAddToSWDictionaryButton())
        {
            actionAddToSWDictionaryButtonClicked();
        }
        else if (e.getSource() == getAddToScanIgnoreFilesButton())
        {
            actionAddToScanIgnoreFilesClicked();            
        }
        else
        {
        	super.actionPerformed(e);
        }

        setCursor(cursor);
    }    

    
    /**
     * Called when the close button is clicked to call models clearAll() in
     * order to get rid of cyclical references and then hides the dialog.
     */
    public void onCloseDialog()
    {        
        // Only this dialog's model is cleared; the dictionary and ignore-file targets keep what
        // was added to them.
        getTableModel().clearAll();
        setVisible(false);
    }
    
    /**
     * Called by the final selection listener in order to disable and enable 
     * controls depending on the status of the table selection.
     * @param selectedRowCount The number of rows selected in the table
     * @param enableTop Whether or not to enable the top panel of controls.
     * @param enableBottom Whether or not to enable the bottom panel of controls.
     * @param enableButtonPanel Whether or not to enable the button panel of controls
     */
    protected void resetControlsBasedOnSelection(int selectedRowCount, boolean enableTop, boolean enableBottom, boolean enableButtonPanel)
    {
        // Each button needs a selection and a destination: a model or vector for the dictionary,
        // and the vector for scan-ignore files.
        getAddToSWDictionaryButton().setEnabled((selectedRowCount > 0) &&
        										(swDictTableModel!=null || swDictTableData !=null));
        getAddToScanIgnoreFilesButton().setEnabled((selectedRowCount > 0) &&
        										   (ignoreFilesTableData!=null));
        
        super.resetControlsBasedOnSelection(selectedRowCount, enableTop, enableBottom, enableButtonPanel);
    }  


    
}
