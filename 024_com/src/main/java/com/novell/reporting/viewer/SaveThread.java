/*
 * Background thread that copies one file from srcPath to dstPath in 16384-byte chunks, reading
 * through a ProgressMonitorInputStream so a progress monitor can appear over the parent.
 * Cancelling in the monitor makes a read throw InterruptedIOException; the streams are then closed
 * and the partial destination deleted. Other I/O errors and out-of-memory close the streams and
 * show an error box. The copy runs only after start() is called.
 */
package com.novell.reporting.viewer;

import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

import javax.swing.ProgressMonitorInputStream;

class SaveThread extends Thread
{
	/**
	 * Used as the size of both stream buffers and of the copy array.
	 */
	private static final int BUF_SIZE = 16384;

	private final RptSaveDlg dlg;
	private Component parent;
    private String srcPath;
    private String dstPath;

   	public void run()
	{
		String msg;
		BufferedOutputStream bos = null;
		BufferedInputStream bis = null;
		try
		{
			// The monitor's cancel button makes the next read throw InterruptedIOException, which
			// is caught before the general IOException handler because it is a subclass.
			bis = new BufferedInputStream(new ProgressMonitorInputStream(parent,
                Viewer.getString("saveFileProgressMsg"),
                new FileInputStream(srcPath)), BUF_SIZE);
			bos = new BufferedOutputStream(new FileOutputStream(dstPath), BUF_SIZE);

			byte[] tmpBuf = new byte[BUF_SIZE];
			int read;
			// Only the bytes actually read are written. A 40000-byte file, for example, copies as
			// 16384, 16384 and 7232 bytes.
			while((read = bis.read(tmpBuf, 0, BUF_SIZE)) != -1)
			{
				bos.write(tmpBuf, 0, read);
			}

			bos.flush();
			bos.close();
			bis.close();
		}catch(InterruptedIOException ioi)
		{
			// The user cancelled the copy; close the streams.
			if(bos != null)
			{
				try
				{
					bos.flush();
					bos.close();
				}catch(IOException ioe)
				{
					// A failed flush or close is reported, but the partial file is still deleted
					// afterwards.
					msg = Viewer.getString("streamFlushFailedMsg");
					NMsgBox msgBox = new NMsgBox(parent, Viewer.getString("saveFileErrorCaption"),
                        msg, 3);
					msgBox.launch();
				}
			}

			if(bis != null)
			{
				try
				{
					bis.close();
				}catch(IOException ioe)
				{
				}
			}

			// Delete the partially written file.
			File tmpFile = new File(dstPath);
			tmpFile.delete();

		}catch(IOException ioe)
		{
			// Each stream is closed in its own try, so a failure closing the output does not skip
			// closing the input.
			try
			{
				if (bos != null)
				{
					bos.close();
				}
			}catch(IOException e)
			{
			}
			try
			{
				if (bis != null)
				{
					bis.close();
				}
			}catch(IOException e)
			{
			}
			msg = Viewer.getString("fileIOFailedMsg");
			NMsgBox msgBox = new NMsgBox(parent, Viewer.getString("saveFileErrorCaption"),
                msg, 3);
			msgBox.launch();

		} catch (OutOfMemoryError oom)
		{
			try
			{
                // If closing the output throws, the input is not closed, and an I/O error box
                // appears before the out-of-memory box.
                if (bos != null)
                {
                    bos.close();
                }

                if (bis != null)
                {
           		    bis.close();
                }
			}catch(IOException ioe)
			{
				msg = Viewer.getString("fileIOFailedMsg");
				NMsgBox msgBox = new NMsgBox(parent, Viewer.getString("saveFileErrorCaption"),
                    msg, 3);
				msgBox.launch();
			}
			msg = Viewer.getString("outOfMemoryMsg");
			NMsgBox msgBox = new NMsgBox(parent, Viewer.getString("saveFileErrorCaption"),
                msg, 3);
			msgBox.launch();
		}
	}

    SaveThread(RptSaveDlg dlg, Component parent, String srcPath, String dstPath) {
		super();
        this.dlg = dlg;
        init(dlg, parent, srcPath, dstPath);
    }

	private void init(RptSaveDlg dlg, Component parent, String srcPath, String dstPath) {
		this.parent = parent;
        this.srcPath = srcPath;
        this.dstPath = dstPath;
	}
}
