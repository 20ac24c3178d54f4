/*
 * Domain holds one domain's attributes and its link records for the link editor. Attribute reads
 * come from the Attrs snapshot given to the constructor until domObj is fetched lazily through
 * Glue.getGlueObject; after that they go to that live object. Link records are loaded lazily by
 * directory searches: outbound links from this domain to each other domain, inbound links that
 * name this domain as destination, and post office links. Outbound and inbound records are also
 * sorted into eight per-type vectors indexed by the OUTBOUND_ and INBOUND_ constants. Edits raise
 * changesMade or mark single records; commit writes the domain object, undo refetches it and
 * reloads the links, and free releases everything.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;
import com.novell.gw.util.PlatformCheck;

import java.beans.PropertyChangeListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

/** Domain
 *  Manages all data for a domain object.
 *  Keeps vectors of its INBOUND, OUTBOUND and post office links.
 */
public class Domain implements Observer
{
	/**
	 * One vector per link-type slot 0..7; the slots stay null until loadLinkVectors fills all
	 * eight together, so a null slot means links have not been loaded yet.
	 */
	private Vector lrvA[] = null;
	public static final int OUTBOUND_DIRECT = 0;
	public static final int OUTBOUND_INDIRECT = 1;
	public static final int OUTBOUND_GATEWAY = 2;
	public static final int OUTBOUND_UNDEFINED = 3;
	public static final int INBOUND_DIRECT = 4;
	public static final int INBOUND_INDIRECT = 5;
	public static final int INBOUND_GATEWAY = 6;
	public static final int INBOUND_UNDEFINED = 7;
	/**
	 * Sizes lrvA: outbound types use slots 0..3 and inbound types use slots 4..7, so outbound
	 * index + 4 is the matching inbound index.
	 */
	private static final int VARRAY_MAX = 8;  // keep updated with above constants
	/**
	 * Lies outside 0..7, so it never names a slot in lrvA.
	 */
	public static final int ALLBOUND_PO = 9;


	private ExtendedDirContext ctx = null;
	private String dname = null;
	private Attrs attrs = null;
	/**
	 * Stays null until a method needs the live object; while null, getValueOf reads from attrs
	 * instead.
	 */
	private ExtendedDirContext domObj = null;
	private Vector vecLINKSRC = null;
	private Vector vecLINKDEST = null;
	private Vector vecPO = null;
	private int changesMade = 0;  // anything above zero means changed
	private PropertyChangeListener pcl = null;
	/**
	 * -1 means "not counted yet"; loadLinkVectors resets it to 0 and counts each record it files.
	 */
	private int inoutLinkCount = -1;
	/**
	 * -1 means "not counted yet"; getPOVector sets it when it first builds vecPO.
	 */
	private int poLinkCount = -1;


	public Domain(ExtendedDirContext ctx, String nm, Attrs attrs)
	{
		// Each Domain keeps its own context; free() clears it for this Domain only.
		this.ctx = ctx;
		dname = nm;
		this.attrs = attrs;
		// Only the array is created here; its eight slots stay null until loadLinkVectors runs.
		lrvA = new Vector[VARRAY_MAX];
	}


	public void addPropertyChangeListener(PropertyChangeListener pcl, int flags)
	{
		if (domObj == null)
		{
			// getTreeName and getDN are evaluated while domObj is still null, so they come from
			// the attrs snapshot.
			domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.addPropChangeL");
			Debug.assrt(domObj != null,"Domain.addPropertyChangeListener: NULL domObj for "+getName());
		}
		// The listener is added only when it differs from the stored one, so repeated calls with
		// the same listener register it once; undo moves the stored listener to the new object.
		if (this.pcl != pcl)
		{
			this.pcl = pcl;
			domObj.addPropertyChangeListener(pcl);
		}
	}


	public String getName()
	{
		return dname;
	}


	public void doSync()
	{
		if (domObj == null)
		{
			domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.doSync");
		}

		GwDirContext dirCtx = null;
		// A GwAssocContext wraps a GwDirContext, so the inner context is unwrapped; any other
		// domObj is used as the GwDirContext itself.
		if ( domObj instanceof GwAssocContext)
			dirCtx = ((GwAssocContext)domObj).getGwDirContext();
		else
			dirCtx = (GwDirContext)domObj;

		if ( dirCtx == null)
		{
			Debug.traceDlg("Domain.doSync: NULL domObj");
			return;
		}

		// tell GW to immediately sync in this domain
		Debug.trace("Domain.doSync: calling syncRecord() on "+getName());
		try
		{
			dirCtx.syncRecord();
		}
		catch (CommunicationException cx)
		{
			Debug.traceException(cx);
			// A communication failure is reported to the user and the sync is abandoned; nothing
			// is rethrown to the caller.
			MsgDisplayer.handleException(LinkApp.getFrame(),cx,null); 
		}
	}

  
  
	public String getTreeName()
	{
		// Read through getValueOf, so the source is the snapshot before domObj exists and the live
		// object afterwards.
		return (String)getValueOf(58003);
	}


	public String getDN()
	{
		return (String)getValueOf(58004);
	}


	public String getVersion()
	{
		if (domObj == null)
		{
			domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.getVersion");
			Debug.assrt(domObj != null,"Domain.getVersion: NULL domObj for "+getName());
		}
		// The second attribute is consulted only when the first is absent; if both are absent the
		// result is an empty string.
		Integer i = (Integer)getValueOf(63110);
		if (i == null)
			i = (Integer)getValueOf(50037);
		if (i == null)
		{
			Debug.trace("Domain.getVersion: NULL value");
			return("");
		}
		else
		{
			// put a dot after the major version digit
			StringBuffer sb = new StringBuffer(i.toString());
			// Example: the integer 652 becomes "652" and then "6.52".
			sb.insert(1,'.');
			return sb.toString();
		}
	}


	public String getUNCPath()
	{
		if (domObj == null)
		{
			domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.getUNCPath");
			Debug.assrt(domObj != null,"Domain.getUNCPath: NULL domObj for "+getName());
		}
		String s =(String)getValueOf(59003);
		if (s == null)
			s = "";
		return s;
	}


	public void setUNCPath(String o)
	{
		if (domObj == null)
		{
			domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.setUNCPath");
			Debug.assrt(domObj != null,"Domain.setUNCPath: NULL domObj for "+getName());
		}
		try
		{
			// Null or empty input removes only attribute 59003; attribute 50119 keeps its old
			// value.
			if (o == null || o.equals(""))
			{
				// this removes the attribute
				Debug.trace("Domain.setUNCPath: removing UNC_PATH");
				domObj.removeAttr( String.valueOf(59003));
			}
			else
			{
				Path path = null;
				try
				{
					path = new Path(o, CommonStatic.getLinuxMountPoint());
				}
				catch(PathException pex)
				{
					Debug.traceException(pex);
					// Rethrowing as NamingException lets the outer catch report a bad path the
					// same way as a directory failure.
					throw new NamingException(pex.getMessage());
				}			
				// Initialize variables.
				String localRef  = null;
				String pathRef   = null;
				String writePath = null;
				
				localRef = path.getLocalPath();
				pathRef  = path.getPathTryUnc();
				
				// Update object.
				writePath = PlatformCheck.isPlatformLinux() ? localRef : pathRef;
				domObj.setAttrValue( String.valueOf(59003), pathRef);
				domObj.setAttrValue( String.valueOf(50119), writePath);
			}
			// Reached only when no exception was thrown, so a failed write does not make commit
			// write the object.
			changesMade++;
		}
		catch (NamingException nx)
		{
			Debug.traceException(nx);
			MsgDisplayer.handleException(LinkApp.getFrame(),nx,null); 
		}
	}


	public String getDomDir()
	{
		return (String)getValueOf(50119);
	}


	public int getType()
	{
		// A missing attribute yields 0, which getNameAndType files under the unknown label.
		int i = 0;
		Integer tmp = (Integer)getValueOf(50161);
		if(tmp != null)
			i = tmp.intValue();
		return i;
	}


	private String getNameAndType(String nm)
	{
		String s = "";
		switch(getType())
		{
			// Types 4 and 5 share one label.
			case 4:
			case 5:
				s = Resource.putStringInFormat("lsDomain_Foreign_",nm);
				break;
			case 2:
				s = Resource.putStringInFormat("lsDomain_Primary_",nm);
				break;
			case 1:
				s = Resource.putStringInFormat("lsDomain_Secondary_",nm);
				break;
			case 3:
				s = Resource.putStringInFormat("lsDomain_ExternalGW_",nm);
				break;
			default:
				s = Resource.putStringInFormat("lsDomain_Unknown_",nm);
				break;
		}
		return s;
	}


	public String getTypeString()
	{
		// Passing an empty name gives only the type text.
		return getNameAndType("");
	}


	public String getNameAndType()
	{
		return getNameAndType(getName());
	}


	public boolean isExternal()
	{
		int type = getType();
		// external gateway and foreign domain types
		boolean b = (type >= 3 &&
		             type <= 5);
		return b;
	}


	public int getInOutLinkCount()
	{
		if (inoutLinkCount == -1)
		{
			loadLinkVectors();
		}
		return inoutLinkCount;
	}


	public int getPOLinkCount()
	{
		if (poLinkCount == -1)
		{
			// getPOVector sets poLinkCount as a side effect of building vecPO.
			getPOVector();
		}
		return poLinkCount;
	}


  /** loadLinkVectors
   *  Load the link vectors; different link types are put into different arrays.
   */
	private void loadLinkVectors()
	{
		PW.beginDlg(100);
		String srcDomName = getName();
		int type = getType();

		Debug.trace("@@@@@@@@@@@@@@@@@@@@@@@@@@@ Domain.loadLinkVectors: "+srcDomName);

		NamingEnumeration ne = null;

		int canModify = -1;
		NamingEnumeration inner = null;
		// An empty attribute list asks the domain search for names only, which is all the outer
		// loop uses.
		String[] dummy = new String[0];
		// Requested for every link record, for both the outbound and the inbound search.
		String[] attrsToReturn = new String[]
		{
			String.valueOf(50118),
			String.valueOf(50062),
			String.valueOf(50063),
			String.valueOf(50036),
			String.valueOf(50016),
			String.valueOf(50162),
			String.valueOf(50120),
			String.valueOf(63007),
			String.valueOf(50164),
			String.valueOf(50165),
			String.valueOf(50167),
			String.valueOf(50121),
			String.valueOf(58020),
			String.valueOf(59005),
			String.valueOf(63005),
			String.valueOf(63001),
			String.valueOf(59003),
			String.valueOf(59004),
			String.valueOf(50169)
		};


		// Fresh vectors replace any earlier contents, so a reload from undo rebuilds the lists
		// instead of appending; the old records are not freed here.
		for (int a = 0; a < lrvA.length; ++a)
		{
			lrvA[a] = new Vector(100, 50);
		}
		vecLINKSRC = new Vector(100, 50);
		vecLINKDEST = new Vector(100, 50);
		inoutLinkCount = 0;

		// secondary or primary domain
		if (type == 1 || type == 2)
		{
			// Only types 1 and 2 search outbound links; for other types the outbound slots and
			// vecLINKSRC stay empty.
			try
			{
				DomLinkRecord tmp;
				String dst;

				// find all domains
				BasicAttributes tmpattrs = new BasicAttributes("Search Index", Integer.valueOf(232));
				tmpattrs.put("Search New Record Type", Integer.valueOf(101));

				ne = ctx.search("", tmpattrs, dummy);
				while (ne.hasMore())
				{
					tmp = null;
					SearchResult sr = (SearchResult)ne.next();
					dst = sr.getName();
					// A domain has no link to itself, so its own name is skipped.
					if (!dst.equals(srcDomName))
					{
						PW.setText2(dst);

						// find the link record from this domain to dst
						tmpattrs = new BasicAttributes("Search Index", Integer.valueOf(265));
						tmpattrs.put("Search New Record Type", Integer.valueOf(127));
						tmpattrs.put(String.valueOf(50035), srcDomName);
						tmpattrs.put(String.valueOf(50162), dst);
						// Only the first match is used for each destination domain.
						inner = ctx.search( "", tmpattrs, attrsToReturn);
						if (inner.hasMore())
						{
							SearchResult sr2 = (SearchResult)inner.next();
							// Link types 1, 2 and 3 go to slots 0, 1 and 2; any other value goes
							// to OUTBOUND_UNDEFINED.
							tmp = new DomLinkRecord(ctx, srcDomName, dst, new Attrs(sr2.getAttributes()), true);
							inoutLinkCount++;
							// convert link type to array index compatible number.
							switch (tmp.getLinkType())
							{
								case 1:
									lrvA[OUTBOUND_DIRECT].addElement(tmp);
									break;
								case 2:
									lrvA[OUTBOUND_INDIRECT].addElement(tmp);
									break;
								case 3:
									lrvA[OUTBOUND_GATEWAY].addElement(tmp);
									break;
								default:
									lrvA[OUTBOUND_UNDEFINED].addElement(tmp);
									break;
							}

						}
						Misc.closeEnum(inner);
						inner = null;

						// When no link record exists, a placeholder is filed as undefined and
						// counted, so vecLINKSRC gets one entry per other domain; with five
						// domains, this one gets four outbound entries.
						if (tmp == null)
						{
							tmp = new DomLinkRecord(srcDomName, dst);
							lrvA[OUTBOUND_UNDEFINED].addElement(tmp);
							inoutLinkCount++;
						}
						// Modify rights are decided from the first outbound record only and
						// applied to every later one.
						if ( vecLINKSRC.size() == 0)
						{
							if (tmp.isModifiable())
								canModify = 1;
							else
								canModify = 0;
							Debug.trace("Domain.loadLinkVectors: canModify = "+canModify);
						}
						if (canModify == 0)
							tmp.setChangeIcon(LinkRecord.noRightsIcon);
						vecLINKSRC.addElement(tmp);
					}
				}
			}
			catch (NamingException nx)
			{
				Debug.traceDlg("problem loading LINK_BY_SRC");
				Debug.traceException(nx);
				MsgDisplayer.handleException(LinkApp.getFrame(),nx,null); 
			}
			finally
			{
				// inner is still open here only when an exception broke out of the loop before
				// closeEnum ran.
				if (inner != null)
					Misc.closeEnum(inner);
				Misc.closeEnum(ne);
				ne = null;
			}
		}  // end if secondary or primary

		// now get the LINK_BY_DEST records

		try
		{
			// The inbound search runs for every domain type, so inbound records load even when
			// outbound ones do not.
			BasicAttributes af = new BasicAttributes("Search Index", Integer.valueOf(264));
			af.put("Search New Record Type", Integer.valueOf(127));
			af.put(String.valueOf(50162), srcDomName);
			ne = ctx.search("", af, attrsToReturn);
			while (ne.hasMore())
			{
				SearchResult sr = (SearchResult)ne.next();
				String dst = sr.getName();
				// The argument order is reversed from the outbound case: the source domain comes
				// first, this domain second, and the flag is false.
				DomLinkRecord tmp = new DomLinkRecord(ctx, dst, srcDomName, new Attrs(sr.getAttributes()), false);
				inoutLinkCount++;

				// convert link type to array index compatible number.
				// INBOUND_DIRECT = 4;
				// INBOUND_INDIRECT = 5;
				// INBOUND_GATEWAY = 6;
				// INBOUND_UNDEFINED = 7;
				switch (tmp.getLinkType())
				{
					case 1:
						lrvA[INBOUND_DIRECT].addElement(tmp);
						break;
					case 2:
						lrvA[INBOUND_INDIRECT].addElement(tmp);
						break;
					case 3:
						lrvA[INBOUND_GATEWAY].addElement(tmp);
						break;
					default:
						lrvA[INBOUND_UNDEFINED].addElement(tmp);
						break;
				}

            
				// Every inbound record starts with the not-checked icon, whatever its rights.
				tmp.setChangeIcon(LinkRecord.notCheckedIcon);
				vecLINKDEST.addElement(tmp);
			}
		}
		catch (NamingException nx)
		{
			Debug.traceDlg("problem loading LINK_BY_DEST");
			Debug.traceException(nx);
			MsgDisplayer.handleException(LinkApp.getFrame(),nx,null); 
		}
		finally
		{
			Misc.closeEnum(ne);
			ne = null;
		}

		if( Debug.trace)
			Debug.trace("The total number of inbound/outbound links is " + inoutLinkCount);

		PW.endDlg();
	}


	/**
	 * index must be 0..7; a null slot triggers a full load, which fills all eight slots at once.
	 */
	public Vector getLinkRecordVectorAt(int index)
	{
		if (lrvA[index] == null)
		{
			loadLinkVectors();
		}
		return lrvA[index];
	}


  /** free
   *  Get rid of child objects
   */
	public void free()
	{
		ctx = null;
		// The context is cleared before the records are freed; this Domain is not usable
		// afterwards without a new context.
		Misc.closeCtx(domObj);
		domObj = null;

		int size;
		if (vecLINKSRC != null)
		{
			size = vecLINKSRC.size();
			for (int i = 0; i < size; ++i)
			{
				((DomLinkRecord)vecLINKSRC.elementAt(i)).free();
			}
			vecLINKSRC.removeAllElements();
			vecLINKSRC = null;
		}

		if (vecLINKDEST != null)
		{
			size = vecLINKDEST.size();
			for (int i = 0; i < size; ++i)
			{
				((DomLinkRecord)vecLINKDEST.elementAt(i)).free();
			}
			vecLINKDEST.removeAllElements();
			vecLINKDEST = null;
		}

		if (vecPO != null)
		{
			size = vecPO.size();
			for (int i = 0; i < size; ++i)
			{
				((POLinkRecord)vecPO.elementAt(i)).free();
			}
			vecPO.removeAllElements();
			vecPO = null;
		}

		// The per-type vectors share their records with vecLINKSRC and vecLINKDEST, which were
		// already freed above, so here they are only emptied.
		for (int i = 0; i < lrvA.length; ++i)
		{
			if (lrvA[i] != null)
			{
				lrvA[i].removeAllElements();
				lrvA[i] = null;
			}
		}
	}


	public Vector getPOVector()
	{
		PW.beginDlg(50);

		NamingEnumeration ne = null;

		// The search runs once; later calls return the cached vector, and after a failed search a
		// partly filled one.
		if (vecPO == null)
		{
			try
			{
				vecPO = new Vector(100, 50);
				poLinkCount = 0;

				// find the post office links of this domain
				BasicAttributes af = new BasicAttributes("Search Index", Integer.valueOf(234));
				af.put("Search New Record Type", Integer.valueOf(122));
				// Only records whose attribute 50168 equals 1 and whose attribute 50035 is this
				// domain's name are returned.
				af.put(String.valueOf(50168), Integer.valueOf(1));
				af.put(String.valueOf(50035), getName());
				ne = ctx.search("", af, new String[]
								{
									String.valueOf(50035),
									String.valueOf(50062),
									String.valueOf(50061),
									String.valueOf(50016),
									String.valueOf(58020)

								});
				while (ne.hasMore())
				{
					SearchResult sr = (SearchResult)ne.next();
					String dst = sr.getName();
					PW.setText2(dst);
					POLinkRecord tmp;
                    
					Attrs a = new Attrs(sr.getAttributes());
					// The value of attribute 50061 is passed to the record separately as well as
					// inside the full attribute set.
					String how = a.getString(String.valueOf(50061));

					tmp = new POLinkRecord(ctx, getName(), dst, how, a);
					poLinkCount++;

					// Make note of no rights to edit record
					if (!tmp.isModifiable())
						tmp.setChangeIcon(LinkRecord.noRightsIcon);

					vecPO.addElement(tmp);
				}
			}

			catch (NamingException nx)
			{
				Debug.traceException(nx);
				MsgDisplayer.handleException(LinkApp.getFrame(),nx,null); 
			}
			finally
			{
				Misc.closeEnum(ne);
				ne = null;
			}
		}

		if( Debug.trace ) Debug.trace("The total number of PO links is "+poLinkCount);
		PW.endDlg();
		return vecPO;
	}


	public Vector getOutboundLinkRecords()
	{
		if (vecLINKSRC == null)
		{
			loadLinkVectors();
		}
		return vecLINKSRC;
	}


	public Vector getInboundLinkRecords()
	{
		if (vecLINKDEST == null)
		{
			loadLinkVectors();
		}
		return vecLINKDEST;
	}


	public DomLinkRecord getOutboundLinkRecordWithName2Of(String nm)
	{
		assert nm != null: "Domain.getOutboundLinkRecordWithName2Of: NULL name.";
		DomLinkRecord bestLR = null;
		DomLinkRecord lr;
		Vector outLinks = getOutboundLinkRecords();
		// The first matching destination wins; null when no outbound record has that name.
		for (int i = 0; i < outLinks.size(); ++i)
		{
			lr = (DomLinkRecord)outLinks.elementAt(i);
			if (nm.equals(lr.getName2()))
			{
				bestLR = lr;
				break;
			}
		}
		return bestLR;
	}


	public DomLinkRecord getInboundLinkRecordWithName1Of(String nm)
	{
		assert nm != null: "Domain.getInboundLinkRecordWithName1Of: NULL name.";
		DomLinkRecord bestLR = null;
		DomLinkRecord lr;
		Vector inLinks = getInboundLinkRecords();
		// The first matching source wins; null when no inbound record has that name.
		for (int i = 0; i < inLinks.size(); ++i)
		{
			lr = (DomLinkRecord)inLinks.elementAt(i);
			if (nm.equals(lr.getName1()))
			{
				bestLR = lr;
				break;
			}
		}
		return bestLR;
	}


	public LinkChoiceList getLinkHowConnectedList(String nm)
	{
		if (vecLINKSRC == null)
		{
			loadLinkVectors();
		}
		// The choice list is built from the outbound records, loading them first if needed.
		return new LinkChoiceList(getName(), nm, vecLINKSRC);
	}


	public void changeLinkRecord(DomLinkRecord lr, int chgFrom, int chgTo)
	{
		// lr should only be available if/after you've loaded the link
		// vectors, so that each type vector has been created.
		if (lr == null)
			return;

		if (Debug.trace)
		{
			String fromStr = null;
			String toStr = null;

			// An index outside 0..7 leaves the label null; this only affects the trace text.
			switch (chgFrom)
			{
				case OUTBOUND_DIRECT:
					fromStr = "OUTBOUND_DIRECT";
					break;
				case OUTBOUND_INDIRECT:
					fromStr = "OUTBOUND_INDIRECT";
					break;
				case OUTBOUND_GATEWAY:
					fromStr = "OUTBOUND_GATEWAY";
					break;
				case OUTBOUND_UNDEFINED:
					fromStr = "OUTBOUND_UNDEFINED";
					break;
				case INBOUND_DIRECT:
					fromStr = "INBOUND_DIRECT";
					break;
				case INBOUND_INDIRECT:
					fromStr = "INBOUND_INDIRECT";
					break;
				case INBOUND_GATEWAY:
					fromStr = "INBOUND_GATEWAY";
					break;
				case INBOUND_UNDEFINED:
					fromStr = "INBOUND_UNDEFINED";
					break;
			}

			switch (chgTo)
			{
				case OUTBOUND_DIRECT:
					toStr = "OUTBOUND_DIRECT";
					break;
				case OUTBOUND_INDIRECT:
					toStr = "OUTBOUND_INDIRECT";
					break;
				case OUTBOUND_GATEWAY:
					toStr = "OUTBOUND_GATEWAY";
					break;
				case OUTBOUND_UNDEFINED:
					toStr = "OUTBOUND_UNDEFINED";
					break;
				case INBOUND_DIRECT:
					toStr = "INBOUND_DIRECT";
					break;
				case INBOUND_INDIRECT:
					toStr = "INBOUND_INDIRECT";
					break;
				case INBOUND_GATEWAY:
					toStr = "INBOUND_GATEWAY";
					break;
				case INBOUND_UNDEFINED:
					toStr = "INBOUND_UNDEFINED";
					break;
			}
			Debug.trace("Domain.changeLinkRecord - " + 
				getName() + ": change " + lr.getCompoundName() + " type from " +
					fromStr + " to " + toStr);
		}

		// The same index would add and then remove, so the move is skipped; indexes outside 0..7
		// throw ArrayIndexOutOfBoundsException.
		if ( chgFrom != chgTo)
		{
			Debug.trace("lrvA[chgTo] = " + lrvA[chgTo]);
			Debug.trace("lrvA[chgFrom] = " + lrvA[chgFrom]);
			// The record is appended to the new slot, so indexes from an earlier getFindVector
			// call no longer match.
			lrvA[chgTo].addElement(lr);
			lrvA[chgFrom].removeElement(lr);
		}
	}


	public Vector getChangedLinkRecords()
	{
		// Changed records are collected in order: outbound, then inbound, then post office; lists
		// that were never loaded are skipped.
		Vector v = new Vector(100, 50);
		int size;

		if (vecLINKSRC != null)
		{
			size = vecLINKSRC.size();
			LinkRecord lr;
			for (int i = 0; i < size; ++i)
			{
				lr = (LinkRecord)vecLINKSRC.elementAt(i);
				if (lr.isChanged() || lr.isAgentRecordChanged())
				{
					v.addElement(lr);
				}
			}
		}

		if (vecLINKDEST != null)
		{
			size = vecLINKDEST.size();
			LinkRecord lr;
			for (int i = 0; i < size; ++i)
			{
				lr = (LinkRecord)vecLINKDEST.elementAt(i);
				if (lr.isChanged() || lr.isAgentRecordChanged())
				{
					v.addElement(lr);
				}
			}
		}

		if (vecPO != null)
		{
			size = vecPO.size();
			LinkRecord lr;
			for (int i = 0; i < size; ++i)
			{
				lr = (LinkRecord)vecPO.elementAt(i);
				if (lr.isChanged() || lr.isAgentRecordChanged())
				{
					v.addElement(lr);
				}
			}
		}
		return v;
	}


	// Get the index pairs of the domain link records whose names
	// contain the 'find string' provided, ignoring case.
	public Vector getFindVector(String findStr)
	{
		Vector findVec = new Vector(100, 50);
		// Both sides are upper-cased, so the match ignores case: "po" finds "APPO".
		String fsUpper = findStr.toUpperCase();

		Debug.trace("\nDomain.getFindVector: findStr="+fsUpper);
		Vector srcVec;
		DomLinkRecord lr;
		
		int size;
		String recNm;
		if (lrvA != null)
		{
			for (int a = 0; a < lrvA.length; ++a)
			{
				srcVec = lrvA[a];
				size = srcVec.size();
				for (int i = 0; i < size; ++i)
				{
					lr = (DomLinkRecord)srcVec.elementAt(i);
					// Outbound slots match on the destination name (name2), inbound slots on the
					// source name (name1).
					if( a <= OUTBOUND_UNDEFINED )
						recNm = lr.getName2().toUpperCase(); 
					else
						recNm = lr.getName1().toUpperCase(); 

					if (recNm.indexOf(fsUpper) != -1)
					{
						Debug.trace("Domain.getFindVector: adding "+recNm);
						// Each hit records the slot and the position in that slot, so the result
						// is valid only until the vectors change.
						findVec.addElement(new IndexPair(a,i));
					}
				}
			}
		}
		return findVec;
	}


	public boolean wereChangesMade()
	{
		// Domain-level edits are checked first; otherwise any changed record in a loaded list
		// counts.
		if (changesMade > 0)
			return true;

		Vector changedRecs = getChangedLinkRecords();
		if (changedRecs.size() > 0)
			return true;

		return false;
	}


	public Object getValueOf(int attribID)
	{
		Object o = null;
		// Before domObj exists, values come from the construction-time snapshot and may be stale;
		// afterwards each read goes to the live object.
		if (domObj == null)
		{
			o = attrs.getObject(String.valueOf(attribID));
		}
		else
		{
			try
			{
				o = domObj.getAttrValue(String.valueOf(attribID));
			}
			catch (NamingException nx)
			{
				Debug.traceException(nx);
				MsgDisplayer.handleException(LinkApp.getFrame(),nx,null); 
			}
		}
		return o;
	}


	public boolean hasNDSRights()
	{
		if (domObj == null)
		{
			Debug.trace("Domain.hasNDSRights: loading glueObject.");
			domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.dumpString");
		}

		// Only a GwAssocContext carries rights; for any other object the result is false.
		if ( domObj instanceof GwAssocContext)
			return ((GwAssocContext)domObj).getNdsRights().hasWriteRights();
		else
		{
			Debug.trace("Domain.hasNDSRights: return FALSE for non-NDS domObj.");
			return false;
		}
	}


	public void commit()
	{
		Debug.trace("-----------------------------------Domain.commit: changesMade= "+changesMade);

		// Only the domain object is written, and only after a successful setUNCPath; link records
		// are not written here.
		if (changesMade > 0)
		{
			Glue.writeRecord(domObj, getName());
			changesMade = 0;
		}
	}


	public void undo()
	{
		String nm = getName();
		Debug.trace("----------------------Domain.undo:  " + nm);

		// The new object is fetched before the old one is closed, so the listener can be moved and
		// the old object is closed only when Glue returned a different one.
		ExtendedDirContext oldObj = domObj;
		domObj = Glue.getGlueObject(ctx, nm, getTreeName(), getDN(), "Domain.undo");
		Debug.assrt(domObj != null,"null domObj for " + nm);

		if (pcl != null && oldObj != null)
		{
			oldObj.removePropertyChangeListener(pcl);
		}
		if (oldObj != null && oldObj != domObj)
		{
			Misc.closeCtx(oldObj);
		}
		if (pcl != null)
		{
			domObj.addPropertyChangeListener(pcl);
		}

		// Reloading rebuilds every link vector, discarding edits held in the old records.
		loadLinkVectors();
	}


	public static boolean isTypeOutbound(int checktype)
	{
		// True for slots 0..3.
		return (checktype >= 0 && checktype <= OUTBOUND_UNDEFINED);
	}


	public static boolean isTypeInbound(int checktype)
	{
		// True for slots 4..7.
		return (checktype >= INBOUND_DIRECT && checktype <= INBOUND_UNDEFINED);
	}


	public String toString()
	{
		return getName() + "::" + getType();
	}


	public String dumpString()
	{
		String s = "\n======================================== Domain.dumpString for "+toString() + "\n";
		// Object details are added only when tracing is on, and in that case domObj may be fetched
		// as a side effect.
		if ( Debug.trace )
		{
			if (domObj == null)
			{
				domObj = Glue.getGlueObject(ctx, getName(), getTreeName(), getDN(), "Domain.dumpString");
				Debug.assrt(domObj != null, "Domain.dumpString: NULL domObj for " + getName());
			}
			s += domObj.toString();
    
			s += "\n ............... changesMade= "+String.valueOf(changesMade);
		}
		return s;
	}


	public void update(Observable o, Object arg)
	{
		// Only notifications whose argument is an ExtendedDirContext get past this check; those
		// are only traced.
		if (arg == null || arg instanceof ExtendedDirContext == false)
		{
			return;
		}

		ExtendedDirContext eCtx = (ExtendedDirContext)arg;
		Debug.trace("     NOTIFY-3 Domain.update");
	}
}
