/*
 * Shows a small status window with a message line and a Cancel button, and keeps one flag that
 * other code polls through isCommunicationValid to learn whether to go on. Pressing Cancel,
 * closing the window or calling terminate each set that flag and dispose the window. updateStatus
 * swaps the message text, and resume shows the window again. The constructor displays the window
 * at once.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is a helper class used for passing messages to the user.
 */

class ZENCommStatusHandler extends JFrame implements ActionListener
{
	JButton cancelButton;
	JLabel msgLabel;
	String labelStr;
	private static ResourceBundle resource;
	private Thread dlgThread;

	private boolean stopCommunication = false;

	public ZENCommStatusHandler() {}

	/**
	 * The icon must not be null, since its image is read unguarded; a null label becomes an empty
	 * string.
	 */
	public ZENCommStatusHandler(ImageIcon icon, String heading, String label)
	{

		// The bundle is held in a static field and is loaded again by each new window.
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.zencomm.ZENCommBundle");
		setTitle(heading);
		setIconImage(icon.getImage());
		setResizable(false);
		stopCommunication = false;		
		if (label != null)
			this.labelStr = label;
		else
			this.labelStr = new String();
		cancelButton = new JButton(resource.getString("Key_String_Cancel_Button_Label"));
		cancelButton.setMnemonic('C');

		setFont(new Font("Arial", Font.BOLD, 12));

		msgLabel = new JLabel(labelStr);
		int margin = 80;

		FontMetrics fontMetrics  = msgLabel.getFontMetrics(getFont());
		int fontHeight;

		fontHeight = 5;
		fontHeight += fontMetrics.getHeight();
		// Width is the larger of 80 and the label's pixel width; a 520-pixel label gives a
		// 520-wide window, while a 300-pixel one falls to the 400 minimum below.
		if (fontMetrics.stringWidth(labelStr) > margin)
			margin = fontMetrics.stringWidth(labelStr);          

		Container labelPanel = new JPanel();
		labelPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

		labelPanel.add(msgLabel);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", labelPanel);

		Container buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

		buttonPanel.add(cancelButton);

		getContentPane().add("North", new JLabel(" "));
		getContentPane().add("South", buttonPanel);

		cancelButton.addActionListener(this);
		if (margin > 400)
				setSize(margin, 130);
		else
				setSize(400, 130);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// The position is worked out from the 400 by 130 base size, not from the size just set.
		setLocation((dim.width - 400)/2, (dim.height - 130)/2);
		setVisible(true);
		toFront();

		addWindowListener(new WindowHandler(this));
	}

	public void actionPerformed(ActionEvent e) 
	{
		stopCommunication();
			setVisible(false);
		System.out.println("Cancel pressed ...");
			dispose();
	}    

	public boolean isCommunicationValid()
	{
		// Only the constructor clears the flag, so once stopped a window stays invalid.
		if (stopCommunication)
			return false;
		return true;
	}
	public void resume()
	{
		System.out.println("Resuming status handler ...");
		setVisible(true);
	}
	public void stopCommunication()
	{
			stopCommunication = true; 
	}

	public void terminate()
	{
		stopCommunication();
			setVisible(false);
		System.out.println("Terminating status handler ...");
			dispose();
	}
	public void updateStatus(String msgStr)
	{
			System.out.println("Status message modified to: " + msgStr);
			// A null message is still printed but leaves the label unchanged.
			if (msgStr != null) 
			{
				msgLabel.setText(msgStr);
				repaint();
			}
	}
		static class WindowHandler extends WindowAdapter
	{
		private final ZENCommStatusHandler owner;

		WindowHandler(final ZENCommStatusHandler    owner)
		{
			this.owner  = owner;
		}

		/**
		 * Closing the window counts as a cancel.
		 */
		public void windowClosing(WindowEvent e)
		{
			owner.stopCommunication();
					owner.dispose();
		}
	}

}
