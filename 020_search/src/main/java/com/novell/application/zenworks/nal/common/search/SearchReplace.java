package com.novell.application.zenworks.nal.common.search;

public abstract class SearchReplace
{
	/* Library of routines for ZAPP to perform search-and-replace functions.
	 * These construct the search criteria, then call the ZAPP library to find and
	 * perform the desired action on all matching strings. The callback functions
	 * are implemented by each caller.
	*/

	public static final int SEARCH_NONE			= 0;
	/**
	 * Search types are distinct bit values, so several can be ORed together into
	 * IncludeSearchFlags.
	 */
	public static final int SEARCH_TEXTFILE		= 1;
	public static final int SEARCH_STANDARD		= 2;
	public static final int SEARCH_REGISTRY		= 4;
	public static final int SEARCH_INI			= 8;
	public static final int SEARCH_COPYFILES	= 16;
	public static final int SEARCH_ICON			= 32;

	/**
	 * -1 has every bit set, so it selects every search type, including any added later.
	 */
	public static final int SEARCH_ALL	=	-1;

	// Replace flags
	public static final int SR_REPLACE			= 1;
	/**
	 * Unlike the search types, these replace flags are consecutive values and cannot be combined.
	 */
	public static final int SR_NEXT				= 2;
	public static final int SR_ALWAYS			= 3;
	public static final int SR_FIND				= 4;
	public static final int SR_FINDNEXT			= 5;

	// Prompt return values
	public static final int MB_RETURN_YES		= 6;
	public static final int MB_RETURN_NO		= 7;

	public native void SearchFind( String TreeName, String searchString, String replaceString,
						String NDSContext, int IncludeSearchFlags, boolean MatchCase);	// performs search/replace on all strings

	public native void SearchClose( ); // breaks out of search/replace

	public abstract int StatusCallback (String currentString);
	public abstract int ProgressCallback (int replaceFlag);
	public abstract int ReplacePromptCallback (String searchString, int replaceFlag);
	public abstract int MessageBoxCallback (String message, String flags);


	/**
	 * The native methods cannot run until zappsrch is loaded, so every instance loads it first;
	 * repeat loads in the same class loader do nothing. On failure the process exits with status
	 * 0.
	 */
	public SearchReplace() 
	{
		try 
		{
			System.loadLibrary("zappsrch");
		}
		catch (Throwable e) 
		{
			System.out.println("Unable to load zsnaplib");
			System.exit(0);
		}
	}

	// This function is called by Java to perform the search/replace on all occurrences.
	public void DoSearchReplace(	String TreeName, String searchString, String replaceString,
									String NDSContext, int IncludeSearchFlags, boolean MatchCase )
	{
		SearchFind( TreeName, searchString, replaceString, NDSContext, IncludeSearchFlags, MatchCase) ;
	}

	// This function is called by Java to end the search/replace.
	public void SearchEnd()
	{
		SearchClose();
	}


}
