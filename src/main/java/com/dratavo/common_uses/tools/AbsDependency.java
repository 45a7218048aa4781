/*
 * Root of a condition tree; isDependency lets callers tell inner nodes from leaves without using
 * instanceof.
 */
package com.dratavo.common_uses.tools;

/**
 * A node of a template's visibility condition: a Dependency (operator over clauses) or a Clause.
 */
public abstract class AbsDependency {
    public abstract boolean isDependency();
}
