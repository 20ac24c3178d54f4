package com.novell.application.zenworks.services.console;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Removes the lines dated before a cutoff of m_days ago from the start of a log file.
 */
public class LogChopper
{
	// The log file we're responsible for
	private String m_fileName;
	private int m_days;
	private Date m_chopDate;

	public LogChopper(String logFiles, int days)
	{
		m_fileName = logFiles;
		m_days = days;
		GregorianCalendar calendar = new GregorianCalendar();
		// The cutoff is now minus m_days, e.g. 7 gives exactly one week before the current time.
		calendar.add(Calendar.DATE, - m_days);
		m_chopDate = calendar.getTime();
	}

	/**
	 * Scans the log file for the first entry dated after the cutoff of
	 * m_days ago and rewrites the file without the lines before it.
	 * If no such entry is found, the file is emptied.
	 */
	public void chopIt()
	{
		RandomAccessFile raf = null;
		Console.Output("Removing old entries from log file: " + m_fileName, Console.LEVEL_TRACE_DEVELOPER);
		
		try {
			raf = new RandomAccessFile(m_fileName, "rw"); 
		} catch ( IOException e ) {
			Console.Output("Couldn't remove old entries from log file: " + m_fileName + " - File Access Denied",Console.LEVEL_ERROR);
			return;
		}

		try {
			for(;;) {				//Scan file looking for a line that has a valid
				//date and is later than our cutoff date
				String returnedLine;
				long currentPos;
	
				currentPos = raf.getFilePointer();
				// RandomAccessFile.readLine turns each byte into one char, with no charset
				// decoding.
				returnedLine = raf.readLine();

				if ( null == returnedLine ) break;			//At end of file, so we can quit looping here
				if ( 0 == returnedLine.length() ) continue;	//Blank line
	
				Date lineDate = dateFromLine(returnedLine);	//Get date from current line

				// Undated lines are skipped, so the cut falls on the first dated line past the
				// cutoff and undated lines before it are removed too.
				if ( null == lineDate ) continue;
	
				if ( lineDate.after(m_chopDate) ) {
					// A match at offset 0 means no line is old, so the file is left unchanged.
					if ( 0 != currentPos ) {
						raf.seek(currentPos);
						writeData(raf);
					}

					raf.close();
					raf = null;
					break;
				}
			}

			// raf is still open only when no dated line passed the cutoff; the file is then
			// deleted and recreated empty.
			if ( null != raf ) {
				raf.close();
				File f = new File(m_fileName);
				f.delete();
				raf = new RandomAccessFile(m_fileName, "rw");
			}
		} catch ( IOException e ) {
			e.printStackTrace();
		} finally {
			if ( null != raf ) {
				try {
					raf.close();
				} catch (IOException e) {
					Console.OutputStackTrace(e);
				}
			}
		}
	}

	/**
	 * Copies from raf's current position to a temp file, then replaces the log with that file.
	 */
	private void writeData(RandomAccessFile raf) {
		String returnedLine;
		RandomAccessFile outFile = null;
		String tmpfile = genTempFileName();

		try {
			outFile = new RandomAccessFile(tmpfile, "rw");  

			for(;;) {
				returnedLine = raf.readLine();
				
				if ( null == returnedLine ) break;

				// Each line is cut at its first CR or LF and ends with CRLF.
				returnedLine = convertLine(returnedLine);
				outFile.writeBytes(returnedLine);			
			}

			raf.close();
			raf = null;
			outFile.close();
			outFile = null;

			File o = new File(m_fileName);
			o.delete();
			File n = new File(tmpfile);
			n.renameTo(o);
			if (n.exists()) n.delete();  // If the rename doesn't overwrite, delete file.
		} catch ( IOException e ) {
			e.printStackTrace();
		} finally {
			if ( null != raf ) {
				try {
					raf.close();
				} catch ( IOException e ) {
				}
			}
			if ( null != outFile ) {
				try {
					outFile.close();
				} catch ( IOException e2 ) {
				}
			}
		}
	}
	
	private String convertLine(String in) {
		int length = in.length();
		StringBuffer buf = new StringBuffer(length);

		for(int i=0;i<length;i++) {
			char c = in.charAt(i);

			if ( 0x0d == c || 0x0a == c ) break;
			buf.append(c);
		}

		buf.append("\r\n");

		return buf.toString();
	}

	private String genTempFileName() {
		// Tries the log name with 0, 1, 2 and so on appended, taking the first name that does not
		// exist.
		for (int i = 0; i < Integer.MAX_VALUE; i++) {
			String name = m_fileName + i;
			if (!(new File(name)).exists()) {
				return name;
			}
		}
		throw new Error("Unable to generate temporary file name");
	}
			
	private Date dateFromLine(String in) {
		Date d = null;
		try {
			if ( null == in ) return d;
			// Needs more than 10 chars; the first 10 must read as year.month.day, e.g. yyyy.mm.dd.
			if ( in.length() <= 10 ) return d;

			in = in.substring(0,10);

			StringTokenizer st = new StringTokenizer(in,".");

			int y = Integer.parseInt( st.nextToken() );
			int m = Integer.parseInt( st.nextToken() );
			int day = Integer.parseInt( st.nextToken() );

			// Months are zero-based in GregorianCalendar; 23:59 makes the whole day count, so a
			// line is kept if its day ends after the cutoff.
			GregorianCalendar calendar = new GregorianCalendar(y,m - 1,day,23,59);
			d = calendar.getTime();
		} catch ( NumberFormatException e ) {
			d = null;
		} catch ( Exception e ) {
			Console.Output("Caught an exception reading the file:", Console.LEVEL_ERROR);
			Console.OutputStackTrace(e);
			d = null;
		}

		return d;
	}
}
