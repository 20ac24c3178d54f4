/*
 * Provides a form with a post office picker and a visibility selection for an association
 * directory object. The constructor uses hasTmpGwDirContext to mark the object as new: the picker
 * is editable only when new, and a new object also gets its unrooted directory name stored.
 * saveData runs in two stages. New objects first commit the picker and visibility data, resolving
 * a name collision by grafting. Then it checks membership, warns about members left outside, and
 * commits again.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.Dsui;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.ItemController;
import com.novell.gw.admin.ui.SelectionEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Group ID page for the GWServiceSnapin.
 */
public class GroupIDPanel extends JPanel implements MiniPageSnapin {

    private static final long serialVersionUID = 1L;

    /**
     * String form of the same descriptor id used for the visibility control below.
     */
    public final static String OBJ_VISIBILITY = String.valueOf(50076);

    private Dsui visDsui;

    private ExtendedDirContext obj;

    private GWPostOfficePicker poPicker;

    private GWPageProxy proxy;

    /**
     * True when the association context reports a temporary directory context. It decides picker
     * editability, name storage and whether saveData runs its first stage.
     */
    private boolean newPO;

    public GroupIDPanel(ExtendedDirContext obj, GWPageProxy proxy) {
	this.obj = obj;
	this.proxy = proxy;

	NSObject nsObj = proxy.getNSObject();

	// obj must be a GwAssocContext, or this cast throws ClassCastException.
	newPO = ((GwAssocContext)obj).hasTmpGwDirContext();

	boolean canEdit = obj.getObjectRights().hasWriteRights();
	// The picker needs both write rights and a new object, while the visibility control needs only
	// write rights.
	boolean canEditPO = canEdit && newPO;

		
	setLayout(new BorderLayout(0, 0));
		
	Box form = Box.createVerticalBox();
		
	form.add(Box.createVerticalStrut(20));

	poPicker = new GWPostOfficePicker(obj);
	poPicker.setEditable(newPO);
	poPicker.setEnabled(canEditPO);
	poPicker.setPageProxy(proxy);

	// A lookup failure is only traced; construction continues without the stored name.
	if (newPO) {
	    try {
		// Store the object's unrooted directory name.
		ObjectEntry nsObjEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)nsObjEntry.getObjectType().getNamespace();
		String strDN = ns.getUnrootedName(nsObjEntry);
		Debug.trace("STRDN: " + strDN);
		obj.setAttrValue(String.valueOf(58004), strDN);
	    } catch (NamingException e) {
		Debug.traceException(e);
	    }
	}
		
	form.add(poPicker);
	form.add(Box.createVerticalStrut(1));
		
	EdcModel model = new EdcModel(obj);
	DsuiAttrDescriptor myDescriptor = new DsuiAttrDescriptor(50076);
	// The descriptor gets a default of 1 before the selection control is built over it.
	myDescriptor.setDefaultValue(new Integer(1));
	visDsui = new Dsui(myDescriptor, model, new SelectionEditor(),
		     new ItemController());
	visDsui.setEnabled(canEdit);
		
	form.add(visDsui.getView());
		
	form.add(Box.createVerticalStrut(20));
		
	form.add(Box.createVerticalGlue());
		
	Box panel = Box.createHorizontalBox();
	panel.add(Box.createHorizontalStrut(20));
	panel.add(form);
	panel.add(Box.createHorizontalStrut(20));
		
	// Placed NORTH, the form keeps its preferred height at the top of the page.
	add(panel, BorderLayout.NORTH);
    }

    public boolean saveData() {
	if (newPO) {
	    try {
		// With no post office set yet, the method returns true at once, skipping the membership
		// check and the second commit as well.
		if (obj.getAttr("NGW: Post Office") == null)
		    return true;
		else {
		    // The visibility selection is pushed into obj before the commit; after that the picker
		    // is locked.
		    visDsui.updateModel();
		    obj.commit();
		    poPicker.setEditable(false);
		}
	    } catch (NameAlreadyBoundException e) {
		// On a name collision an association context tries tryGraft. false aborts the save, and
		// true carries on to the membership stage. A non-association context rethrows, and the
		// inner catch below reports it.
		Debug.trace(e.getMessage());

		try {
		    if (obj instanceof GwAssocContext) {
			if (ErrorUtils.tryGraft(e, (GwAssocContext)obj, this)) {
			    // grafting succeeded
			} else
			    return false;
		    } else
			throw e;
		} catch (NamingException ne) {
		    // Unlike the other failures, this error is shown against the panel itself rather than
		    // the MPEC.
		    Debug.traceException(ne);
		    ErrorUtils.showError(this, ne); 
		    return false;
		}
	    } catch (NamingException e) {
		Debug.traceException(e);
		ErrorUtils.showError(proxy.getMPEC(), e); 
		return false;
	    }
	}
	try {
	    boolean grpExists = newPO;
	    Attribute strExtAttr;
	    // New objects sync the "Member" attribute through ErrorUtils. Existing ones read the "Non
	    // GroupWise Member" attribute directly.
	    if (grpExists)
		strExtAttr = ErrorUtils.synchMembership(proxy.getMPEC(),
							(GwAssocContext)obj,
							"Member");
	    else
		strExtAttr = obj.getAttr("Non GroupWise Member");

	    // Any values left raise a warning, but the save still goes on to commit.
	    if (strExtAttr != null && strExtAttr.size() > 0) {
		ErrorUtils.showError(proxy.getMPEC(), Resource2.getString(
					     "MembersNotInGroupWise"));
	    }
				
	    obj.commit();
	} catch (NamingException e) {
	    ErrorUtils.showError(proxy.getMPEC(), e); 
	    
	    return false;
	}
		
	return true;
    }
}
