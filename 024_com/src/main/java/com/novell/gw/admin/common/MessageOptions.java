package com.novell.gw.admin.common;

/**
 * The buttons of a message: one of the basic sets (JOptionPane option types) or custom labels,
 * and an optional question shown after the message.
 */
public class MessageOptions
{
	private final int basicOptions;
	private final Object[] customOptions;
	private final Object defaultCustomOption;
	private String prompt;

	public MessageOptions(int basicOptions)
	{
		this.basicOptions = basicOptions;
		this.customOptions = null;
		this.defaultCustomOption = null;
	}

	public MessageOptions(Object[] customOptions, Object defaultCustomOption)
	{
		this.basicOptions = -1;
		this.customOptions = customOptions;
		this.defaultCustomOption = defaultCustomOption;
	}

	public boolean usesCustomOptions()
	{
		return customOptions != null;
	}

	public int getBasicOptions()
	{
		return basicOptions;
	}

	public Object[] getCustomOptions()
	{
		return customOptions;
	}

	public Object getDefaultCustomOption()
	{
		return defaultCustomOption;
	}

	public String getPrompt()
	{
		return prompt;
	}

	public void setPrompt(String prompt)
	{
		this.prompt = prompt;
	}
}
