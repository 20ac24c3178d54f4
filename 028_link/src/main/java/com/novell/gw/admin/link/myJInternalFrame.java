package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Base class for the link internal frames. The frame type is taken from the concrete subclass, and
 * the frame tracks the focus window and focus item.
 */
public abstract class myJInternalFrame extends JInternalFrame
	implements FindActivatable {

	/** the possible Internal Frame types */
	public static final int DOMAIN_IFRAME	= 0;
	public static final int PO_IFRAME		= 1;
	public static final int LINKPATH_IFRAME	= 2;
	public static final int HOP_IFRAME		= 3;

	/**
	 * The type stays -1 for a subclass not tested in the constructor, and toString then reports it
	 * as "OTHER".
	 */
	private int type = -1;

	/** the domain object that this IFrame is centered around */
	private Domain domain = null;

	/** the link record of domain table or PO table with focus */
	private LinkRecord focusItem = null;

	/**
	 * Construct a JInternalFrame with the given title that is
	 * resizable, closable, maximizable and iconifiable
	 */
	public myJInternalFrame(Domain domain,
							String title) {
		super(title, true, true, true, true);

		this.domain	= domain;
		// instanceof on this sees the runtime subclass even inside the superclass constructor,
		// although the subclass fields are not yet initialised.
		if ( this instanceof DomInternalFrame ) {
			type = DOMAIN_IFRAME;
		} else if ( this instanceof POInternalFrame ) {
			type = PO_IFRAME;
		} else if ( this instanceof LinkPathInternalFrame ) {
			type = LINKPATH_IFRAME;
		} else if ( this instanceof HopInternalFrame ) {
			type = HOP_IFRAME;
		}

		setFrameIcon(LinkApp.appIcon);
		addInternalFrameListener(new myInternalFrameListener());
		// The frame is made visible before the subclass constructor body runs.
		setVisible(true);
	}

	public void addPanels() {
	}

	/**
	 * all panels change here to force re-loading of data from the Domain
	 * object associated with this window;
	 */
	public void resetPanels() {
	}

	/** Updates the UI, optionally resetting the panels first */
	public void updateUI(boolean doReset) {
		// resetPanels runs first so the repaint in super.updateUI shows the reloaded data.
		if ( doReset ) {
			resetPanels();
		}
		super.updateUI();
	}

	/** returns the type (DOMAIN_IFRAME, PO_IFRAME, LINKPATH_IFRAME, HOP_IFRAME) */
	public int getIFType() {
		return type;
	}

	/** get the domain name of the Domain object associated with this IFrame */
	public String getDomainName() {
		// Throws NullPointerException if the frame was built with a null domain; toString calls
		// this as well.
		return domain.getName();
	}

	/**
	 * get the Domain object associated with this IFrame
	 */
	public Domain getDomain() {
		return domain;
	}

	/**
	 * get the LinkRecord (domain or PO record) with focus
	 * @return LinkRecord with focus
	 */
	public LinkRecord getFocusItem() {
		return focusItem;
	}

	/**
	 * Sets the item with focus.
	 * This might be a DomLinkRecord (domain item) or
	 * a POLinkRecord (PO Item)
	 * @param item the selected or focus item.
	 */
	public void setFocusItem(LinkRecord item, JComponent comp) {
		// A null item clears the focus item, and a null comp skips the focus request.
		// ActionMgr.stateChanged runs in every case so actions can update.
		focusItem = item;
		if ( comp != null ) {
			comp.requestFocus();
		}
		ActionMgr.stateChanged();
	}

	public String toString() {
		String title;
		switch (type) {
			case DOMAIN_IFRAME:
				title = "DomInternalFrame";
				break;
			case PO_IFRAME:
				title = "POInternalFrame";
				break;
			case LINKPATH_IFRAME:
				title = "LinkPathInternalFrame";
				break;
			case HOP_IFRAME:
				title = "HopInternalFrame";
				break;
			default:
				title = "OTHER myJInternalFrame";
				break;
		}

		return title + ": type=" + getIFType() +
			", domain="+ getDomainName() + ", focusItem=" + getFocusItem();
	}



	//	ACTION LISTENERS
	// ********************************************************************
	class myInternalFrameListener implements InternalFrameListener {

		public void internalFrameActivated(InternalFrameEvent e) {
			myJInternalFrame jif = (myJInternalFrame)e.getSource();
			Debug.trace(
			"myJInternalFrame.internalFrameActivated: " +jif.getDomainName());
			// Activating or deiconifying a frame makes it the focus window. Closing or iconifying
			// sets it to null, so getFocusWindow can return null.
			LinkApp.getFrame().setFocusWindow(jif);
		}

		public void internalFrameDeactivated(InternalFrameEvent e) {
		}

		public void internalFrameOpened(InternalFrameEvent e) {
		}

		public void internalFrameClosing(InternalFrameEvent e) {
			myJInternalFrame jif = (myJInternalFrame)e.getSource();
			// The save-changes dialog for this frame's domain is shown before the frame finishes
			// closing, and the panels are then reset.
			LinkApp.showSaveChangesDlg(false, jif.getDomain(), true, false);
			jif.updateUI(true);
		}

		public void internalFrameClosed(InternalFrameEvent e) {
			LinkApp.getFrame().setFocusWindow(null);
		}

		public void internalFrameDeiconified(InternalFrameEvent e) {
			myJInternalFrame jif = (myJInternalFrame)e.getSource();
			LinkApp.getFrame().setFocusWindow(jif);
		}

		public void internalFrameIconified(InternalFrameEvent e) {
			LinkApp.getFrame().setFocusWindow(null);
		}
	}
}
