package com.novell.managewise.lsm.tracedisplay.decodes.udpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode.TcpUdpPorts;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Vector;

public class UdpDecode
	extends TcpUdpPorts implements UdpDefines
{
	/**
	 * Four 2-byte fields, 8 bytes in all, the same as HEADER_SIZE.
	 */
	private DecodeEngineInfo[] packetStruc_ ;

	public UdpDecode()
	{
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();
		DataToStringFormat dataFormat = new DataToStringFormat(
			null, true);

		// A zero UDP checksum means none was computed, and it is the only value given a label.
		String[] checksumStr = 
			{  "UDP_CS_NOT_USED"
			, };

		long checksumVal [] =
			{  0X00
			, };

		Mappings checksumMap = new Mappings( checksumVal, checksumStr );

		if(packetStruc_ == null)
		{
			packetStruc_ = new DecodeEngineInfo[4];
			for(int i=0; i<4; i++)
			{
				packetStruc_[i] = new DecodeEngineInfo();
			}

			packetStruc_[0].addElement(
				"TCP_SRC_PORT",	2,dataFormat,
				ports_, false, 0, true, 0,0);
			packetStruc_[1].addElement("TCP_DST_PORT",
				2, dataFormat,
				ports_, false, 0, true, 0,0);
			packetStruc_[2].addElement(
				"UDP_LENGTH", 2, decFormat, null, false, 0, true, 0,0);
			packetStruc_[3].addElement("TCP_CHECKSUM",
				2, hexFormat,
				checksumMap, false, 0, false, 0, 0);
		}
	}

		/**
		* decodePacket(int packetno,
		*              ByteArrayInputStream frame,
		*              Assembler assembler,
		*              int decodemode,
		*              Vector slicedpft,
		*              Vector currentlayers,
		*              StringBuffer protocolinfo)
		* the decodePacket() is called by next upper layer AFTER the current
		* packet has been sliced by lower layers.
		* The refernce of the ByteArrayInputStream is passed, the decodePacket()
		* shall read the current layer header without closing the stream. It thus
		* enables the next upper layer to repeat the same operation.
		*
		* @param packetno int is the packet sequence number in trace file
		* @param frame ByteArrayInputStream is the sliced frame buffer
		* @param assembler Assembler is the center control of the output process
		* @param decodemode int is the output mode (complete/summary)
		* @param slicedpft Vector is the packet undecoded frame trailor
		* @param currentlayers Vector is the vector of layer information
		* @param protocolinfo StringBuffer is the string buffer of the layer summary
		* @exception Exception
		* @return 1 if an upper layer's information is required, otherwise 0
		*/
		public int decodePacket(int packetno, ByteArrayInputStream frame, Assembler assembler,
							 int decodemode, Vector slicedpft,
							 Vector currentlayers, StringBuffer protocolinfo)
								throws Exception
		{
						// get the lengths of frame buffer from layer information
			int layerInfoSize = currentlayers.size();
			// If several type-1 entries exist, the last one wins.
			int iDataLen = 0;
			for (int i=0; i<layerInfoSize; i++)
			{
				if ( ((LayerInformation)currentlayers.elementAt(i)).type == LayerInformationTypes.PADDING)
				{
					iDataLen = ((Integer)(((LayerInformation)currentlayers.elementAt(i)).content)).intValue();
				}
			}
			/* reserve iDataLen size of bytes for the undecoded trailor frame
			it is supposed two PDUs stacking together.*/

			int rDataLen = frame.available() - iDataLen ;
			// Only exactly zero returns early, before anything reaches the assembler; a negative
			// value goes on.
			if (rDataLen == 0 )
			{
				return 0;
			}

			decodemode_ = decodemode;
			prot_summary_ = tcpUdpResource_.getString("TCPIP_SUMMUDP");
			prot_acronym_ = tcpUdpResource_.getString("TCPIP_UDP");
			prot_desc_ = tcpUdpResource_.getString("TCPIP_UDPDESC");

			OutputBuffer decodedBuffer = new OutputBuffer();
			StringBuffer newBuffer = new StringBuffer();

			// The Vector holds the same StringBuffer object, so the protocol line appended next
			// shows up in the output.
			decodedBuffer.decoded_buffer.addElement(newBuffer);
			setNewProtocolLine( newBuffer );

			if( decodemode_ == 3 ) // complete dump
			{
				decodedBuffer.setMap( 0, -1, 0, newBuffer.length() - 1 );
			}

			int ret = 0;
			decodedBuffer.decoded_length = 0;

			DecodeEngine engineObj;
			int bytesread[] = new int[1];

			int offset[] = new int[1];
			// In both modes, fields are placed after the protocol line.
			offset[0] = newBuffer.length();
			int udpLength = 0;

			switch(decodemode_)
			{
				case 3: // complete dump
				{
					int numFields = 1; // Set this to 1 if
					// DecodeEngine is
					// called only once.
					if(rDataLen < 6)
					{
						engineObj = new DecodeEngine();
						ret = engineObj.processHeader(packetStruc_, frame,
														bytesread,
														decodedBuffer,
														offset,
														tcpUdpResource_,
														commonResource__,
														currentlayers,
														decodemode, numFields);
					}
					else
					{
						byte[] UdpTemp = new byte[2];
						// the length field follows the two port fields
						frame.skip(4);
						frame.read(UdpTemp,0, 2);
						int length = Utility.getInteger(UdpTemp[0], UdpTemp[1]);
						udpLength = length;
						// Goes back to the stream's mark, which is the buffer start if none was
						// set, so the engine starts at the source port.
						frame.reset();
						engineObj = new DecodeEngine();
						ret = engineObj.processHeader(packetStruc_, frame,
														bytesread,
														decodedBuffer,
														offset,
														tcpUdpResource_,
														commonResource__,
														currentlayers,
														decodemode, numFields);
						if(ret == 1)
						{
							// Flags a frame shorter than its UDP length field and maps the note to
							// bytes 4-5; for example, a length of 100 with rDataLen 60 is flagged.
							if(rDataLen < length)
							{
								StringBuffer sBuff = new StringBuffer();
								decodedBuffer.decoded_buffer.addElement(sBuff);
								Utility.appendTab(sBuff,8);
								sBuff.append(tcpUdpResource_.getString("NOT_CONSISTENT"));
								decodedBuffer.setMap(4,5, offset[0], (offset[0] += sBuff.length()) - 1 );

							}
						}
					}
				}
				break;

				case 4: // summary dump
				{
					// Counts down the bytes left; displayPorts consumes the two 2-byte ports.
					int amt2Decode = rDataLen;
					ret = displayPorts(packetno, frame, assembler, slicedpft, currentlayers, protocolinfo, decodedBuffer, bytesread, offset, amt2Decode);
					if(ret == 0) // Everything done
						return ret ;
					amt2Decode -= 4;
					// Fewer than 2 bytes left means the length field is incomplete.
					if (amt2Decode < 2)
					{
						processSlicedPacket(decodedBuffer,assembler,bytesread,offset,rDataLen);
						return ret;
					}
					byte[] temp = new byte[2];
					frame.read(temp,0,2);
					int length = Utility.getInteger(temp[0],temp[1]);
					udpLength = length;
					amt2Decode -=2;
					// Fewer than 2 bytes left means the checksum is incomplete; otherwise it is
					// skipped.
					if (amt2Decode < 2)
					{
						processSlicedPacket(decodedBuffer,assembler,bytesread,offset,rDataLen);
						return ret;
					}
					frame.skip(2);
					if (rDataLen < length)
					{
						newBuffer.append(Decode.commonResource__.getString("LINK_SHORT_SUMM_WITH_COMMA"));
					}
					decodedBuffer.decoded_length = 8;
					// The mark after the 8-byte header lets an upper layer's reset land on the
					// payload.
					frame.mark(0);
				}
				break;


			}

			// The early returns in summary mode never add this entry.
			LayerInformation layerInfo = new LayerInformation();
			layerInfo.type = LayerInformationTypes.UDP_LENGTH;
			layerInfo.content = new Integer(udpLength);
			currentlayers.addElement(layerInfo);
			
			
			// The switch has no default, so any other mode skips field decoding but still records
			// the layer and inserts the buffer.
			updateHeaderMapping(ret, decodedBuffer, bytesread, rDataLen);
			assembler.insertOutputBuffer(decodedBuffer);


			return ret;
		} // decodePacket
}
