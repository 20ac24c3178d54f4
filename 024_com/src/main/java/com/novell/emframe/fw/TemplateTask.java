/*
 * Runs a multi-step wizard that builds a custom merge template for one directory object class and
 * then installs it, either as a property-book page or as a stand-alone task. Each request enters
 * through execute, which reads the nextState parameter and calls one step. Each step writes its
 * output into the result Properties under numbered keys such as "attributes.3.name". The steps
 * pass state to each other through instance fields, so later steps depend on earlier ones:
 * initialState loads the schema, GetAttributes the attribute list and class, orderAttributes the
 * handlers, WriteTemplate the install document, and PreInstallPage the chapters. The install steps
 * copy the generated template into a custom directory, register or install the XML description,
 * and zip both under the webapp's packages directory.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.fw.util.RBSObjectInstaller;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.XMLFileReader;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSTask;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Keeps wizard state in fields between requests, so every step of one wizard run has to reach the
 * same instance; a fresh instance starts with all of these fields null.
 */
public class TemplateTask extends Task
{
	// non-final instance variables
	private I18NServletRequest m_req = null;
	/**
	 * Replaced on every execute call, together with the result strings and the request, so each
	 * step method reads the values of the current request.
	 */
	private TaskContext m_context = null;
	private Properties m_resultStrings = null;

	/**
	 * Set only by the initialState step; every later schema lookup goes through it.
	 */
	private NDSSchemaDefinition m_schema = null;
	/**
	 * Attribute infos for the chosen class, sorted by defining class and then name; set by
	 * getAttributes and searched by name in the details, control-select and option-reading steps.
	 */
	private AttributeInfo[] m_attributeInfos = null;

	/**
	 * Install description built by createXmlFile; installPage, installTask and outputZipFile later
	 * edit, register or zip this same object.
	 */
	public Document m_document = null;
	/**
	 * Chapters listed by preInstallPage; installPage indexes it with the posted chapterName1
	 * value, so PreInstallPage has to run first when an existing chapter is chosen.
	 */
	private Chapter[] m_chapters = null;

	/**
	 * Maps attribute name to an initialised UiHandler; rebuilt from scratch on each
	 * orderAttributes step and read by writeTemplate and createPageXml.
	 */
	private java.util.Hashtable m_handlers = null;

	/**
	 * Expanded definition of the class picked in getAttributes; writeTemplate reads it to pass the
	 * class name along when the class is auxiliary.
	 */
	private NDSClassDefinition m_classDefinition = null;

	// Task interface Implementation
	/**
	 *	Implement one action, you are given the state input
	 */
	public boolean execute(TaskContext context, Properties resultStrings) 
	{
		// Any exception thrown by a step that does not handle it itself is caught at the end,
		// recorded in resultStrings, and reported as false.
		try
		{
			m_context = context;
			m_resultStrings = resultStrings;	
			m_req = context.getHttpServletRequest();
			// always have some start up work, common to all requests
			String nextState = m_req.getParameter("nextState");
			// Without nextState no step can be chosen, so the request fails before any field other
			// than the three above is touched.
			if (null == nextState)
			{
				// yes - set error this is an internal error 	 
				eMFrameUtils.setErrorMessage( resultStrings, "Internal Error", "Missing taskid");
				return false;
			}

			// The first step resolves the schema from the session's directory namespace and stores
			// it in m_schema before listing classes; later steps use m_schema and fail if this
			// step was skipped.
			if( nextState.equals("initialState") )
			{
				// get the authentication broker
            	AuthenticationBroker broker = context.getAuthenticationBroker();
            	// read name space
            	ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
            	NDSNamespace ns =(NDSNamespace)treeOE.getNamespace();
            	m_schema = (NDSSchemaDefinition)((AdminNamespace)ns).getSchemaDefinition(treeOE);
            	return getObjects();
            }
			else if( nextState.equals("GetAttributes") )
			{
            	return getAttributes();
            }
        	else if( nextState.equals("AttributesDetails")) 
        	{
            	return getAttributesDetails();
        	}
        	else if( nextState.equals("AdvancedControlSelect") ) 
        	{
            	return advancedControlSelect();
        	}
        	else if( nextState.equals("orderAttributes") ) 
        	{
        	    return readAttributeOptions();
        	}
        	else if( nextState.equals("WriteTemplate") ) 
        	{
        	    // The && means createXmlFile runs only when writeTemplate succeeded, which also
        	    // matters because createXmlFile reads the templateName key that writeTemplate
        	    // stores.
        	    return writeTemplate() && createXmlFile();
        	}
        	else if( nextState.equals("PreInstallTask") ) 
        	{
        	    // This state does no work here and simply reports success.
        	    return true;
        	}
        	else if( nextState.equals("PreInstallPage") ) 
        	{
        	    return preInstallPage();
        	}
        	else if( nextState.equals("InstallTask") ) 
        	{
        	    return installTask();
        	}
        	else if( nextState.equals("InstallPage") ) 
        	{
        	    return installPage();
        	}
			else
			{
            	// Any nextState not matched above ends here with the unknown value placed in the
            	// error text.
            	eMFrameUtils.setErrorMessage(resultStrings, "Internal Error", new StringBuffer().append("Unsupported TaskID : ").append(nextState).toString());
            	return false;
        	}
 		} 
		catch (Exception ex) 
        {
           	D.out(ex);
            eMFrameUtils.setErrorMessage(resultStrings, ex);
            return false;
        }
	}

	/** 
	 * iterate over all the classes in the session's schema, put the names of all classes except Alias into the m_resultStrings.
	 */
	private boolean getObjects() 
	{
		// collect the class names, sort them and dump them to the result strings
		Vector classNames = new Vector();
		// A failure while reading the schema returns false before any TemplateObjects key is
		// written.
		try 
		{
			NDSClassDefinition classDefinition = null;
			ClassDefinition[] classes = ((DefaultSchemaDefinition)m_schema).getClassDefinitions();
			for(int i=0; i < classes.length; i++)
			{
				classDefinition = (NDSClassDefinition)classes[i];
				if( classDefinition != null)
				{
					// Null entries and the class named "Alias" are left out of the list.
					if (!((DefaultClassDefinition)classDefinition).getName().equals("Alias"))
						classNames.addElement(new String(((DefaultClassDefinition)classDefinition).getName()));
				}
			}
		} 
		catch (Exception ex) 
		{
            D.out(ex);
            eMFrameUtils.setErrorMessage( m_resultStrings, ex);
            return false;
		}

		Locale locale = m_context.getBrowserLocale().getLocale();
		// Sorting uses a Collator for the browser locale, so the order follows that language's
		// rules rather than plain character codes.
		Collections.sort(classNames, java.text.Collator.getInstance(locale));
		Enumeration enumeration = classNames.elements();
		int iii = 0;

		// Each name goes under a zero-based key; for three classes the keys are TemplateObjects.0,
		// .1 and .2, and the count written after the loop is "3".
		while (enumeration.hasMoreElements())
		{
			m_resultStrings.put( new StringBuffer().append("TemplateObjects.").append(iii).toString(), (String)enumeration.nextElement() );
			iii ++;
		}
		m_resultStrings.put("TemplateObjects.Count", Integer.toString(iii));
		return true;
	}


	/**
	 * 	Get all the attributes out of the class.
	 */
	private boolean getAttributes()
	{
		try
		{
			// The objectTypeName chosen on the previous page selects the class; the client value
			// is passed on to the handler lookup.
			String className = m_req.getParameter("objectTypeName");
			String client = m_req.getParameter("client");

			// Collects the attributes of the class and of all its superclasses; getAttributeInfos
			// returns null instead of an empty array when the class has none.
			m_attributeInfos = getAttributeInfos( className );

			m_classDefinition = (NDSClassDefinition)m_schema.getClassDefinition(className);
			String[] classes = m_classDefinition.getSuperClasses();

			Locale locale = m_context.getBrowserLocale().getLocale();

			// Builds the class order for sorting with the chosen class first, then its
			// superclasses in the order the schema returns them; for class "C" with superclasses
			// {"P","Q"} the result is {"C","P","Q"}.
			String[] allClasses = new String[classes.length + 1];
			int iii = 0;
			for (iii=0; iii< classes.length; iii++)
			{
				allClasses[iii+1] = classes[iii];
			}
			allClasses[0] = className;

			// Attributes defined by the class itself therefore come first, then those of each
			// superclass in turn, with names collated within each group.
			Arrays.sort(m_attributeInfos, new AttributeComparator(locale, allClasses));

			Properties providerProperties = m_context.geteMFrameConfigProperties();
			String baseImagesDir = (String)providerProperties.get("Templates.Images.url");
			// Makes sure the configured image URL ends with a slash, so "img" becomes "img/" and
			// the image path built below becomes "img/dir/<image name>".
			if( !baseImagesDir.endsWith( "/" ) )
				baseImagesDir = new StringBuffer().append(baseImagesDir).append("/").toString();

			AttributeDefinition attr;
			iii = 0;

			for( iii=0; iii< m_attributeInfos.length; iii++)
			{
				attr = m_attributeInfos[iii].m_attributeDefinition;
				m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".name").toString(), attr.getName());
				m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".image").toString(), new StringBuffer().append(baseImagesDir).append("dir/").append(m_context.getDirUtils().getObjectTypeImageName(m_attributeInfos[iii].m_className)).toString());
				
				// Asks the registry for every UI handler document that fits this attribute's
				// syntax, name, class chain, multi-valued and read-only flags and client.
				Document[] handlers = GlobalRegistry.getUiHandlerDocs(attr.getSyntax().getName(), attr.getName(), className,classes, !attr.isSingleValued(), attr.isReadOnly(), client);
				if (handlers != null) 
				{
					for( int j=0; j<handlers.length; j++)
					{
			        	m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".uihandler.").append(j).append(".name").toString(), eMFrameUtils.getDisplayName(handlers[j], m_context));
			        	m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".uihandler.").append(j).append(".id").toString(), handlers[j].getRootElement().getChildTextTrim("id"));
						// The options value is the four-character code built by getOptionsString,
						// which the page posts back for readAttributeOptions to read.
						m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".uihandler.").append(j).append(".options").toString(), getOptionsString( handlers[j], attr ));
					}
					m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".uihandler.count").toString(), new StringBuffer().append("").append(handlers.length).toString());
				}
				else
				{ 
					// An attribute with no matching handler still gets a count of "0", so the page
					// can read the count for every index.
					m_resultStrings.put(new StringBuffer().append("attributes.").append(iii).append(".uihandler.count").toString(), "0");
				}
			}
			// After the loop iii equals the number of attributes, which is written as the total.
			m_resultStrings.put("attributes.count", new StringBuffer().append("").append(iii).toString());
			return true;
	   } 
	   catch (Exception ex) 
       {
           D.out(ex);
           eMFrameUtils.setErrorMessage( m_resultStrings, ex);
           return false;
	   }
	}

	/**
	 * 	Get the attributes details.
	 */
	private boolean getAttributesDetails()
	{
		// Needs m_attributeInfos from an earlier GetAttributes step; the name posted in
		// AttributeName is looked up there.
		String attrName = m_req.getParameter("AttributeName");

		int i = findAttribute(m_attributeInfos, attrName);
		D.assrt( i >= 0, "PluginBuilder: Could not find attribute");

		// The naming and mandatory flags come from the stored AttributeInfo, not from the
		// definition, because they were worked out when the list was collected.
		AttributeDefinition attrDefinition = m_attributeInfos[i].m_attributeDefinition;
		m_resultStrings.put("AttributeDetails.name", attrDefinition.getName());
		m_resultStrings.put("AttributeDetails.syntax",  attrDefinition.getSyntax().getName());
		m_resultStrings.put("AttributeDetails.readOnly", new StringBuffer().append("").append(attrDefinition.isReadOnly()).toString());
		m_resultStrings.put("AttributeDetails.singleValued", new StringBuffer().append("").append(attrDefinition.isSingleValued()).toString());
		m_resultStrings.put("AttributeDetails.naming", new StringBuffer().append("").append(m_attributeInfos[i].m_naming).toString());
		m_resultStrings.put("AttributeDetails.mandatory", new StringBuffer().append("").append(m_attributeInfos[i].m_mandatory).toString());
		return true;
	}

	/**
	 *	For the requested uihandlers, get the options available.
	 */
	private boolean advancedControlSelect()
	{
		String className = m_req.getParameter("objectTypeName");
		// The handler lookup here is always done for the browser client, unlike getAttributes,
		// which takes the client from the request.
		String client = "browser";

		String attrName = m_req.getParameter("AttributeName");

		int i = findAttribute(m_attributeInfos, attrName);
		D.assrt( i >= 0, "PluginBuilder: Could not find attribute");

		AttributeDefinition attrDefinition = m_attributeInfos[i].m_attributeDefinition;
		m_resultStrings.put("AttributeDetails.name", attrDefinition.getName());
		m_resultStrings.put("AttributeDetails.syntax",  attrDefinition.getSyntax().getName());
		m_resultStrings.put("AttributeDetails.readOnly", new StringBuffer().append("").append(attrDefinition.isReadOnly()).toString());
		m_resultStrings.put("AttributeDetails.singleValued", new StringBuffer().append("").append(attrDefinition.isSingleValued()).toString());
		m_resultStrings.put("AttributeDetails.naming", new StringBuffer().append("").append(m_attributeInfos[i].m_naming).toString());
		m_resultStrings.put("AttributeDetails.mandatory", new StringBuffer().append("").append(m_attributeInfos[i].m_mandatory).toString());
		
		Document[] docs = null;
		try
		{
			// The class definition is looked up again here from the posted objectTypeName rather
			// than taken from m_classDefinition.
			NDSClassDefinition classDefinition = (NDSClassDefinition)m_schema.getClassDefinition(className);
			String[] classes = classDefinition.getSuperClasses();
			docs = GlobalRegistry.getUiHandlerDocs(attrDefinition.getSyntax().getName(), attrDefinition.getName(), className, classes, !attrDefinition.isSingleValued(), attrDefinition.isReadOnly(), client);
		}
		catch (Exception ex) 
		{
			D.out(ex);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex);
			return false;
		}
		// When the registry returns null, no uihandler keys and no uihandler.count key are
		// written, yet the step still reports success.
		if (docs != null) 
		{
			int iii = 0;
			for(; iii<docs.length; iii++)
			{
	        	m_resultStrings.put(new StringBuffer().append("uihandler.").append(iii).append(".name").toString(), eMFrameUtils.getDisplayName(docs[iii], m_context));
	        	m_resultStrings.put(new StringBuffer().append("uihandler.").append(iii).append(".id").toString(), docs[iii].getRootElement().getChildTextTrim("id"));
	        	// Each handler reports, for the browser, simple and pocket clients, whether its
	        	// document lists that client; see doesSupportDevice.
	        	m_resultStrings.put(new StringBuffer().append("uihandler.").append(iii).append(".browser").toString(), new StringBuffer().append("").append(doesSupportDevice(docs[iii], "browser")).toString());
	        	m_resultStrings.put(new StringBuffer().append("uihandler.").append(iii).append(".simple").toString(), new StringBuffer().append("").append(doesSupportDevice(docs[iii], "simple")).toString());
	        	m_resultStrings.put(new StringBuffer().append("uihandler.").append(iii).append(".pocket").toString(), new StringBuffer().append("").append(doesSupportDevice(docs[iii], "pocket")).toString());
			}
			m_resultStrings.put("uihandler.count", new StringBuffer().append("").append(docs.length).toString());
			return true;
		}
		return true;
	}


	/**
	 * Lists the chapters that exist for the object type and keeps them in m_chapters for the
	 * following InstallPage step.
	 */
	boolean preInstallPage() 
	{
		String objectTypeName = m_req.getParameter("objectTypeName");

		try 
		{
			m_chapters = FwUtils.getChapterIds(m_context, objectTypeName);
		} catch( Exception ex1 ) 
		{
			D.out( ex1 );
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1 );
			return false;
		}
		// A null chapter list still succeeds, with chapters.length set to "0" and no per-chapter
		// keys.
		if (m_chapters != null) 
		{
			for (int i=0; i<m_chapters.length; i++) 
			{
				m_resultStrings.put(new StringBuffer().append("chapters.").append(i).append(".name").toString(), m_chapters[i].getName(m_context));
				m_resultStrings.put(new StringBuffer().append("chapters.").append(i).append(".id").toString(), m_chapters[i].getId());
			}
			m_resultStrings.put("chapters.length", new StringBuffer().append("").append(m_chapters.length).toString());
			return true;
		} 
		else
		{
			m_resultStrings.put("chapters.length", "0");
			return true;
		}
	}


	/**
	 * Copies the previewed template into the custom module, rewrites the page document from
	 * createXmlFile with the final ids and chapter, registers it, saves it, optionally adds the
	 * page to a book, and zips the result. It expects m_document to have the page shape, with id,
	 * merge-template and chapter children under the root.
	 */
	boolean installPage() 
	{
		String moduleName = "custom";

		String pageName = m_req.getParameter("pageName");
		String client = m_req.getParameter("client");
		String chapterSrc = m_req.getParameter("chapterSrc");
		String chapterName = null;
		String chapterId = null;
		String chapterTemplateName = null;
		String previewPage = m_req.getParameter("public");
		String bookName = m_req.getParameter("book");
		int chapterIndex;

		// An existing chapter is taken from m_chapters by its posted index; a new chapter uses the
		// typed name as both its id and display key, with an empty resource file.
		if (chapterSrc.equals("existing")) 	
		{
			chapterIndex = Integer.parseInt(m_req.getParameter("chapterName1"));
			chapterId = m_chapters[chapterIndex].getId();
			chapterName = m_chapters[chapterIndex].getDisplayNameKey();
			chapterTemplateName = m_chapters[chapterIndex].getResourcePropertiesFile();
		} 
		else 
		{
			chapterName = m_req.getParameter("chapterName2");
			chapterId = chapterName;
			chapterTemplateName = "";
		}

		String oldTemplateName = m_req.getParameter("templateName");
		// Keeps only what follows the first slash, so "nocache/abc" becomes "abc"; with no slash
		// indexOf gives -1, the start becomes 0 and the whole name is kept.
		oldTemplateName = oldTemplateName.substring(oldTemplateName.indexOf("/") + 1, oldTemplateName.length());

		// The final template name is the page name with spaces turned into underscores plus a time
		// stamp, so "My Page" becomes "My_Page" followed by the postfix from getDatePostfix.
		String newTemplateName = new java.lang.StringBuffer().append(pageName.replace(' ', '_')).append(getDatePostfix()).toString();

		String templatesPath = m_context.geteMFrameConfigProperties().getProperty("Templates.path");
		String baseTemplateDir = new StringBuffer().append(templatesPath).append("/").append(client).toString();
		File tmpFile = new File(new StringBuffer().append(baseTemplateDir).append("/nocache/").append(oldTemplateName).append(".htt").toString());
		File newFile = new File(new StringBuffer().append(baseTemplateDir).append("/").append(moduleName).append("/").append(newTemplateName).append(".htt").toString());
		try 
		{
		 	File templateDirectory = new File(new StringBuffer().append(baseTemplateDir).append("/").append(moduleName).toString());
		 	// Each path built from request values is checked with checkWithin before use: the
		 	// client directory must lie under the templates path, the source under its nocache
		 	// folder, and the target under the custom folder.
		 	checkWithin(new File(String.valueOf(templatesPath)), new File(baseTemplateDir));
		 	checkWithin(new File(baseTemplateDir, "nocache"), tmpFile);
		 	checkWithin(templateDirectory, newFile);
		 	// mkdir creates only the last directory level, so the client directory itself has to
		 	// exist already.
		 	if (!templateDirectory.exists()) 
			{
				templateDirectory.mkdir();
			}
			TemplateBuilder.copyFile(tmpFile, newFile);
	  	} 
	  	catch( Exception ex1 ) 
	  	{
		  	eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
		  	return false;
	  	}

		// The page document is edited in place, so the changes also show up in the copy that
		// outputZipFile writes later.
		Element root = m_document.getRootElement();
		Element pageElement = root.getChild("id");

		// The page id combines the fixed module name with the page name as typed, so "My Page"
		// gives "custom.My Page".
		String pageId = new StringBuffer().append(moduleName).append(".").append(pageName).toString();
		pageElement.setText(pageId);

		pageElement = root.getChild("merge-template");
		pageElement.setText(new StringBuffer().append(moduleName).append(".").append(newTemplateName).toString());

		pageElement = root.getChild("chapter");
		pageElement.getChild("id").setText(chapterId);
		pageElement.getChild("display-name-key").setText(chapterName);
		pageElement.getChild("resource-properties-file").setText(chapterTemplateName);

		// When the "public" parameter is absent the root element is renamed, which turns the page
		// into a private page.
		if (previewPage == null) 
		{
			root.setName("private-page");
		}

		// add new document.
		GlobalRegistry.addNode(m_document);

		// create temporary file.
		String xmlDirPath = m_context.geteMFrameConfigProperties().getProperty("Provider.eMFrame.Plugins.path");
		// Plugin XML files go into a custom subdirectory of the configured plugins path, created
		// here if missing.
		File xmlDirectory = new File(new StringBuffer().append(xmlDirPath).append("/custom").toString());
		File xmlFile = null;
		try 
		{
			if (!xmlDirectory.exists()) 
			{
				xmlDirectory.mkdir();
			}

			// createTempFile gives the saved page file a unique name starting with "page" and
			// ending in ".xml".
			xmlFile = File.createTempFile("page", ".xml", xmlDirectory);
		} 
		catch ( Exception ex1 ) 
		{
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			return false;
		}

		// save new document to local hard drive.
		boolean ok = outputXmlFile(m_document, xmlFile);
		// outputXmlFile has already set the error message when it returns false.
		if( !ok )
			return false;

		// if a book was entered, add the page to the book
		if( bookName != null && bookName.length() > 0 )
		{
			// Only when a book name is given: the book is looked up in the directory, checked to
			// be of type rbsBook, and the new page id is added to its pages.
			AuthenticationBroker authBroker = m_context.getAuthenticationBroker();
			ObjectEntry treeOE= (ObjectEntry)authBroker.getAPIObject("NDSNamespace");
			NDSNamespace ndsNS =(NDSNamespace)treeOE.getNamespace();
			ObjectEntry oeBook= null;
			try 
			{
				oeBook = ((AdminNamespace)ndsNS).getObjectEntry(treeOE, bookName);
				m_context.addToHistory(oeBook);
				// The type name is compared without regard to case; any other object type stops
				// the install with a localized "book does not exist" message.
				if (!oeBook.getObjectType().getName().equalsIgnoreCase("rbsBook" )) 
				{
					String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", m_context);
					String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.RbsBookDoesNotExist", m_context);
					eMFrameUtils.setErrorMessage( m_resultStrings, strHeader, strBody);
					return false;
				}
			}
			catch (SPIException ex)
			{
				D.out(ex);
				eMFrameUtils.setErrorMessage( m_resultStrings, ex);
				return false;
			}
			RBSBook oRBSBook = new RBSBook(oeBook);
			try
			{
				// append the page to the book's page membership
				String[] strCurr= oRBSBook.getPageMemebership();
				// Copies the current page membership into an array one longer and puts the new
				// page id in the last slot, so a book with two pages ends up with three.
				String[] strNew = new String[strCurr.length+1];
				for( int i=0; i< strCurr.length; i++)
					strNew[i]=strCurr[i];
				strNew[strNew.length-1] = pageId;
				oRBSBook.setPageMembership(strNew);
				
				// recompute the book's rights from its pages
				((RBSTask)oRBSBook).setRights(FwUtils.getPagesRights( strNew));
				((RBSTask)oRBSBook).update();
			}
			catch (SPIException ex1)
			{
				// Failures while updating the book record an error message but do not return
				// false, so the method goes on to the success message and the zip.
				eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			}
			catch (Exception ex2)
			{
				eMFrameUtils.setErrorMessage( m_resultStrings, ex2);
			}
		}

		// notify user to install the package.
		String header = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Success", m_context);
		// The success message is set before the zip is written; if zipping fails, the error
		// message set below takes over and false is returned.
		String body = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.pageInstalled", m_context);
		eMFrameUtils.setSuccessMessage( m_resultStrings, header, body);

		try 
		{
			outputZipFile(newFile);
		} 
		catch (IOException ex1) 
		{
			D.out(ex1);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			return false;
		}

		return true;
	}

	/**
	 * Pads one-digit values with a leading zero: 7 becomes "07" and 45 stays "45"; values of 10 or
	 * more, such as a four-digit year, pass through unchanged.
	 */
	private String convertToString(long num) 
	{
		if( num < 10 )
			return new StringBuffer().append("0").append(num).toString();
		return new StringBuffer().append("").append(num).toString();
   	}

	/**
	 * Builds a postfix of the shape "_YYYYMMDD_HHMMSS" from the Calendar fields of the current
	 * local time, each padded by convertToString, so template names made at different seconds
	 * differ.
	 */
	private String getDatePostfix() 
	{
 		GregorianCalendar rightNow = new GregorianCalendar();
		StringBuffer postfix = new StringBuffer("_");

		postfix.append(convertToString(rightNow.get(Calendar.YEAR)));
		postfix.append(convertToString(rightNow.get(Calendar.MONTH)));
		postfix.append(new StringBuffer().append(convertToString(rightNow.get(Calendar.DAY_OF_MONTH))).append("_").toString());
		postfix.append(convertToString(rightNow.get(Calendar.HOUR_OF_DAY)));
		postfix.append(convertToString(rightNow.get(Calendar.MINUTE)));
		postfix.append(convertToString(rightNow.get(Calendar.SECOND)));
   		return postfix.toString();
   	}

	/**
	 * Installs the generated template as a stand-alone task in a role-based-services collection.
	 * It expects m_document to be the install document from createXmlForStandAlone, with module
	 * and task elements under the root.
	 */
	boolean installTask() 
	{
		// Constant name parts of the task
		String moduleName = "custom";

		String rbsCollectionName = m_req.getParameter("rbsCollection");
		String taskName = m_req.getParameter("taskName");
		String fullRoleName = m_req.getParameter("role");	
		String client = m_req.getParameter("client");

		// Only the presence of the mooEnabled parameter matters; its value is never read.
		boolean mooEnabled = m_req.getParameter("mooEnabled") != null;

		try 
		{
			// Checks that the task name and collection are given, that the collection exists, and
			// that its custom module has no object with this name yet; each failure is reported
			// with its own message.
			validateContainment(m_context, rbsCollectionName, taskName, "rbsTask");
		} 
		catch( PluginException ex1 ) 
		{
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			return false;
		} 
		catch( NamespaceException ex2 )
		{
 		  	D.out(ex2);
 		  	eMFrameUtils.setErrorMessage( m_resultStrings, ex2);
 		  	return false;
		}

		String oldTemplateName = m_req.getParameter("templateName");
		// Strips everything up to the first slash and adds ".htt", so "nocache/abc" becomes
		// "abc.htt", which is the file name inside the nocache folder.
		oldTemplateName = new StringBuffer().append(oldTemplateName.substring(oldTemplateName.indexOf("/") + 1, oldTemplateName.length())).append(".htt").toString();
 		String newTemplateName = new java.lang.StringBuffer().append(taskName.replace(' ', '_')).append(getDatePostfix()).toString();

		String templatesPath = (String) m_context.geteMFrameConfigProperties().get("Templates.path");
		String baseTemplateDir = new StringBuffer().append(templatesPath).append("/").append(client).toString();
		File tmpFile = new File(new StringBuffer().append(baseTemplateDir).append("/nocache/").append(oldTemplateName).toString());
		File newFile = new File(new StringBuffer().append(baseTemplateDir).append("/").append(moduleName).append("/").append(newTemplateName).append(".htt").toString());
		try 
		{
		 	File templateDirectory = new File(new StringBuffer().append(baseTemplateDir).append("/").append(moduleName).toString());
		 	// The same three containment checks as in installPage keep the client directory,
		 	// source file and target file inside their expected folders before anything is copied.
		 	checkWithin(new File(String.valueOf(templatesPath)), new File(baseTemplateDir));
		 	checkWithin(new File(baseTemplateDir, "nocache"), tmpFile);
		 	checkWithin(templateDirectory, newFile);
		 	if (!templateDirectory.exists()) 
			{
				templateDirectory.mkdir();
			}
			TemplateBuilder.copyFile(tmpFile, newFile);
	  	} 
	  	catch( java.io.FileNotFoundException ex1 ) 
	  	{
		  	D.out(ex1);
		  	eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
		  	return false;
	  	}
	  	catch( java.io.IOException ex2 )
	  	{
	  		D.out(ex2);
	  		eMFrameUtils.setErrorMessage( m_resultStrings, ex2);
	  		return false;
	  	}

		// The placeholder module id and task id written by createXmlForStandAlone are replaced
		// here with the custom module and the entered task name.
		Element root = m_document.getRootElement();
		Element moduleElement = root.getChild("module");

		// get module id element and set the new module name.
		Element moduleIdElement = moduleElement.getChild("id");
		moduleIdElement.setText(moduleName);

		Element taskElement = root.getChild("task");

		// The task's temporary display-name-key is removed so the installed task does not keep the
		// preview name.
		taskElement.removeChild("display-name-key");

		// id
		Element idElement = taskElement.getChild("id");
		idElement.setText(new StringBuffer().append(moduleName).append(".").append(taskName).toString());

		// merge template
		Element mtElement = taskElement.getChild("merge-template");
		mtElement.setText(new StringBuffer().append(moduleName).append(".").append(newTemplateName).toString());

		// if role is specified, then we must set the role
		if (fullRoleName != null && fullRoleName.length() > 0) 
		{
			D.assrt( fullRoleName.endsWith( rbsCollectionName ), "TaskBuilder: The role must be in the collection");
			// The role parameter is expected as "<role>.<collection>"; cutting off the collection
			// and the dot before it turns "Admin.Coll" with collection "Coll" into "Admin" (10 - 4
			// - 1 = 5 characters).
			String roleName = fullRoleName.substring(0, fullRoleName.length() - rbsCollectionName.length() - 1);

			Element roleElement = taskElement.getChild("role-assignment");
			// A role-assignment element is created when the document has none, so the role is set
			// either way.
			if( roleElement == null )
			{
				roleElement = new Element("role-assignment");
				taskElement.addContent( roleElement );
			}
			roleElement.setText(roleName);
		} 
		else 
		{
			// With no role given the element is removed entirely rather than left empty.
			taskElement.removeChild("role-assignment");
		}

		// Multiple-object and advanced selection are switched on together by two url-param entries
		// with the value "true".
		if( mooEnabled )
		{
			Element param = new Element("url-param");
			param.addContent( newElement("param-key", "TC.multipleObjectEnabled" ));
			param.addContent( newElement("param-value", "true" ));
			taskElement.addContent( param );

			param = new Element("url-param");
			param.addContent( newElement("param-key", "TC.advancedSelectionEnabled" ));
			param.addContent( newElement("param-value", "true" ));
			taskElement.addContent( param );
		}

		ModuleClassObject moduleClassObject = null;
		XMLFileReader reader = new XMLFileReader();
		try 
		{
			// The edited document is parsed into a module description that the installer can work
			// with; a parse failure sets the message keys directly and stops before anything is
			// installed.
			moduleClassObject = reader.readFile(m_document);
		} 
		catch (JDOMException ex1) 
		{
			D.out(ex1);
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.READ_XML_FILE_FAILURE", m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", ex1.getMessage());
			return false;
		}

		AuthenticationBroker authBroker = m_context.getAuthenticationBroker();
		ObjectEntry treeOE= (ObjectEntry)authBroker.getAPIObject("NDSNamespace");
		RBSObjectInstaller oInstaller = new RBSObjectInstaller( treeOE, moduleClassObject );
		try 
		{
			// Creates the directory objects for the task in the given collection; any failure is
			// turned into a localized install-failure message.
			oInstaller.install(rbsCollectionName, "");
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.InstallTaskSuccess", m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.InstallTaskSuccessLong", m_context));
		}
		catch (Exception ex) 
		{
			D.out(ex);
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.INSTALL_PACKAGE_FAILURE", m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getExceptionMessage(ex, m_context));
			return false;
		}

		// package the template and the task xml for download.
		try 
		{
			// The zip is written only after a successful install, so it holds the final template
			// and task XML.
			outputZipFile(newFile);
		} 
		catch (IOException ex1) 
		{
			D.out(ex1);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			return false;
		}

		// Records the role and the task's full name, "<task>.custom.<collection>", in the context
		// history.
		m_context.addToHistory( "rbsRole", fullRoleName );
		m_context.addToHistory( "rbsTask", new StringBuffer().append(taskName).append(".").append(moduleName).append(".").append(rbsCollectionName).toString() );

		return true;
	}
	
	// private methods
	private final void outputZipFile(File templateFile) throws IOException
	{
		// The zip takes the template file's name with ".htt" removed, so "Task_x.htt" gives
		// "Task_x.zip" with an XML entry "Task_x.xml".
		String newZipFileName = eMFrameUtils.replaceSubString(templateFile.getName(), ".htt", "");

		// create the packages path if it didn't exists.
		File packagesDirectory = new File(m_context.getWebappHome(), "packages");
		// mkdir creates only the packages folder itself; the webapp home has to exist already.
		if (!packagesDirectory.exists()) 
		{
			packagesDirectory.mkdir();
		}

		// input file information.
		File zipFile = new File(packagesDirectory, new StringBuffer().append(newZipFileName).append(".zip").toString());
		// Created before the try, so the finally block always closes it; an existing zip with the
		// same name is overwritten.
		ZipOutputStream zipFileStream = new ZipOutputStream(new FileOutputStream(zipFile));
		BufferedInputStream reader = null;
		try
		{
		reader = new BufferedInputStream(new FileInputStream(templateFile));

		// archive the template file into zip file.
		zipFileStream.putNextEntry(new ZipEntry(new StringBuffer().append("WEB-INF/classes/templates/browser/custom/").append(templateFile.getName()).toString()));
		// The template is copied into the first entry in 100-byte chunks, writing only the count
		// actually read each time so the last partial chunk is not padded.
		byte[] data = new byte[100];
		int read = 0;
		while ((read = reader.read(data, 0, 100)) != -1)
		{
			zipFileStream.write(data, 0, read);
		}
		zipFileStream.closeEntry();
		reader.close();

		// archive the xml file.
		zipFileStream.putNextEntry(new ZipEntry(new StringBuffer().append("WEB-INF/install/custom/").append(newZipFileName).append(".xml").toString()));

		// The second entry holds m_document written with three-space indentation, the same format
		// outputXmlFile uses.
		XMLOutputter writer = new XMLOutputter(Format.getRawFormat().setIndent("   "));
		writer.output(m_document, zipFileStream);

		zipFileStream.closeEntry();
		}
		finally
		{
			// The nested finally closes the zip stream even when closing the reader throws.
			try
			{
				if (reader != null)
					reader.close();
			}
			finally
			{
				zipFileStream.close();
			}
		}
	}

	/**
	 * Throws IOException unless the canonical form of file equals base or lies below it; canonical
	 * paths resolve ".." and links, so "/t/x/../../y" under base "/t" becomes "/y" and is refused.
	 */
	private static void checkWithin(File base, File file) throws IOException
	{
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		// Adding the separator makes sure a sibling such as "/templates2" is not taken to lie
		// under "/templates".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!filePath.equals(basePath) && !filePath.startsWith(prefix))
			throw new IOException(new StringBuffer().append("Invalid template path: ").append(file.getName()).toString());
	}

	/**
	 * Returns true when any client element of the handler document has trimmed text equal to the
	 * device name, and false when there are none.
	 */
	private static final boolean doesSupportDevice(Document uiHandlerDoc, String device)
	{
		Element root = uiHandlerDoc.getRootElement();
		List clients = root.getChildren("client");
		for( int i=0; i< clients.size(); i++)
		{
			Element client = (Element)clients.get(i);
			if( client.getTextTrim().equals(device) )
				return true;
		}
			
		return false;
	}

	/**
	 * Builds a four-character code: the first pair describes read-only and the second
	 * single-valued. "10" means the attribute itself has the property, "01" means the handler
	 * allows it, and "00" means neither. A read-only, multi-valued attribute whose handler allows
	 * single-valued input gives "1001".
	 */
	private static final String getOptionsString( Document uiHandlerDoc, AttributeDefinition attr )
	{
		String options = "";
		Element root = uiHandlerDoc.getRootElement();
		if( attr.isReadOnly() )
		{
			options = new StringBuffer().append(options).append("10").toString();
		}
		else if( root.getChild("read-only-enabled") != null )
		{
			options = new StringBuffer().append(options).append("01").toString();
		}
		else
		{
			options = new StringBuffer().append(options).append("00").toString();
		}
		// An attribute's own property wins over the handler flag, since the handler element is
		// only checked when the attribute lacks it.
		if( attr.isSingleValued() )
		{
			options = new StringBuffer().append(options).append("10").toString();
		}
		else if( root.getChild("single-valued-enabled") != null )
		{
			options = new StringBuffer().append(options).append("01").toString();
		}
		else
		{
			options = new StringBuffer().append(options).append("00").toString();
		}
		return options;
	}

	/**
	 *	Read the incomming parameters that describe the attribute/uihandler/options
	 */
	private boolean readAttributeOptions()
	{
		// Builds one initialised UiHandler per checked attribute from the handler and options the
		// user chose, and keeps them in m_handlers for writeTemplate.
		String className = m_req.getParameter("objectTypeName");
	
		String[] attributes = m_req.getParameterValues("CB");
		
		// Nothing checked means there is nothing to build, so a localized error is returned before
		// m_handlers is replaced.
		if( attributes == null || attributes.length < 1)
		{
			String body = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.SelectAnAttribute", m_context);
            String header = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
            eMFrameUtils.setErrorMessage( m_resultStrings, header, body); 
			return false;
		}
		
		String id = null;
		String classname = null;
		Document d = null;
		Class c = null;
		com.novell.emframe.dev.UiHandler uihandler = null;
		boolean readonly = false;
		boolean singlevalued = false;
		String options = null;
		int i=0;

		// m_handlers is replaced on each call, so handlers from an earlier pass through this step
		// are dropped.
		m_handlers = new java.util.Hashtable();

		com.novell.emframe.dev.DirUtils dirUtils = m_context.getDirUtils();
		for(i=0; i<attributes.length; i++) 
		{
			// For each checked attribute name the chosen handler id is read from
			// "<attribute>_handler", and the plugin document is looked up by that id.
			id = m_req.getParameter( new StringBuffer().append(attributes[i]).append("_handler").toString());
			d = GlobalRegistry.getPluginDocument(id);

			D.assrt( d != null, "PluginBuilder: no uihandler doc for id");
			int attrInfoIndex = findAttribute( m_attributeInfos, attributes[i] );
			D.assrt( attrInfoIndex >= 0, "PluginBuilder: can't find attrib info");

			AttributeDefinition attrDefinition = m_attributeInfos[attrInfoIndex].m_attributeDefinition;

			// The options code is read from "<attribute>+<handler id>"; only its first and third
			// characters are used, the ones that mark read-only and single-valued as set.
			options = m_req.getParameter( new StringBuffer().append(attributes[i]).append("+").append(id).toString() );
			readonly = (options.charAt(0) == '1');
			singlevalued = (options.charAt(2) == '1');					

			m_resultStrings.put( new StringBuffer().append("attributes.").append(i).toString(), attributes[i] );

			try
			{
				classname = eMFrameUtils.getClassName(d);
				// The handler class named in its document is loaded by name and built with its
				// no-argument constructor.
				c = Class.forName(classname);
				uihandler = (com.novell.emframe.dev.UiHandler)c.newInstance();
				String attrName = attrDefinition.getName();
				com.novell.emframe.dev.UiHandlerContext uiHandlerContext = new com.novell.emframe.dev.UiHandlerContext( attrDefinition, attrName, dirUtils.getSafeName(attrName), attrDefinition.getSyntax().getName(), className, "browser", readonly, singlevalued );
				// makeLike(m_context) is called before init, so the handler context is set up from
				// the task context first.
				uiHandlerContext.makeLike(m_context);
				uihandler.init( uiHandlerContext, d);
			}
			catch(Exception ex) 
			{
				// A handler that fails to load or initialise is logged and left out.
				D.out(ex);
				uihandler = null;
			}

           // Only handlers that initialised are stored, keyed by attribute name; a repeated name
           // keeps the last handler.
           if(uihandler != null)
                m_handlers.put(attrDefinition.getName(), uihandler);
		}
		// The count equals the number of checked attributes, including any whose handler was not
		// stored.
		m_resultStrings.put( "attributes.count", new StringBuffer().append("").append(i).toString() );

      	D.assrt( m_handlers.size() > 0, "No valid attributes");

      	return true;
	}


	/**
	 *	Find the attribute name in the given list of attributeinfo objects
	 */
	private int findAttribute( AttributeInfo[] list, String attributeName )
	{
		// Linear search by exact attribute name; returns the first matching index, or -1 when the
		// name is not in the list.
		for(int i=0; i< list.length; i++)
		{
			if( list[i].m_attributeDefinition.getName().equals(attributeName))
				return i;
		}
		return -1;
	}


	/**
	 *	Write the template from the incoming uihandlers
	 */
	private boolean writeTemplate()
	{
		// Both layout and propertyBookEnabled are read without a null check, so the page has to
		// post both.
		String layout = m_req.getParameter("layout");
		boolean labelAboveControl = layout.equals("above");
		String client = m_req.getParameter("client");

		// property book pages and stand-alone tasks use different skeleton templates
		String propertyBookEnabled = m_req.getParameter("propertyBookEnabled");
		String skelName = null;
		if( propertyBookEnabled.equalsIgnoreCase("true") )
			skelName = "TemplateBuilder_skeletonPage.htt";
		else
			skelName = "TemplateBuilder_skeleton.htt";
			
		// The posted attribute list fixes the order of handlers in the template; each name is
		// looked up in m_handlers from the orderAttributes step.
		String[] attributes = eMFrameUtils.unpack(m_req.getParameter("attributes"), m_context);
		D.assrt(attributes != null, "TaskBuilder: must have atleast one attribute");

		ArrayList list = new ArrayList();
		for( int i=0; i< attributes.length; i++)
		{
			list.add( m_handlers.get( attributes[i] ) );
		}
		com.novell.emframe.dev.UiHandler[] handlers = (com.novell.emframe.dev.UiHandler[])list.toArray( new com.novell.emframe.dev.UiHandler[list.size()] );

		String[] auxClassNames = null;
		// For an auxiliary class its name is passed to the template builder; for any other class
		// null is passed.
		if( ((DefaultClassDefinition)m_classDefinition).isAuxiliary() )
		{
			auxClassNames = new String[1];
			auxClassNames[0] = ((DefaultClassDefinition)m_classDefinition).getName();
		}

		try
		{
			// The temporary template name is stored under templateName, where createXmlFile and
			// the later install steps pick it up.
			String templateFileName = TemplateBuilder.createTempTemplate( m_context, handlers, client, labelAboveControl, skelName, auxClassNames );
			m_resultStrings.put("templateName", templateFileName );
			return true;
		}
		catch (Exception ex)
		{
			D.out(ex);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex);
			return false;
		}
	}


	/**
	 *	Create and download an XML file representing the task/page
	 */
	private boolean createXmlFile()
	{
		// Builds the preview description: a temporary XML file in the nocache folder, m_document
		// for the install steps, and a separate document that is written out for download.
		String className = m_req.getParameter("objectTypeName");
		String client = m_req.getParameter("client");

		String templatesPath = (String) m_context.geteMFrameConfigProperties().get("Templates.path");
		String baseTemplateDir = new StringBuffer().append(templatesPath).append("/").append(client).toString();

		// create a temporary xml file in the nocache template directory
		Document document = null;
		File xmlFile = null;
		try 
		{
			File templateDirectory = new File(new StringBuffer().append(baseTemplateDir).append("/nocache").toString());
			checkWithin(new File(String.valueOf(templatesPath)), templateDirectory);
			// The file gets a unique name beginning "testXml" and is marked for deletion when the
			// JVM exits; its name is returned as xmlName.
			xmlFile = File.createTempFile("testXml",".xml", templateDirectory);
			xmlFile.deleteOnExit();

			m_resultStrings.put("xmlName", xmlFile.getName());
		} 
		catch (IOException ex1)
		{
			D.out(ex1);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			return false;
		}

		String[] attributes = eMFrameUtils.unpack(m_req.getParameter("attributes"), m_context);
		String propertyBookEnabled = m_req.getParameter("propertyBookEnabled");
		// Reads the template name that writeTemplate just stored; the execute dispatch runs
		// writeTemplate first.
		String tempFileName = (String)m_resultStrings.get("templateName");
		if( propertyBookEnabled.equalsIgnoreCase("true") )
		{
			// In page mode m_document's root is the page element itself, while the downloaded file
			// wraps a second, separately built page element in a "plugins" root.
			m_document = new Document( createPageXml(attributes, tempFileName, className) );
			Element pageElement = createPageXml(attributes, tempFileName, className);

			Element rootElement = new Element("plugins");
			rootElement.addContent( pageElement );
			document = new Document(rootElement);
		}
		else
		{
			// In task mode two separate but alike documents are built, one kept in m_document for
			// editing and one written to the file.
			m_document = createXmlForStandAlone(attributes, className);
			document = createXmlForStandAlone(attributes, className);
		}

		// save xml file here.
		return outputXmlFile(document, xmlFile);
	}

	/**
	 *	Write the document to the given file and prepare it for download
	 */
	private boolean outputXmlFile(Document document, File xmlFile) 
	{
		// Returns false with the error message already set when writing or download preparation
		// fails.
		XMLOutputter xmlWriter = new XMLOutputter(Format.getRawFormat().setIndent("   "));
		try 
		{
			BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(xmlFile));
			try
			{
				xmlWriter.output(document, writer);
			}
			finally
			{
				// The stream is closed in finally, so the file handle is released even when output
				// fails.
				writer.close();
			}

			TemplateBuilder.prepareForDownload(m_context, xmlFile);
		} 
		catch( java.io.FileNotFoundException ex1 )
		{
			D.out(ex1);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex1);
			return false;
		}
		catch( java.io.IOException ex2 )
		{
			D.out(ex2);
			eMFrameUtils.setErrorMessage( m_resultStrings, ex2);
			return false;
		}
		return true;
	}

	/**
	 *	Create the proper attributes nodes for the document custom request
	 */
	private Element createPageXml( String[] attributeNames, String templateFileName, String className )
	{
		// Multiple-object selection is offered only when every chosen handler's document has a
		// moo-enabled element; the first handler without one turns it off.
		boolean mooEnabled = true;
		for( int i=0; i< attributeNames.length; i++)
		{
			UiHandler uiHandler = (UiHandler)m_handlers.get( attributeNames[i] );
			if( uiHandler.m_doc.getRootElement().getChild("moo-enabled") == null )
			{
				mooEnabled = false;
				break;
			}
		}

		String safeObjectTypeName = m_context.getDirUtils().getSafeName( className );
		m_resultStrings.put("safeObjectTypeName", safeObjectTypeName );
		Element page = new Element( "page");
		// A random number from 0 to 1,000,000 is used as the suffix for getUniqueString when
		// making the temporary page id.
		long rand = Math.round( Math.random() * 1000000 );
		
		page.addContent( newElement( "id",
									 eMFrameUtils.getUniqueString( "custom.tmpUniqueId", new StringBuffer().append("_").append(rand).toString() )));
		page.addContent( newElement( "version", "1.0" ));
		page.addContent( newElement( "required-version", "1.0" ));
		page.addContent( newElement( "class-name", "com.novell.emframe.dev.DirPropertyBookPage" ));
		// The template is referenced through the nocache module, where writeTemplate created it.
		page.addContent( newElement( "merge-template", new StringBuffer().append("nocache.").append(templateFileName).toString() ));
		page.addContent( newElement( "description", "" ));
		page.addContent( newElement( "resource-properties-file", "FwResources" ));
		page.addContent( newElement( "display-name-key", "previewPage" ));
		page.addContent( newElement( "object-type-name", className ));

		// chapter
		Element chapter = new Element("chapter");
		chapter.addContent( newElement( "id", "fw.previewChapter" ));	
		chapter.addContent( newElement( "display-name-key", "previewChapter" ));
		chapter.addContent( newElement( "resource-properties-file", "FwResources" ));
		page.addContent( chapter );

		// rights
		for( int i=0; i< attributeNames.length; i++ )
		{
			Element rights = new Element("rights-assignment");
			rights.addContent( newElement( "attribute-name", attributeNames[i] ));

			// read-only handlers need Read, all others Supervisor
			UiHandler uiHandler = (UiHandler)m_handlers.get( attributeNames[i] );
			// Read-only handlers get the Read privilege on their attribute and all others get
			// Supervisor; createXmlForStandAlone uses Supervisor for every attribute.
			if( uiHandler.m_readOnly )
				rights.addContent( newElement( "privilege", "Read" ));
			else
				rights.addContent( newElement( "privilege", "Supervisor" ));
			page.addContent( rights );
		}

		if( mooEnabled )
		{
			page.addContent( newElement("moo-enabled", "true" ));
		}
		return page;
	}

	/**
 	 *	Create the install document for a stand-alone task
 	 */
	private Document createXmlForStandAlone(String[] attributes, String className)
	{
		// Builds an install document with an install root holding a module and a task; the
		// placeholder ids, empty template and empty role are filled in or removed by installTask.
		Element taskElement = new Element("task");
		Element moduleElement = new Element("module");
		
		moduleElement.addContent( newElement( "id", "MyModuleId" ));
		moduleElement.addContent( newElement( "required-version", "1.0" ));
		moduleElement.addContent( newElement( "resource-properties-file", "" ));
		moduleElement.addContent( newElement( "description", "" ));

		taskElement.addContent( newElement( "id", "MyTaskId" ));
		taskElement.addContent( newElement( "version", "1.0" ));
		taskElement.addContent( newElement( "required-version", "1.0" ));
		taskElement.addContent( newElement( "class-name", "com.novell.emframe.dev.eDirAccessService" ));
		taskElement.addContent( newElement( "merge-template", "" ));
		taskElement.addContent( newElement( "error-template", "dev.GenError" ));
		taskElement.addContent( newElement( "description", "" ));
		taskElement.addContent( newElement( "resource-properties-file", "FwResources" ));
		taskElement.addContent( newElement( "display-name-key", "TempateBuilder.TempTaskName" ));
		taskElement.addContent( newElement( "role-assignment", "" ));

		for( int i=0; i< attributes.length; i++ )
		{
			Element rights = new Element("rights-assignment");
			rights.addContent( newElement( "attribute-name", attributes[i] ));
			// default to supervisor only!
			rights.addContent( newElement( "privilege", "Supervisor" ));
			taskElement.addContent( rights );
		}
		String safeObjectTypeName = m_context.getDirUtils().getSafeName( className );
		m_resultStrings.put("safeObjectTypeName", safeObjectTypeName );

		// The search parameter carries the directory-safe form of the class name, which is also
		// returned as safeObjectTypeName.
		Element param = new Element("url-param");
		param.addContent( newElement( "param-key", "eDirSearch" ));
		param.addContent( newElement( "param-value", safeObjectTypeName ));
		taskElement.addContent( param );

		Element install = new Element("install");
		install.addContent(moduleElement);
		install.addContent(taskElement);
		return new Document(install);
	}

	/**
	 *	Make a new element with a given key/value
	 */
	private static final Element newElement( String name, String value )
	{
		Element ret = new Element( name );
		ret.setText(value);
		return ret;
	}

	/**
	 * Validate that the rbsCollection exists and that no object with the
	 * given name already exists in its custom module.
	 */
	public void validateContainment(TaskContext context, String strRbsCollection, String strObject, String strObjectType ) throws PluginException, NamespaceException
	{
		// Empty task or collection names are rejected first with localized messages, before any
		// directory lookup.
		if( strObject == null || strObject.length() == 0 )
		{
			String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", m_context);
			String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.MustEnterTaskName", m_context);
			throw new PageException( strHeader, strBody);
		}
		if( strRbsCollection == null || strRbsCollection.length() == 0 )
		{
			String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", m_context);
			String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.MustEnterRbsCollectionName", m_context);
			throw new PageException( strHeader, strBody);
		}

		D.assrt( strObjectType != null && strObjectType.length() > 0, "NO Object Type Name");

        AuthenticationBroker authBroker = context.getAuthenticationBroker();
        ObjectEntry treeOE= (ObjectEntry)authBroker.getAPIObject("NDSNamespace");
        NDSNamespace ndsNS =(NDSNamespace)treeOE.getNamespace();
        ObjectEntry oeContainer= null;
		try 
		{
			// A failed lookup and an object of another type both end in the same "collection does
			// not exist" message.
			oeContainer = ((AdminNamespace)ndsNS).getObjectEntry(treeOE, strRbsCollection);
			m_context.addToHistory( oeContainer );
			if (oeContainer.getObjectType().getName().equals("rbsCollection" ) == false)
				throw new Exception();
		}
		catch (SPIException ex)
		{
			String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", m_context);
			String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.RbsCollectionDoesNotExist", m_context);
			throw new PageException( strHeader, strBody);
		}
		catch (Exception ex)
		{
			String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", m_context);
			String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.RbsCollectionDoesNotExist", m_context);
			throw new PageException( strHeader, strBody);
		}
	
		// make sure the Task is NOT already in the collection
   		boolean bExists = false; 

   		try 
   		{
   			// Checks the custom container inside the collection for an existing object of that
   			// name; if the container cannot be read the name counts as free.
   			ObjectEntry oeCustom = ((AdminNamespace)ndsNS).getObjectEntry(treeOE, new StringBuffer().append("custom.").append(strRbsCollection).toString());
   			bExists = ((AdminNamespace)ndsNS).doesExist(oeCustom, strObject);
   		}
   		catch (SPIException ex)
   		{
			bExists = false;
		}

		if( bExists )
		{
	   		// The name is put into the localized "already exists" text through formatMessage.
	   		String[] args = new String[1];
	   		args[0] = strObject;
			String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", m_context);
			String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.AlreadyExists", m_context);
			strBody = eMFrameUtils.formatMessage( strBody, args );
			throw new PageException( strHeader, strBody);
		}
	}


    /** Get attribute infos for the class
	 */
	private AttributeInfo[] getAttributeInfos(String className) throws NamespaceException
	{
		// Collects the unexpanded attributes of the class, then of each superclass from its
		// expanded definition, and marks which attributes belong to the naming set.
		ArrayList list = new ArrayList();

		NDSClassDefinition classDefinition = m_schema.getUnexpandedClassDefinition(className);
		NDSClassDefinition expandedClassDefinition = (NDSClassDefinition)m_schema.getClassDefinition(className);
		// Collecting the class itself first means its entries win over any same-named attribute
		// from a parent, since later duplicates are skipped.
		getAttributeInfosImpl(classDefinition, list);

		String[] superclasses = expandedClassDefinition.getSuperClasses();
		for( int i=0; i< superclasses.length; i++)
		{
			NDSClassDefinition parent = m_schema.getUnexpandedClassDefinition( superclasses[i] );
			getAttributeInfosImpl(parent, list);
		}

		if( list.size() > 0 )
		{
			// determine which attributes are part of the nameing attribute
			AttributeDefinition[] attributeDefinitions = m_schema.getNamingAttributes(className);
			List namingList = Arrays.asList(attributeDefinitions);
			
			Iterator iter = list.iterator();
			while( iter.hasNext() )
			{
				AttributeInfo info = (AttributeInfo)iter.next();
				// An attribute is marked as naming when the list returned by getNamingAttributes
				// for the class contains its definition.
				info.m_naming = namingList.contains( info.m_attributeDefinition );
			}

			return (AttributeInfo[])list.toArray( new AttributeInfo[list.size()] );
		}
		else
		{
			return null;
		}
	}

	/**
 	 * Get the attribute infos for the class only (no parents)
 	 */
	private void getAttributeInfosImpl(NDSClassDefinition classDefinition, ArrayList list)
	{
		// Adds mandatory attributes first, then optional ones, skipping names already in the list;
		// AttributeInfo equality is by attribute name only, so the first entry seen is kept.
		String className = ((DefaultClassDefinition)classDefinition).getName();

		// mandatory
		AttributeDefinition[] ad = ((DefaultClassDefinition)classDefinition).getMandatoryAttributes();
		int i=0;
		for (i = 0; i < ad.length; i++)
		{
			AttributeInfo info = new AttributeInfo(ad[i], className, false, true);
			if( !list.contains( info ) )
				list.add( info );
		}

		ad = ((DefaultClassDefinition)classDefinition).getOptionalAttributes();
		for(i = 0; i < ad.length; i++)
		{
		    String attrName = ad[i].getName();
			// Optional attributes named "Group Membership" or "Member" and hidden attributes are
			// left out; mandatory attributes are added whatever their name or hidden flag.
			if (!(attrName.equals("Group Membership") ||
			      attrName.equals("Member")) &&
			    !ad[i].isHidden())
			{
				AttributeInfo info = new AttributeInfo(ad[i], className, false, false);
				if( !list.contains( info ))
					list.add( info );
			}
		}
	}


    /**
	 *		Class AttributeInfo
	 */
	class AttributeInfo
	{
		/**
		 * m_className is the class the attribute was collected from, used for the sort order and
		 * the type image.
		 */
		public AttributeDefinition m_attributeDefinition = null;
		public String m_className = null;
		public boolean m_naming = false;
		public boolean m_mandatory = false;

		public AttributeInfo( AttributeDefinition attributeDefinition, String className, boolean naming, boolean mandatory )
		{
			m_attributeDefinition = attributeDefinition;
			m_className = className;
			m_naming = naming;
			m_mandatory = mandatory;
		}

		/**
		 * Two infos are equal when their attribute names match, whatever their class or flags;
		 * this is what the contains checks in getAttributeInfosImpl rely on.
		 */
		public boolean equals(Object o)
		{
			if( o instanceof AttributeInfo )
			{
				AttributeDefinition def = ((AttributeInfo)o).m_attributeDefinition;
				return m_attributeDefinition.getName().equals(def.getName());
			}
			return false;
		}
	}

	/**
 	 * Comparator class to sort attributes.  Sorted based on the order
 	 * in which the defining class appears in the class order array, then by name.
 	 */
	class AttributeComparator implements java.util.Comparator
	{
		Collator m_collator = null;
		/**
		 * Maps each class name to its position in the order array, stored as a decimal string.
		 */
		Hashtable m_hash = new Hashtable();
		
		public AttributeComparator( Locale locale, String[] classOrder )
		{
			m_collator = Collator.getInstance(locale);

			// create hash table of class index because index is accessed many times
			for(int i=0; i< classOrder.length; i++)
			{
				// For classOrder {"C","P"} the map holds "C" → "0" and "P" → "1".
				m_hash.put( classOrder[i], new StringBuffer().append("").append(i).toString() );
			}
		}
		/**
		 * Accepts AttributeInfo objects or plain String names; an info with a class sorts by class
		 * position first, so an attribute of "C" (0) comes before one of "P" (1), and ties are
		 * broken by locale collation of the names.
		 */
		public int compare(Object o1, Object o2)
		{
			String name1 = "";
			String name2 = "";
			String type1 = null;
			String type2 = null;

			if( o1 instanceof AttributeInfo )
			{
				name1 = ((AttributeInfo)o1).m_attributeDefinition.getName();
				type1 = ((AttributeInfo)o1).m_className;
			}
			else
			{
				D.assrt( o1 instanceof String, "PluginBuilder: Invalid object to be compared");
				name1 = (String)o1;
			}
			if( o2 instanceof AttributeInfo )
			{
				name2 = ((AttributeInfo)o2).m_attributeDefinition.getName();
				type2 = ((AttributeInfo)o2).m_className;
			}
			else
			{
				D.assrt( o2 instanceof String, "PluginBuilder: Invalid object to be compared");
				name2 = (String)o2;
			}

			// without a class on both sides only the names are compared
			if( type1 != null && type2 != null )
			{
				// Every class name used here has to be a key in the map; getAttributes builds the
				// map from the same class and superclass list that supplied each info's class.
				int type1Order = Integer.parseInt( (String)m_hash.get( type1 ) );
				int type2Order = Integer.parseInt( (String)m_hash.get( type2 ) );

				int tmp = type1Order - type2Order;

				if( tmp == 0 )
					return m_collator.compare(name1, name2);
				else
					return tmp;
			}
			else
			{
				return m_collator.compare(name1, name2);
			}
		}
	}
}
