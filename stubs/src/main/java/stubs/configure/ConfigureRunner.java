// Stand-in for the configure program that loads the configure actions and plug-ins (the host; no file
// of the project holds it). It does the host's part only:
//   ./run [-Dzenworks.rootdir=DIR] stubs.configure.ConfigureRunner [-silent] [-f response.properties]
//         [NAME=value ...] [-plugin PLUGINCLASS] [-rollback] [ACTION[,ACTION...]]
// ACTION is a class name, or a simple name of package com.novell.zenworks.core.configure.actions. The
// actions' prerequisites (simple names in that package) are added and run first; a prerequisite no
// class holds is reported and left out. For each action that should configure: setup, its prompts on
// the console (PromptManager; with -silent the response file's values and the defaults), configure.
// What each configured action leaves for its rollback (the actions leave out passwords), with the configuration's
// settings but its passwords, is written to a file in <conf dir>/rollback; when an action fails the exit code
// is 1, and -rollback rolls the actions of those files back, last first (the response file and NAME=value
// give the passwords again).
// -plugin loads a configure plug-in (constructed with its class's location) and prints its port,
// service and firewall settings and its services.
package stubs.configure;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.NonFatalConfigureException;
import com.novell.zenworks.core.configure.PromptManager;
import com.novell.zenworks.core.configure.RollbackAction;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.core.configure.actions.ConfigurePluginAdapter;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ConfigureRunner
{
    private static final String ACTIONS_PACKAGE = "com.novell.zenworks.core.configure.actions.";

    private static final String ROLLBACK_CLASS = "rollback.class";

    public static void main(String[] args) throws Exception
    {
        System.exit(run(args));
    }

    /** Runs the configuration; 0 when every action ran, 1 when one failed. */
    public static int run(String[] args) throws Exception
    {
        List<String> actionNames = new ArrayList<String>();
        boolean rollback = false;
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].equals("-silent"))
            {
                ZENworksConfigure.setSilentIn(true);
            }
            else if (args[i].equals("-f"))
            {
                Properties response = new Properties();
                FileInputStream in = new FileInputStream(args[++i]);
                try
                {
                    response.load(in);
                }
                finally
                {
                    in.close();
                }
                ZENworksConfigure.getProperties().putAll(response);
            }
            else if (args[i].equals("-rollback"))
            {
                rollback = true;
            }
            else if (args[i].equals("-plugin"))
            {
                showPlugin(args[++i]);
            }
            else if (args[i].indexOf('=') > 0)
            {
                int eq = args[i].indexOf('=');
                ZENworksConfigure.setProperty(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
            else
            {
                for (String name : args[i].split(","))
                {
                    actionNames.add(name);
                }
            }
        }

        Map<String, ConfigureAction> ordered = new LinkedHashMap<String, ConfigureAction>();
        for (String name : actionNames)
        {
            add(name, ordered, new ArrayList<String>());
        }

        if (rollback)
        {
            return rollback();
        }
        for (Map.Entry<String, ConfigureAction> entry : ordered.entrySet())
        {
            ConfigureAction action = entry.getValue();
            try
            {
                if (!action.shouldConfigure())
                {
                    System.out.println("[" + entry.getKey() + "] not needed here");
                    continue;
                }
                System.out.println("[" + entry.getKey() + "]");
                if (!action.setup())
                {
                    throw new Exception("setup failed");
                }
                PromptManager.prompt(action);
                print(action.getStartMessage());
                action.configure(ZENworksConfigure.getProperties());
                print(action.getCompletionMessage());
                RollbackAction left = action.getRollbackAction();
                if (left != null)
                {
                    saveRollback(left);
                }
            }
            catch (Exception e)
            {
                System.out.println(entry.getKey() + " failed: " + e);
                for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause())
                {
                    System.out.println("  caused by: " + cause);
                }
                return 1;
            }
        }
        System.out.println("Configuration complete");
        return 0;
    }

    private static File rollbackDir()
    {
        return new File(SystemConfig.getConfDir(), "rollback");
    }

    private static void saveRollback(RollbackAction rollback) throws IOException
    {
        File dir = rollbackDir();
        dir.mkdirs();
        int next = 1;
        for (String name : dir.list())
        {
            next = Math.max(next, Integer.parseInt(name.substring(0, 3)) + 1); // after the files a partial rollback kept
        }
        File file = new File(dir, String.format("%03d-%s.properties", next, rollback.getClassName()));
        Properties p = new Properties();
        // the configuration's settings, which the actions' rollback reads again (database type, ...); no passwords
        for (String key : ZENworksConfigure.getProperties().stringPropertyNames())
        {
            if (key.toUpperCase().indexOf("PASSWORD") == -1)
            {
                p.setProperty(key, ZENworksConfigure.getProperty(key));
            }
        }
        p.putAll(rollback.getParams());
        p.setProperty(ROLLBACK_CLASS, rollback.getClassName());
        FileOutputStream out = new FileOutputStream(file);
        try
        {
            p.store(out, null);
        }
        finally
        {
            out.close();
        }
    }

    /** Rolls back the saved actions, last first; a file is removed when its action rolled back. */
    private static int rollback() throws Exception
    {
        String[] saved = rollbackDir().list();
        if (saved == null || saved.length == 0)
        {
            System.out.println("Nothing to roll back");
            return 0;
        }
        Arrays.sort(saved);
        int rc = 0;
        for (int i = saved.length - 1; i >= 0; i--)
        {
            File file = new File(rollbackDir(), saved[i]);
            Properties p = new Properties();
            FileInputStream in = new FileInputStream(file);
            try
            {
                p.load(in);
            }
            finally
            {
                in.close();
            }
            RollbackAction rollback = new RollbackAction(p.getProperty(ROLLBACK_CLASS));
            p.remove(ROLLBACK_CLASS);
            for (String key : p.stringPropertyNames())
            {
                rollback.addParam(key, p.getProperty(key));
            }
            ConfigureAction action = (ConfigureAction) Class.forName(rollback.getClassName()).newInstance();
            System.out.println("rolling back " + action.getClass().getSimpleName());
            try
            {
                action.rollback(rollback);
                file.delete();
            }
            catch (NonFatalConfigureException e)
            {
                System.out.println("  " + e);
                file.delete();
            }
            catch (ConfigureException e)
            {
                System.out.println("  rollback failed: " + e);
                for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause())
                {
                    System.out.println("  caused by: " + cause);
                }
                rc = 1;
            }
        }
        return rc;
    }

    private static void add(String name, Map<String, ConfigureAction> ordered, List<String> path) throws Exception
    {
        String simple = name.substring(name.lastIndexOf('.') + 1);
        if (ordered.containsKey(simple) || path.contains(simple))
        {
            return;
        }
        Class<?> c;
        try
        {
            c = Class.forName(name.indexOf('.') < 0 ? ACTIONS_PACKAGE + name : name);
        }
        catch (ClassNotFoundException e)
        {
            System.out.println("(prerequisite " + name + ": no such action, left out)");
            return;
        }
        ConfigureAction action = (ConfigureAction) c.newInstance();
        path.add(simple);
        if (action.getPreReqActions() != null)
        {
            for (String preReq : action.getPreReqActions())
            {
                add(preReq, ordered, path);
            }
        }
        path.remove(simple);
        ordered.put(simple, action);
    }

    private static void showPlugin(String className) throws Exception
    {
        Class<?> c = Class.forName(className);
        URL url = c.getProtectionDomain().getCodeSource().getLocation();
        ConfigurePluginAdapter plugin = (ConfigurePluginAdapter) c.getConstructor(URL.class).newInstance(url);
        System.out.println("plug-in " + c.getSimpleName() + " (" + plugin.getURL() + ")");
        System.out.println("  " + plugin.getPortConfigureSetting());
        System.out.println("  " + plugin.getServiceConfigureSetting());
        System.out.println("  " + plugin.getFirewallConfigureSetting());
        System.out.println("  services " + plugin.getServiceList());
    }

    private static void print(String message)
    {
        if (message != null)
        {
            System.out.println(message);
        }
    }
}
