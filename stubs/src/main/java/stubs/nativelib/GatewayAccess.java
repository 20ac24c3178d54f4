/*
 * Stand-in for the Internet gateway's native access control database library gwiadb
 * (stubs/src/main/native/gwiadb.c hands these calls over), behind the gateway pages of
 * com.novell.gw.admin.gwia.GwiaRegistrar: the database open and close (FlaimHandler), its
 * transactions and post office links (GwacDB), the classes of service (GwacDefRecs, GwacDef), their
 * members (IOAssocs, CAssocObject), their SMTP, IMAP and POP settings and the anonymous users' SMTP
 * relaying and LDAP access (CSmtpObject, CRelayObject, CImapObject, CPopObject, CLdapObject), the
 * directory reattach record (ReattachRec) and the schedule profiles with their week grid
 * (ScheduleProfileList, ScheduleProfile).
 *
 * The database is the plain text file gwac.dc in the gateway's folder, DOMAIN_PATH/wpgate/SUBDIR,
 * the file whose absence the registrar reports as a gateway to install: opening fails without it
 * (an empty file is an empty database). One block a record: "[TYPE DRN]", then "Field=value" lines,
 * a field given twice holding two values ('%', newline, return and tab written as %25, %0A, %0D, %09). Types:
 * class (Name, IsDefault, IsAnon, Need, TextType), smtp (class, IsIncoming, PreventAccess,
 * DoBlockOnMsgSize, MsgSize, AllowRule, the address lists Allows, Prevents, ReplyAllows,
 * ReplyPrevents, ForwardAllows, ForwardPrevents and the relay pairs AllowRelays, PreventRelays as
 * "FROM%09TO"), imap (class, PreventAccess), pop (class, PreventAccess, DoDelete, DoPurge, DoMime,
 * LieStat, DaysPrior, MsgLimit), ldap (class, PreventAccess, SearchLimitEntries,
 * SearchLimitSeconds, TimeoutMinutes, FieldAccess "FIELD_ID true|false"), member (class, ObjId, Po,
 * Domain, NameType, Priority, DomType, GrpType), po (Domain, PO, DomPath, DomIPAddr, DomIPPort,
 * POConnectType, IsExt: the post office as its domain gives it; AdminPath, GwPath, IPAddr, IPPort,
 * ConnectType, Overridden: the gateway's link to it), reattach (Tree, Context, UserId, Password),
 * profile (Name, Description, IsDefault, MessageThreshold, SizeThreshold, TimeThreshold, IdleTime,
 * PollingInterval, RedialInterval, Index) and grid (Day: 7 lines of 48 half hours, each the list
 * position of a profile, -1 the default profile). The class field of a settings or member record
 * is the DRN of its class.
 *
 * The library's objects (ptr) are handles of records held here: a class, settings, member or
 * profile object is a copy of its stored record (or a new one) until it is stored (add, update),
 * which writes the file. A database holds its default class (created with the first open); the
 * anonymous users' settings belong to the class of that name marked IsAnon (created with their
 * first update). Each write goes to the file at once; a transaction's end with cancel puts back
 * the records as they were at its start. A new settings record's access is 2 (not set: the class
 * inherits). The post office links are those of the file's po records, which the gateway records as
 * it links to the post offices: a reset link takes the domain's values back.
 */
package stubs.nativelib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.novell.gw.admin.gwac.CAssocObject;
import com.novell.gw.admin.gwac.CRelayObject;
import com.novell.gw.admin.gwac.GwacConsts;
import com.novell.gw.admin.gwac.GwacDef;
import com.novell.gw.admin.gwac.GwacPO;
import com.novell.gw.admin.gwia.ScheduleProfile;

public class GatewayAccess
{
	public static final String FILE_NAME = "gwac.dc";

	/** A relay pair's side that stands for any address. */
	static final String ANY = "   ";

	static class Rec
	{
		final String type;
		int drn;
		/** The class of a settings or member record (stored as its DRN in "class"). */
		Rec owner;
		final Map fields = new LinkedHashMap();

		Rec(String type)
		{
			this.type = type;
		}

		Rec copy()
		{
			Rec r = new Rec(type);
			r.drn = drn;
			r.owner = owner;
			for (Iterator it = fields.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry e = (Map.Entry) it.next();
				r.fields.put(e.getKey(), new ArrayList((List) e.getValue()));
			}
			return r;
		}

		List all(String field)
		{
			List values = (List) fields.get(field);
			return values == null ? new ArrayList() : values;
		}

		String get(String field)
		{
			List values = all(field);
			return values.isEmpty() ? null : (String) values.get(0);
		}

		void set(String field, String value)
		{
			List values = new ArrayList();
			values.add(value);
			fields.put(field, values);
		}

		void setAll(String field, List values)
		{
			fields.put(field, values);
		}

		int getInt(String field)
		{
			String v = get(field);
			return v == null || v.length() == 0 ? 0 : Integer.parseInt(v.trim());
		}

		boolean getBool(String field)
		{
			return "true".equals(get(field));
		}
	}

	/** The schedule profile list of a ScheduleProfileList: its profiles and where getNext is. */
	static class ProfileList
	{
		List profiles = new ArrayList();
		int next;
	}

	private static File file;
	private static String domainName;
	private static String gatewayName;
	private static List records;
	private static List snapshot;
	private static final Map handles = new HashMap();
	private static int lastHandle;
	private static Iterator classCursor;
	private static Iterator memberCursor;
	private static Iterator poCursor;
	private static Map reattachStaged = new HashMap();

	// ---- the database (FlaimHandler, GwacDB) ----

	/** Opens DOMAIN_PATH/wpgate/SUBDIR/gwac.dc; false when it is not there or cannot be read. */
	public static synchronized boolean open(String domain, String gateway, String path, String subDir)
	{
		File f = new File(new File(new File(path, "wpgate"), subDir), FILE_NAME);
		if (!f.isFile())
			return false;
		List read;
		try
		{
			read = read(f);
		}
		catch (IOException e)
		{
			return false;
		}
		catch (RuntimeException e)
		{
			// a line that is no record head or field
			return false;
		}
		file = f;
		domainName = domain;
		gatewayName = gateway;
		records = read;
		snapshot = null;
		if (first("class", "IsDefault", "true") == null)
		{
			Rec def = new Rec("class");
			def.set("Name", GwacConsts.DEFAULT_RECORD_STRING);
			def.set("IsDefault", "true");
			def.set("IsAnon", "false");
			insert(def);
			write();
		}
		return true;
	}

	public static synchronized void close()
	{
		file = null;
		records = null;
		snapshot = null;
		handles.clear();
		classCursor = memberCursor = poCursor = null;
		reattachStaged.clear();
	}

	/** True while a database is open. */
	public static synchronized boolean isOpen()
	{
		return records != null;
	}

	/**
	 * The notice to the running gateway that its settings changed (the domain's path, the domain,
	 * the gateway): no gateway runs here to take it.
	 */
	public static void notifyGateway(String domainPath, String domain, String gateway)
	{
	}

	public static synchronized boolean transBegin()
	{
		if (records == null)
			return false;
		snapshot = new ArrayList();
		for (int i = 0; i < records.size(); i++)
			snapshot.add(((Rec) records.get(i)).copy());
		return true;
	}

	/** Ends the transaction; cancel puts back the records as they were at its start. */
	public static synchronized boolean transEnd(boolean cancel)
	{
		if (records == null)
			return false;
		if (cancel && snapshot != null)
		{
			records = snapshot;
			write();
		}
		snapshot = null;
		return true;
	}

	// ---- the library's objects ----

	/** The record of a library object (its ptr), or null. */
	static Rec rec(Object self)
	{
		Object o = handles.get(new Integer(ptr(self)));
		return o instanceof Rec ? (Rec) o : null;
	}

	static int ptr(Object self)
	{
		try
		{
			return self.getClass().getField("ptr").getInt(self);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	static void setPtr(Object self, int handle)
	{
		try
		{
			Field f = self.getClass().getField("ptr");
			f.setInt(self, handle);
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException(self.getClass().getName() + " has no ptr");
		}
	}

	static int handle(Object o)
	{
		handles.put(new Integer(++lastHandle), o);
		return lastHandle;
	}

	/** Frees a library object (cleanup). */
	public static synchronized void free(Object self)
	{
		handles.remove(new Integer(ptr(self)));
	}

	public static synchronized int getInt(Object self, String field)
	{
		Rec r = rec(self);
		if (r == null)
			return 0;
		return "Drn".equals(field) ? r.drn : r.getInt(field);
	}

	public static synchronized void setInt(Object self, String field, int value)
	{
		Rec r = rec(self);
		if (r == null)
			return;
		if ("Drn".equals(field))
			r.drn = value;
		else
			r.set(field, String.valueOf(value));
	}

	public static synchronized boolean getBool(Object self, String field)
	{
		Rec r = rec(self);
		return r != null && r.getBool(field);
	}

	public static synchronized void setBool(Object self, String field, boolean value)
	{
		Rec r = rec(self);
		if (r != null)
			r.set(field, String.valueOf(value));
	}

	public static synchronized char getChar(Object self, String field)
	{
		Rec r = rec(self);
		String v = r == null ? null : r.get(field);
		return v == null || v.length() == 0 ? ' ' : v.charAt(0);
	}

	public static synchronized void setChar(Object self, String field, char value)
	{
		Rec r = rec(self);
		if (r != null)
			r.set(field, String.valueOf(value));
	}

	/** A text field; "" when it has none. */
	public static synchronized String getString(Object self, String field)
	{
		Rec r = rec(self);
		String v = r == null ? null : r.get(field);
		return v == null ? "" : v;
	}

	public static synchronized void setString(Object self, String field, String value)
	{
		Rec r = rec(self);
		if (r != null)
			r.set(field, value == null ? "" : value);
	}

	public static synchronized String[] getStrings(Object self, String field)
	{
		Rec r = rec(self);
		List values = r == null ? new ArrayList() : r.all(field);
		return (String[]) values.toArray(new String[values.size()]);
	}

	public static synchronized void setStrings(Object self, String field, String[] values)
	{
		Rec r = rec(self);
		if (r == null)
			return;
		List list = new ArrayList();
		for (int i = 0; values != null && i < values.length; i++)
			if (values[i] != null)
				list.add(values[i]);
		r.setAll(field, list);
	}

	// ---- classes of service ----

	/** Starts the walk of the classes (defGetInit). */
	public static synchronized boolean classFirst()
	{
		if (records == null)
			return false;
		classCursor = of("class").iterator();
		return true;
	}

	/** The next class (a copy of its record), or null after the last. */
	public static synchronized GwacDef classNext()
	{
		if (classCursor == null || !classCursor.hasNext())
			return null;
		return new GwacDef(handle(((Rec) classCursor.next()).copy()), GwacConsts.GW_TYPE_GWIA);
	}

	public static synchronized boolean classDone()
	{
		classCursor = null;
		return true;
	}

	/** A new class of that name, not yet stored (DRN 0); its handle. */
	public static synchronized int classCreate(String name)
	{
		Rec def = new Rec("class");
		def.set("Name", name == null ? "" : name);
		def.set("IsDefault", "false");
		def.set("IsAnon", "false");
		return handle(def);
	}

	/** A class's own associations: it has none, they are member records (memberFirst). */
	public static int classAssocCount(Object self)
	{
		return 0;
	}

	// ---- records stored and removed ----

	/**
	 * Stores a class, settings, member or profile object: a new record (DRN 0) is added with a new
	 * DRN, a stored one replaced; a settings or member record's class is stored first when it is new.
	 */
	public static synchronized boolean store(Object self)
	{
		Rec r = rec(self);
		if (r == null || records == null)
			return false;
		save(r);
		write();
		return true;
	}

	private static void save(Rec r)
	{
		if (r.owner != null)
		{
			// the anonymous users' class is one, whichever of its settings is stored first
			Rec anon = r.owner.drn == 0 && r.owner.getBool("IsAnon") ? anonClass(r.owner.get("Name")) : null;
			if (anon != null)
				r.owner.drn = anon.drn;
			else if (r.owner.drn == 0)
				save(r.owner);
			r.set("class", String.valueOf(r.owner.drn));
		}
		Rec copy = r.copy();
		if (copy.owner != null)
		{
			// whether the settings are the default class's is the class's
			copy.fields.remove("IsDefault");
			copy.owner = null;
		}
		Rec stored = r.drn == 0 ? null : byDrn(r.drn);
		if (stored == null)
			r.drn = insert(copy);
		else
			records.set(records.indexOf(stored), copy);
	}

	/** Removes the stored record of a class (with its settings and members) or of a member. */
	public static synchronized boolean remove(Object self)
	{
		Rec r = rec(self);
		if (r == null || records == null || r.drn == 0)
			return false;
		Rec stored = byDrn(r.drn);
		if (stored == null)
			return false;
		records.remove(stored);
		if ("class".equals(stored.type))
		{
			String drn = String.valueOf(stored.drn);
			for (Iterator it = records.iterator(); it.hasNext();)
				if (drn.equals(((Rec) it.next()).get("class")))
					it.remove();
		}
		write();
		return true;
	}

	// ---- members ----

	/** Starts the walk of a class's members; their number. */
	public static synchronized int memberFirst(Object def)
	{
		Rec d = rec(def);
		List members = new ArrayList();
		if (d != null && d.drn != 0 && records != null)
			members = owned("member", d.drn);
		memberCursor = members.iterator();
		return members.size();
	}

	/** The next member (a copy of its record), or null after the last. */
	public static synchronized CAssocObject memberNext()
	{
		if (memberCursor == null || !memberCursor.hasNext())
			return null;
		Rec r = ((Rec) memberCursor.next()).copy();
		return new CAssocObject(handle(r), GwacConsts.GW_TYPE_GWIA);
	}

	public static synchronized void memberDone()
	{
		memberCursor = null;
	}

	/** A new member of the class, not yet stored. */
	public static synchronized void memberInit(Object self, Object def)
	{
		Rec r = new Rec("member");
		r.owner = rec(def);
		setPtr(self, handle(r));
	}

	/** A member that names nothing (its object was deleted): no domain. */
	public static synchronized boolean memberIsEmpty(Object self)
	{
		Rec r = rec(self);
		return r == null || r.get("Domain") == null || r.get("Domain").length() == 0;
	}

	// ---- settings of a class: smtp, imap, pop, ldap ----

	/** The settings of the class (for smtp, of the direction): a copy of the stored ones, or new. */
	public static synchronized void settingsInit(Object self, String type, Object def, boolean incoming)
	{
		Rec d = rec(def);
		Rec found = null;
		if (d != null && d.drn != 0 && records != null)
		{
			List list = owned(type, d.drn);
			for (int i = 0; i < list.size() && found == null; i++)
			{
				Rec s = (Rec) list.get(i);
				if (!"smtp".equals(type) || s.getBool("IsIncoming") == incoming)
					found = s;
			}
		}
		Rec r = found == null ? newSettings(type) : found.copy();
		r.owner = d;
		if ("smtp".equals(type))
			r.set("IsIncoming", String.valueOf(incoming));
		r.set("IsDefault", String.valueOf(d != null && d.getBool("IsDefault")));
		setPtr(self, handle(r));
	}

	/** The settings of the users without a class of their own (id "anon"): its IsAnon class's. */
	public static synchronized void settingsInitAnon(Object self, String type, String id)
	{
		Rec cls = anonClass(id);
		if (cls != null)
			cls = cls.copy();
		else
		{
			cls = new Rec("class");
			cls.set("Name", id);
			cls.set("IsDefault", "false");
			cls.set("IsAnon", "true");
		}
		Rec r = null;
		if (cls.drn != 0)
		{
			List list = owned(type, cls.drn);
			if (!list.isEmpty())
				r = ((Rec) list.get(0)).copy();
		}
		if (r == null)
			r = newSettings(type);
		r.owner = cls;
		r.set("IsDefault", "false");
		setPtr(self, handle(r));
	}

	/** The stored class of the users without a class of their own (id "anon"), or null. */
	private static Rec anonClass(String id)
	{
		for (Iterator it = of("class").iterator(); it.hasNext();)
		{
			Rec c = (Rec) it.next();
			if (c.getBool("IsAnon") && id.equals(c.get("Name")))
				return c;
		}
		return null;
	}

	private static Rec newSettings(String type)
	{
		Rec r = new Rec(type);
		r.set("PreventAccess", "2");
		return r;
	}

	/** The relay pairs of an smtp record's field, as relay objects. */
	public static synchronized CRelayObject[] getRelays(Object self, String field)
	{
		Rec r = rec(self);
		List pairs = r == null ? new ArrayList() : r.all(field);
		CRelayObject[] relays = new CRelayObject[pairs.size()];
		for (int i = 0; i < relays.length; i++)
		{
			String pair = (String) pairs.get(i);
			int tab = pair.indexOf('\t');
			relays[i] = new CRelayObject(handle(relay(tab < 0 ? pair : pair.substring(0, tab), tab < 0 ? "" : pair
				.substring(tab + 1))));
		}
		return relays;
	}

	public static synchronized void setRelays(Object self, String field, Object[] relays)
	{
		Rec r = rec(self);
		if (r == null)
			return;
		List pairs = new ArrayList();
		for (int i = 0; relays != null && i < relays.length; i++)
		{
			Rec p = relays[i] == null ? null : rec(relays[i]);
			if (p != null)
				pairs.add(p.get("From") + "\t" + p.get("To"));
		}
		r.setAll(field, pairs);
	}

	/** A relay pair; a side of three blanks is any address. */
	public static synchronized void relayInit(Object self, String from, String to)
	{
		setPtr(self, handle(relay(from, to)));
	}

	private static Rec relay(String from, String to)
	{
		Rec r = new Rec("relay");
		r.set("From", from == null ? "" : from);
		r.set("To", to == null ? "" : to);
		r.set("IsDefaultFrom", String.valueOf(ANY.equals(from)));
		r.set("IsDefaultTo", String.valueOf(ANY.equals(to)));
		return r;
	}

	/** The LDAP fields whose public access the record sets. */
	public static synchronized int[] fieldAccessFields(Object self)
	{
		Rec r = rec(self);
		List values = r == null ? new ArrayList() : r.all("FieldAccess");
		int[] ids = new int[values.size()];
		for (int i = 0; i < ids.length; i++)
		{
			String v = (String) values.get(i);
			ids[i] = Integer.parseInt(v.substring(0, v.indexOf(' ')));
		}
		return ids;
	}

	public static synchronized boolean fieldAccess(Object self, int field)
	{
		Rec r = rec(self);
		String prefix = field + " ";
		for (Iterator it = (r == null ? new ArrayList() : r.all("FieldAccess")).iterator(); it.hasNext();)
		{
			String v = (String) it.next();
			if (v.startsWith(prefix))
				return v.substring(prefix.length()).equals("true");
		}
		return false;
	}

	public static synchronized void setFieldAccess(Object self, int field, boolean visible)
	{
		Rec r = rec(self);
		if (r == null)
			return;
		List values = new ArrayList(r.all("FieldAccess"));
		String entry = field + " " + visible;
		boolean replaced = false;
		for (int i = 0; i < values.size(); i++)
			if (((String) values.get(i)).startsWith(field + " "))
			{
				values.set(i, entry);
				replaced = true;
			}
		if (!replaced)
			values.add(entry);
		r.setAll("FieldAccess", values);
	}

	// ---- the directory reattach record ----

	public static synchronized String reattachGet(String field)
	{
		String v = (String) reattachStaged.get(field);
		if (v == null)
		{
			Rec r = records == null ? null : first("reattach", null, null);
			v = r == null ? null : r.get(field);
		}
		return v == null ? "" : v;
	}

	/** Sets a field of the reattach record; modify stores it. */
	public static synchronized void reattachSet(String field, String value)
	{
		reattachStaged.put(field, value == null ? "" : value);
	}

	public static synchronized void reattachModify()
	{
		if (records == null)
			return;
		Rec r = first("reattach", null, null);
		if (r == null)
		{
			r = new Rec("reattach");
			insert(r);
		}
		for (Iterator it = reattachStaged.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry e = (Map.Entry) it.next();
			r.set((String) e.getKey(), (String) e.getValue());
		}
		reattachStaged.clear();
		write();
	}

	// ---- post office links ----

	public static synchronized boolean poFirst()
	{
		if (records == null)
			return false;
		poCursor = of("po").iterator();
		return true;
	}

	/** The next post office link (a copy of its record), or null after the last. */
	public static synchronized GwacPO poNext()
	{
		if (poCursor == null || !poCursor.hasNext())
			return null;
		return new GwacPO(handle(((Rec) poCursor.next()).copy()));
	}

	/** Stores the gateway's link to the post office (overriding its domain's). */
	public static synchronized boolean poUpdate(Object po)
	{
		Rec r = rec(po);
		Rec stored = r == null || records == null ? null : byDrn(r.drn);
		if (stored == null)
			return false;
		String[] link = { "AdminPath", "GwPath", "IPAddr", "IPPort", "ConnectType" };
		for (int i = 0; i < link.length; i++)
			stored.set(link[i], value(r, link[i]));
		stored.set("Overridden", "true");
		write();
		return true;
	}

	/** Resets the gateway's link to the post office: its domain's values and its own access mode. */
	public static synchronized boolean poReset(Object po)
	{
		Rec r = rec(po);
		Rec stored = r == null || records == null ? null : byDrn(r.drn);
		if (stored == null)
			return false;
		stored.set("AdminPath", value(stored, "DomPath"));
		stored.set("GwPath", "");
		stored.set("IPAddr", value(stored, "DomIPAddr"));
		stored.set("IPPort", value(stored, "DomIPPort"));
		stored.set("ConnectType", "10");
		stored.set("Overridden", "false");
		write();
		return true;
	}

	private static String value(Rec r, String field)
	{
		return r.get(field) == null ? "" : r.get(field);
	}

	// ---- schedule profiles ----

	public static synchronized void profileListInit(Object self)
	{
		setPtr(self, handle(new ProfileList()));
	}

	static ProfileList profileList(Object self)
	{
		Object o = handles.get(new Integer(ptr(self)));
		return o instanceof ProfileList ? (ProfileList) o : null;
	}

	/** Starts the walk of the stored profiles, in their order; their number. */
	public static synchronized int profileFirst(Object self)
	{
		ProfileList list = profileList(self);
		if (list == null)
			return 0;
		list.profiles = new ArrayList();
		List stored = records == null ? new ArrayList() : of("profile");
		for (int i = 0; i < stored.size(); i++)
			list.profiles.add(((Rec) stored.get(i)).copy());
		list.next = 0;
		return list.profiles.size();
	}

	public static synchronized ScheduleProfile profileNext(Object self)
	{
		ProfileList list = profileList(self);
		if (list == null || list.next >= list.profiles.size())
			return null;
		return new ScheduleProfile(handle(list.profiles.get(list.next++)));
	}

	/** A new profile, not in a list. */
	public static synchronized void profileInit(Object self)
	{
		setPtr(self, handle(newProfile("", "", false)));
	}

	private static Rec newProfile(String name, String description, boolean isDefault)
	{
		Rec r = new Rec("profile");
		r.set("Name", name == null ? "" : name);
		r.set("Description", description == null ? "" : description);
		r.set("IsDefault", String.valueOf(isDefault));
		return r;
	}

	/** The default profile, added to the list; update stores it. */
	public static synchronized ScheduleProfile profileDefault(Object self, String name, String description)
	{
		ProfileList list = profileList(self);
		Rec r = newProfile(name, description, true);
		if (list != null)
			list.profiles.add(r);
		return new ScheduleProfile(handle(r));
	}

	/** Adds (add, edit) or removes (delete) the profile in the list; the list's size. */
	public static synchronized int profileChange(Object self, Object profile, boolean delete)
	{
		ProfileList list = profileList(self);
		Rec p = rec(profile);
		if (list == null || p == null)
			return -1;
		if (delete)
			list.profiles.remove(p);
		else if (!list.profiles.contains(p))
			list.profiles.add(p);
		return list.profiles.size();
	}

	/** Stores the list's profiles as the database's, in the list's order; their number. */
	public static synchronized int profileUpdate(Object self)
	{
		ProfileList list = profileList(self);
		if (list == null || records == null)
			return -1;
		for (Iterator it = records.iterator(); it.hasNext();)
			if ("profile".equals(((Rec) it.next()).type))
				it.remove();
		for (int i = 0; i < list.profiles.size(); i++)
		{
			Rec p = (Rec) list.profiles.get(i);
			p.drn = insert(p.copy());
		}
		write();
		return list.profiles.size();
	}

	/** The week grid, one byte a half hour from Sunday 0:00; null when none is stored. */
	public static synchronized byte[] gridGet(Object self)
	{
		Rec g = records == null ? null : first("grid", null, null);
		if (g == null)
			return null;
		byte[] cells = new byte[7 * 48];
		List days = g.all("Day");
		for (int d = 0; d < 7 && d < days.size(); d++)
		{
			String[] values = ((String) days.get(d)).trim().split("\\s+");
			for (int t = 0; t < 48 && t < values.length; t++)
				cells[d * 48 + t] = (byte) Integer.parseInt(values[t]);
		}
		return cells;
	}

	public static synchronized void gridSet(Object self, byte[] cells)
	{
		if (records == null || cells == null)
			return;
		Rec g = first("grid", null, null);
		if (g == null)
		{
			g = new Rec("grid");
			insert(g);
		}
		List days = new ArrayList();
		for (int d = 0; d < 7; d++)
		{
			StringBuffer line = new StringBuffer();
			for (int t = 0; t < 48; t++)
			{
				int i = d * 48 + t;
				line.append(t == 0 ? "" : " ").append(i < cells.length ? cells[i] : -1);
			}
			days.add(line.toString());
		}
		g.setAll("Day", days);
		write();
	}

	// ---- the records and the file ----

	private static List of(String type)
	{
		List list = new ArrayList();
		for (int i = 0; records != null && i < records.size(); i++)
			if (type.equals(((Rec) records.get(i)).type))
				list.add(records.get(i));
		return list;
	}

	private static List owned(String type, int classDrn)
	{
		List list = new ArrayList();
		String drn = String.valueOf(classDrn);
		for (Iterator it = of(type).iterator(); it.hasNext();)
		{
			Rec r = (Rec) it.next();
			if (drn.equals(r.get("class")))
				list.add(r);
		}
		return list;
	}

	private static Rec first(String type, String field, String value)
	{
		for (Iterator it = of(type).iterator(); it.hasNext();)
		{
			Rec r = (Rec) it.next();
			if (field == null || value.equals(r.get(field)))
				return r;
		}
		return null;
	}

	private static Rec byDrn(int drn)
	{
		for (int i = 0; i < records.size(); i++)
			if (((Rec) records.get(i)).drn == drn)
				return (Rec) records.get(i);
		return null;
	}

	/** Adds a record with the next DRN; its DRN. */
	private static int insert(Rec r)
	{
		int max = 0;
		for (int i = 0; i < records.size(); i++)
			max = Math.max(max, ((Rec) records.get(i)).drn);
		r.drn = max + 1;
		records.add(r);
		return r.drn;
	}

	static List read(File f) throws IOException
	{
		List list = new ArrayList();
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
		try
		{
			Rec current = null;
			String line;
			int n = 0;
			while ((line = in.readLine()) != null)
			{
				n++;
				if (line.trim().length() == 0 || line.startsWith("#"))
					continue;
				if (line.startsWith("["))
				{
					String[] head = line.substring(1, line.indexOf(']')).trim().split("\\s+");
					current = new Rec(head[0]);
					current.drn = head.length > 1 ? Integer.parseInt(head[1]) : 0;
					list.add(current);
					continue;
				}
				int eq = line.indexOf('=');
				if (current == null || eq < 0)
					throw new IOException(f + ":" + n + ": expected Field=value");
				String field = line.substring(0, eq).trim();
				List values = new ArrayList(current.all(field));
				values.add(unescape(line.substring(eq + 1)));
				current.setAll(field, values);
			}
		}
		finally
		{
			in.close();
		}
		return list;
	}

	private static void write()
	{
		if (file == null)
			return;
		try
		{
			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
			try
			{
				out.println("# access control database of the gateway " + gatewayName + " of the domain " + domainName);
				for (int i = 0; i < records.size(); i++)
				{
					Rec r = (Rec) records.get(i);
					out.println();
					out.println("[" + r.type + " " + r.drn + "]");
					for (Iterator it = r.fields.entrySet().iterator(); it.hasNext();)
					{
						Map.Entry e = (Map.Entry) it.next();
						for (Iterator v = ((List) e.getValue()).iterator(); v.hasNext();)
							out.println(e.getKey() + "=" + escape((String) v.next()));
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
			throw new IllegalStateException("cannot write " + file + ": " + e.getMessage());
		}
	}

	/** A value on one line: '%', newline, return and tab as %25, %0A, %0D, %09. */
	static String escape(String s)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '%' || c == '\n' || c == '\r' || c == '\t')
				b.append(c < 16 ? "%0" : "%").append(Integer.toHexString(c).toUpperCase());
			else
				b.append(c);
		}
		return b.toString();
	}

	static String unescape(String s)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '%' && i + 2 < s.length())
			{
				b.append((char) Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			}
			else
				b.append(c);
		}
		return b.toString();
	}
}
