/*
 * Interns parsed cell values in static caches keyed by their source text, so equal strings,
 * integers and dates share one object. Each cache is created on first use, and reset discards all
 * three caches along with the date formatter.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;

public class QRViewerDataFactory
{
	private static Map stringMap;
	private static Map integerMap;
	private static Map dateMap;
	private static SimpleDateFormat formatter;
	
	public static String getString(String str)
	{
		if(stringMap == null)
			stringMap = new HashMap(100);
		
		if(stringMap.containsKey(str))
			return (String)stringMap.get(str);
		else
		{
			stringMap.put(str,str);
			return str;
		}
	}
	
	public static Integer getInteger(String str)
	{
		if(integerMap == null)
		{
			integerMap = new HashMap();
			// Zero is seeded so that failed parses share one fallback object.
			integerMap.put("0",new Integer(0));
		}
		
		if(integerMap.containsKey(str))
			return (Integer)integerMap.get(str);
		else
		{
			Integer intObj = null;
			try
			{
				intObj = Integer.valueOf(str);
				integerMap.put(str,intObj);
			}
			catch(NumberFormatException nfe)
			{
				// Blank or one-character input falls back silently: "" returns 0 with no log,
				// while "abc" is logged and returns 0. Failures are never cached.
				if(str.trim().length() > 1)
					QRViewerProperties.getLogger().log(Level.SEVERE,"Failed to parse Integer: string ="+str,nfe);
				return (Integer)integerMap.get("0");
			}
			return intObj;
		}
	}

	public static Date getDate(String str)
	{
		if(dateMap == null)
		{
			dateMap = new HashMap();
			// The pattern matches the text produced by Date.toString and is read in the default
			// time zone.
			formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy",Locale.US);
			formatter.setTimeZone(TimeZone.getDefault());
		}
		
		if(dateMap.containsKey(str))
			return (Date)dateMap.get(str);
		else
		{
			Date date = null;
			try
			{
				date = formatter.parse(str);
				dateMap.put(str,date);
			}
			catch(ParseException parseException)
			{
				if(str.trim().length() > 1)
					QRViewerProperties.getLogger().log(Level.SEVERE,"Failed to parse date: string ="+str,parseException);
				// A failed parse returns null and is not cached, so the same text is parsed and
				// logged again on its next call.
				return date;
			}
			return date;
		}
	}
	
	public static void reset()
	{
		if(stringMap != null)
		{
			stringMap.clear();
			stringMap = null;
		}
		if(integerMap != null)
		{	
			integerMap.clear();
			integerMap = null;
		}	
		if(dateMap != null)
		{
			dateMap.clear();
			dateMap = null;
			formatter = null;
		}
	}

}
