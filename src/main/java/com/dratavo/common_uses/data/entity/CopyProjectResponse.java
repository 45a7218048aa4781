/*
 * Gson model of a project-copy reply: a result flag, a redirect URL and the new project's id.
 */
package com.dratavo.common_uses.data.entity;

import com.google.gson.annotations.Expose;

public class CopyProjectResponse {

    @Expose
    public boolean result;
    @Expose
    public String redirectUrl;
    @Expose
    public String new_project_id;
}
