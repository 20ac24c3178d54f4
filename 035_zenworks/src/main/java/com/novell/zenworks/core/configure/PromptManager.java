package com.novell.zenworks.core.configure;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * The console side of the configuration: messages, and the prompts of one configure action.
 */
public class PromptManager
{
    private static BufferedReader in;

    private static PrintStream out = System.out;

    public static void consoleMessage(String message)
    {
        out.println(message);
    }

    /**
     * Asks the action's prompts in order and sets each answer as its property, then lets the action
     * validate it. A property that already has a value the action takes (validatePropertyForKey) is
     * not asked. An empty answer takes the default. A refused value is shown and asked again; a refused
     * VALIDATE asks all the prompts again, with the values entered as defaults. When the answers come
     * from the properties (silent, or an action without UI) the defaults are taken and a refused value
     * stops the configuration.
     */
    public static void prompt(ConfigureAction action) throws ConfigureException
    {
        boolean silent = ZENworksConfigure.isSilentIn() || !action.hasUi();
        String header = action.getLocalizedInfo();
        if (header != null && !silent)
        {
            out.println(header);
        }
        boolean firstPass = true;
        boolean askedInPass = false;
        boolean retry = false;
        for (int i = 0; i < action.m_promptArray.length; i++)
        {
            String key = action.m_promptArray[i][0];
            if (key == null)
            {
                continue;
            }
            String value = ZENworksConfigure.getProperty(key);
            String prompt = action.getLocalizedPrompt(key);
            if (value == null || !firstPass || retry || !action.validatePropertyForKey(key, value))
            {
                if (value == null)
                {
                    value = action.m_promptArray[i][1];
                }
                if (!silent && prompt != null)
                {
                    value = ask(action.getLocalizedInfo(key), prompt, value);
                    askedInPass = true;
                }
                ZENworksConfigure.setProperty(key, value);
            }
            retry = false;
            try
            {
                String replaced = action.validate(key, value);
                if (replaced != null)
                {
                    ZENworksConfigure.setProperty(key, replaced);
                }
            }
            catch (ValidationException e)
            {
                if (silent)
                {
                    throw new ConfigureException(e.getMessage());
                }
                out.println(e.getMessage());
                if (ConfigureAction.VALIDATE.equals(key))
                {
                    // all prompts again, unless there is nothing to ask
                    if (!firstPass && !askedInPass)
                    {
                        throw new ConfigureException(e.getMessage());
                    }
                    firstPass = false;
                    askedInPass = false;
                    i = -1;
                }
                else if (prompt == null)
                {
                    throw new ConfigureException(e.getMessage());
                }
                else
                {
                    retry = true;
                    i--;
                }
            }
        }
    }

    private static String ask(String info, String prompt, String defaultValue) throws ConfigureException
    {
        if (info != null)
        {
            out.println(info);
        }
        boolean masked = prompt.startsWith(ConfigureAction.MASK);
        if (masked)
        {
            prompt = prompt.substring(ConfigureAction.MASK.length());
        }
        String shown = (defaultValue == null || defaultValue.equals("") || masked) ? "" : " [" + defaultValue + "]";
        out.print(prompt + shown + ": ");
        out.flush();
        String line;
        Console console = System.console();
        if (masked && console != null)
        {
            char[] chars = console.readPassword();
            line = (chars == null) ? null : new String(chars);
        }
        else
        {
            try
            {
                if (in == null)
                {
                    in = new BufferedReader(new InputStreamReader(System.in));
                }
                line = in.readLine();
            }
            catch (IOException e)
            {
                throw new ConfigureException(e);
            }
        }
        if (line == null)
        {
            throw new ConfigureException("The input ended");
        }
        return line.trim().equals("") ? defaultValue : line.trim();
    }
}
