/*
 * Decodes the SNA RU layer of a packet into display lines for an Assembler. decodePacket strips
 * trailing padding, writes the protocol line, and sends the bytes either to the control-vector
 * decoder (RU on XID) or through decodeRURH (RU under an RH). decodeRURH copies request, category,
 * negative and segment flags from the layer info into static RuGlobals fields, which the request
 * and response decoders then read. Category decoders, the response decoder and the vector decoder
 * are created lazily and reused across packets. A return of 2 from a request or response decoder
 * chains into control-vector decoding, and setLocale must load ruResource_ before any decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class RuDecode extends Decode {

	private int Q_SIZE = 15;
	private DataToStringFormat datStr_;
	private CharFormat str_;
	private DecodeEngine de_;
	private OutputBuffer decodeBuffer_;
	private ResourceBundle ruResource_;
	public SNAFormat byteFmt_;
	private USERReqRuDecode userReqRuDecode = null;
	private SCReqRuDecode scReqRuDecode = null;
	private DFCReqRuDecode dfcReqRuDecode = null;
	private FMDReqRuDecode fmdReqRuDecode = null;
	/**
	 * Trailing padding byte count for the current packet, also passed on to the vector decoder.
	 */
	private int padding = 0;
	/**
	 * Bytes of the RU left to decode, excluding padding; set again for each packet.
	 */
	private int pAvlbl_;
	private VectorDecoder vectHndlr_;
	/**
	 * Shared with the response decoder when that is first built.
	 */
	private RuSNAFormat ruFmt_ = new RuSNAFormat();
	private ResponseDec response_ = null;

	public RuDecode() {
		System.out.println("Welcome to world of SNA, I am, RU?");
	}

	public int decodePacket(
		int selectedBytesIndicator,
		ByteArrayInputStream bais,
		Assembler assembler,
		int method,
		Vector packetIdSections,
		Vector layerInfo,
		StringBuffer layerName)
		throws Exception {
		// layer info 1 holds the number of trailing padding bytes
		int pIndex = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PADDING);
		// Reset per packet so a missing PADDING entry means no padding.
		padding = 0;
		int result_ = 0;
		if (pIndex != -1) {
			padding = ((Integer) ((LayerInformation) layerInfo.elementAt(pIndex)).content)
				.intValue();
		}
		// Example: 20 bytes available with 2 padding gives 18; if nothing is left the method
		// returns 0 and inserts no buffer.
		pAvlbl_ = bais.available() - padding;
		if (pAvlbl_ <= 0) {
			return 0;
		}
		// Published statically so the other RU decoders can see the padding count.
		RuGlobals.padding = padding;
		System.out.println(new StringBuffer().append("RU availble: ").append(pAvlbl_).toString());
		decodemode_ = method;
		// ruResource_ is only loaded by setLocale, so that must have run before any packet
		// arrives.
		prot_desc_ = ruResource_.getString("SNA_XIDRUDESC");
		prot_acronym_ = ruResource_.getString("SNA_RU");
		prot_summary_ = ruResource_.getString("SNA_BRIEFRU");
		int bPos[] = new int[1];
		int sPos[] = new int[1];
		bPos[0] = 0;
		sPos[0] = 0;

		OutputBuffer decodeBuffer_ = new OutputBuffer();
		StringBuffer sb_ = new StringBuffer();

		// The protocol line is always the first element of the buffer; brief modes later append
		// their summary to it.
		setNewProtocolLine(sb_);
		decodeBuffer_.decoded_buffer.addElement(sb_);
		// In mode 3 the whole RU byte range 0..pAvlbl_-1 is mapped to the protocol line's
		// characters, and sPos[0] moves past that line so later lines map after it.
		if (method == 3) {
			decodeBuffer_.setMap(
				0,
				pAvlbl_ - 1,
				sPos[0],
				(sPos[0] += sb_.length()) - 1);
		}

		decodeBuffer_.decoded_length = 0;
		int consumed_ = 2;

		System.out.println("control in RU");
		// without an RH layer the RU is carried on an XID
		int lPos = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.SNA_RH_RU);

		// RuGlobals.SNA_IS_RH is static and is also checked by decodeRUControlVectors to suppress
		// brief output under an RH.
		if (lPos == -1) {
			System.out.println("Debug: RU IS ON XID");
			RuGlobals.SNA_IS_RH = false;
		}
		else {
			System.out.println("Debug: RU IS ON RH");
			RuGlobals.SNA_IS_RH = true;
			// When an RH is present the layer info must also carry an SNA_RH_FORMATTED entry,
			// otherwise the lookup index is -1 and elementAt throws.
			RuGlobals.SNA_RH_FORMATTED =
				((Boolean) ((LayerInformation) layerInfo.elementAt(
					Utility.searchLayerInfo(layerInfo, LayerInformationTypes.SNA_RH_FORMATTED))).content)
					.booleanValue();
				
		}
		if (!RuGlobals.SNA_IS_RH) {
			result_ =
				decodeRUControlVectors(bais, decodeBuffer_, decodemode_, layerInfo, bPos, sPos);
		}
		else {
			System.out.println("control in decodeRURH 1");
			try {
				result_ =
					decodeRURH(
						selectedBytesIndicator,
						bais,
						assembler,
						decodeBuffer_,
						method,
						packetIdSections,
						layerInfo,
						layerName,
						bPos,
						sPos);
			} catch (InvocationTargetException ex) {
				// A reflective failure inside the RU decoders is logged with its cause, and for a
				// missing resource the key is printed; result_ stays 0 and the buffer is still
				// inserted below.
				Throwable th = ex.getTargetException();
				System.out.println(new StringBuffer().append("debug msg key: ").append(th.toString()).toString());
				th.printStackTrace(System.out);
				if (th instanceof MissingResourceException) {
					MissingResourceException mrex = (MissingResourceException) th;
					System.out.println(new StringBuffer().append("debug msg key: ").append(mrex.getKey()).toString());
				}
			}
		}
		// pAvlbl_ + padding is the count available on entry, so this is the number of bytes
		// consumed: 20 on entry with 2 left gives 18.
		decodeBuffer_.decoded_length = pAvlbl_ + padding - bais.available();
		assembler.insertOutputBuffer(decodeBuffer_);

		return (result_);
	} //end of decodePacket

	/**
	 * Decodes the control vectors that follow the RU, lazily creating the engine, byte format and
	 * vector decoder in that order, since the vector decoder needs the first two. Always returns
	 * 1.
	 */
	private int decodeRUControlVectors(
		ByteArrayInputStream bais,
		OutputBuffer d,
		int method,
		Vector layerInfo,
		int[] bPos,
		int[] sPos)
		throws Exception {
		if (de_ == null) {

			de_ = new DecodeEngine();
		}
		if (byteFmt_ == null)
			byteFmt_ = new SNAFormat();
		if (vectHndlr_ == null)
			vectHndlr_ = new VectorDecoder(ruResource_, commonResource__, de_, byteFmt_);
		// Brief mode: under an RH nothing is appended; on an XID the one-line vector summary is
		// added to the protocol line.
		if (method == 4) {
			if (RuGlobals.SNA_IS_RH)
				return 1;
			StringBuffer sb_ = (StringBuffer) d.decoded_buffer.firstElement();
			String str_ = vectHndlr_.briefRuVect_(bais, padding);
			if (str_ != null)
				sb_.append(str_);
			// ByteArrayInputStream ignores the limit, so this only makes the current position the
			// reset point for later readers.
			bais.mark(0);
			return 1;
		}

		vectHndlr_.decodeRuVect(bais, d, padding, layerInfo, bPos, sPos);
		bais.mark(0);

		return 1;
	}

	/**
	 * Loads the RH-derived flags into RuGlobals, peeks at the first RU bytes to name the RU, then
	 * decodes it as a request or a response. The layer info must hold SNA_REQ, SNA_RU_CAT and
	 * SNA_FIRST_SEGMENT entries, plus SNA_RU_NEGATIVE for responses.
	 */
	private int decodeRURH(
		int selectedBytesIndicator,
		ByteArrayInputStream bais,
		Assembler assembler,
		OutputBuffer decodeBuffer_,
		int method,
		Vector packetIdSections,
		Vector layerInfo,
		StringBuffer layerName,
		int[] length2Inspect,
		int[] sPos)
		throws Exception {
		System.out.println("control in decodeRURH");
		int consumed_ = 0;
		int offset_ = 0;
		RuGlobals.SNA_REQ =
			((Boolean) ((LayerInformation) layerInfo.elementAt(
				Utility.searchLayerInfo(layerInfo, LayerInformationTypes.SNA_REQ))).content)
				.booleanValue();
		RuGlobals.SNA_RU_CAT =
			((Integer) ((LayerInformation) layerInfo.elementAt(
				Utility.searchLayerInfo(layerInfo, LayerInformationTypes.SNA_RU_CAT))).content)
				.intValue();
		// For requests the negative flag is cleared, since only a response carries it.
		if (RuGlobals.SNA_REQ == false)
			RuGlobals.SNA_RU_NEGATIVE =
				((Boolean) ((LayerInformation) layerInfo.elementAt(
					Utility.searchLayerInfo(layerInfo, LayerInformationTypes.SNA_RU_NEGATIVE))).content)
					.booleanValue();
		else
			RuGlobals.SNA_RU_NEGATIVE = false;
		RuGlobals.SNA_FIRST_SEGMENT =
			((Boolean) ((LayerInformation) layerInfo.elementAt(
				Utility.searchLayerInfo(layerInfo, LayerInformationTypes.SNA_FIRST_SEGMENT))).content)
				.booleanValue();

		// Reads one byte and resets, leaving the position where it started.
		bais.mark(0);
		bais.read();
		bais.reset();
		{
			// Every request is decoded from the first byte of the RU.
			switch (RuGlobals.SNA_RU_CAT) {
				case 0 : // FMD request
					/* a 3-byte code that is not a known FMD RU
					is treated as the user RU category */
					byte[] b = new byte[3];

					// Fewer than 3 bytes gives 0, and only the protocol line is
					// output.
					if (bais.available() < 3) {
						return 0;
					}
					bais.mark(0);
					bais.read(b, 0, 3);
					bais.reset();
					// The three peeked bytes form one key for the FMD table; the mark and reset
					// leave them unread for the category decoder.
					long key = Utility.toLong(b);
					String value =
						Utility.getKeyString(
							RUDefines.vt_fmd_ru_Val,
							RUDefines.vt_fmd_ru_Str,
							key);
					if (value != null) {
						RuGlobals.SNA_VALUE_STRING = value;
					}
					else
						RuGlobals.SNA_RU_CAT = 4;
					break;
				// Peeks one byte for the DFC name.
				case 2 :
					bais.mark(0);
					int val = bais.read();
					bais.reset();
					String s_ =
						Utility.getKeyString(
							RUDefines.vt_dfc_ru.values,
							RUDefines.vt_dfc_ru.keys,
							val);
					// A name is recorded only when the byte is in the DFC table; otherwise
					// SNA_VALUE_STRING keeps the value it already had.
					if (s_ != null) {
						RuGlobals.SNA_VALUE_STRING = s_;
					}
					break;
			}

			if (RuGlobals.SNA_REQ) {
				System.out.println("control under ruglobals.sna_req");
				consumed_ =
					decodeRUReq(
						selectedBytesIndicator,
						bais,
						assembler,
						decodeBuffer_,
						method,
						packetIdSections,
						layerInfo,
						layerName,
						length2Inspect,
						sPos);
				// A request decoder returns 2 when control vectors follow the RU, and these are
				// decoded from the current stream position.
				if (consumed_ == 2)
					consumed_ =
						decodeRUControlVectors(
							bais,
							decodeBuffer_,
							method,
							layerInfo,
							length2Inspect,
							sPos);
			}
			else
				consumed_ =
					decodeRUResp(
						bais,
						decodeBuffer_,
						method,
						layerInfo,
						length2Inspect,
						sPos);
		}
		return (consumed_);
	}

	/**
	 * Decodes a request only on its first segment; later segments return 0 with nothing beyond the
	 * protocol line. Each category decoder is made on first use, and categories other than 0, 2, 3
	 * and 4 return 0.
	 */
	private int decodeRUReq(
		int selectedBytesIndicator,
		ByteArrayInputStream bais,
		Assembler assembler,
		OutputBuffer decodeBuffer_,
		int method,
		Vector packetIdSections,
		Vector layerInfo,
		StringBuffer layerName,
		int[] length2Inspect,
		int[] sPos)
		throws Exception {

		int consumed_ = 0;

		if (RuGlobals.SNA_FIRST_SEGMENT == true) {
			//First segment
			System.out.println("control in sna_first_segment");
			System.out.println(
				new StringBuffer().append("RU CAT IS : ").append(RuGlobals.SNA_RU_CAT).toString());
			System.out.println("RU DFC CAT IS : 2");

			switch (RuGlobals.SNA_RU_CAT) {

				case 2 :
					System.out.println("control in dfc decode");
					if (dfcReqRuDecode == null)
						dfcReqRuDecode = new DFCReqRuDecode();

					// An initialiser failure in a decoder class is printed and leaves consumed_ at
					// 0; the same holds in each case below.
					try {
						consumed_ =
							dfcReqRuDecode.decode(
								bais,
								method,
								layerInfo,
								decodeBuffer_,
								ruResource_,
								commonResource__,
								length2Inspect,
								sPos);
					}
					catch (ExceptionInInitializerError ex) {
						Throwable th = ex.getException();
						System.out.println(
							new StringBuffer().append("in user debug msg key: ").append(
								th.toString()).toString());
						th.printStackTrace();
					}
					break;

				case 3 :
					if (scReqRuDecode == null)
						scReqRuDecode = new SCReqRuDecode();

					try {
						consumed_ =
							scReqRuDecode.decode(
								bais,
								method,
								layerInfo,
								decodeBuffer_,
								ruResource_,
								commonResource__,
								length2Inspect,
								sPos);
					} //end of try
					catch (ExceptionInInitializerError ex) {
						Throwable th = ex.getException();
						System.out.println(
							new StringBuffer().append("in sc debug msg key: ").append(
								th.toString()).toString());
						th.printStackTrace();
					} //end of catch
					break;
				case 4 :
					if (userReqRuDecode == null)
						userReqRuDecode = new USERReqRuDecode();
					System.out.println("control in USER");
					try {
						consumed_ =
							userReqRuDecode.decode(
								bais,
								method,
								layerInfo,
								decodeBuffer_,
								ruResource_,
								commonResource__,
								length2Inspect,
								sPos);

					} //end of try
					catch (ExceptionInInitializerError ex) {
						Throwable th = ex.getException();
						System.out.println(
							new StringBuffer().append("in user debug msg key: ").append(
								th.toString()).toString());
						th.printStackTrace();
						// A failure to initialise the user decoder is only printed, as for the
						// other categories.

					} //end of catch
					break;
				// Reached only for FMD codes found in the table, since decodeRURH recategorises
				// unknown ones as 4.
				case 0 :
					if (fmdReqRuDecode == null)
						fmdReqRuDecode = new FMDReqRuDecode();
					try {
						consumed_ =
							fmdReqRuDecode.decode(
								bais,
								method,
								layerInfo,
								decodeBuffer_,
								ruResource_,
								commonResource__,
								length2Inspect,
								sPos);
					} //end of try
					catch (ExceptionInInitializerError ex) {
						Throwable th = ex.getException();
						System.out.println(
							new StringBuffer().append("in sc debug msg key: ").append(
								th.toString()).toString());
						th.printStackTrace();
					}

			} //end of switch

		}
		return (consumed_);

	} //end of decodeRUReq

	/**
	 * Decodes a response through ResponseDec, built on first use with ruFmt_. Brief mode appends a
	 * summary to the protocol line and returns 1, while a full decode that returns 2 continues
	 * into control-vector decoding.
	 */
	private int decodeRUResp(
		ByteArrayInputStream bais,
		OutputBuffer decodeBuffer_,
		int method,
		Vector layerInfo,
		int[] length2Inspect,
		int[] sPos)
		throws Exception {
		System.out.println("RU: Cntrl in decodeRUResp");
		int value = 0;
		if (de_ == null)
			de_ = new DecodeEngine();
		{
			if (response_ == null)
				response_ = new ResponseDec(ruResource_, commonResource__, de_, ruFmt_);
		}
		if (method == 4) //Brief
			{

			StringBuffer sb_ = (StringBuffer) decodeBuffer_.decoded_buffer.firstElement();
			String str_ = response_.briefResponse(bais);
			if (str_ != null)
				sb_.append(str_);
			bais.mark(0);
			return 1;
		}
		value = response_.decodeResponse(bais, decodeBuffer_, length2Inspect, sPos, layerInfo);

		if (value == 2)
			value =
				decodeRUControlVectors(
					bais,
					decodeBuffer_,
					method,
					layerInfo,
					length2Inspect,
					sPos);

		bais.mark(0);
		return value;
	}

	/**
	 * Reloads the common and RU bundles only when the locale differs from present_locale_; the RU
	 * bundle base name is ruRFile.
	 */
	public void setLocale(Locale tempLocale) {
		if (!tempLocale.equals(this.present_locale_)) {
			/* set the resource based on the locale */
			this.setCommonLocale(tempLocale);
			ruResource_ = ResourceBundle.getBundle("ruRFile", tempLocale);
		}

	} //end

} // end class
