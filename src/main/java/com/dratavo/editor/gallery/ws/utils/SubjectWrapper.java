/*
 * Both methods lock on the wrapper, so a get that races an erase returns either the old subject or
 * a fresh one. toSerialized lets several threads emit. Subscribers of an erased subject stay on
 * that subject.
 */
package com.dratavo.editor.gallery.ws.utils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The gallery's connection-ready signal. It replays the last readiness to later subscribers;
 * after an error it is erased, and the next getSubject() starts a fresh one.
 */
public class SubjectWrapper {
    private Subject<Object> subject;

    public synchronized Subject<Object> getSubject() {
        if (subject == null) {
            subject = BehaviorSubject.create().toSerialized();
        }
        return subject;
    }

    public synchronized void eraseSubject() {
        subject = null;
    }
}
