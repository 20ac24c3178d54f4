package com.novell.emframe.dev;

/**
 * Gives the advanced selection page the attributes of an object type that a search can test, with
 * their operators and fixed values. The page names the class in its request; the framework's own is
 * the directory's.
 */
public interface AdvSelTypeInfoCallback
{
	AdvSelTypeInfo getInfo(TaskContext context, String type);
}
