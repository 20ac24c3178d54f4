package com.novell.admin.snapins.RoamProf;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Reads and writes the roaming profile parameters stored as an octet string value
 * of the wrapped attribute.
 */
class RoamProfParameters implements InputStreamFactory
{
    private AttributeWrapper attr;

    protected OutputStreamWriter osw;
    protected java.io.ByteArrayOutputStream baos;
    protected RoamProfParam rpParam;       // value of the parameters

    public final static String WCHAR = "WCHAR";
    public final static String WCHARMULTISTRING = "WCHARMULTISTRING";
    public final static String DWORD = "DWord";
    public final static String BOOLEAN = "BOOLEAN";

    public final static int iBOOLEAN = 1;
    public final static int iDWORD = 4;
    public final static int iWCHAR = 260 ;
    public final static int iWCHARMULTISTRING = 580;

    public final static int DATA_TYPE = 0;
    public final static int DATA_KEY_NAME = 1;
    public final static int DATA_LENGTH = 2;

	public static final int BUSEROAMPROFILE = 0;
	public static final int BENABLEROAM = 1;
	public static final int DWLOCATION = 2;
	public static final int SZPROFILEPATH = 3;
	public static final int BOVERRIDETERMINAL = 4;

    /**
     * Rows are indexed by the constants above and hold data type, key name and length as text. The
     * code only reads the szProfilePath length, which is the character count of the fixed path
     * field.
     */
    private static String[][] RoamingProfiles = {  	/* Data type,          Key           Length */
	/*BUSEROAMPROFILE */		{ BOOLEAN,            "bUseRoamProfile",         "1" },
	/*BENABLEROAM */			{ BOOLEAN,            "bEnableRoaming",          "1" },
	/*DWLOCATION */				{ DWORD,              "dwLocation",              "4" },
	/*SZPROFILEPATH */			{ WCHAR,              "szProfilePath",           "261" },
	/*BOVERRIDETERMINAL*/		{ BOOLEAN,            "bOverrideTerminal",        "1" },
                                                                     };
    /* method RoamProfParameters
    * This is the constructor
    *
    * @param ref          reference to attributewrapper object
 	*/
	public RoamProfParameters( AttributeWrapper ref )
	{
		attr = ref;
		rpParam = new RoamProfParam();
		// Parsing happens right away, so rpParam reflects the first stored value as soon as the
		// object exists.
		readDS();
	} // end of constructor

	/* method: getType();
	*
    * get information from the RoamingProfiles array
    * @param ind			index in the array
	*/
	public String getType( int ind )
	{
		// ind must be one of the five row constants, 0 to 4.
		return new String( RoamingProfiles[ind][ DATA_TYPE ] );
	}

    /* This routine will read from the DS
    */
    protected void readDS()
    {
        // Only the first value component is read. With no value, rpParam is left as constructed.
        // On a parse error the error is printed, and fields set before it keep their new values.
        java.util.Enumeration components = attr.getValueComponents();

        if( components.hasMoreElements() ) {
       		try {
		    	// A value that is not a HexValue fails the cast and ends up in the catch below.
		    	HexValue hex = (HexValue) components.nextElement();
		    	byte value[] = hex.getValue();
		     	java.io.DataInputStream dStream = new
					 	java.io.DataInputStream( new
						java.io.ByteArrayInputStream( value ));
		     	parseData( dStream );
		    	dStream.close();
            }
            catch( Exception e )
            {
             	e.printStackTrace();
            }
        }
    }

    /**
     * This routine will write to the DS
     */
    public void rewrite()
    {
    	// create stream
    	createStream();

        java.util.Enumeration components = attr.getValueComponents();

        try {
    		// The whole record is rebuilt from rpParam by createStream just above.
    		ValueComponent obj = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent( baos.toByteArray() );

            if( components.hasMoreElements() ) {
                ValueComponent obj1 = (ValueComponent)components.nextElement();

                // Only the first existing component is compared, and it is replaced only when the
                // new bytes differ. When there is none, the new value is added.
                if( false == obj1.equals(obj) ) {
                    attr.replaceComponent(obj1,obj);
                }
            }
            else{
                attr.addComponent(obj);
            }

        }
        catch( ComponentCreationException e )
        {
        } // end of catch
    }

    /** this class implements interface inputStreamFactory                            <P>
     * getInputStream returns an InputStream that will
     * provide the data of this data component as a stream
     *
     * @return data as input stream
     **/
    public java.io.InputStream getInputStream()
    {
        java.io.DataInputStream dis = null;
        // baos is only set by createStream, so rewrite must have run before this. Each call
        // returns a new stream over a copy of the current bytes.
        byte[] b = baos.toByteArray();
        dis = new java.io.DataInputStream( new java.io.ByteArrayInputStream( b ));
        return dis;
    }

    /*
    *Method:         Unpack the data and store the parameters in rpParam
    *
    *Description:    Read the fields in the order of the array RoamingProfiles and store
    *                each value in rpParam.
    *
    */
    private boolean parseData(java.io.DataInputStream stream) throws IOException
	{
		/* read bUseRoamProfile */
		rpParam.setValue(BUSEROAMPROFILE, (new Integer(ByteStreamReader.Readnuint8(stream))).toString());

		/* read bEnableRoaming */
		rpParam.setValue(BENABLEROAM, (new Integer(ByteStreamReader.Readnuint8(stream))).toString());

		/* read alignment */
		ByteStreamReader.Readnuint16(stream);

		/* read dwLocation */
		rpParam.setValue(DWLOCATION, ByteStreamReader.Readnuint32(stream));

		// At this point 8 bytes have been read: two one-byte flags, two alignment bytes and the
		// four-byte dwLocation. The rest of the record is decoded as UTF-16 little-endian
		// characters.
		InputStreamReader isr = new InputStreamReader( stream, "UnicodeLittle");

		/* read szProfilePath */
		int strSize = (new Integer(RoamingProfiles[ SZPROFILEPATH ][DATA_LENGTH] )).intValue();
		// The path field is a fixed 261 characters, 522 bytes, whatever the length of the path
		// inside it.
		char[] cb = new char[ strSize ];
		isr.read( cb, 0, strSize );
		// The path ends at the first NUL character, and forward slashes are kept as backslashes.
		String s = GetString( new String( cb ) );
		s = s.replace( '/','\\' );
		rpParam.setValue(SZPROFILEPATH, s);

		// bypass the alignment of two bytes
		cb[ 0 ] = 0x00; cb[ 1 ] = 0x00;
		// The last field is a two-byte value, so it decodes as the single char cb[0]. cb is zeroed
		// first so that if nothing is left to read, the flag comes out as 0.
		isr.read( cb, 0, 2 );
		isr.close();

		/* read bOverrideTerminal */
		String temp;
		// Only a stored value of exactly 1 counts as set; any other value reads as 0.
		if ( cb[0] == 0x01 )
			temp = new String( "1" );
		else
			temp = new String( "0" );

		rpParam.setValue(BOVERRIDETERMINAL, temp );

		return true;
	}

	/**
	 * Writes sb as UTF-16 little-endian into a field of Length characters, padded with zero bytes.
	 * For example, a 10-character path with Length 261 gives 20 bytes of text plus (261-10)*2 =
	 * 502 zero bytes, 522 in all. The field keeps that size only when sb has at most Length
	 * characters.
	 */
	private void WriteString ( java.io.DataOutputStream dStream, String sb, int Length ) throws java.io.IOException
	{
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		OutputStreamWriter osw;

		osw = new OutputStreamWriter( baos, "UnicodeLittle" );
		// An empty path writes only padding, Length*2 zero bytes.
		if( !sb.equals( "" ) )
		{
			osw.write( sb );
			osw.flush();
			byte[] b = baos.toByteArray();
			// The first two bytes from the UnicodeLittle encoder are its byte-order mark. They are
			// skipped so that only the characters go into the field.
			dStream.write( b, 2, b.length-2 );
		}

		// write "empty" space, to make the string fix size
		int space = (Length - sb.length()) *2;
		if ( space > 0 )
			dStream.write( (new byte[ space ]) );

		dStream.flush();
	}

	/**
	 * Truncates at the first NUL character and returns the whole string when there is none. For
	 * example, "ab" followed by NULs gives "ab".
	 */
	private String GetString(String s)
	{
		StringBuffer sb = new StringBuffer(s);
		int i;
		for (i = 0; i < s.length(); i++)
			if (sb.charAt(i) != 0)
				;
			else
				break;

		sb.setLength(i);
		return sb.toString();
	}


	/*
		* Method:         Write the parameters to the ByteArrayOutputStream baos
		*
		*/
		private void createStream()
		{
		try {
		// baos is replaced on every call. The record is flag, flag, 2 zero bytes, dwLocation, the
		// 522-byte path and a two-byte override flag, 532 bytes in all, in the order parseData
		// reads them.
		baos = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream dStream = new java.io.DataOutputStream(baos);

		// write two BOOLEAN (1-byte)
		for ( int i = 0; i < 2; i++ )
			{
			// The loop index doubles as the field index, which holds because BUSEROAMPROFILE is 0
			// and BENABLEROAM is 1. Only the exact string "1" writes a 1.
			int j = 0;
			if ( rpParam.getStringValue(i).equals("1") )
			j=1;
			ByteStreamReader.Writenuint8( dStream, (short) j );
			}

		// write alignment (2-bytes)
		ByteStreamReader.Writenuint16( dStream, (new Integer( 0 )) );

		// write dwLocation
		ByteStreamReader.Writenuint32( dStream, rpParam.getIntValue(RoamProfParameters.DWLOCATION) );

		// write szProfilePath (fixed length)
		OutputStreamWriter osw = new OutputStreamWriter( dStream, "UnicodeLittle");
		// osw is never written to. The path goes straight to dStream through WriteString.
		WriteString( dStream, rpParam.getStringValue(RoamProfParameters.SZPROFILEPATH),
			(new Integer( RoamingProfiles[ RoamProfParameters.SZPROFILEPATH ][DATA_LENGTH])).intValue() );
		// Closing osw also closes baos, but closing a ByteArrayOutputStream has no effect, so the
		// last field below still lands in it.
		osw.close();

		// write bOverrideTerminal
		ByteStreamReader.Writenuint16( dStream,
			(rpParam.getStringValue(RoamProfParameters.BOVERRIDETERMINAL)).equals("1") ? 1:0 );
		} // end of try
		catch( Exception e )
		{
		// On failure the error is only printed, and baos holds whatever was written before it.
		e.printStackTrace();
		}
	}
} // end of class RoamProfParameters
