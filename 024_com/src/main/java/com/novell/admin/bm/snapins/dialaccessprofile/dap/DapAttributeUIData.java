/*
 * Loads the RADIUS attribute list stored on a directory object into an original profile list,
 * keeps a cloned working list for editing, and writes the working list back. getNDSData first
 * waits for the service snapin to finish reading the vendor and attribute definitions, then parses
 * each stored octet-string value and clones the result to the working list. putNDSData replaces
 * every stored value with one octet string built from the working list, commits the object through
 * the namespace, and then clones the working list back to the original. Both paths stop early when
 * the snapin reports a parse error in its attribute file.
 */
package com.novell.admin.bm.snapins.dialaccessprofile.dap;

import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;
import java.util.Vector;

public class DapAttributeUIData {
	public static final String RADIUS_PROFILE_ATTRIBUTE_LIST_ATTR = "RADIUS:Attribute List";

	protected NSObject nsObj;

	protected NDSNamespace ndsNameSpace;

	private RadiusAttrServiceSnapin m_serviceSnapin = null;
	
	private DapAttributeList originalDap;

	private DapAttributeList workingDap;

	/**
	 * Static, so all instances share the definitions most recently loaded by any instance; these
	 * are passed to the parser for stored bytes.
	 */
	public static Vector vAttrList = new Vector();

	public static Vector vVendorList = new Vector();

	public DapAttributeUIData( NDSNamespace namespace, NSObject obj, RadiusAttrServiceSnapin serviceSnapin ) {
		nsObj = obj;
		ndsNameSpace = namespace;
		m_serviceSnapin = serviceSnapin;
		originalDap = new DapAttributeList();
		workingDap = new DapAttributeList();
	}

	// Copy original profile to working
	private void copyOriginalToWorking() {
		// Replaces the working list with a clone of the original, so any unsaved edits are
		// discarded.
		workingDap = (DapAttributeList)originalDap.clone();
	}
	
	private void copyWorkingToOriginal() {
		originalDap = (DapAttributeList)workingDap.clone();
	}
	
	public boolean getNDSData() {
		boolean bOK = true;

		bOK = loadServiceAttributeList();
		if ( bOK ) {
			// Runs only on success; if loading fails, the working list keeps its previous
			// contents, which start out empty.
			copyOriginalToWorking();
		}

		return bOK;
	}

	public DapAttributeList getWorkingDapElement() {
		return workingDap;
	}

	public boolean loadServiceAttributeList() {
		boolean bOK = true;

		// don't bother to load attibutes if there is a parse error on
		// the attribute file
		if ( m_serviceSnapin.getFileError() ) {
			// Reports failure; the original list is left empty.
			bOK = false;
			return bOK;
		}

		// Polls every 500 ms with no timeout, so the calling thread blocks until the snapin
		// reports that vendors are read; interruptions are ignored.
		while ( !m_serviceSnapin.getVendorStatus() ) {
			System.out.println( "Waiting to read Vendor list from Attribute file" );
			try {
				Thread.sleep( 500 );
			} catch ( Exception e ) {
			}
		}

		vVendorList = m_serviceSnapin.getVendorList();

		while ( !m_serviceSnapin.getLoadingStatus() ) {
			System.out.println( "Waiting to read entire attribute list from Attribute file" );
			try {
				Thread.sleep( 500 );
			} catch ( Exception e ) {
			}
		}

		vAttrList = m_serviceSnapin.getAttributeList();

		try {
			ObjectAttribute objAttr = nsObj.getAttribute( RADIUS_PROFILE_ATTRIBUTE_LIST_ATTR );

			if ( objAttr != null ) {
				Enumeration enu = objAttr.getValueComponents();
				while ( enu.hasMoreElements() ) {
					HexValue value = (HexValue)enu.nextElement();
					byte[] data = value.getValue();
					// Each stored value is parsed in turn into the original list, using the
					// attribute definitions loaded above.
					originalDap.parseNDSByteArray( data, vAttrList );
				}
			}
		} catch ( Exception e ) {
			// Any failure, including a value that is not a HexValue, returns false, and entries
			// parsed before the failure stay in the original list.
			bOK = false;
		}

		return bOK;
	}

	public boolean putNDSData() {
		boolean bOK = true;
		// The stored list was not read, so it is not written over.
		if ( m_serviceSnapin.getFileError() ) {
			return false;
		}
		bOK = saveAttributeList();
		return bOK;
	}

	public boolean saveAttributeList() {
		boolean bOK = true;
		try {
			ObjectAttribute objAttr = nsObj.getAttribute( RADIUS_PROFILE_ATTRIBUTE_LIST_ATTR );
			if ( objAttr != null ) {
				// Clears the old values so that the object ends up holding only the single value
				// built below.
				objAttr.removeAllComponents();
			}

			HexValue value = new HexValue( NDSSyntax.SYN_OCTET_STRING, workingDap.toNDSByteArray() );
			if ( objAttr == null ) {
				// If the object has no such attribute yet, its definition is looked up from the
				// object's entry and the attribute name, and a new attribute is added.
				NDSAttributeDefinition adef = (NDSAttributeDefinition)( (AdminNamespace)ndsNameSpace ).getAttributeDefinition(
						nsObj.getObjectEntry(), RADIUS_PROFILE_ATTRIBUTE_LIST_ATTR );
				objAttr = new ObjectAttribute( adef );
				objAttr.addComponent( value );
				nsObj.addAttribute( objAttr );
			} else {
				objAttr.addComponent( value );
			}
			( (AdminNamespace)ndsNameSpace ).update( nsObj );
			// Runs only after the update succeeds, so the original list mirrors what was stored.
			copyWorkingToOriginal();
		} catch ( Exception e ) {
			e.printStackTrace();
			// On failure the original list is unchanged, but the in-memory attribute may already
			// have lost its old values.
			bOK = false;
		}

		return bOK;
	}

}
