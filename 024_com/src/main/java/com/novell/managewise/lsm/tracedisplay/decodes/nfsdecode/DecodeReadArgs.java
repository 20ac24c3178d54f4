package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of NFSPROC_READ_ARGS depending on the version.
 * 
 */
public class DecodeReadArgs implements DecodeIfc, NfsDefines {

    /**
     * Built once per instance and reused. Only the handle row's formatClass is rebound per call.
     */
    private DecodeEngineInfo[] fullTable_ = null;
    private DecodeEngineInfo[] summTable_ = null;

    /**
     * Decodes the read arguments in one pass and returns the outcome unchanged.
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

        DecodeEngineInfo[] readArgsTable = fillTable(xid, version);

        /*
         *  Process the read args
         */
        return new DecodeEngine().processHeader(readArgsTable,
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
     * Version 3 reads handle, offset, count and total count. Other versions read handle, offset,
     * count and one unnamed 4-byte row. Both layouts cover 32 + 4 + 4 + 4 = 44 bytes.
     */
    private DecodeEngineInfo[] fillTable(int xid,
                                       int version) {

        DecodeEngineInfo[] tableToUse = null;
        if (version == 3) {
            if (fullTable_ == null) {
                // Must equal the four addElement calls below.
                int tableSize = 4;
                fullTable_ = new DecodeEngineInfo[tableSize];

                // initialize each table element
                for (int i = 0; i < tableSize; ++i) {
                    fullTable_[i] = new DecodeEngineInfo();
                }


                int rowCount = 0;
                Mappings staticString = null; 
                boolean loadOnDemand = false;
                boolean expandContract = false;
        
                /*
                 * filehandle v2 (size = 32) / v3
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
        
                // One DecFormat instance is shared by the offset, count and total count rows.
                DecFormat format = new DecFormat();

                /*
                 * offset
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_OFFSET", // name
                               4, // size in bytes
                               format, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                               0); // string table condition

 
                /*
                 * count 
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_COUNT", // name
                               4, // size in bytes
                               format, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                               0); // string table condition


                /*
                 * totalcnt 
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_TOTALCOUNT", // name
                               4, // size in bytes
                               format, // tableD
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

            // Only the handle row is rebound per call. The DecFormat rows keep the format set when
            // the table was first built.
            tableToUse[0].formatClass  = fhFormat;

        }
        else {
            if (summTable_ == null) {
                // Four rows, matching the full table's byte layout.
                int tableSize = 4;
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
                 * file handle (size = 32)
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
                
                DecFormat format = new DecFormat();

                /*
                 * offset 
                 */
                summTable_[rowCount++]
                        .addElement("NFSSTR_BRIEFOFFSET", // name
                               4, // size in bytes
                               format, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition

                 /*
                 * count 
                 */
                summTable_[rowCount++]
                        .addElement("NFSSTR_BRIEFCOUNT", // name
                               4, // size in bytes
                               format, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition


                // This unnamed row has no format but still has a size of 4 bytes, keeping the
                // summary layout at the same 44 bytes as the full one.
                summTable_[rowCount++]
                        .addElement(null, // name
                               4, // size in bytes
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
             * This set up a decode on all version compatable packets and
             * the first entry will be decoded using the version 2
             * handle construction criteria.
             */
            NfsFHandleFormat fhFormat = new NfsFHandleFormat(xid, version);
        
            // Rebound on each call so the cached handle row decodes with this xid.
            tableToUse[0].formatClass  = fhFormat;
        }

        return tableToUse;
    }
}
