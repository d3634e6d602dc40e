/*
 * Models a menu tree node that can travel in an Android Parcel. writeToParcel flattens the node,
 * its Content and each child in depth-first order, and Creator reads back that same sequence, so
 * both must change together.
 */
package com.sylavel.commonapi.model.navigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Menu(
    val wpId: Long,
    val title: String,
    val route: String,
    val colour: String,
    val content: Content,
    @SerializedName("children")
    val children: List<Menu>,
    val isSelected: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(wpId)
        out.writeString(title)
        out.writeString(route)
        out.writeString(colour)
        content.writeToParcel(out, flags)
        // The count goes first so reading knows how many child records follow; two children means
        // writeInt(2), then two full records.
        out.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(out, flags)
        }
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    // Reads fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu {
            val wpId = parcel.readLong()
            val title = parcel.readString()!!
            val route = parcel.readString()!!
            val colour = parcel.readString()!!
            val content = Content.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val children = ArrayList<Menu>(size)
            for (i in 0 until size) {
                // Each child is rebuilt recursively, consuming its own nested children before the
                // next sibling.
                children.add(CREATOR.createFromParcel(parcel))
            }
            val isSelected = parcel.readInt() != 0
            return Menu(wpId, title, route, colour, content, children, isSelected)
        }

        override fun newArray(size: Int): Array<Menu?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Menu> = Creator()
    }
}
