package com.novell.emframe.dev;

import org.jdom.Document;

/**
 * Base class for all framework plugins.
 */
public abstract class Plugin
{
	/**
	 * Initializes the plugin from its configuration document.
	 * The base implementation does nothing.
	 */
	public void init(PluginContext context, Document doc)
	{
	}


	/**
	 * Validates that the merge template of this plugin exists for the
	 * client device.
	 * <br><br>
	 * Note: This is a STATIC method.
	 *
	 * @throws PluginException Thrown when the device is not supported.
	 */
	public static void isPluginAvailable(PluginContext context, Document doc)
		throws PluginException
	{
		// A missing merge-template element passes null to the device check.
		String template = doc.getRootElement().getChildTextTrim("merge-template");
		if( !eMFrameUtils.verifyTemplateExistsForDevice(context, template) )
		{
			// Only the body is localized. The header is null.
			throw new PluginException(
				null, eMFrameUtils.getLocalizedString("FwResources", "PluginError.DeviceNotSupported", context)
			);
		}
	}
}
