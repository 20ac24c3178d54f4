/*
 * Holds trace filter levels as integers ordered from least to most detailed, each with a display
 * name read from TracerResources. isTraceable decides by plain numeric comparison. toString maps
 * the number to its display name, and fromString maps a name back to the shared instances held on
 * Tracer.
 */
package com.novell.utility.trace;

/**
 * This class represents filter levels used in Tracer subclasses.
 * <p> A list of the available filter levels in decreasing levels of importance is:
 * <ul>
 *	<li> NONE
 *	<li> ERROR
 *	<li> WARNING
 *	<li> INFORMATION
 *	<li> BRIEF
 *	<li> MODERATE
 *	<li> VERBOSE
 *	<li> DEBUG1
 *	<li> DEBUG2
 *	<li> DEBUG3
 *	<li> DEBUG4
 *	<li> DEBUG5
 *	<li> DEBUG6
 *	<li> DEBUG7
 *	<li> DEBUG8
 *	<li> DEBUG9
 *	<li> DEBUG10
 *	<li> ALL
 * </ul>
 * The display strings for the levels are looked up through TracerResources.
 * @see com.novell.utility.trace.Tracer
 */
public class FilterLevel
{

   	/**
   	 * These are read once at class load and serve both toString and fromString, so parsing accepts
   	 * exactly the text that display produces, ignoring case.
   	 */
   	private static final String NONE_STRING = TracerResources.getString("NONE");
	private static final String INFORMATION_STRING = TracerResources.getString("INFORMATION");
	private static final String WARNING_STRING = TracerResources.getString("WARNING");
	private static final String ERROR_STRING = TracerResources.getString("ERROR");
	private static final String BRIEF_STRING = TracerResources.getString("BRIEF");
	private static final String MODERATE_STRING = TracerResources.getString("MODERATE");
	private static final String VERBOSE_STRING = TracerResources.getString("VERBOSE");
	private static final String DEBUG1_STRING = TracerResources.getString("DEBUG1");
	private static final String DEBUG2_STRING = TracerResources.getString("DEBUG2");
	private static final String DEBUG3_STRING = TracerResources.getString("DEBUG3");
	private static final String DEBUG4_STRING = TracerResources.getString("DEBUG4");
	private static final String DEBUG5_STRING = TracerResources.getString("DEBUG5");
	private static final String DEBUG6_STRING = TracerResources.getString("DEBUG6");
	private static final String DEBUG7_STRING = TracerResources.getString("DEBUG7");
	private static final String DEBUG8_STRING = TracerResources.getString("DEBUG8");
	private static final String DEBUG9_STRING = TracerResources.getString("DEBUG9");
	private static final String DEBUG10_STRING = TracerResources.getString("DEBUG10");
	private static final String ALL_STRING = TracerResources.getString("ALL");

	/**
	 * Only the relative order matters to isTraceable, so the gaps (3 to 10, 10 to 20 and so on)
	 * leave room for new values. Any new value still needs its own branch in toString and
	 * fromString.
	 */
	static final int NONE = 0;
    static final int ERROR = 1;
    static final int WARNING = 2;
	static final int INFORMATION  = 3;
	static final int BRIEF = 10;
	static final int MODERATE = 20;
	static final int VERBOSE = 30;
	static final int DEBUG1 = 31;
	static final int DEBUG2 = 32;
	static final int DEBUG3 = 33;
	static final int DEBUG4 = 34;
	static final int DEBUG5 = 35;
	static final int DEBUG6 = 36;
	static final int DEBUG7 = 37;
	static final int DEBUG8 = 38;
	static final int DEBUG9 = 39;
	static final int DEBUG10 = 40;
	static final int ALL = 100;

	/**
	 * The constructor accepts any int, but toString throws for any value not in the list above.
	 */
	int level;

    /**
	 * Test to see whether a trace statement with filter level <CODE>checkLevel</CODE>
	 * should be traced to output by a Tracer with the specified filter level.
     */
    static boolean isTraceable(FilterLevel checkLevel, FilterLevel tracerLevel)
    {
        // For example, a WARNING (2) statement is traced by a tracer at INFORMATION (3), because 2
        // <= 3. A DEBUG1 (31) statement is not traced at VERBOSE (30).
        return checkLevel.level <= tracerLevel.level;
    }

    /**
     * Because the constructor is not public, code outside this package cannot create new levels.
     */
    FilterLevel(int levelIn)
    {
         level = levelIn;
    }

    /**
     * An unlisted number, such as 5, falls through every branch and throws a RuntimeException.
     */
    public String toString()
    {
             if (level == NONE)
                return NONE_STRING;
             else if (level == ERROR)
                return ERROR_STRING;
             else if (level == WARNING)
                return WARNING_STRING;
             else if (level == INFORMATION)
                return INFORMATION_STRING;
             else if (level == BRIEF)
                return BRIEF_STRING;
             else if (level == MODERATE)
                return MODERATE_STRING;
             else if (level == VERBOSE)
                return VERBOSE_STRING;
             else if (level == DEBUG1)
                return DEBUG1_STRING;
             else if (level == DEBUG2)
                return DEBUG2_STRING;
             else if (level == DEBUG3)
                return DEBUG3_STRING;
             else if (level == DEBUG4)
                return DEBUG4_STRING;
             else if (level == DEBUG5)
                return DEBUG5_STRING;
             else if (level == DEBUG6)
                return DEBUG6_STRING;
             else if (level == DEBUG7)
                return DEBUG7_STRING;
             else if (level == DEBUG8)
                return DEBUG8_STRING;
             else if (level == DEBUG9)
                return DEBUG9_STRING;
             else if (level == DEBUG10)
                return DEBUG10_STRING;
             else if (level == ALL)
                return ALL_STRING;
           else
                throw new RuntimeException("FilterLevel: Invalid level: " + level);
    }
	/**
	 * Returns Tracer's shared instances rather than new objects, so callers can compare results
	 * with ==, as FilterLevelSelector does. A null argument throws NullPointerException at the
	 * first equalsIgnoreCase call, and an unmatched name throws IllegalArgumentException.
	 */
	public static FilterLevel fromString(String string)
	{
			if (string.equalsIgnoreCase(NONE_STRING))
				return Tracer.NONE;
			else if (string.equalsIgnoreCase(INFORMATION_STRING))
				return Tracer.INFORMATION;
			else if (string.equalsIgnoreCase(WARNING_STRING))
				return Tracer.WARNING;
			else if (string.equalsIgnoreCase(ERROR_STRING))
				return Tracer.ERROR;
			else if (string.equalsIgnoreCase(BRIEF_STRING))
				return Tracer.BRIEF;
			else if (string.equalsIgnoreCase(MODERATE_STRING))
				return Tracer.MODERATE;
			else if (string.equalsIgnoreCase(VERBOSE_STRING))
				return Tracer.VERBOSE;
			else if (string.equalsIgnoreCase(DEBUG1_STRING))
				return Tracer.DEBUG1;
			else if (string.equalsIgnoreCase(DEBUG2_STRING))
				return Tracer.DEBUG2;
			else if (string.equalsIgnoreCase(DEBUG3_STRING))
				return Tracer.DEBUG3;
			else if (string.equalsIgnoreCase(DEBUG4_STRING))
				return Tracer.DEBUG4;
			else if (string.equalsIgnoreCase(DEBUG5_STRING))
				return Tracer.DEBUG5;
			else if (string.equalsIgnoreCase(DEBUG6_STRING))
				return Tracer.DEBUG6;
			else if (string.equalsIgnoreCase(DEBUG7_STRING))
				return Tracer.DEBUG7;
			else if (string.equalsIgnoreCase(DEBUG8_STRING))
				return Tracer.DEBUG8;
			else if (string.equalsIgnoreCase(DEBUG9_STRING))
				return Tracer.DEBUG9;
			else if (string.equalsIgnoreCase(DEBUG10_STRING))
				return Tracer.DEBUG10;
			else if (string.equalsIgnoreCase(ALL_STRING))
				return Tracer.ALL;
			else
				throw new IllegalArgumentException("FilterLevel: Invalid level string: \""+string+"\"");
	}
}
