/*
 * Binds one subheading row. The BaseVhData overload casts before delegating to the typed overload,
 * so any data other than MenuSubheadingVhData throws ClassCastException there.
 */
package com.sylavel.skynews.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylavel.skynews.databinding.MenuItemSubheadingBinding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class MenuSubheadingVh(
    parent: ViewGroup
) : BaseVh(
    MenuItemSubheadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun onBind(position: Int, data: BaseVhData) {
        onBind(position, data as MenuSubheadingVhData)
    }

    fun onBind(position: Int, data: MenuSubheadingVhData) {
        super.onBind(position, data)
        // A null subheading clears the title text in the view.
        val binding = viewBinding as MenuItemSubheadingBinding
        binding.title.text = data.subheading ?: ""
    }

}
