/*
 * A property page that shows and edits the password-policy restrictions of one directory object,
 * using five checkboxes and a history-size spinner. The constructor wraps the object in an
 * NmasPasswordPolicy; layoutControls builds the controls; readData loads each value into them and
 * only then attaches listeners. actionPerformed flags which control changed and marks the property
 * book modified. savePwdPolicyData, reached from the snapin's saveData, writes only the flagged
 * values and stops at the first nonzero return code. killActive keeps the page open while the
 * spinner text is invalid.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.NSpinControl;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The page is its own ActionListener for all six controls, so actionPerformed tells them apart by
 * event source.
 */
public final class PwdPolicyRestrictionDataPage 
	extends AdminPage 
	implements ActionListener
{
	boolean debug = false;
	private JCheckBox allowSyncToNdsCB;
	/**
	 * Each of the *Changed flags is set by actionPerformed when its checkbox fires and cleared by
	 * savePwdPolicyData after that value saves, so only flagged values are written.
	 */
	boolean allowSyncToNdsChanged = false;
	private JCheckBox allowSyncToSpwdCB;
	boolean allowSyncToSpwdChanged = false;
	private JCheckBox prohibitUserChangeCB;
	boolean prohibitUserChangeChanged = false;
	private JCheckBox allowSelfEnrollCB;
	boolean allowSelfEnrollChanged = false;
	private JCheckBox requireUniqueCB;
	boolean requireUniqueChanged = false;
	private NSpinControl historySizeSpinner;
	JLabel historySizeJL;
	/**
	 * Holds the loaded values; setters update the in-memory copy and the save* calls write to the
	 * directory, where a result of 0 means success.
	 */
	private NmasPasswordPolicy passwordPolicy;
	/**
	 * Filled by checkRights with effective rights on the attributes from getHandledAttributeNames.
	 */
	private Rights[] rights;
	
	public PwdPolicyRestrictionDataPage(
		InitSnapinInfo info, 
		AdminPageSnapin pageSnapin, 
		NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
		
		// BorderLayout lets the single panel added in layoutControls fill the page.
		setLayout(new BorderLayout());
		// Created before any controls exist, and read only later in readData.
		passwordPolicy = new NmasPasswordPolicy(nsObj);
		if (debug) System.out.println("In PwdPolicyRestrictionDataPage constructor");
	}  
	
	/// history panel.
  private NTitledPanel HistoryAndExpirePanel() 
  {
  	NTitledPanel panel = new NTitledPanel(
  		PwdPolicy.getString("PWD_PLCY_HISTORY"), new BorderLayout(10,0));
  	requireUniqueCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
  		PwdPolicy.getString("PWD_PLCY_REQUIRE_UNIQUE"), "This is a checkbox");
  	Loc.setText(requireUniqueCB, PwdPolicy.getString("PWD_PLCY_REQUIRE_UNIQUE"));
  	JPanel historySizePanel = new JPanel(new BorderLayout(5,0));
  	historySizeJL = new JLabel(PwdPolicy.getString("PWD_PLCY_HISTORY_SIZE_LBL")); 
  	historySizeSpinner = new NSpinControl(6, 0L, 50L, 1L, 10L, historySizeJL);
  	Loc.setText(historySizeJL, historySizeSpinner, PwdPolicy.getString("PWD_PLCY_HISTORY_SIZE_LBL"));
  	historySizeSpinner.setAutoCorrect(false);
  	historySizePanel.add(historySizeJL, BorderLayout.CENTER);
  	historySizePanel.add(historySizeSpinner, BorderLayout.EAST);
  	panel.add(requireUniqueCB);
  	panel.add(historySizePanel, BorderLayout.SOUTH);
  	return panel;
  }
  
  private NTitledPanel OtherDataPanel()
	{
		NVerticalFlowLayout nVerticalFlowLayout = new NVerticalFlowLayout(true, 5);
		nVerticalFlowLayout.setExternalPadLeft(10);
		nVerticalFlowLayout.setExternalPadTop(2);
		nVerticalFlowLayout.setExternalPadBottom(2);
		nVerticalFlowLayout.setExternalPadRight(2);
  	NTitledPanel otherDataPanel = new NTitledPanel(
  		PwdPolicy.getString("PWD_PLCY_OTHER_DATA_PANEL_TITLE"), 
  		nVerticalFlowLayout)
		{
      // Insets are fixed at 18 top, 15 left, 10 bottom and 15 right, whatever the layout's own
      // padding.
      public Insets getInsets()
      {
      	return new Insets(18, 15, 10, 15);
      }
  	};
  	prohibitUserChangeCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
  		PwdPolicy.getString("PWD_PLCY_PROHIBIT_USER_CHANGE"), "This is a checkbox");
  	Loc.setText(prohibitUserChangeCB, 
  		PwdPolicy.getString("PWD_PLCY_PROHIBIT_USER_CHANGE"));
  	allowSelfEnrollCB = NConeFactory.novellJCheckBox(new JCheckBox(), PwdPolicy.getString("PWD_PLCY_ALLOW_SELF_ENROLL"), "This is a checkbox");
  	Loc.setText(allowSelfEnrollCB, PwdPolicy.getString("PWD_PLCY_ALLOW_SELF_ENROLL"));
  	otherDataPanel.add(prohibitUserChangeCB);
  	otherDataPanel.add(allowSelfEnrollCB);
		return otherDataPanel;
	}
  
  /// synchronize password data panel.
  private NTitledPanel SyncDataPanel() 
  {
  	NTitledPanel article1 = new NTitledPanel( 
  		PwdPolicy.getString("PWD_PLCY_SYNC_PANEL_LBL"), new BorderLayout(10,0))
		{
	    public Insets getInsets()
	    {
	    	return new Insets(18, 15, 10, 15);
	    }
  	};
  	
  	allowSyncToNdsCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
  		PwdPolicy.getString("PWD_PLCY_ALLOW_SYNC_TO_NDS"), "This is a checkbox");
  	Loc.setText(allowSyncToNdsCB, 
  		PwdPolicy.getString("PWD_PLCY_ALLOW_SYNC_TO_NDS"));
  	allowSyncToSpwdCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
  		PwdPolicy.getString("PWD_PLCY_ALLOW_SYNC_TO_SPWD"), "This is a checkbox");
  	Loc.setText(allowSyncToSpwdCB, 
  		PwdPolicy.getString("PWD_PLCY_ALLOW_SYNC_TO_SPWD"));
  	article1.add(allowSyncToNdsCB, BorderLayout.NORTH);  	
  	article1.add(allowSyncToSpwdCB, BorderLayout.SOUTH);
  	return article1;
  }

  // ActionListener
  public void actionPerformed(ActionEvent e) 
  {
    // The spinner branch returns early and marks the page modified only if the spinner reports a
    // change. Every checkbox branch falls through to the shared setModified call at the end.
    Object obj = e.getSource();

    if (obj == historySizeSpinner) 
    {
    	if ( historySizeSpinner.isModified() )
      {
				passwordPolicy.setHistorySize(historySizeSpinner.getIntValue());
				propertyBook.setModified(true, pageSnapin);
			}
			return;
    }
    else if ( obj == allowSyncToNdsCB )
    {
    	allowSyncToNdsChanged = true;
    }
    else if ( obj == allowSyncToSpwdCB )
    {
    	allowSyncToSpwdChanged = true;
    }
    else if ( obj == prohibitUserChangeCB )
    {
    	prohibitUserChangeChanged = true;
    }
    else if ( obj == allowSelfEnrollCB )
    {
    	allowSelfEnrollChanged = true;
    }
    else if ( obj == requireUniqueCB )
    {
    	// Unchecking "require unique" sets the history size to 0 and disables the spinner.
    	// Checking it again resets the spinner to 10, not to the loaded value.
    	if ( !requireUniqueCB.isSelected() )
    	{
    		historySizeSpinner.setValue(0.00);
    	}
    	else
    	{
				historySizeSpinner.setValue(10.00);
			}
			historySizeSpinner.setEnabled(requireUniqueCB.isSelected());
			requireUniqueChanged = true;
    }
    propertyBook.setModified(true, pageSnapin);
  } // end actionPerformed(ActionEvent e)
  
  private void addListeners()
  {
  	allowSyncToNdsCB.addActionListener(this);
  	allowSyncToSpwdCB.addActionListener(this);
  	prohibitUserChangeCB.addActionListener(this);
  	allowSelfEnrollCB.addActionListener(this);
  	requireUniqueCB.addActionListener(this);
  	historySizeSpinner.addActionListener(this);
  }

  private void checkModify() 
  {
		
	} // end checkModify()

	/**
	 * The namespace is cast to NDSNamespace and then used as both AdminNamespace and
	 * AuthenticationNamespace, so an object from any other namespace raises ClassCastException
	 * here.
	 */
	protected void checkRights() throws SPIException
  {
    ObjectEntry objectEntry = nsObj.getObjectEntry();

    // Get the namespace we are running in
    NDSNamespace nds = (NDSNamespace) objectEntry.getObjectType().getNamespace();

    // Check the permissions on each of the attribute
    rights = ((AdminNamespace) nds).getPropertyEffectiveRights(
    	objectEntry, ((AuthenticationNamespace) nds).getAuthenticatedIdentity( 
    	objectEntry), getHandledAttributeNames());
  }// end checkRights()
  
  /**
   * Bounds are truncated to int and passed as strings, lower first, so with bounds 0 and 50 the
   * pattern gets {0}="0" and {1}="50". Once the box closes, focus returns to the offending
   * spinner.
   */
  public void displayRangeError(NSpinControl spinControl){
      int n1 = new Double(spinControl.getUpperBounds()).intValue();      
      int n2 = new Double(spinControl.getLowerBounds()).intValue();      
      
      String sMessage = MessageFormat.format(
          PwdPolicy.getString("INVALID_ENTRY_PATTERN"), Long.toString(n2), Long.toString(n1));      
      NDialog nDialog = new NMsgBox(
          widgets.getFrame(this), 
          PwdPolicy.getString("INVALID_ENTRY"), sMessage, 
          3);
      getToolkit().beep();
      this.requestFocus();
      nDialog.show();
      
      spinControl.requestFocus();
      fixFocus();
  }

	/**
	 * The save call's return code fills {0} of the localized pattern, so a return of 5 shows as 5.
	 * The 3 passed to NMsgBox is the same box style displayRangeError uses.
	 */
	private void displaySaveDataError(int errCode)
	{
		String sMessage = MessageFormat.format(
		PwdPolicy.getString("PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN"), 
		new Integer(errCode));
		NMsgBox nMsgBox = new NMsgBox(
		widgets.getFrame(this), 
		PwdPolicy.getString("PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE"), 
		sMessage, 3);
		getToolkit().beep();
		nMsgBox.show();
		fixFocus();
	} // end displaySaveDataError(int errCode)

  /**
   * The single attribute name comes from the localized resource bundle, not a literal. checkRights
   * queries rights for exactly this list.
   */
  public String[] getHandledAttributeNames()
  {

    String[] attrs = {PwdPolicy.getString("PWD_PLCY_DATA")};
    
    
    return attrs;
  } // end getHandledAttributeNames()

  /**
   * Leaving the page is refused only when the spinner has been edited and its text is invalid. An
   * untouched spinner always passes.
   */
  public boolean killActive()
  {
    if ( historySizeSpinner.isModified() )
    {
	    if (!historySizeSpinner.isTextEntryValid())
	    {
	    	this.displayRangeError(historySizeSpinner);    
	    	return false; 
	    }
    }
    return true;
  }
  
  /**
   * The three builder methods create the controls that readData and addListeners dereference, so
   * layout must run before those. Panels stack top to bottom: history, other data, sync.
   */
  protected void layoutControls() 
  {
    // Create panels and components
  	NTitledPanel pwRestrictionPanel = new NTitledPanel(
  		PwdPolicy.getString("PWD_PLCY_RESTRICTION"), new BorderLayout(10,0));
  	Container vcomp = new JPanel(new NVerticalFlowLayout(true, 5));
  	NTitledPanel historyPanel = HistoryAndExpirePanel();
  	NTitledPanel otherDataPanel = OtherDataPanel();
  	NTitledPanel syncPasswordsPanel = SyncDataPanel();
  	vcomp.add(historyPanel);
  	vcomp.add(otherDataPanel);
  	vcomp.add(syncPasswordsPanel);
  	pwRestrictionPanel.add(vcomp);
  	
  	add(pwRestrictionPanel);
    
    checkModify();   
  } // end layoutControls() 

  /**
   * All six values load before any control is set. setModified(false) after setValue keeps the
   * loaded history size from counting as a user edit, which savePwdPolicyData tests. The spinner
   * is enabled only when "require unique" is checked.
   */
  protected void readData() 
  {
  	passwordPolicy.loadAllowSyncToNds();
		passwordPolicy.loadAllowSyncToSpwd();
  	passwordPolicy.loadProhibitUserChange();
  	passwordPolicy.loadAllowSelfEnroll();
  	passwordPolicy.loadRequireUnique();
  	passwordPolicy.loadHistorySize();
  	allowSyncToNdsCB.setSelected(passwordPolicy.allowSyncToNds());
  	allowSyncToSpwdCB.setSelected(passwordPolicy.allowSyncToSpwd());
  	prohibitUserChangeCB.setSelected(passwordPolicy.getProhibitUserChange());
  	allowSelfEnrollCB.setSelected(passwordPolicy.allowSelfEnroll());
		requireUniqueCB.setSelected(passwordPolicy.getRequireUnique());
		historySizeSpinner.setValue(passwordPolicy.getHistorySize());
		historySizeSpinner.setModified(false);
		historySizeSpinner.setEnabled(requireUniqueCB.isSelected());
		addListeners();
  } // end readData()
	
	private void removeListeners()
  {
  	historySizeSpinner.removeActionListener(this);
  }
  
  /**
   * Writes nothing itself and detaches only the spinner listener. The actual writes happen in
   * savePwdPolicyData, which the snapin calls.
   */
  public boolean saveData()
  {
  	
  	removeListeners();
    return true;
  }
  
  /**
   * Values save in a fixed order: sync to NDS, sync to simple password, prohibit change,
   * self-enroll, history size, require unique. Each branch updates the in-memory policy and then
   * saves. On failure it shows the code and returns false, leaving that flag and all later ones
   * set, while earlier ones are already cleared. For example, if the self-enroll save returns 3,
   * both sync values stay written and cleared, and self-enroll, history and require-unique remain
   * pending for the next save.
   */
  public boolean savePwdPolicyData()
  {
  	int retCode = -1;
  	if ( allowSyncToNdsChanged )
  	{ 
  		passwordPolicy.setAllowSyncToNds(allowSyncToNdsCB.isSelected());
  		if ( ( retCode = passwordPolicy.saveAllowSyncToNds(
  			allowSyncToNdsCB.isSelected() ) ) != 0 )
  		{
  			displaySaveDataError(retCode);
  			return false;
  		}
			allowSyncToNdsChanged = false;
  	}
  	if ( allowSyncToSpwdChanged )
  	{ 
  		passwordPolicy.setAllowSyncToSpwd(allowSyncToSpwdCB.isSelected());
  		if ( ( retCode = passwordPolicy.saveAllowSyncToSpwd(
  			allowSyncToSpwdCB.isSelected()) ) != 0 )
  		{
  			displaySaveDataError(retCode);
  			return false;
  		}
			allowSyncToSpwdChanged = false;
   	}
  	if ( prohibitUserChangeChanged )
  	{ 
  		passwordPolicy.setProhibitUserChange(prohibitUserChangeCB.isSelected());
  		if ( ( retCode = passwordPolicy.saveProhibitUserChange(
  			prohibitUserChangeCB.isSelected()) ) != 0 )
			{
  			displaySaveDataError(retCode);
  			return false;
  		}
			prohibitUserChangeChanged = false;
  	}
  	if ( allowSelfEnrollChanged )
  	{ 
  		passwordPolicy.setAllowSelfEnroll(allowSelfEnrollCB.isSelected());
  		if ( ( retCode = passwordPolicy.saveAllowSelfEnroll(
  			allowSelfEnrollCB.isSelected() ) ) != 0 )
			{
  			displaySaveDataError(retCode);
  			return false;
  		}
			allowSelfEnrollChanged = false;
  	}
  	// The spinner's own modified state is used here instead of a flag, and it is reset only after
  	// a zero return code.
  	if ( historySizeSpinner.isModified() )
  	{ 
  		passwordPolicy.setHistorySize(historySizeSpinner.getIntValue());
  		if ( ( retCode = passwordPolicy.saveHistorySize(
  			historySizeSpinner.getIntValue() ) ) != 0 )
  		{
  			displaySaveDataError(retCode);
  			return false;
  		}
  		historySizeSpinner.setModified(false);
  	}
  	if ( requireUniqueChanged )
  	{
  		passwordPolicy.setRequireUnique(requireUniqueCB.isSelected());
			
			// saveRequireUnique takes only the boolean, so the history size is copied into the
			// in-memory policy again when uniqueness is on.
			if ( requireUniqueCB.isSelected() )
			{
				passwordPolicy.setHistorySize(historySizeSpinner.getIntValue());
			}
  		if ( ( retCode = passwordPolicy.saveRequireUnique(
  			requireUniqueCB.isSelected() ) ) != 0 )
			{
  			displaySaveDataError(retCode);
  			return false;
  		}
			requireUniqueChanged = false;
  	}
  	return true;
  } // end savePwdPolicyData()
    
  public void setActive(boolean active) 
  {  
    // Mark the data as read so readData() is not called every time the
    // tab is activated.
    
    read = true;
    
    // Deactivation never reaches the superclass; only activation does, after read is set.
    if (active) 
    {
      super.setActive(active);
    }
  } // end setActive()
}
