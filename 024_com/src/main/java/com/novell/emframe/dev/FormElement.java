package com.novell.emframe.dev;

/**
 * One posted form field of a directory page ("eDir$target$name"): the target it belongs to, the
 * name as posted (the attribute's safe name), the attribute's schema name (null when the schema
 * has no attribute of that safe name) and the posted value.
 */
public class FormElement
{
	private String m_target;
	private String m_postName;
	private String m_realName;
	private String m_value;

	public FormElement(PluginContext context, String target, String postName, String value)
	{
		m_target = target;
		m_postName = postName;
		m_value = value;
		DirUtils dirUtils = context.getDirUtils();
		m_realName = dirUtils == null ? null : dirUtils.getRealName(postName);
	}

	public String getTarget()
	{
		return m_target;
	}

	public String getPostName()
	{
		return m_postName;
	}

	public String getRealName()
	{
		return m_realName;
	}

	public String getValue()
	{
		return m_value;
	}
}
