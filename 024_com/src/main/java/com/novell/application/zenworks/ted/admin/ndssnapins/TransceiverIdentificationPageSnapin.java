/*
 * Provides the identification property page for transceiver subscriber objects. initSnapin keeps
 * the page out on a NetWare host, when base setup fails, or when the licensing check fails.
 * Otherwise it sets the labels and builds a TransceiverIdentificationPage as the panel. saveData
 * chains three steps: the base save, then the panel's updateTEDObjects, then, when isMOD() is
 * true, a pass that copies the zentedParentSubscriber value of nsObj onto every object in the
 * entry collection, or clears it on each. showHelp reuses the window captured during initSnapin.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.util.Enumeration;

public final class TransceiverIdentificationPageSnapin extends AdminPageSnapin {
	/**
	 * Captured in initSnapin before the base setup runs; showHelp passes it to launchHelp.
	 */
	private Window parentWindow; // for context-sensitive help

	public boolean initSnapin(InitSnapinInfo theSnapinInfo) {
		// Don't run this on the netware platform
		String os = System.getProperty("os.name");
		// Lower-casing makes the check case-insensitive, so a name such as "NetWare 6" also
		// matches.
		os = os.toLowerCase();
		if (os.startsWith("netware"))
			return false;

		// save off the window for context sensitive help
		PageSnapinContext spc = (PageSnapinContext) theSnapinInfo.getSnapinContext();
		parentWindow = spc.getParentWindow();

		if (super.initSnapin(theSnapinInfo)) {
			// Runs only after the base setup succeeds because it reads shell and nsObj; a failed
			// check keeps the page out.
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2))
				return false;

			super.tabName = TEDSnapins.getString("generalTabKey");
			super.menuName = TEDSnapins.getString("settingsMenuKey");
			super.snapin_name = TEDSnapins.getString("subscriberIDNameKey");
			super.snapin_description = TEDSnapins.getString("subscriberIDDesKey");

			// saveData casts thePanel back to TransceiverIdentificationPage, so the two must stay
			// in step.
			super.thePanel = new TransceiverIdentificationPage(info, this, nsObj);
			return true;
		}
		return false;
	}

	public boolean saveData() {
		boolean saved = super.saveData();

		// The panel update is skipped when the base save fails, but the isMOD() pass below still
		// runs.
		if (saved) {
			saved = ((TransceiverIdentificationPage) thePanel).updateTEDObjects();
		}

		if (isMOD()) {
			try {
				ObjectAttribute oa = nsObj.getAttribute("zentedParentSubscriber");
				if (oa != null) {
					Enumeration en = oa.getValueComponents();
					// Only the first value is used; if the attribute holds two values, the second
					// is ignored.
					if (en.hasMoreElements()) {
						ValueList vl = (ValueList) en.nextElement();
						TypedNameFacade tnf = (TypedNameFacade) vl.createFacade();
						String parentSub = tnf.getObject();

						//So now we know the parent subscriber of this
						//group of objects ... assign it to each of them
						Enumeration e = super.getObjectEntryCollection().elements();
						while (e.hasMoreElements()) {
							// Each entry is wrapped and updated on its own, so an exception part
							// way through leaves the earlier entries already updated.
							TEDSubscriber sub = new TEDSubscriber((ObjectEntry) e.nextElement());
							sub.setParentSubscriber(parentSub);
							sub.update();
						}
					} else {
						//Clear the parentSubscriber attribute
						Enumeration e = super.getObjectEntryCollection().elements();
						while (e.hasMoreElements()) {
							TEDSubscriber sub = new TEDSubscriber((ObjectEntry) e.nextElement());
							sub.setParentSubscriber(null);
							sub.update();
						}
					}
				} else { //Clear the parentSubscriber attribute
					Enumeration e = super.getObjectEntryCollection().elements();
					while (e.hasMoreElements()) {
						TEDSubscriber sub = new TEDSubscriber((ObjectEntry) e.nextElement());
						sub.setParentSubscriber(null);
						sub.update();
					}
				}
			} catch (SPIException exc) {
				NSPIExceptionMsgBox emb = new NSPIExceptionMsgBox(super.shell, exc, TEDSnapins.getString("errorWritingKey"));
				emb.setVisible(true);
				return false;
			} catch (NamespaceException ne) {
				ne.printStackTrace();
				throw new AdminError(0, this.getClass().getName());
			} catch (SnapinVetoException sve) {
				NMsgBox mb = new NMsgBox(super.thePanel, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
				mb.show();
				return false;
			}
		}
		return saved;
	}

	public void showHelp() {
		shell.launchHelp("novellzfsted", "ted.subscriber.generalsettings", parentWindow);
	}

	public ObjectEntryCollection getObjectEntryCollection2() {
		return super.getObjectEntryCollection();
	}
}
