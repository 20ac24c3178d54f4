package com.novell.managewise.util.filter;

/**
 * Composite of subexpressions joined by operators.
 */
public interface FilterExpression extends Filter {
	/**
	@return Number of subexpressions within expression.
	*/
	public int
	numberOfSubExpressions();

	/**
	@return Filter object at requested location.
	Could be SingleExpression or FilterExpression
	*/
	public Filter
	subExpressionAt(int i);

	// Valid operator values
	public static final int AND = 0;
	/**
	 * AND and OR match FilterDialog's row command and separator indexes; END does not.
	 */
	public static final int OR = 1;
	public static final int END = 2;

	/**
	This is the operator between the SingleExpression at requested location
	and the next, going up!
	@return One of the valid operator values
	*/
	public int
	booleanOperatorAt(int i);

}
