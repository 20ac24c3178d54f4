package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class TasksTableModel extends AbstractTableModel
{
	/**
	 * Column titles indexed by the HEADER_ constants.
	 */
	private String[] 	headers;             
	private Vector prebootTaskVector;
 
	/**
	 * The number of columns in the table.
	 */	
	public static final int HEADER_COUNT = 3;
	
	/**
	 * Index of the column that keeps the task number.
	 */
	public static final int HEADER_TASK = 0;

	/**
	 * Index of the column that contains the task type.
	 */
	public static final int HEADER_TYPE = 1;
	
	/**
	 * Index of the column that contains the description.
	 */	
	public static final int HEADER_DESCRIPTION = 2;
	
	public TasksTableModel()
	{
		initHeaders();
		this.prebootTaskVector = new Vector();
	}
	
	/**
	 * Creates a model filled with the tasks of the given TaskAttribute.
	 */
	public TasksTableModel(TaskAttribute attrib)
	{
		initHeaders();
		this.prebootTaskVector = new Vector();
		load(attrib); 	
	} // end of TasksTableModel(TaskAttribute attrib)
	
	private void initHeaders()
	{
		headers = new String[HEADER_COUNT];
		headers[HEADER_TASK] 		= new String(ZPResourceManager.getString( "RES_TASK_TABLE_HEADER" ));
		headers[HEADER_TYPE] 		= new String(ZPResourceManager.getString( "RES_TYPE_TABLE_HEADER" ));
		headers[HEADER_DESCRIPTION] = new String(ZPResourceManager.getString( "RES_DESCRIPTION_TABLE_HEADER" ));
	} // end of initHeaders()
  
	/**
	 * Replaces every row with the tasks of attrib, in getTaskAt order. Listeners hear of the
	 * removal while the old size is still known.
	 */
	public void load(TaskAttribute attrib)
	{
		int i = 0;
		
		// The deletion is only reported when there were rows, since an empty table would give an
		// end index of -1.
		if ( prebootTaskVector.size() > 0 )
			fireTableRowsDeleted( 0, prebootTaskVector.size() - 1 );
		
		this.prebootTaskVector = new Vector();
		
		for ( i = 0; ( i < attrib.getCount() ); ++i )
		{
			PrebootTask task = attrib.getTaskAt( i );
			prebootTaskVector.addElement( task );
		}
		
		if ( prebootTaskVector.size() > 0 )
			fireTableRowsInserted( 0, prebootTaskVector.size() - 1 );
	} // end load(TaskAttribute attrib)
	
	/**
	 * Builds a new attribute from the rows in their present table order, so reordering done
	 * through swap is kept.
	 */
	public TaskAttribute getTaskAttribute( int revision )
	{
	    TaskAttribute attrib = new TaskAttribute(revision);

	    for ( int i = 0; ( i< prebootTaskVector.size() ) ; ++i ) 
		{
	    	PrebootTask task =  this.getTask( i );
	    	attrib.add( task );
		}
	    
	    return attrib;  
		
	} // end of getTaskAttribute(int revision)
  
	public int getRowCount()
	{
		return prebootTaskVector.size();
		
	} // end of getRowCount()

	public int getColumnCount()
	{
		return HEADER_COUNT;
		
	} // end of getColumnCount()

	/**
	 * Column HEADER_TASK shows the 1-based row position, not a stored id, so task numbers follow
	 * swap and remove. A column outside the three indexes yields an empty string.
	 */
	public Object getValueAt( int r, int c )
	{
		String value     = new String();
		
		PrebootTask task = (PrebootTask)prebootTaskVector.elementAt( r );

		switch ( c )
		{	
			case HEADER_TYPE :
				value = PrebootTask.getTypeString( task.m_type );
				break;
				
			case HEADER_DESCRIPTION :
			{
				// custom tasks carry their own description
				if ( task.m_type == PrebootTask.TASK_TYPE_CUSTOM )
					value = task.m_description;
				else
					value = MessageFormat.format( ZPResourceManager.getString( "RES_IMAGE_DESCRIPTION" ), 
							 new String[] { task.m_imageDN } ); 
			}
			break;
				
			case HEADER_TASK :
			{
				// Row 0 shows "1", row 4 shows "5".
				Integer tempTask = new Integer( r + 1 );
				value = tempTask.toString();
			}
			break;
		} // end of switch

		return value;
		
	} // end of getValueAt( int r, int c )
	
	public PrebootTask getTask( int row )
	{
		return (PrebootTask)prebootTaskVector.elementAt( row );
		
	} // end of getTask( int row )
	
	public String getColumnName( int c )
	{
		return headers[ c ];
		
	} // end of getColumnName( int c )

	//========================================================================
	// TableModel modification
	//========================================================================

	public void add( PrebootTask task )
	{
		prebootTaskVector.addElement( task );
		
		// The new task takes the last row; a third task lands at row 2 and shows as task 3.
		fireTableRowsInserted( prebootTaskVector.size() - 1, prebootTaskVector.size() - 1 );
		
	} // end of add( PrebootTask task )
	
	/**
	 * Both indexes must lie within the table, or elementAt throws ArrayIndexOutOfBoundsException
	 * before anything is changed.
	 */
	public void swap( int index1, int index2 )
	{
		PrebootTask pt1 = (PrebootTask)prebootTaskVector.elementAt( index1 );
		PrebootTask pt2 = (PrebootTask)prebootTaskVector.elementAt( index2 );

		prebootTaskVector.setElementAt( pt1, index2 );
		prebootTaskVector.setElementAt( pt2, index1 );

		fireTableRowsUpdated( index1, index2 );
		
	} // end of swap( int index1, int index2 )
	
	//========================================================================
	
	public void modify( int index, PrebootTask task )
	{
		prebootTaskVector.setElementAt( task, index );
		fireTableRowsUpdated( index, index );
		
	} // end of modify( int index, PrebootTask task )
	
	/**
	 * Later rows shift up one place, so their displayed task numbers each drop by one.
	 */
	public void remove( int index )
	{
		prebootTaskVector.removeElementAt( index );
		fireTableRowsDeleted( index, index );
		
	} // end of remove( int index )
} // End of class TasksTableModel
