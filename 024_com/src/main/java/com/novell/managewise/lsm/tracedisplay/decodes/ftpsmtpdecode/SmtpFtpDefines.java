/*
 * Status codes from getCRLFStatusInPacket: no CR LF, CR LF at the end, or CR LF earlier in the
 * packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

public class SmtpFtpDefines
{
	public static final int	CRLF_NOT_FOUND = 	1;
	public static final int CRLF_FOUND_AT_END = 2;
	public static final int	CRLF_FOUND_IN_MIDDLE = 3;



}
