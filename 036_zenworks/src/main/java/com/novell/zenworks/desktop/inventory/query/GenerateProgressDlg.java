/*
 * Builds a non-modal dialog that shows an image from uicommon beside a message supplied by the
 * caller, with accessible texts read from QueryAccessibleConstants.resources. The constructor lays
 * out and packs the dialog, and startGen then places and shows it. The nested thread places and
 * shows a given dialog over its parent frame only, at a priority one below normal.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/*
	Progress Dialog used by Inventory query.
	It is shown centered over the parent dialog, or the parent frame if there is none.
*/
public class GenerateProgressDlg extends JDialog 
{
	private JLabel imageLabel;
	private JLabel messageLabel;
	private GenerateThread thread;
	private String labelString;
	private JFrame parent;
	private JDialog parentDialog = null;
	private ResourceBundle queryAccessResBundle;

	public GenerateProgressDlg(JFrame parent, JDialog parentDialog, String message)
	{
		super(parent, QueryConstants.resources.getString(  "querytitleKey"), false);
		labelString = message;
		this.parent = parent;
		queryAccessResBundle= QueryAccessibleConstants.resources;
		getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("PROGRESS_DIALOG_NAME"));
		getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("PROGRESS_DIALOG_DESCRIPTION"));
		if (parentDialog !=null)
			this.parentDialog = parentDialog;

		// pack must run before startGen, which centers the dialog using getSize(); an unpacked
		// dialog has size 0 by 0 and would not be centered.
		layoutControls();
		pack();
	}

	private void layoutControls() 
	{
		JLabel genLabel;
		Container labelPanel = new JPanel();

		getContentPane().setLayout(new BorderLayout(20, 10));
		labelPanel.setLayout(new BorderLayout(20, 10));

		genLabel = new JLabel(new ImageIcon(uicommon.getCachedImageAsync("Progress.gif")));
		genLabel.setVerticalAlignment(SwingConstants.TOP);
		labelPanel.add(genLabel, BorderLayout.WEST);

		messageLabel = new JLabel(labelString);
		messageLabel.getAccessibleContext().setAccessibleName(labelString);		
		messageLabel.getAccessibleContext().setAccessibleDescription(labelString);
		
		labelPanel.add(messageLabel, BorderLayout.CENTER);

		// Single-space labels on all four sides act as padding around labelPanel.
		getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
		getContentPane().add(labelPanel, BorderLayout.CENTER);
	}

	public void startGen()
	{
		int x,y,h,w;
	
		// When parentDialog is null, parent must be non-null, or the getBounds call throws
		// NullPointerException.
		if (parentDialog !=null)
		{
			x = parentDialog.getBounds().x;
			y = parentDialog.getBounds().y;
			h = parentDialog.getBounds().height;
			w = parentDialog.getBounds().width;
		}
		else
		{
			x = parent.getBounds().x;
			y = parent.getBounds().y;
			h = parent.getBounds().height;
			w = parent.getBounds().width;
		}
		// Worked example: a parent at (100, 50) that is 800 by 600, with a dialog 300 by 100,
		// gives the location (100+400-150, 50+300-50) = (350, 300).
		setLocation(x + w/2-this.getSize().width/2, y + h/2 -this.getSize().height/2);
		// The dialog is non-modal, so show returns at once and the caller keeps running while the
		// dialog is visible.
		show();
	}
	
	static class GenerateThread extends Thread implements Runnable
	{
		final private GenerateProgressDlg dialog;
		public GenerateThread(GenerateProgressDlg dlg)
		{
			dialog = dlg;
			setPriority(Thread.NORM_PRIORITY -1);
		}

		public void run()
		{
			int x,y,h,w;
			x = dialog.parent.getBounds().x;
			y = dialog.parent.getBounds().y;
			h = dialog.parent.getBounds().height;
			w = dialog.parent.getBounds().width;
			dialog.setLocation(x + w/2-dialog.getSize().width/2, y + h/2 -dialog.getSize().height/2);			

			dialog.show();
		}
	}
}
