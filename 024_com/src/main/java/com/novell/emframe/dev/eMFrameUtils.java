package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.util.D;
import com.novell.webaccess.common.I18NLocale;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Helpers shared by the framework and its plugins: localized strings, the
 * messages a task hands to its result page, URL and XML encoding, and the
 * reading of plugin documents.
 */
public class eMFrameUtils
{
	/** Separator of a packed list of names; each name is URL-encoded first. */
	private static final String PACK_SEPARATOR = ",";

	private static long sm_uniqueCounter = 0;

	/**
	 * The string of key in the resource bundle named bundleName, in the
	 * browser's locale. A missing bundle or key gives the key itself.
	 */
	public static String getLocalizedString(String bundleName, String key, PluginContext context)
	{
		if (key == null)
			return null;
		if (bundleName == null)
			return key;
		Locale locale = getLocale(context);
		try
		{
			return ResourceBundle.getBundle(bundleName, locale).getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}

	private static Locale getLocale(PluginContext context)
	{
		try
		{
			I18NLocale loc = context.getBrowserLocale();
			if (loc != null)
				return loc.getLocale();
		}
		catch (RuntimeException e)
		{
			// no provider or request yet: the server's locale
		}
		return Locale.getDefault();
	}

	private static String getCharset(HttpServletRequest req)
	{
		if (req == null)
			return "UTF-8";
		return new I18NLocale(req).getCharset();
	}

	/**
	 * Puts the title and body of an error for the result page. Without
	 * result strings the message only goes to the debug output.
	 */
	public static void setErrorMessage(Properties resultStrings, String title, String body)
	{
		D.out("Error: " + title + ": " + body);
		if (resultStrings == null)
			return;
		resultStrings.put("GeneralMsg.MsgTitle", title == null ? "" : title);
		resultStrings.put("GeneralMsg.MsgBody", body == null ? "" : body);
	}

	/**
	 * An error whose body ends in a bold part (GeneralMsg.MsgBodyBoldText).
	 */
	public static void setErrorMessage(Properties resultStrings, String title, String body, String boldText)
	{
		setErrorMessage(resultStrings, title, body);
		if (resultStrings != null && boldText != null)
			resultStrings.put("GeneralMsg.MsgBodyBoldText", boldText);
	}

	public static void setErrorMessage(Properties resultStrings, Throwable e)
	{
		D.out(e);
		setErrorMessage(resultStrings, e.getClass().getName(), getExceptionText(e));
	}

	public static void setSuccessMessage(Properties resultStrings, String title, String body)
	{
		resultStrings.put("GeneralMsg.MsgTitle", title == null ? "" : title);
		resultStrings.put("GeneralMsg.MsgBody", body == null ? "" : body);
	}

	/**
	 * An error of a multiple object operation: the title, the body and
	 * one line per failed object.
	 */
	public static void setMooErrorMessage(Properties resultStrings, String title, String body, List errors)
	{
		StringBuffer sb = new StringBuffer(body == null ? "" : body);
		if (errors != null)
		{
			for (Iterator it = errors.iterator(); it.hasNext();)
				sb.append("<br>").append(String.valueOf(it.next()));
		}
		setErrorMessage(resultStrings, title, sb.toString());
	}

	private static String getExceptionText(Throwable e)
	{
		String msg = e.getLocalizedMessage();
		return (msg == null) ? e.toString() : msg;
	}

	/**
	 * The message of an exception for the user; an exception without a
	 * message gives its class name.
	 */
	public static String getExceptionMessage(Throwable e, PluginContext context)
	{
		if (e == null)
			return "";
		return getExceptionText(e);
	}

	public static String formatMessage(String pattern, Object[] args)
	{
		return MessageFormat.format(pattern, args);
	}

	/**
	 * Names the template (module.name) the result page is merged into.
	 */
	public static void setMergeTemplate(PluginContext context, String template)
	{
		context.getHttpServletRequest().setParameter("merge", template);
	}

	/**
	 * Tells the target chooser page which object types it may offer:
	 * TC.typeFilter lists them separated by commas (a comma inside a type
	 * doubled); no types, or "*", leave it empty for every type.
	 */
	public static void setupTargetChooser(PluginContext context, Properties resultStrings, String[] types)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; types != null && i < types.length; i++)
		{
			if ("*".equals(types[i]))
			{
				sb.setLength(0);
				break;
			}
			if (sb.length() > 0)
				sb.append(',');
			sb.append(replaceSubString(types[i], ",", ",,"));
		}
		resultStrings.put("TC.typeFilter", sb.toString());
	}

	/**
	 * Whether the template (module.name) exists for the client device of the
	 * session: Templates.path/client/module/name.htt. No template needs none.
	 */
	public static boolean verifyTemplateExistsForDevice(PluginContext context, String template)
	{
		if (template == null)
			return true;
		String path = context.geteMFrameConfigProperties().getProperty("Templates.path");
		String client = context.getUserInfo().getHtmlDirectory();
		int dot = template.indexOf('.');
		String rel = (dot == -1) ? template : template.substring(0, dot) + "/" + template.substring(dot + 1);
		return new File(path + "/" + client + "/" + rel + ".htt").isFile();
	}

	/**
	 * Calls the static isPluginAvailable(PluginContext, Document) of the
	 * plugin class the document names. Returns what it threw, or null when
	 * the plugin is available.
	 */
	public static Throwable callVerifyForDeviceMethod(PluginContext context, Document doc)
	{
		try
		{
			Class c = Class.forName(getClassName(doc));
			Method m = c.getMethod("isPluginAvailable", new Class[] { PluginContext.class, Document.class });
			m.invoke(null, new Object[] { context, doc });
			return null;
		}
		catch (InvocationTargetException e)
		{
			return e.getTargetException();
		}
		catch (Throwable t)
		{
			return t;
		}
	}

	public static String getClassName(Document doc)
	{
		return doc.getRootElement().getChildTextTrim("class-name");
	}

	/**
	 * The localized display name of a plugin document, from its
	 * resource-properties-file and display-name-key; else its id.
	 */
	public static String getDisplayName(Document doc, PluginContext context)
	{
		Element root = doc.getRootElement();
		String file = root.getChildTextTrim("resource-properties-file");
		String key = root.getChildTextTrim("display-name-key");
		if (file != null && key != null)
			return getLocalizedString(file, key, context);
		return root.getChildTextTrim("id");
	}

	/**
	 * The url-param entries (param-key, param-value) of a plugin document.
	 */
	public static Properties getUrlParams(Document doc)
	{
		Properties props = new Properties();
		List params = doc.getRootElement().getChildren("url-param");
		for (int i = 0; i < params.size(); i++)
		{
			Element param = (Element) params.get(i);
			String key = param.getChildTextTrim("param-key");
			String value = param.getChildTextTrim("param-value");
			if (key != null && value != null)
				props.put(key, value);
		}
		return props;
	}

	public static String urlEncode(String s, PluginContext context)
	{
		return URLEncode(s, context);
	}

	public static String URLEncode(String s, PluginContext context)
	{
		try
		{
			return URLEncoder.encode(s, getCharset(context.getHttpServletRequest()));
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.toString());
		}
	}

	public static String urlDecode(String s, PluginContext context)
	{
		return URLUnEncode(s, context.getHttpServletRequest());
	}

	public static String URLUnEncode(String s, HttpServletRequest req)
	{
		try
		{
			return URLDecoder.decode(s, getCharset(req));
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e.toString());
		}
	}

	public static String xmlEncode(String s)
	{
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Packs names into one request parameter: each URL-encoded, joined by
	 * commas.
	 */
	public static String pack(String[] names, PluginContext context)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < names.length; i++)
		{
			if (i > 0)
				sb.append(PACK_SEPARATOR);
			sb.append(URLEncode(names[i], context));
		}
		return sb.toString();
	}

	public static String[] unpack(String pack, PluginContext context)
	{
		if (pack == null)
			return new String[0];
		String[] parts = split(pack, PACK_SEPARATOR);
		for (int i = 0; i < parts.length; i++)
			parts[i] = urlDecode(parts[i], context);
		return parts;
	}

	/**
	 * Reads "name=value" pairs separated by delimiter.
	 */
	public static Properties parseParameters(String params, String delimiter)
	{
		Properties props = new Properties();
		if (params == null)
			return props;
		StringTokenizer st = new StringTokenizer(params, delimiter);
		while (st.hasMoreTokens())
		{
			String pair = st.nextToken().trim();
			int eq = pair.indexOf('=');
			if (eq > 0)
				props.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
		}
		return props;
	}

	/** Pairs separated by semicolons. */
	public static Properties parseParameters(String params)
	{
		return parseParameters(params, ";");
	}

	public static int byteToDecimal(byte b)
	{
		return b & 0xff;
	}

	/**
	 * Two hex digits a byte; an odd length reads a leading zero.
	 */
	public static byte[] hexStringToByteArray(String hex)
	{
		if (hex.length() % 2 != 0)
			hex = "0" + hex;
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** Replaces every occurrence of from by to (plain text, no patterns). */
	public static String replaceSubString(String s, String from, String to)
	{
		if (s == null || from == null || from.length() == 0)
			return s;
		StringBuffer sb = new StringBuffer();
		int start = 0;
		int i;
		while ((i = s.indexOf(from, start)) != -1)
		{
			sb.append(s.substring(start, i)).append(to);
			start = i + from.length();
		}
		sb.append(s.substring(start));
		return sb.toString();
	}

	/** Adds each item of items that list does not hold yet. */
	public static void addUnique(List list, Collection items)
	{
		if (items == null)
			return;
		for (Iterator it = items.iterator(); it.hasNext();)
		{
			Object o = it.next();
			if (!list.contains(o))
				list.add(o);
		}
	}

	public static void addUnique(List list, Object[] items)
	{
		if (items == null)
			return;
		for (int i = 0; i < items.length; i++)
		{
			if (!list.contains(items[i]))
				list.add(items[i]);
		}
	}

	/**
	 * Sorts keys by the browser locale's collation and keeps each value at
	 * the index of its key.
	 */
	public static void sortKeyValues(String[] keys, Object[] values, PluginContext context)
	{
		Collator collator = Collator.getInstance(getLocale(context));
		for (int i = 1; i < keys.length; i++)
		{
			String k = keys[i];
			Object v = values[i];
			int j = i - 1;
			while (j >= 0 && collator.compare(keys[j], k) > 0)
			{
				keys[j + 1] = keys[j];
				values[j + 1] = values[j];
				j--;
			}
			keys[j + 1] = k;
			values[j + 1] = v;
		}
	}

	public static void sortKeyValues(List keys, List values, PluginContext context)
	{
		String[] k = (String[]) keys.toArray(new String[keys.size()]);
		Object[] v = values.toArray();
		sortKeyValues(k, v, context);
		for (int i = 0; i < k.length; i++)
		{
			keys.set(i, k[i]);
			values.set(i, v[i]);
		}
	}

	public static String concatStrings(String[] strings, String separator)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < strings.length; i++)
		{
			if (i > 0)
				sb.append(separator);
			sb.append(strings[i]);
		}
		return sb.toString();
	}

	/** The tokens of s between the delimiter characters. */
	public static String[] split(String s, String delimiters)
	{
		StringTokenizer st = new StringTokenizer(s, delimiters);
		ArrayList list = new ArrayList();
		while (st.hasMoreTokens())
			list.add(st.nextToken());
		return (String[]) list.toArray(new String[list.size()]);
	}

	/** A string no other call of this server run returns: prefix, counter, suffix. */
	public static synchronized String getUniqueString(String prefix, String suffix)
	{
		return prefix + System.currentTimeMillis() + "_" + (sm_uniqueCounter++) + suffix;
	}

	/** The leftmost part of a dotted directory name: "jdoe.sales.acme" gives "jdoe". */
	public static String getLeftMostName(String name)
	{
		int dot = name.indexOf('.');
		return (dot == -1) ? name : name.substring(0, dot);
	}

	/**
	 * The rights user has to each attribute of target, in the order of the
	 * names: "RW" (read and write), "R" (read only) or "NONE", as page
	 * templates test them.
	 */
	public static String[] getRights(ObjectEntry target, ObjectEntry user, String[] attributeNames)
	{
		String[] result = new String[attributeNames.length];
		Rights[] rights = null;
		try
		{
			rights = ((AdminNamespace) target.getNamespace()).getPropertyEffectiveRights(target, user, attributeNames);
		}
		catch (Exception e)
		{
			D.out(e);
		}
		for (int i = 0; i < result.length; i++)
		{
			if (rights == null || rights[i] == null)
				result[i] = "NONE";
			else if (rights[i].hasWriteRights())
				result[i] = "RW";
			else if (rights[i].hasReadRights())
				result[i] = "R";
			else
				result[i] = "NONE";
		}
		return result;
	}
}
