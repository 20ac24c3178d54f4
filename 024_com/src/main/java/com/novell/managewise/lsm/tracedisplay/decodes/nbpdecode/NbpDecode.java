package com.novell.managewise.lsm.tracedisplay.decodes.nbpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
<P>
<code>NbpDecode</code> This is the Main Executable Class of the NBP Decode package.
It implements the <code>NbpDecodeDefines</code> interface,
and extends the <code>Decode</code> base class.
By implementing the <code>NbpDecodeDefines</code> interface, this Class gets access to all the public constants 
declared in the interface file.
This class calls the Decode Core functions.
It has separate <code>DecodeEngineInfo.java</code> handle headers of Summary and Full representations of dump data.
The DecodeEngineInfo handle also includes the handle for the NBP tuple headers.
</p>
*/
public class NbpDecode extends Decode implements NbpDecodeDefines, DecodeEngineDefines
{

	/**
	 * ResourceBundle to access resource file
	 */
	private static ResourceBundle nbpResource__;

	/**
	 * Mapping to store the function types
	 */
	private static Mappings functionTypes__;

	/**
	 * Mapping to store the object types
	 */
	private static Mappings AnyObject__;

	/**
	 * DecodeEngineInfo to store Header Information for the summary representation
	 */
	private DecodeEngineInfo []headerSumm_;

	/**
	 * DecodeEngineInfo to store Header Information for the full representation
	 */
	private DecodeEngineInfo []headerFull_;

	/**
	 * DecodeEngineInfo to store NBP tuple Header Information for the summary representation
	 */
	private DecodeEngineInfo []tupleSumm_;

	/**
	 * DecodeEngineInfo to store NBP tuple Header Information for the full representation
	 */
	private DecodeEngineInfo []tupleFull_;

	/**
	 * These mappings are static and shared by every NbpDecode. keyarray and strarray pair up by
	 * index, so keys 1 to 4 map to the four function strings in order. The value 61 maps to
	 * NBP_ANY_OBJECT.
	 */
	static
	{
		long objarray[] = { 61L };
		// Initialize Mappings object
		String strarray[] = {"NBP_BROADCAST_STRING",
				"NBP_LKUP_REQUEST_STRING",
				"NBP_LKUP_REPLY_STRING",
				"NBP_FORWARD_STRING"};

		long keyarray[] = {1L,
			2L,
			3L,
			4L};
		functionTypes__ = new Mappings ( keyarray,strarray );
		AnyObject__ = new Mappings( objarray, new String[]{"NBP_ANY_OBJECT"} );
    }

	/**
	 * The Constructor.
	 * Creates a NbpDecode Object
	 */
	public NbpDecode()
	{
		//local declarations for formatters
		DecFormat dec1;

		dec1  = new DecFormat();
		Ascend	asc1;

		asc1 = new Ascend();
		CharFormat	cfor;

		cfor = new CharFormat();

		int cnth =0;
		//Summary Header Information
		if  ( headerSumm_ == null )
		{
			// Each table must have at least as many slots as the entries added below. The header
			// tables add 4 entries each, which matches SUMM_TABLE_SIZE and FULL_TABLE_SIZE.
			headerSumm_ = new DecodeEngineInfo[ SUMM_TABLE_SIZE ];
			for ( int i =0; i < SUMM_TABLE_SIZE; i++ )
			{
				headerSumm_[i] = new DecodeEngineInfo();
			}
			headerSumm_[cnth++].addElement( null, -2, null, null, false, 0, false, 0, 2 );
			headerSumm_[cnth++].addElement( null, 4, new DataToStringFormat( "AP_FUNCTION" , true ), functionTypes__, false, 0, false, 0, 0 );
			headerSumm_[cnth++].addElement( null, 4, null, null, false, 0, false, 0, 0 );
			headerSumm_[cnth++].addElement( null, 1, null, null, false, 0, false, 0, 0 );

		}

		int cntt = 0;
		//Summary Tuple Information
		if ( tupleSumm_ == null )
		{
			tupleSumm_ = new DecodeEngineInfo[ TUPLE_SUMM_TABLE_SIZE ];
			for ( int i =0; i < TUPLE_SUMM_TABLE_SIZE; i++ )
			{
				tupleSumm_[i] = new DecodeEngineInfo();
			}
			// Slot 0 is left empty here. decodePacket adds an element to it for each packet,
			// carrying the tuple count. This is why the tuple tables have one more slot than
			// entries: 9 = 1 + 8 and 12 = 1 + 11.
			cntt++;	//skip
			tupleSumm_[cntt++].addElement( null, 0, null, null, false, 0, false, 0, 0 );
			tupleSumm_[cntt++].addElement( null, 5, null, null, false, 0, false, 0, 0 );
			// The target tupleSumm_[cntt++] is evaluated before the arguments, so tupleSumm_[cntt]
			// passed to the formatter is the following slot: the string body it sizes. The
			// formatter is the decodeengine class of the same name, not the nbpdecode one.
			tupleSumm_[cntt++].addElement( null, 1, new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat( tupleSumm_[cntt],4 ), AnyObject__, false, 0, false, 0, 0 );
			tupleSumm_[cntt++].addElement( null, 0, null, null, false, 0, false, 0, 0 );
			tupleSumm_[cntt++].addElement( null, 1, new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat( tupleSumm_[cntt],4 ), null, false, 0, false, 0, 0 );
			tupleSumm_[cntt++].addElement( null, 0, cfor, null, false, 0, false, 0, 0 );
			tupleSumm_[cntt++].addElement( null, 1, new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat( tupleSumm_[cntt],4 ), null, false, 1, false, 0, 0 );
			tupleSumm_[cntt++].addElement( "NBP_IN", 0, cfor, null, false, 0, false, 0, 0 );
		}

		//Full Header Information
		int cntheader = 0;
		if ( headerFull_ == null )
		{
			headerFull_ = new DecodeEngineInfo[ FULL_TABLE_SIZE ];
			for ( int i =0; i < FULL_TABLE_SIZE; i++ )
			{
				headerFull_[i] = new DecodeEngineInfo();
			}
			headerFull_[cntheader++].addElement( null, -2, null, null, false, 0, false, 0, 2 );
			headerFull_[cntheader++].addElement( "AP_FUNCTION", 4, dec1, functionTypes__, false, 0, true, 0, 0 );
			headerFull_[cntheader++].addElement( "AP_TUPLECOUNT", 4, dec1, null, false, 0, true, 0, 0 );
			headerFull_[cntheader++].addElement( "AP_NBPID", 1, dec1, null, false, 0, false, 0, 0 );
		}

		//full Tuple Information
		int cnttuple = 0;
		if ( tupleFull_ == null )
		{
			tupleFull_ = new DecodeEngineInfo[ TUPLE_FULL_TABLE_SIZE ];
			for ( int i =0; i < TUPLE_FULL_TABLE_SIZE; i++ )
			{
				tupleFull_[i] = new DecodeEngineInfo();
			}
			cnttuple++;	//skip
			tupleFull_[cnttuple++].addElement( "AP_NBP_TUPLE", 0, asc1, functionTypes__, false, 0, true, 0, 0 );	//tuple
			tupleFull_[cnttuple++].addElement( "AP_NETWORK", 2, dec1, null, false, 0, true, 0, 0 );	// network number
			tupleFull_[cnttuple++].addElement( "AP_NBPNODE", 1, dec1, null, false, 0, true, 0, 0 );	// node number
			tupleFull_[cnttuple++].addElement( "AP_NBPSOCKET", 1, dec1, null, false, 0, true, 0, 0 );	// socket number
			tupleFull_[cnttuple++].addElement( "AP_ENUMERATOR", 1, dec1, null, false, 0, true, 0, 0 );// enumerator
			// As in the summary table, the length formatter gets the next slot, here the AP_OBJECT
			// entry. Inserting an entry between a length and its string breaks this pairing.
			tupleFull_[cnttuple++].addElement( "AP_OBJECT_LEN", 1, new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat( tupleFull_[cnttuple],3 ), null, false, 0, true, 0, 0 );	// object string length
			tupleFull_[cnttuple++].addElement( "AP_OBJECT", 0, cfor, AnyObject__, false, 0, true, 0, 0 );	//object
			tupleFull_[cnttuple++].addElement( "AP_TYPE_LEN", 1, new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat( tupleFull_[cnttuple],3 ), null, false, 0, true, 0, 0 );	// type string length
			tupleFull_[cnttuple++].addElement( "AP_TYPE", 0, cfor, null, false, 0, true, 0, 0 );	// type
			tupleFull_[cnttuple++].addElement( "AP_ZONE_LEN", 1, new com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat( tupleFull_[cnttuple],3 ), null, false, 0, true, 0, 0 );	// zone string length
			tupleFull_[cnttuple++].addElement( "AP_ZONE", 0, cfor, null, false, 0, true, 0, 0 );	//zone
		}
	} /* constructor end */

    /**
     * This is the Main Executable Method of the Core Decode Engine.
     * Contains decoding logic for NBP
     * This method gives control to the DecodeEngine via its processHeader method
     * to decode the contents of the  packet
     * @param deviceID The device Identifier
     * @param buffer ByteArrayInputStream containing actual data
     * @param assembler The Assembler
     * @param displayMode_ Display Mode
     * @param colorVect Vector of Color Blocks
     * @param layers Vector conatining the layer ("LayerInformation") objects
     * @param sBuffer StringBuffer for containing information
     * @return The result of the last processHeader call, or 0 when there is no data to decode.
     * @exception Exception From Decode Engine
     */
	public int decodePacket( int deviceID, ByteArrayInputStream buffer, Assembler assembler,
			int displayMode_, Vector colorVect, Vector layers, StringBuffer sBuffer )
	throws Exception
	{
		// If several layers have type 1, the last one wins. Its length is excluded from the bytes
		// decoded here.
		int extraLen = 0;
		int leng = layers.size();
		for ( int i = 0; i < leng; i++ )
		{
			if ( ((LayerInformation) layers.elementAt ( i )).type == LayerInformationTypes.PADDING )
			{
				extraLen = ((Integer)( (LayerInformation) layers.elementAt(i) ).content).intValue();
			}
		}

		int dataLen = (buffer.available ()) - extraLen ;
		// Only a payload of exactly zero bytes returns early.
		if ( dataLen == 0 )
		{
			return 0;
		}
		this.decodemode_ = displayMode_;
		// nbpResource__ is set only by setLocale. setLocale must therefore run before the first
		// decodePacket, or this throws a NullPointerException.
		prot_acronym_ = nbpResource__.getString( "AP_NBP" );
		prot_desc_ =  nbpResource__.getString( "AP_NBPDESC" );
		prot_summary_ =  nbpResource__.getString( "AP_SUMMNBP" );

		OutputBuffer oBuff = new OutputBuffer();
		StringBuffer buff = new StringBuffer();
		oBuff.decoded_buffer.addElement( buff );
		setNewProtocolLine( buff );
		// Mode 3 selects the full tables and mode 4 the summary tables. In any other mode, deEng
		// is passed as null and no tuples are decoded.
		if ( this.decodemode_ == 3 )
		{
			oBuff.setMap( 0,-1,0,buff.length() -1);
		}

		oBuff.decoded_length = 0;
		int [] reason = new int[1];
		int [] headlen = new int[1];
		headlen[0] = buff.length();
		int noofTuple = 0 ;
		int offset = 0;

		if (( dataLen - oBuff.decoded_length ) > 1 )  //Extra field may or may not be there, so dont give exception
		{
			// This peeks at the first byte without consuming it. ByteArrayInputStream ignores the
			// read limit, and reset returns to the marked byte, so the header decode still starts
			// there.
			buffer.mark( 0 );
			offset = buffer.read ();
			// The low nibble is the tuple count, so 0x23 gives 3 tuples and at most 15 tuples are
			// decoded.
			noofTuple = offset & 0xf;
			buffer.reset ();
		}
		// offset is 1 whether or not the first byte was peeked.
		offset = 1;

		DecodeEngine decEngine = new DecodeEngine();
		DecodeEngineInfo []deEng = null;
		switch ( this.decodemode_ )
		{
            case 4:
                deEng = headerSumm_;
                break;
			case 3:
                deEng = headerFull_;
                break;
            default:
                break;
		}
		int dat = decEngine.processHeader( deEng, buffer, reason, oBuff, headlen, nbpResource__,
				commonResource__, layers, displayMode_, offset );

		if ( this.decodemode_ == 4 )
		{
			// Slot 0 receives the tuple count. The -8 equals the number of summary tuple entries
			// in slots 1 to 8.
			tupleSumm_[0].addElement( null, -8, null, null,false,noofTuple, false, 0, 1 );
			deEng = tupleSumm_;
		}
		else if ( this.decodemode_ == 3 )
		{
			// The -11 equals the number of full tuple entries in slots 1 to 11.
			tupleFull_[0].addElement( null , -11, null, null,false, noofTuple, false, 0, 1 );
			deEng = tupleFull_;
		}

        // Decoding stops early when processHeader returns 0, so dat always holds the last result
        // passed on to updateHeaderMapping and returned.
        for ( int i=0; i < noofTuple;i++ )
        {
            dat = decEngine.processHeader( deEng, buffer, reason, oBuff, headlen, nbpResource__,
				commonResource__, layers, displayMode_, offset );
            if ( dat == 0 )
            {
                break;
            }
		} //end of loop over the NBP tuples

		updateHeaderMapping (  dat, oBuff, reason, dataLen );
		assembler.insertOutputBuffer( oBuff );
		return dat;
	}

	/**
	 * This Method Sets the New Locale.
	 * Resource File is initialised as per the locale to support
	 * mutiple locales
	 * @param locale The "Locale" object
	 * @exception MissingResourceException
	 */
	public void setLocale ( Locale locale) throws MissingResourceException
	{
		// The bundle is reloaded only when the locale differs from present_locale_. Because
		// nbpResource__ is static, the last locale set applies to every NbpDecode.
		if( ! locale.equals( present_locale_ ) )
		{
			super.setCommonLocale( locale );
			nbpResource__ = ResourceBundle.getBundle( "nbpRFile", locale );
		}
	}
} /* decode end */
