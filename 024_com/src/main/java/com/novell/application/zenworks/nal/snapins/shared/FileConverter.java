/*
 * Runs a conversion between two file formats on a background thread while a progress dialog is
 * shown, then closes the dialog. toAXT or toAOT starts a ConvertThread and then shows the dialog.
 * The thread calls the matching AotConversionFuncs method through ConversionFunc, whose callback
 * moves the shared progress panel. Conversion errors are caught in the thread and shown in a
 * message box over the parent frame, and the dialog is disposed in either case.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALProgressDlg;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Image;

import javax.swing.JFrame;

public class FileConverter
{
	/**
	 * Converts between AOT and AXT files while showing a progress dialog.
	 */

    private ProgressPanel progressPanel;
    private NALProgressDlg dlg;
    private ConvertThread thread;
    private JFrame parentFrame;
    /**
     * These codes tell ConvertThread which direction to convert. Any value other than TO_AXT runs
     * the AXT-to-AOT conversion.
     */
    private final int TO_AXT = 0;
    private final int TO_AOT = 1;

    public FileConverter(JFrame parent)
    {
    	this.parentFrame = parent;

		Image image = NALCommonUI.getImageAsync("CreatObj99.gif");
		progressPanel = new ProgressPanel(image, "", application.getString("ID_convertingFileKey"));  //$NON-NLS-1$//$NON-NLS-2$
		// Only the minimum is set here; the maximum comes from the first progress callback.
		progressPanel.setMinimum(0);

		dlg = new NALProgressDlg(parentFrame, application.getString("ID_convertFileCaptionKey"), progressPanel);  //$NON-NLS-1$
		dlg.setSize(300, 200);
    }


	public void toAXT(String source, String target)
	{
		thread = new ConvertThread(this, TO_AXT, source, target);
		thread.start();
		dlg.show();
	}

	public void toAOT(String source, String target)
	{
		thread = new ConvertThread(this, TO_AOT, source, target);
		thread.start();
		dlg.show();
	}

	private static class ConvertThread extends Thread
	{
		private int type;
		private String source;
		private String target;
		private final FileConverter converter;

		public ConvertThread( final FileConverter converter,
								int conversionType,
								String theSource,
								String theTarget)
		{
			this.converter = converter;
			// The thread runs one step below normal priority. As a daemon, it does not keep the
			// JVM alive if the console exits during a conversion.
			this.setPriority(Thread.NORM_PRIORITY - 1);
			this.setDaemon(true);
			//
			this.type = conversionType;
			this.source = theSource;
			this.target = theTarget;
		}

		public void run()
		{
			if (type == converter.TO_AXT)
			{
				try
				{
					ConversionFunc func = new ConversionFunc( converter );
					func.nwappConvertAOTtoAXT(source, target, null);
				}
				catch (Exception ex)
				{
					//Show error
					ex.printStackTrace();
					NMsgBox msg = new NMsgBox(converter.parentFrame, application.getString("ERROR"), application.getString("ID_conversionFailedKey"), 3); //$NON-NLS-2$
				    msg.show();
				}
			}
			else
			{
				try
				{
					ConversionFunc func = new ConversionFunc( converter );
					func.nwappConvertAXTtoAOT(source, target, null);
				}
				catch (Exception ex)
				{
					//Show error
					ex.printStackTrace();
					NMsgBox msg = new NMsgBox(converter.parentFrame, application.getString("ERROR"), application.getString("ID_conversionFailedKey"), 3); //$NON-NLS-2$
				    msg.show();
				}
			}

			// This line is reached after success or after a caught exception, so the dialog closes
			// in both cases.
			converter.dlg.dispose();
		}
	}

	private static class ConversionFunc extends AotConversionFuncs
	{
		private final FileConverter converter;

		public ConversionFunc( final FileConverter converter )
		{
			this.converter = converter;
		}

		public int callbackFunc(Component extraData, int entriesRead, int currPos, int totalSize)
		{
				// The first callback sets the scale. For example, with totalSize 500, a later call
				// with currPos 250 shows the bar half full.
				if (entriesRead == 1)
				{
					converter.progressPanel.setMaximum( totalSize );
				}

				converter.progressPanel.setValue( currPos );

			return 0;
		}
	}
}
