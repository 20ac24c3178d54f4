/*
 * Decodes the request and reply of the name-space directory-entry service (resource key
 * NW_GET_NAME_SPACE_DIR_ENTRY) by handing field tables to DecodeEngine.processHeader. The
 * constructor builds two tables for each message shape: a field-by-field table used at decode
 * level 3, and a one-element table covering the whole fixed size used at level 4. decodeRequest
 * picks a request table by level alone. decodeReply lets the base class decode first, then peeks
 * into the reply body to choose a DOS file, DOS directory or Macintosh layout. For the Macintosh
 * layout it chains two further structure decoders and a trailing block.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWProDOS;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_48 extends Service implements ServiceDefines
{
	/**
	 * Sum of the request_ widths, 1+2+1+1+4+1 = 10, so the level-4 summary spans exactly the bytes
	 * the level-3 table itemises.
	 */
	private static final int    REQUEST_HDR_SIZE   = 10;
	/**
	 * Must match the number of addElement calls on request_ (six), since each call fills the next
	 * slot and a seventh would run past the array.
	 */
	private static final int    REQ_TABLE_SIZE     = 6;
	/**
	 * Sum of the replyDOSFile_ widths: 28 bytes through the 12-byte name, 24 for the three date,
	 * time and ID groups, 4 for the data fork length, then 44+2+2+20+4+4, giving 132.
	 */
	private static final int    REPLY_DOS_FILE_HDR_SIZE = 132;
	private static final int    REPLY_DOS_FILE_TABLE_SIZE = 24;
	/**
	 * Sum of the replyDOSDirectory_ widths: 28 through the name, 20 for the three date/time pairs
	 * and two IDs, then 56+2+4+22, giving the same 132 as the file layout.
	 */
	private static final int    REPLY_DOS_DIR_HDR_SIZE = 132;
	private static final int    REPLY_DOS_DIR_TABLE_SIZE = 20;
	/**
	 * Sum of the replyMAC_ widths: 16 bytes of fixed fields, a 32-byte name and two 4-byte values,
	 * giving 56; the FinderInfo, ProDOS and 38-byte parts decoded after it are not included.
	 */
	private static final int    REPLY_MAC_HDR_SIZE     = 56;
	private static final int    REPLY_MAC_TABLE_SIZE = 10;


	/**
	 * Each level-3 table lists one element per field, while the matching ...Summ_ table holds a
	 * single unnamed element as wide as the whole layout, so level 4 consumes the same bytes
	 * without itemising them.
	 */
	private DecodeEngineInfo request_[] = null;
	private DecodeEngineInfo requestSumm_[] = null;
	private DecodeEngineInfo replyDOSFile_[] = null;
	private DecodeEngineInfo replyDOSFileSumm_[] = null;
	private DecodeEngineInfo replyDOSDirectory_[] = null;
	private DecodeEngineInfo replyDOSDirectorySumm_[] = null;
	private DecodeEngineInfo replyMAC_[] = null;
	private DecodeEngineInfo replyMACSumm_[] = null;
	/**
	 * One past the offset of the reply's name-space byte: 4 sequence + 4 unnamed + 4 attributes +
	 * 1 unique ID + 1 flags = 14. decodeReply reads the byte at SKIP_SIZE - 1 and first requires
	 * at least SKIP_SIZE undecoded bytes.
	 */
	private static final int SKIP_SIZE = 15;


	/**
	 * The format objects are created once here and shared by every element that uses them; each
	 * table is built only while its field is still null.
	 */
	public Service_22_48()
	{
		int i=0;
		int idx = 0;
		DecFormat replyHdrFmt = new DecFormat();
		SignedLongLoHiFormat longFmt = new SignedLongLoHiFormat();
		DecByteFormat byteFmt = new DecByteFormat();
		FlagLongLoHiFormat flongFmt = new FlagLongLoHiFormat();
		HByteFormat hbyteFmt = new HByteFormat();
		AsciizFormat asciizFmt = new AsciizFormat();
		TimeLoHiFormat timeHiFmt = new TimeLoHiFormat();
		DateLoHiFormat dateHiFmt = new DateLoHiFormat();
		HexLongFormat longhexHiFmt = new HexLongFormat();
		DecLoHiFormat decStringFmt = new DecLoHiFormat();
		FlagWordLoHiFormat flagWordFmt = new FlagWordLoHiFormat();

		if(request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for(i = 0 ; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();

			// idx advances once per addElement, so the call order is the order in which bytes are
			// read from the packet.
			idx = 0;
			request_[idx++].addElement( "NW_FUNCTION_CODE", 1, replyHdrFmt, null, false, 0, true, 0, 0 );
			request_[idx++].addElement( "NW_SUBFUNCTION_LEN", 2, replyHdrFmt, null, false, 0, true, 0, 0 );
			request_[idx++].addElement( "NW_SUBFUNCTION_CODE", 1, replyHdrFmt, null, false, 0, true, 0, 0 );
			request_[idx++].addElement( "NW_VOLUME_NUMBER", 1, byteFmt, null, false, 0, true, 0, 0 );
			request_[idx++].addElement( "NW_SEQUENCE", 4, longFmt, null, false, 0, true, 0, 0 );
			request_[idx++].addElement( "NW_NAME_SPACE", 1, replyHdrFmt, NWMaps.EnumbNamespace, false, 0, false, 0, 0 );
		}

		if(requestSumm_ == null)
		{
			requestSumm_ = new DecodeEngineInfo[1];
			for(i = 0 ; i < 1; i++)
				requestSumm_[i] = new DecodeEngineInfo();

			idx = 0;
			requestSumm_[idx].addElement( null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0 );
		}

		if(replyDOSFile_ == null)
		{
			replyDOSFile_ = new DecodeEngineInfo[REPLY_DOS_FILE_TABLE_SIZE];
			for(i = 0 ; i < REPLY_DOS_FILE_TABLE_SIZE; i++)
				replyDOSFile_[i] = new DecodeEngineInfo();

			idx = 0;
			// The order mirrors the reply body: decodeReply peeks at the attributes at offset 8
			// and the name-space byte at offset 14 to pick this table.
			replyDOSFile_[idx++].addElement( "NW_SEQUENCE", 4, longFmt, null, false, 0, false, 0, 0 );
			replyDOSFile_[idx++].addElement( null, 4, null, null, false, 0, true, 0, 0);
			replyDOSFile_[idx++].addElement( "NW_ATTRIBUTES", 4, flongFmt, NWMaps.FileAttributesFlags386, false, 0, true, 0, 0 );
			replyDOSFile_[idx++].addElement( "NW_UNIQUE_ID", 1, hbyteFmt, null, false, 0, true, 0, 0 );
			replyDOSFile_[idx++].addElement( "NW_FLAGS", 1, hbyteFmt, null, false, 0, true, 0, 0 );
			replyDOSFile_[idx++].addElement( "NW_NAME_SPACE", 1, replyHdrFmt, NWMaps.EnumbNamespace, false, 0, true, 0, 0 );
			replyDOSFile_[idx++].addElement( "NW_NAME_LENGTH", 1, byteFmt, null, false, 0, true, 0, 0 );
			replyDOSFile_[idx++].addElement( "NW_NAME", 12, asciizFmt, null, false, 0, true, 0, 0 );
			// Each stamp is a 2-byte date element followed by an unnamed 2-byte time element; only
			// the date entry passes 1 as the eighth argument.
			replyDOSFile_[idx++].addElement( "NW_CREATED", 2, dateHiFmt, null, false, 0, false, 1, 0 );
			replyDOSFile_[idx++].addElement( null, 2, timeHiFmt, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_OWNER_ID", 4, longhexHiFmt, null, false, 0, true , 0, 0);
			replyDOSFile_[idx++].addElement( "NW_LAST_ARCHIVED", 2, dateHiFmt, null, false, 0, false, 1, 0 );
			replyDOSFile_[idx++].addElement( null, 2, timeHiFmt, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_LAST_ARCHIVER_ID", 4, longhexHiFmt, null, false, 0, true , 0, 0);
			replyDOSFile_[idx++].addElement( "NW_LAST_UPDATED", 2, dateHiFmt, null, false, 0, false, 1, 0 );
			replyDOSFile_[idx++].addElement( null, 2, timeHiFmt, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_LAST_UPDATE_ID", 4, longhexHiFmt, null, false, 0, true , 0, 0);
			replyDOSFile_[idx++].addElement( "NW_DATA_FORK_LENGTH", 4, decStringFmt, null, false, 0, false, 0 , 0);
			replyDOSFile_[idx++].addElement( null, 44, null, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_INHERITED_RIGHTS_MASK", 2, flagWordFmt, NWMaps.v3AccessRights, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_LAST_ACCESS_DATE", 2, dateHiFmt, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( null, 20, null, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_PRIMARY_ENTRY", 4, decStringFmt, null, false, 0, true, 0 , 0);
			replyDOSFile_[idx++].addElement( "NW_NAME_LIST", 4, decStringFmt, null, false, 0, false, 0 , 0);

		}

		if(replyDOSFileSumm_ == null)
		{
			replyDOSFileSumm_ = new DecodeEngineInfo[1];
			for(i = 0 ; i < 1; i++)
				replyDOSFileSumm_[i] = new DecodeEngineInfo();

			idx = 0;
			replyDOSFileSumm_[idx].addElement( null, REPLY_DOS_FILE_HDR_SIZE, null, null, false, 0, false, 0, 0 );
		}

		if(replyDOSDirectory_ == null)
		{
			replyDOSDirectory_ = new DecodeEngineInfo[REPLY_DOS_DIR_TABLE_SIZE];
			for(i = 0 ; i < REPLY_DOS_DIR_TABLE_SIZE; i++)
				replyDOSDirectory_[i] = new DecodeEngineInfo();

			idx = 0;
			replyDOSDirectory_[idx++].addElement( "NW_SEQUENCE", 4, longFmt, null, false, 0, false, 0, 0 );
			replyDOSDirectory_[idx++].addElement( null, 4, null, null, false, 0, true, 0 , 0);
			replyDOSDirectory_[idx++].addElement( "NW_ATTRIBUTES", 4, flongFmt, NWMaps.FileAttributesFlags386, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_UNIQUE_ID", 1, hbyteFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_FLAGS", 1, hbyteFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_NAME_SPACE", 1, replyHdrFmt, NWMaps.EnumbNamespace, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_DIRECTORY_NAME_LENGTH", 1, byteFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_DIRECTORY_NAME", 12, asciizFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_CREATED", 2, dateHiFmt, null, false, 0, false , 1, 0);
			replyDOSDirectory_[idx++].addElement( null, 2, timeHiFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_OWNER_ID", 4, longhexHiFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_LAST_ARCHIVED", 2, dateHiFmt, null, false, 0, false , 1, 0);
			replyDOSDirectory_[idx++].addElement( null, 2, timeHiFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_LAST_ARCHIVER_ID", 4, longhexHiFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_LAST_MODIFIED", 2, dateHiFmt, null, false, 0, false , 1, 0);
			replyDOSDirectory_[idx++].addElement( null, 2, timeHiFmt, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( null, 56, null, null, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_INHERITED_RIGHTS_MASK", 2, flagWordFmt, NWMaps.v3AccessRights, false, 0, true , 0, 0);
			replyDOSDirectory_[idx++].addElement( "NW_MAXIMUM_SPACE", 4, decStringFmt, null, false, 0, false , 0, 0);
			// This unnamed 22-byte block brings the directory layout to the same 132 bytes as the
			// file layout.
			replyDOSDirectory_[idx++].addElement( null, 22, null, null, false, 0, false , 0, 0);
		}

		if(replyDOSDirectorySumm_ == null)
		{
			replyDOSDirectorySumm_ = new DecodeEngineInfo[1];
			for(i = 0 ; i < 1; i++)
				replyDOSDirectorySumm_[i] = new DecodeEngineInfo();

			idx = 0;
			replyDOSDirectorySumm_[idx].addElement( null, REPLY_DOS_DIR_HDR_SIZE, null, null, false, 0, false, 0, 0 );
		}

		if(replyMAC_ == null)
		{
			replyMAC_ = new DecodeEngineInfo[REPLY_MAC_TABLE_SIZE];
			for(i = 0 ; i < REPLY_MAC_TABLE_SIZE; i++)
				replyMAC_[i] = new DecodeEngineInfo();

			idx = 0;
			replyMAC_[idx++].addElement( "NW_SEQUENCE", 4, longFmt, null, false, 0, false, 0, 0 );
			replyMAC_[idx++].addElement( null, 4, null, null, false, 0, true, 0 , 0);
			replyMAC_[idx++].addElement( "NW_ATTRIBUTES", 4, flongFmt, NWMaps.FileAttributesFlags386, false, 0, true , 0, 0);
			replyMAC_[idx++].addElement( "NW_UNIQUE_ID", 1, hbyteFmt, null, false, 0, true , 0, 0);
			replyMAC_[idx++].addElement( "NW_FLAGS", 1, hbyteFmt, null, false, 0, true , 0, 0);
			replyMAC_[idx++].addElement( "NW_NAME_SPACE", 1, replyHdrFmt, NWMaps.EnumbNamespace, false, 0, true , 0, 0);
			replyMAC_[idx++].addElement( "NW_NAME_LENGTH", 1, byteFmt, null, false, 0, true , 0, 0);
			// The Macintosh name is 32 bytes wide, against 12 in both DOS layouts.
			replyMAC_[idx++].addElement( "NW_NAME", 32, asciizFmt, null, false, 0, true , 0, 0);
			replyMAC_[idx++].addElement( "NW_RESOURCE_FORK", 4, decStringFmt, null, false, 0, true , 0, 0);
			replyMAC_[idx++].addElement( "NW_RESOURCE_FORK_LENGTH", 4, decStringFmt, null, false, 0, false , 0, 0);
		}

		if(replyMACSumm_ == null)
		{
			replyMACSumm_ = new DecodeEngineInfo[1];
			for(i = 0 ; i < 1; i++)
				replyMACSumm_[i] = new DecodeEngineInfo();

			idx = 0;
			replyMACSumm_[idx].addElement( null, REPLY_MAC_HDR_SIZE, null, null, false, 0, false, 0, 0 );
		}
	}

	/**
	 * Sets the service name, lets the base class decode, then decodes the body with the table for
	 * the level and returns processHeader's result, discarding the base result. Any level other
	 * than 3 or 4 leaves deInfo null, and it is passed on as null.
	 */
	public int decodeRequest(int decodeLevel, ReqInfo reqInfo, ByteArrayInputStream packet, int plength, OutputBuffer decodeBuffer, ResourceBundle decodeRes, ResourceBundle engineRes,
								Vector guiComponents, Vector actualEngineOutput, int[] bytesProcessed, int[] replyDepth)
		throws Exception
	{
		service_name = new String(decodeRes.getString("NW_GET_NAME_SPACE_DIR_ENTRY"));
		super.decodeRequest( decodeLevel, reqInfo, packet,plength, decodeBuffer, decodeRes, engineRes, guiComponents, actualEngineOutput, bytesProcessed, replyDepth);
		int iRet = 0;
		int iLevel = 1;
		DecodeEngine decodeEngine = new DecodeEngine();
		DecodeEngineInfo deInfo[] = null;

		switch(decodeLevel)
		{
			case 3:
				deInfo = request_;
				break;
			case 4:
				deInfo = requestSumm_;
			break;

		}
		iRet = decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel) ;
		return iRet;
	}

	/**
	 * Returns the base class's result when the name-space byte is neither 0 nor 1, and otherwise
	 * the result of the last decoder that ran.
	 */
	public int decodeReply(int decodeLevel, ReqInfo reqInfo, ByteArrayInputStream packet, int plength, OutputBuffer decodeBuffer, ResourceBundle decodeRes, ResourceBundle engineRes,
								Vector guiComponents, Vector actualEngineOutput, int[] bytesProcessed, int[] replyDepth)
		throws Exception
	{
		service_name = new String(decodeRes.getString("NW_GET_NAME_SPACE_DIR_ENTRY"));
		int iRet = 0;

		// The base result is kept, because it becomes the return value when no layout is chosen
		// below.
		iRet = super.decodeReply( decodeLevel, reqInfo, packet,plength, decodeBuffer, decodeRes, engineRes, guiComponents, actualEngineOutput, bytesProcessed, replyDepth);

		int iLevel = 1;
		DecodeEngine decodeEngine = new DecodeEngine();
		DecodeEngineInfo deInfo[] = null;

		// Too few undecoded bytes to reach the name-space byte. For example, plength 20 with 8
		// bytes decoded leaves 12 < 15, so one unnamed 16-byte element is emitted instead of a
		// layout.
		if(plength - decodeBuffer.decoded_length < SKIP_SIZE)
		{
			deInfo = new DecodeEngineInfo[1];
			deInfo[0] = new DecodeEngineInfo();
			deInfo[0].addElement(null, 16, null, null, false, 0, false, 0, 0 );
			return decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel) ;
		}

		// The name space byte selects the DOS or the Macintosh reply layout
		packet.mark(0);
		// ByteArrayInputStream ignores the mark's read-ahead limit. Skipping 14 bytes lands on the
		// name-space byte, and reset returns to the start of the body so the chosen table decodes
		// from offset 0.
		packet.skip(SKIP_SIZE - 1);
		int fileAttrib = packet.read();
		packet.reset();
		if(fileAttrib == 0)
		{
			// The attributes sit at offset 8, after the sequence and the unnamed 4-byte field.
			// Reset works again because the mark set above stays in place.
			packet.skip(8);
			byte[] longData = new byte[4];
			packet.read(longData, 0, 4);
			int longWord = (int)Utility.toLong(longData);
			packet.reset();
			// Directory bit of the attributes
			if((longWord & 0x10000000) != 0)
			{
				switch(decodeLevel)
				{
					case 3:
						deInfo = replyDOSDirectory_;
						break;
					case 4:
						deInfo = replyDOSDirectorySumm_;
						break;
				}
			}
			else
			{
				switch(decodeLevel)
				{
					case 3:
						deInfo = replyDOSFile_;
						break;
					case 4:
						deInfo = replyDOSFileSumm_;
						break;
				}
			}
			iRet = decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel) ;
			return iRet;
		}
		else if(fileAttrib == 1)
		{
			// Name space 1 decodes the 56-byte Macintosh header, then FinderInfo, then ProDOS
			// data, then an unnamed 38-byte block, each reading on from where the previous one
			// stopped in the same stream.
			switch(decodeLevel)
			{
				case 3:
					deInfo = replyMAC_;
					break;
				case 4:
					deInfo = replyMACSumm_;
				break;
			}

			iRet = decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel) ;
			// A zero result ends decoding here, so none of the later parts is attempted.
			if(iRet == 0)
				return 0;
			NWDispNWFinderInfo extStruct3 = new NWDispNWFinderInfo();
			iRet = extStruct3.decode(decodeLevel, reqInfo, packet, plength, decodeBuffer, decodeRes, engineRes, guiComponents, actualEngineOutput, bytesProcessed, replyDepth, iLevel);
			if(iRet == 0)
				return 0;
			NWDispNWProDOS extStruct2 = new NWDispNWProDOS();
			iRet = extStruct2.decode(decodeLevel, reqInfo, packet, plength, decodeBuffer, decodeRes, engineRes, guiComponents, actualEngineOutput, bytesProcessed, replyDepth, iLevel);
			if(iRet == 0)
				return 0;

			// The trailing block is built anew on each call and used whatever the decode level.
			deInfo = new DecodeEngineInfo[1];
			deInfo[0] = new DecodeEngineInfo();
			deInfo[0].addElement(null, 38, null, null, false, 0, false, 0, 0 );
			return decodeEngine.processHeader( deInfo, packet, bytesProcessed, decodeBuffer, replyDepth, decodeRes, engineRes, actualEngineOutput, decodeLevel, iLevel) ;
		}

		// Reached for any other name-space value, including -1 from read at end of stream; the
		// reply body is then left undecoded.
		return iRet;
	}

}
