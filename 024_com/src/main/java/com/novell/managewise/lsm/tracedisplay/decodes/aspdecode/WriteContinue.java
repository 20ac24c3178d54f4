/*
 * Decodes WriteContinue packets by building field tables in the constructor and having each decode
 * method run the base class step before handing a table and the stream to
 * DecodeEngine.processHeader. Requests choose between two tables by ASPFunction, 3 or 4. Replies
 * use the single reply table for every code. The reply properness check reads four bytes and
 * accepts only all zeros.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class WriteContinue extends BaseFunction {

    /**
     * Three entries, one for each addElement call below; the i++ index needs the size and the
     * number of calls to agree.
     */
    private static final int REQ_TABLE_SIZE = 3;

    private static final int REQ_SUM_TABLE_SIZE = 1;

    private static final int REPLY_TABLE_SIZE = 1;

    private DecodeEngineInfo dei_[];

    private DecodeEngineInfo deiReply_[];

    private DecodeEngineInfo deiSum_[];

    public WriteContinue() {

        SignedIntegerFormat signedIntegerObj = new SignedIntegerFormat();

        int i = 0;
        // The fields start null on each new instance, so these blocks always run and each object
        // owns its tables.
        if (dei_ == null) {
            dei_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int j = 0; j < REQ_TABLE_SIZE; j++)
                dei_[j] = new DecodeEngineInfo();

            dei_[i++].addElement("AP_SESSID", 1, signedIntegerObj,
                    null, false, 0, true, 0, 0);
            dei_[i++].addElement("AP_SEQUENCE_NUMBER", 2,
                    signedIntegerObj, null, false, 0, true, 0, 0);
            dei_[i++].addElement("AP_AVAIL_BUFF_SIZE", 2,
                    signedIntegerObj, null, false, 0, false, 0, 0);

        }

        i = 0;
        if (deiSum_ == null) {
            deiSum_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
            for (int j = 0; j < REQ_SUM_TABLE_SIZE; j++)
                deiSum_[j] = new DecodeEngineInfo();

            // One unlabeled entry whose second argument, 5, matches the sum of the dei_ entries' 1
            // + 2 + 2.
            deiSum_[i++].addElement(null, 5, null, null,
                    false, 0, false, 0, 0);
        }

        i = 0;
        if (deiReply_ == null) {
            deiReply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int j = 0; j < REPLY_TABLE_SIZE; j++)
                deiReply_[j] = new DecodeEngineInfo();

            // The reply table has one unlabeled entry with no formatter and no map.
            deiReply_[i++].addElement(null, 4, null, null,
                    false, 0, false, 0, 0);
        }

    }

    /**
     * No byte is skipped first. Only four zero bytes are accepted; a stream shorter than four
     * bytes fails. The bytes read are not reset here.
     */
    public boolean checkReplyProperness(int TCPFlag, ByteArrayInputStream buf,
            int ASPPktLen, Vector fragTimes, Vector fragNums) {

        byte data[] = new byte[4];
        if (buf.read(data, 0, 4) != 4) {
            return false;
        }

        //check supplemental data
        if ((data[0] == 0) && (data[1] == 0) && (data[2] == 0)
                && (data[3] == 0)) {
            return true;
        }

        return false;
    }

    public int decodeReply(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength) throws java.lang.Exception {

        // Runs the base class reply step on the same stream and output before the table is
        // applied.
        super.decodeReply(ASPFunction, hexAFPCmd, buf, bufLength, buffer,
                bundle, fallbackBundle, fragTimes, fragNums, AFPCmdNum,
                dissectLength);

        int substitute = 1;
        DecodeEngine decodeObj = new DecodeEngine();
        DecodeEngineInfo dei[] = null;

        // There is no switch here, so ASPFunction 3, 4 or any other value all get deiReply_, and
        // dei is never null.
        dei = deiReply_;

        return decodeObj.processHeader(dei, buf, AFPCmdNum, buffer,
                dissectLength, bundle, fallbackBundle, fragNums,
                ASPFunction, substitute);
    }

    public int decodeRequest(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength) throws java.lang.Exception {

        // Runs the base class request step before the table chosen below is decoded.
        super.decodeRequest(ASPFunction, hexAFPCmd, buf, bufLength, buffer,
                bundle, fallbackBundle, fragTimes, fragNums, AFPCmdNum,
                dissectLength);
        int substitute = 1;
        DecodeEngine decodeObj = new DecodeEngine();
        DecodeEngineInfo dei[] = null;

        // dei_ for 3, deiSum_ for 4, and null for any other code.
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

}
