/*
 * Decodes an NFS attribute-status reply. NfsUtils.printMapStatus first reads and prints the status
 * from the stream. Only when it returns 0 are the file attributes decoded, using the
 * version-specific table from NfsTables.fillFAttrTable and a new DecodeEngine. The method's return
 * value is derived from the status call's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class process the decode of an NFS attrstat result:
 * the status followed by the file attributes.
 *
 */
public class DecodeAttrStat  implements NfsDefines, DecodeIfc {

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
         * Process stat and detemine if we should display the attributes
         */
        int decodeOutcome = 0;
        // Only the return values -1, 0 and 1 are handled; any other value leaves decodeOutcome at
        // 0.
        switch (NfsUtils.printMapStatus
                (byteInpStream, bytesParsed, outputBuffer,
                 indentLevels, nfsBundle, miscBundle, packetVector, 
                 version, numInputBytesToParse)) {

        // A status result of -1 becomes outcome 0, the same code an unhandled status value yields.
        case -1: {
            decodeOutcome = 0;
            break;
        }
        case 0: {
            /*
             * Display the file attributes
             */
            DecodeEngineInfo[] attrTable = 
            NfsTables.fillFAttrTable(version);
                // The outcome here is whatever processHeader returns. The last argument is 1 for
                // version 3 and 0 for any other version, so version 2 passes 0.
                decodeOutcome = 
                    new DecodeEngine().processHeader(attrTable,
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
        // A status of 1 skips the attribute decode but still reports 1, the value the other
        // decoders in this package check before moving on to a further table.
        case 1: {
            decodeOutcome = 1;
            break;
        }
        } // end switch()

        return decodeOutcome;
    }
}
