/*
 * Shows a property page that lists dial-access clients in a two-column table of address string and
 * vendor name, and lets the user add, modify and delete them. Each row is backed by a DasClient in
 * workingData, the vector that DasClientUIData hands over on the first setActive(true); rows and
 * vector items are appended and removed together. Add, modify and delete come from buttons, table
 * keys or a double click. Each opens a DasClientDialog that updateChildDialog fills and updateData
 * copies back into the client. The dialog can call userInputValidated to check input, and
 * putNDSData passes the edited data back to DasClientUIData for writing.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.common.util.BmasTlv;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.bm.snapins.dialaccesssystem.util.EnumInfo;
import com.novell.admin.bm.snapins.dialaccesssystem.util.IPCalculator;
import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Page that holds the table, its buttons, the working client vector and the vendor list, and
 * drives the edit dialogs.
 */
public final class DasClientsPanel extends AdminPage implements
       ActionListener, ListSelectionListener
{

	private Rights[] m_rights;
	/**
	 * Set true in the constructor and not changed in the shown code, since checkRights is empty;
	 * it gates the buttons in createButtonPanel and valueChanged and the key handling in
	 * MyKeyAdapter.
	 */
	private boolean m_canModify;

	
	private JButton m_addButton;
	private JButton m_modifyButton;
	private JButton m_deleteButton;
	
	private JTable m_table;
        /**
         * Created by createTablePanel, so it stays null until layoutControls has run.
         */
        private NewTableModel m_tableModel;

	private JPanel m_tablePanel;
	private JPanel m_buttonPanel;
	private Shell m_shell;
	private JFrame m_frame;
	
	private NDSNamespace ns = null;	
	private NSObject theObject;

	
	/**
	 * Supplies the vendor list and the status flag that setActive polls before reading that list.
	 */
	private RadiusAttrServiceSnapin m_serviceSnapin;

	/**
	 * Reads the directory data, makes the working copy that this page edits and writes it back in
	 * putNDSData.
	 */
	private DasClientUIData dasClientUIData;
	
    /**
     * Vector of DasClient shared with dasClientUIData and returned as is by getTableItems, so
     * edits made here change that shared data; null until the first setActive(true).
     */
    private Vector workingData;
    	
        /**
         * EnumInfo entries pairing vendor names with numeric ids; null until setActive, and the
         * lookups fall back to -1 or "Unknown Vendor" while it is null.
         */
        Vector vendorList;
        
	/**
	 * Set false by the add loop and true by modifyButtonPressed before updateChildDialog runs; it
	 * decides whether the stored secret is shown masked and whether the dialog leaves text mode.
	 */
	private boolean bModifyClientFlag;
	
    /**
     * Time of the last single click on the table, read by SymMouseListener; it is reset to 0 after
     * a double click so a third quick click starts a new pair.
     */
    public long firstClickTime = 0;

	/**
	 * Only stores collaborators and creates the data helper; no directory data is read here,
	 * because that waits for the first setActive(true), and the controls are built later in
	 * layoutControls.
	 */
	public DasClientsPanel(InitSnapinInfo snapinInfo,
                        AdminPageSnapin pSnapinProp, NSObject obj, 
							NDSNamespace in_ns, RadiusAttrServiceSnapin serviceSnapin)
    {
		super(snapinInfo, pSnapinProp, obj);
	       
        m_shell = snapinInfo.getShell();
	
 		m_frame = m_shell.getShellFrame();
					
		setLayout(new BorderLayout());
		
		m_canModify = true;

		ns = in_ns;

		theObject = obj;
		
	    m_serviceSnapin = serviceSnapin;
	    	    
		dasClientUIData = new DasClientUIData(ns, obj);		
	}
	
	/**
	 * Maps the selected row back to its DasClient by turning each item's client ID into an address
	 * string and comparing it with column 0. It returns the first match, or null when nothing is
	 * selected, the table is empty or no string matches. This relies on addresses being distinct,
	 * which userInputUnique checks before a client is accepted.
	 */
	private DasClient FindSelectedClient()
	{
		DasClient subject = null;
		JTable table = getTable();
		int index = table.getSelectedRow();
		
		if ( index == -1 || isTableEmpty(table.getRowCount()))
		  return null;

		NewTableModel tableModel = getTableModel();
			
		String fieldName0 = ((String) tableModel.getValueAt(index,0));
		subject =  null;
					
		for (int i = 0; i < workingData.size(); i++)
	      {
		 	subject = (DasClient) workingData.elementAt(i);
		 	
		 	String clientStr = IPCalculator.getIPAddressString(new Integer(subject.getClientID().getIntValue()));
		 		
			if (clientStr.equals(fieldName0))
		      {
			 	return subject;						
			  }
	      }		       	
		return null;	
	}
		
	
    /**
     * Each handler detaches this listener from its button while it runs and reattaches it
     * afterwards, so action events fired on that button while the dialog loop is running are not
     * dispatched into the handler again.
     */
    public void actionPerformed(ActionEvent event)
	{
		Object eventSource = event.getSource();

	  	  if (eventSource == m_addButton)
	  	    {
	  	    	m_addButton.removeActionListener(this);
	  	    	addButtonPressed();
	  	    	m_addButton.addActionListener(this);
	  	    }
	  	  else if (eventSource == m_modifyButton)
	        {

	    	  m_modifyButton.removeActionListener(this);
	    	  modifyButtonPressed();
	    	  m_modifyButton.addActionListener(this);
	    	  
	        }
	  	  else if (eventSource == m_deleteButton)
	  	    {
	  	   	  m_deleteButton.removeActionListener(this);
	  	   	  deleteButtonPressed();
	  	   	  m_deleteButton.addActionListener(this);
	  	   	  
	  	    } 	
		}
		


	/**
	 * Opens one add dialog per pass, each with a fresh DasClient, and keeps looping as long as the
	 * dialog reports m_bAddAnother.
	 */
	private void addButtonPressed()
	{
		DasClient subject; 
		boolean bAddAnother = true;
				
		DasClientDialog clientDlg = null;
		

		while( bAddAnother)
	      {
 		    subject = new DasClient();
			bModifyClientFlag = false; //true for modify mode 
			clientDlg =  new DasClientDialog(RadSnap.getString("CLIENT_ADD_TITLE"),
							this, m_shell,
							subject,true);
				
            clientDlg.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

			updateChildDialog(subject,clientDlg);

			clientDlg.setVisible(true);

			// Read as soon as setVisible returns, so the dialog's flag at that moment decides
			// whether another pass follows.
			bAddAnother = clientDlg.m_bAddAnother;
		    
		    // Polls until the dialog reports m_done. Button code 1 copies the dialog fields into
		    // the new client and appends it; code 2 closes without adding. Both leave the loop.
		    while (!clientDlg.m_done)
		    {
		    	System.out.println("In add While loop");
		    	if( clientDlg.getPressedButton() == 1)
				  {
					updateData(clientDlg,subject);
			    	addEntry( subject );
					clientDlg.closeDialog();
				    break;

				  }
				else if( clientDlg.getPressedButton() == 2)
				  {
					clientDlg.closeDialog();
				    break;
				  }		        	
		    }
	
	       }

      // Gives focus back to the property book once the user stops adding.
      super.propertyBook.getComponent().requestFocus();

	
	}
  
  /**
   * Appends the client to workingData and a matching row to the model in the same step, so row
   * order stays equal to vector order, and marks the page modified.
   */
  public void addEntry( DasClient subject )
      {
        Object tableRow[] = new Object[2];
        Integer valueObj = new Integer(subject.getClientID().getIntValue());
		String valueStr = IPCalculator.getIPAddressString(valueObj);
        tableRow[0] = valueStr;
        tableRow[1] = getVendorName(subject.getType().getIntValue());

        getTableItems().addElement( subject );      
        getTableModel().addRow(tableRow);

        super.propertyBook.setModified(true, super.pageSnapin);      
      }   
  
	protected void checkRights() throws SPIException
	{
	}
    
	/**
	 * Lays out the three buttons in one row with equal horizontal weight. Modify and delete start
	 * disabled and become usable only when valueChanged sees a selected row.
	 */
	private JPanel createButtonPanel()
	{
		m_addButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("ADD")),
						  RadSnap.getString("ADD"),"a Button") ;
		m_addButton.setName("addButton");

		m_modifyButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("MODIFY")),
						  RadSnap.getString("MODIFY"),"a Button") ;
		m_modifyButton.setName("modifyButton");

		m_deleteButton = NConeFactory.novellJButton(new JButton(RadSnap.getString("DELETE")),
						  RadSnap.getString("DELETE"),"a Button") ;
		m_deleteButton.setName("deleteButton");

		JPanel buttonPanel = new JPanel( new GridBagLayout() );

		Constraints.constrain(buttonPanel, m_addButton, 0, 0, 1, 1,
					GridBagConstraints.NONE,
					GridBagConstraints.WEST,
					.5, 0, 0, 0, 5, 0, 0, 5);
		Constraints.constrain(buttonPanel, m_modifyButton, 1, 0, 1, 1,
					GridBagConstraints.NONE,
				     GridBagConstraints.CENTER,
					.5, 0, 0, 0, 5, 5, 0, 5);
		Constraints.constrain(buttonPanel, m_deleteButton, 2, 0, 1, 1,
					GridBagConstraints.NONE,
					GridBagConstraints.EAST,
					.5, 0, 0, 0, 5, 5, 0, 0);
			
		// Button enable/disable logic
		if (m_canModify) {
			m_addButton.setEnabled(true);
			m_modifyButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
		}
		else {
			m_addButton.setEnabled(false);
			m_modifyButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
		}

		//Add listeners
		m_addButton.addActionListener(this);
		m_modifyButton.addActionListener(this);
		m_deleteButton.addActionListener(this);

		return buttonPanel;
	}

	/**
	 * Create the table panel.
	 *    these objects use JTable, JScrollPane, Vector of DasClients
	 */	
	private JPanel createTablePanel()
	{		
		// Create a new table model
		m_tableModel = new NewTableModel(this);
		
		// The method isManagingFocus() is overridden so that users cycle out of
				// the table with the Tab key.
				
				m_table = NConeFactory.novellJTable(new JTable(m_tableModel) {
					public boolean isManagingFocus() {
						return false;
					}
				}
				,RadSnap.getString("CLIENTS_PAGE_DESCRIPTION"), "This is a table");
			
		m_table.setName("table");
			
		// The model starts with no columns, so both headers are added here after the table exists.
		m_tableModel.addColumn(RadSnap.getString("CLIENTS_TABLE_COLUMN_1"));
		m_tableModel.addColumn(RadSnap.getString("CLIENTS_TABLE_COLUMN_2"));

		// Only allow 1 row to be selected at a time
		m_table.setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		
		m_table.setShowHorizontalLines(false);
		m_table.setShowVerticalLines(true);

		// Listen to any changes to row selection
		ListSelectionModel tableSelectionModel = m_table.getSelectionModel();
		// Row selection changes reach valueChanged, which enables or disables modify and delete.
		tableSelectionModel.addListSelectionListener (this);

		//add Mouse Listeners
	    SymMouseListener m_mouseListener  = new SymMouseListener(this);
		// Double clicks on the table open the modify dialog through SymMouseListener.
		m_table.addMouseListener(m_mouseListener);

		
		// Place the JTable in a JScrollPane
		JScrollPane scrollPane = NConeFactory.novellJScrollPane( new JScrollPane()
				,RadSnap.getString("CLIENTS_PAGE_DESCRIPTION"), "a scroll pane");
		scrollPane.getViewport().add( m_table );
		
		// Create a panel for the table, and place the scroll pane 
		// in it


		JPanel tablePanel = new JPanel( 
				new BorderLayout() );
		tablePanel.setBackground(Color.white); 
		tablePanel.add( scrollPane, BorderLayout.CENTER );
		
		return tablePanel;
	}
	
	/**
	 * Deletes whichever client FindSelectedClient resolves for the current row.
	 */
	private void deleteButtonPressed()
	{
//	get selected client from the table
		DasClient subject = FindSelectedClient();
		deleteEntry(subject);
	}

   /**
    * Removes the client from workingData by identity, not by equality, and then removes the
    * selected row. Nothing changes when there is no selection or the table or vector is empty.
    */
   public void deleteEntry(DasClient subject)
      {
          JTable table = getTable();
          int index = table.getSelectedRow();
          int iRowCount = table.getRowCount();

          if ( index == -1 || isTableEmpty(iRowCount))
            return;

          NewTableModel tableModel = getTableModel();

          Vector tableItems = getTableItems();

          if( !tableItems.isEmpty() )
            {
             Enumeration e = tableItems.elements();
             boolean bFound = false;

             String fieldName0 = ( (String) tableModel.getValueAt(index,0));

	        while( e.hasMoreElements() && !bFound)
	          {
	           DasClient item = (DasClient) e.nextElement();
	     
	           if (item == subject)
		         {
			     tableItems.removeElement(item);
		         bFound = true;							
	             }

	          }	 // end of while

	  		    // Afterwards the same index is selected again if a row now sits there. Example:
	  		    // with 3 rows, deleting index 1 gives 1 < 2, so the former third row becomes
	  		    // selected; deleting index 2 gives 2 < 2 false, so nothing is selected and
	  		    // valueChanged disables modify and delete.
	  		    tableModel.removeRow( index );
	  		    if (index < iRowCount-1)
	  	            getTable().getSelectionModel()
			        .setSelectionInterval(index, index);

	  		    super.propertyBook.setModified(true, super.pageSnapin);			

         }

    }
  
  	public String[] getHandledAttributeNames()
	{
		return null;
	}
  	
  	
    public JTable getTable()
      {
       return m_table;
      }
    
    /**
     * Returns the live working vector itself, and addEntry and deleteEntry change it through this
     * reference.
     */
    public Vector getTableItems()
      {
       return workingData;
      }
    
    
    private int getTableItemsIndex(String vendorNameStr, String clientStr)
    {
       return -1;
      }
      
    
	public NewTableModel getTableModel()
	{
		return m_tableModel;
	}
	
	public JPanel getTablePanel()
	{
		return m_tablePanel;
	}
	/**
	 * Looks up a vendor name case-insensitively and returns the id of the first match, or -1 when
	 * there is no match or no list; updateData uses it to turn the combo box choice into the
	 * client's type value.
	 */
	public int getVendorID(String vendorName)
		{
		    boolean bFound = false;
		    int vendorID = -1;

		    if( vendorList != null)
		      {
		        for(int i = 0; i < vendorList.size() && bFound==false; i++)
                 {
		          EnumInfo item = ((EnumInfo) vendorList.elementAt(i));

				  String str = item.getName();
				
				 if( (str.equalsIgnoreCase(vendorName)))
	                 {
	            	    vendorID =  item.getValue();
	            	    bFound = true;		                 
	                 }
                 }
          }

		  if( bFound)
		    return vendorID;
		  else
		    return -1;
		}

	
	/**
	 * Looks up an id and returns the name of the first entry with that exact value. If there is no
	 * match or no list it returns "Unknown Vendor", which getVendorID maps back to -1 unless the
	 * list holds a vendor with that name.
	 */
	public String getVendorName(int vendorKey)
	{
	    boolean bFound = false;

 		String vendorName = null;	    
	    
	    if( vendorList != null)
	    {
	      for(int i = 0; i < vendorList.size() && bFound == false; i++)
          {
	       EnumInfo item = ((EnumInfo) vendorList.elementAt(i));
	       int iValue = item.getValue();
	      
	      if( iValue == vendorKey) 
	        {
	         vendorName = item.getName();
	         bFound = true;
	        }
          }
      }

		  if( bFound)
		    return vendorName;
		  else
		    return new String("Unknown Vendor");
  }
    
	private boolean isTableEmpty(int iRowCount)
	{
		return (iRowCount == 0);
	}
  
	private boolean isTableNotEmpty(int iRowCount)
	{
	 	return (iRowCount>0);
	}
	
	public boolean killActive()
	{
		return super.killActive(); 
	}

	/**
	 * Builds the table and button panels. The table spans two grid columns and stretches both
	 * ways, and the buttons sit below it anchored south-east. This must run before setActive fills
	 * rows, because it creates the table model.
	 */
	protected void layoutControls()
	{
	  	m_tablePanel = createTablePanel();
	    m_buttonPanel = createButtonPanel();
		JPanel namespacePanel = new JPanel( new GridBagLayout() );

	 	Constraints.constrain(namespacePanel, m_tablePanel, 0, 0, 2, 1,	GridBagConstraints.BOTH,
	 				    GridBagConstraints.CENTER,
	 				    0.5, 0.5, 0, 0, 0, 10, 5, 10);

			
		Constraints.constrain(namespacePanel, m_buttonPanel,0, 1, 1, 1, GridBagConstraints.NONE,
					    GridBagConstraints.SOUTHEAST ,
	 				    0.5, 0, 0, 0, 5, 10, 20, 10);
			
		add(namespacePanel);	
				  
	}
	
	/**
	 * Edits the selected client in place: the dialog gets the same DasClient object that sits in
	 * workingData, so updateData changes the working vector directly and modifyEntry only
	 * refreshes the visible row. Nothing opens when no client is selected.
	 */
	private void modifyButtonPressed()
    {
//		 get selected client from the table
		 DasClient subject = FindSelectedClient();

		 if( subject == null)
		   return;

		 bModifyClientFlag = true;

		DasClientDialog clientDlg =  new DasClientDialog(RadSnap.getString("CLIENT_MOD_TITLE"),
					this, m_shell,
					subject,false);

		System.out.println("after constructor");

        clientDlg.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

	    updateChildDialog(subject,clientDlg);

		clientDlg.setVisible(true);

	    // Same polling as the add loop, but for a single dialog: code 1 commits the edit, code 2
	    // discards it.
	    while (!clientDlg.m_done)
	    {
			if( clientDlg.getPressedButton() == 1)
			  {
				updateData(clientDlg,subject);
				modifyEntry(subject);
				clientDlg.closeDialog();
			    break;

			  }
			else if( clientDlg.getPressedButton() == 2)
			  {
				clientDlg.closeDialog();
			    break;
			  }		        	
	    }

		super.propertyBook.getComponent().requestFocus();

	
	}

  /**
   * Rewrites both cells of the currently selected row from the client's fields and marks the page
   * modified. It relies on the selection not having moved since FindSelectedClient resolved the
   * client.
   */
  public void modifyEntry( DasClient subject )
      {
          JTable table = getTable();
          int index = table.getSelectedRow();

          if ( index == -1 || isTableEmpty(table.getRowCount()))
            return;

          NewTableModel tableModel = getTableModel();

           String fieldName0 = ( (String) tableModel.getValueAt(index,0));


          Integer valueObj = new Integer(subject.getClientID().getIntValue());
          String valueStr = IPCalculator.getIPAddressString(valueObj);


          tableModel.setValueAt(valueStr, index, 0 );
          tableModel.setValueAt(getVendorName(subject.getType().getIntValue()), index, 1 );

          tableModel.fireTableRowsUpdated(index, index);

          super.propertyBook.setModified(true, super.pageSnapin);      
      }


 	public void outputMsg(String myTitle, String myMsg, int myMsgType)
	{
	  NMsgBox mb = new NMsgBox(this, myTitle, myMsg, myMsgType);
	  mb.setVisible(true);
	}
	
	/**
	 * Delegates the directory write to dasClientUIData, which sees every edit through the shared
	 * working vector.
	 */
	public boolean putNDSData()
	{
		return dasClientUIData.putNDSData();
	}

	protected void readData()
	{
		System.out.println("In readData");		
	}
	
	/**
	 * Reports success without writing anything; the data is written through putNDSData.
	 */
	public boolean saveData()
	{
		System.out.println("In saveData");
	
		return true;
	}
	
	/**
	 * Only the first activation loads data: it reads the directory, makes the working copy, takes
	 * the working vector and then fills the table. Later activations only call the superclass.
	 */
	public void setActive(boolean first)
	{
		super.setActive(first);

 		if (first)
	    {
		 System.out.println("First time is true");
		 dasClientUIData.getNDSData();
         dasClientUIData.makeCopy();
           
         workingData = dasClientUIData.getWorkingData();
         
         // wait until the service snapin has read the vendor list
         while( !m_serviceSnapin.getVendorStatus() )
         {
        	 System.out.println("Waiting for reading vendor list from Attribute file");
        	try {
				Thread.sleep(500);
			} catch (Exception e) {
			}
		 }
         
		vendorList = m_serviceSnapin.getVendorList();

         if( vendorList != null)
         {
                 System.out.println(" Number of Vendors = " + vendorList.size() );
                 int iValue;
                 String vendorName;
			     for(int i = 0; i < vendorList.size(); i++)
			      {
					EnumInfo item = ((EnumInfo) vendorList.elementAt(i));
					vendorName = item.getName();
					iValue = item.getValue();
					
					System.out.println("Vendor = "+ vendorName +" Value = " +iValue);
			      }
         }
         else
                 System.out.println("vendorList is null");
         
         // One array is reused for every row; DefaultTableModel.addRow copies the array into a new
         // row vector, so overwriting it on the next pass does not change rows already added.
         Object  tableRow[] = new Object[2];

		 DasClient dasClient;     
			for (int i = 0; i < workingData.size(); i++)
			 {
				 dasClient = (DasClient) workingData.elementAt(i);
				 
				 Object valueObj = new Integer(dasClient.getClientID().getIntValue());
				 
				 String valueStr = IPCalculator.getIPAddressString((Integer) valueObj);
				 tableRow[0] = valueStr;

				 tableRow[1] = getVendorName(dasClient.getType().getIntValue());

				 getTableModel().addRow(tableRow);
			 }
			 		 
			 return;
	    }
	    	    
	}	
	public void shutdownSnapin()
	{
		super.shutdownSnapin();
				
	}

  /**
   * Prefills the dialog from the client: the address, a combo box holding every vendor name with
   * the client's vendor selected by a case-insensitive name match, and the secret fields.
   */
  private void updateChildDialog(DasClient subject, DasClientDialog clientDlg)
      {
       Integer in = new Integer(subject.getClientID().getIntValue());
       clientDlg.m_ipAddressEdit.setAddress(in);

       String selectedName = getVendorName(subject.getType().getIntValue());

       if( vendorList != null)
        {
            for(int i = 0; i < vendorList.size(); i++)
            {
          	EnumInfo item = ((EnumInfo) vendorList.elementAt(i));

  	    	String str = item.getName();

		    clientDlg.m_vendorComboBox.addItem(str);

 	    	if( (str.equalsIgnoreCase(selectedName)) )
	    		clientDlg.m_vendorComboBox.setSelectedItem(str);
    	    	
    	    }
        }
      
	  String starStr = "";
  
 	  // In modify mode the stored secret is shown as one echo character per byte, so a 6-byte
 	  // secret appears as six mask characters and its content is never placed in the field. In add
 	  // mode both fields start empty.
 	  if( bModifyClientFlag)
	    {
    	  // masked secret 	  
    	
    	  byte secretBuff[];
		  secretBuff = subject.getSecret().getByteArrayValue();
    	  
    	  if( secretBuff != null)
    	    {
 	      char maskChar = clientDlg.m_secretTF.getEchoChar();
 	      char charStar [] = new char [secretBuff.length];
 	      for(int j=0; j< secretBuff.length;j++)
 	        charStar[j] = maskChar;	    	    
    	      starStr = new String( charStar );
    	    }
	    }
    	clientDlg.m_secretTF.setText(starStr);
    	clientDlg.m_retypeSecretTF.setText(starStr);
  
    	// Leaving text mode in modify makes updateData keep the stored secret unless the dialog
    	// sets bTextMode again.
    	if( bModifyClientFlag)
    	   clientDlg.bTextMode = false;
    	
  
    }
  
  /**
   * Copies the dialog's address and vendor into the client as new BmasTlv values; a vendor name
   * missing from the list stores -1. The secret is replaced only while the dialog is in text mode.
   */
  private void updateData(DasClientDialog clientDlg, DasClient subject)
      {
    	  System.out.println("Before updating client id in UpdateData");

		 subject.setClientID(new BmasTlv(1, clientDlg.m_ipAddressEdit.getAddress().intValue() ));
	  	
		  System.out.println("Before updating type in UpdateData");

		 subject.setType(new BmasTlv(0,getVendorID( (String)clientDlg.m_vendorComboBox.getSelectedItem())));

                 
		  if(clientDlg.bTextMode)
		  {
			  System.out.println("Before testing public key in UpdateData");

		    		System.out.println("Before updating secret in UpdateData");

				  subject.setSecret(clientDlg.copySecretToParent());
		  }

      }
  
  private void updateModify()
  {
  }
  
  /**
   * Only checks anything in text mode, so a modify dialog with the masked secret untouched always
   * passes. On failure it shows a message and points the dialog's focus at the secret field.
   */
  public boolean userDataValid(DasClientDialog clientDlg, DasClient subject )
      {
       // Secret must not be empty
	   // Secret and re-type secret must match
      if(clientDlg.bTextMode)
	 {
	// validate secret

		FocusEvent focusEvent = new  FocusEvent(clientDlg.m_secretTF,FocusEvent.FOCUS_GAINED);

	    char pass1[] = clientDlg.m_secretTF.getPassword();

	    String str1 = "";

	    if( pass1 != null)
		   str1 = new String(pass1);

	    char pass2[] = clientDlg.m_retypeSecretTF.getPassword();

	    String str2 = "";

	    if( pass2 != null)
		   str2 = new String(pass2);

		    
            if( (str1.length() == 0) && (str2.length() == 0))
			{
			   clientDlg.outputMsg(RadSnap.getString("CLIENT_INVALID_SECRET"),
			        RadSnap.getString("CLIENT_EMPTY_SECRET_MSG"),
				     1);	
				       clientDlg.m_focusComponent = clientDlg.m_secretTF;
				       	    	    
				 return false;
 	         }
            else if( !str1.equals(str2))
	    {
		    clientDlg.outputMsg(RadSnap.getString("CLIENT_INVALID_SECRET"),
				RadSnap.getString("CLIENT_MISMATCHED_SECRET_MSG"),
				1);   

				clientDlg.m_focusComponent = clientDlg.m_secretTF;
				return false;
             }
         }
	   
	 return true;   
      }
  
  
  /**
   * First checks that the address is well formed, then scans workingData for another client with
   * the same numeric address. The client being edited is skipped by identity, so a modify that
   * keeps its own address passes, while an add whose address matches any stored client fails with
   * the duplicate message.
   */
  protected boolean userInputUnique(DasClientDialog clientDlg, DasClient subject)
      {

            if( !clientDlg.m_ipAddressEdit.validateAddress())
               { 

    				    clientDlg.outputMsg(RadSnap.getString("CLIENT_INVALID_ADDRESS"),
     				    RadSnap.getString("CLIENT_INVALID_ADDRESS_MSG"),
					    1);
     				    clientDlg.m_focusComponent = clientDlg.m_ipAddressEdit;

                 return false;
                }

    Integer theAddress = clientDlg.m_ipAddressEdit.getAddress();

    Enumeration e = getTableItems().elements();      
    
    while( e.hasMoreElements())
    { 
         DasClient  item = (DasClient) e.nextElement();

         if (item != subject )
	   {
              Integer id =  new Integer(item.getClientID().getIntValue());    
                      
             if( id.equals(theAddress))
	     {
                 
				clientDlg.outputMsg(RadSnap.getString("CLIENT_DUPLICATE_ADDRESS"),
				RadSnap.getString("CLIENT_DUPLICATE_ADDRESS_MSG"),
				1);
                clientDlg.m_focusComponent = clientDlg.m_ipAddressEdit;
                return false;
             }
	   }

     }
     
    return true; 
  }


  /**
   * Runs the uniqueness check before the secret check and stops at the first failure, so the user
   * sees one message at a time.
   */
  protected boolean userInputValidated(DasClientDialog clientDlg, DasClient subject)
      {
        if (!userInputUnique(clientDlg, subject))
    			        return false;

        if (!userDataValid(clientDlg, subject))
                      return false;
    
           return true;
      }

       
   /**
    * Makes every cell read-only, so changes can only come through the dialogs.
    */
   static class NewTableModel extends DefaultTableModel
	{
  	
	  	private final DasClientsPanel panel;
		NewTableModel(DasClientsPanel panel) 
	    {										
			this.panel = panel;
		}

	  	public boolean isCellEditable(int row, int col)
		{
	  		return false;		
		}
	}	
	//Listeners

	public void valueChanged(javax.swing.event.ListSelectionEvent e)
	{	
		// Add follows m_canModify alone, while modify and delete also need a selected row, because
		// both work on the selected row.
		int selectedRowIndex = getTable().getSelectedRow();
		m_addButton.setEnabled(m_canModify);
	    
		m_modifyButton.setEnabled(m_canModify && selectedRowIndex != -1);
		m_deleteButton.setEnabled(m_canModify && selectedRowIndex != -1);			
	}

	 /**
	  * Detects double clicks on the table by timing two successive clicks.
	  */
	 static class SymMouseListener extends MouseAdapter
   {
   
     private final DasClientsPanel panel;
   	
	   SymMouseListener(DasClientsPanel panel) 
			 {										
			     this.panel = panel;
			 }

      public void mouseClicked(MouseEvent e)
    	{

    	   if( e.getSource() == panel.m_table) 
    	     {
               long currentTime = System.currentTimeMillis();

               // Example: clicks at 1000 ms and 1150 ms give 150, which is under 200, so the
               // modify dialog opens; clicks at 1000 ms and 1300 ms give 300, so the second click
               // becomes the new first click.
               long clicktime = currentTime - panel.firstClickTime;
   	        
               // two clicks within 200 ms count as a double click
               if( clicktime < 200)
                  {
                    panel.modifyButtonPressed();
		    panel.firstClickTime = 0;
                   }
               else
                 {
                   panel.firstClickTime = currentTime;	
                 } 
               	
	           panel.repaint();
    	     }   
  	   }
   }  
  
  /**
   * Maps Insert, Enter and Delete on the table to add, modify and delete. It acts only when
   * m_canModify is true and the matching button is enabled, so the keys follow the same rules as
   * the buttons.
   */
  static class MyKeyAdapter extends KeyAdapter
   {
		private final DasClientsPanel panel;
   	
   	   MyKeyAdapter(DasClientsPanel panel) 
		 {										
			 this.panel = panel;
		}
   	 
   public void keyReleased( KeyEvent event)
   {
   	Object source = event.getSource();
   	
   	if (!panel.m_canModify)
   		return;
   		 if (event.getSource() == panel.m_table)
   	   	  {
   	   		int iKeyCode = event.getKeyCode();
   	   		
   	   		if (iKeyCode == KeyEvent.VK_INSERT && panel.m_addButton.isEnabled())
   	   		  {
   	   		   panel.addButtonPressed();
   	   		  }
   	   		else if ( iKeyCode == KeyEvent.VK_ENTER && panel.m_modifyButton.isEnabled())
   	   		  {
   	   			panel.modifyButtonPressed();
   	   		  }
   	   		else if ( iKeyCode == KeyEvent.VK_DELETE && panel.m_deleteButton.isEnabled())
   	   		  { 
   	   			panel.deleteButtonPressed();
   	   		  }
   	   	  }
   }
   }
}
