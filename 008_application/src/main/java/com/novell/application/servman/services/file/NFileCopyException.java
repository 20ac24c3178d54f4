/*
 * Pairs an integer error type with the message, so a catcher of NFileCopy failures can branch on
 * m_id and not parse text; the codes below are the values used.
 */
package com.novell.application.servman.services.file;

/**
 *	Exception thrown by NFileCopy.
 */
public class NFileCopyException extends Exception
{
	/**
	 * msg may be null, as NFileCopy passes for INVALID_PARAMS and NO_STREAM; it becomes the
	 * Exception message and is also kept in m_msg.
	 */
	public NFileCopyException(int eid, String msg)
	{
		super(msg);
		this.m_id = eid;
		this.m_msg = msg;
	}

	/** Exception types.*/
	public static final int INVALID_PARAMS = 1;		public int m_id = 0;
	public static final int ZIP_EXCEPTION = 2;		public String m_msg = null;
	public static final int IO_EXCEPTION = 3;
	public static final int ZIP_FILENOTFOUND = 4;
	public static final int NO_SUCH_FILE = 5;
	public static final int CANT_READ_FILE = 6;
	public static final int CANT_WRITE_FILE = 7;
	public static final int NO_SUCH_DIR = 8;
	public static final int CANT_WRITE_IN_DIR = 9;
	public static final int NO_STREAM = 10;
	public static final int CANT_CHANGE_FILE = 11;
	public static final int RELATIVE_PATH = 12;

}
