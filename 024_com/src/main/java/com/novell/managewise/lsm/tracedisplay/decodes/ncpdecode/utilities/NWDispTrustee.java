/*
 * Decodes a sequence of trustee entries, each a 4-byte object ID and a 2-byte rights word. It
 * copies static descriptor tables into a per-call array and hands that array to
 * DecodeEngine.processHeader. An instance built without arguments reads a 2-byte object count from
 * the stream ahead of the entries and decodes everything in one processHeader call. An instance
 * given a count calls processHeader once per entry instead. Message type 3 uses labelled,
 * formatted descriptors, and every other type uses unlabelled descriptors of the same byte sizes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

 public class NWDispTrustee implements  DecodeEngineDefines, UtilityIfc
{
	/*
	struct TrusteeStruct
	{
		dword	trusteeID;
		word	accessRights;
	};
	*/
	private static DecodeEngineInfo[] trustee__;
	/**
	 * Counts descriptors per entry (ID and rights), not bytes; an entry spans 4 + 2 = 6 bytes.
	 */
	private static int	TRUSTEE_SIZE=0+2;
	
	/**
	 * Same sizes as trustee__ but with no labels or formats, so non-detail views consume the same
	 * 6 bytes silently.
	 */
	private static DecodeEngineInfo[] trusteeSumm__;
	
	private static DecodeEngineInfo[] preCount__;
	private static int PRE_COUNT_SIZE=0+3;
	private static DecodeEngineInfo[] noPreCount__;
	private static int NO_PRE_COUNT_SIZE=0+2;

	/**
	 * True selects the count-in-stream path; only the int constructor sets it false.
	 */
	private boolean preObjectID_ = true;
	private int objectCount_;

	/**
	 * Built once at class load and shared by every instance; decode copies references from these
	 * arrays into new arrays on each call.
	 */
	static
	{
		
		HexLongLoHiFormat hexLong = new HexLongLoHiFormat();
		FlagWordLoHiFormat flags = new FlagWordLoHiFormat();
	// Starting assigning values
		int idx=0;
		trustee__ = new DecodeEngineInfo[TRUSTEE_SIZE];
		for(int i=0;i<TRUSTEE_SIZE;i++)
		{
			trustee__[i] = new DecodeEngineInfo();
		}
		trustee__[idx++].addElement("NW_OBJECT_ID"			,4,hexLong		,null		, false, 0, true, 0, 0);
		trustee__[idx  ].addElement("NW_TRUSTEE_RIGHTS"		,2,flags		,NWMaps.InheritedRightsFlags	, false, 0, true, 0, 0);
	
		idx=0;
		trusteeSumm__ = new DecodeEngineInfo[TRUSTEE_SIZE];
		for(int i=0;i<TRUSTEE_SIZE;i++)
		{
			trusteeSumm__[i] = new DecodeEngineInfo();
		}
		trusteeSumm__[idx++].addElement(null				,4,null			,null		, false, 0, false, 0, 0);
		trusteeSumm__[idx  ].addElement(null				,2,null			,null		, false, 0, false, 0, 0);
	
		idx=0;
		preCount__ = new DecodeEngineInfo[PRE_COUNT_SIZE];
		for(int i=0;i<PRE_COUNT_SIZE;i++)
		{
			preCount__[i] = new DecodeEngineInfo();
		}

		// The size evaluates to -(3 + 2 - 1) = -4, which equals the number of descriptors decode
		// places after this one in the combined five-entry array.
		preCount__[idx++].addElement(null						,-(PRE_COUNT_SIZE + TRUSTEE_SIZE - 1), null, null, true, 0, false, 0, 1);
		preCount__[idx++].addElement("NW_OBJECT_ID_COUNT_d_NL",2, new DecLoHiFormat(), null, false, 0, true, 0, 0);
		preCount__[idx  ].addElement("NW_OBJECT"				,0, new Ascend(), null, false, 0, true, 0, 0);
	
		idx=0;
		noPreCount__ = new DecodeEngineInfo[NO_PRE_COUNT_SIZE];
		for(int i=0;i<NO_PRE_COUNT_SIZE;i++)
		{
			noPreCount__[i] = new DecodeEngineInfo();
		}
		// This element will have a number of objectCount_ elements or repetition, specified at initialization
		noPreCount__[idx++].addElement(null 					,-(NO_PRE_COUNT_SIZE + TRUSTEE_SIZE - 1),null, null, false, 1, false, 0, 1);
	
		noPreCount__[idx].addElement( "NW_OBJECT" 			,0, new Ascend(), null, false, 0, true, 0, 0);
	}
	/* Default constuctor, expect the preceding objectCount */
	public NWDispTrustee()
	{
	}
	public NWDispTrustee(int objectCount)
	{
		preObjectID_ = false;
		objectCount_ = objectCount;	
	}
	public int decode (int messageType,ReqInfo reqInfo, ByteArrayInputStream bs,int dataLength,
				OutputBuffer outputBuffer,ResourceBundle decodesProp,
				ResourceBundle servProp,Vector ncpMapVector,
				Vector tlvMapVector,int[]offsetPtr,
				int[]ncpOffsetPtr,int tabCount) throws Exception
	{
		int nwdecoderStatus=0;
		DecodeEngine d = new DecodeEngine();

		int idx=0;
			if(preObjectID_ == true)
			{
				DecodeEngineInfo[] trustee = new DecodeEngineInfo[PRE_COUNT_SIZE+TRUSTEE_SIZE];
				for(int i=0;i<PRE_COUNT_SIZE;i++)
				{
					trustee[idx++] = preCount__[i];
				}
				for(int i=0;i<TRUSTEE_SIZE;i++)
				{
					if(messageType==3)		
						trustee[idx++] = trustee__[i];
					else
						trustee[idx++] = trusteeSumm__[i];
				}
				return d.processHeader(trustee,bs,offsetPtr	,outputBuffer,ncpOffsetPtr,decodesProp,servProp,tlvMapVector,messageType,tabCount);
			}			
			DecodeEngineInfo[] noPreTrustee = new DecodeEngineInfo[NO_PRE_COUNT_SIZE+TRUSTEE_SIZE];
			for(int i=0;i<NO_PRE_COUNT_SIZE;i++)
			{
				noPreTrustee[idx++] = noPreCount__[i];
			}
			for(int i=0;i<TRUSTEE_SIZE;i++)
			{
				if(messageType==3)		
					noPreTrustee[idx++] = trustee__[i];
				else
					noPreTrustee[idx++] = trusteeSumm__[i];
			}
			
				// Each pass decodes one more entry from the stream. The first status of 0 ends
				// decoding with 0, and an objectCount_ of 0 skips the loop and returns 0.
				for (int i=0; i < objectCount_; i++)
				{
					nwdecoderStatus = d.processHeader(noPreTrustee,bs,offsetPtr,outputBuffer,ncpOffsetPtr,decodesProp,servProp,tlvMapVector,messageType,tabCount);
					if (nwdecoderStatus == 0)
						return(0);
				}	

				return(nwdecoderStatus);
	}
						
}
