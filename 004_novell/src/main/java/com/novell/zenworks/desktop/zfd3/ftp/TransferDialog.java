/*
 * Shows a modal progress dialog for one file transfer, with the file name, its directory, the
 * size, the bytes transferred and a progress bar. Starting values are read from a TransferStatus.
 * As data moves, TransferStatus.incBytesTransferred calls setBytesTransferred and then
 * updateProgressBar. setTransferStatus reloads everything for the next file while the same dialog
 * stays in use. The Cancel button, its mnemonic and the window close box only raise the cancel
 * flag on the shared TransferStatus; hiding the dialog is left to TransferThread.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

class TransferDialog extends JDialog
{
	private String buttonStrings [] = {Bundle.getStrValue("Key_String_Permission_Cancel")};
	
	private String labels[] = {Bundle.getStrValue("Key_String_FileName"),
                             Bundle.getStrValue("Key_String_DirectoryName"), 
                             Bundle.getStrValue("Key_String_Size_In_Bytes"),
                             Bundle.getStrValue("Key_String_Bytes_Transferred")};
	
	/**
	 * Indexes 0 to 3 follow the order of labels: file name, directory, size, bytes transferred.
	 * setBytesTransferred depends on index 3 being the byte count.
	 */
	private String info[] = new String[4];
	
	private JLabel info_labels[];
	private Component top[] = new Component[3];	
	private TransferStatus td;
	private JProgressBar jpb;	
	private JButton cancelButton;	
	private HorizontalButtonPanel hbp;
	private ActionHandler ah = new ActionHandler();
	private int dwidth;
	private int dheight;
	
	private int position = 0;
	private int maxPosition;	
	private int transferUnit;
	private long fileSize;	
	
	TransferDialog (Frame parent, TransferStatus td, boolean cut_copy_operation)	
	{
		super(parent,true);
		this.td = td;
		Component comp[] = new Component[3];
		JPanel centerComp;
		JPanel tempPanel;

		// The source path must contain a backslash, because lastIndexOf returns -1 otherwise and
		// the substring call throws.
		int slashPos = td.getSourcePath().lastIndexOf('\\');
		String fdl = td.getSourcePath().substring(0,slashPos);
		info[0] = td.getSourcePath().substring(slashPos+1,td.getSourcePath().length());
		// A directory of 64 characters or more is shortened to its first three characters, then
		// ".....", then its last segment with its backslash, e.g. "C:\\.....\\logs".
		if (fdl.length() < 64)
			info[1] = fdl;
		else 
		{
			int lastIndex = fdl.lastIndexOf('\\');
			int firstIndex = fdl.indexOf('\\');
			String fStr = "";
			String secStr = fdl.substring(lastIndex);
			fStr = fdl.substring(0,3);
			info[1] = fStr + "....." + secStr;
		}
		info[2] = String.valueOf(td.getSize());
		info[3] = String.valueOf(td.getBytesTransferred());
		
		top[0] = GUIUtils.createBoxPanel(GUIUtils.createLabels(labels,true),1,null);
		top[1] = new JLabel("      ");
	 	info_labels = GUIUtils.createLabels(info,false);
	 	top[2] = GUIUtils.createBoxPanel(info_labels,1,null);
	 	tempPanel = GUIUtils.createBoxPanel(top, 0, new EmptyBorder(7,0,5,0));
	 	JLabel tmpLabel = GUIUtils.createBoldLabel(Bundle.getStrValue("Key_String_Transferring_File_To")+ td.getDisplayStringForWorkStation());
		Component centerComps[] = {tmpLabel,tempPanel};
		try
		{
			comp[0] = GUIUtils.createBorderLayoutPanel(centerComps,null);
		}
		catch (Exception e)
		{
		}

		comp[1] = jpb = new JProgressBar();
		jpb.setMinimum(0);	
		fileSize = td.getSize();
		transferUnit = td.getTransferUnit();
		// One bar step per whole transfer unit, plus one for a partial last unit: 100000 bytes at
		// 32768 per unit gives 3 + 1 = 4.
		maxPosition = (int)(fileSize/transferUnit)+1;	
		jpb.setMaximum(maxPosition);
		jpb.setValue(0);
		
		hbp = new HorizontalButtonPanel(buttonStrings);
		hbp.setBorder(new EmptyBorder(5,0,0,0));
		cancelButton = hbp.getButton(0);
		cancelButton.addActionListener(ah);
		
        String mnemonicString = Bundle.getStrValue("Key_String_Mnemonic_C");
        char c = mnemonicString.charAt(0);
        cancelButton.setMnemonic(c);		
        
        comp[2] = hbp;		       
		try
		{
			centerComp = GUIUtils.createBorderLayoutPanel(comp,new EmptyBorder(10,10,10,10));
		}
		catch (Exception e)
		{
			centerComp = null;
		}
		
		Container c1 = getContentPane();
		c1.setLayout (new BorderLayout());
		c1.add ("Center", centerComp);
		// The close box is routed to cancelAction instead of closing, so the transfer side sees
		// the cancel request.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()	{
					public void windowClosing (WindowEvent evt)	{
						cancelAction();
						}});
		setResizable(false);
		if (cut_copy_operation)
			setTitle (Bundle.getStrValue("Key_String_Cut_And_Paste_In_Progress"));
			
		else
		  setTitle (Bundle.getStrValue("Key_String_Copy_And_Paste_In_Progress"));
		
		Dimension d = c1.getPreferredSize();
		// Width is at least 350 and height at least 165, and 75 more pixels are added to the width
		// in setBounds.
		dwidth = (d.width+10 > 350) ? d.width+10 : 350;
		dheight = (d.height+28 > 165) ? d.height+28 : 165;
		setBounds(250,300,dwidth+75,dheight);
	}

	/**
	 * Only sets the flag. The code running the transfer has to read getCancel and stop on its own.
	 */
	void cancelAction()
	{
		td.setCancel(true);
	}
	
	private class ActionHandler implements ActionListener
	{
		ActionHandler ()
		{
		}
		
		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == cancelButton)
				cancelAction();
		}
		
	}
	
	/**
	 * Revalidating the info column lets the layout follow when the number gets more digits.
	 */
	void setBytesTransferred(long btf)
	{
		info_labels[3].setText(String.valueOf(btf));
		info_labels[3].invalidate();
		top[2].validate();
	}
	
	/**
	 * Reuses the dialog for another TransferStatus: it recomputes all four labels and the bar
	 * range the same way the constructor does, and resets the bar to 0.
	 */
	void setTransferStatus(TransferStatus t)
	{
		td = t;
		int slashPos = td.getSourcePath().lastIndexOf('\\');
		String fdl = td.getSourcePath().substring(0,slashPos);
		info[0] = td.getSourcePath().substring(slashPos+1,td.getSourcePath().length());
		info_labels[0].setText(info[0]);
		slashPos = fdl.lastIndexOf('\\');
		info[1] = fdl;
		if (fdl.length() < 64)
			info[1] = fdl;
		else 
		{
			int lastIndex = fdl.lastIndexOf('\\');
			int firstIndex = fdl.indexOf('\\');
			String fStr = "";
			String secStr = fdl.substring(lastIndex);
			fStr = fdl.substring(0,3);
			info[1] = fStr + "....." + secStr;
		}
		info_labels[1].setText(info[1]);
		info[2] = String.valueOf(td.getSize());
		info_labels[2].setText(info[2]);
		info[3] = String.valueOf(td.getBytesTransferred());
		info_labels[3].setText(info[3]);		
		jpb.setMinimum(0);	
		fileSize = td.getSize();		
		transferUnit = td.getTransferUnit();
		maxPosition = (int)(fileSize/transferUnit)+1;	
		jpb.setMaximum(maxPosition);
		jpb.setValue(0);
	}
	
	/**
	 * Counts whole units; the last step is added only once the remainder reaches the file's own
	 * remainder. Tracing 100000 bytes, unit 32768, max 4: at 98304 the position is 3, and 0 >=
	 * 1696 fails, so it stays 3. At 100000 the position is 3 and 1696 >= 1696 holds, so the bar
	 * reaches 4. An exact multiple such as 65536 (max 3) gets its final step because 0 >= 0.
	 */
	void updateProgressBar(long bytesTransferred)
	{
		position = (int)(bytesTransferred/transferUnit);		
		if ((position == maxPosition-1) && (bytesTransferred % transferUnit >= fileSize % transferUnit))
			position++;
		jpb.setValue(position);		
	}	
}
