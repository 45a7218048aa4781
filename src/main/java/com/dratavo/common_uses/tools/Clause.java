package com.dratavo.common_uses.tools;

/**
 * Condition on one tool: the tool named name must meet value (see Tool.getCondition).
 */
public class Clause extends AbsDependency {
    public String name;
    public String value;
    public boolean negated;

    @Override
    public boolean isDependency() {
        return false;
    }
}
