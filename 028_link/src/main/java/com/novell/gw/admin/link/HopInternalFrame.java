/*
 * Internal frame that lists the link records routed through one domain. That domain is either the
 * hop domain the records name or the domain of their gateway. The constructor picks the record set
 * and the title from isFromClickOnGW. It passes the same flag to HopInternalFrameTable so that the
 * columns match the records.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class HopInternalFrame extends myJInternalFrame
{
	private HopInternalFrameTable table = null;

	//---------------------------------------------------------------------
	public HopInternalFrame(	Domain domain,
										boolean isFromClickOnGW,  /* Comes from a click on a gateway */
										String gatewayDomName)    /* Following a Gateway Hop */
	{
		super(domain, null);
		JPanel pan = new JPanel(new GridLayout(1, 0), true);

		Vector   vec;
		String   hopDomName = null;

		// From a gateway click the name comes from gatewayDomName; the domain argument is then
		// used only by the superclass.
		if (isFromClickOnGW)
		{
			hopDomName = gatewayDomName;
			setTitle(getTitleFrom(hopDomName));
			vec = DomainSet.getAllLinkRecordsWhereGatewayIs(hopDomName);
		}
		else // was clicked on by the domain which is a hop designated by other domains
		{
			hopDomName = domain.getName();
			setTitle(getTitleFrom(domain));
			vec = DomainSet.getAllLinkRecordsWhereHopDomIs(hopDomName);
		}
		Debug.trace("HopInternalFrame: before call to table. name = [" + hopDomName + "]\n    vec= "+vec);

		table = new HopInternalFrameTable(this, vec, isFromClickOnGW);
		pan.add(new JScrollPane(table));

		getContentPane().add(pan);
	}

	//-----------------------------------------------------------------
	public String getTitleFrom(String hopOrGateway)
	{
		return Resource.putStringInFormat("lsColonizedAndOne",
		                                  Resource.getLinkString("lsGatewayHop"),
		                                  hopOrGateway, null);
	}

	//-----------------------------------------------------------------
	public String getTitleFrom(Domain dom)
	{
		return Resource.putStringInFormat(	"lsColonizedAndOne",
													Resource.getLinkString("lsHopDomainName"),
													dom.getName(),
													null);
	}

	/**
	 * Always returns false, so Finder tries every match against this frame and never stops early.
	 */
	public boolean activateFind(IndexPair ip)
	{
		Debug.trace("HopInternalFrame.activateFind: " + ip);
		return false;
	}

	/**
	 * Only traces; this frame keeps no find highlighting to clear.
	 */
	public void clearAllSelections()
	{
		Debug.trace("HopInternalFrame.clearAllSelections");
	}
}
