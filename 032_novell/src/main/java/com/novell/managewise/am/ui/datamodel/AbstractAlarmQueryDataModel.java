package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.api.AMAlarmQuery;
import com.novell.managewise.am.api.AMArchiver;
import com.novell.managewise.am.api.AMDBAlarmNotification;
import com.novell.managewise.am.api.IDBAlarmNotificationListener;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.managewise.am.base.mwAlarmModificationStruct;
import com.novell.managewise.am.ui.base.AlarmDBEventReceiver;
import com.novell.utility.table.ExportImageIcon;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.awt.Toolkit;
import java.net.URL;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/* 
 * This class is an extension of the CacheDataModel class.
 * This class provides the base implementation to retrieve alarm data
 * from the database. It keeps the table up to date by subscribing to the
 * database notification service running in the domain agent and
 * re-running the query when alarms are changed.
 *
 */
public abstract class AbstractAlarmQueryDataModel extends CacheDataModel implements IDBAlarmNotificationListener,Runnable
{
	transient long              dbsId;
    transient AlarmFilter			  amFilter;
    transient AlarmSortProperties	   asp;
	transient AMArchiver			   aApi;
	transient AMAlarmQuery			   aQuery;

	/**
	 * The next row that getNext reads.
	 */
	private int				index = 0;
	/**
	 * The row count the table sees, taken from the query count.
	 */
	private int				totalAlarms = 0;
	volatile boolean					isRefreshThreadActive = false;

	short					changeType;
	short					modifyType;

	private transient String			domainName="";
	private transient String			domainAgentHost="";
	
	transient GetDisplayableName	getDisp;

	static String			MODULE_NAME = "AbstratAlarmQueryDataModel";
	static Tracer			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

	/*
	 * Subscribe to this notification service to get realtime DB updates.
	 */
	transient AMDBAlarmNotification  dbAlarmNotification	= new AMDBAlarmNotification();

	abstract void           getColumnHeaders();
	abstract Vector			convertAlarmToRow(Alarm alarm);
    /*
     * Implement these methods for a specific alarm dispaly implementation.
     */
    public abstract int     getAlarmObjectIDColumn();
    public abstract int		getAlarmOwnerColumn();

    public abstract String  getColumnName(int col);
   
    /*
	 * Constructor
	 */
	public AbstractAlarmQueryDataModel(String 				 domainName, 
								 	   String 				 domainAgentHostPort, 
									   int 					 numberOfRows, 
									   AlarmFilter 			 amFilter,
									   AlarmSortProperties   asp,
									   GetDisplayableName 	 getDisp)
	{
		super(numberOfRows);

		// Created but not started. notifyAlarmChanges replaces it with a new thread and starts
		// that one.
		refreshThread = new Thread(new RefreshThread(REFRESH_DELAY), "TableRefreshThread");
      
      	if (tracer == null)
		{
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}

     	/*
		 * Initialize the filter and sort parameters.
		 */
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHostPort;
		this.amFilter = amFilter;
		this.asp      = asp;
		this.getDisp  = getDisp;
	
		/*
	     * Get the locale headers once here and not for every
	     * getColumnName call.
		 */
		getColumnHeaders();
		
		// Images are looked up by an absolute path through the concrete subclass's class. The
		// static icon arrays are rebuilt on every construction and shared by all instances.
		setImageIcons(getClass()); 
	}

	public static void printMessage(String s, TraceLevel lvl)
	{
		// Falls back to standard output when no tracer is available.
		if(tracer != null)
		{
		   tracer.out(lvl,s);
		}
		else
		{
			System.out.println("["+MODULE_NAME+"] "+s);
		}
	}

	 /**
	  * Delay in milliseconds before a notification-triggered refresh: 9000 is nine seconds. Field
	  * initializers run before the constructor body, so the constructor's RefreshThread already
	  * sees this value.
	  */
	 long                 REFRESH_DELAY = 9000;
   	transient AlarmDBEventReceiver amReceiver;

	/*
	 * Refresh the table data.
	 */
	synchronized public void refresh()
	   throws AMException
	{
		int size = 0;
		if (amFilter == null)
		{
			return;
		}
		if (aQuery == null)
		{
			startQueryService();
		}

		if(aQuery == null)
		{
			return ;
		}
		try
	    {
			aQuery.startQuery();
			size = (int)aQuery.getCount();
			// clearData zeroes totalAlarms and index, so the new count must be assigned after it,
			// not before.
			clearData();
			totalAlarms = size;
			// A start row of -1 fires a whole-table change, so the table reads getRowCount again.
			SwingUtilities.invokeLater(new AlarmRowInsertedEvent(-1,totalAlarms));
		}
		catch (AMException e)
		{			
			printMessage("refresh()",Tracer.DEBUG1);
		
			clearDataAndUpdateTable();
			
			throw e;
		}
		catch (Exception ex)
		{
			clearDataAndUpdateTable();
			
			throw new AMException(ex.toString());
		}
	}

	/*
	 * Called when the query fails, e.g. on an RMI connection failure or
	 * any remote exception. The query is dropped so that the query service
	 * is started again, then the data is cleared and the table updated.
	 * 
	 */
	private void clearDataAndUpdateTable()
	{
		aQuery = null;
		// clearData runs before the event is posted, so the table is told about zero rows.
		clearData();
		SwingUtilities.invokeLater(new AlarmRowInsertedEvent(-1,totalAlarms));
	}

	/*
	 * Refresh the table data with a new filter.
	 */
	synchronized public void refresh(AlarmFilter amFilter)
	   throws AMException
	{
		if (aQuery == null)
		{
			startQueryService();
		}
		
		if (aQuery != null)
		{
            try
            {
			    // The filter goes to the query before refresh() reruns it. The field is set before
			    // refresh runs and restored if it fails, so on failure it keeps the previous filter. If no
			    // query could be connected, nothing changes and nothing is thrown.
			    aQuery.setFilter(amFilter);
			   
            }
            catch (AMException e)
            {
                printMessage("refresh with Filter",Tracer.BRIEF);
                
                clearDataAndUpdateTable();
                
                throw e;
            }
            catch (Exception ex)
            {
                clearDataAndUpdateTable();
                
                throw new AMException(ex.toString());
            }
            
            AlarmFilter oldFilter = this.amFilter;
			this.amFilter = amFilter;
            try
            {
                refresh();
            }
            catch (AMException e)
            {
                this.amFilter = oldFilter;
                throw e;
            }
		}
		
	}

	/*
	 * Refresh the table data with a new filter and sort properties.
	 */
	synchronized public void refresh(AlarmFilter amFilter, AlarmSortProperties asp)
	   throws AMException
	{
		int size = 0;
		if (aQuery == null)
		{
			startQueryService();
		}
		
		if (aQuery != null)
		{
	        try
            {
			   aQuery.startQuery(amFilter, asp);
		
		       size = (int)aQuery.getCount();
			   
               // Filter and sort fields are updated only after the query and count succeed, so a
               // failure leaves the previous settings in place.
               this.amFilter = amFilter;
		       this.asp      = asp;
		       clearData();
		       totalAlarms = size;
		       SwingUtilities.invokeLater(new AlarmRowInsertedEvent(-1,totalAlarms));
            }
            catch (AMException e)
            {
                printMessage("refresh with Filter & Sort Properties",Tracer.DEBUG1);
                
                clearDataAndUpdateTable();
                
                throw e;
            }
            catch (Exception ex)
            {
                clearDataAndUpdateTable();
                
                throw new AMException(ex.toString());
            }
		}
		else
		{
			startQueryService();
		}
	}

	public void run()
	{
		
		int count = 0;
		if(aQuery != null)
		{
			try
			{
				count = (int)aQuery.getCount();
			}
			catch ( AMException ex )
			{
				/*
					We got remote exception. We should start the query service again
					and clear the data too.
				 */
				aQuery = null;
				clearData();
				// Returning here also skips the notification subscription below.
				return;
			}
		}
		if(tracer.traceEnabled(Tracer.DEBUG9))
			printMessage("Got Total count : "+count,Tracer.DEBUG9);

		// Show at most five rows first, then the rest. With a count of 120, the first event covers
		// 5 rows and the second inserts rows 5 to 119. With a count of 3, only the first event is
		// posted and covers all 3. The events run later on the event thread and read getRowCount then, not when they
		// are posted.
		if(count <5)
		{
			totalAlarms = count;
		}
		else
		{
			totalAlarms = 5;
		}

		if(tracer.traceEnabled(Tracer.DEBUG9))
		        printMessage("First Adding 5 elements in the table: "+new Date(System.currentTimeMillis()),Tracer.DEBUG9);
		SwingUtilities.invokeLater(new AlarmRowInsertedEvent(-1,totalAlarms));
		
		totalAlarms = count;

		if (count > 5)
			SwingUtilities.invokeLater(new AlarmRowInsertedEvent(5,count-1));


		/*
		 * Subscribe to a database notification service if available.
		 */

		if (tracer.traceEnabled(Tracer.DEBUG9))
			printMessage("Subscrbe to DB notifocation ",Tracer.DEBUG9);


		// Subscribing comes last, so notification-driven refreshes begin only after the initial
		// rows are posted. A failure here is only traced, and no automatic refresh is set up.
		try
		{
			startDBNotificationService();
		}
		catch (AMException amex)
		{
			if(tracer.traceEnabled(Tracer.DEBUG1))
		              printMessage(amex.toString(),Tracer.DEBUG1);
		}
	}
   
    /*
	 * Start the alarm display.
     */
	synchronized public void start()
	   throws AMException
	{
	    // Cleared first so startQueryService will connect.
	    shuttingDown = false;
	    if(tracer.traceEnabled(Tracer.DEBUG9))
			printMessage("Clearing data",Tracer.DEBUG9);
        clearData();

		if(tracer.traceEnabled(Tracer.DEBUG9))
			printMessage("Initializing query ",Tracer.DEBUG9);
		/*
		* Start the query service to get the records from database.
		*/
		startQueryService();
	
		if(tracer.traceEnabled(Tracer.DEBUG9))
			printMessage("Initializing Archieving service ",Tracer.DEBUG9);
			
	    startArchiverService();
        
		if(tracer.traceEnabled(Tracer.DEBUG9))
		       printMessage("Starting the query : "+ new Date(System.currentTimeMillis()),Tracer.DEBUG9);
	    /*
		 * Query the database and load the table data.
		 */
		startQuery();
		
       /*
        * Get the Total no of Alarms and add it to the table.
         */
		Thread th = new Thread(this,"DataCount");
		// The count, the first rows and the notification subscription run on this thread, so start
		// returns without waiting for the count.
		th.start();
	    
		if(tracer.traceEnabled(Tracer.DEBUG9))
			printMessage("Started the data thread : "+ new Date(System.currentTimeMillis()),Tracer.DEBUG9);
	 }

	/* 
	 * Start the database notification service.
	 */
	public void startDBNotificationService()
	   throws AMException
	{
		if (dbAlarmNotification != null)
		{
			if (tracer.traceEnabled(Tracer.DEBUG9))
			{
				    printMessage("Connecting to DB Notification Server",Tracer.DEBUG9);
			}
				dbAlarmNotification.connect(domainName, domainAgentHost);
			if (tracer.traceEnabled(Tracer.DEBUG9))
			{
				    printMessage("Subscribing to DB Notification Server",Tracer.DEBUG9);
			}
			// Subscribes with the filter current at this moment.
			dbAlarmNotification.subscribe(this, changeType, modifyType, amFilter);
		}
	}

	public void stopDBNotificationService()
	   throws AMException
	{
		if (dbAlarmNotification != null)
		{
			if (tracer.traceEnabled(Tracer.DEBUG9))
			{
				    printMessage("Unsubscribing from DB Notification Server",Tracer.DEBUG9);
			}
			dbAlarmNotification.unsubscribe();
			if (tracer.traceEnabled(Tracer.DEBUG9))
			{
				    printMessage("Disconnecting from DB Notification Server",Tracer.DEBUG9);
			}
			dbAlarmNotification.disconnect();
		}
	}

    /*
	 * Stop the alarm display.
     */
	public void stop()
	   throws AMException
	{
        // Set first so a startQueryService call from a pending refresh does not reconnect while
        // stopping.
        shuttingDown = true;
	    clearData();
	    try
	    {
	        stopQueryService();
	    }
	    finally
	    {
	        try
	        {
	            stopArchiverService();
	        }
	        finally
	        {
	            stopDBNotificationService();
	        }
	    }
	}

	boolean  shuttingDown = false;
	/*
	 * Return the number of rows in the table.
	 */
	public int getRowCount()
	{
		return totalAlarms;
	}	
  

    /*
     * Get the next 'nextElements' alarms from the database,
     * starting at the current table index.
     */
	synchronized public Vector getNext(int nextElements)
	  throws AMException
	{
	   	
		Vector list = new Vector();
	    // This local shadows the field and holds the row count as seen on entry.
	    int totalAlarms = getRowCount();
	   
	    // An index at or past the last row returns an empty vector and leaves index unchanged.
	    if (index > totalAlarms -1)
	    {
			return list;
	    }
	
		int start = index;
	    int end = start + nextElements;

		// Clamped to the row count. For example, index 40, nextElements 25 and 50 rows fetch 10
		// alarms and move index to 50.
		if (end > totalAlarms)
		{
			end = totalAlarms;
		}

		
		/*
		 * Get the next from the database server.
		 */
		if (aQuery != null)
		{
		    try
		    {
			   // The query is rewound and skipped forward on every call, so each page is read by
			   // position in the cached result regardless of earlier reads.
			   aQuery.reset();
			   aQuery.skip(start);
			   if(tracer.traceEnabled(Tracer.DEBUG9))
				printMessage( "Going to get : "+(end-start) 
										+" alarm(s) from the databse : "
										+ new Date(System.currentTimeMillis()),Tracer.DEBUG9);
			   Vector resultSet =  aQuery.getNext(end-start);
				if(tracer.traceEnabled(Tracer.DEBUG9))
					printMessage("Got : "+ resultSet.size() +" alarm(s) from the databse : "
							     + new Date(System.currentTimeMillis()),Tracer.DEBUG9);

			  /*
			   * Convert the query results to table rows.
			   */
			   
			   if (resultSet != null)
			   {
				   for (int j = 0; j < resultSet.size() ; j++)
				   {
			    		list.addElement(convertAlarmToRow((Alarm)resultSet.elementAt(j)));
				   }
			   }
		    }
		    catch (Exception ex)
		    {
				clearDataAndUpdateTable();
			    throw new AMException(ex.toString());
		    }
		}
       
		// Index advances even when no query is connected and the list is empty.
		index = end;
	   
		return list;
	} 

   /*
    * getFirst is called first time alarm UI is called.
	* getFirst() will get the first n alarms quickly.
    */
	public Vector getFirst(int count)
		throws AMException
	{
		// Does not move index. Returns null when no query is connected or the query returns no
		// vector.
		Vector resultSet = null;
		if (aQuery != null)
		{
		    try
		    {
				if(tracer.traceEnabled(Tracer.DEBUG9))
					printMessage("Resetting query in getFirst() "+new Date(System.currentTimeMillis()),Tracer.DEBUG9);
			   	aQuery.reset();
				if(tracer.traceEnabled(Tracer.DEBUG9))
					printMessage("Getting next "+count+" alarm(s) from database : "
							+ new Date(System.currentTimeMillis()),Tracer.DEBUG9);
			   	resultSet =  aQuery.getNext(count);
				if (tracer.traceEnabled(Tracer.DEBUG9) && resultSet != null)
					printMessage("Got "+resultSet.size() +" alarm(s) from database : "
							   +new Date(System.currentTimeMillis()),Tracer.DEBUG9);

				Vector list = new Vector();
				if (resultSet != null)
			   	{
					for (int i  = 0; i  < resultSet.size();  i++)
					{
						   list.addElement(convertAlarmToRow((Alarm)resultSet.elementAt(i) ));
					}
					return list;
				}
		     }
			 catch (AMException ex)
			 {
				/*
				* We got remote exception. We should start the query service again
				* and clear the data too.
				*/
				clearDataAndUpdateTable();
				throw ex;
			  }
			catch (Exception ex)
			{
				clearDataAndUpdateTable();
			    throw new AMException(ex.toString());
			} 
		}
		return null;
	}

	/*
	 * Set the table index to zero. The next call to 
	 * getNext method will starts from zero.
	 */
    public void reset()
    {
    	index = 0;
    }

    /*
     * Set the table index from which getNext continues.
     */
    public boolean skip(int n)
    {
		// An n equal to the row count is accepted and makes the next getNext return an empty
		// vector.
		if (n > getRowCount())
			return false;

	    index = n;
    	return true;
    }

	/*
	 * Get the alarm object ID at a given row in the table.
	 */
   public long getAlarmObjIDAt(int row)
	{
		Object obj=this.getObjectIDAt(row,getAlarmObjectIDColumn());
		// -1 marks a row with no object ID or with a value that is not a Long, and callers treat
		// it as no alarm.
		long   retval=-1;
		if (obj==null) return retval;
		if (obj instanceof Long)
			retval=((Long)obj).longValue();
		return retval;
	}

	public Alarm getAlarmAt(int row)
	{
		// Each call fetches a fresh copy from the archiver. A missing ID or an AMException gives
		// null.
		long oid=getAlarmObjIDAt(row);
		if (oid != -1)
			try { return aApi.getAlarm(oid); } catch (AMException amex) {}
		return null;
	}

	public boolean deleteAlarmAt(int row)
	{
		long oid=getAlarmObjIDAt(row);
		if (oid==-1) return false;
		
		if (aApi==null)
		{
			try { startArchiverService(); } catch (AMException amex) { return false; }
		}
		if (aApi!=null)
		{
			try
			{
				aApi.deleteAlarm(oid);
				return true;
			}
			catch (AMException amex)
			{
				printMessage("Delete Alarm At",Tracer.BRIEF);
			}
		}
		return false;
	}

    public boolean deleteAlarms(int[] rows)
    {
        long[] oids = new long[rows.length];
        long tmp;
        // Any row without an ID fails the whole call before anything is deleted.
        for (int i=0;i<rows.length;i++)
        {
            tmp = getAlarmObjIDAt(rows[i]);
            if (tmp==-1) return false;
            oids[i] = tmp;
        }
        // The archiver is connected on demand. If that fails, nothing is deleted.
        if (aApi==null)
        {
            try { startArchiverService(); } catch (AMException amex) { return false; }
        }
        if (aApi!=null)
        {
            try
            {
                aApi.deleteAlarms(oids);
                return true;
            }
            catch (AMException amex)
            {
                printMessage("Delete Alarms",Tracer.BRIEF);
            }
        }
        return false;
    }

	/* set alarms non-active */
	public boolean changeAlarmActiveStatesFor(int[] rows, boolean active_state_flag)
	{	
		Vector      alarmModFlags =new Vector();
		
		for (int i = 0; i<rows.length;i++)
		{
			long oid=getAlarmObjIDAt(rows[i]);
			// Rows without a positive ID are left out. The request is still sent if none remain.
			if (oid>0)
			{
				mwAlarmModificationStruct mod =new mwAlarmModificationStruct();
				mod.alarmOID        = oid;
				// The owner and note changed flags stay zero here; only the active state field is
				// set.
				mod.active_state    = 0;
				mod.owner_changed 	= 0;
				mod.note_changed 	= 0;
				mod.owner = "";
				mod.note = "";
				alarmModFlags.addElement(mod);
			}
		}
   
    	try
        {
	    	aApi.modifyAlarms(alarmModFlags);
            return true;
        }
        catch (AMException amex)
        {
            printMessage("Change Alarm Active States",Tracer.BRIEF);
        }
        
		return false;
	}

	public boolean changeAlarmActiveStateAt(int row,boolean active_state_flag)
	{
		Alarm alarm=getAlarmAt(row);
		if (alarm==null) return false;
		
		 // Setting an alarm active only changes the fetched copy; it is not saved.
		 if(active_state_flag == true)
	     {
	   	alarm.active_state_flag = active_state_flag;
	     	return true;
	     }
   	     try
		 { 
	        alarm.active_state_flag = active_state_flag;
		    aApi.modifyAlarm(alarm);
		 }
		 catch(AMException amex) 
		 { 
		    return false;
		 }
		 return true;
	}

	public boolean changeAlarmOwnershipsFor(int[] rows, String ownerCaplet)
	{	
		Vector		alarmModFlags=new Vector();
		
		for (int i = 0; i<rows.length;i++)
		{
			long oid=getAlarmObjIDAt(rows[i]);
			if (oid>0)
			{
				mwAlarmModificationStruct mod =new mwAlarmModificationStruct();
				mod.alarmOID        = oid;
				mod.active_state    = 1;
				mod.owner_changed 	= 1;
				mod.note_changed 	= 0;
				mod.note = "";
				mod.owner = ownerCaplet;
				alarmModFlags.addElement(mod);
			}
		}
		try
		{
			aApi.modifyAlarms(alarmModFlags);
            return true;
		}
		catch(AMException amex)
		{
            printMessage("Change Alarm Ownerships",Tracer.BRIEF);
			return false;
		}
	}

	public boolean changeAlarmOwnershipAt(int row,String owner)
	{
		Alarm alarm=getAlarmAt(row);
		if (alarm==null) return false;
		// An unchanged owner returns true without a server call.
		if (owner.equals(alarm.owner)) return true;
		try
		{
			alarm.owner = owner;
			aApi.modifyAlarm(alarm);
			// The cached cell is updated and the change fired, so the table shows the new owner
			// without rerunning the query.
			modifyValueAt(owner,row,getAlarmOwnerColumn());
			super.fireTableCellUpdated(row,getAlarmOwnerColumn());
		}
		catch(AMException amex) 
		{
			return false;
		}
		return true;
	}
  
	public boolean changeAlarmNoteAt(int row, String alarm_note)
	{
		Alarm alarm=getAlarmAt(row);
		if (alarm==null) return false;
		// An unchanged note returns true without a server call. Unlike ownership, the cached row
		// is not updated here.
		if (alarm_note.equals(alarm.note)) return true;

		try
		{
			alarm.note = alarm_note;
			aApi.modifyAlarm(alarm);
		}
		catch(AMException amex)
		{
			return false;
		}
		return true;
	}

	public boolean changeAlarmNotesFor(int[] rows, String alarm_note)
	{
		Vector		alarmModFlags=new Vector();
		
		for (int i = 0; i<rows.length;i++)
		{
			long oid=getAlarmObjIDAt(rows[i]);
			if (oid>0)
			{
				mwAlarmModificationStruct mod =new mwAlarmModificationStruct();
				mod.alarmOID        = oid;
				mod.active_state    = 1;
				mod.owner_changed 	= 0;
				mod.note_changed 	= 1;
				mod.note = alarm_note;
				mod.owner = "";
				alarmModFlags.addElement(mod);
			}
		}
		
		try
		{
			aApi.modifyAlarms(alarmModFlags);
            return true;
		}
		catch (AMException amex)
		{
            printMessage("Change Alarm Notes",Tracer.BRIEF);
        }
        
		return false;
	}

	/*
	 * This function is required to implement IDBAlarmNotificationListener interface.
	 * This function gets called from DB server when alarms change.
	 * For change types 1, 2 and 5 a delayed table refresh is started,
	 * unless one is already pending.
	 */
	public boolean notifyAlarmChanges(Alarm oldAlarm,Alarm newAlarm, int changeType)
	{
		// Other change types are ignored, and the method returns true in every case.
		switch(changeType)
		{
			case 1:
			case 2:
			case 5:

				// The flag coalesces bursts of changes. It is set before the thread starts, so
				// later notifications during the delay start no second thread and are picked up by
				// that one refresh.
				synchronized (RefreshThread.class)
				{
					if (!isRefreshThreadActive)
					{
						isRefreshThreadActive = true;
						refreshThread = null;
						refreshThread = new Thread(new RefreshThread(REFRESH_DELAY), "TableRefreshThread");
						refreshThread.start();
					}
				}
				break;
		}
		return true;
	}

	public boolean modifyValueAt(Object value, int row, int col)
	{
		if (this.getObjectIDAt(row,col) == null)
			return false;
		// Cached rows are keyed by their Integer row number. A row not in the cache returns false.
		Vector rs=(Vector)super.rows.get(new Integer(row));
		if (rs==null) return false;
		rs.setElementAt(value,col);
		return true;
	}

	transient Thread  refreshThread;
	class RefreshThread implements Runnable
	{
		long delay =  REFRESH_DELAY;
		public RefreshThread(long delay)
		{
			this.delay = delay;
		}
		public void run()
		{
			isRefreshThreadActive = true;
			try
			{
				Thread.sleep(delay);
				try
				{
					refresh();

				}
				catch (AMException amex)
				{
					printMessage("RefreshThread - run ",Tracer.DEBUG1);
				}
				
			    // Cleared only after refresh returns or its AMException is traced, so
			    // notifications arriving during the refresh itself are also absorbed.
			    isRefreshThreadActive = false;
				
			}
			catch (InterruptedException intEx)
			{
				return ;
			}
		}
	}

	
	/*
		This method calls the data query service to make a query.
		The result will be cached in the query service.
		We can access the result using the 'getNext()' methods.
	  */
	private void startQuery()
	  throws AMException
	{
		if (aQuery != null)
		{
			System.out.println("Excecuting the query ============ ");
			aQuery.startQuery();
		}
	}

	
	/*
		Start the alarm query service and get the remote reference for it.
		This service is used to get the alarm details.
		If a query is already connected, it is disconnected instead.
	   */
	private synchronized void startQueryService()
	   throws AMException
	{
		try
		{
			// Called with a connected query, this only disconnects it and leaves aQuery null. The
			// refresh methods call it only when aQuery is null, so from there it connects.
			if (aQuery != null)
			{
			    aQuery.disconnect();
				aQuery = null;
			}
			else
			{
				/*
				 * We are in the process of shutdown. 
			     * We should not do anything.
				 */
				if (shuttingDown)
					return;

				aQuery = new AMAlarmQuery();
				aQuery.connect(domainName, domainAgentHost);
				/*
				 * Set the filter.
				 */
				if (amFilter != null)
				{
					aQuery.setFilter(amFilter);
				}
				/*
				 * Set the sort properties.
				 */

				if (asp == null)
					return ;

			    aQuery.setSortProperties(asp);
			}
		}
		catch (AMException e)
		{
			// Dropped on failure so the next caller connects from scratch.
			aQuery = null;
			throw e;
		}
	}

	/*
	  Stop the query service and clean up the resources.
	 */
	private synchronized void stopQueryService()
	  throws AMException
	{
		if (aQuery != null)
		{
			try
			{
				aQuery.disconnect();
				aQuery = null;
			}
			catch (AMException e)
			{
				throw e;
			}
		}
	}

	/*
		Start the alarm Archiver service and get the remote reference for it.
		This service is used to get/modify/delete the alarm(s).
	 */
	 private void startArchiverService()
	   throws AMException
	{
		try
		{
			aApi = new AMArchiver();
			aApi.connect(domainName, domainAgentHost);
		}
		catch (AMException am)
		{
			aApi = null;
			throw am;
		}
	}

	private void stopArchiverService()
	  throws AMException
	{
		if (aApi != null)
		{
			try
			{
				aApi.disconnect();
				aApi = null;
			}
			catch (AMException am)
			{
				throw am;
			}
		}
	}

   /* Remove all the data from the table. */

	 private synchronized void clearData()
	{
		index = 0;
        totalAlarms = 0;
		clearCache();
	}

	private String getVarValue(Alarm alarm, String str, String dVal)
	{
		Vector list = ((AlarmData)alarm).alarmVariables;
		for (int i = 0; i < list.size(); i++)
		{
			AlarmVariable var = (AlarmVariable)list.elementAt(i);
			// The first variable whose name matches exactly wins. Otherwise a new copy of the
			// default is returned.
			if (var.var_name.compareTo(str) == 0)
			{
				return (String)var.var_value;
			}
		}
		return new String(dVal);
	}

	// ************************************************
	// Functions that depend on severity / icons
	// ************************************************

	private static final String m_imageDir = "/com/novell/managewise/am/images/";

	private static final String RESOURCE_BUNDLE_NAME =
								 "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";
    
    private static ResourceBundle resources =
                                     ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
	/**
	 * The order must match getImageIcon: indexes 0 to 3 serve severities 1 to 4, and index 4
	 * serves anything else. The note images and the label keys follow the same order.
	 */
	private static String[]			imgFileArray = { "info.gif", "minor.gif", "major.gif", "severe.gif", "unknown.gif" };
	private static ExportImageIcon[]	icon;
	private static String[]			noteImgFileArray = { "infnote.gif", "minnote.gif", "majnote.gif", "sevnote.gif", "unknote.gif" };
	private static ExportImageIcon[]	noteImageIcon;

	public static Object getSeverityImageObject(Class c,int severity,boolean hasNote)
	{
		return getImageIcon(severity,hasNote);
	}

	public static void setImageIcons(Class c)
	{
		String[]	keys = { "informational", "minor", "major", "sever", "unknown" };
		String[]	labels = new String[keys.length];
		String[]	noteKeys = { "informational with note", "minor with note", "major with note", "sever with note", "unknown with note" };
		String[]	noteLabels = new String[noteKeys.length];
		// Fresh arrays on every call. An image or label that cannot be found leaves its entry
		// null, and getImageIcon then returns null for that severity.
		icon = new ExportImageIcon[imgFileArray.length];
		noteImageIcon = new ExportImageIcon[noteImgFileArray.length];

		for (int i=0;i<imgFileArray.length;i++)
		{
			try
			{
				labels[i] = resources.getString(keys[i]); 
				URL url = c.getResource(m_imageDir + imgFileArray[i]);
				if (url != null)
				{
					icon[i] = new ExportImageIcon(
									Toolkit.getDefaultToolkit().getImage(url), labels[i]);
				}
				else
				{
					icon[i] = null;
				}
			}
			catch (Exception ex)
			{
				System.out.println(" The Image Icon no found : " +icon[i]);
			}

			try
			{
				noteLabels[i] = resources.getString(noteKeys[i]);
				URL url = c.getResource(m_imageDir + noteImgFileArray[i]);
				if (url != null)
				{
					noteImageIcon[i] =new ExportImageIcon(
							Toolkit.getDefaultToolkit().getImage(url), noteLabels[i]);
				}
				 else
				 {
					 noteImageIcon[i] = null;
				 }
				}
				catch (Exception e)
				{
					System.out.println(" The NOTE Image Icon not found : " +icon[i]);
				}
			}
		}

		public static ExportImageIcon getImageIcon(int severity,boolean hasNote)
		{
			ExportImageIcon icon = null;
			// Severities 1 to 4 map to the first four icons, anything else to the unknown icon.
			switch (severity)
			{
			   case 1:
				   if (!hasNote)
					   icon = AbstractAlarmQueryDataModel.icon[0];
				   else
					   icon = noteImageIcon[0];
				   break;
			   case 2:
				   if (!hasNote)
					   icon = AbstractAlarmQueryDataModel.icon[1];
				   else
					   icon = noteImageIcon[1];
				   break;
			   case 3:
				   if (!hasNote)
					   icon = AbstractAlarmQueryDataModel.icon[2];
				   else
					   icon = noteImageIcon[2];
				   break;
			   case 4:
				   if (!hasNote)
					   icon = AbstractAlarmQueryDataModel.icon[3];
				   else
					   icon = noteImageIcon[3];
				   break;
			   default:
				   if (!hasNote)
					   icon = AbstractAlarmQueryDataModel.icon[4];
				   else
					   icon = noteImageIcon[4];
		   }
		   return icon;
		}

	class AlarmRowInsertedEvent implements Runnable
	{
		int sRow;
		int eRow;
		public AlarmRowInsertedEvent(int start, int end)
		{
			sRow = start;
			eRow = end;
		}
		public void run()
		{
			// -1 means the whole table changed. Otherwise rows sRow to eRow, inclusive, were
			// inserted.
			if(sRow == -1)
			{
				fireTableDataChanged();
			}
			else
				fireTableRowsInserted(sRow,eRow);
		}
	}
}
