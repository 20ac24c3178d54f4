package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.disp.iface.TargetAddress;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class TargetTableDataModel extends AbstractTableModel
{
    // Constants 
    public static final int NUM_COLUMNS=2;

    private int index;
    private long totalAddresses;
    /**
     * One slot more than NUM_COLUMNS, for the placeholder at index 0.
     */
    String columHeaders[] = new String[NUM_COLUMNS+1];
    /**
     * Bundle keys, not shown text. Entry 0 is the checkbox placeholder, and getColumnName adds 1
     * to skip it.
     */
    private static final String[] columHeadersIds = { "",  // skip first column which is a place holder for the checkbox.
                                                      "Domain Name", 
                                                      "Domain Host" };

    private ResourceBundle labels;

    // Contains the target addresses shown in the table.
    Vector addresses = new Vector();
    // The human friendly name for this classes trace constants...
    static String MODULE_NAME = "TargetTableDataModel";
    private static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.FOREGROUND);
    /**
     * the resource bundle for getting the text messages
     */
    ResourceBundle resources = ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmDispPropertyPageBundle");
    

    public TargetTableDataModel() 
    {
        super();
        getColumnHeaders();
    }

    public TargetTableDataModel(String list)
    {
        super();
        // The vector comes from parsing the list and replaces the empty one created above.
        addresses = TargetAddress.parseForAddresses(list);
        getColumnHeaders();
    }
  
    /**
     * Duplicates are detected by host alone, case-sensitively; the name is not compared. A null
     * addr throws. No table event is fired here.
     */
    public void add( String name, String addr )
    {
        // Check to see if it already exists.
        boolean bExist = false;
        for (int i=0; i<addresses.size(); i++ ) {
            if ( addr.equals((((TargetAddress)addresses.elementAt(i)) ).domainHost) ) {
                bExist = true;
            }
        }

        // If entry already exists tell user.
        if ( bExist ) {

            // A duplicate is only traced; nothing is added.
            tracer.reportSync(Tracer.ERROR, resources.getString("This target already exists in the list"));
            return;
        }

        addresses.addElement ( new TargetAddress(name, addr) );
    }

    public void removeAll () 
    {
        addresses.removeAllElements();
    }

    /**
     * Delete rows from the table.
     * @param toDelete an integer array (a selection array 0 based).
     */
    public void remove(int[] toDelete)
    {
        // Removes from the last index back so earlier removals do not shift later ones, which
        // needs toDelete in ascending order. Indexes past the end are ignored.
        for (int i=toDelete.length-1; i>=0; i--) {
            if ( addresses.size() > toDelete[i] ) {
                addresses.removeElementAt(toDelete[i]);
            }
        }
    }

	public int getColumnCount() { return ( NUM_COLUMNS ); }

	public int getRowCount() { return( addresses.size() ); }

	public Class getColumnClass(int c) { return super.getColumnClass(c); }

    /**
     * Get the value in table.
     * @param row the row index 0 based.
     * @param col the column index 0 based.
     * @return the value in the table at the specified row and col.
     */
    public Object getValueAt(int row, int col) 
    {
        // A row past the end shows as an empty string. Column 0 is the name and every other column
        // is the host.
        if ( addresses.size() > row ) {
            TargetAddress addr = (TargetAddress)addresses.elementAt(row);
            if ( col == 0 ) {
                // get the name
                return (addr.domainName);
            }
            else {
                return (addr.domainHost);
            } 
        }
        return ("");
    }

    public String getColumnName(int column) { return columHeaders[column + 1]; }

    /**
     * We do not allow the user to edit the cells.
     * @param row the row index 0 based.
     * @param col the column index 0 based.
     * @return false always for now.
     */
    public boolean isCellEditable(int row, int col)
    {
        return (false);
    }
    
    /**
     * Edits are not kept.
     * @param value the value to be set in the table as assigned by the user.
     * @param row the row index 0 based.
     * @param col the column index 0 based.
     */
    public void setValueAt(Object value, int row, int col)
    {
        // Should never be called.
    }


    //-----------------------------------------
    // Internal routines.
    //-----------------------------------------
    private void getColumnHeaders()
    {
        // internationlize the column headers.
        final String RES_BUNDEL_NAME = "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";
        labels = ResourceBundle.getBundle(RES_BUNDEL_NAME);
        // blank col header first columne is just a place holder since we
        // dont show checkbox in the first column head.
        columHeaders[0] = ""; 
        // Fills 1..NUM_COLUMNS, so columHeadersIds needs NUM_COLUMNS+1 entries.
        for ( int i = 1 ; i <= NUM_COLUMNS; ++i ) 
            columHeaders[i] = labels.getString(columHeadersIds[i]);
    }

    public String getTargetAddressList() 
    {
        // Turns the current rows back into a single list string.
        return ( TargetAddress.getTargetAddressListFromAddresses(addresses) );
    }
}
