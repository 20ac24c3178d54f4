/*
 * Assembles the four-page remote operator wizard for the objects selected in the console menu. The
 * constructor takes the selection from the menu context, gives the same object collection to every
 * page, and adds the pages in order. The first three pages are kept in fields, so code in this
 * package can reach their results through the package-private getters.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NWizard;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class RemoteOpWizard extends NWizard {
	
	private RemoteOpFirstPage p1;
	private RemoteOpSecondPage p2;
	private RemoteOpThirdPage p3;
	private static final ResourceBundle resources = RemoteOperatorWizardConst.resources;
	
	public RemoteOpWizard(JFrame fr,SnapinContext sic){
		super(fr,resources.getString("Remote_Op_Wizard_Title"),null, false);

		// The cast expects the wizard to be started from a menu; any other context type throws
		// ClassCastException here.
		MenuSnapinContext mi=(MenuSnapinContext)sic;
		ObjectEntryCollection oc = mi.getObjectCollection();
			
		NDSNamespace ns = (NDSNamespace)oc.getFirstElement().getObjectType().getNamespace();
			
        super.finishButton.setMnemonic('F');
		p1 = new RemoteOpFirstPage(this,oc);
		p2 = new RemoteOpSecondPage(this,oc);
		p3 = new RemoteOpThirdPage(this,oc);
		RemoteOpFourthPage p4 = new RemoteOpFourthPage(this,oc);

		super.addPage(p1);
		super.addPage(p2);
		super.addPage(p3);
		super.addPage(p4);
	}

	RemoteOpFirstPage getFirstPage()
	{
		return p1;
	}
	
	RemoteOpSecondPage getSecondPage()
	{
		return p2;
	}
	
	RemoteOpThirdPage getThirdPage()
	{
		return p3;
	}
}
