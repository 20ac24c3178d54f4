// Stand-in for the service loader host (com.novell.application.zenworks.loader), which no registry serves.
// The start of the server services: ZENLoader [-log FILE] [-param NAME=VALUE]... MODULE_CLASS...
// creates each module, initializes it after its dependencies, runs on a thread of its own each
// module whose shouldRun() is true, and on shutdown() stops them in reverse order.
package com.novell.application.zenworks.loader;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class ZENLoader
{
    public static final int INITIALIZED = 0;
    public static final int FAILED = -1;

    private static ZENLoader instance = null;

    private final Hashtable modules = new Hashtable();      // class name -> ZENModule
    private final Hashtable states = new Hashtable();       // class name -> Integer, once done
    private final Hashtable threadModules = new Hashtable(); // Thread -> module name
    private final Vector started = new Vector();
    private final Properties parameters = new Properties();
    private String defaultLogFile = "zenloader.log";
    private Logger logger = new Logger()
    {
        public void logDebug(String m) { }
        public void logInfo(String m) { System.out.println(m); }
        public void logWarning(String m) { System.out.println("WARNING: " + m); }
        public void logError(String m) { System.err.println("ERROR: " + m); }
        public void logDebug(Throwable t) { }
        public void logInfo(Throwable t) { t.printStackTrace(System.out); }
        public void logWarning(Throwable t) { t.printStackTrace(System.out); }
        public void logError(Throwable t) { t.printStackTrace(); }
    };
    private boolean shutdown = false;

    public static synchronized ZENLoader getInstance()
    {
        if (instance == null)
            instance = new ZENLoader();
        return instance;
    }

    public String getDefaultLogFile()
    {
        return defaultLogFile;
    }

    public void setLogger(Logger logger)
    {
        this.logger = logger;
    }

    /** @return the name of the module that thread works for, or null */
    public String getModuleName(Thread thread)
    {
        return (String) threadModules.get(thread);
    }

    public boolean isModuleRegistered(String className)
    {
        return modules.containsKey(className);
    }

    /**
     * Waits until the module is initialized or has failed.
     * @return INITIALIZED or FAILED
     */
    public int waitForInitialization(String className) throws InvalidModuleException, InterruptedException
    {
        if (!modules.containsKey(className))
            throw new InvalidModuleException(className + " is not registered");
        synchronized (states)
        {
            while (!states.containsKey(className))
                states.wait();
            return ((Integer) states.get(className)).intValue();
        }
    }

    public void register(String className) throws Exception
    {
        modules.put(className, (ZENModule) Class.forName(className).newInstance());
    }

    public void start() throws InitializationException
    {
        for (Enumeration e = modules.keys(); e.hasMoreElements();)
            initialize((String) e.nextElement(), new Vector());
    }

    private void initialize(String className, Vector path) throws InitializationException
    {
        if (states.containsKey(className))
            return;
        ZENModule module = (ZENModule) modules.get(className);
        if (module == null)
            throw new InitializationException("Module " + className + " is not registered");
        if (path.contains(className))
            throw new InitializationException("Circular module dependency at " + className);
        path.addElement(className);
        String[] deps = module.getDependencies();
        for (int i = 0; deps != null && i < deps.length; i++)
            initialize(deps[i], path);
        path.removeElement(className);

        logger.logInfo("Initializing " + module.getName());
        Thread current = Thread.currentThread();
        threadModules.put(current, module.getName());
        int state = FAILED;
        try
        {
            module.initialize(new ZENModuleConfiguration(this, parameters));
            state = INITIALIZED;
        }
        finally
        {
            threadModules.remove(current);
            synchronized (states)
            {
                states.put(className, new Integer(state));
                states.notifyAll();
            }
        }
        started.addElement(module);
        if (module.shouldRun())
        {
            final ZENModule runner = module;
            Thread t = new Thread(new Runnable()
            {
                public void run()
                {
                    runner.run();
                }
            }, module.getName());
            threadModules.put(t, module.getName());
            t.start();
        }
    }

    public synchronized void shutdown()
    {
        if (shutdown)
            return;
        shutdown = true;
        for (int i = started.size() - 1; i >= 0; i--)
        {
            ZENModule module = (ZENModule) started.elementAt(i);
            logger.logInfo("Stopping " + module.getName());
            try
            {
                module.stop();
            }
            catch (RuntimeException e)
            {
                logger.logError(e);
            }
        }
        notifyAll();
    }

    private synchronized void waitForShutdown() throws InterruptedException
    {
        while (!shutdown)
            wait();
    }

    public static void main(String[] args) throws Exception
    {
        ZENLoader loader = getInstance();
        int i = 0;
        for (; i < args.length && args[i].startsWith("-"); i += 2)
        {
            if (i + 1 >= args.length)
                usage();
            if (args[i].equals("-log"))
                loader.defaultLogFile = new File(args[i + 1]).getAbsolutePath();
            else if (args[i].equals("-param") && args[i + 1].indexOf('=') > 0)
            {
                int eq = args[i + 1].indexOf('=');
                loader.parameters.setProperty(args[i + 1].substring(0, eq), args[i + 1].substring(eq + 1));
            }
            else
                usage();
        }
        if (i >= args.length)
            usage();
        for (; i < args.length; i++)
            loader.register(args[i]);
        loader.start();
        loader.waitForShutdown();
    }

    private static void usage()
    {
        System.err.println("usage: ZENLoader [-log FILE] [-param NAME=VALUE]... MODULE_CLASS...");
        System.exit(2);
    }
}
