/*
 * Edits currentState in place for rotate, flip and live adjustment, and changes history only
 * through pushStep and markSaved. pushStep copies the current state onto states and empties the
 * redo stack. markSaved records the current state and stack depth that cancel returns to. Rotate
 * and flip never push, so saveChanges pushes the state saved before the operation itself. Every
 * method that changes anything ends by reporting the state and the emptiness of both stacks to the
 * callback.
 */
package com.sysafen.editor_signature.tools;

import com.sysafen.editor_signature.data.BitmapState;
import com.sysafen.editor_signature.data.EraseDrawContainer;
import com.sysafen.editor_signature.view.PhotoEditor;

import java.util.ArrayList;

/**
 * Undo and redo history of the photo editor's states. An operation (rotate and flip, erase,
 * adjust) changes the current state until it is saved or cancelled; cancel goes back to the state
 * of the last save. Each erase stroke and each adjustment drag is one undo step, a saved
 * rotate/flip operation is one step. A crop bakes everything into the bitmap and starts afresh.
 */
public class OperationController {

    public interface OperationCallback {
        void onBitmapStateChanged(BitmapState state, boolean isStatesEmpty, boolean isUndoStatesEmpty);
    }

    private final OperationCallback callback;
    private ArrayList<BitmapState> states = new ArrayList<>();
    private ArrayList<BitmapState> undoStates = new ArrayList<>();
    private BitmapState currentState = new BitmapState();
    /**
     * Copy of currentState at the last save, crop or restore; cancel rebuilds currentState from
     * it.
     */
    private BitmapState savedState = new BitmapState();
    /**
     * Size of states at that point; entries above it were pushed during the unsaved operation.
     */
    private int savedDepth;
    private boolean isImageCropped;

    public OperationController(OperationCallback callback) {
        this.callback = callback;
    }

    public BitmapState getCurrentState() {
        return currentState;
    }

    public boolean isStatesEmpty() {
        return states.isEmpty();
    }

    public boolean isUndoStatesEmpty() {
        return undoStates.isEmpty();
    }

    public void changeAdjust(int brightness, float contrast, float noise) {
        currentState.brightness = brightness;
        currentState.contrast = contrast;
        currentState.noise = noise;
        notifyChanged();
    }

    /**
     * Pushes a copy of the current state as one undo step, then applies the values; changeAdjust
     * alone leaves history untouched.
     */
    public void saveAdjustBitmapState(int brightness, float contrast, float noise) {
        pushStep();
        changeAdjust(brightness, contrast, noise);
    }

    public void rotateRight() {
        // No wrap happens here: two left turns from 0 pass -180 to setRotate.
        currentState.setRotate(currentState.getRotate() + 90);
        notifyChanged();
    }

    public void rotateLeft() {
        currentState.setRotate(currentState.getRotate() - 90);
        notifyChanged();
    }

    public void flipVertical() {
        currentState.setFlipVertical(!currentState.isFlipVertical());
        notifyChanged();
    }

    public void flipHorizontal() {
        currentState.setFlipHorizontal(!currentState.isFlipHorizontal());
        notifyChanged();
    }

    public void eraseStateChanged(ArrayList<EraseDrawContainer> paths) {
        pushStep();
        // The list is copied, so later changes to the caller's list leave the stored paths list as
        // it was.
        currentState.setPaths(new ArrayList<>(paths));
        notifyChanged();
    }

    public void undo() {
        if (states.isEmpty()) {
            return;
        }
        undoStates.add(currentState);
        currentState = states.remove(states.size() - 1);
        // Undoing below the save point moves it down: from depth 2 with one step left, this state
        // becomes the saved one at depth 1, so cancel cannot bring the undone steps back.
        if (states.size() < savedDepth) {
            markSaved();
        }
        notifyChanged();
    }

    public void reundo() {
        if (undoStates.isEmpty()) {
            return;
        }
        states.add(currentState);
        currentState = undoStates.remove(undoStates.size() - 1);
        notifyChanged();
    }

    /**
     * Ends the operation. The rotation is already in the bitmap, so the new state holds none.
     */
    public void saveChanges() {
        // Nothing was pushed since the last save, as with rotate and flip, so the state saved
        // before the operation becomes the undo step and the redo stack is emptied.
        if (states.size() == savedDepth) {
            states.add(savedState);
            undoStates.clear();
        }
        currentState.setRotate(0);
        markSaved();
        notifyChanged();
    }

    public void cancel() {
        // Drops what was pushed during the operation: three strokes above savedDepth 1 leave one
        // entry.
        while (states.size() > savedDepth) {
            states.remove(states.size() - 1);
        }
        undoStates.clear();
        currentState = new BitmapState(savedState);
        notifyChanged();
    }

    public void applyCrop() {
        states.clear();
        undoStates.clear();
        currentState = new BitmapState();
        isImageCropped = true;
        markSaved();
        notifyChanged();
    }

    public void onSaveInstanceState(PhotoEditor.MyState state) {
        // The lists are handed over as the same objects, not copied.
        state.states = states;
        state.undoStates = undoStates;
        state.currentState = currentState;
        state.isImageCropped = isImageCropped;
    }

    public void onRestoreInstanceState(PhotoEditor.MyState state) {
        states = state.states;
        undoStates = state.undoStates;
        currentState = state.currentState;
        isImageCropped = state.isImageCropped;
        markSaved();
        notifyChanged();
    }

    private void pushStep() {
        states.add(new BitmapState(currentState));
        undoStates.clear();
    }

    private void markSaved() {
        savedState = new BitmapState(currentState);
        savedDepth = states.size();
    }

    private void notifyChanged() {
        callback.onBitmapStateChanged(currentState, isStatesEmpty(), isUndoStatesEmpty());
    }
}
