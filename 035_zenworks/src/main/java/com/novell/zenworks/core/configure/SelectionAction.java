package com.novell.zenworks.core.configure;

import java.util.HashMap;
import java.util.Map;

/**
 * A configure action that asks one choice among options. Each option is a property; the chosen one is
 * set, and the other options of its radio group (radioMap: option index to the indexes of its group)
 * are cleared. With m_mapToBinary the values are "1"/"0", else "true"/"false".
 *
 * The prompt (named m_promptKey, whose text is also the resource key) lists the options numbered from
 * 1; the default is the first option whose default is set. Options that already have a value (a
 * response file) are taken without asking.
 */
public abstract class SelectionAction extends ConfigureAction
{
    protected boolean m_mapToBinary = false;

    protected String m_promptKey;

    private final String[] names;

    private final boolean[] defaults;

    private final Map<Integer, int[]> radioMap;

    /** One radio group of the options first to last (both included). */
    protected static Map<Integer, int[]> createRadioMap(int first, int last)
    {
        int[] group = new int[last - first + 1];
        Map<Integer, int[]> map = new HashMap<Integer, int[]>();
        for (int i = 0; i < group.length; i++)
        {
            group[i] = first + i;
            map.put(first + i, group);
        }
        return map;
    }

    protected SelectionAction(String[] names, boolean[] defaults, Map<Integer, int[]> radioMap)
    {
        this.names = names;
        this.defaults = defaults;
        this.radioMap = radioMap;
    }

    public String getPromptName()
    {
        return m_promptKey;
    }

    public boolean setup()
    {
        super.setup();
        boolean given = false;
        boolean[] values = new boolean[names.length];
        for (int i = 0; i < names.length; i++)
        {
            String value = ZENworksConfigure.getProperty(names[i]);
            given |= (value != null);
            values[i] = "1".equals(value) || "true".equalsIgnoreCase(value);
        }
        if (given)
        {
            setPropertiesForNamesFromValues(names, values);
            clearKeys();
        }
        else
        {
            int choice = 0;
            while (choice < defaults.length - 1 && !defaults[choice])
            {
                choice++;
            }
            setPropertyNamesAndDefaults(new String[] { getPromptName() }, new String[] { Integer.toString(choice + 1) });
        }
        return true;
    }

    protected void setPropertiesForNamesFromValues(String[] names, boolean[] values)
    {
        for (int i = 0; i < names.length; i++)
        {
            ZENworksConfigure.setProperty(names[i], m_mapToBinary ? (values[i] ? "1" : "0") : Boolean.toString(values[i]));
        }
    }

    public String getLocalizedPrompt(String key)
    {
        StringBuffer prompt = new StringBuffer(Res.getString(m_promptKey));
        for (int i = 0; i < names.length; i++)
        {
            prompt.append("\n  ").append(i + 1).append(") ").append(Res.getString(names[i]));
        }
        return prompt.append("\n").append(Res.getString("PROMPT_SELECTION")).toString();
    }

    /** The value is the number of the option chosen. */
    public String validate(String key, String value) throws ValidationException
    {
        int choice;
        try
        {
            choice = Integer.parseInt(value.trim()) - 1;
        }
        catch (NumberFormatException e)
        {
            choice = -1;
        }
        if (choice < 0 || choice >= names.length)
        {
            throw new ValidationException(Res.getFormattedString("INVALID_SELECTION", Integer.toString(names.length)), 0);
        }
        boolean[] values = defaults.clone();
        int[] group = radioMap.get(choice);
        if (group != null)
        {
            for (int other : group)
            {
                if (other < values.length)
                {
                    values[other] = false;
                }
            }
        }
        values[choice] = true;
        setPropertiesForNamesFromValues(names, values);
        return null;
    }
}
