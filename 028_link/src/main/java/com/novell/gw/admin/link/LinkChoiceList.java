package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.util.Vector;

/**
 * This class is used to enhance a list of <CODE>DomLinkRecord</CODE> objects in the Dialog box
 * by listing the destination domain, link type, and link hop for each of
 * the <CODE>DomLinkRecord</CODE> objects.
 */
public class LinkChoiceList {
	private Vector listv = null;
	private Vector choiceList = null;
	private int hopIndex = 0;
	private DomLinkRecord rec;

    /**
     * Constructor.
     *  @param src Name/value of source domain. 
     *  @param dst Name/value of destination domain.
     *  @param listv Vector of <CODE>DomLinkRecord</CODE> objects.
     */
	public LinkChoiceList(String src, String dst, Vector listv) {
		assert src != null : "LinkChoiceList name1 is NULL";
		assert dst != null : "LinkChoiceList name2 is NULL";
		assert listv != null : "LinkChoiceList listv is NULL";

		this.listv = listv;
		// The vector starts with room for 100 entries and grows by 50.
		this.choiceList = new Vector(100,50);
		String hopDomName = null;

		// the choice list is the list of links not going directly to destination
		for(int i = 0; i<listv.size(); i++)
		{
			DomLinkRecord lrec = (DomLinkRecord) listv.elementAt(i);
			// The record whose destination equals dst exactly becomes rec; if several match, the
			// last one wins. Every other record becomes a choice. With no match, rec stays null
			// and hopIndex stays 0.
			if (lrec.getDestDomName().compareTo(dst) == 0) {
				this.rec = lrec;
				hopDomName = rec.getLinkHopDomName();
			}
			else {
				this.choiceList.addElement( lrec.getNameAndType() );
			}
		}

		// The index of the default selected item in the list is the 
		// first one which has the same name as the hop name
		if (hopDomName != null) {
			String hopstr = null;
			for(int i = 0; i<choiceList.size(); i++)
			{
				hopstr = (String) choiceList.elementAt(i);
				// This is a prefix test, so the first entry beginning with the hop name is chosen,
				// even one for a longer domain name.
				if (hopstr.startsWith(hopDomName)) {
					hopIndex = i;
					break;
				}
			}
		}
	}

    /**
     * Get the DomLinkRecord object.
     * @return <CODE>DomLinkRecord</CODE> object.
     */
	public DomLinkRecord getLinkRecord() { return rec; }

    /**
     * Get the link choices. These are all the possible 
     * <CODE>DomLinkRecord</CODE> objects for the 
     * source/destination domain linked pair.
     */
	public Vector getList() { return choiceList; }

    /**
     * Get an integer value matching the default, pre-selected link.
     * @return Integer value for the link.
     */
	public int getHopIndex() { return hopIndex; }

	/**
	 * Get the first DomLinkRecord whose name and type match the given string.
	 */
	private DomLinkRecord getLinkRecordOf(String name) {
		DomLinkRecord lr = null;
		for(int i = 0; i<listv.size(); i++)
		{
			DomLinkRecord tmp = (DomLinkRecord) listv.elementAt(i);
			// This is an exact, case-sensitive match against the getNameAndType strings that fill
			// the choice list.
			if (tmp.getNameAndType().compareTo(name) == 0) {
				lr = tmp;
				break;
			}
		}
		return lr;
	}

	/**
	 * Get the destination domain name of the first DomLinkRecord whose name
	 * and type match the given string.
	 */
	public String getDomainNameOf(String name) {
		String domName = null;
		DomLinkRecord lrec = getLinkRecordOf(name);
		if (lrec == null) {
			Debug.traceDlg("LinkChoiceList.getDomainNameOf: NULL lrec");
		}
		else {
			domName = lrec.getDestDomName();
		}
		return domName;
	}

	/**
	 * Get the domain name of the item at the hop index.
	 */
	public String getHopDomName()
	{
		String domName = null;
		// An empty choice list gives null rather than indexing at hopIndex 0.
		if (choiceList.size() > 0) {
			String valueStr = (String) choiceList.elementAt(hopIndex);
			Debug.trace("LinkChoiceList.getHopDomName: valueStr= "+valueStr);
			domName = getDomainNameOf(valueStr);
		}
		return domName;
	}

	public String toString() {
		String s = "LinkChoiceList: ";
		if (Debug.trace && rec != null) {
			s += rec.getCompoundName() + "\nhopIndex="+hopIndex+"\nchoiceList====" + choiceList;
		}
		return s;
	}
}
