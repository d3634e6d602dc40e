/*
 * Binds one MenuSectionVhData to a recycled menu row: its title, colour, icon, divider and an
 * optional expandable list of child rows. When a row has children, a nested BaseAdapter of
 * MenuSectionVh is built for them. Clicks on nested titles go to the same onItemClick, so nesting
 * can repeat to any depth. Tapping the chevron frame toggles the child list and animates the
 * chevron.
 */
package com.sylavel.skynews.ui.menu

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sylavel.api.config.model.Section
import com.sylavel.skynews.databinding.MenuItemBinding
import com.sylavel.skynews.extentions.getContext
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.DataBindingAdapter

class MenuSectionVh(
    parent: ViewGroup
    , val onItemClick: ((View, Section) -> Unit)?
) : BaseVh(
    MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun onBind(position: Int, data: BaseVhData) {
        onBind(position, data as MenuSectionVhData)
    }

    fun onBind(position: Int, data: MenuSectionVhData) {
        super.onBind(position, data)
        val binding = viewBinding as MenuItemBinding

        binding.title.text = data.title
        binding.title.setTextColor(ContextCompat.getColor(binding.getContext(), data.titleColor))
        binding.title.setOnClickListener {
            onItemClick?.invoke(it, data.section)
        }
        DataBindingAdapter.setImageResource(binding.icon, data.icon)

        setVisibility(binding.chevron, data.hasChildren)
        setVisibility(binding.divider, data.showDivider)

        // Resets collapse state, rotation and the chevron listener on every bind, because a
        // recycled holder may still carry an expanded state or a listener from an earlier row.
        binding.rvSubSection.visibility = GONE
        binding.chevron.rotation = 0f
        binding.chevronFrame.setOnClickListener(null)
        if (data.hasChildren) {
            // Null children give an empty adapter, so a row with hasChildren true but no children
            // shows only the icon.
            val subSectionAdapter = object : BaseAdapter(ArrayList<BaseVhData>().apply { data.children?.let { addAll(it) } }) {
                override fun registerVh() {
                    register(MenuSectionVhData::class.java) {
                        MenuSectionVh(it) {
                            view, section -> onItemClick?.invoke(view, section)
                        }
                    }
                }
            }
            binding.rvSubSection.adapter = subSectionAdapter

            binding.chevron.setImageResource(data.rightIcon)
            // The expand listener is attached only when children exist, so extras rows with forced
            // hasChildren stay inert.
            if (!data.children.isNullOrEmpty()) {
                binding.chevronFrame.setOnClickListener {
                    // isExpand is the reverse of the current visibility, and rotateChevron
                    // receives its negation. Expanding therefore animates 0 to 180 degrees, and
                    // collapsing animates 180 back to 0.
                    val isExpand = !(binding.rvSubSection.visibility == VISIBLE)
                    rotateChevron(binding.chevron, !isExpand)
                    setVisibility(binding.rvSubSection, isExpand)
                }
            }
        }
    }

    private fun rotateChevron(view: View, isExpand: Boolean) {
        val animValue =
            if (isExpand) floatArrayOf(180f, 0f) else floatArrayOf(0f, 180f)
        ObjectAnimator.ofFloat(view, "rotation", *animValue).start()
    }

    private fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) VISIBLE else GONE
    }


}
