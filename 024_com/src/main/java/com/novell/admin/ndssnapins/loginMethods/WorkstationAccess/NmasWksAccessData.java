package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.security.japi.nmas.LoginSequence;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.security.japi.nmas.NMASWrap;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class encapsulates all the data used in setup as well as the methods used to access
 * and modify this data through NMAS.
 */
public final class NmasWksAccessData
{

   /**
    * Every diagnostic print in this class is gated on this flag, so failures that are swallowed
    * below leave no trace unless it is set.
    */
   private boolean debug = false;
   private Hashtable seqHash;                // To hold sequence data. Use sequence names as keys
   /**
    * Set once the <Default> sequence has stored config. loadData loads <Default> first so that
    * later sequences see it. It is never reset, so it stays true across repeated loadData calls.
    */
   private boolean  customDefaultsSet = false;   // Will become true if data found for Defaults

   private String wksAccessMethodName = ""; 

  /**
   * Constructor:
   *   Creates the Sequence data hash
   */
   public NmasWksAccessData()
   {
      // A Hashtable gives no key order, so saveData visits sequences in no fixed order.
      seqHash = new Hashtable();
   }

  /**
   * This method will return the NmasWksSeq that matches the passed-in key
   */
   public NmasWksSeq getSeq(String key)
   {
      // Returns null for a key that was never loaded.
      return (NmasWksSeq)seqHash.get(key);
   }

  /**
   * This method will return an enumeration of the sequence keys from the seqHash
   */
   public Enumeration getSeqKeys()
   {
      return seqHash.keys();
   }

  /**
   * This method returns true if the method object passed in is the WksAccessMethod object
   */
   private boolean isWksAccessMethod(NSObject methodObject)
   {
      ObjectAttribute methodID = (NDSObjectAttribute)methodObject.getAttribute("SAS:Method Identifier");

      if (methodID != null)
      {
         Enumeration e = methodID.getValueComponents();
         if (e.hasMoreElements())
         {
            // Only the first value of the identifier attribute is checked; any further values are
            // ignored.
            Long longMethodID = NMASUtil.decodeMethodId(((HexValue)e.nextElement()).getValue());
            if (debug) System.out.println("Looking at method ID -> " + longMethodID.intValue());

            // Only the first element of MethodID is compared.
            if (longMethodID.intValue() == WksAccess.MethodID[0])
               return true;
            else
               return false;
         }
      }

      if (debug) System.out.println("Current method object has no method ID");
      return false;

   }
  /**
   * This method will fill the Hash table with sequence data found in NMAS for the context given
   * Always create an entry for <Default>. Other sequences that contain the workstation access
   * method are added as well.
   */
  public boolean loadData(NDSNamespace dSc, String context, String treeName)
  {
     // Add default sequence to hash.
     NmasWksSeq defaultSeq = new NmasWksSeq();
     // <Default> is loaded and stored before anything else. It therefore stays in the hash even
     // when the lookups below fail and false is returned, and customDefaultsSet is known before
     // the other sequences are read.
     defaultSeq.seqName = WksAccess.DefaultTag;
     loadSeqData(defaultSeq, context, treeName);

     seqHash.put(WksAccess.DefaultTag, defaultSeq);
     
     // Now get other sequences and add to hash.
     ObjectEntry securityObj; 
     Enumeration e;
     String seqName;

     try
     {
        // The Security container is addressed by name directly under the given context.
        securityObj = ((AdminNamespace)dSc).getObjectEntry(context + "/" + "Security");
        // Must run before the loop, because containsMethod matches against wksAccessMethodName. If
        // no method object is found, the name keeps its previous value.
        setWksAccessMethodName(dSc, securityObj);  //need to find the correct method object

        
        // Login policy object
        ObjectEntry lmOE;
        // if it throws an exception give up
        try {
           lmOE = NMASDSUtil.getLoginPolicyObject(dSc, securityObj);
        }
        catch (SPIException spiex) {
            if (debug) System.out.println(spiex.getLocalizedMessage());
            // On failure the hash holds only <Default>.
            return false;
        }

        // Login Sequence.
        ObjectAttribute loginSeqAttr = (NDSObjectAttribute)((AdminNamespace)dSc).getDetails(lmOE).getAttribute("SAS:Login Sequence");
        // With no login sequence attribute, only <Default> is offered.
        if (loginSeqAttr != null)
        {
           // Create a login sequence for each login sequence returned.
            for(e = loginSeqAttr.getValueComponents() ; e.hasMoreElements() ; )
            {
               LoginSequence loginSeq = new LoginSequence(e.nextElement().toString());
               seqName = loginSeq.getName();
               // If the sequence contains the workstation access method, add it to our list
               if (loginSeq.containsMethod(wksAccessMethodName))
               {
                  NmasWksSeq newSeq = new NmasWksSeq();
                  // A later sequence with the same name, including one named like DefaultTag,
                  // overwrites the earlier hash entry.
                  newSeq.seqName = seqName;
                  // Fill the rest of the seqData with data from NMAS
                  loadSeqData(newSeq, context, treeName);
                  // Add it to the sequence hash.
                  seqHash.put(seqName, newSeq);
               }
            }
         }

         // Show what sequences we have...
         if (debug) {
           int i =0;
           System.out.println("Sequence Hash Keys:");
           for (e = seqHash.keys() ; e.hasMoreElements() ;)
              System.out.println("\tKey #" + i++ + ": " + (String)e.nextElement());
         } // end debug code block

      }
      catch (SPIException spiex)
      {
         if (debug) System.out.println(spiex.getLocalizedMessage());
         return false;
      }
      return true;
      
   } // loadData()


  /**
   * This method fills the seqData objet with data from NMAS.
   * It assumes that the sequence name is already set.
   */
   private void loadSeqData(NmasWksSeq seqData, String context, String treeName)
   {
      // Check if there is data for the sequence passed in...
      int rc = -1;
      int configDataLength[] = new int[1];
      byte configData[];
      // The layout is mirrored by saveSeqData, and the sizes in WksAccess add up to 8.
      configData = new byte[8]; // 4 timeout bytes, 1 lock/logout, 1 enabled, 2 spare
      rc = NMASWrap.NMAS_GetLoginConfig(
                     context,          // context
                     treeName,         // tree name
                     WksAccess.MethodIDLen,      // The length of the method identifier
                     WksAccess.MethodID,         // The method identifier array
                     seqData.seqName,  // The name of the sequence
                     8,                // max length of data buffer
                     configDataLength, // Must be albe to hold a positive integer representing length
                     configData);      // Data buffer

      // Only a reply of exactly 8 bytes is accepted. Any other length, or a nonzero rc, is handled
      // like no stored config.
      if (rc == 0 && configDataLength[0] == 8)
      {
         seqData.useDefaults = false;
         if (seqData.seqName.equalsIgnoreCase(WksAccess.DefaultTag))
            customDefaultsSet = true;
         // Use the first four bytes to set the timeout..
         byte buf[] = new byte[4];
         for (int i=0; i<4; i++)
            buf[i] = configData[i];
         // Big-endian two's complement, e.g. {0x00,0x00,0x03,0x84} gives 900. A set high bit in
         // the first byte gives a negative value.
         seqData.timeout = ((new BigInteger(buf)).intValue());

         // next is the lock or logout flsg
         int place = WksAccess.TimeoutValueLen;

         // see if we are setting or unsetting; if 0, selected is lock, if 1, logout
         if (configData[place] == WksAccess.isSetLock[0])
            seqData.logoutWksFlag = false;
         else
            seqData.logoutWksFlag = true;

         // see if we are enabling or disabling; if 1, enable, if 0 disable
         if (configData[place + WksAccess.LockOrLogoutLen] == WksAccess.isEnabled[0])
            seqData.accessEnabledFlag = true;
         else
            seqData.accessEnabledFlag = false;

      }
      else
      {
         // Timeout and flags keep whatever the object already held; for a new NmasWksSeq that is
         // 900, lock and enabled.
         if (customDefaultsSet)
         {
            // No custom data set but custom defaults set earlier
            seqData.needToSave = false;
            seqData.useDefaults = true;
         }
         else
         {
            // Nothing in defaults yet, next step is loading hard coded defaults
            seqData.timeout = 900;
            seqData.logoutWksFlag = false;
            seqData.accessEnabledFlag = false;
            seqData.useDefaults = true;
         }
      }

      if (debug)
      {
         System.out.println("NMAS_GetLoginConfig() returned -> " + rc);
         System.out.println("Sequence -> " + seqData.seqName +
                           " : timeout=" + seqData.timeout +
                           " : logoutWksFlag=" + seqData.logoutWksFlag +
                           " : accessFlag=" + seqData.accessEnabledFlag);
      }
   } // loadSeqData()

  /**
   * This method will save the data contained in the hash.
   */
   public int saveData(String context, String treeName)
   {
      int rc = 0;
      Enumeration e;
      
      // Every entry is written whether or not needToSave is set. The loop stops at the first
      // nonzero rc, so which entries were already saved depends on hash order. An empty hash
      // returns 0.
      for (e = seqHash.keys() ; e.hasMoreElements() ;)
      {
         rc = saveSeqData((String)e.nextElement(), context, treeName);
         if (rc != 0)
            break; // exit for loop if failure on any
      }
      return rc;
   } // saveData()

  /**
   * This method will save the data of the sequence with the given key to NMAS.
   */
   public int saveSeqData(String seqKey, String context, String treeName)
   {
      // An unknown key returns -1 without any NMAS call.
      int rc = -1;
      NmasWksSeq seqData = (NmasWksSeq)seqHash.get(seqKey);
      if (seqData == null)
         return rc;

      if (seqData.useDefaults)
      {
         // If we use defaults, we should delete the entry completely.
         rc = NMASWrap.NMAS_DeleteLoginConfig(
                           context,
                           treeName,
                           WksAccess.MethodIDLen,
                           WksAccess.MethodID,
                           seqData.seqName);

         if (debug)
         {
            System.out.println(">>>Seq: " + seqData.seqName +
                              "  Use Defaults: " + seqData.useDefaults);
            System.out.println("NMAS_DeleteLoginConfig returned: " + rc);
         }

         // The delete result is only printed. Success is reported regardless, so a sequence with
         // nothing stored does not stop saveData.
         rc = 0;
      }
      else
      {
         // Timeout is first
         int loc = 0;
         byte bTime[] = new byte[WksAccess.TimeoutValueLen];
         byte valArray [] = new byte[bTime.length + WksAccess.LockOrLogoutLen +
                              WksAccess.AccessEnabledFlagLen + WksAccess.FutureDataLen];
         // Minimal big-endian bytes, e.g. 900 gives {0x03,0x84}. It is left-padded with zeros to
         // {0,0,0x03,0x84}. An int never needs more than four bytes, so bTime is never overrun.
         byte bigIntegerArray[] = java.math.BigInteger.valueOf(seqData.timeout).toByteArray();

         if ( bigIntegerArray.length >= WksAccess.TimeoutValueLen )
            loc = 0;
         else
         {
            // make sure there is "room" for this 
            loc = WksAccess.TimeoutValueLen - bigIntegerArray.length;
            for (int i = 0; i < loc; i++)
              bTime[i] = 0;
         }

         // now copy it
         for (int i = 0; i < bigIntegerArray.length; i++, loc++)
         {
           bTime[loc] = bigIntegerArray[i];
         }

         if (debug)
         {
            // do some debugging
            for (int i = 0; loc < bigIntegerArray.length; loc++, i++)
              System.out.print("\n0x" + Integer.toHexString(bigIntegerArray[i] & 0xff));
         }
         for (loc = 0; loc < bTime.length; loc++)
           valArray[loc] = bTime[loc];


         // next is the lock or logout flsg
         loc = WksAccess.TimeoutValueLen;

         if (seqData.logoutWksFlag)
           valArray[loc] = WksAccess.isSetLogout[0];
         else
           valArray[loc] = WksAccess.isSetLock[0];

         loc += WksAccess.LockOrLogoutLen;

         if (seqData.accessEnabledFlag)
           valArray[loc] = WksAccess.isEnabled[0];
         else
           valArray[loc] = WksAccess.isNotEnabled[0];

         // leave two bytes of space as pad
         loc += (WksAccess.AccessEnabledFlagLen +  WksAccess.FutureDataLen);

         rc = NMASWrap.NMAS_PutLoginConfig(
                           context,
                           treeName,
                           WksAccess.MethodIDLen,
                           WksAccess.MethodID,
                           seqData.seqName,
                           valArray.length,
                           valArray);

         if (debug)
         {
                System.out.println("Sequence -> " + seqData.seqName +
                              " : timeout=" + seqData.timeout +
                              " : logoutWksFlag=" + seqData.logoutWksFlag +
                              " : accessFlag=" + seqData.accessEnabledFlag);
         }
      }
      return rc;
   }

  /**
   * This method sets the data of the sequence with the given name and marks it to be saved.
   */
   public void setSeqData(String seqName, boolean useDefaults, boolean accessEnabledFlag,
                          boolean logoutWksFlag, int timeout)
   {
      // A null or unknown name changes nothing and only prints when debug is on.
      NmasWksSeq seqData = (seqName != null) ? (NmasWksSeq)seqHash.get(seqName) : null;
      if (seqData != null && seqName != null)
      {
         seqData.seqName = seqName;
         seqData.useDefaults = useDefaults;
         seqData.accessEnabledFlag = accessEnabledFlag;
         seqData.logoutWksFlag = logoutWksFlag;
         seqData.timeout = timeout;
         // The flag is set here, but saveData writes every entry without consulting it.
         seqData.needToSave = true;
         return;
      }
      if (debug) System.out.println("\nNMASWsAccessData.setSeqData() called with invalid seqName");
   }
   
  /**
   * This method finds the wkstn method object in the method container
   */
   private void setWksAccessMethodName( NDSNamespace ns, ObjectEntry siblingObject)
   {
      String unqualifedMethodName;
      ObjectEntryEnumeration children = null;
      ObjectEntry postLMOE = null;

      try
      {
         // Lookup failures are swallowed, which leaves wksAccessMethodName unchanged.
         postLMOE = NMASDSUtil.getPostLoginMethodContainerObject(ns, siblingObject);
      }
      catch (SPIException spiex)
      {
         if (debug) System.out.println("Error getting Post Login Method Container Objects");
      }

      if (postLMOE == null)
      {
         if (debug) System.out.println("Could not locate post-login method container...");
         return;
      }

      try
      {
         children = ((AdminNamespace)ns).getChildren(postLMOE);
      }
      catch (SPIException spiex)
      {
         if (debug) System.out.println("Error getting children of postLMOE");
      }

      boolean found = false;
      // The loop stops at the first sasPostLoginMethod child whose identifier matches. A child
      // whose details cannot be read is skipped.
      while ((children != null) && children.hasMoreElements() && !found)
      {
         ObjectEntry oe = children.next();
         if (oe.getObjectType().getName().equals("sasPostLoginMethod"))
         {
            try
            {
               NSObject methodObject = ((AdminNamespace)ns).getDetails(oe);

               // take the method that is the workstation access method
               if (isWksAccessMethod(methodObject))
               {
               	  // The unqualified object name is what containsMethod is matched against.
               	  unqualifedMethodName = oe.getName();

                  wksAccessMethodName = unqualifedMethodName;
                  found = true; //can stop once we've found the one we want
                  if (debug) System.out.println("wksAccessMethodName = " + wksAccessMethodName);
               }
            } // end try
            catch (SPIException spiex)
            {
               if (debug) System.out.println("Error Getting details");
            }
         }
      }
   } // end setWksAccess Method Name

} //end NmasWksAccessData
