package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of the NFS create arguments:
 * directory handle, file name and the attributes to set.
 *
 */
public class DecodeCreateArgs implements DecodeIfc, NfsDefines {

    /**
     * Each table is built once per instance on first use for its version and then reused. Only the
     * formatClass entries are replaced between calls.
     */
    private DecodeEngineInfo[] fullTable_ = null;
    private DecodeEngineInfo[] summTable_ = null;

    /**
     * Decodes in two passes: first the directory handle and file name, then the settable
     * attributes. The attribute pass runs only when the first pass returns 1; any other result is
     * returned unchanged.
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

        // fillTable binds the handle and filename formats to this xid and dataStore before the
        // table is used.
        DecodeEngineInfo[] createArgsTable = fillTable(xid, dataStore, version);
            
        /*
         * Process the create args on the request
         */
        DecodeEngine decodeEngine = new DecodeEngine();
        int decodeOutcome = 
            decodeEngine.processHeader(createArgsTable,
                                 byteInpStream,
                                 bytesParsed,
                                 outputBuffer, 
                                 indentLevels,
                                 nfsBundle,
                                 miscBundle,
                                 packetVector,
                                 version, 
                                 (version == 3) ? 1 : 0);


        if (decodeOutcome != 1)
            return decodeOutcome;

        DecodeEngineInfo[] sattrTable = 
            NfsTables.fillSAttrTable(version);

                // The same engine instance decodes the attribute table, continuing from where the
                // first pass stopped in byteInpStream.
                decodeOutcome=decodeEngine.processHeader(sattrTable,
                                         byteInpStream,
                                         bytesParsed,
                                         outputBuffer, 
                                         indentLevels,
                                         nfsBundle,
                                         miscBundle,
                                         packetVector,
                                         version, 
                                         (version == 3) ? 1 : 0);

            return decodeOutcome;
    }


    /**
     * Version 3 gets the five-row table; every other version, including 2, gets the three-row one.
     * Row indexes are hard-coded below ([0], [4], [2]), so inserting or reordering rows means
     * updating them.
     */
    private DecodeEngineInfo[] fillTable(int xid,
                                         int dataStore,
                                         int version) {

        DecodeEngineInfo[] tableToUse = null;
        if (version == 3) {
            if (fullTable_ == null) {
                // Must equal the number of addElement calls below, or rowCount++ runs past the end
                // of the array.
                int tableSize = 5;
                fullTable_ = new DecodeEngineInfo[tableSize];

                // initialize each table element
                for (int i = 0; i < tableSize; ++i) {
                    // Every row object must exist before any row is filled, because the length
                    // format below keeps a reference to the value row before that row's addElement
                    // call.
                    fullTable_[i] = new DecodeEngineInfo();
                }

                int rowCount = 0;
                Mappings staticString = null; 
                boolean loadOnDemand = false;
                boolean expandContract = false;
        
                /*
                 *  file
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

                /*
                 *  filename (len = 4, variable length, max = 255)
                 */
                int filenameSize = -1 * (rowCount + 3);
                
                // rowCount is 1 here, so this targets fullTable_[4], the NFS_VAL row. filenameSize
                // is -(1 + 3) = -4, and its magnitude is that same row index.
                NfsLengthOfStringFormat stringLenFormat =
                      new NfsLengthOfStringFormat
                                  (fullTable_[rowCount + 3] /* value row */,
                                   3, // length of str length field
                                   255); // size in bytes

                // rowCount is read before it is incremented, so the +3 offset above is counted
                // from this name row. The row combines with the next row.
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
                 *  expandable filename entry (len = 0)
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
                 *  len (len = 4)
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
                 *  filename value (len = 0, variable length)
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

            /*
             * This set up a decode for version 3 packets.
             * The first entry will be decoded using the version 3
             * handle construction criteria
             */
            NfsFHandleFormat fhFormat = 
                        new NfsFHandleFormat(xid, version);

            /*
             * Steup the version 3 filename construction criteria
             */
            NfsFNameStoreFormat fileNameFormat = 
                  new NfsFNameStoreFormat (xid,  dataStore);
        
            // Reassigned on every call so the handle row decodes with this xid. A cached table
            // therefore reflects only the most recent call.
            tableToUse[0].formatClass  = fhFormat;
            // Index 4 must stay the NFS_VAL row that stringLenFormat points at. Moving that row
            // means changing both this index and the +3 offset.
            tableToUse[4].formatClass  = fileNameFormat;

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
                 * length of filename 
                 */
                NfsLengthOfStringFormat stringLenFormat =
                    new NfsLengthOfStringFormat
                                  (summTable_[rowCount + 1] /* value row */,
                                   4, // length of str length field
                                   255); // size in bytes
        
                // rowCount is 1 when the length format is built, so it targets summTable_[2], the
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
             * Setup the version conpatable filename construction criteria
             */
             NfsFNameStoreFormat fileNameFormat=new NfsFNameStoreFormat(xid, 
                                                                 dataStore);


            /*
             * This set up a decode to be carried out on all
             * version compatable packets and
             * the first entry will be decoded using the version 2
             * handle construction criteria.
             */
            NfsFHandleFormat fhFormat = new NfsFHandleFormat(xid, version);
        
            tableToUse[0].formatClass  = fhFormat;
            // Index 2 must stay the row that stringLenFormat points at.
            tableToUse[2].formatClass  = fileNameFormat;

        }

        return tableToUse;
    }
}
