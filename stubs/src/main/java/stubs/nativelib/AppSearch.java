/*
 * Stand-in for the search and replace of the launcher's native library zappsrch
 * (stubs/src/main/native/zappsrch.c calls these methods for SearchReplace.SearchFind and
 * SearchClose). It searches the application objects of the directory stand-in at and under a
 * context for a string and reports each match through the caller's callbacks, replacing it where
 * the caller answers so. The standard settings searched are the application's text values: its
 * caption, description, the file it runs, its parameters and working directory (octet strings are
 * the text's bytes). The registry, INI, text file, copy file and icon settings are packed streams
 * that the directory stand-in's schema does not hold: those kinds find nothing. The search runs on
 * a thread of its own while the caller's thread waits for it, so a callback may stop the caller's
 * thread (the dialog does at 100%) and still finish its own work.
 */
package stubs.nativelib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.novell.admin.ns.NSUtil;
import com.novell.application.zenworks.nal.common.search.SearchReplace;

import stubs.directory.AttrDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

public class AppSearch
{
	public static final String APPLICATION_CLASS = "App:Application";

	/** The standard settings of an application. */
	static final String[] STANDARD = { "App:Caption", "App:Description", "App:Path", "App:Parameters", "App:Working Directory" };

	/** The searches SearchClose has ended. */
	private static final Map closed = Collections.synchronizedMap(new IdentityHashMap());

	/**
	 * Searches the applications at and under context. For each application StatusCallback gets its
	 * name (4, close, ends the search); each match goes to ReplacePromptCallback with the value and
	 * the match's offset: 1 (replace) and 3 (replace all) replace it, 2 (next) leaves it, any other
	 * answer ends the search. ProgressCallback gets the percentage done after each application, and
	 * 100 at the end. A context or tree that is not there goes to MessageBoxCallback.
	 */
	public static void find(final SearchReplace caller, final String tree, final String search, final String replace,
		final String context, final int flags, final boolean matchCase) throws InterruptedException
	{
		closed.remove(caller);
		Thread worker = new Thread("zappsrch")
		{
			public void run()
			{
				search(caller, tree, search, replace, context, flags, matchCase);
			}
		};
		worker.setDaemon(true);
		worker.start();
		worker.join();
	}

	private static void search(SearchReplace caller, String tree, String search, String replace, String context, int flags,
		boolean matchCase)
	{
		Directory directory = Directory.getDirectory();
		DirObject start = tree == null || tree.equalsIgnoreCase(directory.getTreeName()) ? directory.getObject(context) : null;
		if (start == null)
		{
			caller.MessageBoxCallback("Unable to read " + context + " in tree " + tree + ".", "Search and Replace");
			caller.ProgressCallback(100);
			return;
		}
		List applications = new ArrayList();
		collect(start, applications);
		boolean standard = (flags & SearchReplace.SEARCH_STANDARD) != 0;
		for (int i = 0; i < applications.size() && !closed.containsKey(caller); i++)
		{
			DirObject application = (DirObject) applications.get(i);
			if (caller.StatusCallback(application.getFullName()) == 4)
				return;
			for (int a = 0; standard && a < STANDARD.length; a++)
				if (!searchAttribute(caller, application, STANDARD[a], search, replace, matchCase))
					return;
			if (i + 1 < applications.size())
				caller.ProgressCallback((i + 1) * 100 / applications.size());
		}
		caller.ProgressCallback(100);
	}

	/** Ends a search of the caller at its next application. */
	public static void close(SearchReplace caller)
	{
		closed.put(caller, Boolean.TRUE);
	}

	/** The application objects of a subtree, parents first. */
	private static void collect(DirObject object, List applications)
	{
		if (APPLICATION_CLASS.equalsIgnoreCase(object.getClassName()))
			applications.add(object);
		List children = object.getChildren();
		for (int i = 0; i < children.size(); i++)
			collect((DirObject) children.get(i), applications);
	}

	/** Searches the values of one attribute; false when the caller ended the search. */
	private static boolean searchAttribute(SearchReplace caller, DirObject application, String attribute, String search,
		String replace, boolean matchCase)
	{
		List values = application.getValues(attribute);
		if (values.isEmpty() || search == null || search.length() == 0)
			return true;
		AttrDef def = application.getDirectory().getAttrDef(attribute);
		boolean octets = def != null && "SYN_OCTET_STRING".equals(def.getSyntax());
		boolean changed = false;
		for (int v = 0; v < values.size(); v++)
		{
			String text = octets ? new String(NSUtil.fromHexString((String) values.get(v))) : (String) values.get(v);
			int from = 0;
			int at;
			while ((at = indexOf(text, search, from, matchCase)) >= 0)
			{
				int answer = caller.ReplacePromptCallback(text, at);
				if (answer == SearchReplace.SR_REPLACE || answer == SearchReplace.SR_ALWAYS)
				{
					String with = replace == null ? "" : replace;
					text = text.substring(0, at) + with + text.substring(at + search.length());
					from = at + with.length();
					values.set(v, octets ? NSUtil.toHexString(text.getBytes()) : text);
					changed = true;
				}
				else if (answer == SearchReplace.SR_NEXT)
					from = at + search.length();
				else
				{
					if (changed)
						application.setValues(attribute, values);
					return false;
				}
			}
		}
		if (changed)
			application.setValues(attribute, values);
		return true;
	}

	private static int indexOf(String text, String search, int from, boolean matchCase)
	{
		for (int i = from; i + search.length() <= text.length(); i++)
			if (text.regionMatches(!matchCase, i, search, 0, search.length()))
				return i;
		return -1;
	}
}
