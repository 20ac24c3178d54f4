/*
 * Codes for server kinds and for a second group; both groups reuse the values 0x01 and 0x03, so
 * each group is read on its own.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

public interface GetServerInfoDefines {
	final static long LSP_ANY_SERVER 	= 0xFF ;
	final static long  LSP_FILE_SERVER	= 0x01 ;
	final static long  LSP_PRINTER		= 0x03 ;
	final static long  LSP_DIRECTORY		= 0x04 ;

	final static long LSP_GENERAL		= 0x00 ;
	final static long LSP_READ			= 0x01 ;
	final static long LSP_MAILBOX		= 0x02 ;
	final static long LSP_NONE			= 0x03 ;

}
