/*
 * Inner condition node that combines its child nodes with an operator, optionally negated; none of
 * its fields carry @Expose.
 */
package com.dratavo.common_uses.tools;

import java.util.List;

public class Dependency extends AbsDependency {
    public List<AbsDependency> clauses;
    public Operations operator;
    public boolean negated;

    @Override
    public boolean isDependency() {
        return true;
    }
}
