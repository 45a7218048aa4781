package com.dratavo.editor.todo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Point
import android.widget.RelativeLayout
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dratavo.common_uses.Utils
import com.dratavo.editor.TodoClickListener
import com.dratavo.editor.activity.helper.PagesComponentController
import com.dratavo.editor2.R
import com.dratavo.widget.newtool.Tool

class TodoDialogWrapper {

    var isTodoShowing = false
    private var todoContainerAnimator: ObjectAnimator? = null

    lateinit var todoDialog: TodoDialog

    fun show(activity: AppCompatActivity, pagesComponentController: PagesComponentController) {
        if (isTodoShowing) {
            hide(activity)
            return
        }

        isTodoShowing = true

        // Stops a slide-out animation that is still running so it does not keep moving the view
        // while the panel opens again.
        if (todoContainerAnimator != null) {
            todoContainerAnimator?.cancel()
        }

        activity.findViewById<View?>(R.id.editor_toolbar_todo)?.isSelected = true
        // The large_screen resource decides between the dialog path and the sliding view path.
        if (!activity.resources.getBoolean(R.bool.large_screen)) {
            todoDialog = TodoDialog()
            todoDialog.show(activity.supportFragmentManager, "TODO")
            todoDialog.setCloseListener(object : TodoDialog.TodoCloseListener {
                override fun onClose() {
                    hide(activity)
                }
            })
        } else {
            val container = activity.findViewById<RelativeLayout?>(R.id.right_drawer2)

            val newTodoView: TodoView = TodoView(activity)
            newTodoView.id = R.id.todo_view
            newTodoView.setListener(object : TodoClickListener {
                override fun close() {
                    hide(activity)
                }

                override fun onSelect(tool: Tool) {
                    hide(activity)
                    pagesComponentController.goToTool(tool)
                }
            })
            container?.addView(newTodoView)

            val containerWidth = Utils.getDisplaySize(activity).x.toFloat()
            // The view stops at 70% of the display width, so on a 1000-pixel display it slides
            // from x 1000 to 700.
            val containerFinalWidth = containerWidth - 0.3f * containerWidth

            val anim = ObjectAnimator.ofFloat(newTodoView, "x", containerWidth, containerFinalWidth)
            anim.duration = 400
            anim.start()
        }

    }

    fun hide(activity: AppCompatActivity) {
        if (!isTodoShowing) {
            return
        }

        isTodoShowing = false
        activity.findViewById<View?>(R.id.editor_toolbar_todo)?.isSelected = false

        if (this::todoDialog.isInitialized) {
            todoDialog.dismissAllowingStateLoss()
            return
        }

        val todoContainer = activity.findViewById<TodoView?>(R.id.todo_view)
        todoContainer?.run {
            val lastParent = activity.findViewById<RelativeLayout?>(R.id.right_drawer2)

            val wm = activity.windowManager
            val display = wm.defaultDisplay // deprecated
            val size = Point()
            display.getSize(size)
            // The view slides from its current x to the display width, so it moves fully off
            // screen before it is removed.
            todoContainerAnimator = ObjectAnimator.ofFloat(
                this,
                "x",
                x,
                size.x.toFloat()
            )
            todoContainerAnimator?.duration = 400
            todoContainerAnimator?.addListener(object : AnimatorListenerAdapter() {
                // Detach the slid-out view once the animation completes
                override fun onAnimationEnd(animation: Animator) {
                    lastParent?.removeView(todoContainer)
                }
            })
            todoContainerAnimator?.start()
        }
    }
}
