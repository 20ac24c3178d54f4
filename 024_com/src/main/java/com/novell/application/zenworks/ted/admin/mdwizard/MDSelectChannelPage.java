/*
 * Builds the wizard page where the user picks a directory channel object in a browser dialog and
 * then one of that channel's distributions from a list. Picking a channel fills a read-only field,
 * reloads the list from the channel and rechecks the Next button. Any change of list selection
 * also rechecks it. Next is enabled only while a channel name is shown and a distribution is
 * selected, and nextPage then copies both object entries into the shared data model.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MDSelectChannelPage extends NWizardPage implements ActionListener  {

	private MDWizardDataModel model;
	private NTextField channelTF;
	private JButton button;
	private NList list;
	private Shell shell;
	
	/**
	 * Channel entry chosen in the browser; it stays null until the first successful pick and is
	 * kept when a later browse returns nothing.
	 */
	private ObjectEntry selectedOE = null;
	
	public MDSelectChannelPage(MDWizard wizard, MDWizardDataModel model, Shell shell) {
        super(wizard);
        this.model = model;
        this.shell = shell;
        
        setLayout(new BorderLayout(0, 20));
        
        add(new NWrapLabel(TEDSnapins.getString("selectChannelIntroKey"), false), BorderLayout.NORTH);
        JPanel standardPanel = new JPanel(new BorderLayout(0,10));

        // ---- Distribution channel ----
        JPanel channelPanel = new JPanel(new BorderLayout(0,2));
 	    JLabel channelLabel = new JLabel();
	    channelTF = new NTextField(20);
	    // The field can be neither edited nor focused for input, so its text comes only from the
	    // browser, and non-empty text means a channel was picked.
	    channelTF.setEditable(false);
	    channelTF.setEnabled(false);
		
		Loc.setText(channelLabel, channelTF, TEDSnapins.getString("selectChannel:Key"));
	    // Gives the browse button a fixed preferred size of 20 by 20 pixels, whatever its icon.
	    button = new JButton(uicommon.getImageIcon("Browser.gif")){
			public Dimension getPreferredSize(){ return new Dimension(20,20);}
		};
		button.getAccessibleContext().setAccessibleName("Select Channel Browser");
		button.addActionListener(this);
		
		JPanel fieldPanel = new JPanel(new BorderLayout(2,0));
		fieldPanel.add(channelTF, BorderLayout.CENTER);
		fieldPanel.add(button, BorderLayout.EAST);
		channelPanel.add(channelLabel, BorderLayout.NORTH);
		channelPanel.add(fieldPanel, BorderLayout.CENTER);
		standardPanel.add(channelPanel, BorderLayout.NORTH);

        JPanel listPanel = new JPanel(new BorderLayout(0,2));        
	    JLabel listLabel = new JLabel();
	    list = new NList();
	    // Every change of list selection rechecks Next, so clearing the selection disables Next
	    // again.
	    list.getList().addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e){ setNextState(); }
		});
	    
		Loc.setText(listLabel, list, TEDSnapins.getString("selectDistribution:Key"));
		listPanel.add(listLabel, BorderLayout.NORTH);
		listPanel.add(list, BorderLayout.CENTER);
        standardPanel.add(listPanel);
        
        add(standardPanel, BorderLayout.CENTER);
        add(new NWrapLabel(TEDSnapins.getString("clickNextKey"), true), BorderLayout.SOUTH); 
	}
	
	public void actionPerformed(ActionEvent e){
		if (e.getSource() == button){
			// Restricts the selector to objects of the class zentedChannel2.
			String[] filter = new String[]{"zentedChannel2"};

			ObjectEntrySelector oes = new ObjectEntrySelector(shell.getShellFrame(), shell.getTreeSelection());
			oes.setFilter("",filter);
			oes.setSelectionMode(0);
			oes.show();
			ObjectEntry[] oe = oes.getSelectedObjectEntries();

			// A null or empty result leaves the earlier channel, field text and list untouched;
			// with several entries, only the first is used.
			if ((oe != null) && (oe.length > 0)){
				selectedOE = oe[0];
				// The field shows the name without the tree root, which requires the entry's
				// namespace to be an NDSNamespace.
				NDSNamespace ns = (NDSNamespace)selectedOE.getObjectType().getNamespace();
				channelTF.setText(ns.getUnrootedName(selectedOE));
				channelTF.setModified(true);
				populateList();
				setNextState();
			}
		}
	}

	/**
	 * Rechecks Next from the current field and list each time the page is shown, then puts focus
	 * on the browse button.
	 */
	public int onActivate(int dir){
		setNextState();
		button.requestFocus();
		return -1;
	}	
	
	/**
	 * Needs a selected list node, which setNextState requires before enabling Next. The base class
	 * chooses the following page.
	 */
	public int nextPage(){
		model.setChannel(selectedOE);	
		model.setDistribution(((ObjectEntryNode)list.getSelectedNode()).getObjectEntry());
		
		return super.nextPage();
	}	
	
	/**
	 * Does nothing until a channel is chosen. Otherwise it clears the list and adds one node per
	 * distribution the channel returns, so a null array leaves the list empty.
	 */
	private void populateList(){
		if (selectedOE != null){
			list.removeAllNodes();
			TEDChannel channel = new TEDChannel(selectedOE);
			try {
				TEDDistribution[] dists = channel.getDistributions();
				if (dists != null){
					for (int i=0; i<dists.length; i++){
						ObjectEntryNode newNode = new ObjectEntryNode(((TEDObject)dists[i]).getObjectEntry());
						list.addNode(newNode);
					}
				} 
			}catch (SPIException e){
				// A read failure shows an error box over the shell and leaves the list cleared or
				// part filled.
				new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorReadingKey")).setVisible(true);
			}
		}
	}
	
	/**
	 * Both conditions are needed, because nextPage reads the selected distribution as well as the
	 * channel.
	 */
	private void setNextState(){
		if ((channelTF.getText().length() > 0) && (list.getSelectedNode() != null)){
			wizard.setNextButton(true);
		} else {
			wizard.setNextButton(false);
		}
	}
	
	public void help(){
		((MDWizard)wizard).launchHelp("ted.manual.dist.export.channel");	
	}	

}
