/*
 * Shows a centered, non-resizable "please wait" window. Once the instance is run on its own
 * thread, its label alternates every two seconds between the caller's message and a string from
 * PingResourceBundle. The code that creates it starts that thread and later calls stopThread. The
 * loop then ends at its next check, hides the window and disposes of it. Closing the window by
 * hand goes through WindowHandler, which records isAbnormalClosure and stops the loop the same
 * way.
 */
package com.novell.zenworks.desktop.utils;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageDialog extends JFrame implements Runnable {

	JLabel msgLabel;
	boolean isStopRequested;
    /**
     * Set only by WindowHandler when the user closes the window, so callers can tell a manual
     * close from a normal stop.
     */
    public boolean isAbnormalClosure=false;
	/**
	 * While true, each cycle of run adds a second two-second phase that shows MESSAGE_STRING after
	 * the caller's message.
	 */
	boolean Toggle=true;
	String labelStr;
	Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
	Cursor default_cursor = new Cursor(this.DEFAULT_CURSOR);
	private ResourceBundle resource =ResourceBundle.getBundle("com.novell.zenworks.desktop.utils.PingResourceBundle");

	public MessageDialog(String title, String labelStr) {
		this(title, labelStr, new ImageIcon());
	}
		
	/**
	 * create a instance of MessageDialog
	 * 
	 * @param title
	 *            title of the dialog box
	 * @param labelStr
	 *            content of the label
	 * @param img_icon
	 *            icon to be displayed
	 */
	public MessageDialog(String title, String labelStr, ImageIcon img_icon) {
		this.setTitle(title);
		this.setResizable(false);
		int width = 0, height = 0;
		int temp_width = 80;
		int wid = 0;

		setIconImage(img_icon.getImage());
		this.setCursor(wait_cursor);

		this.setFont(new Font("Arial", Font.BOLD, 20));
		if (labelStr == null)
			this.labelStr = new String();
		else
			this.labelStr = labelStr;
		msgLabel = new JLabel(this.labelStr);
		FontMetrics fm = msgLabel.getFontMetrics(this.getFont());
		height = fm.getHeight() + 5;
		// Window width is the label's text width in the 20-point bold font, at least 80, plus 10,
		// and never below 400. For example, text 300 pixels wide gives 310, so 400 is used, while
		// text 500 wide gives 510. Height is fixed at 120.
		if (fm.stringWidth(this.labelStr) > temp_width) {
			temp_width = fm.stringWidth(this.labelStr);
		}
		JPanel jp = new JPanel();
		jp.setLayout(new FlowLayout(FlowLayout.CENTER));
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add("North", new JLabel(" "));
		this.getContentPane().add("Center", jp);

		jp.add(msgLabel);
		this.addWindowListener(new WindowHandler(this));
		temp_width += 10;
		if (temp_width > 400)
			this.setSize(temp_width, 120);
		else
			this.setSize(400, 120);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		width = this.getSize().width;
		// The height is reassigned from the window size, so centering uses 120 rather than the
		// font-based value computed above.
		height = this.getSize().height;
		System.out.println("Width " + width + "Height " + height);
		this.setLocation((d.width - width) / 2, (d.height - height) / 2);
		this.setVisible(true);

		this.toFront();

	}

	public static class WindowHandler extends WindowAdapter {
		private final MessageDialog msgDialog;

		public WindowHandler(MessageDialog msgDialog) {
			this.msgDialog = msgDialog;
		}

		public void windowClosing(WindowEvent we) {
			msgDialog.isAbnormalClosure=true;
			System.out.println("While closing");
			msgDialog.stopThread();
		}
	}

	public static void main(String[] args) {

		int count = 0;

		MessageDialog msgDlg = new MessageDialog("Message",
				"Request is being processed." + "Please wait...",
				new ImageIcon());
		Thread t1 = new Thread(msgDlg);
		t1.start();
		
		// The demo keeps the dialog animating for fifteen one-second sleeps, then stops it.
		do {
		try {
			Thread.sleep(1000);
		} catch (Exception ex) { }
		count++;
		} while ( count != 15 );
		msgDlg.stopThread();
	}

	/**
	 * This method alternates the messages from one to the other
	 */

	public void run() {

		// The stop flag is checked only at the top of each cycle, so after stopThread the window
		// can stay visible for up to two more sleeps, about four seconds, before it is hidden.
		while (!isStopRequested) {
			msgLabel.setText(labelStr); // Message is set
			repaint();
			try {
				Thread.sleep(2000);
			} catch (Exception ex) {
			}
			if (Toggle) {
				msgLabel.setText(resource.getString("MESSAGE_STRING"));
				repaint();
				try {
					Thread.sleep(2000);

				} catch (Exception ex) {
				}
			}
		}
		System.out.println("Thread is about to terminate...");
		this.setVisible(false);
		this.dispose();
	}

	/**
	 * 
	 * @param labelStr
	 *            Message that's being displayed on the label
	 */

	public void setMessage(String labelStr) {
		if (labelStr == null)
			return;
		System.out.println("In setMessage " + labelStr);
		// The new text shows at the start of the next cycle rather than at once; a null argument
		// leaves the current message unchanged.
		this.labelStr = labelStr;
	}
	/**
	 * Call to this method stops the processing that is alternatively displaying
	 * two messages.
	 */
	public void stopThread() {
		isStopRequested = true;
		this.setCursor(default_cursor);
	}
}
