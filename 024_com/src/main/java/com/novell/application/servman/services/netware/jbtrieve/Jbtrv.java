/*
 * Wraps a product database on a NetWare server, kept at a fixed SYS path, behind fixed-size byte
 * buffers that mirror one product record. open and close pass the position block and client ID
 * buffers to the native OpenPDB and ClosePDB calls, and every lookup or update passes the same two
 * buffers, so one instance is used from open through close. getProductInfo and find hand the
 * record buffers to the native read; the getters return those same arrays, and the setters fill
 * them through myGetBytes before updateProductInfo writes them back. Methods return the native
 * status code, or 1 for a null or empty product ID.
 */
package com.novell.application.servman.services.netware.jbtrieve;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;

public class Jbtrv
{
	/**
	 * Buffer sizes in bytes; each record buffer is allocated at exactly this length, and
	 * myGetBytes truncates any string to fit it.
	 */
	final public static int POSITION_BLOCK_SIZE = 128;
	final public static int PRODUCT_ID_SIZE = 8;
	final public static int PRODUCT_VERSION_SIZE = 11;
	final public static int PRODUCT_DESCRIPTION_SIZE = 61;
	final public static int LOAD_COMMAND_LINE_SIZE = 256;

	private static final int BTRV_CLIENT_ID_SIZE = 16;
	private static final int BTRV_NLMID_OFFSET = 12;
	private static final int BTRV_NLMCLIENT_OFFSET = 14;
	private static final int START_AT_OFFSET_ZERO = 0;
	
	/**
	 * Lookup modes passed to GetPDBProductInfo: GET_FIRST when no product ID is given, GET_EQUAL
	 * to match curProductID.
	 */
	private static final int GET_FIRST = 0;
	private static final int GET_EQUAL = 1;

	/**
	 * Shared by all instances: each construction increments it, and the current value is handed to
	 * OpenPDB.
	 */
	private static short PID=0;
	private static final	String defaultDBName = "SYS:\\SYSTEM\\Products.Dat";

	private String server = null;

	private byte[] positionBlock;
	private byte[] nextProductID;
	private byte[] curProductID;
	private byte[] productVersion;
	private byte[] productDescription;
	private byte[] configNLM;
	private byte[] configTextFile;
	private byte[] uninstallNLM;
	private byte[] btrvClientID;

	/**
	 * Rejects any OS other than NetWare before allocating buffers, so a constructed instance
	 * always has every buffer at its declared size.
	 */
	public Jbtrv() throws java.lang.Exception
	{
		// 1 identifies NetWare
		if ( SystemOS.getOSID() != 1 )
		{
			throw new java.lang.Exception( "Unsupported Platform!" );
		}
		server = null;
		positionBlock = new byte[POSITION_BLOCK_SIZE];
		btrvClientID = new byte[BTRV_CLIENT_ID_SIZE];
		if((++PID)>0xFFFE) PID=0;
		curProductID = initCurProductID();
		nextProductID = initNextProductID();
		productVersion = initProductVersion ();
		productDescription = initProductDescription ();
		configNLM = initConfigNLM();
		configTextFile = initConfigTextFile();
		uninstallNLM = initUninstallNLM();
	}

	public int open()
	{
		int returnVal = -1;
		returnVal = Services.OpenPDB( positionBlock,
				     						 btrvClientID,
										 PID,
										 defaultDBName );
		return returnVal;
	}

	public int close()
	{
		int returnVal = -1;
		returnVal = Services.ClosePDB( positionBlock,
						      btrvClientID );
		return returnVal;
	}
	public int find( String productID )
	{
		// A null or empty ID returns 1 without any native call; remove does the same.
		if ( productID == null  || productID.equals( "" ) )
			return 1;

		myGetBytes( productID, curProductID );
		// The ID is first truncated to PRODUCT_ID_SIZE bytes, and the whole 8-byte buffer,
		// trailing zeros included, becomes the lookup string.
		return getProductInfo( new String( curProductID ) );
	}

	public int remove( String productID )
	{
		if ( productID == null  || productID.equals( "" ) )
			return 1;
		int returnVal = 0;
		myGetBytes( productID, curProductID );
		// Position on the named product before its fields are changed.
		returnVal = getProductInfo( productID );
		if ( returnVal != 0 )
			return returnVal;
		// Only the first byte of each field is zeroed; the remaining bytes keep their old contents
		// when the record is written back.
		productVersion[0] = (byte) 0;
		productDescription[0] = (byte) 0;
		configNLM[0] = (byte) 0;
		configTextFile[0] = (byte) 0;
		uninstallNLM[0] = (byte) 0;
		// Writes under curProductID, which was set from productID above.
		returnVal = updateProductInfo();
		return returnVal;
	}

	/**
	 * Sends the current contents of all record buffers, as left by a lookup or the setters, under
	 * curProductID, and returns the native status.
	 */
	public int updateProductInfo()
	{
		int returnVal = -1;
		returnVal = Services.UpdatePDBProductInfo( positionBlock,
						      btrvClientID,
										  curProductID,
										  productVersion,
										  productDescription,
										  configNLM,
										  configTextFile,
										  uninstallNLM );
		return returnVal;
	}



	public int getProductInfo( String productID )
	{
		int returnVal = 0;
		// With no ID, the read starts at the first record and curProductID is left as it is;
		// otherwise curProductID is overwritten with the truncated ID and an exact match is
		// requested.
		if ( productID == null  || productID.equals( "" ) )
		{
			returnVal =  Services.GetPDBProductInfo( positionBlock,
					     						btrvClientID,
										GET_FIRST,
										curProductID,
										nextProductID,
										productVersion,
										productDescription,
										configNLM,
										configTextFile,
														uninstallNLM );
		}
		else
		{
			myGetBytes( productID, curProductID );
			returnVal =	Services.GetPDBProductInfo( positionBlock,
					     						   btrvClientID,
										GET_EQUAL,
										curProductID,
										nextProductID,
										productVersion,
										productDescription,
										configNLM,
										configTextFile,
														uninstallNLM );
		}
		return returnVal;
	}


	/**
	 * Copies str's default-charset bytes into array, zero-filling it first and dropping characters
	 * from the end until the bytes fit. Example: "ABCDEFGHIJ" into an 8-byte buffer is cut to 8
	 * characters and fills it with no zero after them; "ABC" leaves bytes 3 to 7 zero. An empty
	 * string leaves the array all zeros. str must not be null, because str.length() is called
	 * first.
	 */
	void myGetBytes( String str, byte[] array )
	{
		int len = str.length();
		byte[] myArray =  new byte[0];

		if ( array.length == 0 )
			return;

		// fill in blank array ( truly set every value of array ).
		for( int i = 0; i < array.length; i++ )
		{
			array[ i ] = (byte) 0;
		}

		// reduce the string size until it fits in array
		for ( ;len > 0; len-- )
		{
			myArray = (str.substring(0,len)).getBytes();
			if( myArray.length <= array.length )
				break;
		}

		// copy str bytes to array
		for ( int i = 0; i < myArray.length; i++ )
			array[ i ] = myArray[ i ];
	}

	/**
	 * The getters return the live buffers, not copies: a caller's change reaches the next update,
	 * and the next lookup changes what the caller holds.
	 */
	public byte[] getCurProductID()
	{
		return curProductID;
	}

	public byte[] getNextProductID()
	{
		return nextProductID;
	}

	public byte[] getProductVersion()
	{
		return productVersion;
	}

	public byte[] getProductDescription()
	{
		return productDescription;
	}

	public byte[] getConfigNLM()
	{
		return configNLM;
	}

	public byte[] getConfigTextFile()
	{
		return configTextFile;
	}

	public byte[] getUninstallNLM()
	{
		return uninstallNLM;
	}

	/**
	 * Each setter truncates to the buffer size and zero-pads; nothing is sent until
	 * updateProductInfo is called.
	 */
	public void setCurProductID( String productID )
	{
		myGetBytes( productID, curProductID );
	}

	public void setProductVersion( String version )
	{
		myGetBytes( version, productVersion );
	}

	public void setProductDescription( String description )
	{
		myGetBytes( description, productDescription );
	}

	public void setConfigNLM( String configNLM )
	{
		myGetBytes( configNLM, this.configNLM );
	}

	public void setConfigTextFile( String configTextFile )
	{
		myGetBytes( configTextFile, this.configTextFile );
	}

	public void setUninstallNLM( String uninstallNLM )
	{
		myGetBytes( uninstallNLM, this.uninstallNLM );
	}

	private byte[] initCurProductID()
	{
		return new byte[PRODUCT_ID_SIZE];
	}

	private byte[] initNextProductID()
	{
		return new byte[PRODUCT_ID_SIZE];
	}

	private byte[] initProductVersion()
	{
		return new byte[PRODUCT_VERSION_SIZE];
	}

	private byte[] initProductDescription()
	{
		return new byte[PRODUCT_DESCRIPTION_SIZE];
	}

	private byte[] initConfigNLM()
	{
		return new byte[LOAD_COMMAND_LINE_SIZE];
	}

	private byte[] initConfigTextFile()
	{
		return new byte[LOAD_COMMAND_LINE_SIZE];
	}

	private byte[] initUninstallNLM()
	{
		return new byte[LOAD_COMMAND_LINE_SIZE];
	}
}
