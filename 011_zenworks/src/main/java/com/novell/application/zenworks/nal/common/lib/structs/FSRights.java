/*
 * Describes file-system rights for a path on a volume and packs them into a fixed-layout byte
 * record for native code.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

import java.io.ByteArrayOutputStream;

public class FSRights  
{	public String	volumeName;
	public String	fullPath;
	public int		rights;
	public boolean	isFile;
	private static final int MAX_PATH_LENGTH = 256;

	public FSRights()
	{
	}

	public FSRights(String Name, String Path, int Rights, boolean File)
	{
		volumeName = Name;
		fullPath = Path;
		rights = Rights;
		isFile = File;
	}
	
	/**
	 * Record layout: 256 bytes of volume name, 256 bytes of path, 4 bytes of rights, then 1 byte
	 * for isFile, giving 517 bytes in total. Names are encoded in the platform default charset;
	 * longer names are truncated and shorter ones zero-padded.
	 */
	public byte[] getBytes()
	{
		ByteArrayOutputStream strm = new ByteArrayOutputStream();
		int i;
		byte[] array = volumeName.getBytes();
		strm.write(array, 0, Math.min(array.length, MAX_PATH_LENGTH));

		// This loop is skipped when the name is already 256 bytes or longer, so the field never
		// exceeds 256 bytes.
		for (i = array.length; i < MAX_PATH_LENGTH; i++)
			strm.write( 0);

		array = fullPath.getBytes();
		strm.write(array,0,Math.min(array.length, MAX_PATH_LENGTH));
		for (i = array.length; i < MAX_PATH_LENGTH; i++)
			strm.write(0);
		
		// write(int) keeps only the low 8 bits, so the rights go out little-endian; for example,
		// 0x01020304 becomes 04 03 02 01.
		strm.write(rights);
		strm.write(rights >> 8);
		strm.write(rights >> 16);
		strm.write(rights >> 24);
		
		strm.write(isFile ? 1 : 0);
		return strm.toByteArray();
	}
}
