/*
 * Contract for judging a Filter against an object array, answering true or false.
 */
package com.novell.zenworks.datamodel.objects;

public interface FilterEvaluator
{
	boolean evaluateFilter( Object[] stringFilterMask, Filter filter );
}
