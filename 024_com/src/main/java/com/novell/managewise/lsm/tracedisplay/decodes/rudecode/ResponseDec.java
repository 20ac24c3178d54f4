/*
 * Routes an RU response to a negative or a positive response decoder, both built once in the
 * constructor from the same bundles, engine and format. The choice is read from the static
 * RuGlobals.SNA_RU_NEGATIVE at each call, so that flag must be set for the current packet
 * beforehand.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

public class ResponseDec {
	public PosResp posResp_;
	public NegResp negResp_;

	public ResponseDec(
		ResourceBundle resource_,
		ResourceBundle ruResource_,
		DecodeEngine de_,
		RuSNAFormat cF_) {
		negResp_ = new NegResp(resource_, ruResource_, de_, cF_);
		posResp_ = new PosResp(resource_, ruResource_, de_, cF_);
	}
	public String briefResponse(ByteArrayInputStream in_) {
		if (RuGlobals.SNA_RU_NEGATIVE) {
			return negResp_.briefRsp(in_);
		}
		else {
			return posResp_.briefRsp(in_);
		}
	}
	/**
	 * Returns whatever the chosen decoder's decRsp returns; RuDecode treats 2 as meaning control
	 * vectors follow.
	 */
	public int decodeResponse(
		ByteArrayInputStream in_,
		OutputBuffer dB_,
		int[] byteOffset_,
		int[] stringOffset_,
		Vector lyrInfo_)
		throws
			ClassNotFoundException,
			IllegalAccessException,
			InstantiationException,
			InvocationTargetException {
		System.err.println("RU: Cntrl in RespONSEdEC");
		if (RuGlobals.SNA_RU_NEGATIVE) {
			return negResp_.decRsp(in_, dB_, byteOffset_, stringOffset_, lyrInfo_);
		}
		else {
			return posResp_.decRsp(in_, dB_, byteOffset_, stringOffset_, lyrInfo_);
		}
	}

}
