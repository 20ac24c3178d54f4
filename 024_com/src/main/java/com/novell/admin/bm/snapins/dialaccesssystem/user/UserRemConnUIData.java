/*
 * Moves a user's remote-connection data between the directory object and the UI through two
 * UserRemConnElement snapshots: originalRem as last read or saved, and workingRem for the UI to
 * edit. getNDSData reads the limit, active and history attributes into originalRem. Only when
 * every read succeeds does it clone originalRem into workingRem. putNDSData compares the two
 * limits, writes the limit, and applies the pending active removals and the history additions and
 * removals to the attributes. It then commits through the namespace update and clones workingRem
 * back into originalRem, so the next save compares against what was written.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;
import java.util.Vector;

public class UserRemConnUIData {
	public static final String USER_CONCURRENT_LIMIT_ATTR = "RADIUS:Concurrent Limit";
	public static final String USER_ACTIVE_CONNECTIONS_ATTTR = "RADIUS:Active Connections";
	public static final String USER_CONNECTION_HISTORY_ATTR = "RADIUS:Connection History";
	protected NSObject nsObj;
	protected NDSNamespace ndsNameSpace;
	
	private UserRemConnElement originalRem;
	/**
	 * Handed out live by getWorkingRemElement. Each successful load replaces it with a new clone,
	 * so callers must fetch it again after getNDSData.
	 */
	private UserRemConnElement workingRem;


	public UserRemConnUIData(NDSNamespace namespace, NSObject obj) {
		this.nsObj = obj;
		this.ndsNameSpace = namespace;
		
		originalRem = new UserRemConnElement();
		workingRem = new UserRemConnElement();
		
	}
	
	private void copyOriginalToWorking() {
		workingRem = (UserRemConnElement)originalRem.clone();
	}
	private void copyWorkingToOriginal() {
		originalRem = (UserRemConnElement)workingRem.clone();
	}
	
	public boolean getNDSData() {
		boolean bOK = true;
		try {
			ObjectAttribute objAttrLimit = nsObj.getAttribute(USER_CONCURRENT_LIMIT_ATTR);
			// Used when the attribute is absent: bit 0x40000000 is set, so it reads as
			// TYPE_DEFAULT with a limit of 5. If the attribute holds several values, the last one
			// wins.
			long lVal = 0x40000005L;
			if(objAttrLimit != null) {
				Enumeration attrValueEnum = objAttrLimit.getValueComponents();
				
					while(attrValueEnum.hasMoreElements()) {
						LongValue value = (LongValue)attrValueEnum.nextElement();
						lVal = value.getValue();
					}
			}
			// Bit 0x40000000 means TYPE_DEFAULT; otherwise any bit from 0x80000000 up means
			// TYPE_UNLIMITED; otherwise the choice is TYPE_LIMITED. For example, putNDSData writes
			// 0xFFFFFFFF80000003 for unlimited with limit 3. That value lacks bit 30 and has high
			// bits set, so it reads back as TYPE_UNLIMITED with limit 3.
			if(((lVal & 0x40000000) > 0)) {
				originalRem.setConnLimitChoice(UserRemConnElement.TYPE_DEFAULT);
			}
			else if(((lVal & 0xFFFFFFFF80000000l) != 0)) {
				originalRem.setConnLimitChoice(UserRemConnElement.TYPE_UNLIMITED);
			}
			else {
				originalRem.setConnLimitChoice(UserRemConnElement.TYPE_LIMITED);
			}
			// The limit is the low 30 bits whatever the choice, so a limited value above
			// 0x3FFFFFFF does not read back the same.
			int iLimit =  (int) (lVal & (long) 0x3FFFFFFF);
			originalRem.setConnLimit(iLimit);
			// load Active Connection list
			bOK = loadActiveConnectionList();
			// load History Connection list
			bOK = loadConnectionHistoryList() && bOK;
		}
		catch(Exception e) {
			bOK = false;
		}
		// On failure, workingRem keeps its previous contents.
		if(bOK) { // clone values to workingRem
			copyOriginalToWorking();
		}
		return bOK;
	}

	public UserRemConnElement getWorkingRemElement() {
		return workingRem;
	}


	/**
	 * Clears originalRem's active list and pending deletions in place. It then parses each
	 * non-empty octet value of the active attribute and keeps only entries in CONN_STATE_START.
	 * Returns false if anything throws, keeping whatever entries were added before that.
	 */
	public boolean loadActiveConnectionList()
	{
		boolean bOK = true;
		Vector activeList = originalRem.getActiveList();
		Vector activeDelList = originalRem.getActiveDelList();
		if(activeList.size() > 0)
			activeList.removeAllElements();
		if(activeDelList.size() > 0)
			activeDelList.removeAllElements();
			
		try {
			ObjectAttribute objAttr = nsObj.getAttribute(USER_ACTIVE_CONNECTIONS_ATTTR);
			if(objAttr != null) {
				Enumeration enu = objAttr.getValueComponents();
				while(enu.hasMoreElements()) {
					HexValue value = (HexValue)enu.nextElement();
					byte[] data = value.getValue();
					if(data != null && data.length > 0) {
						UserRemConnConnectionEntry entry = UserRemConnConnectionEntry.parseNDSByteArray(data);
						if(entry != null) {
							if(entry.getState().getIntValue() == UserRemConnElement.CONN_STATE_START)// active 
								activeList.addElement(entry);
						}
						else {
							// An unparsable value stops the reading: later values are dropped, and
							// the result stays true.
							break;
						}
					}
				}
			}
		}catch(Exception e) {
			bOK = false;
		}
		originalRem.setActiveList(activeList);
		originalRem.setActiveDelList(activeDelList);
		return bOK;
	}

	/**
	 * Works like the active load, but keeps entries in any state and also clears the pending
	 * history additions.
	 */
	public boolean loadConnectionHistoryList()
	{
		boolean bOK = true;
		Vector historyList = originalRem.getHistoryList();
		Vector historyAddList = originalRem.getHistoryAddList();
		Vector historyDelList = originalRem.getHistoryDelList();
		if(historyList.size() > 0)
			historyList.removeAllElements();
		if(historyAddList.size() > 0)
			historyAddList.removeAllElements();
		if(historyDelList.size() > 0)
			historyDelList.removeAllElements();
					
		try {
			ObjectAttribute objAttr = nsObj.getAttribute(USER_CONNECTION_HISTORY_ATTR);
			if(objAttr != null) {
				Enumeration enu = objAttr.getValueComponents();
				while(enu.hasMoreElements()) {
					HexValue value = (HexValue)enu.nextElement();
					byte[] data = value.getValue();
					if(data != null && data.length > 0) {
						UserRemConnConnectionEntry entry = UserRemConnConnectionEntry.parseNDSByteArray(data);
						if(entry != null) {
							historyList.addElement(entry);
						}
						else {
							break;
						}
					}
				}
			}
		} catch(Exception e) {
			bOK = false;
		}
		
		originalRem.setHistoryList(historyList);
		originalRem.setHistoryAddList(historyAddList);
		originalRem.setHistoryDelList(historyDelList);
		return bOK;
	}
	
	
	public boolean putNDSData() {
		boolean bOK = true;
		boolean bChanged = false;
		try {
			// May be null when the user has no stored limit; in that case a new attribute is built
			// from the schema definition.
			ObjectAttribute objAttrLimit = nsObj.getAttribute(USER_CONCURRENT_LIMIT_ATTR);
			// compare and update UI data
			if(originalRem.getConnLimitChoice() != workingRem.getConnLimitChoice() ||
				originalRem.getConnLimit() != workingRem.getConnLimit()) {
				bChanged = true;

				// Encoding mirrors getNDSData. Default ORs in 0x40000000, so limit 5 becomes
				// 0x40000005. Unlimited ORs in every bit from 0x80000000 up. Limited stores the
				// number as is.
				long lConnLimit = workingRem.getConnLimit();
				if(workingRem.getConnLimitChoice() ==  UserRemConnElement.TYPE_DEFAULT) {
					lConnLimit = lConnLimit | (0x40000000L);
				}
				else if(workingRem.getConnLimitChoice() ==  UserRemConnElement.TYPE_UNLIMITED) {
					lConnLimit = lConnLimit | ((0xFFFFFFFF00000000L) | 0x80000000L);
				}

			
				LongValue lValNew = new LongValue(NDSSyntax.SYN_INTEGER, lConnLimit);
				if(objAttrLimit != null) {
					// Every existing value is replaced by the new one.
					for(Enumeration e = objAttrLimit.getValueComponents(); e.hasMoreElements();) {
						LongValue lValOrg = (LongValue) e.nextElement();
						objAttrLimit.replaceComponent(lValOrg, lValNew);
					}		
				}
				else {
					NDSAttributeDefinition adef =
					(NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_CONCURRENT_LIMIT_ATTR);
					objAttrLimit = new ObjectAttribute(adef);
					objAttrLimit.addComponent(lValNew);
					nsObj.addAttribute(objAttrLimit);
				}
			}
			// update ACTIVE CONNECTION list  
			int iSize = workingRem.getActiveDelList().size();
			// set changed
			if(iSize > 0)
				bChanged = true;
				
			ObjectAttribute objAttrAct = nsObj.getAttribute(USER_ACTIVE_CONNECTIONS_ATTTR);
			ObjectAttribute objAttrHist = nsObj.getAttribute(USER_CONNECTION_HISTORY_ATTR);
			
			// Each removed active entry is serialized back to bytes to match its stored value, and
			// entry i of historyAddList is added to history in its place. If historyAddList is
			// shorter, elementAt throws, so the update is skipped and false is returned.
			for(int i=0; i < iSize;i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) workingRem.getActiveDelList().elementAt(i);
				HexValue hv = new HexValue(NDSSyntax.SYN_OCTET_STRING, entry.toNDSByteArray());
				if(objAttrAct != null)
					objAttrAct.removeComponent(hv);
				
				// add the matching history entry to the history list
				entry = (UserRemConnConnectionEntry) workingRem.getHistoryAddList().elementAt(i);
				hv = new HexValue(NDSSyntax.SYN_OCTET_STRING, entry.toNDSByteArray());
					
				// The history attribute is created when first needed, then reused for the later
				// additions and the removals below.
				if(objAttrHist == null) {
					NDSAttributeDefinition adefHist =
					(NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_CONNECTION_HISTORY_ATTR);
					objAttrHist = new ObjectAttribute(adefHist);
					objAttrHist.addComponent(hv);
						nsObj.addAttribute(objAttrHist);
				}
				else {
					objAttrHist.addComponent(hv);
				}					
			}
				
			// update HISTORY CONNECTION list
			
			iSize = workingRem.getHistoryDelList().size();

			// set changed
			if(iSize > 0)
				bChanged = true;
			// objAttrHist may be the attribute that was created in the loop above.
			for(int i=0; i < iSize;i++) {
				UserRemConnConnectionEntry entry = (UserRemConnConnectionEntry) workingRem.getHistoryDelList().elementAt(i);
				HexValue hv = new HexValue(NDSSyntax.SYN_OCTET_STRING, entry.toNDSByteArray());
				if(objAttrHist != null)
					objAttrHist.removeComponent(hv);
								
			}
			
			// The namespace is written only when something changed. Copying working to original
			// afterwards makes the next comparison start from the saved state.
			if(bChanged) { // exe change now
					((AdminNamespace)ndsNameSpace).update(this.nsObj);
					this.copyWorkingToOriginal();
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			// Any failure returns false and leaves originalRem as it was.
			bOK = false;
		}
		return bOK;
	}

}
