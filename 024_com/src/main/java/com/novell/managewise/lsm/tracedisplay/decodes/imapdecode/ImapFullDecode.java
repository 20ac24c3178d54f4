/*
 * Decodes one captured IMAP packet into labeled output lines by letting a table-driven state
 * machine call back into the a-prefixed action methods. processPacketFull stores the caller's
 * output buffer, offset arrays, resource bundles and command tables, then wraps the packet stream
 * in an ImapReaderFormatter. It then runs a StateMachine over the grammar loaded by the
 * constructor. Each action method pulls tokens from that shared reader, prints them through
 * ImapUtils and returns an integer result to the state machine. The command tables and the stored
 * untagged number are static, so every instance sees the values set by the most recent call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.statemachine.StateMachine;
import com.novell.managewise.lsm.tracedisplay.statemachine.StateTable;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**---------------------------------------------------------------------------
* Main Imap decode routine.  Processes the packet data contained in the stream
* provided.
*
* Returns decoded data by storing it in a buffer provided.  Individual tags
* returned by the lexer are printed to the buffer when needed.
*
* Flow of control is handled by LSM's parser.  Parser interprets the grammar
* stored in the state_table_.
---------------------------------------------------------------------------*/
public class ImapFullDecode implements ImapDefinesIfc {

    /**
     * Returned by processPacketFull once the state machine finishes; aFirstToken sets it to 1 when
     * the leading token has type -9.
     */
    private int decode_status = 1;
    private int ret_event = 0;

    /** Set until the first token has been processed */
    private boolean first_time;

    /** Contains data output by the various decode methods */
    private OutputBuffer buffer;

    /** Accessed via index 0 to get/set our location within the decode packet */
    private int[] offPktRef;

    /** Accessed via index 0 to get/set our location within the output buffer */
    private int[] offBufRef;

    /** Resource holding decoded event names */
    private ResourceBundle specRes;

    /** Resource holding common labels */
    private ResourceBundle commonRes;

    /** Hashtable to our ImapDecodeEngineInfo values */
    private static Hashtable imapHt;
    /**
     * Untagged response names, upper-case, mapped to ImapDecodeEngineInfo and looked up by
     * aGetUntaggedResp; like imapHt it is replaced on every processPacketFull call.
     */
    private static Hashtable imapRespHt;

    /** Decode packet size */
    private int pktSize = 0;

    /** ImapReaderFormatter--hub for byte extraction operations */
    private ImapReaderFormatter irf = null;

    /** LSM format specification */
    private StateTable state_table_ = null;

    /**
     * Number read before the last untagged response name, retyped to -14; being static, it is
     * shared by all instances and read through getStoredToken.
     */
    private static ImapToken storedToken;

    /**
     * Parses the grammar from the ImapStateTable resource, resolved relative to this class's
     * package; if the resource is absent, no reader can be built and construction fails with an
     * exception.
     */
    ImapFullDecode() throws Exception {

            // load the state table from the class resources
        if (state_table_ == null) {
            Class c = getClass();
            state_table_ = new StateTable(new InputStreamReader(c.getResourceAsStream("ImapStateTable")), c);
        }
    }

    public int aErrorState() {

        // Everything left in the packet is reported as one parse-error span: at position 20 with 5
        // bytes available, the token covers 20 through 24 inclusive.
        int lastIndex, avail = irf.getAvailable();

        if (avail > 0) {
            lastIndex = irf.getPosInPkt();
            ImapToken token = new ImapToken(-10, null,
                lastIndex, lastIndex + avail - 1);
            ImapUtils.printToBuffer("IMAP_PARSE_ERROR", token,
                buffer, offBufRef, specRes);
        }
        return 0;
    }


/** Nothing is done during this state. */
    public int aExit() {
        return 0;
    }

    /**
     * Reads the leading token of a line and returns a result that tells the grammar which kind of
     * line follows.
     */
    public int aFirstToken() {
        ImapToken t = irf.getFirstToken()[0];
        int rv = 1;

        // Start a new output line for every token after the first
        if (!first_time) {
            StringBuffer tmpBuf = new StringBuffer();
            buffer.decoded_buffer.addElement(tmpBuf);
        } else
            first_time = false;

        // Type -2 prints a tag and gives 2, 42 an untagged response and 3, 43 a continuation
        // response and 4, and -9 prints nothing and gives 5; any other type leaves rv at 1.
        switch (t.type) {
        case -2:
            ImapUtils.printToBuffer("IMAP_IDTAG", t, buffer, offBufRef, specRes);
            rv = 2;
            break;

        case 42:
            ImapUtils.printToBuffer("IMAP_UNTAGGED_RESP", t, buffer, offBufRef, specRes);
            rv = 3;
            break;

        case 43:
            ImapUtils.printToBuffer("IMAP_COMM_CONT_RESP", t, buffer, offBufRef, specRes);
            rv = 4;
            break;

        case -9:
            decode_status = 1;
            rv = 5;
        }

        return rv;
    }

    public int aGetAppendComm() {

        int rv = 0, tokenType = irf.getNextTokenType();

        // An optional flag list comes first; each optional part re-peeks the type, so a missing
        // part just falls through to the next check.
        if (tokenType == -13) {
            ImapToken[] list = irf.getList();
            int size = list.length;
            ImapUtils.printToBuffer("IMAP_FLAGS", list[0].startPos, list[size-1].endPos,
                buffer, offBufRef, specRes);
            ImapUtils.printList(list, buffer, offBufRef, specRes);
            tokenType = irf.getNextTokenType();
        }

        if (tokenType == -4) {
            ImapToken token = irf.getQuotedString()[0];
            ImapUtils.printToBuffer("IMAP_DATE_TIME", token, buffer, offBufRef, specRes);
            tokenType = irf.getNextTokenType();
        }

        // The literal is the one required part: without it the result is 1, after the flags and
        // date, if present, have already been printed.
        if (tokenType == -5) {
            ImapToken[] literal = irf.getLiteral();
            ImapUtils.printLiteral("IMAP_APPEND_DATA", literal, buffer, offBufRef, specRes);
        } else
            rv = 1;

        return rv;
    }

    public int aGetAuthData() {

        // Prints all remaining bytes as one authentication-data span, using the same inclusive end
        // arithmetic as aErrorState; with nothing left it prints nothing.
        int i = irf.getAvailable();
        if (i != 0) {
        int lastIndex = irf.getPosInPkt();
        ImapToken token = new ImapToken(-10, null,
                    lastIndex, lastIndex + i - 1);
        ImapUtils.printToBuffer("IMAP_AUTH_DATA", token, buffer, offBufRef, specRes);
        }
        return 0;
        }

    public int aGetCommand() {

        int rv = 1;
        ImapToken token = irf.getWord()[0];

        // A first token that is not a word yields 1 with nothing printed.
        if (token.type == -3) {

            // Always see if command is uid and if so extract new command
            String cmd = token.value.toString().toUpperCase();
            if (!imapHt.containsKey(cmd)) {
                ImapUtils.printToBuffer("IMAP_UNKNOWN_COMMAND", token,
                    buffer, offBufRef, specRes);
                rv = 1;
            } else {
                // A known name that is also a tagged response ends here with 7, and no engine info
                // is run for it.
                if (ImapUtils.isValidTaggedResponse(cmd)) {
                    // Handle the response
                    ImapUtils.printToBuffer("IMAP_RESPONSE", token, buffer, offBufRef, specRes);
                    return 7;
                }
                // For input "UID fetch", the token text becomes "UID fetch", its end moves to the
                // end of fetch, and cmd becomes FETCH, so FETCH's engine info decodes the rest. An
                // unknown follower is reported with its span stretched back to UID, and decoding
                // continues with UID's own entry.
                if (cmd.equals("UID")) {
                    ImapToken next = irf.getWord()[0];
                    if (next.type == -3 &&
                        imapHt.containsKey(next.value.toString().toUpperCase())) {
                        cmd = next.value.toString().toUpperCase();
                        // append the actual command to the UID token
                        token.value.append(" ").append((Object) next.value);
                        token.endPos = next.endPos;
                    } else {
                        next.startPos = token.startPos;
                        ImapUtils.printToBuffer("IMAP_UNKNOWN_COMMAND", next,
                            buffer, offBufRef, specRes);
                    }
                }

                ImapUtils.printToBuffer("IMAP_COMMAND", token, buffer, offBufRef, specRes);
                // The result of processPacket for the chosen engine info becomes this method's
                // result.
                rv = ImapUtils.processPacket((ImapDecodeEngineInfo)
                    imapHt.get(cmd.toUpperCase()), irf,
                    buffer, offPktRef, offBufRef, specRes);
            }
        }

        return rv;
    }

    public int aGetCommandContResp() {

        // Getting data is okay
        int rv = 0, avail = irf.getAvailable();
        if (avail > 0) {

            // Dumps everything remaining and labels the span from the first dumped token's start
            // to the last one's end.
            ImapToken[] list = irf.getAsciiDump();
            ImapUtils.printToBuffer("IMAP_DATA", list[0].startPos, list[list.length-1].endPos,
                buffer, offBufRef, specRes);
            ImapUtils.printAsciiDump(list, buffer, offBufRef, specRes);
        }

        return rv;
    }

    public int aGetFetchComm() {

        int rv = 1;
        ImapToken token;

        Vector v = new Vector();

        // Collects attribute words until the data runs out or a non-word token appears.
        while ( irf.getAvailable() > 0) {
            // Decode the attributes
            token = irf.getWord()[0];
            if (token.type != -3)
                break;
            v.addElement(token);
            // A prefix match, so any attribute beginning with RFC822.HEADER.LINES also pulls in
            // the list that follows it.
            if (token.value.toString().toUpperCase().startsWith("RFC822.HEADER.LINES")) {
                ImapToken[] list = irf.getList();
                for (int i=0; i<list.length; i++)
                    v.addElement(list[i]);
            }
        }

        // Only a fully consumed packet gives 0; leftover bytes give 1 and nothing is printed. An
        // empty packet gives 0 with no output.
        if (irf.getAvailable() == 0) {
            rv = 0;
            ImapToken[] list = new ImapToken[v.size()];
            v.copyInto(list);
            if (list.length > 0) {
                ImapUtils.printToBuffer("IMAP_FETCH_ATTR", list[0].startPos, list[list.length-1].endPos,
                    buffer, offBufRef, specRes);
                ImapUtils.printAsciiDump(list, buffer, offBufRef, specRes);
            }
        }

        return rv;
    }

    public int aGetMailDataResp() {

        int rv = 0, avail = irf.getAvailable();
        if (avail > 0) {
            ImapToken[] list = irf.getAsciiDump();
            int size = list.length;
            // The size check skips printing when the dump yields no tokens.
            if (size > 0) {
                ImapUtils.printToBuffer("IMAP_DATA", list[0].startPos, list[size-1].endPos,
                    buffer, offBufRef, specRes);
                ImapUtils.printAsciiDump(list, buffer, offBufRef, specRes);
            }
        }

        return rv;
    }

    public int aGetRespCondData() {

        int tokenType = irf.getNextTokenType();

        // An optional response code comes first, then, if a word follows, the rest of the line is
        // printed as additional text; the result is always 0.
        if (tokenType == -15) {
            ImapUtils.printToBuffer("IMAP_RESP_CODE", irf.getRespCode()[0],
                buffer, offBufRef, specRes);
            tokenType = irf.getNextTokenType();
        }
        if (tokenType == -3) {
            ImapToken[] list = irf.getAsciiLine();
            int size = list.length;
            ImapUtils.printToBuffer("IMAP_ADD_INFO_TEXT", list[0].startPos, list[size-1].endPos,
                buffer, offBufRef, specRes);
            ImapUtils.printAsciiDump(list, buffer, offBufRef, specRes);
        }

        return 0;
    }

    public int aGetSearchComm() {

        int rv;
        int tokenType = irf.getNextTokenType();

        if (tokenType == -3) {
            // Optional CHARSET specification
            if (irf.isNextWord("CHARSET")) {
                int tempIndex = irf.getWord()[0].startPos;
                ImapToken[] list = irf.getString();
                if (list[0].type == -4 ||
                    list[0].type == -3) {
                    list[0].startPos = tempIndex;
                    ImapUtils.printToBuffer("IMAP_CHARSET", list[0], buffer, offBufRef,
                        specRes);
                } else if (list[0].type == -5) {
                    list[0].startPos = tempIndex;
                    ImapUtils.printLiteral("IMAP_CHARSET", list, buffer, offBufRef, specRes);
                }
                // Both CHARSET outcomes give 1, even when a charset was printed; criteria after it
                // are not read here.
                rv = 1;
            } else {
                rv = 1;
                // Without CHARSET, the rest of the packet is the search criteria; the result is 0
                // only if at least one token was dumped.
                ImapToken[] list = irf.getAsciiDump();
                int size = list.length;
                if (size > 0) {
                    ImapUtils.printToBuffer("IMAP_SEARCH_CRIT", list[0].startPos, list[size-1].endPos,
                        buffer, offBufRef, specRes);
                    ImapUtils.printAsciiDump(list, buffer, offBufRef, specRes);
                    rv = 0;
                }
            }
        } else {
            rv = 1;
        }

        return rv;
    }

    public int aGetSearchResp() {

        // Matches are printed only when the next token has type -8; otherwise nothing is read and
        // the result is still 0.
        if (irf.getNextTokenType() == -8) {
            ImapToken[] list = irf.getList();
            int size = list.length;
            ImapUtils.printToBuffer("IMAP_SEARCH_MATCHES", list[0].startPos, list[size-1].endPos,
                buffer, offBufRef, specRes);
            ImapUtils.printList(list, buffer, offBufRef, specRes);
        }

        return 0;
    }

    public int aGetSubscribeComm() {
        int rv=0;
        String cmd;
        ImapToken[] list = irf.getString();
        int tempIndex = list[0].startPos;

        // Check to see if mbox attr is set
        if (list[0].type == -3) {
            cmd = list[0].value.toString();
            if (cmd.equals("MAILBOX"))
                list = irf.getString();
        }

        switch (list[0].type) {
        case -3:
        case -4:
            // tempIndex holds the first token's start, so after a MAILBOX keyword the printed span
            // covers keyword and name.
            list[0].startPos = tempIndex;
            ImapUtils.printToBuffer("IMAP_MBOX", list[0], buffer, offBufRef, specRes);
            break;

        case -5:
            list[0].startPos = tempIndex;
            ImapUtils.printLiteral("IMAP_MBOX", list, buffer, offBufRef, specRes);
            break;

        default:
            rv = 1;
        }

        return rv;
    }

    public int aGetUntaggedResp() {


        int rv = 0;
        int tokenType = irf.getNextTokenType();

        // The same token object is stored and then retyped, so getStoredToken sees type -14; the
        // number itself is not printed here.
        if (tokenType == -8) {
            ImapToken t = irf.getNumber()[0];
            storedToken = t;
            t.type = -14;
            tokenType = irf.getNextTokenType();
        }

        if (tokenType == -3) {

            // Check against valid commands
            ImapToken[] list = irf.getWord();
            String cmd = list[0].value.toString().toUpperCase();
            if (!imapRespHt.containsKey(cmd)) {
                ImapUtils.printToBuffer("IMAP_UNKNOWN_COMMAND", list[0],
                    buffer, offBufRef, specRes);
                rv = 1;
            } else {
                ImapUtils.printToBuffer("IMAP_RESPONSE", list[0], buffer, offBufRef, specRes);
                rv = ImapUtils.processPacket((ImapDecodeEngineInfo)
                    imapRespHt.get(cmd.toUpperCase()), irf,
                    buffer, offPktRef, offBufRef, specRes);
            }
        } else {
            // Anything other than a word after the optional number is reported as unknown with a
            // null token, and the result is 1.
            ImapUtils.printToBuffer("IMAP_UNKNOWN_COMMAND", null, buffer, offBufRef, specRes);
            rv = 1;
        }

        return rv;
    }

    public int aInit() {
        // Resetting first_time keeps the first token of each packet on the line that is already
        // open, without adding a new one.
        first_time = true;
        return 0;
    }

    public static ImapToken getStoredToken() {
        return storedToken;
    }
    public int processPacketFull(
        ByteArrayInputStream target_input_stream_,
        OutputBuffer oBuf,
        int[] offPktRef,
        int[] offBufRef,
        int pSize,
        ResourceBundle specRes, ResourceBundle commonRes,
        Hashtable imapHt, Hashtable imapRH) throws Exception {

        this.buffer = oBuf;
        this.offPktRef = offPktRef;
        this.offBufRef = offBufRef;
        this.specRes = specRes;
        this.commonRes = commonRes;
            // These static tables are overwritten on every call and are shared by every instance.
            ImapFullDecode.imapHt = imapHt;
            ImapFullDecode.imapRespHt = imapRH;
        this.pktSize = pSize;

        // A fresh reader is built per packet; it receives the caller's offPktRef array, so the
        // position it advances stays visible to the caller.
        irf = new ImapReaderFormatter(target_input_stream_, pktSize, offPktRef);

        StateMachine state_machine_ = new StateMachine
        ( state_table_, this, 0, 8, 0 );

            // Runs the action methods under the grammar until the state machine stops;
            // decode_status is returned only after that.
            state_machine_.execute();

            return decode_status;
    }

}
