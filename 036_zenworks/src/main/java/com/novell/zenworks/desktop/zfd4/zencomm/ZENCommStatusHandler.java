/*
 * Shows a small window holding one message line and a cancel button, and turns the user's request
 * to stop into a flag that other code polls. The three-argument constructor builds the window and
 * shows it at once. After that, updateStatus replaces the text and resume shows the window again.
 * Cancel, closing the window and terminate all set the same flag and dispose of the frame, after
 * which isCommunicationValid returns false.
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

class ZENCommStatusHandler extends JFrame implements ActionListener
{
	JButton cancelButton;
	JLabel msgLabel;
	String labelStr;
	private static ResourceBundle resource;
	/**
	 * Only the constructor assigns false, so once any stop path sets this flag it stays set for
	 * the life of the instance.
	 */
	private boolean stopCommunication = false;
	private Thread dlgThread;

	// constructors

	public ZENCommStatusHandler() 
	{ // dummy constructor
	}
	
	/**
	 * A null msg shows as an empty label, but userIcon must be non-null because its image is read
	 * directly. Only this constructor creates msgLabel, so updateStatus needs an instance built
	 * here.
	 */
	public ZENCommStatusHandler(ImageIcon userIcon, String title, String msg) 
	{ // non dummy constructor
		/* Resource bundle hooks */
		resource =
			ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.zencomm.ZENCommBundle");

		setTitle(title);
		setIconImage(userIcon.getImage());
		setResizable(false);

		stopCommunication = false;

		/* Setup the static text to display */
		if (msg != null)
		{
			this.labelStr = msg;
		}
		else
		{
			this.labelStr = new String();
		}

		cancelButton = new JButton(resource.getString("Key_String_Cancel_Button_Label"));
		cancelButton.setMnemonic('C');
		
		
		Font labelFont = new Font("Arial", Font.BOLD, 12);
		setFont(labelFont);
		msgLabel = new JLabel(labelStr);
		FontMetrics metric = msgLabel.getFontMetrics(getFont());
		int height = 0;
		int width = 80;
		height = metric.getHeight() + 5;

		if(metric.stringWidth(labelStr) > width)
			width = metric.stringWidth(labelStr);

		JPanel msgPanel = new JPanel();
		msgPanel.setLayout( new FlowLayout( FlowLayout.CENTER ) );
		msgPanel.add( msgLabel );
		getContentPane().setLayout( new BorderLayout( ) );

		getContentPane().add("Center", msgPanel );

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout( FlowLayout.CENTER ) );
		buttonPanel.add( cancelButton );
		
		getContentPane().add("North", new JLabel(" ") );
		getContentPane().add("South", buttonPanel );
		cancelButton.addActionListener( this );

		// The width is the text width with a floor of 400: a 250-pixel message gives a 400 by 130
		// window, while a 520-pixel one gives 520 by 130.
		if(width > 400)
			setSize( width, 130 );
		else
			setSize( 400, 130 );

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();    


		setLocation((screenSize.width-400) / 2, (screenSize.height-130)/2);
		setVisible( true );
		toFront();

		addWindowListener( new WindowHandler( this ) );

	}

	// Component Event Observers

	public void actionPerformed(ActionEvent e)
	{
		// The flag is set before the frame is disposed, so a caller polling isCommunicationValid
		// sees the cancel even if it checks after the window is gone.
		stopCommunication();
		setVisible(false);
		System.out.println("Cancel pressed ..."); 
		dispose();
	}

	public void updateStatus(String statString)
	{
		System.out.println("Status message modified to: " + statString); 
		// A null status is still logged but leaves the label text unchanged.
		if(statString != null)
		{
			msgLabel.setText(statString);
			repaint();
		}

	}

	public void terminate()
	{
		stopCommunication();
		setVisible(false);
		System.out.println("Terminating status handler ..."); 
		dispose();		
	}

	/**
	 * This only changes visibility and does not clear the stop flag, so isCommunicationValid stays
	 * false after a cancel or terminate.
	 */
	public void resume()
	{
		System.out.println("Resuming status handler ..."); 
		setVisible(true);
	}	
	
	public void stopCommunication()
	{
		stopCommunication = true;
	}

	public boolean isCommunicationValid()
	{
		if(stopCommunication)
		{	
			return false;
		}
		return true;
		
	}
	// Component Event Processors

	static class WindowHandler extends WindowAdapter
	{
		private final ZENCommStatusHandler statusHandler;

		WindowHandler( ZENCommStatusHandler instance )
		{
			statusHandler = instance;
		}

		/**
		 * Closing the window counts as a cancel. Without this listener, the default JFrame close
		 * action would only hide the frame and would leave the flag unset.
		 */
		public void windowClosing( WindowEvent e )
		{
			statusHandler.stopCommunication();
			statusHandler.dispose();
		}
	}
}
