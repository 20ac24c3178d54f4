package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Properties;

import javax.servlet.ServletRequest;

/**
 * The variables of a subscriber (zentedVariables: triples of name, value and description, each
 * written by writeUTF, as the console's variables page keeps them), with the policy's variables
 * shown beside them when the subscriber uses them. show must run before save and apply on the
 * same instance.
 */
public class VariablesPage extends DirPropertyBookPage
{
	private TEDSubscriber sub;
	private TaskContext context;

	public VariablesPage(TaskContext context)
	{
		this.context = context;
	}

	public String getName(TaskContext context)
	{
		return eMFrameUtils.getLocalizedString("TEDBrowserResources", "TED.STR.variablesKey", context);
	}

	public String getTemplate()
	{
		return "zfs.Variables";
	}

	public Chapter getChapter()
	{
		return Chapter.createChapter("VARIABLES", "TEDBrowserResources", "TED.STR.variablesTabKey");
	}

	/**
	 * VARIABLE_COUNT, VARIABLE.i.NAME, .VALUE, .DESCRIPTION for the subscriber's own variables;
	 * with a policy POLICY_CB_STATE, POLICY_PACKAGE_NAME and, when the box is checked, the
	 * policy's variables as POLICY_VARIABLE_COUNT, POLICY_VARIABLE.i.*.
	 */
	public void show(TaskContext context, Properties results) throws PageException
	{
		NSObject obj = getDirPropertyBook().getPrimaryTarget();
		NDSNamespace ns = (NDSNamespace)obj.getObjectEntry().getObjectType().getNamespace();
		try
		{
			sub = new TEDSubscriber(obj);
			putVariables(results, "VARIABLE", sub.getVariables(false));
			TEDNode policy = sub.getPolicy();
			if (policy != null)
			{
				results.put("POLICY_PACKAGE_NAME", ns.getUnrootedName(TEDNode.getPolicyPackage(sub.getObjectEntry())));
				if (sub.usePolicyVariables())
				{
					results.put("POLICY_CB_STATE", "checked");
					putVariables(results, "POLICY_VARIABLE", policy.getVariables(false));
				}
				else
					results.put("POLICY_CB_STATE", "");
			}
		}
		catch (Exception e)
		{
			throw TedPageSupport.readError(context, e);
		}
	}

	/**
	 * A truncated last triple is dropped; the triples before it are kept.
	 */
	private static void putVariables(Properties results, String prefix, byte[] b) throws IOException
	{
		int count = 0;
		if (b != null)
		{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
			try
			{
				while (true)
				{
					String name = in.readUTF();
					String value = in.readUTF();
					String desc = in.readUTF();
					results.put(prefix + "." + count + ".NAME", name);
					results.put(prefix + "." + count + ".VALUE", value);
					results.put(prefix + "." + count + ".DESCRIPTION", desc);
					count++;
				}
			}
			catch (EOFException e)
			{
				in.close();
			}
		}
		results.put(prefix + "_COUNT", Integer.toString(count));
	}

	/**
	 * The policy box sets whether the policy's variables are used; the posted rows (variableName,
	 * variableValue, variableDescription, in the same order; a row without a name is dropped)
	 * replace the subscriber's own variables.
	 */
	public void save(TaskContext context, Properties results) throws PageException
	{
		ServletRequest req = ((PluginContext)context).getHttpServletRequest();
		try
		{
			sub.setUsePolicyVariables(req.getParameter("PolicyCB") != null);
			String[] names = req.getParameterValues("variableName");
			String[] values = req.getParameterValues("variableValue");
			String[] descs = req.getParameterValues("variableDescription");
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			for (int i = 0; names != null && i < names.length; i++)
			{
				if (names[i] == null || names[i].trim().length() == 0)
					continue;
				dos.writeUTF(names[i].trim());
				dos.writeUTF(values != null && i < values.length && values[i] != null ? values[i] : "");
				dos.writeUTF(descs != null && i < descs.length && descs[i] != null ? descs[i] : "");
			}
			dos.close();
			sub.setVariables(bos.toByteArray());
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
			sub.update();
		}
		catch (Exception e)
		{
			throw TedPageSupport.writeError(context, e);
		}
	}

	public String getHelpFilename()
	{
		return "zfs/Edit_Sub_Variables.htm";
	}
}
