package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.SyncServiceTable;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;
import com.novell.zenworks.desktop.inventory.zencommon.AttributesReturn;
import com.novell.zenworks.desktop.inventory.zencommon.SearchProperties;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.directory.SearchControls;

/**
 * A thread that, on each notification, checks every workstation listed in the scan directory table
 * against the Workstation objects found in its container. It writes a delete STR file for each
 * workstation no longer found.
 */
public class SyncServiceWorker extends Thread implements ZENWorksInventoryConstants
{

 /******************************************************************************************/
/****************************************  Instance Attribute  ****************************************/
    final boolean DEBUG=false;
    String scanDirPath = new String("c:\\");
    String invServiceDN_ = new String("SITE-HOST_ZenInvService");

    String wkDN;
    String strFileName;
    String wkTree;
    /**
     * Lines in generated STR files end with a bare carriage return.
     */
    String lineSeparator = new String("\r");
    RandomAccessFile out;
    Synch synchSelectorLock ;

    public static int STATUS_STARTED = 0;
    public static int STATUS_STOPPED = 1;
    volatile int serviceStatus;

    static Tracer tracer = Tracer.getTracer("Z_InvSyncService","ZENInv - Inventory Sync Service", Tracer.BACKGROUND);
    static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.InvSyncService.SyncServiceBundle");

/******************************************************************************************/
/****************************************  Constructors  ****************************************/


    public SyncServiceWorker()
    {
        String workstationDN = new String("WIN2K-R5A00:C0:4F:9B:B3:64.WS.novell.SAMPLETREE");
        String strFileName = new String("00C04F9BB364_1007468598000.STR");


        cleanup();
    }
    public SyncServiceWorker(String scanDirPath,String invServiceDN_)
    {
        this.scanDirPath = scanDirPath;
        this.invServiceDN_ = invServiceDN_;
        synchSelectorLock = Synch.getSynchObject("Z_InvSyncService");


    }

/******************************************************************************************/
/****************************** Private Methods *******************************************/
    private void cleanup()
    {
        tracer.out(ServerConstants.SUPPORT,"Cleanup() operation completed");
    }

    /**
     * Reports whether container already appears in distinctContainers. The check ignores case and
     * treats typed and typeless forms of the same name as equal. It assumes container has the same
     * form as the workstation DNs.
     */
    private boolean containsContainer(String container,Vector distinctContainers)
    {
        boolean containerStatus = false;

        tracer.out(ServerConstants.DEVELOPER,"container being looked at = "+container);
        for(int i=0;i<distinctContainers.size();i++)
        {
            String elementContainer = (String)distinctContainers.elementAt(i);
            tracer.out(ServerConstants.DEVELOPER,"elementContainer =  "+elementContainer);

            //Check if the containers are the same
            if(elementContainer.equalsIgnoreCase(container))
            {
                containerStatus = true;
                break;
            }
            else
            {
                // current container is not the same as the element container this can happen when
                // a. elementcontainer is a different container in the same ldap format ( type less or type)
                // b. elementcontainer is a different container in a different ldap format compared to current container
                // Both a & b cases are taken care of by the code below

                // NOTE - it is assumed that container(current DN passed) is of same format as the wkDN = workstationdn.

                //First check if element contaner is type DN or type less DN
                if(SyncServiceUtils.isTypeDN(elementContainer))
                {
                    //Ok the element container is a type DN
                    //Let us do a value compare
                    //Now check if the container(current DN passed)/wkDN is a type dn or typeless dn
                    tracer.out(ServerConstants.DEVELOPER,"elementContainer is type DN");
					// For this comparison only, a typed entry is reduced to typeless when the
					// container is typeless. The stored entry stays typed.
					boolean isTypeLessDN=SyncServiceUtils.isTypelessDN(container);
                    if(isTypeLessDN)
                    {
                        tracer.out(ServerConstants.DEVELOPER,"container name is a typeless DN");
                        //workstation name is a Type less DN
                        //So convert the elementcontainer type DN to elementcontainer typeless DN
                        elementContainer = SyncServiceUtils.ConvertType2TypeLessDN(elementContainer);

                        tracer.out(ServerConstants.DEVELOPER,"converted elementContainer to typeless DN = "+elementContainer);
                    }
                    else
                    {
                        tracer.out(ServerConstants.DEVELOPER,"container name is a type DN");
                        //workstation name is a type DN
                        //Nothing to do the value compare will take place below
                    }
                    if(elementContainer.equalsIgnoreCase(container))
                    {
                        //We have got a match
                        containerStatus = true;
                        break;
                    }
                }
                else
                {
					tracer.out(ServerConstants.DEVELOPER,"elementContainer is typeless DN");
                    //Now check if the container(current DN passed)/wkDN is a type less dn  dn or type dn
					String tmp=container;
					boolean isTypeDN=SyncServiceUtils.isTypeDN(container);
                    if(isTypeDN)
                    {
                        tracer.out(ServerConstants.DEVELOPER,"container name is type DN");
                        //So convert the container to type less DN
                        String temp = SyncServiceUtils.ConvertType2TypeLessDN(container);
                        tmp = temp;
                        tracer.out(ServerConstants.DEVELOPER,"converted container name to typeless DN temporarily temp = "+temp);

                        if(elementContainer.equalsIgnoreCase(tmp))
                        {
                            //We have got a match
                            tracer.out(ServerConstants.DEVELOPER,"modified distinctContainers vector with container value = "+container);
                            //Replace the typeless element with the typed container name
                            distinctContainers.setElementAt(container,i);
                            containerStatus = true;
                            break;
                        }
                    }
                    else
                    {
                        if(elementContainer.equalsIgnoreCase(tmp))
                        {
                            //We have got a match
                            containerStatus = true;
                            break;
                        }
                    }
                }

            }


        }

        return containerStatus;
    }


/***********************************************************************************************/
/****************************** Public Method *******************************************/
public void createDeleteSTRFile(String workstationDN,String oldStrFileName)
    {

        /*         In this method,we in the format      <macaddr>_0000000000000_001.STR
         */


        wkTree = SyncServiceUtils.extractTree(workstationDN);
        // The tree is the last dot-separated part, and wkDN is everything before it.
        wkDN = SyncServiceUtils.extractDN(workstationDN);
        String strFileName = SyncServiceUtils.convertDelSTRFileName(oldStrFileName);
        File file1 = new File(scanDirPath, strFileName);
        // An existing delete file is left untouched, so each old file name yields at most one
        // delete file.
        if(file1.exists())
        {
            tracer.out(ServerConstants.SUPPORT,strFileName+" is already present in scandirpath");
            return;
        }

        //Lock the filename...To prevent multiple threads from writing the same file.
         if (!synchSelectorLock.getLock (scanDirPath+"\\"+strFileName))
         {
             tracer.out(ServerConstants.SUPPORT,strFileName + " is locked..will be ignored.");
             return;
         }
        tracer.out(ServerConstants.SUPPORT," Acquired lock for "+strFileName);
        try
        {
            out = new RandomAccessFile(file1, "rw");
        }
        catch (IOException e)
        {
            tracer.out(ServerConstants.DEVELOPER,"Coult not open the file "+strFileName);
            tracer.out(ServerConstants.DEVELOPER,"Exception caught "+e);
            synchSelectorLock.unLock (scanDirPath+"\\"+strFileName);
            return;
        }
        //setting the hashcode ( Actually the offset of the 00000001 COMMON section of the file )
        // However in our case this  hash is useless though we must write in the format
        String name = SyncServiceUtils.formatOffset(SyncServiceUtils.getHashCode(strFileName));
        boolean writeFailed = false;
        try
        {
            /*
            Hash,,,,,,,,,,,,,,,,,,,,,
            00000001,,,,,,,,,,,,,,,,,
            00000000,00000000,,,,,,,,,,,,,,,,
            [Identification],00000000,,,,,,,,,,,,,,,,
             */
            out.writeChars(name);
            out.writeChars(lineSeparator);
            //setting the seconds byte
            //In our case -> 11;
            out.writeChars("11");
            for(int i=1;i<63;i++)
            {
                out.writeChars("0");
            }
            out.writeChars(lineSeparator);
            // writeChars stores two bytes per character, so offsets are byte counts. The hash line
            // ends at 18 and the second line at 148 (l1). That makes l2 166 and l3 1300, which is
            // written as "00000514".
            long l1 = out.getFilePointer();
            //saving the top layer - Section Alice pointer
            out.writeChars("00000000,");
            //saving the start of second layer
            long l2 = out.getFilePointer();
            out.writeChars("00000000");
            // There are 63 eight-character slots in total, and only the first is patched
            // afterwards.
            for(int i=1;i<63;i++)
            {
                out.writeChars(",00000000");
            }
            out.writeChars(lineSeparator);
            long l3 = out.getFilePointer();
            //saving the top section
            out.writeChars("[Identification],00000000");

            out.writeChars(lineSeparator);

            // Record fields follow one per line, each ending in lineSeparator.
            out.writeChars(wkDN);
            out.writeChars(lineSeparator);
            out.writeChars(wkTree);
            out.writeChars(lineSeparator);
            out.writeChars("1");
            out.writeChars(lineSeparator);
            out.writeChars("000000000000");
            out.writeChars(lineSeparator);
            out.writeChars("DELETE");
            out.writeChars(lineSeparator);
            //The date needs to be checked.
            out.writeChars(new Long(System.currentTimeMillis()).toString());
            out.writeChars(lineSeparator);
            //ver maj
            out.writeChars("-1");
            out.writeChars(lineSeparator);
            //replica server
            out.writeChars("dummy replica server");
            out.writeChars(lineSeparator);
            //ver min
            out.writeChars("1400");
            out.writeChars(lineSeparator);
            //index
            out.writeChars("784");
            out.writeChars(lineSeparator);
            //artificial ps/tl
            out.writeChars("NULL");
            out.writeChars(lineSeparator);
            out.writeChars("[EOF]");
            // Each placeholder is exactly eight characters, and formatOffset always returns eight,
            // so patching in place never shifts later content. The l2 slot receives the byte
            // offset of the [Identification] section.
            out.seek(l2);
            out.writeChars(SyncServiceUtils.formatOffset(l3));
            // The length is read only after [EOF] is written. The in-place patches that follow do
            // not change it.
            long l4 = out.length();
            out.seek(l1);
            out.writeChars(SyncServiceUtils.formatOffset(l4));
            }
            catch (IOException e)
            {
                tracer.out(ServerConstants.DEVELOPER,"Problem writing to to file "+strFileName);
                tracer.out(ServerConstants.DEVELOPER,"Exception caught "+e);
                writeFailed = true;
            }


        // Close and unlock run even after a write error. A partially written file is then removed
        // so that a later pass can write it again.
        try
        {
            out.close();
            tracer.out(ServerConstants.SUPPORT,"Created delete str file "+strFileName);
        }
        catch (IOException ioe)
        {
        }
        if(writeFailed)
        {
            file1.delete();
        }

        //Finally unLock the filename
        tracer.out(ServerConstants.SUPPORT,"Unlocking action for "+strFileName);
        if(synchSelectorLock!=null)
        {
            if(synchSelectorLock.isLocked(scanDirPath+"\\"+strFileName))
            {
                tracer.out(ServerConstants.DEVELOPER,"Unlocking "+strFileName);
                synchSelectorLock.unLock (scanDirPath+"\\"+strFileName);
                // This second check only logs whether unLock took effect.
                if(synchSelectorLock.isLocked(scanDirPath+"\\"+strFileName))
                {
                    tracer.out(ServerConstants.DEVELOPER,strFileName +" not unlocked ");
                }
                else
                {
                    tracer.out(ServerConstants.DEVELOPER,strFileName +" unlocked ");
                }
            }
            else
            {
                tracer.out(ServerConstants.SUPPORT,strFileName +" is not locked.");
            }

        }






}
    public static void main(String[] arg)
    {
        SyncServiceWorker sss = new SyncServiceWorker();
    }

    /**
     * The caller must set ManagableSyncService.notified first, or run() goes back to waiting.
     */
    public void notifySyncService()
    {
        synchronized(this)
        {
            this.notify();
        }
    }
    public void run()
    {
        System.out.println(resource.getString("key_string_started"));
        tracer.out(ServerConstants.SUPPORT,"SyncService thread started");
        serviceStatus = STATUS_STARTED;
        tracer.out(ServerConstants.DEVELOPER,"serviceStatus flag set to STARTED = "+STATUS_STARTED);

        SyncServiceTable syncServiceTable_ = new SyncServiceTable(tracer,scanDirPath);

        while(serviceStatus!=STATUS_STOPPED)
        {
            synchronized(this)
            {
                // The flag loop keeps waiting through wakeups that have no pending notification or
                // stop request. It skips the wait when a notification arrived before the loop started.
                while(ManagableSyncService.notified==false && serviceStatus!=STATUS_STOPPED) //if not notified..then wait
                {
                    try
                    {
                        tracer.out(ServerConstants.DEVELOPER,"Going to wait for next event");
                        this.wait();
                        tracer.out(ServerConstants.DEVELOPER,"Coming out of wait after notification");
                    }
                    catch(InterruptedException ioe)
                    {
                        // An interrupt while waiting ends the thread without another pass.
                        tracer.out(ServerConstants.SUPPORT,"Exception occured while waiting.."+ioe);
                        cleanup();
                        return;
                    }
                }
            }
            if(serviceStatus==STATUS_STOPPED)
            {
                break;
            }
            // Turn off the flag to get prepared to wait for next notification.
            ManagableSyncService.notified=false ;

            // ok..Coming here means we have received a notification that we can start the sync service
            Enumeration keys = syncServiceTable_.getAllServiceTableKeys(); //enumeration has enums of DNS
            Enumeration values = syncServiceTable_.getAllServiceTableValues();

            Vector wkDNs = new Vector();
            Vector fileNames = new Vector();
            // wkDNs and fileNames are paired by index. This relies on the key and value
            // enumerations yielding entries in the same order.
            while(keys.hasMoreElements())
            {
                wkDNs.addElement((String)keys.nextElement());
                fileNames.addElement((String)values.nextElement());
            }

            //Here Vector wkDNs contains the DNs of all workstations contained in the scandirpath
            Vector workstations_ContainersList = getDistinctContainers(wkDNs);
            //Vector workstations_AllList is the list of ALL workstationDNs existing in the DS.
            Vector workstations_AllList =  getAllWorkstations(workstations_ContainersList  );
            // Every workstation absent from the search results gets a delete file. An empty result
            // list, where every search is empty or does not return 100, therefore marks all of
            // them.
            for(int i=0;i<wkDNs.size();i++)
            {
                String currentWorkStationDN = (String)wkDNs.elementAt(i);
                boolean exists = verifyWkStnExistence(workstations_AllList,currentWorkStationDN);

                if(exists==false)
                {
                    //The workstation is missing from DS, so a Delete STR File is needed
                    tracer.out(ServerConstants.SUPPORT,wkDNs.elementAt(i)+" not found in DS.");
                    tracer.out(ServerConstants.SUPPORT,"Going to create delete STR file.");
                    createDeleteSTRFile((String)wkDNs.elementAt(i),(String) fileNames.elementAt(i));
                }
                else
                {
                    tracer.out(ServerConstants.DEVELOPER,wkDNs.elementAt(i)+" found in DS.");
                    tracer.out(ServerConstants.DEVELOPER,"Will not create Delete STR file for this workstation.");
                }
                // A stop request is honoured after the current workstation.
                if(serviceStatus==STATUS_STOPPED)
                {
                    //The service has been asked to stop.
                    tracer.out(ServerConstants.SUPPORT,"Received signal to stop the Sync Service");
                    break;
                }
            }

        }
        cleanup();
        System.out.println(resource.getString("key_string_completed"));
        tracer.out(ServerConstants.DEVELOPER,"Cleanup done.  Inventory Sync service stopped.");

    }

    public void stopSyncService()
    {
        cleanup();
        tracer.out(ServerConstants.DEVELOPER,"serviceStatus flag set to stopped = "+STATUS_STOPPED);
        System.out.println(resource.getString("key_string_completed"));
        serviceStatus = STATUS_STOPPED;
        notifySyncService();
    }
    private Vector getAllWorkstations(Vector workstations_ContainersList)
    {
        Vector output = new Vector();
        AttributesReturn attReturn;

        SearchProperties property = new SearchProperties();
        for (int i = 0; i < workstations_ContainersList.size(); i++)
        {
            String containerName = (String)workstations_ContainersList.elementAt(i);
            //Workstations vector object continas the DNs of the Workstations in a string array
            //First string in the string array will contain " <objectClass> <CN> "
            // <objectClass> could be "Workstation" or "Workstation:top"
            //Second string in the string array will containn "1.2.840.113556.1.8000.113"
            //Some thing like (18:51:53) [005]:Workstation DN = Workstation;top:WIN2K-MDC1.WS.novell.WS;1.2.840.113556.1.8000.113,WS,novell
            containerName = containerName.replace(',','.');
            tracer.out(ServerConstants.DEVELOPER,"SEARCH_BASE_DN container name= "+containerName);
            property.put("baseDN",containerName);
            property.put("filter","(Object Class=Workstation)");
            String[] atts = {};
            // Subtree scope, no count or time limit, and an empty attribute list are used because
            // only the entry DNs are needed.
            property.put("controls", new SearchControls(SearchControls.SUBTREE_SCOPE,0,0,atts,true,true));
            Vector SearchOutput_Vector = InventoryAuthUtilities.search(invServiceDN_,property,tracer);

            if(SearchOutput_Vector.size()==0)
            {
                tracer.out(ServerConstants.DEVELOPER,"InventoryAuthUtilities.search() returned an empty Vector");
                // As we are interested in only a list of DNs of Workstations, lets ignore containers where we don't find anything
                // and continue with other containers in the list.
            }
            else
            {
                tracer.out(ServerConstants.DEVELOPER,"InventoryAuthUtilities.search() returned a non-empty Vector");
                attReturn = (AttributesReturn)SearchOutput_Vector.elementAt(0);
                tracer.out(ServerConstants.DEVELOPER,"AttributesReturn object return value = "+attReturn.returnValue);
                // Lets check for success (100)
                if (attReturn.returnValue == 100)
                {
//Add all the results to the fianl Vector output.
                    // TODO : No need to check for the type DN or type less DN here..this method contains workstaton "DNs" without tree.
                    //NOTE: the AttributesReturn object gives us the DN and tree  in "ds" format
                    //The DN will look something like
                    //<CN>.<container>
                    // winWinXPV5.WS.novell
                    //This needs to be converted to the format <DN>.<Tree> as below
                    //NOTE: In this format, comma will be replaced with . ( if existing in this format )
                    //winWinXPV5.WS.novell.SAMPLETREE

                    for(int j=0;j<SearchOutput_Vector.size();j++)
                    {
                        String entryDN = ((AttributesReturn)SearchOutput_Vector.elementAt(j)).entryDN;
                        tracer.out(ServerConstants.DEVELOPER,"typed workstaton DN = "+entryDN);
                        // Remove any commas within the workstation DN.
                        entryDN = entryDN.replace(',','.');
                        tracer.out(ServerConstants.DEVELOPER,"typed workstaton DN after removing commas if any = "+entryDN);
                        // That's it. Store this workstation dn in the final output.
                        output.addElement(entryDN);
                    }
                }
            }
            // Once u have handled the DNs got from the container just continue with the other containers.

        }// for loop for all containers over.
        if(output.size()!=0)tracer.out(ServerConstants.SUPPORT,"Number of workstations got from all containers = "+output.size());

        return output;
    }

    private Vector getDistinctContainers(Vector wkDNs)
    {
        Vector distinctContainers = new Vector();

        for(int i=0;i<wkDNs.size();i++)
        {
            String workstationDN = (String)wkDNs.elementAt(i);
            tracer.out(ServerConstants.DEVELOPER,"wkDN = "+workstationDN);
            // The expected format of workstation DN  will be of the format <ws>.<container.container.container>.<Tree>
            String container = SyncServiceUtils.extractContainer(workstationDN);
            tracer.out(ServerConstants.DEVELOPER,"Container extracted = "+container);
            // Create a Vector of unique distinct containers
            if(containsContainer(container,distinctContainers)==false)
            {

                tracer.out(ServerConstants.DEVELOPER,"Adding to distinctContainer Vector ");
                distinctContainers.addElement(container);
            }
        }
        if(distinctContainers.size() !=0) tracer.out(ServerConstants.SUPPORT,"Got all the distinct containers");
        return distinctContainers;
    }

    private boolean verifyWkStnExistence(Vector all_workstations,String currentWorkStationDN)
    {
        boolean wkStnFound = false;
        //First strip the tree from the workstation DN
        String workstationDN = SyncServiceUtils.extractDN(currentWorkStationDN);   //Now the workstation DN will contain <CN>.<containers> from the instant object. The exception is that the DN might be typed or typeless
        tracer.out(ServerConstants.DEVELOPER,"Workstation DN without Tree = "+workstationDN);
        for(int j=0;j<all_workstations.size();j++) //Now this Vector all_workstations will contain the  ALL the (DNs of ) workstations in  in all the workstation containers   contained in the Vector container list
        {
            String tmpWkStnDN = (String)all_workstations.elementAt(j);   //check with only the DN..no need for Tree
			// A typeless local DN is compared with typeless forms of the results. A typed one is
			// compared as is, ignoring case only.
			boolean isTypelessDN = SyncServiceUtils.isTypelessDN(workstationDN );
            if(isTypelessDN)
            {
                //i.e. workstation DN is of the form <CN>.<OUs>.<O>
                //convert possible DN's to typless DN's
                String temp = SyncServiceUtils.ConvertType2TypeLessDN(tmpWkStnDN);
                tmpWkStnDN = temp;
            }

            if(workstationDN.equalsIgnoreCase(tmpWkStnDN))
            {
                tracer.out(ServerConstants.DEVELOPER,"DN matched ");
                // match found for the current dn...go to next one
                wkStnFound = true;
                break;
            }

        }

        if(wkStnFound ==  true)
        {
            return true; //no delete str file is needed by any means
        }
        else
        {
            return false;// delete STR file needs to be created for this workstation DN
        }
    }

}
