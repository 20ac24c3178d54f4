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

   private static final int[] TYPES = { 101, 122, 106, 108, 110, 116, 117, 123, 127, 133, 134, 138, 140, 141, 142, 143 };
   private static final String[] CLASSES = { "DomainDirContext", "PostOfficeDirContext", "UserDirContext",
         "ResourceDirContext", "GroupDirContext", "MTADirContext", "POADirContext", "GatewayDirContext",
         "LinkSrcDirContext", "LibraryDirContext", "LibAreaDirContext", "MTAProfileDirContext", "ActionDirContext", "PrefDirContext",
         "AgentDirContext", "ADADirContext" };

   private GwStore store;
   private GwStore.Record rec;
   /** The attributes of a new object, before it is added. */
   private final BasicAttributes newAttrs = new BasicAttributes(true);
   private int newType;
   private GwCallBack callBack;
   private int agentChanges;

   /** A new object of the given record type, to be added with createSubcontext. */
   protected GwDirContext(int type) throws NamingException
   {
      newType = type;
   }

   /** A context over the same record as other (e.g. its preferences). */
   protected GwDirContext(GwDirContext other) throws NamingException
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
      GwDirContext ctx = null;
      for (int i = 0; i < TYPES.length && ctx == null; i++)
      {
         if (TYPES[i] != rec.getType())
            continue;
         try
         {
            ctx = (GwDirContext) Class.forName("com.novell.gw.directory." + CLASSES[i]).newInstance();
         }
         catch (Exception e)
         {
            throw new IllegalStateException(e.toString());
         }
      }
      if (ctx == null)
      {
         try
         {
            ctx = new EntityDirContext(rec.getType());
         }
         catch (NamingException e)
         {
            throw new IllegalStateException(e.toString());
         }
      }
      ctx.store = store;
      ctx.rec = rec;
      ctx.environment = env;
      return ctx;
   }

   /** The record type of this object. */
   public int getRecordType()
   {
      return rec != null ? rec.getType() : newType;
   }

   /**
    * The last name part of a new object added under parent: the value of the object's naming
    * attribute, or a number when it has none.
    */
   protected String newObjectName(GwDirContext parent) throws NamingException
   {
      Attribute a = newAttrs.get("50155");
      if (a == null)
         a = newAttrs.get("50073");
      if (a != null && a.get() != null)
         return a.get().toString();
      int n = 1;
      while (parent.store.get(parent.rec.getName() + "." + getRecordType() + "-" + n) != null)
         n++;
      return getRecordType() + "-" + n;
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
      GwStore.Record parent = resolve(name);
      List result = new ArrayList();
      for (Iterator it = store.children(parent.getName()).iterator(); it.hasNext();)
      {
         GwStore.Record r = (GwStore.Record) it.next();
         result.add(new NameClassPair(r.getRelativeName(), forRecord(store, r, environment).getClass().getName()));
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
         result.add(bySource ? new GwSearchResult(r, new Dho(r.getName()).getDomain(), attrs) : new GwSearchResult(r, attrs));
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
      GwStore.Record parent = record();
      String name = parent.getName() + "." + child.newObjectName(this);
      if (store.get(name) != null)
         throw new javax.naming.NameAlreadyBoundException(name);
      GwStore.Record r = store.add(child.newType, name);
      for (NamingEnumeration e = child.newAttrs.getAll(); e.hasMore();)
         r.getAttributes().put((Attribute) e.next());
      child.store = store;
      child.rec = r;
      child.environment = environment;
      return child;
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
   public void syncRecord() throws CommunicationException
   {
      try
      {
         commit();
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

   public String getINetAddress() throws NamingException
   {
      Object v = getAttrValue(ATTR_INET);
      return v == null ? null : v.toString();
   }

   /** The object's mail address: object.post office.domain. */
   public String getEmailAddress() throws NamingException
   {
      Dho dho = new Dho(record().getName());
      return dho.getObject() + "." + dho.getHost() + "." + dho.getDomain();
   }

   /** The Internet addresses of the object, in the first count places from index on. */
   public String[] getINetAddresses(int first, int count) throws NamingException
   {
      String[] all = values(record(), ATTR_INET);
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

   public String toString()
   {
      return getClassName() + "[" + (rec == null ? "new" : rec.getName()) + "]";
   }
}
