package com.novell.gw.admin.link;

import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.GridLayout;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JPanel;

/**
 * Shows the path of domains a message follows from a domain to a
 * destination domain, by following the link hops one domain at a time.
 */
public class LinkPathInternalFrame extends myJInternalFrame {

	/*
	 * Starts at the record's domain and follows each hop domain's link
	 * to the destination until no further hop is found or a loop is detected.
	 */
	public LinkPathInternalFrame(DomLinkRecord destlrec) {
		super(destlrec.getDomain(), null);

		JPanel pnl;
		String title = getTitleFrom(destlrec);
		setTitle(title);

		String dest = destlrec.getDestDomName();
		String from;

		DomLinkRecord lrec;
		pnl = new JPanel(new GridLayout(1, 0), true);

		// Initial capacity is 100, growing by 50.
		Vector vecDomainPath = new Vector(100, 50);

		from = destlrec.getDomainName();
		// The list always starts with the source domain and, after the walk, always ends with
		// dest.
		vecDomainPath.addElement(from);
		String hop = null;
		lrec = destlrec;

		boolean keepGoing = true;
		while (keepGoing && lrec != null) {
			switch (lrec.getLinkType()) {
				// Only link type 2 carries a hop domain to follow; any other type ends the walk.
				case 2 :
					hop = lrec.getLinkHopDomName();
					// A hop already in the list means a cycle. For example A, B, A is followed by
					// the loop text, then dest.
					if (vecDomainPath.contains(hop)) {
						vecDomainPath.addElement(hop);
						vecDomainPath.addElement(Resource.getLinkString("lsLoopDetected"));
						keepGoing = false;
					} else {
						vecDomainPath.addElement(hop);
					}
					break;
				default :
					keepGoing = false;
			}

			/*
			 * If hop is null, then View,Link Path should be disabled in updateEnable.
			 */
			if (Debug.trace && hop == null) 
				Debug.traceDlg("LinkPathInternalFrame: ActionViewLinkPath.updateEnable " + "should not enable\nView,Link Path for this type " + "which causes a null hop.  " + lrec.getLinkType());

			// The walk also ends when no link record exists from the hop to dest.
			lrec = getLinkRecordOf(hop, dest);
		}
		vecDomainPath.addElement(dest);

		Debug.trace("LinkPathInternalFrame: vec= " + vecDomainPath);
		pnl.add(new ListPanel(this, null, vecDomainPath, false));

		this.getContentPane().add(pnl);
	}

	/**
	 * Returns a record for the first match only. Returns null when nothing matches or the search
	 * throws. The enumeration is closed in every case.
	 */
	private DomLinkRecord getLinkRecordOf(String desc, String dest) {
		ExtendedDirContext ctx = LinkApp.getContext();
		NamingEnumeration answer = null;
		DomLinkRecord dlrec = null;
		// Only these two attributes are requested from the search.
		String attrlist[] = {String.valueOf(50121), String.valueOf(50120)};

		try {
			BasicAttributes matchattrs = new BasicAttributes("Search Index", new Integer(265));
			matchattrs.put(String.valueOf("Search New Record Type"), new Integer(127));
			matchattrs.put(String.valueOf(50035), desc);
			matchattrs.put(String.valueOf(50162), dest);


			answer = ctx.search("", matchattrs, attrlist);
			if (answer.hasMore()) {
				SearchResult sr = (SearchResult) answer.next();
				dlrec = new DomLinkRecord(ctx, desc, dest, new Attrs(sr.getAttributes()), true);
			}
		} catch (NamingException e) {
			Debug.traceDlg("LinkPathInternalFrame.getLinkRecordOf() name1= " + desc + ", name2=" + dest);
			Debug.traceException(e);
		} finally {
			Misc.closeEnum(answer);
		}
		return dlrec;
	}

	public String getTitleFrom(DomLinkRecord destlrec) {
		return Resource.putStringInFormat("lsLinkPath_2", destlrec.getDomainName(), destlrec.getDestDomName(), null);
	}

	public void clearAllSelections() {
		Debug.trace("LinkPathInternalFrame.clearAllSelections");
	}

	public boolean activateFind(IndexPair ip) {
		return false;
	}
}
// end of LinkPathInternalFrame.java
