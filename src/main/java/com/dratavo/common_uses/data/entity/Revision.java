/*
 * Describes a form revision: a numeric form id, a title and help entries stored as
 * string-to-string maps.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

public class Revision {
    @Expose
    public long form_id;
    @Expose
    public String title;
    @Expose
    public List<Map<String, String>> help;
}
