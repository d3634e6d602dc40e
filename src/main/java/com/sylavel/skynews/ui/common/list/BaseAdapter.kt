/*
 * Generic RecyclerView adapter that maps each item's exact runtime class to a view type.
 * Subclasses register a class together with a view-holder factory. Creation and binding then look
 * the factory up by the type number.
 */
package com.sylavel.skynews.ui.common.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.content.model.UnknownContentTypeException

abstract class BaseAdapter(data: List<BaseVhData> = emptyList()) : RecyclerView.Adapter<BaseVh>() {
    var data: List<BaseVhData> = data
        private set

    private val dataTypes = mutableMapOf<Class<*>, Int>()
    private val vhCreators = mutableMapOf<Int, ((parent: ViewGroup) -> BaseVh)>()

    /**
     * registerVh runs at the first view type lookup, once subclass properties are initialised.
     */
    private var registered = false

    abstract fun registerVh()

    protected fun register(clz: Class<*>, creator: (parent: ViewGroup) -> BaseVh) {
        if (!dataTypes.containsKey(clz)) {
            // Types are numbered in first-registration order. Registering A, B and then A again
            // keeps A at 0 and only replaces A's creator.
            dataTypes[clz] = dataTypes.size
        }
        vhCreators[dataTypes[clz]!!] = creator
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Registration happens once, on the first lookup. An item whose exact class was never
        // registered throws, even if it subclasses a registered class.
        if (!registered) { registered = true; registerVh() }
        return dataTypes[data[position]::class.java]
            ?: throw UnknownContentTypeException("${data[position]::class.java.simpleName} is not registered!")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVh {
        return vhCreators[viewType]?.invoke(parent)!!
    }

    override fun onBindViewHolder(holder: BaseVh, position: Int) {
        holder.onBind(position, data[position])
    }


    //replace data without notifying
    fun updateData(data: List<BaseVhData>) {
        this.data = data
    }

    //replace data and notify
    fun setData(data: List<BaseVhData>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun updateItemAt(index: Int, item: BaseVhData) {
        val newData = ArrayList(data)
        newData[index] = item
        this.data = newData
        notifyItemChanged(index)
    }

}
