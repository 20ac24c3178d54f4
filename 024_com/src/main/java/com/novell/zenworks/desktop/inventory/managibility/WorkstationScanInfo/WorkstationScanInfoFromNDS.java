package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Decides per workstation, from its "zeninvScanLog" status records in the directory, whether it
 * was scanned within the chosen range.
 */
class WorkstationScanInfoFromNDS implements NDSSchemaConstants
{
   private NDSNamespace nameSpace;
    private AdminNamespace ns;
	//Start of the time range for which results are to be displayed
	private Date chosenStartDate;
	//End of the time range for which results are to be displayed
	private Date chosenEndDate;
	//List of workstations not scanned since chosenDate
	public Vector notscannedWSList;
    //List of workstations not available since chosenDate
	public Vector notAvailableWSList;
	//Last scan times of the workstations
	public Vector lastScanTimesList;

/*********************************************************************************************
FUNCTION		: WorkstationScanInfoFromNDS()
PURPOSE		: This method is invoked by WorkstationScanInfo.java to check the status records
on behalf of the program
OUTPUT		: None
*********************************************************************************************/	
    public WorkstationScanInfoFromNDS(ObjectEntryEnumeration tempvec, Date sd, Date ed) 
	{
		chosenStartDate = sd;
		chosenEndDate=ed;
		  
	}
    /**
     * All three vectors are replaced on each call. lastScanTimesList gets exactly one entry per
     * workstation, in batch order, including those with no records.
     */
    public void checkStatusRecords(Vector workstationList, Vector objectEntryList){
		NSObject wsObject = null;
       ZENStatusRecord sr = null;
		notscannedWSList = new Vector();
        notAvailableWSList = new Vector();
        lastScanTimesList = new Vector();
    	//Enumerate through Workstation List in given context
		int size = workstationList.size();
		for (int i = 0; i< size; i++)
		{
            String complete_wsDN = (String)workstationList.elementAt(i);
            String wsDN = complete_wsDN.substring(0,complete_wsDN.indexOf('/'));
            String dn= complete_wsDN.substring(complete_wsDN.indexOf('/')+1) + '.' + wsDN;
            lastScanTime lastScanTimeObj = new lastScanTime(dn);
              
                
            // The namespace is taken from the object type of the matching entry at the same index,
            // so both lists must line up.
            nameSpace =(NDSNamespace)(((ObjectEntry)objectEntryList.elementAt(i)).getObjectType()).getNamespace();
            ns =(AdminNamespace) (((ObjectEntry)objectEntryList.elementAt(i)).getObjectType()).getNamespace();
            ObjectEntry wsOE;
            try 
            {
                wsOE = ((AdminNamespace)nameSpace).getObjectEntry(complete_wsDN);
                wsObject = ns.getDetails(wsOE);                
            } catch (SPIException e) {
                e.printStackTrace();
                notscannedWSList.addElement(dn);
                lastScanTimesList.addElement(lastScanTimeObj);
                continue;
            }
            ZENStatusHistory  statusbox = new ZENStatusHistory(wsObject,("zeninvScanLog"));            
			Vector statusList = statusbox.getStatusRecords();

			// Without records, the workstation is not scanned and its last scan time stays unset.
			if (statusList.size() == 0) {
				notscannedWSList.addElement(dn);
                lastScanTimesList.addElement(lastScanTimeObj);
				//If the records not found then add to the vector
                System.out.println("No records found for "+dn);
                System.out.println(lastScanTimeObj);
            } else {
    			//Get the 'First element' from the Status Record list returned
	    		Enumeration records = statusList.elements();	
		    	// The walk below treats the first record as the latest and the last as the oldest.
		    	long stamp = ((ZENStatusRecord)records.nextElement()).getTimeStamp();
                lastScanTimeObj.setLastScanTime(new Date(stamp));
                System.out.println(lastScanTimeObj);
                lastScanTimesList.addElement(lastScanTimeObj);
                // If even the last record is later than the end of the range, the workstation
                // counts as not available rather than not scanned.
                if (((ZENStatusRecord)statusList.lastElement()).getTimeStamp()<=chosenEndDate.getTime()) {

       				//Comparison of 'stamp' with the start and end of the chosen range
		       		while (stamp > chosenStartDate.getTime())	{
                        System.out.println("(Latest) scan was at "+new Date(stamp));
    					if (stamp < chosenEndDate.getTime()) {
			                   System.out.println("Workstation scanned !");
        		    		   break;
    					}
            			try {
	                        sr = (ZENStatusRecord) records.nextElement();
                            stamp = sr.getTimeStamp();                                
                        } catch (NoSuchElementException e) {
                            break;
                        }
                    }
                    // Both bounds are exclusive: a stamp exactly equal to the start or the end
                    // counts as not scanned.
                    if (stamp <= chosenStartDate.getTime() || stamp >= chosenEndDate.getTime()) {
                        //The workstation has not been scanned if the dates dont fall
                        //in the range
                        notscannedWSList.addElement(dn);
                    }
                } else {
                    //This workstation is not available for scan.
                    notAvailableWSList.addElement(dn);
                    System.out.println("WorkStationScanInfoFromNDS.java: No records available for "+dn);
                }
            }   
        }
    }
}
