/*
 * Evaluates the dependency trees that decide tool conditions: a Dependency combines its clauses
 * with an operator, and a Clause leaf names a tool whose getCondition(value) gives its truth.
 * Leaves are resolved by a linear search of the given tools by name. Three evaluators apply
 * different policies to the same tree, and getToolsNamesFromDependencies collects every clause
 * name in it.
 */
package com.dratavo.widget;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dratavo.common_uses.tools.AbsDependency;
import com.dratavo.common_uses.tools.Clause;
import com.dratavo.common_uses.tools.Dependency;
import com.dratavo.common_uses.tools.Operations;
import com.dratavo.widget.newtool.Tool;

import java.util.ArrayList;
import java.util.List;

public class ConditionUtils {

    @Nullable
    public static List<String> getToolsNamesFromDependencies(Tool tool) {
        if (tool.hasDependencies()) {
            // Returns null for a tool without dependencies, so callers must handle null as well as
            // an empty list.
            return getToolsNamesFromDependencies(tool.getProperties().getTemplate().dependency);
        }
        return null;
    }

    @Nullable
    public static List<String> getToolsNamesFromDependencies(@Nullable AbsDependency dependency) {
        if (dependency != null) {
            List<String> results = new ArrayList<>();
            if (dependency.isDependency()) {
                for (AbsDependency ad : ((Dependency) dependency).clauses) {
                    // Names are collected depth-first, left to right; names repeated in the tree
                    // stay repeated in the result.
                    results.addAll(getToolsNamesFromDependencies(ad));
                }
            } else {
                results.add(((Clause) dependency).name);
            }
            return results;
        }
        return null;
    }

    /**
     * Check tools conditions recursive
     *
     * @param dep   dependency to check
     * @param tools tools thats be used as options
     * @return boolean result
     */
    public static boolean checkCondition(AbsDependency dep, List<Tool> tools) {
        boolean result = false;
        if (dep.isDependency()) {
            Dependency dependency = (Dependency) dep;
            Boolean compareRes = null;
            // Each clause after the first is combined with the previous clause's result, not with
            // the running total. AND returns false at the first false pair and OR returns true at
            // the first true pair; otherwise the pair at the last index decides. E.g. AND over
            // true, true, false: the second step gives true and continues, and the third gives
            // false and returns it.
            for (AbsDependency ad : dependency.clauses) {
                if (compareRes == null) {
                    compareRes = checkCondition(ad, tools);
                } else {
                    boolean clauseRes = checkCondition(ad, tools);
                    boolean tmpRes = dependency.operator.getOperation().apply(compareRes, clauseRes);
                    if (dependency.operator == Operations.AND) {
                        if ((!tmpRes || dependency.clauses.indexOf(ad) >= dependency.clauses.size() - 1)) {
                            return tmpRes;
                        } else {
                            compareRes = clauseRes;
                        }
                    } else {
                        if (tmpRes || dependency.clauses.indexOf(ad) >= dependency.clauses.size() - 1) {
                            return tmpRes;
                        } else {
                            compareRes = clauseRes;
                        }
                    }
                }
            }
            // An empty clause list leaves compareRes null and the result false; a single clause
            // gives that clause's own result.
            if (compareRes != null) {
                result = compareRes;
            }
        } else {
            Clause clause = (Clause) dep;
            // An empty name, or no tool with that name, leaves the result false.
            for (Tool tool : tools) {
                if (!TextUtils.isEmpty(clause.name) && tool.getName().equals(clause.name)) {
                    result = tool.getCondition(clause.value);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Check tools conditions without recursion. Only the direct clauses of the
     * dependency are combined with its operator; nested dependencies are skipped.
     *
     * @param dep         dependency
     * @param tools       tools
     * @param startResult value the clause results are combined with
     * @return result of the condition
     */
    public static boolean checkCondition2(AbsDependency dep, List<Tool> tools, boolean startResult) {
        if (!dep.isDependency()) {
            Clause clause = (Clause) dep;
            // If no tool matches, startResult is returned unchanged.
            for (Tool tool : tools) {
                if (!TextUtils.isEmpty(clause.name) && tool.getName().equals(clause.name)) {
                    // A lone Clause has no operator, so its own condition is the result.
                    startResult = tool.getCondition(clause.value);
                    break;
                }
            }
        } else {
            Dependency dependency = (Dependency) dep;
            Operations parentOp = dependency.operator;

            // Nested dependencies are skipped and unmatched clauses leave the value as it is; e.g.
            // OR with startResult false over clauses false and true gives false, then true.
            for (AbsDependency ad : dependency.clauses) {
                if (ad.isDependency()) {
                    continue;
                }
                Clause clause = (Clause) ad;
                for (Tool tool : tools) {
                    if (!TextUtils.isEmpty(clause.name) && tool.getName().equals(clause.name)) {
                        startResult = ((Dependency) dep).operator.getOperation().apply(startResult, tool.getCondition(clause.value));
                        break;
                    }
                }
            }
        }
        return startResult;
    }

    /*
     * Alternative policy to control visibility.
     */
    public static boolean checkCondition3(AbsDependency dep, List<Tool> tools) {
        if (dep.isDependency()) {
            Dependency dependency = (Dependency) dep;

            Operations op = dependency.operator;
            /*
             * Define a first value to start use it. Prevent negative impact over the
             * starter value
             */
            boolean currentResult = op.getOperation().defaultValue();

            // Each clause's recursive result is folded into currentResult with op, so an empty
            // clause list returns op's default value.
            for (AbsDependency clause : dependency.clauses) {

                /*
                 * Using a recursion to create all levels of Logical Operation
                 */
                boolean result = checkCondition3(clause, tools);

                currentResult = op.getOperation().apply(result, currentResult);
            }

            return currentResult;

        } else {
            Clause clause = (Clause) dep;

            for (Tool tool : tools) {
                if (!TextUtils.isEmpty(clause.name) && tool.getName().equals(clause.name)) {
                    // This evaluator applies negated, and only to a clause whose tool was found.
                    if (clause.negated) {
                        return !tool.getCondition(clause.value);
                    }
                    return tool.getCondition(clause.value);
                }
            }

            // With no matching tool, the clause's own value decides: "true" in any letter case
            // gives true, and anything else, null included, gives false; negated is not applied
            // here.
            return Boolean.parseBoolean(clause.value);
        }
    }
}
