// Stand-in for the mail system's database check engine and its option set
// (com.novell.gw.directory.ChkOpts), not in the project. It keeps the options of a check, saves and
// loads them as "name=value" lines, and runs a check of a post office directory: it looks at the
// post office database (wphost.db), the user, message and library databases (ofuser/, ofmsg/,
// gwdms/) and reports each file it checks through the callback and the log file. A file that
// cannot be read, or is empty, counts as a problem.
package com.novell.gw.directory;

import com.novell.gw.util.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ChkOpts
{
   /** Engine result codes. */
   public static final int OK = 0;
   public static final int ERR_NO_TARGET = 0x8201;
   public static final int ERR_PATH_NOT_FOUND = 0x8209;
   public static final int ERR_FILE_IO = 0x820A;
   public static final int ERR_CANCELLED = 0x820F;

   /** Callback message ids: the 2x4 status grid, then done. Any other id is a log line. */
   private static final int CB_UL_LABEL = 1, CB_UL_VALUE = 2, CB_LL_LABEL = 3, CB_LL_VALUE = 4,
         CB_DONE = 9, CB_LOG = 100;

   private final Map options = new TreeMap();
   private GwCallBack callBack;
   private String domain;
   private boolean debug;

   public ChkOpts()
   {
      setDefaults();
   }

   void setDomain(String domain)
   {
      this.domain = domain;
   }

   public void enableDebug(boolean on)
   {
      debug = on;
   }

   /** The defaults: a structural analysis of every database, verbose log off, no exclusions. */
   public void setDefaults()
   {
      options.clear();
      options.put("action", "0");
      options.put("analyze.1", "true");
      options.put("userDB", "true");
      options.put("msgDB", "true");
      options.put("docDB", "false");
      options.put("verbose", "false");
      options.put("results.1", "true");
      options.put("logFilename", "gwcheck.log");
      options.put("auditReportDays", "30");
   }

   // ---- generic option access

   private String get(String key)
   {
      return (String) options.get(key);
   }

   private void put(String key, Object value)
   {
      if (value == null)
         options.remove(key);
      else
         options.put(key, String.valueOf(value));
   }

   private boolean bool(String key)
   {
      return "true".equals(get(key));
   }

   private int num(String key)
   {
      String v = get(key);
      try
      {
         return v == null ? 0 : Integer.parseInt(v);
      }
      catch (NumberFormatException e)
      {
         return 0;
      }
   }

   private String str(String key)
   {
      String v = get(key);
      return v == null ? "" : v;
   }

   public boolean getAnalyze(int which) { return bool("analyze." + which); }
   public void setAnalyze(int which, boolean v) { put("analyze." + which, Boolean.valueOf(v)); }
   public int getExpire(int which) { return num("expire." + which); }
   public void setExpire(int which, int v) { put("expire." + which, Integer.valueOf(v)); }
   public int getStats(int which) { return num("stats." + which); }
   public void setStats(int which, int v) { put("stats." + which, Integer.valueOf(v)); }
   public boolean getFixLib(int which) { return bool("fixLib." + which); }
   public void setFixLib(int which, boolean v) { put("fixLib." + which, Boolean.valueOf(v)); }
   public boolean getResults(int which) { return bool("results." + which); }
   public void setResults(int which, boolean v) { put("results." + which, Boolean.valueOf(v)); }
   public boolean getDiskSpaceMan(int which) { return bool("diskSpace." + which); }
   public void setDiskSpaceMan(int which, boolean v) { put("diskSpace." + which, Boolean.valueOf(v)); }
   public boolean getSchedEvNotify(int which) { return bool("notify." + which); }
   public void setSchedEvNotify(int which, boolean v) { put("notify." + which, Boolean.valueOf(v)); }
   public int getClientOpts(int which) { return num("client." + which); }
   public void setClientOpts(int which, int v) { put("client." + which, Integer.valueOf(v)); }
   public boolean getVerbose() { return bool("verbose"); }
   public void setVerbose(boolean v) { put("verbose", Boolean.valueOf(v)); }
   public boolean getUserDB() { return bool("userDB"); }
   public void setUserDB(boolean v) { put("userDB", Boolean.valueOf(v)); }
   public boolean getMsgDB() { return bool("msgDB"); }
   public void setMsgDB(boolean v) { put("msgDB", Boolean.valueOf(v)); }
   public boolean getDocDB() { return bool("docDB"); }
   public void setDocDB(boolean v) { put("docDB", Boolean.valueOf(v)); }
   public int getAction() { return num("action"); }
   public void setAction(int v) { put("action", Integer.valueOf(v)); }
   public int getAuditReportDays() { return num("auditReportDays"); }
   public void setAuditReportDays(int v) { put("auditReportDays", Integer.valueOf(v)); }
   public String getLogFilename() { return str("logFilename"); }
   public void setLogFileName(String v) { put("logFilename", v); }
   public String getOptionsFilename() { return str("optionsFilename"); }
   public void setOptionsFilename(String v) { put("optionsFilename", v); }
   public String getMessage() { return str("message"); }
   public void setMessage(String v) { put("message", v); }
   public String getCCUserList() { return str("ccUsers"); }
   public void setCCUserList(String v) { put("ccUsers", v); }
   public String getNewUserName() { return str("newUserName"); }
   public void setNewUserName(String v) { put("newUserName", v); }
   public String getOptConfig() { return str("optConfig"); }
   public void setOptConfig(String v) { put("optConfig", v); }
   public String getObjectName() { return str("target.object"); }
   public String getPOName() { return str("target.poName"); }
   public String getPOPath() { return str("target.poPath"); }
   public int getProgram() { return num("target.program"); }
   public int getCkObjType() { return num("target.objType"); }

   public String[] getExclude()
   {
      String v = get("exclude");
      return v == null || v.length() == 0 ? new String[0] : v.split(",");
   }

   public void setExclude(String[] names)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; names != null && i < names.length; i++)
         sb.append(i > 0 ? "," : "").append(names[i]);
      put("exclude", sb.length() == 0 ? null : sb.toString());
   }

   // ---- target

   /** A check of an object of the domain store: the post office po, object obj (user or resource). */
   public int setTarget(String po, String obj, String ip, int version)
   {
      if (po == null || po.length() == 0)
         return ERR_NO_TARGET;
      put("target.poName", po);
      put("target.object", obj);
      put("target.address", ip);
      put("target.version", Integer.valueOf(version));
      put("target.objType", Integer.valueOf(obj == null || obj.length() == 0 ? 2 : 0));
      return OK;
   }

   /**
    * A check of a post office directory: path, the post office name, a user database, a library,
    * and whether path is an archive.
    */
   public void setTargetStandalone(String path, String poName, String userDb, String library, boolean archive)
   {
      put("target.poPath", path);
      put("target.poName", poName);
      put("target.object", userDb != null ? userDb : library);
      put("target.program", Integer.valueOf(archive ? 2 : 0));
      put("target.objType", Integer.valueOf(archive ? 4 : library != null ? 1 : userDb != null ? 0 : 2));
   }

   // ---- files

   public int save()
   {
      String name = getOptionsFilename();
      if (name.length() == 0)
         return ERR_NO_TARGET;
      try
      {
         PrintWriter w = new PrintWriter(new FileWriter(name));
         try
         {
            String[] lines = dumpCKOPT();
            for (int i = 0; i < lines.length; i++)
               w.println(lines[i]);
         }
         finally
         {
            w.close();
         }
         return OK;
      }
      catch (IOException e)
      {
         Debug.traceException(e);
         return ERR_FILE_IO;
      }
   }

   /** Loads the options saved in file; keepTarget keeps the current target. */
   public int loadOptions(String file, boolean keepTarget)
   {
      File f = new File(file);
      if (!f.isFile())
         return ERR_PATH_NOT_FOUND;
      Map loaded = new TreeMap();
      try
      {
         BufferedReader r = new BufferedReader(new FileReader(f));
         try
         {
            String line;
            while ((line = r.readLine()) != null)
            {
               int eq = line.indexOf('=');
               if (eq > 0)
                  loaded.put(line.substring(0, eq), line.substring(eq + 1));
            }
         }
         finally
         {
            r.close();
         }
      }
      catch (IOException e)
      {
         Debug.traceException(e);
         return ERR_FILE_IO;
      }
      for (Iterator it = loaded.entrySet().iterator(); it.hasNext();)
      {
         Map.Entry en = (Map.Entry) it.next();
         if (!(keepTarget && ((String) en.getKey()).startsWith("target.")))
            options.put(en.getKey(), en.getValue());
      }
      put("optionsFilename", file);
      return OK;
   }

   public String[] dumpCKOPT()
   {
      List lines = new ArrayList();
      for (Iterator it = options.entrySet().iterator(); it.hasNext();)
      {
         Map.Entry en = (Map.Entry) it.next();
         lines.add(en.getKey() + "=" + en.getValue());
      }
      return (String[]) lines.toArray(new String[lines.size()]);
   }

   /** Replaces every option by the "name=value" lines given. */
   void restore(String[] lines)
   {
      options.clear();
      for (int i = 0; i < lines.length; i++)
      {
         int eq = lines[i].indexOf('=');
         if (eq > 0)
            options.put(lines[i].substring(0, eq), lines[i].substring(eq + 1));
      }
   }

   // ---- running

   public int gwCheckCallBacksOn(GwCallBack cb)
   {
      callBack = cb;
      return OK;
   }

   public void gwCheckCallBacksOff()
   {
      callBack = null;
   }

   /** Runs the check of a domain store object: the post office path comes from the target. */
   public int run()
   {
      return runStandalone(false);
   }

   /** Runs the check on the target post office directory; passed: the target was given on the command line. */
   public int runStandalone(boolean passed)
   {
      String path = getPOPath();
      if (path.length() == 0)
         return ERR_NO_TARGET;
      File po = new File(path);
      if (!po.isDirectory())
         return ERR_PATH_NOT_FOUND;

      List files = new ArrayList();
      if (getCkObjType() == 4 || getCkObjType() == 3)
         addDbs(files, po, null);
      else
      {
         files.add(new File(po, "wphost.db"));
         if (getUserDB())
            addDbs(files, new File(po, "ofuser"), getObjectName());
         if (getMsgDB())
            addDbs(files, new File(po, "ofmsg"), null);
         if (getDocDB())
            addDbs(files, new File(po, "gwdms"), null);
      }

      PrintWriter log = null;
      String logName = getLogFilename();
      if (logName.length() > 0)
      {
         File lf = new File(logName);
         if (!lf.isAbsolute())
            lf = new File(po, logName);
         try
         {
            log = new PrintWriter(new FileWriter(lf));
         }
         catch (IOException e)
         {
            return ERR_FILE_IO;
         }
      }
      int problems = 0;
      int rc = OK;
      try
      {
         report(log, CB_UL_LABEL, "Post office");
         report(log, CB_UL_VALUE, getPOName().length() > 0 ? getPOName() : po.getName());
         report(log, CB_LOG, "Checking " + files.size() + " database file(s) in " + po.getPath());
         for (int i = 0; i < files.size(); i++)
         {
            File f = (File) files.get(i);
            boolean ok = f.isFile() && f.canRead() && f.length() > 0;
            if (!ok)
               problems++;
            report(log, CB_LL_LABEL, "Database");
            if (report(log, CB_LL_VALUE, f.getName()) != 0
                  || report(log, CB_LOG, (ok ? "  ok       " : "  PROBLEM  ") + f.getPath()
                        + (f.isFile() ? " (" + f.length() + " bytes)" : " (missing)")) != 0)
            {
               rc = ERR_CANCELLED;
               break;
            }
         }
         report(log, CB_LOG, "Problems found: " + problems);
         report(log, CB_DONE, "");
      }
      finally
      {
         if (log != null)
            log.close();
      }
      put("lastProblems", Integer.valueOf(problems));
      return rc;
   }

   private int report(PrintWriter log, int msgId, String msg)
   {
      if (log != null && msgId >= CB_LOG)
         log.println(msg);
      if (debug)
         Debug.trace("ChkOpts: " + msg);
      return callBack == null ? 0 : callBack.callBack(0, msgId, msg);
   }

   private static void addDbs(List files, File dir, String only)
   {
      File[] list = dir.listFiles();
      if (list == null)
         return;
      java.util.Arrays.sort(list);
      for (int i = 0; i < list.length; i++)
      {
         String n = list[i].getName().toLowerCase();
         if (n.endsWith(".db") && (only == null || only.length() == 0 || n.startsWith(only.toLowerCase())))
            files.add(list[i]);
      }
   }

   public void close()
   {
      callBack = null;
   }

   public String getDomain()
   {
      return domain;
   }
}
