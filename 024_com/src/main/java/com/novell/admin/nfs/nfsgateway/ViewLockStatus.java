/*
 * Builds a dialog with two tabs plus OK and Help buttons: one tab holds a pair of memory captions,
 * the other a list of connection names. The constructor fills the shared list model first, then
 * builds each tab panel, then lays the tabs and a button row into one GridBagLayout panel and
 * packs it. Double-clicking a list entry reads the name from that same model at the list's
 * selected index and opens a ConnLockStatusView titled with it. OK disposes the dialog.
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

public class ViewLockStatus extends NDialog implements ActionListener, MouseListener, OperationTypesIfc
{
     
     /**
      * Backs the connection list. The mouse and selection handlers read names from it by the
      * JList's selected index, so the list must keep using this model for the indexes to match.
      */
     DefaultListModel listModel = new DefaultListModel();
     
     public ViewLockStatus(JFrame parent, String title, boolean modal) 
     throws java.io.IOException, NFSException
     {            
          super(parent, title, modal);
          
          GridBagLayout gb = new GridBagLayout();
          GridBagConstraints c = new GridBagConstraints();
          JPanel panel = new JPanel(gb);

          // Fills the model before the connection tab's JList is built around it. Each call
          // appends three more entries, so a second call would duplicate them.
          createListModel();
                    
     	JTabbedPane tabs = new JTabbedPane();
     	tabs.addTab(NFSGatewayMenuSnapin.resources.getString("Volume"), getVolumeLockPanel());
     	tabs.addTab(NFSGatewayMenuSnapin.resources.getString("Connection"), getConnectionLockPanel());
          
     	// REMAINDER ends the row after the tabs, so the button panel added later with the same
     	// constraints lands on its own row below. setConstraints stores a copy of c, so later
     	// changes to c leave the tabs alone.
     	c.gridwidth = GridBagConstraints.REMAINDER;
     	c.insets = new Insets(10,10,10,10);
     	gb.setConstraints(tabs, c);
     	panel.add(tabs);
     	
     	JButton ok = new JButton( NFSGatewayMenuSnapin.resources.getString("OK"));
     	NConeFactory.novellJButton(ok, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("OK")), "");
     	ok.setActionCommand("OK");
     	ok.addActionListener((ActionListener)this);
     	
     	JButton help = new JButton( NFSGatewayMenuSnapin.resources.getString("Help"));
     	NConeFactory.novellJButton(help, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Help")), "");
     	help.setActionCommand("help");
     	help.addActionListener((ActionListener)this);
	    // Both buttons get the same 80 by 25 preferred size, so FlowLayout shows them at equal
	    // width whatever their label lengths.
	    Dimension dim = new Dimension(80,25);
	    ok.setPreferredSize(dim);
	    help.setPreferredSize(dim);
          
      	JPanel okButtons = new JPanel();
      	okButtons.setLayout(new FlowLayout());
     	okButtons.add(ok);
     	okButtons.add(help);
          c.insets = new Insets(10,10, 10, 10);
     	// gridwidth is still REMAINDER here. With no fill set, EAST pushes the button row to the
     	// right side of its cell.
     	c.anchor = GridBagConstraints.EAST;
     	gb.setConstraints(okButtons, c);
     	panel.add(okButtons);
     	this.setContentPane(panel);
     	
     	this.pack();
    }//end of constructor
    
    public void actionPerformed(ActionEvent ae)
	{
		if (ae.getActionCommand().equals("OK"))
		{
			this.dispose();
		}
		if (ae.getActionCommand().equals("help"))
		{
		}
	}
	
	private JPanel getVolumeLockPanel()
	{
		JLabel lblMinMem = new JLabel("Minimum Memory");
		JLabel lblMaxMem = new JLabel("Maximum Memory");
		JPanel minMaxPanel = new JPanel();
		minMaxPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		GridBagLayout gb = new GridBagLayout();
	     GridBagConstraints c = new GridBagConstraints();
	     minMaxPanel.setLayout(gb);
	     // Width 2 for the first caption and REMAINDER for the second put both on one row.
	     c.gridwidth=2;
		c.insets = new Insets(5,5,5,5);
		gb.setConstraints(lblMinMem, c);
     	minMaxPanel.add(lblMinMem);
     	c.gridwidth=GridBagConstraints.REMAINDER;
     	gb.setConstraints(lblMaxMem, c);
     	minMaxPanel.add(lblMaxMem);
	     return minMaxPanel;
	}
	
	private JPanel getConnectionLockPanel()
	{
		JList list = new JList(listModel);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.addMouseListener(this);
		JScrollPane listScroller = new JScrollPane(list);
		
		JPanel listPanel = new JPanel();
		listPanel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		GridBagLayout gb = new GridBagLayout();
	     GridBagConstraints c = new GridBagConstraints();
	     listPanel.setLayout(gb);
		listPanel.add(listScroller);
	     return listPanel;
	}
	
	private void createListModel()
	{
		listModel.addElement("Alex");
          listModel.addElement("Robin");
          listModel.addElement("Casey");
	}

	public void mouseClicked(MouseEvent e) 
	{
		JList theList = (JList)e.getSource();
		int index = theList.getSelectedIndex();
		// Only a double click (click count of two or more) opens the detail dialog; a single click
		// just changes the selection.
		if (e.getClickCount()>1) {
			try{
			JFrame frame = NFSGatewayMenuSnapin.shell.getShellFrame();
			// With no selection the index is -1 and getElementAt throws; the catch reports
			// that and any other failure in a message dialog.
			String connName = listModel.getElementAt(theList.getSelectedIndex()).toString();
			
			// The title is the FrameTitle resource with the connection name appended directly,
			// with no separator. For example, a resource of "Locks for " and the name "X" give
			// "Locks for X".
			String title = NFSGatewayMenuSnapin.resources.getString("FrameTitle");
  		  	StringBuffer buf = new StringBuffer(title);
     		buf.append(connName);
     		String newTitle = new String(buf);
			ConnLockStatusView connTableDlg = new ConnLockStatusView(connName, frame, newTitle, true);
			connTableDlg.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
			connTableDlg.setVisible(true);
				
			}catch(Exception ex){
				// Any failure, including an exception thrown while building the detail dialog, is
				// shown as the exception's toString in a plain message dialog over this one.
				JOptionPane.showMessageDialog(this, ex.toString());
			}
		}
	}
	
	public void mouseEntered(MouseEvent e){}
		
	public void mouseExited(MouseEvent e){}

	public void mousePressed(MouseEvent e){}

	public void mouseReleased(MouseEvent e){}
	
	public void valueChanged(ListSelectionEvent e)
	{
		// Skips events fired while a selection is still adjusting, and the -1 check below returns
		// when nothing is selected, so getElementAt is never called with -1.
		if (e.getValueIsAdjusting()) {return;}
		JList theList = (JList)e.getSource();
		int index = theList.getSelectedIndex();
		if (index==-1)
		{ return;}
		
		try{
			JFrame frame = NFSGatewayMenuSnapin.shell.getShellFrame();
			String connName = listModel.getElementAt(index).toString();
			
			String title = NFSGatewayMenuSnapin.resources.getString("FrameTitle");
  		  	StringBuffer buf = new StringBuffer(title);
     		buf.append(connName);
     		String newTitle = new String(buf);
			ConnLockStatusView connTableDlg = new ConnLockStatusView(connName, frame, newTitle, true);
			// Packs before setLocationRelativeTo so that placement uses the packed size.
			connTableDlg.pack();
			connTableDlg.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
			connTableDlg.setVisible(true);
				
			}catch(Exception ex){}
	 }
}
