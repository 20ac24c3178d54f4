package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.IOException;

/** 
 * Contains the settings of the application launcher configuration.
 */
public class LauncherConfigEntry extends Entry
{

	/**
	 * The launcher configuration is only read here. This class has no writer.
	 */
	protected int signature;
	protected int flags;
	protected int refreshSeconds;
	protected int containerLevels;
	protected int masterCache;
	protected String emailAttribute;
	private byte[] emailBytes;
	/**
	 * Windows drive enumeration
	 */
	static public final int DRV_WINDOWS = 0;
	/**
	 * Drive letters are numbered by their position in the alphabet, A=1 through Z=26. 0 is
	 * DRV_WINDOWS.
	 */
	static public final int DRV_A= 1 ;
	static public final int DRV_B= 2 ;
	static public final int DRV_C= 3 ;
	static public final int DRV_D= 4 ;
	static public final int DRV_E= 5 ;
	static public final int DRV_F= 6 ;
	static public final int DRV_G= 7 ;
	static public final int DRV_H= 8 ;
	static public final int DRV_I= 9 ;
	static public final int DRV_J=10 ;
	static public final int DRV_K=11 ;
	static public final int DRV_L=12 ;
	static public final int DRV_M=13 ;
	static public final int DRV_N=14 ;
	static public final int DRV_O=15 ;
	static public final int DRV_P=16 ;
	static public final int DRV_Q=17 ;
	static public final int DRV_R=18 ;
	static public final int DRV_S=19 ;
	static public final int DRV_T=20 ;
	static public final int DRV_U=21 ;
	static public final int DRV_V=22 ;
	static public final int DRV_W=23 ;
	static public final int DRV_X=24 ;
	static public final int DRV_Y=25 ;
	static public final int DRV_Z=26 ;
	
	/** 
	 * Maximum size of a NDS Attribute Name.
	 */
	public final static int MAX_SCHEMA_NAME_BYTES = 66;

	/**
	 * Constructs a LauncherConfigEntry with default settings.
	 */
	public LauncherConfigEntry()
	{
		// Defaults are a 3600-second (one hour) refresh, one container level, and an empty e-mail
		// attribute.
		this( 0,0,3600,1,0, "" );
		return;
	}


	/**
	 * constructs the launcher config entry with the data passed in
	 * @param signature - The signature value
	 * @param flags - The various groups of related flags
	 * @param refreshSeconds - The number of seconds to refresh the application objects
	 * @param containerLevels - The number of container levels
	 * @param masterCache - The master cache value
	 * @param email - The lookup key for the e-mail address attribute.
	 */
	public LauncherConfigEntry (int signature, int flags, int refreshSeconds, int containerLevels, int masterCache, String email) {
		this.signature = signature;
		this.flags = flags;
		this.refreshSeconds = refreshSeconds;
		this.containerLevels = containerLevels;
		this.masterCache = masterCache;
		this.emailAttribute = email;
		// Fixed 66-byte buffer that read fills. It does not depend on the length of email.
		emailBytes = new byte[MAX_SCHEMA_NAME_BYTES];
		return;
	}

	
	/**
	 * returns the launcher config entry as one labelled line per setting
	 */
	public String toString ()
	{
		StringBuffer output = new StringBuffer();

		output.append( "Signature: " + signature + "\n" );
		output.append( "Flags: " + flags + "\n");
		output.append( "Refresh Seconds: " + refreshSeconds + "\n");
		output.append( "Container Levels: " + containerLevels + "\n");
		output.append( "Master Cache: " + masterCache + "\n");
		output.append( "E-Mail Attrib: " + emailAttribute + "\n");

		
		return output.toString();
	}
	

	/**
	 * reads the application launcher config entry details from a
	 * byte stream
	 * @param in - The input stream with the aot data
	 * @throws IOException - A stream exception occurred
	 */
	public void read( DataInputStream in ) throws IOException
	{
		// The field order is fixed and must match the stored layout: four 32-bit values, then the
		// master cache value.
		signature = ByteStreamReader.Readnuint32( in );
		flags = ByteStreamReader.Readnuint32( in );
		refreshSeconds = ByteStreamReader.Readnuint32(in);
		containerLevels = ByteStreamReader.Readnuint32(in);
		// Master cache is read with Readnuint8, unlike the four fields before it, which use
		// Readnuint32.
		masterCache = ByteStreamReader.Readnuint8( in );
		// 15 bytes after the master cache value are skipped unread.
		in.skipBytes( 0xf );
		// The attribute name always occupies exactly MAX_SCHEMA_NAME_BYTES (66) bytes. readFully
		// throws EOFException if the stream ends early.
		in.readFully( emailBytes );
		// Decoded with the platform default charset. Only the bytes before the first zero byte
		// are kept in the string, so any padding is dropped.
		int emailLength = 0;
		while ( emailLength < emailBytes.length && emailBytes[emailLength] != 0 )
			emailLength++;
		emailAttribute = new String( emailBytes, 0, emailLength );
		// 2 more bytes are skipped so the stream ends up past the whole record.
		in.skipBytes( 2 );
		return;
		
	}


	
	/** 
	 * @return Returns the signature.
	 */
	public int getSignature() {
		return signature;
	}
	/** 
	 * @param signature The signature to set.
	 */
	public void setSignature(int signature) {
		this.signature = signature;
	}

	// All of the attributes of the Launcher Config Entry.
	public int getFlags() {
		return flags;
	}
	public void setFlags(int flags) {
		this.flags = flags;
	}
	public int getRefreshSeconds() {
		return refreshSeconds;
	}
	public void setRefreshSeconds(int refresh) {
		this.refreshSeconds = refresh;
	}
	public int getContainerLevels() {
		return containerLevels;
	}
	public void setContainerLevels(int levels) {
		this.containerLevels = levels;
	}
	public int getMasterCache() {
		return masterCache;
	}
	public void setMasterCache(int path) {
		this.masterCache = path;
	}
	public String getEmailAttribute() {
		return emailAttribute;
	}
	public void setEmailAttribute(String email) {
		this.emailAttribute = email;
	}
	
	
}
