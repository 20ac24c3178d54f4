package com.novell.managewise.lsm.tracedisplay.decodes.snmpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerLen;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerType;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.TLVDecoder;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.mib.mibapi.OID2NameUtility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class SNMPDecode extends Decode implements SNMPDefines
{
		
	private TLVDecoder tlv_dec = null;
	private java.util.ResourceBundle snmpResource__;	

	/**append the PDU in the output buffer
	 * @param pduInfo having SNMP key string mappings
	 * @param outputb used to append the pdu information
	 * @param tag_ contains tag Class and value
	 */
	private void appendPDU(SNMPKeyInfo pduInfo, OutputBuffer outputb, BerType tag_ )
	{
		int matchIndex = getTagValIndex( tag_.tagVal);
		( (StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( snmpResource__.getString(pduInfo.pduStr[matchIndex]) );
	}


	/**append the SNMP request id in the buffer
	 * @param pdu contains packet on which the detection is done
	 * @param pduInfo having SNMP key string mappings
	 * @param outputb used to append the pdu information
	 * @param tag contains tag Class and value
	 * @param tmpLength shows the Length of the field
	 * @param tot_size contains total amount of data in the SNMP packet
	 *
	 *
	 */
	private int appendRequestId(ByteArrayInputStream pdu, SNMPKeyInfo pduInfo, OutputBuffer outputb, 
			BerType tag, BerLen tmpLength, int[] tot_size)
	{
		int decoded = 0;

		int tlvdc =  readMatchTypeLen( pdu, pduInfo,
							outputb, tag, tmpLength,
							tot_size, 0, 2 );

		if( tlvdc != 1)
			return tlvdc;

		
		int lenVal = (int) tmpLength.value;
		if( tot_size[0] >= lenVal )
		{
			byte[] bytes = new byte[lenVal];
			pdu.read( bytes, 0, lenVal);
			tot_size[0] -= lenVal;

			( (StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( commonResource__.getString("LINK_SEMI_COLON") );
			( (StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( snmpResource__.getString("REQ_ID"));
			( (StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( Utility.toLong(bytes));
			decoded = 1;
		}			
		else
		{
			( (StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( snmpResource__.getString("BAD_DATA" ));
		}	
		return decoded;
	}

	/**
	 * Appends buffer with source string
	 *
	 */
	private void appendToBuff(OutputBuffer outputb, String tagString, String appendStr)
	{
		((StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( commonResource__.getString("LINK_SEMI_COLON") );
	        ((StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( snmpResource__.getString(tagString) );
		((StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( appendStr );
	}


	/**
	 * Decodes SNMP packets and formats the data to be displayed by
	 * a client application. Formatting is performed by appending
	 * formatted strings to a data buffer.
	 *
	 * @param packet contains slice on which the detection is done
	 * @param layerinfo arrays for important information to append details
	 * @return 0 if packet was not detected as SNMP packet 1 if the packet was detected as the SNMP packet
	 */	  
	public int decodePacket(int id, ByteArrayInputStream packet, Assembler assembler,  int decodemode_, Vector w_id, Vector  layerinfo, StringBuffer Location) throws Exception
	{		
		int status = 1;
		OutputBuffer outputb = new OutputBuffer();
		outputb.decoded_length = 0;
		this.decodemode_ = decodemode_;
		LayerInformation layer_info;
		int matchIndex = 0, layerId = 0, packetsize= 0;
		int[] tmpLen = new int[1];
		int[] tot_size = new int[1];

		if( ( matchIndex=Utility.searchLayerInfo( layerinfo, LayerInformationTypes.PADDING )) != -1 )
		{
			layer_info = (LayerInformation)layerinfo.elementAt(matchIndex);
			layerId = ((Integer)(layer_info.content)).intValue();
		}
		
		packetsize = packet.available();		
		//
		// if the packet size is 0 then nothing to deocde so just return;
		//
		if( (packetsize -= layerId)  <= 0)
		{
			return 0;
		}

		StringBuffer str = new StringBuffer();

		// decode mode 4 is summary, 3 is full
		if(this.decodemode_== 4)
		{
			prot_summary_ = snmpResource__.getString("SNMP_SUMM");
			setNewProtocolLine( str );
			outputb.decoded_buffer.addElement( str );
			tot_size[0] += str.length();
		}
		else if( this.decodemode_ == 3)
		{	
			prot_acronym_ = snmpResource__.getString("SNMP");
			prot_desc_ = snmpResource__.getString("SNMP_DESC");
			setNewProtocolLine( str );
			outputb.decoded_buffer.addElement( str );
			outputb.setMap(tmpLen[0], -1,0, str.length()-1);
			tot_size[0] += str.length();
		}

		if( this.decodemode_== 4)
			status = decodeSumm( packet, outputb, w_id, layerId );

		if(this.decodemode_ == 3)
		{
			if( tlv_dec == null)
			{
				
				
				tlv_dec  = new TLVDecoder ("SnmpTable",

							   snmpResource__,
							   commonResource__);
									  
				tlv_dec.registerType (0,
						      2,
						      "INTEGER",
						      "com.novell.managewise.lsm.tracedisplay.decodes.snmpdecode.SnmpDecFormat");

				tlv_dec.registerType (0,
						      3,
						      "BIT_STRING",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");

				tlv_dec.registerType (0,
						      4,
						      "OCTET_STRING",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");

				tlv_dec.registerType (0,
						      5,
						      "NULL",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");

				tlv_dec.registerType (0,
						      6,
						      "OID",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.OIDNameFormat");

				tlv_dec.registerType (0,
						      16,
						      "SEQ",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");

				
				tlv_dec.registerType (1,
						      0,
						      "IP_ADDR",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat");

				tlv_dec.registerType (1,
						      1,
						      "COUNTER32",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat");


				tlv_dec.registerType (1,
						      2,
						      "GAUGE",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat");

				
				tlv_dec.registerType (1,
						      3,
						      "TIME_TICKS",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeTicks");

				tlv_dec.registerType (1,
						      4,
						      "OPAQUE",

						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");

				tlv_dec.registerType (1,
						      6,
						      "COUNTER64",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat");

				tlv_dec.registerType (1,
						      7,
						      "UINT32",
						      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat");

				
			}	
					
			int sizeW_id = w_id.size();
			if(sizeW_id <=0)
			{
				StringBuffer str_tmp = new StringBuffer();
				Utility.appendTab( str_tmp, 8);
				str_tmp.append( snmpResource__.getString("BAD_DATA") );

				outputb.decoded_buffer.addElement( str_tmp );
				outputb.setMap(0,packetsize-1, tot_size[0], tot_size[0]+str_tmp.length()-1);
				status = 0;
			}
			if((sizeW_id > 0)
					&& (this.getVersion( w_id ) != 1) )
			{
				StringBuffer str_tmp = new StringBuffer();
				Utility.appendTab( str_tmp, 8);
				str_tmp.append( snmpResource__.getString("UNSUPPORTED_VERSION_FULL"));

				outputb.decoded_buffer.addElement( str_tmp );
				outputb.setMap(0,packetsize-1, tot_size[0], tot_size[0]+str_tmp.length()-1);
				status = 0;
			}
			else if(sizeW_id > 0)
			{
				tlv_dec.padBytes( layerId );
						
				status = tlv_dec.decodePacket( packet, outputb, tmpLen, tot_size, 0, 1);
			
			}
		}
		
		if(this.decodemode_== 3){
			if( status == 1 )
				outputb.updatePrevious( tmpLen[0] - 1);
			else
				outputb.updatePrevious( packetsize - 1 );
		}
		
		outputb.decoded_length = tmpLen[0];	 
		assembler.insertOutputBuffer(outputb);
		packet.mark(0);	
		return status;
		
	}

	/** decodes a slice for SNMP with give information
	 * @param pdu contains slice on which the detection is done
	 * @param outputb used to store decoded packet
	 * @param w_id vector stores slice user defined buffer information
	 * @param layer_len length of the lower layer data in the slice
	 * @return 1 if deocde succesfull else 0
	*/
	private int decodeSumm(ByteArrayInputStream pdu, OutputBuffer outputb, Vector w_id, int layer_len)
	{
		BerLen tmpLength = new BerLen();
		BerType tag = new BerType();
		SNMPKeyInfo pduInfo = new SNMPKeyInfo();

		//
		// tot_size = Length of the SNMP data left in the slice.
		//
		int[] tot_size = { pdu.available() - layer_len };
		int decoded = 1;
		int lenVal = 0;

		StringBuffer bf = (StringBuffer) (outputb.decoded_buffer.elementAt(0));
		//
		// read c, l, v of message packet

		// in summary sequence = 0x30 bytes
		//
		int tlvdc =  readMatchTypeLen(pdu, pduInfo,
				outputb, tag, tmpLength,
				tot_size, 0, 16 );


		if( tlvdc == 1 )
		{
			lenVal = (int) tmpLength.value;
			if( lenVal < tot_size[0])
				tot_size[0] = lenVal;


			tlvdc =  readMatchTypeLen(pdu, pduInfo,
					outputb, tag, tmpLength,
					tot_size, 0, 2 );

			if( tlvdc == 1 )
			{

				//if the buffer is not present for
				//extract the pdu details
				//if the provided buffer length not
				//sufficient to retrieve the length
				//fetched then return and display the
				//bad data
				//else
				lenVal = (int) tmpLength.value;
				if( tot_size[0] >= lenVal )
				{
					byte[] bytes = new byte[lenVal];
					pdu.read( bytes, 0, lenVal);
					tot_size[0] -= lenVal;

					//Add the bytes to the structure so that
					//it can be used while generating
					//header list
					w_id.addElement( bytes );

					if (getVersion (w_id) != 1)
					{
						((StringBuffer) outputb.decoded_buffer.elementAt(0) ).append( snmpResource__.getString("UNSUPPORTED_VERSION_SUMM") );
						decoded = 0;
					}
					else
					{
						tlvdc = readMatchTypeLen(pdu, pduInfo, outputb, tag, tmpLength, tot_size, 0, 4 );
						if( tlvdc != 1 )
							return tlvdc;


						tlvdc = skipAndMoveForward( pdu, tot_size, ( int )tmpLength.value);
						if( tlvdc == 1)
						{
							tlvdc = processPDUInformation( pdu, pduInfo, outputb, tag, tmpLength, tot_size );
							if( tlvdc == 1 )
							{
								pdu.skip(tot_size[0]);
								pdu.mark(0);
							}
							else
								return tlvdc;
						}
						else
						{
							bf.append( snmpResource__.getString("BAD_DATA") );
							decoded = 0;
						}		
					}		
				}
				else
				{
					bf.append( snmpResource__.getString("BAD_DATA") );
					decoded = 0;
				}
			}
			else
				decoded = tlvdc;		

		}
		else
			decoded = tlvdc;
		return decoded;
	}



	/**
	 * Converts given bytes into OID format and returns the OID
	 * entries found as an array, or null for empty input
	 *
	 *
	 */
	private int[] getDataAsOIDArray( byte[] bytes)
	{
		int length = bytes.length;
		int[] data = new int[ length+1];
		
		if( length > 0 )
		{
			data[0] = (bytes[0] / 40);
			data[1] = (bytes[0] % 40);

			int dataCount = 2;
			for( int cnt = 1; cnt  < length && dataCount < data.length; dataCount++)
			{

				if( (bytes[cnt] & 0x80) <= 0 || ( cnt >= (length - 1) ) )
				{
					data[dataCount] = bytes[cnt++];
				}
				else
				{
					byte tmp;
					do
					{
						if((bytes[cnt] & 0x80) == 0)
						{
							tmp = (byte) (bytes[cnt] & 0x7f);
							data[dataCount] = (data[dataCount] << 7);
							data[dataCount] |= tmp;


							if( cnt < length)
								cnt++;

							break;
						}
						tmp = (byte) (bytes[cnt] & 0x7f);
						data[dataCount] |= tmp;
						data[dataCount] = (data[dataCount] << 7);
										
						tmp = (byte) (bytes[++cnt] & 0x7f);
						data[dataCount] |= tmp;
						
					}while( (bytes[cnt++] & 0x80) > 0 );
				}
			}

			int boundedData[];
			if( dataCount == data.length)
				boundedData = data;
			else
			{
				boundedData = new int[dataCount];
				System.arraycopy( data, 0, boundedData, 0, dataCount);
			}
			return boundedData;
		}
		return null;

	}

	private int getTagValIndex( long tagVal)
	{
		if(tagVal < 0)
			return -1;
		else if( tagVal <= 7 )
			return (int) tagVal;
		else
			return 8;
	}
	/** process a slice for SNMP with give information
	 * @param pdu contains slice on which the detection is done
	 * @param pduInfo having SNMP key string mappings
	 * @param outputb used to store decoded packet
	 * @param tag contains tag Class and value
	 * @param tmpLength shows the Length of the field
	 * @param tot_size contains total amount of data in the SNMP packet
	 * @return 1 if deocde succesfull else 0
	 */
	private int processPDUInformation(ByteArrayInputStream pdu, SNMPKeyInfo pduInfo, OutputBuffer outputb,
			BerType tag, BerLen tmpLength, 
			int[] tot_size)
	{
		int tlvdc ;
		StringBuffer bf = (StringBuffer)outputb.decoded_buffer.elementAt( 0);
		
		tlvdc = readTypeLen( pdu, outputb,
				tag , tmpLength,
				tot_size );

		if( tlvdc != 1 )
			return tlvdc;

		// PDUs are context specific (class 2) tags
		if((tag.tagClass == 2))
		{
			appendPDU( pduInfo, outputb, tag );			
			if( tag.tagVal == 4 )
				tlvdc = this.processV1TrapPDU( pdu, pduInfo, outputb,
						tag, tmpLength, tot_size );
			else
				tlvdc = appendRequestId( pdu, pduInfo, outputb,
						tag, tmpLength, tot_size );


			if( tlvdc != 1)
			{
				bf.append( snmpResource__.getString("BAD_DATA" ));
				return 0;	
			}
			return 1;
		}
		else
		{
			bf.append( snmpResource__.getString("BAD_DATA" ));
			return 0;
		}		
	}

	/** process a slice for SNMP V1 trap PDU with give information
	 * @param pdu contains slice on which the detection is done
	 * @param pduInfo having SNMP key string mappings
	 * @param outputb used to store decoded packet
	 * @param tag contains tag Class and value
	 * @param tmpLength shows the Length of the field
	 * @param tot_size contains total amount of data in the SNMP packet
	 * @return 1 if deocde succesfull else 0
	 */
	private int processV1TrapPDU(ByteArrayInputStream pdu, SNMPKeyInfo pduInfo, OutputBuffer outputb,
			BerType tag, BerLen tmpLength, int[] tot_size)
	{

		int tlvdc = 1, tmpVal = 0;
		int bytes[] = null; int byteCnt = 0;
		
		tlvdc = this.readMatchTypeLen( pdu, pduInfo, 
								outputb, tag, tmpLength,
								tot_size, 0, 6 );
		if( tlvdc != 1)
			return tlvdc;

		tmpVal =(int) tmpLength.value;
		byte bytes1[] = new byte[ tmpVal];
		tlvdc = getValue( pdu, tot_size, tmpVal, bytes1 );
		if( tlvdc != 1)
			return printShortPacket( outputb );
		
		//Enterprise OID followed by 0 and the specific trap number.
		int[] oidData = this.getDataAsOIDArray(bytes1);
		if( oidData != null )
		{
			byteCnt = oidData.length;
			bytes = new int[byteCnt + 2];
			
			for(int cnt = 0; cnt < byteCnt; cnt++ )
				bytes[cnt] = oidData[cnt];
			bytes[byteCnt] = 0;	
		}

		tlvdc = readMatchTypeLen( pdu, pduInfo, 
														outputb, tag, tmpLength,
														tot_size, 1, 0 );
		if( tlvdc != 1)
			return tlvdc;

		tmpVal =(int) tmpLength.value;
		bytes1 = new byte[ tmpVal];
		tlvdc = getValue( pdu, tot_size, tmpVal, bytes1 );

		if( tlvdc != 1)
			return printShortPacket( outputb );
		
		this.appendToBuff( outputb,"AGENT_ADDR_SUMM", Utility.getIPAddress(bytes1));
		

		tlvdc = readMatchTypeLen( pdu, pduInfo, 
														outputb, tag, tmpLength,
														tot_size, 0, 2 );
		if( tlvdc != 1)
			return tlvdc;
		

		tmpVal =(int) tmpLength.value;
		bytes1 = new byte[ tmpVal];
		tlvdc = getValue( pdu, tot_size, tmpVal, bytes1 );

		if( tlvdc != 1)
			return printShortPacket( outputb );
		
		long tmpLongV = Utility.toLong(bytes1);
		if( tmpLongV == SNMP_ENTERPRISE_SPECIFIC_TRAP)
		{
			
			tlvdc = readMatchTypeLen( pdu, pduInfo, 
														outputb, tag, tmpLength,
														tot_size, 0, 2 );
			if( tlvdc != 1)
				return tlvdc;

			tmpVal =(int) tmpLength.value;
			bytes1 = new byte[ tmpVal];
			tlvdc = getValue( pdu, tot_size, tmpVal, bytes1 );

			if( tlvdc != 1)
				return printShortPacket( outputb );
			if( bytes != null)
				bytes[byteCnt + 1] = (int) Utility.toLong(bytes1);

			
		String trapName = ( bytes == null ) ? null : OID2NameUtility.getSpecificTrapString( bytes );		
			if( trapName == null )
				this.appendToBuff( outputb ,"SPECIFIC_TRAP", String.valueOf( (int) Utility.toLong(bytes1) ));
			else
				this.appendToBuff( outputb, "SPECIFIC_TRAP", trapName );
		}
		else if( tmpLongV >= 0 && tmpLongV < pduInfo.genericTrapStr.length )
			this.appendToBuff( outputb, "GENERIC_TRAP", snmpResource__.getString( pduInfo.genericTrapStr[(int)tmpLongV] ));
		else
			this.appendToBuff( outputb, "GENERIC_TRAP", String.valueOf( tmpLongV ));

	return tlvdc;
	}

	/** read class and length with match type
	 */
	private int readMatchTypeLen(ByteArrayInputStream packet, SNMPKeyInfo pduInfo,
			OutputBuffer outputb, BerType tag,
			BerLen tmpLength, int[] remainingBytes,
			int dataOrType, int dataType)
	{
		int tlvdc = readTypeLen (packet, outputb, tag, tmpLength, remainingBytes );
		if(  tlvdc == 1 )
			if ((tag.tagClass != dataOrType)
					|| (tag.tagVal != dataType))
			{
				((StringBuffer) (outputb.decoded_buffer.elementAt(0)) ).append( snmpResource__.getString("BAD_DATA" ));
				tlvdc = 0;
			}
			else
				tlvdc = 1;
		return tlvdc;

	}

	/** read class and length information
	 */
	private int readTypeLen (ByteArrayInputStream packet, OutputBuffer outputb,
			BerType tag, BerLen tmpLength,
			int[] remainingBytes )
	{
		int decoded = tag.readType( packet, remainingBytes[0] );
		
		if( decoded >=0 )
		{
			packet.mark(0);
			outputb.decoded_length += decoded;
			remainingBytes[0] -= decoded;	
		
			decoded = tmpLength.readLen (packet, remainingBytes[0]);
			if( decoded >= 0 )
			{
				packet.mark(0);
				outputb.decoded_length += decoded;
				remainingBytes[0] -= decoded;

				return 1;
			}
			else
			{
				packet.reset();
				(( StringBuffer) outputb.decoded_buffer.elementAt(0) ).append(  
															Decode.commonResource__.getString("LINK_SHORT_SUMM"));
			return 0;
			}
		}
		else
		{
			packet.reset();
			(( StringBuffer) outputb.decoded_buffer.elementAt(0) ).append(  
															Decode.commonResource__.getString("LINK_SHORT_SUMM"));
			return 0;
		}
	}


	/**
	 * Sets the Locale to the requested Locale if it different
	 * from the current locale, for showing the menu and other
	 * items of DecodeConfig in this Locale.
	 * @param locale Requested locale
	 *
	 */
	public void setLocale(Locale locale)
	{
		if(!locale.equals(this.present_locale_))
		{
			super.setCommonLocale(locale);
			snmpResource__ = ResourceBundle.getBundle("snmpRFile",locale);
		}
	}

	private int skipAndMoveForward(ByteArrayInputStream packet,int[] remBytes, int totBytes)
	{
		
		if(totBytes <= remBytes[0])
		{
			packet.skip(totBytes);
			remBytes[0] -= totBytes;
			return 1;
		}
		return 0;

	}

	/** Returns the SNMP version number as present in the
	 * PDU Packet, with versions 0 and 1 both reported as 1
	 */
	private int getVersion( Vector pktVal )
	{
		byte bytes[] = (byte[])pktVal.elementAt(0);
		int tmpVer = (int) Utility.toLong( bytes );
		if( tmpVer != 0 && tmpVer != 1)
		{
			return tmpVer;
		}
		return 1;
	}


	/**prints the sliced packet note in the output buffer
	 * @param outputb used to append the note
	 **/
	private final int printShortPacket(OutputBuffer outputb)
	{
		//
		// This printShortPacket gets called when the packet is sliced.
		//
		((StringBuffer)outputb.decoded_buffer.elementAt(0)).append( commonResource__.getString("LINK_PSLICED"));
		return 1;
		 
	}


	/** get the value from the input slice
	 * @param packet input slice contains untreated input packet
	 * @param remBytes contains information about remaining amount
	 * @param valLen size of the input bytes requested from the slice
	 * @param inputBuff is a byte array used to store value
	 **/	
	private int getValue(ByteArrayInputStream packet, int[] remBytes, int valLen, byte[] inputBuff)
	{
		if( remBytes[0] >= valLen )
		{
			packet.read( inputBuff, 0, valLen);
			remBytes[0] -= valLen;
			return 1;
		}
		else
			return 0;
	}
	

	}
