/*
 * Serializable list entry whose position, totalTime and isGlobalPlayer are vars, so those three
 * can be updated in place while the other fields stay fixed.
 */
package xyz.dalsanix.core.data.model

import java.io.Serializable

data class EchoesListDataModel(
    val _id: String,
    val title: String,
    val content: String,
    val logo: String,
    val uri: String,
    val hide_player: Boolean,
    val hide_zone: Boolean,
    var position: Long,
    var totalTime: Long,
    var isGlobalPlayer: Boolean

) : Serializable
