/*
 * Builds a checked checkbox named "agree" and a text field named "full_name" that holds "Ann". It
 * reads two dependencies from template JSON and evaluates them with ConditionUtils.checkCondition3
 * against those tools, before and after the box is unchecked. A second test checks
 * TextTool.validate against a Validator that has only a regex.
 */
package com.dratavo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavo.common_uses.tools.Template;
import com.dratavo.common_uses.tools.Validator;
import com.dratavo.widget.newtool.CheckmarkTool;
import com.dratavo.widget.newtool.CheckmarkToolTemplate;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.TextToolProperties;
import com.dratavo.widget.newtool.Tool;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** A field shows when its template's condition on other fields holds. */
@RunWith(RobolectricTestRunner.class)
public class ConditionUtilsTest {

    private static Template template(String json) {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, Template.class);
    }

    @Test
    public void dependencyOnACheckboxAndAText() {
        // build returns a box that is already checked, so the "agree is on" clauses start out
        // true.
        CheckmarkTool agree = CheckmarkTool.build(0, 0, "v", 0);
        agree.getProperties().template = new CheckmarkToolTemplate();
        agree.getProperties().template.name = "agree";
        TextTool name = new TextTool(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(
                "{\"type\":\"text\",\"template\":{\"name\":\"full_name\"},\"content\":{\"text\":\"Ann\"}}",
                TextToolProperties.class));
        List<Tool> tools = Arrays.asList(agree, name);

        // An "and" of two clauses. It holds while agree is checked, and the full_name clause with
        // an empty value holds while the text is "Ann".
        Template both = template("{\"dependency\":{\"operator\":\"and\",\"negated\":false,\"clauses\":["
                + "{\"name\":\"agree\",\"value\":\"on\"},{\"name\":\"full_name\",\"value\":\"\"}]}}");
        // The negated "or" is true only when neither clause holds. While agree is checked the "or"
        // is true, so the result is false. Once agree is unchecked, the "or" is false, because no
        // tool is named "missing", so the result is true.
        Template neither = template("{\"dependency\":{\"operator\":\"or\",\"negated\":true,\"clauses\":["
                + "{\"name\":\"agree\",\"value\":\"on\"},{\"name\":\"missing\",\"value\":\"false\"}]}}");

        // The names come back in clause order and include the duplicates' positions as written.
        assertEquals(Arrays.asList("agree", "full_name"), ConditionUtils.getToolsNamesFromDependencies(both.dependency));
        assertTrue(ConditionUtils.checkCondition3(both.dependency, tools));
        assertFalse(ConditionUtils.checkCondition3(neither.dependency, tools));

        // After this, "both" fails on its agree clause and "neither" flips to true.
        agree.setChecked(false);
        assertFalse(ConditionUtils.checkCondition3(both.dependency, tools));
        assertTrue(ConditionUtils.checkCondition3(neither.dependency, tools));
    }

    @Test
    public void validatorRegexChecksFilledText() {
        TextTool tool = new TextTool(new TextToolProperties());
        Validator zip = new Validator();
        zip.regexExpression = "\\d{5}";

        assertTrue(tool.validate("12345", zip));
        assertFalse(tool.validate("12a45", zip));
        // Empty text passes even though it does not match \d{5}, so the regex is applied only to
        // filled text.
        assertTrue(tool.validate("", zip));
    }
}
