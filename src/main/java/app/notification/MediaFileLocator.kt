/*
 * Searches a walk folder recursively and returns the first match in top-down walk order; covers
 * try the id and the slug, and findCoverOrSound prefers an image over a sound when both carry the
 * slug.
 */
package app.notification

import java.io.File

/**
 * Finds the files of a downloaded walk in the folder its package was unzipped to, by file name.
 */
object MediaFileLocator {

    private val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "gif")
    private val soundExtensions = setOf("mp3", "wav", "ogg", "m4a", "aac", "flac")

    private fun files(dir: String): Sequence<File> =
        if (dir.isEmpty()) emptySequence() else File(dir).walkTopDown().filter { it.isFile }

    /**
     * Extensions are compared case-insensitively and names case-sensitively as substrings; empty
     * names are skipped because every file name contains the empty string.
     */
    private fun find(dir: String, extensions: Set<String>, names: List<String>): File? =
        files(dir).firstOrNull { file ->
            file.extension.lowercase() in extensions && names.any { it.isNotEmpty() && file.name.contains(it) }
        }

    /** The cover image named after the walk's id or slug. */
    fun findCoverFile(dir: String, id: String, slug: String): File? = find(dir, imageExtensions, listOf(id, slug))

    /** The sound file named after the given id or slug. */
    fun findSoundFile(dir: String, idOrSlug: String): File? = find(dir, soundExtensions, listOf(idOrSlug))

    /** The image named after the slug, else the sound file named after it. */
    fun findCoverOrSound(dir: String, slug: String): File? =
        find(dir, imageExtensions, listOf(slug)) ?: findSoundFile(dir, slug)

    /** The file a media URL path points to: the one with the same file name. */
    fun resolveFile(dir: String, urlPath: String): File? {
        // Only the last path segment counts, so /media/a/intro.mp3 matches the first intro.mp3
        // found in any subfolder.
        val name = File(urlPath).name
        return files(dir).firstOrNull { it.name == name }
    }
}
