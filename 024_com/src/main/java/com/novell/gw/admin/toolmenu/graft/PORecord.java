package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.directory.GwSearchResultEnumerator;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.AttributesWrap;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.Cursor;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JDialog;

/**
 * An object oriented representation of a row in the PO table.
 */
public class PORecord
{
	/**
	 * Each list below is searched once on first request and cached. Later calls return the same
	 * vector without searching again, except that a list is searched again after a failed search.
	 */
	private JDialog parent;
	// Directory context used for the searches.
	private ExtendedDirContext ictx = null;
	private String poName = null;
	private String strDho = null;
	private AttributesWrap attrs = null;
	private Vector vecPOA = null;		// Vector of POA strings
	private Vector vecUser = null;		//    ''    ''  UserRecord
	private Vector vecRes = null;
	private Vector vecDL = null;
	private Vector vecLib = null;
	private String context = null;		// Current context for this PO
	private String domName = null;

	public PORecord(JDialog parent, ExtendedDirContext ictx, String domName, String poName, AttributesWrap attrs)
	{
		this.parent = parent;
		// Each record searches through the context it was constructed with.
		this.ictx = ictx;
		this.domName = domName;
		this.poName = poName;
		this.attrs = attrs;
		// Dotted domain-then-PO name, for example "Dom1" and "PO1" give "Dom1.PO1".
		strDho = domName + "." + poName;

		// The initial context comes from the DN. setContext overrides it later, and the DN itself
		// is reread from attrs on every getDN call.
		context = Misc.getContextFromDN(getDN());
		if (Debug.trace)
		{
			Debug.trace("PORecord constructor: strDho= " + strDho);
			Debug.trace("                      context= " + context);
		}
	}
	
	public String getDho()
	{
		return strDho;
	}

	public String getName()
	{
		return poName;
	}

	public String getDN()
	{
		return (String) attrs.getObject(String.valueOf(58004));
	}

	public String getContext()
	{
		return context;
	}

	public void setContext(String ctxt)
	{
		Debug.trace("PORecord.setContext: changing " + context + " to " + ctxt);
		context = ctxt;
	}

	/**
	 * Return a list of POA's for this PO.
	 * @return a list of POA's for this PO.
	 */
	public Vector getPOAVector()
	{
		if (vecPOA == null)
		{
			NActivityBox actBox = Misc.startPleaseWait();
			GwSearchResultEnumerator answer = null;

			// Look for all POA's associated with this PO.
			try
			{
				vecPOA = new Vector(100, 50);
				{
					String[] retAttrs = new String [] {String.valueOf(63063)};

					// we populate an attribute set with the search criteria;
					BasicAttributes criteria = new BasicAttributes("Search Index", new Integer(239));
					criteria.put("Search New Record Type", new Integer(117));
					criteria.put(String.valueOf(63063), new Integer(2));
					criteria.put(String.valueOf(50035), domName);
					criteria.put(String.valueOf(50062), getName());

					String baseDN = "";
					answer = (GwSearchResultEnumerator) ictx.search(baseDN, criteria, retAttrs);
					while (answer.hasMore())
					{
						SearchResult sr = (SearchResult) answer.next();
						String name = sr.getName();
						AttributesWrap attrs = new AttributesWrap(sr.getAttributes());
						int otype = attrs.getInt(String.valueOf(63063));
						// Only results whose returned type equals the searched value 2 are kept.
						if (otype == 2)
						{
							// Stored as full dotted names, for example "Dom1.PO1" plus "POA1"
							// gives "Dom1.PO1.POA1".
							vecPOA.addElement(getDho() + "." + name);
						}
					}
				}
			}
			catch(javax.naming.NamingException e)
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(parent, e, null);
				vecPOA = null;
			}
			finally
			{
				if(answer != null)
				{
					answer.close();
					answer = null;
				}
			}

			Misc.endPleaseWait(actBox);
		}
		if (vecPOA == null) return new Vector();
		Debug.trace("getPOAVector returning a count of: " + vecPOA.size());
		return vecPOA;
	}

	/**
	 * Check the external domain flag of the given domain.
	 * @return 1 if the flag is 1 or 2, otherwise 0 (an external domain,
	 *		whose objects are skipped).
	 */
	private int isDomainValid(String domainName, String curName)
	{
		// A missing flag also returns 0, so the object is skipped just like an external one.
		int			retval = 0;

		Integer flag = (Integer) FlaimUtils.getAttrValueOfObject(GWServiceSnapin.getInitialContext(), domainName, 50161);

		if (flag != null)
		{
			int flagInt = flag.intValue();
			if ( (flagInt == 2) ||
				 (flagInt == 1) )
			{
				// This is NOT an external domain.
				retval = 1;
			}
			else
			{
				// This is an external domain. SKIP IT.
				Debug.traceDlg("This is an external object with an external domain.  SKIP IT.\n"
					+ "   object= " + curName
					+ "\n   domain= " + domainName);
			}
		}
		return retval;
	}

	/**
	 * Return a list of Users for this PO.
	 * @return a list of User's for this PO.
	 */
	public Vector getUserVector()
	{
		if (vecUser == null)
		{
			GwSearchResultEnumerator answer = null;
			// parent is dereferenced here, so this loader needs a non-null parent, unlike the
			// others.
			PleaseWait actBox = new PleaseWait(parent, Resource2.getString("PleaseWait"), null, 1000, false);
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Look for all Users associated with this PO.
			try
			{
				vecUser = new Vector(100, 100);
				{
					String[] retAttrs = new String [] {String.valueOf(58004), String.valueOf(50094),
							String.valueOf(50093), String.valueOf(50091),
							String.valueOf(50096), String.valueOf(50089),
							String.valueOf(50095),
							String.valueOf(50145), String.valueOf(63074)
						};

					BasicAttributes criteria = new BasicAttributes();
					criteria.put("Search Index", new Integer(249));
					criteria.put("Search New Record Type", new Integer(106));
					criteria.put(String.valueOf(50035), domName);
					criteria.put(String.valueOf(50062), getName());
					criteria.put(String.valueOf(50075), String.valueOf(6));

					String baseDN = "";
					answer = (GwSearchResultEnumerator) ictx.search(baseDN, criteria, retAttrs);

					// The progress limit is the total result count, and each result's name is
					// shown as it is read.
					actBox.setProgressLimit(answer.getCount());

					String baseName = domName + '.' + getName() + '.';
					String gname = "";
					String gUserID;
					String gDN;
					// -1 means not checked yet. domName is fixed, so the domain lookup runs at
					// most once per call.
					int domainOK = -1;

					while (answer.hasMore())
					{
						SearchResult sr = (SearchResult) answer.next();
						gname = sr.getName();
						actBox.setText2(gname);
						AttributesWrap attrs = new AttributesWrap(sr.getAttributes());
						
						gUserID = attrs.getString(String.valueOf(50094));
						gDN = attrs.getString(String.valueOf(58004));

						// Entries carrying a DN are always kept. Only entries without one go
						// through the domain check.
						if (gDN == null)
						{
							// Skip objects of external domains.
							if (domainOK == -1)
							{
								domainOK = isDomainValid(domName, gname);
							}
							if (domainOK != 1)
							{
								// skip this one.
								continue;
							}
						}

						// The second argument is the dotted name, for example "Dom1.PO1.jsmith".
						vecUser.addElement(new UserRecord(gDN, baseName + gname, gname, gUserID, attrs));
					}
				}
			}
			catch(NamingException e)
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(parent, e, null);
				vecUser = null;
			}
			finally
			{
				if(answer != null)
				{
					answer.close();
					answer = null;
				}
			}

			parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			actBox.dispose();
		}
		if (vecUser == null) return new Vector();
		Debug.trace("\n getUserVector returning a count of: " + vecUser.size());
		return vecUser;
	}

	/**
	 * Return a list of Resources for this PO.
	 * @return a list of Resources for this PO.
	 */
	public Vector getResourceVector()
	{
		// Same lazy search and skip pattern as getUserVector, with no progress count and no user
		// ID.
		if (vecRes == null)
		{
			GwSearchResultEnumerator answer = null;
			NActivityBox actBox = Misc.startPleaseWait();

			// Look for all Resources associated with this PO.
			try
			{
				vecRes = new Vector(100, 100);
				{
					String[] retAttrs = new String[] {String.valueOf(58004)};

					BasicAttributes criteria = new BasicAttributes();
					criteria.put("Search Index", new Integer(249));
					criteria.put("Search New Record Type", new Integer(108));
					criteria.put(String.valueOf(50035), domName);
					criteria.put(String.valueOf(50062), getName());
					criteria.put(String.valueOf(50075), String.valueOf(5));

					String baseDN = "";
					answer = (GwSearchResultEnumerator) ictx.search(baseDN, criteria, retAttrs);

					String baseName = domName + "." + getName() + ".";
					String gname = "";
					String gDN;
					// Shared across the loop so isDomainValid is called at most once.
					int domainOK = -1;

					while (answer.hasMore())
					{
						SearchResult sr = (SearchResult) answer.next();
						gname = sr.getName();
						AttributesWrap attrs = new AttributesWrap(sr.getAttributes());
						
						gDN = attrs.getString(String.valueOf(58004));

						if (gDN == null)
						{
							// Skip objects of external domains.
							if (domainOK == -1)
							{
								domainOK = isDomainValid(domName, gname);
							}
							if (domainOK != 1)
							{
								// skip this one.
								continue;
							}
						}
	
						Debug.trace("resource gname= " + gname);
						vecRes.addElement(new ObjectRecord(gDN, baseName + gname, gname));
					}
				}
			}
			catch(NamingException e)
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(parent, e, null);
				vecRes = null;
			}
			finally
			{
				if(answer != null)
				{
					answer.close();
					answer = null;
				}
			}

			Misc.endPleaseWait(actBox);
		}
		if (vecRes == null) return new Vector();
		Debug.trace("\n getResourceVector returning a count of: " + vecRes.size());
		return vecRes;
	}

	/**
	 * Return a list of Distribution Lists for this PO.
	 * @return a list of Distribution Lists for this PO.
	 *		NOTE: Only those with a group type of -1 or 1
	 *			will be returned.
	 */
	public Vector getDLVector()
	{
		if (vecDL == null)
		{
			GwSearchResultEnumerator answer = null;
			NActivityBox actBox = Misc.startPleaseWait();

			// Look for all Distribution Lists associated with this PO.
			try
			{
				vecDL = new Vector(100, 100);
				{
					String[] retAttrs = new String [] {String.valueOf(58004), String.valueOf(63133)};

					BasicAttributes criteria = new BasicAttributes();
					criteria.put("Search Index", new Integer(249));
					criteria.put("Search New Record Type", new Integer(110));
					criteria.put(String.valueOf(50035), domName);
					criteria.put(String.valueOf(50062), getName());
					criteria.put(String.valueOf(50075), String.valueOf(2));

					String baseDN = "";
					answer = (GwSearchResultEnumerator) ictx.search(baseDN, criteria, retAttrs);

					String baseName = domName + "." + getName() + ".";
					String gname = "";
					String gDN;
					int domainOK = -1;
					// Domain filtering runs before the group-type check, so skipped external
					// entries never reach it.
					while (answer.hasMore())
					{
						SearchResult sr = (SearchResult) answer.next();
						gname = sr.getName();
						AttributesWrap attrs = new AttributesWrap(sr.getAttributes());
						
						gDN = attrs.getString(String.valueOf(58004));

						if (gDN == null)
						{
							// Skip objects of external domains.
							if (domainOK == -1)
							{
								domainOK = isDomainValid(domName, gname);
							}

							if (domainOK != 1)
							{
								// skip this one.
								continue;
							}
						}

						Debug.trace("dist list gname= " + gname);
						int groupType = attrs.getInt(String.valueOf(63133));
						if ( (groupType == -1) ||
							 (groupType == 1) )
						{
							vecDL.addElement(new ObjectRecord(gDN, baseName + gname, gname));
						}
						else
						{
							Debug.traceDlg("Skipping NDS_GROUP or NDS_ROLE:\n" + gname);
						}
					}
				}
			}
			catch(NamingException e)
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(parent, e, null);
				vecDL = null;
			}
			finally
			{
				if(answer != null)
				{
					answer.close();
					answer = null;
				}
			}

			Misc.endPleaseWait(actBox);
		}
		if (vecDL == null) return new Vector();
		Debug.trace("\n getDLVector returning a count of: " + vecDL.size());
		return vecDL;
	}

	/**
	 * Return a list of Libraries for this PO.
	 * @return a list of Libraries for this PO.
	 */
	public Vector getLibVector()
	{
		// Same lazy search and external-domain skip as the resource list.
		if (vecLib == null)
		{
			GwSearchResultEnumerator answer = null;
			NActivityBox actBox = Misc.startPleaseWait();

			// Look for all Libraries associated with this PO.
			try
			{
				vecLib = new Vector(100, 100);
				{
					String[] retAttrs = new String [] {String.valueOf(58004)};

					BasicAttributes criteria = new BasicAttributes();
					criteria.put("Search Index", new Integer(249));
					criteria.put("Search New Record Type", new Integer(133));
					criteria.put(String.valueOf(50035), domName);
					criteria.put(String.valueOf(50062), getName());
					criteria.put(String.valueOf(50075), String.valueOf(11));

					String baseDN = "";
					answer = (GwSearchResultEnumerator) ictx.search(baseDN, criteria, retAttrs);

					String baseName = domName + "." + getName() + ".";
					String gname = "";
					String gDN;
					int domainOK = -1;
					
					while (answer.hasMore())
					{
						SearchResult sr = (SearchResult) answer.next();

						gname = sr.getName();
						AttributesWrap attrs = new AttributesWrap(sr.getAttributes());
						
						gDN = attrs.getString(String.valueOf(58004));

						if (gDN == null)
						{
							// Skip objects of external domains.
							if (domainOK == -1)
							{
								domainOK = isDomainValid(domName, gname);
							}
	
							if (domainOK != 1)
							{
								// skip this one.
								continue;
							}
						}

						Debug.trace("lib gname= " + gname);
						vecLib.addElement(new ObjectRecord(gDN, baseName + gname, gname));
					}
				}
			}
			catch(NamingException e)
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(parent, e, null);
				vecLib = null;
			}
			finally
			{
				if(answer != null)
				{
					answer.close();
					answer = null;
				}
			}

			Misc.endPleaseWait(actBox);
		}

		if (vecLib == null) return new Vector();
		Debug.trace("\n getLibVector returning a count of: " + vecLib.size());
		return vecLib;
	}

	public String toString()
	{
		// The table and lists display a record by its PO name.
		return getName();
	}

}
