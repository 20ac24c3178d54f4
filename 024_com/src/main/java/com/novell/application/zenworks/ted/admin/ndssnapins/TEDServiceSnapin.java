package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.ted.ui.CopyCertificatesProgressDlg;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class creates instances of the ServiceSnapin.
 */
public final class TEDServiceSnapin implements ServiceSnapin, SnapinListener,
		PropertyBookListener {
	/**
	 * These are literal strings and are not read from the resource bundle.
	 */
	private final String snapinName = "Name";
	private final String snapinDescription = "Description";

	private Shell shell;
	/**
	 * Holds certificate entries keyed by full object name, collected between events until
	 * propertyBookShutdown.
	 */
	private Hashtable table = new Hashtable(20);

	/**
	 * Constructor
	 */
	public TEDServiceSnapin() {
	}

	/**
	 * Method is called to initialize the snapin.
	 * 
	 * @param info
	 *            initizaliation information
	 * @return Boolean that is true if successful
	 */
	public boolean initSnapin(InitSnapinInfo info) {

		if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
			return false;
		}

		shell = info.getShell();
		// Listens to property book lifecycle events and, among snapin events, only to
		// CertificateUpdateEvent.
		shell.addPropertyBookListener(this);

		String[] events = new String[] { "com.novell.application.zenworks.ted.admin.ndssnapins.CertificateUpdateEvent" };
		shell.addSnapinListener(this, events);

		return true;
	}

	/**
	 * This method gets called by the snapin/shell to notify the snapin that an
	 * event has occured. Certificate update events are collected for
	 * processing when the property book shuts down.
	 * 
	 * @param evt
	 *            event that fired
	 */
	public void snapinListener(SnapinEvent evt) {
		// All other event types are ignored.
		if (evt instanceof CertificateUpdateEvent) {
			// Copy the update certificate objects into a table that will be
			// processed upon a successful OK from the property book.
			Vector oes = ((CertificateUpdateEvent) evt).getObjectEntries();

			for (int i = 0; i < oes.size(); i++) {
				ObjectEntry oEntry = (ObjectEntry) oes.elementAt(i);
				// A repeated full name replaces the earlier entry, so each object is copied at
				// most once.
				table.put(oEntry.getFullName(), oEntry);
			}
		}

		return;
	}

	/**
	 * Method to shutdown the snapin.
	 */
	public void shutdownSnapin() {
		// Both listeners are removed before the shell reference is dropped.
		shell.removePropertyBookListener(this);
		shell.removeSnapinListener(this);
		shell = null;
	}

	/**
	 * Method used to get the name of the snapin.
	 * 
	 * @return name of the snapin
	 */
	public String getSnapinName() {
		return snapinName;
	}

	/**
	 * Method used to get the description of the snapin.
	 * 
	 * @return description of the snapin
	 */
	public String getSnapinDescription() {
		return snapinDescription;
	}

	/**
	 * Implmentation of PropertyBookListener method.
	 * 
	 * @param event
	 *            PropertyBook event that is fired
	 */
	public void propertyBookInit(PropertyBookEvent event) {
	}

	/**
	 * Implementation of PropertyBookListener method. When the property book
	 * shuts down this method gets called to allow the code to tie any left
	 * ends.
	 * 
	 * @param event
	 *            PropertyBook event that is fired
	 */
	public void propertyBookShutdown(PropertyBookEvent event) {
		// When no certificate updates were collected, there is nothing to prompt for.
		if (table.size() > 0) {
			// If the property book OK button was pressed and the user
			// wants to update the certificates, copy all of the entries
			// into a vector and pass them into the copy certificate dialog.
			PageSnapinContext ctx = (PageSnapinContext) (event)
					.getSource();
			MPEC pb = (MPEC) ctx.getPropertyBook().getComponent();

			// Only the OK button leads to copying. Any other button discards the collected
			// entries.
			if (pb.getPressedButton() == MPEC.OK_BUTTON) {
				// Prompt the user
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
						TEDSnapins.getString("copyCertificatesKey"), TEDSnapins
								.getString("copyCertificatesPromptKey"),
						0);

				// The copy dialog runs only for the return value compared here. Any other answer
				// skips copying.
				if (msgBox.launch() == 8) {
					Vector certEntries = new Vector(table.size());
					for (Enumeration e = table.elements(); e.hasMoreElements();) {
						certEntries.addElement(e.nextElement());
					}

					// Create the copy certificates dialog
					CopyCertificatesProgressDlg certDlg = new CopyCertificatesProgressDlg(
							shell, certEntries);
					certDlg.launch();
				}
			}

			// Cleared in every case, so entries never carry over to the next property book.
			table.clear();
		}

		return;
	}
}
