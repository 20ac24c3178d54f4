/*
 * Builds the general restrictions page of a distribution, showing and editing which platforms it
 * is limited to, plus its distributor and description. Show reads the stored platform bitmask from
 * the distribution and turns each set bit into a checked checkbox state; save turns the submitted
 * checkboxes back into a bitmask; apply commits it. Show creates the distribution wrapper that
 * save and apply then use, so it must run first.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

public class DistributionRestrictionsPage extends DirPropertyBookPage
{
	/**
	 * Created by show; save and apply use this instance, so neither works before a show.
	 */
	private TEDDistribution d;
	private TaskContext context;

	public DistributionRestrictionsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.restrictionsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.DistributionRestrictions";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	public void show(TaskContext context, Properties results) throws PageException
	{
		PluginContext pluginContext = (PluginContext)context;
		ServletRequest request = pluginContext.getHttpServletRequest();
		NSObject nsObj = ((DirPropertyBookPage)this).getDirPropertyBook().getPrimaryTarget();
		try
		{
			d = new TEDDistribution(nsObj);
			// Only bits with a checkbox here are read; any other set bits are neither shown nor
			// kept, since save rebuilds the value from the checkboxes alone.
			int value = d.getPlatformRestrictions();

			// -1 means no platform restrictions; otherwise each bit marks one platform
			if (value != -1)
			{
				// Unchecked platforms put no key, so the template must treat a missing state as
				// unchecked; for example 34 (0x22) checks only NetWare 4.x and Windows NT.
				if ((value & 1) != 0)
					results.put("NETWARE_ALL_STATE", "checked");
				if ((value & 2) != 0)
					results.put("NETWARE_4X_STATE", "checked");
				if ((value & 4) != 0)
					results.put("NETWARE_50_STATE", "checked");
				if ((value & 8) != 0)
					results.put("NETWARE_51_STATE", "checked");
				if ((value & 0x10) != 0)
					results.put("NETWARE_5X_STATE", "checked");
				// Bit values are not in screen order: NetWare 6.x is 0x40 and Windows NT 0x20, and
				// save uses the same mapping.
				if ((value & 0x40) != 0)
					results.put("NETWARE_6X_STATE", "checked");
				if ((value & 0x20) != 0)
					results.put("WIN_NT_STATE", "checked");
				if ((value & 0x80) != 0)
					results.put("SOLARIS_STATE", "checked");
				if ((value & 0x100) != 0)
					results.put("LINUX_STATE", "checked");
			}
			else
			{
				results.put("NO_RESTRICTIONS_STATE", "checked");
			}

			// A missing distributor or description is shown as an empty string rather than left
			// out.
			String distributor = d.getDistributorDN();
			if (distributor == null) distributor = "";
			results.put("DISTRIBUTOR", distributor);

			String desc = d.getDescription();
			if (desc == null) desc = "";
			results.put("DESCRIPTION", desc);
		}
		catch (SPIException s)
		{
			s.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", context) + "<br><br>" + s.getLocalizedMessage());
			throw (pageEx);
		}
		catch (Exception io)
		{
			io.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context) + "<br><br>" + io.getMessage());
			throw (pageEx);

		}
	}

	/**
	 * Browsers submit checkbox parameters only when checked, so each null below means unchecked;
	 * the new mask is only staged on the distribution until apply.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		PluginContext pluginContext = (PluginContext)context;
		ServletRequest request = pluginContext.getHttpServletRequest();
		try
		{
			String allNW = request.getParameter("noRestrictionsCB");
			String netwareAll = request.getParameter("netwareAllCB");
			String netware50 = request.getParameter("netware50CB");
			String netware51 = request.getParameter("netware51CB");
			String netware5x = request.getParameter("netware5xCB");
			String netware4x = request.getParameter("netware4xCB");
			String netware6x = request.getParameter("netware6xCB");
			String winNT = request.getParameter("winNTCB");
			String solaris = request.getParameter("solarisCB");
			String linux = request.getParameter("linuxCB");

			// "No restrictions" overrides every other box and stores -1, whatever else was ticked.
			if (allNW != null)
			{
				d.setPlatformRestrictions(-1);
			}
			else
			{
				// With nothing ticked the mask stays 0, which is not the same as -1 and is what
				// gets stored.
				int value = 0;
				if (netwareAll != null)
					value |= 1;
				if (netware4x != null)
					value |= 2;
				if (netware50 != null)
					value |= 4;
				if (netware51 != null)
					value |= 8;
				if (netware5x != null)
					value |= 0x10;
				if (netware6x != null)
					value |= 0x40;
				if (winNT != null)
					value |= 0x20;
				if (solaris != null)
					value |= 0x80;
				if (linux != null)
					value |= 0x100;
				// For example Windows NT and Linux ticked gives 0x20 | 0x100 = 0x120, stored as
				// 288.
				d.setPlatformRestrictions(value);
			}


		}
		catch (SPIException s)
		{
			s.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + s.getLocalizedMessage());
			throw (pageEx);
		}
		catch (Exception io)
		{
			io.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + io.getMessage());
			throw (pageEx);
		}
	}

	/**
	 * Commits whatever save staged on the distribution; any failure becomes a localized write
	 * error page.
	 */
	public void apply(TaskContext context, Properties results) throws PageException
	{
		try
		{
			d.update();
		}
		catch (SPIException s)
		{
			s.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + s.getLocalizedMessage());
			throw (pageEx);

		}
		catch (Exception io)
		{
			io.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + io.getMessage());
			throw (pageEx);
		}
	}

    public String getHelpFilename() {
        return "zfs/Edit_DistN_GenRestrict.htm";
    }

}
