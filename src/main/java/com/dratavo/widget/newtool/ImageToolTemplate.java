/*
 * Template type for image tool properties. It adds nothing to Template.
 */
package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Template;

public class ImageToolTemplate extends Template {
}
