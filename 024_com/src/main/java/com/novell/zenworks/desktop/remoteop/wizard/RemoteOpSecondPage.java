/*
 * Builds the wizard page where the operator's remote-management rights are chosen with five
 * checkbox buttons, one per right, above a legend of check, uncheck and cross icons. The
 * constructor loads the icons and then lays out the controls. Each checkbox reports clicks to
 * buttonPressed, which enables Next only while some box is away from state 0. The result is
 * exposed two ways: getPriviledges folds the boxes in state 1 into a bit mask, and getRights
 * returns every box's raw state in row order.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class RemoteOpSecondPage extends NWizardPage implements CheckBoxButtonListener {
	
	private JButton addButton;
	private JButton removeButton;
	private CheckBoxButton remctrlcb,remviewcb,remexeccb,ftpcb,wakeupcb;
	private ObjectEntry lastStartServerNameEntry;
	private NSObject nsObj;
	
	private Vector oevect;
	private ObjectEntry oe;

	private ImageIcon checkicon;
	private ImageIcon uncheckicon;
	private ImageIcon crossicon;

	/**
	 * All page text comes from the one bundle shared through RemoteOperatorWizardConst, so every
	 * page reads the same resource keys.
	 */
	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;
	/**
	 * Both values are passed to DesktopService.launchHelp when help() is called; helpContext
	 * selects the topic for this page.
	 */
	public static String HELP_HS_FILENAME = "novellzenrmgt";
	public String helpContext = "RMoperatorrights";

	/**
	 * Only the first entry of the collection is kept. The icons must be loaded before
	 * layoutControls runs, because the legend labels are built from them.
	 */
	public RemoteOpSecondPage(NWizard wiz, ObjectEntryCollection oec) {
		super(wiz);
		oe = oec.getFirstElement();
		oec.elements();
		oevect = new Vector();

		checkicon  = uicommon.getImageIcon("check.gif");
		uncheckicon = uicommon.getImageIcon("check1.gif");
		crossicon = uicommon.getImageIcon("cross.gif");

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		layoutControls();
	}
    /**
     * Uses BorderLayout for three regions: the wrapped header text at the top, the checkbox grid
     * in the centre and the icon legend at the bottom. In the grid, column 0 holds each checkbox
     * and column 1 its label, with one right per row from 0 to 4.
     */
    private void layoutControls(){
       
        // A read-only, word-wrapped text area with the panel background acts as a multi-line label
        // for the header.
        JTextArea text = new JTextArea(resources.getString("SECOND_PAGE_HEADER"));
        

        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        text.setBackground(UIManager.getColor("Panel.background"));
        text.setFont(getFont());
        text.setCaretPosition(0);
        GridBagConstraints gbc = new GridBagConstraints();
    	gbc.anchor = GridBagConstraints.CENTER;
    	
    	setLayout(new BorderLayout());
    	
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        add(text, BorderLayout.NORTH);

    	JPanel rcpan = new JPanel(new GridBagLayout());
    	rcpan.setBorder(new TitledBorder(rcpan.getBorder(), resources.getString("SECOND_PAGE_HEADER_1")));
    	
    	JPanel j = new JPanel(new GridBagLayout());
    	GridBagConstraints ggbc = new GridBagConstraints();
    	
    	ggbc.anchor = GridBagConstraints.NORTHWEST;
        ggbc.gridx = 1;
        ggbc.gridy = 0;
        ggbc.gridheight = 1;
        ggbc.gridwidth = 1;
        // Label cells fill horizontally with weightx 1.0, so the label column takes any spare
        // width; the checkbox column below is switched to no fill and weightx 0.
        ggbc.fill = GridBagConstraints.HORIZONTAL;
        ggbc.weightx = 1.0;
        ggbc.insets = new Insets(1,10,1,10); 
        JLabel j1 = new JLabel("Remote Control");
        remctrlcb = new CheckBoxButton(0, resources.getString("REM_CTRL_CB"));
        Loc.setText(j1, remctrlcb, resources.getString("REM_CTRL_CB"));
        // Uses the same 20 by 15 size as the legend icons, so checkboxes and legend symbols line
        // up in width.
        remctrlcb.setPreferredSize(new Dimension(20,15));
        remctrlcb.addCheckBoxButtonListener(this);
        remctrlcb.setActionCommand("Control");
        remctrlcb.setBackground(Color.white);
        
    	rcpan.add(j1,ggbc);
    	
        // GridBagLayout copies the constraints on each add, so changing ggbc afterwards affects
        // only the components added later, not those already placed.
        ggbc.gridx = 0;
        ggbc.gridy = 0;
        ggbc.insets = new Insets(1,10,1,10); 
        ggbc.fill = GridBagConstraints.NONE;
        ggbc.weightx = 0.0;
        
    	rcpan.add(remctrlcb,ggbc);
    	
    	
    	JLabel j2 = new JLabel("Remote View");
    	remviewcb = new CheckBoxButton(0, resources.getString("REM_VIEW_CB"));
    	remviewcb.setPreferredSize(new Dimension(20,15));
        remviewcb.addCheckBoxButtonListener(this);
        remviewcb.setActionCommand("View");
        remviewcb.setBackground(Color.white);
        Loc.setText(j2, remviewcb, resources.getString("REM_VIEW_CB"));

    	ggbc.gridx = 0;
        ggbc.gridy = 1;
        
    	rcpan.add(remviewcb,ggbc);

        ggbc.gridx = 1;
        ggbc.gridy = 1;
        
    	rcpan.add(j2,ggbc);

    	
    	JLabel j3 = new JLabel("FTP");
    	ftpcb = new CheckBoxButton(0, resources.getString("FTP_CB"));
    	ftpcb.setPreferredSize(new Dimension(20,15));
        ftpcb.addCheckBoxButtonListener(this);
        ftpcb.setActionCommand("FTP");
        ftpcb.setBackground(Color.white);
        Loc.setText(j3, ftpcb, resources.getString("FTP_CB"));

        ggbc.gridx = 0;
        ggbc.gridy = 2;
        
    	rcpan.add(ftpcb,ggbc);

        ggbc.gridx = 1;
        ggbc.gridy = 2;
        
    	rcpan.add(j3,ggbc);

    	JPanel servpan = new JPanel(new BorderLayout(5, 1));

    	JLabel j4 = new JLabel("Remote Execute");
    	remexeccb = new CheckBoxButton(0, resources.getString("REM_EXEC_CB"));
    	remexeccb.setPreferredSize(new Dimension(20,15));
    	remexeccb.addCheckBoxButtonListener(this);
    	remexeccb.setActionCommand("Execute");
    	remexeccb.setBackground(Color.white);
        Loc.setText(j4, remexeccb, resources.getString("REM_EXEC_CB"));

        ggbc.gridx = 0;
        ggbc.gridy = 3;
        
    	rcpan.add(remexeccb,ggbc);

        ggbc.gridx = 1;
        ggbc.gridy = 3;
        
    	rcpan.add(j4,ggbc);

    	
    	JPanel wakepan = new JPanel(new BorderLayout(5, 1));
        
    	JLabel j5 = new JLabel("Remote Execute");
    	wakeupcb = new CheckBoxButton(0, resources.getString("WAKE_UP_CB"));
    	wakeupcb.setPreferredSize(new Dimension(20,15));
    	wakeupcb.addCheckBoxButtonListener(this);
    	wakeupcb.setBackground(Color.white);
        Loc.setText(j5, wakeupcb, resources.getString("WAKE_UP_CB"));

        ggbc.gridx = 0;
        ggbc.gridy = 4;
        
    	rcpan.add(wakeupcb,ggbc);

        ggbc.gridx = 1;
        ggbc.gridy = 4;
        // Giving the last row weighty 1.0 sends all spare vertical space to it; with the NORTHWEST
        // anchor the five rows stay packed at the top.
        ggbc.weighty = 1.0;
        
    	rcpan.add(j5,ggbc);
    	
    	JPanel riglabpan = new JPanel(new GridBagLayout());
    	

    	JLabel unchecklab = new JLabel(uncheckicon,SwingConstants.LEFT);
        JLabel checklab = new JLabel(checkicon,SwingConstants.LEFT);
        JLabel crosslab = new JLabel(crossicon,SwingConstants.LEFT);

        JLabel l1 = new JLabel(resources.getString("MAINTAIN_RIGHTS"),SwingConstants.LEFT);
        JLabel l2 = new JLabel(resources.getString("GIVE_RIGHTS"),SwingConstants.LEFT);
        JLabel l3 = new JLabel(resources.getString("REMOVE_RIGHTS"),SwingConstants.LEFT);

        
        riglabpan.setBorder(new TitledBorder(riglabpan.getBorder(), resources.getString("SECOND_PAGE_HEADER_2")));
        
        unchecklab.setPreferredSize(new Dimension(20,15));
        checklab.setPreferredSize(new Dimension(20,15));
        crosslab.setPreferredSize(new Dimension(20,15));

    	// the legend reuses the checkbox constraints, keeping their insets and weighty
    	GridBagConstraints ggbc1 = ggbc;
    	
    	ggbc1.anchor = GridBagConstraints.NORTHWEST;
        ggbc1.gridx = 1;
        ggbc1.gridy = 0;
        ggbc1.gridheight = 1;
        ggbc1.gridwidth = 1;
        ggbc1.fill = GridBagConstraints.HORIZONTAL;
        ggbc1.weightx = 1.0;
        riglabpan.add(l1,ggbc1);

        // From here the legend matches the checkbox grid: icons in column 0 without stretch, text
        // in column 1.
        ggbc1.weightx = 0.0;
        ggbc1.gridx = 0;
        ggbc1.gridy = 0;
        ggbc1.fill = GridBagConstraints.NONE;
        riglabpan.add(unchecklab,ggbc1);

        ggbc1.gridx = 0;
        ggbc1.gridy = 1;
        riglabpan.add(checklab,ggbc1);

        ggbc1.gridx = 1;
        ggbc1.gridy = 1;
        riglabpan.add(l2,ggbc1);

        ggbc1.gridx = 0;
        ggbc1.gridy = 2;
        riglabpan.add(crosslab,ggbc1);

        // As in the checkbox grid, the last legend row takes the spare height, so the legend rows
        // sit at the top of their border.
        ggbc1.weighty = 1.0;
        ggbc1.gridx = 1;
        ggbc1.gridy = 2;
        riglabpan.add(l3,ggbc1);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weighty = 2.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;        
        System.out.println("layout controls finished");
        // The grid goes in CENTER, so it gets whatever height is left after the header and the
        // legend take their preferred sizes.
        add(rcpan,BorderLayout.CENTER);
        add(riglabpan,BorderLayout.SOUTH);
    	
    }

    public boolean finish() {
        return false;
    }
    
    /**
     * Runs on a click on any of the five boxes. It rechecks all of them rather than the one
     * clicked, so Next is disabled again once every box is back at 0.
     */
    public void buttonPressed(CheckBoxButtonEvent event) {   
        super.wizard.setNextButton(isChanged());        
    }

    /**
     * Only state 1 adds a bit; any other state adds nothing. Example: control and FTP at 1 and the
     * rest at other values gives RC | FT. If no box is at 1, the result is 0.
     */
    public int getPriviledges()
    {
    	int privi=0;
    	
    	if(remctrlcb.getState() == 1)
    		privi|= NDSOperations.RC;
    	if(remviewcb.getState() == 1)
    		privi|= NDSOperations.RV;
    	if(ftpcb.getState() == 1)
    		privi|= NDSOperations.FT;
    	if(remexeccb.getState() == 1)
    		privi|= NDSOperations.RE;
    	if(wakeupcb.getState() == 1)
    		privi|= NDSOperations.RW;

    	return privi;
    }
    
    /**
     * Unlike getPriviledges, this keeps every state value. The indexes follow the row order on
     * screen: 0 control, 1 view, 2 FTP, 3 execute, 4 wake-up.
     */
    public int[] getRights()
    {
    	int rights[]= new int[5];
    	rights[0]=remctrlcb.getState();
    	rights[1]=remviewcb.getState();
    	rights[2]=ftpcb.getState();
    	rights[3]=remexeccb.getState();
    	rights[4]=wakeupcb.getState();
    	return rights;
    }
    

    /**
     * Recomputes Next every time the page is shown, so it reflects this page's boxes even when the
     * user comes back with earlier choices still set.
     */
    public int onActivate(int option) {
    	super.wizard.setNextButton(isChanged());
    	return super.onActivate(option);
    }
    
    private boolean isChanged()
    {
    	// any checkbox that left its initial state counts as a change
    	if(remctrlcb.getState() != 0)
    		return true;
    	if(remviewcb.getState() != 0)
    		return true;
    	if(ftpcb.getState() != 0)
    		return true;
    	if(remexeccb.getState() != 0)
    		return true;
    	if(wakeupcb.getState() != 0)
    		return true;
    	return false;
    }
    
    /**
     * Opens the help topic for this page, using the file and context fields above.
     */
    public void help(){
    	DesktopService.launchHelp(HELP_HS_FILENAME, helpContext);
    }


}
