/*
 * Stand-in for the application template work and the rights grants of the launcher's native
 * libraries (stubs/src/main/native/zennw32.c and zsnaplib.c call these methods): the export of an
 * application object to a template file (AppXport.doExportAOT), the creation of an application
 * object from a template file (AotImportFuncs.nwappCreateObjectAOT), the virtual CD
 * (CDCreationWizard.nwappsaCreateCDEx) and the grants of the New Application wizard's associations
 * (ZenApp.nwappGrantAllRights, nwappGrantRightsToDSObject), all on the objects of the directory
 * stand-in.
 *
 * A template is written and read by the project's own entry classes (lib.aot): the stamp of
 * Entry.StampStream, then one entry a value. The application's properties are string entries
 * (type 7) with the subtypes AOTFile reads (1 name, 2 caption, 3 path, 4 description), and 5 its
 * parameters, 6 its working directory, a value entry (type 8, subtype 1) its App:Flags, and the
 * entries of its App:Macros. Each other settings group is the entries of the stream attributes its
 * page keeps (registry, INI, application files, text files, icons and shortcuts: the attribute and
 * its "Always" twin; environment). On creation each entry goes back by its type to the attribute
 * of its group, to the "Always" twin when its flags hold 0x1000, as the pages store them; the
 * SOURCE_PATH and TARGET_PATH macros take the paths given; the new application gets a GUID of its
 * own (nwappCreateGUID). Entries of other types, and values of attributes the directory's schema
 * does not give the application class, are skipped, as the directory would refuse them.
 *
 * A virtual CD holds, for each application, the template of all its settings in the folder chosen
 * (the application's dotted name with ".aot"), followed by a flags entry (type 20, subtype 1) with
 * the application's location flags and a value entry (type 8, subtype 2) with the days it stays
 * available (-1 unlimited). No autorun program is held here: asked for one, the CD is written
 * without it and the answer is the caller's "autorun not found" code.
 *
 * A grant adds the rights to the object's ACL value for the protected attribute and the trustee
 * (or to the one that is there): nwappGrantRightsToDSObject the rights given on the attribute named
 * ("DS_ALL_ATTRS_NAME" is all attributes); nwappGrantAllRights all entry rights and all rights on
 * all attributes.
 */
package stubs.nativelib;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotImportFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.AppXport;
import com.novell.application.zenworks.nal.common.lib.aot.BaseStrEntry;
import com.novell.application.zenworks.nal.common.lib.aot.BaseValEntry;
import com.novell.application.zenworks.nal.common.lib.aot.DirEntry;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.EnvironmentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.Flags;
import com.novell.application.zenworks.nal.common.lib.aot.IdentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.MacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.NewSectionEntry;
import com.novell.application.zenworks.nal.common.lib.aot.ProgmanGroupEntry;
import com.novell.application.zenworks.nal.common.lib.aot.PromptedMacroEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegKeyEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import com.novell.application.zenworks.nal.common.lib.aot.TextFileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.UserIconEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.MultiAppCacheException;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.AppError;
import com.novell.application.zenworks.nal.snapins.application.CDCreationWizard;

import stubs.directory.ClassDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

public class AppTemplates
{
	public static final String APPLICATION_CLASS = "App:Application";

	/** The export flags of the settings groups (ExportWizard). */
	static final int PROPERTIES = 0x1, REGISTRY = 0x2, INI = 0x4, FILES = 0x8, TEXT = 0x10, ICON = 0x20, ENVARS = 0x40;

	/** The string entries' subtypes and the attributes they hold. */
	static final String[] STRINGS = { null, null, "App:Caption", "App:Path", "App:Description", "App:Parameters", "App:Working Directory" };

	static final String MACROS = "App:Macros";

	/** The settings groups' stream attributes, the plain one first. */
	static final Map GROUPS = new LinkedHashMap();
	static
	{
		GROUPS.put(new Integer(PROPERTIES), new String[] { MACROS });
		GROUPS.put(new Integer(REGISTRY), new String[] { "App:Registry Settings", "App:Registry Settings Always" });
		GROUPS.put(new Integer(INI), new String[] { "App:INI Settings", "App:INI Settings Always" });
		GROUPS.put(new Integer(FILES), new String[] { "App:Copy Files", "App:Copy Files Always" });
		GROUPS.put(new Integer(TEXT), new String[] { "App:Text Files", "App:Text Files Always" });
		GROUPS.put(new Integer(ICON), new String[] { "App:Program Groups", "App:Program Groups Always" });
		GROUPS.put(new Integer(ENVARS), new String[] { "App:Environment Settings" });
	}

	/** The flag bit that sends an entry to its group's "Always" attribute. */
	static final int ALWAYS = 0x1000;

	/** The location flags a virtual CD keeps (CDCreationWizard.buildLocationFlags). */
	static final int LOCATION_MASK = 0x1 | 0x2 | 0x4 | 0x8 | 0x20 | 0x80 | 0x100;

	static final String ALL_ATTRIBUTES = "DS_ALL_ATTRS_NAME";

	/**
	 * Writes the template of the application fullName ("TREE/name") to destFile with the groups of
	 * flags. callbackFunc gets (0, total) and then each entry's position; an answer of
	 * CALLBACK_HALT ends the export and removes the file.
	 */
	public static void export(AppXport caller, String fullName, String destFile, int flags, Object extraData)
		throws AxtException
	{
		DirObject application = application(unrooted(fullName));
		if (application == null)
			throw new AxtException(ZenAppExceptions.CANT_OPEN_FILE, 0, fullName);
		List entries = entries(application, flags);
		File file = new File(destFile);
		try
		{
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			try
			{
				Entry.StampStream(out);
				if (caller.callbackFunc(0, entries.size(), extraData) == AppXport.CALLBACK_HALT)
				{
					out.close();
					file.delete();
					return;
				}
				for (int i = 0; i < entries.size(); i++)
				{
					((Entry) entries.get(i)).Write(out);
					if (caller.callbackFunc(i + 1, entries.size(), extraData) == AppXport.CALLBACK_HALT)
					{
						out.close();
						file.delete();
						return;
					}
				}
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			throw new AxtException(ZenAppExceptions.CANT_OPEN_FILE, 0, destFile);
		}
	}

	/** The entries of an application's template for the groups of flags. */
	static List entries(DirObject application, int flags)
	{
		List entries = new ArrayList();
		if ((flags & PROPERTIES) != 0)
		{
			entries.add(new BaseStrEntry(1, application.getName()));
			for (int subType = 2; subType < STRINGS.length; subType++)
			{
				String value = text(application, STRINGS[subType]);
				if (value != null)
					entries.add(new BaseStrEntry(subType, value));
			}
			List appFlags = application.getValues("App:Flags");
			if (!appFlags.isEmpty())
				entries.add(new BaseValEntry(1, Integer.parseInt((String) appFlags.get(0))));
		}
		for (Iterator i = GROUPS.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry group = (Map.Entry) i.next();
			if ((flags & ((Integer) group.getKey()).intValue()) == 0)
				continue;
			String[] attributes = (String[]) group.getValue();
			for (int a = 0; a < attributes.length; a++)
				entries.addAll(read(stream(application, attributes[a])));
		}
		return entries;
	}

	/**
	 * Creates the application objectName ("name.parent") in the tree from the template aotPath:
	 * the properties and settings it holds, SOURCE_PATH and TARGET_PATH set to the paths given (when
	 * not null). callbackFunc gets the object's name with each entry's position. 0 when made.
	 */
	public static int create(AotImportFuncs caller, String treeName, String objectName, String aotPath, String sourcePath,
		String targetPath, Object extraData) throws SPIException
	{
		Directory directory = Directory.getDirectory();
		String name = objectName.startsWith(".") ? objectName.substring(1) : objectName;
		if (treeName != null && !treeName.equalsIgnoreCase(directory.getTreeName()))
			throw new SPIException("no tree " + treeName);
		if (directory.getObject(name) != null)
			throw new SPIException("object exists: " + name);
		List entries;
		try
		{
			DataInputStream in = new DataInputStream(new FileInputStream(aotPath));
			try
			{
				Entry.VerifyStream(in);
				entries = read(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new SPIException("cannot read " + aotPath + ": " + e.getMessage());
		}
		Map streams = new LinkedHashMap();
		Map values = new LinkedHashMap();
		Component parent = extraData instanceof Component ? (Component) extraData : null;
		for (int i = 0; i < entries.size(); i++)
		{
			Entry entry = (Entry) entries.get(i);
			caller.callbackFunc(parent, name, i + 1, entries.size());
			if (entry instanceof BaseStrEntry)
			{
				int subType = entry.GetSubType();
				if (subType >= 2 && subType < STRINGS.length)
					values.put(STRINGS[subType], ((BaseStrEntry) entry).m_Value);
				continue;
			}
			if (entry instanceof BaseValEntry)
			{
				if (entry.GetSubType() == 1)
					values.put("App:Flags", String.valueOf(((BaseValEntry) entry).m_Value));
				continue;
			}
			if (entry instanceof MacroEntry)
			{
				MacroEntry macro = (MacroEntry) entry;
				if (macro.m_Name.equals("SOURCE_PATH") && sourcePath != null)
					macro.m_Value = sourcePath;
				else if (macro.m_Name.equals("TARGET_PATH") && targetPath != null)
					macro.m_Value = targetPath;
			}
			String attribute = attributeOf(entry);
			if (attribute == null)
				continue;
			ByteArrayOutputStream stream = (ByteArrayOutputStream) streams.get(attribute);
			try
			{
				if (stream == null)
				{
					stream = new ByteArrayOutputStream();
					Entry.StampStream(new DataOutputStream(stream));
					streams.put(attribute, stream);
				}
				entry.Write(new DataOutputStream(stream));
			}
			catch (IOException e)
			{
				throw new SPIException(e.getMessage());
			}
		}
		DirObject application;
		try
		{
			application = directory.createObject(name, APPLICATION_CLASS);
		}
		catch (IllegalArgumentException e)
		{
			throw new SPIException(e.getMessage());
		}
		application.setValues("CN", Collections.singletonList(application.getName()));
		String guid = ZenApp.nwappCreateGUID();
		if (guid != null)
			application.setValues("App:GUID", Collections.singletonList(NSUtil.toHexString(guid.getBytes())));
		for (Iterator i = values.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry value = (Map.Entry) i.next();
			String attribute = (String) value.getKey();
			String text = (String) value.getValue();
			if (!holds(directory, attribute))
				continue;
			if (isOctets(attribute))
				text = NSUtil.toHexString(text.getBytes());
			application.setValues(attribute, Collections.singletonList(text));
		}
		for (Iterator i = streams.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry stream = (Map.Entry) i.next();
			if (!holds(directory, (String) stream.getKey()))
				continue;
			byte[] bytes = ((ByteArrayOutputStream) stream.getValue()).toByteArray();
			application.setValues((String) stream.getKey(),
				Collections.singletonList(NDSSyntax.SYN_STREAM.encode(new StreamValue(NDSSyntax.SYN_STREAM, bytes))));
		}
		return 0;
	}

	/**
	 * Writes the virtual CD of the applications to targetDir. callbackFunc gets "CacheStart" at each
	 * application and its position (0 to 100); a non-zero answer ends the copy. Applications that
	 * cannot be written are reported together afterwards.
	 */
	public static void createCD(CDCreationWizard caller, String treeName, String targetDir, String[] apps,
		int[] appLocationFlags, int daysAvailable, boolean autorun) throws ZenAppExceptions, MultiAppCacheException
	{
		MultiAppCacheException errors = new MultiAppCacheException();
		for (int i = 0; i < apps.length; i++)
		{
			if (caller.callbackFunc(null, "CacheStart", 0, 100) != 0)
				throw new ZenAppExceptions(ZenAppExceptions.CACHE_USER_HALTED_PROCESS);
			DirObject application = application(apps[i]);
			if (application == null)
			{
				errors.addCacheError(new AppError(apps[i], ZenAppExceptions.CACHE_CANT_OPEN_SOURCE_FILE));
				continue;
			}
			List entries = entries(application, 0x7F);
			entries.add(new Flags(1, appLocationFlags[i], LOCATION_MASK));
			entries.add(new BaseValEntry(2, daysAvailable));
			try
			{
				DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(targetDir,
					application.getFullName() + ".aot")));
				try
				{
					Entry.StampStream(out);
					for (int e = 0; e < entries.size(); e++)
						((Entry) entries.get(e)).Write(out);
				}
				finally
				{
					out.close();
				}
			}
			catch (IOException e)
			{
				errors.addCacheError(new AppError(apps[i], ZenAppExceptions.CACHE_CANT_OPEN_DEST_FILE));
				continue;
			}
			if (caller.callbackFunc(null, "Cache", 100, 100) != 0)
				throw new ZenAppExceptions(ZenAppExceptions.CACHE_USER_HALTED_PROCESS);
		}
		if (errors.size() > 0)
			throw errors;
		if (autorun)
			throw new ZenAppExceptions(ZenAppExceptions.NO_AUTOEXEC_FILE);
	}

	/** Grants trustee the rights on attribute of object. */
	public static void grant(String treeName, String object, String attribute, String trustee, int rights)
		throws ZenAppExceptions
	{
		String protectedAttr = ALL_ATTRIBUTES.equals(attribute) ? NDSNamespace.ALL_ATTRIBUTES_RIGHTS : attribute;
		addRights(treeName, object, trustee, protectedAttr, rights);
	}

	/** Grants trustee all entry rights and all rights on all attributes of object. */
	public static void grantAll(String treeName, String object, String trustee) throws ZenAppExceptions
	{
		addRights(treeName, object, trustee, NDSNamespace.ENTRY_RIGHTS, NDSObjectRights.BROWSE | NDSObjectRights.ADD
			| NDSObjectRights.DELETE | NDSObjectRights.RENAME | NDSObjectRights.SUPERVISOR);
		addRights(treeName, object, trustee, NDSNamespace.ALL_ATTRIBUTES_RIGHTS, NDSPropertyRights.COMPARE
			| NDSPropertyRights.READ | NDSPropertyRights.WRITE | NDSPropertyRights.SELF | NDSPropertyRights.SUPERVISOR);
	}

	private static void addRights(String treeName, String objectName, String trusteeName, String protectedAttr, int rights)
		throws ZenAppExceptions
	{
		Directory directory = Directory.getDirectory();
		if (treeName != null && !treeName.equalsIgnoreCase(directory.getTreeName()))
			throw new ZenAppExceptions("no tree " + treeName);
		DirObject object = directory.getObject(objectName);
		DirObject trustee = directory.getObject(trusteeName);
		if (object == null || trustee == null)
			throw new ZenAppExceptions("no object " + (object == null ? objectName : trusteeName));
		String prefix = (protectedAttr + "#" + trustee.getFullName() + "#").toLowerCase();
		List acl = object.getValues("ACL");
		for (int i = 0; i < acl.size(); i++)
		{
			String value = (String) acl.get(i);
			if (value.toLowerCase().startsWith(prefix))
			{
				long held = Long.parseLong(value.substring(prefix.length()).trim());
				acl.set(i, value.substring(0, prefix.length()) + (held | rights));
				object.setValues("ACL", acl);
				return;
			}
		}
		acl.add(protectedAttr + "#" + trustee.getFullName() + "#" + rights);
		object.setValues("ACL", acl);
	}

	/** The entries of a template stream (its stamp read) until its end; types not held are skipped. */
	static List read(DataInputStream in) throws IOException
	{
		List entries = new ArrayList();
		Entry header = new Entry();
		while (true)
		{
			try
			{
				header.Read(in);
			}
			catch (EOFException e)
			{
				return entries;
			}
			Entry entry = typed(header);
			if (entry == null)
				header.Skip(in);
			else
			{
				// each entry class reads its own body
				entry.Read(in);
				entries.add(entry);
			}
		}
	}

	/** The entries of a stream attribute's value; none when it has none or it is not a template stream. */
	static List read(byte[] stream)
	{
		if (stream == null)
			return new ArrayList();
		try
		{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(stream));
			Entry.VerifyStream(in);
			return read(in);
		}
		catch (IOException e)
		{
			return new ArrayList();
		}
	}

	/** The entry class of a header's type, holding the header; null for a type no template keeps. */
	static Entry typed(Entry header) throws IOException
	{
		switch (header.GetType())
		{
			case 1: return new FileEntry(header);
			case 2: return new DirEntry(header);
			case 3: return new IdentEntry(header);
			case 5: return new RegValueEntry(header);
			case 6: return new RegKeyEntry(header);
			case 7: return new BaseStrEntry(header);
			case 8: return new BaseValEntry(header);
			case 10: return new MacroEntry(header);
			case 19: return new UserIconEntry(header);
			case 20: return new Flags(header);
			case 21: return new TextFileEntry(header);
			case 22: return new ProgmanGroupEntry(header);
			case 23: return new NewSectionEntry(header);
			case 24: return new EnvironmentEntry(header);
			case 38: return new PromptedMacroEntry(header);
			default: return null;
		}
	}

	/** The stream attribute a settings entry belongs to; null for one that belongs to none. */
	static String attributeOf(Entry entry)
	{
		String[] attributes;
		int flags;
		switch (entry.GetType())
		{
			case 10: return MACROS;
			case 38: return MACROS;
			case 5: attributes = group(REGISTRY); flags = ((RegValueEntry) entry).m_Flags; break;
			case 6: attributes = group(REGISTRY); flags = ((RegKeyEntry) entry).m_Flags; break;
			case 3: attributes = group(INI); flags = ((IdentEntry) entry).m_Flags; break;
			case 23: attributes = group(INI); flags = ((NewSectionEntry) entry).m_Flags; break;
			case 1: attributes = group(FILES); flags = ((FileEntry) entry).m_Flags; break;
			case 2: attributes = group(FILES); flags = ((DirEntry) entry).m_Flags; break;
			case 21: attributes = group(TEXT); flags = ((TextFileEntry) entry).m_Flags; break;
			case 19: attributes = group(ICON); flags = ((UserIconEntry) entry).m_Flags; break;
			case 22: attributes = group(ICON); flags = ((ProgmanGroupEntry) entry).m_Flags; break;
			case 24: attributes = group(ENVARS); flags = ((EnvironmentEntry) entry).m_Flags; break;
			default: return null;
		}
		return (flags & ALWAYS) != 0 && attributes.length > 1 ? attributes[1] : attributes[0];
	}

	private static String[] group(int flag)
	{
		return (String[]) GROUPS.get(new Integer(flag));
	}

	/** Whether the schema defines the attribute and the application class holds it. */
	static boolean holds(Directory directory, String attribute)
	{
		if (directory.getAttrDef(attribute) == null)
			return false;
		for (Iterator i = directory.getClassChain(APPLICATION_CLASS).iterator(); i.hasNext();)
		{
			ClassDef def = (ClassDef) i.next();
			if (contains(def.getOptional(), attribute) || contains(def.getMandatory(), attribute))
				return true;
		}
		return false;
	}

	private static boolean contains(List names, String attribute)
	{
		for (int i = 0; i < names.size(); i++)
			if (attribute.equalsIgnoreCase((String) names.get(i)))
				return true;
		return false;
	}

	/** The application of a dotted name; null when there is none. */
	static DirObject application(String name)
	{
		DirObject object = Directory.getDirectory().getObject(name);
		return object != null && APPLICATION_CLASS.equalsIgnoreCase(object.getClassName()) ? object : null;
	}

	/** "TREE/name" without its tree. */
	static String unrooted(String fullName)
	{
		int slash = fullName.indexOf('/');
		return slash < 0 ? fullName : fullName.substring(slash + 1);
	}

	/** The text of a string or octet string attribute's value; null when it has none. */
	static String text(DirObject object, String attribute)
	{
		List values = object.getValues(attribute);
		if (values.isEmpty())
			return null;
		String value = (String) values.get(0);
		return isOctets(attribute) ? new String(NSUtil.fromHexString(value)) : value;
	}

	static boolean isOctets(String attribute)
	{
		stubs.directory.AttrDef def = Directory.getDirectory().getAttrDef(attribute);
		return def != null && "SYN_OCTET_STRING".equals(def.getSyntax());
	}

	/** The bytes of a stream attribute's value; null when it has none. */
	static byte[] stream(DirObject object, String attribute)
	{
		List values = object.getValues(attribute);
		if (values.isEmpty())
			return null;
		try
		{
			return ((StreamValue) NDSSyntax.SYN_STREAM.decode((String) values.get(0))).getBytes();
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
