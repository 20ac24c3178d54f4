/*
 * Shows the distributions returned by TEDDistributor.getDistributions in a non-editable object
 * entry list and writes the list back on save. readData builds a TEDDistributor from the page
 * object and loads its distributions as nodes. Any action from the list marks the page modified,
 * and saveData converts the nodes back into TEDDistribution objects for the distributor.
 * updateTEDObjects then commits the distributor. The distributor field is set only in readData, so
 * saveData and updateTEDObjects depend on readData having run first.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.application.zenworks.ui.ObjectEntryPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public final
class DistributorDistributionsPage extends AdminPage 
		implements ActionListener
{
	private ObjectEntryPanel		oePanel;
	private TEDDistributor			distributor;
	private Rights[]				rights;
	/**
	 * Set by any panel action and cleared after a save attempt that does not fail on writing;
	 * saveData writes nothing while it is false.
	 */
	private boolean					modified = false;
 
    public DistributorDistributionsPage(InitSnapinInfo info, 
		AdminPageSnapin pageSnapin, NSObject nsObj)
    {
        super(info, pageSnapin, nsObj);
	}

    public void setActive(boolean active)
    {
        super.setActive(active);
        oePanel.requestFocus();
	}

	public void actionPerformed(ActionEvent evt)
	{
		// Marks this page as changed in the property book as well as locally.
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}
	
	public String[] getHandledAttributeNames()
	{
        return new String[] { "zentedDistributionList" };
	}
    
    protected void checkRights() throws SPIException 
	{
	}
    
	protected void layoutControls()
	{
		setLayout(new BorderLayout());

		oePanel = new ObjectEntryPanel(shell,
			TEDSnapins.getString("distributionsServicedKey"),
			new String[] { "zentedDistribution2" }, nsObj.getObjectEntry(), 
				false, true, false);

		oePanel.setEditable(false);

		add(oePanel, BorderLayout.CENTER);
		oePanel.addActionListener(this);
	}

	protected void readData()
	{
		oePanel.removeAllNodes();
		distributor = new TEDDistributor(nsObj);

		try
		{
			// A null result leaves the list empty, because removeAllNodes already cleared it.
			TEDDistribution[] s = distributor.getDistributions();
			if (s != null)
			{
				Vector nodes = new Vector(s.length);
				for (int i = 0; i < s.length; i++)
					nodes.addElement(new ObjectEntryNode(
						s[i].getObjectEntry()));

				ObjectEntryNode[] n = new ObjectEntryNode[nodes.size()];
				nodes.copyInto(n);
				oePanel.setNodes(n);
			}
		}
		catch (SPIException spi)
		{
			// A read failure is shown in a dialog instead of propagating, and the page stays
			// empty.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
					shell, spi, TEDSnapins.getString("errorReadingKey"));
			msgBox.setVisible(true);
		}
	}

	public boolean saveData()
	{
		if (modified)
		{
			try
			{
				// Rebuilds the whole distribution list from the panel nodes, one TEDDistribution
				// per node, in panel order.
				ObjectEntryNode[] s = oePanel.getNodes();
				TEDDistribution[] t = new TEDDistribution[s.length];
				for (int i = 0; i < t.length; i++)
					t[i] = new TEDDistribution(s[i].getObjectEntry());
				distributor.setDistributions(t);
			}
			catch (SPIException spi)
			{
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
					shell, spi, TEDSnapins.getString("errorWritingKey"));
				msgBox.setVisible(true);
				// Returning false leaves modified set and lets the snapin skip updateTEDObjects.
				return false;
			}
			catch(NamespaceException ne)
			{
				ne.printStackTrace();			
				// Namespace and component creation failures become AdminError with codes 0 and 1
				// respectively, unwinding out of the save.
				throw new AdminError(0, this.getClass().getName());
			}
			catch (ComponentCreationException ce)
			{
				ce.printStackTrace();
				throw new AdminError(1, this.getClass().getName());
			}	
			catch (SnapinVetoException sve)
			{
				// changes vetoed by other snapins
				String title = TEDSnapins.getString("informationKey");
				// A veto only informs the user; execution falls through, so modified is cleared
				// and true is returned.
				String msg = TEDSnapins.getString("changesVetoedKey");
				NMsgBox msgBox = new NMsgBox(this, title, msg, 1);
				msgBox.show();
			}			

			modified = false;
		}

		return true;
	}

    public boolean updateTEDObjects()
	{
		try
		{
			// Commits the distributor after saveData. It runs even when nothing was modified, and
			// unlike in saveData a veto here yields false.
			distributor.update();
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
				shell, spi, TEDSnapins.getString("errorWritingKey"));
			msgBox.setVisible(true);
			return false;
		}
		catch (SnapinVetoException sve)
		{
			// changes vetoed by other snapins
			String title = TEDSnapins.getString("informationKey");
			String msg = TEDSnapins.getString("changesVetoedKey");
			NMsgBox msgBox = new NMsgBox(this, title, msg, 1);
			msgBox.show();

			return false;
		}

		return true;
	}
}
