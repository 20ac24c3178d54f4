/*
 * Carries export output from a DBExportWriter to a viewer updater thread through a character pipe.
 * The constructor connects a PipedReader to a PipedWriter and starts QRViewerUpdaterThread.
 * beginViewerUpdate hands that thread the reader, the viewer and the column manager, then wakes
 * it. Each writeln pushes one line into the pipe, and endTag closes the writer, waits for the
 * updater to finish and closes the reader. The remaining DBExportWriter hooks do nothing here.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import com.novell.zenworks.desktop.inventory.dbexport.DBExportException;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportWriter;
import com.novell.zenworks.desktop.inventory.dbexport.UserClass;
import com.novell.zenworks.desktop.inventory.dbexport.UserSelection;

import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.util.Vector;
import java.util.logging.Level;

public class QRDataHandler extends DBExportWriter
{
	private PipedWriter pipedWriter;
	private PipedReader pipedReader;
	private QRViewerUpdaterThread qrViewerUpdater;
	private QRViewerColumnManagerThread qrColumnManagerThread;
	
	public QRDataHandler(QRViewerColumnManagerThread qrColumnManagerThread) throws IOException
	{
		pipedWriter = new PipedWriter();
		pipedReader = new PipedReader();
		qrViewerUpdater = new QRViewerUpdaterThread();
		this.qrColumnManagerThread = qrColumnManagerThread;
		
		// The ends are connected before the updater starts, so the reader is already usable
		// whenever beginViewerUpdate passes it on.
		pipedReader.connect(pipedWriter);
		qrViewerUpdater.start();
	}

	public void writeln(String s) throws DBExportException 
	{
		try
		{
			StringBuffer strBuf = new StringBuffer();
			strBuf.append(s);
			// 0x0A is a line feed, so each call adds exactly one terminated line; the write blocks
			// while the pipe buffer is full, until the reader side drains it.
			strBuf.append((char)0x0A);
			
			char []  charArr = strBuf.toString().toCharArray(); 

			pipedWriter.write(charArr, 0, charArr.length);
			
		}
		catch (IOException ioe)
		{
			// Write failures are only logged and not rethrown, so the caller carries on and that
			// line is lost.
			QRViewerProperties.getLogger().log(Level.SEVERE,"IOException trying to write to pipe",ioe);
		}
	}

	/* endTag()
	 * Passes the tag name to the updater thread, closes the writer and waits for the updater thread to finish,
	 * then closes the reader
	 */ 
	protected void endTag(String tagName) throws DBExportException 
	{
		try
		{
			if(null != tagName)
				qrViewerUpdater.sendMessage(tagName);
			
			QRViewerProperties.getLogger().info("Closed writer thread..waiting for reader to finsih");
			// Closing the writer lets the reader reach end of stream once the buffered text is
			// read. If close throws, join is skipped, but the finally block still closes the
			// reader.
			pipedWriter.close();
			qrViewerUpdater.join();
		}
		catch (IOException ioe)
		{
			QRViewerProperties.getLogger().log(Level.SEVERE,"Exception while trying to close pipedWriter",ioe);
		}
		catch (InterruptedException ie)
		{
			QRViewerProperties.getLogger().log(Level.SEVERE,"join() interupted",ie);
		}
		finally
		{
			try
			{
				QRViewerProperties.getLogger().info("Closing reader");
				pipedReader.close();
			}
			catch (IOException ioe)
			{
				QRViewerProperties.getLogger().log(Level.SEVERE,"finally: Exception while trying to close pipedReader",ioe);
			}
		}
		
	}

	/* startTag()
	 * This method does nothing
	 */
	protected void startTag(String csvString, String tag, String qualifiedName) throws DBExportException 
	{
	}

	protected void writeDevice(UserClass[] ucAttr,
					Vector[] valueVec,
					UserSelection userSel) throws DBExportException
	{
	}
	
	protected void close() throws DBExportException 
	{
	}
	
	protected void flush() throws DBExportException 
	{
	}

	public void beginViewerUpdate(QuickReportViewer qrViewer, boolean isNewQuery)
	{
		synchronized(qrViewerUpdater)
		{
			// notifyAll needs the updater's monitor, which this block holds; it wakes any thread
			// waiting on that object.
			qrViewerUpdater.initialize(pipedReader, qrViewer, qrColumnManagerThread, isNewQuery);
			QRViewerProperties.getLogger().info("Notifying the QRViewerUpdaterThread to continue....");
			qrViewerUpdater.notifyAll();
		}
	}
}
