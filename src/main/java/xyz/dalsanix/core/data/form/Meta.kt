/*
 * Stores one rel, text and lang triple. Rel maps each key to its string form, and Quality lists
 * three sound quality levels.
 */
package xyz.dalsanix.core.data.form

public data class Meta(
    val rel: String,
    val text: String,
    val lang: String
) {
    public enum class Quality {
        PROFESSIONAL, PREMIUM, BASIC
    }
    public enum class Rel(val rel: String) {
        SOUND_QUALITY("sound_quality"),
        QUALITY_DESCRIPTION("sound_quality_desc"),
        QUALITY_BITRATE("bitrate_desc")
    }
}
