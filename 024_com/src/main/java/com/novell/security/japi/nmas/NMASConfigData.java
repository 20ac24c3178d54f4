package com.novell.security.japi.nmas;

/**
 * The configuration data of a login method, the value of "sasNMASMethodConfigData": a version
 * byte, then the certificate validation flags as a 32-bit integer, low byte first (the directory's
 * byte order, as in "SAS:Method Identifier"); bytes after these are kept as read. Bit 0 of the
 * flags turns on CRL checking.
 */
public class NMASConfigData
{
	private static final int FLAGS_OFFSET = 1;
	private static final int HEADER_LENGTH = 5;

	private byte[] data;

	/**
	 * Decodes a stored value. A value shorter than the version and flags is read as if padded with
	 * zero bytes.
	 */
	public NMASConfigData(byte[] value)
	{
		data = new byte[Math.max(value.length, HEADER_LENGTH)];
		System.arraycopy(value, 0, data, 0, value.length);
	}

	/**
	 * New configuration data with the given certificate validation flags and version.
	 */
	public NMASConfigData(int certValidationFlags, byte version)
	{
		data = new byte[HEADER_LENGTH];
		data[0] = version;
		for (int i = 0; i < 4; i++)
			data[FLAGS_OFFSET + i] = (byte)(certValidationFlags >>> (8 * i));
	}

	/**
	 * New configuration data (version 1) for a method being installed: the method type its
	 * configuration file gives becomes the flags word (its low 32 bits).
	 */
	public NMASConfigData(long methodType)
	{
		this((int)methodType, (byte)1);
	}

	/**
	 * The low byte of the certificate validation flags.
	 */
	public byte getCertValidationFlags()
	{
		return data[FLAGS_OFFSET];
	}

	/**
	 * Sets the low byte of the certificate validation flags; the higher bytes stay.
	 */
	public void setCertValidationFlags(byte flags)
	{
		data[FLAGS_OFFSET] = flags;
	}

	public byte[] getEncodedData()
	{
		return data.clone();
	}
}
