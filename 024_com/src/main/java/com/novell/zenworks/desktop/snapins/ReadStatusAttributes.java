/*
 * Runs as a background thread that walks the child entries and, for each entry the current user
 * may read, loads the named status attribute. It turns each message in that attribute's first
 * record that passes the selection filter into a five-column row: unrooted name, record date,
 * module type, message type and description. Rows are grouped into batches of displayNumber, and
 * each full batch is appended to the shared vector and counted through sync. Any partial batch
 * left at the end is flushed the same way. Another thread may call stopReading to end the walk, or
 * poll isReadingOver to learn that the final batch is out.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

class ReadStatusAttributes extends Thread
{

  /**
   * Set from another thread; the loop checks it once per entry, so a stop takes effect only
   * between entries.
   */
  private boolean readStopped = false;

  private NDSNamespace ns;

  private ObjectEntryEnumeration childs;

  private ObjectEntry currentUser;

  private String readAttribute;

  /**
   * Receives finished batches only; each addElement here is paired with one sync.incrementCount(1)
   * call.
   */
  private Vector sharedVector;

  /**
   * With 0 the size check never matches after an add, so every row waits for the final flush; a
   * negative value makes the Vector constructor throw.
   */
  private int displayNumber;
  
  private SynchReadWrite sync;
  
  /**
   * Passed unchanged to StatusSupportUtil.isFilteredMessage to decide which messages become rows.
   */
  private int selections;
  
  /**
   * Becomes true only when a run ends without being stopped, after its last batch is published; a
   * stopped run returns early and leaves it false.
   */
  private boolean isreadingOver = false;

  public ReadStatusAttributes(NDSNamespace ns, ObjectEntryEnumeration childs,
      ObjectEntry currentUser, String readAttribute, Vector sharedVector,
      int number, SynchReadWrite sync, int selections)
  {
    this.ns = ns;
    this.childs = childs;
    this.currentUser = currentUser;
    this.readAttribute = readAttribute;
    this.sharedVector = sharedVector;
    this.displayNumber = number;
    this.sync = sync;
    this.selections = selections;
  }

  synchronized public void stopReading()
  {
    readStopped = true;
  }

  synchronized public boolean isReadingStopped()
  {
    return readStopped;
  }

  synchronized public boolean isReadingOver()
  {
    return isreadingOver;
  }

  public void run()
  {

    Vector displayVector = new Vector(displayNumber);

    while (childs.hasMoreElements())
    {
      if (this.isReadingStopped())
      {
    	System.out.println("Reading is Stopped");
        return;
      }

      ObjectEntry oe = childs.next();
      Rights[] rights = null;

      try
      {
        // Only one property is asked for, so only rights[0] is checked; a failed lookup skips the
        // entry.
        rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe,
            currentUser, new String[]
            { readAttribute });
      }
      catch (SPIException ex)
      {
    	System.out.println("Unable to check rights");
        continue;
      }

      if ((rights != null) && (rights[0] != null) && rights[0].hasReadRights())
      {
        NSObject zenObject = null;
        try
        {
          // Full details are needed to build the status history; if they cannot be read, the entry
          // is skipped.
          zenObject = ((NDSNamespace) oe.getNamespace()).getDetails(oe);          
        }
        catch (SPIException ex)
        {
          System.out.println("Unable to read ...");         
          continue;
        }

        ZENStatusHistory statusHistory = new ZENStatusHistory(zenObject,
            readAttribute);
        Vector history = statusHistory.getStatusRecords();

        if (history.size() == 0)
        {
          System.out.println("No records found");
        }

        // Only the first status record is used
        if (history.size() > 0)
        {
          ZENStatusRecord record = (ZENStatusRecord) history.elementAt(0);
          long ts = record.getTimeStamp();
          // Every row from this record shares one Date built from the record's millisecond
          // timestamp.
          Date date = new Date(ts);

          Vector messages = record.getStatusMessages();
          Enumeration statusMessages = messages.elements();

          while (statusMessages.hasMoreElements())
          {
            ZENStatusMessage statusMessage = (ZENStatusMessage) statusMessages
                .nextElement();

            boolean isFilterMsg = StatusSupportUtil.isFilteredMessage(
                statusMessage, selections);

            if (isFilterMsg)
            {
              String messageType = StatusSupportUtil
                  .getMessageTypeString(statusMessage.getStatusType());
              String msgDescription = statusMessage.getDisplayableMessage();
              String modType = StatusSupportUtil
                  .getModuleTypeString(statusMessage.getModuleType());

              if (msgDescription != null)
              {
                // For the scan-log attribute only, a description containing "152" is replaced by
                // the localized string under that key; if the lookup throws, the original text
                // stays.
                if (readAttribute.equalsIgnoreCase("zeninvScanLog")
                    && msgDescription.indexOf("152") != -1)
                {
                  try
                  {
                    msgDescription = StatusSupportUtil.getString("152");
                  }
                  catch (Exception ex)
                  {
                    //ignore
                  }
                }

                Vector row = new Vector();
                row.addElement(ns.getUnrootedName(oe));
                row.addElement(date);
                row.addElement(modType);
                row.addElement(messageType);
                row.addElement(msgDescription);
                displayVector.addElement(row);               
                
                // With displayNumber 20, the 20th row publishes the batch and starts a fresh
                // vector, so the shared vector never holds a batch still being filled.
                if(displayVector.size() == displayNumber)
                {
                  System.out.println("adding element to the list");                  
                  sharedVector.addElement(displayVector);
                  displayVector = new Vector(displayNumber);
                  sync.incrementCount(1);
                }
              }
            }
          }
        }
      }
      else
      {
    	  System.out.println("No rights");
      }
    }//end of while

    // Flushes the remainder: 45 rows with displayNumber 20 give batches of 20, 20 and 5.
    if(displayVector.size() != 0)
    {
      sharedVector.addElement(displayVector);
      sync.incrementCount(1);
    }
    // Uses the same lock as isReadingOver, so a poller that sees true also sees the final batch
    // already added.
    synchronized (this)
    {
      isreadingOver = true;
    }
  }
}
