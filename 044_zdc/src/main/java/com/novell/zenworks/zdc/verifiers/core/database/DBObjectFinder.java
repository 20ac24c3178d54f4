package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject;

import java.util.ArrayList;

/*
 * This object searches the given list cyclically, starting each
 * search at the position after the last examined element.
 */
public class DBObjectFinder <T extends DBObject>
{
	/* current search object list */
	private ArrayList<T> cts_list = null;
	
	/* current search object index in the list */
	private int cts_index;
	
	public DBObjectFinder( ArrayList<T> current )
	{
		cts_list = current;
		cts_index = 0;
	}
	
	public T findDBObject( String obj_name )
	{
		T dbobj = null;
		// The search stops once it has cycled back to start. The index is left just past a match,
		// so the next search begins there.
		int start = cts_index;
		
		if( cts_list != null && cts_list.size() > 0 )
		{
			// Wraps around when the previous search ended on the last element.
			if( cts_index == cts_list.size() )
				cts_index = 0;
			
			while(true)
			{
				try
				{
					dbobj = cts_list.get(cts_index++);
					if( obj_name.equalsIgnoreCase(dbobj.getName()) )
						return dbobj;
				}
				catch( Exception e )
				{
					e.printStackTrace();
				}
					
				/* 
				 * At this point, either you cannot find it
				 * or you find a wrong object
				 */
				/*if you have come a full circle in searching, then stop*/
				if( cts_index == start )
				{
					dbobj = null;
					break;
				}
				
				if( cts_index == cts_list.size() )
					cts_index = 0;
				
				// Handles start == 0. After probing the last element the index wraps to 0, which
				// equals start.
				if( cts_index == start )
				{
					dbobj = null;
					break;
				}
			}
		}
		return dbobj;
	}
}
