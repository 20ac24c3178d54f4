/*
 * Applies the registry entries of a package stream to the native registry and can record a
 * rollback entry that undoes each change. processEntries reads entry headers until the stream ends
 * and hands each one to processRegistry, which reads the value or key body, resolves its variables
 * through VarTable and sends it to processRegValueEntry or processRegKeyEntry. Those methods check
 * whether the target exists, choose create, replace or delete from the entry's flag, and save the
 * opposite operation to the RollbackHandler before changing anything. The file also holds a
 * recursive registry dump for developer tracing and a mapping from native value types to CMF
 * subtypes.
 */
package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.registry.RegEntryProcessor;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.service.registry.NativeRegistryKey;
import com.novell.service.registry.RegistryException;
import com.novell.service.registry.Value;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class RegistryProcessor
{
  /**
   * Runs until Entry.ReadHeader throws EOFException, which is the normal way out of the loop. A
   * RegistryException from one entry either stops processing right away or is remembered while
   * later entries still run, depending on bGlobalStopOnNoFile. A remembered failure is reported as
   * a PartialProcessingException once the stream ends.
   */
  public static void processEntries(String cmfFilename, Hashtable VarTable,
                                    DataInputStream in,
                                    RollbackHandler rHandler,
                                    boolean bGlobalStopOnNoFile,
                                    boolean bCMFFile)
    throws Exception, PartialProcessingException, RegistryException
  {
    Entry tempEntry;
    boolean bOrigRollbackFailed = false;
    //Now start processing the package from the stream
    DataInputStream stream = new DataInputStream(in);

    // A single Entry object is reused for every header; processRegistry builds the typed entries
    // from it, so the next ReadHeader can overwrite it.
    tempEntry = new Entry();

    try
    {
      // The stream is checked once, before the first header is read.
      Entry.VerifyStream(stream);

      while (true)
      {
        tempEntry.ReadHeader(stream);

        try
        {
          processRegistry(cmfFilename, stream, tempEntry, VarTable, 
                          rHandler, bCMFFile);
          if (Console.WouldOutput(Console.LEVEL_TRACE_CUSTOMER))
          {
          }

        }
        catch (RegistryException e)
        {
          // Either remember the failure and go on, or stop right away
          if (bGlobalStopOnNoFile)
          {
            // Set only when bGlobalStopOnNoFile is true, so the loop goes on to the next entry and
            // the failure is reported at end of stream.
            bOrigRollbackFailed= true;;
          }
          else
          {
            throw e;
          }
        }
      }//while (true)
    }//try
    catch (EOFException e)
    {//End of stream: report a partial result if any entry failed
      // End of stream: a clean return if no entry failed, otherwise a PartialProcessingException
      // tells the caller that only part of the package was applied.
      if (bOrigRollbackFailed == true)
        throw new PartialProcessingException(null);
      else
      {
        return;
      }
    }//catch
    catch (IOException e)
    {
      throw e;
    }
  }//processEntries

  /**
   * Reads the body for the header already in inEntry, resolves variables in it, and applies it.
   * Type 5 is a registry value and type 6 is a registry key. No case matches any other type, so no
   * action is taken for it.
   */
  private static void processRegistry(String rollbackFile,
                                      DataInputStream stream,
                                      Entry inEntry,
                                      Hashtable VarTable,
                                      RollbackHandler rHandler,
                                      boolean bCMFFile)
    throws IOException, RegistryException,
           VariableProcessorException, ProcessRegistryException
  {

    try
    {
      switch (inEntry.GetType())
      {
          case 5:
          {
            //Now Read in the entry data
            RegValueEntry regValue = new RegValueEntry(inEntry);
            regValue.Read(stream, bCMFFile);

            // Variables are resolved after reading and before any search, so the registry lookups
            // use the final key and value names.
            Facilitator.ResolveEntryVariables(regValue, VarTable);

            //Check for parent key existence.  Trying to set a value 
            // with no existing parent key
            Entry regKey = new Entry(inEntry);
            // Builds a key entry for the value's parent key with flag 1, which processRegKeyEntry
            // treats as "create if missing".
            regKey.m_iType = 6;
            regKey.m_iSubType = 1;

            RegKeyEntry parentKey = new RegKeyEntry(regKey);
            parentKey.m_Name = regValue.m_Key;
            parentKey.m_Flags = 1;

            // The parent key is processed only when rollback is active. This creates the key if
            // needed and records its deletion before the value is written.
            if (rHandler != null)
            {
              processRegKeyEntry(parentKey, rHandler);
            }

            processRegValueEntry(regValue, rHandler);

            break;
          }
          case 6:
          {
            //Now Read in the entry data
            RegKeyEntry regKey = new RegKeyEntry(inEntry);
            regKey.Read(stream, bCMFFile);

            Facilitator.ResolveEntryVariables(regKey, VarTable);

            processRegKeyEntry(regKey, rHandler);

            break;
          }
      }//switch
    }//try
    catch (IOException e)
    {
      throw e;
    }
  }//processRegistry()


  /**
   * Chooses an action from regValue.m_Flags after searching for the value. Flag 1 replaces an
   * existing value or creates a missing one. Flag 2 creates and fails with code 3 if the value
   * already exists. Flag 3 replaces and fails with code 0 if the value is missing. Flag 4 deletes
   * only if the value is present. Any other flag does nothing.
   */
  public static void processRegValueEntry(RegValueEntry regValue,
                                          RollbackHandler rHandler)
    throws ProcessRegistryException, IOException, VariableProcessorException
  {
    RegEntryProcessor procEntry;
    boolean      regStatus;
    int iFlags;

    procEntry =
    new RegEntryProcessor(-2147483646,
                          2,
                          0);


    iFlags = regValue.m_Flags;


    switch (iFlags)
    {
        case 1:
        {
          regStatus = procEntry.RegSearchEntry(regValue);
          // If the entry was successfully found in the registry

          if (regStatus == true)
          {
            replaceExistingRegValueEntry(procEntry, regValue, rHandler);
          }
          else
          {
            createNewRegValueEntry(procEntry, regValue, rHandler);
          }

          break;
        }
        case 2:
        {
          regStatus = procEntry.RegSearchEntry(regValue);
          // If the entry was successfully found in the registry

          if (regStatus == false)
          {
            createNewRegValueEntry(procEntry, regValue, rHandler);
          }
          else
          {
            throw new ProcessRegistryException(3);
          }
          break;
        }
        case 3:
        {
          regStatus = procEntry.RegSearchEntry(regValue);

          if (regStatus)
          {
            replaceExistingRegValueEntry(procEntry, regValue, rHandler);
          }
          else
          {
            throw new ProcessRegistryException(0);
          }
          break;
        }

        case 4:
        {

          regStatus = procEntry.RegSearchEntry(regValue);
          if (regStatus)
          {
            // A missing value under flag 4 is not an error; the switch simply ends.
            deleteRegValueEntry(procEntry, regValue, rHandler);
          }
          break;
        }
      }//switch
  }//processRegValueEntry()

  /**
   * Saves a rollback entry with flag 3 that holds the registry's current data, then overwrites the
   * value. The order matters: if the write came first, the saved data would be the new data and
   * the rollback could not restore the old value. Code 15 means the current data could not be
   * read, and code 2 means the write failed.
   */
  private static void replaceExistingRegValueEntry(RegEntryProcessor procEntry1,
                                                   RegValueEntry regValue,
                                                   RollbackHandler rHandler)
    throws ProcessRegistryException, IOException
  {
    if (rHandler != null)
    {
      // Rollback restores the current data
      RegValueEntry rollbackValue;
      rollbackValue = new RegValueEntry(regValue.m_iSubType,
                                        regValue.m_Key,
                                        regValue.m_Name,
                                        3);

      try
      {
        copyRegValueEntryData(regValue, rollbackValue);
      }
      catch (RegistryException e)
      {
        throw new ProcessRegistryException(15);
      }

      rHandler.SaveEntry(rollbackValue);

    }

    try
    {
      if (procEntry1.RegProcessEntry(regValue) == false)
      {
        throw new ProcessRegistryException(2);
      }
    }
    catch (RegistryException e)
    {
      throw new ProcessRegistryException(2);
    }
  }


  /**
   * Saves a rollback entry with flag 4 that holds a copy of the new data and size, so undoing the
   * change deletes the value. It then writes the value.
   */
  private static void createNewRegValueEntry(RegEntryProcessor procEntry1,
                                             RegValueEntry regValue,
                                             RollbackHandler rHandler)
    throws ProcessRegistryException, IOException
  {

    if (rHandler != null)
    {

      // Rollback deletes the new value
      RegValueEntry rollbackValue;
      rollbackValue = new RegValueEntry(regValue.m_iSubType,
                                        regValue.m_Key,
                                        regValue.m_Name,
                                        4);

      byte [] pData = regValue.m_Data;

      rollbackValue.m_Data = new byte[pData.length];
      System.arraycopy(pData, 0, rollbackValue.m_Data, 0, pData.length);
      rollbackValue.m_iSize = regValue.m_iSize;



      rHandler.SaveEntry(rollbackValue);
    }

    try
    {
      // Forces the create flag on the caller's entry before processing. This method is also
      // reached from flag 1, so after this call an entry that came in with flag 1 holds flag 2.
      regValue.m_Flags = 2;

      if (procEntry1.RegProcessEntry(regValue) == false)
      {
        throw new ProcessRegistryException(5);
      }

    }
    catch (RegistryException e)
    {
      throw new ProcessRegistryException(5);
    }
  }

  /**
   * Before deleting, reads the value's current data into a rollback entry with flag 2, so undoing
   * the change recreates it with the same contents. Code 15 means the read failed, and code 8
   * means the delete failed.
   */
  private static void deleteRegValueEntry(RegEntryProcessor procEntry1,
                                          RegValueEntry regValue,
                                          RollbackHandler rHandler)
    throws ProcessRegistryException, IOException
  {
    if (rHandler != null)
    {
      // Rollback recreates the deleted value
      RegValueEntry rollbackValue;
      rollbackValue = new RegValueEntry(regValue.m_iSubType,
                                        regValue.m_Key,
                                        regValue.m_Name,
                                        2);

      try
      {
        copyRegValueEntryData(regValue, rollbackValue);
      }
      catch (RegistryException e)
      {
        throw new ProcessRegistryException(15);
      }

      rHandler.SaveEntry(rollbackValue);
    }
    try
    {
      if (procEntry1.RegProcessEntry(regValue) == false)
      {
        throw new ProcessRegistryException(8);
      }
    }
    catch (RegistryException e)
    {
      throw new ProcessRegistryException(8);
    }

  }//deleteRegValueEntry

  /**
   * Reads the live data of the value named by regValue and puts a fresh copy of it in
   * rollbackValue.m_Data. The key path has its root part removed because NativeRegistryKey is
   * opened relative to a fixed root.
   */
  private static void copyRegValueEntryData(RegValueEntry regValue,
                                            RegValueEntry rollbackValue) throws RegistryException
  {

    String KeyName = regValue.m_Key;
    String ValueName = regValue.m_Name;
    boolean bString = false;

    KeyName = RegEntryProcessor.GetKeyStringAfterRoot(KeyName);

    // Check for a default string registry value
    if (ValueName.equalsIgnoreCase("(Default)"))
    {
      bString = true;
    }

    NativeRegistryKey regKey = 
    new NativeRegistryKey(
      -2147483646,
      KeyName,
      bString ? 1 : regValue.m_Flags);

    byte[] pData=null;

    // Get the default value
    if (bString)
    {
      pData = regKey.getDefaultValue().getBytes();
    }
    else
    {
      // Get the registry value data.
      pData = regKey.getBinaryValue(ValueName);
    }

    // A new array is allocated so the rollback entry does not share storage with the array
    // returned by the registry call.
    rollbackValue.m_Data = new byte[pData.length];

    System.arraycopy(pData, 0, rollbackValue.m_Data, 0, pData.length);
  }

  /**
   * Applies a key entry according to regKey.m_Flags, which is also passed to the
   * RegEntryProcessor. Flags 1 and 2 create a key only when it is missing and differ only in error
   * code, 14 against 13. Flag 3 only checks that the key exists and fails with code 10. Flag 4
   * deletes an existing key and fails with code 11.
   */
  private static void processRegKeyEntry(RegKeyEntry regKey,
                                         RollbackHandler rHandler)
    throws ProcessRegistryException, IOException, VariableProcessorException
  {
    RegEntryProcessor procEntry;
    boolean      regStatus;
    int iFlags;

    procEntry =
    new RegEntryProcessor(-2147483646,
                          regKey.m_Flags,
                          0);
    iFlags = regKey.m_Flags;

    switch (iFlags)
    {
        case 2:
        {
          regStatus = procEntry.RegSearchEntry(regKey);

          if (regStatus == false)
          {
            // PrepareRollback runs before RegProcessEntry because it decides what to record by
            // looking up each level of the path. After creation every level would exist and
            // nothing would be saved.
            try
            {
              if (rHandler != null)
              {
                String keyName = regKey.m_Name;

                String RootKeyString;
                RootKeyString = RegEntryProcessor.GetRootKeyString(keyName);
                int rootKey =
                RegEntryProcessor.GetRootKeyFromString(RootKeyString);
                // Opens the root named at the start of the key path, so PrepareRollback can look
                // up each level of the path relative to that root.
                NativeRegistryKey nativeKey = new NativeRegistryKey(rootKey,
                                                                    63);

                // Deletion entry for rollback
                PrepareRollback(rHandler, regKey, nativeKey);
              }
              if (!procEntry.RegProcessEntry(regKey))
              {
                throw new ProcessRegistryException(13);
              }
            }
            catch (RegistryException e)
            {
              throw new ProcessRegistryException(13);
            }
          }
          break;
        }
        case 1:
        {
          regStatus = procEntry.RegSearchEntry(regKey);

          if (regStatus == false)
          {

            try
            {
              if (rHandler != null)
              {
                String keyName = regKey.m_Name;

                String RootKeyString;
                RootKeyString = RegEntryProcessor.GetRootKeyString(keyName);
                int rootKey =
                RegEntryProcessor.GetRootKeyFromString(RootKeyString);
                NativeRegistryKey nativeKey = new NativeRegistryKey(rootKey,
                                                                    63);

                // Deletion entry for rollback
                PrepareRollback(rHandler, regKey, nativeKey);
              }
              if (!procEntry.RegProcessEntry(regKey))
              {
                throw new ProcessRegistryException(14);
              }
            }
            catch (RegistryException e)
            {
              throw new ProcessRegistryException(14);
            }
          }

          break;
        }
        case 3:
        {
          regStatus = procEntry.RegSearchEntry(regKey);
          if (!regStatus)
          {
            throw new ProcessRegistryException(10);
          }
          break;
        }
        case 4:
        {
          // Delete the key
          regStatus = procEntry.RegSearchEntry(regKey);
          if (regStatus == true)
          {
            try
            {
              // The whole subtree is recorded while it still exists. The delete that follows would
              // remove the data needed for the rollback.
              if (rHandler != null)
              {
                PrepareDeleteKeyRollback(rHandler, regKey.m_Name);
              }
              if (!procEntry.RegProcessEntry(regKey))
              {
                throw new ProcessRegistryException(11);
              }
            }
            catch (RegistryException e)
            {
              throw new ProcessRegistryException(11);
            }
          }

          break;
        }
      }//switch
  }//processRegKeyEntry


  /**
   * PrepareRollback
   * Store required rollback entries to the Rollback object.
   **/
  public static void PrepareRollback(RollbackHandler pRollbackScript,
                                     Entry pEntry,
                                     NativeRegistryKey nativeKey) throws IOException
  {
    Entry templateEntry;
    RegKeyEntry templateRegKeyEntry;

    NativeRegistryKey regKey = null;

    String keyName;

    templateEntry = pEntry;
    int bFlags;

    if (templateEntry instanceof RegKeyEntry)
    { // Read/Write as a Reg key Entry


      // Copy the registry key entry
      templateRegKeyEntry = new RegKeyEntry(templateEntry);
      templateRegKeyEntry.m_iType = pEntry.m_iType;
      templateRegKeyEntry.m_iSubType = pEntry.m_iSubType;

      templateRegKeyEntry.m_Name = ((RegKeyEntry)pEntry).m_Name;
      bFlags = ((RegKeyEntry)pEntry).m_Flags;


      keyName = RegEntryProcessor.GetKeyStringAfterRoot(
        templateRegKeyEntry.m_Name);

      try
      {
        regKey = (NativeRegistryKey)nativeKey.lookup(keyName);

      }
      catch (RegistryException e)
      {
        regKey = null;
      }

      if (regKey == null)
      { // Not found: save a rollback entry for this key
        Console.Output("RegKeyEntry Type = "
                       + templateRegKeyEntry.m_iType, Console.LEVEL_TRACE_DEVELOPER);

        Console.Output("RegKeyEntry SubType = "
                       + templateRegKeyEntry.m_iSubType, Console.LEVEL_TRACE_DEVELOPER);

        Console.Output("Key =" + templateRegKeyEntry.m_Name,
                       Console.LEVEL_TRACE_DEVELOPER);

        Console.Output("Flag for Key = "
                       + templateRegKeyEntry.m_Flags, Console.LEVEL_TRACE_DEVELOPER);

        switch (bFlags)
        {

            case 2:
            {
              templateRegKeyEntry.m_Flags = 4;
              pRollbackScript.SaveEntry(templateRegKeyEntry);
              // Puts the original flag back after saving, because the recursive call below reads
              // bFlags from this same object's m_Flags.
              templateRegKeyEntry.m_Flags = bFlags;
              break;
            }
            case 1:
            {
              templateRegKeyEntry.m_Flags = 4;
              pRollbackScript.SaveEntry(templateRegKeyEntry);
              templateRegKeyEntry.m_Flags = bFlags;
              break;
            }
            case 4:
            {
              templateRegKeyEntry.m_Flags = 2;
              pRollbackScript.SaveEntry(templateRegKeyEntry);
              templateRegKeyEntry.m_Flags = bFlags;
              break;
            }
        }
      }
      int keyparentIndex;

      keyparentIndex = templateRegKeyEntry.m_Name.lastIndexOf("\\");

      // Stops when there is no backslash or only one near the start. For example, "R\\A\\B" has
      // its last backslash at index 3 and recurses with "R\\A". That name has its last backslash
      // at index 1, which is below 2, so the walk stops there.
      if (keyparentIndex < 2)
        return;

      // Continue with the parent key
      templateRegKeyEntry.m_Name = templateRegKeyEntry.m_Name.substring(0,
        keyparentIndex);

      PrepareRollback(pRollbackScript, templateRegKeyEntry, nativeKey);

    } // Read regkey entry
  }


  /**
   * Opens the key to be deleted under its root and records its whole subtree. A RegistryException
   * from the lookup propagates to the caller, where processRegKeyEntry turns it into code 11.
   */
  public static void PrepareDeleteKeyRollback(RollbackHandler rRHandler,
                                              String keyName) throws RegistryException,
                                                                     IOException
  {
    String RootKeyString;

    String SubKeyString;
    RootKeyString = RegEntryProcessor.GetRootKeyString(keyName);
    SubKeyString = RegEntryProcessor.GetKeyStringAfterRoot(keyName);
    int rootKey = RegEntryProcessor.GetRootKeyFromString(RootKeyString);

    NativeRegistryKey nativeKey = new NativeRegistryKey(rootKey,
                                                        63);

    NativeRegistryKey regKey = 
    (NativeRegistryKey)nativeKey.lookup(SubKeyString);

    // regKey should be there
    // Store every key,subkey,values as reg entries under the specified key

    PrepareRegTreeRollback(rRHandler, regKey, keyName);
    return;
  }



  /**
   * Saves the key itself with flag 1, then each of its values as a flag-1 value entry with its
   * binary data and mapped subtype, then recurses into each subkey using the name keyName + "\\" +
   * child. Because of this order, every key's entry is saved before its values and its subkeys.
   */
  private static void PrepareRegTreeRollback(RollbackHandler rRHandler,
                                             NativeRegistryKey hKey,
                                             String keyName) throws RegistryException,
                                                                    IOException
  {
    RegValueEntry regValueEntry;
    NativeRegistryKey hLocalKey = null;


    RegKeyEntry saveKeyEntry = new RegKeyEntry(keyName, 1);
    rRHandler.SaveEntry(saveKeyEntry);

    Enumeration values;
    values = hKey.values();

    while (values.hasMoreElements())
    {
      Value nextValue;
      byte[] data;

      nextValue = (Value)values.nextElement();
      data = hKey.getBinaryValue(nextValue.name);
      regValueEntry = new RegValueEntry(GetCMFRegSubType(nextValue),keyName, nextValue.name, 1);

      regValueEntry.m_Data = data;
      rRHandler.SaveEntry(regValueEntry);
    }

    Enumeration keys;
    String nextKey;

    keys = hKey.list();

    while (keys.hasMoreElements())
    {
      nextKey = (String)keys.nextElement();

      // Null names from the enumeration are skipped, and the walk goes on with the remaining
      // subkeys.
      if (nextKey != null)
      {
        hLocalKey = (NativeRegistryKey)hKey.lookup(nextKey);

        // open key & recursively call stuff.
        PrepareRegTreeRollback(rRHandler, hLocalKey, keyName + "\\" + nextKey);
      }
    }
    return;
  }


  /**
   * Writes the registry tree below the fixed root to developer-level trace output, depth first,
   * with each key shown by its full backslash-joined path. Any RegistryException that reaches this
   * method ends the whole dump and is logged with its stack trace.
   */
  public static void DumpEntireRegistry()
  {
    NativeRegistryKey rootKey;
    String entryName;

    try
    {
      rootKey = new NativeRegistryKey(
        -2147483646,
        63);
      entryName = "\\\\HKEY_LOCAL_MACHINE";
      Console.Output(
        "NetWare Registry Dump -------------------------------------------",
        Console.LEVEL_TRACE_DEVELOPER);
      Console.Output(entryName, Console.LEVEL_TRACE_DEVELOPER);
      DumpKey(rootKey, entryName);
    }
    catch (RegistryException e)
    {
      Console.Output("Unable to access the registry", Console.LEVEL_TRACE_DEVELOPER);
      Console.OutputStackTrace(e);
    }
  }

  /**
   * Prints this key's values first and then recurses into each subkey. A failed subkey lookup
   * throws out of every level at once, up to DumpEntireRegistry.
   */
  private static void DumpKey(NativeRegistryKey rootKey,
                              String entryName) throws RegistryException
  {
    DumpValues(rootKey);

    String nextKey;
    Enumeration keys = rootKey.list();

    while (keys.hasMoreElements())
    {
      nextKey = (String)keys.nextElement();
      if (nextKey != null)
      {
        Console.Output(entryName + "\\" + nextKey, Console.LEVEL_TRACE_DEVELOPER);
        DumpKey((NativeRegistryKey)rootKey.lookup(nextKey),
                entryName + "\\" + nextKey);
      }
    }
  }

  /**
   * A failure to list values is logged and swallowed, so the dump goes on with this key's subkeys.
   */
  private static void DumpValues(NativeRegistryKey hKey)
  {
    Enumeration values;

    try
    {
      values = hKey.values();
    }
    catch (RegistryException e)
    {
      Console.Output("Unable to get values...", Console.LEVEL_TRACE_DEVELOPER);
      return;
    }

    while (values.hasMoreElements())
    {
      Value nextValue;

      nextValue = (Value)values.nextElement();

      Console.Output(nextValue.name + " = " + nextValue.toString(), Console.LEVEL_TRACE_DEVELOPER);
    }
  }

  // Maps a registry value type to the CMF registry entry subtype
  public static int GetCMFRegSubType(Value value)
  {
    int type;

    switch (value.type)
    {
        case 0:
        {
          type = 5;
          break;
        }
        case 1:
        {
          type = 2;
          break;
        }
        case 2:
        {
          type = 6;
          break;
        }
        case 3:
        {
          type = 1;
          break;
        }
        case 4:
        {
          type = 3;
          break;
        }
        case 5:
        {
          type = 7;
          break;
        }
        case 6:
        {
          type = 8;
          break;
        }
        case 7:
        {
          type = 9;
          break;
        }
        case 8:
        {
          type = 10;
          break;
        }
        case 9:
        {
          type = 11;
          break;
        }
        case 10:
        {
          type = 12;
          break;
        }
        default:
        {
          type = 4;
          break;
        }
    }
    return (type);
  }

}
