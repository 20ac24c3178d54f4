/*
 * Serves a page built from an XML document and its XSL stylesheet, and handles a set-password
 * action on a directory user. execute adds a marker element to the document and picks the
 * "debug.TestXmlTask" stylesheet. onSetPasswordAction checks that the two password fields agree,
 * loads the user, checks a required attribute, tests the password against configured restrictions
 * and sets it. Each outcome replaces the root's children with one general-error or general-success
 * element and stores "dev.GenErr" or "dev.GenConf" in m_styleSheet. getXSLStyleSheet returns
 * whatever the last handler stored, so it must be read after a handler has run.
 */
package com.novell.emframe.debug;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.XMLTask;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.util.D;

import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;
import org.jdom.Document;
import org.jdom.Element;

public class TestXmlTask extends XMLTask
{
	/**
	 * Null until execute or onSetPasswordAction assigns a stylesheet name.
	 */
	String m_styleSheet = null;

	public String getXSLStyleSheet()
	{
		return m_styleSheet;
	}

	public boolean execute(TaskContext context, Document doc)
	{
		// DOM Java Obj to XML
		doc.getRootElement().addContent(new Element("com.novell.emframe.debug.TestXmlTask"));

		// You must specify the stylesheet to use, in this example we are using debug.TestXmlTask
		m_styleSheet = "debug.TestXmlTask";
		return true;
	}

	public void onSetPasswordAction(TaskContext context, Document doc)
	{
		HttpServletRequest req = context.getHttpServletRequest();

		String strUserName = req.getParameter("single");
		String strNewPassword = req.getParameter("SetPswdNewPassword");
		String strVerifyPassword = req.getParameter("SetPswdVerifyPassword");

		// Get credential
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject( "NDSNamespace" );
		NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();

		boolean bVerifySuccessful = true;

		// The check fails when exactly one field is null, or when both are present and differ by
		// compareTo, which is case-sensitive; two null fields pass.
		if( ( (null == strNewPassword) && (null != strVerifyPassword) ) ||
		    ( (null != strNewPassword) && (null == strVerifyPassword) ) )
			{	bVerifySuccessful = false;	}
		if( null != strNewPassword && null != strVerifyPassword)
		{	if( 0 != strNewPassword.compareTo( strVerifyPassword ) )
			{	bVerifySuccessful = false;	}	}

		if( !bVerifySuccessful )
		{
			// Every failure path in this method puts a general-error element into the document,
			// switches to "dev.GenErr" and returns without changing the password.
			setLocalizedErrorMessage("BaseResources", "SetPassword.Failure", "SetPassword.VerifyMismatch", context, doc );
			m_styleSheet = "dev.GenErr";
			return;
		}

		// Get the User Object
		ObjectEntry theOE = null;
		NSObject nsObj = null;
		try
		{
			// The user name from the "single" parameter is resolved relative to the tree root, and
			// getDetails loads the object that the attribute check below reads.
			theOE = ((AdminNamespace)namespace).getObjectEntry(treeOE, strUserName);
			nsObj = ((AdminNamespace)namespace).getDetails(theOE);
		}
		catch(SPIException spie)
		{
			D.out(spie);
			setLocalizedErrorMessage("BaseResources", "SetPassword.Failure", "SetPassword.UserNotFound", strUserName, context, doc );
			m_styleSheet = "dev.GenErr";
			return;
		}

		// Check to make sure that the user posses the 'Password Required' flag
		if(!nsObj.isAttributeOptional("Password Required" ))
		{
			setLocalizedErrorMessage("BaseResources", "SetPassword.Failure", "SetPassword.MissingAttributes", strUserName, context, doc );
			m_styleSheet = "dev.GenErr";
			return;
		}

		try
		{
			// Add the object to the history list
			context.addToHistory(theOE);
			// A rejected password is reported with the generic failure text plus the localized
			// RestrictionMismatch string as the bold text.
			if( !parsePassword(theOE, strNewPassword) )
			{
				String bold = eMFrameUtils.getLocalizedString("BaseResources", "SetPassword.RestrictionMismatch", context);
				setLocalizedErrorMessage("BaseResources", "SetPassword.Failure", "Common.FailureExplain", bold, context, doc );

				m_styleSheet = "dev.GenErr";
				return;
			}

			// set the password
			((AuthenticationNamespace)namespace).setPassword(theOE, strNewPassword);
		}
		catch(Exception e)
		{	eMFrameUtils.setErrorMessage(null,e);
			// An exception from the history call, the restriction check or setPassword ends here;
			// this path does not call the document message helpers, it only switches the
			// stylesheet.
			m_styleSheet = "dev.GenErr";
			return;
		}

		// return message	
		setLocalizedSuccessMessage("BaseResources", "SetPassword.SuccessTitle", "SetPassword.Success", strUserName, context, doc );

		// The success element names the user in its bold text and is shown through the
		// "dev.GenConf" stylesheet.
		m_styleSheet = "dev.GenConf";
		return;

	}

	/**
	 * Returns false when the password equals any exclusion value or fails to match the configured
	 * expression, and true otherwise. An entry written as "$(name)" is replaced by the user's
	 * string values of that attribute; for example, "$(Surname)" for a user whose surname is "Doe"
	 * rejects the password "Doe". Other entries are compared literally with equals, which is
	 * case-sensitive.
	 */
	private boolean parsePassword(ObjectEntry oe, String password)
	{
		String[] excludeList = FwUtils.getPasswordRestrictionsExclusionList();
		String includeString = FwUtils.getPasswordRestrictionsRegEx();

		if ( excludeList != null )
		{
			Vector values = new Vector();
			for (int i=0; i<excludeList.length; i++)
			{
				String listElement = excludeList[i];

				if ( listElement.startsWith("$(") && listElement.endsWith(")") )
				{
					// substring(2, length - 1) strips the leading "$(" and the trailing ")", so
					// "$(Surname)" gives "Surname".
					String attributeName = listElement.substring(2, listElement.length() - 1);
					try
					{
						// The details are fetched again for each attribute entry; a lookup failure
						// is logged and that entry adds no values.
						NDSNamespace namespace = (NDSNamespace)oe.getNamespace();
						NSObject nsObj =  ((AdminNamespace)namespace).getDetails(oe);

						ObjectAttribute oa = nsObj.getAttribute(attributeName);
						if ( oa != null )
						{
							Enumeration valueSet = oa.getValueComponents();
							while ( valueSet.hasMoreElements() )
							{
								Value value = (Value)valueSet.nextElement();
								// Only string values are collected, so values of other types
								// cannot reject a password.
								if (value instanceof StringValue)
								{
									values.addElement(((StringValue)value).getValue());
								}
							}
						}
					}
					catch (SPIException spie1)
					{D.out(spie1);}
				}
				else
				{ values.addElement(excludeList[i]); }
			}

			for (int i=0; i<values.size(); i++)
			{
				if ( ((String)values.elementAt(i)).equals(password) )
				{return false;}
			}
		}

		if ( includeString != null )
		{
			try
			{
				// A syntax error in the configured expression is logged and the expression test is
				// skipped, so the password then passes if it cleared the exclusion list.
				RE regularExpression = new RE(includeString);
				if ( !(regularExpression.match(password)) )
				{return false;}
			} catch (RESyntaxException rese)
			{ D.out(rese); }
		}

		return true;
	}

	// utility functions code
	private void setOnlyElement(Document doc, Element element)
	{
		// Removing all children first leaves the message element as the root's only content,
		// replacing anything that execute or earlier calls added.
		Element root = doc.getRootElement();
		root.removeChildren();
		root.addContent(element);
	}
	private Element messageElement(String name, String title, String body, String boldText)
	{
		Element element = new Element(name);
		element.addContent(new Element("title").setText(title));
		element.addContent(new Element("body").setText(body));
		// The title and body children are always added, while the bold-text child appears only
		// when boldText is non-null.
		if (boldText != null)
			element.addContent(new Element("bold-text").setText(boldText));
		return element;
	}
	public void setErrorMessage(Document doc, String title, String body)
		{	setOnlyElement(doc, messageElement("general-error", title, body, null)); }
	public void setErrorMessage(Document doc, String title, String body, String boldText)
		{	setOnlyElement(doc, messageElement("general-error", title, body, boldText)); }
	public void setSuccessMessage(Document doc, String title, String body, String boldText)
		{	setOnlyElement(doc, messageElement("general-success", title, body, boldText)); }
	public void setLocalizedErrorMessage(String resourceFileName, String titleKey, String bodyKey, PluginContext context, Document doc)
	{
		// The localized helpers look up the title and body keys in the named resource file and
		// pass them to the matching message method.
		String title =  eMFrameUtils.getLocalizedString(resourceFileName, titleKey, context);
		String body = eMFrameUtils.getLocalizedString(resourceFileName, bodyKey, context);
		setErrorMessage(doc, title, body);
	}
	public void setLocalizedErrorMessage(String resourceFileName, String titleKey, String bodyKey, String bold, PluginContext context, Document doc)
	{
		// The bold text is passed through untranslated, so callers supply either a user name or a
		// string they have already localized.
		String title =  eMFrameUtils.getLocalizedString(resourceFileName, titleKey, context);
		String body = eMFrameUtils.getLocalizedString(resourceFileName, bodyKey, context);
		setErrorMessage(doc, title, body, bold);
	}
	public void setLocalizedSuccessMessage(String resourceFileName, String titleKey, String bodyKey, String bold, PluginContext context, Document doc)
	{
		String title =  eMFrameUtils.getLocalizedString(resourceFileName, titleKey, context);
		String body = eMFrameUtils.getLocalizedString(resourceFileName, bodyKey, context);
		setSuccessMessage(doc, title, body, bold);
	}

}
