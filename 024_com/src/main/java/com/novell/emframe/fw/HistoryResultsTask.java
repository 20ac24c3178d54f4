package com.novell.emframe.fw;

import com.novell.emframe.dev.HistoryNode;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.util.D;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Simple history returning task.
 * <p>
 * The task returns a list of the recent history entries.
 */
public class HistoryResultsTask extends Task
	{
	public boolean execute(TaskContext context, Properties resultStrings)
		{
		try
			{
			// Extract a Http parameter
			HttpServletRequest req = context.getHttpServletRequest();
			String typeFilter = req.getParameter("typeFilter");
			// A missing parameter yields an empty list of types.
			ArrayList types = splitTypeFilter(typeFilter);

			HistoryNode[] historyResults = context.getHistory (
				(String[]) types.toArray(new String[types.size()]));
			// Send a message back that ends up in the result document
			resultStrings.put("Results.Count", String.valueOf(historyResults.length));
			for (int i = 0; i < historyResults.length; i++)
				{
				resultStrings.put("Results." + i + ".name", historyResults[i].getObjectName());
				resultStrings.put("Results." + i + ".type",
					context.getDirUtils().getObjectTypeImageName(historyResults[i].getObjectType()));
				}
			}
		catch (Exception e)
			{
			D.out (e);
			return false;
			}
		return true;
		}



	/**
	 * Splits on single commas; a doubled comma is an escaped comma inside a value. Example:
	 * "a,,,b" gives ["a,", "b"]. Values are trimmed and empty ones are kept, so "" gives [""].
	 */
	public static ArrayList splitTypeFilter (String p)
		{
		ArrayList ret = new ArrayList ();
		if (p == null)
			return ret;
		StringBuffer val = new StringBuffer ("");
		char c;
		int i = 0;
		while (i < p.length())
			{
			if ((c = p.charAt(i)) != ',')
				{
				val.append (c);
				}
			else
				{
				if (i+1 < p.length() &&
						p.charAt(i+1) == ',')
					{
					// double commas mean that there
					// is a single comma to include
					// in the type
					val.append (',');
					i++;
					}
				else
					{
					addToArrayList( ret, val.toString() );
					val.setLength(0);
					}
				}
			i++;
			}
		// The last value has no trailing comma, so it is added here even when empty.
		addToArrayList( ret, val.toString() );
		return ret;
		}

	public static void addToArrayList (ArrayList ret, String val)
		{
		if (val != null)
			{
			val = val.trim ();
			ret.add (val);
			}
		}
	}
