package com.novell.reporting.common;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultAttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSClassFlags;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.beans.PropertyVetoException;

/**
 * Builds the expected Report Catalog class and its three attributes at construction, then checks
 * or adds them in the schema of the entry's namespace.
 */
public class ReportingSchemaVerifier {
    private Shell             shell;
    private ObjectEntry       oe;
    private NDSNamespace      ns;
    private NDSSchemaDefinition ndsSchemaDef;

    private NDSAttributeDefinition[] attribs;
    private NDSAttributeDefinition DIRECTORY;
    private NDSAttributeDefinition DATA_SRC;
    private NDSAttributeDefinition CONTEXT;

    private NDSClassDefinition[] classes;
    private NDSClassDefinition CATALOG;

    /**
     * True only if "Report Catalog" exists with the same name and flags and contains all of our
     * mandatory, naming and optional attributes. Extra attributes in the existing class still
     * pass.
     */
    public boolean schemaSupportsReporting() {
	NDSClassDefinition rcClassDef;
	boolean returnValue=false;

	try {
	    // Check for report_catalog only, because it is the only class that we add.
	    rcClassDef = (NDSClassDefinition)ndsSchemaDef.getClassDefinition("Report Catalog");
	    // if we make it here, then the class does exist, so check to see that defining looks
	    // to be same as what we have defined...
	    returnValue=classDefinesSubset(CATALOG, rcClassDef);
	}
	catch( NamespaceException nse) {
		// if at any point in looking through this, a namespace exception hits, then we don't have 
		// support.
                returnValue=false;
	}
	return returnValue;
    }


    /**
     * Attributes go first because the class definition refers to them. A vetoed or SPI-failed
     * attribute only shows a dialog, and the loop goes on. The result reflects only the class
     * step.
     */
    public boolean extendSchema() {
	boolean returnValue=false; 
	
	// first add any attributes that are not defined yet
	for (int i=0; i<attribs.length; i++) {
	    // Checked by name only, so an existing attribute with other syntax or flags is left
	    // unchanged.
	    if (!((DefaultSchemaDefinition)ndsSchemaDef).isAttributeDefined(((DefaultAttributeDefinition)attribs[i]).getName())) {
		try {
		    ndsSchemaDef.putAttributeDefinition(attribs[i]);
		}
		catch (PropertyVetoException pve) {
		    // Message Error, setting veto
		    NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
					      Common.getString("schemaExtensionErrorCaption"),
					      Common.getString("schemaExtensionVetoedMsg"),
					      3);
		    msg.show();
		}
		catch (NamespaceException nse) {
		    // Rethrow as an Admin Error.
		    throw new AdminError(0, this.getClass().getName());
		}
		catch (SPIException spie) {
		    // Report in a context sensitive message dialog
		    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie);
		    msg.setVisible(true);
		}
	    }
	}

	// then class extensions:

	try {
	    for (int i=0; i<classes.length; i++) {
		ndsSchemaDef.putClassDefinition(classes[i]);
	    }
	    // Reached only when every class was stored without an exception.
	    returnValue=true;
	}
	catch (PropertyVetoException pve) {
	    // Message Error, setting veto
	    NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
				      Common.getString("schemaExtensionErrorCaption"),
				      Common.getString("schemaExtensionVetoedMsg"),
				      3);
	    msg.show();
	}
	catch (NamespaceException nse) {
	    // A schema class with mandatory attributes cannot be modified;
	    // report that, and rethrow anything else.
            if( nse == NamespaceException.MODIFYING_MANDATORY_ATTRIBUTES_NOT_ALLOWED ) {
		NMsgBox msg = new NMsgBox(shell.getShellFrame(), 
				      Common.getString("schemaExtensionErrorCaption"),
				      Common.getString("mandatoryAttributeErrorMsg"),
				      3);
		msg.show();
            }
	    else {
		throw new AdminError(0, this.getClass().getName());
	    }
	}
	catch (SPIException spie) {
	    // Report in a context sensitive message dialog
	    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie);
	    msg.setVisible(true);
	}

	return returnValue;
    }

    /** Defines the attributes used by the Report Catalog class.
    */    
    private void setupAttributes() throws NamespaceException {
	// 3 single-valued attributes

	attribs= new NDSAttributeDefinition[3];

	// The chained assignment makes the field and the array slot the same object, so setupClasses
	// can reference DIRECTORY, DATA_SRC and CONTEXT.
	attribs[0]=DIRECTORY=
	    new NDSAttributeDefinition("Report Catalog Directory", 
				       NDSSyntax.SYN_PATH, 
				       new NDSAttributeFlags(1),
				       0l,
				       0l,
				       null);
	attribs[1]=DATA_SRC=
	    new NDSAttributeDefinition("Report Data Source", 
				       NDSSyntax.SYN_CI_STRING, 
				       new NDSAttributeFlags(1),
				       0l,
				       0l, 
				       null);
	attribs[2]=CONTEXT=
	    new NDSAttributeDefinition("Report Context", 
				       NDSSyntax.SYN_CI_STRING, 
				       new NDSAttributeFlags(1),
				       0l,
				       0l,	
				       null);
    }

    /** Defines the Report Catalog class.
    */    
    private void setupClasses() throws NamespaceException {
	String containment[] ={"Organization", "Organizational Unit"};
	String superClass[] = {"Top"};

	//there is one class.

	classes= new NDSClassDefinition[1];
	// CN and Description are taken from the existing schema, not defined here.
	AttributeDefinition[] namingAttributes=
	   {((DefaultSchemaDefinition)ndsSchemaDef).getAttributeDefinition("CN")};  // also a naming attribute
	AttributeDefinition[] mandatoryAttributes=
	   {((DefaultSchemaDefinition)ndsSchemaDef).getAttributeDefinition("CN"),   // attribute, not class
	   DIRECTORY};
	AttributeDefinition[] optionalAttributes=
	   {DATA_SRC, CONTEXT,
	   ((DefaultSchemaDefinition)ndsSchemaDef).getAttributeDefinition("Description")
	   };

	// CATALOG is the expected definition that schemaSupportsReporting compares against.
	CATALOG=classes[0]=
	    new NDSClassDefinition("Report Catalog", 
				   new NDSClassFlags(2),
				   containment,
				   superClass,
				   mandatoryAttributes,
				   namingAttributes,
				   optionalAttributes,
				   new byte[1]);
    }

    // Checks that the name, flags and mandatory, naming and optional attributes
    // of subClass are all found in superClass.
    private boolean classDefinesSubset(NDSClassDefinition subClass, NDSClassDefinition superClass) {
	boolean returnValue=false;

	if(((DefaultClassDefinition)subClass).getName().equals(((DefaultClassDefinition)superClass).getName()) && 
	   subClass.getClassFlags().equals(superClass.getClassFlags()) && 
	   attributesMatch(((DefaultClassDefinition)subClass).getMandatoryAttributes(),
			      ((DefaultClassDefinition)superClass).getMandatoryAttributes()) &&
	   attributesMatch(((DefaultClassDefinition)subClass).getNamingAttributes(),
			      ((DefaultClassDefinition)superClass).getNamingAttributes()) &&
	   attributesMatch(((DefaultClassDefinition)subClass).getOptionalAttributes(),
			      ((DefaultClassDefinition)superClass).getOptionalAttributes()))
	    returnValue=true;

	return returnValue;
    }

    // Returns true if every attribute in subAttrs is also in superAttrs;
    // extra attributes in superAttrs are fine.
    private boolean attributesMatch(AttributeDefinition[] subAttrs, AttributeDefinition [] superAttrs) {
	boolean returnValue=true;
	boolean attrMatches=false;

	// simple array comparison: for each item in subAttrs, search superAttrs.
	// If one is missing, return false.

	for(int i=0;i<subAttrs.length;i++) {
	    attrMatches=false;
	    for(int j=0;j<superAttrs.length;j++) {
		// Order is ignored, and an empty subAttrs matches anything. Duplicates in subAttrs can all
		// match the same superAttrs entry.
		if(subAttrs[i].equals(superAttrs[j])) {
		    // check the next item in this array
		    attrMatches=true;
		    break;
		}
	    }
	    // if we get through, we didn't find a match somewhere
	    if(!attrMatches) {
		returnValue=false;
		break;
	    }
	}
	return returnValue;
    }

    public ReportingSchemaVerifier(Shell shell, ObjectEntry objEntry)
	throws NamespaceException, SPIException 
    {
	this.shell=shell;
	oe=objEntry;
	// These casts fail with ClassCastException unless the entry belongs to an NDS namespace.
	ns = (NDSNamespace)oe.getObjectType().getNamespace();
	ndsSchemaDef=
	    (NDSSchemaDefinition)((AdminNamespace)ns).getSchemaDefinition(oe);

	// Must run before setupClasses; otherwise the class arrays would hold null for our three
	// attributes.
	setupAttributes();
	setupClasses();
    }

}
