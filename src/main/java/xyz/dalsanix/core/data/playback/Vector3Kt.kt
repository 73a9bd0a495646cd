package xyz.dalsanix.core.data.playback

import com.google.ar.sceneform.math.Vector3

// extension functions
fun Vector3.toFloatArray() = floatArrayOf(x, y, z)
