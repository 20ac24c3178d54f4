/*
 * Builds the display lines for a serialization packet. The constructor builds two one-entry
 * decode-engine tables, one for summary and one for full mode. decodePacket writes a protocol
 * header line taken from the locale bundle, runs the matching table through
 * DecodeEngine.processHeader over the input stream, and passes the finished OutputBuffer to the
 * assembler. setLocale must load the bundle before any decode, because outputHeader reads it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.serdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class SerDecode extends Decode {
    private DecodeEngineInfo[] DETableSumm_ = null;
    private DecodeEngineInfo[] DETableFull_ = null;
    /**
     * Static, so every SerDecode instance shares one bundle, and a setLocale call on any instance
     * replaces it for all of them.
     */
    private static ResourceBundle serResource__;

    public SerDecode() {
        // The tables are built here, once per instance, so decodePacket can use them with no null
        // check.
        fillTable();
    }

    public int decodePacket(int offset, ByteArrayInputStream inputStream,
                                   Assembler assembler, int decodemode,
                                   Vector decodeEngineInputData__,
                                   Vector layerVector,
                                   StringBuffer lineBuffer) throws Exception {
        decodemode_ = decodemode;
        OutputBuffer outputBuffer = new OutputBuffer();
        outputBuffer.decoded_length = 0;
        inputStream.mark(0);
        int[] bytesDecodedRef = new int[1];
        int[] mapPositionRef = new int[1];
        DecodeEngine de = new DecodeEngine();

        lineBuffer = outputHeader();
        outputBuffer.decoded_buffer.addElement(lineBuffer);
        // The count starts at the header line's length, so positions the engine records come after
        // the header text.
        bytesDecodedRef[0] = lineBuffer.length();
        
        int decode_status;
        // Mode 4 is the summary view; outputHeader uses the same test to pick summary text.
        if (decodemode_ == 4) {
            decode_status =
                    de.processHeader(DETableSumm_, inputStream, mapPositionRef,
                                     outputBuffer, bytesDecodedRef,
                                     serResource__, commonResource__,
                                     layerVector, decodemode,
                                     0);
        }
        else {
            // In full mode the header line's characters, from 0 to its last index, get a map entry
            // before the engine adds its own.
            outputBuffer.setMap(0, -1, 0, bytesDecodedRef[0] - 1);
            decode_status =
                    de.processHeader(DETableFull_, inputStream, mapPositionRef,
                                     outputBuffer, bytesDecodedRef,
                                     serResource__, commonResource__,
                                     layerVector, decodemode,
                                     1);
            // The previous position is the last used map entry, or 0 when none was added. For
            // example, a map position of 3 gives updatePrevious(2).
            if (mapPositionRef[0] > 0)
                outputBuffer.updatePrevious(mapPositionRef[0] - 1);
            else
                outputBuffer.updatePrevious(0);
        }
        //put the decoded information in the Assembler to forward back to the driver
        assembler.insertOutputBuffer(outputBuffer);
        return decode_status;
    }

    //private utility methods
    private void fillTable() {
        DETableFull_ = new DecodeEngineInfo[1];
        DETableSumm_ = new DecodeEngineInfo[1];
        DETableFull_[0] = new DecodeEngineInfo();
        DETableSumm_[0] = new DecodeEngineInfo();
        // Both tables hold one element with size 6; only the full entry has a byte formatter.
        DETableFull_[0].addElement("SER_SERIALIZATION_DATA_COLON", 6,
                                   new DecByteFormat(), null, false, 0,
                                   false, 0, 0);
        DETableSumm_[0].addElement("SER_NOVELL_SERIALIZATION_CP", 6, null, null,
                                   false, 0, false, 0,
                                   0);
    }

    private StringBuffer outputHeader() {
        if (decodemode_ == 4)
            prot_summary_ = serResource__.getString("SER_SER_COLON");
        else {
            prot_acronym_ = serResource__.getString("SER_SER");
            prot_desc_ =
                    serResource__.getString("SER_NOVELL_SERIALIZATION_CP_PKT");
        }
        StringBuffer lineBuffer = new StringBuffer();
        setNewProtocolLine(lineBuffer);
        return lineBuffer;
    }


    public void setLocale(Locale locale) throws MissingResourceException {
        // The bundles are reloaded only when the locale differs from present_locale_.
        if (! (locale.equals(present_locale_))) {
            super.setCommonLocale(locale);
            serResource__ = ResourceBundle.getBundle("serRFile", locale);
        }
    }
}
