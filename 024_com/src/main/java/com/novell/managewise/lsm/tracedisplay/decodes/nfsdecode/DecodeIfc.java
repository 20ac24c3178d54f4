/*
 * Declares the one entry point every NFS decoder here implements, so a caller can run any of them
 * over the same stream, byte counter, output buffer and indent state.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This interface is used to decode sped nfs packets
 * used in conjance with the Decode engine.
 * 
 */

public interface DecodeIfc {

    /**
     * The implementations shown return either DecodeEngine.processHeader's outcome or a code
     * derived from the status, and handle version 3 differently from all other versions.
     */
    public int decodePacket(int xid, 
                            ByteArrayInputStream source, 
                            int[] bytesParsed, 
                            OutputBuffer buffer, 
                            int[] indentLevels, 
                            ResourceBundle nfsBundle, 
                            ResourceBundle miscBundle, 
                            Vector packetVector, 
                            int version, 
                            int numInputBytesToParse, 
                            int dataStore) 
                throws Exception;
    
}
