/*
 * Base class for verifiers that turns one verifier configuration element into a baseline XML
 * snapshot and later checks a system against that snapshot. The caller runs load, then initialize,
 * then collect to write a baseline, or verify to read one back, and finally saveReport or
 * saveAuditReport. Subclasses fill in the abstract hooks for setup, data collection, comparison
 * and report writing. config_element is shared state: verify may replace it with the copy stored
 * in the baseline and rerun the subclass setup.
 */
package com.novell.zenworks.zdc.verifiers;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.system.SystemInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public abstract class AbstractZENVerifier implements IZENVerifier
{
	protected static final String ZENVERIFIERCONFIGURATIONDATA = "zenverifierconfigurationdata";

	/**
	 * Guards initialize so that initializeVerifier runs at most once per instance, however often
	 * initialize is called.
	 */
	protected boolean is_initalized = false;
	protected Element config_element = null;
	protected Configuration zdc_conf;


	/**
	 * Only stores the inputs and calls the optional loadVerifier hook; subclass setup waits until
	 * initialize.
	 */
	public void load(Element verifer_conf, Configuration zdc_conf) throws Exception
	{
		this.config_element = verifer_conf;
		this.zdc_conf = zdc_conf;
		loadVerifier();
	}

	public void initialize() throws Exception
	{
		if (!is_initalized)
		{
			LogManager.trace("Initializing '%s' verifier.", getName());
			initializeVerifier();
			is_initalized = true;
		}
	}

	/**
	 * Derived from name plus id, so two instances with the same name and id hash alike.
	 */
	public int hashCode()
	{
		return (getName() + getId()).hashCode();
	}

	public File saveReport(File target_foler) throws Exception
	{

		Configuration.ReportFormat rf = zdc_conf.getReportFormat();
		// For id "default" and a format extension of xml, the file is named "<name>_default.xml"
		// inside the target folder.
		File report_file = new File(target_foler, getName() + "_" + getId() + "." + rf.getFileExt());
		writeReport(report_file, rf);

		return report_file;

	}

	public File saveAuditReport(File target_folder) throws Exception
	{
		Configuration.ReportFormat rf = zdc_conf.getReportFormat();
		File report_file = new File(target_folder, getAuditName() + "_" + getId()
				+ "." + rf.getFileExt());
		writeReport(report_file, rf);

		return report_file;

	}

	/**
	 * The stream is closed in the finally block, so the file handle is released even when the
	 * subclass report writer throws.
	 */
	private void writeReport(File report_file, Configuration.ReportFormat rf) throws Exception
	{
		BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(report_file));
		try
		{
			saveReport(os, rf);
			os.flush();
		}
		finally
		{
			os.close();
		}
	}

	public void collect(OutputStream os) throws Exception
	{
		// The root tag takes the verifier's name, and verify later reads that tree back as the
		// baseline.
		final Document doc = new Document(new Element(getName()));
		final Element root = doc.getRootElement();

		if (config_element != null)
		{
			// Save the verifier configuration element in the verifier root tag
			// so the baseline can later be verified with the stored settings.
			final Element configdata = new Element(ZENVERIFIERCONFIGURATIONDATA);
			// A clone is added because a JDOM element that already has a parent cannot be attached
			// to a second one.
			configdata.addContent((Element) config_element.clone());
			root.addContent(configdata);
		}

		// Patch tags are written before the subclass data, so they come first under the root.
		addPatchTags(root);

		// Override this method to add more data
		collect(root);

		final XMLOutputter xw = new XMLOutputter(Format.getPrettyFormat());
		xw.output(doc, os);

		os.flush();
	}

	public void verify(InputStream is) throws Exception
	{
		try
		{
			Element root = null;

			// With a null stream no parsing happens, and the subclass verify still runs, receiving
			// a null root.
			if (is != null)
			{
				final SAXBuilder sax = new SAXBuilder(false);
				sax.setFeature("http://xml.org/sax/features/external-general-entities", false);
				sax.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				sax.setExpandEntities(false);
				sax.setEntityResolver(new EntityResolver()
				{
					public InputSource resolveEntity(String publicId, String systemId)
					{
						return new InputSource(new StringReader(""));
					}
				});
				final Document document = sax.build(is);
				root = document.getRootElement();

				// The configuration stored in the baseline replaces the local one unless the
				// configuration asks for the local settings.
				if (!zdc_conf.useLocalConfig())
				{
					loadStoredConfig(root);
				}
			}

			// Override this method to verify the data
			verify(root);
		}
		catch (final Exception e)
		{
			// Any failure from parsing, stored config or subclass verification is wrapped in an
			// error that names the configured baseline file.
			throw new ZDCException(e, "Invalid baseline data in file '%s'", ZDC.getConfiguration()
					.getBaselineFile().getAbsolutePath());
		}
	}

	/**
	 * Takes the first child of the stored configuration tag as the new config_element and reruns
	 * initializeVerifier. Errors are reported and logged, not thrown, so verification goes on with
	 * the config in place at that point.
	 */
	protected void loadStoredConfig(Element root)
	{
		// Try to get configuration data
		try {
			final Element configdata = root.getChild(ZENVERIFIERCONFIGURATIONDATA);

			if (configdata != null)
			{
				final Element verifier_conf = (Element) configdata.getChildren().get(0);
				if (verifier_conf != null)
				{
					// use the stored configuration data
					this.config_element = verifier_conf;
					this.initializeVerifier();
				}
			}
		} catch (Exception e) {
			EventManager.reportError("Error occurred while trying to use configuration from baseline.");
			LogManager.error(e, "Error message: %s", e.getMessage());
		}
	}

	public String getAttribute(String name, String def)
	{
		// Returns null, not def, when no configuration element has been loaded.
		return config_element != null ? config_element.getAttributeValue(name, def) : null;
	}

	public String getId()
	{
		return getAttribute("id", "default");
	}

	public String getAuditName()
	{
		return "auditdatabase";
	}

	/**
	 * Returns null for verifiers that collect no data. For id "a1" and name "content" the path is
	 * "a1/content.xml". A non-empty context attribute puts the SystemInfo value for that context
	 * in front, followed by a slash.
	 */
	public String getDataPath()
	{
		String entry_path = null;
		if (doesCollectData())
		{
			entry_path = getId() + "/" + getName() + ".xml";

			final String context = getAttribute("context", null);
			if ((context != null) && (context.length() > 0))
			{
				entry_path = SystemInfo.getSystemInfo(context) + "/" + entry_path;
			}
		}
		return entry_path;
	}

	public String getAuditDataPath()
	{
		String entry_path = null;
		if (doesCollectData())
		{
			entry_path = getId() + "/" + getAuditName() + ".xml";

			final String context = getAttribute("context", null);
			if ((context != null) && (context.length() > 0))
			{
				entry_path = SystemInfo.getSystemInfo(context) + "/" + entry_path;
			}
		}
		return entry_path;
	}

	/**
	 * Optional hook run at the end of load; the default does nothing.
	 */
	protected void loadVerifier() throws Exception
	{
	}

	abstract protected void initializeVerifier() throws Exception;

	abstract protected void collect(Element root) throws Exception;

	abstract protected void verify(Element root) throws Exception;

	abstract protected void addPatchTags(Element root) throws Exception;

	abstract protected void saveReport(OutputStream os, Configuration.ReportFormat report_format)
			throws Exception;
}
