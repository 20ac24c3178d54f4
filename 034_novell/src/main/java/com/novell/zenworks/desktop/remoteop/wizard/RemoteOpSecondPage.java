/*
 * Builds a wizard page with five check buttons, one per remote right (control, view, FTP, execute,
 * wake-up), and a legend panel that explains the icons for maintaining, giving and removing a
 * right. The constructor loads the three legend icons before it calls layoutControls, because the
 * legend labels are built from them. Each button reports its changes to buttonPressed, which
 * enables the wizard's Next button only while at least one button has left state 0. onActivate
 * repeats that check each time the page is shown. Callers read the result either as a bit mask
 * from getPriviledges or as the raw per-button states from getRights.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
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
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Registers itself as the CheckBoxButtonListener of all five buttons, so buttonPressed runs on
 * every state change.
 */
public class RemoteOpSecondPage extends NWizardPage implements CheckBoxButtonListener {

	private JButton addButton;
	private JButton removeButton;

	private CheckBoxButton remctrlcb;
	private CheckBoxButton remviewcb;
	private CheckBoxButton remexeccb;
	private CheckBoxButton ftpcb;
	private CheckBoxButton wakeupcb;

	private ObjectEntry lastStartServerNameEntry;
	private NSObject nsObj;
	private Vector oevect;
	private ObjectEntry oe;
	private ImageIcon checkicon;
	private ImageIcon uncheckicon;
	private ImageIcon crossicon;

	/**
	 * Every localized string on this page is looked up in this bundle, shared with the rest of the
	 * wizard.
	 */
	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;

	//Help id constant values
	public static String HELP_HS_FILENAME = "novellzenrmgt"; //NOXLATE
	/**
	 * Passed with HELP_HS_FILENAME to DesktopService.launchHelp when the user asks for help on
	 * this page.
	 */
	public String helpContext = "RMoperatorrights";  //NOXLATE

	public RemoteOpSecondPage(NWizard parent, ObjectEntryCollection oc) {
		super(parent);
		// Only the first entry of the collection is kept; later entries are not used by this page.
		oe = oc.getFirstElement();
		oc.elements();

		oevect = new Vector();

		// Must run before layoutControls, which builds the legend labels from these icons.
		checkicon = uicommon.getImageIcon("check.gif"); //NOXLATE
		uncheckicon = uicommon.getImageIcon("check1.gif"); //NOXLATE
		crossicon = uicommon.getImageIcon("cross.gif"); //NOXLATE

		NDSNamespace nss = (NDSNamespace)oe.getObjectType().getNamespace();

		layoutControls();
	}

	/**
	 * When a checkbox button is changed call this function.
	 */
	public void buttonPressed(CheckBoxButtonEvent e)
	{ 
		// Re-evaluated on every press, so setting the only non-zero button back to 0 disables Next
		// again.
		super.wizard.setNextButton(isChanged());
	}
	/**
	 *	A method that subclasses override to do finish processing.
	 * @return true if finish was put into progress, else false to stop the wizard from exiting.
	 */
	public boolean finish() {
		return false;
	}
	/**
	 * Sets one NDSOperations flag for each button whose state is exactly 1; any other state leaves
	 * that bit clear. For example, control and FTP at 1 with the rest at 0 gives RC | FT.
	 */
	public int getPriviledges()
	{
		int priviledge = 0;

		// state 1 means the right is granted
		if (remctrlcb.getState() == 1)
			priviledge |= NDSOperations.RC;
        
		if (remviewcb.getState() == 1)
			priviledge |= NDSOperations.RV;
        
        if (ftpcb.getState() == 1)
      		priviledge |= NDSOperations.FT;
        
        if (remexeccb.getState() == 1)
	        priviledge |= NDSOperations.RE;
        
        if (wakeupcb.getState() == 1)
	        priviledge |= NDSOperations.RW;

		return priviledge;
	}

   /**
    * Return the control values, names this array corrspond to the function, 
    * remctrlcb,remviewcb,ftpcb,remexeccb,wakeupcb.
    */
	public int []getRights()
	{
		// Fixed length of 5, and callers read it by position, so reordering these assignments
		// changes what each index means; the order matches the checks in getPriviledges.
		int [] remoteRights = new int[5];
		
		remoteRights[0] = remctrlcb.getState();
		remoteRights[1] = remviewcb.getState();
		remoteRights[2] = ftpcb.getState();
		remoteRights[3] = remexeccb.getState();
		remoteRights[4] = wakeupcb.getState();

		return remoteRights;
	}

	/**
	* A method to launch help.
	* If the subclass does not override it, then it is ignored.
	*/

	public void help()
	{
		DesktopService.launchHelp(HELP_HS_FILENAME, helpContext );

	}

	/**
	 * Returns true at the first button with a non-zero state; only when all five are 0 is there
	 * nothing to apply.
	 */
	private boolean isChanged()
	{
		// state 0 means no change
		if (remctrlcb.getState() != 0)
            return true;
        
        if (remviewcb.getState() != 0)
            return true;
        
        if (ftpcb.getState() != 0)
            return true;
        
        if (remexeccb.getState() != 0)
            return true;
        
        if (wakeupcb.getState() != 0)
            return true;
		
		return false;
	}
	/**
	 * The title goes north, the rights grid in the centre and the legend south; in both grids
	 * column 0 holds the icon or button and column 1 holds its text.
	 */
	private void layoutControls()
	{
		NWrapLabel wrappanel = new NWrapLabel(RemoteOpSecondPage.resources.getString("SECOND_PAGE_TITLE"));
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.CENTER;
		setLayout(new BorderLayout());
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 1;
		add(wrappanel, BorderLayout.NORTH);

		JPanel panel = new JPanel(new GridBagLayout());

		panel.setBorder(new TitledBorder(panel.getBorder(), RemoteOpSecondPage.resources.getString("SECOND_PAGE_HEADER")));
	    JPanel leftpanel = new JPanel(new GridBagLayout());

		JLabel remctrllabel, remviewlabel, remexeclabel,ftplabel,wakeuplabel;

		// One constraints object is reused for every add below, so each setting carries over to
		// later components until it is changed again.
		GridBagConstraints cbgc = new GridBagConstraints();
		cbgc.anchor = GridBagConstraints.NORTHWEST;
		cbgc.gridx = 1;
		cbgc.gridy = 0;
		cbgc.gridheight = 1;
		cbgc.gridwidth = 1;
		cbgc.fill = GridBagConstraints.HORIZONTAL;
		cbgc.weightx = 1;
		cbgc.insets = new Insets(1,10,1,10);

		remctrllabel = new JLabel("Remote Control");
		
		
		// Starting at state 0 keeps isChanged false, so Next stays disabled until the user changes
		// a button.
		remctrlcb = new CheckBoxButton(0,RemoteOpSecondPage.resources.getString("REM_CTRL_CB"));
		Loc.setText(remctrllabel, remctrlcb, RemoteOpSecondPage.resources.getString("REM_CTRL_CB"));
		
		// Same 20x15 size as the legend icon labels, so buttons and icons take the same space in
		// column 0.
		remctrlcb.setPreferredSize(new Dimension(20,15));
		remctrlcb.addCheckBoxButtonListener(this);
		remctrlcb.setActionCommand("Control");
		remctrlcb.setBackground(Color.white);
		// The label is added first, with horizontal fill and weight 1 in column 1; the constraints
		// are then switched to no fill and weight 0 for the button in column 0, and the later rows
		// keep those settings.
		panel.add(remctrllabel, cbgc);


		cbgc.gridx = 0;
		cbgc.gridy = 0;
        cbgc.insets = new Insets(1,10,1,10);
        cbgc.fill = GridBagConstraints.NONE;
		cbgc.weightx = 0;

		panel.add(remctrlcb, cbgc);

		remviewlabel = new JLabel("Remote View");
		
		remviewcb = new CheckBoxButton(0, RemoteOpSecondPage.resources.getString("REM_VIEW_CB"));
		remviewcb.setPreferredSize(new Dimension(20,15));
		remviewcb.addCheckBoxButtonListener(this);
		remviewcb.setActionCommand("View");
		remviewcb.setBackground(Color.white);

		Loc.setText(remviewlabel, remviewcb, RemoteOpSecondPage.resources.getString("REM_VIEW_CB"));		

		cbgc.gridx = 0;
		cbgc.gridy = 1;
		panel.add(remviewcb, cbgc);

		cbgc.gridx = 1;
		cbgc.gridy = 1;
		panel.add(remviewlabel, cbgc);

		ftplabel = new JLabel("FTP");
		ftpcb = new CheckBoxButton(0, RemoteOpSecondPage.resources.getString("FTP_CB"));
		ftpcb.setPreferredSize(new Dimension(20,15));
		ftpcb.addCheckBoxButtonListener(this);
		ftpcb.setActionCommand("FTP");
		ftpcb.setBackground(Color.white);

		Loc.setText(ftplabel, ftpcb, RemoteOpSecondPage.resources.getString("FTP_CB"));		

		cbgc.gridx = 0;
		cbgc.gridy = 2;
		panel.add(ftpcb, cbgc);

		cbgc.gridx = 1;
		cbgc.gridy = 2;
		panel.add(ftplabel, cbgc);


		JPanel exepanel = new JPanel(new BorderLayout(5, 1));
		remexeclabel = new JLabel("Remote Execute");
		remexeccb = new CheckBoxButton(0, RemoteOpSecondPage.resources.getString("REM_EXEC_CB"));
		remexeccb.setPreferredSize(new Dimension(20,15));
		remexeccb.addCheckBoxButtonListener(this);
		remexeccb.setActionCommand("Execute");
		remexeccb.setBackground(Color.white);

		Loc.setText(remexeclabel, remexeccb, RemoteOpSecondPage.resources.getString("REM_EXEC_CB"));		

		cbgc.gridx = 0;
		cbgc.gridy = 3;
		panel.add(remexeccb, cbgc);

		cbgc.gridx = 1;
		cbgc.gridy = 3;
		panel.add(remexeclabel, cbgc);
		
		
		JPanel wakeuppanel = new JPanel(new BorderLayout(5, 1));
		wakeuplabel = new JLabel("Remote Execute");
		wakeupcb = new CheckBoxButton(0, RemoteOpSecondPage.resources.getString("WAKE_UP_CB"));
		wakeupcb.setPreferredSize(new Dimension(20,15));
		wakeupcb.addCheckBoxButtonListener(this);
		wakeupcb.setBackground(Color.white);

		Loc.setText(wakeuplabel, wakeupcb, RemoteOpSecondPage.resources.getString("WAKE_UP_CB"));		

		cbgc.gridx = 0;
		cbgc.gridy = 4;
		panel.add(wakeupcb, cbgc);

		cbgc.gridx = 1;
		cbgc.gridy = 4;
		// Giving the last row all the spare vertical space, together with the NORTHWEST anchor,
		// keeps the five rows packed at the top of the panel.
		cbgc.weighty = 1;
		panel.add(wakeuplabel, cbgc);				

		JPanel rightpanel = new JPanel(new GridBagLayout());

      JLabel uncheckiconlabel = new JLabel(uncheckicon,SwingConstants.LEFT);
      JLabel checkiconlabel = new JLabel(checkicon,SwingConstants.LEFT);
      JLabel crossiconlabel = new JLabel(crossicon,SwingConstants.LEFT);
      JLabel unchecklabel = new JLabel(RemoteOpSecondPage.resources.getString("MAINTAIN_RIGHTS"),SwingConstants.LEFT);
      JLabel checklabel = new JLabel(RemoteOpSecondPage.resources.getString("GIVE_RIGHTS"),SwingConstants.LEFT);
      JLabel crosslabel = new JLabel(RemoteOpSecondPage.resources.getString("REMOVE_RIGHTS"),SwingConstants.LEFT);

      rightpanel.setBorder(new TitledBorder(rightpanel.getBorder(), RemoteOpSecondPage.resources.getString("SECOND_PAGE_HEADER_2")));
      // Fixed icon sizes line the legend up with the button column above.
      uncheckiconlabel.setPreferredSize(new Dimension(20,15));
      checkiconlabel.setPreferredSize(new Dimension(20,15));
      crossiconlabel.setPreferredSize(new Dimension(20,15));

      // The constraints are reset to the label-column settings before the legend rows are added,
      // because the rights grid left cbgc set for column 0 with no fill.
      cbgc.anchor = GridBagConstraints.NORTHWEST;
	  cbgc.gridx = 1;
	  cbgc.gridy = 0;
	  cbgc.gridheight = 1;
	  cbgc.gridwidth = 1;
	  cbgc.fill = GridBagConstraints.HORIZONTAL;
	  cbgc.weightx = 1;
      rightpanel.add(unchecklabel, cbgc);
      cbgc.weightx = 0;
      cbgc.gridx = 0;
	  cbgc.gridy = 0;
	  cbgc.fill = GridBagConstraints.NONE;
      rightpanel.add(uncheckiconlabel,cbgc);
	  cbgc.gridx = 0;
	  cbgc.gridy = 1;
	  rightpanel.add(checkiconlabel,cbgc);
      cbgc.gridx = 1;
	  cbgc.gridy = 1;
	  rightpanel.add(checklabel,cbgc);
      cbgc.gridx = 0;
	  cbgc.gridy = 2;
      rightpanel.add(crossiconlabel, cbgc);
      cbgc.weighty = 1;
      cbgc.gridx = 1;
	  cbgc.gridy = 2;
      rightpanel.add(crosslabel, cbgc);


        gc.gridx = 0;
        gc.gridy = 1;
        gc.weighty = 2;
        gc.fill = GridBagConstraints.BOTH;

        gc.gridx = 0;
        gc.gridy = 2;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;

        System.out.println("layout controls finished");
		// The rights grid fills the centre, and the legend sits below it at its preferred height.
		add(panel, BorderLayout.CENTER);
		add(rightpanel,BorderLayout.SOUTH);
	}

	/**
     * Enables the next button when any right has been changed.
     *
     * @param direction
     * @see NWizardPage#onActivate
     * @return return value of superclass method
     */
    public int onActivate(int direction)
    {
        // Another page may have changed the Next button, so returning to this page from either
        // direction restores it from the current button states.
        super.wizard.setNextButton(isChanged());
        return super.onActivate(direction);
    }
}
