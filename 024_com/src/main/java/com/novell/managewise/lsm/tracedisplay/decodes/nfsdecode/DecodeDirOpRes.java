package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of an NFS directory operation result:
 * the status, the file handle and the file attributes.
 *
 */
public class DecodeDirOpRes  implements DecodeIfc, NfsDefines {

    /**
     * Built once per instance on first use and reused. Only formatClass is rebound on each call.
     */
    private DecodeEngineInfo[] fullTable_ = null;
    private DecodeEngineInfo[] summTable_ = null;


    /**
     * Decodes a status, then the handle and the file attributes. Later parts run only while each
     * earlier step succeeds.
     */
    public int decodePacket(int xid,
                            ByteArrayInputStream byteInpStream,
                            int[] bytesParsed,
                            OutputBuffer outputBuffer,
                            int[] indentLevels,
                            ResourceBundle nfsBundle,
                            ResourceBundle miscBundle,
                            Vector packetVector,
                            int version,
                            int numInputBytesToParse,
                            int dataStore) 
                                            throws Exception {

        /*
         * Process stat and detemine how much of the output
         * we should display and what we should display
         */
        int decodeOutcome = 0;
        // -1 becomes 0 and any unlisted value leaves 0. Status 1 is returned without decoding
        // further, and only status 0 goes on to the handle and attributes.
        switch (NfsUtils.printMapStatus
                (byteInpStream, bytesParsed, outputBuffer,
                 indentLevels, nfsBundle, miscBundle, packetVector,
                version, numInputBytesToParse)) {

        case -1: {
            decodeOutcome = 0;
            break;
        }
        case 0: {

            /*
             * If a whole file handle (32 bytes) remains in the buffer,
             * save it for later use in other packets.
             */
            int numBytesRemaining = byteInpStream.available() -  
                                    numInputBytesToParse;
            // numBytesRemaining is the count available beyond numInputBytesToParse. For example,
            // 100 available and 60 to parse leave 40, enough for one 32-byte handle. With fewer
            // bytes the handle is not cached but is still decoded below.
            if (numBytesRemaining >= 32) {
                    byte[] fhArray = new byte[32];
                    byteInpStream.read(fhArray, 0, 32);
                    // reset() moves the stream back to its mark, so the table decode below reads
                    // these same 32 bytes again. This holds only when the mark is at the handle's
                    // first byte.
                    byteInpStream.reset();

                // The handle is stored under this xid and dataStore.
                NfsCache.setHandle(xid,
                                   dataStore,
                                   fhArray);
            }

                DecodeEngineInfo[] diropTable = fillTable(xid, version);
        
            /*
             *  Process the dir args of the dir op result
             */
            DecodeEngine decodeEngine = new DecodeEngine();
                decodeOutcome = 
                    decodeEngine.processHeader(diropTable,
                                         byteInpStream,
                                         bytesParsed,
                                         outputBuffer, 
                                         indentLevels,
                                         nfsBundle,
                                         miscBundle,
                                         packetVector,
                                         version, 
                                         (version == 3) ? 1 : 0);

            // Attributes are decoded only when the handle pass returns 1; any other outcome is
            // returned as is.
            if (decodeOutcome != 1)
                break;
        
            /*
             *  Process the file attributes
             */
            DecodeEngineInfo[] attrTable = 
                    NfsTables.fillFAttrTable(version);
        
            // The attribute table depends only on version, so non-3 versions also get attributes
            // after their one-row summary handle.
            decodeOutcome=decodeEngine.processHeader(attrTable,
                                             byteInpStream,
                                             bytesParsed,
                                             outputBuffer, 
                                             indentLevels,
                                             nfsBundle,
                                             miscBundle,
                                             packetVector,
                                             version, 
                                             (version == 3) ? 1 : 0);
            break;
        }
        case 1: {
            decodeOutcome = 1;
            break;
        }
        } // end switch()
    
        return decodeOutcome;
    }


    /**
     * Both variants hold one 32-byte handle row. Version 3 uses NFSSTR_FHANDLE with
     * expand/contract on; every other version uses NFSSTR_BRIEFFOR with it off.
     */
    private DecodeEngineInfo[] fillTable(int xid,
                                         int version) {

    
   
        DecodeEngineInfo[] tableToUse = null;
        if (version == 3) {
            if (fullTable_ == null) {
                int tableSize = 1;
                fullTable_ = new DecodeEngineInfo[tableSize];
        
                // initialize each table element
                for (int i = 0; i < tableSize; ++i) {
                    fullTable_[i] = new DecodeEngineInfo();
                }
        
        
                int rowCount = 0;
                Mappings staticString = null; 
                boolean loadOnDemand = false;
        
                /*
                 * dir handle (fhandle3/ fhandle(size = 32))
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_FHANDLE", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                                0); // string table condition
        
            } // end if table == null()
        
            tableToUse = fullTable_;  // initialize the table to be used
        

            NfsFHandleFormat fhFormat = 
                        new NfsFHandleFormat(xid, version);
        
            // Rebound on each call so the cached row decodes with this xid.
            tableToUse[0].formatClass  = fhFormat;
        }
        else {
            if (summTable_ == null) {
                int tableSize = 1;
                summTable_ = new DecodeEngineInfo[tableSize];

                // initialize each table element
                for (int i = 0; i < tableSize; ++i) {
                    summTable_[i] = new DecodeEngineInfo();
                }


                int rowCount = 0;
                Mappings staticString = null; 
                boolean loadOnDemand = false;
                boolean expandContract = false;
        
                /*
                 * dir handle (fhandle3/ fhandle(size = 32))
                 */
                summTable_[rowCount++]
                        .addElement("NFSSTR_BRIEFFOR", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition
          
            } // end if table == null()

            tableToUse = summTable_;  // initialize the table to be used


            NfsFHandleFormat fhFormat = new NfsFHandleFormat(xid, version);

            tableToUse[0].formatClass  = fhFormat;
        }

        return tableToUse;
    }
}
