package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of the NFS link arguments:
 * from file handle, to directory handle and to file name.
 *
 */
public class DecodeLinkArgs implements DecodeIfc, NfsDefines {

    /**
     * Built once per instance and reused. Only formatClass is rebound per call.
     */
    private DecodeEngineInfo[] fullTable_ = null;
    private DecodeEngineInfo[] summTable_ = null;


    /**
     * Decodes the from handle, the to-directory handle and the to-name in one pass, returning the
     * outcome as is.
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
    
        DecodeEngineInfo[] linkTable = fillTable(xid, version);
        
        /*
         * Process the link args on the request
         */
        return new DecodeEngine().processHeader(linkTable,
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
     * Version 3 uses two 32-byte handles, then the four-row name group. Other versions use two
     * handles, a 4-byte length and the name value. Indexes 0 and 1 receive the handle format, so
     * the handle rows must stay first.
     */
    private DecodeEngineInfo[] fillTable(int xid,
                                         int version) {


        DecodeEngineInfo[] tableToUse = null;
        if (version == 3) {
            if (fullTable_ == null) {
                // Must equal the six addElement calls below.
                int tableSize = 6;
                fullTable_ = new DecodeEngineInfo[tableSize];

                // initialize each table element
                for (int i = 0; i < tableSize; ++i) {
                    // Rows must exist before any is filled, because stringLenFormat keeps a
                    // reference to row 5 before that row is added.
                    fullTable_[i] = new DecodeEngineInfo();
                }


                int rowCount = 0;
                Mappings staticString = null; 
                boolean loadOnDemand = false;
                boolean expandContract = false;
        
                /*
                 * 1st struct
                 *  from  filehandle3 (len = 32)
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_FRMFILEHNDL", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                               0); // string table condition
        
                  

                 /*
                 * 1st struct
                 * to dir filehandle3 (len = 32)
                 */
                fullTable_[rowCount++]
                        .addElement("NFSSTR_TODIRHNDL", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               true, // expand contract
                               0, // expand factor
                               0); // string table condition

                // rowCount is 2 after the two handles, giving -5. Row 5 is NFS_VAL, the same row
                // the length format below targets.
                int filenameSize = -1 * (rowCount + 3);
                
                /*
                 * 2st struct
                 * to filename  (len = 4, variable length, max = 255)
                 */
                NfsLengthOfStringFormat stringLenFormat =
                        new NfsLengthOfStringFormat
                                  (fullTable_[rowCount + 3] /* value row */,
                                   3, // length of str length field
                                   255); // size in bytes
    
        
                // Combines with the next row; its size points at row 5 through filenameSize.
                fullTable_[rowCount++]
                        .addElement("NFSSTR_TOFILENM", // name
                               filenameSize, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               1, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               1); // string table condition


                /*
                 * 2st struct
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
                 * 2st struct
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
                 * 2st struct
                 *  filename value (len = 0) // variable length
                 */
                fullTable_[rowCount++]
                        .addElement("NFS_VAL", // name
                               0, // size in bytes
                               new CharFormat(), // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition
            } // end if table == null()
        

            tableToUse = fullTable_;  // initialize the table to be used

            NfsFHandleFormat format = 
                new NfsFHandleFormat(xid, version);
    
            tableToUse[0].formatClass = format;
            // Both handle rows share one format instance built for this xid.
            tableToUse[1].formatClass = format;

        }
        else {
            if (summTable_ == null) {
                // Four rows: two handles, a 4-byte name length, the name value.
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
                 *  from  filehandle3 (len = 32)
                 */
                summTable_[rowCount++]
                        .addElement("NFSSTR_BRIEFFROM", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition
        
                  

                 /*
                 * to dir filehandle3 (len = 32)
                 */
                summTable_[rowCount++]
                        .addElement("NFSSTR_BRIEFTO", // name
                               32, // size in bytes
                               null, // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition
      

                // rowCount is 2 here, so this targets summTable_[3], the NFSSTR_BRIEFSLASH row
                // formatted by CharFormat.
                NfsLengthOfStringFormat stringLenFormat =
                    new NfsLengthOfStringFormat
                                  (summTable_[rowCount + 1] /* next row */,
                                   4, // length of str length field
                                   255); // size in bytes
        
                /*
                 * to filename  (variable length, max = 255 bytes)
                 */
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
                               new CharFormat(), // tableD
                               staticString, // set the names
                               loadOnDemand, // indicate loaded on demand
                               0, // combine with next row
                               expandContract, // expand contract
                               0, // expand factor
                               0); // string table condition

            } // end if table == null()

            tableToUse = summTable_;  // initialize the table to be used

            NfsFHandleFormat fhFormat = new NfsFHandleFormat(xid, version);

            tableToUse[0].formatClass = fhFormat;
            // Both summary handle rows share one format, rebound per call.
            tableToUse[1].formatClass = fhFormat;

        }

        return tableToUse;
    }
}
