package com.novell.application.zenworks.ted.admin.web;

import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * General settings of a distribution: description, its distributor (shown only), active, digest,
 * delete before receive, the revisions kept, the priority and the encryption. show must run
 * before save and apply on the same instance; save stages the values, apply writes them.
 */
public class DistributionSettingsPage extends DirPropertyBookPage
{
	private TEDDistribution d;
	private TaskContext context;

	public DistributionSettingsPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.settingsKey", context);
	}

	public String getTemplate()
	{
		return "zfs.DistributionSettings";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("GENERAL", "TEDBrowserResources", "TED.STR.generalTabKey");
	}

	/**
	 * Check boxes as "checked" or ""; no encryption shows as an empty ENCRYPTION.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		try
		{
			d = new TEDDistribution(getDirPropertyBook().getPrimaryTarget());
			String desc = d.getDescription();
			results.put("DESCRIPTION", desc == null ? "" : desc);
			String distributor = d.getDistributorDN();
			results.put("DISTRIBUTOR", distributor == null ? "" : distributor);
			results.put("ACTIVE_STATE", d.isActive() ? "checked" : "");
			results.put("DIGEST_STATE", d.usesDigest() ? "checked" : "");
			results.put("DELETE_BEFORE_RECEIVE_STATE", d.deleteBeforeReceive() ? "checked" : "");
			results.put("MAX_REVISIONS", Integer.toString(d.getMaxRevisions()));
			results.put("PRIORITY", Integer.toString(d.getPriority()));
			String crypto = d.getCrypto();
			results.put("ENCRYPTION", crypto == null ? "" : crypto);
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * Unchecked boxes post nothing; an empty revisions or priority field leaves the value
	 * unchanged, other text than a number is reported as a write error; an empty encryption
	 * removes it.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			String desc = req.getParameter("descriptionTF");
			// A field the form does not post leaves the description as it is.
			if (desc != null)
				d.setDescription(desc);
			d.setActive(req.getParameter("activeCB") != null);
			d.setUseDigest(req.getParameter("digestCB") != null);
			d.deleteBeforeReceive(req.getParameter("deleteBeforeReceiveCB") != null);
			String revisions = req.getParameter("maxRevisionsTF");
			if (revisions != null && revisions.trim().length() > 0)
				d.setMaxRevisions(Integer.parseInt(revisions.trim()));
			String priority = req.getParameter("priority");
			if (priority != null && priority.trim().length() > 0)
				d.setPriority(Integer.parseInt(priority.trim()));
			String crypto = req.getParameter("encryption");
			d.setCrypto(crypto == null || crypto.length() == 0 ? null : crypto);
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public void apply(TaskContext context, Properties results) throws PageException
	{
		try
		{
			d.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_DistN_GenSet.htm";
	}
}
