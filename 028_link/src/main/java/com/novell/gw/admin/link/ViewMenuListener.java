package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * This class represents the View menu.  Since the mro panel has separate
 * sets of panels for inbound and outbound and the View menu controls
 * the display of these panels, the View menu can be listed on the
 * menubar or within the popup menu.  Therefore
 * the logic is in this one place.
 * <p>
 * Usage:
 *	JMenu menu = <some jmenu>;
 *	ViewMenuListener vml = new ViewMenuListener( (JComponent)menu, true);
 *	menu.addMenuListener(vml);
 * <p>
 *
 */
public class ViewMenuListener implements MenuListener {

	/**
	 * The four items must stay in this order (Direct, Indirect, Gateway, Undefined) and side by
	 * side, because setupMenu reads them back by offset from the Direct item.
	 */
	private JCheckBoxMenuItem		cbmiDirect = null;
	private JCheckBoxMenuItem		cbmiIndirect = null;
	private JCheckBoxMenuItem		cbmiGateway = null;
	private JCheckBoxMenuItem		cbmiUndefined = null;

	/**
	 * comp must be a JMenu or a JPopupMenu. Any other component only causes a trace, and the four
	 * items are then added to no container.
	 */
	public ViewMenuListener(JComponent comp, boolean includeUndefined) {

		cbmiDirect = Resource.getCheckBoxMenuItem( "DirectKey" );
		cbmiDirect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				doViewDirect( (JCheckBoxMenuItem)ae.getSource() );
			}
		});

		cbmiIndirect = Resource.getCheckBoxMenuItem( "IndirectKey" );
		cbmiIndirect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				doViewIndirect( (JCheckBoxMenuItem)ae.getSource() );
			}
		});

		cbmiGateway = Resource.getCheckBoxMenuItem( "GatewayKey" );
		cbmiGateway.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				doViewGateway( (JCheckBoxMenuItem)ae.getSource() );
			}
		});

		cbmiUndefined = Resource.getCheckBoxMenuItem( "UndefinedKey" );
		cbmiUndefined.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				doViewUndefined( (JCheckBoxMenuItem)ae.getSource() );
			}
		});

		// The order of these adds fixes the offsets pos to pos+3 that setupMenu reads, so the four
		// branches must keep the same order.
		if ( comp instanceof JMenu ) {
			JMenu menu = (JMenu)comp;
			menu.add(cbmiDirect);
			menu.add(cbmiIndirect);
			menu.add(cbmiGateway);
			menu.add(cbmiUndefined);
		} else if ( comp instanceof JPopupMenu ) {
			JPopupMenu popupMenu = (JPopupMenu)comp;
			popupMenu.add(cbmiDirect);
			popupMenu.add(cbmiIndirect);
			popupMenu.add(cbmiGateway);
			popupMenu.add(cbmiUndefined);
		} else {
			Debug.trace("Invalid JComponent passed to ViewMenuListener");
		}
	}

	/**
	 * based upon the outbound flag, set the view flag on the focused domain frame.
	 * This method is called as a result of an action taken on the menu item
	 */
	private void doViewDirect(JCheckBoxMenuItem cb) {
		// One menu item serves both panels: whether the focus item is outbound picks the out or in
		// flag. A frame that is not a DomInternalFrame keeps its flags but is still refreshed.
		myJInternalFrame ifw= LinkApp.getFrame().getFocusWindow();
		if ( ifw instanceof DomInternalFrame ) {
			DomInternalFrame dif = (DomInternalFrame)ifw;
			if ( dif.isFocusItemOutbound() ) {
				dif.outViewDirect = cb.isSelected();
			} else {
				dif.inViewDirect = cb.isSelected();
			}
		}
		// updateUI(true) calls resetPanels before repainting, so the panels are rebuilt with the
		// changed view flag.
		ifw.updateUI(true);
	}

	/**
	 * based upon the outbound flag, set the view flag on the focused domain frame.
	 * This method is called as a result of an action taken on the menu item
	 */
	private void doViewIndirect(JCheckBoxMenuItem cb) {
		myJInternalFrame ifw= LinkApp.getFrame().getFocusWindow();
		if ( ifw instanceof DomInternalFrame ) {
			DomInternalFrame dif = (DomInternalFrame)ifw;
			if ( dif.isFocusItemOutbound() ) {
				dif.outViewIndirect = cb.isSelected();
			} else {
				dif.inViewIndirect = cb.isSelected();
			}
		}
		ifw.updateUI(true);
	}

	/**
	 * based upon the outbound flag, set the view flag on the focused domain frame.
	 * This method is called as a result of an action taken on the menu item
	 */
	private void doViewGateway(JCheckBoxMenuItem cb) {
		myJInternalFrame ifw= LinkApp.getFrame().getFocusWindow();
		if ( ifw instanceof DomInternalFrame ) {
			DomInternalFrame dif = (DomInternalFrame)ifw;
			if ( dif.isFocusItemOutbound() ) {
				dif.outViewGateway = cb.isSelected();
			} else {
				dif.inViewGateway = cb.isSelected();
			}
		}
		ifw.updateUI(true);
	}

	/**
	 * based upon the outbound flag, set the view flag on the focused domain frame.
	 * This method is called as a result of an action taken on the menu item
	 */
	private void doViewUndefined(JCheckBoxMenuItem cb) {
		myJInternalFrame ifw= LinkApp.getFrame().getFocusWindow();
		if ( ifw instanceof DomInternalFrame ) {
			DomInternalFrame dif = (DomInternalFrame)ifw;
			if ( dif.isFocusItemOutbound() ) {
				dif.outViewUndefined = cb.isSelected();
			} else {
				dif.inViewUndefined = cb.isSelected();
			}
		}
		ifw.updateUI(true);
	}

	/**
	 * Invoked when a menu is selected
	 */
	public void menuSelected(MenuEvent e) {
		Debug.trace("ViewMenuListener.menuSelected");

		myJInternalFrame ifw= LinkApp.getFrame().getFocusWindow();

		/* the View items may not be at the start of the menu,
		 so we need to know a position to start at */
		JMenu menu = (JMenu) e.getSource();
		// The value stays -1 when no item carries the Direct label.
		int pos = -1;
		Component[] list = menu.getMenuComponents();
		// The loop does not stop at the first match, so if several items carry the Direct label,
		// the last one sets pos.
		for ( int i=0; i< list.length; i++ ) {

			/* grab the menu item for Direct to get the start position;
			 * the other three items follow it
			 */
			if ( list[i] instanceof JMenuItem &&
				((JMenuItem)list[i]).getText().equals(
					Resource.getLinkString("lsDirect"))) {
				pos = i;
			}
		}
		// Without a start position, the indexed reads in setupMenu would hit unrelated items, so
		// the menu is left as it is.
		if ( pos == -1 ) {
			Debug.traceDlg(
				"ViewMenuListener.menuSelected: INVALID pos, returning");
			return;
		}
		setupMenu( menu, pos, ifw );
	}

	/**
	 * Invoked when the menu is deselected
	 */
	public void menuDeselected(MenuEvent e) {
	}

	/**
	 * Invoked if the menu is canceled
	 */
	public void menuCanceled(MenuEvent e) {
	}

	/**
	 * Reads the four items at pos to pos+3; each must be a JCheckBoxMenuItem or the cast throws.
	 * For example, pos=3 covers items 3, 4, 5 and 6 (Direct, Indirect, Gateway, Undefined). Any jc
	 * that is not a JMenu is cast to JPopupMenu.
	 */
	public void setupMenu( JComponent jc, int pos, myJInternalFrame jif ) {
		Debug.trace("ViewMenuListener.setupMenu");
		for ( int i=pos; i < pos+4; i++ ) {
			JCheckBoxMenuItem cb;
			if ( jc instanceof JMenu ) {
				cb = (JCheckBoxMenuItem)((JMenu)jc).getItem(i);
			} else {
				cb = (JCheckBoxMenuItem)((JPopupMenu)jc).getComponent(i);
			}
			// Each item starts disabled and is enabled only for a DomInternalFrame. For any other
			// focus window, including null, it stays disabled and keeps its previous check state.
			cb.setEnabled(false);
			if ( jif instanceof DomInternalFrame ) {
				DomInternalFrame dif = (DomInternalFrame)jif;
				cb.setEnabled(true);
				if ( dif.isFocusItemOutbound() ) {
					if ( i==pos) cb.setSelected( dif.outViewDirect );
					else if ( i==pos+1 ) cb.setSelected( dif.outViewIndirect );
					else if ( i==pos+2) cb.setSelected( dif.outViewGateway);
					else if ( i==pos+3) cb.setSelected( dif.outViewUndefined);
				} else {
					if ( i==pos) cb.setSelected( dif.inViewDirect );
					else if ( i==pos+1 ) cb.setSelected( dif.inViewIndirect );
					else if ( i==pos+2) cb.setSelected( dif.inViewGateway);
					else if ( i==pos+3) cb.setSelected( dif.inViewUndefined);
				}
			}
		}
	}
}
