/*
 * Properties of a tracking operation: a point as text and a long timestamp, both serialized.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

/**
 * Properties of a tracking point sent to the server.
 */
public class UserTrackingProperties extends BaseProperties {
    @Expose
    public String point;
    @Expose
    public long timestamp;
}
