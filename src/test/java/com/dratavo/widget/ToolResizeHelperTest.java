/*
 * Puts a sticky note centred at (100, 450). Its default 130 x 150 size places its corner at 35,
 * 375, because 100 − 65 = 35 and 450 − 75 = 375. The test then sends ToolResizeHelper down and
 * move events in page coordinates on a 600 x 800 page and reads the note's size back. Because a
 * resize writes the new size into the shared StickyTool.stickyToolsDefaultContent, the setting is
 * reset before and after each test.
 */
package com.dratavo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.dratavo.widget.newtool.ArrowTool;
import com.dratavo.widget.newtool.StickyTool;
import com.dratavo.widget.newtool.StickyToolSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resizing a sticky note by dragging a corner, on a 600 x 800 page. */
@RunWith(RobolectricTestRunner.class)
public class ToolResizeHelperTest {

    private final ToolResizeHelper helper = new ToolResizeHelper();
    private StickyTool sticky;

    @Before
    public void setUp() {
        // build takes its size from this shared default, so it is reset before the note is made.
        StickyTool.stickyToolsDefaultContent = new StickyToolSetting();
        // 130 x 150 at 35, 375
        sticky = StickyTool.build(100, 450, 0);
        // The note gets its view, inside an AppCompat-themed context, before any touch is sent.
        sticky.getView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
    }

    @After
    public void tearDown() {
        // a note's size is every later note's default
        StickyTool.stickyToolsDefaultContent = new StickyToolSetting();
    }

    @Test
    public void onlyACornerOfAResizableToolStartsAResize() {
        // (100, 450) is the note's centre, away from every corner.
        assertFalse("the middle moves the tool", helper.onActionDown(sticky, 100, 450, 600, 800));
        assertFalse("an arrow is not resized by touch", helper.onActionDown(ArrowTool.build(100, 450, 0), 100, 450, 600, 800));
        // The right edge is 35 + 130 = 165 and the bottom is 375 + 150 = 525, so (164, 524) lies
        // one pixel inside the bottom-right corner.
        assertTrue(helper.onActionDown(sticky, 164, 524, 600, 800));
    }

    @Test
    public void bottomRightCornerGrowsTheNoteWithinThePage() {
        helper.onActionDown(sticky, 164, 524, 600, 800);
        // the first move only takes the finger's place
        helper.onActionMove(164, 524);
        // A move of +20, +10 from the recorded place gives 130 + 20 = 150 by 150 + 10 = 160.
        helper.onActionMove(184, 534);
        assertEquals(150, sticky.getWidth(), 0);
        assertEquals(160, sticky.getHeight(), 0);
        // straight down it grows in height alone
        helper.onActionMove(184, 554);
        assertEquals(150, sticky.getWidth(), 0);
        assertEquals(180, sticky.getHeight(), 0);
        // past the page's edge it stops at the edge
        helper.onActionMove(900, 1000);
        assertEquals(600 - 35, sticky.getWidth(), 0);
        assertEquals(800 - 375, sticky.getHeight(), 0);
        // The resized width has become the default, which is why tearDown resets it.
        assertEquals("the next note takes its size", 600 - 35, StickyTool.build(0, 0, 0).getWidth(), 0);
    }
}
