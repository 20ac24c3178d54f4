/*
 * Decodes one NTP packet into an OutputBuffer and hands it to the Assembler. It subtracts trailing
 * bytes reported by the lower layer's PADDING entry, reads the first byte for version and mode,
 * and sends control-mode packets to NtpControlMessageDecode and modes 1 to 5 to NtpSimpleDecode.
 * When enough bytes remain, it decodes control-message padding to a 4-byte boundary and then a
 * 12-byte authenticator. The decode tables, the localized bundle and the variable-name table are
 * static and shared by all instances, and setLocale must have loaded the bundle before
 * decodePacket runs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class NtpDecode extends Decode implements NtpDefinesIfc
{
        private NtpSimpleDecode simple_decoder = new NtpSimpleDecode();
        private NtpControlMessageDecode control_decoder = new NtpControlMessageDecode();

        /**
         * This field is static but assigned by each constructor, so creating another NtpDecode
         * reloads and replaces the table for every instance; it is passed to the control decoder
         * for response bodies.
         */
        private static Hashtable idHashtable;	// not final because it's read in.

        private static DecodeEngineInfo authenticatorTableFull_[] = null;
        private static DecodeEngineInfo authenticatorTableSumm_[] = null;
        private static DecodeEngineInfo padTableSumm_[] = null;
        private static DecodeEngineInfo padTableFull_[] = null;

        private static ResourceBundle ntpResource__;

        static
        {
                // In full mode the authenticator shows a 4-byte key identifier in decimal and an
                // 8-byte checksum in hex, while summary mode passes over the same 12 bytes without
                // a label. The padding tables start with length 0 and are sized per packet.
                authenticatorTableFull_ = new DecodeEngineInfo[2];
                authenticatorTableSumm_ = new DecodeEngineInfo[1];
                padTableSumm_ = new DecodeEngineInfo[1];
                padTableFull_ = new DecodeEngineInfo[1];
                int i = authenticatorTableFull_.length;
                while (--i >= 0)
                {
                        authenticatorTableFull_[i] = new DecodeEngineInfo();
                }
                authenticatorTableSumm_[0] = new DecodeEngineInfo();
                padTableSumm_[0] = new DecodeEngineInfo();
                padTableFull_[0] = new DecodeEngineInfo();

                authenticatorTableFull_[0].addElement("NTP_KEY_IDENTIFIER", 4, new DecFormat(),
                                null, false, 0, true, 0, 0);
                authenticatorTableFull_[1].addElement("NTP_CRYPTO_CHECKSUM", 8, new HexFormat(),
                                null, false, 0, false, 0, 0);

                authenticatorTableSumm_[0].addElement(null, 12, null, null, false, 0, false, 0, 0);

                padTableSumm_[0].addElement(null, 0, null, null, false, 0, false, 0, 0);
                padTableFull_[0].addElement("NTP_PADDING", 0, new HDumpFormat(), null, false, 0, false,
                                0, 0);
        }

        public NtpDecode() throws IOException, ClassNotFoundException
        {
                // Loads the serialized Hashtable from a resource beside this class; read and
                // class-loading errors propagate, and content that is not a Hashtable fails the
                // cast.
                InputStream inStream = this.getClass().getResourceAsStream("NtpVariables.ser");
                ObjectInputStream inObjectStream = new ObjectInputStream(inStream);

                idHashtable = (Hashtable) inObjectStream.readObject();
                inObjectStream.close();
        }

        public int decodePacket (int frameNo, ByteArrayInputStream instream, Assembler assembler,
                        int decode_mode, Vector hdrVector, Vector layerVector, StringBuffer statusLine)
                        throws Exception
        {
		// If we can't find the layer info, we have no length, and will assume ourselves safe
		int udpPos = Utility.searchLayerInfo(layerVector, LayerInformationTypes.PADDING);
		// Bytes reported in the PADDING layer entry sit at the end of the frame and are not NTP,
		// and with no such entry nothing is subtracted; 60 available bytes with 12 padding leave
		// 48 NTP bytes.
		int dataLen = (udpPos != -1) ? ((Integer)
					((LayerInformation)layerVector.elementAt(udpPos)).content).intValue() : 0;

		// local_available not only gives the size of the packet but accounts for truncation
		int local_available = instream.available() - dataLen;
                // An empty NTP part returns 0 before any output is built or inserted into the
                // assembler.
                if (local_available <= 0)
                {
                        return 0;
                }

                // Marks the NTP start, so both the first-byte peek here and the header decoder's
                // peek reset back to this point; ByteArrayInputStream ignores the read limit.
                instream.mark(0);
                decodemode_ = decode_mode;
                OutputBuffer outbuffer = new OutputBuffer();
                outbuffer.decoded_length = 0;
                int inputLength[] = new int[1];
                int outputLength[] = new int[1];
                StringBuffer tempbuf;

                if (decode_mode == 4)
                {
                        // ntpResource__ is only set by setLocale, so setLocale must have been
                        // called before any decode.
                        prot_summary_ = ntpResource__.getString("NTP_SUMMNTP");
                }
                else
                {
                        prot_acronym_ = ntpResource__.getString("NTP_NTP");
                        prot_desc_ = ntpResource__.getString("NTP_NTPDESC");
                }

                tempbuf = new StringBuffer();
                setNewProtocolLine(tempbuf);
                outbuffer.decoded_buffer.addElement(tempbuf);

                // From here inputLength counts display characters and outputLength counts NTP
                // bytes consumed. The control decoder and processHeader calls below receive
                // outputLength in the position where the header decoders pass inputLength.
                inputLength[0] = tempbuf.length();

                // In full mode the protocol line is mapped to no packet bytes (range 0 to -1) and
                // to its own characters.
                if (decode_mode == 3)
                        outbuffer.setMap(0, -1, 0, (inputLength[0] - 1));


		// get the first byte
		if (local_available < 1)
		{
			processSlicedPacket (outbuffer, assembler, outputLength, inputLength,
				local_available);
			return 0;
		}

                int output = instream.read();
		// Resets so the chosen decoder reads the packet from its first byte again.
		instream.reset();
                byte firstbyte = (byte) output;

                byte byteval;
                int version, mode, packetOK = 1;

                // The version is bits 3 to 5 (mask octal 070) and the mode is bits 0 to 2, so
                // first byte 0x1B gives version 3 and mode 3, while 0x23 gives version 4, which is
                // rejected.
                byteval = (byte) (firstbyte & 070);
                version = (byte) (byteval >> 3);
                mode = (byte) (firstbyte & 07);

                if ((version < 0) || (version > 3))
                {
                        NtpUtils.invalidPacket(outbuffer, inputLength, ntpResource__, 1, decode_mode,
                                                local_available);
                        packetOK = 0;
                }

                if (packetOK != 0)
                {
                        // After masking, the mode is 0 to 7: 6 goes to the control decoder with
                        // the variable table and 1 to 5 to the simple decoder. Mode 7 is flagged
                        // but keeps packetOK at 1, so its bytes still go through the trailer step,
                        // while 0 is rejected.
                        if ((mode >= 1) && (mode <= 6))
                        {
                                if (mode == 6)	// control mode
                                {
                                        packetOK = control_decoder.decodePacket(instream, outputLength, outbuffer,
                                                inputLength, hdrVector, layerVector, ntpResource__, commonResource__,
                                                decode_mode, idHashtable);
                                }
                                else
                                {
                                        packetOK = simple_decoder.decodePacket(instream, outputLength, outbuffer, inputLength,
                                                hdrVector, layerVector, ntpResource__, commonResource__, decode_mode);
                                }
                        }
                        else if (mode == 7)
                        {
                                NtpUtils.invalidPacket(outbuffer, inputLength, ntpResource__, 7, decode_mode,
                                                local_available);
                                // we have to continue and treat this as hdump
                        }
                        else
                        {
                                NtpUtils.invalidPacket(outbuffer, inputLength, ntpResource__, 2, decode_mode,
                                                local_available);
                                packetOK = 0;
                        }
                }

                // The trailer is decoded only when at least two bytes remain beyond those already
                // consumed.
                if ((packetOK != 0) && (local_available > (outputLength[0] + 1)))
                {
                        DecodeEngine dec_engine = new DecodeEngine();
                        if (mode == 6)
                        {
                                // Control messages are padded to a multiple of 4, so after 17
                                // bytes there are 4 - 17 % 4 = 3 pad bytes; an aligned length
                                // gives 4, which the range check skips.
                                int length = 4 - (outputLength[0] % 4);
                                if ((length >= 1) && (length <= 3))
                                {
                                        // Both padding tables are static and are resized here for
                                        // this packet before use.
                                        padTableFull_[0].noOfBytes = length;
                                        padTableSumm_[0].noOfBytes = length;
                                        if (decode_mode == 3)
                                        {
                                                packetOK = dec_engine.processHeader(padTableFull_, instream,
                                                    outputLength, outbuffer, inputLength, ntpResource__,
                                                    commonResource__, layerVector, decode_mode, 1);
                                        }
                                        else
                                        {
                                                packetOK = dec_engine.processHeader(padTableSumm_, instream,
                                                    outputLength, outbuffer, inputLength, ntpResource__,
                                                    commonResource__, layerVector, 4, 0);
                                        }
                                }
                        }

                        if (packetOK != 0)
                        {
                                // The authenticator follows any padding and is tried only if
                                // padding decoding succeeded.
                                if (decode_mode == 3)
                                {
                                        packetOK = dec_engine.processHeader(authenticatorTableFull_, instream,
                                            outputLength, outbuffer, inputLength, ntpResource__,
                                            commonResource__, layerVector, decode_mode, 1);
                                }
                                else
                                {
                                        packetOK = dec_engine.processHeader(authenticatorTableSumm_, instream,
                                            outputLength, outbuffer, inputLength, ntpResource__,
                                            commonResource__, layerVector, 4, 1);
                                }
                        }
                }
                if (decode_mode == 3)
                {
                        // Full mode passes updatePrevious the index of the last NTP byte when
                        // decoding failed, and otherwise the index of the last byte consumed.
                        if (0 == packetOK)
                        {
                                outbuffer.updatePrevious(local_available - 1);
                        }
                        else
                        {
                                outbuffer.updatePrevious(outputLength[0] - 1);
                        }
                }
                // Output is inserted for rejected packets too, so lines written by the
                // invalid-packet path still reach the assembler.
                assembler.insertOutputBuffer(outbuffer);

                return packetOK;
        }

        public void setLocale(Locale l) throws MissingResourceException
        {
                // The bundle is reloaded only for a locale different from present_locale_, and
                // because it is static the change applies to all instances; getBundle throws
                // MissingResourceException when no ntpRFile bundle is found.
                if (!l.equals(present_locale_))
                {
                        super.setCommonLocale(l);
                        ntpResource__ = ResourceBundle.getBundle("ntpRFile", l);
                }
        }
}
