package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Reads the workstation list once in the constructor. A background thread then feeds it,
 * PARTIAL_LIST_SIZE entries at a time, to the NDS and database checks and passes each batch's
 * results to the results window.
 */
class WorkstationScanInfo implements Runnable
{   
    public static final char DOT = '.'; 
    public static final char SEPARATOR = '/';
    //Partial list of objectEntries to be passed to checkStatusRecords()
    public static final int PARTIAL_LIST_SIZE = 50;
    private Vector workstationList;
    private Vector objectEntryList;
    private Vector WSList = null;
    //Tree name under which the operation is to be perfomed
    private String tree_name;
    //Context of workstation
    private String context;
	//'NDS' related info-holder
	private WorkstationScanInfoFromNDS wsifnds;
    //'DATABASE' related info-holder
	private WorkstationScanInfoFromDatabase wsifdb;
    //Thread to do the backend calculations
    private Thread calculator_thread;
    //Chosen Start Date
    private Date chosenStartDate;
    //Chosen End Date
    private Date chosenEndDate;
    //Time at which the backend calculation started
    private long starttime=0;
    //Resourcebundle object
    private ResourceBundle bundle;
    //Set after each partial list is read; the backend thread waits until it is cleared
    public static boolean putThreadToWait = false;
    private NDSRead ndsread = null;
    /**
     * COnstructor for starting the thread for doing the backend calculations
     */
     public WorkstationScanInfo(ResourceBundle b,ObjectEntryEnumeration list1, Date start,Date end, boolean subCon) throws WorkstationScanInfoException
	{
        ndsread = new NDSRead();
        chosenStartDate=start;
        chosenEndDate=end;
        bundle=b;
	    //WSList holds the Workstation objects read from NDS
        WSList = ndsread.getWorkstations();

        // Taken before the helpers are built, so the time printed at the end of run() also covers
        // the database queries run by the WorkstationScanInfoFromDatabase constructor.
        starttime = System.currentTimeMillis();
		//Create the NDS object
        wsifnds = new WorkstationScanInfoFromNDS(list1,chosenStartDate,chosenEndDate);
        ObjectEntryEnumeration localENUM = list1;
        try {
            wsifdb = new WorkstationScanInfoFromDatabase(bundle,localENUM,
		            chosenStartDate,
            		chosenEndDate,subCon);
        } catch (WorkstationScanInfoException e) {
            throw e;
        }
        // Started only after both helpers exist; if the database constructor throws, no thread is
        // started.
        calculator_thread = new Thread(this);
        calculator_thread.start();
	}
/*********************************************************************************************
* FUNCTION		: displayResults()
* PURPOSE		: This method displays the results
* INPUT			: obj1 -> result list from NDS search
*                 obj2 -> result list from DATABASE search
*					: startDate - start date to be shown in the output
* OUTPUT		: None
*********************************************************************************************/
    private void displayResults(WorkstationScanInfoFromNDS obj1, WorkstationScanInfoFromDatabase obj2, Date startDate)
	{
        String details;
		System.out.println("\nList of workstations in context  :");
        int i=0;
        int size = workstationList.size();
		for(i=0;i<size;i++)
		{
		    details=(String)workstationList.elementAt(i);
           System.out.println(details +DOT+tree_name);
		}
		
		System.out.println("\nIN NDS : Workstations not scanned since "+startDate+" to "+chosenEndDate+"  :");
		//print all workstations in the result vector from NDS
        size = obj1.notscannedWSList.size();
		for(i=0;i<size;i++)
			System.out.println(obj1.notscannedWSList.elementAt(i));
		
		System.out.println("\nIN database : Workstations not scanned since "+startDate+"  :");
		//print all workstations in the result vector from Database
        size = obj2.notscannedWSList.size();
		for(i=0;i<size;i++)
			System.out.println(obj2.notscannedWSList.elementAt(i));		
	}
	
	public void run() {
        ObjectEntry obj=null;
        String dn=null;
         boolean first = true;
         WorkstationScanInfoResults wsLookupResults = null;
         //Read workstations 'N' at a time and not all at one go
         int ws = 0;
         int n = 0;
         workstationList = new Vector();
         int size = WSList.size();
         Workstation wsObj;
         while (ws<size) {
            // Polls every 400 ms while the flag is set; run() sets the flag but never clears it.
            while (putThreadToWait) {
                try {
                    Thread.sleep(400);
                }catch (InterruptedException e) {

                }               
            }
            workstationList = new Vector();
            objectEntryList = new Vector();
            // Get 'PARTIAL_LIST_SIZE' amount of objects from the list 
            while (n<PARTIAL_LIST_SIZE && ws<size) {
                wsObj = (Workstation)WSList.elementAt(ws);
			    // The helpers split this name at its first '/', so it must contain one.
			    dn = wsObj.getWS()[0][0];
			    obj = wsObj.getOE();
    			objectEntryList.addElement(obj);
	    	    workstationList.addElement(dn);
                n++;ws++;
                if (ws % PARTIAL_LIST_SIZE == 0) {
                    putThreadToWait = true;
                }
            }
            n = 0;
            if (workstationList.size() == 0) {
                break;
            }
            // Both checks replace their result vectors on every call, so the vectors are read
            // right after these calls and before the next batch.
            wsifnds.checkStatusRecords(workstationList,objectEntryList);
    		//Search NDS & Database
        	wsifdb.getListOfWorkstations(workstationList);
            // The first batch opens the results window and skips the stop check. Later batches
            // check for a stop request before their results are pushed.
            if (first) {
            //Remove the activity Bar
            TimeGUI.nactivitybox.dispose();
                wsLookupResults = new WorkstationScanInfoResults(bundle,chosenStartDate, chosenEndDate,workstationList,wsifnds.notscannedWSList,wsifnds.notAvailableWSList,wsifdb.notscannedWSList,wsifnds.lastScanTimesList);
                first = false;
                continue;
            }
            if (wsLookupResults.getStopThread()) {
                break;
            }
            wsLookupResults.setLatestResults(wsifnds.notscannedWSList,wsifnds.notAvailableWSList,wsifdb.notscannedWSList,wsifnds.lastScanTimesList);
    }
        long endtime= System.currentTimeMillis()-starttime;
            System.out.println("Time taken for Backend Thread: "+endtime+" millisecs");
  }
}
