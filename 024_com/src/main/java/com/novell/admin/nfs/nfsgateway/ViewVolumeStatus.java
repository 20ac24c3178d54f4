/*
 * Builds one panel of nine caption and value rows describing a volume, with OK and Help buttons
 * beneath. The rows are volume, remote path, status, NFS server and lock manager status, then disk
 * space and directory entry totals and availability. Captions come from the resource bundle, while
 * each value label starts as a run of spaces and is held in a field. A single GridBagLayout and
 * one reused constraints object place every row, with only gridwidth alternating per component. OK
 * disposes the dialog.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ViewVolumeStatus extends NDialog implements ActionListener, OperationTypesIfc
{
     /**
      * Value labels for the nine rows, declared in the order they are added to the panel. The
      * constructor gives them blank text only.
      */
     private JLabel volume;
     private JLabel remotePath;
     private JLabel status;
     private JLabel remoteNFSServerStatus;
     private JLabel remoteLockManageStatus;
     private JLabel totalDiskSpace;
     private JLabel availableDiskSpace;
     private JLabel totalDirEntries;
     private JLabel availableDirEntries;
     
    public ViewVolumeStatus(JFrame parent, String title, boolean modal) 
    throws java.io.IOException, NFSException
    {            
          super(parent, title, modal);
          
          JPanel panel = new JPanel();
	     // This panel becomes the content pane, so the 20 pixel empty border pads the whole
	     // dialog.
	     panel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		GridBagLayout gb = new GridBagLayout();
	     GridBagConstraints c = new GridBagConstraints();
	     panel.setLayout(gb);
	     
		JLabel lblVolume = new JLabel( NFSGatewayMenuSnapin.resources.getString("Volume"));
		// WEST left-aligns each caption and value within its cell. The insets and anchor stay set
		// on c for every later row because only gridwidth changes per component.
		c.gridwidth=2;
		c.insets = new Insets(5,5,5,5);
		c.anchor = GridBagConstraints.WEST;
		gb.setConstraints(lblVolume, c);
		panel.add(lblVolume);
		// Starting text made of spaces gives each value label a non-zero preferred width, so pack
		// leaves room for it beside its caption.
		volume = new JLabel("          ");
		// REMAINDER after the caption's width of 2 ends the row, so the next caption starts a new
		// row.
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(volume, c);
		panel.add(volume);
		
		JLabel lblRemotePath = new JLabel( NFSGatewayMenuSnapin.resources.getString("Remote Path"));
		c.gridwidth=2;
		gb.setConstraints(lblRemotePath, c);
		panel.add(lblRemotePath);
		remotePath = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(remotePath, c);
		panel.add(remotePath);
		
		JLabel lblStatus = new JLabel( NFSGatewayMenuSnapin.resources.getString("Status"));
		c.gridwidth=2;
		gb.setConstraints(lblStatus, c);
		panel.add(lblStatus);
		status = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(status, c);
		panel.add(status);
		
		JLabel lblNFSServerStatus = new JLabel( NFSGatewayMenuSnapin.resources.getString("NFS Server Status"));
		c.gridwidth=2;
		gb.setConstraints(lblNFSServerStatus, c);
		panel.add(lblNFSServerStatus);
		remoteNFSServerStatus = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(remoteNFSServerStatus, c);
		panel.add(remoteNFSServerStatus);
		
		JLabel lblLockManageStatus = new JLabel( NFSGatewayMenuSnapin.resources.getString("Lock Manager Status"));
		c.gridwidth=2;
		gb.setConstraints(lblLockManageStatus, c);
		panel.add(lblLockManageStatus);
		remoteLockManageStatus = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(remoteLockManageStatus, c);
		panel.add(remoteLockManageStatus);
		
		JLabel lblTotalDiskSpace = new JLabel( NFSGatewayMenuSnapin.resources.getString("Total Disk Space"));
		c.gridwidth=2;
		gb.setConstraints(lblTotalDiskSpace, c);
		panel.add(lblTotalDiskSpace);
		totalDiskSpace = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(totalDiskSpace, c);
		panel.add(totalDiskSpace);
		
		JLabel lblAvailableDiskSpace = new JLabel( NFSGatewayMenuSnapin.resources.getString("Available Disk Space"));
		c.gridwidth=2;
		gb.setConstraints(lblAvailableDiskSpace, c);
		panel.add(lblAvailableDiskSpace);
		availableDiskSpace = new JLabel("       ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(availableDiskSpace, c);
		panel.add(availableDiskSpace);
		
		JLabel lblTotalDirEntries = new JLabel( NFSGatewayMenuSnapin.resources.getString("Total Dir Entries"));
		c.gridwidth=2;
		gb.setConstraints(lblTotalDirEntries, c);
		panel.add(lblTotalDirEntries);
		totalDirEntries = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(totalDirEntries, c);
		panel.add(totalDirEntries);
		
		JLabel lblAvailableDirEntries = new JLabel( NFSGatewayMenuSnapin.resources.getString("Available Dir Entries"));
		c.gridwidth=2;
		gb.setConstraints(lblAvailableDirEntries, c);
		panel.add(lblAvailableDirEntries);
		availableDirEntries = new JLabel("          ");
		c.gridwidth=GridBagConstraints.REMAINDER;
		gb.setConstraints(availableDirEntries, c);
		panel.add(availableDirEntries);
		
		JButton ok = new JButton( NFSGatewayMenuSnapin.resources.getString("OK"));
		JButton help = new JButton( NFSGatewayMenuSnapin.resources.getString("Help"));
		NConeFactory.novellJButton(ok, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("OK")), "");
		NConeFactory.novellJButton(help, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Help")), "");
		ok.setActionCommand("OK");
		help.setActionCommand("help");
		ok.addActionListener((ActionListener)this);
		help.addActionListener((ActionListener)this);
	    // Equal 80 by 25 preferred sizes make FlowLayout show both buttons at the same width
	    // regardless of label length.
	    Dimension dim = new Dimension(80,25);
	    ok.setPreferredSize(dim);
	    help.setPreferredSize(dim);
     	JPanel okButtons = new JPanel();
     	okButtons.setLayout(new FlowLayout());
     	okButtons.add(ok);
     	okButtons.add(help);
          // gridwidth is still REMAINDER from the last value label, so the button panel gets a row
          // to itself. The larger insets and CENTER anchor apply only from here on.
          c.insets = new Insets(10,10,10,10);
     	c.anchor = GridBagConstraints.CENTER;
     	gb.setConstraints(okButtons, c);
     	panel.add(okButtons);
     	this.setContentPane(panel);
     	
     	this.pack();
    }
    
    public void actionPerformed(ActionEvent ae)
	{
		// The command strings are matched exactly against those set with setActionCommand in the
		// constructor.
		if (ae.getActionCommand().equals("OK"))
		{
			this.dispose();
		}
		if (ae.getActionCommand().equals("help"))
		{
		}
	}
}
