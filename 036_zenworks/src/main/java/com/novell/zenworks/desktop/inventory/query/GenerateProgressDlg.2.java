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

/**
 * Non modal progress dialog, centered on its parent dialog or frame when shown.
 */
public class GenerateProgressDlg extends JDialog {
	private String labelString;
	private JLabel messageLabel;
	private JLabel imageLabel;
	private GenerateThread thread;
	private JFrame parent;
	private ResourceBundle queryAccessResBundle;
	
	private JDialog parentDialog = null;
		
	/**
	 * Non-modal dialog titled from the query resources. A null pDialog means the dialog is
	 * centered on the frame.
	 */
	public GenerateProgressDlg(JFrame frame, JDialog pDialog, String labelStr) {
		super(frame, QueryConstants.resources.getString("querytitleKey"), false);
		labelString = labelStr;
		parent = frame;
		queryAccessResBundle = QueryAccessibleConstants.resources;
		
		getAccessibleContext().setAccessibleName(
				queryAccessResBundle.getString("PROGRESS_DIALOG_NAME"));
		
		getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle.getString("PROGRESS_DIALOG_DESCRIPTION"));
				
		// When given, the dialog is centered on this dialog instead of the frame.
		if(pDialog != null)
			parentDialog = pDialog;
					
		// Layout must come before pack(), and pack() before startGen(), because the centering math
		// reads getSize().
		layoutControls();
		pack();

	}
	
	private void layoutControls() {
		JPanel panel = new JPanel();
		getContentPane().setLayout(new BorderLayout(20, 10));
		panel.setLayout(new BorderLayout(20, 10));
		imageLabel = new JLabel(new ImageIcon(uicommon.getCachedImageAsync("Progress.gif")));
		imageLabel.setVerticalAlignment(SwingConstants.TOP);
		panel.add(imageLabel, BorderLayout.WEST);
		messageLabel = new JLabel(labelString);
		
		messageLabel.getAccessibleContext().setAccessibleName(labelString);
		messageLabel.getAccessibleContext().setAccessibleDescription(labelString);
		
		panel.add(messageLabel, BorderLayout.CENTER);
		// Blank labels on all four sides give the message panel a margin inside the dialog.
		getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
		getContentPane().add(panel, BorderLayout.CENTER);
		
	}
	
	public void startGen() {
		
		int i, j, k, l;
		
		if (parentDialog != null ) {
			i = parentDialog.getBounds().x;
			j = parentDialog.getBounds().y;
			k = parentDialog.getBounds().height;
			l = parentDialog.getBounds().width; 
		}
		else {
			i = parent.getBounds().x;
			j = parent.getBounds().y;
			k = parent.getBounds().height;
			l = parent.getBounds().width; 
		}
		// Centers on the parent. For example, a parent at x=100 with width 600 and a dialog 200
		// wide gives x = 100 + 300 - 100 = 300.
		setLocation(i + l/2 - getSize().width/2,
				j + k/2  - getSize().height/2);
		this.show();
	}
	
	/**
	 * Always centers on the frame and never on parentDialog.
	 */
	static class GenerateThread extends Thread implements Runnable {
		private final GenerateProgressDlg dialog;
		
		public GenerateThread(GenerateProgressDlg dialog) {
			this.dialog = dialog;
			// Priority 4 is one below Thread.NORM_PRIORITY.
			setPriority(4);			
		}
		
		public void run() {
			int i, j, k, l;
			i = dialog.parent.getBounds().x;
			j = dialog.parent.getBounds().y;
			k = dialog.parent.getBounds().height;
			l = dialog.parent.getBounds().width; 
			dialog.setLocation(i + l/2 - dialog.getSize().width/2,
					j + k/2  - dialog.getSize().height/2);
			dialog.show();
		}
	 }
}
