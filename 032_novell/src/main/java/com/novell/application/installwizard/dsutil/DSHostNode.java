/*
 * Holds the settings shared by the subscriber and distributor directory objects and writes them to
 * the directory. readFromXML loads the fields from an install XML element. update collects
 * attributes through fillInAttributeVector, which subclasses extend, and writes them in one
 * addAttributes call. doTrustees stores version and server information on the object through a
 * TEDNode, and setServerInfo and setOSString supply values for that step.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.installwizard.InstallConstants;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.ted.util.TEDNode;

import java.util.Vector;

import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * Base class for the subscriber and distributor directory objects.
 */
public abstract class DSHostNode
	extends DSObject
	implements DSCreationInterface
{
	protected String m_objectName;
	protected String m_serverDN;
	protected String m_networkAddress;
	protected String m_workingDirectory;
	protected String m_logFile;
	protected Integer m_logFileLevel;
	protected Integer m_consoleLevel;
	/**
	 * Starts true and is what the base shouldRetryTrustees returns; both subclasses here override
	 * that method.
	 */
	protected boolean m_shouldRetry;
	protected String m_extServer;
	protected String m_extServerTree;
	protected String m_os;
	/**
	 * Only stored and returned by the setter and getter below.
	 */
	protected String m_exceptionMessage;

	/**
	 * Private to this class, so the subclasses' flags of the same name are separate fields; this
	 * one only guards the base doTrustees.
	 */
	private boolean m_versionAdded;

	
	public DSHostNode(ObjectEntry objectEntry, String serverDN, String classID)
		throws SPIException
	{
		super(objectEntry, serverDN, classID);
		m_shouldRetry = true;
		m_versionAdded = false;
	}


	/**
	 * Namespace, creation and veto errors are printed and rethrown as an SPIException, which the
	 * caller reports.
	 */
	public void update()
		throws SPIException
	{
		// Built by the possibly overridden fillInAttributeVector, so a subclass's extra attributes
		// are written in the same call as the base ones.
		Vector attributes = new Vector();
		this.fillInAttributeVector(attributes);

		DSObjectAttribute[] attrArr = new DSObjectAttribute[attributes.size()];
		attributes.copyInto(attrArr);

		try
		{
			this.addAttributes(attrArr, true);
		}
		catch (NamespaceException nsEx)
		{
			System.out.println("NamespaceException");
			System.out.println(nsEx.getMessage());
			nsEx.printStackTrace(System.out);			
			// The original exception is kept as the cause of the SPIException.
			throw new SPIException(nsEx.getMessage(), nsEx);
		}
		catch (ComponentCreationException compEx)
		{
			System.out.println("ComponentCreationException");
			System.out.println(compEx.getMessage());
			compEx.printStackTrace(System.out);			
			throw new SPIException(compEx.getMessage(), compEx);
		}
		catch (SnapinVetoException veto)
		{
			System.out.println("SnapinVetoException");
			System.out.println(veto.getMessage());
			veto.printStackTrace(System.out);		
			throw new SPIException(veto.getMessage(), veto);
		}
	}
	
	
	/**
	 * An attribute is added only for a non-null field, so anything missing from the XML is left
	 * out of the write rather than cleared. The two policy flags are written as false only when
	 * m_bIsNewObject is true.
	 */
	protected void fillInAttributeVector(Vector attributes)
	{
		if (m_objectName != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "CN",
					1, m_objectName));

		if (m_serverDN != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zentedServer",
					10, m_serverDN));

		if (m_networkAddress != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "Network Address",
					5, m_networkAddress));

		if (m_workingDirectory != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zentedWorkingDirectory",
					7, m_workingDirectory));

		if (m_logFile != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zenconLogFile",
					7, m_logFile));

		if (m_logFileLevel != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zenconLogFileLevel",
					4, m_logFileLevel));

		if (m_consoleLevel != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zenconConsoleLevel",
					4, m_consoleLevel));

		if (m_bIsNewObject == true)
		{
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zentedUsePolicySettings",
					0, Boolean.valueOf(false)));
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zentedUsePolicyMessaging",
					0, Boolean.valueOf(false)));
		}
	}


	public void doTrustees()
		throws SPIException
	{
		try
		{
			if (!m_versionAdded)
			{
				// Built on this object's own entry, so the XML info below is stored on this same
				// object.
				TEDNode tempTED = new TEDNode(this.getObjectEntry());

				Element versionEl = new Element("ZFSVersion");
				versionEl.setText("3.0.2");
	
				tempTED.setXMLInfo(versionEl);

				// add the server info to this node
				Element rootEl = null;
				try
				{
					// An existing ServerInfo element is reused so that its other values survive;
					// if it can't be read or is absent, a new one is started.
					rootEl =
						tempTED.getXMLInfo("ServerInfo");
				}
				catch (JDOMException jdomEx)
				{
					// no usable server info yet; start a new one
					rootEl = null;
				}

				if (rootEl == null)
					rootEl = new Element("ServerInfo");
	
				// ServerTree is written whenever ServerDN is, even if the tree value is null.
				if (m_extServer != null)
				{
					InstallConstants.setXMLValue(
						rootEl, "ServerDN", m_extServer);
					InstallConstants.setXMLValue(
						rootEl, "ServerTree", m_extServerTree);
				}
	
				if (m_os != null)
					InstallConstants.setXMLValue(
						rootEl, "ServerOS", m_os);
	
				tempTED.setXMLInfo(rootEl);
				tempTED.update();
				// Set only after update succeeds; the catches below log the error and swallow it,
				// so the flag stays false and the next call repeats the whole step.
				m_versionAdded = true;		
			}
		}
		catch (NamespaceException nsEx)
		{
			System.out.println("NamespaceException");
			System.out.println(nsEx.getMessage());
			nsEx.printStackTrace(System.out);			
		}
		catch (ComponentCreationException compEx)
		{
			System.out.println("ComponentCreationException");
			System.out.println(compEx.getMessage());
			compEx.printStackTrace(System.out);			
		}
		catch (SnapinVetoException veto)
		{
			System.out.println("ComponentCreationException");
			System.out.println(veto.getMessage());
			veto.printStackTrace(System.out);		
		}
		catch (JDOMException | java.io.IOException jdomEx)
		{
			System.out.println("IOException");
			System.out.println(jdomEx.getMessage());
			jdomEx.printStackTrace(System.out);
		}
	}


	public boolean shouldRetryTrustees()
	{
		return m_shouldRetry;
	}


	public void setExceptionMessage(String message)
	{
		m_exceptionMessage = message;
	}

	
	public abstract String getErrorMessage();
	
	
	public String getExceptionMessage()
	{
		return m_exceptionMessage;
	}


	/**
	 * Each field becomes null when its element is absent. The two level fields are parsed as
	 * integers, so non-numeric text throws NumberFormatException out of this method.
	 */
	public void readFromXML(Element element)
	{
		Element child;
		
		child = element.getChild(DSInstallConstants.xmlName);
		m_objectName = (child == null) ? null : child.getTextTrim();

		child = element.getChild(DSInstallConstants.xmlServerDN);
		m_serverDN = (child == null) ? null : child.getTextTrim();
		
		child = element.getChild(DSInstallConstants.xmlNetAddress);
		m_networkAddress = (child == null) ? null : child.getTextTrim();
		
		child = element.getChild(DSInstallConstants.xmlWorkingDir);
		m_workingDirectory = (child == null) ? null : child.getTextTrim();
		
		child = element.getChild(DSInstallConstants.xmlLogFile);
		m_logFile = (child == null) ? null : child.getTextTrim();
		
		child = element.getChild(DSInstallConstants.xmlLogFileLevel);
		m_logFileLevel = (child == null) ? null : new Integer(child.getTextTrim());
		
		child = element.getChild(DSInstallConstants.xmlConsoleLevel);
		m_consoleLevel = (child == null) ? null : new Integer(child.getTextTrim());
	}


	/**
	 * Takes effect only if called before doTrustees first succeeds, since the version step runs
	 * just once after that.
	 */
	public void setServerInfo(String serverDN, String serverTree)
	{
		m_extServer = serverDN;
		m_extServerTree = serverTree;
	}


	public void setOSString(String os)
	{
		m_os = os;
	}

}
