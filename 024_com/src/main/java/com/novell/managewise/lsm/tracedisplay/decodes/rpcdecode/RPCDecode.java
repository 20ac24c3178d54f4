package com.novell.managewise.lsm.tracedisplay.decodes.rpcdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Define;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.NextLayerIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
        * RPC decode module. The functionality of this module is to decode RPC and for full decode
        *, to decode credentials and verifiers. This module requires line-by-line decode information.
        *
        */
public class RPCDecode extends Decode implements RPCDefines, NextLayerIfc {
    /**
            * Resource bundle related variables
            */
    private ResourceBundle rpcResource__;

    /**
            * Hashtable declaration
            */
    public Hashtable requestCache_;

    /**
            * Strutures createt for the decode engine
            */
    private DecodeEngineInfo rpcRequestHeader_[] = new DecodeEngineInfo[5];

    /**
            * Default constructor
            */
    public RPCDecode() {

        // Five slots, one per call header word, filled by fillHeader_ in order: message type, RPC
        // version, program, program version, procedure.
        for (int count = 0; count < 5; ++count)
            rpcRequestHeader_[count] = new DecodeEngineInfo();

        // Calls keyed by xid, so a later reply can be matched to the program, version and
        // procedure of its call.
        requestCache_ = new Hashtable(40);
    }

    private String nextLayerDecode_;

    /************************************************************************/
    /************************** decodePacket ** *****************************/
    /************************************************************************/
    /**
            * This method does all the analysis of decode for the given xdr encoded packet
            * stream.
            *
            * @param frameIndex index of reference to a frame
            * @param pktStream the xdr packet stream to be decoded
            * @param assembler previously decode information stored in the form of
            * OutputBuffer
            * @param decodemode decode mode i.e. to indicate whether we are to show
            * summary line or full decode
            * @param packetHeaders ...
            * @param sliceComponents layer information shared between the protocol layers
            * @param protoHierchy a variable that stores the protocol hierarchy
            *
            * @return success or failure code appropriately. In case of fatal error
            * exception will be thrown from here.
            *
            * @throws Exception in the cases where fatal error happens.
            */
    public int decodePacket(int frameIndex, ByteArrayInputStream pktStream,
            Assembler assembler, int decodemode, Vector packetHeaders,
            Vector sliceComponents, StringBuffer protoHierchy)
            throws Exception {
        int rrCode = 1;
        OutputBuffer decodes = new OutputBuffer();
        decodes.decoded_length = 0;

        // decode mode 4 is the brief summary line, 3 is the full decode
        decodemode_ = decodemode;
        int slicedyet = 0;
        int length = 0;
        // One-element arrays let the helper methods advance the counters in place. offLine counts
        // packet bytes mapped so far, and previous_offLine counts characters of output written so
        // far.
        int[] offLine = new int[1];
        offLine[0] = 0;
        int[] previous_offLine = new int[1];
        previous_offLine[0] = 0;
        StringBuffer line = new StringBuffer();

        //
        // write protocol acronym at beginning of line
        //
        if (decodemode_ == 4) {
            // Brief mode only sets the summary text. The line is added to the buffer later,
            // together with the call or reply text.
            prot_summary_ = rpcResource__.getString("RPCSTR_SUMMRPC");
            setNewProtocolLine(line);

        } else if (decodemode_ == 3) {
            prot_acronym_ = rpcResource__.getString("RPCSTR_RPC");
            prot_desc_ = rpcResource__.getString("RPCSTR_RPCDESC");
            setNewProtocolLine(line);
            decodes.decoded_buffer.addElement(line);
            // The title line consumes no packet bytes, so it is mapped with an end byte of -1 and
            // offLine is not advanced.
            decodes.setMap(offLine[0], -1, 0, line.length() - 1);
            previous_offLine[0] += line.length();
        }

        //
        // check if this packet is sliced.
        // the transfer layer must say that it is sliced, and at what byte.
        // if it is sliced, and the information exists about the sliced start
        // then get the information about where the slice is for the
        // individual streams
        //
        int location = Utility.searchLayerInfo(sliceComponents, 1);
        if (location != -1) {
            LayerInformation sliceInfo = (LayerInformation) sliceComponents.elementAt(location);
            length = ((Integer) sliceInfo.content).intValue();
        }

        //
        // check if there is enough remaining to know if this is the first slice
        // or not
        //
        int pklength = pktStream.available();
        // posn is the number of bytes beyond the slice offset from layer info type 1. Below 20
        // bytes (five XDR words) the packet is treated as sliced. For example, 40 bytes available
        // with a slice length of 24 gives posn 16, so decoding stops here.
        int posn = pklength - length;
        if (posn < 20) {
            //
            // this is a sliced protocol, because in BRIEF_DECODE we can never
            // know what the originating flag ID was for any available information
            // going in for a request/reply, we MUST assume that data is sliced
            //
            if (decodemode_ == 4)
                decodes.decoded_buffer.addElement(line);
            // In brief mode the summary line has not been added yet, so it goes in before the
            // sliced marker. In full mode it was added above.
            decodes.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_PSLICED")));
            // Nothing has been consumed yet, so the decoded length is 0.
            decodes.decoded_length = offLine[0];
            pktStream.mark(0);
            assembler.insertOutputBuffer(decodes);

            if (decodemode_ == 4) {
                return (0);
            } else if (decodemode_ == 3) {
                // Full mode records the last byte of the remaining data as the previous position.
                decodes.updatePrevious(posn - 1);
                return (0);
            }
        }

        //
        // check for TCP, in all cases, if this is RPC over TCP then there will
        // be a Record Mark; without layer information 7 the transport is taken as TCP
        //
        boolean isTCP = (Utility.searchLayerInfo(sliceComponents, LayerInformationTypes.UDP_LENGTH) != -1) ? false : true;

        //
        // now we know if there is a record mark, for full decode, we have to explicitly
        // print it out.
        //
        byte[] wr = new byte[4];
        // Read the record mark in both modes so the xid read below starts at the right byte, but
        // print it only in full mode.
        if (isTCP == true)
            pktStream.read(wr, 0, 4); // read record mark.

        if ((isTCP == true) && (decodemode_ == 3)) {
            line = new StringBuffer();
            Utility.appendTab(line, 8);
            line.append(rpcResource__.getString("RPCSTR_REC_MARK"));
            line.append(Utility.makeSpacedAddress(wr));
            decodes.decoded_buffer.addElement(line);
            // Map packet bytes offLine..offLine+3 to this line's character range, then advance
            // both counters. For example, with previous_offLine 30 and a 25-character line,
            // characters 30..54 are mapped and the next line starts at 55.
            decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                    line.length() - 1);
            previous_offLine[0] += line.length();
            offLine[0] += 4;
        }

        //
        // xid is guaranteed to be there, assume it as the next 4 bytes
        //
        long xid = 0;
        // The xid is read in both modes because it is the key for matching replies to calls.
        pktStream.read(wr, 0, 4);
        xid = Utility.toLong(wr);

        if (decodemode_ == 3) {
            line = new StringBuffer();
            Utility.appendTab(line, 8);
            line.append(rpcResource__.getString("RPCSTR_XIDNL"));
            line.append("0x" + Long.toHexString(xid));
            decodes.decoded_buffer.addElement(line);
            decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                    line.length() - 1);
            previous_offLine[0] += line.length();
            offLine[0] += 4;
        }

        //
        // we now have to determine if this is
        // ... call, reply, or other, (msg type)
        // ... rpc version, (version)
        // ... program, (program)
        // ... program version, (program version)
        // ... program procedure (procedure)
        //
        // do this all with a mark/reset to avoid multiple reads defining the
        // value of the same int
        //
        long msgType = 0;
        long version = 0;
        long program = 0;
        long pversion = 0;
        long procedure = 0;
        // mark(0) records the current position (ByteArrayInputStream ignores the read limit). The
        // reset below returns to the message type word, so the header engine decodes these same
        // five words and advances offLine itself.
        pktStream.mark(0);

        // load msgType (bytes after xid are msgtype)
        pktStream.read(wr, 0, 4);
        msgType = Utility.toLong(wr);
        // load rpc version (quad after msgType)
        pktStream.read(wr, 0, 4);
        version = Utility.toLong(wr);
        // load program (quad after that)
        pktStream.read(wr, 0, 4);
        program = Utility.toLong(wr);
        // load program version (quad after that)
        pktStream.read(wr, 0, 4);
        pversion = Utility.toLong(wr);
        // load program procedure (quad after that)
        pktStream.read(wr, 0, 4);
        procedure = Utility.toLong(wr);
        // The stream is back at the message type word here. A reply re-reads it at the first read
        // below, and a call lets processHeader_ consume it.
        pktStream.reset();

        // In brief mode a call line is added here, but a reply line is only extended here and
        // added in the reply branch. For any other message type the brief line is never added.
        if (decodemode_ == 4) {
            switch ((int) msgType) {
            case 0:
                line.append(rpcResource__.getString("RPCSTR_BRIEFCALL"));
                decodes.decoded_buffer.addElement(line);
                break;

            case 1:
                line.append(rpcResource__.getString("RPCSTR_BRIEFREPLY"));
                break;
            }
        }

        //
        // this version allows expansions of many fields
        //
        RPCKeyInfo shared = new RPCKeyInfo();
        // Message type 0 is CALL and 1 is REPLY in ONC RPC.
        switch ((int) msgType) {
        case 0:

            //
            // before we do any processing, we have to inform the next layer what
            // it is.
            //
            setNextLayer(program);

            //
            // now fill layerInfo and if full decode, insert into buffer
            //
            fillLayerInfo(xid, msgType, program, pversion, procedure, sliceComponents);

            //
            // remember the call so that its reply can be matched later
            //
            storeRequest(xid, pversion, program, procedure);

            //
            // header is good for both brief and full
            //
            fillHeader_(decodemode_);
            // Order follows the ONC RPC call body: the five header words, then the credential,
            // then the verifier.
            processHeader_(pktStream, decodes, decodemode_, sliceComponents,
                            rpcResource__, commonResource__, offLine, previous_offLine);
            processOpaqueAuth_(pktStream, decodes, decodemode_, sliceComponents,
                            rpcResource__, commonResource__, offLine, previous_offLine,
                            "RPCSTR_CREDENTIAL");
            processOpaqueAuth_(pktStream, decodes, decodemode_, sliceComponents,
                            rpcResource__, commonResource__, offLine, previous_offLine,
                            "RPCSTR_VERIFIER");
            break;

        case 1:

            //
            // for reply types, look up the call this reply answers
            //
            RPCHashData originalCall = retrieveRequest(xid);
            if (originalCall != null)
                setNextLayer(originalCall.getRPCProgramID());

            // program name taken from the matching call
            String pgmKey;

            // With no stored call for this xid, brief mode reports an unknown reply here. Full
            // mode reports it after the reply fields.
            if (originalCall == null) {

                //
                // there is no request to even compare this to, so this may be just
                // a request missing out of the dump
                //
                if (decodemode_ == 4) {
                    line.append(rpcResource__.getString("RPCSTR_REPLYTOUNKNOWN"));
                    decodes.decoded_buffer.addElement(line);
                }
            } else if (decodemode_ == 4) {
                pgmKey = Utility.getKeyString(shared.progTypeKey, shared.progTypeStr,
                        originalCall.getRPCProgramID());
                line.append(" ");
                line.append(rpcResource__.getString(pgmKey.toString()));
                decodes.decoded_buffer.addElement(line);
            }

            // Consumes the message type word again after the reset, in both modes, so the reply
            // fields that follow stay aligned.
            pktStream.read(wr, 0, 4);
            if (decodemode_ == 3) {
                StringBuffer msg = new StringBuffer();
                Utility.appendTab(msg, 8);
                msg.append(rpcResource__.getString("RPCSTR_MSGTYPE"));
                msg.append(msgType);
                pgmKey = Utility.getKeyString(shared.msgTypeKey, shared.msgTypeStr, msgType);
                msg.append(" ");
                msg.append("(");
                msg.append(rpcResource__.getString(pgmKey.toString()));
                msg.append(")");
                decodes.decoded_buffer.addElement(msg);
                decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                        msg.length() - 1);
                previous_offLine[0] += msg.length();
                offLine[0] += 4;
            }

            // replyStat is only parsed in full mode. In brief mode it stays 0, so the accepted
            // branch is followed whatever the word holds, and the verifier and accept status words
            // are still consumed.
            pktStream.read(wr, 0, 4);
            long replyStat = 0;
            if (decodemode_ == 3) {
                replyStat = Utility.toLong(wr);
                StringBuffer msg = new StringBuffer();
                Utility.appendTab(msg, 8);
                msg.append(rpcResource__.getString("RPCSTR_REPLYSTATUS"));
                msg.append(replyStat);
                pgmKey = Utility.getKeyString(shared.replyStatTypeKey, shared.replyStatTypeStr,
                        replyStat);
                msg.append(" ");
                msg.append(rpcResource__.getString(pgmKey.toString()));
                decodes.decoded_buffer.addElement(msg);
                decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                        msg.length() - 1);
                previous_offLine[0] += msg.length();
                offLine[0] += 4;
            }

            // reply_stat 0 is MSG_ACCEPTED and 1 is MSG_DENIED in ONC RPC.
            switch ((int) replyStat) {
            case 0:
                // message accepted
                processOpaqueAuth_(pktStream, decodes, decodemode_, sliceComponents,
                                rpcResource__, commonResource__, offLine, previous_offLine,
                                "RPCSTR_VERIFIER");

                // acceptStatus is only parsed in full mode. In brief mode it stays 0, so the
                // mismatch words are never read there.
                long acceptStatus = 0;
                pktStream.read(wr, 0, 4);
                if (decodemode_ == 3) {
                    acceptStatus = Utility.toLong(wr);
                    StringBuffer msg = new StringBuffer();
                    Utility.appendTab(msg, 8);
                    msg.append(rpcResource__.getString("RPCSTR_ACCEPTSTATUS"));
                    msg.append(acceptStatus);
                    pgmKey = Utility.getKeyString(shared.acceptStatTypeKey,
                            shared.acceptStatTypeStr, acceptStatus);
                    msg.append(" ");
                    msg.append(rpcResource__.getString(pgmKey.toString()));
                    decodes.decoded_buffer.addElement(msg);
                    decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                            msg.length() - 1);
                    previous_offLine[0] += msg.length();
                    offLine[0] += 4;
                }

                switch ((int) acceptStatus) {
                // accept_stat 2 is PROG_MISMATCH, which is followed by the lowest and highest
                // supported program versions.
                case 2:
                    // program version mismatch: lowest and highest supported versions
                    pktStream.read(wr, 0, 4);
                    if (decodemode_ == 3) {
                        long unused_low = Utility.toLong(wr);
                        StringBuffer msg = new StringBuffer();
                        Utility.appendTab(msg, 8);
                        msg.append(rpcResource__.getString("RPCSTR_ACCEPTMISLOW"));
                        msg.append(unused_low);
                        decodes.decoded_buffer.addElement(msg);
                        decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0],
                                previous_offLine[0] + msg.length() - 1);
                        previous_offLine[0] += msg.length();
                        offLine[0] += 4;
                    }

                    pktStream.read(wr, 0, 4);
                    if (decodemode_ == 3) {
                        long unused_high = Utility.toLong(wr);
                        StringBuffer msg = new StringBuffer();
                        Utility.appendTab(msg, 8);
                        msg.append(rpcResource__.getString("RPCSTR_ACCEPTMISHIGH"));
                        msg.append(unused_high);
                        decodes.decoded_buffer.addElement(msg);
                        decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0],
                                previous_offLine[0] + msg.length() - 1);
                        previous_offLine[0] += msg.length();
                        offLine[0] += 4;
                    }
                    break;

                default:
                    break;
                }
                break;

            case 1:

                //
                // message rejected: there is an extra long value INTERIOR to the definition, so read
                //
                long rejectStatus = 0;

                pktStream.read(wr, 0, 4);
                if (decodemode_ == 3) {
                    rejectStatus = Utility.toLong(wr);
                    StringBuffer msg = new StringBuffer();
                    Utility.appendTab(msg, 8);
                    msg.append(rpcResource__.getString("RPCSTR_REJECTSTATUS"));
                    msg.append(rejectStatus);
                    pgmKey = Utility.getKeyString(shared.rejectStatTypeKey, shared.rejectStatTypeStr,
                            rejectStatus);
                    msg.append(" ");
                    msg.append(rpcResource__.getString(pgmKey.toString()));
                    decodes.decoded_buffer.addElement(msg);
                    decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                            msg.length() - 1);
                    previous_offLine[0] += msg.length();
                    offLine[0] += 4;
                }

                switch ((int) rejectStatus) {
                // reject_stat 0 is RPC_MISMATCH, followed by the lowest and highest supported RPC
                // versions.
                case 0:
                    // rpc version mismatch: lowest and highest supported versions
                    pktStream.read(wr, 0, 4);
                    if (decodemode_ == 3) {
                        long unused_low = Utility.toLong(wr);
                        StringBuffer msg = new StringBuffer();
                        Utility.appendTab(msg, 8);
                        // Double tab nests these lines under the reject status line.
                        Utility.appendTab(msg, 8);
                        msg.append(rpcResource__.getString("RPCSTR_REJECTLOWVER"));
                        msg.append(unused_low);
                        decodes.decoded_buffer.addElement(msg);
                        decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0],
                                previous_offLine[0] + msg.length() - 1);
                        previous_offLine[0] += msg.length();
                        offLine[0] += 4;
                    }

                    pktStream.read(wr, 0, 4);
                    if (decodemode_ == 3) {
                        long unused_high = Utility.toLong(wr);
                        StringBuffer msg = new StringBuffer();
                        Utility.appendTab(msg, 8);
                        Utility.appendTab(msg, 8);
                        msg.append(rpcResource__.getString("RPCSTR_REJECTHIGHVER"));
                        msg.append(unused_high);
                        decodes.decoded_buffer.addElement(msg);
                        decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0],
                                previous_offLine[0] + msg.length() - 1);
                        previous_offLine[0] += msg.length();
                        offLine[0] += 4;
                    }
                    break;

                // reject_stat 1 is AUTH_ERROR, followed by one auth_stat word.
                case 1:
                    // authentication error
                    pktStream.read(wr, 0, 4);
                    if (decodemode_ == 3) {
                        long authStatus = Utility.toLong(wr);
                        StringBuffer msg = new StringBuffer();
                        Utility.appendTab(msg, 8);
                        msg.append(rpcResource__.getString("RPCSTR_REJECTAUTHERR"));
                        msg.append(authStatus);
                        pgmKey = Utility.getKeyString(shared.authErrorTypeKey,
                                shared.authErrorTypeStr, authStatus);
                        msg.append(" ");
                        msg.append(rpcResource__.getString(pgmKey.toString()));
                        decodes.decoded_buffer.addElement(msg);
                        decodes.setMap(offLine[0], offLine[0] + 4 - 1, previous_offLine[0], previous_offLine[0] +
                                msg.length() - 1);
                        previous_offLine[0] += msg.length();
                        offLine[0] += 4;
                    }
                    break;

                default:
                    break;
                }
                break;

            default:
                break;
            }
            if (originalCall == null) {
                if (decodemode_ == 3) {
                    StringBuffer msg = new StringBuffer();
                    Utility.appendTab(msg, 8);
                    msg.append(rpcResource__.getString("RPCSTR_REPLYTOUNKNOWN"));
                    decodes.decoded_buffer.addElement(msg);
                    // The unknown-reply note is mapped to the first four bytes and consumes none,
                    // so offLine is not advanced.
                    decodes.setMap(0, 3, previous_offLine[0], previous_offLine[0] + msg.length() -
                            1);
                    previous_offLine[0] += msg.length();
                }
                // An unmatched reply leaves without layer info, since program, version and
                // procedure are only known from the stored call.
                break;
            }

            // Replies carry no program, version or procedure, so these come from the call stored
            // under the same xid.
            fillLayerInfo(xid, msgType, originalCall.getRPCProgramID(),
                    originalCall.getRPCVersion(), originalCall.getRPCProc(),
                    sliceComponents);
            break;

        default:
            break;
        }

        if (decodemode_ == 3) {
            // offLine - 1 is the index of the last byte this layer decoded.
            decodes.updatePrevious(offLine[0] - 1);
        }

        // update decoded length in the decode-buffer
        decodes.decoded_length = offLine[0];

        //
        // insert the output buffer here by calling assembler's insertOutputBuffer method.
        //
        assembler.insertOutputBuffer(decodes);

        // reset the stream for the next decode
        pktStream.mark(0);

        // rrCode is still 1 at this point, so a completed decode always returns 3. The sliced exit
        // above returns 0.
        if (rrCode == 1)
            rrCode = 3;
        return (rrCode);
    } // End of decodePacket

    /************************************************************************/
    /***************************** fillHeader_ ******************************/
    /************************************************************************/
    /**
            * The RPC header has several different constructs, some of which require
            * special handling. For example, the prog_type which has several values
            * that have significance, and the msg_type which is similar to prog_type.
            *
            * Since all of these have static data, it can be easily abstracted to a
            * fillHeader function.
            *
            * Along with this is changeover from TERSE to FULL decode.
            *
            * @param mode full packet decode or brief packet decode
            *
            * @see DecodeEngine
            */
    private void fillHeader_(int mode) {
        //
        // we make instances of this to access its public data
        // but this should be enhanced since interior might expand
        //
        RPCKeyInfo holding = new RPCKeyInfo();

        //
        // each field uses the same 'stuff' over and over
        //
        String keyName = null;
        // Every header field is one 4-byte XDR word.
        int keySize = 4;
        FormatIfc rrPtr = null;
        Mappings keyPtr = null;
        boolean isSized = false;
        int sizeInfo = 0;
        boolean isLSF = false;
        int valInfo = 0;
        int enumVal = 0;

        //
        // these values will be on the stack for the duration of this call
        //
        HexFormat lface_g = new HexFormat();
        DecFormat lface_d = new DecFormat();
        DataToStringFormat lface_s = new DataToStringFormat();

        //
        // Message Type
        //
        if (mode == 3) {
            keyName = "RPCSTR_MSGTYPE";
            rrPtr = lface_d;
            keyPtr = new Mappings(holding.msgTypeKey, holding.msgTypeStr);
            isSized = false;
            sizeInfo = 0;
            isLSF = true;
            valInfo = 0;
            enumVal = 0;
        }
        rpcRequestHeader_[0].addElement(keyName, keySize, rrPtr, keyPtr, isSized, sizeInfo,
                isLSF, valInfo, enumVal);

        //
        // RPC Version
        //
        if (mode == 3) {
            keyName = "RPCSTR_VERSIONNL";
            rrPtr = lface_d;
            keyPtr = null;
            isSized = false;
            sizeInfo = 0;
            isLSF = true;
            valInfo = 0;
            enumVal = 0;
        }
        rpcRequestHeader_[1].addElement(keyName, keySize, rrPtr, keyPtr, isSized, sizeInfo,
                isLSF, valInfo, enumVal);

        //
        // Program; the brief decode shows it as text
        //
        if (mode == 3) {
            keyName = "RPCSTR_PROGRAM";
            rrPtr = lface_d;
            isSized = false;
            sizeInfo = 0;
            isLSF = true;
            valInfo = 0;
            enumVal = 0;
        } else if (mode == 4) {
            // Brief mode shows the program as text through the program mappings.
            rrPtr = lface_s;
        }
        keyPtr = new Mappings(holding.progTypeKey, holding.progTypeStr);
        rpcRequestHeader_[2].addElement(keyName, keySize, rrPtr, keyPtr, isSized, sizeInfo,
                isLSF, valInfo, enumVal);

        //
        // Program Version Number
        //
        rrPtr = null;
        if (mode == 3) {
            keyName = "RPCSTR_PROGRAMVER";
            rrPtr = lface_d;
            keyPtr = null;
            isSized = false;
            sizeInfo = 0;
            isLSF = true;
            valInfo = 0;
            enumVal = 0;
        }
        rpcRequestHeader_[3].addElement(keyName, keySize, rrPtr, keyPtr, isSized, sizeInfo,
                isLSF, valInfo, enumVal);

        //
        // Program Procedure
        //
        if (mode == 3) {
            keyName = "RPCSTR_PROGRAMPROC";
            rrPtr = lface_d;
            isSized = false;
            sizeInfo = 0;
            isLSF = false;
            valInfo = 0;
            enumVal = 0;
        }
        rpcRequestHeader_[4].addElement(keyName, keySize, rrPtr, null, isSized, sizeInfo,
                isLSF, valInfo, enumVal);
    } // End of fillHeader_

    public void fillLayerInfo(long xid, long msg_type, long program, long version, long proc,
            Vector sliceComponents) {
        LayerInformation info = null;

        //
        // each value goes in as its own entry
        //
        info = new LayerInformation();
        // Each value is cast to int, so values above Integer.MAX_VALUE wrap. For example, an xid
        // of 0x80000000 is stored as -2147483648.
        info.type = LayerInformationTypes.RPC_XID;
        info.content = new Integer((int) xid);
        sliceComponents.addElement(info);

        //
        // message type
        //
        info = new LayerInformation();
        info.type = LayerInformationTypes.RPC_MSG_TYPE;
        info.content = new Integer((int) msg_type);
        sliceComponents.addElement(info);

        //
        // program
        //
        info = new LayerInformation();
        info.type = LayerInformationTypes.RPC_PROG;
        info.content = new Integer((int) program);
        sliceComponents.addElement(info);

        //
        // version
        //
        info = new LayerInformation();
        info.type = LayerInformationTypes.RPC_PROG_VERS;
        info.content = new Integer((int) version);
        sliceComponents.addElement(info);

        //
        // procedure
        //
        info = new LayerInformation();
        info.type = LayerInformationTypes.RPC_PROC;
        info.content = new Integer((int) proc);
        sliceComponents.addElement(info);

    } // End of fillLayerInfo

    public String getNextLayer(int frameIndex, ByteArrayInputStream pktStream,
            Vector packetHeaders, Vector sliceComponents) {
        // Returns the layer chosen by the last setNextLayer that matched a program. It stays null
        // until one matches.
        return (nextLayerDecode_);
    }

    /************************************************************************/
    /************************** processHeader_ **************************/
    /************************************************************************/
    /**
            * Calls the engine to decode the RPC call header and create the buffers.
            *
            * @param pktstream actual xdr stream
            * @param decodes holding the decoded string
            * @param decode_mode indication of mode
            *
            * @see DecodeEngine
            */
    private int processHeader_(ByteArrayInputStream pktstream, OutputBuffer decodes,
            int decode_mode, Vector ssliceComponents, ResourceBundle resource,
            ResourceBundle cmnRes, int[] offLine, int[] previous_offLine)
            throws Exception {
        int rrCode = 0;
        DecodeEngine typeInstance = new DecodeEngine();

        // Consumes the five header words and advances offLine and previous_offLine through the
        // shared arrays.
        rrCode = typeInstance.processHeader(rpcRequestHeader_, pktstream, offLine, decodes,
                previous_offLine, resource, cmnRes, ssliceComponents, decode_mode, 1);
        return (rrCode);
    } // End of processHeader_

    /************************************************************************/
    /************************** processOpaqueAuth_ **************************/
    /************************************************************************/
    /**
            * The primary functionality done in this method is decoding of credentials
            * and verifiers and trying to obtain and decode the data if possible.
            * This function takes the resource key of the label shown for the
            * authentication field.
            *
            * @param frame actual xdr stream
            * @param decodes holding the decoded string
            * @param decode_mode indication of mode
            * @param auth_label resource key of the label (credential or verifier)
            *
            * @see DecodeEngine
            */
    private int processOpaqueAuth_(ByteArrayInputStream frame, OutputBuffer decodes,
            int decode_mode, Vector sliceComponents, ResourceBundle resource,
            ResourceBundle cmnRes, int[] offLine, int[] previous_offLine,
            String auth_label) throws Exception {
        int rrCode = 0;
        DecodeEngineInfo authInfo[] = new DecodeEngineInfo[3];
        for (int count = 0; count < 3; ++count)
            authInfo[count] = new DecodeEngineInfo();
        DecodeEngine typeInstance = new DecodeEngine();

        //
        // we make instances of this to access its public data
        // but this should be enhanced since interior might expand
        //
        RPCKeyInfo holding = new RPCKeyInfo();

        //
        // these values will be on the stack for the duration of this call
        //
        String keyName = null;
        int keySize = 4;
        HDumpFormat lface_h = new HDumpFormat();
        HexFormat lface_g = new HexFormat();
        DecFormat lface_d = new DecFormat();
        FormatIfc format_knowledge = null;
        DataToStringFormat lface_s = new DataToStringFormat();
        Mappings keyPtr = null;
        boolean isSized = false;
        int sizeInfo = 0;
        boolean isLSF = false;
        int valInfo = 0;
        int enumVal = 0;

        //
        // now we have to determine the size of this opaque_auth structure,
        // that means, at base offset 4, read the length, then everything
        // until we reach length+8 belongs to us. That is size, the
        // 'algebraic-ness' is to compensate for an initial mark and mark/reset
        //
        frame.mark(0);
        frame.skip(4);
        byte[] wr = new byte[4];
        frame.read(wr, 0, 4);
        long auth_len = Utility.toLong(wr);
        frame.reset();
        // Clamp the claimed auth length to the bytes left after the flavor and length words, so a
        // negative or oversized length cannot run the engine past the frame. For example, with 20
        // bytes available and a claimed length of 100, auth_max is 12 and 12 bytes are shown as
        // auth data.
        long auth_max = Math.max(0, frame.available() - 8);
        if (auth_len < 0 || auth_len > auth_max)
            auth_len = auth_max;

        //
        // Auth Flavor
        //
        if (decode_mode == 3) {
            keyName = auth_label;
            format_knowledge = lface_d;
            keyPtr = new Mappings(holding.authFlavourTypeKey, holding.authFlavourTypeStr);
            isSized = false;
            sizeInfo = 0;
            isLSF = true;
            valInfo = 0;
            enumVal = 0;
        }
        authInfo[0].addElement(keyName, keySize, format_knowledge, keyPtr, isSized, sizeInfo,
                isLSF, valInfo, enumVal);

        //
        // Auth Length
        //
        if (decode_mode == 3) {
            keyName = "RPCSTR_AUTH_LEN";
            format_knowledge = lface_d;
            keyPtr = null;
            isSized = false;
            sizeInfo = 0;
            isLSF = true;
            valInfo = 0;
            enumVal = 0;
        }
        authInfo[1].addElement(keyName, keySize, format_knowledge, keyPtr, isSized, sizeInfo,
                isLSF, valInfo, enumVal);

        //
        // Auth Data, as long as the auth length read above, within the bytes left in the frame
        //
        if (decode_mode == 3) {
            keyName = "RPCSTR_AUTH_DATA";
            format_knowledge = lface_h;
            keyPtr = null;
            isSized = false;
            sizeInfo = 0;
            isLSF = false;
            valInfo = 0;
            enumVal = 0;
        }
        // Unlike the 4-byte fields, the auth data field is sized by the clamped auth length.
        authInfo[2].addElement(keyName, (int) auth_len, format_knowledge, keyPtr, isSized,
                sizeInfo, isLSF, valInfo, enumVal);

        //
        // call the engine with these values
        //
        rrCode = typeInstance.processHeader(authInfo, frame, offLine, decodes, previous_offLine,
                resource, cmnRes, sliceComponents, decode_mode, 1);

        //
        // we're done - return
        //
        return (rrCode);
    } // End of processOpaqueAuth_

    /************************************************************************/
    /************************** retrieveRequest *****************************/
    /************************************************************************/
    /**
            * This method takes a Sequence ID and uses it to find the stored
            * call information in the hash table.
            *
            * @param seqID sequence id of rpc packet
            *
            * @return RPCHashData Data
            * if packet of seqID found in stored cache
            * else return null
            *
            */
    private RPCHashData retrieveRequest(long seqID) {
        RPCHashKey iAmTheKey = new RPCHashKey(seqID);
        return ((RPCHashData) requestCache_.get(iAmTheKey));
    } // End of retrieveRequest

    /************************************************************************/
    /**************************** setLocale *********************************/
    /************************************************************************/

    /**
            * Sets the present locale of the decode class into the one passed from outside.
            *
            * @param newLocale new locale to be set for this module
            */
    public void setLocale(Locale newLocale) {

        // decodePacket reads rpcResource__, so setLocale must first be called with a locale that
        // differs from present_locale_. With an equal locale, nothing is reloaded.
        if (!newLocale.equals(present_locale_)) {
            super.setCommonLocale(newLocale);
            rpcResource__ = ResourceBundle.getBundle("rpcRFile", newLocale);
        }

    } // End of setLocale

    /**
     * Program 100000 is portmap, 100003 is NFS and 100005 is mount. Any other program leaves the
     * previously chosen next layer unchanged.
     */
    private void setNextLayer(long program) {
        if (program == 100000) {
            nextLayerDecode_ = Define.CLASS_PORTMAP;
        } else if (program == 100003) {
            nextLayerDecode_ = Define.CLASS_NFS;
        } else if (program == 100005) {
            nextLayerDecode_ = Define.CLASS_MOUNT;
        }
    } // End of setNextLayer

    /************************************************************************/
    /**************************** storeRequest ******************************/
    /************************************************************************/
    /**
            * This method takes an xid and uses it as the hash key for the call
            * information, so that we are able to determine in this layer what type of
            * request a reply is.
            *
            * @param seqID sequence id of rpc packet
            * @param version
            * version number of rpc packet
            * @param program program id of rpc packet
            * @param proc procedure id of rpc packet
            */
    private void storeRequest(long seqID, long version, long program, long proc) {
        RPCHashKey iAmTheKey = new RPCHashKey(seqID);
        RPCHashData someData = new RPCHashData(version, program, proc);
        // A call with the same xid replaces the earlier entry, so a reply matches the latest call.
        requestCache_.put(iAmTheKey, someData);
    } // End of storeRequest
}
