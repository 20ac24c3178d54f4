/*
 * Decodes Tickle packets for the trace display, where ASPFunction 3 adds its own indented line and
 * 4 extends the first line already in the output. The constructor fills one field table for each
 * code. decodeReply and decodeRequest first write header text, then pass the matching table to
 * DecodeEngine.processHeader through the private decode method. A reply writes its header here and
 * consumes the function byte itself, while a request hands that step to the base class. The two
 * properness checks share one byte test and read the stream without resetting it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Tickle extends BaseFunction {
    /**
     * Each table entry gets exactly one addElement call through the i++ index, so these sizes must
     * match the number of calls below or the index runs past the array.
     */
    private static final int REQ_TABLE_SIZE = 2;

    private static final int REQ_SUM_TABLE_SIZE = 2;

    private DecodeEngineInfo dei_[];

    private DecodeEngineInfo deiSum_[];

    public Tickle() {

        SignedIntegerFormat signedIntegerObj = new SignedIntegerFormat();

        int i = 0;
        // The fields start null on every new instance, so this block always runs and each Tickle
        // builds its own tables.
        if (dei_ == null) {
            dei_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int j = 0; j < REQ_TABLE_SIZE; j++)
                dei_[j] = new DecodeEngineInfo();

            dei_[i++].addElement("AP_SESSID", 1, signedIntegerObj,
                    null, false, 0, false, 0, 0);
            // The second entry has no label and no formatter; both tables end with this same
            // entry.
            dei_[i++].addElement(null, 2, null, null, false, 0,
                    false, 0, 0);
        }

        i = 0;
        // The deiSum_ table repeats dei_ except that its first label is AP_SUMMID instead of
        // AP_SESSID.
        if (deiSum_ == null) {
            deiSum_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
            for (int j = 0; j < REQ_SUM_TABLE_SIZE; j++)
                deiSum_[j] = new DecodeEngineInfo();

            deiSum_[i++].addElement("AP_SUMMID", 1, signedIntegerObj,
                    null, false, 0, false, 0, 0);
            deiSum_[i++].addElement(null, 2, null, null, false, 0,
                    false, 0, 0);

        }

    }

    /**
     * Skips one byte, then accepts only a nonzero byte followed by two zero bytes. Up to four
     * bytes are consumed and not reset here. A stream too short for the three bytes fails.
     */
    public boolean checkReplyProperness(int TCPFlag, ByteArrayInputStream buf,
            int ASPPktLen, Vector fragTimes, Vector fragNums) {
        buf.skip(1);

        byte data[] = new byte[3];
        if (buf.read(data, 0, 3) != 3) {
            return false;
        }

        //check supplemental data
        if ((data[0] != 0) && (data[1] == 0) && (data[2] == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Applies the same test as checkReplyProperness: skip one byte, then require a nonzero byte
     * followed by two zero bytes. For example, 07 00 00 after the skipped byte passes, and so does
     * FF 00 00 because a negative byte is also nonzero. 00 00 00 fails, and so does a stream with
     * fewer than four bytes left.
     */
    public boolean checkRequestProperness(int TCPFlag, ByteArrayInputStream buf,
            int ASPPktLen, Vector fragTimes, Vector fragNums) {
        buf.skip(1);

        byte data[] = new byte[3];
        if (buf.read(data, 0, 3) != 3) {
            return false;
        }

        //check supplemental data
        if ((data[0] != 0) && (data[1] == 0) && (data[2] == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Selects the table by ASPFunction, dei_ for 3 and deiSum_ for 4, and returns whatever
     * processHeader returns; any other code passes a null table.
     */
    private int decode(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength) throws java.lang.Exception {

        int substitute = 1;
        DecodeEngine decodeObj = new DecodeEngine();
        DecodeEngineInfo dei[] = null;

        switch (ASPFunction) {

        case 3:
            dei = dei_;
            break;

        case 4:
            dei = deiSum_;
            break;

        default:
            break;
        }

        return decodeObj.processHeader(dei, buf, AFPCmdNum, buffer,
                dissectLength, bundle, fallbackBundle, fragNums,
                ASPFunction, substitute);

    }

    public int decodeReply(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength)
            throws java.lang.Exception {

        // Both cases consume the single function byte, by read in case 3 and by skip in case 4, so
        // decode starts at the byte after it.
        switch (ASPFunction) {

        case 3: {

            // Builds an indented line made of the ASP_FUNCTION label, the function byte in hex,
            // and then the command name and reply label in parentheses. hexAFPCmd is used as a
            // bundle key, so a missing key throws MissingResourceException.
            StringBuffer msg = new StringBuffer();
            Utility.appendTab(msg, 8);
            msg.append(bundle.getString("ASP_FUNCTION"));
            msg.append(Utility.getHexInteger(buf.read()));
            msg.append("(");
            msg.append(bundle.getString(hexAFPCmd));
            msg.append(" ");
            msg.append(bundle.getString("ASP_REPLY"));
            msg.append(")");

            buffer.decoded_buffer.addElement(msg);
            // Adds this line's length to the running total.
            dissectLength[0] = dissectLength[0] + msg.length();
            break;
        }
        case 4: {
            // Code 4 writes no new line and extends the first line in decoded_buffer instead; that
            // element must exist and be a StringBuffer, or this throws.
            StringBuffer data = (StringBuffer) buffer.decoded_buffer
                    .elementAt(0);

            data.append(bundle.getString("ASP_REPLY"));
            data.append(" ");
            data.append(bundle.getString(hexAFPCmd));

            // The total is set to the whole length of that first line rather than increased.
            dissectLength[0] = data.length();

            buf.skip(1);
            break;
        }
        default:
            break;
        }

        // These counts change for every ASPFunction, including codes that matched no case.
        AFPCmdNum[0]++;
        buffer.decoded_length = buffer.decoded_length + 1;
        // Marks the position just after the function byte; ByteArrayInputStream ignores the read
        // limit, so a later reset would return here.
        buf.mark(0);

        return decode(ASPFunction, hexAFPCmd, buf, bufLength, buffer, bundle,
                fallbackBundle, fragTimes, fragNums, AFPCmdNum, dissectLength);
    }

    public int decodeRequest(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength)
            throws java.lang.Exception {

        // Runs the base class request step first, on the same stream and output, and then decodes
        // with the table chosen for ASPFunction.
        super.decodeRequest(ASPFunction, hexAFPCmd, buf, bufLength, buffer,
                bundle, fallbackBundle, fragTimes, fragNums, AFPCmdNum,
                dissectLength);

        return decode(ASPFunction, hexAFPCmd, buf, bufLength, buffer, bundle,
                fallbackBundle, fragTimes, fragNums, AFPCmdNum, dissectLength);
    }

}
