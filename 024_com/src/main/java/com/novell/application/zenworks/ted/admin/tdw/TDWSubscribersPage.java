/*
 * Wizard page where the user builds a list of subscriber objects; Next is enabled only while that
 * list holds at least one entry. The ObjectEntryPanel notifies this page through actionPerformed
 * whenever its list changes, which re-runs setNextState, and onActivate runs the same check each
 * time the page is shown. When the user moves on, nextPage converts the panel's nodes into
 * TDWSubscriberNode objects and stores them in the shared TDWDataModel before advancing.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.application.zenworks.ui.ObjectEntryPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * Wizard page for selecting the Subscribers
 *
 */
public class TDWSubscribersPage extends NWizardPage implements ActionListener
{

	private TDWDataModel model;
	private TEDDeploymentWizard wizard;
	
	private Shell shell;
	
	/**
	 * Package-visible list widget; both the Next-button check and nextPage read their nodes from
	 * it.
	 */
	ObjectEntryPanel subscriberPanel;
	
	
	public TDWSubscribersPage(TEDDeploymentWizard parent, TDWDataModel m)
	{
		super(parent);
		
		wizard = parent;
		model = m;
		shell = wizard.getShell();

		// Set the page layout to border.
		this.setLayout(new BorderLayout(0, 20));
		
		Container topPanel = new JPanel(new BorderLayout(0, 5));
		JLabel l = new JLabel(TDWRes.getString("selectSubscribersIntroKey"));
		l.setFont(wizard.PAGE_NAME_FONT);
		topPanel.add(l, BorderLayout.NORTH);
		topPanel.add(new NWrapLabel(TDWRes.getString("selectSubscribersDesKey")),
				BorderLayout.CENTER);
		this.add(topPanel, BorderLayout.NORTH);
		
		// Center panel holds the subscriber list
		Container pagePanel = new JPanel(new BorderLayout(0, 10));
		// The panel's browse filter is limited to the zentedSubscriber2 object type and rooted at
		// the wizard's tree entry.
		this.subscriberPanel = new ObjectEntryPanel(shell, TDWRes.getString("subscribersKey"),
				new String[] {"zentedSubscriber2"}, wizard.getTreeOE(), false, false);
		subscriberPanel.addActionListener(this);
		pagePanel.add(subscriberPanel, BorderLayout.CENTER);
		this.add(pagePanel, BorderLayout.CENTER);
		
		NWrapLabel bottomLabel = new NWrapLabel(TDWRes.getString("clickNextKey"), true);
		this.add(bottomLabel, BorderLayout.SOUTH);	
	}

	public int onActivate(int direction)
	{
		if (wizard.isDebug())
		{
			// In debug mode the list is pre-filled with three fixed entries looked up by name. Any
			// lookup failure is printed and otherwise ignored: setNodes is then skipped, so the
			// list keeps whatever it held before.
			try
			{	
				ObjectEntry OE = ((AdminNamespace)wizard.getNamespace()).getObjectEntry("Fishing/Subscriber_jdoe4.test");
				ObjectEntry OE2 = ((AdminNamespace)wizard.getNamespace()).getObjectEntry("Fishing/Subscriber_jdoe3.test");				
				ObjectEntry OE3 = ((AdminNamespace)wizard.getNamespace()).getObjectEntry("Fishing/Subscriber_cutthroat.test");				
				
				com.novell.application.zenworks.ui.ObjectEntryNode node1 = 
						new com.novell.application.zenworks.ui.ObjectEntryNode(OE);
				com.novell.application.zenworks.ui.ObjectEntryNode node2 = 
						new com.novell.application.zenworks.ui.ObjectEntryNode(OE2);
				com.novell.application.zenworks.ui.ObjectEntryNode node3 = 
					new com.novell.application.zenworks.ui.ObjectEntryNode(OE3);
				
				subscriberPanel.setNodes(new ObjectEntryNode[] { node1, node2, node3 });
				
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			
		}
		// Re-evaluated on every activation because the list may differ from when the page was last
		// shown.
		setNextState();
		
		return super.onActivate(direction);
	}
	
	/**
	 * Update the Next button when the subscriber list changes.
	 * 
	 * @param ev
	 */
	public void actionPerformed(ActionEvent ev)
	{
		this.setNextState();
	}
	
	public int nextPage()
	{
		// Build our list of actual objects and not just wrapper data from the ObjectEntryNode
		ObjectEntryNode[] nodeList = subscriberPanel.getNodes();
		// One wrapper per panel node, in the same order. Each gets a fresh TEDSubscriber and an
		// empty variable vector, so variables set on wrappers from an earlier pass are not carried
		// into the new array.
		TDWSubscriberNode[] newList = new TDWSubscriberNode[nodeList.length];

		for (int i = 0; i < nodeList.length; i++)
		{
			TEDSubscriber s = new TEDSubscriber(nodeList[i].getObjectEntry());
			newList[i] = new TDWSubscriberNode(s);
		}
			
		// The model receives a freshly rebuilt array each time Next is pressed on this page.
		model.setSubscribers(newList);
		
		return super.nextPage();
	}
	
	private void setNextState()
	{
		ObjectEntryNode[] nodes = subscriberPanel.getNodes();
	
		// A null list is treated the same as an empty one, so Next stays disabled until at least
		// one subscriber is added.
		if (nodes == null || nodes.length <= 0)
		{
			((NWizard) wizard).setNextButton(false);
		}
		else
		{
			((NWizard) wizard).setNextButton(true);
		}
		
	}

	public void help()
	{
		wizard.launchHelp("");
	}
}
