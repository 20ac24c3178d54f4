/*
 * Applies product-database entries from a package stream to the NetWare products database through
 * the Btrieve wrapper Jbtrv, and records an undo entry for each change. processEntries opens one
 * Jbtrv and reads headers from the stream until EOF. It resolves variables in each type-1028 entry
 * and passes it to ProcessProductsDatEntry, which picks add, modify or replace from the subtype
 * and whether the record exists. The add, modify and delete helpers each save an inverse entry to
 * the RollbackHandler before they write to the database. Modify and delete read the record values
 * that the preceding find left in the shared Jbtrv. Failures surface as ProcessProductsException
 * IDs, which displayProcessProductsExceptions turns into localized messages.
 */
package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.ServicesRes;
import com.novell.application.servman.services.netware.jbtrieve.Jbtrv;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Has only static methods, and the public constructor keeps no state.
 */
public class NetWareProductsProcessor
{
	public NetWareProductsProcessor()
	{
	}
	
    /**
     * packageName is used only in messages, varsTable feeds variable resolution, and bSkipBadEntry
     * is passed through to each entry's Read. If getProductInfo("") returns nonzero, the method
     * returns normally without reading the stream.
     */
    public static void processEntries (String packageName, Hashtable varsTable, DataInputStream dis, RollbackHandler rh, boolean bContinueOnErrors, boolean bSkipBadEntry)
    throws IOException, VariableProcessorException, PartialProcessingException, ProcessProductsException
    {
        // Set when an entry fails while bContinueOnErrors is true, and checked only once the
        // stream reaches EOF.
        boolean partialProcessed = false;
        DataInputStream stream = new DataInputStream(dis);
        Entry header = new Entry();
        ProductsDatEntry entry = null;
        Jbtrv jbtrv = null;
        
        try
        {
            // Any exception from the constructor is treated as running off NetWare and becomes
            // INVALID_PLATFORM, so nothing is opened and nothing needs closing.
            jbtrv = new Jbtrv ();
        }
        catch (Exception e)
        {
            Console.Output ("ERROR - BTrieve can only be run on NetWare", Console.LEVEL_ERROR);
            throw new ProcessProductsException (ProcessProductsException.INVALID_PLATFORM);
        }
        
        // open is called before the try, so the finally below closes the database on every later
        // exit, normal or exceptional.
        jbtrv.open ();
        try
        {
        // A nonzero status skips all processing silently, with no exception and no message.
        if (jbtrv.getProductInfo ("") == 0)
        {
            /////////////////////////////////////////////////////////////////
            // begin processing products database entries
        	/////////////////////////////////////////////////////////////////
            try
            {
                // Runs once, before the first header is read.
                Entry.VerifyStream(stream);
                
                // Has no exit condition: the loop ends only on an exception, normally the
                // EOFException raised at the end of the stream.
                while(true)
                {
                    // One header object is reused for every entry, and each ProductsDatEntry is
                    // built from its current contents.
                    header.ReadHeader(stream);

                    try
                    {
                        switch (header.GetType() )
                        {
                            // Only type 1028 is processed, and every other header type falls to
                            // default and is ignored here.
                            case 1028:
                                entry = new ProductsDatEntry(header);
                                entry.Read(stream, bSkipBadEntry);

                                try
                                {
                                    // Variables are resolved before the database call, so the
                                    // stored values are the substituted ones. A
                                    // VariableProcessorException is not caught here and ends the
                                    // whole run, whatever bContinueOnErrors is set to.
                                    Facilitator.ResolveEntryVariables(entry, varsTable);
                                    ProcessProductsDatEntry (jbtrv, entry, rh);

                                    ////////////////////////////////////////////////////////////
                                    // display success/information messages here
                                    ////////////////////////////////////////////////////////////
                                    if (Console.WouldOutput (Console.LEVEL_TRACE_CUSTOMER))
                                    {
                                        // Subtype 1 reports the add message even when
                                        // ProcessProductsDatEntry found an existing record and
                                        // modified it instead.
                                        switch (entry.m_iSubType)
                                        {
                                            case 1:
                                                String[] addArray = {packageName,
                                                            entry.m_ID == null ? "" : entry.m_ID,
                                                            entry.m_Version == null ? "" : entry.m_Version,
                                                            entry.m_Description == null ? "" : entry.m_Description };
												Console.Output (MessageFormat.format (ServicesRes.getString("SUCCESS_PROCESS_PRODUCTS_DAT_ADD"), addArray), Console.LEVEL_TRACE_CUSTOMER, null);
												addArray = null;
												break;

                                            case 2:
                                                String[] modifyArray = {packageName,
                                                                entry.m_ID == null ? "" : entry.m_ID,
                                                                entry.m_Version == null ? "" : entry.m_Version,
                                                                entry.m_Description == null ? "" : entry.m_Description };
                                                Console.Output (MessageFormat.format (ServicesRes.getString("SUCCESS_PROCESS_PRODUCTS_DAT_MODIFY"), modifyArray), Console.LEVEL_TRACE_CUSTOMER, null);
												modifyArray = null;
												break;

                                            // The replace message takes six arguments, the old ID
                                            // and version first and then the new ID, version and
                                            // description.
                                            case 3:
                                                String[] replaceArray = {packageName,
                                                                entry.m_OldID == null ? "" : entry.m_OldID,
                                                                entry.m_OldVersion == null ? "" : entry.m_OldVersion,
                                                                entry.m_ID == null ? "" : entry.m_ID,
                                                                entry.m_Version == null ? "" : entry.m_Version,
                                                                entry.m_Description == null ? "" : entry.m_Description };
                                                Console.Output (MessageFormat.format (ServicesRes.getString("SUCCESS_PROCESS_PRODUCTS_DAT_REPLACE"), replaceArray), Console.LEVEL_TRACE_CUSTOMER, null);
												replaceArray = null;
												break;
                                        }
                                    }
                                }
                                catch (ProcessProductsException pe)
                                {
                                    ///////////////////////////////////////////////////////
                                    // put failure message here.
                                    ///////////////////////////////////////////////////////
                                    displayProcessProductsExceptions (packageName, entry, pe);
                                    
                                    // Under continue-on-errors the failed entry is skipped and the
                                    // loop reads the next header. Rollback entries already saved
                                    // for it stay saved. For example, after a replace whose delete
                                    // succeeded but whose add failed, the saved undo entry re-adds
                                    // the old record.
                                    if (bContinueOnErrors)
                                    {
                                        partialProcessed = true;
                                    }
                                    else
                                    {
                                        // Stops at the first failure, so later entries are never
                                        // read, and the finally still closes the database.
                                        throw pe;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    catch (ProcessProductsException e)
                    {
                        throw e;
                    }
                    
                }   // end-while
            }
            catch (EOFException e)
            {
                // We got to the end of .cmf file, check to see
                // if any partial-processing occured and if so
                // throw PartialProcessingException.
                //
                if (partialProcessed)
                {
                    // Reached only at EOF, including an EOF in the middle of an entry, so every
                    // readable entry has been attempted. A run with no failures returns normally.
                    throw new PartialProcessingException(null);
                }
            }
            catch (IOException e)
            {
                // Other I/O errors propagate unchanged. The EOFException catch has to come before
                // this one because EOFException is a subclass of IOException.
                throw e;
            }
        }
        
        }
        finally
        {
            // Runs after open succeeded, including when processing throws.
            jbtrv.close ();
        }
    }	// end-processEntries
    
    
    /**
     * Subtype 1 is an upsert, subtypes 2 and 3 require an existing record, and any other subtype
     * does nothing. rh may be null, in which case no undo entries are saved.
     */
    public static void ProcessProductsDatEntry (Jbtrv jbtrv, ProductsDatEntry pde, RollbackHandler rh )
    throws ProcessProductsException, IOException
    {
    	/////////////////////////////////////////////////////////////////////
    	// This function process products DAT entry, can either add a new
    	// entry, or modify an existing entry, or replace an entry (which
    	// includes two steps: delete the old one, then add a new one)
    	/////////////////////////////////////////////////////////////////////
    	switch (pde.m_iSubType)
    	{
    		case 1:
    			// The find also leaves jbtrv holding the found record, which
    			// modifyThisProductsDatEntry reads as the original values for its undo entry.
    			if (thisProductsDatEntryExist (jbtrv, pde.m_ID))
    			{
    				/////////////////////////////////////////
    				// modify this entry
    				/////////////////////////////////////////
    				modifyThisProductsDatEntry (jbtrv, pde, rh);
    			}
    			else
    			{
    				/////////////////////////////////////////
    				// add this entry
    				/////////////////////////////////////////
    				addThisProductsDatEntry (jbtrv, pde, rh);
    			}
    			break;
    			
    		case 2:
    			if (thisProductsDatEntryExist (jbtrv, pde.m_ID))
    			{
    				/////////////////////////////////////////
    				// modify this entry
    				/////////////////////////////////////////
    				modifyThisProductsDatEntry (jbtrv, pde, rh);
    			}
    			else
    			{
    				/////////////////////////////////////////
    				// this entry does not exists, fail
    				/////////////////////////////////////////
    				throw new ProcessProductsException (ProcessProductsException.NOT_EXIST_SO_CAN_NOT_MODIFY);
    			}
    			break;
    			
    		case 3:
    			// Existence is checked on the old ID only. Delete runs before add, so if the add
    			// fails the old record is already gone and only the saved undo entry can restore
    			// it.
    			if (thisProductsDatEntryExist (jbtrv, pde.m_OldID))
    			{
    				/////////////////////////////////////////
    				// delete this old entry
    				/////////////////////////////////////////
    				deleteThisOldProductsDatEntry (jbtrv, pde, rh);
    				
    				/////////////////////////////////////////
    				// add this new entry
    				/////////////////////////////////////////
    				addThisProductsDatEntry (jbtrv, pde, rh);
    			}
    			else
    			{
    				/////////////////////////////////////////
    				// this old entry does not exists, fail
    				/////////////////////////////////////////
    				throw new ProcessProductsException (ProcessProductsException.NOT_EXIST_SO_CAN_NOT_REPLACE);
    			}
    			break;
    	}
    }

    
    /**
     * Returns true only for status 0. Any nonzero status, whether the record is missing or some
     * other Btrieve error, counts as absent.
     */
    private static boolean thisProductsDatEntryExist (Jbtrv jbtrv, String productID)
    {
    	boolean b = false;
    	
    	if (jbtrv.find(productID) == 0)
    	{
    		b = true;
    	}
    	
    	return b;
    }

    
    /**
     * Entries that fail the field check below return silently, with no undo entry, no database
     * write and no exception.
     */
    private static void addThisProductsDatEntry (Jbtrv jbtrv, ProductsDatEntry pde, RollbackHandler rh)
    throws ProcessProductsException, IOException
    {
        ///////////////////////////////////////////////////////////////////
        // Nothing is added unless the pde entry has following fields
        //  pde.m_ID (product ID)
        //  pde.m_Version (product version)
        //  pde.m_Description
        ///////////////////////////////////////////////////////////////////
        if (pde.m_ID == null ||
            pde.m_Version == null ||
            pde.m_Description == null ||
            pde.m_ID.equals (""))
        {
            // For example, main's fourth call replaces "Add 1-1" with null new fields: the delete
            // runs and this add returns here, so the replace acts as a pure delete.
            return;
        }
        
        // The undo entry is saved before updateProductInfo runs, so a failed write still leaves an
        // undo entry for an add that never happened.
        if (rh != null)
        {
        	////////////////////////////////////////////////////////////////
        	// product info for to-be-added item for Rollback:
        	// a replace entry that removes the added product
        	////////////////////////////////////////////////////////////////
            ProductsDatEntry prde = new ProductsDatEntry (pde);
            prde.m_iSubType = 3;
            prde.m_OldID = pde.m_ID;
            prde.m_OldVersion = pde.m_Version;
            // The empty new ID makes the add step of this replace return early if it is replayed
            // through ProcessProductsDatEntry, so undoing the add deletes the record.
            prde.m_ID = "";
            prde.m_Version = "";
            prde.m_Description = "";
            
            rh.SaveEntry(prde);
        }
		
		// The setters fill jbtrv's current-record fields, and updateProductInfo writes them.
		// modifyThisProductsDatEntry uses the same sequence.
		jbtrv.setCurProductID (pde.m_ID);
		jbtrv.setProductVersion (pde.m_Version);
		jbtrv.setProductDescription (pde.m_Description);
        jbtrv.setConfigNLM ("0");		// default for this currently.
        jbtrv.setConfigTextFile ("0");	// default for this currently.
        jbtrv.setUninstallNLM ("0");	// default for this currently.

        if (jbtrv.updateProductInfo () != 0)
        {
            // Only subtypes 1 and 3 reach this method from ProcessProductsDatEntry. For any other
            // subtype a failed update falls through and still logs the success line.
            switch (pde.m_iSubType)
            {
                case 1:
                    throw new ProcessProductsException (ProcessProductsException.CAN_NOT_ADD);

                case 3:
                    throw new ProcessProductsException (ProcessProductsException.CAN_NOT_ADD_IN_REPLACE);
            }
        }
        
        Console.Output ("After add Products Entry", Console.LEVEL_INFORMATION);
    }

    /**
     * Expects jbtrv to hold the record just found for pde.m_ID, because the undo values are read
     * from jbtrv and not from the database.
     */
    private static void modifyThisProductsDatEntry (Jbtrv jbtrv, ProductsDatEntry pde, RollbackHandler rh)
    throws ProcessProductsException, IOException
    {
    	///////////////////////////////////////////////////////////////////
        // about rollback
        // to put the to-be-modified item in the rollback handler
		//
        // a modify entry with the current version and description of
        //   the to-be-modified products entry
        ///////////////////////////////////////////////////////////////////
        String origVersion = new String (jbtrv.getProductVersion ());
        // Both originals are captured before the setters below overwrite jbtrv's fields. Read
        // afterwards, they would hold the new values.
        String origDescription = new String (jbtrv.getProductDescription ());
    	
        if (rh != null)
        {
            ProductsDatEntry prde = new ProductsDatEntry (pde);
            // Subtype 2 means a replay requires the record to still exist, and it restores the
            // version and description captured above.
            prde.m_iSubType = 2;
            prde.m_ID = pde.m_ID;
            prde.m_Version = origVersion;
            prde.m_Description = origDescription;
            prde.m_OldID = "";
            prde.m_OldVersion = "";
            
            rh.SaveEntry(prde);
        }
		
		jbtrv.setCurProductID (pde.m_ID);
		jbtrv.setProductVersion (pde.m_Version);
		jbtrv.setProductDescription (pde.m_Description);
        jbtrv.setConfigNLM ("0");		// default for this currently.
        jbtrv.setConfigTextFile ("0");	// default for this currently.
        jbtrv.setUninstallNLM ("0");	// default for this currently.
        
        if (jbtrv.updateProductInfo () != 0)
        {
            throw new ProcessProductsException (ProcessProductsException.CAN_NOT_MODIFY);
        }
        
        Console.Output ("After modify Products Entry", Console.LEVEL_INFORMATION);
    }

	
    /**
     * Like modify, this reads the old version and description from jbtrv, which
     * ProcessProductsDatEntry positioned on m_OldID just before calling here.
     */
    private static void deleteThisOldProductsDatEntry (Jbtrv jbtrv, ProductsDatEntry pde, RollbackHandler rh)
    throws ProcessProductsException, IOException
    {
        ////////////////////////////////////
        // about rollback
        // to put the to-be-deleted item in the rollback handler
		//
        // an add entry with the info of the old
        //   products entry
        ////////////////////////////////////
        String oldDescription = new String (jbtrv.getProductDescription ());
        if (rh != null)
        {
            ProductsDatEntry prde = new ProductsDatEntry (pde);
            // On replay subtype 1 is an upsert, so the old record comes back whether or not its ID
            // exists at that time.
            prde.m_iSubType = 1;
            prde.m_ID = pde.m_OldID;
            // The version and the description both come from jbtrv.
            prde.m_Version= new String (jbtrv.getProductVersion ());
            prde.m_Description = oldDescription;
            prde.m_OldID = "";
            prde.m_OldVersion = "";
            
            rh.SaveEntry(prde);
		}
        
        // Removes by the old ID. The undo entry is already saved, so it exists even when this
        // remove fails.
        if (jbtrv.remove (new String(pde.m_OldID)) != 0)
        {
            throw new ProcessProductsException (ProcessProductsException.CAN_NOT_DELETE_IN_REPLACE);
        }

        Console.Output ("After delete Products Entry", Console.LEVEL_INFORMATION);
    }
    
    
    /**
     * Picks a message template and error level from the exception ID, using the same argument
     * order as the success messages. IDs not listed here, such as INVALID_PLATFORM, print nothing.
     */
    private static void displayProcessProductsExceptions (String packageName, ProductsDatEntry pde, ProcessProductsException pe)
    {
        ////////////////////////////////////////////////////////////////////////
    	// replace failures:
    	//   packageName, m_OldID, m_OldVersion, m_ID, m_Version, m_Description
    	// add and modify failures:
    	//   packageName, m_ID, m_Version, m_Description
    	////////////////////////////////////////////////////////////////////////
		switch (pe.getExceptionID())
		{
			// Add failures show the entry's new fields, since an add has no old ID.
			case ProcessProductsException.CAN_NOT_ADD:
			case ProcessProductsException.ALREADY_EXIST_SO_CAN_NOT_ADD:
				{
                    String[] mArray = {packageName,
                                pde.m_ID == null ? "" : pde.m_ID,
                                pde.m_Version == null ? "" : pde.m_Version,
                                pde.m_Description == null ? "" : pde.m_Description };
                    Console.Output(MessageFormat.format(ServicesRes.getString("FAIL_PROCESS_PRODUCTS_DAT_ADD"), mArray), Console.LEVEL_ERROR_173, null);
					mArray = null;
				}
				break;
				
			case ProcessProductsException.CAN_NOT_MODIFY:
			case ProcessProductsException.NOT_EXIST_SO_CAN_NOT_MODIFY:
				{
                    String[] mArray = {packageName,
                                pde.m_ID == null ? "" : pde.m_ID,
                                pde.m_Version == null ? "" : pde.m_Version,
                                pde.m_Description == null ? "" : pde.m_Description };
					Console.Output(MessageFormat.format(ServicesRes.getString("FAIL_PROCESS_PRODUCTS_DAT_MODIFY"), mArray), Console.LEVEL_ERROR_174, null);
					mArray = null;
				}
				break;
				
			// Every replace failure uses the six-argument form, whichever of the two steps failed.
			case ProcessProductsException.CAN_NOT_REPLACE:
			case ProcessProductsException.NOT_EXIST_SO_CAN_NOT_REPLACE:
			case ProcessProductsException.CAN_NOT_DELETE_IN_REPLACE:
			case ProcessProductsException.CAN_NOT_ADD_IN_REPLACE:
				{
                    String[] mArray = {packageName,
                                pde.m_OldID == null ? "" : pde.m_OldID,
                                pde.m_OldVersion == null ? "" : pde.m_OldVersion,
                                pde.m_ID == null ? "" : pde.m_ID,
                                pde.m_Version == null ? "" : pde.m_Version,
                                pde.m_Description == null ? "" : pde.m_Description };
					Console.Output(MessageFormat.format(ServicesRes.getString("FAIL_PROCESS_PRODUCTS_DAT_REPLACE"), mArray), Console.LEVEL_ERROR_175, null);
					mArray = null;
				}
				break;
		}
    }
	
    
    /**
     * Runs a fixed add, modify, replace and delete sequence against the local products database
     * for manual testing.
     */
    public static void main (String[] args)
    {
        Jbtrv jbtrv = null;
        
        try
        {
            jbtrv = new Jbtrv ();
        }
        catch (Exception e)
        {
            Console.Output ("ERROR - BTrieve can only be run on NetWare", Console.LEVEL_ERROR);
            return;
        }
        
        jbtrv.open ();
        // The status is checked only later, so the rollback handler is set up even when this call
        // fails.
        int btrieveStatus = jbtrv.getProductInfo ("");
        
        Vector onceSavedEntries = new Vector();
        Vector backupEntries = new Vector();
        RollbackHandler rh = null;
        try
        {
            rh = new RollbackHandler ("SYS:\\smanager\\working\\backupProducts", "rollBack1.spk", "rollBack1.spk");
            // 1028 is the same entry type that processEntries handles.
            rh.SetCurrentBackupType (1028);
        }
        catch (Exception e)
        {
            System.out.println ("Set up rollback handler - got exception!");
            // With a null handler the helpers skip every undo entry and the test sequence still
            // runs.
            rh = null;
        }

        try
        {
        	if (btrieveStatus == 0)
        	{
                // The sequence adds "Add 1" at 1.1.1 and then modifies it to 1.1.8. It then
                // replaces "Add 1" 1.1.8 with "Add 1-1", and finally replaces "Add 1-1" with empty
                // fields, which deletes it.
                ProcessProductsDatEntry (jbtrv, new ProductsDatEntry (1, "Add 1", "1.1.1", "It\'s only for testing Adding", "", ""), rh);
                ProcessProductsDatEntry (jbtrv, new ProductsDatEntry (2, "Add 1", "1.1.8", "testing Modify-change version to 1.1.8", "", ""), rh);
                ProcessProductsDatEntry (jbtrv, new ProductsDatEntry (3, "Add 1-1", "1.1.8-1", "replace to 1.1.8-1", "Add 1", "1.1.8"), rh);
                ProcessProductsDatEntry (jbtrv, new ProductsDatEntry (3, null, null, null, "Add 1-1", "1.1.8-1"), rh);
        	}
        }
        catch (ProcessProductsException e)
        {
            // The first failure stops the remaining test calls.
            System.out.println ("here got ProcessProductsException! - exception ID = " + e.getExceptionID ());
        }
        catch (IOException e)
        {
            System.out.println ("Here got IOException!");
        }
    }

}	// end-class
