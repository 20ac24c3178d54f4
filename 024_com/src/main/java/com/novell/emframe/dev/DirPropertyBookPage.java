/*
 * A directory property page that reads and writes through its owning DirPropertyBook's shared
 * TargetCollection rather than holding data of its own. Before the page is kept, the book's
 * addPage sets either m_nsobj (single object) or m_mooManager (MOO group) and clears the other.
 * show first outputs the user's attribute rights, but only in single-object mode, then reads the
 * targets into resultStrings. save writes the same targets back. MOO support comes from the plugin
 * document.
 */
package com.novell.emframe.dev;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.util.D;

import java.util.Properties;

import org.jdom.Document;

public class DirPropertyBookPage extends PropertyBookPage
{
	/**
	 * Set by the book's addPage to the single target; null in MOO mode.
	 */
	protected NSObject m_nsobj = null;
	/**
	 * Set by the book's addPage in MOO mode; null for a single object.
	 */
	protected MOOManager m_mooManager = null;
	protected boolean m_mooEnabled = false;


	public DirPropertyBook getDirPropertyBook()
	{
		// Cast throws ClassCastException if the page was placed in a book of another type.
		return (DirPropertyBook)m_propertyBook;
	}


	public void init(PluginContext context, Document doc)
	{
		super.init(context, doc);
		// Only the presence of the moo-enabled element matters; its text is not read.
		if (null != doc.getRootElement().getChild("moo-enabled"))
		{
			m_mooEnabled = true;
		}
	}


	/**
	 * Writes the book's targets.
	 */
	public void save(TaskContext context, Properties resultStrings)
		throws PageException
	{
		try
		{
			// The collection is the book's, so every page's save writes through the same targets.
			getDirPropertyBook().m_targets.write(context);
		}
		catch(eDirAccessServiceException e)
		{
			D.out(e);
			throw new PageException(e.getHeader(), e.getBody());
		}
	}

	public void show(TaskContext context, Properties resultStrings)
		throws PageException
	{
		// m_nsobj is null in MOO mode, so rights are output only for a single object.
		if (null != m_nsobj)
		{
			outputRights(context, resultStrings, m_nsobj);
		}

		try
		{
			getDirPropertyBook().m_targets.read(context, resultStrings);
		}
		catch(eDirAccessServiceException e)
		{
			D.out(e);
			throw new PageException(e.getHeader(), e.getBody());
		}
    }


	protected boolean doesSupportMoo()
	{
	    return m_mooEnabled;
	}


	/**
	 * Puts the calling user's rights to each valued and unvalued attribute
	 * of nsobj into resultStrings, keyed "eDirRights$target$" followed by the
	 * attribute name with spaces replaced by underscores.
	 */
	public static void outputRights(PluginContext context, Properties resultStrings, NSObject nsobj)
		throws PageException
	{
		//Get the calling users ID.
		//rights will be filtered based on the rights this user has on those attributes.
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();
		ObjectEntry userOE = null;
		try
		{
		    // Identity of the logged-in user; rights below are computed for this user on the
		    // target.
		    userOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(treeOE);
		}
		catch(SPIException e)
		{
			D.out(e);
		    throw new PageException(e);
		}

		ObjectEntry targetOE = nsobj.getObjectEntry();

		String[] attribNames = null;
		String[] attribRights = null;

		int index=0;

		attribNames = nsobj.getAttributes();
		attribRights = eMFrameUtils.getRights(targetOE, userOE, attribNames);

		// Expects getRights to return one entry per name, in the same order. Example: "Given Name"
		// gives key "eDirRights$target$Given_Name".
		for (index=0; index<attribNames.length; index++)
		{
			String name = attribNames[index];
			name = name.replace(' ', '_');
			resultStrings.put("eDirRights$target$" + name, attribRights[index]);
		}


		// Attributes without values also get rights keys, so pages can judge whether an empty
		// field may be edited.
		attribNames = nsobj.getUnvaluedAttributes();
		attribRights = eMFrameUtils.getRights(targetOE, userOE, attribNames);

		for (index=0; index<attribNames.length; index++)
		{
			String name = attribNames[index];
			name = name.replace(' ', '_');
			resultStrings.put("eDirRights$target$" + name, attribRights[index]);
		}
	}
}
