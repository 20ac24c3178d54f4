/*
 * Builds a property page showing two lists side by side, one bound to the exclusions attribute and
 * one to the inclusions attribute of the policy object, with a read-only text area below them.
 * checkRights stores the authenticated user, its unrooted name and its modify and self rights, and
 * layoutControls hands these to both list panels. Rights must therefore be checked before the
 * controls are laid out. Loading data, checking for duplicates across the lists and shutting down
 * are delegated to the two panels, which exist only after layoutControls has run.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NTextArea;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class RestrictLoginPanel extends AdminPage
{
	/** Holds the exclusion and inclusion lists side by side */

	private JPanel								mainPanel;
	private RestrictLoginTitledPanel		inclusivePanel;
	private RestrictLoginTitledPanel		exclusivePanel;

	private ObjectEntry						currentUser;
	private String							currentUserFDN;
	/**
	 * Both flags stay false until checkRights sets them, so panels laid out earlier get neither
	 * modify nor self rights.
	 */
	private boolean							canModify;
	private boolean							hasSelf;

	protected boolean pageShown = false;

	public RestrictLoginPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject obj)
	{
		super(info, pageSnapin, obj);
		setLayout(new BorderLayout(6, 6));
		setBorder(new EmptyBorder(6, 6, 6, 6));
	}

	public void layoutControls()
	{

		// One row and two columns; the exclusion panel is added first and so sits on the left.
		mainPanel = new JPanel(new GridLayout(1, 2, 6, 6));
		exclusivePanel = new RestrictLoginTitledPanel(RestrictLogin.getString(RestrictLogin.EXCLUSION_LIST), shell, nsObj, this, propertyBook, RestrictLogin.RESTRICT_LOGIN_EXCLUSIONS_ATTR, RestrictLogin.getString(RestrictLogin.EXCLUSIVE_ADD), RestrictLogin.getString(RestrictLogin.EXCLUSIVE_DELETE));
		mainPanel.add(exclusivePanel);
		inclusivePanel = new RestrictLoginTitledPanel(RestrictLogin.getString(RestrictLogin.INCLUSION_LIST), shell, nsObj, this, propertyBook, RestrictLogin.RESTRICT_LOGIN_INCLUSIONS_ATTR, RestrictLogin.getString(RestrictLogin.INCLUSIVE_ADD), RestrictLogin.getString(RestrictLogin.INCLUSIVE_DELETE));
		mainPanel.add(inclusivePanel);

		JPanel compPanel = new JPanel(new BorderLayout(6, 6));
	
   // The text area starts empty and nothing here fills it; it is two rows high, wraps at word
   // boundaries and uses the panel background colour.
   NTextArea compText = new NTextArea("");
   compText.setEditable(false);
   compText.setLineWrap(true);
   compText.setWrapStyleWord(true);
   compText.setRows(2);
   compText.setMargin(new Insets(4,4,4,4));

	 compText.setBorder(new EtchedBorder(EtchedBorder.LOWERED));   
   compText.setBackground(UIManager.getColor("Panel.background"));
   compPanel.add(compText, BorderLayout.CENTER);

    
		add(mainPanel,BorderLayout.CENTER);
		add(compPanel,BorderLayout.SOUTH);
		// Each panel receives the values checkRights stored; if checkRights has not run yet, these
		// are null and false.
		exclusivePanel.setRights(currentUser, currentUserFDN, canModify, hasSelf);
		inclusivePanel.setRights(currentUser, currentUserFDN, canModify, hasSelf);
	}

	public String[] getHandledAttributeNames()
	{
		// Order matters: checkRights requests rights for this array and reads only element 0 of
		// the result, and the inclusions attribute is listed first.
		String atts[] = new String[2];
		atts[0] = RestrictLogin.RESTRICT_LOGIN_INCLUSIONS_ATTR;
		atts[1] = RestrictLogin.RESTRICT_LOGIN_EXCLUSIONS_ATTR;

		return atts;
	}

	/**
	   * Looks up the authenticated user and takes its modify and self
	   * rights from the effective rights to the first handled attribute.
	   *
	   * @throws SPIException
	   */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);		
		// Both flags come from this single rights entry, and both list panels receive them alike.
		NDSPropertyRights propertyRights = (NDSPropertyRights) ((AdminNamespace) ns).getPropertyEffectiveRights(oe,currentUser,getHandledAttributeNames())[0];
		canModify = propertyRights.canModify();
		hasSelf   = propertyRights.hasSelfRights();

	}


	public boolean saveData()
	{
		// Reports success without writing anything itself.
		return true;
	}

	JFrame getParentFrame()
	{
		return parentFrame;
	}

	PageSnapin getPageSnapin()
	{
		return pageSnapin;
	}

	void fixMyFocus()
	{
		fixFocus();
	}

	protected void readData()
	{
		// Throws NullPointerException if called before layoutControls, because the panels are
		// created there.
		exclusivePanel.readData();
		inclusivePanel.readData();
	}

	boolean existsInOtherPages(String newFDN, RestrictLoginTitledPanel requestingPage)
	{
  	// Any panel other than the exclusion panel is treated as the inclusion side; for example, an
  	// FDN being added on the exclusion panel is checked against the inclusion list only, and true
  	// means it already appears there.
  	if (requestingPage == exclusivePanel)
    {
      if (inclusivePanel.existsInList(newFDN))
        return true;
    }
    else
    {
      if (exclusivePanel.existsInList(newFDN))
        return true;
    }
    return false;
  }

  public void shutdownSnapin()
  {
    // Like readData, this depends on layoutControls having created both panels.
    exclusivePanel.shutdown();
    inclusivePanel.shutdown();
  }
}
