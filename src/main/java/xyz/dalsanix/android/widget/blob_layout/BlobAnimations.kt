package xyz.dalsanix.android.widget.blob_layout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.animation.doOnEnd
import app.echoes.map.ProjectionMath

/** Moves and turns a blob to a new angle and position (a scale of the layout's size). */
class BlobAnimations {

    inner class Builder(setUp: Builder.() -> Unit) {
        private lateinit var target: BlobView
        private var angle = 0f
        private var width = 0
        private var height = 0
        private var position = 0
        var density: Long = 1

        init { setUp() }

        fun target(view: BlobView) { target = view }
        fun angle(value: Float) { angle = value }
        fun width(value: Int) { width = value }
        fun height(value: Int) { height = value }
        fun position(value: Int) { position = value }

        fun onFinished(action: () -> Unit) {
            target.smoothAngle(angle)
            val turn = target.createRotationAnimator(angle)
            val pos = target.computePosition(angle, ProjectionMath.scaledPoint(position, width, height), width, height)
            AnimatorSet().apply {
                playTogether(listOfNotNull(
                    turn,
                    ObjectAnimator.ofFloat(target, View.X, pos.x.toFloat()),
                    ObjectAnimator.ofFloat(target, View.Y, pos.y.toFloat())
                ))
                duration = 100L * density
                doOnEnd { action() }
                start()
            }
        }
    }

    companion object {
        val shared = BlobAnimations()
    }
}
