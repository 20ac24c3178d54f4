/*
 * Builds the agent tab of a distribution's property book, where the user picks which distribution
 * agent the distribution uses and then edits that agent's own settings. On its first show the page
 * loads agent classes named in a properties file, creates each agent and its web counterpart, and
 * caches them by class name. Each show works out the selected agent from the request or from the
 * name stored on the distribution, lists every agent's display name, and hands the rest of the
 * page to that agent's web part. Save and apply store the agent's class name on the distribution
 * and delegate to the web agent; apply then commits the distribution. Show must run before save,
 * apply or getTemplate, because it sets the distribution, the chosen agent and the template name
 * they use.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.ted.agents.TEDAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgent;
import com.novell.application.zenworks.ted.agents.TEDWebAgentInfo;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.util.NProp;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.ServletRequest;

/*
 * This page displays the Distribution Agent information. It is responsible for knowing
 * which agents are supported.
 */
public class DistributionAgentPage extends DirPropertyBookPage
{
	/**
	 * Suffix that getTemplate appends to "zfs."; it stays "NoAgentSelected" until show finds a
	 * selected agent, then becomes that web agent's template name.
	 */
	private String currentTemplateName = "NoAgentSelected";
	/**
	 * Rebuilt from the primary target on every show; save and apply write through this instance,
	 * so they rely on show having run first.
	 */
	private TEDDistribution d;
	private NSObject nsObj;
	/**
	 * Null until the first show fills it; it is keyed by agent class name, the same string stored
	 * as the distribution's agent name.
	 */
	private Hashtable agents = null;
	private AgentNode currentAgentNode = null;
	private TaskContext context;
	/**
	 * Set only once per page instance, on the first show without a combobox value: "DISABLED" when
	 * the distribution already had an agent stored, otherwise "". Later shows reuse it unchanged.
	 */
	private String agentCBStateStr = null;
	

	public DistributionAgentPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.agentKey", context);
	}

	/**
	 * Depends on show having set currentTemplateName; before that it returns
	 * "zfs.NoAgentSelected".
	 */
	public String getTemplate()
	{
		return "zfs."+currentTemplateName;
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("AGENT", "TEDBrowserResources", "TED.STR.agentTabKey");
	}

	public void show(TaskContext context, Properties results) throws PageException
	{
		PluginContext pluginContext = (PluginContext)context;
		ServletRequest request = pluginContext.getHttpServletRequest();
		nsObj = ((DirPropertyBookPage)this).getDirPropertyBook().getPrimaryTarget();
		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		results.put("TARGET_DN_IMAGE", nsObj.getObjectEntry().getObjectType().getName() + ".gif");

		d = new TEDDistribution(nsObj);
		try
		{

			// Agents are loaded once and cached in the field, so edits to the properties file are
			// only picked up by a new page instance.
			if (this.agents == null)
				getAgents(pluginContext.getProviderProperties().get("Templates.path") + "/TEDAgents.properties");

			String agentSelected = request.getParameter("AgentNameCB");
			// Without an "AgentNameCB" parameter the page is shown for the first time, so the
			// selection comes from the stored distribution rather than the form.
			if (agentSelected == null)
			{
				// Get the stored value
				String agentName = d.getAgentName();
				if (this.agentCBStateStr == null)
				{
					if (agentName == null || agentName.length() == 0)
						this.agentCBStateStr = "";
					else
						this.agentCBStateStr = "DISABLED";
				}
				if (agentName == null)
					agentSelected = "";
				else
				{
					System.out.println("looking for agent = "+ agentName);
					// The stored name is a class name, but the combobox works on display names, so
					// the stored key is mapped to its agent's display name; an unknown class falls
					// back to no selection.
					AgentNode agentToShow = (AgentNode)agents.get(agentName);
					if (agentToShow != null)
						agentSelected = agentToShow.getWebAgent().getDisplayName();
					else
					{
						System.out.println("*** AGENT PROBLEM ***");
						System.out.println("NDS Has agent stored that does not exist in the properties file");
						agentSelected = "";
					}
				}

			}
			else
			{
				if (agentSelected.length() == 0 || agentSelected.equals(""))
					agentSelected = "";
			}
			results.put("AGENT_SELECTION", agentSelected);
			results.put("AGENT_CB_STATE", this.agentCBStateStr);

			// Setup agent selection box
			results.put("AGENT_COUNT", (new Integer(agents.size())).toString());
			int i=0;
			// Items are numbered in the Hashtable's enumeration order, which is not defined, so
			// AGENT_ITEM indexes follow no particular sort; AGENT_COUNT tells the template how
			// many indexes to read.
			Enumeration keys = agents.elements();
			while(keys.hasMoreElements())
			{
				TEDWebAgent webAgentToInsert = ((AgentNode)keys.nextElement()).getWebAgent();
				results.put("AGENT_ITEM."+(new Integer(i)).toString(), webAgentToInsert.getDisplayName());
				i++;
			}

			// With no selection no agent is current, which makes save and apply clear the agent
			// name and data.
			if (agentSelected == null || agentSelected.length() == 0)
			{
				currentAgentNode = null;	
				this.currentTemplateName = "NoAgentSelected";
				return;
			}

			// Get selected AgentNode
			Enumeration agentNodes = agents.elements();
			// Agents are matched by display name; if two agents share one, the first enumerated
			// wins.
			while(agentNodes.hasMoreElements())
			{
				AgentNode agentNode = (AgentNode)agentNodes.nextElement();
				if (agentNode.getWebAgent().getDisplayName().equals(agentSelected))
				{
					currentAgentNode = agentNode;
					break;
				}
			}

			String agentChanged = request.getParameter("AgentChanged");
			// "AgentChanged" equal to "true" means the user has just switched agents, so the new
			// agent's own show is skipped and only its template is chosen.
			if (agentChanged == null || !agentChanged.equals("true"))
				currentAgentNode.getWebAgent().show(context, results);

			this.currentTemplateName = currentAgentNode.getWebAgent().getTemplateName();
		}
		catch (SPIException s)
		{
			s.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingNDSKey", context) + "<br><br>" + s.getLocalizedMessage());
			throw (pageEx);
		}
		catch (IOException io)
		{
			io.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorReadingAttributesKey", context) + "<br><br>" + io.getMessage());
			throw (pageEx);
		}
	}

	/**
	 * Only stages changes: clears the agent name and data when none is selected, or stores the
	 * selected class name and lets the web agent save its fields; nothing is committed until
	 * apply.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		PluginContext pluginContext = (PluginContext)context;
		ServletRequest request = pluginContext.getHttpServletRequest();
		try
		{

			if (currentAgentNode == null)
			{
				d.setAgentName(null);
				d.setAgentData(null);
			}
			else
			{
				d.setAgentName(currentAgentNode.getAgentName());
				currentAgentNode.getWebAgent().save(context, results);
			}

		}
		catch (SPIException s)
		{
			s.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + s.getLocalizedMessage());
			throw (pageEx);
		}
		catch (NamespaceException ne)
		{
			ne.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + ne.getLocalizedMessage());
			throw (pageEx);
		}
		catch (ComponentCreationException ce)
		{
			ce.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + ce.getLocalizedMessage());
			throw (pageEx);
		}
	}

	/**
	 * Repeats save's staging, calling the web agent's apply instead of save, then commits every
	 * staged distribution change with update.
	 */
	public void apply(TaskContext context, Properties results) throws PageException
	{
		PluginContext pluginContext = (PluginContext)context;
		ServletRequest request = pluginContext.getHttpServletRequest();
		try
		{

			if (currentAgentNode == null)
			{
				d.setAgentName(null);
				d.setAgentData(null);
			}
			else
			{
				d.setAgentName(currentAgentNode.getAgentName());
				currentAgentNode.getWebAgent().apply(context, results);
			}
			d.update();

		}
		catch (SPIException s)
		{
			s.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + s.getLocalizedMessage());
			throw (pageEx);
		}
		catch (NamespaceException ne)
		{
			ne.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + ne.getLocalizedMessage());
			throw (pageEx);
		}
		catch (ComponentCreationException ce)
		{
			ce.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + ce.getLocalizedMessage());
			throw (pageEx);
		}
		catch (SnapinVetoException sv)
		{
			sv.printStackTrace();
			PageException pageEx = new PageException(eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorKey", context),
				eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.errorWritingToNDSKey", context) + "<br><br>" + sv.getLocalizedMessage());
			throw (pageEx);
		}
	}

	/**
	 * Reads agent class names from the properties file and builds one AgentNode per class that
	 * loads, each web agent sharing one TEDWebAgentInfo made from a TEDDistribution separate from
	 * the field d.
	 */
	private void getAgents(String propsFileName) throws IOException
	{
		agents = new Hashtable(10);
		TEDDistribution d = new TEDDistribution(nsObj);
		TEDWebAgentInfo webAgentInfo = new TEDWebAgentInfo(d);
		NProp props = new NProp(propsFileName);
		
		Enumeration keys = props.keys();
		if (keys.hasMoreElements())
			System.out.println("**************** FOUND PROPERTIES FILE!!! ");	
		else
			System.out.println("**************** NO PROPERTIES FILE!!! ");	

		while(keys.hasMoreElements())
		{
			String currentKey = (String)keys.nextElement();
			// The key prefix is matched case-insensitively, so "Ted.Agent1" counts; the value, not
			// the key, is the class name.
			if (currentKey.toUpperCase().startsWith("TED.AGENT"))
			{
				String currentClassname = (String)props.get(currentKey);
				if (currentClassname == null)
				{
					System.out.println("DistributionAgentPage: Error reading properties file");
					continue;
				}
				System.out.println("Found Agent = "+currentClassname);
				try
				{
					Class clazz = Class.forName(currentClassname);
					TEDAgent tempAgent = (TEDAgent)clazz.newInstance();
					TEDWebAgent tempWebAgent = tempAgent.getWebAgent(webAgentInfo);
					// Keyed by class name, so two keys naming the same class leave only the
					// later-enumerated instance.
					agents.put(currentClassname, new AgentNode(currentClassname, tempAgent, tempWebAgent));
				}
				catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("DistributionAgentPage: Couldn't load class for agent "+currentClassname);
				}
			}
		}

	}

	/**
	 * Linear search by display name returning that web agent's template name, or null when no
	 * agent has that display name.
	 */
	private String getAgentTemplate(String currentAgent)
	{
		Enumeration keys = agents.elements();
		while(keys.hasMoreElements())
		{
			TEDWebAgent tempAgent = ((AgentNode)keys.nextElement()).getWebAgent();
			if (currentAgent.equals(tempAgent.getDisplayName()))
				return tempAgent.getTemplateName();
		}
		return null;
	}

	/**
	 * Groups an agent's class name, its instance and its web part so the page can look an agent up
	 * by class name yet show and match it by display name.
	 */
	private class AgentNode
	{
		private String agentName;
		private TEDAgent tedAgent;
		private TEDWebAgent webAgent;

		public AgentNode(String agentName, TEDAgent tedAgent, TEDWebAgent webAgent)
		{
			this.agentName = agentName;
			this.tedAgent = tedAgent;
			this.webAgent = webAgent;
		}
		public String getAgentName(){return agentName;};
		public TEDAgent getTedAgent(){return tedAgent;};
		public TEDWebAgent getWebAgent(){return webAgent;};
	}

    public String getHelpFilename() {
        return "zfs/Edit_DistN_Type.htm";
    }

}
