/*
 * A Path that also records its points in parallel x and y lists, the only point data that Java
 * serialization keeps.
 */
package com.sysafen.editor_signature.data;

import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PathS extends Path implements Serializable {

    private static final long serialVersionUID = -5974912367682897467L;

    public List<Float> xCoordinates = new ArrayList<>();
    public List<Float> yCoordinates = new ArrayList<>();
}
