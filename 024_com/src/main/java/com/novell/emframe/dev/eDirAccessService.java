package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.TargetCollection;

import java.io.StringReader;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.input.SAXBuilder;

/**
 * The framework's directory access task: a page posts its fields as "eDir$target$attribute"
 * (and the objects of each target as "eDir$target") and names what to do in eDirCommand:
 * <ul>
 * <li>read (or none): the attributes of the targets go to the result strings;</li>
 * <li>write: the posted values are written to the targets and saved;</li>
 * <li>create: a new object of the class "eDir$target$createClassName" in the container
 * "eDir$target$createContext", named by the posted value of the class's naming attribute (posted
 * like every attribute, "&lt;CN&gt;&lt;value&gt;name&lt;/value&gt;&lt;/CN&gt;"), is
 * given the posted values and created.</li>
 * </ul>
 * A failure goes to the result page as an error message.
 */
public class eDirAccessService extends Task
{
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		HttpServletRequest req = context.getHttpServletRequest();
		String command = req.getParameter("eDirCommand");
		TargetCollection targets = new TargetCollection();
		try
		{
			if (command == null || command.equalsIgnoreCase("read"))
			{
				targets.read(context, resultStrings);
			}
			else if (command.equalsIgnoreCase("write"))
			{
				targets.write(context);
				targets.update(context);
				eMFrameUtils.setSuccessMessage(resultStrings,
					eMFrameUtils.getLocalizedString("FwResources", "eDirAccessService.WriteSuccess", context),
					eMFrameUtils.getLocalizedString("FwResources", "eDirAccessService.WriteSuccessLong", context));
			}
			else if (command.equalsIgnoreCase("create"))
			{
				String parent = req.getParameter("eDir$target$createContext");
				String className = context.getDirUtils().getRealName(req.getParameter("eDir$target$createClassName"));
				if (parent == null || className == null)
					throw new eDirAccessServiceException("eDir Access Service Error", "Missing container or class of the object to create.");
				String objectName = valueOf(req.getParameter("eDir$target$" + context.getDirUtils().getSafeName(getNamingAttribute(context, className))));
				if (objectName == null || objectName.length() == 0)
					throw new eDirAccessServiceException("eDir Access Service Error", "Missing name of the object to create.");
				targets.createTargetDefinition(parent, objectName, className, context);
				targets.write(context);
				targets.getTarget("target").create(context);
				eMFrameUtils.setSuccessMessage(resultStrings,
					eMFrameUtils.getLocalizedString("FwResources", "eDirAccessService.CreateSuccess", context),
					objectName);
			}
			else
			{
				throw new eDirAccessServiceException("eDir Access Service Error", "Unknown eDirCommand: " + command);
			}
			return true;
		}
		catch (eDirAccessServiceException e)
		{
			eMFrameUtils.setErrorMessage(resultStrings,
				e.getHeader() == null ? "eDir Access Service Error" : e.getHeader(),
				e.getBody());
			return false;
		}
		catch (RuntimeException e)
		{
			eMFrameUtils.setErrorMessage(resultStrings, e);
			return false;
		}
	}

	/** The first value of a posted attribute ("&lt;attr&gt;&lt;value&gt;...&lt;/value&gt;&lt;/attr&gt;"); null when it has none. */
	private static String valueOf(String posted) throws eDirAccessServiceException
	{
		if (posted == null)
			return null;
		try
		{
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			return builder.build(new StringReader(posted)).getRootElement().getChildTextTrim("value");
		}
		catch (Exception e)
		{
			throw new eDirAccessServiceException(e);
		}
	}

	/** The first naming attribute of the class in the tree's schema. */
	private static String getNamingAttribute(TaskContext context, String className) throws eDirAccessServiceException
	{
		try
		{
			ObjectEntry treeOE = (ObjectEntry)context.getAuthenticationBroker().getAPIObject("NDSNamespace");
			NDSSchemaDefinition sd = (NDSSchemaDefinition)((AdminNamespace)treeOE.getNamespace()).getSchemaDefinition(treeOE);
			AttributeDefinition[] naming = sd.getNamingAttributes(className);
			if (naming == null || naming.length == 0)
				throw new eDirAccessServiceException("eDir Access Service Error", "The class " + className + " has no naming attribute.");
			return naming[0].getName();
		}
		catch (eDirAccessServiceException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new eDirAccessServiceException(e);
		}
	}
}
