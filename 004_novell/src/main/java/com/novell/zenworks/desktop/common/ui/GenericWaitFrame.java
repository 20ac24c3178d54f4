/*
 * Builds a small centred frame that shows a status message and, on request, a Cancel button, and
 * records whether the user asked to cancel. The frame never stops any work itself: callers poll
 * isCancelPressed. The Cancel button and the window's close box both end in the same windowClosing
 * handler, which sets the flag. run only shows the frame, so it can be handed to a thread, and
 * setMessageText replaces the message later.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class GenericWaitFrame extends JFrame implements Runnable
{
	private JFrame parentFrame = null;
	JLabel  messageText;
	boolean cancelPressed = false;
	private boolean buttonRequired = false;

	public GenericWaitFrame(JFrame parent, String title,
		String msgToShow, boolean cancelButton)
	{
		this.parentFrame = parent;
		this.buttonRequired = cancelButton;
		setTitle(title);

		JPanel panel = new JPanel(new BorderLayout());

		JPanel tempPanel = null;
		Locale locale = Locale.getDefault();

		// The label stays blank when msgToShow is null, and its accessible name is then left
		// unset.
		messageText = new JLabel(" ");
		if(msgToShow != null)
		{
			messageText.setText(msgToShow);
		
			AccessibleContext ac = messageText.getAccessibleContext();
			if (ac != null) 
			{
				ac.setAccessibleName(msgToShow);
				ac.setAccessibleDescription(msgToShow);
			}
		}
		messageText.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(messageText, BorderLayout.CENTER);
		
		if(cancelButton)
		{
			JButton lockButton = new JButton();
			String str= null;
			try
			{
				// Any failure to load the bundle or the key falls back to the English text Cancel.
				str = (ResourceBundle.getBundle("com.novell.zenworks.desktop.common.ui.CommonResourceBundle")).getString("cancelKey");
				lockButton.setText(str);	
			}
			catch(Exception e)
			{
				lockButton.setText("Cancel");
			}
			
			AccessibleContext ac = lockButton.getAccessibleContext();
			if (ac != null) 
			{
				ac.setAccessibleName("Cancel button");
				ac.setAccessibleDescription("Cancel");
			}
			lockButton.setMnemonic(KeyEvent.VK_C);
			lockButton.addActionListener( new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					// Sends a closing event instead of setting the flag directly, so the button
					// takes the same path as the close box.
					GenericWaitFrame.this.dispatchEvent(
						new WindowEvent(GenericWaitFrame.this,
							WindowEvent.WINDOW_CLOSING));
				}
			});
		
			tempPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			tempPanel.add(lockButton);
			panel.add(tempPanel, BorderLayout.SOUTH);
		}
		
		addWindowListener( new WindowAdapter()
		{
			public void windowClosing(WindowEvent ev)
			{
				// The flag is only ever set, never cleared, so a frame reports a cancel for the
				// rest of its life.
				cancelPressed = true;
			}
		});
		panel.setBorder(new EmptyBorder(5,5,5,5));
		getContentPane().add(panel);
		// The size must be set first, because setLocationForThisFrame centres the frame using
		// getSize.
		setSize(new Dimension(350,200));
		setLocationForThisFrame();
	}

	public boolean isCancelPressed()
	{
		return cancelPressed;
	}
	
	public void run()
	{		
		this.show();
	}
	
	private void setLocationForThisFrame()
	{
		Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension panelSize = this.getSize();
		int x = 0, y = 0;
		// Each axis is clamped to 0 when the frame is larger than the screen; a 1024x768 screen
		// with this 350x200 frame gives (337, 284).
		x = (scrnSize.width < panelSize.width) ? 0 : (scrnSize.width - panelSize.width)/2;
		y = (scrnSize.height < panelSize.height) ? 0 : (scrnSize.height - panelSize.height)/2;
		this.setLocation(x,y);
	}

	public void setMessageText(String msgToShow)
	{
		messageText.setText(msgToShow);
	}
}
