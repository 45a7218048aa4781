/*
 * Computes formula fields, text tools whose template holds an arithmetic expression over other
 * tools' names, and writes the results as their text. A formula is split on the operators + - * /
 * and parentheses, each name token is replaced by a number, and the joined string is evaluated
 * with exp4j. calculateFields resolves formulas that depend on other formulas by repeated passes;
 * calculateFieldsV2 recomputes only the formulas naming one changed tool;
 * countAllFormulasOnDocumentOpening recomputes all of them, grouping tools with the same
 * expression. The last two share getSeparatedFormula, getFormulaResult and setFormulaText.
 */
package com.dratavo.editor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.dratavo.editor.model.PdfDocument;
import com.dratavo.editor.model.PdfPage;
import com.dratavo.widget.newtool.AbstractTextTool;
import com.dratavo.widget.newtool.TextDropdownTool;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.TextToolTemplate;
import com.dratavo.widget.newtool.Tool;

import de.congrace.exp4j.ExpressionBuilder;
import de.congrace.exp4j.UnknownFunctionException;
import de.congrace.exp4j.UnparsableExpressionException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FormulaUtils {
    /**
     * Returns true when at least one formula field got new text. With a null tool every formula on
     * the document is recomputed; otherwise only those whose expression names the tool, and the
     * rest count as fixed inputs read from their current text.
     */
    public static boolean calculateFields(Context context, @Nullable Tool tool, PdfPage page) {
        // Formula name to tool and result; a null result means not computed yet and NaN means it
        // could not be computed.
        Map<String, Pair<Tool, Double>> formulas = new HashMap<>();
        Map<String, Pair<Tool, Double>> values = new HashMap<>();

        Pair<Tool, Double> valueTool;

        List<Tool> tools = page.getDocument().getTools();

        for (Tool currentTool : tools) {
            // Number fields and dropdowns are inputs; empty text or text that fails to parse
            // counts as 0.
            if ("number".equals(currentTool.getSubtype())) {
                Double value = Double.valueOf(0);

                if (!TextUtils.isEmpty(((AbstractTextTool) currentTool).getText())) {
                    try {
                        AbstractTextTool textTool = ((AbstractTextTool) currentTool);
                        value = textTool.getDoubleValue(context);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                valueTool = new Pair<>(currentTool, value);
                values.put(currentTool.getName(), valueTool);
            } else if (currentTool instanceof TextDropdownTool) {
                Double value = Double.valueOf(0);
                try {
                    TextDropdownTool textTool = ((TextDropdownTool) currentTool);
                    value = textTool.getDoubleValue(context);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                valueTool = new Pair<>(currentTool, value);
                values.put(currentTool.getName(), valueTool);
            } else if (currentTool.isFormula()) {
                if (tool == null) {
                    formulas.put(currentTool.getName(), new Pair<>(currentTool, null));
                } else {
                    // The lookarounds split before and after each operator, so "{a}+{b}*2" becomes
                    // a, +, b, *, 2 once braces and spaces are removed.
                    String regex = "(?<=op)|(?=op)";
                    String symbols = "[-+*/()]";
                    regex = regex.replace("op", symbols);
                    String formulaTemplate = ((TextToolTemplate) ((TextTool) currentTool).properties.getTemplate()).formula;
                    formulaTemplate = formulaTemplate.replaceAll("[{}]| ", "");
                    String[] toolsNames = formulaTemplate.split(regex);
                    if (Arrays.asList(toolsNames).contains(tool.getName())) {
                        formulas.put(currentTool.getName(), new Pair<>(currentTool, null));
                    } else {
                        Double value = Double.valueOf(0);
                        try {
                            value = ((AbstractTextTool) currentTool).getDoubleValue(context);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        values.put(currentTool.getName(), new Pair<>(currentTool, value));
                    }
                }
            }
        }

        // Without at least one formula and one input there is nothing to compute.
        if (formulas.isEmpty() || values.isEmpty()) {
            return false;
        }

        boolean hasEmpty = false;

        int counter = 1;
        // Each pass fills what it can; a formula that names an uncomputed formula leaves hasEmpty
        // set, so a later pass retries once the other result exists. With counter starting at 1
        // and checked after each increment, there are at most 99 passes.
        do {
            counter++;
            hasEmpty = false;
            for (Pair<Tool, Double> formula : formulas.values()) {
                String regex = "(?<=op)|(?=op)";
                String symbols = "[-+*/()]";
                regex = regex.replace("op", symbols);
                String formulaTemplate = ((TextToolTemplate) ((TextTool) formula.first).properties.getTemplate()).formula;
                // Only braces are removed here, so tokens are trimmed below before lookup.
                formulaTemplate = formulaTemplate.replaceAll("[{}]", "");
                String[] tNames = formulaTemplate.split(regex);
                String[] toolNames = Arrays.copyOf(tNames, tNames.length);
                boolean hasNan = false;
                for (int i = 0; i < toolNames.length; i++) {
                    String name = toolNames[i];
                    name = name.trim();
                    // Operator tokens and the formula's own name are left as they are.
                    if (symbols.contains(name) || name.equals(formula.first.getName())) {
                        continue;
                    }

                    Pair<Tool, Double> value = values.get(name);
                    if (value != null) {
                        toolNames[i] = String.valueOf(value.second);
                    } else {
                        Pair<Tool, Double> secondFormula = formulas.get(name);
                        // A name that is neither an input nor a computed formula keeps the formula
                        // pending for this pass.
                        if (secondFormula == null || secondFormula.second == null) {
                            hasEmpty = true;
                        } else if (secondFormula.second.isNaN()) {
                            hasNan = true;
                            hasEmpty = true;
                        } else {
                            toolNames[i] = String.valueOf(secondFormula.second);
                        }
                    }
                }

                if (hasNan) {
                    formulas.put(formula.first.getName(), new Pair<>(formula.first, Double.NaN));
                    continue;
                }

                boolean isNumeric = true;
                for (String name : toolNames) {
                    if (!symbols.contains(name) && !TextUtils.isDigitsOnly(name.replace(".", "").replace("-", ""))) {
                        isNumeric = false;
                        break;
                    }
                }

                // Stays NaN if exp4j rejects the joined expression.
                Double result = Double.NaN;
                try {
                    StringBuilder expString = new StringBuilder();
                    for (String i : toolNames) {
                        expString.append(i);
                    }
                    result = new ExpressionBuilder(expString.toString()).build().calculate();
                    // Rounds half up to two decimals, e.g. 2.345 becomes 2.35. A NaN or infinite
                    // result makes BigDecimal throw NumberFormatException, which leaves the
                    // result NaN.
                    result = new BigDecimal(result).setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (UnknownFunctionException e) {
                    e.printStackTrace();
                } catch (UnparsableExpressionException e) {
                    e.printStackTrace();
                } catch (ArithmeticException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    result = Double.NaN;
                }
                formulas.put(formula.first.getName(), new Pair<>(formula.first, result));
            }
        } while (hasEmpty && counter < 100);

        // After the last pass, formulas that never got a result are marked NaN so they show the
        // error text below.
        if (counter >= 100) {
            for (Pair<Tool, Double> formula : formulas.values()) {
                if (formula.second == null) {
                    formulas.put(formula.first.getName(), new Pair<>(formula.first, Double.NaN));
                }
            }
        }

        boolean needToRedraw = false;
        for (Pair<Tool, Double> formula : formulas.values()) {
            // Only a formula with no result at all is skipped; any other one, NaN included, gets
            // new text.
            if (formula.second == null) {
                continue;
            }

            TextTool textTool = (TextTool) formula.first;

            String text;
            if (formula.second.isNaN()) {
                text = "#can’t calculate";
            } else {
                String template = textTool.properties.template.getFormat();

                // A template of "%.1f" turns 5.0 into "5.0", which the check below turns into "5".
                text = String.format(Locale.US, template, formula.second);

                if (text.endsWith(".0")) {
                    text = text.replace(".0", "");
                }
            }
            textTool.setText(text);
            needToRedraw = true;

        }
        return needToRedraw;
    }

    /**
     * recalculate formulas when one of the dependencies are changed.
     */
    public static boolean calculateFieldsV2(final Tool tool, final PdfPage page) {
        // Only formulas whose token list contains this exact name are recomputed; dependencies are
        // looked up once per formula before evaluation.
        String dependencyToolName = tool.getName();
        Map<String, Tool> formulasOnThePage = page.getDocument().getFormulasMap();
        if (formulasOnThePage.isEmpty()) return false;
        List<FormulaRuntimeContainer> formulaRuntimeContainerList = new ArrayList<>();
        for (Map.Entry<String, Tool> entry : formulasOnThePage.entrySet()) {
            Tool formulaTool = entry.getValue();
            TextTool formulaToolText = (TextTool) formulaTool;
            // Formula tools with an empty expression are skipped.
            if (TextUtils.isEmpty(((TextToolTemplate) formulaToolText.properties.getTemplate()).formula)) continue;

            String[] formula = getSeparatedFormula(formulaToolText);

            List<String> formulaAsList = Arrays.asList(formula);
            if (formulaAsList.contains(dependencyToolName)) {
                FormulaRuntimeContainer formulaRuntimeContainer = new FormulaRuntimeContainer(
                        formula,
                        formulaTool,
                        page.getDocument().getToolsByNamesV2(formulaAsList)
                );
                formulaRuntimeContainerList.add(formulaRuntimeContainer);
            }
        }
        // False when no formula depends on the tool, so the caller can skip a redraw.
        if (formulaRuntimeContainerList.isEmpty()) return false;

        for (FormulaRuntimeContainer c : formulaRuntimeContainerList) {
            Tool formulaTool = c.formulaTool;
            String[] formula = c.formula;
            Map<String, Tool> dependencies = c.dependencies;
            String formulaResultStr = getFormulaResult(formulaTool, formula, dependencies);
            setFormulaText((AbstractTextTool) formulaTool, formulaResultStr);
        }
        return true;
    }

    /**
     * count all formulas of the document, grouped by formula, and set their results
     */
    public static void countAllFormulasOnDocumentOpening(PdfDocument document) {
        // Keyed by the expression with braces and spaces removed, so tools sharing an expression
        // share one token array and dependency lookup.
        HashMap<String, FormulaSetupContainer> formulaContainerMap = new HashMap<>();
        Map<String, Tool> formulasOnThePage = document.getFormulasMap();
        for (Map.Entry<String, Tool> entry : formulasOnThePage.entrySet()) {
            Tool formulaTool = entry.getValue();
            TextTool formulaToolText = (TextTool) formulaTool;
            if (TextUtils.isEmpty(((TextToolTemplate) formulaToolText.properties.getTemplate()).formula)) continue;

            String[] formula = getSeparatedFormula(formulaToolText);
            StringBuilder formulaKey = new StringBuilder();
            for (String f : formula) {
                formulaKey.append(f);
            }
            String formulaKeyStr = formulaKey.toString();
            FormulaSetupContainer addedFormulaContainer = formulaContainerMap.get(formulaKeyStr);
            if (addedFormulaContainer == null) {
                List<String> formulaAsList = Arrays.asList(formula);
                formulaContainerMap.put(formulaKeyStr, new FormulaSetupContainer(formulaTool, document.getToolsByNamesV2(formulaAsList), formula));
            } else {
                addedFormulaContainer.addFormulaTool(formulaTool);
            }
        }

        Set<Map.Entry<String, FormulaSetupContainer>> entries = formulaContainerMap.entrySet();
        for (Map.Entry<String, FormulaSetupContainer> entry : entries) {
            FormulaSetupContainer formulaSetupContainer = entry.getValue();
            List<Tool> formulaTools = formulaSetupContainer.formulas;
            for (Tool formulaTool : formulaTools) {
                String formulaResultStr = getFormulaResult(formulaTool, formulaSetupContainer.formula, formulaSetupContainer.dependencies);

                setFormulaText((TextTool) formulaTool, formulaResultStr);
            }
        }
    }

    private static void setFormulaText(AbstractTextTool formulaTool, String formulaResultStr) {
        formulaTool.setText(formulaResultStr);
        // Measuring with 0 specs, which are UNSPECIFIED, gives the view's natural size, and the
        // tool's bounds are resized to fit the new text.
        if (formulaTool.getView() != null) {
            formulaTool.getView().measure(0, 0);
            formulaTool.setWidth(formulaTool.getView().getMeasuredWidth());
            formulaTool.setHeight(formulaTool.getView().getMeasuredHeight());
        }
    }

    /**
     * Returns the expression's tokens with braces and spaces removed, operators as separate
     * entries.
     */
    private static String[] getSeparatedFormula(TextTool formulaToolText) {
        String regex = "(?<=op)|(?=op)";
        String symbols = "[-+*/()]";
        regex = regex.replace("op", symbols);
        String formulaTemplate = ((TextToolTemplate) formulaToolText.properties.getTemplate()).formula;
        formulaTemplate = formulaTemplate.replaceAll("[{}]| ", "");
        return formulaTemplate.split(regex);
    }

    /**
     * Writes the numbers back into the given array in place, then evaluates the joined tokens. A
     * known dependency gives its value, any other token is parsed as a literal, and a failure or
     * NaN becomes 0, so missing inputs count as zero rather than spreading an error.
     */
    private static String getFormulaResult(Tool formulaTool, String[] formula,
                                           Map<String, Tool> dependencies) {
        for (int i = 0; i < formula.length; i++) {
            String item = formula[i];
            item = item.trim();
            String symbols = "[-+*/()]";
            if (symbols.contains(item)) continue;

            double value = 0.0;
            AbstractTextTool dependencyTool = (AbstractTextTool) dependencies.get(item);
            try {
                value = dependencyTool != null ? dependencyTool.getDoubleValue() : Double.parseDouble(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Double.isNaN(value)) value = 0.0;
            formula[i] = String.valueOf(value);
        }

        // Stays NaN when exp4j rejects the expression.
        Double result = Double.NaN;
        try {
            StringBuilder expString = new StringBuilder();
            for (String i : formula) {
                expString.append(i);
            }
            result = new ExpressionBuilder(expString.toString()).build().calculate();
        } catch (UnknownFunctionException | UnparsableExpressionException | ArithmeticException e) {
            e.printStackTrace();
        }

        String formulaResultStr;
        // basic number format: grouped digits with two fraction digits
        if (isBasicFormatTool(formulaTool)) {
            // Grouped digits with exactly two decimals in US style, so 1234.5 becomes "1,234.50".
            DecimalFormat formatter = (DecimalFormat) DecimalFormat.getNumberInstance(new Locale("en", "US"));
            formatter.applyPattern("###,###");
            formatter.setMaximumFractionDigits(2);
            formatter.setMinimumFractionDigits(2);
            formatter.setMinimumIntegerDigits(1);

            formulaResultStr = formatter.format(result);
        } else {
            String template = formulaTool.getProperties().template.getFormat();

            formulaResultStr = String.format(Locale.US, template, result);

            // Trailing ".0" or ".00" is cut, so "%.2f" of 12.0 gives "12.00" and then "12".
            if (formulaResultStr.endsWith(".0")) {
                formulaResultStr = formulaResultStr.substring(0, formulaResultStr.lastIndexOf(".0"));
            }
            if (formulaResultStr.endsWith(".00")) {
                formulaResultStr = formulaResultStr.substring(0, formulaResultStr.lastIndexOf(".00"));
            }
        }
        return formulaResultStr;
    }

    /**
     * True when the template's validator description contains the BASIC_NUMBER_FORMAT marker.
     */
    private static boolean isBasicFormatTool(Tool formulaTool) {
        return formulaTool.hasValidatorId()
                && formulaTool.getProperties().template.validator != null
                && !TextUtils.isEmpty(formulaTool.getProperties().template.validator.description)
                && formulaTool.getProperties().template.validator.description.contains("BASIC_NUMBER_FORMAT");
    }

    /**
     * A formula tool that depends on the changed tool, with its tokens and the dependency tools
     * found for them.
     */
    public static class FormulaRuntimeContainer {
        private final String[] formula;
        private final Tool formulaTool;
        private final Map<String, Tool> dependencies;

        public FormulaRuntimeContainer(String[] formula, Tool formulaTool, Map<String, Tool> dependencies) {
            this.formula = formula;
            this.formulaTool = formulaTool;
            this.dependencies = dependencies;
        }
    }

    /**
     * One expression's token array and dependencies, with every formula tool that shares it.
     */
    public static class FormulaSetupContainer {
        private List<Tool> formulas;
        private Map<String, Tool> dependencies;
        private String[] formula;

        /**
         * The first argument is the first tool and the third is the token array.
         */
        public FormulaSetupContainer(Tool formula, Map<String, Tool> dependencies, String[] formulas) {
            this.formulas = new ArrayList<>(Collections.singletonList(formula));
            this.dependencies = dependencies;
            this.formula = formulas;
        }

        public void addFormulaTool(Tool formula) {
            formulas.add(formula);
        }
    }
}
