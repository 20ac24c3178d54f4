/*
 * Steps through the search matches for one internal frame. The last search string, its matches and
 * a cursor are kept in static fields that every call shares. showDialog must run first, because
 * findNext uses the frame and the domain it stores. A new string queries the domain again and
 * passes every match to the frame. Each later call then moves on to the next match that the frame
 * accepts.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.util.Vector;

public class Finder
{
	private static myJInternalFrame jif = null;
	private static Domain domain = null;
	/**
	 * Starts empty, so the first non-empty search string always differs from it.
	 */
	private static String findStr = "";
	/**
	 * Index of the next match to try; it wraps back to 0 past the end of vecFind.
	 */
	private static int timesThrough = 0;
	private static Vector vecFind = null;

	//--------------------------------------------------------------
	public static void showDialog(myJInternalFrame inJif, Domain inDomain)
	{
		jif = inJif;
		domain = inDomain;
		FindDialog fd = new FindDialog(findStr);
	}

	//--------------------------------------------------------------
	public static void findNext(String str)
	{
		Object cr = null;

		jif.clearAllSelections();
		if ((str == null) || str.length() < 1)
		{
			Debug.trace("Finder.findNext 1: Invalid str [" + str + "]");
		}
		else
		{
			// Queries again only when the string changes or nothing has been queried yet.
			// Reopening through showDialog keeps the old string, the matches and the cursor.
			if ((findStr.compareTo(str) != 0) || (vecFind == null))
			{
				Debug.trace("Finder.findNext 2:");
				findStr = str;
				timesThrough = 0;
				vecFind = domain.getFindVector(findStr);
				cr = null;

				for (int i = 0; i < vecFind.size(); i++)
				{
					IndexPair ip = (IndexPair)vecFind.elementAt(i);
					jif.activateFind(ip);
				}
			}
			if (vecFind.size() == 0)
			{
				Debug.trace("Finder.findNext 3: vecFind.size is 0, str = " + str + " and findStr = " + findStr);
			}
			else
			{
				Debug.trace("\nFinder.findNext: timesThrough= " + timesThrough + ", vecFind =" + vecFind);
				cr = null;

				// Tries each match at most once, starting at the cursor and wrapping, and stops at
				// the first one that activateFind accepts. With 3 matches and timesThrough at 2,
				// it tries 2, then 0, then 1. If the frame refuses all three, the cursor ends back
				// at 2.
				for (int i = 0; i < vecFind.size(); i++)
				{
					if (timesThrough >= vecFind.size())
						{timesThrough = 0;}
					IndexPair ip = (IndexPair)vecFind.elementAt(timesThrough);
					timesThrough++;
					if (jif.activateFind(ip))
						break;
				}
			}
		}
	}
}
