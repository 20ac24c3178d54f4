// Stand-in for the mail system's domain store context (com.novell.gw.directory.GwDirContext), not in
// the project. A context is one record of the in-memory store (GwStore), or a new object whose
// attributes are kept until a parent's createSubcontext adds it. Attribute changes are buffered
// until commit, which writes them to the record and tells the listeners.
package com.novell.gw.directory;

import com.novell.gw.ds.BufferedAttrStrategy;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.ExtendedDirContextImpl;
import com.novell.gw.ds.Rights;
import com.novell.gw.util.Dho;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.naming.CommunicationException;
import javax.naming.ContextNotEmptyException;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchResult;

public class GwDirContext extends ExtendedDirContextImpl
{
   /** Environment key: the store is only read. */
   public static final String READONLY = "com.novell.gw.directory.readonly";
   public static final String ADMIN = "com.novell.gw.directory.adminPrincipal";
   public static final String TREE = "com.novell.gw.directory.treename";
   /** Environment key: the provider URL is the directory of a new system's first domain, whose store is made. */
   public static final String CREATE = "com.novell.gw.directory.create";
   /** The attribute of a new record (createSubcontext(String, Attributes)) that gives its type. */
   public static final String ATTR_RECORD_TYPE = "Record Type";

   /** Attribute ids the store itself keeps. */
   public static final String ATTR_DOMAIN = "50035";
   public static final String ATTR_POST_OFFICE = "50062";
   public static final String ATTR_VERSION = "63110";
   public static final String ATTR_GWID = "GroupWise ID";
   public static final String ATTR_SYSTEM_ID = "System ID";
   public static final String ATTR_SYSTEM_GUID = "System GUID";
   public static final String ATTR_INET = "Internet Address";
   public static final String ATTR_ADMIN_DATE = "Admin Date";
   public static final String ATTR_ADMIN_VERSION = "Admin Version";
   public static final String ATTR_SIGNATURES = "Global Signature";
   public static final String ATTR_PENDING = "Pending Operation";
   public static final String ATTR_RESTORE_AREA = "Restore Area";

   private static final int[] TYPES = { 101, 122, 106, 108, 110, 116, 117, 123, 127, 133, 134, 138, 140, 141, 142, 143,
         103, 107, 129, 131, 145, 147, 148, 151, 153 };
   private static final String[] CLASSES = { "DomainDirContext", "PostOfficeDirContext", "UserDirContext",
         "ResourceDirContext", "GroupDirContext", "MTADirContext", "POADirContext", "GatewayDirContext",
         "LinkSrcDirContext", "LibraryDirContext", "LibAreaDirContext", "MTAProfileDirContext", "ActionDirContext", "PrefDirContext",
         "AgentDirContext", "ADADirContext", "TimeZoneDirContext", "NicknameDirContext", "CustomAddrDirContext",
         "EventDirContext", "SystemRecDirContext", "TrustedAppDirContext", "LDAPServerDirContext", "RestoreAreaDirContext",
         "ServiceDirContext" };

   private GwStore store;
   private GwStore.Record rec;
   /** The attributes of a new object, before it is added. */
   private final BasicAttributes newAttrs = new BasicAttributes(true);
   private int newType;
   /** The name a new record is added under when the one adding it gives it (createSubcontext(String, Attributes)). */
   private String givenName;
   private GwCallBack callBack;
   private int agentChanges;

   /** A new object of the given record type, to be added with createSubcontext. */
   protected GwDirContext(int type) throws NamingException
   {
      newType = type;
   }

   /** A context over the same record as other (e.g. its preferences). */
   protected GwDirContext(GwDirContext other)
   {
      store = other.store;
      rec = other.rec;
      environment = other.environment;
      newType = other.getRecordType();
   }

   /**
    * The name of the restore area ("Restore Area" attribute) of the object domain.host.object,
    * else of its post office; null when neither has one or the object is not in the store.
    */
   public String getRestoreAreaName(String domain, String host, String object)
   {
      String po = domain + "." + host;
      String[] names = object == null || object.length() == 0 ? new String[] { po } : new String[] { po + "." + object, po };
      for (int i = 0; i < names.length; i++)
      {
         GwStore.Record r = store == null ? null : store.get(names[i]);
         Attribute a = r == null ? null : r.getAttributes().get(ATTR_RESTORE_AREA);
         try
         {
            if (a != null && a.get() != null)
               return a.get().toString();
         }
         catch (NamingException e)
         {
            // no value
         }
      }
      return null;
   }

   /** The context of a record of the store. */
   static GwDirContext forRecord(GwStore store, GwStore.Record rec, Hashtable env)
   {
      GwDirContext ctx = newObject(rec.getType());
      ctx.store = store;
      ctx.rec = rec;
      ctx.environment = env;
      return ctx;
   }

   /** A new object of the record type, of the context class the engine gives that type. */
   static GwDirContext newObject(int type)
   {
      for (int i = 0; i < TYPES.length; i++)
      {
         if (TYPES[i] != type)
            continue;
         try
         {
            return (GwDirContext) Class.forName("com.novell.gw.directory." + CLASSES[i]).newInstance();
         }
         catch (Exception e)
         {
            throw new IllegalStateException(e.toString());
         }
      }
      try
      {
         return new EntityDirContext(type);
      }
      catch (NamingException e)
      {
         throw new IllegalStateException(e.toString());
      }
   }

   /** The root of a new system's store, which becomes the context of the first domain added to it. */
   static GwDirContext forNewSystem(GwStore store, Hashtable env) throws NamingException
   {
      GwDirContext ctx = new GwDirContext(0);
      ctx.store = store;
      ctx.environment = env;
      return ctx;
   }

   /** The record type of this object. */
   public int getRecordType()
   {
      return rec != null ? rec.getType() : newType;
   }

   /**
    * The attribute that names a record of the type, as the association map pairs it with the
    * directory object's CN: a domain's 50035, a post office's or gateway's 50062, an agent's 50007;
    * null for the other types (named by 50155 or 50073).
    */
   static String namingAttribute(int type)
   {
      switch (type)
      {
         case 101: return "50035";
         case 122: case 123: return "50062";
         case 116: case 117: return "50007";
         default: return null;
      }
   }

   /**
    * The last name part of a new object added under parent: the value of the object's naming
    * attribute, or a number when it has none.
    */
   protected String newObjectName(GwDirContext parent) throws NamingException
   {
      Attribute a = namingAttribute(getRecordType()) != null ? newAttrs.get(namingAttribute(getRecordType())) : null;
      if (a == null)
         a = newAttrs.get("50155");
      if (a == null)
         a = newAttrs.get("50073");
      if (a != null && a.get() != null)
         return a.get().toString();
      int n = 1;
      while (parent.store.get(parent.rec.getName() + "." + getRecordType() + "-" + n) != null)
         n++;
      return getRecordType() + "-" + n;
   }

   /** The record of the given type whose number (GwSearchResult.getObjectDRN) is drn. */
   public FObj getGWObjectByDrn(int type, int drn) throws NamingException
   {
      for (Iterator it = store.search(null).iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         if (r.getType() == type && GwSearchResult.drn(r) == drn)
            return new FObj(r);
      }
      throw new NameNotFoundException("no record of type " + type + " numbered " + drn);
   }

   /** A context of the record (name is not used: the handle names it). */
   public GwDirContext wrapFObjInDirContext(String name, FObj fobj) throws NamingException
   {
      if (store.get(fobj.rec.getName()) != fobj.rec)
         throw new NameNotFoundException(fobj.rec.getName() + " was deleted");
      return forRecord(store, fobj.rec, environment);
   }

   /**
    * The container the store keeps records of a system-wide type under, whatever context adds
    * them ("{SYSTEM RECORDS}" for the system record itself); null for other types.
    */
   static String systemContainer(int type)
   {
      switch (type)
      {
         case 103: return "{SYSTEM RECORDS}.{TIME ZONE RECORDS}";
         case 109: return "{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}";
         case 129: return "{SYSTEM RECORDS}.{CUSTOM ADDRESS RECORDS}";
         case 131: return "{SYSTEM RECORDS}.{EVENT RECORDS}";
         case 138: return "{SYSTEM RECORDS}.{MTA PROFILE RECORDS}";
         case 145: return "{SYSTEM RECORDS}";
         case 147: return "{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}";
         case 148: return "{SYSTEM RECORDS}.{LDAP SERVER RECORDS}";
         case 151: return "{SYSTEM RECORDS}.{RESTORE AREA RECORDS}";
         case 153: return "{SYSTEM RECORDS}.{SERVICE RECORDS}";
         default: return null;
      }
   }

   // ---- store access

   private GwStore.Record record() throws NamingException
   {
      if (rec == null)
         throw new NameNotFoundException("object not added to the domain store yet");
      if (store.get(rec.getName()) != rec)
         throw new NameNotFoundException(rec.getName() + " was deleted");
      return rec;
   }

   private boolean readOnly()
   {
      return environment != null && Boolean.TRUE.equals(environment.get(READONLY));
   }

   private GwStore.Record resolve(String name) throws NamingException
   {
      if (name == null || name.length() == 0)
         return record();
      GwStore.Record r = store.get(name);
      if (r == null && rec != null)
         r = store.get(rec.getName() + "." + name);
      if (r == null)
         throw new NameNotFoundException(name);
      return r;
   }

   public Attributes getAttributes(String name, String[] ids) throws NamingException
   {
      Attributes src;
      if ((name == null || name.length() == 0) && rec == null)
         src = newAttrs;
      else
         src = resolve(name).getAttributes();
      BasicAttributes result = new BasicAttributes(true);
      if (ids == null)
      {
         for (NamingEnumeration e = src.getAll(); e.hasMore();)
            result.put((Attribute) ((Attribute) e.next()).clone());
      }
      else
      {
         for (int i = 0; i < ids.length; i++)
         {
            Attribute a = src.get(ids[i]);
            if (a != null)
               result.put((Attribute) a.clone());
         }
      }
      return result;
   }

   public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
   {
      if (name != null && name.length() > 0)
      {
         ((GwDirContext) lookup(name)).modifyAttributes("", mods);
         return;
      }
      if (rec != null && readOnly())
         throw new NoPermissionException("the domain store is open read-only");
      Attributes target = rec == null ? newAttrs : record().getAttributes();
      List events = new ArrayList();
      for (int i = 0; i < mods.length; i++)
      {
         Attribute m = mods[i].getAttribute();
         Attribute old = target.get(m.getID());
         Attribute oldCopy = old == null ? null : (Attribute) old.clone();
         switch (mods[i].getModificationOp())
         {
         case DirContext.REPLACE_ATTRIBUTE:
            if (m.size() == 0)
               target.remove(m.getID());
            else
               target.put((Attribute) m.clone());
            break;
         case DirContext.ADD_ATTRIBUTE:
            if (old == null)
               target.put((Attribute) m.clone());
            else
               for (NamingEnumeration e = m.getAll(); e.hasMore();)
               {
                  Object v = e.next();
                  if (!old.contains(v))
                     old.add(v);
               }
            break;
         case DirContext.REMOVE_ATTRIBUTE:
            if (old != null)
            {
               if (m.size() == 0)
                  target.remove(m.getID());
               else
               {
                  for (NamingEnumeration e = m.getAll(); e.hasMore();)
                     old.remove(e.next());
                  if (old.size() == 0)
                     target.remove(m.getID());
               }
            }
            break;
         default:
            throw new InvalidAttributeValueException("modification " + mods[i].getModificationOp());
         }
         Attribute now = target.get(m.getID());
         events.add(new Object[] { m.getID(), oldCopy, now == null ? null : now.clone() });
      }
      if (rec != null)
      {
         if (rec.getType() == 116 || rec.getType() == 117 || rec.getType() == 138)
            agentChanges++;
         for (Iterator it = events.iterator(); it.hasNext();)
         {
            Object[] ev = (Object[]) it.next();
            propSupport.firePropertyChange((String) ev[0], ev[1], ev[2]);
         }
      }
   }

   public Object lookup(String name) throws NamingException
   {
      if ((name == null || name.length() == 0))
         return this;
      return forRecord(store, resolve(name), environment);
   }

   public NamingEnumeration<NameClassPair> list(String name) throws NamingException
   {
      String parentName;
      if (name != null && name.startsWith("{") && store.get(name) == null)
         parentName = name; // a container of system records, which has no record of its own
      else
         parentName = resolve(name).getName();
      List result = new ArrayList();
      for (Iterator it = store.children(parentName).iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         // the class as the engine names it: "DomainDirContext", "SystemRecDirContext" ...
         result.add(new NameClassPair(r.getRelativeName(), forRecord(store, r, environment).getClassName()));
      }
      return new GwSearchResultEnumerator(result);
   }

   /** The engine's index of link records by destination domain. */
   private static final int INDEX_LINK_BY_DEST = 264;

   /**
    * Searches the whole store for records holding every value of match; ids picks the attributes
    * returned (null: all). A result is named by its last name part, except that a search on the
    * index of links by destination names each link by its source domain.
    */
   public NamingEnumeration<SearchResult> search(String name, Attributes match, String[] ids) throws NamingException
   {
      Attribute index = match == null ? null : match.get("Search Index");
      boolean bySource = index != null && index.get() instanceof Number
            && ((Number) index.get()).intValue() == INDEX_LINK_BY_DEST;
      List found = store.search(match);
      List result = new ArrayList();
      String base = name == null || name.length() == 0 ? null : resolve(name).getName().toLowerCase() + ".";
      for (Iterator it = found.iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         if (base != null && !r.getName().toLowerCase().startsWith(base))
            continue;
         Attributes attrs = forRecord(store, r, environment).getAttributes("", ids);
         result.add(bySource ? new GwSearchResult(store, r, new Dho(r.getName()).getDomain(), attrs) : new GwSearchResult(store, r, attrs));
      }
      return new GwSearchResultEnumerator(result);
   }

   /**
    * The same search as a list the caller reads in blocks of bufferSize (the stand-in reads it at
    * once), sorted by the name attribute of the index: first name (275), last name (276), file id
    * (241), else the result's name.
    */
   public NamingEnumeration search(String name, Attributes match, String[] ids, int bufferSize) throws NamingException
   {
      Attribute index = match == null ? null : match.get("Search Index");
      int i = index != null && index.get() instanceof Number ? ((Number) index.get()).intValue() : 0;
      final int nameAttr = i == 275 ? 50091 : i == 276 ? 50093 : i == 241 ? 50038 : GwSearchResultEnumerator.OBJECT_NAME;
      List result = new ArrayList();
      for (NamingEnumeration e = search(name, match, ids); e.hasMore();)
         result.add(e.next());
      java.util.Collections.sort(result, new java.util.Comparator()
      {
         public int compare(Object a, Object b)
         {
            return GwSearchResultEnumerator.key(a, nameAttr).compareTo(GwSearchResultEnumerator.key(b, nameAttr));
         }
      });
      GwSearchResultEnumerator list = new GwSearchResultEnumerator(result, nameAttr);
      list.setBufferSize(bufferSize);
      return list;
   }

   /** Adds the new object under this one. */
   public ExtendedDirContext createSubcontext(ExtendedDirContext newObject) throws NamingException
   {
      if (!(newObject instanceof GwDirContext) || ((GwDirContext) newObject).rec != null)
         throw new OperationNotSupportedException("only a new domain store object can be added");
      if (readOnly())
         throw new NoPermissionException("the domain store is open read-only");
      GwDirContext child = (GwDirContext) newObject;
      child.commit();
      String container = systemContainer(child.newType);
      // a domain is a record of the system, not of the domain it is added from
      String name = child.givenName != null ? child.givenName : child.newType == 101 ? child.newObjectName(this)
         : (container != null ? container : record().getName()) + "." + child.newObjectName(this);
      if (store.get(name) != null)
         throw new javax.naming.NameAlreadyBoundException(name);
      GwStore.Record r = store.add(child.newType, name);
      for (NamingEnumeration e = child.newAttrs.getAll(); e.hasMore();)
         r.getAttributes().put((Attribute) e.next());
      child.store = store;
      child.rec = r;
      child.environment = environment;
      if (child.newType == 147 && r.getAttributes().get(ATTR_TAPP_KEY) == null)
         r.getAttributes().put(ATTR_TAPP_KEY, newTrustedAppKey());
      // the engine gives a new software area its id, which post offices name it by
      if (child.newType == 109 && r.getAttributes().get("50080") == null)
         r.getAttributes().put("50080", java.util.UUID.randomUUID().toString());
      // a new system's first domain is the domain of its store, which the store's root becomes
      if (child.newType == 101 && rec == null && newType == 0)
      {
         r.getAttributes().put("50034", new Integer(1));
         rec = r;
      }
      // a new domain or post office gets its agent (MTA, POA), as the engine adds it
      if (child.newType == 101 && store.get(name + ".MTA") == null)
      {
         GwStore.Record mta = store.add(116, name + ".MTA");
         mta.getAttributes().put("50035", name);
         mta.getAttributes().put("58020", "MTA");
      }
      if (child.newType == 122 && store.get(name + ".POA") == null)
      {
         GwStore.Record poa = store.add(117, name + ".POA");
         poa.getAttributes().put("50035", r.getParentName());
         poa.getAttributes().put("50062", r.getRelativeName());
      }
      return child;
   }

   /**
    * Adds a record of the type its "Record Type" attribute gives, with the other attributes, under
    * the dotted name; a name that ends with a container of system records ("{...}") leaves the
    * record's name to its naming attribute, as for an object added with createSubcontext above.
    */
   public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
   {
      Attribute type = attrs.get(ATTR_RECORD_TYPE);
      if (type == null || !(type.get() instanceof Number))
         throw new javax.naming.directory.InvalidAttributesException("a new record needs its " + ATTR_RECORD_TYPE);
      GwDirContext child = newObject(((Number) type.get()).intValue());
      for (NamingEnumeration e = attrs.getAll(); e.hasMore();)
      {
         Attribute a = (Attribute) e.next();
         if (!a.getID().equalsIgnoreCase(ATTR_RECORD_TYPE))
            child.newAttrs.put((Attribute) a.clone());
      }
      Name parts = getNameParser("").parse(name);
      if (!parts.get(parts.size() - 1).startsWith("{"))
         child.givenName = name;
      return (DirContext) createSubcontext(child);
   }

   /** "" deletes this object; it must have no objects under it. */
   public void destroySubcontext(String name) throws NamingException
   {
      GwStore.Record r = resolve(name);
      if (readOnly())
         throw new NoPermissionException("the domain store is open read-only");
      if (!store.children(r.getName()).isEmpty())
         throw new ContextNotEmptyException(r.getName());
      store.remove(r.getName());
   }

   public NameParser getNameParser(String name)
   {
      return new GwNameParser();
   }

   public String getNameInNamespace()
   {
      return rec == null ? "" : rec.getName();
   }

   public String getClassName()
   {
      String n = getClass().getName();
      return n.substring(n.lastIndexOf('.') + 1);
   }

   public Rights getObjectRights()
   {
      String pending = null;
      try
      {
         Object p = rec == null ? null : getAttrValue(ATTR_PENDING);
         pending = p == null ? null : p.toString();
      }
      catch (NamingException e)
      {
         // no record: no pending operation
      }
      return new FlaimRights(!readOnly(), pending);
   }

   public Rights getAttrRights(String id)
   {
      return getObjectRights();
   }

   public void setEnvironment(Hashtable env)
   {
      environment = env;
   }

   public void close()
   {
      callBack = null;
   }

   /** Drops the changes not yet committed. */
   public void reloadAttrStrategy()
   {
      setAttrStrategy(new BufferedAttrStrategy(this));
   }

   /**
    * Sends the record to the other domains at once. There is one store here, so this writes the
    * buffered changes; a failure is reported as a communication failure.
    */
   public int syncRecord() throws CommunicationException
   {
      try
      {
         commit();
         return 0;
      }
      catch (CommunicationException e)
      {
         throw e;
      }
      catch (NamingException e)
      {
         CommunicationException ce = new CommunicationException(e.getMessage());
         ce.setRootCause(e);
         throw ce;
      }
   }

   /**
    * The agents read their records at start; a change to an agent or its profile needs a restart,
    * which the engine asks for. The stand-in has no agents to restart and only forgets the count.
    */
   public boolean checkAgentRestart() throws CommunicationException
   {
      boolean changed = agentChanges > 0;
      agentChanges = 0;
      return changed;
   }

   public void callBacksOn(GwCallBack cb)
   {
      callBack = cb;
   }

   public void callBacksOff()
   {
      callBack = null;
   }

   protected GwCallBack getCallBack()
   {
      return callBack;
   }

   /** A check option set for the named object (this one for ""). */
   public ChkOpts getChkOpts(String name)
   {
      ChkOpts opts = new ChkOpts();
      GwStore.Record r = store == null ? null : store.get(name == null || name.length() == 0 ? (rec == null ? null : rec.getName()) : name);
      if (r != null)
         opts.setDomain(new Dho(r.getName()).getDomain());
      return opts;
   }

   // ---- the domain

   /** The record of this object's domain; null for a new object. */
   private GwStore.Record domainRecord()
   {
      return rec == null ? null : store.get(new Dho(rec.getName()).getDomain());
   }

   private Object domainValue(String id)
   {
      GwStore.Record d = domainRecord();
      Attribute a = d == null ? null : d.getAttributes().get(id);
      return a == null || a.size() == 0 ? null : first(a);
   }

   private static Object first(Attribute a)
   {
      try
      {
         return a.get();
      }
      catch (NamingException e)
      {
         return null;
      }
   }

   /**
    * The statistics of this object: for the system (the initial context) its domains, and for it,
    * a domain or a post office the post offices, users, resources, distribution lists, libraries
    * and gateways under it; for a user the resources it owns.
    */
   public GWInformation getGWInformation() throws CommunicationException
   {
      GWInformation info = new GWInformation();
      int type = rec == null ? 0 : rec.getType();
      List all;
      try
      {
         all = store.search(null);
      }
      catch (NamingException e)
      {
         throw new CommunicationException(e.getMessage());
      }
      if (type == 106)
      {
         info.ownedResourceCount = 0;
         for (Iterator it = all.iterator(); it.hasNext();)
         {
            GwStore.Record r = (GwStore.Record) it.next();
            Attribute owner = r.getType() == 108 ? r.getAttributes().get("50077") : null;
            if (owner != null && owner.contains(rec.getName()))
               info.ownedResourceCount++;
         }
         return info;
      }
      if (type != 0 && type != 101 && type != 122)
         return info;
      String prefix = rec == null ? "" : rec.getName().toLowerCase() + ".";
      info.userCount = info.resourceCount = info.distListCount = info.libraryCount = 0;
      if (type != 122)
         info.postOfficeCount = info.gatewayCount = 0;
      if (type == 0)
         info.domainCount = 0;
      for (Iterator it = all.iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         if (!r.getName().toLowerCase().startsWith(prefix))
            continue;
         switch (r.getType())
         {
            case 101: if (type == 0) info.domainCount++; break;
            case 122: if (type != 122) info.postOfficeCount++; break;
            case 123: if (type != 122) info.gatewayCount++; break;
            case 106: info.userCount++; break;
            case 108: info.resourceCount++; break;
            case 110: info.distListCount++; break;
            case 133: info.libraryCount++; break;
         }
      }
      return info;
   }

   public String getCurrentDomainName()
   {
      GwStore.Record d = domainRecord();
      return d == null ? null : d.getName();
   }

   /** The first domain of the store is the system's primary domain. */
   public String getPrimaryDomainName() throws NamingException
   {
      GwStore.Record d = store.domain(null);
      return d == null ? null : d.getName();
   }

   public int getDomainVersion()
   {
      Object v = domainValue(ATTR_VERSION);
      return v instanceof Number ? ((Number) v).intValue() : 0;
   }

   /** The date (seconds since 1970) the domain's admin software was last updated; 0 when unknown. */
   public int getCurrentAdminDate()
   {
      Object v = domainValue(ATTR_ADMIN_DATE);
      return v instanceof Number ? ((Number) v).intValue() : 0;
   }

   public String getCurrentAdminVersion()
   {
      Object v = domainValue(ATTR_ADMIN_VERSION);
      return v == null ? null : v.toString();
   }

   /** The mail system's unique id ("System GUID" of the primary domain); null when it has none. */
   public String getSystemGUID() throws NamingException
   {
      GwStore.Record d = store.domain(null);
      Attribute a = d == null ? null : d.getAttributes().get(ATTR_SYSTEM_GUID);
      return a == null ? null : a.get().toString();
   }

   public String getSystemID() throws NamingException
   {
      GwStore.Record d = store.domain(null);
      Attribute a = d == null ? null : d.getAttributes().get(ATTR_SYSTEM_ID);
      return a == null ? "" : a.get().toString();
   }

   public boolean isIDomainLocal(String domainName)
   {
      return domainName != null && domainName.equalsIgnoreCase(getCurrentDomainName());
   }

   public String[] getGWGlobalSignatureList() throws CommunicationException
   {
      GwStore.Record d = domainRecord();
      return d == null ? new String[0] : values(d, ATTR_SIGNATURES);
   }

   /** True while this object is a record of the store (added and not deleted). */
   public boolean isValid()
   {
      return rec != null && store.get(rec.getName()) == rec;
   }

   /** The attribute ids of the domain's view (list type 1: the sort attribute first), from "View List N". */
   public int[] getViewList(String domainName, int listType) throws NamingException
   {
      GwStore.Record d = store.get(domainName);
      if (d == null)
         throw new NameNotFoundException(domainName);
      String[] s = values(d, "View List " + listType);
      int[] ids = new int[s.length];
      for (int i = 0; i < s.length; i++)
         ids[i] = Integer.parseInt(s[i].trim());
      return ids;
   }

   public boolean getAdminPreference(String name)
   {
      return Boolean.TRUE.equals(domainValue("Admin Preference " + name));
   }

   public void setAdminName(String tree, String adminDN)
   {
      if (environment == null)
         environment = new Hashtable();
      environment.put(TREE, tree);
      environment.put(ADMIN, adminDN);
   }

   // ---- the object

   public String getGroupWiseID() throws NamingException
   {
      Object v = getAttrValue(ATTR_GWID);
      return v != null ? v.toString() : record().getName() + "@" + getSystemID();
   }

   public String getINetAddress() throws CommunicationException
   {
      try
      {
         Object v = getAttrValue(ATTR_INET);
         return v == null ? null : v.toString();
      }
      catch (CommunicationException e)
      {
         throw e;
      }
      catch (NamingException e)
      {
         throw new CommunicationException(e.getMessage());
      }
   }

   /** The object's mail address: object.post office.domain. */
   public String getEmailAddress() throws NamingException
   {
      Dho dho = new Dho(record().getName());
      return dho.getObject() + "." + dho.getHost() + "." + dho.getDomain();
   }

   /** The Internet addresses of the object, in the first count places from index on. */
   public String[] getINetAddresses(int first, int count) throws CommunicationException
   {
      String[] all;
      try
      {
         all = values(record(), ATTR_INET);
      }
      catch (NamingException e)
      {
         throw new CommunicationException(e.getMessage());
      }
      int from = Math.max(0, Math.min(first, all.length));
      int n = Math.max(0, Math.min(count, all.length - from));
      String[] r = new String[n];
      System.arraycopy(all, from, r, 0, n);
      return r;
   }

   /** The resources whose owner (attribute 50077) is the named user. */
   public NamingEnumeration listOwnedResources(String userDho) throws NamingException
   {
      BasicAttributes match = new BasicAttributes(true);
      match.put("Search New Record Type", Integer.valueOf(108));
      match.put("50077", userDho);
      return search("", match, null);
   }

   /**
    * Releasing a domain or merging systems rewrites whole domain databases with the engine,
    * which the stand-in does not have: they fail with ERR_NO_ENGINE.
    */
   public int releaseDomain(String oldName, String newName, String base)
   {
      return ERR_NO_ENGINE;
   }

   public int mergeSystem(String sourceDho, String targetDho, boolean keepId)
   {
      return ERR_NO_ENGINE;
   }

   public static final int ERR_NO_ENGINE = 0x8101;

   // Database maintenance, mailbox moves and restores are tasks the engine hands to the domain's
   // and post offices' agents or runs on the database files itself. The stand-in has neither
   // engine nor agents: each fails with ERR_NO_ENGINE, which the dialogs report as its text.

   public int recoverDB(String domain, String po, String path, Integer options) { return ERR_NO_ENGINE; }

   public int rebuildDB(String domain, String po, String path) { return ERR_NO_ENGINE; }

   public int syncPrimaryWithSecondary(String domain, String path) { return ERR_NO_ENGINE; }

   public int validateDB(String domain, Integer options) { return ERR_NO_ENGINE; }

   public int reclaimDBSpace(String domain, String po, String path) { return ERR_NO_ENGINE; }

   public int resetAdminDBIndexes(String domain, String po, String path) { return ERR_NO_ENGINE; }

   public int replaceDomainDB(String domain, String path) { return ERR_NO_ENGINE; }

   public int changePrimary(String domain, String path) { return ERR_NO_ENGINE; }

   public int sendRefreshViewsTask(String domain, String po) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendMovePending(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendMoveRetry(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendMoveUpdate(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendMoveInhibit(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendMoveRestart(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendMoveForceComplete(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendRestoreTask(String domain, String po, String object) throws CommunicationException { return ERR_NO_ENGINE; }

   public int sendSetTimestampTask(String domain, String po, String object, int timestamp, int type) { return ERR_NO_ENGINE; }

   /** Completed moves are kept by the agents' move status, which the stand-in has none of: nothing to clear. */
   public int clearCompletedMoveStatus() throws CommunicationException { return 0; }

   public int clearSingleCompletedMoveStatus(String domain, String po, String object) throws CommunicationException { return 0; }

   /** The name (50155) of the post office's software distribution directory (59018 names its code, 50080); "" when none. */
   public String getGWPOSoftwareAreaName(String domain, String po)
   {
      GwStore.Record p = store.get(domain + "." + po);
      Attribute code = p == null ? null : p.getAttributes().get("59018");
      if (code == null)
         return "";
      for (Iterator it = store.children("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}").iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         Attribute c = r.getAttributes().get("50080");
         if (c != null && GwStore.same(first(c), first(code)))
            return String.valueOf(value(r.getAttributes(), "50155"));
      }
      return "";
   }

   /**
    * The path of the restore area of the object (or of its post office): the UNC path (59003) of
    * the restore area record named by getRestoreAreaName; "" when there is none. The platform
    * (0 the admin's own) is not used: the stand-in keeps one path.
    */
   public String getRestoreAreaPath(int platform, String domain, String po, String object)
   {
      String area = getRestoreAreaName(domain, po, object);
      GwStore.Record r = area == null ? null : store.get("{SYSTEM RECORDS}.{RESTORE AREA RECORDS}." + area);
      Attribute path = r == null ? null : r.getAttributes().get("59003");
      return path == null ? "" : String.valueOf(first(path));
   }

   public String loadEngErrStr(int code)
   {
      if (code == ERR_NO_ENGINE)
         return "The domain store stand-in has no database engine for this operation (0x"
               + Integer.toHexString(code) + ")";
      return "Engine error 0x" + Integer.toHexString(code);
   }

   private static String[] values(GwStore.Record r, String id)
   {
      Attribute a = r.getAttributes().get(id);
      if (a == null)
         return new String[0];
      String[] s = new String[a.size()];
      try
      {
         for (int i = 0; i < s.length; i++)
            s[i] = String.valueOf(a.get(i));
      }
      catch (NamingException e)
      {
         throw new IllegalStateException(e.toString());
      }
      return s;
   }

   // ---- address book fields, views and labels

   /** Record of the directory field map: attribute id of an admin-defined field to the directory attribute it shows. */
   private static final String FIELD_MAP = "{SYSTEM RECORDS}.{NDS FIELD MAP}";
   /** Environment key under which addNdsDsFieldMapToEnv puts the field map. */
   public static final String ENV_FIELD_MAP = "com.novell.gw.directory.fieldMap";
   /** The admin-defined fields (user attributes 50106-50115 and 55002-55011). */
   private static final int[] ADMIN_FIELDS = { 50106, 50107, 50108, 50109, 50110, 50111, 50112, 50113, 50114, 50115,
         55002, 55003, 55004, 55005, 55006, 55007, 55008, 55009, 55010, 55011 };

   private GwStore.Record recordOf(int type, String name)
   {
      GwStore.Record r = store.get(name);
      return r != null ? r : store.add(type, name);
   }

   /** The system's directory field map (a record made when there is none yet). */
   public GwDirContext getNdsDsFieldMapObject() throws NamingException
   {
      return forRecord(store, recordOf(154, FIELD_MAP), environment);
   }

   /** Puts the stored field map into this context's environment, as the engine reads it there. */
   public void addNdsDsFieldMapToEnv() throws NamingException
   {
      GwStore.Record r = store.get(FIELD_MAP);
      environment.put(ENV_FIELD_MAP, r == null ? new BasicAttributes(true) : r.getAttributes().clone());
   }

   /**
    * Takes the admin-defined fields that the field map no longer maps out of every domain's
    * views ("View List N") and labels.
    */
   public void cleanupUnmappedAdminDefinedFields() throws CommunicationException
   {
      GwStore.Record map = store.get(FIELD_MAP);
      List unmapped = new ArrayList();
      for (int i = 0; i < ADMIN_FIELDS.length; i++)
      {
         Attribute a = map == null ? null : map.getAttributes().get(String.valueOf(ADMIN_FIELDS[i]));
         if (a == null || a.size() == 0 || "".equals(first(a)))
            unmapped.add(String.valueOf(ADMIN_FIELDS[i]));
      }
      try
      {
         for (Iterator it = store.search(null).iterator(); it.hasNext();)
         {
            GwStore.Record r = (GwStore.Record) it.next();
            for (NamingEnumeration e = r.getAttributes().getAll(); r.getType() == 101 && e.hasMore();)
            {
               Attribute a = (Attribute) e.next();
               if (a.getID().startsWith("View List "))
                  for (Iterator u = unmapped.iterator(); u.hasNext();)
                     a.remove(u.next());
            }
            if (r.getType() == 155)
               for (Iterator u = unmapped.iterator(); u.hasNext();)
                  r.getAttributes().remove((String) u.next());
         }
      }
      catch (NamingException e)
      {
         throw new CommunicationException(e.getMessage());
      }
   }

   private static String labelsName(String domName)
   {
      return domName + ".{ADMIN LABELS}";
   }

   /** The labels the domain gives the admin-defined fields (a record made when there is none yet). */
   public GwDirContext getLabelsObject(String domName) throws NamingException
   {
      if (store.get(domName) == null)
         throw new NameNotFoundException(domName);
      return forRecord(store, recordOf(155, labelsName(domName)), environment);
   }

   /** The domain's labels record emptied: what is set on it and committed are all its labels. */
   public GwDirContext getEmptyLabelObject(String domName) throws NamingException
   {
      GwDirContext labels = getLabelsObject(domName);
      BasicAttributes attrs = (BasicAttributes) labels.rec.getAttributes();
      for (NamingEnumeration e = ((Attributes) attrs.clone()).getIDs(); e.hasMore();)
         attrs.remove((String) e.next());
      return labels;
   }

   /** Stores the domain's view (list type 1: sort attribute first); 0, or ERR_NO_ENGINE for an unknown domain. */
   public int putViewList(String domainName, Integer listType, int[] attrIds)
   {
      GwStore.Record d = store.get(domainName);
      if (d == null || d.getType() != 101)
         return ERR_NO_ENGINE;
      BasicAttribute a = new BasicAttribute("View List " + listType, true);
      for (int i = 0; i < attrIds.length; i++)
         a.add(String.valueOf(attrIds[i]));
      d.getAttributes().put(a);
      return 0;
   }

   // ---- addresses

   /** The Internet addresses of this object's gateway aliases (type 124 records naming it). */
   public String[] getGatewayAliasAddresses() throws CommunicationException
   {
      return ownedValues(124, "50035", "50062", "50073", "50077");
   }

   /** The Internet addresses of this object's nicknames (type 107 records naming it as owner). */
   public String[] getNicknameINetAddresses() throws CommunicationException
   {
      return ownedValues(107, "50068", "50069", "50070", ATTR_INET);
   }

   private String[] ownedValues(int type, String domId, String poId, String objId, String valueId)
         throws CommunicationException
   {
      List result = new ArrayList();
      if (rec == null)
         return new String[0];
      Dho dho = new Dho(rec.getName());
      try
      {
         for (Iterator it = store.search(null).iterator(); it.hasNext();)
         {
            GwStore.Record r = (GwStore.Record) it.next();
            Attributes a = r.getAttributes();
            if (r.getType() != type || !GwStore.same(value(a, domId), dho.getDomain())
                  || !GwStore.same(value(a, poId), dho.getHost()) || !GwStore.same(value(a, objId), dho.getObject()))
               continue;
            String[] v = values(r, valueId);
            for (int i = 0; i < v.length; i++)
               result.add(v[i]);
         }
      }
      catch (NamingException e)
      {
         throw new CommunicationException(e.getMessage());
      }
      return (String[]) result.toArray(new String[result.size()]);
   }

   private static Object value(Attributes attrs, String id)
   {
      Attribute a = attrs.get(id);
      return a == null || a.size() == 0 ? null : first(a);
   }

   /** The first user, resource or distribution list whose Internet address is the one given; null when none. */
   public GwSearchResult searchForEMailAddress(String address) throws NamingException
   {
      for (Iterator it = store.search(null).iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         Attribute a = r.getAttributes().get(ATTR_INET);
         if ((r.getType() == 106 || r.getType() == 108 || r.getType() == 110 || r.getType() == 107)
               && a != null && GwStore.same(first(a), address))
            return new GwSearchResult(store, r, (Attributes) r.getAttributes().clone());
      }
      return null;
   }

   /**
    * Applies the addressing rules to an address, as the engine does on sending: each rule whose
    * search pattern matches the whole address (case ignored; '*' matches any text) replaces it
    * with its replacement, where %1, %2 ... stand for the texts the '*'s matched.
    */
   public String testCustomAddress(String address, String[] search, String[] replace)
   {
      for (int i = 0; search != null && i < search.length && i < replace.length; i++)
      {
         if (search[i] == null || replace[i] == null || search[i].length() == 0)
            continue;
         StringBuffer re = new StringBuffer();
         String[] parts = search[i].split("\\*", -1);
         for (int j = 0; j < parts.length; j++)
         {
            if (j > 0)
               re.append("(.*?)");
            re.append(java.util.regex.Pattern.quote(parts[j]));
         }
         java.util.regex.Matcher m = java.util.regex.Pattern.compile(re.toString(),
               java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL).matcher(address);
         if (!m.matches())
            continue;
         String out = replace[i];
         for (int g = m.groupCount(); g >= 1; g--)
            out = out.replace("%" + g, m.group(g));
         address = out;
      }
      return address;
   }

   // ---- trusted applications, preferences, signatures

   public static final String ATTR_TAPP_KEY = "Trusted Application Key";

   private static String newTrustedAppKey()
   {
      byte[] b = new byte[32];
      new java.security.SecureRandom().nextBytes(b);
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < b.length; i++)
         sb.append(Integer.toHexString((b[i] & 0xff) | 0x100).substring(1));
      return sb.toString().toUpperCase();
   }

   /** The key the store gave the trusted application when it was added; "" when it has none. */
   public String getTrustedAppKey(String appName) throws CommunicationException
   {
      GwStore.Record r = store.get("{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}." + appName);
      Attribute a = r == null ? null : r.getAttributes().get(ATTR_TAPP_KEY);
      return a == null ? "" : String.valueOf(first(a));
   }

   /** The names of the trusted applications that provide message retention (flags 61176, bit 1). */
   public String[] getTAppArchiveServiceList() throws CommunicationException
   {
      List names = new ArrayList();
      for (Iterator it = store.children("{SYSTEM RECORDS}.{TRUSTED APPLICATION RECORDS}").iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         Object flags = value(r.getAttributes(), "61176");
         Object name = value(r.getAttributes(), "50155");
         if (flags instanceof Number && (((Number) flags).intValue() & 1) != 0 && name != null)
            names.add(name.toString());
      }
      return (String[]) names.toArray(new String[names.size()]);
   }

   /**
    * Asks an external mail system for all of its records. The stand-in has no link to another
    * system: the request fails.
    */
   public void requestAllExtSysInfo(String systemName) throws CommunicationException
   {
      throw new CommunicationException("no connection to the external system " + systemName);
   }

   /** Sets an admin preference of the domain at once (read by getAdminPreference). */
   public void setAdminPreference(String name, boolean value) throws CommunicationException
   {
      GwStore.Record d = domainRecord();
      if (d == null)
         throw new CommunicationException("no domain");
      d.getAttributes().put("Admin Preference " + name, Boolean.valueOf(value));
   }

   /**
    * Compares a release date (seconds since 1970) with the date of the domain's admin software:
    * negative when it is older, 0 when it is the same or the domain records none, positive when
    * it is newer.
    */
   public int compareAdminDate(int date)
   {
      int own = getCurrentAdminDate();
      if (own == 0)
         return 0;
      return date < own ? -1 : date > own ? 1 : 0;
   }

   /**
    * Compares a dotted release version (e.g. "8.0.2") with the version of the domain's admin
    * software (getCurrentAdminVersion), part by part as numbers; 0 when the domain records none.
    */
   public int compareAdminVersion(String version)
   {
      String own = getCurrentAdminVersion();
      if (version == null || own == null)
         return 0;
      String[] a = version.trim().split("\\.");
      String[] b = own.trim().split("\\.");
      for (int i = 0; i < Math.max(a.length, b.length); i++)
      {
         int x = i < a.length ? number(a[i]) : 0;
         int y = i < b.length ? number(b[i]) : 0;
         if (x != y)
            return x < y ? -1 : 1;
      }
      return 0;
   }

   private static int number(String part)
   {
      int n = 0;
      for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++)
         n = n * 10 + (part.charAt(i) - '0');
      return n;
   }

   /** The HTML and plain text of a global signature of the domain; null when it has none of that name. */
   public String[] getGWGlobalSignatures(String name) throws CommunicationException
   {
      GwStore.Record d = domainRecord();
      if (d == null || d.getAttributes().get(ATTR_SIGNATURES + " " + name) == null)
         return null;
      return values(d, ATTR_SIGNATURES + " " + name);
   }

   /** Adds or replaces a global signature of the domain. */
   public void putGWGlobalSignature(String name, String html, String plainText) throws CommunicationException
   {
      GwStore.Record d = domainRecord();
      if (d == null)
         throw new CommunicationException("no domain");
      Attribute list = d.getAttributes().get(ATTR_SIGNATURES);
      if (list == null)
         d.getAttributes().put(list = new BasicAttribute(ATTR_SIGNATURES, true));
      if (!list.contains(name))
         list.add(name);
      BasicAttribute text = new BasicAttribute(ATTR_SIGNATURES + " " + name, true);
      text.add(html == null ? "" : html);
      text.add(plainText == null ? "" : plainText);
      d.getAttributes().put(text);
   }

   public void deleteGWGlobalSignature(String name) throws CommunicationException
   {
      GwStore.Record d = domainRecord();
      if (d == null)
         throw new CommunicationException("no domain");
      Attribute list = d.getAttributes().get(ATTR_SIGNATURES);
      if (list != null)
         list.remove(name);
      d.getAttributes().remove(ATTR_SIGNATURES + " " + name);
   }

   public String toString()
   {
      return getClassName() + "[" + (rec == null ? "new" : rec.getName()) + "]";
   }
}
