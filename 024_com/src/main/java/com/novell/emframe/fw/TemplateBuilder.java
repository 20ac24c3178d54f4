/*
 * Builds HTML page templates for directory attributes. getDefaultHandlers turns each attribute
 * definition into an initialized UiHandler, chosen and configured by a handler document from the
 * registry. createInMemoryTemplate and createTempTemplate then copy a skeleton template from the
 * client's template directory and fill its placeholder markers with fragments those handlers
 * print. The in-memory variant hands the result to the request as a template stream. The temp
 * variant writes a .htt file and registers a copy for download in the session. printTemplate must
 * meet the markers in a fixed order, because skipTo only reads the skeleton forward.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.UiHandlerContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Vector;

import org.jdom.Document;

public class TemplateBuilder
{
	public static UiHandler[] getDefaultHandlers(	PluginContext context,
													AttributeDefinition[] ads,
													String client,
													String namespace,
													String[] classes)
			throws IOException
	{
		// A null definition array yields null rather than an empty array, so callers must check
		// for it.
		if (ads == null)
		{
			return null;
		}

		DirUtils utils = context.getDirUtils();

		UiHandler uihandler = null;

		ArrayList handlers = new ArrayList();


		//First, create the attribute handlers.
		for (int i = 0; i < ads.length; i++)
		{
			// Naming attributes are always treated as single-valued, whatever the definition says.
			boolean isMulti = !ads[i].isSingleValued();
			if (((NDSSyntax)ads[i].getSyntax()).isNaming())
			{
				isMulti = false;
			}

			String syntaxName = ads[i].getSyntax().getName();
			// The registry picks the handler document from the syntax name, attribute name,
			// namespace, classes, multiplicity, read-only flag and client.
			Document doc = GlobalRegistry.getDefaultUiHandlerDoc(	syntaxName,
																	ads[i].getName(),
																	namespace,
																	classes,
																	isMulti,
																	ads[i].isReadOnly(),
																	client);
			D.assrt(doc != null, "PluginBuilder: no uihandler doc for id; syntax=" + syntaxName);
			// D.assrt may not stop execution, so a missing document just skips this attribute and
			// the result can be shorter than ads.
			if (doc != null)
			{
				try
				{
					String classname = eMFrameUtils.getClassName(doc);
					// The handler class named in the document is loaded and created reflectively,
					// so it needs a public no-argument constructor.
					Class handlerClass = Class.forName(classname);
					uihandler = (UiHandler)handlerClass.newInstance();

					String attrName = ads[i].getName();
					UiHandlerContext uiHandlerContext = new UiHandlerContext(	ads[i],
					                                                          		attrName,
					                                                          		utils.getSafeName(attrName),
					                                                          		ads[i].getSyntax().getName(),
					                                                          		namespace,
					                                                          		client,
					                                                          		false,
					                                                          		false);

					// The context is made like the plugin context before init, so the handler
					// already sees it during initialization.
					uiHandlerContext.makeLike(context);
                    uihandler.init(uiHandlerContext, doc);
					handlers.add(uihandler);
				}
				catch (Exception e)
				{
					// Any failure for one attribute is logged and that attribute is dropped; the
					// remaining attributes are still processed.
					D.out(e);
				}
			}
		}

		// Handlers keep the order of ads, minus any that were skipped.
		return (UiHandler[])handlers.toArray(new UiHandler[handlers.size()]);
	}

	public static String createInMemoryTemplate(PluginContext context,
												UiHandler[] handlers,
												String client,
												boolean labelAboveControl,
												String skeletonFileName,
												String[] auxClassExtensions,
												boolean allAttributesMandatory)
			throws IOException
	{
		// For example, Templates.path "/t" and client "ie" give "/t/ie", and the skeleton is then
		// read from "/t/ie/fw/<skeletonFileName>".
		String baseTemplateDir = (String)context.geteMFrameConfigProperties().get("Templates.path") + "/" + client;

		//Build the template
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PrintWriter pw = new PrintWriter(os);
		BufferedReader skeleton = new BufferedReader(new FileReader(baseTemplateDir + "/fw/" + skeletonFileName));
		try
		{
			printTemplate(pw, skeleton, handlers, labelAboveControl, client, auxClassExtensions,allAttributesMandatory);
			// Closing the writer flushes its buffered text into os; without this, toByteArray
			// below could miss output.
			pw.close();
		}
		finally
		{
			skeleton.close();
		}

		ByteArrayInputStream inStream = new ByteArrayInputStream(os.toByteArray());

		context.getHttpServletRequest().setTemplateStream(inStream);

		// The returned name is fixed; the generated content travels in the request's template
		// stream.
		return "fw/InMemoryTemplate";
	}

	public static String createTempTemplate(PluginContext context, UiHandler[] handlers, String client, boolean labelAboveControl, String skeletonFileName, String[] auxClassExtensions)
			throws IOException
	{
		String baseTemplateDir = (String)context.geteMFrameConfigProperties().get("Templates.path") + "/" + client;

		File templateDirectory = new File(baseTemplateDir + "/nocache");
		if (!templateDirectory.exists())
		{
			// mkdir creates only the last directory level, and its result is not checked.
			templateDirectory.mkdir();
		}

		// createTempFile gives each call a unique name such as "temptemplate123.htt", and
		// deleteOnExit removes it when the JVM exits.
		File templateFile = File.createTempFile("temptemplate", ".htt", templateDirectory);
		templateFile.deleteOnExit();

		String templateName = templateFile.getName();
		// Strips the four-character ".htt" suffix, so "temptemplate123.htt" becomes
		// "temptemplate123".
		templateName = templateName.substring(0, templateName.length() - 4);

		FileOutputStream fos = new FileOutputStream(templateFile);
		PrintWriter pw = new PrintWriter(fos);
		try
		{
			BufferedReader skeleton = new BufferedReader(new FileReader(baseTemplateDir + "/fw/" + skeletonFileName));
			try
			{
				printTemplate(pw, skeleton, handlers, labelAboveControl, client, auxClassExtensions,false);
			}
			finally
			{
				skeleton.close();
			}
		}
		finally
		{
			pw.close();
		}

		// Runs only after pw is closed in the finally block, so the copy sees the complete file.
		prepareForDownload(context, templateFile);

		return templateName;
	}

	public static void prepareForDownload(PluginContext context, File templateFile) throws IOException
	{
		// The copy goes under the web application's temp directory, so it can be served by
		// relative path.
		File tempPathFile = new File(context.getWebappHome().getAbsolutePath() + "/temp/");
		if (!tempPathFile.exists())
		{
			tempPathFile.mkdir();
		}
		File copyOfFile = new File(tempPathFile, templateFile.getName());
		copyFile(templateFile, copyOfFile);
		copyOfFile.deleteOnExit();

		Vector downloadableFiles = (Vector)context.getSessionCache().get("dev.DownloadableFiles");
		downloadableFiles.add("temp/" + templateFile.getName());
	}

	private static void printTemplate(	PrintWriter out,
										BufferedReader skeleton,
										UiHandler[] handlers,
										boolean labelAboveControl,
										String client,
										String[] auxClassExtensions,
										boolean allAttributesMandatory)
	{
		String indent = null;

		ArrayList headerList = new ArrayList();
		ArrayList formList = new ArrayList();
		ArrayList stringtableList = new ArrayList();

		// DevResources is always the first string table, ahead of any the handlers ask for.
		stringtableList.add("DevResources");

		//Put this one on by default... maybe filter by what handlers actually want it.
		headerList.add("inc:dev/eMFrameScripts.inc");

		//Get the code fragments from all the UiHandlers
		for (int i = 0; i < handlers.length; i++)
		{
			// Fragments from all handlers are gathered into the three lists before any output, so
			// each shared section is printed once for the whole page.
			eMFrameUtils.addUnique(headerList, handlers[i].getSharedHeaderCode());
			eMFrameUtils.addUnique(formList, handlers[i].getSharedFormCode());
			eMFrameUtils.addUnique(stringtableList, handlers[i].getSharedStringtables());
		}

		//Now build the file

		indent = skipTo(out, skeleton, "SHARED_STRINGTABLES");
		printSharedStringtables(out, stringtableList, indent);

		indent = skipTo(out, skeleton, "SHARED_HEADER_CODE");
		printSharedCode(out, headerList, indent, client);

		//Write onInit
		indent = skipTo(out, skeleton, "ONINIT");
		for (int i = 0; i < handlers.length; i++)
		{
			handlers[i].printInitCode(out, indent);
		}
		// Focus goes to the first handler, so this needs at least one handler; an empty array
		// throws ArrayIndexOutOfBoundsException.
		handlers[0].printFocus(out, indent);
		// The returnFromOS() call is emitted only when some handler asked for the OSScripts
		// include.
		if (headerList.contains("inc:dev/OSScripts.inc"))
		{
			out.println(indent + "returnFromOS();");
		}

		//Write onExit
		indent = skipTo(out, skeleton, "ONEXIT");
		for (int i = 0; i < handlers.length; i++)
		{
			handlers[i].printExitCode(out, indent);
			// When all attributes are mandatory, each handler's check follows its own exit code.
			if (allAttributesMandatory)
			{
			    handlers[i].printMandatoryCheckCode(out,indent);
			}
		}

		//Write any shared form code that the handlers need
		indent = skipTo(out, skeleton, "SHARED_FORM_CODE");
		printSharedCode(out, formList, indent, client);

		//Add the Auxillary Class that the user wants
		if (auxClassExtensions != null && auxClassExtensions.length > 0)
		{
			// The extensions are comma-joined into one hidden field, so {"a","b"} gives
			// value="a,b". The field lands after the shared form code.
			out.println("\n\n" + indent + "<!-- Automatic Aux Class Extension -->");
			out.print(	indent
						+ "<INPUT type=hidden name=\"eDir$target$auxillaryClassExtension\" value=\"");
			for (int i = 0; i < auxClassExtensions.length; i++)
			{
				out.print(auxClassExtensions[i]);
				if (i + 1 < auxClassExtensions.length)
				{
					out.print(",");
				}
			}
			out.print("\" >\n\n");
		}

		//Build the controls
		indent = skipTo(out, skeleton, "CONTROLS");

		out.println(indent + "<TABLE class=\"mediumtext\" border=\"0\" bgcolor=\"#FFFFFF\" cellpadding=\"0\" cellspacing=\"0\">");
		// The two layouts differ only in the handler print call, a three-space extra indent for
		// left labels, and spacer rows of 9 or 8 pixels.
		if (labelAboveControl)
		{
			for (int i = 0; i < handlers.length; i++)
			{
				out.println(indent + "<!-- " + handlers[i].getAttributeName() + " -->");
				handlers[i].printLabelAboveControl(out, indent);
				out.println(indent + "<TR><TD height=9></TD></TR>");
			}
		}
		else
		{
			for (int i = 0; i < handlers.length; i++)
			{
				out.println(indent + "   <!-- " + handlers[i].getAttributeName() + " -->");
				handlers[i].printLabelLeftOfControl(out, indent + "   ");
				out.println(indent + "<TR><TD height=8></TD></TR>");
			}
		}

		out.println(indent + "</TABLE>");

		//Print the rest of the skeleton template
		skipToEnd(out, skeleton);
	}


	private static String skipTo(PrintWriter out, BufferedReader skeleton, String tag)
	{
		// The tag is wrapped in braces and matched anywhere in a line, so "CONTROLS" matches
		// "{CONTROLS}".
		tag = "{" + tag + "}";

		String s = null;
		int index = 0;
		while (true)
		{
			try
			{
				s = skeleton.readLine();
				D.assrt(s != null, "PluginBuilder: ERROR: didn't find tab " + tag);
			}
			catch (IOException e)
			{
				// On an IOException reading stops and null is returned instead of an indent.
				D.out(e);
				break;
			}
			index = s.indexOf(tag);
			if (index != -1) //Found it
			{
				// Text after the marker on the same line is discarded along with the marker.
				return s.substring(0, index);
			}
			else
			//still looking for it
			{
				out.println(s);
			}
		}

		return null;
	}

	/**
	 * Copies every remaining skeleton line unchanged until the reader reports end of stream.
	 */
	private static void skipToEnd(PrintWriter out, BufferedReader skeleton)
	{
		String s = null;
		while (true)
		{
			try
			{
				s = skeleton.readLine();
				if (s == null)
				{
					return;
				}
				out.println(s);
			}
			catch (IOException e)
			{
				D.out(e);
				break;
			}
		}
	}

	/**
	 * Each entry has the form "type:path". For example, "js:dev/x.js" with a non-pocket client
	 * prints a SCRIPT tag whose src is "{VAR Templates.JavaScripts.url}/dev/x.js". For the pocket
	 * client, scripts are inlined through an INCLUDE directive instead.
	 */
	private static void printSharedCode(PrintWriter out, ArrayList list, String indent, String client)
	{
		String temp = null;
		for (int i = 0; i < list.size(); i++)
		{
			temp = (String)list.get(i);
			if (temp == null)
			{
				continue;
			}

			String[] parts = eMFrameUtils.split(temp, ":");
			// Entries without a colon are logged and skipped, and any parts after the second are
			// ignored.
			if (parts == null || parts.length < 2)
			{
				D.out("PluginBuilder: invalid format of shared code: " + temp);
				continue;
			}
			if (parts[0].equalsIgnoreCase("js"))
			{
				// Client names are compared case-insensitively, so "Pocket" also selects the
				// inline form.
				if (client.equalsIgnoreCase("pocket"))
				{
					out.println(indent + "<SCRIPT>\n{INCLUDE ../" + parts[1] + "}\n</SCRIPT>");
				}
				else
				{
					out.println(indent + "<SCRIPT " + "language=\"JavaScript\" " + "src=\"{VAR Templates.JavaScripts.url}/" + parts[1] + "\">" + "</SCRIPT>");
				}
			}
			else if (parts[0].equalsIgnoreCase("inc"))
			{
				out.println(indent + "{INCLUDE ../" + parts[1] + "}");
			}
			else if (parts[0].equalsIgnoreCase("css"))
			{
				if (client.equalsIgnoreCase("pocket"))
				{
					// Style sheets are dropped for the pocket client, with only a log line.
					D.out("PluginBuilder: style sheets (css) not supported on pocketpc");
				}
				else
				{
					out.println(indent + "<LINK rel='stylesheet' href='{VAR Templates.StyleSheets.url}/" + parts[1] + "' >");
				}
			}
			else
			{
				D.out("PluginBuilder: unsupported shared code type");
			}
		}
	}

	/**
	 * Writes one STRINGTABLE directive per name at the marker's indent, skipping null entries.
	 */
	private static void printSharedStringtables(PrintWriter out, ArrayList list, String indent)
	{
		String temp = null;
		for (int i = 0; i < list.size(); i++)
		{
			temp = (String)list.get(i);
			if (temp == null)
			{
				continue;
			}
			out.println(indent + "{STRINGTABLE " + temp + "}");
		}

	}

	/**
	 * Copy one file to another.
	 * 
	 *@param src an existent file
	 *@param dst the file to copy to. It is created if needed.
	 *@exception FileNotFoundException if one of the files can not be found
	 *@exception IOException if the copying can not be performed successfully
	 */
	public static void copyFile(File src, File dst) throws FileNotFoundException, java.io.IOException
	{
		BufferedReader br = new BufferedReader(new FileReader(src));
		try
		{
			BufferedWriter bw = new BufferedWriter(new FileWriter(dst));
			try
			{
				int c = br.read();
				// The copy goes one character at a time through FileReader and FileWriter, so text
				// is decoded and re-encoded in the platform default charset. The loop ends as soon
				// as read returns a value not above zero.
				while (c > 0)
				{
					bw.write((char)c);
					c = br.read();
				}
			}
			finally
			{
				bw.close();
			}
		}
		finally
		{
			br.close();
		}
	}
}
