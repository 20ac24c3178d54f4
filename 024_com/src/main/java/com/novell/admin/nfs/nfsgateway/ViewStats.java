/*
 * Builds a dialog with two tabs plus OK and Help buttons. The memory utilization tab shows
 * Minimum, Maximum and In Use captions beside value labels. The client request tab lists volume
 * names. The list tab builder fills the shared model and wraps it in a JList, and a double click
 * reads the selected name from that model and opens a VolumeStatsView titled with it. A failure
 * while opening that view is reported in an error dialog carrying this dialog's title, and OK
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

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

public class ViewStats extends NDialog implements ActionListener, MouseListener, OperationTypesIfc
{
     
     /**
      * These value labels start with placeholder text. Unlike their captions, they are held as
      * fields, so they stay reachable after the memory tab is built. Each one sits to the right of
      * its caption.
      */
     JLabel minMem = new JLabel("minMem");
     JLabel maxMem = new JLabel("maxMem");
     JLabel inUseMem = new JLabel("inUseMem");
     
     /**
      * Shared by the JList and by the click and selection handlers, which map the list's selected
      * index back into this model.
      */
     DefaultListModel listModel = new DefaultListModel();
               
     public ViewStats(JFrame parent, String title, boolean modal) 
     throws java.io.IOException, NFSException
     {            
          super(parent, title, modal);
          
          GridBagLayout gb = new GridBagLayout();
          GridBagConstraints c = new GridBagConstraints();
          JPanel panel = new JPanel(gb);

     	JTabbedPane tabs = new JTabbedPane();
     	tabs.addTab(NFSGatewayMenuSnapin.resources.getString("Mem Utilization"), getMemUtilizationPanel());
     	tabs.addTab(NFSGatewayMenuSnapin.resources.getString("Client Req"), getClientVolListPanel());
          
     	// REMAINDER ends the tab row, so the button row added later with these same constraints
     	// goes beneath it. setConstraints stores a copy of c, so changing c afterwards does not
     	// move the tabs.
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
	    // Equal 80 by 25 preferred sizes make FlowLayout show both buttons at the same width.
	    Dimension dim = new Dimension(80,25);
	    ok.setPreferredSize(dim);
	    help.setPreferredSize(dim);
          
      	JPanel okButtons = new JPanel();
      	okButtons.setLayout(new FlowLayout());
     	okButtons.add(ok);
     	okButtons.add(help);
          c.insets = new Insets(10,10,10,10);
     	// gridwidth is still REMAINDER from the tab row, so the buttons get their own row. CENTER
     	// keeps them in the middle of it.
     	c.anchor = GridBagConstraints.CENTER;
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
	
	private JPanel getMemUtilizationPanel()
	{
		//minMem maxMem in use 
		JPanel minMaxInUsePanel = new JPanel();
		GridBagLayout gb = new GridBagLayout();
	     GridBagConstraints c = new GridBagConstraints();	
	     minMaxInUsePanel.setLayout(gb);    
		
		JLabel lblMinMem = new JLabel(NFSGatewayMenuSnapin.resources.getString("Minimum"));     
		// Each caption takes width 2 and its value label takes REMAINDER, which gives three rows
		// of caption and value. Because c is reused and copied on each setConstraints, the 5 pixel
		// insets set here carry to every row.
		c.gridwidth=2;
		c.insets = new Insets(5,5,5,5);
		gb.setConstraints(lblMinMem, c);
     	minMaxInUsePanel.add(lblMinMem);
     	c.gridwidth=GridBagConstraints.REMAINDER;
     	gb.setConstraints(minMem, c);
     	minMaxInUsePanel.add(minMem);
     	
     	JLabel lblMaxMem = new JLabel(NFSGatewayMenuSnapin.resources.getString("Maximum"));     
		c.gridwidth=2;
     	gb.setConstraints(lblMaxMem, c);
     	minMaxInUsePanel.add(lblMaxMem);
     	c.gridwidth=GridBagConstraints.REMAINDER;
     	gb.setConstraints(maxMem, c);
     	minMaxInUsePanel.add(maxMem);
     	
     	JLabel lblInUseMem = new JLabel(NFSGatewayMenuSnapin.resources.getString("In Use"));     
		c.gridwidth=2;
     	gb.setConstraints(lblInUseMem, c);
     	minMaxInUsePanel.add(lblInUseMem);
     	c.gridwidth=GridBagConstraints.REMAINDER;
     	gb.setConstraints(inUseMem, c);
     	minMaxInUsePanel.add(inUseMem);
     	// end of min max & in use
          
     	return minMaxInUsePanel;
	}
	
	private JPanel getClientVolListPanel()
	{
		// Each call appends three entries, so building this panel a second time would duplicate
		// the list contents.
		createListModel();
		JList list = new JList(listModel);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// A fixed 300 pixel cell width keeps the list's preferred width, and so the scroll pane's,
		// independent of the names it holds.
		list.setFixedCellWidth(300);
		list.addMouseListener(this);
		JScrollPane listScroller = new JScrollPane(list);
		JPanel listPanel = new JPanel();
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
		// Only a double click opens the volume view; a single click only selects.
		if (e.getClickCount()>1) {
			try{
			JFrame frame = NFSGatewayMenuSnapin.shell.getShellFrame();
			// With no selection the index is -1 and getElementAt throws; the catch reports
			// that and any other failure.
			String volName = listModel.getElementAt(theList.getSelectedIndex()).toString();
			
			// The volume name is appended straight after the GWVolTitle resource with no
			// separator. For example, "Volume: " and "X" give "Volume: X".
			String title = NFSGatewayMenuSnapin.resources.getString("GWVolTitle");
  		  	StringBuffer buf = new StringBuffer(title);
     		buf.append(volName);
     		String newTitle = new String(buf);
			VolumeStatsView volTableDlg = new VolumeStatsView(volName, frame, newTitle, true);
			volTableDlg.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
			volTableDlg.setVisible(true);
			
			}catch(Exception ex){
				// The error is shown with this dialog's title and the error message icon, using
				// the exception's toString as the text.
				JOptionPane.showMessageDialog(this, ex.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	public void mouseEntered(MouseEvent e){}
		
	public void mouseExited(MouseEvent e){}

	public void mousePressed(MouseEvent e){}

	public void mouseReleased(MouseEvent e){}
	
	public void valueChanged(ListSelectionEvent e)
	{
		// Ignores events fired while a selection is still adjusting, and the -1 check below
		// returns when nothing is selected, so getElementAt only sees a valid index.
		if (e.getValueIsAdjusting()) {return;}
		JList theList = (JList)e.getSource();
		int index = theList.getSelectedIndex();
		if (index==-1){ return;}
		
		try{
			JFrame frame = NFSGatewayMenuSnapin.shell.getShellFrame();
			String volName = listModel.getElementAt(index).toString();
			
			String title = NFSGatewayMenuSnapin.resources.getString("GWVolTitle");
  		  	StringBuffer buf = new StringBuffer(title);
     		buf.append(volName);
     		String newTitle = new String(buf);
			VolumeStatsView volTableDlg = new VolumeStatsView(volName, frame, newTitle, true);
			// Packs the view before setLocationRelativeTo so its placement against the shell frame
			// uses the packed size.
			volTableDlg.pack();
			volTableDlg.setLocationRelativeTo(NFSGatewayMenuSnapin.shell.getShellFrame());
			volTableDlg.setVisible(true);
			
		}catch(Exception ex){}
	}
}
