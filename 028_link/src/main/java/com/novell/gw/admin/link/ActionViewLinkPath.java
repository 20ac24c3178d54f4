/*
 * Opens a link-path window for the record that has focus in the active internal frame. The action
 * enables itself only when that record is a domain link record of link type 2. Both methods reach
 * the record through LinkApp's frame, its focus window and that window's focus item.
 * actionPerformed does not check the link type again, and after opening the window it calls
 * ActionMgr.stateChanged.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;

public class ActionViewLinkPath extends LinkAction
{
	public void actionPerformed (ActionEvent e)
	{
		myJInternalFrame jif = LinkApp.getFrame().getFocusWindow ();
		if (jif == null)
		{
			Debug.trace ("-----------------------ActionViewLinkPath.actionPerformed "
								+ "NULL jif");
			return;
		}

		LinkRecord lrec = jif.getFocusItem();

		if (lrec == null)
		{
			Debug.trace ("-----------------------ActionViewLinkPath.actionPerformed "
								+ "NULL lrec");
			return;
		}
		// The cast at the call below needs a DomLinkRecord, so a record of any other kind returns
		// here and no window opens.
		if (!(lrec instanceof DomLinkRecord))
		{
			Debug.trace ("-----------------------ActionViewLinkPath.actionPerformed"
								+ " lrec NOT DomLinkRecord");
			return;
		}
		LinkFrame.createWindowLinkPath ((DomLinkRecord) lrec);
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

		if ((lrec != null) && (lrec instanceof DomLinkRecord))
		{
			lrec.initializeObject();
			int linkType = lrec.getLinkType();
			// only enabled for link type 2
			if (linkType != 2)
			{
				setEnabled (false);
				return;
			}
			setEnabled (true);
			return;
		}
		setEnabled (false);
	}
}
