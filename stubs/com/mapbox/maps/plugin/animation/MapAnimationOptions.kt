// Stand-in for the Mapbox Maps SDK camera animations (the SDK is a native renderer and not served
// here): nothing is animated, flyTo sets the camera at once and then tells the listener the
// animation ended.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }

    companion object {
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}

/**
 * This returns nothing, whereas the SDK's flyTo returns a Cancelable that stops the animation.
 */
fun MapboxMap.flyTo(
    cameraOptions: CameraOptions,
    animationOptions: MapAnimationOptions? = null,
    animatorListener: Animator.AnimatorListener? = null
) {
    val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationOptions?.duration ?: 0L)
    animatorListener?.onAnimationStart(animator)
    setCamera(cameraOptions)
    animatorListener?.onAnimationEnd(animator)
}
