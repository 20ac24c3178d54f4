/*
 * Modal dialog that shows a file's or folder's name, size, modification date and time beside their
 * labels, with a single OK button. The constructor only stores the values in info. The panels are
 * built in addNotify once the dialog gets its native peer, and isDir picks the label set that
 * matches info's order. OK and the close box both hide the dialog rather than dispose of it.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class PropertiesDialog
extends JDialog
{
	int width, height;
	String buttonStrings [] = { Bundle.getStrValue("Key_String_Permission_OK") };
	/**
	 * labels and dirLabels must stay in the same order as info: files show name, size, date and
	 * time, while folders leave out the size.
	 */
	String labels [] = { Bundle.getStrValue("Key_String_FileName"), Bundle.getStrValue("Key_String_Size_In_Bytes"), 
			 Bundle.getStrValue("Key_String_Last_Modified_Date"), Bundle.getStrValue("Key_String_Last_Modified_Time")};
	private String dirLabels [] = { Bundle.getStrValue("Key_String_Directory_Name"), 
			 Bundle.getStrValue("Key_String_Last_Modified_Date"), Bundle.getStrValue("Key_String_Last_Modified_Time")};
	/**
	 * The values column, indexed like the chosen label array: four entries for a file, three for a
	 * folder.
	 */
	private String info [];
	private boolean isDir;
	
	JButton jb;
	HorizontalButtonPanel hbp;
	ActionHandler ah =new ActionHandler();
	JPanel  main [] = new JPanel[2];
	JPanel content;
	JPanel tempPanel;
		
	public PropertiesDialog (Frame parentWindow, String name, 
							 String size, String date, String time, boolean isDir)
		{
		// true makes the dialog modal over parentWindow.
		super (parentWindow, true);	
				addWindowListener (new WindowAdapter ()
			{
				public void windowClosing (WindowEvent we)
				{
					((JDialog)we . getSource ()) . setVisible (false);
				}
			});
			
		setTitle (Bundle.getStrValue("Key_String_Title_Properties"));
		
		this.isDir = isDir;
		// For a folder the size is dropped and the date and time move up one slot. info then
		// becomes {name, date, time} instead of {name, size, date, time}.
		if (isDir)
		{
			info = new String [dirLabels.length];
		}
		else
		{
			info = new String [labels . length];
		}
		
		info [0] = name;
		info [1] = isDir ? date : size;
		info [2] = isDir ? time : date;
		if (!isDir)
		{
			info [3] = time;
		}
		
	}
		
	void OKAction (ActionEvent e)
	{
		setVisible (false);
	}
		
	/**
	 * Builds the layout when the peer is created. The label column, a blank spacer label and the
	 * value column sit side by side in an etched panel, with the OK button below. The dialog is
	 * then sized to the content's preferred size plus 30 pixels each way, at screen position 400,
	 * 300.
	 */
	public void addNotify ()
	{
		super . addNotify ();
		Container c;
		Component t [] = new Component [3];

		JLabel l = new JLabel ("      ");

		t [0] = GUIUtils . createBoxPanel (GUIUtils . createLabels ((isDir ? dirLabels : labels), true),
												BoxLayout . Y_AXIS, null);
		t [1] = l;
		t [2] = GUIUtils . createBoxPanel (GUIUtils . createLabels (info, false), BoxLayout . Y_AXIS, null);		
		
		tempPanel = GUIUtils . createBoxPanel (t, BoxLayout . X_AXIS, new EmptyBorder (5, 5, 5, 5));
		
		main [0] = GUIUtils . createPanel (tempPanel, new EtchedBorder ());
		
		hbp = new HorizontalButtonPanel (buttonStrings);
		hbp . setBorder (new EmptyBorder (3, 0, 0, 0));
		jb = hbp . getButton (0);
		jb . addActionListener (ah);
		jb . setMargin (new Insets (3, 20, 3, 20));
			
		main [1] = hbp;
			
		content = new JPanel ();
		content . setLayout (new BorderLayout ());
		content . setBorder (new EmptyBorder (10, 10, 7, 10));
		content . add ("Center", main [0]);
		content . add ("South", main [1]);

		c = getContentPane ();
		c . setLayout (new BorderLayout ());
			
		c . add ("Center", content);
		width = content . getPreferredSize () . width + 30;
		height = content . getPreferredSize () . height + 30;
		setBounds (400, 300, width, height);
	}

	class ActionHandler
	implements ActionListener
	{
		public void actionPerformed (ActionEvent e)
		{
			// Only the OK button is wired to this handler, and it only hides the dialog.
			if (e . getSource () == jb)
			{
				OKAction (e);
			}
		}
	}
}
