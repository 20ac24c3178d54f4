package com.novell.application.installwizard;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 *  The model for the install components table to keep track of the servers.
 */
public class InstallComponentsTableModel extends DefaultTableModel
{
    public static final int LOCAL_MACHINE_ROW = 0;

    private static final int SERVER_NAME_COLUMN = 0;
    /**
     * These column indexes are static, so every instance shares them, and each constructor
     * overwrites them. A header that does not match stays at 0, the server-name column, which
     * isCellEditable never allows.
     */
    private static int CONSOLEONE_COLUMN = 0;
    private static int DATABASE_COLUMN = 0;
    private static int SUBSCRIBER_COLUMN = 0;
    private static int DISTRIBUTOR_COLUMN = 0;

    private static String LOCAL_MACHINE         = Res.getString( "LOCAL_MACHINE" );
    public static String LOCAL_MACHINE_STRING_OS_BASED = "Local Machine";

    private int[]       m_typeIndex;
    private Hashtable   addedServers;
    private boolean     m_allowDist;
    private boolean     m_allowC1;
    private int         m_selectCount = 0;

    /**  
     *  Constructor for the model
     *  @param columnNames array of headers for the columns
     */
    public InstallComponentsTableModel( Object[] columnNames )
    {
        super( columnNames, 0 );

        // The table is keyed by IP address and is used only to reject duplicate servers.
        addedServers = new Hashtable(250);

        String c1 = Res.getString( "CONSOLEONE_COL_NAME" );
        Res.getString( "DATABASE_COL_NAME" );
        String sub = Res.getString( "SUB_COL_NAME" );
        String dist = Res.getString( "DIST_COL_NAME" );
        String dtn = Res.getString ( "DATABASE_COL_NAME" );

        // Headers are matched against the localized resource strings, so the column names passed
        // in must come from the same resources.
        for( int loop=0; loop < columnNames.length; loop++ )
        {
            if( columnNames[loop].toString().equals( c1 ) )
                CONSOLEONE_COLUMN = loop;
            else 
            if( columnNames[loop].toString().equals( sub ) )
                SUBSCRIBER_COLUMN = loop;
            else 
            if( columnNames[loop].toString().equals( dist ) )
                DISTRIBUTOR_COLUMN = loop;
            else 
            if( columnNames[loop].toString().equals( dtn ) )
                DATABASE_COLUMN = loop;

        }

        // m_typeIndex[t] is the row just past the last row of OS type t or lower, so new rows of
        // type t are inserted there. For example, rows of types 0,0,2 give [2,2,3,3,...]. Adding
        // type 1 inserts at row 2, giving [2,3,4,4,...].
        m_typeIndex = new int[16];
        for( int loop=0; loop<m_typeIndex.length; loop++ )
            m_typeIndex[loop] = 0;
    }

    /**
     *  Overwrite method to add column class types
     *  @param column number
     *  @return class type of the column
     */
    public Class getColumnClass( int columnIndex )
    {
        if( columnIndex == SERVER_NAME_COLUMN ) return String.class;
        else return Boolean.class;
    }

    /**
     *  Add a new row to the table
     *  @param newServer data to add to the row
     *  @param false -> did not add row because duplicate server
     */
    public boolean addRow( PDServer newServer, boolean allowDistributor )
    {
        /**
         *  If we already have a server in the table refuse to add the
         *  server again.
         */
        int row = getRowCount();
        String ipAddr = newServer.getIPAddress();
        // A server whose IP address is already present is refused, and the method returns false.
        if( addedServers.get( ipAddr ) != null ) return false;

        Vector newRow = new Vector( getColumnCount() );

        // The cells are appended in the fixed order server, ConsoleOne, database, Distributor,
        // Subscriber. The column headers must be in the same order for the flags to land in the
        // right columns.
        newRow.addElement( newServer );

        newRow.addElement( new Boolean( newServer.installConsoleOne() ) );
        newRow.addElement( new Boolean( newServer.installDatabase() ) );
        newRow.addElement( new Boolean( newServer.installDistributor() ) );
        newRow.addElement( new Boolean( newServer.installSubscriber() ) );

        // m_selectCount is the number of checked boxes in the whole table.
        if( newServer.installConsoleOne() ) m_selectCount++;
        if( newServer.installDatabase() ) m_selectCount++;
        if( newServer.installDistributor() ) m_selectCount++;
        if( newServer.installSubscriber() ) m_selectCount++;

        int osType = newServer.getOSType();

        // A type outside 0..15 is appended at the end and does not move any group boundary.
        if( osType < 0 || osType >= m_typeIndex.length )
        {
            System.out.println( "Type is out of range: " + osType );
            super.addRow( newRow );
        }
        else
        {
            // Keep rows grouped by OS type
            super.insertRow( m_typeIndex[osType], newRow );
            for( int loop = osType; loop<m_typeIndex.length; loop++ )
                m_typeIndex[loop]++;
        }

        addedServers.put( ipAddr, newServer );

        return true;
    }

    public void removeRow( int row )
    {
        if( 0 <= row && row < getRowCount() )
        {
            // The first column holds the Server object itself, not its name.
            Server notused = (Server)getValueAt( row, SERVER_NAME_COLUMN ); 

            // Don't allow removing local machine
            if( notused.isLocalMachine() )
               return;

            int columns = getColumnCount(); 
    
            // Every checked box in the row is subtracted from the selection count.
            for( int loop=0; loop<columns; loop++ )
            {
                Object item = getValueAt( row, loop );
                if( item instanceof Boolean )
                {
                    boolean val = ((Boolean)item).booleanValue();
                    if( val) m_selectCount--;
                }
            }

            String serverIPAddress = notused.getIPAddress();

            addedServers.remove( serverIPAddress );

            int osType = notused.getOSType();
            // The boundaries of this type's group and every later group move up one row.
            for( int loop = osType; loop >= 0 && loop<m_typeIndex.length; loop++ )
                m_typeIndex[loop]--;

            super.removeRow( row );
        }
    }

    /**
     *  Used to decide if a cell should be enabled or not.
     *  @param rowIndex where the cell resides
     *  @param columnIndex which column
     *  @return true if editable
     */
    public boolean isCellEditable( int rowIndex, int columnIndex )
    {
        // Column 0 cannot be edited.
        if( rowIndex >= 0 && rowIndex < getRowCount() &&
                columnIndex > 0 && columnIndex < getColumnCount() )
        {
            // ConsoleOne is editable on any row, including the local machine, when allowed. The
            // other component columns are editable only for server rows.
            if( columnIndex == CONSOLEONE_COLUMN && m_allowC1 )
            {
                return true;
            }

            Server server = (Server)getValueAt( rowIndex, SERVER_NAME_COLUMN );

            if( server.isServer() )
            {
                // Because && binds tighter than ||, only the Distributor column also depends on
                // m_allowDist.
                if( columnIndex == DATABASE_COLUMN ||
                        columnIndex == SUBSCRIBER_COLUMN ||
                        columnIndex == DISTRIBUTOR_COLUMN && m_allowDist )
                    return true;
            }

            return false;
        }

        return false;
    }

    /**
     *  Set the value at the given location
     *  @param value new value for the cell
     *  @param row which row
     *  @param column which column
     */
    public void setValueAt( Object value, int row, int column )
    {
        // Integer values are stored, but only Boolean values change the count and the server
        // flags.
        if( isCellEditable( row, column ) &&
                ( value instanceof Boolean || value instanceof Integer ) )
        {
            if( value instanceof Boolean )
            {
                Object oldValue = getValueAt( row, column );
                // The count and the server flag change only when the value actually differs.
                if( !value.equals( oldValue ) )
                {
                    boolean val = ((Boolean)value).booleanValue();

                    if( val) m_selectCount++;
                     else m_selectCount--;
                    Server server = (Server)getValueAt( row, SERVER_NAME_COLUMN );

                    if( column == CONSOLEONE_COLUMN )
                        ((PDServer)server).setInstallConsoleOne( val );
                    if( column == DATABASE_COLUMN )
                        ((PDServer)server).setInstallDatabase( val );
                    if( column == DISTRIBUTOR_COLUMN )
                        ((PDServer)server).setInstallDistributor( val );
                    if( column == SUBSCRIBER_COLUMN )
                        ((PDServer)server).setInstallSubscriber( val );
                }
            }

            super.setValueAt( value, row, column );

            // Make sure subscriber checked if distributor selected.
            if( column == DISTRIBUTOR_COLUMN && ((Boolean)value).booleanValue() )
            {
                if( !((Boolean)getValueAt( row, SUBSCRIBER_COLUMN )).booleanValue() )
                {
                    m_selectCount++;
                    super.setValueAt( value, row, SUBSCRIBER_COLUMN );
                    ((PDServer)getValueAt( row, SERVER_NAME_COLUMN )).setInstallSubscriber( true );
                System.out.println( "Selected: " + m_selectCount );
                }
            }
        }
    }

    /**
     *  Since the table supports multiple selects, need to make
     *  sure only one is made at a time.
     */
    public void updateSingleSelectColumn( int row, int column )
    {
        // This runs only when the given cell is checked. It unchecks the first other checked row
        // in the column, using setValueAt so the count and the server flags follow.
        if( ((Boolean)getValueAt( row, column )).booleanValue() )
        {
            for( int loop=0; loop<getRowCount(); loop++ )
            {
                if( loop != row )
                {
                    Boolean cellVal =
                        ((Boolean)getValueAt( loop, column ));

                    if( cellVal.booleanValue() )
                    {
                        setValueAt( new Boolean( false), loop, column );
                        break;
                    }
                }
            }
        }
    }

    public void removeAll()
    {
        // super.removeRow is called directly, so the local machine row is removed too.
        for( int loop=getRowCount()-1; loop>=0; loop-- )
            super.removeRow( loop );

        for( int loop=0; loop<m_typeIndex.length; loop++ )
            m_typeIndex[loop] = 0;

        addedServers.clear();

        m_selectCount = 0;
    }

    public void removeAllExceptLocalMachineRow()
    {
        // Remove all the rows after the local machine row.
        for( int loop=getRowCount()-1; loop>=1; loop-- )
            removeRow( loop );

        // Check local machine having ConsoleOne installed.
        isConsoleOneInstalled( InstallComponentsTableModel.LOCAL_MACHINE_ROW );
    }

   /**
    * True if ConsoleOne is installed on the server passed in.
    */
    public boolean isConsoleOneInstalled( int rowOfTable )
    {
        Server server = (Server)getValueAt( rowOfTable, SERVER_NAME_COLUMN );

        // The lookup is by display name, and the static overload always returns true.
        return isConsoleOneInstalled( server.getDisplayName() );
    }

   /**
    * True if ConsoleOne is installed on the server passed in.
    * Currently always returns true.
    */
    public static boolean isConsoleOneInstalled( String machineName )
    {
        return true;
    }

    public void setAllowConsoleOne( boolean allowC1 )
    {
        m_allowC1 = allowC1;
    }

    public void setAllowDistributor( boolean allowDist )
    {
        m_allowDist = allowDist;
    }

    public boolean allowDistributor( )
    {
        return m_allowDist;
    }

    public int getSelectedCount( )
    {
        return m_selectCount;
    }
}
