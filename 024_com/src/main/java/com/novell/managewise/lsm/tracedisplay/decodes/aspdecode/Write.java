/*
 * Decodes Write packets using four field tables that the constructor builds. decodeRequest and
 * decodeReply each run the base class step first, then pick a table by ASPFunction (3 or 4) and
 * pass it with the stream to DecodeEngine.processHeader, returning that result. The reply tables
 * show a result value: code 3 uses hex against ASPMaps.afpResults_, and code 4 uses a
 * DataToStringFormat keyed by AP_RESULT.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Write extends BaseFunction {

    /**
     * Every size counts the addElement calls made through the i++ index, one per entry, so
     * changing a table means changing its size too.
     */
    private static final int REPLY_TABLE_SIZE = 1;

    private static final int REQ_TABLE_SIZE = 2;

    private static final int REQ_SUM_TABLE_SIZE = 1;

    private static final int REPLY_SUM_TABLE_SIZE = 1;

    private DecodeEngineInfo dei_[];

    private DecodeEngineInfo deiReply_[];

    private DecodeEngineInfo deiReplySum_[];

    private DecodeEngineInfo deiSum_[];

    public Write() {

        SignedIntegerFormat signedIntegerObj = new SignedIntegerFormat();
        // Each formatter instance is shared by all the entries that use it.
        HexFormat hexIntegerObj = new HexFormat();

        int i = 0;
        // The fields start null on each new instance, so all four blocks always run.
        if (dei_ == null) {
            dei_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int j = 0; j < REQ_TABLE_SIZE; j++)
                dei_[j] = new DecodeEngineInfo();

            dei_[i++].addElement("AP_SESSID", 1, signedIntegerObj,
                    null, false, 0, true, 0, 0);
            dei_[i++].addElement("AP_SEQUENCE_NUMBER", 2,
                    signedIntegerObj, null, false, 0, false, 0, 0);

        }

        i = 0;
        if (deiSum_ == null) {
            deiSum_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
            for (int j = 0; j < REQ_SUM_TABLE_SIZE; j++)
                deiSum_[j] = new DecodeEngineInfo();

            // A single unlabeled entry whose second argument, 3, equals the sum of the dei_
            // entries' 1 and 2.
            deiSum_[i++].addElement(null, 3, null,
                    null, false, 0, false, 0, 0);
        }

        i = 0;
        if (deiReply_ == null) {
            deiReply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int j = 0; j < REPLY_TABLE_SIZE; j++)
                deiReply_[j] = new DecodeEngineInfo();

            // Code 3 result entry, formatted in hex with the afpResults_ map. The deiReplySum_
            // entry below keeps the same 4 and map but formats through DataToStringFormat.
            deiReply_[i++].addElement("AP_COMMRESULT", 4,
                    hexIntegerObj, ASPMaps.afpResults_, false, 0, false, 0,
                    0);
        }

        i = 0;
        if (deiReplySum_ == null) {
            deiReplySum_ = new DecodeEngineInfo[REPLY_SUM_TABLE_SIZE];
            for (int j = 0; j < REPLY_SUM_TABLE_SIZE; j++)
                deiReplySum_[j] = new DecodeEngineInfo();

            deiReplySum_[i++].addElement(null, 4,
                    new DataToStringFormat("AP_RESULT", true),
                    ASPMaps.afpResults_, false, 0, false, 0, 0);
        }

    }

    public int decodeReply(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength) throws java.lang.Exception {

        // Runs the base class reply step on the same stream and output before the result field is
        // decoded.
        super.decodeReply(ASPFunction, hexAFPCmd, buf, bufLength, buffer,
                bundle, fallbackBundle, fragTimes, fragNums, AFPCmdNum,
                dissectLength);

        int substitute = 1;
        DecodeEngine decodeObj = new DecodeEngine();
        DecodeEngineInfo dei[] = null;

        // Code 3 uses deiReply_ and code 4 uses deiReplySum_; any other code leaves dei null for
        // processHeader.
        switch (ASPFunction) {

        case 3:
            dei = deiReply_;
            break;

        case 4:
            dei = deiReplySum_;
            break;

        default:
            break;
        }

        return decodeObj.processHeader(dei, buf, AFPCmdNum, buffer,
                dissectLength, bundle, fallbackBundle, fragNums,
                ASPFunction, substitute);
    }

    public int decodeRequest(int ASPFunction, String hexAFPCmd,
            ByteArrayInputStream buf, int bufLength, OutputBuffer buffer,
            ResourceBundle bundle, ResourceBundle fallbackBundle,
            Vector fragTimes, Vector fragNums, int[] AFPCmdNum,
            int[] dissectLength) throws java.lang.Exception {

        // Runs the base class request step before the session and sequence fields are decoded.
        super.decodeRequest(ASPFunction, hexAFPCmd, buf, bufLength, buffer,
                bundle, fallbackBundle, fragTimes, fragNums, AFPCmdNum,
                dissectLength);

        int substitute = 1;
        DecodeEngine decodeObj = new DecodeEngine();
        DecodeEngineInfo dei[] = null;

        // Uses the same selection for requests: dei_ for 3, deiSum_ for 4, and null otherwise.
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
