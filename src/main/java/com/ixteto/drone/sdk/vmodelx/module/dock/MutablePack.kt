/*
 * Gson-mapped message that carries a file in packs, where common marks start, pack or end.
 * Optional fields default to null, so a message sets only what it carries. equals and hashCode are
 * written by hand so the byte payload compares by content rather than by array identity, and
 * msgIndex is left out of both.
 */
package com.ixteto.drone.sdk.vmodelx.module.dock

import com.google.gson.annotations.SerializedName

data class MutablePack(
    @SerializedName("common")
    val common: Int, // 1 start, 2 pack, 3 end
    @SerializedName("msgIndex")
    val msgIndex: Long,
    @SerializedName("length")
    val length: Long,
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("md5")
    val md5: String? = null,
    @SerializedName("totalPack")
    val totalPack: Int? = null,
    @SerializedName("byte")
    val byte: ByteArray? = null,
) {
    // msgIndex is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MutablePack
        if (common != other.common) return false
        if (length != other.length) return false
        if (index != other.index) return false
        if (name != other.name) return false
        if (sn != other.sn) return false
        if (md5 != other.md5) return false
        if (totalPack != other.totalPack) return false
        // Payloads match when both are null or both hold the same bytes. When only one side is
        // null, they do not match.
        if (byte != null) {
            if (other.byte == null) return false
            if (!byte.contentEquals(other.byte)) return false
        } else if (other.byte != null) return false
        return true
    }

    override fun hashCode(): Int {
        // common and length are combined as a Long and then cut to Int, so common 2 with length
        // 100 gives 2*31+100 = 162.
        var result = (common * 31 + length).toInt()
        result = 31 * result + (index ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sn?.hashCode() ?: 0)
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (totalPack ?: 0)
        // contentHashCode pairs with contentEquals above, so equal payloads hash alike.
        result = 31 * result + (byte?.contentHashCode() ?: 0)
        return result
    }
}
