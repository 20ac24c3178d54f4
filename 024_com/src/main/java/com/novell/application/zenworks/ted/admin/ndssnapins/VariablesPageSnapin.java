/*
 * Adds a variables page to the console for the selected objects. initSnapin refuses to load on
 * NetWare, records the parent window for help, and checks licensing after the superclass accepts.
 * It then sets the labels and builds a VariablesPage panel. When several objects are edited
 * together (isMOD), saveData merges the page's variable list into each object's stored variable
 * blob and writes it back through TEDSubscriber. Otherwise it saves through the superclass and
 * then asks the panel to update its TEDObjects.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.ted.ui.VariableNode;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public final class VariablesPageSnapin extends AdminPageSnapin {

	private Window mParentWindow;

	public boolean initSnapin(InitSnapinInfo initsnapininfo)  {

		// Checked first, so on NetWare the superclass is never initialised and mParentWindow stays
		// unset.
		if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
			return false;
		}

        PageSnapinContext snapinContext = (PageSnapinContext) initsnapininfo.getSnapinContext();
		mParentWindow = snapinContext.getParentWindow();

		if (super.initSnapin(initsnapininfo)) {
			// The licensing check runs only once super.initSnapin has returned true, and it uses
			// super.shell and super.nsObj; failing it rejects the snapin even though the
			// superclass accepted.
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2)) {
				return false;
			}

			super.tabName = TEDSnapins.getString("variablesTabKey");
			super.menuName = TEDSnapins.getString("variablesMenuKey");
			super.snapin_name = TEDSnapins.getString("variablesNameKey");
			super.snapin_description = TEDSnapins.getString("variablesDesKey");
			super.thePanel = new VariablesPage(super.info, this, super.nsObj);
			return true;
		}

		return false;
	}

	public boolean saveData() {
		boolean bValue = true;

		// Multi-object edit: every object in the entry collection gets a merged list, rather than
		// the superclass save path below.
		if (isMOD()) {

			Vector nodes = ((VariablesPage) super.thePanel).getNodes();
			NCheckBox cbTabText = ((VariablesPage) super.thePanel).getPolicyCB();

			try {
				Enumeration e = ((AdminPageSnapin)this).getObjectEntryCollection().elements();
				while(e.hasMoreElements()) {
					ObjectEntry oe = (ObjectEntry)e.nextElement();
					TEDSubscriber ts = new TEDSubscriber(oe);

					// The stored blob is a run of UTF string triples (name, value, description)
					// with no count; reading stops at EOFException, so a partial last triple is
					// silently dropped.
					byte[] variables = ts.getVariables();
					Vector nodes1 = new Vector(10);

					if (variables != null) {
						ByteArrayInputStream bais = new ByteArrayInputStream(variables);
						DataInputStream dis = new DataInputStream(bais);

						try {
							while (true) {
								String variable = dis.readUTF();
								String value = dis.readUTF();
								String description = dis.readUTF();
								nodes1.addElement(new VariableNode(variable, value, description, true));
							}
						} catch (EOFException exc) {
							bais.close();
							dis.close();
						}
					}

					// Page nodes go first, so on a name clash the page wins; the check ignores
					// case. Example: page has "Path" and the object has "PATH" and "Temp", giving
					// Path, Temp.
					Vector nodes2 = new Vector(20);
					
					// Add each in order
					for (int i = 0; i < nodes.size(); i++) {
						nodes2.addElement(nodes.elementAt(i));
					}
					
					// Append stored variables whose names are not already on the page.
					for (int i = 0; i < nodes1.size(); i++) {
						boolean addme = true;
						VariableNode custom = (VariableNode)nodes1.elementAt(i);
						for (int j = 0; j < nodes2.size(); j++) {
							VariableNode part = (VariableNode)nodes2.elementAt(j);
							if (custom.getVariable().equalsIgnoreCase(part.getVariable())) {
								addme = false;
								break;
							}
						}
						
						if (addme) {
							nodes2.addElement(custom);
						}	
					}
						
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					DataOutputStream dos = new DataOutputStream(baos);
					for (int i = 0; i < nodes2.size(); i++) {
						VariableNode node = (VariableNode)nodes2.elementAt(i);
						// Only nodes whose canModify returns true are written; any others are left
						// out of the stored blob.
						if (node.canModify()) {
							dos.writeUTF(node.getVariable());
							dos.writeUTF(node.getValue());
							dos.writeUTF(node.getDescription());
						}
					}

					ts.setVariables(baos.toByteArray());

					// A checkbox in its third, mixed state leaves each object's own setting as it
					// was.
					if (!cbTabText.isTriStateSelected()) {
						ts.setUsePolicyVariables(cbTabText.isSelected());
					}

					// Each object is written as it is reached, so an SPIException part way leaves
					// earlier objects already updated when false is returned.
					ts.update();
				}
			} catch (SPIException e) {
				e.printStackTrace();
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e, TEDSnapins.getString("errorWritingKey"));
				msgBox.setVisible(true);
				return false;
			} catch (NamespaceException e) {
				e.printStackTrace();
				// Namespace and component-creation failures are raised as AdminError instead of
				// returning false.
				throw new AdminError(0, this.getClass().getName());
			} catch (ComponentCreationException e) {
				e.printStackTrace();
				throw new AdminError(1, this.getClass().getName());
			} catch (SnapinVetoException e) {
				e.printStackTrace();
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			// Single-object path: updateTEDObjects runs only if the superclass save succeeded.
			bValue = super.saveData();

			// Update modified TEDObjects
			if (bValue) {
				bValue = ((VariablesPage)super.thePanel).updateTEDObjects();
			}
		}
		return bValue;
	}

	public void showHelp() {
        super.shell.launchHelp("novellzfsted",
                               "ted.subscriber.variables", mParentWindow);
    }
}
