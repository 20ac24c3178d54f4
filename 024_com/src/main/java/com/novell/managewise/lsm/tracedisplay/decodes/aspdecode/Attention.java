/*
 * Decodes ASP Attention packets through DecodeEngine tables. A two-entry request table serves mode
 * 3, a two-entry summary table serves mode 4, and a one-entry reply table is used in every mode.
 * The properness checks accept a request of at most 4 bytes and a reply of exactly four zero
 * bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Attention extends BaseFunction
{
	private DecodeEngineInfo[] request_;

	private DecodeEngineInfo[] reply_;

	private DecodeEngineInfo[] requestSumm_;

	private static final int REQ_TABLE_SIZE = 2;

	private static final int REQ_SUM_TABLE_SIZE = 2;

	private static final int REPLY_TABLE_SIZE = 1;

	public Attention()
	{
		int ofs = 0;
		DecodeEngineInfo engine_;
		SignedIntegerFormat sintfmt = new SignedIntegerFormat();
		// The table fields are per-instance and start null, so each constructor call builds all
		// three tables. AspDecode stores each instance it creates in its map entry and reuses it.
		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();
			engine_ = request_[ofs++];
			// ofs++ fills slot 0 first and then slot 1, so entries stay in array order.
			engine_.addElement( "AP_SESSID", 1,
							sintfmt, null,false, 0,
							true, 0, 0);
			engine_ = request_[ofs++];
			engine_.addElement( "AP_ATTENCODE", 2,
				sintfmt, null,false, 0,
				false, 0, 0);
		}
		if (requestSumm_ == null)
		{
			ofs = 0;
			requestSumm_ = new DecodeEngineInfo[REQ_SUM_TABLE_SIZE];
			for (int i = 0; i < REQ_SUM_TABLE_SIZE; i++)
				requestSumm_[i] = new DecodeEngineInfo();
			engine_ = requestSumm_[ofs++];
			// Uses the same second arguments as request_, but the first entry has no name or
			// format, and the second uses the summary label.
			engine_.addElement( null, 1,
				null, null, false, 0,
				false, 0, 0);
			engine_ = requestSumm_[ofs++];
			engine_.addElement( "AP_SUMM_ATTEN_CODE", 2,
				sintfmt, null, false, 0,
				false, 0, 0);
		}
		ofs = 0;
		if (reply_ == null)
		{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i = 0; i < REPLY_TABLE_SIZE; i++)
				reply_[i] = new DecodeEngineInfo();
			engine_ = reply_[ofs++];
			// The single reply entry also has no name or format.
			engine_.addElement( null, 4,
				null, null, false, 0,
				false, 0, 0);
		}
		return;
	}

	/**
	 * Reads four bytes and accepts only when all four are zero and packetSize is exactly 4. For
	 * example, packetSize 5 fails even when the four bytes are zero.
	 */
	public boolean checkReplyProperness(int nSsnId, ByteArrayInputStream dbuf,int packetSize, Vector decodeState, Vector layerInfo)
	{
		byte []buf = new byte[4];
		dbuf.read(buf, 0, buf.length);
		if ((buf[0] == 0) && (buf[1] ==0) && (buf[2] ==0) && (buf[3] == 0) && (packetSize == 4))
			return true;
		else
			return false;
	}

	public boolean checkRequestProperness(int nSsnId, ByteArrayInputStream dbuf, int packetSize, Vector decodeState, Vector layerInfo)
	{
		// Any size up to 4 passes, including 0; the bytes themselves are not inspected.
		if (packetSize > 4)
			return false;
		return true;
	}

	public int decodeReply(int decodemode_, String displayName, ByteArrayInputStream dbuf, int packetSize, OutputBuffer obuf, ResourceBundle AspResource__, ResourceBundle commonResource__, Vector decodeState, Vector layerInfo, int[] packetOffset, int[] protOffset) throws Exception
	{
		super.decodeReply(decodemode_, displayName, dbuf, packetSize, obuf, AspResource__, commonResource__, decodeState, layerInfo, packetOffset,protOffset);
		int headerLen = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;

		// Uses reply_ in every mode and passes a headerLen of 1 to the engine.
		return engine.processHeader(reply_, dbuf, packetOffset, obuf, protOffset, AspResource__, commonResource__, layerInfo, decodemode_,headerLen);
	}
	public int decodeRequest(int decodemode_, String displayName, ByteArrayInputStream dbuf, int packetSize, OutputBuffer obuf, ResourceBundle AspResource__, ResourceBundle commonResource__, Vector decodeState,Vector layerInfo, int[] packetOffset, int[] protOffset) throws Exception
	{
		super.decodeRequest(decodemode_, displayName, dbuf, packetSize, obuf, AspResource__, commonResource__, decodeState, layerInfo, packetOffset,protOffset);
		int headerLen = 1;
		DecodeEngine engine = new DecodeEngine();
		DecodeEngineInfo[] table = null;

		// Modes other than 3 and 4 leave table null when it is passed to processHeader.
		switch (decodemode_)
		{
			case 3:
				table = request_;
				break;
			case 4:
				table = requestSumm_;
				break;
		}

		return engine.processHeader(table, dbuf, packetOffset, obuf, protOffset, AspResource__, commonResource__, layerInfo, decodemode_, headerLen);
	}
}
