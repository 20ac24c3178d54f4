/*
 * Shows an information, warning or error message in one shared frame with an icon, wrapped text
 * and an OK button. getErrorMessageBox creates the frame on first use and returns the same
 * instance after that. showMessageDialog fills in the title, icon and text, sizes the frame from
 * the wrapped text's height, centers it on screen and shows it. The OK button and the close box
 * only hide the frame, so each later call reuses the same components.
 */
package com.novell.zenworks.desktop.zfd3.rm.launcher;

import com.novell.zenworks.desktop.common.ui.NWrapLabel;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ErrorMessageBox extends JFrame implements ActionListener
{
	/**
	 * The single shared instance, created on the first getErrorMessageBox call. It lives on after
	 * being hidden, so it holds whatever text and icon the last message left behind.
	 */
	static ErrorMessageBox errorMessageBox = null;
	JButton okButton;
	JLabel msgLabel;
	NWrapLabel nt;

	private ErrorMessageBox()
	{
		super();
		
		int i=0;
		
		okButton = new JButton(DTOperationConstants.getString("Key_String_OK"));
		okButton.addActionListener(this);
		
		this.setFont(new Font("Arial", Font.BOLD, 12));		
		
		msgLabel = new JLabel("");
		
		nt = new NWrapLabel("hgg",true);
		nt.setBorder(BorderFactory.createEmptyBorder(0,10,0,0), 5);
		nt.setFont(new Font("Arial", Font.BOLD, 12));
		JPanel jp = new JPanel();
		jp.setLayout(new BorderLayout(2,1));
		jp.add(nt, BorderLayout.CENTER);
		// The icon label sits to the west, so the wrapped message fills the center area beside it.
		jp.add(msgLabel, BorderLayout.WEST);
		jp.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(BorderLayout.NORTH, new JLabel(" "));
		this.getContentPane().add(BorderLayout.CENTER, jp);
		final JPanel northPanel = new JPanel();
		northPanel.setBorder(BorderFactory.createEmptyBorder( 0, 0, 10, 0));
		northPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		northPanel.add(okButton);
		this.getContentPane().add(BorderLayout.SOUTH, northPanel);
		// The title-bar close box hides the frame instead of disposing it, matching the OK button,
		// so the shared instance stays usable.
		this.addWindowListener( new WindowHandler(this));
		this.setResizable(false);
	}
	
	public static ErrorMessageBox getErrorMessageBox()
	{
		if(errorMessageBox == null)
		{
			errorMessageBox = new ErrorMessageBox();
		}
		return	errorMessageBox; 
	}
	
	public void showMessageDialog(final String msg, final String title, int msg_type, String imageFile)
	{
		this.setTitle(title);
		this.setIconImage(uicommon.getImage(imageFile));
		
		// Any msg_type other than information or warning, such as ERROR_MESSAGE or PLAIN_MESSAGE,
		// falls through to the error icon.
		if(msg_type == JOptionPane.INFORMATION_MESSAGE)
		{
			msgLabel.setIcon(uicommon.getImageIcon("info.gif"));
		}
		else if( msg_type == JOptionPane.WARNING_MESSAGE)
		{
			msgLabel.setIcon(uicommon.getImageIcon("warn.gif"));
		}
		else
		{
			msgLabel.setIcon(uicommon.getImageIcon("error.gif"));
		}
		msgLabel.setIconTextGap(10);
		
		nt.setText(msg);
		
		
		// The width is fixed at 400 pixels. The height starts at 120 and grows by the wrapped
		// text's height; for example, text 45 pixels high gives a 165-pixel frame.
		int w=400, h=120;
		String temp = null;
		h += nt.getFreeFlowSize().height;
		
		int prefWidth = nt.getPreferredSize().width;
		System.out.println("pref width: "+prefWidth);
		// Only text narrower than 320 pixels (400 minus 80) is padded. The leading spaces fill
		// half the leftover width. For example, with a preferred width of 200 and a 4-pixel space:
		// (320-200)/(2*4) = 15 spaces.
		if( prefWidth < w-80)
		{
			// pad short messages with leading spaces so they appear centered
			int totalspaces = (w-80 - prefWidth)/(2 * nt.getFontMetrics(nt.getFont()).stringWidth(" "));
			char spaces[] = new char[totalspaces];
			int k=0;
			for(int i=0;i<totalspaces;i++,k++)
				spaces[i] = ' ';
			
			// The padded text replaces the text set above. The height was already taken from the
			// unpadded text.
			temp = new StringBuffer().append(new String(spaces)).append(msg).toString();
			nt.setText(temp);			
		}
	      
		System.out.println("width: "+w+" height: "+h);
		
		this.setSize(w, h);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		int x = (d.width - w)/2;
		int y = (d.height - h)/2;
		this.setLocation(x,y);
		
		this.setVisible(true);
		this.toFront();
	}
	
	/**
	 * OK only hides the frame and never disposes it, because the instance is reused.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		System.out.println("When OK is pressed....");
		setVisible(false);
	}
	
	/**
	 * Handles the close box by hiding the owner frame. Each time the frame is activated, it moves
	 * keyboard focus to the OK button.
	 */
	public static class WindowHandler extends WindowAdapter
	{
		private final ErrorMessageBox owner;
		
		public WindowHandler(ErrorMessageBox owner)
		{
			this.owner = owner;
		}
		public void windowClosing(WindowEvent event)
		{
			System.out.println("Pressed 'X'");
			owner.setVisible(false);
		}
		public void windowActivated(WindowEvent event)
		{
			owner.okButton.requestFocus();
		}
	}
}
