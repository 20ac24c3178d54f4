/*
 * Backs a directory property-book page that shows and edits a server object's working context.
 * show runs first: it takes the book's primary target, caches it with its namespace and a
 * TEDSubscriber in fields, and fills the page values, disabling editing for servers that are not
 * version 3. save then resolves the submitted name to a directory entry and passes it to the
 * subscriber, and apply calls the subscriber's update.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

public class WorkingContextPage extends DirPropertyBookPage
{
	/**
	 * These fields are set only in show; save and apply dereference them, so they expect show to
	 * have run on this instance first.
	 */
	private TEDSubscriber sub;
	private NDSNamespace ns;
	private TaskContext context;
	private NSObject nsObj;
	/** Creates a new instance of WorkingContextPage */
	public WorkingContextPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString(
			"TEDBrowserResources", "TED.STR.WorkingContextMenu", context);
	}

	public String getTemplate()
	{
		return "zfs.WorkingContext";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	public void show(TaskContext context, Properties cv)
		throws PageException
	{
		PluginContext plContext = (PluginContext)context;
		plContext.getHttpServletRequest();

		// This gives the nsObj that the refresh call is made on.
		nsObj = ((DirPropertyBookPage)this).getDirPropertyBook().getPrimaryTarget();

		// This gives the object configuration...
		ObjectEntry objEntry = nsObj.getObjectEntry();
		// The namespace is cast to NDSNamespace so show can print unrooted names and save can
		// resolve them again.
		ns = (NDSNamespace)objEntry.getObjectType().getNamespace();

		try
		{
			sub = new TEDSubscriber(nsObj);

			// Editing is only supported on TED 3.x servers
			if (nsObj.getAttribute("zentedServer") == null)
			{
				// Without the zentedServer attribute the version is never read, and the page is
				// marked disabled with the unavailable message.
				cv.put("DISABLE_THING", "DISABLED");
				cv.put("DISABLED_MESSAGE", eMFrameUtils.getLocalizedString("TEDBrowserResources",
												"TED.STR.WorkingContextUnavailable", context));
			}
			else
			{
				String tedVersion = sub.getTEDVersion();
				// Only a version string starting with "3" keeps editing on, so "3.0" stays
				// editable while null or "2.5" disables it.
				if ((tedVersion == null) || !tedVersion.startsWith("3"))
				{
					cv.put("DISABLE_THING", "DISABLED");
					cv.put("DISABLED_MESSAGE", eMFrameUtils.getLocalizedString("TEDBrowserResources",
													"TED.STR.WorkingContextUnavailable", context));
				}
			}

			// The current context is read even when editing is disabled, so it can still be shown;
			// a null result leaves WORKING_CONTEXT unset.
			ObjectEntry workingContext = sub.getWorkingContext();
            if (workingContext != null)
                cv.put("WORKING_CONTEXT", ns.getUnrootedName(workingContext));
		}
		catch (SPIException spie)
		{
			// Directory errors and other failures both become a PageException, but with different
			// localized messages to tell a directory read apart from an attribute read.
			spie.printStackTrace();
			throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorKey", context), eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorReadingNDSKey", context) + "<br><br>" + spie.getLocalizedMessage());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorKey", context), eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorReadingAttributesKey", context) + "<br><br>" + ex.getMessage());
		}
	}

	public void save(TaskContext context, Properties properties)
		throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();

		try
		{
            String contextName = req.getParameter("workingContextTF");
            // A missing workingContextTF parameter leaves the subscriber unchanged.
            if (contextName != null)
            {
                ObjectEntry objEntry = nsObj.getObjectEntry();
                ObjectEntry treeRoot = objEntry.getRoot();

                // The typed name is looked up from the tree root, the same unrooted form that show
                // put in WORKING_CONTEXT.
                ObjectEntry object = ((AdminNamespace)ns).getObjectEntry(treeRoot, contextName);
    			sub.setWorkingContext(object);
            }
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorKey", context), eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorWritingToNDSKey", context) + "<br><br>" + spie.getLocalizedMessage());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorKey", context), eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorWritingToNDSKey", context) + "<br><br>" + ex.getMessage());
		}
	}

	public void apply(TaskContext context, Properties properties)
		throws PageException
	{
		try
		{
			// save only hands the new entry to the subscriber; failures here are reported with the
			// same directory-writing message as in save.
			sub.update();
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorKey", context), eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorWritingToNDSKey", context) + "<br><br>" + spie.getLocalizedMessage());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorKey", context), eMFrameUtils.getLocalizedString("TEDBrowserResources",
							"TED.STR.errorWritingToNDSKey", context) + "<br><br>" + ex.getMessage());
		}
	}

    public String getHelpFilename()
    {
        return "zfs/Edit_Sub_GenWorkCtxt.htm";
    }
}
