/*
 * Plugin with no scheduled work that passes itself to Console.AddMethods. Its ZenCmd_DBG_ methods
 * take string argument arrays and run three debugging actions: broadcasting a message, sending a
 * command to a named console, and loading a module through an ExecutionHandler. The lifecycle
 * methods and run do nothing, and PluginCommand returns 0. Each command method returns true on
 * every path; failures and usage messages only go to console output.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.Plugin;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.process.ExecutionHandler;
import com.novell.application.servman.services.process.ExecutionHandlerException;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.ZenCmdException;

import java.io.IOException;

public class NativeTestPlugin
    implements Plugin, Runnable
{

    private Facilitator m_theFacilitator;

    public NativeTestPlugin()
    {
        m_theFacilitator = null;
        // Done in the constructor, so every instance is handed to the Console before a facilitator
        // is set.
        Console.AddMethods(this);
    }

    public void SetFacilitator(Facilitator theFacilitator)
    {
        m_theFacilitator = theFacilitator;
    }

    public void Shutdown()
    {
    }

    public Integer PluginCommand(int command, String command_arg)
    {
        Integer rc = new Integer(0);
        return rc;
    }

    public void ExecutePlugin()
    {
    }

    /**
     * With no arguments only the usage line is printed and nothing is broadcast.
     */
    public Boolean ZenCmd_DBG_Send(String args[])
        throws ZenCmdException
    {
        int errCode = 0;
        if(args != null && args.length > 0)
        {
            String buf = "";
            // Each argument is prefixed with a space, e.g. {"hi", "all"} gives " hi all", leading
            // space included.
            for(int i = 0; i < args.length; i++)
                buf = (new StringBuffer(String.valueOf(buf))).append(" ").append(args[i]).toString();

            try
            {
                Services.BroadcastMessage(buf);
            }
            catch(ServicesException ex)
            {
                // The error number is only logged; the command still reports true.
                errCode = ex.getErrorNum();
                Console.Output((new StringBuffer("BroadcastMessage returned : ")).append(errCode).toString(), 1, null);
            }
        } else
        {
            Console.ConsoleOutput("Usage: Send <message>");
        }
        return new Boolean(true);
    }

    public Boolean ZenCmd_DBG_echo(String args[])
        throws ZenCmdException
    {
        int errCode = 0;
        if(args == null || args.length < 1)
        {
            Console.ConsoleOutput("Usage: echo <command> <consolename>");
        } else
        {
            try
            {
                // Argument order is command then console name. With one argument the console name
                // is empty, and arguments after the second are ignored.
                if(args.length > 1)
                    Services.ConsoleCommand(args[1], args[0]);
                else
                    Services.ConsoleCommand("", args[0]);
            }
            catch(ServicesException ex)
            {
                errCode = ex.getErrorNum();
                Console.ConsoleOutput((new StringBuffer("error was ")).append(ex.getMessage()).toString());
            }
        }
        return new Boolean(true);
    }

    public Boolean ZenCmd_DBG_Load(String args[])
        throws ZenCmdException
    {
        // Exactly one argument, the module name, is accepted; anything else prints the usage line.
        if(args == null || args.length != 1)
        {
            Console.ConsoleOutput("Usage: Load [module name]");
        } else
        {
            // The entry's type, subtype and file name are all set before the handler runs it, and
            // each handler exception is logged with its message.
            ExecutionEntry ee = new ExecutionEntry();
            ((Entry) (ee)).m_iType = 1026;
            ((Entry) (ee)).m_iSubType = 1;
            ee.m_FileName = args[0];
            ExecutionHandler eh = new ExecutionHandler();
            try
            {
                eh.Execute(ee);
            }
            catch(InterruptedException ex)
            {
                Console.Output(ex.getMessage(), 1, null);
            }
            catch(IOException ex)
            {
                Console.Output(ex.getMessage(), 1, null);
            }
            catch(ExecutionHandlerException ex)
            {
                Console.Output(ex.getMessage(), 1, null);
            }
        }
        return new Boolean(true);
    }

    public void run()
    {
    }
}
