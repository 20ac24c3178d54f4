package com.novell.application.zenworks.nalted.application;

import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialGatherAgent;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 *   Class to manage an entry in the package data stream.
 */
public class DataStreamEntry implements Serializable 
{
	/**
	 * The header is type, subtype and size, each a 4-byte little-endian int, 12 bytes in all.
	 */
	public int m_iType = 0;
	public int m_iSubType = 0;
	public int m_iSize = 0;

	public DataStreamEntry( )
	{
	}
	public DataStreamEntry( DataStreamEntry dataToCopy )
	{
		m_iType = dataToCopy.GetType();
		m_iSubType = dataToCopy.GetSubType();
		m_iSize = dataToCopy.GetSize();
	}

	public DataStreamEntry( int iType, int iSubType, int iSize )
	{
		m_iType = iType;
		m_iSubType = iSubType;
		m_iSize = iSize;
	}

	public int GetSize( )
	{
		return m_iSize;
	}
	
   public int CalcHeaderSize( )
	{
		// Skip's default case hard-codes the same 12, so keep the two in step.
		return 3*4; // assumes 32bit int
	}

	
	public int GetSubType( )
	{
		return m_iSubType;
	}

	public int GetType( )
	{
		return m_iType;
	}
	
	public static void VerifyStream( InputStream is )
	   throws IOException
	{
	   byte[] firstString = new byte[8];

		// A single read call must return all 8 bytes. A short read is rejected even if more data
		// would follow.
		if( is.read(firstString, 0, 8 ) != 8 )
			throw new IOException( "INVALID AOT FILE" );
		// The stamp is compared byte for byte against the bytes of "AOT FILE" in the default
		// charset, the same bytes StampStream writes.
		byte[] bMagic = "AOT FILE".getBytes();
		for( int iCount = 0; iCount < 8; iCount++)
		{
			if( firstString[iCount] != bMagic[iCount])
				throw new IOException( "INVALID AOT FILE" );
		}
	}
	
	public static void StampStream( DataOutputStream os ) 
	   throws IOException 
	{
		os.write( "AOT FILE".getBytes() );
	}

	public static void Writeint(DataOutputStream os, int value)
	   throws IOException 
	{
	   // little-endian byte order
	   byte[] b4=new byte[4];
	   // DataOutputStream.writeInt is big-endian, so the bytes are laid out by hand. For example,
	   // 0x01020304 is written as 04 03 02 01.
	   b4[0] = (byte) value;
	   b4[1] = (byte) (value >>> 8);
	   b4[2] = (byte) (value >>> 16);
	   b4[3] = (byte) (value >>> 24);
	       
	   os.write(b4);
	}

	public void Write( DataOutputStream os )
	   throws IOException
	{
		Writeint( os, m_iType );
		Writeint( os, m_iSubType );
		Writeint( os, m_iSize );
	}

	protected void WriteOctetString( DataOutputStream os, byte[] value) 
	   throws IOException 
	{
		// The 4-byte length always precedes the data. A zero-length array writes only the prefix.
		Writeint( os, value.length );
		if( value.length > 0 )
		{
			os.write( value, 0, value.length );
		}
	}


	protected String ReadOctetString( DataInputStream is )
	   throws IOException
	{
	   String rStr;
		int iLength = 0;
	
		iLength = Readint( is );
	
		// A zero or negative length consumes only the prefix and yields "".
		if( iLength > 0 )
		{ 
			byte b[] = readLengthBytes( is, iLength );
			// The bytes are decoded with the gather agent's code page when one is set, otherwise
			// with the platform default.
			if ( TEDNalSequentialGatherAgent.CODE_PAGE_VALUE != null)
			    rStr = new String( b, TEDNalSequentialGatherAgent.CODE_PAGE_VALUE);
			else
			    rStr = new String( b );
		}
		else
		{
			rStr = new String("");
		}
		
		return rStr;
	}
	
	public void Read( DataInputStream is ) 
	   throws IOException 
	{
		m_iType = Readint( is );
		m_iSubType = Readint( is );
		m_iSize = Readint( is );
	}

	public static int Readint(DataInputStream is) 
	   throws IOException 
	{
		// little-endian byte order
		int rVal=0;
		byte[]  b4=new byte[4];
		is.readFully(b4);
		// Masking with 0xFF stops sign extension. For example, bytes FF 00 00 00 give 255, not -1.
		rVal = ((b4[3] & 0xFF) << 24 | (b4[2] & 0xFF) << 16 |  (b4[1] & 0xFF) << 8 | (b4[0] & 0xFF) << 0 );
	    return (rVal);
	}

	/**
	 * Reads the given number of bytes, growing the buffer only as data arrives.
	 */
	private static byte[] readLengthBytes( DataInputStream is, int length )
	   throws IOException
	{
		// Buffer growth is capped at 8192-byte chunks, so a huge length read from a bad stream
		// allocates only as data really arrives.
		byte[] chunk = new byte[ Math.min( length, 8192 ) ];
		ByteArrayOutputStream buf = new ByteArrayOutputStream( chunk.length );
		int remaining = length;
		while( remaining > 0 )
		{
			int n = Math.min( remaining, chunk.length );
			// readFully throws EOFException if the stream ends before n bytes.
			is.readFully( chunk, 0, n );
			buf.write( chunk, 0, n );
			remaining -= n;
		}
		return buf.toByteArray();
	}

	protected byte[] ReadByteArray(DataInputStream is )
	   throws IOException
	{
	   byte[] rVal = null;
		int iLength = 0;
	
		iLength = Readint( is );
		if( iLength > 0 )
		{
			rVal = readLengthBytes( is, iLength );
		}
		else
		{
			// A non-positive length gives an empty array, never null.
			rVal = new byte[0];
		}
	
		return rVal;
	}
	
	
	/**
	 * Skips the body of this entry in the stream, based on its type and sub type.
	 */
	public void Skip( InputStream is )
		throws IOException
	{
		long lskip;
		// Each case must consume exactly the fields that type's reader consumes, or every later
		// entry is misread. Types without a case fall back to the size in the header.
		switch( m_iType )
		{				
		case 1:
			Skipint( is );
			if( m_iSubType == 2 )
			{
				SkipByteArray( is );
			}
			else if( m_iSubType == 1 )
			{
				SkipByteArray( is );
				SkipByteArray( is );
			}
			else if( m_iSubType == 3 )
			{
				Skipint( is );
				SkipByteArray( is );
			}
			break;
		
		case 2:
			Skipint( is );
			SkipByteArray( is );
			break;
		
		case 3:
			Skipint( is );
			SkipByteArray( is );
			SkipByteArray( is );
			SkipByteArray( is );
			if( m_iSubType == 1 || m_iSubType == 2 )
			{
				SkipByteArray( is );
			}
			break;

		case 4:
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		case 5:
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			SkipOctetString( is );
			if( m_iSubType == 1 )
			{
				SkipByteArray( is );
			}
			break;

		case 6:
			Skipint( is );
			SkipOctetString( is );
			break;

		case 7:
			SkipOctetString( is );
			break;

		case 8:
			Skipint( is );
			break;

		case 9:
			Skipint( is );
			SkipOctetString( is );
			break;

		case 10:
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		case 11:
			SkipByteArray( is );
			SkipByteArray( is );
			break;

		case 12:
			SkipByteArray( is );
			SkipByteArray( is );
			if( m_iSubType == 1 )
				SkipByteArray( is );
			break;

		case 13:
			Skipint( is );
			break;

		case 14:
			Skipint( is );
			SkipOctetString( is );
			break;

		case 15:
			Skipint( is );
			break;

		case 16:
			Skipint( is );
			Skipint( is );
			break;

		case 17:
			SkipOctetString( is );
			break;

		case 18:
			SkipOctetString( is );
			break;

		case 19:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			SkipByteArray( is );
			if( m_iSubType == 2 )
			{
			    SkipByteArray( is );
			}
			else if( m_iSubType == 1 || m_iSubType == 3 )
			{
				SkipByteArray( is );
				SkipByteArray( is );
				SkipByteArray( is );
				SkipByteArray( is );
				SkipByteArray( is );
			}
			break;

		case 20:
			Skipint( is );
			Skipint( is );
			break;

		case 21:
			Skipint( is );
			SkipByteArray( is );
			SkipByteArray( is );
			if( ( m_iSubType == 4 ) ||
				( m_iSubType == 5 ) ||
				( m_iSubType == 6 ) ||
				( m_iSubType == 7 ) ||
				( m_iSubType == 8 ) ||
				( m_iSubType == 9 ) ||
				( m_iSubType == 10 ) )
				SkipByteArray( is );
			break;

		case 22:
			Skipint( is );
			SkipOctetString( is );
			break;

		case 23:
			Skipint( is );
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		case 24:
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		case 30:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			break;

		case 31:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			break;

		case 32:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			break;

		case 33:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			break;

		case 34:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			break;

		case 35:
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		case 36:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		case 37:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			Skipint( is );
			break;

		case 38:
			Skipint( is );
			Skipint( is );
			Skipint( is );
			SkipOctetString( is );
			SkipOctetString( is );
			SkipOctetString( is );
			break;

		default:
			// skip the body: entry size minus the 12-byte header
			lskip = m_iSize - 12;
			// Any shortfall from skip is reported as EOF. A negative count skips nothing and also
			// fails here.
			if( is.skip(lskip) != lskip || lskip < 0 )
				throw new EOFException("EOF Encountered");			
		}
	} 
	
	/**
	 * Skips a 4-byte integer in the stream.
	 * @throws IOException
	 */
	protected void Skipint( InputStream is )
		throws IOException
	{
		// One little-endian int is 4 bytes.
		int skipOffset = 4;
		if( is.skip( skipOffset ) != skipOffset ) 
			throw new EOFException("EOF Encountered");
	}
	
	protected void SkipByteArray( InputStream is )
	   throws EOFException, IOException
	{
		// Skip's stream must really be a DataInputStream whenever an entry holds arrays or
		// strings, or this cast throws ClassCastException.
		long count = ( long )Readint( (DataInputStream)is );

		// A zero or negative length consumes only the 4-byte prefix.
		if( count > 0 )
		{
			if ( is.skip(count) != count ) 
				throw new EOFException("EOF Encountered");
		}
	}
	
	protected void SkipOctetString( InputStream is )
		throws EOFException, IOException 
	{
		long count = ( long )Readint( (DataInputStream)is );
		
		if( count > 0 )
		{
			if ( is.skip(count) != count || count < 0 ) 
				throw new EOFException("EOF Encountered");
		}
	}	
}
