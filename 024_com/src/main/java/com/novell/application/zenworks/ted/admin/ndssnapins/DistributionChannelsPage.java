/*
 * Property page for a distribution's channel list. It shows the distribution's direct channels in
 * an object entry panel, tracks edits made there, and writes them back. With one selected object,
 * the page uses a single TEDDistribution that readData builds lazily from nsObj. In multi-object
 * (MOD) mode, the constructor wraps each selected entry in its own TEDDistribution, and saveData
 * applies only the added and removed channels to each one. layoutControls reads rights[0], which
 * checkRights fills, so checkRights has to have run first. saveData changes the distribution
 * objects, and updateTEDObjects then calls update() on them once the snapin's own save succeeds.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ui.MODObjectEntryPanel;
import com.novell.application.zenworks.ui.ObjectEntryNode;
import com.novell.application.zenworks.ui.ObjectEntryPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Registered as the panel's action listener, so any add or remove in the panel marks both the page
 * and the property book as modified.
 */
public final class DistributionChannelsPage
	extends AdminPage
	implements ActionListener 
{
    // Object entry panel showing the distribution's channels
    private ObjectEntryPanel   oePanel;
	/**
	 * Single-object distribution; it stays null until the first readData, and later reads,
	 * saveData and updateTEDObjects all reuse that same object.
	 */
	private TEDDistribution         distribution = null;
	/**
	 * Only the four-argument (MOD) constructor fills this vector, so it is null in single-object
	 * mode.
	 */
	private Vector				    distributions;
	/**
	 * Effective rights in the same order as getHandledAttributeNames, so index 0 is the
	 * zentedChannelList right.
	 */
	private Rights[]                rights;
	
	/**
	 * Set by any panel action and cleared only after a save in which every write succeeded;
	 * saveData writes nothing while it is false.
	 */
	private boolean 			modified = false;

	public DistributionChannelsPage(InitSnapinInfo init, 
								 AdminPageSnapin ps, 
								 NSObject ns)
	{
		super(init,ps, ns);
	}

	public DistributionChannelsPage(InitSnapinInfo init, 
		 							AdminPageSnapin ps, 
		 							NSObject ns, 
		 							ObjectEntryCollection mods)
	{
		super (init, ps, ns);
		// One TEDDistribution per selected entry, in the collection's enumeration order; saveData
		// and updateTEDObjects walk them in that order.
		distributions = new Vector(20);
		Enumeration elements = mods.elements();
		while (elements.hasMoreElements())
		{
			ObjectEntry theObject = (ObjectEntry)elements.nextElement();
			TEDDistribution theDist = new TEDDistribution(theObject);
			distributions.addElement(theDist);
		}
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
		// oePanel only exists once layoutControls has run, so focus goes to the panel created
		// there.
		oePanel.requestFocus();
	}

    /**
     * Implementation of ActionListener interface
     */
	public void actionPerformed (ActionEvent evt)
    {
    	// The property book flag tells the console that the page has unsaved changes, and the
    	// local flag lets saveData run.
    	propertyBook.setModified(true, pageSnapin);
    	modified = true;
    }

    /**
     * Return the LDAP attribute names on this page.
     *
     * @return Array of String attribute names.
     */
    public String[] getHandledAttributeNames()
    {
        // A single attribute, so the rights array from checkRights has exactly one element.
        return new String[] { "zentedChannelList" };
    }

    protected void checkRights()
    	throws SPIException
    {
        // Find the effective rights on all handled attributes
        ObjectEntry obe = nsObj.getObjectEntry();
        // The cast assumes the entry belongs to the NDS namespace; any other namespace type throws
        // ClassCastException.
        NDSNamespace dirns = (NDSNamespace) obe.getObjectType().getNamespace();
        // Rights are evaluated for the logged-in identity against this page's own object entry.
        rights = dirns.getPropertyEffectiveRights(
                   obe,
                   dirns.getAuthenticatedIdentity(obe),
                   this.getHandledAttributeNames() );
    }

    protected void layoutControls()
    {
        setLayout( new BorderLayout() );

        // Create a separate panel
        if (pageSnapin.isMOD())
        {
        	// The multi-object panel keeps separate lists of channels to add and to remove instead
        	// of one full list; only zentedChannel2 objects can be picked.
        	oePanel = new MODObjectEntryPanel(shell,
			                                 TEDSnapins.getString("channelsToAddKey"),
			                                 TEDSnapins.getString("channelsToRemoveKey"),
                                             new String[] { "zentedChannel2" });
        }
        else
        {
            // Create a separate panel
            oePanel = new ObjectEntryPanel(
                    shell,
                    TEDSnapins.getString("channels:Key"),
                    new String[] { "zentedChannel2" },
                    nsObj.getObjectEntry(),
                    false,
                    true );
        }
        oePanel.setPropertyBook( propertyBook );
        // Enable or disable the panel based on write rights
        if (!((NDSPropertyRights)rights[0]).canModify())
        {
            // Without modify rights on zentedChannelList, the panel is still shown but cannot be
            // edited.
            oePanel.setEditable( false );
        }

        // add it
        add( oePanel, BorderLayout.CENTER );
        // Add the action listener to the object entry panel
        // to catch all of its events.
        oePanel.addActionListener(this);
    }

    protected void readData()
    {
        // Clearing first keeps repeated reads from appending the same channels again.
        oePanel.removeAllNodes();
        if (distribution == null)
        {
            // Built once and reused, so saveData and updateTEDObjects act on the same object that
            // was read.
            distribution = new TEDDistribution(nsObj);
        }

        try
        {
			Vector tempo = new Vector(20);
			// Only direct channels are listed; a null result leaves the panel empty.
			TEDChannelListFacade[] channels = distribution.getDirectChannels();
			if (channels != null)
			{
				for (int i = 0; i < channels.length; i++)
				{
					// Each facade's channel is cast to TEDObject to reach the directory entry that
					// the node displays.
					ObjectEntryNode node = new ObjectEntryNode(((TEDObject)channels[i].getChannel()).getObjectEntry());
					tempo.addElement(node);
				}
			}
            // Copy the tempo vector contents to the real array
            ObjectEntryNode[] nodes = new ObjectEntryNode[tempo.size()];
            // copyInto keeps the vector's order, so the panel shows channels in the order the
            // distribution returned them.
            tempo.copyInto(nodes);
            oePanel.setNodes( nodes );
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox( shell, e, TEDSnapins.getString("errorReadingKey") )).setVisible(true);
        }
    }

    public boolean saveData()
    {
    	if (modified)
    	{
    		try
    		{
				if (pageSnapin.isMOD())
				{
					// Removals and additions are each turned into channel facades once and then
					// applied to every selected distribution. For example, 2 removed and 1 added
					// channel over 3 distributions gives 3 deleteChannels and 3 addChannels calls.
					Vector theDeletions = oePanel.getDeletedNodes();
					ObjectEntry tempObj;
					TEDChannelListFacade[] deletions = new TEDChannelListFacade[theDeletions.size()];
					for (int i = 0; i < theDeletions.size(); i++)
					{
						tempObj = ((ObjectEntryNode)theDeletions.elementAt(i)).getObjectEntry();
						deletions[i] = new TEDChannelListFacade(new TEDChannel(tempObj));
					}
					Vector theAdditions = oePanel.getAddedNodes();
					TEDChannelListFacade[] additions = new TEDChannelListFacade[theAdditions.size()];
					for (int i = 0; i < additions.length; i++)
					{
						tempObj = ((ObjectEntryNode)theAdditions.elementAt(i)).getObjectEntry();
						additions[i] = new TEDChannelListFacade(new TEDChannel(tempObj));
					}
					for (int i = 0; i < distributions.size(); i++)
					{
						// An empty list skips its call entirely, so a distribution is touched only
						// for the side that changed.
						if (deletions.length > 0)
							((TEDDistribution)distributions.elementAt(i)).deleteChannels(deletions);
						if (additions.length > 0)
							((TEDDistribution)distributions.elementAt(i)).addChannels(additions);
					}
				}
				else
				{
					// Single-object mode replaces the whole list. Each node's position becomes the
					// facade's index (the third node gets 2), and every channel gets 0L.
					ObjectEntryNode[] theNodes = oePanel.getNodes();
	
					TEDChannelListFacade[] channels = new TEDChannelListFacade[theNodes.length];
	
					for (int i = 0; i < channels.length; i++)
					{
						channels[i] = new TEDChannelListFacade(
	                                new TEDChannel(theNodes[i].getObjectEntry()),
	                                i,
	                                0L );
					}
					// The channel list takes the panel's current order.
					distribution.setChannels(channels);
				}
				// In both modes, the directory entries of every subscriber of every newly added
				// channel go into one vector. One CertificateUpdateEvent is posted for the whole
				// set, and none is posted when nothing was added.
				Vector theAdditions = oePanel.getAddedNodes();
				if (theAdditions.size() > 0)
				{
					Vector subscriberDNs = new Vector(10);
					for (int i = 0; i < theAdditions.size(); i++)
					{
						TEDChannel channel = new TEDChannel(((ObjectEntryNode)theAdditions.elementAt(i)).getObjectEntry());
						TEDSubscriberNode[] subscribers = channel.getSubscribers();
						if (subscribers != null)
						{
							for (int iii = 0; iii < subscribers.length; iii++)
								subscriberDNs.addElement(((TEDObject)subscribers[iii]).getObjectEntry());
						}
					}
					shell.postSnapinEvent(new CertificateUpdateEvent(propertyBook, subscriberDNs));
				}
    		}
    		catch (SPIException e)
    		{
                (new NSPIExceptionMsgBox( shell, e, TEDSnapins.getString("errorWritingKey") )).setVisible(true);
                // Returning false reports the failed save; modified stays true.
                return false;
    		}
    		catch (NamespaceException e)
    		{
    			e.printStackTrace();
    			// Namespace and creation failures are not shown to the user; they are rethrown as
    			// AdminError with code 0 or 1 and this class's name.
    			throw new AdminError(0, this.getClass().getName());
    		}
    		catch (ComponentCreationException e)
    		{
    			e.printStackTrace();
    			throw new AdminError(1, this.getClass().getName());
    		}
    		// Reached only when every write above returned without an exception.
    		modified = false;
    	}
    	// A page that was not modified reports success without writing anything.
    	return true;
    }

    public boolean updateTEDObjects()
    {
        try
        {
			// In MOD mode each distribution is updated in turn; an exception ends the loop, and
			// the distributions before it stay updated.
			if (pageSnapin.isMOD())
			{
				for (int i = 0; i < distributions.size(); i++)
				{
					((TEDDistribution)distributions.elementAt(i)).update();
				}
			}
			else
			{
                ((TEDObject)distribution).update();
			}
            return true;
        }
        catch (SPIException e)
        {
            (new NSPIExceptionMsgBox( shell, e, TEDSnapins.getString("errorWritingKey") )).setVisible(true);
            return false;
        }
        catch (SnapinVetoException e)
		{
			(new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1)).show();
			// A snapin veto is shown as an information box and reported as a failed save.
			return false;
		}
    }
}
