package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of an NFS file handle.
 *
 */
public class DecodeFHandle implements DecodeIfc, NfsDefines {

    /**
     * Built once per instance and reused. Only formatClass changes between calls.
     */
    private DecodeEngineInfo[] fullTable_ = null;
    private DecodeEngineInfo[] summTable_ = null;

    /**
     * Decodes one bare handle with no preceding status and returns processHeader's outcome
     * directly.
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


        DecodeEngineInfo[] fhandleTable = fillTable(xid, version);
            
        /*
         *  Process the file handle
         */
        return new DecodeEngine().processHeader(fhandleTable,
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
     * Version 3 selects the one-row full table; any other version selects the one-row summary
     * table. Both rows read 32 bytes.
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
                 *  hanlde (len = 32, V3 handle)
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

            NfsFHandleFormat format = 
                new NfsFHandleFormat(xid, version);
    
            // Replaced on each call, so the cached row decodes with the current xid.
            tableToUse[0].formatClass = format;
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
                 *  handle (len = 32)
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

            NfsFHandleFormat format = new NfsFHandleFormat(xid, version);

            // Rebound on each call, as in the version 3 branch.
            tableToUse[0].formatClass = format;
        }

        return tableToUse;
    }
}
