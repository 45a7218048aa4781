/*
 * Covers two things. First, how CheckmarkTool.setChecked reports to the listener set with
 * setOnCheckMarkUpdateListener. Second, how a RadiogroupTool answers getCondition through the map
 * of its sibling buttons, keyed by each button's radioValue. The radio helper builds the buttons
 * of one group: they all have the template name "size" and differ only by radioValue.
 */
package com.dratavo.widget.newtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavo.common_uses.tools.Id;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Checking a box tells the overlay; a radio group answers for its buttons. */
@RunWith(RobolectricTestRunner.class)
public class CheckmarkToolTest {

    private static RadiogroupTool radio(String value) {
        CheckmarkToolProperties properties = new CheckmarkToolProperties();
        properties.element = new Id(0L);
        properties.subType = "dot";
        properties.template = new CheckmarkToolTemplate();
        properties.template.name = "size";
        properties.template.radioValue = value;
        // Each button gets element Id(0L) and subType "dot"; they differ only in radioValue.
        return new RadiogroupTool(properties);
    }

    @Test
    public void tapTogglesAndTellsTheListenerButGroupUpdatesAreSilent() {
        CheckmarkTool tool = CheckmarkTool.build(0, 0, "v", 0);
        List<Boolean> told = new ArrayList<>();
        tool.setOnCheckMarkUpdateListener((t, checked) -> told.add(checked));
        // A freshly built box starts checked.
        assertTrue(tool.isChecked());

        // The one-argument form tells the listener; here it reports false.
        tool.setChecked(!tool.isChecked());
        // The three-argument form sets the box back to checked without telling the listener, so
        // the list still holds a single entry.
        tool.setChecked(true, true, true);

        assertTrue(tool.isChecked());
        assertEquals(1, told.size());
        assertFalse(told.get(0));
    }

    @Test
    public void radioGroupCondition() {
        RadiogroupTool small = radio("S");
        RadiogroupTool large = radio("L");
        Map<String, Tool> others = new HashMap<>();
        others.put("L", large);
        // Each button gets the others of its group, keyed by their radioValue; neither map
        // contains the button itself.
        small.setRadioGroupItems(others);
        Map<String, Tool> smallOnly = new HashMap<>();
        smallOnly.put("S", small);
        large.setRadioGroupItems(smallOnly);

        assertFalse(small.getCondition("L"));
        large.setChecked(true);
        // "L" holds once the button with value L is checked, even when the question is asked
        // through the small button.
        assertTrue(small.getCondition("L"));
        // "S" is false because the small button itself was never checked.
        assertFalse(small.getCondition("S"));
        // A value that names no button in the group gives true.
        assertTrue(small.getCondition("any"));
    }
}
