/*
 * Non-modal progress dialog showing an animated image beside a message, centred over its parent
 * frame. The constructor builds the layout and packs, so the dialog already has its final size
 * when startGen or GenerateThread.run computes the centred location and shows it. GenerateThread
 * does the same centring and showing from a separate thread at slightly below normal priority.
 * Both paths read the parent frame's bounds at the moment of display, so the dialog follows the
 * parent if it has moved.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class GenerateProgressDlg extends JDialog {
	private JLabel imageLabel;

	private GenerateThread thread;

	private String labelString;

	private JFrame parent;

	private ResourceBundle queryAccessResBundle;

	private JLabel messageLabel;
	static class GenerateThread extends Thread implements Runnable {
		private final GenerateProgressDlg dialog;

		public GenerateThread(GenerateProgressDlg dlg) {
			dialog = dlg;
			// One below normal priority, so this thread yields to normal-priority work.
			this.setPriority(Thread.NORM_PRIORITY - 1);
		}

		public void run() {
			int pX = dialog.parent.getBounds().x;
			int pY = dialog.parent.getBounds().y;
			int parentHeight = dialog.parent.getBounds().height;
			int parentWidth = dialog.parent.getBounds().width;

			// Centres on the parent: for a parent at x 100 and 800 wide with a dialog 200 wide, x
			// is 100 + 400 - 100 = 400.
			dialog.setLocation(pX + parentWidth / 2 - dialog.getSize().width
					/ 2, pY + parentHeight / 2 - dialog.getSize().height / 2);

			dialog.show();
		}

	}

	public GenerateProgressDlg(JFrame reference, String labstr) {
		// The false argument makes the dialog non-modal, so callers keep running while it is
		// shown.
		super(reference, QueryConstants.resources.getString("querytitleKey"),
				false);

		labelString = labstr;

		parent = reference;

		queryAccessResBundle = QueryAccessibleConstants.resources;

		getAccessibleContext().setAccessibleName(
				queryAccessResBundle.getString("PROGRESS_DIALOG_NAME"));
		getAccessibleContext().setAccessibleDescription(
				queryAccessResBundle.getString("PROGRESS_DIALOG_DESCRIPTION"));

		layoutControls();
		// Packing here fixes the size that the later centring arithmetic relies on.
		pack();
	}


	private void layoutControls() {
		JPanel labelPanel = new JPanel();
		getContentPane().setLayout(new BorderLayout(20, 10));
		labelPanel.setLayout(new BorderLayout(20, 10));

		JLabel progressLabel = new JLabel(new ImageIcon(uicommon
				.getCachedImageAsync("Progress.gif")));
		progressLabel.setVerticalAlignment(SwingConstants.TOP);
		labelPanel.add(progressLabel, BorderLayout.WEST);

		messageLabel = new JLabel(labelString);
		messageLabel.getAccessibleContext().setAccessibleName(labelString);
		messageLabel.getAccessibleContext().setAccessibleDescription(
				labelString);

		labelPanel.add(messageLabel, BorderLayout.CENTER);

		// Blank labels on the four edges act as spacing around the central panel.
		getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);

		getContentPane().add(labelPanel, BorderLayout.CENTER);

	}

	public void startGen() {
		int pX = parent.getBounds().x;
		int pY = parent.getBounds().y;
		int parentHeight = parent.getBounds().height;
		int parentWidth = parent.getBounds().width;

		setLocation(pX + parentWidth / 2 - getSize().width
				/ 2, pY + parentHeight / 2 - getSize().height / 2);

		show();
	}

}
