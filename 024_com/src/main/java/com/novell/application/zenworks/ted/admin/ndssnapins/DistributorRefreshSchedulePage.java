/*
 * Property page for the NDS refresh schedule of a distributor or a policy object. A distributor
 * can either keep its own schedule or follow the one from its effective policy. The constructor
 * decides from the object type whether the object is a policy and looks up the policy.
 * layoutControls builds a checkbox and a card panel that holds the object's own schedule panel
 * and, if there is one, a read-only panel for the policy's schedule. readData creates thisNode and
 * sets the checkbox from the stored flag. saveData writes the flag and the own schedule.
 * updateTEDObjects commits thisNode and tells distributors over XML-RPC, so readData must run
 * before both.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DistributorRefreshSchedulePage extends AdminPage
  implements ActionListener 
{ 
  /**
   * Edits "zentedDistributorRefreshSchedule" on this object and is the only panel that is saved.
   */
  private SchedulePagePanel thisSchedulePanel;
  /**
   * Shows the same attribute read from the policy object, with every control disabled so it is
   * display only.
   */
  private SchedulePagePanel policySchedulePanel;
  /**
   * Stays null for a policy object, or when the lookup finds nothing or fails. In that case the
   * checkbox is not placed on the page.
   */
  private TEDPolicy policy = null;
  /**
   * Created in readData and used by saveData, updateTEDObjects and NotifyThread.
   */
  private TEDNode thisNode = null;
  private JCheckBox cb;
  private JButton policyButton;
  private boolean isPolicy = false;
  private JPanel cardPanel;
  private CardLayout cardLayout ;
  private String THIS_CARD = "THIS_CARD";
  private String POLICY_CARD = "POLICY_CARD";

	public DistributorRefreshSchedulePage(InitSnapinInfo info, 
											AdminPageSnapin snapin, NSObject theNSObject) 
	{
		super(info, snapin, theNSObject);
		ObjectEntry oe = theNSObject.getObjectEntry();
		String oeName = oe.getObjectType().getName();
		// Only the type "zentedPolicy2" counts as a policy. Any other type has its policy looked
		// up, and a lookup error only prints a trace.
		if (oeName.equals("zentedPolicy2")) 
			isPolicy = true;
		else {
			isPolicy = false;
			try 
			{
				policy = TEDNode.getPolicy(nsObj.getObjectEntry());
			} catch (SPIException se) {
				se.printStackTrace();
			}
		}
	}

	public void setActive(boolean active) 
	{
		super.setActive(active);
	}

	public void actionPerformed(ActionEvent evt) 
	{
		// Switches cards to match the checkbox; the user's click is what marks the page modified.
		if (cb.isSelected()) 
			cardLayout.show(cardPanel, POLICY_CARD);
		else 
			cardLayout.show(cardPanel, THIS_CARD);

		System.out.println("About to set dirty");
		propertyBook.setModified(true, pageSnapin);
	}

	public void disableStatus(Container cont) 
	{
		// Disables every component in the tree. JLabels are disabled but not descended into, and
		// any other container is disabled and then recursed.
		Component[] comp = cont.getComponents();
		for (int i = 0; i < comp.length; i++) 
		{
			comp[i].setEnabled(false);
			if ((comp[i] instanceof Container)) 
			{
				if ((comp[i] instanceof JLabel))
					continue;
				disableStatus((Container)comp[i]);
			}
		}
	}
  
  public String[] getHandledAttributeNames()
  {
    // Returns no attribute names; the schedule panels read and write their attribute themselves.
    return new String[0];
  }

	protected void checkRights() throws SPIException 
	{
	}

	protected void layoutControls() 
	{
		this.setLayout(new BorderLayout(0, 10));

		// The checkbox is always created, even when it is not added to the page, because readData,
		// killActive and saveData read it in every case.
		cb = new JCheckBox();
		Loc.setText(cb,TEDSnapins.getString("usePolicyKey"));
		
		if (!isPolicy) 
		{
			if (policy != null) 
			{
				try {
					NDSNamespace ns = 
						(NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
					ObjectEntry packageName = 
						TEDNode.getPolicyPackage(nsObj.getObjectEntry());
					if (packageName != null) {
						String temp = ns.getUnrootedName(packageName);
						String s = cb.getText();
						// For example, with the package "Pkg.Org" the label becomes the base text,
						// a space, the effective-policy text, "Pkg.Org" and then " )".
						s = s + " " + TEDSnapins.getString("effectivePolicyKey") + temp + " )";
						cb.setText(s);
					}
				} catch (SPIException se) {
					se.printStackTrace();
				}
				add(cb, BorderLayout.NORTH);
			}
		}

		cardLayout = new CardLayout(); 
		cardPanel = new JPanel( cardLayout ); 
		if (isPolicy) 
		{
			// The attribute name, the int array and the 4 go unchanged into SchedulePagePanel in
			// all three panels built here.
			thisSchedulePanel = new SchedulePagePanel(info, pageSnapin, nsObj, "zentedDistributorRefreshSchedule", new int[] { 11, 3, 5, 6, 9, 8 }, TEDSnapins.getString("distributorRefreshKey"), 4);	
			thisSchedulePanel.setActive(true);
			cardPanel.add(thisSchedulePanel, THIS_CARD); 
		} 
		else 
		{
			thisSchedulePanel = new SchedulePagePanel(info, pageSnapin, nsObj, "zentedDistributorRefreshSchedule", new int[] { 11, 3, 5, 6, 9, 8 }, TEDSnapins.getString("distributorRefreshKey"), 4);	
			thisSchedulePanel.setActive(true);
			cardPanel.add(thisSchedulePanel, THIS_CARD); 
			if (policy != null) 
			{
				try {
					policySchedulePanel = new SchedulePagePanel(info, pageSnapin, policy.getNSObject(), "zentedDistributorRefreshSchedule", new int[] { 11, 3, 5, 6, 9, 8 }, TEDSnapins.getString("distributorRefreshKey"), 4);	
					policySchedulePanel.setActive(true);
					// Disabled after setActive so that controls set up by the panel are also
					// turned off.
					disableStatus(policySchedulePanel);
					cardPanel.add(policySchedulePanel, POLICY_CARD);
				} catch (SPIException se) {
					// If reading the policy fails, a message is shown and POLICY_CARD is never
					// added.
					new NSPIExceptionMsgBox(shell, se, TEDSnapins.getString("errorReadingKey")).setVisible(true);
				}
			}
		} 
		
		// Only the own panel is flagged, since it is the only one saved.
		thisSchedulePanel.setIsGMTFlag(true);

		add(cardPanel, BorderLayout.CENTER);
	}


	protected void readData() 
	{ 
		// Removed so that the setSelected calls below do not run actionPerformed and mark the page
		// modified; the listener is added back at the end.
		cb.removeActionListener(this);

		ObjectEntry oe = nsObj.getObjectEntry();
		String oeName = oe.getObjectType().getName();
		// Any type other than "zentedDistributor2" is wrapped as a TEDPolicy.
		if (oeName.equals("zentedDistributor2"))
			thisNode = new TEDDistributor(nsObj);
		else
			thisNode = new TEDPolicy(nsObj);

		try 
		{
			if (!isPolicy) {
				// If the flag is false, the box is unchecked and this object's own schedule is
				// shown. If it is true and a policy exists, the box is checked and the policy card
				// is shown.
				if (!thisNode.usePolicyDistributorRefreshSchedule()) 
				{
					cb.setSelected(false);
					cardLayout.show(cardPanel, THIS_CARD);
				} 
				else 
				{
					if (policy != null) 
					{
						cb.setSelected(true);
						cardLayout.show(cardPanel, POLICY_CARD);
					} 
					else 
					{
						cb.setSelected(false);
						cardLayout.show(cardPanel, POLICY_CARD);
					}
				}
			} 
			else 
				cb.setSelected(false);
		} catch (SPIException se) {
			new NSPIExceptionMsgBox(shell, se, TEDSnapins.getString("errorReadingKey")).setVisible(true);
		}	
		cb.addActionListener(this);
		// Clears the modified mark, which the checkbox or panel setup may have set, so reading the
		// data alone does not count as a change.
		propertyBook.setModified(false, pageSnapin);
	}

	/**
	 * The schedule panel is validated only when super.killActive succeeds and the box is
	 * unchecked. A refusal of super.killActive is returned as it is.
	 */
	public boolean killActive() 
	{
		boolean boo = super.killActive();
		if (boo) 
		{ 
			if (!cb.isSelected()) 
				boo = thisSchedulePanel.canSave();
		}
		return boo;
	}

	public boolean saveData() 
	{
		try 
		{
			// The flag is written first in every case. When the box is checked, the own schedule
			// is left as it is in storage.
			thisNode.setUsePolicyDistributorRefreshSchedule(cb.isSelected());
			if (!cb.isSelected()) 
				return thisSchedulePanel.saveData();
			else 
				return true;
		} catch (SPIException se) {
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, se, TEDSnapins.getString("errorWritingKey"));
			msg.setVisible(true);
			return false;
		} catch (NamespaceException ne) {
			ne.printStackTrace();
			// Namespace and component-creation errors become AdminError with codes 0 and 1, which
			// carry the class name.
			throw new AdminError(0, getClass().getName());
		} catch (ComponentCreationException ece) {
			ece.printStackTrace();
			throw new AdminError(1, getClass().getName());
		}
	}

	public boolean updateTEDObjects() 
	{
		try 
		{
			((TEDObject)thisNode).update();
			if (thisNode instanceof TEDDistributor) 
			{
				// A distributor is told at once, on the calling thread.
				notifyDistributorOfScheduleChange((TEDDistributor)thisNode);
			} 
			else 
			{
			// the policy scenario
				NotifyThread th = new NotifyThread(this);
				// A policy can have many distributors, so they are told on a daemon thread, and
				// true is returned without waiting for it.
				th.start();
			}
			return true;
		} catch (SPIException se) {
			new NSPIExceptionMsgBox(shell, se, TEDSnapins.getString("errorWritingKey")).setVisible(true);
			return false;
		} catch (SnapinVetoException sve) {
			// A vetoed update shows an information box and returns false.
			new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1).show();
			return false;
		}
	}

	private void notifyDistributorOfScheduleChange(TEDDistributor distributor) 
	{
		try 
		{
			// Nothing is sent when there is no schedule.
			byte[] schedule = distributor.getNDSRefreshSchedule(true);
			if (schedule != null) {
				Vector vec = new Vector(1);
				vec.addElement(schedule);

				String destrIPAddress = ((TEDHostNode)distributor).getNetworkAddress();
				XMLRPCSecurityUtil secUtil = new XMLRPCSecurityUtil(shell.getShellFrame(), destrIPAddress);
				int certNumber = secUtil.prepareForCall();
				// A certificate number of -1 from prepareForCall means the call is skipped without
				// any message.
				if (certNumber != -1) 
				{
					String url = ((TEDHostNode)distributor).getXMLRPCAddress(certNumber);
					SignedXmlRpcClient xmlrpc = new SignedXmlRpcClient(url, secUtil.isSecure());
					// The schedule bytes are passed as the one parameter of
					// "TED.changeRefreshSchedule".
					xmlrpc.execute("TED.changeRefreshSchedule", vec);
				}
			}
		} catch (Exception e) {
				// Every failure is only printed, so a failed notification never changes the result
				// of the save.
				e.printStackTrace();
		}
	}

	// Notifies every distributor that follows this policy's refresh schedule
	static class NotifyThread extends Thread implements Runnable 
	{
		/**
		 * Used to read thisNode and to call notifyDistributorOfScheduleChange.
		 */
		private final DistributorRefreshSchedulePage page;

		public NotifyThread(DistributorRefreshSchedulePage page) 
		{
			this.page = page;
			// Priority 4 is just below Thread.NORM_PRIORITY. As a daemon thread, it does not keep
			// the JVM alive.
			setPriority(4);
			setDaemon(true);
			System.out.println("Thread Started");
		}

		public void run() 
		{
			try 
			{
				// The cast holds because the thread is only started when thisNode is not a
				// TEDDistributor, and readData then built a TEDPolicy.
				TEDPolicy policy = (TEDPolicy)page.thisNode;
				NDSNamespace ns = (NDSNamespace)policy.getObjectEntry().getObjectType().getNamespace();
				ObjectEntry parent = TEDNode.getPolicyPackage(policy.getObjectEntry());
				// Each value of the package's "zenpolAssociation" is read as a path, and only its
				// volume is used to find where to search.
				ObjectAttribute oa = ns.getAttribute(parent, "zenpolAssociation");
				if (oa != null) {
					Enumeration e = oa.getValueComponents();
					while (e.hasMoreElements()) 
					{
						ValueList vl = (ValueList) e.nextElement();
						PathFacade pf = (PathFacade) vl.createFacade();
						String volume = pf.getVolume();
						String rootName = policy.getObjectEntry().getRoot().getName();
						// Drops one leading dot. For example, root ".T" with volume "V" gives the
						// entry name "T/V".
						if (rootName.startsWith(".")) 
							rootName = rootName.substring(1, rootName.length());
						ObjectEntry obe = ((AdminNamespace)ns).getObjectEntry(rootName + "/" + volume);
						// Keeps only children of type "zentedDistributor2".
						ResultModifierFilterEntry rfe = new ResultModifierFilterEntry("*", new String[] { "zentedDistributor2"});
						Enumeration retEnum = ((AdminNamespace)ns).getChildren(obe, new ResultModifier("Des", 0, 1, rfe, true));
						while (retEnum.hasMoreElements()) 
						{
							// Each distributor has its own try, so one failure does not stop the
							// others.
							try {
								ObjectEntry distrOE = (ObjectEntry)retEnum.nextElement();
								TEDDistributor distributor = new TEDDistributor(distrOE);
								if (distributor.usePolicyDistributorRefreshSchedule()) {
									TEDObject distributorPolicy = distributor.getPolicy();
									// A distributor is told only if it follows its policy's
									// schedule and that policy's FDN equals this policy's FDN.
									if ((distributorPolicy != null) && (distributorPolicy.getFDN().equals(policy.getFDN()))) {
										page.notifyDistributorOfScheduleChange(distributor);
									}
								}
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}
			}
			catch (SPIException e) {
				// An error while looking up the package, the association or the children ends the
				// whole run.
				e.printStackTrace();
			}
	
		}
	}
}
