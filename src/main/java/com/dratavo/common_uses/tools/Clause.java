/*
 * Leaf of the condition tree holding a tool name, an expected value and a negation flag, all read
 * from JSON through @Expose.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * Condition on one tool: the tool named name must meet value (see Tool.getCondition).
 */
public class Clause extends AbsDependency {
    @Expose
    public String name;
    @Expose
    public String value;
    @Expose
    public boolean negated;

    @Override
    public boolean isDependency() {
        // Always false, which marks this node as a leaf.
        return false;
    }
}
