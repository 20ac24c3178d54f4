/*
 * Shows a centred 350x200 frame with a status message and, optionally, a Cancel button; callers
 * poll it to learn whether the user asked to stop. The window-closing listener is the one place
 * that sets cancelPressed. The Cancel button does not set the flag itself but dispatches
 * WINDOW_CLOSING to the frame, so the button and the close box take the same path. JFrame's
 * default close handling then hides the frame in both cases. run makes the frame visible so it can
 * be handed to a thread, setMessageText updates the label while it is shown, and isCancelPressed
 * reports the flag.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * GenericWaitFrame
 * 
 */
public class GenericWaitFrame extends JFrame implements Runnable
{
    private JFrame parentFrame;
    JLabel messageText;
    /**
     * Only the closing listener sets this, and nothing resets it, so once true it stays true.
     */
    boolean cancelPressed = false;
    private boolean buttonRequired= false;

    public GenericWaitFrame(JFrame frame, String title, String message, boolean buttonReq )
    {
        super();
        parentFrame = frame;
        buttonRequired = buttonReq;

        setTitle(title);
        JPanel pane = new JPanel(new BorderLayout());
            Font font = null;
            Locale loc = Locale.getDefault();
            // Starts as a single space so the label keeps a line of height even when message is
            // null.
            messageText= new JLabel(" ");
            if(message != null)
            {
                messageText.setText(message);
                // Screen readers get the message as both the accessible name and the description.
                AccessibleContext messageTextAC = messageText.getAccessibleContext();
                if(messageTextAC != null)
                {
                    messageTextAC.setAccessibleName(message);
                    messageTextAC.setAccessibleDescription(message);
                }
            }
            messageText.setHorizontalAlignment(JLabel.CENTER);
            pane.add(messageText,BorderLayout.CENTER);
            if(buttonRequired)
            {
                JButton cancelButton = new JButton();
                try
                {
                	// Any failure, such as a missing bundle or key, falls back to the literal
                	// "Cancel".
                	String cancel = ResourceBundle.getBundle("com.novell.zenworks.desktop.common.ui.CommonResourceBundle").getString("cancelKey");
                    cancelButton.setText(cancel);
                }
                catch (Exception e)
                {
                	cancelButton.setText("Cancel");
                }
                
                AccessibleContext cancelButtonAC = cancelButton.getAccessibleContext();
                if(cancelButtonAC != null)
                {
                    cancelButtonAC.setAccessibleName("Cancel button");
                    cancelButtonAC.setAccessibleDescription("Cancel");
                }

                cancelButton.setMnemonic('C');
                cancelButton.addActionListener(new ActionListener() 
                {
                	public void actionPerformed(ActionEvent e)
                	{
                		// Sends a closing event instead of setting the flag, so the listener below
                		// handles both Cancel and the close box.
                		dispatchEvent(new WindowEvent(GenericWaitFrame.this, WindowEvent.WINDOW_CLOSING));                		 
                	}
                });
                Container panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
                panel.add(cancelButton);
                pane.add(panel,BorderLayout.SOUTH);
            }
            addWindowListener(
			  new WindowAdapter() 
			   { 
			     public void windowClosing(WindowEvent e) 
			     {
		  	      cancelPressed = true; 
			     }
			   });
            pane.setBorder(new EmptyBorder(5,5,5,5));
            getContentPane().add(pane);
        // The size must be set before setLocationForThisFrame, which centres the frame from
        // getSize.
        this.setSize(new Dimension(350,200));
        setLocationForThisFrame();
    }

    private void setLocationForThisFrame()
    {
        //objects of this class are centred on the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension ts = this.getSize();
        int xStart = 0;
        int yStart = 0;
        // An axis larger than the screen pins the origin to 0 rather than going negative; on a
        // 1024x768 screen the 350x200 frame lands at (337, 284).
        if(screenSize.width < ts.width)
        {
            xStart = 0;
        }
        else
            xStart = (screenSize.width - ts.width) / 2;
        if(screenSize.height < ts.height)
        {
            yStart = 0;
        }
        else
            yStart = (screenSize.height - ts.height) / 2;

        this.setLocation(xStart, yStart);
    }
    
    public void setMessageText(String msg)
    {
        messageText.setText(msg);
    }

    public boolean isCancelPressed()
    {
        return cancelPressed;
    }
    
    public void run()
    {
        this.show();
    }

}
