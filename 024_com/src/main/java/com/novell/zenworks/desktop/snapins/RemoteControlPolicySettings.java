/*
 * Loads the remote-control policy of a directory object into an in-memory policy record and saves
 * it back. Each setting is stored in two places. One is a single octet-string attribute that holds
 * the whole record, serialized by write and parsed by read. The other is four boolean attributes
 * that copy the main policy1 switches; on load they override the record's values, and on save both
 * forms are written. Loading also decides whether the policy is a user policy and whether it
 * targets WIN31, using the object's class, its OS attribute and its first resolvable associated
 * package. The getters and setters map each option to a field or a bit in one of the policy2 flag
 * words.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class RemoteControlPolicySettings {

	/**
	 * Holds the serialized policy: a version number, the policy1 fields and the policy2 flag words
	 * that the accessors below test and set.
	 */
	private ZEN_RC_POLICY m_rcPolicy;
	/**
	 * Set only by readRemoteControlPolicySettings or the setter; read and write never store it.
	 */
	private boolean b_UserPolicy;
	private boolean b_Win31Policy;
	
	/**
	 * Kept only in memory; the stream format written by write has no field for it, so it starts at
	 * 5 after every load.
	 */
	private int stratupTimeoutInMinutes;
	
	/**
	 * init(0) runs both default blocks, so a new instance starts with the full set of defaults.
	 * nVersion is left as ZEN_RC_POLICY initializes it.
	 */
	public RemoteControlPolicySettings() {
		m_rcPolicy = new ZEN_RC_POLICY();
		init(0);
		b_UserPolicy = false;
		b_Win31Policy = false;
		stratupTimeoutInMinutes = 5;
	}
	
	/**
	 * Resets only the settings newer than version iStart-1: iStart 0 resets policy1 and policy2,
	 * iStart 1 resets only policy2, and iStart 2 or more changes nothing.
	 */
	public void init(int iStart) {
		//Version 1 settings
		if (iStart < 1) {
			m_rcPolicy.policy1.bDisableRemote = false;
			m_rcPolicy.policy1.bPromptUser = true;
			m_rcPolicy.policy1.bVisibleSignal = true;
			m_rcPolicy.policy1.bAudibleSignal = false;
			m_rcPolicy.policy1.defaultProtocol = 1;
			m_rcPolicy.policy1.bDisplayAgent = true;
			m_rcPolicy.policy1.nAudibleSeconds = 30;
			m_rcPolicy.policy1.nVisibleSeconds = 60;
		}
				
		//Version 2 settings
		if ( iStart < 2) {
			// 0xFF - 0xC0 = 0x3F sets bits 0x01 through 0x20, so remote view, file transfer, RE,
			// chat and diagnostics start enabled; audit (0x80) and all bits from 0x100 up start
			// cleared.
			m_rcPolicy.policy2.enableFlags = 0xFF - 0xC0;
			m_rcPolicy.policy2.remoteControlFlags = 0;
			// A value of 2 turns on the visible remote-view signal (bit 2) and leaves the audible
			// one (bit 1) off.
			m_rcPolicy.policy2.remoteViewFlags = 2;
			m_rcPolicy.policy2.nAudibleSecondsRV = 30;
			m_rcPolicy.policy2.nVisibleSecondsRV = 60;
			// 0xFF - 0xE0 = 0x1F sets the prompt bits 2, 4, 8 and 0x10, so remote view, file
			// transfer, RE and NAT all prompt by default.
			m_rcPolicy.policy2.promptUserFlags = 0xFF - 0xE0;
		}
	}
	
	// Read the policy values from the NDS object into this object
	public static RemoteControlPolicySettings readRemoteControlPolicySettings(NSObject nsObj)
			throws IOException, NamespaceException, SPIException {
		System.out.println("readRemoteControlPolicySettings() called");
		// The constructor has already applied every default, so any attribute missing from the
		// object below leaves its default in place.
		RemoteControlPolicySettings pSettings = new RemoteControlPolicySettings();

		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace nds = (NDSNamespace) oe.getObjectType().getNamespace();

		String att_name = "DM:Remote Control Settings";
		ObjectAttribute rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		
		// With no stored record, the defaults stand and the version is set to 2 so the next save
		// writes a current record.
		if (rcsAttr == null) {
			//Initialize the pSettings to default values.
			pSettings.init(0);
			pSettings.m_rcPolicy.nVersion = 2;
			
		} else {
			Enumeration enRCS = rcsAttr.getValueComponents(); // octet string
			if (enRCS.hasMoreElements()) {
				// Only the first value of the octet-string attribute is parsed. If the attribute
				// has no values, read is skipped and the constructor defaults remain.
				ByteArrayInputStream bais = new ByteArrayInputStream(((HexValue) enRCS.nextElement()).getValue());
				DataInputStream dis = new DataInputStream(bais);

				//Read the values into the structure variables
				pSettings.read(dis);
				
				bais.close();
			}
			//Fill in defaults for settings newer than the stored version
			if (pSettings.m_rcPolicy.nVersion != 2) {
				// Example: a stored version of 0 gives init(1), which puts the policy2 defaults
				// over whatever read placed in those fields. The version is then raised to 2 so
				// that a later save writes the current layout.
				pSettings.init(pSettings.m_rcPolicy.nVersion + 1);
				pSettings.m_rcPolicy.nVersion = 2;
			}
		}
		// The separate boolean attributes are read after the record, so when both exist the
		// boolean attribute wins for these four policy1 fields.
		att_name = "DM:Disable Remote Control";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr != null) {
			Enumeration enRCS = rcsAttr.getValueComponents();
			// Takes only the first value. The attribute must hold at least one value, because
			// Enumeration.nextElement throws NoSuchElementException on an empty enumeration.
			pSettings.m_rcPolicy.policy1.bDisableRemote = ((BooleanValue)enRCS.nextElement()).getValue();
		}

		att_name = "DM:Prompt On Remote Control";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr != null) {
			Enumeration enRCS = rcsAttr.getValueComponents();
			pSettings.m_rcPolicy.policy1.bPromptUser = ((BooleanValue)enRCS.nextElement()).getValue();
		}
		
		att_name = "DM:Remote Visible Signal";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr != null) {
			Enumeration enRCS = rcsAttr.getValueComponents();
			pSettings.m_rcPolicy.policy1.bVisibleSignal = ((BooleanValue)enRCS.nextElement()).getValue();
		}
		
		att_name = "DM:Remote Audible Signal";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr != null) {
			Enumeration enRCS = rcsAttr.getValueComponents();
			pSettings.m_rcPolicy.policy1.bAudibleSignal = ((BooleanValue)enRCS.nextElement()).getValue();
		}
		
		//If the object is Workstation then get OS attribute.
		if (nsObj.getObjectEntry().getObjectType().getName().equals("Workstation") ) {
			//Get the NAME OS attribute
			att_name = "WM:NAME OS";
			rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
			if (rcsAttr != null) {
				Enumeration enRCS = rcsAttr.getValueComponents();
				String os_szie = ((StringValue)enRCS.nextElement()).getValue();
				System.out.println("rcsetting os: "+os_szie);
				// Only the exact, case-sensitive string WIN31 marks the workstation as WIN31. Any
				// other value, or a missing attribute, clears the flag.
				if (os_szie.equals("WIN31"))
					pSettings.setWin31Policy(true);
				else
					pSettings.setWin31Policy(false);
			} else {
				System.out.println("os is null");
				pSettings.setWin31Policy(false);
			}
		}
		else if (nsObj.getObjectEntry().getObjectType().getName().equals("User") ) {
			// Objects that are neither Workstation nor User keep both flags false here, although
			// the package check below can still set them.
			pSettings.setUserPolicy(true);
		}
		
   		//
   		// Find out if we have associated ZEN Packages.
   		// If we do, check the first one for user policy and
   		// 16-bit workstation settings.
		ObjectAttribute association_attr = (NDSObjectAttribute) nsObj.getAttribute("DM:Association");
		// The DM:Association attribute is tried first. zenpolAssociation is used only when the
		// object lacks it.
		if (association_attr == null) {
			association_attr = (NDSObjectAttribute) nsObj.getAttribute("zenpolAssociation");
		}
		if(association_attr != null){
			Vector oPackageEntries = new Vector();
			Vector sPackageRefs = new Vector();
			
			//get the treename for this object that will be used as
			//part of the distinguished name for each Policy Package
			String szDN = oe.getRoot().getName();
			
			Enumeration associationEnum = association_attr.getValueComponents();
			while (associationEnum.hasMoreElements()) {
				ValueComponent vc = (ValueComponent) associationEnum.nextElement();
				// Builds each package's full name from the tree root name, a slash and the name
				// taken from the association value. Packages that the namespace cannot resolve are
				// skipped.
				String szObjName = ((PathFacade) ((ValueList) vc).createFacade()).getVolume();
				String szPkgDN = szDN + "/" + szObjName;

				ObjectEntry pkg = ((AdminNamespace) nds).getObjectEntry( szPkgDN );
				if (pkg != null)
				{
					oPackageEntries.addElement(pkg);
					sPackageRefs.addElement(szPkgDN);
				}
			}
			// If an association attribute exists but none of its packages resolve, loading stops
			// with AdminError instead of returning settings.
			if (oPackageEntries.size() == 0 || sPackageRefs.size() == 0) {throw new AdminError(1, pSettings.getClass());}
			//for the package - get the ObjectEntry and original connection path
			ObjectEntry pkg = (ObjectEntry) oPackageEntries.elementAt(0);
			//get NSObject for the package
			NSObject nsPkgObj = ((AdminNamespace) nds).getDetails(pkg);
			// Only the first resolved package is examined. Its path is kept in szPkgPath and
			// nothing later in the method uses it.
			String szPkgPath = (String)sPackageRefs.elementAt(0);
			NDSClassDefinition cd = (NDSClassDefinition)((AdminNamespace) nds).getClassDefinition(pkg,pkg.getObjectType().getName());
			// Either inheriting from the User Policy class or being exactly the zenUserPackage
			// class marks these settings as a user policy. This adds to any flag set earlier and
			// never clears it.
			if(cd.isInheritedFrom("User Policy") || cd.getName().equals("zenUserPackage"))
	    		{
	    			pSettings.setUserPolicy(true);
	    		}
			ObjectAttribute pkgAttr = (NDSObjectAttribute) nsPkgObj.getAttribute("zenpolPolicy");
			if (pkgAttr != null) {
			   //
			   // We may have multiple instances of the same Package type,
			   // so stop at the entry whose path matches this object.
			   //
			   Enumeration pkgEnum = pkgAttr.getValueComponents();
			   long lType = 0;
			   String szPath = null;
			   while (pkgEnum.hasMoreElements()) {
				   ValueComponent vc = (ValueComponent) pkgEnum.nextElement();
				   lType = ((PathFacade) ((ValueList) vc).createFacade()).getType();
				   szPath = ((PathFacade) ((ValueList) vc).createFacade()).getVolume();
				   // The loop stops at the entry whose path equals this object's unrooted name,
				   // ignoring case. If no entry matches, lType and szPath keep the values of the
				   // last entry, and both stay at their initial values only when the attribute is
				   // empty.
				   if (szPath.equalsIgnoreCase(((AdminNamespace) nds).getUnrootedName(oe))) {
					   break;
				   }
			   }
			   System.out.println("workstation Inventory DN read in Package = " + szPath);
			   System.out.println("workstation Inventory type read in Package = " + lType);
			   if (szPath != null) {
					 //type bit 0x08000000 marks a WIN31 policy
					 if  ( ( lType & 0x08000000 ) == 0x08000000 ) {
						 pSettings.setWin31Policy(true);
						}
				}
			}
			// Package classes that inherit from WIN31 Policy force the WIN31 flag whatever the
			// policy type bits said.
			if (cd.isInheritedFrom("WIN31 Policy") )
			{
				pSettings.setWin31Policy(true);
			}
		} else System.out.println("association attrib is null");

		return pSettings;
	} // end readRemoteControlPolicySettings()

	
	/**
	 * The rcsAttr argument is replaced at once by a new attribute built from the schema definition
	 * of att_name, so callers may pass null. The attribute holds the serialized record as its only
	 * value and is added to nsObj.
	 */
	public static void createRemoteControlSettings(NDSObjectAttribute rcsAttr, RemoteControlPolicySettings pSettings,
		String att_name, NDSSyntax pSyntax, NDSNamespace nds, NSObject nsObj, ObjectEntry oe) throws SPIException,
		NamespaceException, ComponentCreationException, IOException {

		NDSAttributeDefinition ad =(NDSAttributeDefinition) ((AdminNamespace) nds).getAttributeDefinition(oe, att_name);
		rcsAttr = new NDSObjectAttribute(ad);
		ValueComponent vc = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		pSettings.write(dos);
		// Flushes the DataOutputStream into the byte buffer before the bytes are taken, so that
		// the value holds the complete record.
		dos.flush();
		
		vc = ((Syntax) pSyntax).createValueComponent(baos.toByteArray());

		rcsAttr.addComponent(vc);
		nsObj.addAttribute(rcsAttr);
	}
	
	//Take the policy values from this object and write them into the NDS object
	public static void saveRemoteControlSettings(NSObject nsObj, RemoteControlPolicySettings pSettings)
			throws SPIException, NamespaceException, ComponentCreationException, IOException {

		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace nds = (NDSNamespace) oe.getObjectType().getNamespace();

		// The record attribute is written first, then the four boolean attributes from the same
		// policy1 values, so both forms agree after a save.
		String att_name = "DM:Remote Control Settings";
		NDSObjectAttribute rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		NDSAttributeDefinition ad = null;
		ValueComponent vc = null;
		if (rcsAttr == null) {
			// Here rcsAttr is always null; createRemoteControlSettings builds and attaches its own
			// attribute.
			createRemoteControlSettings(rcsAttr, pSettings, 
				att_name, NDSSyntax.SYN_OCTET_STRING, nds, nsObj, oe);
		} else {
			modifyRemoteControlSettings(rcsAttr, pSettings, NDSSyntax.SYN_OCTET_STRING);
		}
		att_name = "DM:Disable Remote Control";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr == null) {
			// A missing attribute is created from its schema definition with one boolean value. An
			// existing one has its first value replaced, and any further values are kept.
			ad =(NDSAttributeDefinition) ((AdminNamespace) nds).getAttributeDefinition(oe, att_name);
			rcsAttr = new NDSObjectAttribute(ad);
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bDisableRemote));
			rcsAttr.addComponent(vc);
			nsObj.addAttribute(rcsAttr);
			
		} else {
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bDisableRemote));
			
			Enumeration enRCS = rcsAttr.getValueComponents();
			// The existing attribute must hold at least one value, since nextElement throws
			// NoSuchElementException on an empty enumeration.
			ValueComponent tvc = (ValueComponent) enRCS.nextElement();

			rcsAttr.replaceComponent(tvc, vc);
		}
		
		att_name = "DM:Prompt On Remote Control";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr == null) {
			ad =(NDSAttributeDefinition) ((AdminNamespace) nds).getAttributeDefinition(oe, att_name);
			rcsAttr = new NDSObjectAttribute(ad);
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bPromptUser));
			rcsAttr.addComponent(vc);
			nsObj.addAttribute(rcsAttr);
			
		} else {
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bPromptUser));
			
			Enumeration enRCS = rcsAttr.getValueComponents();
			ValueComponent tvc = (ValueComponent) enRCS.nextElement();

			rcsAttr.replaceComponent(tvc, vc);
		}
		
		att_name = "DM:Remote Visible Signal";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr == null) {
			ad =(NDSAttributeDefinition) ((AdminNamespace) nds).getAttributeDefinition(oe, att_name);
			rcsAttr = new NDSObjectAttribute(ad);
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bVisibleSignal));
			rcsAttr.addComponent(vc);
			nsObj.addAttribute(rcsAttr);
			
		} else {
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bVisibleSignal));
			
			Enumeration enRCS = rcsAttr.getValueComponents();
			ValueComponent tvc = (ValueComponent) enRCS.nextElement();

			rcsAttr.replaceComponent(tvc, vc);
		}
		
		att_name = "DM:Remote Audible Signal";
		rcsAttr = (NDSObjectAttribute) nsObj.getAttribute(att_name);
		if (rcsAttr == null) {
			ad =(NDSAttributeDefinition) ((AdminNamespace) nds).getAttributeDefinition(oe, att_name);
			rcsAttr = new NDSObjectAttribute(ad);
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bAudibleSignal));
			rcsAttr.addComponent(vc);
			nsObj.addAttribute(rcsAttr);
			
		} else {
			vc = ((Syntax) NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(pSettings.m_rcPolicy.policy1.bAudibleSignal));
			
			Enumeration enRCS = rcsAttr.getValueComponents();
			ValueComponent tvc = (ValueComponent) enRCS.nextElement();

			rcsAttr.replaceComponent(tvc, vc);
		}
}

	/**
	 * Serializes pSettings and replaces every value of rcsAttr with that one byte array, so after
	 * the call the attribute has exactly one value.
	 */
	public static void modifyRemoteControlSettings(NDSObjectAttribute rcsAttr, RemoteControlPolicySettings pSettings, NDSSyntax pSyntax)
			throws ComponentCreationException, NamespaceException, IOException {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		pSettings.write(dos);
		dos.flush();
		
		// The old values are removed only after serialization has succeeded, so an IOException
		// from write leaves the attribute unchanged.
		rcsAttr.removeAllComponents();
		rcsAttr.addComponent(((Syntax) pSyntax).createValueComponent(baos.toByteArray()));
		baos.close();
	}
	
	//Reads the remote control settings out of a data stream
	//Fail on any IOExceptions or end of datastream
	public void read(DataInputStream dis) throws IOException {
		//read the settings from the stream
		m_rcPolicy.nVersion = RemoteManagementByteStreamReader.readnuint16(dis);
		
		// The field order here must stay the same as in write, padding included. Adding, removing
		// or reordering a field breaks records that are already stored.
		RemoteManagementByteStreamReader.readnuint16(dis); //Skip Padding
		// Only a stored byte equal to 1 reads as true; any other value, 2 for example, reads as
		// false.
		m_rcPolicy.policy1.bDisableRemote = RemoteManagementByteStreamReader.readnuint8(dis) == 1;
		m_rcPolicy.policy1.bPromptUser = RemoteManagementByteStreamReader.readnuint8(dis) == 1;
		m_rcPolicy.policy1.bAudibleSignal = RemoteManagementByteStreamReader.readnuint8(dis) == 1;
		m_rcPolicy.policy1.bVisibleSignal = RemoteManagementByteStreamReader.readnuint8(dis) == 1;
		m_rcPolicy.policy1.nAudibleSeconds = RemoteManagementByteStreamReader.readnuint16(dis);
		m_rcPolicy.policy1.nVisibleSeconds = RemoteManagementByteStreamReader.readnuint16(dis);
		m_rcPolicy.policy1.defaultProtocol = RemoteManagementByteStreamReader.readnuint8(dis);
		m_rcPolicy.policy1.bDisplayAgent = RemoteManagementByteStreamReader.readnuint8(dis) == 1;
    	
		RemoteManagementByteStreamReader.readnuint16(dis); //Skip Padding

		// The second padding field sits between bDisplayAgent and enableFlags in both read and
		// write, so the two stay aligned.
		m_rcPolicy.policy2.enableFlags = RemoteManagementByteStreamReader.readnuint32(dis);
	
		m_rcPolicy.policy2.remoteControlFlags = RemoteManagementByteStreamReader.readnuint16(dis);
		m_rcPolicy.policy2.remoteViewFlags = RemoteManagementByteStreamReader.readnuint16(dis);
		m_rcPolicy.policy2.nAudibleSecondsRV = RemoteManagementByteStreamReader.readnuint16(dis);
		m_rcPolicy.policy2.nVisibleSecondsRV = RemoteManagementByteStreamReader.readnuint16(dis);
		
		m_rcPolicy.policy2.promptUserFlags = RemoteManagementByteStreamReader.readnuint16(dis);
	}
	
	/**
	 * Writes the fields in the order read expects, padding fields included. The current nVersion
	 * goes first, so callers set it before saving.
	 */
	public void write(DataOutputStream dos) throws IOException {
		//First write the current version number to the stream
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.nVersion);
		
		RemoteManagementByteStreamReader.writenuint16(dos,0); //padding
		// Each boolean is written as 1 or 0, which read maps back exactly.
		RemoteManagementByteStreamReader.writenuint8(dos,(short)(m_rcPolicy.policy1.bDisableRemote ? 1 : 0));
    	RemoteManagementByteStreamReader.writenuint8(dos,(short)(m_rcPolicy.policy1.bPromptUser ? 1 : 0));
    	RemoteManagementByteStreamReader.writenuint8(dos,(short)(m_rcPolicy.policy1.bAudibleSignal ? 1 : 0));
    	RemoteManagementByteStreamReader.writenuint8(dos,(short)(m_rcPolicy.policy1.bVisibleSignal ? 1 : 0));
    	RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy1.nAudibleSeconds);
    	RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy1.nVisibleSeconds);
    	RemoteManagementByteStreamReader.writenuint8(dos,m_rcPolicy.policy1.defaultProtocol);
    	RemoteManagementByteStreamReader.writenuint8(dos,(short) (m_rcPolicy.policy1.bDisplayAgent ? 1 : 0));
    	
    	RemoteManagementByteStreamReader.writenuint16(dos,0); //padding

    	// The cast keeps only the low 32 bits of enableFlags. Every bit the accessors below use
    	// fits in that range.
    	RemoteManagementByteStreamReader.writenuint32(dos,(int)m_rcPolicy.policy2.enableFlags);
		
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy2.remoteControlFlags);
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy2.remoteViewFlags);
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy2.nAudibleSecondsRV);
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy2.nVisibleSecondsRV);
		
		RemoteManagementByteStreamReader.writenuint16(dos,m_rcPolicy.policy2.promptUserFlags);
}

	/**
	 * Neither flag is written by write, so each is recomputed whenever settings are loaded.
	 */
	public void setUserPolicy(boolean set) { b_UserPolicy = set; }
	public void setWin31Policy(boolean set) { b_Win31Policy = set; }
	
	public boolean isUserPolicy() { return b_UserPolicy; }
	public boolean isWin31Policy() { return b_Win31Policy; }
	
	//Misc Methods for getting the data types
	public boolean getRCEnabled() { return m_rcPolicy.policy1.bDisableRemote == false; }
	public boolean getRCPrompt() { return m_rcPolicy.policy1.bPromptUser; }
	public boolean getRCVisibleSignal() { return m_rcPolicy.policy1.bVisibleSignal; }
	public boolean getRCAudibleSignal() { return m_rcPolicy.policy1.bAudibleSignal; }
	public int getRCAudibleSeconds() { return m_rcPolicy.policy1.nAudibleSeconds; }
	/**
	 * The value has no link to the policy record and is not saved with it.
	 */
	public int getStartupTimeout() { return stratupTimeoutInMinutes;}
	public int getRCVisibleSeconds() { return m_rcPolicy.policy1.nVisibleSeconds; }
	/**
	 * Bit 1 of remoteControlFlags lets the user watch the session and bit 2 locks keyboard and
	 * mouse. Each setter changes only its own bit.
	 */
	public boolean getRCAllowUserToWatch() { return (m_rcPolicy.policy2.remoteControlFlags & 1) == 1; }
	public boolean getRCLockKBAndMouse() { return (m_rcPolicy.policy2.remoteControlFlags & 2) == 2; }
	
	/**
	 * The record stores the opposite sense, so enabling clears bDisableRemote and getRCEnabled
	 * returns its negation.
	 */
	public void setRCEnabled(boolean set) { m_rcPolicy.policy1.bDisableRemote = !set; }
	public void setRCPrompt(boolean set) { m_rcPolicy.policy1.bPromptUser = set; }
	public void setRCVisibleSignal(boolean set) { m_rcPolicy.policy1.bVisibleSignal = set; }
	public void setRCAudibleSignal(boolean set) { m_rcPolicy.policy1.bAudibleSignal = set; }
	public void setRCAudibleSeconds(int set) { m_rcPolicy.policy1.nAudibleSeconds = set; }
	public void setStartupTimeout(int set) { stratupTimeoutInMinutes = set;}
	public void setRCVisibleSeconds(int set) { m_rcPolicy.policy1.nVisibleSeconds = set; }
	public void setRCAllowUserToWatch(boolean set) 
		{ 
			if (set)
			{
				m_rcPolicy.policy2.remoteControlFlags |= 1;
			}
			else
			{
				// Clears only bit 1; the other remote-control bits, including bit 2, are
				// unchanged.
				m_rcPolicy.policy2.remoteControlFlags &= ~1;
			}			
		}
	public void setRCLockKBAndMouse(boolean set)
		{
			if (set)
			{
				m_rcPolicy.policy2.remoteControlFlags |= 2;
			}
			else
			{
				m_rcPolicy.policy2.remoteControlFlags &= ~2;
			}			
		}
	
	/**
	 * Remote view uses bit 2 of enableFlags and bit 2 of promptUserFlags. In remoteViewFlags, bit
	 * 2 is the visible signal and bit 1 the audible one.
	 */
	public boolean getRVEnabled() { return (m_rcPolicy.policy2.enableFlags & 2L) == 2L; }
	public boolean getRVPrompt() { return (m_rcPolicy.policy2.promptUserFlags & 2) == 2; }
	public boolean getRVVisibleSignal() { return (m_rcPolicy.policy2.remoteViewFlags & 2) == 2; }
	public boolean getRVAudibleSignal() { return (m_rcPolicy.policy2.remoteViewFlags & 1) == 1; }
	public int getRVAudibleSeconds() { return m_rcPolicy.policy2.nAudibleSecondsRV; }
	public int getRVVisibleSeconds() { return m_rcPolicy.policy2.nVisibleSecondsRV; }
	
	/**
	 * Each setter ORs in or masks out one bit, so it never changes the other options stored in the
	 * same flag word.
	 */
	public void setRVEnabled(boolean set) { if (set) m_rcPolicy.policy2.enableFlags |= 2L; else m_rcPolicy.policy2.enableFlags &= ~2L; }
	public void setRVPrompt(boolean set) { if (set) m_rcPolicy.policy2.promptUserFlags |= 2; else m_rcPolicy.policy2.promptUserFlags &= ~2;}
	public void setRVVisibleSignal(boolean set) { if (set) m_rcPolicy.policy2.remoteViewFlags |= 2; else m_rcPolicy.policy2.remoteViewFlags &= ~2; }
	public void setRVAudibleSignal(boolean set) { if( set ) m_rcPolicy.policy2.remoteViewFlags |= 1; else m_rcPolicy.policy2.remoteViewFlags &= ~1; }
	public void setRVAudibleSeconds(int set) { m_rcPolicy.policy2.nAudibleSecondsRV = set; }
	public void setRVVisibleSeconds(int set) { m_rcPolicy.policy2.nVisibleSecondsRV = set; }
	
	/**
	 * File transfer uses bit 4 in both enableFlags and promptUserFlags.
	 */
	public boolean getFTEnabled() { return (m_rcPolicy.policy2.enableFlags & 4L) == 4L; }
	public boolean getFTPrompt() { return (m_rcPolicy.policy2.promptUserFlags & 4) == 4; }
	
	public void setFTEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 4L; else m_rcPolicy.policy2.enableFlags &= ~4L; }
	public void setFTPrompt(boolean set) { if( set ) m_rcPolicy.policy2.promptUserFlags |= 4; else m_rcPolicy.policy2.promptUserFlags &= ~4; }
	
	/**
	 * RE uses bit 8 in both enableFlags and promptUserFlags.
	 */
	public boolean getREEnabled() { return (m_rcPolicy.policy2.enableFlags & 8L) == 8L; }
	public void setREEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 8L; else m_rcPolicy.policy2.enableFlags &= ~8L; }
	public boolean getREPrompt() { return (m_rcPolicy.policy2.promptUserFlags & 8) == 8; }
	public void setREPrompt(boolean set) { if( set ) m_rcPolicy.policy2.promptUserFlags |= 8; else m_rcPolicy.policy2.promptUserFlags &= ~8; }

	/**
	 * Audit is bit 0x80 of enableFlags, which the default value 0x3F leaves cleared.
	 */
	public boolean getAuditEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x80L) == 0x80L; }
	public void setAuditEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x80L; else m_rcPolicy.policy2.enableFlags &= ~0x80L; }
	
	/**
	 * Password and session encryption use bits 0x100 and 0x800 of enableFlags. Both start cleared
	 * by default.
	 */
	public boolean getPasswordRMEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x100L) == 0x100L; }
	public void setPasswordRMEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x100L; else m_rcPolicy.policy2.enableFlags &= ~0x100L; }
	public boolean getSessionEncryptionEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x800L) == 0x800L; }
	public void setSessionEncryptionEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x800L; else m_rcPolicy.policy2.enableFlags &= ~0x800L; }
	
	
	/**
	 * AIC is bit 0x1000 of enableFlags, the highest bit any accessor uses.
	 */
	public boolean getAICEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x1000L) == 0x1000L; }
	public void setAICEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x1000L; else m_rcPolicy.policy2.enableFlags &= ~0x1000L; }
	
	/**
	 * Login event is bit 0x200 of enableFlags, cleared by default.
	 */
	public boolean getLoginEventEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x200L) == 0x200L; }
	public void setLoginEventEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x200L; else m_rcPolicy.policy2.enableFlags &= ~0x200L; }
	
	/**
	 * NAT uses bit 0x400 of enableFlags, but its prompt is bit 0x10 of promptUserFlags, not the
	 * same bit value.
	 */
	public boolean getNATEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x400L) == 0x400L; }
	public void setNATEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x400L; else m_rcPolicy.policy2.enableFlags &= ~0x400L; }
	public boolean getNATPrompt() { return (m_rcPolicy.policy2.promptUserFlags & 0x10) == 0x10; }
	public void setNATPrompt(boolean set) { if( set ) m_rcPolicy.policy2.promptUserFlags |= 0x10; else m_rcPolicy.policy2.promptUserFlags &= ~0x10; }
				
	
	/**
	 * Chat (0x10) and diagnostics (0x20) have enable bits only, with no prompt bits in
	 * promptUserFlags.
	 */
	public boolean getChatEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x10L) == 0x10L; }

	public boolean getDiagnosticsEnabled() { return (m_rcPolicy.policy2.enableFlags & 0x20L) == 0x20L; }

	public boolean getDisplayAgent() { return m_rcPolicy.policy1.bDisplayAgent; }
	/**
	 * Written as a single unsigned-8 field, so only values that fit in that field survive a save
	 * and reload.
	 */
	public short getDefaultProtocol() { return m_rcPolicy.policy1.defaultProtocol; }
	
	/**
	 * Both setters change a single bit of enableFlags and leave the default pattern's other bits
	 * as they are.
	 */
	public void setChatEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x10L; else m_rcPolicy.policy2.enableFlags &= ~0x10L; }
	public void setDiagnosticsEnabled(boolean set) { if( set ) m_rcPolicy.policy2.enableFlags |= 0x20L; else m_rcPolicy.policy2.enableFlags &= ~0x20L; }
	public void setDefaultProtocol(short protocol) { m_rcPolicy.policy1.defaultProtocol = protocol; }
	public void setDisplayAgent(boolean set) { m_rcPolicy.policy1.bDisplayAgent = set; }
}
