/*
 * Robolectric test that checks how the adapter turns a server feature array into toolbar items. A
 * feature marked not visible produces no item, and the order of the resulting items is compared
 * with a fixed expected list.
 */
package com.dratavo.editor.toolbar;

import static org.junit.Assert.assertEquals;

import com.dratavo.protocol.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The toolbar built from the server's feature list. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarItemsAdapterTest {

    /**
     * Only id and visible are set, so every other field of the feature keeps its default value.
     */
    private static Properties.FeatureItem feature(String id, boolean visible) {
        Properties.FeatureItem item = new Properties.FeatureItem();
        item.id = id;
        item.visible = visible;
        return item;
    }

    @Test
    public void visibleFeaturesBecomeToolsAndThePenBringsWritingSecond() {
        ToolbarItemsAdapter adapter = new ToolbarItemsAdapter(RuntimeEnvironment.getApplication(), new Properties.FeatureItem[]{
                feature("tools.checkmark.o", true),
                feature("tools.arrow.none", false),
                feature("tools.signature.curve", true),
                feature("tools.pen.none", true),
                feature("tools.unknown.none", true)});
        // The hidden arrow feature gives no item. TOOL_WRITE sits second although no writing
        // feature is listed, and TOOL_TEXT ends the list although no text feature is given.
        assertEquals(Arrays.asList(ToolbarItem.TOOL_O, ToolbarItem.TOOL_WRITE, ToolbarItem.TOOL_SIGN, ToolbarItem.TOOL_PEN,
                ToolbarItem.TOOL_TEXT), adapter.getToolbarItems());
    }
}
