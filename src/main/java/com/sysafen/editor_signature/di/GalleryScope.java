/*
 * Scope qualifier retained in class files but not visible through runtime reflection.
 */
package com.sysafen.editor_signature.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface GalleryScope {
}
