package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionViewSelectedPO extends LinkAction
{
	/**
	 * Called when this action is triggered. The parm (e) identifies the event which caused
	 * the triggering.
	 */
	public void actionPerformed (ActionEvent e)
	{
		myJInternalFrame jif = LinkApp.getFrame().getFocusWindow ();
		if (jif == null)
		{
			Debug.trace ("-----------------------ActionViewSelectedPO.actionPerformed "
								+ "NULL jif");
			return;
		}
		// The focus item is cast directly; updateEnable keeps this action disabled unless the
		// focus item is a DomLinkRecord.
		DomLinkRecord lrec = (DomLinkRecord) jif.getFocusItem();

		if (lrec == null)
		{
			Debug.trace ("-----------------------ActionViewSelectedPO.actionPerformed "
								+ "NULL lrec");
			return;
		}

		Domain domain = null;

		/**
		 * In a DomainTable row, if it is an outbound link, show its bound domain;
		 * otherwise show the record's own domain.
		 */
		if (lrec.isOutboundRecord())
			domain = DomainSet.getDomainWithNameOf (lrec.getDestDomName());
		else
			domain = lrec.getDomain();

		Debug.trace ("ActionViewSelectedPO.actionPerformed: domain= " + domain.getName());
		// Opens the post office window; ActionViewSelectedDom picks the domain the same way but
		// opens the domain window.
		LinkFrame.createWindowPO (domain);
		ActionMgr.stateChanged();
	}

	/**
	 * Enable controller for this action.
	 */
	public void updateEnable ()
	{
		myJInternalFrame jif = LinkApp.getFrame().getFocusWindow ();
		if (jif == null)
		{
			setEnabled (false);
			return;
		}

		LinkRecord lrec = jif.getFocusItem();
		// Enabled only for a focused window whose focus item is a DomLinkRecord, which the cast in
		// actionPerformed relies on.
		if ((lrec == null) || !(lrec instanceof DomLinkRecord))
		{
			setEnabled (false);
			return;
		}

		setEnabled (true);
	}

}
