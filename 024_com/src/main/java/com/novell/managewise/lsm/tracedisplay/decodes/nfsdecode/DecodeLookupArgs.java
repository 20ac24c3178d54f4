package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of the NFS lookup arguments:
 * directory handle and file name.
 *
 */
public class DecodeLookupArgs implements DecodeIfc, NfsDefines {

    /**
     * Built once per instance on first use and reused. Only formatClass entries change per call.
     */
    private DecodeEngineInfo[] fullTable_ = null;
    private DecodeEngineInfo[] summTable_ = null;

    /**
     * Decodes the directory handle and file name in one pass and returns processHeader's outcome
     * unchanged.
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

        // fillTable binds the handle and filename formats to this xid and dataStore.
        DecodeEngineInfo[] lookupArgsTable = 
                    fillTable(xid, dataStore, version);
        
        /*
         *  Process the lookup args
         */
        return new DecodeEngine().processHeader(lookupArgsTable,
                                             byteInpStream,
                                             bytesParsed,
                                             outputBuffer, 
                                             indentLevels,
                                             nfsBundle,
                                             miscBundle,
                                             packetVector,
                                             version, 
                                             (version == 3) ? 1 : 0);



    }


    /**
     * Version 3 gets five rows and every other version gets three. Indexes [0], [4] and [2] below
     * are fixed, so rows must keep their order.
     */
    private DecodeEngineInfo[] fillTable(int xid,
                                         int dataStore,
                                         int version) {


        DecodeEngineInfo[] tableToUse = null;
        if (version == 3) {
            if (fullTable_ == null) {
                // Must equal the five addElement calls below.
                int tableSize = 5;
                fullTable_ = new DecodeEngineInfo[tableSize];

                // initialize each table element
                for (int i = 0; i < tableSize; ++i) {
                    // Every row must exist before any is filled, because stringLenFormat keeps a
                    // reference to fullTable_[4] before it is added.
                    fullTable_[i] = new DecodeEngineInfo();
                }


                int rowCount = 0;
                Mappings staticString = null; 
                boolean loadOnDemand = false;
                boolean expandContract = false;

        
                /*
                 *  dir handle fhandle3(len = 32, V3 fhandle)
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_DHANDLE", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                               0); // string table condition

                // After the handle, rowCount is 1, so filenameSize is -4 and the length format
                // below targets row 4, NFS_VAL.
                int filenameSize = -1 * (rowCount + 3);
                
                /*
                 *  filename (len = 4, variable length, max = 255)
                 */
                NfsLengthOfStringFormat stringLenFormat =
                      new NfsLengthOfStringFormat
                                  (fullTable_[rowCount + 3] /* value row */,
                                   3, // length of str length field
                                   255); // size in bytes
        
                // rowCount is read before it is incremented, so the +3 offset is counted from this
                // row. The row combines with the next row.
                fullTable_[rowCount++]
                        .addElement("NFSSTR_FILENAME", // name
                               filenameSize, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               1, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               1); // string table condition


                /*
                 * expandable filename entry
                 */
                fullTable_[rowCount++]
                        .addElement(null, // name
                               0, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               1, // expand factor
                               0); // string table condition

                

                /*
                 *  filename len (len = 4)
                 */
                fullTable_[rowCount++]
                        .addElement("NFS_LEN", // name
                               4, // size in bytes
                               stringLenFormat, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                               0); // string table condition

              

                /*
                 *  filename value (len = 0) // variable length
                 */
                fullTable_[rowCount++]
                        .addElement("NFS_VAL", // name
                               0, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition
            } // end if table == null()

            tableToUse = fullTable_;  // initialize the table to be used

            NfsFHandleFormat fhFormat = 
                        new NfsFHandleFormat(xid, version);

            /*
             * Steup the version 3 filename construction criteria
             */
            NfsFNameStoreFormat fileNameFormat = 
                new NfsFNameStoreFormat(xid, dataStore);

            // Reassigned on each call, so a cached table carries only the latest xid and
            // dataStore.
            tableToUse[0].formatClass  = fhFormat;
            // Index 4 must stay the row that stringLenFormat targets.
            tableToUse[4].formatClass = fileNameFormat;

        }
        else {
            if (summTable_ == null) {
                // Three rows: handle, 4-byte name length, name value.
                int tableSize = 3;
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
                 * dir handle (len = 32)
                 */
                summTable_[rowCount++]
                        .addElement("NFSSTR_SC", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition

                /*
                 * filename len 
                 */
                NfsLengthOfStringFormat stringLenFormat =
                    new NfsLengthOfStringFormat
                                  (summTable_[rowCount + 1] /* next row */,
                                   4, // length of str length field
                                   255); // size in bytes
        
    
                // rowCount is 1 when stringLenFormat is built, so it targets summTable_[2], the
                // NFSSTR_BRIEFSLASH row.
                summTable_[rowCount++]
                        .addElement(null, // name
                               4, // size in bytes
                               stringLenFormat, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition
                
                summTable_[rowCount++]
                        .addElement("NFSSTR_BRIEFSLASH", // name
                               0, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition

            } // end if table == null()

            tableToUse = summTable_;  // initialize the table to be used

            /*
             * Setup the filename construction criteria
             */
            NfsFNameStoreFormat fileNameFormat = 
                new NfsFNameStoreFormat(xid, dataStore);
        
            /*
             * This set up a decode to be carried out on all
             * version compatable packets and
             * the first entry will be decoded using the version 2
             * handle construction criteria.
             */
            NfsFHandleFormat fhFormat = new NfsFHandleFormat(xid, version);
        
            tableToUse[0].formatClass  = fhFormat;
            // Index 2 must match the length format's target row.
            tableToUse[2].formatClass  = fileNameFormat;
        }

        return tableToUse;
    }
}
