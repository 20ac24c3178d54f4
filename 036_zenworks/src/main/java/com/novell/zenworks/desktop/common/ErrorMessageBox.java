/*
 * Shows one shared, non-resizable window holding a wrapped message, a type icon and an OK button.
 * getErrorMessageBox builds the frame on first use and keeps it in a static field, so every caller
 * gets the same window. showMessageDialog then refills the title, window icon, message icon and
 * text. It sizes the frame from the wrapped text height, centres it and brings it to the front. OK
 * and the close box only hide the frame, so later calls reuse it with its listeners already in
 * place.
 */
package com.novell.zenworks.desktop.common;

import com.novell.zenworks.desktop.common.ui.NWrapLabel;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.launcher.DTOperationConstants;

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
import javax.swing.JPanel;

public class ErrorMessageBox extends JFrame implements ActionListener{
	/**
	 * Shared instance, set on the first getErrorMessageBox call and never cleared afterwards.
	 */
	static ErrorMessageBox msgBox;
	JButton okButton;
	JLabel msgLabel;
	NWrapLabel nt;
	/**
	 * Private so the frame is only obtained through getErrorMessageBox; the icon label sits at
	 * WEST beside the wrapping text at CENTER, and the blank NORTH label adds top spacing.
	 */
	private ErrorMessageBox() {
		
		okButton = new JButton(DTOperationConstants.getString("Key_String_OK"));
		okButton.addActionListener(this);
		setFont(new Font("Arial", Font.BOLD,12));
		
		msgLabel = new JLabel("");
	    nt = new NWrapLabel("hgg",true);
		nt.setBorder(BorderFactory.createEmptyBorder(0,10,0,0), 5);
		nt.setFont(new Font("Arial",Font.BOLD, 12));
		JPanel msgPanel = new JPanel();
		msgPanel.setLayout(new BorderLayout(2,1));
		msgPanel.add(nt, BorderLayout.CENTER);
		msgPanel.add(msgLabel, BorderLayout.WEST);
		msgPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		
		getContentPane().setLayout(new BorderLayout());		
		getContentPane().add(BorderLayout.NORTH, new JLabel(" "));
		getContentPane().add(BorderLayout.CENTER, msgPanel);			
		
		JPanel jp = new JPanel();
		jp.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
		jp.setLayout(new FlowLayout(FlowLayout.CENTER));
		jp.add(okButton);
		getContentPane().add(BorderLayout.SOUTH, jp);

		addWindowListener(new ErrorMessageBox.WindowHandler(this));
		setResizable(false);
		
		int count =0;
	}

	/**
	 * Creates the frame on the first call and returns that same instance on every later call.
	 */
	public static ErrorMessageBox getErrorMessageBox()
	{
		if (msgBox==null)
		{
			msgBox = new ErrorMessageBox();
		}
		return msgBox;
	}
	
	
	
	public void showMessageDialog(String message, String title, int type, String imgSource )
	{
		setTitle(title);
		setIconImage(uicommon.getImage(imgSource));
		// Type 1 picks the info icon, 2 the warning icon, and any other value the error icon.
		if (type==1){
			msgLabel.setIcon(uicommon.getImageIcon("info.gif"));
		}
		else if (type==2){
			msgLabel.setIcon(uicommon.getImageIcon("warn.gif"));
		}
		else {
			msgLabel.setIcon(uicommon.getImageIcon("error.gif"));
		}
		msgLabel.setIconTextGap(10);
		nt.setText(message);
		
		int width =400;
		// Width is fixed at 400; height is 120 pixels of fixed space plus what the wrapped text
		// needs.
		int height=120+nt.getFreeFlowSize().height;
		
		
		int prefwidth = nt.getPreferredSize().width;
		System.out.println("pref width: "+prefwidth);
		if (prefwidth<320) 
		{
			// pad short messages with leading spaces so they appear centred
			int spacenumber = (320-prefwidth)/(nt.getFontMetrics(nt.getFont()).stringWidth(" ")*2);
			// Example: a preferred width of 200 and a 4-pixel space give (320-200)/(4*2) = 15
			// spaces, shifting the text right by about half of the 120-pixel slack.
			char spacechar[] = new char[spacenumber];
			for (int i =0;i<spacechar.length;i++)
			{
				spacechar[i]=' ';
			}
			String spaceString = new String(spacechar);
			message = spaceString+message;
			nt.setText(message);
		}
		
		
		System.out.println("width: "+width+" height: "+height);
		setSize(width,height);
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame using the same width and height just applied.
		setLocation((screensize.width-width)/2,((screensize.height-height)/2));
		
		setVisible(true);
		toFront();
	}
	
	/**
	 * The close box hides the frame rather than ending anything, and each activation moves focus
	 * to OK so the keyboard acts on it.
	 */
	public static class WindowHandler extends WindowAdapter
	{
		private final ErrorMessageBox dlg;

        public WindowHandler(ErrorMessageBox dlg)
        {
            this.dlg = dlg;
        }

        public void windowClosing(WindowEvent e)
        {
        	System.out.println("Pressed 'X'");
            dlg.setVisible(false);
        }

        public void windowActivated(WindowEvent e)
        {
           dlg.okButton.requestFocus();
        }
	}
	/**
	 * OK only hides the frame, leaving it ready for the next showMessageDialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		System.out.println("When OK is pressed....");
		setVisible(false);
	}

}
