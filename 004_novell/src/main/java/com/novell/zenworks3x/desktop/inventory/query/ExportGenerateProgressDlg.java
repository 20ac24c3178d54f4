/*
 * A non-modal progress dialog titled "Query", owned by a frame, that shows a progress image beside
 * a message string. The constructor builds and packs the layout, so the dialog's size is known
 * before any positioning. Then startGen centres it over the second parent dialog and shows it,
 * while the nested thread class does the same over the owning frame. Accessibility name and
 * description come from the query resource bundle, and the message label reuses the caller's text
 * for both.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ExportGenerateProgressDlg extends JDialog
{

	private JFrame parent;
	private JDialog parentDialog;
	private JLabel messageLabel;
    private String labelString;
	private JLabel imageLabel;

    private ResourceBundle queryAccessResBundle;
    private GenerateThread thread;
 
	
	/**
	 * Centres the dialog over the owning frame and shows it. It runs at one step below normal
	 * priority.
	 */
	static class GenerateThread extends Thread implements Runnable
	{
		private final ExportGenerateProgressDlg dialog;
		
		public GenerateThread(ExportGenerateProgressDlg dlg)
		{
			dialog = dlg;
			setPriority(Thread.NORM_PRIORITY-1);
		}
		
		public void run()
		{
			int x = dialog.parent.getBounds().x;
			int y = dialog.parent.getBounds().y;
			int width = dialog.parent.getBounds().width;
			int height = dialog.parent.getBounds().height;
			// The dialog's centre is placed on the frame's centre: a frame at x=100 with width 400
			// and a 200-wide dialog gives 100+200-100=200.
			dialog.setLocation(x+width/2-dialog.getSize().width/2, y+height/2-dialog.getSize().height/2);
			dialog.show();
		}
	}
//end for innerclass...........................


	public ExportGenerateProgressDlg(JFrame parent, JDialog parentDialog, String labelString)
	{
		// Passing false makes the dialog non-modal, so show() returns without blocking the caller.
		super(parent, "Query", false);
		this.labelString = labelString; 
		this.parent = parent;
		queryAccessResBundle = QueryAccessibleConstants.resources;
        this.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("PROGRESS_DIALOG_NAME"));
        this.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("PROGRESS_DIALOG_DESCRIPTION"));
		this.parentDialog = parentDialog;
		layoutControls();
		// pack() fixes the dialog size that both centring routines read through getSize().
		pack();

	}
	

	private void layoutControls()
	{
    Icon icon ;

		JPanel panel = new JPanel();
		getContentPane().setLayout(new BorderLayout(20,10));
		panel.setLayout(new BorderLayout(20,10));
        
		

		//=== Image ===
        icon= new ImageIcon(uicommon.getCachedImageAsync("Progress.gif"));
		JLabel imageLabel = new JLabel(icon);
		imageLabel.setVerticalAlignment(SwingConstants.TOP);
		panel.add(imageLabel, BorderLayout.WEST);	
		
        //==== messageLabel ==================
		messageLabel = new JLabel(labelString);
		messageLabel.getAccessibleContext().setAccessibleName(labelString);        
        messageLabel.getAccessibleContext().setAccessibleDescription(labelString);
		
		panel.add(messageLabel, BorderLayout.CENTER);

		// The blank labels in the four outer regions pad the centre panel from the dialog edges.
		getContentPane().add(new JLabel(" "),BorderLayout.WEST);
		getContentPane().add(new JLabel(" "),BorderLayout.EAST);
		getContentPane().add(new JLabel(" "),BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "),BorderLayout.SOUTH);

		getContentPane().add(panel,BorderLayout.CENTER);
		
    }
	
	/**
	 * Reads the bounds of parentDialog, so that dialog must have been passed in non-null.
	 */
	public void startGen()
	{
		int pX = parentDialog.getBounds().x;
		int pY = parentDialog.getBounds().y;
		int pH = parentDialog.getBounds().height;
		int pW = parentDialog.getBounds().width;
		
		this.setLocation(pX+pW/2-(this.getSize().width/2),pY+(pH/2)-this.getSize().height/2);
		show();
		
	}
}
