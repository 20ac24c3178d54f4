package com.novell.gw.admin.ui.mvc;

import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.util.Debug;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

/**
 * Maps a raw value to an arbitrary value, typically a String.
 * The raw value is delivered with getRawValue(),
 * and the formatted value is delivered by getFormatValue().
 * The mappings are read in from a resource-bundle file.
 */
public class MapValueFormat implements ValueFormat
{
	private boolean       passBadThrough;
	private ValueMapping  mappings[];

	/**
	 * Create a mapping for each int in a comma-seperated list.
	 * The int becomes the raw value, and the String after it the
	 * formatted value.
	 * eg "rawValue1,String1,rawValue2,String2".
	 * @see #getRawValue
	 * @see #getFormatValue
	 *
	 * @param resourceKey key in the resourceBundle for a list of
     *        raw value/string pairs (eg 0, status.0, 1, status.1)
	 *
	 * @param passBadThrough if true, then passes unknown raw
	 *        values through, treating them as Strings
	 */
	public MapValueFormat(String resourceKey, boolean passBadThrough)
	{
		init(resourceKey);
		// Assigned after init, which does not read it.
		this.passBadThrough = passBadThrough;
	}

	private void init(String resourceKey)
	{
		try {
			// The resource must hold comma-separated raw/text pairs. For example, "0,Off,1,On"
			// gives two mappings: 0 to "Off" and 1 to "On".
			String mapStr = DsuiResource.getString(resourceKey + ".mapping");
			StringTokenizer entries = new StringTokenizer( mapStr, "," );

			ArrayList mappingList = new ArrayList();

			while (entries.hasMoreTokens())
			{
				// Tokens are not trimmed. A raw token such as " 1" or "x" throws
				// NumberFormatException, and an odd token count throws NoSuchElementException at
				// the next line. Neither is caught here.
				Integer raw = new Integer( entries.nextToken() );
				String txt = entries.nextToken();
				mappingList.add( new ValueMapping( raw, txt ) );
			}

			mappings = new ValueMapping[mappingList.size()];
			mappingList.toArray(mappings);
		} catch (MissingResourceException e) {
			// With the resource missing, mappings stays null and getMappings returns null.
			Debug.traceException(e);
		}
	}

	public ValueMapping[] getMappings()
	{
		return mappings;
	}

	public Object getFormatValue(Object rawValue)
	{
		return getMapping(rawValue);
	}

	/**
	 * Convert a ValueMapping object to its raw value.
	 */
	public Object getRawValue(Object userValue)
	{
		// The user value must be a ValueMapping, such as one returned by getFormatValue; anything
		// else throws ClassCastException.
		return ((ValueMapping)userValue).value;
	}

	/**
	 * Get the ValueMapping for a raw value.
	 */
	private ValueMapping getMapping(Object rawValue)
	{
		if (rawValue != null)
		{
			for (int c = 0; c < mappings.length; c++)
			{
				// Matching uses equals, so only an Integer raw value can match. With duplicate raw
				// values, the first pair listed wins.
				if (rawValue.equals(mappings[c].value))
				{
					return mappings[c];
				}
			}

			if (passBadThrough)
			{
				// An unknown value is wrapped with its toString() text instead of being dropped.
				return new ValueMapping(rawValue, rawValue.toString());
			}
		}

		// Returned for a null raw value, or for an unknown one when pass-through is off.
		return null;
	}

}
