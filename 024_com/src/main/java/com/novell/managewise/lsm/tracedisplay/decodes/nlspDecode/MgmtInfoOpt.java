/*
 * Decodes the NLSP management information option by running the shared decode engine over a
 * five-entry table built once in the constructor: network number, node number, IPX version, server
 * name length and server name. Before decoding, it peeks at the name-length byte to size the
 * variable-length name entry. The engine's updated byte count and display offset are then copied
 * back into the static counters in NlspDecode. If the engine fails and bytes of the option remain,
 * they are reported as unknown data and skipped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
*
*<p>
*		This class handles the task of encoding and decoding of
*		Mangeement information Option.
*<p>
*/

public class MgmtInfoOpt implements NLSPOptionIfc
{
	// ************Local Variables*****************

	private static final int MGMT_OPTION_NAMELEN_OFFSET = 11;

	/**
	 * Static, so shared by all instances; cleared at the start of each decodeOption and set when
	 * the name-length byte does not fit inside the option length.
	 */
	protected static boolean incorrectServNameLen__;

	/**
	 * Sum of the fixed fields: 4 + 6 + 1 + 1 = 12 bytes.
	 */
	private static final int NLSP_OPTION_MGMT_MINSIZE = 12;

	//************MgmtInfoOpt Class constructor******************

	public MgmtInfoOpt()
	{
		createMgmtInfoTbl_();
	}

	private void createMgmtInfoTbl_()
	{
		dec_ = new DecFormat();
		hex_ = new HexFormat();
		mdascii2string_ = new MdfdAscii2StringFormat();

		mgmtInfoTbl_ = new DecodeEngineInfo[5];
		int i = 0;
		do
			mgmtInfoTbl_[i] = new DecodeEngineInfo();
		while(++i < 5);

		mgmtInfoTbl_[0].addElement("NLSP_FULL_INTNETNUM",4,
									hex_,null,false,0,true,0,0);

		mgmtInfoTbl_[1].addElement("NLSP_FULL_INTNODENUM",6,
									hex_,null,false,0,true,0,0);

		mgmtInfoTbl_[2].addElement("NLSP_FULL_IPXVERSION",1,
									dec_,null,false,0,true,0,0);

		mgmtInfoTbl_[3].addElement("NLSP_FULL_SERVERNAMELENGTH",1,
										new MgmtDecFormat(),null,false,0 ,true,0,0);

		// The length of 0 is only a starting value; decodeOption overwrites noOfBytes on every
		// call from the length byte in the stream.
		mgmtInfoTbl_[4].addElement("NLSP_FULL_SERVERNAME",0,
									mdascii2string_,null,false,
									0,true,0,0);
	}

	
	//**********Method decodeOption : implemented in NLSPOptionIfc.java**********
	
	public int decodeOption(ByteArrayInputStream bytDat, OutputBuffer outBuf, int len)
										throws IllegalAccessException,
										InvocationTargetException
	{

		incorrectServNameLen__ = false;

		// The length byte sits at offset 11, so at least 12 bytes must be available before it can
		// be read.
		if(bytDat.available() > MGMT_OPTION_NAMELEN_OFFSET)
		{
			// mark/reset rewinds the stream, so the engine still starts decoding from the network
			// number.
			bytDat.mark(0);

			bytDat.skip(MGMT_OPTION_NAMELEN_OFFSET);

			mgmtInfoTbl_[4].noOfBytes = bytDat.read();

			// For example, with len 20 and a name length of 10, 20 - 10 = 8, which is less than
			// 12. The name is then decoded as empty, and the flag is raised.
			if((len - mgmtInfoTbl_[4].noOfBytes)< NLSP_OPTION_MGMT_MINSIZE )
			{
				mgmtInfoTbl_[4].noOfBytes = 0;

				incorrectServNameLen__ = true;
			}

			bytDat.reset();
		}

		// decode management info option
		int[] decodedCntRef = new int[1];
		// The engine receives the counters as one-element arrays so that it can hand back their
		// updated values.
		decodedCntRef[0] = NlspDecode.decodedByteCnt__;
		int[] decOffsetRef = new int[1];
		decOffsetRef[0] = NlspDecode.decOffset__;

		int ret_val = NlspDecode.DE__.processHeader(mgmtInfoTbl_,
													bytDat,
													decodedCntRef,
													outBuf,
													decOffsetRef,
													NlspDecode.nlspResource__,
													NlspDecode.cmnRsrc__,
			   										NlspDecode.layerInfo__,
			   										NlspDecode.decodeMode__,
			   										2);
		// number of bytes consumed by the decode engine
		int skippedcount = decodedCntRef[0] - NlspDecode.decodedByteCnt__;

		NlspDecode.decOffset__ = decOffsetRef[0];
		NlspDecode.decodedByteCnt__ = decodedCntRef[0];

		// skippedcount is what the engine consumed; only the bytes of this option beyond it are
		// skipped.
		if(ret_val != 0 && len > skippedcount) 
		{
			int unknown_len = len - skippedcount;
			StringBuffer unknown_data = new StringBuffer();
			unknown_data.append(Utility.appendTab(16) +
								NlspDecode.nlspResource__.getString("NLSP_FULL_UNKNOWN_DATA"));
			unknown_data.append(unknown_len + " " +
								NlspDecode.nlspResource__.getString("NLSP_FULL_BYTES"));
			outBuf.decoded_buffer.addElement(unknown_data);
			// The mapped display range runs from the position after the previous text to the end
			// of the appended line.
			int startOffset = ++NlspDecode.decOffset__;
			NlspDecode.decOffset__ += unknown_data.length() - 1;
			int skipped = (int)bytDat.skip(unknown_len);
			outBuf.setMap(NlspDecode.decodedByteCnt__,
						NlspDecode.decodedByteCnt__ + skipped - 1,
						startOffset,
						NlspDecode.decOffset__);
			outBuf.decoded_length = NlspDecode.decodedByteCnt__ += skipped;

			return 1;
		}
		return ret_val;
	}

	//***********Method verifyOptLen_ :implementation for NLSPOptionIfc.java *********
	
	public int verifyOptLen_(int len)
	{
		if(len >= NLSP_OPTION_MGMT_MINSIZE)
			return 0;
		else
			return -1;

	}

	//*******************Local variables of MgmtInfoOpt class*************

	private DecodeEngineInfo[] mgmtInfoTbl_;

	private HexFormat hex_;
	private MdfdAscii2StringFormat mdascii2string_;

	private DecFormat dec_;

	private MgmtDecFormat mgmtDec_;

}
