/*
 * Defines a compound filter as indexed subexpressions, each followed by AND, OR or END.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

public interface FilterExpression extends Filter {
    int AND = 0;
    int OR = 1;
    int END = 2;

    int numberOfSubExpressions();

    Filter subExpressionAt(int index);

    int booleanOperatorAt(int index);
}
