package com.novell.managewise.lsm.tracedisplay.decodes.igmpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/** IGMP Decode class.
 */
public class IGMPDecode extends Decode implements IGMPDefinesIfc
{
	/*
	 * This object will hold two vectors.  The vectors contain
	 * the IGMP type names and IGMP type numbers respectively.
	 */
	private Vector[] typeNameNumMap = new Vector[2];
	
	/**
	 * Number of IGMP Types.
	 */
	private int noOfTypes;

	/**
	 * Basic DecodeEngine Information objects Table.
	 */
	private static DecodeEngineInfo[] deInfoTableFull_;
	private static DecodeEngineInfo[] deInfoTableSumm_;

	/**
	 * No of Entries in the DecodeEngineInfo array objects (deInfoTableFull_ and deInfoTableSumm_, respectively).
	 */
	private static int noOfEntriesFull_	 = 4;
	/**
	 * These counts size the tables below, and the static block fills exactly that many rows, so a
	 * count and its addElement rows must change together.
	 */
	private static int noOfEntriesSumm_	 = 3;

	/*
	 * Specifies The Mappings(Key/Value pair) associated with the IGMPTypes.ser File.
	 */
	private Mappings typeMap;
	
	/**
	 * Stays null until setLocale has run, and decodePacket reads it unguarded, so setLocale must
	 * be called before the first decode.
	 */
	private static ResourceBundle igmpResource__;

	static
	{
		deInfoTableFull_ = new DecodeEngineInfo[noOfEntriesFull_];
		deInfoTableSumm_ = new DecodeEngineInfo[noOfEntriesSumm_];

		for (int i = 0; i < noOfEntriesFull_; i++)
			deInfoTableFull_[i] = new DecodeEngineInfo();

		for (int i = 0; i < noOfEntriesSumm_; i++)
			deInfoTableSumm_[i] = new DecodeEngineInfo();

		/* populate basic decodeengine info table */
		deInfoTableFull_[0].addElement("IGMP_TYPE_STR", 1, (new DataToStringFormat()), null, false, 0, true,
			0, 0);
		// The full-mode row widths are 1, 1, 2 and 4 bytes, so the full table covers an 8-byte
		// header.
		deInfoTableFull_[1].addElement("IGMP_MAX_RESP_TIME_STR", 1, (new DecFormat()), null, false, 0, true,
			0, 0);
		deInfoTableFull_[2].addElement("IGMP_CS_STR", 2, (new HexFormat()), null, false, 0, true, 0, 0);
		deInfoTableFull_[3].addElement("IGMP_GROUP_ADDR_STR", 4, (new IPAddressFormat()), null, false, 0, false,
			0, 0);

		/* Summary mode array  object */
		deInfoTableSumm_[0].addElement(null, 1, (new DataToStringFormat()), null, false, 0, false, 0, 0);
		// This unnamed, unformatted 3-byte row spans the bytes the full table shows as response
		// time and checksum, so the summary rows also total 8 bytes.
		deInfoTableSumm_[1].addElement(null, 3, null, null, false, 0, false, 0, 0);
		deInfoTableSumm_[2].addElement("IGMP_GROUP_ADDR_SUMM_STR", 4, (new IPAddressFormat()), null, false, 0, false,
			0, 0);
	}

	/**
	 * IGMPDecode Constructor.
	 * Description:
	 * This constructor loads the Type file returns a vector, of which
	 * the first element contains the type names, and the second element
	 * contains the type numbers.
	 */
	public IGMPDecode() throws Exception
	{
		long[] typeNums = null;
		String[] typeNames = null;
		Class c = getClass();
		// The serialized file is a two-element Vector array. Element 0 holds String names and
		// element 1 holds Integer numbers at matching indexes; element 1 needs at least as many
		// entries as element 0.
		InputStream ismembool = c.getResourceAsStream(IGMP_TYPES_FILE + ".ser");
		ObjectInputStream ois = new ObjectInputStream(ismembool);
		typeNameNumMap = (Vector[]) ois.readObject();
		ois.close();
		noOfTypes = typeNameNumMap[0].size();
		typeNums = new long[noOfTypes];
		typeNames = new String[noOfTypes];
		for (int i = 0; i < noOfTypes; ++i)
		{
			typeNames[i] = (String) typeNameNumMap[0].elementAt(i);
			typeNums[i] = ((Integer) typeNameNumMap[1].elementAt(i)).longValue();
		}
		typeMap = new Mappings(typeNums, typeNames);
	}

	/**
	 * This method decodes the IGMP packet and returns the outputBuffer vector.
	 * @param pktnum                Packet no. of entry currently being processed.
	 * @param stream                stream of data to be decoded.
	 * @param assembler             args container of Decoded Data.
	 * @param decodemode_           Mode of decodes (SUMMARY/ SPEC).
	 * @param pktsep_vec            contains delimiter positions
	 * @return                      returns the successful/ unsuccessful status (0 on failure).
	 */
	public int decodePacket(int pktnum,
		ByteArrayInputStream stream,
		Assembler assembler,
		int decodemode_,
		Vector pktsep_vec,
		Vector IPC,
		StringBuffer rawdecodebuffer) throws Exception
	{
		int funcRetVal = 1;
		int index = 0;
		OutputBuffer outputBuf;
		StringBuffer line;
		int[] output_length = new int[1];
		int dpktlen_ = stream.available();
		// When a lower layer was recorded, its Integer content is taken off the available bytes.
		// For example, 20 available bytes minus 4 leaves a 16-byte IGMP length.
		index = Utility.searchLayerInfo(IPC, LayerInformationTypes.PADDING);

		/*
		 * Checking the Layer Information whether previous Layer is there or not?
		 */
		if(index == -1)
		{
			index = 0;
		}
		else
		{
			LayerInformation layerInfo_obj = (LayerInformation) IPC.elementAt(index);
			index = ((Integer)layerInfo_obj.content).intValue();
		}
		dpktlen_ = dpktlen_ - index;
		// Returns before any output buffer is built, so nothing is inserted into the assembler for
		// an empty remainder.
		if (dpktlen_ <= 0)
		{
			return 0;
		}
		// ByteArrayInputStream ignores the read limit, so reset() always comes back to this
		// position.
		stream.mark(0);
		/* initialize decodemode */
		this.decodemode_ = decodemode_;
		/* initialize output buffer */
		outputBuf = new OutputBuffer();
		outputBuf.decoded_length = 0;
		int[] curpos_ = new int[1];
		int[] remaining = new int[1];
		
		/* initialize the packet information  */
		if (decodemode_ == 4)
		{
			/* summary mode */
			prot_summary_ = igmpResource__.getString("IGMP_SUMMIGMP");
		}
		/*full mode */
		else
		{
			prot_acronym_ = igmpResource__.getString("IGMP_IGMP");
			prot_desc_ = igmpResource__.getString("IGMP_IGMPDESC");
		}
		line = new StringBuffer();
		/* get the first line */
		setNewProtocolLine(line);
		outputBuf.decoded_buffer.addElement(line);
		/* set the length of protocol_line */
		output_length[0] = line.length();
		/* set the initial mapping */
		if (decodemode_ == 3)
		{
			/*Complete Protocol stored,0 as starting position and endpos_ as calculated line length-1 */
			outputBuf.setMap(0, -1, 0, (output_length[0] - 1));
		}
		/* check for valid length */
		if (dpktlen_ < IGMP_PKT_LEN_MIN)
		{
			/* process mailformed packet */
			processSlicedPacket(outputBuf, assembler, remaining, output_length, dpktlen_);
			return 0;
		}
		else
		{
			int IGMPtype;
			IGMPtype = stream.read();
			// The type byte is only peeked at; the engine then decodes starting from that same
			// byte.
			stream.reset();

			// For an unknown type, full mode writes the message on a new line indented by 8; other
			// modes append it to the protocol line.
			if (notValid(IGMPtype))
			{
				if (decodemode_ == 3)
				{
					line = new StringBuffer();
					outputBuf.decoded_buffer.addElement(line);
					Utility.appendTab(line, 8);
				}
				else
				{
					line = (StringBuffer) outputBuf.decoded_buffer.lastElement();
				}
				line.append(igmpResource__.getString("IGMP_INVALID_PKT_TYPE"));

				if (decodemode_ == 3)
				{
					// Maps the whole packet, from byte 0 to the last byte, onto the invalid-type
					// message.
					outputBuf.setMap(0, (dpktlen_ - 1),
						(output_length[0]),
						(output_length[0] + line.length() - 1));
				}
				funcRetVal = 0;
			}
			if (funcRetVal != 0)
			{
				DecodeEngine decodeengine = new DecodeEngine();
				if (decodemode_ == 3)
				{
					// The tables are static and shared by all instances, so this instance's type
					// map is installed again right before each use.
					deInfoTableFull_[0].valueMap = typeMap;
					funcRetVal = decodeengine.processHeader(deInfoTableFull_, stream, remaining, outputBuf,
						output_length, igmpResource__, commonResource__, IPC, 3, 1);
				}
				else
				{
					deInfoTableSumm_[0].valueMap = typeMap;
					funcRetVal = decodeengine.processHeader(deInfoTableSumm_, stream, remaining, outputBuf,
						output_length, igmpResource__, commonResource__, IPC, 4, 0);
				}
			}
		}

		if (decodemode_ == 3)
		{
			if (funcRetVal == 0)
			{
				/* populate the default value to endpos_ for unknown protocol */
				outputBuf.updatePrevious(dpktlen_ - 1);
			}
			else
			{
				/*else fill with the total packet length excluding the TRAILER */
				outputBuf.updatePrevious(remaining[0] - 1);
			}
		}
		// The buffer is inserted even after an invalid type, but not on the early returns above.
		assembler.insertOutputBuffer(outputBuf);
		return funcRetVal;
	}

	/**
	 * checks for valid IGMP packet.
	 * @param typeRead byte value which holds the IGMP type.
	 * @return false if the byte is valid, true otherwise.
	 */
	private boolean notValid(int typeRead)
	{
		// This is a linear scan of the loaded type numbers. An empty list makes every type
		// invalid.
		boolean flag = true;
		int i;
		for (i = 0; i < noOfTypes; i++)
		{
			if (typeRead == ((Integer) typeNameNumMap[1].elementAt(i)).intValue())
			{
				flag = false;
				break;
			}
		}
		return flag;
	}

	/**
	 * To set the localised IGMP resource file.
	 *
	 * @param lang  New language to be set for the IGMP protocol decoding.
	 */
	public void setLocale(Locale lang)
		throws MissingResourceException
	{
		//
		//if the present load locale settings are same as new settings select the previous 
		//selected Resource Bundles reducing overhead involved in reloading the same files 
		//again and again.

		if(lang.equals(present_locale_))
			return;
		// A repeated locale returns early and keeps the bundles that are already loaded.
		super.setCommonLocale(lang);
		igmpResource__ = ResourceBundle.getBundle("igmpRFile", lang);
	}
}
