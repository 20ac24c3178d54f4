package com.novell.zenworks.desktop.quickreport.viewer;

import java.io.IOException;
import java.io.PipedReader;
import java.util.logging.Level;

import javax.swing.table.DefaultTableModel;

/**
 * QRViewerUpdaterThread is responsible for reading from the PipedReader passed in and updating the viewer table
 * 
 */
public class QRViewerUpdaterThread extends Thread implements QRViewerConstants
{

	private PipedReader pipedReader = null;

	private QuickReportViewer qrViewer = null;

	private Object rowDataArray[] = null;

	private boolean isOnlyMachineSelected = false;

	private QRViewerColumnManagerThread qrColumnManagerThread = null;

	/**
	 * Initialized the instance variables for the class.
	 * @param pipedReader - the reader to read from
	 * @param qrViewer - the viewer that is creating the thread
	 * @param qrColumnManagerThread - parses each CSV line into row data
	 * @param isOnlyMachineSelected - whether the first field of each line is dropped
	 */
	public void initialize(PipedReader pipedReader, QuickReportViewer qrViewer, QRViewerColumnManagerThread qrColumnManagerThread, boolean isOnlyMachineSelected)
	{
		this.pipedReader = pipedReader;
		this.qrViewer = qrViewer;
		this.qrColumnManagerThread = qrColumnManagerThread;
		this.isOnlyMachineSelected = isOnlyMachineSelected;
	}

	/**
	 * Reads from the pipedReader and inserts data into the viewer.
	 */
	public void run()
	{
		QRViewerProperties.getLogger().info("Waiting for notification from QRViewerDataHandler");

		// Blocks on this thread's own monitor until another thread notifies it. An interrupt is
		// only logged, and reading then starts anyway.
		synchronized (Thread.currentThread())
		{
			try
			{
				wait();
			}
			catch (InterruptedException e)
			{
				QRViewerProperties.getLogger().log(Level.SEVERE, "Interupted exception waiting for notification", e);
			}
		}

		QRViewerProperties.getLogger().info("Got notification to continue");

		try
		{
			int i = -1;
			int rowNumber = 0;
			StringBuffer buf = new StringBuffer();
			StringBuffer newBuffer = null;
			// Each column reports the class of its first data row's value. A null cell falls back
			// to Object, which is loaded once and cached in objectClass.
			final DefaultTableModel dataModel = new DefaultTableModel()
			{
				public Class getColumnClass(int column)
				{
					Object cellData = getValueAt(0, column);

					if (cellData != null)
					{
						return cellData.getClass();
					}
					return (objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass;
				}
			};

			// continue until no more data left to process
			while ((i = pipedReader.read()) != -1)
			{
				char c = (char) i;

				// Characters build up until a newline, so each '\n' ends one CSV line. Text after
				// the last newline never becomes a row.
				if (c != '\n')
				{
					buf.append((char) i);
					continue;
				}

				rowNumber++;

				String data = buf.toString();

				// when only a single machine is selected, drop the first
				// comma-separated field of the line
				if (isOnlyMachineSelected)
				{
					// Drops everything up to and including the first comma, so "m1,a,b" becomes
					// "a,b". With no comma, ind is -1 and the whole line is kept.
					int ind = data.indexOf(",");
					newBuffer = new StringBuffer(data);
					data = newBuffer.substring(ind+1, data.length());
				}
				rowDataArray = qrColumnManagerThread.parseCsvString(data, rowNumber);

				// The first line holds the column headers. Only the later lines become data rows.
				if (rowNumber == 1)
				{
					initViewerTable(dataModel, rowDataArray);
				}
				else
				{
					// add rows to the data model
					dataModel.addRow(rowDataArray);
				}

				// reset buffer
				buf.delete(0, buf.length());
			}
		}
		catch (IOException e)
		{
			QRViewerProperties.getLogger().log(Level.SEVERE, "IOException trying to read from pipedReader", e);
		}
	}

	/**
	 * Sets the column headers and model on the viewer table and sizes its columns.
	 */
	private void initViewerTable(DefaultTableModel dataModel, Object header[])
	{
		// add column headers and data model to the table
		dataModel.setColumnIdentifiers(header);
		// The model is set before getColumnCount below, so the count reflects the header line.
		qrViewer.getCompAccessor().getDataTable().setModel(dataModel);
		qrViewer.getCompAccessor().getDataTable().setAppModel(dataModel);
		qrViewer.getCompAccessor().getDataTable().setAutoCreateColumnsFromModel(true);

		// set column widths
		int numCols = qrViewer.getCompAccessor().getDataTable().getColumnCount();
		int tablePaneWidth = qrViewer.getCompAccessor().getTablePane().getWidth();
		int width;
		int maxCols = 5;
		try
		{
			// Falls back to 5 when the property is missing or not a number.
			maxCols = Integer.parseInt(QRViewerProperties.getProperty("MAX_COLUMNS_WITHOUT_SCROLL", "5"));
		}
		catch (NumberFormatException nfe)
		{
			QRViewerProperties.getLogger().log(Level.INFO, "NumberFormatException parsing MAX_COLUMNS_WITHOUT_SCROLL", nfe);
		}
		
		// Columns share the pane width but never get less than a 1/maxCols share. With a 1000
		// pixel pane and maxCols 5, 4 columns get 250 each, while 8 get 200 each and overflow the
		// pane.
		if (numCols <= maxCols )
		{
			width = tablePaneWidth / numCols;
		}
		else
		{
			width = tablePaneWidth / maxCols;
		}

		for (int i = 0; i < numCols; i++)
		{
			qrViewer.getCompAccessor().getDataTable().getColumnModel().getColumn(i).setPreferredWidth(width);
		}
	}

	/**
	 * Shows a message in the viewer.
	 */
	public void sendMessage(String message)
	{
		qrViewer.showMessage(message);
	}

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	
	static Class objectClass;
}
